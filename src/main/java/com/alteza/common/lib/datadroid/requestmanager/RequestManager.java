/*
 * Gives each executed request an id and records it with its callback. It then starts the service
 * with a ResultReceiver bound to that id and routes the single answer to the recorded callback on
 * the main thread. One lock guards the pending map, the id counter and an access-ordered cache of
 * successful answers; callbacks run outside the lock. A cacheable request that matches a kept
 * answer gets that copy posted first, then the server's answer. Cancelling only detaches
 * callbacks; entries leave the map when their answer arrives.
 */
package com.alteza.common.lib.datadroid.requestmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.net.api.NetErrorCode;
import com.alteza.common.module.user.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends requests to the service that {@link #getServiceClass(Request)} names and hands the
 * results to the callbacks on the main thread.
 * <p>The service gets the request under {@link #EXTRA_REQUEST} and a ResultReceiver under
 * {@link #EXTRA_RECEIVER}, and answers once: {@link #RESULT_SUCCESS} with the result Bundle, or
 * {@link #RESULT_FAILURE} with {@link #KEY_ERROR_TYPE}, {@link #KEY_STATUS_CODE} and, when the
 * server answered, {@link #KEY_HEADER}.
 * <p>Answers to requests with a cache max age are kept in a small cache (the last
 * {@link #CACHE_SIZE}); such a request is answered from it first (resultCode 1) when a kept answer
 * has not expired, then from the server (resultCode 0).
 */
public abstract class RequestManager {

    public static final String EXTRA_REQUEST = "com.alteza.common.lib.datadroid.extra.REQUEST";
    public static final String EXTRA_RECEIVER = "com.alteza.common.lib.datadroid.extra.RECEIVER";

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = -1;

    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_HEADER = "rsp.header";
    public static final String KEY_BODY = "rsp.body";
    public static final String KEY_ERROR_TYPE = "errorType";
    public static final String KEY_STATUS_CODE = "statusCode";
    /** The sender's session, taken when the request is executed. */
    public static final String KEY_SESSION_UID = "session.uid";
    public static final String KEY_SESSION_TOKEN = "session.token";

    /** Values of {@link #KEY_RESULT_CODE}. */
    public static final int RESULT_CODE_SERVER = 0;
    public static final int RESULT_CODE_CACHE = 1;

    /**
     * Once there are more than 32 kept answers, the least recently used one is dropped on the next
     * put.
     */
    private static final int CACHE_SIZE = 32;

    private final Context context;

    /** Requests sent and not answered yet, by id. Guarded by this. */
    private final Map<Integer, Pending> pending = new HashMap<Integer, Pending>();
    private int lastId;

    /** Kept answers by Request.cacheKey(), least recently used first. Guarded by this. */
    private final LinkedHashMap<String, CachedAnswer> cache = new LinkedHashMap<String, CachedAnswer>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CachedAnswer> eldest) {
            return size() > CACHE_SIZE;
        }
    };

    protected RequestManager(Context context) {
        this.context = context;
    }

    /**
     * The service class that runs request.
     */
    @SuppressWarnings({"rawtypes"})
    public abstract Class getServiceClass(Request request);

    /**
     * Sends request; callback (may be null) gets the result on the main thread. May be called
     * from any thread.
     */
    public void execute(final Request request, RequestCallback callback) {
        // Read now, not when the request is sent: a logout clears the user right after executing,
        // and a kept answer belongs to the session that asked.
        UserInfo user = AppEnvironment.getUserManager() == null ? null : AppEnvironment.getUserManager().getUserInfo();
        // The session values go into the parameters and so into cacheKey: a kept answer only
        // matches a request with the same uid and token.
        if (user != null) {
            request.put(KEY_SESSION_UID, user.uid);
            request.put(KEY_SESSION_TOKEN, user.token);
        }
        final int id;
        Bundle cached = null;
        synchronized (this) {
            id = ++lastId;
            // The request is recorded before the service starts, so an answer never arrives for an
            // id that is not yet in the map.
            pending.put(id, new Pending(request, callback));
            // With no callback nobody can take a cached answer, so the cache is not read; the
            // server's answer still fills it.
            if (callback != null && request.getCacheMaxAge() > 0) {
                cached = getCachedAnswer(request);
            }
        }
        // The main looper is looked up per request, not kept: a test host may replace it.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (cached != null) {
            final Bundle answer = cached;
            // Posted before the service is started, so the cached answer is queued on the main
            // thread ahead of the receiver's result. It looks up the callback again when it runs,
            // so a cancelRequests in between, or an earlier server answer that removed the entry,
            // stops it.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    RequestCallback target = callbackOf(id);
                    if (target != null) {
                        target.onRequestSucceeded(request, answer);
                    }
                }
            });
        }

        Receiver receiver = new Receiver(id, mainHandler);
        Intent intent = new Intent(context, getServiceClass(request));
        intent.putExtra(EXTRA_REQUEST, request);
        intent.putExtra(EXTRA_RECEIVER, receiver);
        ComponentName started;
        // startService can throw as well as return null; both cases take the same failure path.
        try {
            started = context.startService(intent);
        } catch (RuntimeException e) {
            started = null;
        }
        // No service was started, so the receiver reports ERROR_UNKNOWN itself; the callback still
        // gets onRequestFailed on the main thread, with statusCode 0.
        if (started == null) {
            Bundle data = new Bundle();
            data.putInt(KEY_ERROR_TYPE, NetErrorCode.ERROR_UNKNOWN.getValue());
            receiver.send(RESULT_FAILURE, data);
        }
    }

    /**
     * Drops the callbacks of every pending request whose callback is owner; their answers still
     * fill the cache.
     */
    public synchronized void cancelRequests(Object owner) {
        // Callbacks are matched by identity. The entry stays in the map until its answer comes, so
        // that answer can still fill the cache.
        for (Pending p : pending.values()) {
            if (p.callback == owner) {
                p.callback = null;
            }
        }
    }

    private synchronized RequestCallback callbackOf(int id) {
        Pending p = pending.get(id);
        return p == null ? null : p.callback;
    }

    /**
     * A copy of the kept answer marked as coming from the cache, or null. Called with the lock.
     */
    private Bundle getCachedAnswer(Request request) {
        String key = request.cacheKey();
        CachedAnswer answer = cache.get(key);
        if (answer == null) {
            return null;
        }
        // Expiry is checked on read; an expired answer is removed, so the request goes to the
        // server alone.
        if (System.currentTimeMillis() >= answer.expiresAt) {
            cache.remove(key);
            return null;
        }
        // A copy, so changes to its keys do not reach the kept Bundle; the result code is set to 1
        // on the copy only.
        Bundle data = new Bundle(answer.data);
        data.putInt(KEY_RESULT_CODE, RESULT_CODE_CACHE);
        return data;
    }

    private synchronized void keepAnswer(Request request, Bundle data) {
        // Example: expiry 0 and max age 60 keep the answer 60 seconds; expiry 300 keeps it 300
        // seconds whatever the max age. Multiplying by 1000L works in long, so large second counts
        // do not overflow int.
        int keepSeconds = request.getCacheExpiry() > 0 ? request.getCacheExpiry() : request.getCacheMaxAge();
        long expiresAt = System.currentTimeMillis() + keepSeconds * 1000L;
        // The copy is taken after onResult has set the code to 0; getCachedAnswer sets 1 on each
        // copy it hands out.
        cache.put(request.cacheKey(), new CachedAnswer(new Bundle(data), expiresAt));
        // Drop the expired ones now and then, so old answers do not sit in memory.
        Iterator<CachedAnswer> it = cache.values().iterator();
        long now = System.currentTimeMillis();
        while (it.hasNext()) {
            if (now >= it.next().expiresAt) {
                it.remove();
            }
        }
    }

    private void onResult(int id, int resultCode, Bundle data) {
        Pending p;
        synchronized (this) {
            // Removing the entry makes each answer count once: a second result for the same id, or
            // a cached post still queued, finds nothing.
            p = pending.remove(id);
        }
        if (p == null) {
            return;
        }
        // A missing Bundle becomes an empty one, so callbacks never get null.
        if (data == null) {
            data = new Bundle();
        }
        // Bundles from another process unparcel the gjj messages with this loader.
        data.setClassLoader(RequestManager.class.getClassLoader());
        data.putInt(KEY_RESULT_CODE, RESULT_CODE_SERVER);
        RequestCallback callback;
        // Only successes are kept; a failure leaves any earlier kept answer in place.
        if (resultCode == RESULT_SUCCESS) {
            if (p.request.getCacheMaxAge() > 0) {
                keepAnswer(p.request, data);
            }
            synchronized (this) {
                // Read under the lock, because cancelRequests may clear it from another thread.
                callback = p.callback;
            }
            if (callback != null) {
                callback.onRequestSucceeded(p.request, data);
            }
        } else {
            // The two values are moved out of the Bundle into the arguments, and absent keys read
            // as 0; what stays, such as the header, goes to the callback.
            int errorType = data.getInt(KEY_ERROR_TYPE);
            int statusCode = data.getInt(KEY_STATUS_CODE);
            data.remove(KEY_ERROR_TYPE);
            data.remove(KEY_STATUS_CODE);
            synchronized (this) {
                callback = p.callback;
            }
            if (callback != null) {
                callback.onRequestFailed(p.request, data, errorType, statusCode);
            }
        }
    }

    private static final class Pending {
        final Request request;
        /**
         * Not final, because cancelRequests sets it to null.
         */
        RequestCallback callback;

        Pending(Request request, RequestCallback callback) {
            this.request = request;
            this.callback = callback;
        }
    }

    private static final class CachedAnswer {
        final Bundle data;
        final long expiresAt;

        CachedAnswer(Bundle data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * Gets the service's answer on the main thread.
     */
    private final class Receiver extends ResultReceiver {
        private final int id;
        private final Handler mainHandler;

        Receiver(int id, Handler mainHandler) {
            // Passing the handler makes ResultReceiver deliver onReceiveResult through the main
            // thread's queue.
            super(mainHandler);
            this.id = id;
            this.mainHandler = mainHandler;
        }

        @Override
        protected void onReceiveResult(final int resultCode, final Bundle resultData) {
            // ResultReceiver calls this through mainHandler; a ResultReceiver that calls it on the
            // sender's thread (Robolectric's) is moved to the main thread here.
            if (Looper.myLooper() == mainHandler.getLooper()) {
                onResult(id, resultCode, resultData);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(id, resultCode, resultData);
                    }
                });
            }
        }
    }
}
