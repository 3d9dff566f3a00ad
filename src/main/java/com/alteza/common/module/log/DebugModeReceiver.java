/*
 * Turns the internal debug-mode broadcast into an EventOfChangeDebugMode posted on the EventBus,
 * where LogLevelManager picks it up. It only posts when the intent carries the parcelled event,
 * keyed by the event class's name, and the requested mode differs from the current verbose state,
 * so repeated broadcasts asking for the same mode cause no reapplication.
 */
package com.alteza.common.module.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.push.PushConstants;

/**
 * 调试模式广播接收器
 */
class DebugModeReceiver extends BroadcastReceiver {

    final LogLevelManager owner;

    DebugModeReceiver(LogLevelManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (PushConstants.ACTION_CHANGE_DEBUG_MODE.equals(action)) {
            if (intent.hasExtra(EventOfChangeDebugMode.class.getName())) {
                EventOfChangeDebugMode event = intent.getParcelableExtra(EventOfChangeDebugMode.class.getName());
                if (event != null && event.debugMode != LogLevelManager.isVerbose()) {
                    EventBus.getInstance().post(event, false);
                }
            }
        }
    }
}
