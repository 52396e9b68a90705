package com.quavotra.ccplus.ccpuls.ui.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders the app writes to: the image cache and the pictures taken with the camera.
 */
public class PathManager {
    private static File imageDir;

    /**
     * Must run before the getters, which otherwise throw NullPointerException on the null
     * imageDir.
     */
    public static void init(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so fall back to
        // internal storage.
        if (base == null) {
            base = context.getFilesDir();
        }
        imageDir = new File(base, "images");
        imageDir.mkdirs();
    }

    public static String getImageDir() {
        return imageDir.getAbsolutePath();
    }

    public static String getImagePath(String name) {
        return new File(imageDir, name).getAbsolutePath();
    }
}
