package com.alteza.academy.biz.test;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.net.ServerConfig;

/**
 * 测试页 (debug builds): the server address and port that ServerConfig reads in debug mode, and the
 * configuration the app holds. An empty field goes back to the configured server.
 */
public class TestFragment extends AcademyBaseFragment implements View.OnClickListener {

    static final String KEY_SERVER_IP = "pref_key_server_ip";
    static final String KEY_SERVER_PORT = "pref_key_server_port";

    private EditText serverIpET;
    private EditText serverPortET;
    private TextView configTV;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_test, container, false);
        serverIpET = (EditText) rootView.findViewById(R.id.test_server_ip);
        serverPortET = (EditText) rootView.findViewById(R.id.test_server_port);
        configTV = (TextView) rootView.findViewById(R.id.tv_show_config);
        rootView.findViewById(R.id.btn_save_server).setOnClickListener(this);

        serverIpET.setText(ServerConfig.getServerIp());
        serverPortET.setText(String.valueOf(ServerConfig.getServerPort()));
        showConfig();
        return super.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        String ip = serverIpET.getText().toString().trim();
        String port = serverPortET.getText().toString().trim();
        SharedPreferences.Editor editor = AppEnvironment.getInstance().getPreferences().edit();
        if (TextUtils.isEmpty(ip)) {
            editor.remove(KEY_SERVER_IP);
        } else {
            editor.putString(KEY_SERVER_IP, ip);
        }
        int portNumber = 0;
        try {
            portNumber = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            // empty or not a number: the configured port
        }
        if (portNumber > 0 && portNumber < 65536) {
            editor.putInt(KEY_SERVER_PORT, portNumber);
        } else {
            editor.remove(KEY_SERVER_PORT);
        }
        editor.apply();
        showToast(getString(R.string.test_server_saved, ServerConfig.getServerIp(), ServerConfig.getServerPort()));
    }

    private void showConfig() {
        ConfigManager config = ConfigManager.getInstance();
        configTV.setText(config.getAccessConfig() + "\n\n" + config.getPhotoUploadConfig() + "\n\n"
                + config.getPhotoDownloadConfig() + "\n\n" + config.getLogConfig());
    }
}
