/*
 * A single shared instance builds one AppReportReq per click and sends it under CMD_APP_REPORT
 * through GjjRequestManager. It also serves as the request's callback: nothing is retried, and a
 * failure is only logged at debug level.
 */
package com.alteza.common.module.stat;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.api.ApiConstants;
import com.alteza.common.module.net.api.GjjRequestManager;

import gjj.monitor.monitor_api.AppReportReq;

/**
 * Reports clicks to the server's monitor (monitor.AppReport), one request a click.
 */
public final class ClickStatistics implements RequestCallback {

    /**
     * AppReportReq.ui_type of a click report; str_content holds the click's id.
     */
    static final int REPORT_TYPE_CLICK = 1;

    /**
     * Created eagerly when the class loads.
     */
    private static final ClickStatistics instance = new ClickStatistics();

    public static ClickStatistics getInstance() {
        return instance;
    }

    private ClickStatistics() {
    }

    public void reportClick(int clickId) {
        Request request = new Request(ApiConstants.CMD_APP_REPORT);
        // The message rides in the request under "reportData", the only parameter put; the click
        // id travels as decimal text, so click 42 becomes "42".
        request.put("reportData", new AppReportReq.Builder()
                .ui_type(REPORT_TYPE_CLICK)
                .str_content(String.valueOf(clickId))
                .build());
        GjjRequestManager.getInstance().execute(request, this);
    }

    /**
     * A successful report needs no follow-up.
     */
    @Override
    public void onRequestSucceeded(Request request, Bundle resultData) {
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorType, int statusCode) {
        Logger.debug("ClickStatistics: report failed, error %s, status %s", errorType, statusCode);
    }
}
