/*
 * Fetches one report by id: getBody sends the request's "report_id" in GetReportByIdReq and logs
 * it, and parseResultBody returns the parsed GetReportByIdRsp under "rsp.body" or turns an
 * IOException into DataException. It inherits the shared BaseBizOperation response handling.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.construct.patrol_api.GetReportByIdReq;
import gjj.construct.patrol_api.GetReportByIdRsp;

import java.io.IOException;

/**
 * 根据ID获取报告
 */
public class GetReportByIdOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        GetReportByIdReq.Builder builder = new GetReportByIdReq.Builder();
        String reportId = request.getString("report_id");
        builder.str_report_id = reportId;
        GetReportByIdReq reqBody = builder.build();
        Logger.debug("Request# GetReportByIdOperation params, reportId[%s]", reportId);
        return reqBody.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        // Logged before parsing, so the body length shows up even for responses that fail to
        // parse.
        Logger.debug("Request# GetReportByIdOperation parse result, body len [%s]", data.length);
        try {
            GetReportByIdRsp rspBody = getParser().parseFrom(data, GetReportByIdRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("GetReportByIdOperation rsp, parse result error. %s", e));
        }
    }

}
