/*
 * Sends a password reset: the id type, id, a token and the new password as raw bytes. The parsed
 * answer comes back under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.RetrievePasswordReq;
import gjj.account.account_api.RetrievePasswordRsp;

import okio.ByteString;

import java.io.IOException;

/**
 * 重设密码
 */
public class RetrievePasswordOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        RetrievePasswordReq.Builder builder = new RetrievePasswordReq.Builder();
        builder.ui_type = request.getInt("ui_type");
        // The token here is the one VerifyRetrieveOperation's answer carries for allowing the
        // reset.
        builder.str_token = request.getString("token");
        builder.str_id = request.getString("id");
        byte[] newPwd = request.getByteArray("newPsw");
        // Without "newPsw" the bytes_new_pwd field is left unset and the request is still sent.
        if (newPwd != null) {
            builder.bytes_new_pwd = ByteString.of(newPwd);
        }
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            RetrievePasswordRsp rspBody = getParser().parseFrom(data, RetrievePasswordRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("RetrievePasswordOperation rsp, parse result error. %s", e));
        }
    }
}
