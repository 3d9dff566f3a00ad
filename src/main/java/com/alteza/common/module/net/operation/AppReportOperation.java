/*
 * Sends an app report the caller has already built: getBody serialises the AppReportReq stored in
 * the request under "reportData" and returns null when there is none. The parsed AppReportRsp
 * comes back under "rsp.body". It extends GjjOperation directly, so with the empty bizHandler no
 * shared response handling runs.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.monitor.monitor_api.AppReportReq;
import gjj.monitor.monitor_api.AppReportRsp;

import java.io.IOException;

/**
 * 应用上报
 */
public class AppReportOperation extends GjjOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        AppReportReq reportData = (AppReportReq) request.getSerializable("reportData");
        if (reportData != null) {
            return reportData.toByteArray();
        }
        return null;
    }

    @Override
    protected void bizHandler(Header header, Object body) {
        // empty
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        Logger.debug("Request# AppReportOperation parse result, body len [%s]", data.length);
        try {
            AppReportRsp rspBody = getParser().parseFrom(data, AppReportRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            // A parse failure is logged and rethrown as DataException, so the caller gets a
            // failure instead of a Bundle.
            Logger.error(e);
            throw new DataException(String.format("AppReportOperation rsp, parse result error. %s", e));
        }
    }

}
