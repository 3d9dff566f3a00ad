package com.alteza.academy.biz.usercenter;

import com.alteza.common.event.EventOfCheckUpgrade;

public class UpgradeCheckSubscriber {
    final SettingFragment fragment;

    UpgradeCheckSubscriber(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onEventMainThread(EventOfCheckUpgrade upgrade) {
        if (fragment.getActivity() != null) {
            // Stores the flag under "new_version" before refreshing the tip; nothing happens while
            // getActivity() returns null.
            fragment.getArguments().putBoolean("new_version", upgrade.hasNewVersion);
            fragment.updateUpgradeTip(upgrade.hasNewVersion);
        }
    }
}
