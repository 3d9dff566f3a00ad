/*
 * Loads the construct plan for a project through GjjRequestManager and reports the outcome on the
 * EventBus as an EventOfGetConstructPlan. A static map keyed by project id holds loaders whose
 * request is running, so repeated load calls for the same id start only one request until a
 * callback removes the entry. Both callbacks tag the returned Bundle with a success or failure
 * state and post the event with the project id read back from the request.
 */
package com.alteza.academy.biz.request;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.academy.biz.event.EventOfGetConstructPlan;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.net.api.GjjRequestManager;

import java.util.HashMap;

public class ConstructPlanLoader implements RequestCallback {

    // Loaders whose request is still running, keyed by project id
    private static HashMap pendingLoads = new HashMap();
    /**
     * Keys and values written into the result Bundle so subscribers can tell success from failure
     * and, on failure, read the status code and error type.
     */
    public static final String loadFinishState = "load_finish_state";
    public static final int stateSuccess = 0;
    public static final int stateFailure = 1;
    public static final String statusCodeKey = "statusCode";
    public static final String errorTypeKey = "errorType";
    private Request request;

    /**
     * Synchronized so the map lookup and insert happen together; an empty or null project id is
     * never stored, so each such call starts a new request.
     */
    public static synchronized void load(String projectId, int cacheMaxAge) {
        ConstructPlanLoader loader = (ConstructPlanLoader) pendingLoads.get(projectId);
        if (loader == null) {
            loader = new ConstructPlanLoader(projectId, cacheMaxAge);
            if (!TextUtils.isEmpty(projectId)) {
                pendingLoads.put(projectId, loader);
            }
            // The loader is its own callback, so the object stored in the map is the one that
            // receives the result.
            GjjRequestManager.getInstance().execute(loader.request, loader);
        }
    }

    private ConstructPlanLoader(String projectId, int cacheMaxAge) {
        request = ApiRequests.constructPlanRequest(projectId, cacheMaxAge);
    }

    @Override
    public void onRequestSucceeded(Request req, Bundle data) {
        // The id comes from the request's own parameters, so no field is needed to remember it.
        String projectId = req.getString(ApiRequests.projectId);
        if (!TextUtils.isEmpty(projectId)) {
            pendingLoads.remove(projectId);
        }
        // A null Bundle is still posted, just without the state flag; subscribers must allow for
        // that.
        if (data != null) {
            data.putInt(loadFinishState, stateSuccess);
        }
        EventOfGetConstructPlan event = new EventOfGetConstructPlan(data, projectId);
        EventBus.getInstance().post(event);
    }

    @Override
    public void onRequestFailed(Request req, Bundle otherData, int errorType, int statusCode) {
        String projectId = req.getString(ApiRequests.projectId);
        if (!TextUtils.isEmpty(projectId)) {
            pendingLoads.remove(projectId);
        }
        // Failure adds the status code and error type alongside the state, under the keys declared
        // above.
        if (otherData != null) {
            otherData.putInt(loadFinishState, stateFailure);
            otherData.putInt(statusCodeKey, statusCode);
            otherData.putInt(errorTypeKey, errorType);
        }
        EventOfGetConstructPlan event = new EventOfGetConstructPlan(otherData, projectId);
        EventBus.getInstance().post(event);
    }

}
