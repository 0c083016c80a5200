/*
 * Tracks in-progress entry of a four-digit album password together with a lock counter. Static
 * helpers store or check the password as the Md5Util.md5Hex digest under one preference key.
 */
package com.valvatec.album.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

public final class AlbumPasswordState {
    public ArrayList<String> passwordDigits;
    public int lockCount;
    private Context context;

    public AlbumPasswordState(Context context, int lockCount) {
        this.context = context;
        this.lockCount = lockCount;
        passwordDigits = new ArrayList<>();
    }

    public boolean isPasswordComplete() {
        // True only at exactly four digits. A list grown past four reads as incomplete again, so
        // callers must stop adding at four.
        return passwordDigits.size() == 4;
    }

    public boolean isLocked() {
        return this.lockCount > 0;
    }

    public static void savePassword(String password) {
        String hashedPassword = Md5Util.md5Hex(password);
        PreferenceHelper.getPreferences().edit().putString("album_password_value_key", hashedPassword).apply();
    }

    public static boolean checkPassword(String password) {
        String savedPassword = PreferenceHelper.getPreferences().getString("album_password_value_key", "");
        // Hashes the input the same way savePassword does, so a match means this same string was
        // last saved.
        return Objects.equals(savedPassword, Md5Util.md5Hex(password));
    }
}
