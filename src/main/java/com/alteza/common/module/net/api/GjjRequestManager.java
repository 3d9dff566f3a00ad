/*
 * Process-wide RequestManager bound to the Application that picks which request service runs each
 * Request and lazily owns a RequestTaskQueue. Upload and upload-prepare commands go to
 * GjjRequestServiceForUpload, everything else to GjjRequestService.
 */
package com.alteza.common.module.net.api;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestManager;
import com.alteza.common.module.net.service.GjjRequestService;
import com.alteza.common.module.net.service.GjjRequestServiceForUpload;
import com.alteza.common.module.queue.RequestTaskQueue;

/**
 * 请求管理
 */
public final class GjjRequestManager extends RequestManager {

    public static final int REQUEST_ID_BASE = 102400;
    public static final String REQUEST_PREFIX = "request_";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed manager to
     * other threads.
     */
    private static volatile GjjRequestManager instance;

    private RequestTaskQueue requestQueue;

    public static GjjRequestManager getInstance() {
        if (instance == null) {
            synchronized (GjjRequestManager.class) {
                if (instance == null) {
                    instance = new GjjRequestManager();
                }
            }
        }
        return instance;
    }

    private GjjRequestManager() {
        super(AppEnvironment.getInstance().getApplication());
    }

    public RequestTaskQueue getRequestQueue() {
        // The queue is built with REQUEST_ID_BASE, initialised and given its prefix before being
        // stored, so the field never holds a queue that skipped init.
        if (requestQueue == null) {
            RequestTaskQueue queue = new RequestTaskQueue(REQUEST_ID_BASE);
            queue.init();
            queue.setPrefix(REQUEST_PREFIX);
            this.requestQueue = queue;
        }
        return requestQueue;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public Class getServiceClass(Request request) {
        String cmd = request.getCommand();
        Class specificClass = GjjRequestService.class;
        // A null command fails both equals checks and goes to GjjRequestService.
        if (ApiConstants.CMD_UPLOAD.equals(cmd) || ApiConstants.CMD_UPLOAD_PREPARE.equals(cmd)) {
            specificClass = GjjRequestServiceForUpload.class;
        }
        return specificClass;
    }
}
