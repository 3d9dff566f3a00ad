/*
 * Collects thread stacks for one preset process into a shared i. The process callback fills pid
 * and start time only when the reported name equals i.b, and thread callbacks store nothing until
 * that has happened, so the process callback must come first.
 */
package com.tencent.bugly.crashreport.crash.a;

import com.tencent.bugly.a.bf;

import java.util.HashMap;

/**
 * 方式二：只记录自己要的进程对应的所有线程。只校验进程名称。
 */
final class g implements j {

    final i a;
    final boolean b;

    /**
     * 需要记录的进程设置。
     * @param state 需要记录的进程
     */
    g(final i state, final boolean matchOnly){
        this.a = state;
        this.b = matchOnly;

    }

    @Override
    public boolean a(long endTime) {
        bf.c("process end %d", endTime);
        // Returns true until a matching process has set pid, start time and name, and false
        // afterwards.
        if(a.a <= 0 || a.c <= 0 || a.b == null) return true;
        return false;
    }

    @Override
    public boolean a(long pid, long startTime, String processName) {
        bf.c("new process %s", processName);

        // A match returns b; any other name returns true and leaves the state unchanged.
        if(processName.equals(a.b)){
            a.a = pid;
            a.b = processName;
            a.c = startTime;
            return b;
        }

        return true;
    }

    @Override
    public boolean a(String threadName, int tid, String stacktrace, String backtrace, boolean crashing) {
        bf.c("new thread %s", threadName);

        if(a.a <= 0 || a.c <= 0 || a.b == null) return true;

        if(a.d == null){
            a.d = new HashMap();
        }
        // The value is {stacktrace, backtrace, tid as text}, and a repeated thread name replaces
        // the earlier entry.
        a.d.put(threadName, new String[]{stacktrace, backtrace, tid + ""});

        return true;
    }

    @Override
    public boolean a(String threadName, long tid, long startTime) {
        return true;
    }
}
