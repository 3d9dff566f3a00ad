/*
 * Fetches an image URL into the cache's stream for cube-sdk. downloadToStream loops over tries,
 * and each try calls download, which opens one HTTP connection (sent to an IP instead when
 * hostTable has the host) and reads the whole body into memory before anything is written out.
 * retryTimes and hostTable are read afresh on every try, so a change made from another thread
 * applies from the next try on. The output stream is closed on every return, success or failure.
 */
package com.alteza.academy.app;

import com.alteza.common.module.log.Logger;

import in.srain.cube.image.ImageTask;
import in.srain.cube.image.iface.ImageDownloader;
import in.srain.cube.image.iface.ProgressUpdateHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/**
 * cube-sdk's downloader with the photo download config applied: a domain found in hostTable is
 * fetched from its IP or "IP:port" (with the domain as Host header), and a failed download is
 * tried again retryTimes more times. Each try is buffered, so the cache entry never gets a partial
 * image.
 */
class RetryImageDownloader implements ImageDownloader {

    /**
     * Extra tries after the first: 0 gives one try, 2 gives three. It is volatile so download
     * threads see a new value without locking.
     */
    volatile int retryTimes;

    /**
     * Maps a domain to "IP" or "IP:port". It is read on every try, and the empty default sends
     * every request to its own host.
     */
    volatile Map<String, String> hostTable = Collections.emptyMap();

    @Override
    public boolean downloadToStream(ImageTask task, String url, OutputStream out, ProgressUpdateHandler progress) {
        try {
            // attempt runs from 0 to retryTimes inclusive, so the log numbers the tries 1 to
            // retryTimes+1.
            for (int attempt = 0; attempt <= retryTimes; attempt++) {
                try {
                    byte[] image = download(url, progress);
                    // Written only once a whole body is in memory, so a failed try leaves out
                    // untouched.
                    out.write(image);
                    return true;
                } catch (IOException e) {
                    Logger.debug("image download failed (try %s): %s %s", attempt + 1, url, e);
                }
            }
            return false;
        } finally {
            try {
                // Closed in finally, so the stream is closed whether a try succeeded or every try
                // failed.
                out.close();
            } catch (IOException e) {
                Logger.error(e);
            }
        }
    }

    private byte[] download(String url, ProgressUpdateHandler progress) throws IOException {
        URL target = new URL(url);
        String ip = hostTable.get(target.getHost());
        // An entry "IP:81" splits into ["IP", "81"] and the request goes to port 81. A bare "IP"
        // keeps target's port, which is -1 when the URL gave none, and URL takes -1 as the
        // protocol's default.
        String[] hostPort = ip == null ? null : ip.split(":");
        URL address = ip == null ? target : new URL(target.getProtocol(), hostPort[0],
                hostPort.length > 1 ? Integer.parseInt(hostPort[1]) : target.getPort(), target.getFile());
        HttpURLConnection connection = (HttpURLConnection) address.openConnection();
        try {
            if (ip != null) {
                // The connection now names the IP, so the Host header carries the original
                // authority (the host plus any port).
                connection.setRequestProperty("Host", target.getAuthority());
            }
            // This is -1 when the server sends no length. The buffer then starts at 8192 bytes and
            // progress reports a total of -1.
            int total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(total, 8192));
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
                if (progress != null) {
                    progress.onProgressUpdate(buffer.size(), total);
                }
            }
            in.close();
            return buffer.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
