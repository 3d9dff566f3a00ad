/*
 * Keeps a single binding from this process to LogFileStatService and exposes the binder it gets.
 * getInstance() makes the client on first use, and again whenever AppEnvironment reports another
 * Context. The constructor binds at once, and the two ServiceConnection callbacks set and clear
 * the binder that callers read through getRemoteService().
 */
package com.alteza.common.lib.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.log.LogFileStatService;

/**
 * The UI process's connection to the core process: binds the core process's service
 * (LogFileStatService, which the manifest puts in ":core"), starting that process when it does not
 * run. getRemoteService() is null until the connection is made and while the core process is gone.
 */
public final class IpcClient implements ServiceConnection {

    /**
     * Replaced whenever the application Context changes; volatile so the unlocked read in
     * getInstance() sees a fully made client.
     */
    private static volatile IpcClient instance;

    private final Context context;

    private volatile IBinder remoteService;

    /**
     * The client of the running application (one a process; a host that makes a new application
     * in the same process, as a test runner does, gets a new binding).
     */
    public static IpcClient getInstance() {
        Context context = AppEnvironment.getInstance().getContext();
        IpcClient client = instance;
        // The unlocked check lets the usual call return without the lock; the second check under
        // the lock keeps two threads from binding twice for one Context.
        if (client == null || client.context != context) {
            synchronized (IpcClient.class) {
                if (instance == null || instance.context != context) {
                    instance = new IpcClient(context);
                }
                client = instance;
            }
        }
        return client;
    }

    private IpcClient(Context context) {
        this.context = context;
        // BIND_AUTO_CREATE starts the service, and with it its process, when it is not running.
        context.bindService(new Intent(context, LogFileStatService.class), this, Context.BIND_AUTO_CREATE);
    }

    public IBinder getRemoteService() {
        return remoteService;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Volatile so threads other than the one delivering this callback see the new binder.
        remoteService = service;
    }

    /**
     * The core process has gone; the binding stays and reconnects when it is started again.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        remoteService = null;
    }
}
