/*
 * Sends the login type, id and password. On success it builds a UserUserInfo from the answer's
 * account and session token. The user goes back under "user" next to "rsp.body"; nothing is stored
 * here.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.UserUserInfo;

import gjj.account.account_api.AccountInfo;
import gjj.account.account_api.LoginReq;
import gjj.account.account_api.LoginRsp;

import java.io.IOException;

/**
 * 登录: on success the answer carries the user, with the session token, under "user"; the page
 * that sent the login keeps it, so a login that page cancelled changes no kept user.
 */
public class LoginOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        LoginReq.Builder builder = new LoginReq.Builder();
        builder.ui_type = request.getInt("ui_type");
        builder.str_id = request.getString("id");
        builder.str_pwd = request.getString("pwd");
        // Only type and id are logged, never the password.
        Logger.debug("Request# LoginOperation params, type[%s] id[%s]", builder.ui_type, builder.str_id);
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        Logger.debug("Request# LoginOperation parse result, body len [%s]", data.length);
        LoginRsp rspBody;
        try {
            rspBody = getParser().parseFrom(data, LoginRsp.class);
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("LoginOperation rsp, parse result error. %s", e));
        }
        AccountInfo account = rspBody.msg_account_info;
        // Without an account or a token there is no usable session; the DataException becomes
        // ERROR_DATA.
        if (account == null || rspBody.str_token == null) {
            throw new DataException("LoginOperation rsp without account or token");
        }
        UserUserInfo user = new UserUserInfo();
        user.uid = account.str_uid;
        user.token = rspBody.str_token;
        // Missing expire time is stored as 0.
        user.expireTime = rspBody.ui_expire_time == null ? 0 : rspBody.ui_expire_time;
        user.nickName = account.str_nickname;
        user.mobile = account.str_mobile;
        user.email = account.str_email;
        // When the answer has no id type, the type sent in the request is used; mRequest holds it
        // because execute set it before parsing.
        user.idType = account.ui_id_type != null ? account.ui_id_type : mRequest.getInt("ui_type");
        // Missing avatar id is stored as 0.
        user.avatarId = account.ui_avatar_id == null ? 0 : account.ui_avatar_id;
        user.userInfoRsp = data;

        Bundle bizData = new Bundle();
        bizData.putSerializable("rsp.body", rspBody);
        bizData.putParcelable("user", user);
        return bizData;
    }
}
