/*
 * Keeps LogServiceClient.logService in step with the service binding: it holds the interface
 * wrapped from the binder while connected and goes back to null on disconnect, so a null field
 * means no usable service.
 */
package com.alteza.common.module.log;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class LogServiceConnection implements ServiceConnection {
    final LogServiceClient owner;

    LogServiceConnection(LogServiceClient owner){
        this.owner = owner;
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.logService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.logService = LogServiceBinder.asInterface(service);
    }
}
