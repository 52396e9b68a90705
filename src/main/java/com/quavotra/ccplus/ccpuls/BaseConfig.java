package com.quavotra.ccplus.ccpuls;

import android.content.Context;

/**
 * Key-value store behind AppConfig, kept in SharedPreferences so it outlives the process.
 */
public class BaseConfig {
    private static final String PREFS_NAME = "ccpuls_config";

    /**
     * An AppContext must have been made first. commit() writes synchronously, so the value is
     * stored before set returns.
     */
    public static void set(String key, String value) {
        AppContext.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /**
     * Returns null for a key that was never set.
     */
    public static String get(String key) {
        return AppContext.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, null);
    }
}
