/*
 * Handles page console messages, JavaScript prompts and alerts for a WebView. Console output goes
 * to Logger, prompt calls are answered by JsPromptHandler, and alerts become toasts. Each override
 * returns true, which tells the WebView the event is handled, so its own logging or dialog does
 * not run.
 */
package com.alteza.academy.biz.h5;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alteza.academy.app.GjjApp;
import com.alteza.common.module.log.Logger;

public class BrowserChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Logger.log(consoleMessage);
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
            JsPromptResult result) {
        // Whatever JsPromptHandler returns for the message becomes the value of prompt() in the
        // page's script, and no prompt dialog is shown.
        String returnValue = JsPromptHandler.handle(view,message);
        result.confirm(returnValue);
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The alert is shown as a toast and confirmed at once, so no dialog appears.
        GjjApp.showToast(message);
        result.confirm();
        return true;
    }
}
