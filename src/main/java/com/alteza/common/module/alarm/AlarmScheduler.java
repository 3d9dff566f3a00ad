/*
 * Registers with AlarmManager a PendingIntent that starts LogFileStatService, first one day from
 * now and then about once a day.
 */
package com.alteza.common.module.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.log.LogFileStatService;

/**
 * The core process's periodic work: once a day the alarm starts LogFileStatService, whose every
 * start deletes the outdated log files.
 */
public final class AlarmScheduler {

    private static final AlarmScheduler instance = new AlarmScheduler();

    public static AlarmScheduler getInstance() {
        return instance;
    }

    private AlarmScheduler() {
    }

    /**
     * Schedules the daily alarm; calling it again replaces the alarm instead of adding one.
     */
    public void start() {
        Context context = AppEnvironment.getInstance().getContext();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Request code 0 and the same Intent give the same PendingIntent on each call, so
        // AlarmManager replaces the earlier alarm; FLAG_IMMUTABLE is added only from API 23, where
        // it exists.
        PendingIntent operation = PendingIntent.getService(context, 0, new Intent(context, LogFileStatService.class), flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, and the inexact form lets the system batch
        // alarms, so a run can come later than the day mark.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, operation);
    }
}
