/*
 * Feeds answers straight into BaseBizOperation.bizHandler to check that the mark-read commands
 * post their events and update the message store. answer gives a LogoutOperation the request and a
 * header with only the command set, so the header's command, not the operation's class, decides
 * what is done. Events collects both event types once registered with the EventBus singleton. It
 * is unregistered in finally, so it does not stay subscribed after the test.
 */
package com.alteza.common.module.net.operation;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.alteza.academy.biz.event.EventOfDesignPhotoRead;
import com.alteza.academy.biz.event.EventOfMarkMsgRead;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.data.store.MessageStore;
import com.alteza.common.module.data.store.ServiceLocator;

import gjj.common.Header;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BaseBizOperationTest {

    /**
     * Public, with one public onEvent method per event type it collects.
     */
    public static class Events {
        public final List<Object> got = new ArrayList<>();

        public void onEvent(EventOfMarkMsgRead event) {
            got.add(event);
        }

        public void onEvent(EventOfDesignPhotoRead event) {
            got.add(event);
        }
    }

    private static void answer(String cmd, Request request) {
        BaseBizOperation operation = new LogoutOperation();
        operation.mRequest = request;
        // The body argument is null, so these commands are handled from the header and the request
        // alone.
        operation.bizHandler(new Header.Builder().str_cmd(cmd).build(), null);
    }

    @Test
    public void markReadAnswersPostEventsAndMarkTheStore() throws Exception {
        // a store of this test's application
        Field services = ServiceLocator.class.getDeclaredField("services");
        // Removing the cached MessageStore makes the locator build a new one for this test's
        // application, whose message_store preferences are then read back.
        services.setAccessible(true);
        ((Map<?, ?>) services.get(null)).remove(MessageStore.class);
        Events events = new Events();
        EventBus.getInstance().register(events);
        try {
            answer("user_app.UserAppMarkMsgRead", ApiRequests.markMsgReadRequest(new int[] {7, 9}));
            SharedPreferences read = RuntimeEnvironment.getApplication().getSharedPreferences("message_store", 0);
            // Each marked id becomes a key in message_store; sorted, the keys read [7, 9].
            assertEquals("[7, 9]", new TreeSet<>(read.getAll().keySet()).toString());
            assertArrayEquals(new int[] {7, 9}, ((EventOfMarkMsgRead) events.got.get(0)).msgIds);

            Request photo = ApiRequests.markDesignPlanImageReadRequest(1, 2, "u");
            // The index is put on the request and comes back in the posted event as 5.
            photo.put("index", 5);
            answer("designer.MarkDesignPlanImageRead", photo);
            assertEquals(5, ((EventOfDesignPhotoRead) events.got.get(1)).index);

            // no ids, another command or none: nothing is posted
            answer("user_app.UserAppMarkMsgRead", new Request("user_app.UserAppMarkMsgRead"));
            answer("user_app.UserAppGetMsg", photo);
            answer(null, photo);
            // The answers without ids, with another command or with none post nothing, so the
            // count stays at two.
            assertEquals(2, events.got.size());
        } finally {
            EventBus.getInstance().unregister(events);
        }
    }
}
