/*
 * Every method is synchronized on the instance, so ids taken from several threads differ until
 * init() or a wrap restarts the count.
 */
package com.alteza.common.module.queue;

/**
 * Hands out request sequence numbers, counting up from a base, and names requests with a prefix
 * (for the log).
 */
public class RequestTaskQueue {

    private final int base;
    private int next;
    private String prefix = "";

    public RequestTaskQueue(int base) {
        this.base = base;
        this.next = base;
    }

    /**
     * Starts counting from the base again.
     */
    public synchronized void init() {
        next = base;
    }

    public synchronized void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    /**
     * The next sequence number; after Integer.MAX_VALUE it starts from the base again.
     */
    public synchronized int nextId() {
        int id = next;
        // Wrapping to base instead of overflowing keeps ids from going negative: with base 102400
        // the ids run 102400, 102401, …, Integer.MAX_VALUE, then 102400 again.
        next = id == Integer.MAX_VALUE ? base : id + 1;
        return id;
    }

    /**
     * The name of request id, e.g. "request_102400".
     */
    public synchronized String getName(int id) {
        return prefix + id;
    }
}
