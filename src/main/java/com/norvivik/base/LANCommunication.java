/* Stand-in for the native LAN layer of gateways and cameras (multicast discovery, LAN control, firmware push). */
package com.norvivik.base;

import com.norvivik.msg.EUpdateResult;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.QueryUpdateStatus;
import com.norvivik.msg.UpdateSystem;
import com.squareup.wire.Message;
import com.welbefen.sh.utils.ProtoConvertor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the native LAN layer (multicast discovery of gateways/cameras, sending control
 * frames to them on the local network, firmware push). The LAN holds the devices that joined it
 * (joinLan, by serial number): discovery reports each to the instances that focus on it while their
 * broadcast is on, and a firmware push to one of them is served from a listening port, which the device fetches when
 * it is sent the UpdateSystem frame naming that port, reporting progress and result as it reads
 * the files. The device answers QueryUpdateStatus with its last push's result; other frames get
 * no reply, and a push to a device not on the LAN reports "no LAN" (-1), so callers use the cloud.
 */
public class LANCommunication {
	private static LANCommunication _instance;

	/** Devices on the LAN by serial number (hex, lower case). */
	private static final Set<String> _lan = new LinkedHashSet<String>();
	/** Instances whose discovery is on. */
	private static final List<LANCommunication> _listening = new ArrayList<LANCommunication>();
	/** The latest firmware push to each device, by serial number. */
	private static final Map<String, Push> _pushes = new HashMap<String, Push>();
	private static int _nextPort = 40000;

	private final List<IPCInfo> _ipcList = new CopyOnWriteArrayList<IPCInfo>();
	/** Serial numbers (lower case) this instance watches for. */
	private final Set<String> _focus = new LinkedHashSet<String>();
	private Callback _callback;
	private UpgradeFirmwareCallback _upgradeCallback;
	private volatile boolean _broadcast = false;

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

	/** A firmware push: the folder served on the port, and who started it. */
	private static final class Push {
		final String serialNumber;
		final String path;
		final int port;
		final LANCommunication from;
		volatile EUpdateResult result = EUpdateResult.E_Updating;

		Push(String serialNumber, String path, int port, LANCommunication from) {
			this.serialNumber = serialNumber;
			this.path = path;
			this.port = port;
			this.from = from;
		}
	}

	public static synchronized LANCommunication getInstance() {
		if (_instance == null) {
			_instance = new LANCommunication();
		}
		return _instance;
	}

	public LANCommunication() {
	}

	/** A gateway or camera (its serial number, hex) joins the LAN: discovery reports it from now on. */
	public static void joinLan(String serialNumber) {
		String serial = serialNumber.toLowerCase();
		Long.parseLong(serial, 16);
		List<LANCommunication> listening;
		synchronized (LANCommunication.class) {
			_lan.add(serial);
			listening = new ArrayList<LANCommunication>(_listening);
		}
		for (LANCommunication l : listening) {
			l.discovered(serial);
		}
	}

	public void setCallback(Callback callback) {
		_callback = callback;
	}

	public void setUpgradeFirmwareCallback(UpgradeFirmwareCallback callback) {
		_upgradeCallback = callback;
	}

	public void enableBroadcast(boolean enable) {
		_broadcast = enable;
		List<String> focus;
		synchronized (LANCommunication.class) {
			_listening.remove(this);
			if (enable) {
				_listening.add(this);
			}
			focus = new ArrayList<String>(_focus);
		}
		if (enable) {
			for (String serial : focus) {
				discovered(serial);
			}
		}
	}

	/** A focused device on the LAN answers discovery while the broadcast is on: it is listed and reported, on the discovery thread. */
	private void discovered(final String serial) {
		synchronized (LANCommunication.class) {
			if (!_broadcast || !_focus.contains(serial) || !_lan.contains(serial)) {
				return;
			}
		}
		long id = Long.parseLong(serial, 16);
		boolean known = false;
		for (IPCInfo info : _ipcList) {
			known |= info.id == id;
		}
		if (!known) {
			IPCInfo info = new IPCInfo();
			info.id = id;
			_ipcList.add(info);
		}
		final Callback callback = _callback;
		if (callback != null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					callback.onIpcConnect(serial);
				}
			}, "lan-discovery").start();
		}
	}

	public void addFocusIpc(String serialNumber) {
		if (serialNumber == null) {
			return;
		}
		synchronized (LANCommunication.class) {
			_focus.add(serialNumber.toLowerCase());
		}
		discovered(serialNumber.toLowerCase());
	}

	public List<IPCInfo> getIpcList() {
		return _ipcList;
	}

	public void closeLANCommunication() {
		_broadcast = false;
		_callback = null;
		synchronized (LANCommunication.class) {
			_listening.remove(this);
			_focus.clear();
		}
	}

	/**
	 * Returns the device's reply frame, or null when no device answered.
	 */
	public byte[] sendMsgToIpc(long id, byte[] data) {
		String serial = null;
		Push push;
		synchronized (LANCommunication.class) {
			for (String s : _lan) {
				if (Long.parseLong(s, 16) == id) {
					serial = s;
				}
			}
			push = serial == null ? null : _pushes.get(serial);
		}
		Message msg = serial == null ? null : ProtoConvertor.decode(data);
		if (msg instanceof UpdateSystem) {
			UpdateSystem req = (UpdateSystem) msg;
			// the device fetches from the port it is sent, which must be a push to it still under way
			boolean ok = push != null && push.result == EUpdateResult.E_Updating && req.update_local_port != null
					&& req.update_local_port == push.port;
			if (ok) {
				fetch(push);
			}
			return ProtoConvertor.encode(req.newBuilder()
					.err_resp(ok ? ErrorCode.ERR_OK : ErrorCode.ERR_UPGRADE_PARAM_INVALID).build());
		}
		if (msg instanceof QueryUpdateStatus && push != null) {
			return ProtoConvertor.encode(((QueryUpdateStatus) msg).newBuilder().result(push.result)
					.err_resp(ErrorCode.ERR_OK).build());
		}
		return null;
	}

	/**
	 * 0 = sending, -1 = the device is not on the LAN, -2 = it is already upgrading.
	 */
	public int upgradeFirmware(String serialNumber, String path) {
		String serial = serialNumber.toLowerCase();
		synchronized (LANCommunication.class) {
			if (!_lan.contains(serial)) {
				return -1;
			}
			Push push = _pushes.get(serial);
			if (push != null && push.result == EUpdateResult.E_Updating) {
				return -2;
			}
			_pushes.put(serial, new Push(serialNumber, path, _nextPort++, this));
		}
		return 0;
	}

	public int getUpgradeListeningPort(String serialNumber) {
		synchronized (LANCommunication.class) {
			Push push = _pushes.get(serialNumber.toLowerCase());
			return push == null ? 0 : push.port;
		}
	}

	/** The device reads the push's files from the port, on its own thread; progress and result go to the pusher. */
	private static void fetch(final Push push) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				File[] files = new File(push.path).listFiles();
				long total = 0;
				for (File f : files == null ? new File[0] : files) {
					total += f.isFile() ? f.length() : 0;
				}
				long read = 0;
				try {
					if (total == 0) {
						throw new IOException("no firmware files in " + push.path);
					}
					Arrays.sort(files);
					byte[] buf = new byte[8192];
					for (File f : files) {
						if (!f.isFile()) {
							continue;
						}
						InputStream in = new FileInputStream(f);
						try {
							for (int n; (n = in.read(buf)) > 0; ) {
								read += n;
							}
						} finally {
							in.close();
						}
						UpgradeFirmwareCallback cb = push.from._upgradeCallback;
						if (cb != null) {
							cb.onUpgradeProgress(push.serialNumber, (int) (read * 100 / total));
						}
					}
					push.result = EUpdateResult.E_Update_Success;
				} catch (IOException e) {
					push.result = EUpdateResult.E_Update_Download_Fail;
				}
				UpgradeFirmwareCallback cb = push.from._upgradeCallback;
				if (cb != null) {
					cb.onUpgradeResult(push.serialNumber, push.result == EUpdateResult.E_Update_Success ? 0 : -1);
				}
			}
		}, "lan-firmware-fetch").start();
	}
}
