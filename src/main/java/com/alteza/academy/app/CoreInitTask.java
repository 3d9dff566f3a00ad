/*
 * Runs the core process's startup when TaskRunner executes it: crash reporting, config and network
 * setup, then StrictMode and the debug monitor in debug builds only. It sets initDone last, so
 * initDone stays false if any earlier step throws.
 */
package com.alteza.academy.app;

import com.alteza.common.lib.network.NetworkClient;
import com.alteza.common.lib.util.DebugMonitor;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;

class CoreInitTask implements Runnable {

    final GjjApp app;

    CoreInitTask(GjjApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.initCrashReporting();
        ConfigManager.getInstance();
        NetworkClient.init();
        if (Logger.isDebug()) {
            app.enableStrictMode();
            DebugMonitor.getInstance().start();
        }
        app.initDone = true;
    }
}
