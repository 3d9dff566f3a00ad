/*
 * Stops tel: links from loading in the WebView and hands the number to the phone dialer; every
 * other URL gets the default handling.
 */
package com.alteza.academy.biz.h5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alteza.common.lib.util.CollectionUtils;

public class BrowserWebViewClient extends WebViewClient {


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        if (url.startsWith("tel:")) {
            // For example "tel:12345" becomes "12345".
            String phone = url.replace("tel:", "");
            CollectionUtils.dialPhone(webView.getContext(), phone);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

}
