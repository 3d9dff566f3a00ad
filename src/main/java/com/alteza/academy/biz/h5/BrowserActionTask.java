/*
 * Wraps a WebView as a Runnable whose run casts it to Browser and calls performAction, so the
 * action can be deferred as a task.
 */
package com.alteza.academy.biz.h5;

import android.webkit.WebView;

final class BrowserActionTask implements Runnable {

    final WebView webView;


    BrowserActionTask(WebView browserWebView) {
        webView = browserWebView;
    }

    @Override
    public void run() {
        ((Browser) webView).performAction();
    }
}
