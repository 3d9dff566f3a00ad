/*
 * Applies one fixed set of WebView settings to the WebSettings it is given.
 */
package com.alteza.common.lib.util;

import android.webkit.WebSettings;

/**
 * The settings every page of the app runs with.
 */
public class WebSettingsUtil {

    /**
     * JavaScript and DOM storage on (the pages and their prompt() bridge need both), zoom off, and
     * the page laid out to the screen's width.
     */
    public static void setup(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Together with setLoadWithOverviewMode, a page wider than the view is zoomed out to fit
        // its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Uses the cache as the HTTP headers allow.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
