/*
 * Shows one HomeModel image in a SubsamplingScaleImageView, which lets the user zoom and pan,
 * together with a close button. The close click is forwarded to a PhotoDelegate. The image source
 * is a drawable resource when the model's url is empty and an asset path otherwise.
 */
package com.brivetec.home.company_18.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_18.PhotoDelegate;
import com.brivetec.home.company_18.R;
import com.brivetec.home.company_18.model.HomeModel;

/**
 * Zoomable view of one image. Closing is left to the PhotoDelegate given at construction, or to the
 * host activity when the fragment is recreated. The model is kept in the arguments.
 */
public class PhotoFragment extends Fragment  {

    private HomeModel model;

    /**
     * Receiver for close clicks, set by the two-argument constructor or, failing that, in
     * onAttach.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel data, PhotoDelegate _delegate){
        this.model = data;
        this.delegate = _delegate;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        setArguments(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A delegate given to the constructor is kept; otherwise the host context must implement
        // PhotoDelegate or the cast throws ClassCastException.
        if(delegate == null) delegate = (PhotoDelegate) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from arguments so that a recreated instance, built with the empty constructor,
        // still has its model.
        model = (HomeModel) getArguments().getSerializable("data");
        SubsamplingScaleImageView imageView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });

        // ImageSource.resource takes the drawable id, while ImageSource.asset takes a path
        // relative to the assets folder.
        if(model.getUrl().equals("")){
            imageView.setImage(ImageSource.resource(model.getImage()));
        }else {
            imageView.setImage(ImageSource.asset(model.getUrl()));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_image_photo_layout,container,false);
    }

}
