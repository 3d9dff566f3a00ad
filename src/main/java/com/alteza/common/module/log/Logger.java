/*
 * Static front for app logging with two separately gated sinks. print asks LogLevelManager whether
 * a level goes to logcat and whether it goes to the file. It formats the message once, only when
 * at least one sink wants it, and hands it to Log.println and/or LogCollector. isClickBlocked is a
 * separate, synchronized throttle that keeps the time of the last click it let through.
 */
package com.alteza.common.module.log;

import android.os.SystemClock;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.alteza.common.app.AppEnvironment;

/**
 * 日志
 * <p>A line goes to logcat when LogLevelManager.isLoggable passes and to the day's log file (through
 * LogCollector) when isUiLoggable passes, the level the server's AppLogConfig.ui_level sets.
 */
public final class Logger {

    private static final String TAG = "Academy";

    private static final long CLICK_INTERVAL_MS = 500;

    /**
     * Starts one interval in the past so the very first call passes: at now = 0, 0 − (−500) = 500
     * is not below 500.
     */
    private static long lastClickTime = -CLICK_INTERVAL_MS;

    private Logger() {
    }

    public static void debug(String fmt, Object... args) {
        print(LogLevelManager.LEVEL_DEBUG, fmt, args);
    }

    public static void log(String fmt, Object... args) {
        print(LogLevelManager.LEVEL_INFO, fmt, args);
    }

    /**
     * 网页控制台消息
     */
    public static void log(ConsoleMessage message) {
        // The page's text goes in as an argument, so '%' in console output is never parsed as a
        // format.
        log("console: %s -- line %s of %s", message.message(), message.lineNumber(), message.sourceId());
    }

    public static void error(Throwable e) {
        // The stack trace is passed as an argument to "%s" for the same reason: '%' inside it
        // stays literal.
        print(LogLevelManager.LEVEL_ERROR, "%s", Log.getStackTraceString(e));
    }

    /**
     * Debug build, or verbose level switched on by the debug-mode broadcast.
     */
    public static boolean isDebug() {
        return AppEnvironment.getInstance().isDebugBuild() || LogLevelManager.isVerbose();
    }

    /**
     * The debug-server mode (ServerConfig honours the test page's server address) is the debug mode itself.
     */
    public static boolean isDebugMode() {
        return isDebug();
    }

    /**
     * True when called again within 500 ms of the last click that was let through.
     */
    public static synchronized boolean isClickBlocked() {
        long now = SystemClock.elapsedRealtime();
        // A blocked call leaves lastClickTime alone, so the window counts from the last allowed
        // click: allowed at 1000, blocked at 1400, allowed again at 1500.
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * fmt is used as it is when no args are given, so a message with '%' in it needs no escaping.
     */
    private static void print(int level, String fmt, Object... args) {
        boolean toLogcat = LogLevelManager.isLoggable(level);
        boolean toFile = LogLevelManager.isUiLoggable(level);
        // Neither sink wants this level, so the possibly costly String.format is skipped.
        if (!toLogcat && !toFile) {
            return;
        }
        String msg = args.length == 0 ? fmt : String.format(fmt, args);
        if (toLogcat) {
            // LogLevelManager's levels are one below android.util.Log's priorities (VERBOSE 1 -> 2).
            Log.println(level + 1, TAG, msg);
        }
        if (toFile) {
            LogCollector.collect(level, TAG, msg);
        }
    }
}
