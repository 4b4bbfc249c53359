/* Stand-in for the third-party sound-wave Wi-Fi configuration library. */
package com.norvivik.base;

import android.content.Context;

/**
 * Stand-in for the third-party sound-wave Wi-Fi configuration library (it plays the credentials
 * as tones for the camera's microphone). No such library or speaker exists here: start plays
 * nothing and reports nothing, so the camera is found only the way the callers already wait for
 * it (the IPC search, the cloud's online check, or the timeout).
 */
class WiFiConfigBySoundThirdParty extends IWiFiConfig {
	private static WiFiConfigBySoundThirdParty _instance;

	public static IWiFiConfig getInstance(Context context) {
		if (_instance == null) _instance = new WiFiConfigBySoundThirdParty();
		return _instance;
	}

	private WiFiConfigBySoundThirdParty() {
	}

	@Override
	public boolean start(String SSID, String key, String pin) {
		return true;
	}

	@Override
	public boolean stop() {
		return true;
	}
}
