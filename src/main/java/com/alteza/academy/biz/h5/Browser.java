/*
 * A WebView that sends answers back to the page as JavaScript. callback and sendEvent build a
 * script string, runScript queues it under a lock and posts a task, and performAction later drains
 * the queue and evaluates each script on the view's thread. The lock lets scripts be queued from a
 * thread other than the one that drains them, and the queue keeps their order.
 */
package com.alteza.academy.biz.h5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's WebView. Answers to the page's JSBridge are queued and run by performAction, posted to
 * the view's thread, because they are made while the page waits inside prompt().
 */
public class Browser extends WebView {

    /**
     * Guarded by its own monitor and shared between runScript callers and performAction.
     */
    private final List<String> pendingScripts = new ArrayList<String>();

    public Browser(Context context) {
        super(context);
    }

    public Browser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Browser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setClients(WebChromeClient chromeClient, WebViewClient webViewClient) {
        setWebChromeClient(chromeClient);
        setWebViewClient(webViewClient);
    }

    /**
     * Calls JSBridge.onCallback(callbackId, result) in the page.
     */
    public void callback(String callbackId, String result) {
        // Both values go through JSONObject.quote, so quotes in them cannot end the string early;
        // for example, the callbackId a"b is sent as "a\"b".
        runScript(JsBridgeConstants.jsCallbackPrefix + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(result) + ")");
    }

    /**
     * Calls JSBridge.onEvent('event', data) in the page; event is one of JsBridgeConstants' names.
     */
    public void sendEvent(String event, String data) {
        // Only data is quoted. event is spliced in raw, so it must not itself contain a quote.
        runScript(JsBridgeConstants.jsEventPrefix + event + "'," + JSONObject.quote(data) + ")");
    }

    private void runScript(String script) {
        synchronized (pendingScripts) {
            pendingScripts.add(script);
        }
        // Posts one task per script. A task that runs after an earlier one has drained the queue
        // finds it empty and does nothing.
        post(new BrowserActionTask(this));
    }

    /**
     * Runs the scripts queued so far, in order.
     */
    public void performAction() {
        List<String> scripts;
        synchronized (pendingScripts) {
            // The queue is copied and cleared under the lock, and the scripts run outside it. A
            // script queued meanwhile waits for its own posted task.
            scripts = new ArrayList<String>(pendingScripts);
            pendingScripts.clear();
        }
        for (String script : scripts) {
            evaluateJavascript(script, null);
        }
    }
}
