package com.alteza.common.module.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
        instance.setAccessible(true);
        instance.set(null, null);
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
    }

    @Test
    public void debugModeBroadcastSwitchesTheLevels() {
        assertTrue(switchDebugMode(true));
        assertTrue(LogLevelManager.isLoggable(LogLevelManager.LEVEL_VERBOSE));
        assertTrue(switchDebugMode(false));
        assertFalse(LogLevelManager.isLoggable(LogLevelManager.LEVEL_ERROR));
    }

    /** Sends the debug-mode broadcast and waits until the event bus has applied it. */
    private boolean switchDebugMode(boolean debugMode) {
        EventOfChangeDebugMode event = new EventOfChangeDebugMode();
        event.debugMode = debugMode;
        Intent intent = new Intent(PushConstants.ACTION_CHANGE_DEBUG_MODE);
        intent.putExtra(EventOfChangeDebugMode.class.getName(), event);
        host.app().sendBroadcast(intent);
        return host.pumpUntil(() -> LogLevelManager.isVerbose() == debugMode, 5000);
    }
}
