/*
 * Runs startup for the upload and test processes: crash reporting, config, network and log
 * collection, plus StrictMode in debug builds but no debug monitor, then sets initDone.
 */
package com.alteza.academy.app;

import com.alteza.common.lib.network.NetworkClient;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.LogCollector;
import com.alteza.common.module.log.Logger;

class UploadInitTask implements Runnable {

    final GjjApp app;

    UploadInitTask(GjjApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.initCrashReporting();
        ConfigManager.getInstance();
        NetworkClient.init();
        LogCollector.init();

        if (Logger.isDebug()) {
            app.enableStrictMode();
        }
        app.initDone = true;
    }
}
