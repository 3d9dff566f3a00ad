/*
 * Posted to the UI thread once the log upload request has been handed off; it shows the success
 * toast only while the fragment has an activity.
 */
package com.alteza.academy.biz.usercenter;

import com.alteza.academy.R;

class UploadSuccessToast implements Runnable {
    final UploadLogTask uploadTask;

    UploadSuccessToast(UploadLogTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void run() {
        if (uploadTask.fragment.getActivity() != null) {
            uploadTask.fragment.showToast(R.string.cw);
        }
    }
}
