/*
 * Click handler that only closes the fragment's log popup, whatever view it is attached to.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;

class SettingClickListener implements View.OnClickListener {


    final SettingFragment fragment;

    SettingClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissLogPopup();
    }
}
