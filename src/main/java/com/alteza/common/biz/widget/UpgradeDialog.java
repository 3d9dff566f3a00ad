/*
 * Builds a dialog with no title from its layout and fills its texts through the setters. On a
 * click of either button it closes itself and then reports to the listener. The setters format
 * their inputs into string resources: a byte count becomes a readable size, a timestamp becomes a
 * date. With the cancel button hidden, confirm is the only button left to leave by.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alteza.academy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Offers a new version: its description, package name and size, and release time. Confirm and
 * cancel both close the dialog and tell the listener.
 */
public class UpgradeDialog extends Dialog implements View.OnClickListener {

    private final TextView descriptionTV;
    private final TextView packageInfoTV;
    private final TextView releaseTimeTV;
    private final View confirmBtn;
    private final View cancelBtn;
    private OnUpgradeClickListener listener;

    public UpgradeDialog(Context context) {
        super(context);
        // The window feature is requested before setContentView, because Android refuses feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.upgrade_dialog);
        descriptionTV = (TextView) findViewById(R.id.tvMsg);
        packageInfoTV = (TextView) findViewById(R.id.versionName);
        releaseTimeTV = (TextView) findViewById(R.id.versionTime);
        // Button 1 is cancel and button 2 is confirm; both use this class's onClick.
        cancelBtn = findViewById(R.id.messageBoxBtn1);
        confirmBtn = findViewById(R.id.messageBoxBtn2);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    public void setDescription(String description) {
        descriptionTV.setText(description);
    }

    /**
     * size is in bytes.
     */
    public void setPackageInfo(String name, int size) {
        packageInfoTV.setText(getContext().getString(R.string.upgrade_package_info, name,
                Formatter.formatFileSize(getContext(), size)));
    }

    public void setReleaseTime(long timeMillis) {
        // A new formatter on each call, in the device's locale and time zone, giving the date
        // only.
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
        releaseTimeTV.setText(getContext().getString(R.string.launch_time, time));
    }

    /**
     * View.GONE for an upgrade the user may not refuse.
     */
    public void setCancelButtonVisibility(int visibility) {
        cancelBtn.setVisibility(visibility);
    }

    public void setOnUpgradeClickListener(OnUpgradeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the listener runs, and it closes even when no listener is set;
        // any click that is not on confirm counts as cancel.
        dismiss();
        if (listener != null) {
            if (v == confirmBtn) {
                listener.onConfirm(false);
            } else {
                listener.onCancel(false);
            }
        }
    }
}
