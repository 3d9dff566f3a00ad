/*
 * Fetches the app configuration. getBody sends the caller's known config version, and
 * parseResultBody hands the parsed response to ConfigManager; only when ConfigManager accepts it
 * are the raw bytes saved to preferences and an "action_gjj_config_update" broadcast sent with the
 * response attached. The returned Bundle is always empty, so results reach other code through
 * ConfigManager, the preference and the broadcast rather than through the operation result.
 */
package com.alteza.common.module.net.operation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.config.config_api.AppGetConfigReq;
import gjj.config.config_api.AppGetConfigRsp;

import java.io.IOException;

/**
 * 应用配置请求
 */
public class AppGetConfigOperation extends GjjOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        AppGetConfigReq.Builder builder = new AppGetConfigReq.Builder();
        int configVersion = request.getInt("config_version");
        // A negative version, e.g. −1, leaves the field unset, while 0 and above are sent as
        // given.
        if (configVersion >= 0) {
            builder.ui_config_version = configVersion;
        } else {
            builder.ui_config_version = null;
        }
        AppGetConfigReq reqBody = builder.build();
        Logger.debug("Request# AppGetConfigOperation configVersion[%s]", builder.ui_config_version);

        return reqBody.toByteArray();
    }

    @Override
    protected void bizHandler(Header header, Object body) {
        // empty
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        Logger.debug("Request# AppGetConfigOperation parse result, body len [%s]", data.length);
        try {
            AppGetConfigRsp rspBody = getParser().parseFrom(data, AppGetConfigRsp.class);
            if (ConfigManager.getInstance().updateConfig(rspBody)) {
                AppEnvironment appEnvironment = AppEnvironment.getInstance();
                SharedPreferences pref = appEnvironment.getPreferences();
                // ISO-8859-1 maps each byte 0–255 to exactly one char, so the stored string turns
                // back into the same bytes with getBytes("ISO-8859-1"); commit finishes the write
                // before the broadcast goes out.
                pref.edit().putString("pref_key_app_config", new String(rspBody.toByteArray(), "ISO-8859-1")).commit();
                Intent intent = new Intent("action_gjj_config_update");
                intent.putExtra("key_gjj_config_data", rspBody);
                appEnvironment.getApplication().sendBroadcast(intent);
            }
            Bundle bizData = new Bundle();
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("AppGetConfigOperation rsp, parse result error. %s", e));
        }
    }

}
