/*
 * Keeps the on-disk log as one UTF-8 text file per local day and finds those files again for
 * upload. Every path starts from getLogDirPath, so writers, readers and cleanup always agree on
 * the directory. append opens today's file, writes one line and closes it on each call. No stream
 * is held between lines. getLogFileNames and getUploadFile let callers pick a past day by its
 * yyyyMMdd name. prepareUploadFile flushes LogCollector first so the file is complete.
 */
package com.alteza.common.module.log;

import android.util.Log;

import com.alteza.academy.app.GjjApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 日志文件: one file a day, named yyyyMMdd.log, in the "log" dir of the app's data path.
 */
public final class LogFileHelper {

    private LogFileHelper() {
    }

    /**
     * The "log" dir under GjjApp.getDataPath, which is the internal files dir when no card is
     * mounted; ends with "/".
     */
    public static String getLogDirPath() {
        String path = GjjApp.getInstance().getDataPath("log");
        // Either form of the data path yields the same dir, e.g. "/data/x/" becomes "/data/x/log/"
        // and "/data/x/log/" stays as is.
        return path.endsWith("/log/") ? path : path + "log/";
    }

    /**
     * Today's log file; it exists once a line has been written today.
     */
    public static File getLogFile() {
        File dir = new File(getLogDirPath());
        // Creates the dir so the FileOutputStream in append can create the file; if this fails,
        // append gets the IOException.
        dir.mkdirs();
        // The name is worked out on every call, so the first line after local midnight starts a
        // new file; Locale.US keeps the digits ASCII.
        return new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log");
    }

    /**
     * Names of the files in the log dir, oldest day first; null when the dir does not exist.
     */
    public static String[] getLogFileNames() {
        String[] names = new File(getLogDirPath()).list();
        if (names != null) {
            // Names are yyyyMMdd.log, so sorting them as strings also puts them in date order,
            // e.g. 20240131.log before 20240201.log.
            Arrays.sort(names);
        }
        return names;
    }

    /**
     * The log file of fileTime (yyyyMMdd), or null when there is none.
     */
    public static File getUploadFile(String fileTime) {
        File file = new File(getLogDirPath(), fileTime + ".log");
        // isFile is false both for a missing day and for a directory of that name.
        return file.isFile() ? file : null;
    }

    /**
     * Writes the lines this process has still queued, so the file holds everything logged so far.
     */
    public static void prepareUploadFile(File file) {
        LogCollector.flush();
    }

    /**
     * Appends one line to today's file. Called by one thread of each process (the log service's,
     * or LogCollector's while the service is not connected).
     */
    static synchronized void append(String line) {
        Writer writer = null;
        try {
            // The second argument true opens the file in append mode; synchronized keeps two
            // threads of this process from interleaving lines.
            writer = new OutputStreamWriter(new FileOutputStream(getLogFile(), true), "UTF-8");
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            // A failed write is only reported to logcat and the line is lost; nothing is thrown
            // back to the logging caller.
            Log.w("Academy", "log file not written", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // nothing more to do for a log line
                }
            }
        }
    }
}
