package com.quavotra.ccplus.ccpuls.ui.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities so that the app can close them all at once.
 */
public class AppManager {
    /**
     * Holds strong references, so an activity stays here until it is removed or finishAllActivity
     * clears the stack. Adding it twice keeps two entries, and remove drops only one of them.
     */
    private static final Stack<Activity> activityStack = new Stack<Activity>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
