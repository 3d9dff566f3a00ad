/*
 * Opens PersonalCenterFragment through the UserCenterPages helpers and checks the logged-out and
 * logged-in headers, the avatar image and where two rows lead. Logged out, the header shows
 * R.string.ce, hides the email, uses avatar 0 and opens LoginActivity when tapped. Logged in, it
 * first shows the locally kept user, then the nickname the account request sent at creation brings
 * back from the server, along with avatar 1. assertAvatar compares pixels with the stub server's
 * image fetched over HTTP.
 */
package com.alteza.academy.biz.usercenter;

import static com.alteza.academy.biz.usercenter.UserCenterPages.login;
import static com.alteza.academy.biz.usercenter.UserCenterPages.nextStartedActivity;
import static com.alteza.academy.biz.usercenter.UserCenterPages.startPersonalCenter;
import static com.alteza.academy.biz.usercenter.UserCenterPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.academy.biz.h5.WebFragment;
import com.alteza.academy.biz.login.LoginActivity;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.user.BaseUserManager;
import com.alteza.common.module.user.UserUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Native graphics: the image loader's decoding from a file descriptor gives the real pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void loggedOutTheLoginEntryOpensLogin() throws IOException {
        PersonalCenterFragment page = startPersonalCenter(host);
        assertEquals(page.getString(R.string.ce), page.mUsernameTV.getText().toString());
        assertEquals(View.GONE, page.mEmailTV.getVisibility());
        assertAvatar(page, 0);

        tap(host, page.mPersonalRL);
        assertEquals(LoginActivity.class.getName(), nextStartedActivity(host).getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheUserAndRefreshesIt() throws IOException {
        // Logs in, then stores a copy of the user with another nickname, so the page's first text
        // can be told apart from what the server returns later.
        login(host, "tester@example.com", "mail4567");
        BaseUserManager users = AppEnvironment.getUserManager();
        UserUserInfo kept = ((UserUserInfo) users.getUserInfo()).copyUserUserInfo();
        kept.nickName = "Old name";
        users.setUserInfo(kept, false);

        PersonalCenterFragment page = startPersonalCenter(host);
        assertEquals("Old name", page.mUsernameTV.getText().toString());
        assertEquals("tester@example.com", page.mEmailTV.getText().toString());
        assertEquals(View.VISIBLE, page.mEmailTV.getVisibility());
        // Once logged in the header row is disabled, so it no longer opens login.
        assertFalse(page.mPersonalRL.isEnabled());
        // account.GetUserInfo, sent when the page is made, brings the server's nickname
        assertTrue(host.pumpUntil(() -> "Mail Tester".equals(((UserUserInfo) users.getUserInfo()).nickName), 10000));
        assertAvatar(page, 1);
    }

    /** The avatar comes to show the stub server's image of that avatar id. */
    private void assertAvatar(PersonalCenterFragment page, int avatarId) throws IOException {
        // Downloads photo<avatarId>.jpg from the stub server's HTTP port and decodes it; avatarId
        // 1, for example, asks for photo1.jpg.
        Bitmap served;
        try (InputStream in = new URL("http://127.0.0.1:" + host.server().getHttpPort()
                + "/app/www/img/user_photo/photo" + avatarId + ".jpg").openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        // Polls for up to 10000 ms until the image view holds a bitmap equal to the served one, so
        // a placeholder or a different image keeps the wait going.
        assertTrue(host.pumpUntil(() -> {
            Drawable shown = page.mUserHeadIV.getDrawable();
            if (shown instanceof TransitionDrawable) {   // fading in from the placeholder
                shown = ((TransitionDrawable) shown).getDrawable(1);
            }
            // Bitmap.sameAs compares dimensions, config and pixel data, not identity.
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().sameAs(served);
        }, 10000));
    }

    @Test
    public void myDesignOpensTheFreeTopicPage() {
        PersonalCenterFragment page = startPersonalCenter(host);
        // R.id.dd opens WebFragment in a container, with the page url passed in the args bundle
        // under report_url.
        tap(host, page.getView().findViewById(R.id.dd));
        Intent intent = nextStartedActivity(host);
        assertEquals(WebFragment.class.getName(), intent.getStringExtra("class_name"));
        assertEquals("http://m.decor.example/topic/free?from=mobile",
                intent.getBundleExtra("args").getString("report_url"));
    }

    @Test
    public void myUndertakingStartsTheMarket() {
        PersonalCenterFragment page = startPersonalCenter(host);
        // R.id.dh leaves the app: it fires an ACTION_VIEW intent on the market details uri for
        // com.alteza.academy.
        tap(host, page.getView().findViewById(R.id.dh));
        Intent intent = nextStartedActivity(host);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.alteza.academy", intent.getDataString());
    }
}
