/*
 * Receives bus events on the main thread and mirrors them in a PersonalCenterFragment. The design
 * red dot follows the unread count. The system-setting red dot follows the upgrade flag. A
 * user-info event redraws the user info. Each handler first checks that the fragment still has an
 * activity, so nothing is touched once it is detached.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;

import com.alteza.academy.biz.event.EventOfUnreadDesignPhotoCount;
import com.alteza.academy.biz.event.EventOfUpdateUserInfo;
import com.alteza.common.event.EventOfCheckUpgrade;

public class PersonalCenterEventHandler {

    final PersonalCenterFragment fragment;

    PersonalCenterEventHandler(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    public void onEventMainThread(EventOfUnreadDesignPhotoCount event) {
        if (fragment.getActivity() != null) {
            // 看图设计未读消息数据小红点显示或隐藏
            if (event.count > 0) {
                fragment.mDesignIV.setVisibility(View.VISIBLE);
            } else {
                fragment.mDesignIV.setVisibility(View.GONE);
            }
        }
    }

    public void onEventMainThread(EventOfCheckUpgrade event) {
        if (fragment.getActivity() != null) {
            // 系统设置未读消息数据小红点显示或隐藏
            fragment.getArguments().putBoolean("new_version", event.hasNewVersion);
            if (event.hasNewVersion) {
                fragment.mSystemIV.setVisibility(View.VISIBLE);
            } else {
                fragment.mSystemIV.setVisibility(View.GONE);
            }
        }
    }

    public void onEventMainThread(EventOfUpdateUserInfo event) {
        if (fragment.getActivity() != null) {
            fragment.showUserInfo();
        }
    }
}
