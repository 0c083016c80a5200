/*
 * Typed getters and setters over the private "Prefs" file. Each BaseConfig opens the same file, so
 * instances share values, and PreferenceHelper reads its flags from the same store.
 */
package com.valvatec.base.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its SharedPreferences. The colours default to dark text on white
 * with a blue tint; the screen is not kept on, and key presses vibrate.
 */
public class BaseConfig {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final SharedPreferences prefs;

    public BaseConfig(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public static final class Companion {
        /**
         * Builds a fresh BaseConfig on each call.
         */
        public BaseConfig newInstance(Context context) {
            return new BaseConfig(context);
        }
    }

    public int getTextColor() {
        // Colours are ARGB ints; the 0xFF top byte keeps the defaults opaque.
        return prefs.getInt("text_color", 0xFF212121);
    }

    public int getBackgroundColor() {
        return prefs.getInt("background_color", 0xFFFFFFFF);
    }

    public int getTintColor() {
        return prefs.getInt("tint_color", 0xFF1976D2);
    }

    public int getSecondaryColor() {
        return prefs.getInt("secondary_color", 0xFF757575);
    }

    public boolean getKeepScreenOn() {
        return prefs.getBoolean("keep_screen_on", false);
    }

    public boolean getVibrateOnButtonPress() {
        return prefs.getBoolean("vibrate_on_button_press", true);
    }

    /** The SD card's root path as last seen. */
    public String getSavedValue() {
        // Empty until setSavedValue stores a path.
        return prefs.getString("sd_card_path", "");
    }

    public void setSavedValue(String sdCardPath) {
        // apply saves asynchronously, but reads see the new value at once.
        prefs.edit().putString("sd_card_path", sdCardPath).apply();
    }

    /** The access granted to the SD card, which holds only for the path it was granted on. */
    public void setDependentValue(String treeUri) {
        // Overwrites any earlier grant string; passing null removes the key, as
        // SharedPreferences.Editor does for putString.
        prefs.edit().putString("tree_uri_sd_card", treeUri).apply();
    }
}
