/*
 * Background job that hands the current log file to the request manager, with the fragment as
 * callback, then posts a success or failure toast to the UI thread.
 */
package com.alteza.academy.biz.usercenter;

import com.alteza.common.module.log.LogFileHelper;
import com.alteza.common.module.net.api.GjjRequestManager;

import java.io.File;

class UploadLogTask implements Runnable {
    final SettingFragment fragment;

    UploadLogTask(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        File logFile = LogFileHelper.getLogFile();
        // A null or zero-length log file takes the failure path, and no request is made.
        if (logFile != null && logFile.length() > 0L) {
            // The log file name without its extension identifies the upload
            GjjRequestManager.getInstance().execute(fragment.buildUploadRequest(logFile.getName().replace(".log", "")), fragment);
            fragment.runOnUiThread(new UploadSuccessToast(this));
        } else {
            fragment.runOnUiThread(new UploadFailToast(this));
        }
    }
}
