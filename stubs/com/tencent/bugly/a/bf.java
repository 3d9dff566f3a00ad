/*
 * Stand-in for the crash reporter's internal logger, which no registry serves. It formats the
 * message and hands it to java.util.logging; it is compiled apart from the crash reporter's jar,
 * whose class com.tencent.bugly.a has the same name as this package.
 */
package com.tencent.bugly.a;

import java.util.logging.Logger;

public final class bf {

    private static final Logger LOG = Logger.getLogger("bugly");

    private bf() {
    }

    public static boolean c(String format, Object... args) {
        LOG.fine(String.format(format, args));
        return true;
    }
}
