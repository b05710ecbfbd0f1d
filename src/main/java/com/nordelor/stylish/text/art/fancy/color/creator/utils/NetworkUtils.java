/*
 * Reports whether the active network is Wi-Fi or mobile data and is connected.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        boolean isWifiAvailable = false;
        boolean isMobileAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which leaves both flags false and the result false.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            // Only Wi-Fi and mobile types are checked; any other connected type, such as Ethernet,
            // yields false.
            if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifiAvailable = ni.isConnected();
            } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileAvailable = ni.isConnected();
            }
        }
        boolean isNetAvailable;
        if (isWifiAvailable || isMobileAvailable) {
            isNetAvailable = true;
        } else {
            isNetAvailable = false;
        }
        return isNetAvailable;
    }
}
