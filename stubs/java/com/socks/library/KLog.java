package com.socks.library;

import android.util.Log;

/**
 * Stand-in for the KLog logging library (com.socks.library), which no registry serves here:
 * only the members the app calls, logging through android.util.Log.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void i(Object msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (showLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
