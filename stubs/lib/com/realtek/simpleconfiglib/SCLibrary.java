/* Stand-in for Realtek's Simple Config device library (a plain stand-in: sends nothing). */
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for Realtek's Simple Config library (a device library that sends the Wi-Fi
 * credentials to a camera in packet lengths). Only the members WiFiConfigByRealtek calls. There
 * is no Realtek camera here: the settings are kept and nothing is sent, so no result ever reaches
 * TreadMsgHandler; the caller's timeout ends the configuration.
 */
public class SCLibrary {
	public static int TotalConfigTimeMs;
	public static int OldModeConfigTimeMs;
	public static int ProfileSendRounds;
	public static int ProfileSendTimeIntervalMs;
	public static int PacketSendTimeIntervalMs;
	public static int EachPacketSendCounts;

	/** Receives the configuration result: what -1 = failed, 0 = succeeded. */
	public Handler TreadMsgHandler;

	private Context context;
	private boolean packetType;
	private String pin = "";
	private String ssid = "";
	private String password = "";
	private String bssid = "";
	private boolean sending = false;

	public void rtk_sc_init() {
	}

	public void WifiInit(Context context) {
		this.context = context;
	}

	public void rtk_sc_set_packet_type(boolean packetType) {
		this.packetType = packetType;
	}

	public void rtk_sc_reset() {
		pin = "";
		ssid = "";
		password = "";
		bssid = "";
	}

	public void rtk_sc_set_pin(String pin) {
		this.pin = pin;
	}

	public void rtk_sc_set_ssid(String ssid) {
		this.ssid = ssid;
	}

	public void rtk_sc_set_password(String password) {
		this.password = password;
	}

	public void rtk_sc_set_bssid(String bssid) {
		this.bssid = bssid;
	}

	public void rtk_sc_start(String name, String pin) {
		sending = true;
	}

	public void rtk_sc_stop() {
		sending = false;
	}

	public void rtk_sc_exit() {
		sending = false;
		context = null;
	}
}
