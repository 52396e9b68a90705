/*
 * Writes info messages tagged "test" only while the shared static isShow flag is true.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.util.Log;

public class LogUtils {
    public static boolean isShow=false;
    public LogUtils(boolean isShow){
        this.isShow=isShow;
    }
    public static void i(String message){
        if(isShow){
            Log.i("test",message);
        }
    }
}
