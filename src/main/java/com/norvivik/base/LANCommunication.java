/* Stand-in for the native LAN layer of gateways and cameras (multicast discovery, LAN control, firmware push). */
package com.norvivik.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native LAN layer (multicast discovery of gateways/cameras, sending control
 * frames to them on the local network, firmware push). No gateway answers here: the list of LAN
 * devices stays empty, sends return no reply and a firmware push reports "no LAN" (-1), so every
 * caller takes its cloud path or its "no LAN" message.
 */
public class LANCommunication {
	private static LANCommunication _instance;

	private final List<IPCInfo> _ipcList = new ArrayList<IPCInfo>();
	private Callback _callback;
	private UpgradeFirmwareCallback _upgradeCallback;
	private boolean _broadcast = false;

	public static class IPCInfo {
		/** Production id (the serial number read as hex). */
		public long id;
		public String ipcUuid = "";
		public String mainStreamUrl = "";
		public String subStreamUrl = "";
	}

	public interface Callback {
		void onIpcConnect(String serialNumber);

		void onIpcDisconnect(String serialNumber);

		void onHandleData(String serialNumber, byte[] data);
	}

	public interface UpgradeFirmwareCallback {
		void onUpgradeProgress(String serialNumber, int percentage);

		void onUpgradeResult(String serialNumber, int code);
	}

	public static synchronized LANCommunication getInstance() {
		if (_instance == null) {
			_instance = new LANCommunication();
		}
		return _instance;
	}

	public LANCommunication() {
	}

	public void setCallback(Callback callback) {
		_callback = callback;
	}

	public void setUpgradeFirmwareCallback(UpgradeFirmwareCallback callback) {
		_upgradeCallback = callback;
	}

	public void enableBroadcast(boolean enable) {
		_broadcast = enable;
	}

	public void addFocusIpc(String serialNumber) {
	}

	public List<IPCInfo> getIpcList() {
		return _ipcList;
	}

	public void closeLANCommunication() {
		_broadcast = false;
		_callback = null;
	}

	/**
	 * Returns the device's reply frame, or null when no device answered.
	 */
	public byte[] sendMsgToIpc(long id, byte[] data) {
		return null;
	}

	/**
	 * 0 = sending, -1 = the device is not on the LAN, -2 = it is already upgrading.
	 */
	public int upgradeFirmware(String serialNumber, String path) {
		return -1;
	}

	public int getUpgradeListeningPort(String serialNumber) {
		return 0;
	}
}
