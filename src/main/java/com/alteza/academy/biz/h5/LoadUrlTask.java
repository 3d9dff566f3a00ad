/*
 * Runnable that loads a fixed url into a given Browser when run, so the load can be deferred as a
 * task.
 */
package com.alteza.academy.biz.h5;

final class LoadUrlTask implements Runnable {

    final String url;
    final Browser browser;


    LoadUrlTask(Browser browserWebView, String url) {
        browser = browserWebView;
        this.url = url;
    }

    @Override
    public void run() {
        browser.loadUrl(url);
    }
}
