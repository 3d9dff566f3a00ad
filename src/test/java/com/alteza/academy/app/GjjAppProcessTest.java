/*
 * Reruns GjjApp.onCreate under different process names and checks what each init does: the process
 * type, whether the app version is recorded, the alarm the core process schedules, and the core
 * process fetching a newer configuration from the stub server. restartAs sets the process name
 * through the ActivityManager shadow, clears initDone and pumps until the init reports done again.
 */
package com.alteza.academy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.alteza.academy.AppHost;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.config.ConfigManager;
import com.squareup.wire.Wire;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GjjAppProcessTest {

    /** The server's configuration is newer than any the test host sets. */
    @Rule
    public final AppHost host = new AppHost("config.version = 5000", "config.photo_retry_times = 7");

    private GjjApp app;

    @Before
    public void startUiProcess() {
        app = host.app();
        assertTrue(host.pumpUntil(app::isInitDone, 10000));
    }

    @Test
    public void uiProcessRunsUiInitToDone() {
        assertEquals(0, app.getProcessType());
        // Without a restart the app runs as the UI process, type 0, which records no app version.
        assertFalse(prefs().contains("pref_key_app_version"));
    }

    @Test
    public void coreProcessRecordsANewVersionAndStartsItsServices() {
        // A stored 0.9 differs from the app's 1.0, so the core init is expected to overwrite it
        // and schedule one alarm.
        prefs().edit().putString("pref_key_app_version", "0.9").commit();
        restartAs(":core");
        assertEquals(1, app.getProcessType());
        assertEquals("1.0", prefs().getString("pref_key_app_version", null));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void uploadAndTestProcessesRunTheUploadInit() {
        restartAs(":upload");
        assertEquals(2, app.getProcessType());
        restartAs(":test");
        assertEquals(3, app.getProcessType());
        assertFalse(prefs().contains("pref_key_app_version"));
    }

    @Test
    public void coreProcessFetchesTheServersNewerConfiguration() throws Exception {
        // A configuration kept by an earlier start points the requests at the server.
        AppGetConfigRsp kept = new AppGetConfigRsp.Builder().ui_config_version(1)
                .msg_access_config(new AppAccessConfig(Collections.singletonList("127.0.0.1"), host.server().getPort())).build();
        // ISO-8859-1 maps every byte to one char and back, so the protobuf bytes survive storage
        // as a string; the read at the end uses the same charset.
        prefs().edit().putString("pref_key_app_config", new String(kept.toByteArray(), "ISO-8859-1")).commit();
        Field config = ConfigManager.class.getDeclaredField("instance");   // a new process starts without one
        config.setAccessible(true);
        config.set(null, null);
        Field downloader = GjjApp.class.getDeclaredField("imageDownloader");
        downloader.setAccessible(true);
        // Taken before the restart; the wait below reads its retryTimes.
        RetryImageDownloader images = (RetryImageDownloader) downloader.get(app);

        restartAs(":core");
        // The answer is applied first, then saved and broadcast.
        assertTrue(host.pumpUntil(() -> images.retryTimes == 7 && shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "action_gjj_config_update".equals(i.getAction())), 10000));
        AppGetConfigRsp saved = new Wire().parseFrom(prefs().getString("pref_key_app_config", "").getBytes("ISO-8859-1"), AppGetConfigRsp.class);
        assertEquals(5000, saved.ui_config_version.intValue());
    }

    /** Runs GjjApp.onCreate again as the process named package + suffix, up to its init's end. */
    private void restartAs(String suffix) {
        // Uses the same pid as this process, so the shadow reports the new name for it.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + suffix, Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        // Cleared so the wait ends on this run's init, not the earlier one.
        app.initDone = false;
        app.onCreate();
        assertTrue(host.pumpUntil(app::isInitDone, 10000));
    }

    private SharedPreferences prefs() {
        return AppEnvironment.getInstance().getPreferences();
    }
}
