/*
 * Runs background Runnables on two process-wide executors made when the class loads: one thread
 * for work that must keep its order, and a fixed pool of four for work that need not.
 */
package com.alteza.common.lib.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background work: post() runs tasks one after another on one thread (the init tasks, in order),
 * execute() runs them on a small pool.
 */
public final class TaskRunner {

    /**
     * A task that throws ends this thread, but the executor makes a new one, so later tasks still
     * run in order.
     */
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor(new NamedFactory("task-serial"));

    /**
     * At most four tasks run at once; further ones wait in the executor's queue.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(4, new NamedFactory("task-pool"));

    private TaskRunner() {
    }

    public static void post(Runnable task) {
        SERIAL.execute(task);
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    private static final class NamedFactory implements ThreadFactory {

        private final String prefix;
        private final AtomicInteger count = new AtomicInteger();

        NamedFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
            // Names run task-pool-1, task-pool-2 and so on, counted per factory; daemon threads do
            // not hold the JVM open at exit.
            thread.setDaemon(true);
            return thread;
        }
    }
}
