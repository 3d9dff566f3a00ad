/*
 * Tracks whether the current load failed between onPageStarted and onPageFinished. It turns that
 * into the fragment's pageLoaded flag, the error tip and the host notification. The failed flag is
 * the only state shared by the three callbacks, so their result depends on WebView calling them in
 * start, error, finish order.
 */
package com.alteza.academy.biz.h5;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

/**
 * Shows the error tip when the page fails to load and marks the fragment's page loaded when it
 * finishes without error; tells a MainActivity host whether the page can go back.
 */
class WebFragmentViewClient extends BrowserWebViewClient {

    final WebFragment fragment;
    /**
     * Set by an error in the current load and cleared when the next load starts, so one bad page
     * does not mark later pages failed.
     */
    boolean failed;

    WebFragmentViewClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        failed = false;
    }

    /**
     * Also called for a main-frame failure reported through the newer overload.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        failed = true;
        if (fragment.mErrorTip != null) {
            fragment.mErrorTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A load that reported an error still finishes; pageLoaded then stays false.
        fragment.pageLoaded = !failed;
        if (fragment.mProgressBar != null) {
            fragment.mProgressBar.setVisibility(View.GONE);
        }
        // The host is notified on every finish, failed or not. The page then gets eventWebviewInit
        // with its url, and the cast requires this client to be set only on a Browser.
        fragment.notifyMainActivity(fragment.getActivity(), view.canGoBack());
        ((Browser) view).sendEvent(JsBridgeConstants.eventWebviewInit, url);
    }
}
