package com.alteza.academy.biz.usercenter;

import com.alteza.common.event.EventOfCheckUpgrade;

class UpgradeCheckSubscriber {
    final SettingFragment fragment;

    UpgradeCheckSubscriber(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onEventMainThread(EventOfCheckUpgrade upgrade) {
        if (fragment.q() != null) {
            // Stores the flag under "new_version" before refreshing the tip; nothing happens while
            // q() returns null.
            fragment.n().putBoolean("new_version", upgrade.hasNewVersion);
            fragment.updateUpgradeTip(upgrade.hasNewVersion);
        }
    }
}
