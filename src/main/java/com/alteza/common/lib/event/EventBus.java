/*
 * Wraps one greenrobot bus per process and adds delivery to the app's other processes. A
 * cross-process post sends the event in a broadcast limited to this package and stamped with the
 * sender's pid. Each process's instance registers a receiver for these broadcasts when it is
 * created; it skips its own pid and posts the rest locally. The receiver exists only after
 * getInstance has been called in a process, so a process that never used the bus gets nothing.
 */
package com.alteza.common.lib.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.os.Process;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.push.PushConstants;

/**
 * The app's event bus, handing on to greenrobot's EventBus (subscribers name their methods
 * onEvent, onEventMainThread, onEventBackgroundThread, onEventAsync).
 * <p>Events are delivered in the posting process; a Parcelable event can also cross to the app's
 * other processes: it travels as a package-local broadcast, which only this app may send, and the
 * bus of every other process posts it to its own subscribers.
 */
public final class EventBus {

    /**
     * Appended to the package name, so the action is different for each application package.
     */
    static final String ACTION_EVENT = ".action.EVENT_BUS";
    static final String EXTRA_EVENT = "event";
    static final String EXTRA_PID = "pid";

    private static volatile EventBus instance;

    private final de.greenrobot.event.EventBus bus = new de.greenrobot.event.EventBus();

    private final Context context;

    public static EventBus getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    private EventBus() {
        context = AppEnvironment.getInstance().getContext();
        IntentFilter filter = new IntentFilter(context.getPackageName() + ACTION_EVENT);
        // The permission argument makes the system deliver only broadcasts whose senders hold that
        // permission.
        context.registerReceiver(new RemoteEventReceiver(), filter, PushConstants.PERMISSION_INTERNAL_BROADCAST, null);
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    /**
     * Subscribers of higher priority get an event first within a thread mode.
     */
    public void register(Object subscriber, int priority) {
        bus.register(subscriber, priority);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    /**
     * To this process's subscribers only.
     */
    public void post(Object event) {
        bus.post(event);
    }

    /**
     * toOtherProcesses false: this process only (as post(event)); true: this process and the app's
     * other processes.
     */
    public void post(Object event, boolean toOtherProcesses) {
        post(event, toOtherProcesses, true);
    }

    /**
     * toOtherProcesses: the event is also sent to the app's other processes (it must be Parcelable);
     * alsoHere: with toOtherProcesses, whether this process's subscribers get it too. An event that
     * is not Parcelable reaches no other process, so with alsoHere false it is delivered nowhere.
     */
    public void post(Object event, boolean toOtherProcesses, boolean alsoHere) {
        if (toOtherProcesses) {
            if (event instanceof Parcelable) {
                Intent intent = new Intent(context.getPackageName() + ACTION_EVENT);
                // setPackage limits the broadcast to this app's own receivers.
                intent.setPackage(context.getPackageName());
                intent.putExtra(EXTRA_EVENT, (Parcelable) event);
                // The pid lets the sending process's receiver recognise and skip its own
                // broadcast, since its local subscribers get the event from bus.post below.
                intent.putExtra(EXTRA_PID, Process.myPid());
                context.sendBroadcast(intent);
            } else {
                Logger.debug("EventBus: %s is not Parcelable, it is not sent to other processes", event);
            }
        }
        // Example: (true, false) reaches only other processes, (true, true) reaches both, and
        // (false, either) reaches only this one.
        if (!toOtherProcesses || alsoHere) {
            bus.post(event);
        }
    }

    /**
     * Posts events sent by the app's other processes; the sender's own broadcast is skipped.
     */
    final class RemoteEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The class loader lets the event's app class be rebuilt from the extras.
            intent.setExtrasClassLoader(EventBus.class.getClassLoader());
            // A missing pid defaults to this process's own, so such a broadcast is skipped rather
            // than posted.
            if (intent.getIntExtra(EXTRA_PID, Process.myPid()) != Process.myPid()) {
                Parcelable event = intent.getParcelableExtra(EXTRA_EVENT);
                if (event != null) {
                    bus.post(event);
                }
            }
        }
    }
}
