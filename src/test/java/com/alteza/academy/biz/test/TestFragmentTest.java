package com.alteza.academy.biz.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.base.TopNavSubActivity;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.net.ServerConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestFragmentTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void showsAndSavesTheDebugServer() {
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
        PageNavigator.startPageByRes(null, TestFragment.class, null, R.string.bs, R.string.ct, 0);
        Intent intent = shadowOf(host.app()).getNextStartedActivity();
        TopNavSubActivity activity = Robolectric.buildActivity(TopNavSubActivity.class, intent).setup().get();
        host.pump();

        EditText ip = activity.findViewById(R.id.test_server_ip);
        EditText port = activity.findViewById(R.id.test_server_port);
        assertEquals(ServerConfig.getServerIp(), ip.getText().toString());
        assertEquals(String.valueOf(ServerConfig.getServerPort()), port.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_show_config)).getText().toString().contains("ui_port"));

        ip.setText("10.0.0.7");
        port.setText("4321");
        activity.findViewById(R.id.btn_save_server).performClick();
        SharedPreferences prefs = AppEnvironment.getInstance().getPreferences();
        assertEquals("10.0.0.7", prefs.getString("pref_key_server_ip", null));
        assertEquals(4321, prefs.getInt("pref_key_server_port", 0));
    }
}
