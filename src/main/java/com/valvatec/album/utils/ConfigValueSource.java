/*
 * Finds the removable volume's root by trimming the second app files folder with StorageHelper.
 */
package com.valvatec.album.utils;

import android.content.Context;

import com.common.lib.core.StorageHelper;

import java.io.File;

final class ConfigValueSource {
    /**
     * The root of the removable storage (an SD card), or "" when none is mounted. Volumes after
     * the first in getExternalFilesDirs are the removable ones.
     */
    static String readValue(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        // A null entry means that volume is not available, which also gives "".
        return dirs.length > 1 && dirs[1] != null ? StorageHelper.getStorageRoot(dirs[1]) : "";
    }
}
