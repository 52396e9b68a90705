package com.quavotra.ccplus.ccpuls;

import android.content.Context;

/**
 * Holds the application context for code that has no Activity at hand (toasts, settings).
 */
public class AppContext {
    private static Context appContext;

    /**
     * Each new instance replaces the shared static. Until the first one is made, getAppContext
     * returns null.
     */
    public AppContext(Context context) {
        // The application context lives as long as the process, so keeping it here does not hold
        // on to an Activity.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
