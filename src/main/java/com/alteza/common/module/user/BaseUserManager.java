/*
 * Holds the current UserInfo for subclasses, which supply login, logout and storage. From that
 * object it answers two checks: whether login credentials are present and whether the token is
 * near expiry.
 */
package com.alteza.common.module.user;

import android.text.TextUtils;

import com.alteza.common.module.log.Logger;

/**
 * <p>基础的用户管理
 */
public abstract class BaseUserManager {
    protected UserInfo userInfo;
    /**
     * Seconds subtracted from expireTime, so a token counts as near expiry 1800 seconds before its
     * actual end.
     */
    private static final int EXPIRE_MARGIN_SECONDS = 1800;  //提前30分钟视为快要过期

    /**
     * 退出登录
     */
    public abstract void clear();

    /**
     * 是否已经登录过
     */
    public abstract boolean isLoggedIn();

    /**
     * 获得用户信息
     */
    public abstract UserInfo getUserInfo();

    /**
     * 设置用户信息
     */
    public abstract void setUserInfo(UserInfo userInfo, boolean isNew);

    public BaseUserManager(){
        userInfo = null;
    }

    /**
     * 是否有登录凭证
     */
    public boolean hasCredentials() {
        // Reads the field once, so every check below sees the same object.
        UserInfo current = userInfo;
        return current != null
                && (!TextUtils.isEmpty(current.mobile) || !TextUtils.isEmpty(current.email))
                && !TextUtils.isEmpty(current.uid)
                && !TextUtils.isEmpty(current.token);
    }

    /**
     * Token 是否快要过期
     */
    public boolean isCloseToExpireTime() {
        boolean result = false;
        UserInfo current = userInfo;
        if ( null != current) {

            // Compares seconds with seconds. With expireTime 10000 the result is true from now =
            // 8201 onward, an empty token also counts as near expiry, and a null userInfo yields
            // false.
            result = current.expireTime - EXPIRE_MARGIN_SECONDS < (System.currentTimeMillis() / 1000)
                    || TextUtils.isEmpty(current.token);

            Logger.log("UserMgr isCloseToExpireTime: %s", result);
        }
        return result;
    }
}
