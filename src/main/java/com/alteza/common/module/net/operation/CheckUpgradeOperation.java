/*
 * Checks for an app upgrade by sending an empty CheckUpgradeReq; nothing from the Request is used.
 * The parsed CheckUpgradeRsp is returned under "rsp.body", and a parse failure is logged and
 * rethrown as DataException. Extending GjjOperation with an empty bizHandler means the
 * message-read handling of BaseBizOperation does not apply.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.config.config_api.CheckUpgradeReq;
import gjj.config.config_api.CheckUpgradeRsp;

import java.io.IOException;

/**
 * 检查更新
 */
public class CheckUpgradeOperation extends GjjOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        CheckUpgradeReq.Builder builder = new CheckUpgradeReq.Builder();
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            CheckUpgradeRsp rspBody = getParser().parseFrom(data, CheckUpgradeRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("CheckUpgradeOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object body) {
        // empty
    }
}
