package com.tencent.bugly.crashreport.crash.a;

/**
 * Callback for process and thread events. All four methods are named a and are told apart only by
 * their parameter lists.
 */
public interface j {

    /**
     * 当前线程退出
     * @param name 当前线程名称
     * @param tid 线程 ID
     * @param startTime 启动时间
     */
    boolean a(String name, long tid, long startTime);

    /**
     * 新建线程
     * @param name 当前线程名称
     * @param tid 线程 ID
     * @param stacktrace java 堆栈
     * @param backtrace 原生堆栈
     * @param crashing 是否导致当前进程崩溃
     */
    boolean a(String name, int tid, String stacktrace, String backtrace, boolean crashing);

    /**
     * 新建进程
     * @param pid 进程 ID
     * @param startTime 启动时间
     * @param processName 当前进程名
     */
    boolean a(long pid, long startTime, String processName);

    /**
     * 进程退出
     * @param endTime 退出时间
     */
    boolean a(long endTime);
}
