package com.alteza.academy.biz.request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.alteza.academy.AppHost;
import com.alteza.academy.biz.event.EventOfGetConstructPlan;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestManager;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.net.api.NetErrorCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConstructPlanLoaderTest {

    public static class Events {
        public final List<EventOfGetConstructPlan> got = new ArrayList<>();

        public void onEvent(EventOfGetConstructPlan event) {
            got.add(event);
        }
    }

    private final Events events = new Events();
    private final String id = "project-" + System.nanoTime();

    @After
    public void unregister() {
        EventBus.getInstance().unregister(events);
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    /** Requests started and events posted for the project id. */
    private int[] count(String projectId) {
        int[] n = {0, 0};
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            Request request = intent.getParcelableExtra(RequestManager.EXTRA_REQUEST);
            n[0] += request != null && projectId.equals(request.v(ApiRequests.projectId)) ? 1 : 0;
        }
        events.got.forEach(e -> n[1] += projectId.equals(e.projectId) ? 1 : 0);
        return n;
    }

    @Test
    public void onePendingRequestPerProjectThenAFailureEvent() {
        EventBus.getInstance().register(events);
        ConstructPlanLoader.load(id, 0);
        ConstructPlanLoader.load(id, 0);
        ConstructPlanLoader.load(id + "b", 0);
        assertArrayEquals(new int[] {1, 0}, count(id));
        assertArrayEquals(new int[] {1, 0}, count(id + "b"));

        // no operation serves the command, so the request fails
        assertTrue(new AppHost().pumpUntil(() -> count(id)[1] + count(id + "b")[1] == 2, 10000));
        Bundle data = events.got.get(0).data;
        assertEquals(ConstructPlanLoader.stateFailure, data.getInt(ConstructPlanLoader.loadFinishState));
        assertEquals(NetErrorCode.ERROR_UNSUPPORTED_COMMAND.getValue(), data.getInt(ConstructPlanLoader.errorTypeKey));
        assertEquals(0, data.getInt(ConstructPlanLoader.statusCodeKey, -1));

        ConstructPlanLoader.load(id, 0);   // the entry is gone, so this sends again
        assertArrayEquals(new int[] {1, 1}, count(id));
    }

    @Test
    public void successAndNullBundlesPostTheEventToo() throws Exception {
        EventBus.getInstance().register(events);
        ConstructPlanLoader.load(id, 0);
        Field field = ConstructPlanLoader.class.getDeclaredField("pendingLoads");
        field.setAccessible(true);
        Map<?, ?> pending = (Map<?, ?>) field.get(null);
        ConstructPlanLoader loader = (ConstructPlanLoader) pending.get(id);

        Request request = ApiRequests.constructPlanRequest(id, 0);
        loader.onRequestSucceeded(request, new Bundle());
        assertFalse(pending.containsKey(id));
        assertEquals(ConstructPlanLoader.stateSuccess, events.got.get(0).data.getInt(ConstructPlanLoader.loadFinishState, -1));
        loader.onRequestFailed(request, null, 3, 4);
        assertArrayEquals(new int[] {1, 2}, count(id));
        assertNull(events.got.get(1).data);
    }
}
