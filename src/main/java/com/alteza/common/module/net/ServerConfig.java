/*
 * Resolves the host and port of the main server and of the upload server. In debug mode each call
 * re-reads overrides from SharedPreferences, then falls back to the access or photo-upload config,
 * then to a fixed address; in release the config-derived address is cached in a static field.
 * rotateServerIp and rotateUploadServerIp advance a counter and clear that cache, so the next
 * lookup may pick another entry from the config's address list. The main and upload paths share
 * the logic but keep separate counters and caches.
 */
package com.alteza.common.module.net;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.util.CollectionUtils;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppPhotoUploadConfig;

import java.util.List;

/**
 * 服务器配置
 */
public class ServerConfig {

    /**
     * Rotation counters: 0–2 select the first configured address, 3 the second, 4 and above the
     * third, after which the fetch resets the counter to 0.
     */
    private static int ipIndex = 0;
    private static int uploadIpIndex = 0;
    /**
     * Release-mode caches; null means resolve again on the next call. Once set they are never
     * empty, since an empty config result is replaced by the fallback.
     */
    private static String serverIp = null;
    private static String uploadServerIp = null;

    public static String getServerIp() {
        String ip = null;
        if (Logger.isDebugMode()) {
            SharedPreferences pref = AppEnvironment.getInstance().getPreferences();
            ip = pref.getString("pref_key_server_ip", null);
            // A preference override wins only when non-empty; the config lookup here still reads
            // ipIndex and may reset it.
            if (TextUtils.isEmpty(ip)) {
                ip = fetchServerIpFromConfig();
                if (TextUtils.isEmpty(ip)) {
                    ip = "192.168.8.111";
                }
            }
        } else {
            if (serverIp == null) {
                serverIp = fetchServerIpFromConfig();
                if (TextUtils.isEmpty(serverIp)) {
                    serverIp = "203.0.113.10";
                }
            }
            ip = serverIp;
        }
        return ip;
    }

    public static int getServerPort() {
        int port = 0;
        if (Logger.isDebugMode()) {
            SharedPreferences pref = AppEnvironment.getInstance().getPreferences();
            port = pref.getInt("pref_key_server_port", 0);
            // A stored port of 0 or below means no override.
            if (port > 0) {
                return port;
            }
        }
        port = getDefaultServerPort();
        return port;
    }

    public static String getUploadServerIp() {
        String ip = null;
        if (Logger.isDebugMode()) {
            SharedPreferences pref = AppEnvironment.getInstance().getPreferences();
            ip = pref.getString("pref_key_server_ip_upload", null);
            if (TextUtils.isEmpty(ip)) {
                ip = fetchUploadIpFromConfig();
                if (TextUtils.isEmpty(ip)) {
                    ip = "192.168.10.125";
                }
            }
        } else {
            if (uploadServerIp == null) {
                uploadServerIp = fetchUploadIpFromConfig();
                if (TextUtils.isEmpty(uploadServerIp)) {
                    uploadServerIp = "203.0.113.10";
                }
            }
            ip = uploadServerIp;
        }
        return ip;
    }

    public static int getUploadServerPort() {
        int port = 0;
        if (Logger.isDebugMode()) {
            SharedPreferences pref = AppEnvironment.getInstance().getPreferences();
            port = pref.getInt("pref_key_server_port_upload", 0);
            if (port > 0) {
                return port;
            }
        }
        port = getDefaultUploadPort();
        return port;
    }

    public static void rotateServerIp() {
        // Example: starting at 0, three calls give 3 and the next lookup returns the second
        // address; a fourth gives 4, the lookup returns the third address and resets the counter
        // to 0.
        ipIndex++;
        serverIp = null;
    }

    public static void rotateUploadServerIp() {
        uploadIpIndex++;
        uploadServerIp = null;
    }

    private static String fetchServerIpFromConfig() {
        String serverIp = null;
        AppAccessConfig accessConfig = ConfigManager.getInstance().getAccessConfig();
        if (accessConfig != null) {
            List<String> ips = accessConfig.rpt_msg_server_ip;
            if (!CollectionUtils.isEmpty(ips)) {
                int size = ips.size();
                // With fewer entries than the counter asks for, e.g. a single address at index 3,
                // this returns null and the caller uses its fixed fallback instead.
                if (ipIndex < 3) {
                    serverIp = ips.get(0);
                } else if (ipIndex < 4) {
                    if (size > 1) {
                        serverIp = ips.get(1);
                    }
                } else {
                    if (size > 2) {
                        serverIp = ips.get(2);
                    }
                    // reset counter
                    ipIndex = 0;
                }
            }
        }
        return serverIp;
    }

    private static int getDefaultServerPort() {
        AppAccessConfig accessConfig = ConfigManager.getInstance().getAccessConfig();
        int port = 0;
        if (accessConfig != null && accessConfig.ui_port != null) {
            port = accessConfig.ui_port;
        }
        // A missing, zero or negative ui_port gives the fixed default port.
        if (port <= 0) {
            port = 10100;
        }
        return port;
    }

    private static int getDefaultUploadPort() {
        AppPhotoUploadConfig appPhotoUploadConfig = ConfigManager.getInstance().getPhotoUploadConfig();
        int port = 0;
        if (appPhotoUploadConfig != null && appPhotoUploadConfig.ui_port != null) {
            port = appPhotoUploadConfig.ui_port;
        }
        if (port <= 0) {
            port = 10200;
        }
        return port;
    }

    /**
     * Same selection rules as fetchServerIpFromConfig, driven by uploadIpIndex and the
     * photo-upload config's address list.
     */
    private static String fetchUploadIpFromConfig() {
        String serverIp = null;
        AppPhotoUploadConfig uploadConfig = ConfigManager.getInstance().getPhotoUploadConfig();
        if (uploadConfig != null) {
            List<String> ips = uploadConfig.rpt_msg_ip;
            if (!CollectionUtils.isEmpty(ips)) {
                int size = ips.size();
                if (uploadIpIndex < 3) {
                    serverIp = ips.get(0);
                } else if (uploadIpIndex < 4) {
                    if (size > 1) {
                        serverIp = ips.get(1);
                    }
                } else {
                    if (size > 2) {
                        serverIp = ips.get(2);
                    }
                    // reset counter
                    uploadIpIndex = 0;
                }
            }
        }
        return serverIp;
    }

}
