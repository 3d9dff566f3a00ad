package com.alteza.common.pref;

/**
 * Keys of the app's default SharedPreferences; each area extends it with its own keys.
 */
public class PrefKeys {

    /**
     * Whether a debug build starts the floating process window (FxService); off by default.
     */
    public static final String KEY_FX_SERVICE_ENABLED = "pref_key_fx_service_enabled";

}
