/*
 * Work is split over two threads. The main thread runs onStartCommand and onDownloadDone and is
 * the only one to touch the downloading flag; a worker thread runs download. The worker writes to
 * a ".part" file, renames it only once the file is complete, and posts the result back through
 * mainHandler. onDownloadDone then launches the installer or shows a failure toast, and ends with
 * stopSelf.
 */
package com.alteza.common.module.upgrade;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.alteza.academy.R;
import com.alteza.academy.app.GjjApp;
import com.alteza.common.module.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's package from the "appUrl" extra into the app's files
 * (files/upgrade/), asks the system to install it, then stops. One download at a time: a start
 * that comes while one runs is ignored. The installer reads the package through the FileProvider
 * of authority AUTHORITY (paths in res/xml/upgrade_paths.xml).
 */
public class UserUpgradeService extends Service {

    private static final String AUTHORITY = "com.alteza.academy.upgrade";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean downloading;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent != null ? intent.getStringExtra("appUrl") : null;
        if (TextUtils.isEmpty(url)) {
            // An empty start during a download does not stop the service under the running
            // download.
            if (!downloading) {
                stopSelf();
            }
        } else if (!downloading) {
            downloading = true;
            GjjApp.showToast(R.string.start_service_download);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File apk = download(url);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadDone(apk);
                        }
                    });
                }
            }, "upgrade-download").start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void onDownloadDone(File apk) {
        downloading = false;
        if (apk != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A content URI lets the installer read a file that otherwise lies in this app's
            // private storage.
            intent.setDataAndType(FileProvider.getUriForFile(this, AUTHORITY, apk),
                    "application/vnd.android.package-archive");
            // NEW_TASK is needed to start an activity from a service; the read grant lets the
            // installer open the URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            GjjApp.showToast(R.string.upgrade_download_fail);
        }
        // stopSelf() without an id stops the service even after newer starts, but those were
        // already ignored while downloading.
        stopSelf();
    }

    /**
     * Returns the downloaded package, or null when the download failed.
     */
    private File download(String url) {
        File dir = new File(getFilesDir(), "upgrade");
        // The file name comes from the URL's last path segment. A path ending in "/app-2" gives
        // "app-2.apk", one ending in "/app-2.apk" is kept as is, and a URL with no path gives
        // "upgrade.apk".
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "upgrade";
        }
        if (!name.endsWith(".apk")) {
            name += ".apk";
        }
        File apk = new File(dir, name);
        // Bytes go to the name plus ".part" first, so an interrupted download never lies under the
        // final name.
        File part = new File(dir, name + ".part");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 15 s to connect and 30 s for each read; a timeout is an IOException and is
            // handled below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
                in.close();
            }
            if (!part.renameTo(apk)) {
                throw new IOException("cannot rename " + part);
            }
            return apk;
        } catch (IOException e) {
            Logger.error(e);
            // Removes a partial file after any IOException, so the next attempt starts from
            // nothing.
            part.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
