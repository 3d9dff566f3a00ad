/*
 * Maps each command to an operation class once, at class load. Each start then takes the Request
 * and ResultReceiver out of the intent and queues runRequest on a fixed pool of getThreadCount()
 * threads. The main thread, which receives starts, and the pool threads share two values: running,
 * the count of unfinished requests, and lastStartId, the newest start id. The worker that brings
 * running to zero calls stopSelf with that id, so the service ends once its queue drains.
 */
package com.alteza.common.module.net.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.api.ApiConstants;
import com.alteza.common.module.net.api.NetErrorCode;
import com.alteza.common.module.net.operation.AppGetConfigOperation;
import com.alteza.common.module.net.operation.AppReportOperation;
import com.alteza.common.module.net.operation.ApplyRetrieveOperation;
import com.alteza.common.module.net.operation.CheckUpgradeOperation;
import com.alteza.common.module.net.operation.GetLatestArticleOperation;
import com.alteza.common.module.net.operation.GetMobileRegisterTokenOperation;
import com.alteza.common.module.net.operation.GetReportByIdOperation;
import com.alteza.common.module.net.operation.GetUserInfoOperation;
import com.alteza.common.module.net.operation.GjjOperation;
import com.alteza.common.module.net.operation.LoginOperation;
import com.alteza.common.module.net.operation.LogoutOperation;
import com.alteza.common.module.net.operation.RegisterByMobileOperation;
import com.alteza.common.module.net.operation.RetrievePasswordOperation;
import com.alteza.common.module.net.operation.UploadOperation;
import com.alteza.common.module.net.operation.VerifyRetrieveOperation;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the requests that GjjRequestManager sends, on worker threads: finds the operation of the
 * request's command, runs it and sends its result through the request's ResultReceiver. A command
 * with no operation fails with NetErrorCode.ERROR_UNSUPPORTED_COMMAND. The service stops itself
 * when no request is left.
 */
public class GjjRequestService extends Service {

    /**
     * Written only in the static block and afterwards only read, from several pool threads; lookup
     * is an exact string match against Request.getCommand().
     */
    private static final Map<String, Class<? extends GjjOperation>> OPERATIONS = new HashMap<String, Class<? extends GjjOperation>>();

    static {
        OPERATIONS.put(ApiConstants.CMD_APP_GET_CONFIG, AppGetConfigOperation.class);
        OPERATIONS.put(ApiConstants.CMD_APP_REPORT, AppReportOperation.class);
        OPERATIONS.put(ApiConstants.CMD_CHECK_UPGRADE, CheckUpgradeOperation.class);
        OPERATIONS.put(ApiConstants.CMD_GET_MOBILE_REGISTER_TOKEN, GetMobileRegisterTokenOperation.class);
        OPERATIONS.put(ApiConstants.CMD_REGISTER_BY_MOBILE, RegisterByMobileOperation.class);
        OPERATIONS.put(ApiConstants.CMD_LOGOUT, LogoutOperation.class);
        OPERATIONS.put(ApiConstants.CMD_UPLOAD, UploadOperation.class);
        OPERATIONS.put("account.Login", LoginOperation.class);
        OPERATIONS.put("account.GetUserInfo", GetUserInfoOperation.class);
        OPERATIONS.put("account.ApplyRetrieve", ApplyRetrieveOperation.class);
        OPERATIONS.put("account.VerifyRetrieve", VerifyRetrieveOperation.class);
        OPERATIONS.put("account.RetrievePassword", RetrievePasswordOperation.class);
        OPERATIONS.put("construct.GetReportById", GetReportByIdOperation.class);
        OPERATIONS.put("erp.portal.article.GetLatestArticle", GetLatestArticleOperation.class);
    }

    private ExecutorService executor;
    /**
     * Incremented on the main thread before execute and decremented in each worker's finally, so
     * it is zero only when every queued request has ended.
     */
    private final AtomicInteger running = new AtomicInteger();
    /**
     * volatile because the main thread writes it and pool threads read it.
     */
    private volatile int lastStartId;

    /**
     * How many requests run at once.
     */
    protected int getThreadCount() {
        // With three threads, a fourth request waits in the pool's queue until one of them ends.
        return 3;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final String name = getClass().getSimpleName();
        // Threads are named after the runtime class: "GjjRequestService-1" here,
        // "GjjRequestServiceForUpload-1" in the upload subclass.
        executor = Executors.newFixedThreadPool(getThreadCount(), new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, name + "-" + count.incrementAndGet());
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Recorded before the checks, so an ignored start also becomes the id that a finishing
        // worker passes to stopSelf.
        lastStartId = startId;
        final Request request = intent == null ? null : (Request) intent.getParcelableExtra(RequestManager.EXTRA_REQUEST);
        final ResultReceiver receiver = intent == null ? null : (ResultReceiver) intent.getParcelableExtra(RequestManager.EXTRA_RECEIVER);
        if (request == null || receiver == null) {
            Logger.log("GjjRequestService: start without request or receiver ignored");
            // While requests run, the service stays up and the last worker's stopSelf ends it
            // instead.
            if (running.get() == 0) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        // Counted before execute, so a worker finishing meanwhile cannot see zero and stop the
        // service while this request is still queued.
        running.incrementAndGet();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runRequest(request, receiver);
                } finally {
                    // Also reached when runRequest throws an Error it does not catch, so the count
                    // still drops.
                    if (running.decrementAndGet() == 0) {
                        // Stops only if no start came after lastStartId.
                        stopSelf(lastStartId);
                    }
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    private static void runRequest(Request request, ResultReceiver receiver) {
        String cmd = request.getCommand();
        Class<? extends GjjOperation> operationClass = OPERATIONS.get(cmd);
        if (operationClass == null) {
            Logger.log("GjjRequestService: no operation for command [%s]", cmd);
            sendFailure(receiver, NetErrorCode.ERROR_UNSUPPORTED_COMMAND);
            return;
        }
        try {
            // A fresh instance per request, made through the class's no-argument constructor, so
            // instance fields never carry over between requests.
            operationClass.newInstance().execute(request, receiver);
        } catch (Exception e) {
            Logger.error(e);
            sendFailure(receiver, NetErrorCode.ERROR_UNKNOWN);
        } catch (LinkageError e) {
            Logger.error(e);
            sendFailure(receiver, NetErrorCode.ERROR_UNKNOWN);
        }
    }

    private static void sendFailure(ResultReceiver receiver, NetErrorCode errorType) {
        Bundle data = new Bundle();
        // Only the error code's int value is sent, under KEY_ERROR_TYPE.
        data.putInt(RequestManager.KEY_ERROR_TYPE, errorType.getValue());
        receiver.send(RequestManager.RESULT_FAILURE, data);
    }
}
