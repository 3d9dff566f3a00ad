/*
 * Routes log lines from any thread through one writer thread. collect() captures what must come
 * from the calling thread and queues the formatting and writing. write() chooses the remote
 * service or the local file for each line, and flush() waits on the same queue.
 */
package com.alteza.common.module.log;

import android.os.Process;
import android.os.RemoteException;

import com.alteza.common.app.AppEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志收集
 * <p>After init() the process hands Logger's lines, in order, to the log service (LogFileStatService
 * in the core process), which appends them to the day's file. Until the service is connected, or
 * when it has gone, a line is appended here directly. Before init() no line is collected.
 */
public final class LogCollector {

    /**
     * Both are set once in init() under the class lock; collect() and flush() read writer under
     * that lock, so a queued task always finds client set.
     */
    private static LogServiceClient client;

    private static ExecutorService writer;

    /** Used on the writer thread only. */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private static final String LEVELS = "?VDIWEA";

    private LogCollector() {
    }

    /**
     * Starts collecting in this process; calls after the first do nothing.
     */
    public static synchronized void init() {
        if (writer != null) {
            return;
        }
        client = new LogServiceClient();
        client.bind(AppEnvironment.getInstance().getContext());
        // Created last, so a line can only be queued once the client exists.
        writer = Executors.newSingleThreadExecutor();
    }

    static void collect(int level, final String tag, final String msg) {
        ExecutorService executor;
        synchronized (LogCollector.class) {
            executor = writer;
        }
        if (executor == null) {
            return;
        }
        // Time and thread id are taken here, so the line shows when and on which thread it was
        // logged, not when the writer reached it.
        final long time = System.currentTimeMillis();
        final int tid = Process.myTid();
        // Levels past the end map to the last letter: 5 gives E, 9 gives A.
        final char levelChar = LEVELS.charAt(Math.min(level, LEVELS.length() - 1));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // e.g. "2024-05-01 10:00:00.000 1234 1240 E/Academy: message"
                write(TIME_FORMAT.format(new Date(time)) + " " + Process.myPid() + " " + tid + " "
                        + levelChar + "/" + tag + ": " + msg);
            }
        });
    }

    private static void write(String line) {
        LogServiceBinder service = client.logService;
        if (service != null) {
            try {
                service.append(line);
                return;
            } catch (RemoteException e) {
                // the core process has gone: the line is written here
            }
        }
        // Also reached while no binder has been set yet.
        LogFileHelper.append(line);
    }

    /**
     * Blocks until the lines collected so far are in the file.
     */
    static void flush() {
        ExecutorService executor;
        synchronized (LogCollector.class) {
            executor = writer;
        }
        if (executor == null) {
            return;
        }
        try {
            // The writer runs tasks in order on one thread, so when this empty task finishes,
            // every line queued before it has been written.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                }
            }).get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; lines may still be pending.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // an empty task does not throw
        }
    }
}
