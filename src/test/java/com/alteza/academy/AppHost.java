/*
 * JUnit rule that, around each test, waits for the app's init, starts the stub server from a
 * temporary copy of the data file with extra lines, and pushes a configuration pointing the app at
 * that server. After the test it stops the server and destroys the services it still holds. Tests
 * call pump or pumpUntil, which drain the started-service queue into run and then idle the main
 * looper. run keeps one Service per class name in services, and that instance stays alive across
 * starts until it stops itself.
 */
package com.alteza.academy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.alteza.academy.app.GjjApp;
import com.alteza.academy.biz.main.MainActivity;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.stubserver.StubServer;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppSourceIpTable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric, shared by the tests: the stub server in-process on free
 * ports with the app's configuration (requests, uploads, the avatars' host) pointed at it, the started services run as a device would
 * run them, and the main looper idled until what a test waits for holds. Bound services are bound
 * by Robolectric itself (robolectric.bindRealServices in the build).
 */
public class AppHost extends ExternalResource {

    private final String[] dataLines;
    private final Map<String, Service> services = new HashMap<>();
    private StubServer server;
    private int startId;
    /**
     * Static, so the version keeps growing across hosts in one JVM: each startServer
     * pre-increments it, so the first update carries 1001 and the next 1002.
     */
    private static int configVersion = 1000;

    /**
     * @param dataLines lines appended to a copy of stubs/server-data.properties (later keys win).
     */
    public AppHost(String... dataLines) {
        this.dataLines = dataLines;
    }

    /** Waits for the app's init, which registers it for the configuration changes, then starts the server. */
    @Override
    protected void before() throws IOException {
        // The result is ignored: if init is not done after 10 s, the server starts anyway.
        pumpUntil(() -> app().isInitDone(), 10000);
        startServer();
    }

    @Override
    protected void after() {
        stopServer();
        for (Service service : services.values()) {
            service.onDestroy();
        }
        services.clear();
    }

    public StubServer server() {
        return server;
    }

    public void startServer() throws IOException {
        // A temporary copy keeps the shared data file unchanged; REPLACE_EXISTING is required
        // because createTempFile has already created the target.
        File data = File.createTempFile("server-data", ".properties");
        data.deleteOnExit();
        Files.copy(new File("stubs/server-data.properties").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        try (Writer out = new FileWriter(data, true)) {
            for (String line : dataLines) {
                // Each line goes after a newline, so the first one cannot join the base file's
                // last line when that line has no trailing newline.
                out.write("\n" + line);
            }
        }
        // The ports are read back with getPort and getHttpPort only after start.
        server = new StubServer(data, 0, 0);
        server.start();
        List<String> here = Collections.singletonList("127.0.0.1");
        ConfigManager.getInstance().updateConfig(new AppGetConfigRsp.Builder()
                .ui_config_version(++configVersion)
                .msg_access_config(new AppAccessConfig(here, server.getPort()))
                .msg_photo_upload_config(new AppPhotoUploadConfig(here, server.getPort()))
                .msg_photo_download_config(new AppPhotoDownloadConfig(3, Collections.singletonList(
                        new AppSourceIpTable("cdn.decor.example", "127.0.0.1:" + server.getHttpPort()))))
                .build());
    }

    public void stopServer() {
        if (server != null) {
            server.stop();
            // Cleared so stopServer can be called twice and server() returns null until the next
            // startServer.
            server = null;
        }
    }

    public GjjApp app() {
        return GjjApp.getInstance();
    }

    public MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump();
        return activity;
    }

    /** Runs the services started so far, then the main looper's due work. */
    public void pump() {
        Intent intent;
        // Each call consumes one intent, so services started by a running service are picked up in
        // the same loop.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            run(intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pumps until the condition holds; false when it still fails after timeoutMs. */
    public boolean pumpUntil(BooleanSupplier condition, long timeoutMs) {
        // The condition is tested after each pump and the deadline after that, so even a timeoutMs
        // of 0 gives one full pump and one check.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            pump();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void run(Intent intent) {
        String name = intent.getComponent().getClassName();
        Service service = services.get(name);
        if (service == null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                // create() runs onCreate only on the first start; later intents reach the cached
                // instance.
                service = Robolectric.buildService(type, intent).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, service);
        }
        // startId counts across all services, starting at 1.
        service.onStartCommand(intent, 0, ++startId);
        ShadowService shadow = shadowOf(service);
        // A service that called stopSelf during this start is destroyed and dropped, so its next
        // intent builds a new instance.
        if (shadow.isStoppedBySelf()) {
            service.onDestroy();
            services.remove(name);
        }
    }
}
