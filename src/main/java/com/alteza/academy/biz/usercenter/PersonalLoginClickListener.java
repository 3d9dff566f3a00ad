/*
 * Click listener that ignores the fragment and the clicked view and posts a new EventOfLaunchLogin
 * on the shared EventBus. Unlike the debounced listeners, every click posts an event.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;

import com.alteza.common.event.EventOfLaunchLogin;
import com.alteza.common.lib.event.EventBus;

class PersonalLoginClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    PersonalLoginClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getInstance().post(new EventOfLaunchLogin());
    }
}
