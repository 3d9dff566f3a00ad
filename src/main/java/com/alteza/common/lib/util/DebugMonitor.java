/*
 * Detects a stalled main thread. The monitor thread bumps a counter and posts a Runnable that
 * copies it on the main thread, then checks after one interval whether the copy caught up. start()
 * launches that thread, and run() loops until it is interrupted.
 */
package com.alteza.common.lib.util;

import android.os.Handler;
import android.os.Looper;

import com.alteza.common.module.log.Logger;

/**
 * Debug builds only: a watchdog thread that posts a tick to the main looper every few seconds and
 * logs the main thread's stack when the tick has not run by the next round (the UI is blocked).
 */
public final class DebugMonitor implements Runnable {

    private static final long INTERVAL_MS = 5000;

    private static final DebugMonitor instance = new DebugMonitor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * tick is written only by the monitor thread and handledTick only by ticker on the main
     * thread; both are volatile so each side sees the other's writes.
     */
    private volatile long tick;
    private volatile long handledTick;
    private Thread thread;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            handledTick = tick;
        }
    };

    public static DebugMonitor getInstance() {
        return instance;
    }

    private DebugMonitor() {
    }

    /**
     * Starts the watchdog once per process; later calls do nothing.
     */
    public synchronized void start() {
        if (thread == null) {
            thread = new Thread(this, "debug-monitor");
            // Daemon, so the endless loop does not keep the process alive.
            thread.setDaemon(true);
            thread.start();
        }
    }

    @Override
    public void run() {
        while (true) {
            tick++;
            mainHandler.post(ticker);
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
            // Example: tick is 3 when posted; if the main thread stays stuck for the whole 5000
            // ms, handledTick is still 2 and the main thread's stack is logged.
            if (handledTick != tick) {
                StringBuilder sb = new StringBuilder();
                for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                    sb.append("\n    at ").append(element);
                }
                Logger.log("DebugMonitor: main thread blocked for %s ms%s", INTERVAL_MS, sb);
            }
        }
    }
}
