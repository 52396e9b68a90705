/*
 * Shows long or short toasts from text or a string resource. It always uses the context from
 * AppContext, so callers need no Activity.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.widget.Toast;

import com.quavotra.ccplus.ccpuls.AppContext;

/**
 * 土丝工具类
 */
public class ToastUtil {

    /**
     * Long and Short differ only in duration, Toast.LENGTH_LONG versus LENGTH_SHORT.
     */
    public static void Long(String msg) {
        Toast.makeText(AppContext.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void Long(int resId) {
        Toast.makeText(AppContext.getAppContext(), resId, Toast.LENGTH_LONG).show();
    }

    public static void Short(String msg) {
        Toast.makeText(AppContext.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void Short(int resId) {
        Toast.makeText(AppContext.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
