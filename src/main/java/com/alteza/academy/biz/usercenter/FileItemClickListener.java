/*
 * Handles taps in the log-file popup list by opening the tapped file and then closing the popup.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class FileItemClickListener implements AdapterView.OnItemClickListener {

    final SettingFragment fragment;
    final File[] files;

    FileItemClickListener(SettingFragment fragment, File[] files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes straight into files, so the array must have the list adapter's order
        // and length.
        fragment.openLogFile(files[position]);
        fragment.dismissLogPopup();
    }
}
