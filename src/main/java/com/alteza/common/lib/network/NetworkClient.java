/*
 * Answers whether the device has a network, using one ConnectivityManager taken from the
 * application Context; isNetworkAvailable() runs init() itself when it finds none.
 */
package com.alteza.common.lib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alteza.common.app.AppEnvironment;

/**
 * The device's network state, read from the ConnectivityManager.
 */
public final class NetworkClient {

    private static volatile ConnectivityManager connectivityManager;

    private NetworkClient() {
    }

    /**
     * Takes the ConnectivityManager of the application; called at the start of each process.
     */
    public static void init() {
        Context context = AppEnvironment.getInstance().getContext();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * True while a network is connected (or connecting). Inits itself when init() has not run yet.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        if (connectivityManager == null) {
            init();
        }
        // Read once into a local so the null check and the query use the same manager while
        // another thread runs init(); getSystemService can still leave it null, which answers
        // false.
        ConnectivityManager manager = connectivityManager;
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
