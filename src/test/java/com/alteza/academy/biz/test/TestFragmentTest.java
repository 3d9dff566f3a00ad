/*
 * Opens TestFragment in a TopNavSubActivity and checks that its fields show ServerConfig's current
 * servers. It then checks that saving keeps the typed server ip, leaves an unparsable port out,
 * and sends uploads to the typed upload server. Uploads are followed by starting a second
 * StubServer and watching which server's upload folder gets the file. Finally the application's
 * onCreate is rerun and FxService is expected to start for the ui process, the fx box having been
 * checked in the save.
 */
package com.alteza.academy.biz.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.base.TopNavSubActivity;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.net.ServerConfig;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.test.FxService;
import com.alteza.common.module.test.ProcessData;
import com.alteza.stubserver.StubServer;

import gjj.upload.upload_api.UploadAppId;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TestFragmentTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void showsAndSavesTheDebugServersAndTheFloatingWindow() throws IOException {
        // FLAG_DEBUGGABLE is set on the app's info before the page opens, so the page runs as it
        // would in a debuggable build.
        host.app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // startPageByRes gets a null first argument; the activity start it records is taken from
        // the started activities and built by hand.
        PageNavigator.startPageByRes(null, TestFragment.class, null, R.string.bs, R.string.ct, 0);
        Intent intent = shadowOf(host.app()).getNextStartedActivity();
        TopNavSubActivity activity = Robolectric.buildActivity(TopNavSubActivity.class, intent).setup().get();
        host.pump();

        EditText ip = activity.findViewById(R.id.test_server_ip);
        EditText port = activity.findViewById(R.id.test_server_port);
        EditText uploadIp = activity.findViewById(R.id.test_upload_server_ip);
        EditText uploadPort = activity.findViewById(R.id.test_upload_server_port);
        assertEquals(ServerConfig.getServerIp(), ip.getText().toString());
        assertEquals(String.valueOf(ServerConfig.getServerPort()), port.getText().toString());
        assertEquals(String.valueOf(ServerConfig.getUploadServerPort()), uploadPort.getText().toString());
        // The config summary must mention ui_port.
        assertTrue(((TextView) activity.findViewById(R.id.tv_show_config)).getText().toString().contains("ui_port"));

        // A second stub server loaded from the same properties file takes the upload traffic; its
        // port is read back with getPort, and the finally block stops it even when an assertion
        // fails.
        StubServer uploadServer = new StubServer(new File("stubs/server-data.properties"), 0, 0);
        uploadServer.start();
        try {
            ip.setText("127.0.0.1");
            // The unparsable port checks that saving keeps the typed ip in preferences while the
            // server port ServerConfig reports stays the host server's.
            port.setText("not a port");
            uploadIp.setText("127.0.0.1");
            uploadPort.setText(String.valueOf(uploadServer.getPort()));
            ((CheckBox) activity.findViewById(R.id.test_fx_service)).setChecked(true);
            activity.findViewById(R.id.btn_save_server).performClick();
            SharedPreferences prefs = AppEnvironment.getInstance().getPreferences();
            assertEquals("127.0.0.1", prefs.getString("pref_key_server_ip", null));
            assertEquals(host.server().getPort(), ServerConfig.getServerPort());

            File log = File.createTempFile("log", ".txt");
            Files.write(log.toPath(), "to the upload server".getBytes("UTF-8"));
            // An upload.Upload request for a temporary log file; the wait passes only when exactly
            // one file reaches the second server's upload folder, and the host server's folder
            // must stay empty.
            Request upload = new Request("upload.Upload");
            upload.put("appId", UploadAppId.E_UPLOAD_APP_LOG.getValue());
            upload.put("fileUrl", log.getPath());
            GjjRequestManager.getInstance().execute(upload, null);
            assertTrue(host.pumpUntil(() -> uploadServer.getUploadDir().list().length == 1, 10000));
            assertEquals(0, host.server().getUploadDir().list().length);
        } finally {
            uploadServer.stop();
        }

        // the next start of the UI process opens the floating window
        host.app().onCreate();
        Intent started;
        // Walks the recorded service starts in order until FxService's, skipping the other
        // services onCreate started; its ProcessData extra must name the ui process.
        do {
            started = shadowOf(host.app()).getNextStartedService();
        } while (!FxService.class.getName().equals(started.getComponent().getClassName()));
        ProcessData data = started.getParcelableExtra("ProcessData");
        assertEquals("ui", data.processName);
    }
}
