/* Stand-in for the native LAN search that finds a camera after Wi-Fi configuration. */
package com.norvivik.base;

/**
 * Stand-in for the native LAN search (UDP on the given port) that finds a camera after Wi-Fi
 * configuration and, in sound mode, sends it the confirmation. There is no camera on this
 * network, so the search never reports: callers then rely on the cloud's online check or on
 * WiFiOneKeyConfig's timeout.
 */
class IPCSearch {
	private WiFiOneKeyConfig.Callback _callback;
	private volatile boolean _searching = false;

	public void setCallback(WiFiOneKeyConfig.Callback callback) {
		_callback = callback;
	}

	public void IPCSearchStart(int port, int interval, String serialNumber, boolean hasSound, boolean bStopSC) {
		_searching = true;
	}

	public void IPCSearchStop() {
		_searching = false;
	}

	public void IPCSearchSoundConfirmReset(boolean confirm) {
	}
}
