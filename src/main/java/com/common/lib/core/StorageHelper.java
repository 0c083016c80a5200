/*
 * Derives storage volume roots from app-specific folders by cutting the path at "/Android/data/".
 */
package com.common.lib.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageHelper {
    /** The root of the built-in shared storage, without a trailing slash. */
    public static String getInternalStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Null when shared storage is unavailable; the Environment root serves then.
        return dir != null ? getStorageRoot(dir) : Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The volume root above an app's files folder (".../Android/data/<package>/files"). */
    public static String getStorageRoot(File appFilesDir) {
        String path = appFilesDir.getAbsolutePath();
        int end = path.indexOf("/Android/data/");
        // e.g. "/storage/emulated/0/Android/data/p/files" gives "/storage/emulated/0"; with no
        // match, or a match at index 0, the path comes back whole.
        return end > 0 ? path.substring(0, end) : path;
    }
}
