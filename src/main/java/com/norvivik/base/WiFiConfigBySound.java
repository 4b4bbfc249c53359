/*
 * Sound-based Wi-Fi setup: start looks up the MAC for the SSID and hands it, with key and pin, to
 * SoundConfig's native start, and stop calls its stop. Both return true whatever the native int
 * result.
 */
package com.norvivik.base;

import android.util.Log;

class WiFiConfigBySound extends IWiFiConfig {

    private SoundConfig sound_config = new SoundConfig();
    private static final boolean _with_mac = true;

    @Override
    public boolean start(final String SSID, String key, String pin) {

        String mac = WiFiUtil.getMAC(SSID);

        Log.e("WiFiConfigBySound", "MAC: " + mac);

        sound_config.start(SSID, key, pin, mac);

        return true;
    }

    @Override
    public boolean stop() {
        sound_config.stop();
        return true;
    }
}
