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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GjjAppProcessTest {

    @Rule
    public final AppHost host = new AppHost();

    private GjjApp app;

    @Before
    public void startUiProcess() {
        app = host.app();
        assertTrue(host.pumpUntil(app::isInitDone, 10000));
    }

    @Test
    public void uiProcessRunsUiInitToDone() {
        assertEquals(0, app.getProcessType());
        assertFalse(prefs().contains("pref_key_app_version"));
    }

    @Test
    public void coreProcessRecordsANewVersionAndStartsItsServices() {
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

    /** Runs GjjApp.onCreate again as the process named package + suffix, up to its init's end. */
    private void restartAs(String suffix) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + suffix, Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        app.initDone = false;
        app.onCreate();
        assertTrue(host.pumpUntil(app::isInitDone, 10000));
    }

    private SharedPreferences prefs() {
        return AppEnvironment.getInstance().getPreferences();
    }
}
