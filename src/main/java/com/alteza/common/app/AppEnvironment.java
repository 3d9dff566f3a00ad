/*
 * Process-wide singleton created by init with the GjjApp and its process type. init must run
 * before anything else: getInstance, the toast helpers and clearCache all read instance. Every
 * toast overload ends in one that posts the toast through ThreadHelper, which makes them callable
 * from any thread. The user manager is a separate static field, set on its own through
 * setUserManager.
 */
package com.alteza.common.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.alteza.academy.app.GjjApp;
import com.alteza.common.lib.thread.ThreadHelper;
import com.alteza.common.module.data.store.ContentCache;
import com.alteza.common.module.data.store.MessageStore;
import com.alteza.common.module.data.store.RecordCache;
import com.alteza.common.module.data.store.ServiceLocator;
import com.alteza.common.module.user.BaseUserManager;
import com.alteza.common.pref.PrefKeys;

import in.srain.cube.image.ImageLoaderFactory;
import in.srain.cube.image.ImageProvider;

/**
 * What every process of the app shares: the application, its process type, its preferences and
 * the user manager; and the messages shown to the user (GjjApp's static members hand on here).
 */
public final class AppEnvironment {

    /**
     * volatile, so an instance written by init on one thread is seen by others.
     */
    private static volatile AppEnvironment instance;

    /**
     * Independent of instance; null until setUserManager is called.
     */
    private static volatile BaseUserManager userManager;

    private final GjjApp application;

    private final int processType;

    private AppEnvironment(GjjApp application, int processType) {
        this.application = application;
        this.processType = processType;
    }

    public static AppEnvironment init(GjjApp application, int processType) {
        // Each call replaces the previous instance, and later lookups get the new one.
        instance = new AppEnvironment(application, processType);
        return instance;
    }

    public static AppEnvironment getInstance() {
        return instance;
    }

    public Context getContext() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public int getProcessType() {
        return processType;
    }

    /**
     * The app's default SharedPreferences.
     */
    public SharedPreferences getPreferences() {
        // Looked up on each call rather than held in a field.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public boolean isDebugBuild() {
        // True when the application info carries FLAG_DEBUGGABLE.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isFxServiceEnabled() {
        // False when the key was never written; TestFragment writes it.
        return getPreferences().getBoolean(PrefKeys.KEY_FX_SERVICE_ENABLED, false);
    }

    public static BaseUserManager getUserManager() {
        return userManager;
    }

    public static void setUserManager(BaseUserManager manager) {
        userManager = manager;
    }

    /**
     * Shows the string resource briefly.
     */
    public static void showToast(int textResId) {
        showToast(textResId, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the string resource for duration (Toast.LENGTH_SHORT or LENGTH_LONG).
     */
    public static void showToast(int textResId, int duration) {
        showToast(textResId, duration, 0);
    }

    /**
     * Shows the string resource for duration, placed by gravity (0 keeps the default place).
     */
    public static void showToast(int textResId, int duration, int gravity) {
        // The resource is resolved through the application, so no activity is needed.
        showToast(instance.application.getString(textResId), duration, gravity);
    }

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text, int duration) {
        showToast(text, duration, 0);
    }

    /**
     * Shows text as a toast on the main thread; any thread may call it.
     */
    public static void showToast(final String text, final int duration, final int gravity) {
        // Captured before posting, so the toast is built with the application as its context.
        final Context context = instance.application;
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, text, duration);
                // A gravity of 0 keeps the default place; otherwise the toast is placed by gravity
                // with no offset.
                if (gravity != 0) {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            }
        });
    }

    /**
     * Clears the image caches (memory and disk) and the data stores. Does disk work: call it off
     * the main thread.
     */
    public static void clearCache() {
        // The default image provider built for this application; both its memory and disk caches
        // are cleared.
        ImageProvider images = ImageLoaderFactory.getDefaultImageProvider(instance.application);
        images.clearMemoryCache();
        images.clearDiskCache();
        // Each store is looked up by its class through the ServiceLocator and cleared in turn.
        ServiceLocator.get(ContentCache.class).clear();
        ServiceLocator.get(RecordCache.class).clear();
        ServiceLocator.get(MessageStore.class).clear();
    }
}
