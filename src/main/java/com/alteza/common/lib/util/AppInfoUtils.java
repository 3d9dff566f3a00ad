/*
 * Reads the installed package's version name, version code and a build number from the
 * PackageManager, falling back to empty or zero values when the package lookup fails.
 */
package com.alteza.common.lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version facts of the installed package.
 */
public final class AppInfoUtils {

    /**
     * Manifest meta-data that a build server may set; the version code stands in when it is missing.
     */
    static final String META_BUILD_NUMBER = "BUILD_NUMBER";

    private AppInfoUtils() {
    }

    /**
     * Never null: "" when the package has no version name.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package cannot be found.
        return info != null ? info.versionCode : 0;
    }

    public static int getBuildNumber(Context context) {
        try {
            // GET_META_DATA is needed, or metaData is not filled in.
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (app.metaData != null && app.metaData.containsKey(META_BUILD_NUMBER)) {
                // Bundle.getInt gives 0 when the value is not stored as an integer.
                return app.metaData.getInt(META_BUILD_NUMBER);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls back to the version code
        }
        return getVersionCode(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks only for the basic fields, which include versionName and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
