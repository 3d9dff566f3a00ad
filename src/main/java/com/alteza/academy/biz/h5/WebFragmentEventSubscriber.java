/*
 * Listens for the host's back event and steps the fragment's WebView back through its history.
 */
package com.alteza.academy.biz.h5;

import com.alteza.academy.biz.event.EventOfWebFragmentBack;

/**
 * The fragment's EventBus subscriber (public, as the bus calls it by reflection).
 */
public class WebFragmentEventSubscriber {

    final WebFragment fragment;

    WebFragmentEventSubscriber(WebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host's back button: the page on screen goes one step back in its history. The host is
     * told whether more history is left when the page has loaded.
     */
    public void onEventMainThread(EventOfWebFragmentBack event) {
        Browser webView = fragment.mWebView;
        // isVisible keeps a hidden fragment's page from moving. canGoBack makes the event do
        // nothing on the first page of the history.
        if (webView != null && fragment.isVisible() && webView.canGoBack()) {
            webView.goBack();
        }
    }
}
