/*
 * Checks that the debug-mode broadcast switches LogLevelManager between verbose and quiet logging.
 * The same switch from another installed package, either as that broadcast or as an event-bus
 * intent, must be ignored. The host is a plain field here, not a rule. Before each test, startApp
 * clears LogLevelManager's static instance and initDone flag by reflection and then waits for the
 * app's init. switchDebugMode sends the broadcast and waits on isVerbose, so each assertion runs
 * only after the switch has been applied.
 */
package com.alteza.common.module.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alteza.academy.AppHost;
import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.module.push.PushConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    /** Starts the app and pumps; the stub server is not needed here. */
    private final AppHost host = new AppHost();

    @Before
    public void startApp() throws Exception {
        // Each test is a new start of the app, but Robolectric keeps the statics of the last one.
        Field instance = LogLevelManager.class.getDeclaredField("instance");
        // Both statics are cleared before the wait, so the init this test waits for is the one
        // that sets them again.
        instance.setAccessible(true);
        instance.set(null, null);
        Field initDone = LogLevelManager.class.getDeclaredField("initDone");
        initDone.setAccessible(true);
        initDone.set(null, false);
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
    }

    @Test
    public void debugModeBroadcastSwitchesTheLevels() throws Exception {
        assertTrue(switchDebugMode(true));
        // In debug mode verbose is loggable. Once debug mode is off, not even error level is.
        assertTrue(LogLevelManager.isLoggable(LogLevelManager.LEVEL_VERBOSE));
        assertTrue(switchDebugMode(false));
        assertFalse(LogLevelManager.isLoggable(LogLevelManager.LEVEL_ERROR));

        // The same switch from another installed app, as the broadcast or as an event for the
        // event bus of the app's processes, is not taken.
        PackageInfo other = new PackageInfo();
        // A second package is installed in the shadow package manager, so a context for it can be
        // created and used to send.
        other.packageName = "com.example.other";
        shadowOf(host.app().getPackageManager()).installPackage(other);
        Context outside = host.app().createPackageContext(other.packageName, 0);
        outside.sendBroadcast(debugModeIntent(true));
        // pid -1 is not this process's pid, so the intent looks as if it came from another
        // process. The test expects it refused anyway.
        outside.sendBroadcast(new Intent(host.app().getPackageName() + ".action.EVENT_BUS").putExtra("pid", -1)
                .putExtra("event", debugMode(true)));
        // pumpUntil returns false when verbose never comes on within the wait, which is what this
        // test wants.
        assertFalse(host.pumpUntil(LogLevelManager::isVerbose, 2000));
    }

    /** Sends the debug-mode broadcast and waits until the event bus has applied it. */
    private boolean switchDebugMode(boolean debugMode) {
        host.app().sendBroadcast(debugModeIntent(debugMode));
        // Returns false on timeout, so the caller's assertTrue fails when the mode never changes.
        return host.pumpUntil(() -> LogLevelManager.isVerbose() == debugMode, 5000);
    }

    private static EventOfChangeDebugMode debugMode(boolean on) {
        EventOfChangeDebugMode event = new EventOfChangeDebugMode();
        event.debugMode = on;
        return event;
    }

    private static Intent debugModeIntent(boolean on) {
        // The event is put under its class name as the extra key.
        return new Intent(PushConstants.ACTION_CHANGE_DEBUG_MODE).putExtra(EventOfChangeDebugMode.class.getName(), debugMode(on));
    }
}
