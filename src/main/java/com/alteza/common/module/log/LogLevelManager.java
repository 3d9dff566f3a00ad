/*
 * Holds the process-wide log thresholds and library debug switches, built lazily by the first
 * static query. Construction applies the debug flags, takes the UI threshold from the log config,
 * subscribes to the EventBus and registers DebugModeReceiver. A debug-mode broadcast then flows
 * receiver → EventBus → onEventBackgroundThread → applyDebugMode, while log config changes reach
 * onEventMainThread and only move the UI threshold. The static checks compare a caller's level
 * against these thresholds, higher numbers being more severe.
 */
package com.alteza.common.module.log;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.lib.thread.ThreadHelper;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.push.PushConstants;

import gjj.config.config_api.AppLogConfig;

import in.srain.cube.util.CLog;
import in.srain.cube.util.CubeDebug;

/**
 * 日志级别管理
 */
public class LogLevelManager {

    static final int LEVEL_VERBOSE = 1;
    static final int LEVEL_DEBUG = 2;
    static final int LEVEL_INFO = 3;
    static final int LEVEL_WARN = 4;
    static final int LEVEL_ERROR = 5;
    static final int LEVEL_ASSERT = 6;

    static final int LEVEL_OFF = 7;
    static final int LEVEL_NONE = 255;

    private static volatile LogLevelManager instance;
    /**
     * Set once init has run: until then the other threads wait for it on the lock, and the thread
     * running it gets the instance.
     */
    private static volatile boolean initDone;
    /**
     * Starts at LEVEL_NONE (255), above every real level, so isLoggable is false for all of 1–6
     * until debug mode is switched on.
     */
    private int level = LEVEL_NONE;
    private int uiLevel = LEVEL_WARN;
    private boolean debugEnabled = false;
    /**
     * Created with this instance as owner at construction, but only registered with the
     * application later, in init.
     */
    private BroadcastReceiver debugReceiver = new DebugModeReceiver(this);

    private static LogLevelManager getInstance() {
        if (!initDone) {
            synchronized (LogLevelManager.class) {
                if (instance == null) {
                    instance = new LogLevelManager();
                    instance.init();
                    initDone = true;
                }
            }
        }
        return instance;
    }

    /**
     * The bus subscription comes before receiver registration, so an event the receiver posts
     * finds this subscriber. applyDebugMode runs while level is still LEVEL_NONE, so on a debug
     * build it always starts by switching library debug output off.
     */
    private void init() {
        applyDebugMode();

        // UI Level
        AppLogConfig appLogConfig = ConfigManager.getInstance().getLogConfig();
        // A missing or zero ui_level keeps the current threshold; e.g. a config value of 3 lowers
        // it from LEVEL_WARN (4) to LEVEL_INFO (3), while 0 leaves it at 4.
        if (appLogConfig != null && appLogConfig.ui_level != null && appLogConfig.ui_level != 0) {
            this.uiLevel = appLogConfig.ui_level;
        }

        EventBus.getInstance().register(this);

        registerDebugReceiver();
    }

    /**
     * Does nothing on non-debug builds; on debug builds the choice between the fully verbose and
     * the fully quiet flag set rests only on level equalling LEVEL_VERBOSE.
     */
    private void applyDebugMode() {
        if (AppEnvironment.getInstance().isDebugBuild()) {
            if (this.level == LEVEL_VERBOSE) {
                CLog.setLogLevel(CLog.LEVEL_DEBUG);
                CubeDebug.DEBUG_REQUEST = true;
                CubeDebug.DEBUG_IMAGE = true;
                CubeDebug.DEBUG_CACHE = true;
                CubeDebug.DEBUG_LIFE_CYCLE = true;
                ButterKnife.setDebug(true);
                // WebView.setWebContentsDebuggingEnabled exists from API 19 (KITKAT) on; it is
                // only touched for a debuggable application and is deferred through
                // ThreadHelper.post rather than called inline.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Application app = AppEnvironment.getInstance().getApplication();
                    ApplicationInfo appInfo = app.getApplicationInfo();
                    if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        ThreadHelper.post(new Runnable() {
                            @Override
                            public void run() {
                                WebView.setWebContentsDebuggingEnabled(true);
                            }
                        });
                    }
                }
                FragmentManager.enableDebugLogging(true);
            } else {
                CLog.setLogLevel(CLog.LEVEL_FATAL);
                CubeDebug.DEBUG_REQUEST = false;
                CubeDebug.DEBUG_IMAGE = false;
                CubeDebug.DEBUG_CACHE = false;
                CubeDebug.DEBUG_LIFE_CYCLE = false;
                ButterKnife.setDebug(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Application app = AppEnvironment.getInstance().getApplication();
                    ApplicationInfo appInfo = app.getApplicationInfo();
                    if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        ThreadHelper.post(new Runnable() {
                            @Override
                            public void run() {
                                WebView.setWebContentsDebuggingEnabled(false);
                            }
                        });
                    }
                }
                FragmentManager.enableDebugLogging(false);
            }
        }
    }

    private void registerDebugReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PushConstants.ACTION_CHANGE_DEBUG_MODE);
        Application app = AppEnvironment.getInstance().getApplication();
        // Only senders holding PERMISSION_INTERNAL_BROADCAST can reach the receiver; with a null
        // handler Android runs onReceive on the main thread.
        app.registerReceiver(debugReceiver, intentFilter, PushConstants.PERMISSION_INTERNAL_BROADCAST, null);
    }

    /**
     * Switching on sets both thresholds to LEVEL_VERBOSE; switching off restores LEVEL_NONE and
     * LEVEL_WARN, which drops any UI threshold taken from the log config until the next log config
     * change.
     */
    public void onEventBackgroundThread(EventOfChangeDebugMode event) {
        if (event.debugMode) {
            this.level = LEVEL_VERBOSE;
            this.uiLevel = LEVEL_VERBOSE;
        } else {
            this.level = LEVEL_NONE;
            this.uiLevel = LEVEL_WARN;
        }
        applyDebugMode();
    }

    public void onEventMainThread(EventOfConfigChange event) {
        // Only CONFIG_TYPE_LOG is handled; other config types leave both thresholds alone.
        switch (event.configType) {
            case ConfigManager.CONFIG_TYPE_LOG:
                AppLogConfig appLogConfig = ConfigManager.getInstance().getLogConfig();
                if (appLogConfig != null && appLogConfig.ui_level != null && appLogConfig.ui_level != 0) {
                    this.uiLevel = appLogConfig.ui_level;
                }
                break;
        }
    }

    /**
     * Example: at the default LEVEL_NONE, isLoggable(LEVEL_ERROR) is 5 >= 255, false; in verbose
     * mode it is 5 >= 1, true. Any call may trigger the lazy init.
     */
    static boolean isLoggable(int level) {
        return level >= getInstance().level;
    }

    static boolean isUiLoggable(int level) {
        return level >= getInstance().uiLevel;
    }

    static boolean isVerbose() {
        return getInstance().level == LEVEL_VERBOSE;
    }

    static boolean isDebugEnabled() {
        return getInstance().debugEnabled;
    }


}
