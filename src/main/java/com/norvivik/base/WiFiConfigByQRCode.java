package com.norvivik.base;

/**
 * QR-code configuration: the app shows the text of WiFiOneKeyConfig.GenQRCodeText and the camera
 * reads it with its own lens, so nothing is sent from here; the camera is then found by the
 * IPC search or the cloud.
 */
class WiFiConfigByQRCode extends IWiFiConfig {

	@Override
	public boolean start(String SSID, String key, String pin) {
		return true;
	}

	@Override
	public boolean stop() {
		return true;
	}
}
