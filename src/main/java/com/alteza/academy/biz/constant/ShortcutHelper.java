/*
 * Wraps ShortcutManager for one pinned shortcut to the launcher activity: countShortcuts counts
 * the matching pins and createShortcut asks for a new one. Both go through shortcutManager, which
 * gives null below API 26, so on older systems the count is 0 and create does nothing.
 */
package com.alteza.academy.biz.constant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

/**
 * The app's pinned launcher shortcut (Android 8 and later; earlier launchers get none).
 */
@SuppressLint("NewApi")
public final class ShortcutHelper {

    /**
     * Every pin request uses this same id.
     */
    static final String SHORTCUT_ID = "launcher";

    private ShortcutHelper() {
    }

    /**
     * Pinned shortcuts of packageName labelled name; 0 when there are none.
     */
    public static int countShortcuts(Context context, String name, String packageName) {
        ShortcutManager manager = shortcutManager(context);
        if (manager == null) {
            return 0;
        }
        int count = 0;
        for (ShortcutInfo info : manager.getPinnedShortcuts()) {
            // A pin counts only when both its package and its short label match. TextUtils.equals
            // also treats two null labels as equal.
            if (packageName.equals(info.getPackage()) && TextUtils.equals(name, info.getShortLabel())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Asks the launcher to pin a shortcut, labelled name with icon iconResId, to the launcher activity.
     */
    public static void createShortcut(Context context, String name, int iconResId) {
        ShortcutManager manager = shortcutManager(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Returns without effect when there is no manager, no launch intent for this package, or
        // the launcher cannot pin.
        if (manager == null || launch == null || !manager.isRequestPinShortcutSupported()) {
            return;
        }
        ShortcutInfo info = new ShortcutInfo.Builder(context, SHORTCUT_ID)
                .setShortLabel(name)
                .setIcon(Icon.createWithResource(context, iconResId))
                .setIntent(launch)
                .build();
        // No callback is passed, so whether the user accepted is not reported back.
        manager.requestPinShortcut(info, null);
    }

    private static ShortcutManager shortcutManager(Context context) {
        return Build.VERSION.SDK_INT >= 26 ? context.getSystemService(ShortcutManager.class) : null;
    }
}
