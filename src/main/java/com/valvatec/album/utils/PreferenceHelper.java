/*
 * Reads and writes boolean flags through the shared preferences that ThemeHelper.getConfig
 * exposes, using the application context.
 */
package com.valvatec.album.utils;

import android.content.SharedPreferences;

import com.valvatec.album.MainApp;

/**
 * The album's settings, kept in the app's preferences beside the BaseConfig values.
 */
public final class PreferenceHelper {
    public static SharedPreferences getPreferences() {
        return ThemeHelper.getConfig(MainApp.getAppContext()).prefs;
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes asynchronously, but reads see the new value at once.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // An unset key reads false.
        return getPreferences().getBoolean(key, false);
    }
}
