/*
 * Provisions an IPC onto Wi-Fi by running one sender per requested IPCWiFiType, then starting an
 * IPCSearch that watches for the device. getInstance hands out one shared object per type list, so
 * the callback, timer, search and credentials are shared by everyone using that list. StartConfig
 * normalizes the serial, SSID and password, arms a one-shot Timeout timer and starts every sender;
 * only if the last sender's start reports success does it begin the search. Sender, search and
 * timer results all reach the one callback set by setCallback. StopConfig stops the senders and
 * either tears down search and timer or schedules a delayed sound-confirm reset.
 */
package com.norvivik.base;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WiFiOneKeyConfig {
	/**
	 * The HashMap compares array keys by identity, so lookups go through getInstance's
	 * Arrays.equals scan. The caller's own array is stored as the key, so changing it later
	 * changes what matches.
	 */
	private static Map<IPCWiFiType[], WiFiOneKeyConfig> _mapInstance = new HashMap<IPCWiFiType[], WiFiOneKeyConfig>();

	private IWiFiConfig[] wifiConfig = null;
	private IPCWiFiType[] _type;
	private volatile boolean _configuring = false;
	private String _ipcSerialNumber = "";
	private String _ssid = "";
	private String _password = "";
	private int _timeout = 300; // second
	Timer _timer = null;
	private IPCSearch ipcSearch;
	private volatile Callback callback;
	private WiFiPasswordValidity _wifiPasswordValidity;

	public enum IPCWiFiType {
		Realtek, MTK, Sound, QRCode
	}

	public enum ConfigResult {
		Succeed, Failed, Timeout, SoundConfirm, IPCConnectWiFiFailed
	}

	public interface Callback {
		void onResult(ConfigResult result);
	}
	
	/**
	 * Builds four "key = value" lines, each ending in a newline, e.g. ("12345678", "pw", "Home")
	 * gives "f = ajb\ns = 12345678\np = pw\ni = Home\n". A null argument is appended as "null".
	 * The argument order is serial, password, SSID, unlike StartConfig.
	 */
	public static String GenQRCodeText(String IPCSerialNumber, String Password,
			String SSID) {
		String GenString = new String();
		GenString += "f = ajb";
		GenString += "\n";

		GenString += "s = ";
		GenString += IPCSerialNumber;
		GenString += "\n";

		GenString += "p = ";
		GenString += Password;
		GenString += "\n";

		GenString += "i = ";
		GenString += SSID;
		GenString += "\n";

		return GenString;
	}

	/**
	 * wifiConfig[i] is the sender for _type[i]. Each forwarding callback reads the outer callback
	 * when a result arrives, so setCallback still takes effect after construction. WiFiUtil.init
	 * keeps only the first context it receives.
	 */
	private WiFiOneKeyConfig(Context context, IPCWiFiType... type) {
		_type = type;
		wifiConfig = new IWiFiConfig[_type.length];

		WiFiUtil.init(context);

		for(int i = 0; i < _type.length; i++)
		{
			switch(_type[i])
			{
			case Sound:
				wifiConfig[i] = WiFiConfigBySoundThirdParty.getInstance(context);
				break;
			case Realtek:
				wifiConfig[i] = WiFiConfigByRealtek.getInstance(context);
				break;
			case MTK:
				wifiConfig[i] = WiFiConfigByMTK.getInstance(context);
				break;
			case QRCode:
				wifiConfig[i] = new WiFiConfigByQRCode();
				break;
			}
			wifiConfig[i].setCallback(new Callback() {
				@Override
				public void onResult(ConfigResult result) {
					if (WiFiOneKeyConfig.this.callback != null) {
						WiFiOneKeyConfig.this.callback.onResult(result);
					}
				}
			});
		}
	}

	/**
	 * Reuses an instance whose type array holds the same elements in the same order, so (Realtek,
	 * MTK) and (MTK, Realtek) get separate instances. The context is used only when a new instance
	 * is created.
	 */
	public static WiFiOneKeyConfig getInstance(Context context, IPCWiFiType... type) {
		WiFiOneKeyConfig instance = null;
		for (Map.Entry<IPCWiFiType[], WiFiOneKeyConfig> entry : _mapInstance.entrySet()) {
			if (Arrays.equals(entry.getKey(), type)) {
				instance = entry.getValue();
				break;
			}
		}
		if (instance == null) {
			instance = new WiFiOneKeyConfig(context, type);
			_mapInstance.put(type, instance);
		}
		return instance;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public String getCurrentSSID() {
		return WiFiUtil.getCurrentSSID();
	}

	public List<ScanResult> getScanResult() {
		return WiFiUtil.getScanResult();
	}

	public boolean StartConfig(String IPCSerialNumber, String SSID,
			String Password, boolean bStopSC) {
		return StartConfig(IPCSerialNumber, SSID, Password, bStopSC, 60 * 3);
	}

	public boolean StartConfig(String IPCSerialNumber, String SSID,
			String Password, boolean bStopSC, int timeout) {
		// A 10-character serial loses its first two characters, e.g. "AB12345678" becomes
		// "12345678"; other lengths pass through unchanged. A null serial throws a
		// NullPointerException here.
		if (IPCSerialNumber.length() == 10)
			IPCSerialNumber = IPCSerialNumber.substring(2);
		Log.e("WiFiOneKeyConfig",
				"startConfig(" + IPCSerialNumber + ", " + SSID + ", "
						+ "***" + ", " + bStopSC + ")");
		_ipcSerialNumber = IPCSerialNumber.toLowerCase();
		_ssid = WiFiUtil.getNoQuote(SSID);
		_password = Password;
		_timeout = timeout;

		// Reports Timeout once after timeout seconds (180 through the shorter overload). Only
		// StopConfig(true) or a later StartConfig cancels it.
		if (_timer != null) {
			_timer.cancel();
		}
		_timer = new Timer();
		_timer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (WiFiOneKeyConfig.this.callback != null) {
					WiFiOneKeyConfig.this.callback.onResult(ConfigResult.Timeout);// 超时
				}
			}
		}, _timeout * 1000);

		boolean success = false;
		// Every sender is started, but success keeps only the result of the last one in _type
		// order.
		for(IWiFiConfig config : wifiConfig)
		{
			success = config.start(_ssid, _password, _ipcSerialNumber);
		}
		
		_configuring = success;

		if (_configuring) {
			// The previous search is stopped before it is replaced, so a repeated StartConfig does
			// not leave two searches running.
			if (ipcSearch != null) {
				ipcSearch.IPCSearchStop();
			}
			ipcSearch = new IPCSearch();
			ipcSearch.setCallback(new Callback() {// 设置IPCSearch的回调
								@Override
								public void onResult(ConfigResult result) {
									if (WiFiOneKeyConfig.this.callback != null) {
										Log.e("WiFiOneKeyConfig", "onResult "
												+ result);
										WiFiOneKeyConfig.this.callback
												.onResult(result);
									}
								}
							});

			// 搜索IPC阶段
			// 如果只有一种提示声音模式，那么直接发送确认
			boolean hasSound = false;
			for (IPCWiFiType type : _type) {
				if (type == IPCWiFiType.Sound) {
					hasSound = true;
					break;
				}
			}
			// The second argument is 1000 only when Sound is the sole type: {Sound} gives 1000,
			// while {Sound, MTK} and {MTK} give 5000. hasSound and bStopSC are passed through as
			// they are.
			ipcSearch.IPCSearchStart(8186,
					(hasSound && (_type.length == 1)) ? 1000 : 5000,
					_ipcSerialNumber, hasSound, bStopSC);// 开始搜索IPC
		}

		return success;
	}

	/**
	 * Passing false leaves the search and the Timeout timer running.
	 */
	public boolean StopConfig() {
		return StopConfig(false);
	}

	public boolean StopConfig(boolean bStopSC) {
		synchronized (this) {
			if (bStopSC) {
				// 搜索IPC阶段
				if (ipcSearch != null) {
					ipcSearch.IPCSearchStop();
					ipcSearch = null;
				}

				if (_timer != null) {
					_timer.cancel();
					_timer = null;
				}
			} else {
				// 发送确认阶段
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						if (ipcSearch != null) {
							ipcSearch.IPCSearchSoundConfirmReset(false);// 重置
						}
					}
				}).start();
			}

			boolean success = false;
			// Senders are stopped only if the last start succeeded; otherwise the method returns
			// false without calling stop.
			if (_configuring) {
				for (IWiFiConfig config : wifiConfig) {
					success = config.stop();
				}
				_configuring = false;
			}
			return success;
		}
	}

	/**
	 * The rule is cleared first, so if there are no scan results or no network has the unquoted
	 * SSID s, checkPasswordValidity accepts any password. WEP is tested before WPA, e.g.
	 * "[WPA2-PSK-CCMP][ESS]" selects WPA and "[ESS]" selects NONE.
	 */
	public void startVerification(String s) {
		_wifiPasswordValidity = null;
		List<ScanResult> lst = getScanResult();
		if (lst == null)
			return;

		String desc = null;
		for (ScanResult sr : lst) {
			if (WiFiUtil.getNoQuote(sr.SSID).equals(s)) {
				desc = sr.capabilities;
				break;
			}
		}

		if (desc == null)
			return;

		if (desc.contains("WEP") || desc.contains("wep")) {
			_wifiPasswordValidity = new WiFiPasswordValidity(
					WiFiPasswordValidity.AuthMode.WEP);
		} else if (desc.contains("WPA") || desc.contains("wpa")) {
			_wifiPasswordValidity = new WiFiPasswordValidity(
					WiFiPasswordValidity.AuthMode.WPA);
		} else {
			_wifiPasswordValidity = new WiFiPasswordValidity(
					WiFiPasswordValidity.AuthMode.NONE);
		}
	}

	public void startVerification(WiFiPasswordValidity.AuthMode authMode) {
		_wifiPasswordValidity = new WiFiPasswordValidity(authMode);
	}

	/**
	 * With no rule set by startVerification, every password passes.
	 */
	public boolean checkPasswordValidity(String s) {
		if (_wifiPasswordValidity != null) {
			return _wifiPasswordValidity.check(s);
		}

		return true;
	}
}
