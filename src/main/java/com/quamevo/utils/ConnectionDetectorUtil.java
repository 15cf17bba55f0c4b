/*
 * Asks the system connectivity service for the active network on every call, and reports true only
 * when such a network exists and is connected.
 */
package com.quamevo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports whether the device has a connected network right now.
 */
public class ConnectionDetectorUtil {
    private Context context;

    public ConnectionDetectorUtil(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, hence the null check before isConnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
