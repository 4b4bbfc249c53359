/*
 * Static helpers over the system WifiManager, which init sets up from the first context it is
 * given. Until then every query returns its default: "", null, false or AuthModeOpen. The helpers
 * give the connected SSID without quotes, its hidden flag, scan results, a BSSID lookup by SSID
 * and a byte auth-mode code taken from scan capabilities. getCurrentSSID, isSSIDHidden and getMAC
 * also print diagnostics to standard output.
 */
package com.norvivik.base;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.util.List;

class WiFiUtil {
	private static Context context;
	private static WifiManager wifiMgr;

	/**
	 * Later calls are ignored, even if they pass a different context.
	 */
	static void init(Context ctx) {
		if (context == null) {
			context = ctx;
			wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		}
	}
	
	static String getCurrentSSID() {
		String ssid = "";
		if (wifiMgr != null) {
			if (wifiMgr.isWifiEnabled()) {
				WifiInfo info = wifiMgr.getConnectionInfo();
				// The quotes WifiInfo may wrap around the SSID are removed by getNoQuote below.
				ssid = info.getSSID();

				if (ssid == null)
					return "";

				System.out.println("ssid: " + ssid + ", bytes: "
						+ ssid.getBytes().length + ", bssid: " + info.getBSSID());
				
				ssid = getNoQuote(ssid);
			}
		}
		return ssid;
	}
	
	/**
	 * Both names are compared without quotes; the result is true only when s is the connected
	 * network and that network is marked hidden.
	 */
	static boolean isSSIDHidden(String s) {
		if (wifiMgr != null) {
			if (wifiMgr.isWifiEnabled()) {
				WifiInfo info = wifiMgr.getConnectionInfo();
				String ssid = info.getSSID();
				if (ssid == null)
					return false;

				if (getNoQuote(ssid).equals(getNoQuote(s))) {
					System.out.println("asdf 0");
					return info.getHiddenSSID();
				}
			}
		}
		return false;
	}

	static List<ScanResult> getScanResult() {
		if (wifiMgr != null) {
			return wifiMgr.getScanResults();
		}
		return null;
	}

	/**
	 * Strips one pair of enclosing double quotes only when both ends are quotes, e.g. "\"Home\""
	 * becomes "Home" and a lone "\"" stays unchanged; null gives "".
	 */
	static String getNoQuote(String s) {
		if (s == null)
			return "";
		if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
			return s.substring(1, s.length() - 1);
		} else
			return s;
	}

	/**
	 * If strWantSSID is the connected network, the result is the connection's BSSID. Otherwise it
	 * is the BSSID of a scan result whose unquoted SSID matches. The result is "" when Wi-Fi is
	 * off, nothing matches or the BSSID is null.
	 */
	public static String getMAC(String strWantSSID) {
		String strMAC = "";
		if (wifiMgr != null) {
			if (wifiMgr.isWifiEnabled()) {
				String current = getCurrentSSID();
				if (current.equals(strWantSSID)) {
					WifiInfo info = wifiMgr.getConnectionInfo();

					if (info.getHiddenSSID()) {
						System.out.println(strWantSSID + "is hidden");
					}

					if (info != null) {
						strMAC = info.getBSSID();
					}

					List<ScanResult> list = wifiMgr.getScanResults();
					if (list != null) {
						// This loop never changes strMAC; a reflection failure is caught per
						// entry, so the remaining results are still logged.
						for (ScanResult res : list) {
							// Reads the hidden ScanResult.wifiSsid field via reflection for diagnostics
							try {
								Object wifiSsid = res.getClass()
										.getField("wifiSsid").get(res);
								
								Method methodGetHexString = wifiSsid.getClass()
										.getMethod("getHexString");
								String hexString = (String) methodGetHexString
										.invoke(wifiSsid);
								
								Method methodGetOctets = wifiSsid.getClass()
										.getMethod("getOctets");								
								byte[] octets = (byte[]) methodGetOctets
										.invoke(wifiSsid);
								
								String ssid = new String(octets);

								System.out.println(res.SSID + ", " + hexString
										+ ", " + ssid + ", " + ssid.getBytes().length
										+ ", octets bytes " + octets.length
										+ ", ssid bytes length: " + res.SSID.getBytes().length);
							
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}

				} else {
					List<ScanResult> list = wifiMgr.getScanResults();
					if (list != null) {
						for (ScanResult res : list) {
							// There is no break, so when several access points share the SSID, the
							// last match in scan order wins.
							if (getNoQuote(res.SSID).equals(strWantSSID)) {
								strMAC = res.BSSID;

								System.out.println("hidden ssid: "
										+ getCurrentSSID() + ", mac: " + strMAC);
							}

						}
					}
				}

			}
		}
		System.out.println("getMAC: " + strWantSSID
				+ " -> "
				+ (strMAC == null ? "" : strMAC));

		return strMAC == null ? "" : strMAC;
	}

	private static final byte AuthModeOpen = 0;
	private static final byte AuthModeShared = 1;
	private static final byte AuthModeAutoSwitch = 2;
	private static final byte AuthModeWPA = 3;
	private static final byte AuthModeWPAPSK = 4;
	private static final byte AuthModeWPANone = 5;
	private static final byte AuthModeWPA2 = 6;
	private static final byte AuthModeWPA2PSK = 7;
	private static final byte AuthModeWPA1WPA2 = 8;
	private static final byte AuthModeWPA1PSKWPA2PSK = 9;

	/**
	 * Method to give current AuthMode of input SSID
	 * 
	 * @param SSID
	 * @return byte
	 */
	static byte GetAuthMode(String SSID) {
		// The raw SSID is compared exactly, with no quote stripping, and only the first match
		// counts. PSK is checked before EAP and the combined form before single ones, e.g.
		// "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" gives AuthModeWPA1PSKWPA2PSK and "[WPA2-EAP-CCMP]" gives
		// AuthModeWPA2. WEP yields AuthModeOpen, the same as no match.
		byte AuthMode = AuthModeOpen;
		if (wifiMgr == null)
			return AuthMode;
		List<ScanResult> list = wifiMgr.getScanResults();
		if (list == null)
			return AuthMode;
		for (ScanResult result : list) {
			if (result.SSID.equals(SSID)) {
				boolean Condition1 = result.capabilities.contains("WPA-PSK");
				boolean Condition2 = result.capabilities.contains("WPA2-PSK");
				boolean Condition3 = result.capabilities.contains("WPA-EAP");
				boolean Condition4 = result.capabilities.contains("WPA2-EAP");
				if (result.capabilities.contains("WEP")) {
					AuthMode = AuthModeOpen;
				}
				else if (Condition1 && Condition2) {
					AuthMode = AuthModeWPA1PSKWPA2PSK;
				}
				else if (Condition2) {
					AuthMode = AuthModeWPA2PSK;
				}
				else if (Condition1) {
					AuthMode = AuthModeWPAPSK;
				}
				else if (Condition3 && Condition4) {
					AuthMode = AuthModeWPA1WPA2;
				}
				else if (Condition4) {
					AuthMode = AuthModeWPA2;
				}
				else if (Condition3) {
					AuthMode = AuthModeWPA;
				}
				break;
			}
		}
		return AuthMode;
	}
}
