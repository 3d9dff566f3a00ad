package com.tencent.bugly.crashreport.crash.a;

import java.util.Map;

/**
 * 进程的状态信息
 */
public class i {

    // 进程 ID
    public long a;
    // 启动时间
    public long c;
    // 进程名
    public String b;
    // 线程名 -> 线程信息
    public Map d;
}
