/*
 * Checks how ServerConfig picks the access and upload server addresses from ConfigManager's
 * configs. In release mode an address is kept until rotated; in debug mode the config is read on
 * each call, and a preference can override it. set swaps a private field by reflection and
 * remembers the first old value of each field, which restore puts back after each test. debug
 * toggles the debuggable flag on the application info, and Logger.isDebugMode is expected to
 * follow it.
 */
package com.alteza.common.module.net;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppPhotoUploadConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

    private final Map<String, Object> saved = new HashMap<>();

    /** Sets a ConfigManager field or a ServerConfig static; after() puts the old values back. */
    private void set(String name, Object value) throws Exception {
        // The name alone picks the target. Names ending in Config are instance fields of
        // ConfigManager; all others are static fields of ServerConfig, set on a null target.
        boolean config = name.endsWith("Config");
        Field field = (config ? ConfigManager.class : ServerConfig.class).getDeclaredField(name);
        field.setAccessible(true);
        // putIfAbsent keeps the value from before the test, so setting the same field twice still
        // restores the original.
        saved.putIfAbsent(name, field.get(config ? ConfigManager.getInstance() : null));
        field.set(config ? ConfigManager.getInstance() : null, value);
    }

    @Before
    public void threeIps() throws Exception {
        set("accessConfig", new AppAccessConfig(Arrays.asList("ip0", "ip1", "ip2"), 7000));
        set("photoUploadConfig", new AppPhotoUploadConfig(Arrays.asList("up0", "up1", "up2"), 7001));
        set("ipIndex", 0);
        set("uploadIpIndex", 0);
        set("serverIp", null);
        set("uploadServerIp", null);
        debug(false);
    }

    @After
    public void restore() throws Exception {
        debug(false);
        // Iterates over a copy because set writes into saved.
        for (Map.Entry<String, Object> e : new HashMap<>(saved).entrySet()) {
            set(e.getKey(), e.getValue());
        }
    }

    private static void debug(boolean on) {
        ApplicationInfo info = AppEnvironment.getInstance().getContext().getApplicationInfo();
        info.flags = on ? info.flags | ApplicationInfo.FLAG_DEBUGGABLE : info.flags & ~ApplicationInfo.FLAG_DEBUGGABLE;
        // Fails at once if Logger does not follow the changed flag.
        assertEquals(on, Logger.isDebugMode());
    }

    @Test
    public void releaseModeKeepsTheIpUntilRotatedAndTriesTheFirstThrice() throws Exception {
        assertEquals("ip0", ServerConfig.getServerIp());
        assertEquals(7000, ServerConfig.getServerPort());
        // Starting from ip0, the expected sequence is ip0, ip0, ip1, ip2, ip0, ip0, ip1. The first
        // address is held for two more rotations before the list moves on, and after ip2 it wraps
        // back to ip0.
        for (String ip : new String[] {"ip0", "ip0", "ip1", "ip2", "ip0", "ip0", "ip1"}) {
            ServerConfig.rotateServerIp();
            assertEquals(ip, ServerConfig.getServerIp());
        }
        assertEquals("up0", ServerConfig.getUploadServerIp());
        set("uploadIpIndex", 2);
        // Rotating with the upload index at 2 is expected to give up1, with the port taken from
        // the photo upload config.
        ServerConfig.rotateUploadServerIp();
        assertEquals("up1", ServerConfig.getUploadServerIp());
        assertEquals(7001, ServerConfig.getUploadServerPort());

        // kept until rotated; then a list too short for the index gives the built-in address and port
        set("accessConfig", new AppAccessConfig(Arrays.asList("only"), 0));
        // The kept ip1 survives the config swap until the next rotation.
        assertEquals("ip1", ServerConfig.getServerIp());
        ServerConfig.rotateServerIp();
        assertEquals("203.0.113.10", ServerConfig.getServerIp());
        assertEquals(10100, ServerConfig.getServerPort());
    }

    @Test
    public void debugModeTakesTheTestPageIpOrReadsTheConfigEachTime() throws Exception {
        debug(true);
        set("ipIndex", 4);
        // In debug mode the config is read on each call, so repeated calls give ip2 and then ip0.
        // Once the server ip preference is set, it wins over the config.
        assertEquals("ip2", ServerConfig.getServerIp());
        assertEquals("ip0", ServerConfig.getServerIp());
        AppEnvironment.getInstance().getPreferences().edit().putString("pref_key_server_ip", "10.1.1.1").commit();
        assertEquals("10.1.1.1", ServerConfig.getServerIp());
    }
}
