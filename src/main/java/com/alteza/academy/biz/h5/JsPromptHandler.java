/*
 * Turns a page's prompt() message into an action. handle parses the call JSON, dispatches on
 * method, and answers through both its return value and, if asked, a JSBridge callback queued on
 * the Browser. Errors reach the page as an error event through the same Browser queue. The view
 * must be a Browser, as it is cast without a check.
 */
package com.alteza.academy.biz.h5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.PageNavigator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's bridge: prompt() is called with a JSON call {"method", "params", "callbackId"}.
 * <ul>
 * <li>"loadUrl" {url}: the url replaces the page;</li>
 * <li>"openPage" {url, title}: the url opens as a new page over this one.</li>
 * </ul>
 * The answer ("ok") is prompt()'s return value and, when the call has a callbackId, is also passed
 * to JSBridge.onCallback(callbackId, answer). A call that cannot be read or names no known method
 * returns null and raises JSBridge.onEvent('error', text).
 */
public class JsPromptHandler {

    public static String handle(WebView view, String message) {
        Browser browser = (Browser) view;
        JSONObject params;
        String method;
        String callbackId;
        try {
            JSONObject call = new JSONObject(message);
            // getString throws when method is missing, so such a call ends in the error branch
            // below.
            method = call.getString("method");
            // A missing or non-object params becomes an empty object, so later lookups simply find
            // no url.
            params = call.optJSONObject("params");
            if (params == null) {
                params = new JSONObject();
            }
            callbackId = call.has("callbackId") ? call.getString("callbackId") : null;
        } catch (JSONException e) {
            browser.sendEvent(JsBridgeConstants.eventError, "bad call: " + message);
            return null;
        }

        // With a null fallback, optString gives null when url is absent. So {"method":"loadUrl"}
        // with no url falls through to the unknown-call error.
        String url = params.optString("url", null);
        if ("loadUrl".equals(method) && url != null) {
            // Not loaded at once: the page is still inside prompt().
            browser.post(new LoadUrlTask(browser, url));
        } else if ("openPage".equals(method) && url != null) {
            Context context = browser.getContext();
            Bundle args = new Bundle();
            args.putString("report_url", url);
            // A non-Activity context gives PageNavigator a null activity. The url travels to
            // WebFragment as report_url, and the title may be null.
            PageNavigator.startPage(context instanceof Activity ? (Activity) context : null, WebFragment.class,
                    args, context.getString(R.string.bs), params.optString("title", null), null);
        } else {
            browser.sendEvent(JsBridgeConstants.eventError, "unknown call: " + message);
            return null;
        }
        String answer = "ok";
        if (callbackId != null) {
            // The callback is only queued, so it reaches the page after prompt() has already
            // returned "ok".
            browser.callback(callbackId, answer);
        }
        return answer;
    }
}
