/*
 * Loads each link the WebView is asked to open back into that same view, and returns true to mark
 * it handled.
 */
package com.brivetec.home.company_18;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
