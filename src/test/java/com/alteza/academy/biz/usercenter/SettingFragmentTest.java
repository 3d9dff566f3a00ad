/*
 * Exercises SettingFragment opened from the personal center: logging out, the logged-out layout,
 * and the hidden log row with its list and upload. Login, page opening, taps and started intents
 * go through the UserCenterPages helpers. Results are read from toasts, started intents and the
 * stub server's session, report and upload counters. Log tests first reset the log folder with
 * writeLog, then reveal the log row by clicking the version text six times before tapping or
 * long-pressing it.
 */
package com.alteza.academy.biz.usercenter;

import static com.alteza.academy.biz.usercenter.UserCenterPages.login;
import static com.alteza.academy.biz.usercenter.UserCenterPages.nextStartedActivity;
import static com.alteza.academy.biz.usercenter.UserCenterPages.openSettings;
import static com.alteza.academy.biz.usercenter.UserCenterPages.startPersonalCenter;
import static com.alteza.academy.biz.usercenter.UserCenterPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.data.store.MessageStore;
import com.alteza.common.module.data.store.ServiceLocator;
import com.alteza.common.module.log.LogFileHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Waits up to 10000 ms for the latest toast to read the given string resource; the text is
     * resolved once, before polling.
     */
    private boolean toasted(int resId) {
        String text = host.app().getString(resId);
        return host.pumpUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** Only a file written here is in the log folder; returns it. */
    private File writeLog(String line) throws IOException {
        // Every file beside the log file is deleted and the log is written only for a non-null
        // line, so null leaves the folder empty and otherwise it holds exactly one file.
        File log = LogFileHelper.getLogFile();
        for (File file : log.getParentFile().listFiles()) {
            file.delete();
        }
        if (line != null) {
            try (FileWriter out = new FileWriter(log)) {
                out.write(line);
            }
        }
        return log;
    }

    private static void revealLogRow(SettingFragment settings) {
        // Five clicks keep the log row invisible and the sixth shows it with its top line, so this
        // checks the count as well as preparing the row.
        for (int i = 0; i < 5; i++) {
            settings.current_version_tv.performClick();
        }
        assertEquals(View.INVISIBLE, settings.mBtnGoShowLogTV.getVisibility());
        settings.current_version_tv.performClick();
        assertEquals(View.VISIBLE, settings.mBtnGoShowLogTV.getVisibility());
        assertEquals(View.VISIBLE, settings.mShowLogTopLine.getVisibility());
    }

    @Test
    public void logoutClearsTheUserAndTheStores() {
        login(host, "13800138000", "secret123");
        // A message marked read gives the message store something to clear, so the empty
        // preferences file after logout shows the clear happened.
        ServiceLocator.get(MessageStore.class).markMessageRead(7);
        PersonalCenterFragment page = startPersonalCenter(host);
        SettingFragment settings = openSettings(host, page);
        assertEquals(View.VISIBLE, settings.mLogoutBtn.getVisibility());

        // The login made one server session; logout must end it, while the user manager drops the
        // user at the tap, before any pumping.
        assertEquals(1, host.server().sessionCount());
        tap(host, settings.mLogoutBtn);
        assertFalse(AppEnvironment.getUserManager().isLoggedIn());
        assertTrue(host.pumpUntil(() -> host.server().sessionCount() == 0, 10000));
        assertTrue(host.pumpUntil(() -> host.app().getSharedPreferences("message_store",
                Context.MODE_PRIVATE).getAll().isEmpty(), 10000));
        // Back on the main screen, the same page shows the logged-out name again.
        UserCenterPages.backToMain(host);
        assertEquals(page.getString(R.string.ce), page.mUsernameTV.getText().toString());
    }

    @Test
    public void loggedOutSettingsOpenWithTheUpgradeFlagAndNoLogoutRow() {
        SettingFragment settings = openSettings(host, startPersonalCenter(host));
        // The true default makes the check fail if the new_version argument is missing.
        assertFalse(settings.getArguments().getBoolean("new_version", true));
        assertEquals(View.GONE, settings.mLogoutBtn.getVisibility());
        assertEquals(View.GONE, settings.mLogoutTopLine.getVisibility());
        assertEquals(settings.getString(R.string.z), settings.mUpgradeResultTipTV.getText().toString());
        // The click on "system setting" is reported to the server.
        assertTrue(host.pumpUntil(() -> host.server().appReportCount() == 1, 10000));
    }

    @Test
    public void logListShowsTheFilesAndOpensOne() throws IOException {
        File log = writeLog("a line");
        SettingFragment settings = openSettings(host, startPersonalCenter(host));
        revealLogRow(settings);
        tap(host, settings.mBtnGoShowLogTV);

        // The log row opens a popup list whose only item is the single file written; choosing it
        // closes the popup and views that file's path.
        PopupWindow popup = shadowOf(host.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.ex);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent open = nextStartedActivity(host);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(log.getAbsolutePath(), open.getData().getPath());
        assertFalse(popup.isShowing());
    }

    @Test
    public void logUploadWithoutALogFileFails() throws IOException {
        writeLog(null);
        SettingFragment settings = openSettings(host, startPersonalCenter(host));
        revealLogRow(settings);
        // performLongClick returns true only when a long-click listener consumed it; with no log
        // file the upload ends in the R.string.cx toast.
        assertTrue(settings.mBtnGoShowLogTV.performLongClick());
        assertTrue(toasted(R.string.cx));
    }

    @Test
    public void logUploadSendsTheLogToTheServer() throws IOException {
        writeLog("upload me");
        SettingFragment settings = openSettings(host, startPersonalCenter(host));
        revealLogRow(settings);
        assertTrue(settings.mBtnGoShowLogTV.performLongClick());
        // After the R.string.cz toast the server's upload folder holds one file, and only its
        // start is compared with the line written.
        assertTrue(toasted(R.string.cz));
        File[] stored = host.server().getUploadDir().listFiles();
        assertEquals(1, stored.length);
        assertTrue(new String(Files.readAllBytes(stored[0].toPath()), "UTF-8").startsWith("upload me"));
    }
}
