/*
 * Sends the id type and the SMS token to verify account recovery. The parsed answer comes back
 * under "rsp.body", and its token is what RetrievePasswordOperation later sends. A parse failure
 * becomes DataException, reported as ERROR_DATA.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.VerifyRetrieveReq;
import gjj.account.account_api.VerifyRetrieveRsp;

import java.io.IOException;

/**
 * 验证找回账号的短信: the answer's token allows the password reset.
 */
public class VerifyRetrieveOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        VerifyRetrieveReq.Builder builder = new VerifyRetrieveReq.Builder();
        builder.ui_type = request.getInt("ui_type");
        // The token sent here comes from the request's "token" key; the one that allows the reset
        // is in the answer.
        builder.str_token = request.getString("token");
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            VerifyRetrieveRsp rspBody = getParser().parseFrom(data, VerifyRetrieveRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("VerifyRetrieveOperation rsp, parse result error. %s", e));
        }
    }
}
