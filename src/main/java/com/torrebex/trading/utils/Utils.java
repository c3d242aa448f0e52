/*
 * Small device helpers: getDeviceId reads the Settings.Secure ANDROID_ID string, and isOnline
 * checks the active network.
 */
package com.torrebex.trading.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class Utils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isOnline(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. A network that is
        // still connecting also counts as online.
        return nInfo != null && nInfo.isConnectedOrConnecting();
    }
}
