/*
 * Tests two recorders only through reflection. make builds a state object and a recorder over it,
 * and call looks up one overload of a on j by its parameter types and invokes it on that recorder.
 * state and get read the state's public fields back for the assertions. make must run first,
 * because call, state and get all use the fields it sets. Each test then feeds process and thread
 * lines in order and checks each boolean answer and the fields left behind.
 */
package com.tencent.bugly.crashreport;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.Map;

/** Reached by reflection: javac refuses sources naming crash.a beside the crash reporter's class a. */
@RunWith(RobolectricTestRunner.class)
public class TraceRecordersTest {

    /**
     * Ends in a dot so that each use can append a simple name and get the binary name that
     * Class.forName expects.
     */
    private static final String PKG = "com.tencent.bugly.crashreport.crash.a.";

    /**
     * Both fields are set by make and read by call, state and get, so every test must call make
     * before anything else.
     */
    private Object state;
    private Object recorder;

    /** Recorder g or h over a fresh state i whose process name is preset to target. */
    private void make(String name, String target, boolean flag) throws Exception {
        state = Class.forName(PKG + "i").getDeclaredConstructor().newInstance();
        // getField finds only public fields, so b must be public on i; the g test presets it to
        // the target name and the h test passes null.
        state.getClass().getField("b").set(state, target);
        Constructor<?> c = Class.forName(PKG + name).getDeclaredConstructor(state.getClass(), boolean.class);
        // getDeclaredConstructor also finds a constructor that is not public, but invoking such a
        // constructor needs setAccessible first.
        c.setAccessible(true);
        recorder = c.newInstance(state, flag);
    }

    /** pid, process name, start time and what is held for the thread. */
    private Object[] state(String thread) throws Exception {
        Map<?, ?> threads = (Map<?, ?>) get("d");
        // The null check lets the fourth entry come out null instead of throwing when the map
        // itself is null.
        return new Object[] {get("a"), get("b"), get("c"), threads == null ? null : threads.get(thread)};
    }

    private Object get(String field) throws Exception {
        return state.getClass().getField(field).get(state);
    }

    /** j's a(endTime), a(pid, startTime, name) or a(thread, tid, stack, native stack, crashing). */
    private Object call(Object... args) throws Exception {
        // Only the argument count picks the overload: 1 gives (long), 3 gives (long, long,
        // String), and any other count gives the five-argument thread form. invoke unboxes the
        // boxed Long, Integer and Boolean arguments to match the primitive parameters.
        Class<?>[] types = args.length == 1 ? new Class<?>[] {long.class}
                : args.length == 3 ? new Class<?>[] {long.class, long.class, String.class}
                : new Class<?>[] {String.class, int.class, String.class, String.class, boolean.class};
        return Class.forName(PKG + "j").getMethod("a", types).invoke(recorder, args);
    }

    @Test
    public void hRecordsEveryProcessAndThread() throws Exception {
        make("h", null, true);
        assertEquals(true, call(10L, 100L, "first"));
        assertEquals(true, call("main", 1, "s", "n", false));
        assertEquals(true, call(20L, 200L, "second"));
        call("main", 2, "s", "n", false);
        // The second process line replaced pid 10 and time 100 with 20 and 200, and the second
        // main line replaced the earlier entry with a tid of "2". assertArrayEquals compares the
        // nested String[] element by element.
        assertArrayEquals(new Object[] {20L, "second", 200L, new String[] {"s", "n", "2"}}, state("main"));
        // Here the end-time call answers false, while in the g test the same call answers true
        // until the target process has been seen.
        assertEquals(false, call(99L));
    }

    @Test
    public void gRecordsOnlyTheTargetProcessAndItsThreads() throws Exception {
        make("g", "com.target", false);
        assertEquals(true, call("early", 1, "s", "n", false));
        assertEquals(true, call(99L));   // go on reading: the target is not found yet
        assertEquals(true, call(10L, 100L, "com.other"));
        call("other", 2, "s", "n", false);
        // The other process leaves pid and start time at 0, and its thread is not kept, so only
        // the preset name shows.
        assertArrayEquals(new Object[] {0L, "com.target", 0L, null}, state("other"));

        assertEquals(false, call(30L, 300L, "com.target"));   // the answer is the flag
        assertEquals(true, call("main", 4, "s", "n", false));
        assertArrayEquals(new Object[] {30L, "com.target", 300L, new String[] {"s", "n", "4"}}, state("main"));
        // The thread reported before the target process appeared is not kept either, although its
        // call answered true.
        assertNull(state("early")[3]);
        assertEquals(false, call(99L));
    }
}
