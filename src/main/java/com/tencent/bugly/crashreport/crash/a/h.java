/*
 * Collects stacks for every thread into a shared i with no filtering: each process callback
 * overwrites pid, name and start time and returns b, and each thread callback adds an entry.
 * Process end always returns false, and thread exit always returns true.
 */
package com.tencent.bugly.crashreport.crash.a;

import com.tencent.bugly.a.bf;

import java.util.HashMap;

/**
 * 方式一：把进程中所有的线程都记录下来。
 */
final class h implements j {

    final i a;
    final boolean b;

    /**
     * 需要记录的进程设置。
     * @param state 需要记录的进程
     */
    h(final i state, final boolean keepProcess){
        this.a = state;
        this.b = keepProcess;

    }

    @Override
    public boolean a(long endTime) {
        bf.c("process end %d", endTime);
        return false;
    }

    @Override
    public boolean a(long pid, long startTime, String processName) {
        bf.c("new process %s", processName);
        a.a = pid;
        a.b = processName;
        a.c = startTime;
        return b;
    }

    @Override
    public boolean a(String threadName, int tid, String stacktrace, String backtrace, boolean crashing) {
        bf.c("new thread %s", threadName);
        if(a.d == null){
            a.d = new HashMap();
        }
        // Keyed by thread name, so a duplicate name overwrites the earlier entry; the map is
        // created on first use.
        a.d.put(threadName, new String[]{stacktrace, backtrace, tid + ""});
        return true;
    }

    @Override
    public boolean a(String threadName, long tid, long startTime) {
        return true;
    }
}
