/*
 * Drives the login, registration and password-recovery screens through Robolectric against the
 * stub server of the AppHost rule, asserting on the user manager, toasts, started intents and the
 * server's counters. Every test starts from a LoginActivity opened once the application reports
 * its init done. Later pages are built by hand: nextStartedActivity pops the intent the app
 * started, openPages builds a TopNavSubActivity from it into the shared pages field, and nextPage
 * hands each further intent to that same controller, so openPages must come first in a flow. Taps
 * go through tap, which lets the debounce interval pass first and pumps afterwards.
 */
package com.alteza.academy.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.academy.biz.base.TopNavSubActivity;
import com.alteza.academy.biz.main.MainActivity;
import com.alteza.academy.biz.usercenter.PersonalCenterFragment;
import com.alteza.common.app.AppEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Login, registration and password recovery against the stub server, page by page as the system
 * would open them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Account the tests expect the stub server to know already, with secret123 as its password.
     */
    private static final String MOBILE = "13800138000";

    @Rule
    public final AppHost host = new AppHost();

    private LoginActivity login;
    /**
     * Controller of the page container opened by openPages; nextPage and topPage read it, so it is
     * null until a flow has gone through openPages.
     */
    private ActivityController<TopNavSubActivity> pages;

    @Before
    public void openLogin() {
        // Pumps for up to 10000 ms until the application's init is done, so the login screen is
        // not built while the application is still initializing.
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the work the new activity posted before a test types into it.
        host.pump();
    }

    @Test
    public void registeredUserLogsInAndThePersonalCenterShowsTheUser() {
        // The main screen has to exist behind login: the login from setup is closed, MainActivity
        // is set up, then paused and stopped as if covered, and a fresh login is opened on top, so
        // that restarting and resuming main later refreshes the personal center.
        login.finish();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        host.pump();
        main.pause().stop();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.mAccountET.setText(MOBILE);
        login.mPswET.setText("secret123");
        // a login whose dialog is cancelled keeps no user, though the server still answers it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick is used instead of tap so the progress dialog is still showing when it is
        // cancelled; the second of idling before it lets the debounce accept the click.
        login.findViewById(R.id.btn_login).performClick();
        ShadowDialog.getLatestDialog().cancel();
        assertTrue(host.pumpUntil(() -> host.server().sessionCount() == 1, 10000));
        // This negative wait is bounded at 1000 ms: it passes only if no logged-in user appears
        // within that time.
        assertFalse(host.pumpUntil(() -> AppEnvironment.getUserManager().isLoggedIn(), 1000));
        assertFalse(login.isFinishing());

        // Tapping again with the same credentials and no cancelled dialog finishes the login
        // activity and stores a user whose mobile is MOBILE.
        tap(login.findViewById(R.id.btn_login));
        assertTrue(host.pumpUntil(login::isFinishing, 10000));
        assertEquals(MOBILE, AppEnvironment.getUserManager().getUserInfo().mobile);

        // Restarting and resuming the stopped main screen brings the personal center up to date;
        // its fragment is found by its class name used as a tag.
        main.restart().resume();
        host.pump();
        Fragment personal = main.get().getSupportFragmentManager().findFragmentByTag(PersonalCenterFragment.class.getName());
        assertEquals("Tester", ((TextView) personal.getView().findViewById(R.id.db)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersPrompt() {
        login.mAccountET.setText(MOBILE);
        login.mPswET.setText("not-the-password");
        tap(login.findViewById(R.id.btn_login));
        // The toast text comes from the server's answer, so the wait ends at the first toast and
        // its text is compared afterwards.
        assertTrue(host.pumpUntil(() -> ShadowToast.shownToastCount() > 0, 10000));
        assertEquals("Wrong password.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(AppEnvironment.getUserManager().isLoggedIn());
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        login.mAccountET.setText(MOBILE);
        // With the password left empty, the click is rejected before anything is sent: the
        // enter_password toast is there without pumping, and no service was started for a request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host.app()).peekNextStartedService());
    }

    /** Runs the re-enabling that the debounced click posted, which a test's end would drop. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newMobileRegistersWithThePrintedTokenAndEndsLoggedIn() {
        // The token typed is the last one the stub server recorded for this mobile, so the check
        // passes only if the SMS was requested for exactly that number.
        GetTokenFragment token = register("13900139000");
        token.mSmsET.setText(host.server().lastSmsToken("13900139000"));
        tap(token.mCheckBtn);
        // Both conditions are needed: the user manager holds a user and the login activity behind
        // the pages is finishing; the nickname checked next is the one register typed.
        assertTrue(host.pumpUntil(() -> AppEnvironment.getUserManager().isLoggedIn() && login.isFinishing(), 10000));
        assertEquals("13900139000", AppEnvironment.getUserManager().getUserInfo().mobile);
        assertEquals("Newbie", AppEnvironment.getUserManager().getUserInfo().nickName);
    }

    @Test
    public void aWrongTokenIsRefused() {
        GetTokenFragment token = register("13900139001");
        // Appending a digit makes the code differ from the one sent; for example, a sent 123456
        // becomes 1234569.
        token.mSmsET.setText(host.server().lastSmsToken("13900139001") + "9");
        tap(token.mCheckBtn);
        assertTrue(host.pumpUntil(() -> ShadowToast.shownToastCount() > 0, 10000));
        assertEquals("The verification code is wrong.", ShadowToast.getTextOfLatestToast());
        // After the refusal the container stays open on the token page and no user is set.
        assertFalse(pages.get().isFinishing());
        assertFalse(AppEnvironment.getUserManager().isLoggedIn());
    }

    @Test
    public void forgottenPasswordIsResetAndTheUserLogsInWithTheNewOne() {
        GetTokenFragment token = recover();
        token.mSmsET.setText(host.server().lastSmsToken(MOBILE));
        tap(token.mCheckBtn);

        // A correct token makes the app start the reset page, which reaches the existing container
        // as a new intent.
        ResetPassword reset = nextPage(ResetPassword.class);
        reset.mNewPswET.setText("fresh999");
        reset.mNewPswAgainET.setText("fresh999");
        // R.id.dv submits the new password; both fields hold the same value so the reset goes
        // through.
        tap(reset.getView().findViewById(R.id.dv));
        assertTrue(host.pumpUntil(() -> AppEnvironment.getUserManager().isLoggedIn() && login.isFinishing(), 10000));
        assertEquals(MOBILE, AppEnvironment.getUserManager().getUserInfo().mobile);
        // Besides logging in with the new password, the flow writes it into the login screen's
        // password field.
        assertEquals("fresh999", login.mPswET.getText().toString());
    }

    @Test
    public void recoveryRefusesAWrongTokenDifferingPasswordsAndAMissingAccount() {
        GetTokenFragment token = recover();
        String sent = host.server().lastSmsToken(MOBILE);
        token.mSmsET.setText(sent + "9");
        tap(token.mCheckBtn);
        assertTrue(host.pumpUntil(() -> ShadowToast.shownToastCount() > 0, 10000));
        assertEquals("The verification code is wrong.", ShadowToast.getTextOfLatestToast());
        // A refused code starts no activity, so the flow stays on the token page and the same
        // fragment is reused with the right code.
        assertNull(shadowOf(host.app()).peekNextStartedActivity());

        token.mSmsET.setText(sent);
        tap(token.mCheckBtn);
        ResetPassword reset = nextPage(ResetPassword.class);
        reset.mNewPswET.setText("fresh999");
        reset.mNewPswAgainET.setText("fresh998");
        tap(reset.getView().findViewById(R.id.dv));
        // Differing passwords are caught on the page itself: the R.string.cn toast shows at once
        // and no service is started for a request.
        assertEquals(reset.getString(R.string.cn), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host.app()).peekNextStartedService());

        // A reset page opened without the account and token closes.
        Intent bare = new Intent(host.app(), TopNavSubActivity.class).putExtra("action_add_page", 1)
                .putExtra("class_name", ResetPassword.class.getName());
        // The container gets the page class through the class_name extra but no account or token
        // arguments, and must already be finishing right after setup.
        assertTrue(Robolectric.buildActivity(TopNavSubActivity.class, bare).setup().get().isFinishing());
    }

    /** Asks for the recovery of MOBILE's password and returns the token page. */
    private GetTokenFragment recover() {
        // Each tap makes the app start the next page; the first intent creates the container and
        // the following ones go through nextPage.
        tap(login.findViewById(R.id.forget_psw));
        FirstFindPasswordFragment first = openPages(FirstFindPasswordFragment.class);
        first.mAccountET.setText(MOBILE);
        tap(first.getView().findViewById(R.id.next_step));
        return nextPage(GetTokenFragment.class);
    }

    /** Fills in the registration page and waits on the token page until the server sent the SMS. */
    private GetTokenFragment register(String mobile) {
        tap(login.findViewById(R.id.go_register));
        RegisterInfoFragment info = openPages(RegisterInfoFragment.class);
        info.mNicknameET.setText("Newbie");
        info.mMobileET.setText(mobile);
        info.mPswET.setText("pass789");
        tap(info.getView().findViewById(R.id.btn_register));
        GetTokenFragment token = nextPage(GetTokenFragment.class);
        // Returns only once the server holds a token for this mobile and the fragment's getSmsBtn
        // is disabled, so callers can read the token at once.
        assertTrue(host.pumpUntil(() -> host.server().lastSmsToken(mobile) != null && !token.getSmsBtn.isEnabled(), 10000));
        return token;
    }

    /** A tap a moment after the last one, so debouncing does not drop it. */
    private void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // View.performClick returns true only when a click listener was set and called, so this
        // also catches a view with no listener.
        assertTrue(view.performClick());
        host.pump();
    }

    private Intent nextStartedActivity() {
        // peek leaves the recorded start in place while waiting; getNextStartedActivity then
        // removes it, so each call consumes one start, in order.
        assertTrue(host.pumpUntil(() -> shadowOf(host.app()).peekNextStartedActivity() != null, 10000));
        return shadowOf(host.app()).getNextStartedActivity();
    }

    private <T extends Fragment> T openPages(Class<T> type) {
        // Builds a new container from the started intent and keeps its controller in pages for
        // later nextPage and topPage calls.
        pages = Robolectric.buildActivity(TopNavSubActivity.class, nextStartedActivity()).setup();
        host.pump();
        return topPage(type);
    }

    /** The page container is single top: the next page's intent reaches it as a new intent. */
    private <T extends Fragment> T nextPage(Class<T> type) {
        pages.newIntent(nextStartedActivity());
        host.pump();
        return topPage(type);
    }

    private <T extends Fragment> T topPage(Class<T> type) {
        List<Fragment> fragments = pages.get().getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the page on top; its class must
        // match exactly, so a subclass fails the assertEquals.
        Fragment top = fragments.get(fragments.size() - 1);
        assertEquals(type, top.getClass());
        return type.cast(top);
    }
}
