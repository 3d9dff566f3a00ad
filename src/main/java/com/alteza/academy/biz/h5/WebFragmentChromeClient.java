/*
 * Receives the WebView's progress and title callbacks and writes them straight into the
 * WebFragment it was built with, through that fragment's fields. Progress drives mProgressBar, and
 * titles go to the host activity's top bar.
 */
package com.alteza.academy.biz.h5;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import com.alteza.academy.biz.base.TopNavSubActivity;

/**
 * Shows the load progress in the fragment's bar (unless the page hides it) and, for a page opened
 * with report_title, the page's own title in the top bar while the page is on top.
 */
class WebFragmentChromeClient extends BrowserChromeClient {

    /**
     * The fragment whose bar, flags and host activity this client updates. It is set once, in the
     * constructor.
     */
    final WebFragment fragment;

    WebFragmentChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // A fragment without a bar gets no progress updates at all.
        if (fragment.mProgressBar == null) {
            return;
        }
        // A load at 100 hides the bar as well, so a finished load never leaves a full bar on
        // screen. For example, 40 shows the bar at 40 and 100 hides it.
        if (fragment.hideProgress || newProgress >= 100) {
            fragment.mProgressBar.setVisibility(View.GONE);
        } else {
            fragment.mProgressBar.setVisibility(View.VISIBLE);
            fragment.mProgressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        FragmentActivity activity = fragment.getActivity();
        // isVisible keeps a page loading in a hidden fragment from replacing the title of the page
        // on top. instanceof is false for null, so a detached fragment also sets nothing.
        if (fragment.showTitle && fragment.isVisible() && activity instanceof TopNavSubActivity) {
            ((TopNavSubActivity) activity).setTopTitle(title);
        }
    }
}
