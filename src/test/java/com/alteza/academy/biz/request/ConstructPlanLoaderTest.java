/*
 * Checks ConstructPlanLoader's static pendingLoads map: a load for a project id that is already
 * pending starts no second service, and each finished request removes its entry and posts an
 * EventOfGetConstructPlan on the EventBus. The Events subscriber records every event's project id
 * and bundle. It is registered, and the started services are cleared, around each test so that
 * counts start at zero.
 */
package com.alteza.academy.biz.request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.alteza.academy.AppHost;
import com.alteza.academy.biz.event.EventOfGetConstructPlan;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.net.api.NetErrorCode;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ConstructPlanLoaderTest {

    /**
     * Subscriber handed to the EventBus; onEvent keeps ids and bundles in arrival order, and a
     * null bundle is kept as null.
     */
    public static class Events {
        public final List<String> projectIds = new ArrayList<>();
        public final List<Bundle> data = new ArrayList<>();

        public void onEvent(EventOfGetConstructPlan event) {
            projectIds.add(event.projectId);
            data.add(event.data);
        }
    }

    private final Events events = new Events();
    /**
     * An id built from System.nanoTime for each instance keeps entries left in the static map by
     * another test from matching this one.
     */
    private final String id = "project-" + System.nanoTime();
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void register() {
        EventBus.getInstance().register(events);
        app.clearStartedServices();
    }

    @After
    public void unregister() {
        EventBus.getInstance().unregister(events);
        app.clearStartedServices();
    }

    @Test
    public void onePendingRequestPerProjectThenAFailureEvent() {
        ConstructPlanLoader.load(id, 0);
        ConstructPlanLoader.load(id, 0);
        ConstructPlanLoader.load(id + "b", 0);
        // Three loads over two distinct ids start two services: the second load of id is dropped
        // while the first is pending.
        assertEquals(2, app.getAllStartedServices().size());

        // no operation serves the command, so the requests fail
        assertTrue(new AppHost().pumpUntil(() -> events.projectIds.size() == 2, 10000));
        assertTrue(events.projectIds.containsAll(Arrays.asList(id, id + "b")));
        Bundle data = events.data.get(0);
        // The failure bundle carries stateFailure, the ERROR_UNSUPPORTED_COMMAND value as error
        // type, and status code 0; the -1 default makes the last check fail if that key is absent.
        assertEquals(ConstructPlanLoader.stateFailure, data.getInt(ConstructPlanLoader.loadFinishState));
        assertEquals(NetErrorCode.ERROR_UNSUPPORTED_COMMAND.getValue(), data.getInt(ConstructPlanLoader.errorTypeKey));
        assertEquals(0, data.getInt(ConstructPlanLoader.statusCodeKey, -1));

        ConstructPlanLoader.load(id, 0);   // the entry is gone, so this sends again
        assertEquals(1, app.getAllStartedServices().size());
    }

    @Test
    public void successAndNullBundlesPostTheEventToo() throws Exception {
        ConstructPlanLoader.load(id, 0);
        // The loader is read from the private static map by reflection so its callbacks can be
        // called directly, without a real request.
        Field field = ConstructPlanLoader.class.getDeclaredField("pendingLoads");
        field.setAccessible(true);
        Map<?, ?> pending = (Map<?, ?>) field.get(null);
        ConstructPlanLoader loader = (ConstructPlanLoader) pending.get(id);

        Request request = ApiRequests.constructPlanRequest(id, 0);
        loader.onRequestSucceeded(request, new Bundle());
        // A success removes the id from the map and posts a bundle whose loadFinishState is
        // stateSuccess; the -1 default fails the check if the key is missing.
        assertFalse(pending.containsKey(id));
        assertEquals(ConstructPlanLoader.stateSuccess, events.data.get(0).getInt(ConstructPlanLoader.loadFinishState, -1));
        // A failure with a null bundle still posts an event for the same id, carrying null as its
        // data.
        loader.onRequestFailed(request, null, 3, 4);
        assertEquals(Arrays.asList(id, id), events.projectIds);
        assertNull(events.data.get(1));
    }
}
