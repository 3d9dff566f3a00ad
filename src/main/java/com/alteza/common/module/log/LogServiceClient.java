/*
 * Binds LogFileStatService and holds the interface that the connection delivers, so log lines can
 * be handed to it while bound.
 */
package com.alteza.common.module.log;

import android.content.Context;
import android.content.Intent;

/**
 * 日志服务客户端: holds the log service once LogServiceConnection has it (null while unbound).
 */
class LogServiceClient {

    /**
     * volatile because the field is set from a connection callback and read by a different,
     * logging thread.
     */
    volatile LogServiceBinder logService;

    private final LogServiceConnection connection = new LogServiceConnection(this);

    /**
     * Binds LogFileStatService, starting its process when it does not run.
     */
    void bind(Context context) {
        // BIND_AUTO_CREATE creates the service if needed; the result arrives later through
        // connection, not here.
        context.bindService(new Intent(context, LogFileStatService.class), connection, Context.BIND_AUTO_CREATE);
    }
}
