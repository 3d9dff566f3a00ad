/*
 * Drives the version check from the personal center and from the settings page, with the stub
 * server's version data set per test. It checks the outcome: the toast, the upgrade dialog and its
 * buttons, the download service intent, the install intent and the new-version badges. The
 * rule-managed host starts the app with its own server. serve() swaps that server for one built
 * from the given data lines, and stopServer() stops the swapped-in one after each test. Taps,
 * waits and page changes go through UserCenterPages, whose static main screen links the personal
 * center and settings steps.
 */
package com.alteza.academy.biz.usercenter;

import static com.alteza.academy.biz.usercenter.UserCenterPages.nextStartedActivity;
import static com.alteza.academy.biz.usercenter.UserCenterPages.startPersonalCenter;
import static com.alteza.academy.biz.usercenter.UserCenterPages.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.common.biz.widget.UpgradeDialog;
import com.alteza.common.module.upgrade.UserUpgradeService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The upgrade check of both pages against the stub server, whose version.* data each test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Set only by serve(); it stays null in tests that keep the host's own server.
     */
    private AppHost server;

    /**
     * The host's server is stopped before the replacement starts. The new AppHost is not
     * registered as a rule, so nothing but the after-method stops it.
     */
    private void serve(String... dataLines) throws Exception {
        host.stopServer();
        server = new AppHost(dataLines);
        server.startServer();
    }

    @After
    public void stopServer() {
        // Null when the test never called serve(), as in the settings test.
        if (server != null) {
            server.stopServer();
        }
    }

    private UpgradeDialog awaitDialog() {
        // Pumps the app until the latest dialog is an UpgradeDialog, and fails the test if none
        // appears before the timeout.
        assertTrue(host.pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog, 10000));
        return (UpgradeDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void noNewerVersionTellsTheUser() throws Exception {
        // With version code 1 served, the check is expected to end in a toast, with no dialog and
        // the badge still gone.
        serve("version.code = 1");
        PersonalCenterFragment page = startPersonalCenter(host);
        tap(host, page.mCurrentVersion);
        // The expected toast text comes from the page's own string resource, so the test follows
        // whatever that resource holds.
        String none = page.getString(R.string.ag);
        assertTrue(host.pumpUntil(() -> none.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        assertEquals(View.GONE, page.mSystemIV.getVisibility());
    }

    @Test
    public void enforcedUpgradeDownloadsAndAsksToInstall() throws Exception {
        serve("version.upgrade_type = ENFORCED");
        PersonalCenterFragment page = startPersonalCenter(host);
        tap(host, page.mCurrentVersion);
        // An enforced upgrade hides the first button and cannot be cancelled, so the only way on
        // is the download.
        UpgradeDialog dialog = awaitDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.messageBoxBtn1).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, page.mSystemIV.getVisibility());

        // The second button closes the dialog and starts UserUpgradeService, which carries the
        // download address in its appUrl extra.
        dialog.findViewById(R.id.messageBoxBtn2).performClick();
        assertFalse(dialog.isShowing());
        Intent start = shadowOf(host.app()).peekNextStartedService();
        assertEquals(UserUpgradeService.class.getName(), start.getComponent().getClassName());
        String url = start.getStringExtra("appUrl");

        // The finished download ends in a view intent for the package-archive MIME type, which
        // asks the system to install it.
        Intent install = nextStartedActivity(host);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file is compared byte for byte with what the same URL serves, so a partial or
        // altered download fails here.
        File apk = new File(host.app().getFilesDir(), "upgrade/academy-2.0.0.apk");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    /**
     * No serve() call here, so the host's own server answers the check.
     */
    @Test
    public void settingsCheckReachesBothPagesBadges() {
        PersonalCenterFragment page = startPersonalCenter(host);
        SettingFragment settings = UserCenterPages.openSettings(host, page);
        tap(host, settings.getView().findViewById(R.id.bb));
        UpgradeDialog dialog = awaitDialog();
        // A non-enforced upgrade shows the first button. Clicking it closes the dialog and starts
        // no download service.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.messageBoxBtn1).getVisibility());
        dialog.findViewById(R.id.messageBoxBtn1).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(host.app()).peekNextStartedService());

        // The result must reach both pages: the settings text, the new_version argument, and, once
        // the main screen is back in front, the personal center's badge.
        assertEquals(page.getString(R.string.a0), settings.mUpgradeResultTipTV.getText().toString());
        assertTrue(settings.getArguments().getBoolean("new_version"));
        UserCenterPages.backToMain(host);
        assertEquals(View.VISIBLE, page.mSystemIV.getVisibility());
    }
}
