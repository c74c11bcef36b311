/*
 * Loads one HomeModel image into a plain ImageView. The model travels in the fragment arguments
 * and is read from there in onViewCreated. The image then comes from either a drawable resource or
 * an asset file, depending on the model's url.
 */
package com.brivetec.home.company_18.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * Displays one HomeModel image in R.id.photoView. The constructor also keeps the model in the
 * arguments, so a recreated fragment shows the same image.
 */
public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * Empty constructor used when the framework recreates the fragment; the model then comes only
     * from the saved arguments.
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel data){
        this.model = data;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the model from arguments instead of the field, since the field is unset on a
        // recreated instance.
        model = (HomeModel) getArguments().getSerializable("data");
        ImageView imageView = view.findViewById(R.id.photoView);

        // An empty url means a bundled drawable; otherwise the url is an asset path, and a failed
        // open only prints the stack trace.
        if(model.getUrl().equals("")){
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),model.getImage()));
        }else {
            try {
                InputStream ims = getContext().getAssets().open(model.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(ims, null));
                ims.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_menu2_photo,container,false);
    }
}
