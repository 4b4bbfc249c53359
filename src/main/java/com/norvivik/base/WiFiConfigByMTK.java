/*
 * Wi-Fi setup through ElianNative smart connection, held as a lazily created singleton;
 * getInstance does not use its context. start initialises the connection and then sends SSID, key
 * and pin, and stop ends it. Both always return true, so the return value does not reflect the
 * result.
 */
package com.norvivik.base;

import android.content.Context;

import com.norvivik.mediatek.elian.ElianNative;

class WiFiConfigByMTK extends IWiFiConfig {

    private ElianNative      elian = null;
    private static WiFiConfigByMTK _instance;

    public static WiFiConfigByMTK getInstance(Context context) {

        if (_instance == null) _instance = new WiFiConfigByMTK();

        return _instance;
    }

    private WiFiConfigByMTK() {
        ElianNative.LoadLib();
        elian = new ElianNative();
    }

    @Override
    public boolean start(final String SSID, String key, String pin) {

        elian.InitSmartConnection(null, 1, 1);
        String bytee = "";
        String mac1 = WiFiUtil.getMAC(SSID);
        for (String m : mac1.split(":")) {
            bytee += m;
        }
        elian.StartSmartConnection(SSID, key, "" + pin);

        return true;
    }

    @Override
    public boolean stop() {
        elian.StopSmartConnection();
        return true;
    }
}
