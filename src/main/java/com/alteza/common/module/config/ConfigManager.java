/*
 * Holds the configuration parts each process works with and decides when a newer answer replaces
 * them. The constructor layers the bundled defaults, then the saved answer when its version is
 * higher, then registers the broadcast receiver. In the core process only, it also asks the server
 * with the version now in effect. updateConfig() is the one path for later answers, from the
 * receiver or from callers; it compares versions under the instance lock and posts change events
 * afterwards.
 */
package com.alteza.common.module.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.api.ApiConstants;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.squareup.wire.Wire;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoUploadConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The server configuration in effect: app_config.xml (AppConfig), replaced part by part by a
 * config.AppGetConfig answer with a higher version. The last answer is kept in the preference
 * pref_key_app_config (its bytes as an ISO-8859-1 string, written by AppGetConfigOperation) and
 * applied again at start. Each process keeps its own copy: the process that got the answer
 * broadcasts action_gjj_config_update, and the others apply it from there.
 * <p>A part that changes posts EventOfConfigChange with its configType.
 */
public final class ConfigManager {

    /**
     * The configType values posted in EventOfConfigChange, one per part.
     */
    public static final int CONFIG_TYPE_ACCESS = 1;
    public static final int CONFIG_TYPE_PHOTO_DOWNLOAD = 2;
    public static final int CONFIG_TYPE_PHOTO_UPLOAD = 3;
    public static final int CONFIG_TYPE_LOG = 4;

    static final String PREF_KEY_APP_CONFIG = "pref_key_app_config";
    static final String ACTION_CONFIG_UPDATE = "action_gjj_config_update";
    static final String EXTRA_CONFIG_DATA = "key_gjj_config_data";

    /** GjjApp's type of the core process. */
    private static final int PROCESS_CORE = 1;

    private static volatile ConfigManager instance;

    /**
     * Written in the constructor before the instance is published, or later under the instance
     * lock through updateConfig().
     */
    private int version;
    private AppAccessConfig accessConfig;
    private AppPhotoUploadConfig photoUploadConfig;
    private AppPhotoDownloadConfig photoDownloadConfig;
    private AppLogConfig logConfig;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    private ConfigManager() {
        // Defaults go first, so every part the XML defines has a value even when the saved answer
        // lacks it. Example: defaults at version 3 and a saved answer at version 5 holding only an
        // access part give version 5, access from the saved answer, and the other parts from the
        // defaults.
        apply(AppConfig.getInstance().getDefaultConfig());
        AppGetConfigRsp saved = loadSaved();
        if (saved != null && versionOf(saved) > version) {
            apply(saved);
        }
        Context context = AppEnvironment.getInstance().getContext();
        // Registered in every process, the sender included; an answer this process has already
        // applied carries no higher version, so updateConfig() ignores it.
        context.registerReceiver(new ConfigUpdateReceiver(), new IntentFilter(ACTION_CONFIG_UPDATE));
        // The core process asks the server for a newer configuration once a start; the other
        // processes take the answer from its broadcast.
        if (AppEnvironment.getInstance().getProcessType() == PROCESS_CORE) {
            Request request = new Request(ApiConstants.CMD_APP_GET_CONFIG);
            request.setCommand(ApiConstants.CMD_APP_GET_CONFIG);
            // Sends the version in effect after the saved answer was applied.
            request.put("config_version", version);
            GjjRequestManager.getInstance().execute(request, null);
        }
    }

    public synchronized AppAccessConfig getAccessConfig() {
        return accessConfig;
    }

    public synchronized AppPhotoUploadConfig getPhotoUploadConfig() {
        return photoUploadConfig;
    }

    public synchronized AppPhotoDownloadConfig getPhotoDownloadConfig() {
        return photoDownloadConfig;
    }

    public synchronized AppLogConfig getLogConfig() {
        return logConfig;
    }

    /**
     * Applies rsp when its version is higher than the one in effect; the parts it leaves out stay.
     * Returns true when it was applied.
     */
    public boolean updateConfig(AppGetConfigRsp rsp) {
        List<Integer> changed;
        synchronized (this) {
            // Equal versions are rejected too, so the same answer delivered twice changes nothing;
            // an answer without ui_config_version counts as 0 and so never replaces a version of 0
            // or more.
            if (rsp == null || versionOf(rsp) <= version) {
                return false;
            }
            changed = apply(rsp);
        }
        // Logging and events run after the lock is released, so listeners that call the getters do
        // not run while it is held.
        Logger.log("ConfigManager: config version %s applied, changed types %s", version, changed);
        for (int type : changed) {
            EventOfConfigChange event = new EventOfConfigChange();
            event.configType = type;
            EventBus.getInstance().post(event);
        }
        return true;
    }

    /**
     * Takes the parts rsp has and its version; returns the types of the parts that changed.
     */
    private List<Integer> apply(AppGetConfigRsp rsp) {
        List<Integer> changed = new ArrayList<Integer>();
        // The version is taken even when no part changes, so a later answer must beat this one.
        version = versionOf(rsp);
        // A part the answer leaves out (null) keeps its current value; a part equal to the current
        // one is not reported as changed.
        if (rsp.msg_access_config != null && !rsp.msg_access_config.equals(accessConfig)) {
            accessConfig = rsp.msg_access_config;
            changed.add(CONFIG_TYPE_ACCESS);
        }
        if (rsp.msg_photo_download_config != null && !rsp.msg_photo_download_config.equals(photoDownloadConfig)) {
            photoDownloadConfig = rsp.msg_photo_download_config;
            changed.add(CONFIG_TYPE_PHOTO_DOWNLOAD);
        }
        if (rsp.msg_photo_upload_config != null && !rsp.msg_photo_upload_config.equals(photoUploadConfig)) {
            photoUploadConfig = rsp.msg_photo_upload_config;
            changed.add(CONFIG_TYPE_PHOTO_UPLOAD);
        }
        if (rsp.msg_log_config != null && !rsp.msg_log_config.equals(logConfig)) {
            logConfig = rsp.msg_log_config;
            changed.add(CONFIG_TYPE_LOG);
        }
        return changed;
    }

    private static int versionOf(AppGetConfigRsp rsp) {
        // Null when the sender did not set the field.
        return rsp.ui_config_version == null ? 0 : rsp.ui_config_version;
    }

    private static AppGetConfigRsp loadSaved() {
        String saved = AppEnvironment.getInstance().getPreferences().getString(PREF_KEY_APP_CONFIG, null);
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try {
            // ISO-8859-1 maps each char back to one byte, undoing how the bytes were stored as a
            // string; an IOException returns null and leaves the defaults in effect.
            return new Wire().parseFrom(saved.getBytes("ISO-8859-1"), AppGetConfigRsp.class);
        } catch (IOException e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Applies the answers that another process of the app got.
     */
    private final class ConfigUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is Java-serialized; this class loader lets AppGetConfigRsp be found when
            // it is read back.
            intent.setExtrasClassLoader(ConfigManager.class.getClassLoader());
            Object data = intent.getSerializableExtra(EXTRA_CONFIG_DATA);
            // Anything else under that key is ignored.
            if (data instanceof AppGetConfigRsp) {
                updateConfig((AppGetConfigRsp) data);
            }
        }
    }
}
