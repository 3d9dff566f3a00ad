/*
 * Fetches the current account's details. If the answer is for the user still kept by
 * BaseUserManager, it writes them into a copy made by copyUserUserInfo and saves that. The parsed
 * answer is also returned under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.BaseUserManager;
import com.alteza.common.module.user.UserInfo;
import com.alteza.common.module.user.UserUserInfo;

import gjj.account.account_api.AccountInfo;
import gjj.account.account_api.GetUserInfoReq;
import gjj.account.account_api.GetUserInfoRsp;

import java.io.IOException;

/**
 * 获取用户信息: updates the kept user (its token stays).
 */
public class GetUserInfoOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        // An empty request; which user is meant comes from the header's str_uid and str_token.
        return new GetUserInfoReq.Builder().build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        Logger.debug("Request# GetUserInfoOperation parse result, body len [%s]", data.length);
        GetUserInfoRsp rspBody;
        try {
            // A parse failure becomes DataException, which GjjOperation reports as ERROR_DATA.
            rspBody = getParser().parseFrom(data, GetUserInfoRsp.class);
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("GetUserInfoOperation rsp, parse result error. %s", e));
        }
        AccountInfo account = rspBody.msg_account_info;
        BaseUserManager userManager = AppEnvironment.getUserManager();
        UserInfo current = userManager.getUserInfo();
        // A user logged out meanwhile is not brought back.
        if (account != null && current instanceof UserUserInfo && account.str_uid != null && account.str_uid.equals(current.uid)) {
            UserUserInfo user = ((UserUserInfo) current).copyUserUserInfo();
            // Nickname, mobile and email are taken as sent, null included; idType and avatarId
            // change only when the answer has them.
            user.nickName = account.str_nickname;
            user.mobile = account.str_mobile;
            user.email = account.str_email;
            if (account.ui_id_type != null) {
                user.idType = account.ui_id_type;
            }
            if (account.ui_avatar_id != null) {
                user.avatarId = account.ui_avatar_id;
            }
            // The raw answer bytes are kept with the user.
            user.userInfoRsp = data;
            userManager.setUserInfo(user, false);
        }

        Bundle bizData = new Bundle();
        bizData.putSerializable("rsp.body", rspBody);
        return bizData;
    }
}
