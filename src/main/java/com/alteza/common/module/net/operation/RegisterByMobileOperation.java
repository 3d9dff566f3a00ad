/*
 * Sends the mobile number, SMS code, password and nickname taken from the request's keys. The
 * parsed answer comes back under "rsp.body"; a parse failure becomes DataException, reported as
 * ERROR_DATA.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.RegisterByMobileReq;
import gjj.account.account_api.RegisterByMobileRsp;

import java.io.IOException;

/**
 * 手机号注册
 */
public class RegisterByMobileOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        RegisterByMobileReq.Builder builder = new RegisterByMobileReq.Builder();
        builder.str_mobile = request.getString("mobile");
        builder.str_sms = request.getString("sms");
        builder.str_pwd = request.getString("pwd");
        builder.str_nickname = request.getString("nickname");
        // Only the mobile number is logged; the SMS code and password are not.
        Logger.debug("Request# RegisterByMobileOperation params, mobile[%s]", builder.str_mobile);
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            // An empty body parses to a response with no fields set, not an error.
            RegisterByMobileRsp rspBody = getParser().parseFrom(data, RegisterByMobileRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("RegisterByMobileOperation rsp, parse result error. %s", e));
        }
    }
}
