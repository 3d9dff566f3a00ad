/*
 * Static helpers that reuse one StringBuilder per thread, read the application's resources and
 * display metrics through AppEnvironment, and open the dial screen.
 */
package com.alteza.common.lib.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.module.log.Logger;

import java.util.List;

/**
 * Small helpers on lists, resources, screen units and the dialer.
 */
public final class CollectionUtils {

    /**
     * Starts at 64 chars and grows as needed; the grown buffer stays with its thread.
     */
    private static final ThreadLocal<StringBuilder> BUILDERS = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder(64);
        }
    };

    private CollectionUtils() {
    }

    /**
     * An emptied builder kept per thread; read it with toString() before obtaining it again.
     */
    public static StringBuilder obtainStringBuilder() {
        StringBuilder sb = BUILDERS.get();
        // Clearing keeps the capacity, so repeated use on one thread does not allocate a new
        // buffer.
        sb.setLength(0);
        return sb;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The index-th item of a string-array resource, or null when the index is out of range.
     */
    public static String getStringArrayItem(int arrayResId, int index) {
        // The array is read from resources on every call; an index of -1, or one equal to the
        // array's length, gives null.
        String[] items = AppEnvironment.getInstance().getContext().getResources().getStringArray(arrayResId);
        return index >= 0 && index < items.length ? items[index] : null;
    }

    public static int dip2px(int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dip at density 1.5 is 4.5,
        // plus 0.5 is 5.0, giving 5.
        return (int) (dip * metrics().density + 0.5f);
    }

    public static int sp2px(int sp) {
        // Same rounding with scaledDensity, which also follows the user's font size setting.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Starting an activity from a Context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles ACTION_DIAL, the error is logged and nothing opens.
            Logger.error(e);
        }
    }

    private static DisplayMetrics metrics() {
        return AppEnvironment.getInstance().getContext().getResources().getDisplayMetrics();
    }
}
