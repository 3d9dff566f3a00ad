/*
 * Helpers the user center tests call in a fixed order. startPersonalCenter builds the main screen
 * and keeps its controller in a static field. openSettings pauses and stops that same screen
 * before it builds the settings activity from the started intent, and backToMain restarts and
 * resumes it. So startPersonalCenter must come first in each test that uses either of the other
 * two. tap and nextStartedActivity wrap a click and the wait for a started activity. login fills
 * the login page and waits until the user manager reports a login.
 */
package com.alteza.academy.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.academy.biz.base.TopNavSubActivity;
import com.alteza.academy.biz.login.LoginActivity;
import com.alteza.academy.biz.main.MainActivity;
import com.alteza.common.app.AppEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Steps the personal center and settings tests share: the main screen, a login on the login page
 * against the stub server, a tap, and the settings page opened from the personal center.
 */
final class UserCenterPages {

    /**
     * Replaced by each startPersonalCenter call. openSettings and backToMain act on whatever
     * screen the last call built.
     */
    private static ActivityController<MainActivity> mainScreen;

    private UserCenterPages() {
    }

    static PersonalCenterFragment startPersonalCenter(AppHost host) {
        // The main screen is built only once the app reports its init done; otherwise the test
        // fails.
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        host.pump();
        // Switches to the personal tab. The fragment is then found by its class name used as tag,
        // which gives null if no fragment was added under that tag.
        main.findViewById(R.id.tab_personal).performClick();
        host.pump();
        return (PersonalCenterFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PersonalCenterFragment.class.getName());
    }

    static void login(AppHost host, String id, String password) {
        // A separate login activity is built. Both fields are filled before the tap, and the wait
        // ends only when the user manager reports a login.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.login_name)).setText(id);
        ((EditText) page.findViewById(R.id.login_identify_code)).setText(password);
        tap(host, page.findViewById(R.id.btn_login));
        assertTrue(host.pumpUntil(() -> AppEnvironment.getUserManager().isLoggedIn(), 10000));
    }

    /** A tap a moment after the last one, so neither debouncing nor the click guard drops it. */
    static void tap(AppHost host, View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick returns false when the view has no click listener, which fails the
        // assertion.
        assertTrue(view.performClick());
        host.pump();
    }

    static Intent nextStartedActivity(AppHost host) {
        // peek leaves the intent queued while waiting. get then removes it, so the next call waits
        // for the activity started after it.
        assertTrue(host.pumpUntil(() -> shadowOf(host.app()).peekNextStartedActivity() != null, 10000));
        return shadowOf(host.app()).getNextStartedActivity();
    }

    /**
     * Taps "system setting" and opens the page the intent names over the paused main screen, as
     * the system would.
     */
    static SettingFragment openSettings(AppHost host, PersonalCenterFragment page) {
        tap(host, page.getView().findViewById(R.id.dk));
        Intent intent = nextStartedActivity(host);
        // The settings page is hosted by TopNavSubActivity, and the intent names the fragment to
        // show in its class_name extra.
        assertEquals(SettingFragment.class.getName(), intent.getStringExtra("class_name"));
        // The main screen is stopped here, as the system would when another activity covers it.
        // backToMain later restarts it from this state.
        mainScreen.pause().stop();
        TopNavSubActivity activity = Robolectric.buildActivity(TopNavSubActivity.class, intent).setup().get();
        host.pump();
        // Searches the new activity's fragments for the SettingFragment, and fails with an
        // AssertionError if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) {
                return (SettingFragment) fragment;
            }
        }
        throw new AssertionError("no SettingFragment");
    }

    /** The main screen in front again, as after leaving the settings page. */
    static void backToMain(AppHost host) {
        // restart then resume is the lifecycle path from stopped back to the front. The pump lets
        // the resumed page run its pending work.
        mainScreen.restart().resume();
        host.pump();
    }
}
