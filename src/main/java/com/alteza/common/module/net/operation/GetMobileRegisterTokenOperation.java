/*
 * Requests a registration token for a mobile number: getBody puts the request's "mobile" into
 * GetMobileRegisterTokenReq and logs it at debug level, and parseResultBody returns the parsed
 * GetMobileRegisterTokenRsp under "rsp.body". The shared BaseBizOperation bizHandler applies to
 * its responses.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.GetMobileRegisterTokenReq;
import gjj.account.account_api.GetMobileRegisterTokenRsp;

import java.io.IOException;

/**
 * 获取手机注册Token
 */
public class GetMobileRegisterTokenOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        GetMobileRegisterTokenReq.Builder builder = new GetMobileRegisterTokenReq.Builder();
        String mobile = request.getString("mobile");
        builder.str_mobile = mobile;
        Logger.debug("Request# GetMobileRegisterTokenOperation params, mobile[%s]", mobile);

        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        // The length is logged before parsing, so it appears even when parsing then fails with a
        // DataException.
        Logger.debug("Request# GetMobileRegisterTokenOperation parse result, body len [%s]", data.length);
        try {
            GetMobileRegisterTokenRsp rspBody = getParser().parseFrom(data, GetMobileRegisterTokenRsp.class);
            Bundle rspDataBundle = new Bundle();
            rspDataBundle.putSerializable("rsp.body", rspBody);

            return rspDataBundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("GetMobileRegisterTokenOperation rsp, parse result error. %s", e));
        }
    }
}
