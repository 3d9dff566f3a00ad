/*
 * Names the debug-mode push and its relay. init registers PushReceiver in the core process, and
 * each push it receives is rebroadcast to this package only, with the flag wrapped in an
 * EventOfChangeDebugMode.
 */
package com.alteza.common.module.push;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alteza.academy.app.GjjApp;
import com.alteza.common.event.EventOfChangeDebugMode;

/**
 * Push actions. A push (or `adb shell am broadcast -a com.alteza.academy.push.DEBUG_MODE --ez
 * debug_mode true`) reaches the core process as ACTION_PUSH_DEBUG_MODE with a plain boolean; the core
 * process hands it on to every process of the app as ACTION_CHANGE_DEBUG_MODE carrying an
 * EventOfChangeDebugMode, which each process's DebugModeReceiver applies.
 */
public final class PushConstants {

    public static final String ACTION_CHANGE_DEBUG_MODE = "com.alteza.academy.action.CHANGE_DEBUG_MODE";

    public static final String ACTION_PUSH_DEBUG_MODE = "com.alteza.academy.push.DEBUG_MODE";

    public static final String EXTRA_DEBUG_MODE = "debug_mode";

    /** The manifest's signature permission: receivers of the app's own broadcasts require it. */
    public static final String PERMISSION_INTERNAL_BROADCAST = "com.alteza.academy.permission.INTERNAL_BROADCAST";

    /**
     * Holds only constants and init, so it is never instantiated.
     */
    private PushConstants() {
    }

    /**
     * Core process: registers the receiver of the push actions. Only senders holding DUMP (the
     * shell, the system) reach it; ACTION_CHANGE_DEBUG_MODE, which it hands on, is taken by
     * DebugModeReceiver only from senders holding PERMISSION_INTERNAL_BROADCAST, this app.
     */
    public static void init(GjjApp app) {
        IntentFilter filter = new IntentFilter(ACTION_PUSH_DEBUG_MODE);
        // With a null scheduler, onReceive runs on the main thread; DUMP is demanded of the
        // sender, not of this app.
        app.registerReceiver(new PushReceiver(), filter, Manifest.permission.DUMP, null);
    }

    static final class PushReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            EventOfChangeDebugMode event = new EventOfChangeDebugMode();
            // A push without the extra reads as false, so it turns debug mode off.
            event.debugMode = intent.getBooleanExtra(EXTRA_DEBUG_MODE, false);
            Intent change = new Intent(ACTION_CHANGE_DEBUG_MODE);
            // setPackage limits delivery to this app's receivers, in whichever of its processes
            // they are registered.
            change.setPackage(context.getPackageName());
            // Receivers must read the event under the class's fully qualified name, the key used
            // here.
            change.putExtra(EventOfChangeDebugMode.class.getName(), event);
            context.sendBroadcast(change);
        }
    }
}
