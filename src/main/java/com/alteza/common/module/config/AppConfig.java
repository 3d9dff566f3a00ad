/*
 * Builds, once per process, the configuration bundled in the app's XML resource. getInstance()
 * runs load() before publishing the instance, so readers never see a half-read config. load()
 * walks the XML with a pull parser, gathers values into locals, builds each config message when
 * its element closes, then wraps them all into one AppGetConfigRsp.
 */
package com.alteza.common.module.config;

import android.content.res.XmlResourceParser;

import com.alteza.academy.R;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.log.Logger;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppSourceIpTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The configuration the app ships with, read from res/xml/app_config.xml: the channel and the
 * server configuration that holds until a config.AppGetConfig answer replaces it.
 */
public final class AppConfig {

    /**
     * Set only after load() has finished; volatile so the unlocked check in getInstance() sees the
     * filled fields.
     */
    private static volatile AppConfig instance;

    private String channel = "";
    private AppGetConfigRsp defaultConfig;

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    AppConfig config = new AppConfig();
                    config.load();
                    instance = config;
                }
            }
        }
        return instance;
    }

    private AppConfig() {
    }

    public String getChannel() {
        return channel;
    }

    /**
     * The server configuration of app_config.xml, as a config.AppGetConfig answer.
     */
    public AppGetConfigRsp getDefaultConfig() {
        return defaultConfig;
    }

    private void load() {
        // A section absent from the XML stays null here and so is null in the built answer.
        int version = 0;
        AppAccessConfig access = null;
        AppPhotoUploadConfig upload = null;
        AppPhotoDownloadConfig download = null;
        AppLogConfig log = null;

        List<String> ips = new ArrayList<String>();
        List<AppSourceIpTable> sources = new ArrayList<AppSourceIpTable>();
        // Boxed so they can be handed to the message constructors; each stays null until a start
        // tag of its section sets it.
        Integer port = null;
        Integer retryTimes = null;

        XmlResourceParser parser = AppEnvironment.getInstance().getContext().getResources().getXml(R.xml.app_config);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Null for events other than tags, which no branch below matches.
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    if ("app-config".equals(name)) {
                        version = parser.getAttributeIntValue(null, "version", 0);
                        String value = parser.getAttributeValue(null, "channel");
                        channel = value == null ? "" : value;
                    } else if ("access".equals(name) || "photo-upload".equals(name)) {
                        // access and photo-upload each start a fresh list and port, so the server
                        // entries of one section never mix with the other's; a server element
                        // outside both adds to the list started last.
                        ips = new ArrayList<String>();
                        port = parser.getAttributeIntValue(null, "port", 0);
                    } else if ("server".equals(name)) {
                        ips.add(parser.getAttributeValue(null, "ip"));
                    } else if ("photo-download".equals(name)) {
                        sources = new ArrayList<AppSourceIpTable>();
                        // A missing retry-times attribute reads as 0.
                        retryTimes = parser.getAttributeIntValue(null, "retry-times", 0);
                    } else if ("source".equals(name)) {
                        sources.add(new AppSourceIpTable(parser.getAttributeValue(null, "domain"), parser.getAttributeValue(null, "ip")));
                    } else if ("log".equals(name)) {
                        log = new AppLogConfig(parser.getAttributeIntValue(null, "ui-level", 0));
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("access".equals(name)) {
                        // Built at the end tag, once all its server children have been added.
                        access = new AppAccessConfig(ips, port);
                    } else if ("photo-upload".equals(name)) {
                        upload = new AppPhotoUploadConfig(ips, port);
                    } else if ("photo-download".equals(name)) {
                        download = new AppPhotoDownloadConfig(retryTimes, sources);
                    }
                }
            }
        } catch (XmlPullParserException e) {
            // A parse error stops the walk; sections closed before it are kept and the rest stay
            // null.
            Logger.error(e);
        } catch (IOException e) {
            Logger.error(e);
        } finally {
            parser.close();
        }
        // Built even after an error, so getDefaultConfig() is never null once the instance exists.
        defaultConfig = new AppGetConfigRsp(version, access, upload, download, log);
    }
}
