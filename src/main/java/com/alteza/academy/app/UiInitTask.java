/*
 * Runs the UI process's startup when TaskRunner executes it: crash reporting, EventBus
 * registration, config, log and network setup, debug-only StrictMode and monitor, and a one-time
 * launcher shortcut. It then waits for the IPC connection before setting initDone.
 */
package com.alteza.academy.app;

import com.alteza.academy.R;
import com.alteza.academy.biz.constant.ShortcutHelper;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.lib.ipc.IpcClient;
import com.alteza.common.lib.network.NetworkClient;
import com.alteza.common.lib.util.DebugMonitor;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.LogCollector;
import com.alteza.common.module.log.Logger;

class UiInitTask implements Runnable {

    final GjjApp app;

    UiInitTask(GjjApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.initCrashReporting();
        // Registered with the highest int priority; until this runs, GjjApp's
        // onEventBackgroundThread handlers get no events.
        EventBus.getInstance().register(app, Integer.MAX_VALUE);

        ConfigManager.getInstance();
        LogCollector.init();
        NetworkClient.init();

        if (Logger.isDebug()) {
            app.enableStrictMode();
            DebugMonitor.getInstance().start();
        }

        /*创建快捷方式*/

        boolean createdShortcut = AppEnvironment.getInstance().getPreferences().getBoolean("pref_key_created_short_cut", false);
        // The flag is set only after a shortcut is created, so if one already exists the count is
        // repeated on every start.
        if (!createdShortcut) {
            if (ShortcutHelper.countShortcuts(app, app.getString(R.string.v), app.getPackageName()) == 0) {
                ShortcutHelper.createShortcut(app, app.getString(R.string.v), R.drawable.ic_launcher);
                AppEnvironment.getInstance().getPreferences().edit().putBoolean("pref_key_created_short_cut", true).commit();
            }
        }

        // Wait until the IPC connection is ready
        while (true) {

            if (null != IpcClient.getInstance().getRemoteService()) {
                break;
            }

            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Logger.error(e);
            }
        }

        app.initDone = true;
    }

}
