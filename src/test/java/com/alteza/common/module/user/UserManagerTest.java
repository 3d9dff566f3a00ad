/*
 * Checks that UserManager keeps a login across instances, and checks its rules for credentials and
 * expiry. Each new UserManager reads what an earlier one stored, which stands in for a restart.
 * setUserInfo with true replaces the stored user. With false, the stored token is kept when the
 * update's token is null, while other fields such as the nickname are taken from the update.
 */
package com.alteza.common.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /** Robolectric starts the app; nothing else is needed here. */

    private static UserUserInfo user(String token, long expireTime) {
        // Every field is filled so the whole record can be compared after a restart. expireTime is
        // cast to int, which holds second values up to 2000000000.
        UserUserInfo user = new UserUserInfo();
        user.uid = "u1";
        user.mobile = "13800000000";
        user.nickName = "Ann";
        user.token = token;
        user.expireTime = (int) expireTime;
        user.userInfoRsp = new byte[] {1, 2};
        return user;
    }

    @Test
    public void loginSurvivesARestartAndLogoutClearsIt() {
        UserManager manager = new UserManager();
        manager.setUserInfo(user("t1", 2000000000L), true);

        UserManager restarted = new UserManager();
        assertTrue(restarted.isLoggedIn());
        // A fresh manager's user equals a freshly built one, so every field set by user() survives
        // storage.
        assertEquals(user("t1", 2000000000L), restarted.getUserInfo());

        UserUserInfo update = user(null, 0);
        update.nickName = "Bea";
        restarted.setUserInfo(update, false);
        // The update had a null token and was stored with false, yet the old token remains while
        // the new nickname is taken.
        assertEquals("t1", new UserManager().getUserInfo().token);
        assertEquals("Bea", new UserManager().getUserInfo().nickName);

        // clear removes the stored login, so later managers see no user at all.
        restarted.clear();
        assertFalse(new UserManager().isLoggedIn());
        assertNull(new UserManager().getUserInfo());
    }

    @Test
    public void credentialsAndExpiryRules() {
        UserManager manager = new UserManager();
        // Cleared first, so the checks start from no stored user: no credentials and not close to
        // expiry.
        manager.clear();
        assertFalse(manager.hasCredentials());
        assertFalse(manager.isCloseToExpireTime());

        // Expiry times are seconds since the epoch. One hour ahead is not close; ten minutes ahead
        // is.
        long now = System.currentTimeMillis() / 1000;
        manager.setUserInfo(user("t1", now + 3600), true);
        assertTrue(manager.hasCredentials());
        assertFalse(manager.isCloseToExpireTime());

        manager.setUserInfo(user("t1", now + 600), true);
        assertTrue(manager.isCloseToExpireTime());

        UserUserInfo noContact = user("t1", now + 3600);
        noContact.mobile = null;
        manager.setUserInfo(noContact, true);
        // With no mobile the user has no credentials, and an email is enough to restore them.
        assertFalse(manager.hasCredentials());
        noContact.email = "a@b.c";
        manager.setUserInfo(noContact, true);
        assertTrue(manager.hasCredentials());

        manager.setUserInfo(user("", now + 3600), true);
        // An empty token means no credentials, and the login counts as close to expiry even with
        // an hour left.
        assertFalse(manager.hasCredentials());
        assertTrue(manager.isCloseToExpireTime());
    }
}
