/*
 * Queues Runnables to run on the main thread's looper.
 */
package com.alteza.common.lib.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class ThreadHelper {

    private ThreadHelper() {
    }

    public static void post(Runnable task) {
        // Queued even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
