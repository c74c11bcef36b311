/*
 * Shows one HomeModel image as a page of a slideshow. newInstance packs the model, a page position
 * and a translation flag into the fragment arguments. onViewCreated reads them back, may offset
 * the view by its position, and then loads the image either from a drawable resource or from an
 * asset file chosen by the model's url.
 */
package com.brivetec.home.company_18.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_18.R;
import com.brivetec.home.company_18.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * Keeps all state in arguments rather than fields, so the values survive recreation and are
     * read back in onViewCreated.
     */
    public static final FragmentSlideShow newInstance(HomeModel data, int position, boolean swap){
        FragmentSlideShow instance = new FragmentSlideShow();
        Bundle bundle = new Bundle( 2 );
        bundle.putInt("position",position);
        bundle.putSerializable( "data" , data);
        bundle.putBoolean( "setTranslation" , swap);
        instance.setArguments(bundle);
        return instance;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null && getArguments().getSerializable("data") != null){
            model = (HomeModel) getArguments().getSerializable("data");
        }

        // A stored -1 leaves position at its default 0, and a missing key also reads as 0.
        if(getArguments().getInt("position") != -1){
            position = getArguments().getInt("position");
        }

        // A missing key reads as false, so no translation is applied.
        setTranslation = getArguments().getBoolean("setTranslation");


        ImageView imageView = view.findViewById(R.id.ivImage);
        // Shifts the view left by whole view widths once it is laid out. For example, width 1080
        // and position 2 give -2160.
        if(setTranslation)view.post(new Runnable() {
            @Override
            public void run() {
                view.setTranslationX(view.getWidth()*(-1*position));
            }
        });

        // An empty url selects the drawable resource id from getImage, and any other url is
        // treated as a path under the app's assets. On IOException only a log entry is written and
        // the ImageView keeps no image.
        if(model.getUrl().equals("")){
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),model.getImage()));
        }else {
            try {
                InputStream ims = getContext().getAssets().open(model.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(ims, null));
                ims.close();
            }
            catch(IOException ex) {
                Log.e("errorImage", "= "+ex.getMessage());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_slideshow,container,false);
    }
}
