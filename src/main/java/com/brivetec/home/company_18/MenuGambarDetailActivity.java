package com.brivetec.home.company_18;

import android.os.Bundle;

import com.brivetec.home.company_18.components.BaseActivity;
import com.brivetec.home.company_18.fragment.PhotoFragment;
import com.brivetec.home.company_18.model.HomeModel;

/**
 * Shows the asset named by the "image" intent extra, zoomable. The close button ends the page.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeModel model = new HomeModel(getIntent().getStringExtra("image"));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PhotoFragment(model, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
