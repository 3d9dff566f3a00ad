/*
 * Keeps at most one button of a NestRadioGroup checked. The group's checking flag is set while
 * this listener unchecks the previous button, so the callback that change causes returns at once.
 */
package com.alteza.academy.biz.widget;

import android.widget.CompoundButton;

/**
 * Set on every button of a NestRadioGroup: a button that becomes checked unchecks the one checked
 * before and becomes the group's checked id.
 */
class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final NestRadioGroup group;

    CheckedChangeListener(NestRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes the group makes itself come back here too; they are let through untouched.
        if (group.checking) {
            return;
        }
        group.checking = true;
        // NO_ID means no button was checked before, so there is nothing to uncheck.
        if (group.checkedId != android.view.View.NO_ID) {
            group.setButtonChecked(group.checkedId, false);
        }
        group.checking = false;
        // The id comes from the button itself. PassThroughListener gives every hooked button an
        // id, so it is never NO_ID here.
        group.setCheckedId(buttonView.getId());
    }
}
