/*
 * Set as the group's hierarchy listener. When a direct child is added, the compound button found
 * in it gets an id if it has none and is given the group's checkedChangeListener. On removal that
 * listener is taken off again. In both cases the same call is then passed to the delegate.
 */
package com.alteza.academy.biz.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * Hooks the button of each child added to a NestRadioGroup, however deep it is nested, then
 * hands the change on to the listener set by the group's user.
 */
class PassThroughListener implements ViewGroup.OnHierarchyChangeListener {

    final NestRadioGroup group;

    /**
     * The user's own hierarchy listener. When it is null, only the hooking and unhooking happen.
     */
    ViewGroup.OnHierarchyChangeListener delegate;

    PassThroughListener(NestRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        CompoundButton button = NestRadioGroup.findCompoundButton(child);
        // Only children added to the group itself are hooked; the same callback for other parents
        // is only passed on.
        if (parent == group && button != null) {
            // The group tracks the checked button by id, and NO_ID already means none is checked,
            // so a button without an id gets a generated one.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(group.checkedChangeListener);
        }
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        CompoundButton button = NestRadioGroup.findCompoundButton(child);
        if (parent == group && button != null) {
            // Unhooked so a removed button can no longer change the group's checked id.
            button.setOnCheckedChangeListener(null);
        }
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}
