/*
 * Handles the upgrade dialog's two buttons. Confirming starts UserUpgradeService with the download
 * url as the "appUrl" extra. Cancelling does nothing.
 */
package com.alteza.academy.biz.usercenter;

import android.content.Context;
import android.content.Intent;

import com.alteza.academy.app.GjjApp;
import com.alteza.common.biz.widget.OnUpgradeClickListener;
import com.alteza.common.module.upgrade.UserUpgradeService;

class UpgradeDialogCallback implements OnUpgradeClickListener {
    final PersonalCenterFragment fragment;
    final String url;

    UpgradeDialogCallback(PersonalCenterFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onConfirm(boolean isChecked) {
        // Uses the application context rather than the fragment, so starting the service does not
        // depend on the fragment being attached.
        Context context = GjjApp.getInstance();
        Intent intent = new Intent(context, UserUpgradeService.class);
        intent.putExtra("appUrl", url);
        context.startService(intent);
    }

    @Override
    public void onCancel(boolean isChecked) {

    }
}
