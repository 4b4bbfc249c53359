package com.welbefen.sh.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's network state and the Wi-Fi around it.
 */
public class NetUtil {

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * @return true when a network is connected
     */
    public static boolean checkNet(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * @return true when a network is connected or connecting, so that a request may go out
     */
    public static boolean hasInternet(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * @return true when the connected network is Wi-Fi
     */
    public static boolean isWiFiActive(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * @return the names of the Wi-Fi networks of the last scan, each once, in scan order
     */
    public static List<String> getSsidList(Context context) {
        List<String> list = new ArrayList<String>();
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return list;
        }
        List<ScanResult> results = wm.getScanResults();
        if (results == null) {
            return list;
        }
        for (ScanResult result : results) {
            if (!TextUtils.isEmpty(result.SSID) && !list.contains(result.SSID)) {
                list.add(result.SSID);
            }
        }
        return list;
    }

    /**
     * @return the name of the Wi-Fi the phone is on, without quotes; "" when none
     */
    public static String getConnectedWifiSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        }
        WifiInfo info = wm.getConnectionInfo();
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
