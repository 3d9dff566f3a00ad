/*
 * Runs in the core process and does two jobs. onBind hands out a Stub whose append writes a line
 * through LogFileHelper, so processes that bind it share one writer. Each start command also
 * queues a sweep on TaskRunner that deletes log files older than KEEP_MS.
 */
package com.alteza.common.module.log;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alteza.academy.app.GjjApp;
import com.alteza.common.lib.task.TaskRunner;

import java.io.File;

/**
 * 日志文件服务 (core process): the log service that other processes' LogCollector binds, and, on
 * each start, deletes the log files not written for 7 days.
 */
public class LogFileStatService extends Service {

    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    static final long KEEP_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Remote calls arrive on binder threads, several at once, and LogFileHelper.append's lock puts
     * them in order.
     */
    private final LogServiceBinder.Stub binder = new LogServiceBinder.Stub() {
        @Override
        public void append(String line) {
            LogFileHelper.append(line);
        }
    };

    public static void start(GjjApp app) {
        app.startService(new Intent(app, LogFileStatService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The sweep runs off the main thread, on every start, not only on the first one.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                deleteOldFiles(System.currentTimeMillis() - KEEP_MS);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static void deleteOldFiles(long before) {
        File[] files = new File(LogFileHelper.getLogDirPath()).listFiles();
        if (files != null) {
            for (File file : files) {
                // A file appended to today has a fresh lastModified, so only days untouched for
                // the whole 7 days are removed; lastModified returns 0 for a file it cannot read,
                // which also counts as old.
                if (file.lastModified() < before) {
                    file.delete();
                }
            }
        }
    }
}
