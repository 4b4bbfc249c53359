package com.norvivik.base;

/**
 * One way of handing the Wi-Fi credentials to a camera (MTK smart connection, sound wave, QR
 * code, Realtek). WiFiOneKeyConfig starts and stops each kind it is given; a kind reports through
 * the callback set here.
 */
abstract class IWiFiConfig {
	protected WiFiOneKeyConfig.Callback _callback;

	public void setCallback(WiFiOneKeyConfig.Callback callback) {
		_callback = callback;
	}

	public abstract boolean start(String SSID, String key, String pin);

	public abstract boolean stop();
}
