/*
 * Extends PrefKeys with one preference key string for the guide version.
 */
package com.alteza.academy.guide;

import com.alteza.common.pref.PrefKeys;

/**
 * Guide Preference
 */
public class GuidePrefs extends PrefKeys {

    public static final String KEY_GUIDE_VERSION = "pref_key_guide_version";

}
