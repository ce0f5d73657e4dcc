/*
 * Answers connectivity questions by reading the active NetworkInfo from ConnectivityManager, and
 * the Wi-Fi name from WifiManager. Each check returns false rather than throwing when there is no
 * context, service or active network.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the state of the active network from the system services.
 */
public class NetworkUtil {

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // A null context or a missing service both give null, which every public check reads as
        // false.
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    /**
     * True when some network is active and connected.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when some network is active and available.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // Available only means a connection is possible, so this can be true while isConnected is
        // false.
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * True when the active network is the mobile (cellular) one and it is connected.
     */
    public static boolean isMobileNetAvailable(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // Only the active network's type is checked, so a connected mobile network that is not the
        // active one reads as false.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * True when the active network is Wi-Fi and it is connected.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The SSID of the connected Wi-Fi without its quotes; empty when it cannot be read.
     */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();
        // The length test keeps a lone quote character, which both starts and ends with a quote,
        // away from substring(1, 0). For example "Home" with quotes becomes Home.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        } else if ("<unknown ssid>".equals(ssid)) {
            // The system reports this placeholder when the name cannot be read, and it becomes
            // empty here; an unquoted real name is returned as it is.
            return "";
        }
        return ssid;
    }
}
