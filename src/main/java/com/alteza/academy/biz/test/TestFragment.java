/*
 * Fills the fields from ServerConfig's current values and the floating-window flag from
 * AppEnvironment when the view is created, and lists the ConfigManager sections below them. A tap
 * on the save button writes both servers and the flag through one preferences editor. The toast
 * then reports the request server as ServerConfig gives it after the save. A blank address removes
 * its key. So does a port that is blank, not a number, or outside 1 to 65535, which hands that
 * value back to the configured server.
 */
package com.alteza.academy.biz.test;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.net.ServerConfig;
import com.alteza.common.pref.PrefKeys;

/**
 * 测试页 (debug builds): the request and upload servers' addresses and ports that ServerConfig reads
 * in debug mode, the switch of the floating window (FxService, from the next start), and the
 * configuration the app holds. An empty field goes back to the configured server.
 */
public class TestFragment extends AcademyBaseFragment implements View.OnClickListener {

    /**
     * Preference keys that a save writes or removes; each address key is paired with the port key
     * below it.
     */
    static final String KEY_SERVER_IP = "pref_key_server_ip";
    static final String KEY_SERVER_PORT = "pref_key_server_port";
    static final String KEY_UPLOAD_SERVER_IP = "pref_key_server_ip_upload";
    static final String KEY_UPLOAD_SERVER_PORT = "pref_key_server_port_upload";

    private EditText serverIpET;
    private EditText serverPortET;
    private EditText uploadServerIpET;
    private EditText uploadServerPortET;
    private CheckBox fxServiceCB;
    private TextView configTV;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is stored in the base class's rootView before super.createView is
        // called, and that call's result is what this method returns.
        rootView = inflater.inflate(R.layout.fragment_test, container, false);
        serverIpET = (EditText) rootView.findViewById(R.id.test_server_ip);
        serverPortET = (EditText) rootView.findViewById(R.id.test_server_port);
        uploadServerIpET = (EditText) rootView.findViewById(R.id.test_upload_server_ip);
        uploadServerPortET = (EditText) rootView.findViewById(R.id.test_upload_server_port);
        fxServiceCB = (CheckBox) rootView.findViewById(R.id.test_fx_service);
        configTV = (TextView) rootView.findViewById(R.id.tv_show_config);
        rootView.findViewById(R.id.btn_save_server).setOnClickListener(this);

        // Ports are ints in ServerConfig and are turned into text here; saveServer parses them
        // back on save.
        serverIpET.setText(ServerConfig.getServerIp());
        serverPortET.setText(String.valueOf(ServerConfig.getServerPort()));
        uploadServerIpET.setText(ServerConfig.getUploadServerIp());
        uploadServerPortET.setText(String.valueOf(ServerConfig.getUploadServerPort()));
        fxServiceCB.setChecked(AppEnvironment.getInstance().isFxServiceEnabled());
        showConfig();
        return super.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // One editor collects all the changes, so the single apply below writes both servers and
        // the flag together.
        SharedPreferences.Editor editor = AppEnvironment.getInstance().getPreferences().edit();
        saveServer(editor, serverIpET, serverPortET, KEY_SERVER_IP, KEY_SERVER_PORT);
        saveServer(editor, uploadServerIpET, uploadServerPortET, KEY_UPLOAD_SERVER_IP, KEY_UPLOAD_SERVER_PORT);
        editor.putBoolean(PrefKeys.KEY_FX_SERVICE_ENABLED, fxServiceCB.isChecked());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        showToast(getString(R.string.test_server_saved, ServerConfig.getServerIp(), ServerConfig.getServerPort()));
    }

    private static void saveServer(SharedPreferences.Editor editor, EditText ipET, EditText portET, String ipKey, String portKey) {
        String ip = ipET.getText().toString().trim();
        String port = portET.getText().toString().trim();
        // A blank address removes the key instead of storing an empty string, so no empty value is
        // ever saved.
        if (TextUtils.isEmpty(ip)) {
            editor.remove(ipKey);
        } else {
            editor.putString(ipKey, ip);
        }
        // Stays 0 when parsing fails, and 0 falls outside the accepted range, so the key is
        // removed. Examples: "8080" is stored as 8080. "", "abc", "0", "-1" and "70000" all remove
        // the key.
        int portNumber = 0;
        try {
            portNumber = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            // empty or not a number: the configured port
        }
        if (portNumber > 0 && portNumber < 65536) {
            editor.putInt(portKey, portNumber);
        } else {
            editor.remove(portKey);
        }
    }

    private void showConfig() {
        ConfigManager config = ConfigManager.getInstance();
        // The four sections are joined with a blank line between each.
        configTV.setText(config.getAccessConfig() + "\n\n" + config.getPhotoUploadConfig() + "\n\n"
                + config.getPhotoDownloadConfig() + "\n\n" + config.getLogConfig());
    }
}
