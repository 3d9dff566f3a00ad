/*
 * Runs on the UI thread after ClearCacheTask finishes and hides the settings fragment's loading
 * dialog.
 */
package com.alteza.academy.biz.usercenter;

class ClearCacheDoneTask implements Runnable {
    final ClearCacheTask clearTask;

    ClearCacheDoneTask(ClearCacheTask clearTask) {
        this.clearTask = clearTask;
    }

    @Override
    public void run() {
        clearTask.fragment.dismissLoadingDialog();
    }
}
