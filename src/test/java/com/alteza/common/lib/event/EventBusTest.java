/*
 * Checks how the flags of EventBus.post split an event between subscribers in this process and a
 * broadcast for the app's other processes, and that a broadcast marked with another pid is
 * delivered here. The test instance subscribes itself, and its onEvent collects events in
 * received. Before each test the bus singleton is cleared by reflection and rebuilt, so
 * registrations from an earlier test do not carry over.
 */
package com.alteza.common.lib.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import com.alteza.academy.AppHost;
import com.alteza.common.event.EventOfCheckUpgrade;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Rule
    public final AppHost host = new AppHost();

    private final List<EventOfCheckUpgrade> received = new ArrayList<>();

    private EventBus bus;

    /**
     * Receives EventOfCheckUpgrade posts once freshBus has registered this instance.
     */
    public void onEvent(EventOfCheckUpgrade event) {
        received.add(event);
    }

    @Before
    public void freshBus() {
        // The reset waits until the app has finished its init.
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
        ReflectionHelpers.setStaticField(EventBus.class, "instance", null);
        bus = EventBus.getInstance();
        bus.register(this);
    }

    @Test
    public void flagsChooseThisProcessAndTheOtherProcesses() {
        EventOfCheckUpgrade event = new EventOfCheckUpgrade();
        event.hasNewVersion = true;

        // With false, delivery stays local: received goes to 1 and no broadcast is sent.
        bus.post(event, false);
        assertEquals(1, received.size());
        assertEquals(0, sentToOtherProcesses().size());

        // true, false sends one broadcast and delivers nothing here, so received stays at 1.
        bus.post(event, true, false);
        host.pump();
        assertEquals(1, received.size());
        assertEquals(1, sentToOtherProcesses().size());

        // true, true does both: received reaches 2 and the broadcasts reach 2.
        bus.post(event, true, true);
        host.pump();
        assertEquals(2, received.size());
        assertEquals(2, sentToOtherProcesses().size());

        // What another process sent reaches this process's subscribers.
        Intent remote = new Intent(sentToOtherProcesses().get(0)).putExtra(EventBus.EXTRA_PID, Process.myPid() + 1);
        // A pid one above this process's marks the intent as sent from elsewhere, so the bus
        // delivers it here, with hasNewVersion carried through the extra.
        host.app().sendBroadcast(remote);
        host.pump();
        assertEquals(3, received.size());
        assertTrue(received.get(2).hasNewVersion);
    }

    private List<Intent> sentToOtherProcesses() {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(host.app()).getBroadcastIntents()) {
            // Keeps only broadcasts with the package-prefixed event action whose pid extra is this
            // process's, which are the ones this process sent.
            if ((host.app().getPackageName() + EventBus.ACTION_EVENT).equals(intent.getAction())
                    && intent.getIntExtra(EventBus.EXTRA_PID, 0) == Process.myPid()) {
                sent.add(intent);
            }
        }
        return sent;
    }
}
