package com.brivetec.home.company_18.constants;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import adnetwork.NativeAdView;

public class Constants {

    /**
     * Puts one native ad into an ad row's container, replacing what a recycled row held there.
     * Style 1 is the home card; any other style is a menu row.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int style) {
        NativeAdView ad = new NativeAdView(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        ad.setMinimumHeight((int) ((style == 1 ? 240 : 64) * density));
        container.removeAllViews();
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
