/*
 * Sends an empty logout request and returns the parsed answer under "rsp.body". Which session ends
 * depends only on the header's uid and token.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.session.session_api.LogoutReq;
import gjj.session.session_api.LogoutRsp;

import java.io.IOException;

/**
 * 退出登录: ends the session of the header's token on the server.
 */
public class LogoutOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        return new LogoutReq.Builder().build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            // A parse failure becomes DataException, which GjjOperation reports as ERROR_DATA with
            // the header attached.
            LogoutRsp rspBody = getParser().parseFrom(data, LogoutRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("LogoutOperation rsp, parse result error. %s", e));
        }
    }
}
