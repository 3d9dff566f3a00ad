/*
 * Requests account retrieval: getBody copies "id" and "ui_type" from the request into
 * ApplyRetrieveReq, and the parsed ApplyRetrieveRsp is returned under "rsp.body". As a
 * BaseBizOperation it inherits the shared bizHandler, which only acts on the message-read and
 * design-image-read commands.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.ApplyRetrieveReq;
import gjj.account.account_api.ApplyRetrieveRsp;

import java.io.IOException;

/**
 * 申请找回账号
 */
public class ApplyRetrieveOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        ApplyRetrieveReq.Builder builder = new ApplyRetrieveReq.Builder();
        String id = request.getString("id");
        int uiType = request.getInt("ui_type");
        builder.str_id = id;
        builder.ui_type = uiType;
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            ApplyRetrieveRsp rspBody = getParser().parseFrom(data, ApplyRetrieveRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            // Parse errors become a DataException carrying the IOException text.
            Logger.error(e);
            throw new DataException(String.format("ApplyRetrieveOperation rsp, parse result error. %s", e));
        }
    }

}
