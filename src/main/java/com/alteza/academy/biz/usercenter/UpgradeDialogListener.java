/*
 * Answers the upgrade dialog: on confirm it starts UserUpgradeService with the download url given
 * at construction, and on cancel it does nothing.
 */
package com.alteza.academy.biz.usercenter;

import android.content.Context;
import android.content.Intent;

import com.alteza.academy.app.GjjApp;
import com.alteza.common.biz.widget.OnUpgradeClickListener;
import com.alteza.common.module.upgrade.UserUpgradeService;

class UpgradeDialogListener implements OnUpgradeClickListener {

    final SettingFragment fragment;
    final String url;

    UpgradeDialogListener(SettingFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onConfirm(boolean startUpgrade) {
        // Uses the application context, so starting the service does not need the fragment to be
        // attached; the startUpgrade flag is not read.
        Context applicationContext = GjjApp.getInstance();
        Intent intent = new Intent(applicationContext, UserUpgradeService.class);
        intent.putExtra("appUrl", url);
        applicationContext.startService(intent);
    }

    @Override
    public void onCancel(boolean ignore) {
    }
}
