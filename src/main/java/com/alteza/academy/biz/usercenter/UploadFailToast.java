/*
 * Posted to the UI thread when there is no non-empty log file; it shows the failure toast only
 * while the fragment still has an activity.
 */
package com.alteza.academy.biz.usercenter;

import com.alteza.academy.R;

class UploadFailToast implements Runnable {
    final UploadLogTask uploadTask;

    UploadFailToast(UploadLogTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void run() {
        if (uploadTask.fragment.getActivity() != null) {
            uploadTask.fragment.showToast(R.string.cx);
        }
    }
}
