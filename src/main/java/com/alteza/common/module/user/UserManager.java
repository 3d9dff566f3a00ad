/*
 * Reads the kept user from the preferences once, in the constructor, and afterwards serves it from
 * the userInfo field. setUserInfo and clear change the field and the preferences together and
 * commit synchronously, so the value is on disk before they return. The stored form and load are
 * inverses: writeToParcel, marshall and Base64 with NO_WRAP going in, and back through
 * UserUserInfo.CREATOR coming out.
 */
package com.alteza.common.module.user;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

import com.alteza.common.app.AppEnvironment;

/**
 * <p>用户管理: keeps the logged-in UserUserInfo in the preferences (its Parcel bytes, Base64), so
 * the login survives a restart. departmentPhone is not in UserUserInfo's parcel and is not kept.
 */
public class UserManager extends BaseUserManager {

    static final String PREF_KEY_USER_INFO = "pref_key_user_info";

    public UserManager() {
        userInfo = load();
    }

    @Override
    public synchronized void clear() {
        userInfo = null;
        preferences().edit().remove(PREF_KEY_USER_INFO).commit();
    }

    /**
     * Logged in while the kept user has credentials (uid, token and a mobile or e-mail).
     */
    @Override
    public boolean isLoggedIn() {
        return hasCredentials();
    }

    /**
     * The kept user, a UserUserInfo, or null.
     */
    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Keeps a copy of info, which must be a UserUserInfo; null clears. isNew marks a fresh login,
     * which replaces the kept user; an update (isNew false) without a token keeps the login's
     * token and expire time.
     */
    @Override
    public synchronized void setUserInfo(UserInfo info, boolean isNew) {
        if (info == null) {
            clear();
            return;
        }
        UserUserInfo user = ((UserUserInfo) info).copyUserUserInfo();
        UserInfo current = userInfo;
        // Suppose a user is logged in with token t. An update carrying a null token keeps t and
        // its expireTime, while with isNew true the token stays null.
        if (!isNew && current != null && user.token == null) {
            user.token = current.token;
            user.expireTime = current.expireTime;
        }
        Parcel parcel = Parcel.obtain();
        try {
            user.writeToParcel(parcel, 0);
            // NO_WRAP gives a single-line string, and load must decode it with the same flag.
            String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            preferences().edit().putString(PREF_KEY_USER_INFO, data).commit();
        } finally {
            parcel.recycle();
        }
        // Set only after the write, so a failure while writing leaves the previous user in place.
        userInfo = user;
    }

    /**
     * The kept user, or null when there is none or its bytes cannot be read.
     */
    private static UserUserInfo load() {
        String data = preferences().getString(PREF_KEY_USER_INFO, null);
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end, so it must be rewound before CREATOR
            // reads.
            parcel.setDataPosition(0);
            return (UserUserInfo) UserUserInfo.CREATOR.createFromParcel(parcel);
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    private static SharedPreferences preferences() {
        return AppEnvironment.getInstance().getPreferences();
    }
}
