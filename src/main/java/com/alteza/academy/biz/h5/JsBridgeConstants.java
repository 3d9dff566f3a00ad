/*
 * Holds the script prefixes and event names that native code uses to call into the page's JSBridge
 * object.
 */
package com.alteza.academy.biz.h5;

public class JsBridgeConstants {

    /**
     * Both prefixes first check that window.JSBridge and the handler exist, so the script does
     * nothing on pages without the bridge. The caller appends the arguments and the closing
     * parenthesis. For jsEventPrefix, the text that follows starts inside the opened quote.
     */
    public static final String jsCallbackPrefix = "if(window.JSBridge && JSBridge.onCallback) JSBridge.onCallback(";
    public static final String jsEventPrefix    = "if(window.JSBridge && JSBridge.onEvent) JSBridge.onEvent('";

    /**
     * H5 捕获 webview 中的异常回调。
     */
    public static final String eventError       = "error";

    public static final String eventMessageReceived = "message_received";

    public static final String eventConfigChanged = "config_changed";

    /**
     * 通知页面 js 初始化完成，可以与 webview 交互。
     */
    public static final String eventWebviewInit = "webview_init";

    public static final String eventPageScrollBottom = "page_scroll_bottom";

    public static final String eventTabSwitch = "tab_switch";

    /**
     * webview 中的窗口被关闭
     */
    public static final String eventWindowClosed = "window_closed";


    /**
     * webview 中的窗口被打开
     */
    public static final String eventWindowOpen = "window_open";

}
