/*
 * Reports whether the device has a connected Wi-Fi or mobile network, using the system
 * ConnectivityManager. Wi-Fi is checked first, and mobile is queried only when Wi-Fi is not
 * connected. A missing service, or any other network type, gives false.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityUtils {
    private ConnectivityUtils() {

    }

    public static boolean isConnectivityAvailable(Context context) {
        boolean isAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // getNetworkInfo returns null when the device has no network of this type, which counts
            // as not connected.
            final NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            isAvailable = wifi != null && NetworkInfo.State.CONNECTED.equals(wifi.getState());
            // Mobile is only a fallback, so the result is true if either type is in the CONNECTED
            // state; CONNECTING or any other state counts as false.
            if (!isAvailable) {
                final NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                isAvailable = mobile != null && NetworkInfo.State.CONNECTED.equals(mobile.getState());
            }
        }

        return isAvailable;
    }
}
