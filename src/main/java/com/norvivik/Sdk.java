package com.norvivik;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.welbefen.sp.bean.AppUpdateMsg;
import com.welbefen.sp.bean.ServiceInfo;
import com.welbefen.sp.bean.UserInfo;
import com.android.common.log.LogManager;
import com.norvivik.msg.AddSensorUpgradeTask;
import com.norvivik.msg.AddressBindIpcs;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AddressInvitedUser;
import com.norvivik.msg.AddressNoInvitedUser;
import com.norvivik.msg.AddressOpPoint;
import com.norvivik.msg.AddressRemoveIpcs;
import com.norvivik.msg.AddressSetAgainst;
import com.norvivik.msg.AddressVisitors;
import com.norvivik.msg.AllIpcUpdate;
import com.norvivik.msg.AppAddPreset;
import com.norvivik.msg.AppControlPTZ;
import com.norvivik.msg.AppDelPreset;
import com.norvivik.msg.AppEditPresetInfo;
import com.norvivik.msg.AppGetAdvertisementInfo;
import com.norvivik.msg.AppGetIpcSensorLog;
import com.norvivik.msg.AppGetPresetInfo;
import com.norvivik.msg.AppGotoPreset;
import com.norvivik.msg.AppIPCRestoreSettings;
import com.norvivik.msg.AppIPCSeeFlashing;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.AppSetIpcDelayDefenceTime;
import com.norvivik.msg.AppSetIpcRecording;
import com.norvivik.msg.AppWiFiAPScannig;
import com.norvivik.msg.AttributeValue;
import com.norvivik.msg.ChangeMobile;
import com.norvivik.msg.CheckAllIpcUpdate;
import com.norvivik.msg.CheckIpcUpdate;
import com.norvivik.msg.CodecInfo;
import com.norvivik.msg.DelAddressOpPoint;
import com.norvivik.msg.DelAlarm;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.EImageReverseType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.EditAddressInfo;
import com.norvivik.msg.EditHomeInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.FingerPrintScence;
import com.norvivik.msg.ForgetPwd;
import com.norvivik.msg.ForgetPwdNew;
import com.norvivik.msg.FormatIpcTF;
import com.norvivik.msg.GetIpcImg;
import com.norvivik.msg.GetIpcWifiInfo;
import com.norvivik.msg.GetSmsAuthCode;
import com.norvivik.msg.HeartBeat;
import com.norvivik.msg.IPCmotionSwitch;
import com.norvivik.msg.IpcAutoLevelUp;
import com.norvivik.msg.IpcBindSensors;
import com.norvivik.msg.IpcEncryptType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.IpcPromptSwitch;
import com.norvivik.msg.IpcRemoveSensors;
import com.norvivik.msg.IpcSetAgainst;
import com.norvivik.msg.IsPush;
import com.norvivik.msg.LangType;
import com.norvivik.msg.LinkageScenceAlarm;
import com.norvivik.msg.MobileExists;
import com.norvivik.msg.MoveToPosition;
import com.norvivik.msg.MultiLinkEntity;
import com.norvivik.msg.QueryRecord;
import com.norvivik.msg.QuerySensorUpgradeTasks;
import com.norvivik.msg.ReAlarmEventList;
import com.norvivik.msg.ReDeviceEventlist;
import com.norvivik.msg.ReServiceEventlist;
import com.norvivik.msg.RefusedInvite;
import com.norvivik.msg.ReqStartTalkIpc;
import com.norvivik.msg.ReqStopTalkIpc;
import com.norvivik.msg.ReqStopWatchIpc;
import com.norvivik.msg.ReqWatchIpc;
import com.norvivik.msg.ScenceTask;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.SensorLinkage;
import com.norvivik.msg.SensorUpgradeTask;
import com.norvivik.msg.SetIpcImageReverse;
import com.norvivik.msg.SetIpcOsd;
import com.norvivik.msg.SwitchLanguage;
import com.norvivik.msg.TerminalOSType;
import com.norvivik.msg.UpdateIpcInfo;
import com.norvivik.msg.UpdateIpcWifipwd;
import com.norvivik.msg.UserAddAddress;
import com.norvivik.msg.UserChangePwd;
import com.norvivik.msg.UserGetAddress;
import com.norvivik.msg.UserGetAddressIpcSensors;
import com.norvivik.msg.UserGetAddressIpcs;
import com.norvivik.msg.UserLogin;
import com.norvivik.msg.UserRegister;
import com.norvivik.msg.UserRegisterNew;
import com.norvivik.msg.UserRemoveAddress;
import com.norvivik.msg.appDownloadIpcFile;
import com.norvivik.msg.appGetIpcFileInfo;
import com.norvivik.msg.appGetIpcFileMonthInfo;
import com.norvivik.msg.refreshIpc;
import com.norvivik.msg.refreshIpcIsOnline;
import com.norvivik.msg.stopDownloadFile;
import com.norvivik.msg.updateIpcPackage;
import com.norvivik.msgsmart.AddHomeAppliance;
import com.norvivik.msgsmart.AddLockFingerPrint;
import com.norvivik.msgsmart.AddRoom;
import com.norvivik.msgsmart.AddRoom_01;
import com.norvivik.msgsmart.AddScence;
import com.norvivik.msgsmart.AddScence_01;
import com.norvivik.msgsmart.AddUser;
import com.norvivik.msgsmart.AppAddMultiLinkDevice;
import com.norvivik.msgsmart.AppAddSensorLinkage;
import com.norvivik.msgsmart.AppAddSensorTimeTask;
import com.norvivik.msgsmart.AppCheckDeviceStatus;
import com.norvivik.msgsmart.AppDelMultiLinkDevice;
import com.norvivik.msgsmart.AppDelSensorLinkage;
import com.norvivik.msgsmart.AppDelSensorTimeTask;
import com.norvivik.msgsmart.AppEditSensorLinkage;
import com.norvivik.msgsmart.AppEditSensorTimeTask;
import com.norvivik.msgsmart.AppEliminateAlaram;
import com.norvivik.msgsmart.AppGetCentralAirConditioningStatus;
import com.norvivik.msgsmart.AppGetClotheslineStatus;
import com.norvivik.msgsmart.AppGetDailyElectricityConsum;
import com.norvivik.msgsmart.AppGetDeviceStatus;
import com.norvivik.msgsmart.AppGetMonthlyElectricityConsum;
import com.norvivik.msgsmart.AppGetMultiLinkDeviceInfo;
import com.norvivik.msgsmart.AppGetSensorChildStatus;
import com.norvivik.msgsmart.AppGetSensorEquipmentInfo;
import com.norvivik.msgsmart.AppGetSensorLinkage;
import com.norvivik.msgsmart.AppGetSensorTimeTask;
import com.norvivik.msgsmart.AppGetSingleMultiLinkDeviceInfo;
import com.norvivik.msgsmart.AppGetWeeklyElectricityConsum;
import com.norvivik.msgsmart.AppIPCTimeZone;
import com.norvivik.msgsmart.AppIPCVideoSwitch;
import com.norvivik.msgsmart.AppMutiDeviceControl;
import com.norvivik.msgsmart.AppMutiLinkageScenceAlarm;
import com.norvivik.msgsmart.AppResetNetWork;
import com.norvivik.msgsmart.AppSetLockFingerPrint;
import com.norvivik.msgsmart.AppSetPlugbaseAttributeValue;
import com.norvivik.msgsmart.AppSetPlugbaseSwitchCountdown;
import com.norvivik.msgsmart.ApplianceScenceKeySceneInfo;
import com.norvivik.msgsmart.AppmotionSwitchLevel;
import com.norvivik.msgsmart.BatchAddHomeAndScence;
import com.norvivik.msgsmart.ControlApplianceKeyButton;
import com.norvivik.msgsmart.DelAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.DelHomeAppliance;
import com.norvivik.msgsmart.DelLockFingerPrint;
import com.norvivik.msgsmart.DelRoom;
import com.norvivik.msgsmart.DelScence;
import com.norvivik.msgsmart.DelSubUser;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.EditAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.EditDeviceName;
import com.norvivik.msgsmart.EditHomeAppliance;
import com.norvivik.msgsmart.EditHomeUserInfo;
import com.norvivik.msgsmart.EditLockFingerPrint;
import com.norvivik.msgsmart.EditRoom;
import com.norvivik.msgsmart.EditScence;
import com.norvivik.msgsmart.EditScenceBaseInfo;
import com.norvivik.msgsmart.EditSensorChildDeviceName;
import com.norvivik.msgsmart.EditSubUser;
import com.norvivik.msgsmart.GetAllRoom;
import com.norvivik.msgsmart.GetAllRoom_01;
import com.norvivik.msgsmart.GetAllScence;
import com.norvivik.msgsmart.GetAllScence_01;
import com.norvivik.msgsmart.GetAllSubUser;
import com.norvivik.msgsmart.GetAlreadyStudyApplianceButton;
import com.norvivik.msgsmart.GetHomeAllSensor;
import com.norvivik.msgsmart.GetHomeAppliance;
import com.norvivik.msgsmart.GetHomeSensorLastValue;
import com.norvivik.msgsmart.GetIpcAirQuality;
import com.norvivik.msgsmart.GetIpcSensorValue;
import com.norvivik.msgsmart.GetLinkageScenceAlarm;
import com.norvivik.msgsmart.GetLockFingerPrint;
import com.norvivik.msgsmart.GetRoomDevice;
import com.norvivik.msgsmart.GetScenceInfo;
import com.norvivik.msgsmart.GetSensorChildEntityInfo;
import com.norvivik.msgsmart.HomeBindIpc;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.msgsmart.HomeDeviceStatus;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.msgsmart.HomeSetAgainst;
import com.norvivik.msgsmart.HomeUserLogin;
import com.norvivik.msgsmart.MoveDevice2Room;
import com.norvivik.msgsmart.MultiAddTimeScence;
import com.norvivik.msgsmart.MultiAppGetDeviceStatus;
import com.norvivik.msgsmart.MultiDelTimeScence;
import com.norvivik.msgsmart.MultiEditTimeScence;
import com.norvivik.msgsmart.MutiDelSubUser;
import com.norvivik.msgsmart.OpenScence;
import com.norvivik.msgsmart.ReAlarmEventList_02;
import com.norvivik.msgsmart.ReDeviceEventlist_02;
import com.norvivik.msgsmart.RemoveDevice;
import com.norvivik.msgsmart.ResetChildAccountPass;
import com.norvivik.msgsmart.RoomDeviceStatus;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceDeviceEntity;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msgsmart.SensorTimeTask;
import com.norvivik.msgsmart.SetOpAVswitch;
import com.norvivik.msgsmart.SetTimeScence;
import com.norvivik.msgsmart.StartStudyApplianceButton;
import com.norvivik.msgsmart.StopStudyApplianceButton;
import com.norvivik.msgsmart.UserAddHome;
import com.squareup.wire.Message;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.json.JSONObject;
import org.zenrelix.mediaengine.CodecInst;

import com.norvivik.config.AppInfo;
import com.norvivik.utils.MD5Util;
import com.norvivik.utils.MediaSDKController;
import com.norvivik.utils.NetUtil;
import com.norvivik.utils.PhoneInfo;
import com.norvivik.utils.ProtoDataManager;
import com.norvivik.utils.ProtoUtil;
import com.norvivik.utils.UIDFactory;
import com.norvivik.utils.VoiceController;

/**
 * The constructor is private, so getInstance is the only way to obtain an instance. Instance
 * fields hold the push thread, the callbacks and the intercom session. Login state itself sits in
 * AppInfo statics, so every caller in the process shares it, whichever reference they hold.
 */
public class Sdk {
	/**
	 * setServiceInfo publishes this object as AppInfo.mServiceInfo. Login later calls updatePush
	 * on that same AppInfo reference, so the request URL and the push URLs end up together on this
	 * one object.
	 */
	private ServiceInfo _serviceInfo = new ServiceInfo();
	private static Sdk _instance;

	/**
	 * Volatile so that a stopListen call on another thread is seen by the push loop's while
	 * condition. The loop may still be blocked in a network poll or in its 5-second sleep when the
	 * flag is cleared, so it only exits after that wait ends.
	 */
	private volatile boolean _pushStart = false;

	/**
	 * Replaced by every startListen and cleared by stopListen. The handler reads it when a message
	 * is delivered, not when the push thread posts it.
	 */
	private volatile MessagePushCallback _callback;
	/**
	 * Called synchronously from commonRequestInner on whichever thread made the request, which is
	 * often not the UI thread.
	 */
	private volatile UserOfflineCallback _userOfflineCallback;
	/**
	 * Built inside startListen and bound to the Looper of the thread that called it. The push
	 * thread posts payloads here, so the push callback runs on that calling thread rather than on
	 * the polling thread.
	 */
	private Handler _handlerPush;
	/**
	 * Volatile because the loop compares it with Thread.currentThread() on every pass. A later
	 * startListen overwrites it, which makes any older push thread leave its loop at its next
	 * check.
	 */
	private volatile Thread _thrdPush;

	/**
	 * Set once by init. It is used for ProtoUtil.init and for reading a device identifier during
	 * login, so a login made before init passes null to PhoneInfo.
	 */
	private Context _context = null;
	//******** Media Component Object **********//
	private MediaSDKController _mediaSDKController = null;
	/**
	 * Stays null until initMediaComponent succeeds. While it is null, reqTalk returns null and
	 * stopTalk returns 5.
	 */
	private VoiceController _voiceController = null;
	@SuppressWarnings("unused")
	private boolean _isPlaying = false;
	/**
	 * Together with _ipcId and _ssrc, this describes the one intercom session the object tracks.
	 * reqTalk fills all three on success and stopTalk reads them, then resets the flag and the
	 * ssrc. A second successful reqTalk overwrites the first session's values.
	 */
	private boolean _isTalking = false;
	private String _ipcId;
	private int _ssrc = 0;
	//*************************************************//
	@SuppressWarnings("unused")
	private EStreamType _streamType;

	/**
	 * Gets each pushed payload as raw bytes, always longer than one byte because one-byte replies
	 * are status codes handled inside the loop. Decoding the bytes is left to the implementer.
	 */
	public interface MessagePushCallback {
		public void onMessagePushed(byte[] data);
	}

	/**
	 * Fired when a reply routed through commonRequestInner carries ErrorCode.ERR_USER_OFFLINE. The
	 * session in AppInfo is left as it is, so the listener decides whether to call userLogout.
	 */
	public interface UserOfflineCallback {
		public void onUserOffline();
	}

	private Sdk() {

	}

	/**
	 * Lazy singleton. The method is synchronized so two threads calling it at once cannot each
	 * create an instance.
	 */
	public static synchronized Sdk getInstance() {
		if (_instance == null) {
			_instance = new Sdk();
		}
		return _instance;
	}

	public void init(Context context) {
		// Only the first non-null context is kept, and ProtoUtil is initialised once with it;
		// later calls with another context are ignored. A null argument leaves _context null, so a
		// later call can still perform the initialisation.
		if (_context == null) {
			_context = context;
			ProtoUtil.init(_context);
		}
	}
	
	public void initMediaComponent(Context context) {
		// Runs init first so ProtoUtil is ready even if the app only ever calls
		// initMediaComponent.
		init(context); 
		if (_voiceController == null) {
			// getInstance is called for its side effect and its return value is dropped; the
			// controller is then read back through getVoiceController. If that returns null, the
			// engine step below is skipped and reqTalk will refuse to start.
			VoiceController.getInstance(context);
			_voiceController = VoiceController.getVoiceController();
		}
		if (_voiceController != null) {
			// initEngine runs on every call while a controller exists, not just the first time.
			// dispose calls disposeEngine on the same controller.
			_voiceController.initEngine();
		}
		if (_mediaSDKController == null) {
			// The MediaSDKController is created once and is kept across dispose calls.
			_mediaSDKController = new MediaSDKController(context);
		}
	}

	public void dispose(Context context) {
		// Only the voice engine is released. The controller reference stays set, so a later
		// initMediaComponent calls initEngine on it again. The context argument is not read.
		if (_voiceController != null) {
			_voiceController.disposeEngine();
		}
	}

	private boolean checkStatus(boolean serviceConnected, boolean isLogin) {
		// serviceConnected requires AppInfo.mServiceInfo, which setServiceInfo fills. isLogin
		// requires AppInfo.mUserInfo, which a successful login fills and userLogout clears.
		// Pre-login calls (SMS code, registration, password reset, mobileExists, login) pass
		// (true, false); the others pass (true, true). Failure is printed to stdout and returned
		// as false, which every caller turns into a null result.
		if (serviceConnected) {
			if (AppInfo.mServiceInfo == null) {
				System.out.println("user hasn't connect to service");
				return false;
			}
		}
		if (isLogin) {
			if (AppInfo.mUserInfo == null) {
				System.out.println("user hasn't login");
				return false;
			}
		}
		return true;
	}

	public void setUserOfflineCallback(UserOfflineCallback callback) {
		// Pass null to stop offline notifications; both commonRequestInner overloads test for null
		// before calling.
		this._userOfflineCallback = callback;
	}

	/**
	 * 检查是否是用户掉线的回传消息
	 * 
	 * @param msg
	 *            一个回传消息类型
	 * @return true 表示消息体带有用户掉线信息，由上一层统一处理，sdk不强制处理退出动作，false 消息体
	 *         没有用户掉线信息
	 */
	boolean checkUserOffline(Message msg) {
		// A null reply, which is how network failures arrive, is never reported as offline.
		if (null == msg) {
			return false;
		}
		try {
			Class cls = msg.getClass();
			if (null == cls) {
				return false;
			}
			// Class.getField finds only public fields, and it throws NoSuchFieldException instead
			// of returning null. A message type without a public res field therefore ends in the
			// catch below and yields false.
			Field field = cls.getField("res");
			if (null == field) {
				return false;
			}
			// A res field of some other type makes this cast throw ClassCastException, which is
			// also caught and treated as not offline.
			ErrorCode errCode = (ErrorCode) field.get(msg);
			// ErrorCode values are enum constants, so the identity comparison is exact.
			if (errCode != null && ErrorCode.ERR_USER_OFFLINE == errCode) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 启动推送消息监听
	 * 
	 * @param callback
	 *            收到推送消息时的回调
	 */
	public void startListen(final MessagePushCallback callback) {
		// Each call replaces the callback and creates a new handler and a new thread. stopListen
		// is not needed first, because overwriting _thrdPush retires the previous loop at its next
		// check.
		_callback = callback;
		// Handler() without an explicit Looper binds to the calling thread's Looper. startListen
		// must therefore be called on a thread that has one, usually the main thread, or this
		// constructor throws. handleMessage then runs on that thread.
		_handlerPush = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				try {
					// The key has to match the one the push thread puts into the Bundle.
					// Exceptions from the callback are caught here, so one bad payload does not
					// stop later deliveries.
					byte[] kBytes = msg.getData().getByteArray("ResultByte");
					_callback.onMessagePushed(kBytes);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		// Set before the thread starts so that the loop's first condition check passes.
		_pushStart = true;
		_thrdPush = new Thread(new Runnable() {
			public void run() {
				// One UIDFactory per polling thread; each poll draws a new request id from it.
				UIDFactory fact = new UIDFactory();
				// The loop ends only when stopListen clears _pushStart or a newer startListen
				// replaces _thrdPush. Both are checked between polls, never during one.
				while (_pushStart && Thread.currentThread() == _thrdPush) {
					Log.v("======push status======", "" + AppInfo.mIsLogin);
					try {
						// While nobody is logged in, the loop just sleeps 5 seconds and checks
						// again, so the thread can be started before login and picks up once
						// mIsLogin turns true.
						if (AppInfo.mIsLogin) {
							Log.i("=====UserLogin=====", "Is "
									+ AppInfo.mIsLogin);
							Log.i("=====PushMsg start=====", "reqOnePushMsg");
							// Blocking poll against the push URL that login stored through
							// updatePush. If mServiceInfo were null this throws, and the outer
							// catch logs it and the loop continues.
							byte[] resByte = NetUtil.getInstance()
									.pushByByteArray_2(
											AppInfo.mServiceInfo.getPushUrl(),
											fact.getUID());
							// A null reply is only logged and followed by the normal 5-second
							// sleep.
							if (resByte == null) {
								Log.i("======PushMsg end======", "endPush");
							} else {
								// Login is checked again because userLogout may have run while the
								// poll was blocked. In that case the reply, whatever its content,
								// is dropped.
								if (AppInfo.mIsLogin) {
									// A one-byte reply is a status code, not a message. The byte
									// is turned into its decimal text. For example, byte -2
									// becomes "-2", which restarts polling at once with no sleep.
									// -1 and -3 are logged and then fall through to the 5-second
									// sleep, as does any other single byte.
									if (resByte.length == 1) {
										String result = resByte[0] + "";
										if (result.equals("-1")) {
											Log.e("======Push========",
													"服务器拒绝访问/其他异常");
										} else if (result.equals("-2")) {
											Log.d("======Push========", "超时,重连");
											continue;
										} else if (result.equals("-3")) {
											Log.e("======Push========",
													"关闭推送连接/断开网络");
										}
									} else {
										System.out.println("push result");
										// Longer replies are real payloads. They are wrapped in a
										// Bundle under ResultByte and sent to the handler's
										// thread, and the loop polls again immediately without
										// sleeping.
										android.os.Message msg = new android.os.Message();
										Bundle date = new Bundle();
										date.putByteArray("ResultByte", resByte);
										msg.setData(date);
										_handlerPush.sendMessage(msg);
										continue;
									}
								}
								Log.i("======PushMsg end======", "endPush");
							}
						}
						// Back-off for the idle, null-reply and status-code paths. A payload and
						// the -2 code skip it.
						Thread.sleep(5000);
					} catch (Exception e) {
						// Any exception, including an interrupt during the sleep, is logged and
						// the loop goes round again. It does not end the thread.
						Log.i("====PushMsg error=====", "reqOnePushMsg");
						e.printStackTrace();
					}
				}
			}
		});
		_thrdPush.start();
	}

	public void stopListen() {
		// Only flags the loop to end and drops the callback. A poll already in flight finishes
		// first, and the handler object stays in place.
		_pushStart = false;
		_callback = null;
	}

	public void setServiceInfo(String requestURL) {
		// Publishing the shared object is what makes checkStatus(true, …) pass. Calling this again
		// only changes the request URL on the same object, so push URLs set by an earlier login
		// are kept.
		AppInfo.mServiceInfo = _serviceInfo;
		_serviceInfo.setRequestUrl(requestURL);
	}

	public String getUserId() {
		// Returns an empty string rather than null when nobody is logged in; getClientId below
		// does the same.
		if (AppInfo.mUserInfo != null) {
			return AppInfo.mUserInfo.getUserId();
		}
		return "";
	}

	public String getClientId() {
		if (AppInfo.mUserInfo != null) {
			return AppInfo.mUserInfo.getClientId();
		}
		return "";
	}

	/**
	 * 后台通用请求接口
	 * 
	 * @param reqObj
	 *            请求对象,消息接口类的实例
	 * @param url
	 *            请求url
	 * @param timeOut
	 *            请求超时时间,为0表示使用默认超时
	 * @param requestId
	 *            设置这次消息请求的ID
	 * @return 请求结果,可能为null
	 */
	Message commonRequestInner(Message reqObj, String url, int timeOut, String requestId) {
		try {
			// Variant with an explicit URL. Only the two login methods use it, passing the stored
			// request URL so that their requestId is still honoured.
			Message resObj = NetUtil.getInstance().postReq(reqObj, url,
					requestId, timeOut);
			// The offline check runs on every reply before it is returned, and the callback runs
			// on this thread before the caller gets the result.
			boolean userOffline = checkUserOffline(resObj);
			if (userOffline) {
				if (null != _userOfflineCallback) {
					_userOfflineCallback.onUserOffline();
				}
			}
			// A reply carrying the offline code is still returned to the caller after the callback
			// has run.
			return resObj;
		} catch (Exception e) {
			// An exception anywhere in the post or the check becomes a null result, and the
			// offline callback is not fired in that case.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 后台通用请求接口
	 * 
	 * @param reqObj
	 *            请求对象,消息接口类的实例
	 * @param timeOut
	 *            请求超时时间,为0表示使用默认超时
	 * @param requestId
	 *            设置这次消息请求的ID
	 * @return 请求结果,可能为null
	 */
	Message commonRequestInner(Message reqObj, int timeOut, String requestId) {
		try {
			Message resObj = null;
			// No URL argument: the destination is whatever this NetUtil.postReq overload chooses.
			// Heartbeat and video-watch requests use this form so they can pass their own request
			// id.
			resObj = NetUtil.getInstance().postReq(reqObj, requestId, timeOut);
			boolean userOffline = checkUserOffline(resObj);
			if (userOffline) {
				if (null != _userOfflineCallback) {
					_userOfflineCallback.onUserOffline();
				}
			}
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 后台通用请求接口
	 * 
	 * @param reqObj
	 *            请求对象,消息接口类的实例
	 * @param timeOut
	 *            请求超时时间,为0表示使用默认超时
	 * @return 请求结果,可能为null
	 */
	public Message commonRequest(Message reqObj, int timeOut) {
		// Draws a fresh request id for each call. This is the route almost all public request
		// methods take, with a timeOut of 0 unless noted.
		UIDFactory uidFact = new UIDFactory();
		return commonRequestInner(reqObj, timeOut, uidFact.getUID());
	}

	/**
	 * 获取短信验证码接口
	 * 
	 * @param mobile
	 *            接收验证码的手机号
	 * @param area
	 *            手机号所在的地区码
	 * @param app_type
	 *            请求验证码的APP类型
	 * @param app_factory
	 *            请求验证码的APP工厂ID
	 * @return 如果错误 返回为null 或者 resObj.res 为非ErrorCode.ERR_OK 否则返回正确
	 */
	GetSmsAuthCode getSmsAuthCode(String mobile, String area,
			int app_type, String app_factory) {
		try {
			// (true, false): only service info is required, so the SMS code can be fetched before
			// any account or login exists.
			if (!checkStatus(true, false)) {
				return null;
			}
			GetSmsAuthCode reqMsg = new GetSmsAuthCode.Builder()
					.mobile(mobile).area_code(area).app_type(app_type)
					.app_factory(app_factory).build();
			return (GetSmsAuthCode) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 用户登陆函数
	 * 
	 * @param requestId
	 *            设置这次消息请求的ID
	 * @param username
	 *            登陆用户
	 * @param password
	 *            登陆密码
	 * @param app_type
	 *            app的类型
	 * @param app_factory
	 *            app的工厂ID
	 * @return 如果登陆失败，则返回null或者 resObj.res为非ErrorCode.ERR_OK值 登陆成功则
	 *         resObj.res == ErrorCode.ERR_OK
	 */
	UserLogin userLoginInner(String requestId, String username, String password,
			int app_type, String app_factory) {
		try {
			// Login itself passes (true, false), since it is what creates the session.
			if (!checkStatus(true, false)) {
				return null;
			}
			// The password goes through MD5Util.toMD5 before sending. Registration, password
			// reset, password change and sub-account passwords use the same function, so the
			// server always receives values produced the same way.
			UserLogin reqMsg = new UserLogin.Builder()
					.mobile(username).pwd(MD5Util.toMD5(password))
					.app_type(app_type).app_factory(app_factory)
					.ostype(TerminalOSType.Android)
					.device_id(PhoneInfo.getPhoneIMEI(_context)).build();
			// Uses the explicit-URL overload so the caller's requestId is used while the reply
			// still gets the offline check.
			UserLogin resObj = (UserLogin) commonRequestInner(reqMsg, AppInfo.mServiceInfo
					.getRequestUrl(), 0, requestId);
			if (resObj != null) {
				// The session changes only on ERR_OK. A failed or null reply leaves any earlier
				// session in AppInfo untouched.
				if (ErrorCode.ERR_OK == resObj.res) {
					UserInfo userInfo = new UserInfo();
					userInfo.setClientId(resObj.clientid);
					userInfo.setUserId(resObj.userid);
					userInfo.setMobile(resObj.mobile);
					// setPsw stores the pwd value returned in the reply, not the plain text the
					// caller passed in.
					userInfo.setPsw(resObj.pwd);
					// Push URLs from the reply are written onto the shared service info, where the
					// push thread reads them on its next poll.
					AppInfo.mServiceInfo.updatePush(resObj.pull_url_safe,
							resObj.pull_url2);
					AppInfo.mUserInfo = userInfo;
					// mIsLogin is the flag the push loop watches, while mUserInfo is what
					// checkStatus and every request builder read. Both are set only here and in
					// homeUserLoginInner.
					AppInfo.mIsLogin = true;
				}
			}
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 
	 * @param username
	 *            登陆用户
	 * @param password
	 *            登陆密码
	 * @param app_type
	 *            app的类型
	 * @param app_factory
	 *            app的工厂ID
	 * @return 如果登陆失败，则返回null或者 resObj.res为非ErrorCode.ERR_OK值 登陆成功则
	 *         resObj.res == ErrorCode.ERR_OK
	 */
	public UserLogin userLogin(String username, String password, int app_type,
			String app_factory) {
		// A fresh id per login; call userLoginInner directly to choose the id.
		UIDFactory uidFact = new UIDFactory();
		return userLoginInner(uidFact.getUID(), username, password, app_type,
				app_factory);
	}

	public UserLogin userLoginPublic(String username, String password,
			String PublicClient) {
		// Public-client variant: app_type is fixed at 3 and the caller's client id becomes
		// app_factory.
		return userLogin(username, password, 3, PublicClient);
	}

	/**
	 * 用户注销
	 * 
	 * @return 始终返回0
	 */
	public int userLogout() {
		try {
			// Clears only the static session. Push URLs on mServiceInfo remain, and the push
			// thread keeps running but idles once mIsLogin is false. An active talk session is not
			// stopped. Nothing in the try block can throw in practice, so 0 is what callers see.
			AppInfo.mIsLogin = false;
			AppInfo.mUserInfo = null;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return 0;
	}

	/**
	 * 用户注册接口
	 * 
	 * @param username
	 *            注册用户
	 * @param password
	 *            注册密码
	 * @param app_type
	 *            app的类型
	 * @param app_factory
	 *            app的工厂ID
	 * @return 注册结果，如果异常返回null 或者 resObj.res 非ErrorCode.ERR_OK，则表明返回失败
	 *         否则返回成功。
	 */
	public UserRegister userRegister(String username, String password,
			int app_type, String app_factory) {
		try {
			if (!checkStatus(true, false)) {
				return null;
			}
			// Registration uses the same MD5Util.toMD5 transform as login, so the stored password
			// and later login values are produced alike.
			UserRegister reqMsg = new UserRegister.Builder()
					.mobile(username).pwd(MD5Util.toMD5(password))
					.app_type(app_type).app_factory(app_factory).build();
			UIDFactory uidFact = new UIDFactory();
			// Sent straight through NetUtil.postReq instead of commonRequestInner, so the reply
			// gets no offline check.
			return (UserRegister) NetUtil.getInstance()
					.postReq(reqMsg, uidFact.getUID(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public UserRegister userRegisterPublic(String username, String password,
			String PublicClient) {
		// Fixes app_type at 3 with the caller's client id as app_factory, matching the other
		// Public variants.
		return userRegister(username, password, 3, PublicClient);
	}

	/**
	 * 用户注册接口，新增了校验码的校验
	 * 
	 * @param username
	 *            注册用户
	 * @param password
	 *            注册密码
	 * @param authCode
	 *            短信验证码
	 * @param app_type
	 *            app的类型
	 * @param app_factory
	 *            app的工厂ID
	 * @return 注册结果，如果异常返回null 或者 resObj.res 非ErrorCode.ERR_OK，则表明返回失败
	 *         否则返回成功。
	 */
	public UserRegisterNew userRegisterNew(String username, String password,
			String authCode, int app_type, String app_factory) {
		try {
			if (!checkStatus(true, false)) {
				return null;
			}
			// Same route as userRegister plus the SMS code, which comes from getSmsAuthCode for
			// the same mobile. It also bypasses the offline check.
			UserRegisterNew reqMsg = new UserRegisterNew.Builder()
					.mobile(username).pwd(MD5Util.toMD5(password))
					.authcode(authCode).app_factory(app_factory)
					.app_type(app_type).build();
			UIDFactory uidFact = new UIDFactory();
			return (UserRegisterNew) NetUtil.getInstance()
					.postReq(reqMsg, uidFact.getUID(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public UserRegisterNew userRegisterNewPublic(String username,
			String password, String authCode, String PublicClient) {
		// Public-client wrapper with app_type 3.
		return userRegisterNew(username, password, authCode, 3, PublicClient);
	}

	/**
	 * user heart beat
	 * 
	 * @return
	 */
	HeartBeat heartBeatInner(String requestId) {
		try {
			// Requires a login; the user id and client id come from the stored session.
			if (!checkStatus(true, true)) {
				return null;
			}
			HeartBeat reqMsg = new HeartBeat.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			// Takes the no-URL overload so the fixed id from heartBeat below is used.
			return (HeartBeat) commonRequestInner(reqMsg, 0, requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public HeartBeat heartBeat() {
		// Every heartbeat uses the fixed request id BeatHeart instead of a fresh UID.
		return heartBeatInner("BeatHeart");
	}

	/**
	 * get My account addresses
	 * 
	 * @return null or resObj.res非ErrorCode.ERR_OK表示失败，否则成功
	 */
	public UserGetAddress getAddresses() {
		try {
			// Sends only the two session ids, with no filter, so the reply covers the whole
			// account.
			if (!checkStatus(true, true)) {
				return null;
			}
			UserGetAddress reqMsg = new UserGetAddress.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			return (UserGetAddress) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取一个物业点下面的IPC list
	 * 
	 * @param addressId
	 *            物业点ID
	 * @return null表示失败或者 resObj.res非ErrorCode.ERR_OK 否则返回成功
	 */
	public UserGetAddressIpcs userGetAddressIpcs(String addressId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Scoped to one address id; the id is passed through without any check, so an empty or
			// null id goes to the server as is.
			UserGetAddressIpcs reqMsg = new UserGetAddressIpcs.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(addressId).build();
			return (UserGetAddressIpcs) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 设置物业点安防状态
	 * 
	 * @param addressId
	 *            物业点ID
	 * @param safeStatus
	 *            false表示解防 true表示设防
	 * @return null表示失败 或者 resObj.res非ErrorCode.ERR_OK表示失败，否则成功
	 */
	public AddressSetAgainst setAgainst(String addressId, boolean safeStatus) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Boolean.valueOf boxes the flag because the builder field is an object type. Unlike
			// ipcSetAgainst, this request has no defence delay.
			AddressSetAgainst reqMsg = new AddressSetAgainst.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(addressId).safe_status(Boolean.valueOf(safeStatus))
					.build();
			return (AddressSetAgainst) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取所有安防信息
	 * 
	 * @param limt
	 *            分页条数
	 * @param offset
	 *            分页offset
	 * @return null表示失败，或者 resObj.res非ErrorCode.ERR_OK表示失败，否则成功
	 */
	public ReAlarmEventList getAlarmEventList(int limt, int offset) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Paging values are passed as given with no range check, so a negative offset or zero
			// limit reaches the server unchanged.
			ReAlarmEventList reqMsg = new ReAlarmEventList.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).limit(limt)
					.offset(offset).build();
			return (ReAlarmEventList) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ReAlarmEventList getAlarmEventList(int limt, int offset,
			int alarmType, String beginTime, String endTime) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Adds an alarm-type filter and a time window. The time strings are passed through
			// unparsed, so their format is whatever the server accepts.
			ReAlarmEventList reqMsg = new ReAlarmEventList.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).limit(limt)
					.offset(offset).selAlarmtype(alarmType)
					.begintime(beginTime).endtime(endTime).build();
			return (ReAlarmEventList) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ReAlarmEventList_02 getAlarmEventList(int limt, int offset,
			int alarmType, String beginTime, String endTime, String addressId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The third overload switches to the _02 message, adds an address filter, and returns
			// a different reply type from the other two.
			ReAlarmEventList_02 reqMsg = new ReAlarmEventList_02.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).limit(limt)
					.offset(offset).selAlarmtype(alarmType)
					.begintime(beginTime).endtime(endTime)
					.address_id(addressId).build();
			return (ReAlarmEventList_02) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取所有设备信息
	 * 
	 * @param limt
	 *            分页条数
	 * @param offset
	 *            分页offset
	 * @return null表示失败，或者 resObj.res非ErrorCode.ERR_OK表示失败，否则成功
	 */
	public ReDeviceEventlist getDeviceMsgList(int limt, int offset) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Account-wide device messages, paged like the alarm list.
			ReDeviceEventlist reqMsg = new ReDeviceEventlist.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).limit(limt)
					.offset(offset).build();
			return (ReDeviceEventlist) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ReDeviceEventlist_02 getDeviceMsgList_02(String sensorId,
			String addressId, int limit, int offset) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The _02 variant narrows device messages to one sensor within one address. The
			// signature puts sensorId first while the builder sets address_id first; the order
			// does not matter to the message.
			ReDeviceEventlist_02 reqMsg = new ReDeviceEventlist_02.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(addressId).sensor_id(sensorId).limit(limit)
					.offset(offset).build();
			return (ReDeviceEventlist_02) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取某个IPC的WiFi信号
	 * 
	 * @param ipcId
	 *            需要获取信号强度的IPC
	 * @return null表示失败 或者 resObj.res非ErrorCode.ERR_OK表示错误
	 */
	public GetIpcWifiInfo getIpcWifiSignal(String ipcId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by one IPC id; the reply type is the same message class as the request.
			GetIpcWifiInfo reqMsg = new GetIpcWifiInfo.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipcId)
					.build();
			return (GetIpcWifiInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取服务事件列表
	 * 
	 * @param limt
	 *            分页limt
	 * @param offset
	 *            分页offset
	 * @return null表示失败或者resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public ReServiceEventlist getServiceEventList(int limt, int offset) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Service events are paged with the same limit and offset pair as alarms and device
			// messages.
			ReServiceEventlist reqMsg = new ReServiceEventlist.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).limit(limt)
					.offset(offset).build();
			return (ReServiceEventlist) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取某个物业点的传感器历史记录
	 * 
	 * @param limt
	 *            分页limt
	 * @param offset
	 *            分页offset
	 * @param address_id
	 *            物业点ID
	 * @return null表示失败或者 resObj.res非ErrorCode.ERR_OK表示失败 否则表示成功
	 */
	public AppGetIpcSensorLog appGetIpcSensorLog(int limt, int offset,
			String address_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sensor logs are scoped to an address rather than to a single IPC.
			AppGetIpcSensorLog reqMsg = new AppGetIpcSensorLog.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id).limit(limt).offset(offset).build();
			return (AppGetIpcSensorLog) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 绑定IPC 接口
	 * 
	 * @param address_id
	 *            物业点
	 * @param shop_id
	 *            商家id
	 * @param ipc_id
	 *            需要绑定的ipc id
	 * @return null表示失败 或者 resObj.res非ErrorCode.ERR_OK表示失败 否则表示成功
	 */
	public AddressBindIpcs bindIpc(String address_id, String shop_id,
			String ipc_id, String platform_ipc) {
		// Unlike the other requests, this one builds the wire bytes itself with ProtoDataManager
		// and decodes the reply with ProtoUtil. The result never passes through
		// commonRequestInner, so no offline check runs.
		AddressBindIpcs resObj;
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			List<String> ipc_ids = new ArrayList<String>();
			List<String> platform_ipcs = new ArrayList<String>();
			// The server message takes lists, so the one IPC id and its platform id are placed at
			// matching positions in two one-element lists.
			ipc_ids.add(ipc_id);
			platform_ipcs.add(platform_ipc);
			byte[] badge = ProtoDataManager.set_ShopBindIpcsmsg(
					AppInfo.mUserInfo.getUserId(),
					AppInfo.mUserInfo.getClientId(), shop_id, address_id,
					ipc_ids, platform_ipcs);
			// Posted to the stored request URL with a fresh id and timeout 0, the same defaults
			// commonRequest uses.
			byte[] reponse = NetUtil.getInstance().postUrlByByteArray(badge,
					AppInfo.mServiceInfo.getRequestUrl(),
					new UIDFactory().getUID(), 0);
			if (reponse != null) {
				// If the decoded message is some other type, the cast throws ClassCastException.
				// The catch turns that into a null return after logging.
				resObj = (AddressBindIpcs) ProtoUtil.decode(reponse);
				return resObj;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// The error is also written through LogManager, which none of the other methods here
			// do.
			LogManager.writeDebugLog(e.getLocalizedMessage());
		}

		return null;
	}

	/**
	 * 邀请用户接口
	 * 
	 * @param address_id
	 *            邀请访客赋予是这个点的权限
	 * @param address_name
	 *            邀请访客赋予是这个点的名字
	 * @param invite_usermobile
	 *            被邀请访客的手机号
	 * @return null表示失败 或 resObj.res 非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public AddressInvitedUser inviteUser(String address_id,
			String address_name, String invite_usermobile) {
		AddressInvitedUser resObj;
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			AddressInvitedUser reMsg = new AddressInvitedUser.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id).address_name(address_name)
					.invite_usermobile(invite_usermobile)
					.invitation_message("12345").build();
			resObj = (AddressInvitedUser) commonRequest(reMsg, 0);
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 拒绝邀请接口
	 * 
	 * @param address_id
	 *            物业点ID
	 * @param address_name
	 *            物业点名字
	 * @return null表示失败 或 resObj.res 非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public RefusedInvite refuseInvite(String address_id, String address_name) {

		RefusedInvite resObj;
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Both the address id and its name are sent; neither is looked up here.
			RefusedInvite reMsg = new RefusedInvite.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id).address_name(address_name).build();
			resObj = (RefusedInvite) commonRequest(reMsg, 0);
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 设置IPC灵敏度
	 * 
	 * @param ipc_id
	 *            ipcID
	 * @param switchLevel
	 *            灵敏度等级
	 * @return null表示失败 或者 resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public AppmotionSwitchLevel appmotionSwitchLevel(String ipc_id,
			int switchLevel) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// switchLevel is passed unchecked, so any range limit is enforced only by the
			// receiver.
			AppmotionSwitchLevel reqMsg = new AppmotionSwitchLevel.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.switchLevel(switchLevel).build();
			return (AppmotionSwitchLevel) commonRequest(reqMsg, 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 删除物业点
	 * 
	 * @param address_id
	 *            要删除的物业点ID
	 * @return null表示失败 或 resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public UserRemoveAddress removeAddress(String address_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Removes an address for the logged-in account; it sends no IPC or sensor list.
			UserRemoveAddress reqMsg = new UserRemoveAddress.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id).build();
			return (UserRemoveAddress) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 删除IPC
	 * 
	 * @param address_id
	 *            所在的物业点ID
	 * @param ipc_ids
	 *            要删除的IPC ids
	 * @return null表示失败 或者resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public AddressRemoveIpcs removIpc(String address_id, List<String> ipc_ids,
			boolean isDeleteSensor) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// isDeleteSensor is boxed and sent with the id list. The list goes as given, so a null
			// or empty list is not caught here.
			AddressRemoveIpcs reqMsg = new AddressRemoveIpcs.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id).ipc_ids(ipc_ids)
					.isDeleteSensor(Boolean.valueOf(isDeleteSensor)).build();
			return (AddressRemoveIpcs) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 查询记录
	 * 
	 * @param limt
	 *            分页limt
	 * @param offset
	 *            分页offset
	 * @return null表示失败，或者 resObj.res非ErrorCode.ERR_OK表示失败否则成功
	 */
	public QueryRecord queryRecord(int limt, int offset) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Paging only; there is no filter by address or device.
			QueryRecord reqMsg = new QueryRecord.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).limit(limt)
					.offset(offset).build();
			return (QueryRecord) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 请求一个IPC视频直播拉流地址
	 * 
	 * @param requestId
	 *            设置这次消息请求的ID
	 * @param ss_type
	 *            视频的清晰度设置
	 * @param ipc_id
	 *            IPC的ID
	 * @param address_id
	 *            所在的物业点ID
	 * @return null或 resObj.res 非ErrorCode.ERR_OK代表错误 否则成功
	 */
	ReqWatchIpc requestWatchIpcVideoInner(String requestId, EStreamType ss_type,
			String ipc_id, String address_id) {
		try {
			// Watch requests need a login, and the session ids are attached like any other call.
			if (!checkStatus(true, true)) {
				return null;
			}
			ReqWatchIpc reqMsg = new ReqWatchIpc.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ss_type(ss_type)
					.ipc_id(ipc_id).address_id(address_id).build();
			// Uses the no-URL overload with the caller's request id.
			return (ReqWatchIpc) commonRequestInner(reqMsg, 0, requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ReqWatchIpc requestWatchIpcVideo(EStreamType ss_type, String ipc_id,
			String address_id) {
		// A fresh id per watch request.
		UIDFactory uidFact = new UIDFactory();
		return requestWatchIpcVideoInner(uidFact.getUID(), ss_type, ipc_id,
				address_id);
	}

	/**
	 * 关闭请求的视频拉流
	 * 
	 * @param ss_type
	 *            请求拉流时间所用的清晰度
	 * @param ipc_id
	 *            请求拉流的IPCID
	 * @param url_address
	 *            请求拉流获得的视频地址
	 * @param IsException
	 *            false表示正常关闭 true 表示 异常关闭
	 * @return null表示失败或者resObj.res非ErrorCode.ERR_OK表示失败否则成功
	 */
	public ReqStopWatchIpc requestStopWatchIpcVideo(EStreamType ss_type,
			String ipc_id, String url_address, boolean IsException) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Nothing from requestWatchIpcVideo is stored in this object, so the caller must pass
			// back the stream type, IPC id and stream address it got. IsException is boxed like
			// the other flags.
			ReqStopWatchIpc reqMsg = new ReqStopWatchIpc.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ss_type(ss_type)
					.ipc_id(ipc_id).url_address(url_address)
					.IsException(Boolean.valueOf(IsException)).build();
			return (ReqStopWatchIpc) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取访客信息
	 * 
	 * @return null表示失败，或者resObj.res非ErrorCode.ERR_OK表示失败否则成功
	 */
	public AddressVisitors getVisitors() {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sends only the session ids; the reply covers every address of the account.
			AddressVisitors reqMsg = new AddressVisitors.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			return (AddressVisitors) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 取消邀请未注册的用户
	 * 
	 * @param address_id
	 *            取消邀请所在的物业点ID
	 * @param invite_usermobile
	 *            取消邀请的手机号码
	 * @return null表示失败，或者resObj.res非ErrorCode.ERR_OK表示失败否则成功
	 */
	public AddressNoInvitedUser removeInvitedVisitor(String address_id,
			String invite_usermobile) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Identifies the invitation by address id plus the invited mobile number.
			AddressNoInvitedUser reqMsg = new AddressNoInvitedUser.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id)
					.invite_usermobile(invite_usermobile).build();
			return (AddressNoInvitedUser) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 请求对讲
	 * 
	 * @param ipc_id
	 *            请求对讲的ipc
	 * @return 失败返回null 或者 res 为非ErrorCode.ERR_OK，否则成功
	 */
	public ReqStartTalkIpc reqTalk(String ipc_id) {
		ReqStartTalkIpc resObj;
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			//检查媒体组件是否正常初始化
			if (null == _voiceController) {
				// A null return here looks the same to the caller as a network failure, so
				// initMediaComponent must have run before reqTalk.
				System.out.println("user has not init the media component!");
				return null;
			}
			List<CodecInfo> codeClist = new ArrayList<CodecInfo>();
			// The codec list comes from the voice engine. A null or empty array aborts before any
			// request is sent.
			CodecInst[] codeInst = _voiceController.getCodecInst();
			if (null == codeInst || codeInst.length == 0) {
				System.out.println("get codec inst failed!");
				return null;
			}
			//codeInst[0]表示AMR-NB的对讲编码
			CodecInfo codeInfo = new CodecInfo.Builder()
							.plname("amrnb")
							.pltype(codeInst[0].plType())
							.plfreq(codeInst[0].plFrequency())
							.pacsize(codeInst[0].pacSize())
							.channels(codeInst[0].channels()).bitrate(codeInst[0].rate())
							.precision(16).build();
			// Only the first engine entry is offered. Its name strings are written as literals
			// both here and in the codec field, and precision is fixed at 16.
			codeClist.add(codeInfo);

			ReqStartTalkIpc reqMsg = new ReqStartTalkIpc.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.codec("amrnb").ipc_id(ipc_id)
					.app_support_codecs(codeClist).build();
			// Uses the default timeout through commonRequest.
			resObj = (ReqStartTalkIpc) commonRequest(reqMsg, 0);
			// The session fields change only on ERR_OK. app_ssrc from the reply is the value
			// stopTalk later sends back.
			if (null != resObj && ErrorCode.ERR_OK == resObj.res) {
				_isTalking = true;
				_ipcId = ipc_id;
				_ssrc = resObj.app_ssrc;
			}
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 结束对讲
	 * 
	 * @param ipc_id
	 *            结束对讲的IPC
	 * @param ssrc
	 *            对讲时的编码值
	 * @return null表示失败 或者 resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public ReqStopTalkIpc reqStopTalkIpc(String ipc_id, int ssrc) {
		ReqStopTalkIpc resObj;
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			ReqStopTalkIpc reqMsg = new ReqStopTalkIpc.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.ssrc(ssrc).build();
			// Stateless: it does not clear _isTalking or _ssrc. stopTalk is the method that also
			// stops the local encoder and resets the session.
			resObj = (ReqStopTalkIpc) commonRequest(reqMsg, 0);
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取IPC快照
	 * 
	 * @param ipc_ids
	 *            IPC ID
	 * @return null或者resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public GetIpcImg getIpcImg(List<String> ipc_ids) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			GetIpcImg reqMsg = new GetIpcImg.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_ids(ipc_ids).build();
			// 20 * 1000 = 20000. That is 20 seconds if the unit is milliseconds, as the 90-second
			// note in ipcBindSensors implies. The snapshot list can hold several IPC ids in one
			// call.
			return (GetIpcImg) commonRequest(reqMsg, 20*1000);//增加超时设置
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 给IPC绑定传感器
	 * 
	 * @param ipc_id
	 *            ipcID
	 * @param serial_number
	 *            传感器的编码
	 * @param type
	 *            传感器的类型
	 * @param sensor_name
	 *            传感器设置的名字
	 * @return null 表示失败 或者resObj.res为非ErrorCode.ERR_OK则代表异常，否则正常
	 */
	public IpcBindSensors ipcBindSensors(String ipc_id, String serial_number,
			ESensorType type, String sensor_name) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// sensor_name is sent as the raw bytes of String.getBytes(), which uses the platform
			// default charset (UTF-8 on Android). A null name throws here and the method returns
			// null.
			AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
					.serial_number(serial_number).type(type)
					.sensor_name(ByteString.of(sensor_name.getBytes())).build();
			IpcBindSensors reqMsg = new IpcBindSensors.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor(sensorInfo).build();
			// 90 * 1000 = 90000, the longest timeout in this class.
			return (IpcBindSensors) commonRequest(reqMsg, 90*1000);//设置90秒的超时时间
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 用户增加新的物业点
	 * 
	 * @param name
	 *            物业点的名字
	 * @param telephone
	 *            物业点的电话
	 * @param address_name
	 *            物业点的地址
	 * @return null表示错误 或者 resObj.res为非ErrorCode.ERR_OK则代表异常，否则正常
	 */
	public UserAddAddress userAddAddress(String name, String telephone,
			String address_name) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Only name, address and telephone are set on the AddressInfo; its other fields keep
			// their builder defaults.
			AddressInfo addrInfo = new AddressInfo.Builder()
					.name(name).address(address_name).telephone(telephone)
					.build();
			UserAddAddress reqMsg = new UserAddAddress.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address(addrInfo).build();
			return (UserAddAddress) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 检测IPC版本
	 * 
	 * @param ipc_id
	 *            IPCid 或者 IPC mac地址
	 * @return null表示异常，或者resObj.res非ErrorCode.ERR_OK则代表错误，否则有更新
	 */
	public CheckIpcUpdate checkIpcUpdate(String ipc_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Checks a single IPC; checkAllIpcUpdate covers every IPC of the account.
			CheckIpcUpdate reqMsg = new CheckIpcUpdate.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.build();
			return (CheckIpcUpdate) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 更新IPC版本
	 * 
	 * @param ipc_id
	 *            IPCid 或者IPC mac地址
	 * @param updateUrl
	 *            更新地址，可以从 检测IPC版本函数的返回中得到
	 * @return null表示失败，或者 resOb.res为非ErrorCode.ERR_OK则代表异常，否则正常。
	 */
	public updateIpcPackage updateIpcPackage(String ipc_id, String updateUrl) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// updateUrl is sent as given. This method does not call checkIpcUpdate itself.
			updateIpcPackage reqMsg = new updateIpcPackage.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.updateUrl(updateUrl).build();
			return (updateIpcPackage) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 更改密码
	 * 
	 * @param old_pwd
	 *            原始密码
	 * @param new_pwd
	 *            新密码
	 * @return null或者resObj.res非ErrorCode.ERR_OK则代表异常，否则为成功
	 */
	public UserChangePwd changePsw(String old_pwd, String new_pwd) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Both passwords go through MD5Util.toMD5, as at login. The mobile number comes from
			// the stored session rather than from an argument.
			UserChangePwd reqMsg = new UserChangePwd.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.mobile(AppInfo.mUserInfo.getMobile())
					.old_pwd(MD5Util.toMD5(old_pwd))
					.new_pwd(MD5Util.toMD5(new_pwd)).build();
			return (UserChangePwd) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 设置IPC OSD
	 * 
	 * @param ipc_id
	 *            IPC ID
	 * @param osdStr
	 *            显示值
	 * @return null表示失败，或者resObj.res 为非ErrorCode.ERR_OK则表示错误，否则为正常
	 */
	public SetIpcOsd setIpcOsd(String ipc_id, String osdStr) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The UTF-8 bytes are the fallback. The next block replaces them with GB2312 bytes,
			// and if that encoding throws, the UTF-8 bytes are sent instead.
			ByteString osdByteString = ByteString.encodeUtf8(osdStr);
			try{
				osdByteString = ByteString.of(osdStr.getBytes("gb2312"));
			}catch(Exception ee){
				ee.printStackTrace();
			}
			SetIpcOsd reqMsg = new SetIpcOsd.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.osd_string(osdByteString)
					.Charset("gb2312")
					.build();
			return (SetIpcOsd) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public SetIpcImageReverse setIpcImageReverse(String ipc_id,
			EImageReverseType type) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The reverse type is an enum sent as is.
			SetIpcImageReverse reqMsg = new SetIpcImageReverse.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.type(type).build();
			return (SetIpcImageReverse) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public AppGetPresetInfo appGetPresetInfo(String ipc_uuid) {

		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Preset calls key the camera by ipc_uuid rather than ipc_id. The modify, delete and
			// goto calls then name a preset by preset_number.
			AppGetPresetInfo reqMsg = new AppGetPresetInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.build();
			return (AppGetPresetInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public AppAddPreset appAddPreset(String ipc_uuid, String preset_name) {

		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Adding a preset sends only a name; no preset_number is set.
			AppAddPreset reqMsg = new AppAddPreset.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.preset_name(preset_name)
					.build();
			return (AppAddPreset) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public AppEditPresetInfo appModifyPreset(String ipc_uuid,
			String preset_name, int preset_number) {

		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Both the new name and the preset number are required, since the number identifies
			// which preset to rename.
			AppEditPresetInfo reqMsg = new AppEditPresetInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.preset_name(preset_name).preset_number(preset_number)
					.build();
			return (AppEditPresetInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public AppDelPreset appDelPreset(String ipc_uuid, int preset_number) {

		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Deletion needs only the camera and the preset number.
			AppDelPreset reqMsg = new AppDelPreset.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.preset_number(preset_number).build();
			return (AppDelPreset) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public AppGotoPreset appGotoPreset(String ipc_uuid, int preset_number) {

		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Goto sends the same two values as deletion, in a different message type.
			AppGotoPreset reqMsg = new AppGotoPreset.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.preset_number(preset_number).build();
			return (AppGotoPreset) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public AppGetPresetInfo setIpcImageReverse(String ipc_uuid) {

		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			AppGetPresetInfo reqMsg = new AppGetPresetInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.build();
			return (AppGetPresetInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public ForgetPwd forgetPwd(String appkey, String zone, String mobile,
			String newpwd, String code, int app_type, String app_factory) {
		try {
			// Pre-login call. newpwd goes through MD5Util.toMD5, while appkey, zone and code go as
			// given.
			if (!checkStatus(true, false)) {
				return null;
			}
			ForgetPwd reqMsg = new ForgetPwd.Builder()
					.appkey(appkey).zone(zone).mobile(mobile)
					.newpwd(MD5Util.toMD5(newpwd)).code(code)
					.app_type(app_type).app_factory(app_factory).build();
			return (ForgetPwd) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 找回密码
	 * 
	 * @param appkey
	 * @param zone
	 * @param mobile
	 * @param newpwd
	 * @param code
	 * @param PublicClient
	 * @return 如果失败，则返回null或者 resObj.res为非ErrorCode.ERR_OK值 成功则
	 *         resObj.res == ErrorCode.ERR_OK
	 */
	public ForgetPwd forgetPwdPublic(String appkey, String zone, String mobile,
			String newpwd, String code, String PublicClient) {
		// Public-client form with app_type fixed at 3.
		return forgetPwd(appkey, zone, mobile, newpwd, code, 3, PublicClient);
	}

	/**
	 * 新增的找回密码经过短信校验
	 * 
	 * @param mobile
	 * @param newpwd
	 * @param code
	 * @param app_type
	 * @param app_factory
	 * @return 如果失败，则返回null或者 resObj.res为非ErrorCode.ERR_OK值 成功则
	 *         resObj.res == ErrorCode.ERR_OK
	 */
	public ForgetPwdNew forgetPwdNew(String mobile, String newpwd,
			String code, int app_type, String app_factory) {
		try {
			if (!checkStatus(true, false)) {
				return null;
			}
			// Newer variant without appkey and zone; the code is the SMS code for this mobile.
			ForgetPwdNew reqMsg = new ForgetPwdNew.Builder()
					.mobile(mobile).newpwd(MD5Util.toMD5(newpwd)).code(code)
					.app_factory(app_factory).app_type(app_type).build();
			return (ForgetPwdNew) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 新增的找回密码经过短信校验
	 * 
	 * @param mobile
	 * @param newpwd
	 * @param code
	 * @param PublicClient
	 * @return 如果失败，则返回null或者 resObj.res为非ErrorCode.ERR_OK值 成功则
	 *         resObj.res == ErrorCode.ERR_OK
	 */
	public ForgetPwdNew forgetPwdNewPublic(String mobile, String newpwd,
			String code, String PublicClient) {
		// app_type 3 with the caller's client id, as in the other Public wrappers.
		return forgetPwdNew(mobile, newpwd, code, 3, PublicClient);
	}

	/**
	 * 手机号是否注册
	 * 
	 * @param mobile
	 *            手机号
	 * @return null表示失败 否则根据 resObj.res 判断手机号是否已经注册
	 */
	public MobileExists mobileExists(String mobile, int app_type,
			String app_factory) {
		try {
			if (!checkStatus(true, false)) {
				return null;
			}
			// Pre-login. The answer travels in res, so the caller reads res to learn whether the
			// number is taken.
			MobileExists reqMsg = new MobileExists.Builder()
					.mobile(mobile).app_type(app_type)
					.app_factory(app_factory).build();
			return (MobileExists) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public MobileExists mobileExistsPublic(String mobile, String PublicClient) {
		// Fixes app_type at 3.
		return mobileExists(mobile, 3, PublicClient);
	}

	public UserGetAddressIpcSensors getAddressIpcSensors(String ipc_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by the IPC id passed in, sent in the ipcid field.
			UserGetAddressIpcSensors reqMsg = new UserGetAddressIpcSensors.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipcid(ipc_id)
					.build();
			return (UserGetAddressIpcSensors) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public IpcRemoveSensors ipcRemoveSensors(String ipc_id, String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Removes one sensor from one IPC, naming both ids.
			IpcRemoveSensors reqMsg = new IpcRemoveSensors.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).build();
			return (IpcRemoveSensors) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public DelHomeAppliance delHomeAppliance(String ipc_id,
			String serial_number, String sensor_id, String home_appliance_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// An appliance is addressed by four values together: IPC id, sensor serial number,
			// sensor id and appliance id. The same four recur in the edit, control and study calls
			// below.
			DelHomeAppliance reqMsg = new DelHomeAppliance.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).serial_number(serial_number)
					.home_appliance_id(home_appliance_id).build();
			return (DelHomeAppliance) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppGetCentralAirConditioningStatus appGetCentralAirConditioningStatus(
			String ipc_id, String sensor_mac, String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Air-conditioning status is keyed by IPC id, sensor MAC and sensor id together.
			AppGetCentralAirConditioningStatus reqMsg = new AppGetCentralAirConditioningStatus.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).sensor_mac(sensor_mac).build();
			return (AppGetCentralAirConditioningStatus) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public EditHomeAppliance editHomeAppliance(String ipc_id,
			String serial_number, String sensor_id, String home_appliance_id,
			String home_appliance_name, String room_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// room_id is sent along with the new name, so the same request carries the appliance's
			// room as well as its label.
			EditHomeAppliance reqMsg = new EditHomeAppliance.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).serial_number(serial_number)
					.home_appliance_id(home_appliance_id)
					.home_appliance_name(home_appliance_name).room_id(room_id)
					.build();
			return (EditHomeAppliance) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ControlApplianceKeyButton controlApplianceKeyButton(String ipc_id,
			String serial_number, String sensor_id, String home_appliance_id,
			int key_number) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// key_number selects which learned button of the appliance to fire.
			ControlApplianceKeyButton reqMsg = new ControlApplianceKeyButton.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).serial_number(serial_number)
					.home_appliance_id(home_appliance_id)
					.key_number(key_number).build();
			return (ControlApplianceKeyButton) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence(
			String ipc_id, String home_appliance_id, int key_number,
			String key_scence_name) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			List<ApplianceScenceKeySceneInfo> keySceneInfo = new ArrayList<ApplianceScenceKeySceneInfo>();
			// Wraps one key number and its scene name into a one-element list, the shape the
			// message expects.
			ApplianceScenceKeySceneInfo info = new ApplianceScenceKeySceneInfo.Builder()
					.key_number(key_number).key_scence_name(key_scence_name)
					.build();
			keySceneInfo.add(info);
			DelAlreadyStudyApplianceScence reqMsg = new DelAlreadyStudyApplianceScence.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.home_appliance_id(home_appliance_id)
					.key_scences(keySceneInfo).build();
			return (DelAlreadyStudyApplianceScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence(
			String ipc_id, String home_appliance_id, List<Integer> key_numbers) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			List<ApplianceScenceKeySceneInfo> keySceneInfo = new ArrayList<ApplianceScenceKeySceneInfo>();
			// One entry per key number, with no names. An empty list sends an empty key_scences,
			// and a null list throws in the loop so the method returns null.
			for (Integer knum : key_numbers) {
				ApplianceScenceKeySceneInfo info = new ApplianceScenceKeySceneInfo.Builder()
						.key_number(knum).build();
				keySceneInfo.add(info);
			}
			DelAlreadyStudyApplianceScence reqMsg = new DelAlreadyStudyApplianceScence.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.home_appliance_id(home_appliance_id)
					.key_scences(keySceneInfo).build();
			return (DelAlreadyStudyApplianceScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public EditAlreadyStudyApplianceScence editAlreadyStudyApplianceScence(
			String ipc_id, String home_appliance_id, int key_number,
			String key_scence_name) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			List<ApplianceScenceKeySceneInfo> keySceneInfo = new ArrayList<ApplianceScenceKeySceneInfo>();
			// Edit uses the same one-element list shape as the single-key delete, with the new
			// name in key_scence_name.
			ApplianceScenceKeySceneInfo info = new ApplianceScenceKeySceneInfo.Builder()
					.key_number(key_number).key_scence_name(key_scence_name)
					.build();
			keySceneInfo.add(info);
			EditAlreadyStudyApplianceScence reqMsg = new EditAlreadyStudyApplianceScence.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.home_appliance_id(home_appliance_id)
					.key_scences(keySceneInfo).build();
			return (EditAlreadyStudyApplianceScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AddHomeAppliance addHomeAppliance(String ipc_id,
			String serial_number, String sensor_id, SensorChildEntity appliance) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The SensorChildEntity is passed through whole; no field of it is checked here.
			AddHomeAppliance reqMsg = new AddHomeAppliance.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).serial_number(serial_number)
					.home_appliance(appliance).build();
			return (AddHomeAppliance) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public StartStudyApplianceButton studyApplianceKeyButton(String ipc_id,
			String serial_number, String sensor_id, String home_appliance_id,
			int key_number) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Starts learning one key. stopStudyApplianceButton ends it and takes the same four
			// ids plus the key.
			StartStudyApplianceButton reqMsg = new StartStudyApplianceButton.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).serial_number(serial_number)
					.home_appliance_id(home_appliance_id)
					.key_number(key_number).build();
			return (StartStudyApplianceButton) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public StopStudyApplianceButton stopStudyApplianceButton(String ipc_id,
			String serial_number, String sensor_id, String home_appliance_id,
			int key_number, String key_scence_name, boolean is_give_up) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// key_number and key_scence_name are packed into one ApplianceScenceKeySceneInfo.
			// is_give_up is sent as given.
			StopStudyApplianceButton reqMsg = new StopStudyApplianceButton.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id)
					.serial_number(serial_number)
					.home_appliance_id(home_appliance_id)
					.key_scence(
							new ApplianceScenceKeySceneInfo.Builder()
									.key_number(key_number)
									.key_scence_name(key_scence_name).build())
					.is_give_up(is_give_up).build();
			return (StopStudyApplianceButton) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetAlreadyStudyApplianceButton getAlreadyStudyApplianceScence(
			String ipc_id, String home_appliance_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Lists learned keys for one appliance under one IPC.
			GetAlreadyStudyApplianceButton reqMsg = new GetAlreadyStudyApplianceButton.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.home_appliance_id(home_appliance_id).build();
			return (GetAlreadyStudyApplianceButton) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取升级消息
	 * 
	 * @return null或者升级消息 Ignore表示是否忽略此次更新 UseCustomUpdate 表示是否使用自定义更新
	 */
	public AppUpdateMsg getAppUpdateMsg() {
		try {
			// Needs neither service info nor a login. It reads a plain-text body from a fixed
			// address that is separate from the stored request URL.
			String result = NetUtil
					.getHtmlBody("http://updates.example:6639/file_upload/AppUpdateMsg/AppUpdateMsg.txt");
			// A null or empty body gives null before any JSON parsing.
			if (result == null || result.equals("")) {
				return null;
			}
			AppUpdateMsg appUpdateMsg = new AppUpdateMsg();
			JSONObject jsonObject = new JSONObject(result);
			// getString throws JSONException when a key is missing, which ends in the catch and a
			// null return. parseBoolean yields true only for "true", ignoring case, so any other
			// text reads as false.
			appUpdateMsg.mIgnore = Boolean.parseBoolean(jsonObject
					.getString("Ignore"));
			appUpdateMsg.mUseCustomUpdate = Boolean.parseBoolean(jsonObject
					.getString("UseCustomUpdate"));
			return appUpdateMsg;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 修改物业点信息
	 * 
	 * @param address
	 *            原始物业点信息
	 * @param DayDefenceTime
	 *            白天安防时间段 如："17:20-18:30"
	 * @param noDefenceTime
	 *            无安防时间段 如："17:20-18:30"
	 * @return 错误时返回null或者res为非ErrorCode.ERR_OK 否则正确返回
	 */
	public EditAddressInfo editAddrInfo(AddressInfo address,
			String DayDefenceTime, String noDefenceTime) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// A null address throws in newBuilder and the method returns null.
			AddressInfo addrNew = null;
			// Both times must be non-null to be applied. If only one is given, neither is set and
			// the address is sent as a plain copy.
			if (null != DayDefenceTime && null != noDefenceTime) {
				addrNew = address.newBuilder().DayDefenceTime(DayDefenceTime)
						.noDefenceTime(noDefenceTime).build();
			} else {
				addrNew = address.newBuilder().build();
			}
			if (addrNew != null) {
				EditAddressInfo reqMsg = new EditAddressInfo.Builder()
						.userid(AppInfo.mUserInfo.getUserId())
						.clientid(AppInfo.mUserInfo.getClientId())
						.address(addrNew).build();
				return (EditAddressInfo) commonRequest(reqMsg, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public EditHomeInfo editAddrInfo(AddressInfo homeinfo) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The one-argument overload sends EditHomeInfo instead of EditAddressInfo, with the
			// AddressInfo unchanged.
			EditHomeInfo reqMsg = new EditHomeInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address(homeinfo).build();
			return (EditHomeInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 更新IPC WIFI信息
	 */
	public UpdateIpcWifipwd updateIpcWifiPsw(String ipc_uuid,
			IpcEncryptType type, String bssid, ByteString ssid, String password) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// ssid is a ByteString, so a network name goes as raw bytes with no charset
			// conversion; password and bssid go as strings.
			UpdateIpcWifipwd reqMsg = new UpdateIpcWifipwd.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_uuid(ipc_uuid).encryptType(type).ssid(ssid)
					.password(password).bssid(bssid).build();
			return (UpdateIpcWifipwd) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 检测所有IPC的升级
	 */
	public CheckAllIpcUpdate checkAllIpcUpdate() {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// No IPC list is sent; the whole account is checked.
			CheckAllIpcUpdate reqMsg = new CheckAllIpcUpdate.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			return (CheckAllIpcUpdate) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 批量升级IPC
	 */
	public AllIpcUpdate allIpcUpdate(List<IpcInfomation> ipc_vs) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The list of IpcInfomation entries is sent as given, with no filtering here.
			AllIpcUpdate reqMsg = new AllIpcUpdate.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_vs(ipc_vs)
					.build();
			return (AllIpcUpdate) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取IPC 月录像
	 */
	public appGetIpcFileMonthInfo appGetIpcFileMonthInfo(String ipc_uuid,
			List<String> get_month) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// get_month is a list, so several months can be asked for in one request.
			appGetIpcFileMonthInfo reqMsg = new appGetIpcFileMonthInfo.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_uuid(ipc_uuid).get_month(get_month).build();
			return (appGetIpcFileMonthInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取IPC 日录像
	 */
	public appGetIpcFileInfo appGetIpcFileInfo(String ipc_uuid, String get_day,
			int limt, int offset) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Day files are paged with limit and offset, like the event lists.
			appGetIpcFileInfo reqMsg = new appGetIpcFileInfo.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).limit(limt)
					.offset(offset).ipc_uuid(ipc_uuid).get_day(get_day).build();
			return (appGetIpcFileInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 下载录像
	 */
	public appDownloadIpcFile appDownloadIpcFile(String ipc_uuid,
			String file_id, String time_stamp) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// A file is named by file_id plus time_stamp, both passed through unchanged.
			appDownloadIpcFile reqMsg = new appDownloadIpcFile.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_uuid(ipc_uuid).file_id(file_id).time_stamp(time_stamp)
					.build();
			return (appDownloadIpcFile) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 终止录像下载
	 */
	public stopDownloadFile stopDownloadFile(String ipc_uuid, String file_id,
			String rtsp_url) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// rtsp_url is sent back as supplied; this object keeps no record of active downloads.
			stopDownloadFile reqMsg = new stopDownloadFile.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_uuid(ipc_uuid).file_id(file_id).rtsp_url(rtsp_url)
					.build();
			return (stopDownloadFile) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 实时获取IPC的状态
	 */
	public refreshIpc getIpcStatus(String ipc_uuid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by ipc_uuid; the reply type doubles as the request type.
			refreshIpc reqMsg = new refreshIpc.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.build();
			return (refreshIpc) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 格式化IPC TF卡
	 */

	public FormatIpcTF formatIpcTF(String ipc_uuid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sends a format command for the card in one IPC; nothing here asks for confirmation.
			FormatIpcTF reqMsg = new FormatIpcTF.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.build();
			return (FormatIpcTF) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据产品ID获取 IPC是否在线
	 */

	public refreshIpcIsOnline refreshIpcIsOnline(String ipc_productionId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by production id rather than IPC id. ipc_factory is a fixed literal, not an
			// argument.
			refreshIpcIsOnline reqMsg = new refreshIpcIsOnline.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_productionid(ipc_productionId).ipc_factory("ajb-ipc")
					.build();
			return (refreshIpcIsOnline) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 控制IPC移动
	 * 
	 */
	public AppControlPTZ appControlPTZ(String ipc_uuid,
			MoveToPosition move_to_position) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The MoveToPosition value is passed through unchanged.
			AppControlPTZ reqMsg = new AppControlPTZ.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.move_to_position(move_to_position).ipc_uuid(ipc_uuid)
					.build();
			return (AppControlPTZ) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 批量设置IPC布防
	 * 
	 * @param ipc_id
	 *            IPC的ID列表
	 * @param safe_status
	 *            ture表示 设防 false表示 解防
	 * @param defense_delay
	 *            表示检测人员离开后多少时间触发告警
	 * @return null表示 异常 或者 resObj.res 非ErrorCode.ERR_OK表示异常 正常否则
	 */
	public IpcSetAgainst ipcSetAgainst(List<String> ipc_id,
			boolean safe_status, int defense_delay) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// One arm flag and one defence delay are applied to every IPC in the list.
			IpcSetAgainst reqMsg = new IpcSetAgainst.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.safe_status(Boolean.valueOf(safe_status)).defense_delay(defense_delay)
					.build();
			return (IpcSetAgainst) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 修改IPC配置信息
	 * 
	 * @param infomation
	 *            修改后的IPC的配置信息
	 * @return null表示异常或者 resObj.res 非ErrorCode.ERR_OK 表示异常 正常否则
	 */
	public UpdateIpcInfo updateIpcInfo(IpcInfomation infomation) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sends the whole IpcInfomation object, so every field it holds goes to the server.
			UpdateIpcInfo reqMsg = new UpdateIpcInfo.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipcinfo(infomation).build();
			return (UpdateIpcInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 
	 * @param requestId
	 *            设置这次消息请求的ID
	 * @param username
	 *            用户名
	 * @param password
	 *            密码
	 * @param PublicClient
	 *            第三方的Client ID
	 * @param isOverSea
	 *            是否为国外环境
	 * @param timezoneName
	 *            时区的名字
	 * @param timezoneOffset
	 *            时区的offset
	 * @param language
	 *            语言
	 * @return null或者res返回为非ErrorCode.ERR_OK 则表示错误 正常为正确
	 */
	HomeUserLogin homeUserLoginInner(String requestId, String username,
			String password, String PublicClient, boolean isOverSea,
			String timezoneName, int timezoneOffset, LangType language) {
		try {
			// Pre-login, like userLoginInner.
			if (!checkStatus(true, false)) {
				return null;
			}
			// Differs from userLoginInner: app_type is fixed at 2, the device id comes from
			// PhoneInfo.getUniqueId, and region, language and time zone are sent too. For example,
			// isOverSea true sends app_area_type 2 and false sends 1.
			HomeUserLogin reqMsg = new HomeUserLogin.Builder()
					.mobile(username).pwd(MD5Util.toMD5(password))
					.app_type(2)
					.app_factory(PublicClient)
					.device_id(PhoneInfo.getUniqueId(_context))
					.ostype(TerminalOSType.Android)
					.app_area_type(isOverSea ? 2 : 1).language(language)
					.time_zone(timezoneName)
					.time_zone_offset(Integer.valueOf(timezoneOffset)).build();
			// Explicit-URL overload, so requestId is used and the offline check still runs.
			HomeUserLogin resObj = (HomeUserLogin) commonRequestInner(reqMsg, AppInfo.mServiceInfo
							.getRequestUrl(), 0, requestId);
			if (null != resObj) {
				// On ERR_OK the session is stored exactly as userLoginInner does, so every
				// logged-in call works after either login.
				if (ErrorCode.ERR_OK == resObj.res) {
					UserInfo userInfo = new UserInfo();
					userInfo.setClientId(resObj.clientid);
					userInfo.setUserId(resObj.userid);
					userInfo.setMobile(resObj.mobile);
					userInfo.setPsw(resObj.pwd);
					AppInfo.mServiceInfo.updatePush(resObj.pull_url_safe,
							resObj.pull_url2);
					AppInfo.mUserInfo = userInfo;
					AppInfo.mIsLogin = true;
				}
			}
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AddRoom addRoom(String roomname, String picurl, int roomtype) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The new RoomEntity has no roomid; editRoom is the call that sets one.
			AddRoom reqMsg = new AddRoom.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.myroom(
							new RoomEntity.Builder()
									.roomname(roomname).picurl(picurl)
									.roomtype(roomtype).build()).build();
			return (AddRoom) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AddRoom_01 addRoom_01(String roomname, int roomtype, String homeId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// homeId goes both on the request and inside the RoomEntity, and picurl is explicitly
			// null.
			AddRoom_01 reqMsg = new AddRoom_01.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(homeId)
					.myroom(
							new RoomEntity.Builder()
									.roomname(roomname).picurl(null)
									.roomtype(roomtype).address_id(homeId)
									.build()).build();
			return (AddRoom_01) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public EditRoom editRoom(String roomid, String roomname, String picurl,
			int roomtype) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// roomid picks the room; name, picture and type are all sent, replacing what is
			// stored.
			EditRoom reqMsg = new EditRoom.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.myroom(
							new RoomEntity.Builder().roomid(roomid)
									.roomname(roomname).picurl(picurl)
									.roomtype(roomtype).build()).build();
			return (EditRoom) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public DelRoom delRoom(List<String> roomids) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Deletes a list of rooms in one request.
			DelRoom reqMsg = new DelRoom.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).roomids(roomids)
					.build();
			return (DelRoom) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public SwitchLanguage switchLanguage(LangType language) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The language is an enum sent as is; homeUserLoginInner sends the same type at login.
			SwitchLanguage reqMsg = new SwitchLanguage.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.language(language).build();
			return (SwitchLanguage) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetAllRoom getAllRoom() {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Not scoped to an address; getRoomByHomeId is the per-address form.
			GetAllRoom reqMsg = new GetAllRoom.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			return (GetAllRoom) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetAllRoom_01 getRoomByHomeId(String homeid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			GetAllRoom_01 reqMsg = new GetAllRoom_01.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).address_id(homeid)
					.build();
			return (GetAllRoom_01) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public HomeDeviceStatus getAllRoomInHome(String homeid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Builds the same HomeDeviceStatus request as homeDeviceStatus below, keyed by home
			// id.
			HomeDeviceStatus reqMsg = new HomeDeviceStatus.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).home_id(homeid)
					.build();
			return (HomeDeviceStatus) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取某个物业点下面的所有场景
	public GetAllScence_01 getSceneByHomeId(String homeid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Scenes for one address, sent in the address_id field.
			GetAllScence_01 reqMsg = new GetAllScence_01.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).address_id(homeid)
					.build();
			return (GetAllScence_01) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 添加子用户
	public AddUser addUser(String usermobile, String username, String userpass,
			List<String> addr_uuids, int rights) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The sub-user password goes through MD5Util.toMD5. addr_uuids and rights are sent as
			// given.
			AddUser reqMsg = new AddUser.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.addr_uuids(addr_uuids).usermobile(usermobile)
					.username(username).userpass(MD5Util.toMD5(userpass))
					.rights(rights).build();
			return (AddUser) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除子帐号
	public DelSubUser delSubUser(String accountid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Removes one sub-account by its account id.
			DelSubUser reqMsg = new DelSubUser.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.accountid(accountid).build();
			return (DelSubUser) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除多个子帐号
	public MutiDelSubUser delSubUsers(List<String> accountids) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The id list goes into the field named accountid.
			MutiDelSubUser reqMsg = new MutiDelSubUser.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.accountid(accountids).build();
			return (MutiDelSubUser) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取子帐号
	public GetAllSubUser getAllSubUser() {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sends only the session ids.
			GetAllSubUser reqMsg = new GetAllSubUser.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			return (GetAllSubUser) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改子帐号的备注和权限
	public EditSubUser editSubUserRemarkName(String accountid, String username,
			List<String> addr_uuids, int rights) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Name, address list and rights are all sent, so this request always carries the full
			// set.
			EditSubUser reqMsg = new EditSubUser.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.accountid(accountid).username(username)
					.addr_uuids(addr_uuids).rights(rights).build();
			return (EditSubUser) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 给房间添加摄像头
	public HomeBindIpc homeBindIpc(String roomid, IpcInfomation ipcinfo) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Binds one camera described by IpcInfomation to one room.
			HomeBindIpc reqMsg = new HomeBindIpc.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).roomid(roomid)
					.homeipc(ipcinfo).build();
			return (HomeBindIpc) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 给房间添加传感器
	public HomeBindSensors homeBindSensors(String roomid, String ipcid,
			AppSensorInfo sensor) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Binds an AppSensorInfo to a room through the named IPC.
			HomeBindSensors reqMsg = new HomeBindSensors.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).roomid(roomid)
					.ipc_id(ipcid).sensor(sensor).build();
			return (HomeBindSensors) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 增加场景
	public AddScence addScence(ScenceEntity scenceEntity) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The scene entity is sent whole; no address is attached separately.
			AddScence reqMsg = new AddScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.myscence(scenceEntity).build();
			return (AddScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 增加场景(仅在地址ID下增加添加场景)
	public AddScence_01 addScence_01(ScenceEntity scenceEntity) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// address_id is read from the entity itself, so the entity must already carry it; a
			// null entity throws and returns null.
			AddScence_01 reqMsg = new AddScence_01.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.myscence(scenceEntity).address_id(scenceEntity.address_id)
					.build();
			return (AddScence_01) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改场景
	public EditScence editScence(ScenceEntity scenceEntity,
			List<ScenceDeviceEntity> devices) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sends the scene together with its full device list.
			EditScence reqMsg = new EditScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.myscence(scenceEntity).scence_device(devices).build();
			return (EditScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除多个场景（ids 可以是1个，也可以是多个）
	public DelScence delScence(List<String> scenceids) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Accepts one or many scene ids in a single list.
			DelScence reqMsg = new DelScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scenceids(scenceids).build();
			return (DelScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 终端设置IPC开关
	public IPCmotionSwitch iPCmotionSwitch(String ipcid, boolean isactive) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// isactive is sent as a primitive boolean.
			IPCmotionSwitch reqMsg = new IPCmotionSwitch.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipcid)
					.isactive(isactive).build();
			return (IPCmotionSwitch) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 终端设置IPC自动升级开关
	public IpcAutoLevelUp ipcAutoLevelUp(String ipcid, boolean levelUp) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// levelUp maps to the level_up field.
			IpcAutoLevelUp reqMsg = new IpcAutoLevelUp.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipcid)
					.level_up(levelUp).build();
			return (IpcAutoLevelUp) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 终端设置IPC语音提示开关
	public IpcPromptSwitch ipcPromptSwitch(String ipcid, boolean isactive) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// isactive maps to voice_prompt_active.
			IpcPromptSwitch reqMsg = new IpcPromptSwitch.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipcid)
					.voice_prompt_active(isactive).build();
			return (IpcPromptSwitch) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 终端设置IPC摄像头工作模式
	public AppIPCVideoSwitch getAppIPCVideoSwitch(String ipcid,
			boolean videoswitch_status) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Despite the get prefix, this sends a setting, videoswitch_status.
			AppIPCVideoSwitch reqMsg = new AppIPCVideoSwitch.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipcid)
					.videoswitch_status(videoswitch_status).build();
			return (AppIPCVideoSwitch) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 终端设置IPC的录像是否循环
	public AppSetIpcRecording appSetIpcRecording(String ipcid, boolean forever) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// forever is sent as given.
			AppSetIpcRecording reqMsg = new AppSetIpcRecording.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipcid)
					.forever(forever).build();
			return (AppSetIpcRecording) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取所有场景
	public GetAllScence getAllScence() {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Account-wide scene list; getSceneByHomeId is the per-address form.
			GetAllScence reqMsg = new GetAllScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			return (GetAllScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetScenceInfo getScenceInfo(String scenceid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// One scene by its id.
			GetScenceInfo reqMsg = new GetScenceInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scence_id(scenceid).build();
			return (GetScenceInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 控制设备
	public DeviceAction deviceAction(List<DeviceEntity> device) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// A list of DeviceEntity values is sent in one request.
			DeviceAction reqMsg = new DeviceAction.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).device(device)
					.build();
			return (DeviceAction) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 执行场景
	public OpenScence openScence(String scenceid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Runs a stored scene by id.
			OpenScence reqMsg = new OpenScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).scence_id(scenceid)
					.build();
			return (OpenScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取房间设备状态
	public RoomDeviceStatus roomDeviceStatus(String roomid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Status of the devices in one room.
			RoomDeviceStatus reqMsg = new RoomDeviceStatus.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).roomid(roomid)
					.build();
			return (RoomDeviceStatus) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除房间设备
	public RemoveDevice removeDevice(String device_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Removes a device by id only.
			RemoveDevice reqMsg = new RemoveDevice.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.device_id(device_id).build();
			return (RemoveDevice) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改设备备注名
	public EditDeviceName editDeviceName(String device_id, String device_name) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Renames a device by id.
			EditDeviceName reqMsg = new EditDeviceName.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.device_id(device_id).device_name(device_name).build();
			return (EditDeviceName) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取物业点传感器上一次的值 sensor_type 根据ESensorType返回类型获取
	public GetHomeSensorLastValue getHomeSensorLastValue(String homeid,
			ESensorType type) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The enum's numeric getValue() is sent, not the enum itself. A null type throws and
			// the method returns null.
			GetHomeSensorLastValue reqMsg = new GetHomeSensorLastValue.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_type(type.getValue()).home_id(homeid).build();
			return (GetHomeSensorLastValue) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetHomeSensorLastValue getHomeSensorLastValue_02(String homeid,
			String sensorId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Same message keyed by sensor id instead of sensor type, returning the same reply
			// type.
			GetHomeSensorLastValue reqMsg = new GetHomeSensorLastValue.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensorId).home_id(homeid).build();
			return (GetHomeSensorLastValue) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改分时场景的定时任务
	public MultiEditTimeScence multiEditTimeScence(String scence_id,
			ScenceTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The scene id plus the full ScenceTask are sent.
			MultiEditTimeScence reqMsg = new MultiEditTimeScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scence_id(scence_id).task(task).build();
			return (MultiEditTimeScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改传感器的定时任务
	public AppEditSensorTimeTask appEditSensorTimeTask(String sensor_id,
			SensorTimeTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The sensor id and the full SensorTimeTask are sent.
			AppEditSensorTimeTask reqMsg = new AppEditSensorTimeTask.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).task(task).build();
			return (AppEditSensorTimeTask) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除分时场景
	public MultiDelTimeScence multiDelTimeScence(String scence_id,
			ScenceTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The whole ScenceTask is sent to identify the task to delete.
			MultiDelTimeScence reqMsg = new MultiDelTimeScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scence_id(scence_id).task(task).build();
			return (MultiDelTimeScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 新增分时场景
	public MultiAddTimeScence multiAddTimeScence(String scence_id,
			ScenceTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Adds a task under the given scene id.
			MultiAddTimeScence reqMsg = new MultiAddTimeScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scence_id(scence_id).task(task).build();
			return (MultiAddTimeScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 增加传感器的定时任务
	public AppAddSensorTimeTask appAddSensorTimeTask(String sensor_id,
			SensorTimeTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Adds a timed task for one sensor.
			AppAddSensorTimeTask reqMsg = new AppAddSensorTimeTask.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).task(task).build();
			return (AppAddSensorTimeTask) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改传感器的定时任务
	public AppEditSensorTimeTask appEditSensorTimeTaskTask(String sensor_id,
			SensorTimeTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Builds exactly the same request as appEditSensorTimeTask.
			AppEditSensorTimeTask reqMsg = new AppEditSensorTimeTask.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).task(task).build();
			return (AppEditSensorTimeTask) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取一个传感器的日用电量
	public AppGetDailyElectricityConsum getDailyElectricityConsum(
			String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Daily, weekly and monthly consumption differ only in message type; each takes one
			// sensor id.
			AppGetDailyElectricityConsum reqMsg = new AppGetDailyElectricityConsum.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).build();
			return (AppGetDailyElectricityConsum) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取一个传感器的周用电量
	public AppGetWeeklyElectricityConsum getWeeklyElectricityConsum(
			String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Weekly consumption for one sensor.
			AppGetWeeklyElectricityConsum reqMsg = new AppGetWeeklyElectricityConsum.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).build();
			return (AppGetWeeklyElectricityConsum) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取一个传感器的月用电量
	public AppGetMonthlyElectricityConsum getMonthlyElectricityConsum(
			String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Monthly consumption for one sensor.
			AppGetMonthlyElectricityConsum reqMsg = new AppGetMonthlyElectricityConsum.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).build();
			return (AppGetMonthlyElectricityConsum) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 开启或者关闭物业点安防状态
	public HomeSetAgainst homeSetAgainst(String address_id, boolean safe_status) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The argument named address_id is sent as home_id, and the flag is boxed.
			HomeSetAgainst reqMsg = new HomeSetAgainst.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.home_id(address_id).safe_status(Boolean.valueOf(safe_status))
					.build();
			return (HomeSetAgainst) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetIpcAirQuality getIpcAirQuality(String homeid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Air quality is asked for a whole home, not a single IPC.
			GetIpcAirQuality reqMsg = new GetIpcAirQuality.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).home_id(homeid)
					.build();
			return (GetIpcAirQuality) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 控制智能插座定时开关电
	public AppSetPlugbaseSwitchCountdown appSetPlugbaseSwitchCountdown(
			String ipc_id, String sensor_id, int count_down_time, boolean enable) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// count_down_time is boxed into the times field and enable into enable, so the timer
			// can be switched off by sending false.
			AppSetPlugbaseSwitchCountdown reqMsg = new AppSetPlugbaseSwitchCountdown.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_id(ipc_id).sensor_id(sensor_id)
					.times(Integer.valueOf(count_down_time)).enable(Boolean.valueOf(enable))
					.build();
			return (AppSetPlugbaseSwitchCountdown) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取传感器的定时任务列表
	public AppGetSensorTimeTask appGetSensorTimeTask(String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Lists timed tasks for one sensor.
			AppGetSensorTimeTask reqMsg = new AppGetSensorTimeTask.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).build();
			return (AppGetSensorTimeTask) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除传感器的定时任务
	public AppDelSensorTimeTask appDelSensorTimeTask(String sensor_id,
			SensorTimeTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The full task is sent to say which one to delete.
			AppDelSensorTimeTask reqMsg = new AppDelSensorTimeTask.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).task(task).build();
			return (AppDelSensorTimeTask) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// update home user info
	public EditHomeUserInfo editHomeUserInfo(String user_picurl,
			String user_name, String user_addr) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Picture URL, name and address are all sent together.
			EditHomeUserInfo reqMsg = new EditHomeUserInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.user_picurl(user_picurl).user_name(user_name)
					.user_addr(user_addr).build();
			return (EditHomeUserInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 用户增加家
	UserAddHome userAddHome(String name, String telephone, String address_name) {
		// Package-private. It builds the same AddressInfo as userAddAddress but sends UserAddHome.
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			AddressInfo addrInfo = new AddressInfo.Builder()
					.name(name).address(address_name).telephone(telephone)
					.build();
			UserAddHome reqMsg = new UserAddHome.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address(addrInfo).build();
			return (UserAddHome) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改场景标题
	public EditScenceBaseInfo editScenceBaseInfo(String scence_id,
			String scence_name) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Changes only the scene name.
			EditScenceBaseInfo reqMsg = new EditScenceBaseInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scence_id(scence_id).scence_name(scence_name).build();
			return (EditScenceBaseInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// get room device
	public GetRoomDevice getRoomDevice(String room_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Devices of one room.
			GetRoomDevice reqMsg = new GetRoomDevice.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).roomid(room_id)
					.build();
			return (GetRoomDevice) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改设备名称
	public EditSensorChildDeviceName editSensorChildDeviceName(
			String child_device_id, String child_device_name) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Renames a child device by its own id.
			EditSensorChildDeviceName reqMsg = new EditSensorChildDeviceName.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.child_device_id(child_device_id)
					.child_device_name(child_device_name).build();
			return (EditSensorChildDeviceName) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 重置子帐号密码
	public ResetChildAccountPass resetChildAccountPass(String child_userid,
			String child_pass) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The new sub-account password goes through MD5Util.toMD5 like every other password
			// here.
			ResetChildAccountPass reqMsg = new ResetChildAccountPass.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.child_userid(child_userid)
					.child_pass(MD5Util.toMD5(child_pass)).build();
			return (ResetChildAccountPass) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 多设备多控
	public AppMutiDeviceControl appMutiDeviceControl(
			List<DeviceControl> control_data) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Many control entries go in one request.
			AppMutiDeviceControl reqMsg = new AppMutiDeviceControl.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.control_data(control_data).build();
			return (AppMutiDeviceControl) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取物业点下所有传感器
	public GetHomeAllSensor getHomeAllSensor(String home_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// All sensors under one home id.
			GetHomeAllSensor reqMsg = new GetHomeAllSensor.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).home_id(home_id)
					.build();
			return (GetHomeAllSensor) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 设置联动场景的设备安防屏蔽
	public AppMutiLinkageScenceAlarm appMutiLinkageScenceAlarm(String scence_id,
			List<LinkageScenceAlarm> ipc_linkagescences) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The scene id plus a list of per-IPC LinkageScenceAlarm entries.
			AppMutiLinkageScenceAlarm reqMsg = new AppMutiLinkageScenceAlarm.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scence_id(scence_id)
					.ipc_linkagescences(ipc_linkagescences).build();
			return (AppMutiLinkageScenceAlarm) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 移动设备到另外的房间
	public MoveDevice2Room moveDevice2Room(String address_id,
			List<String> sensors_uuid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The argument named address_id is sent as home_id, together with the sensor uuids to
			// move.
			MoveDevice2Room reqMsg = new MoveDevice2Room.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.home_id(address_id).sensors_uuid(sensors_uuid).build();
			return (MoveDevice2Room) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取该物业点下所有设备信息
	public HomeDeviceStatus homeDeviceStatus(String address_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Builds the same request as getAllRoomInHome.
			HomeDeviceStatus reqMsg = new HomeDeviceStatus.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).home_id(address_id)
					.build();
			return (HomeDeviceStatus) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// IPC频闪设置
	public AppIPCSeeFlashing appIPCSeeFlashing(String ipc_id,
			boolean ipc_seeflashing) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// ipc_id is set before the session ids here; the builder order does not change the
			// message.
			AppIPCSeeFlashing reqMsg = new AppIPCSeeFlashing.Builder()
					.ipc_id(ipc_id).user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_seeflashing(ipc_seeflashing).build();
			return (AppIPCSeeFlashing) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 解绑传感器
	public HomeReSetSensors homeReSetSensors(String room_id, String ipc_id,
			AppSensorInfo nsensor) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sends room, IPC and sensor together.
			HomeReSetSensors reqMsg = new HomeReSetSensors.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).roomid(room_id)
					.ipc_id(ipc_id).sensor(nsensor).build();
			return (HomeReSetSensors) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除一条报警信息
	public DelAlarm delAlarm(String alarm_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Wraps one id in a list; delAlarmList sends the same message for many ids.
			List<String> alarm_ids = new ArrayList<String>();
			alarm_ids.add(alarm_id);
			DelAlarm reqMsg = new DelAlarm.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.alarm_ids(alarm_ids).build();
			return (DelAlarm) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除报警信息
	public DelAlarm delAlarmList(List<String> alarm_ids) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The list is sent as given; a null or empty list is not checked here.
			DelAlarm reqMsg = new DelAlarm.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.alarm_ids(alarm_ids).build();
			return (DelAlarm) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取联动场景的设备安防屏蔽情况
	public GetLinkageScenceAlarm getLinkageScenceAlarm(String scence_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Reads back what appMutiLinkageScenceAlarm sets, keyed by scene id.
			GetLinkageScenceAlarm reqMsg = new GetLinkageScenceAlarm.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.scence_id(scence_id).build();
			return (GetLinkageScenceAlarm) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 修改手机号码
	public ChangeMobile getChangeMobile(String old_mobile, String new_mobile,
			String newmobile_area_code, String sms_code, String app_factory) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// app_type is fixed at 2 while app_factory comes from the caller; the old and new
			// numbers and the SMS code go as given.
			ChangeMobile reqMsg = new ChangeMobile.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).app_type(2)
					.app_factory(app_factory).old_mobile(old_mobile)
					.new_mobile(new_mobile)
					.newmobile_area_code(newmobile_area_code).sms_code(sms_code)
					.build();
			return (ChangeMobile) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 智能锁关联场景
	public AppSetLockFingerPrint getAppSetLockFingerPrint(String ipc_id,
			String sensor_mac, List<FingerPrintScence> FPScences) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The list of FingerPrintScence entries is sent for one lock, named by IPC id and
			// sensor MAC.
			AppSetLockFingerPrint reqMsg = new AppSetLockFingerPrint.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.FPScences(FPScences).ipc_id(ipc_id).sensor_mac(sensor_mac)
					.build();
			return (AppSetLockFingerPrint) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取智能锁设置信息
	public GetLockFingerPrint getGetLockFingerPrint(String sensor_mac) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Lock settings are keyed by sensor MAC only.
			GetLockFingerPrint reqMsg = new GetLockFingerPrint.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_mac(sensor_mac).build();
			return (GetLockFingerPrint) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 增加智能锁
	public AddLockFingerPrint getAddLockFingerPrint(FingerPrintScence FPScence) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Add, edit and delete each send one FingerPrintScence.
			AddLockFingerPrint reqMsg = new AddLockFingerPrint.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.FPScence(FPScence).build();
			return (AddLockFingerPrint) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 编辑智能锁
	public EditLockFingerPrint getEditLockFingerPrint(
			FingerPrintScence FPScence) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Same shape as add, different message type.
			EditLockFingerPrint reqMsg = new EditLockFingerPrint.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.FPScence(FPScence).build();
			return (EditLockFingerPrint) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除智能锁
	public DelLockFingerPrint getDelLockFingerPrint(FingerPrintScence FPScence) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The entry to delete is identified by the FingerPrintScence sent.
			DelLockFingerPrint reqMsg = new DelLockFingerPrint.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.FPScence(FPScence).build();
			return (DelLockFingerPrint) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 物业点绑定运营点
	public AddressOpPoint getAddressOpPoint(String address_id, String op_point_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Binds an address to an operation point id.
			AddressOpPoint reqMsg = new AddressOpPoint.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id).op_point_id(op_point_id).build();
			return (AddressOpPoint) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 删除物业点的运营点绑定
	public DelAddressOpPoint getDelAddressOpPoint(String address_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Removal needs only the address id.
			DelAddressOpPoint reqMsg = new DelAddressOpPoint.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.address_id(address_id).build();
			return (DelAddressOpPoint) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 设置是否上传AV数据
	public SetOpAVswitch getSetOpAVswitch(String home_id, boolean av_switch) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// av_switch is boxed before sending.
			SetOpAVswitch reqMsg = new SetOpAVswitch.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).home_id(home_id)
					.av_switch(Boolean.valueOf(av_switch)).build();
			return (SetOpAVswitch) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 设置执行分时场景
	public SetTimeScence getSetTimeScence(boolean is_open, String scence_id,
			String open_time) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// is_open is boxed, and open_time is passed unparsed.
			SetTimeScence reqMsg = new SetTimeScence.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.is_open(Boolean.valueOf(is_open)).scence_id(scence_id).open_time(open_time)
					.build();
			return (SetTimeScence) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取IPC的WIFI
	public AppWiFiAPScannig getAppWiFiAPScannig(String ipc_uuid) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Asks one IPC, by uuid, for its Wi-Fi scan.
			AppWiFiAPScannig reqMsg = new AppWiFiAPScannig.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.build();
			return (AppWiFiAPScannig) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 恢复IPC默认设置
	public AppIPCRestoreSettings getAppIpcRestoreSettings(String ipc_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Restores defaults on one IPC by id; nothing here asks for confirmation.
			AppIPCRestoreSettings reqMsg = new AppIPCRestoreSettings.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.build();
			return (AppIPCRestoreSettings) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取晾衣架状态
	public AppGetClotheslineStatus getAppGetClotheslineStatus(String ipc_uuid,
			String sensor_mac) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by IPC uuid and sensor MAC.
			AppGetClotheslineStatus reqMsg = new AppGetClotheslineStatus.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_uuid(ipc_uuid)
					.sensor_mac(sensor_mac).build();
			return (AppGetClotheslineStatus) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 设置IPC时区
	public AppIPCTimeZone getAppIPCTimeZone(String ipc_id,
			String TimeZoneName, int TimeZoneOffset) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Time-zone name and offset are sent separately, and nothing here checks that they
			// agree.
			AppIPCTimeZone reqMsg = new AppIPCTimeZone.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.TimeZoneName(TimeZoneName)
					.TimeZoneOffset(TimeZoneOffset).build();
			return (AppIPCTimeZone) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取红外家电各种信息
	public GetHomeAppliance getHomeAppliance(String ipc_id,
			String serial_number, String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Uses the same three ids as the other appliance calls, without an appliance id.
			GetHomeAppliance reqMsg = new GetHomeAppliance.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).serial_number(serial_number).build();
			return (GetHomeAppliance) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 停止对讲
	 * 
	 * @return 0 正常停止 1 请求停止失败 4 未连接服务或未登录 5 没有初始化媒体组件 6 没有开始对讲 -1 异常
	 */
	public int stopTalk() {
		// Starts at 1 so that a failed or rejected stop request reports 1.
		int result = 1;
		try {
			if (!checkStatus(true, true)) {
				// Code 4 here matches the checkStatus failure; all other methods return null for
				// it.
				return 4;
			}
			//检查媒体组件是否初始化
			if (null == _voiceController) {
				System.out.println("user has not init the media component!");
				return 5;
			}
			//检查对讲是否已开始
			if (!_isTalking) {
				System.out.println("talk has not been started!");
				return 6;
			}
			//1. First close the voice encode thread
			VoiceController.getVoiceController().stopVoiceTalk(null);
			//2. Second notify ipc stop talk and norvivik service
			ReqStopTalkIpc msg = reqStopTalkIpc(_ipcId, _ssrc);
			// Local encoding is stopped first, then the server is told using the saved IPC id and
			// ssrc through reqStopTalkIpc.
			if (null != msg && ErrorCode.ERR_OK == msg.res) {
				result = 0;
			}
			// The session is cleared even when the stop request fails, so a second stopTalk
			// returns 6 rather than retrying.
			_isTalking = false;
			_ssrc = 0;
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// -1 only when an exception escapes; _isTalking may still be true then.
		return -1;
	}

	/**
	 * 获取广告信息
	 * 
	 * @return null表示失败 或者 resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public AppGetAdvertisementInfo getAdInfo() {

		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Sends only the session ids.
			AppGetAdvertisementInfo reqMsg = new AppGetAdvertisementInfo.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).build();
			return (AppGetAdvertisementInfo) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 远程设置IPC的延迟布防时间
	 * 
	 * @param ipc_id
	 *            IPC uuid
	 * @param delayDefenceTimes
	 *            检测人离开后触发告警时间
	 * @return null表示失败 或者 resObj.res非ErrorCode.ERR_OK表示失败 否则成功
	 */
	public AppSetIpcDelayDefenceTime appSetIpcDelayDefenceTime(String ipc_id,
			int delayDefenceTimes) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The delay is sent as given, with no range check here.
			AppSetIpcDelayDefenceTime reqMsg = new AppSetIpcDelayDefenceTime.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.delay_defence_times(delayDefenceTimes).ipc_id(ipc_id)
					.build();
			return (AppSetIpcDelayDefenceTime) commonRequest(reqMsg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取一个设备的状态
	 * 
	 * @param sensor_id
	 * @return
	 */
	public AppGetDeviceStatus appGetDeviceStatus(String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// One device's status by sensor id.
			AppGetDeviceStatus reqObj = new AppGetDeviceStatus.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).build();
			return (AppGetDeviceStatus) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public MultiAppGetDeviceStatus multiAppGetDeviceStatus(String ipc_mac) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by the IPC MAC, covering several devices at once.
			MultiAppGetDeviceStatus reqObj = new MultiAppGetDeviceStatus.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.ipc_mac(ipc_mac).build();
			return (MultiAppGetDeviceStatus) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取一个IPC的联动信息
	 * 
	 * @param ipc_id
	 * @param sensor_id
	 * @return
	 */
	public AppGetSensorLinkage AppGetSensorLinkage(String ipc_id,
			String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Linkage for one sensor under one IPC.
			AppGetSensorLinkage reqObj = new AppGetSensorLinkage.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).build();
			return (AppGetSensorLinkage) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 新增传感器联动
	 * 
	 * @param linkage
	 * @return
	 */
	public AppAddSensorLinkage AppAddSensorLinkage(SensorLinkage linkage) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// A single entity is passed directly, while delete and edit wrap theirs in a
			// one-element list.
			AppAddSensorLinkage reqObj = new AppAddSensorLinkage.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.linkage_entity(linkage).build();
			return (AppAddSensorLinkage) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 删除传感器联动
	 * 
	 * @param linkage
	 * @return
	 */
	public AppDelSensorLinkage AppDelSensorLinkage(SensorLinkage linkage) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Wrapped in a one-element list because the message field is repeated.
			List<SensorLinkage> linkage_list = new ArrayList<SensorLinkage>();
			linkage_list.add(linkage);
			AppDelSensorLinkage reqObj = new AppDelSensorLinkage.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.linkage_entity(linkage_list).build();
			return (AppDelSensorLinkage) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 编辑传感器联动
	 * 
	 * @param linkage
	 * @return
	 */
	public AppEditSensorLinkage AppEditSensorLinkage(SensorLinkage linkage) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Same one-element wrapping as delete.
			List<SensorLinkage> linkage_list = new ArrayList<SensorLinkage>();
			linkage_list.add(linkage);
			AppEditSensorLinkage reqObj = new AppEditSensorLinkage.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.linkage_entity(linkage_list).build();
			return (AppEditSensorLinkage) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 智能插座控制开关
	 * 
	 * @param ipc_id
	 * @param sensor_id
	 * @param value
	 * @return
	 */
	public AppSetPlugbaseAttributeValue appSetPlugbaseAttributeValue(
			String ipc_id, String sensor_id, AttributeValue value) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The AttributeValue is passed through unchanged.
			AppSetPlugbaseAttributeValue reqObj = new AppSetPlugbaseAttributeValue.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipc_id)
					.sensor_id(sensor_id).value(value).build();
			return (AppSetPlugbaseAttributeValue) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppGetSensorEquipmentInfo appGetSensorEquipmentInfo(String sensor_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The sensor_id argument is sent in the sensor_mac field.
			AppGetSensorEquipmentInfo reqObj = new AppGetSensorEquipmentInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_mac(sensor_id).build();
			return (AppGetSensorEquipmentInfo) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetIpcSensorValue getIpcSensorValue(String sensor_id, String ipc_id) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by sensor id and IPC id.
			GetIpcSensorValue reqObj = new GetIpcSensorValue.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensor_id(sensor_id).ipc_id(ipc_id).build();
			return (GetIpcSensorValue) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public GetSensorChildEntityInfo getSensorChildEntityInfo(
			List<SensorChildEntity> sensorChilds) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The list of child entities is sent as given.
			GetSensorChildEntityInfo reqObj = new GetSensorChildEntityInfo.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId())
					.sensorChilds(sensorChilds).build();
			return (GetSensorChildEntityInfo) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public AppGetSensorChildStatus appGetSensorChildStatus(String sensolMac,String ipcId,int deviceNum, boolean isAll) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// This builder uses camel-case setters. deviceNum and isAll are sent as given.
			AppGetSensorChildStatus reqObjs = new AppGetSensorChildStatus.Builder()
					.userId(AppInfo.mUserInfo.getUserId())
					.clientId(AppInfo.mUserInfo.getClientId())
					.sensorMac(sensolMac)
					.ipcId(ipcId)
					.deviceNum(deviceNum)
					.isAll(isAll)
					.build();
			return (AppGetSensorChildStatus)commonRequest(
					reqObjs, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public IsPush isPush(boolean ispush) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The flag is sent as a primitive boolean.
			IsPush reqObj = new IsPush.Builder()
					.userid(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ispush(ispush)
					.build();
			return (IsPush) commonRequest(reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public QuerySensorUpgradeTasks querySensorUpgradeTasks(String ipcId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Lists sensor upgrade tasks under one IPC.
			QuerySensorUpgradeTasks reqObj = new QuerySensorUpgradeTasks.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).ipc_id(ipcId)
					.build();
			return (QuerySensorUpgradeTasks) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AddSensorUpgradeTask addSensorUpgradeTask(SensorUpgradeTask task) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// The task object is sent whole.
			AddSensorUpgradeTask reqObj = new AddSensorUpgradeTask.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.clientid(AppInfo.mUserInfo.getClientId()).task(task)
					.build();
			return (AddSensorUpgradeTask) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppAddMultiLinkDevice addMultiLinkDeviceTask(String ipcId,
			MultiLinkEntity mainDevice, List<MultiLinkEntity> linkDevices) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// One main device plus the linked devices. The client id field is named client_id in
			// this family of messages.
			AppAddMultiLinkDevice reqObj = new AppAddMultiLinkDevice.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId()).ipc_id(ipcId)
					.main_device(mainDevice).link_device(linkDevices).build();
			return (AppAddMultiLinkDevice) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppDelMultiLinkDevice deleteMultiLinkDeviceTask(String linkId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Removes one link by its id.
			AppDelMultiLinkDevice reqObj = new AppDelMultiLinkDevice.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId()).link_id(linkId)
					.build();
			return (AppDelMultiLinkDevice) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppGetMultiLinkDeviceInfo getMultiLinkDeviceInfoTask(String ipcId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// All links under one IPC.
			AppGetMultiLinkDeviceInfo reqObj = new AppGetMultiLinkDeviceInfo.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId()).ipc_id(ipcId)
					.build();
			return (AppGetMultiLinkDeviceInfo) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppGetSingleMultiLinkDeviceInfo getSingleMultiLinkDeviceInfoTask(
			String linkId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// One link by its id.
			AppGetSingleMultiLinkDeviceInfo reqObj = new AppGetSingleMultiLinkDeviceInfo.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId()).link_id(linkId)
					.build();
			return (AppGetSingleMultiLinkDeviceInfo) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppEliminateAlaram appEliminateAlaram(String ipcId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by IPC id.
			AppEliminateAlaram reqObj = new AppEliminateAlaram.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId()).ipc_id(ipcId)
					.build();
			return (AppEliminateAlaram) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppResetNetWork appResetNetWork(String ipcId) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by IPC id; it sends no Wi-Fi details.
			AppResetNetWork reqObj = new AppResetNetWork.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId()).ipc_id(ipcId)
					.build();
			return (AppResetNetWork) commonRequest(reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public AppCheckDeviceStatus appCheckDeviceStatus(String ipcProductionId,
			String sensorMac) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Keyed by production id and sensor MAC.
			AppCheckDeviceStatus reqObj = new AppCheckDeviceStatus.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId())
					.ipc_production_id(ipcProductionId).sensor_mac(sensorMac)
					.build();
			return (AppCheckDeviceStatus) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public BatchAddHomeAndScence batchAddHomeAndScence(String addressId,
			List<ScenceEntity> scences, List<RoomEntity> rooms) {
		try {
			if (!checkStatus(true, true)) {
				return null;
			}
			// Scenes and rooms for one address go in a single request.
			BatchAddHomeAndScence reqObj = new BatchAddHomeAndScence.Builder()
					.user_id(AppInfo.mUserInfo.getUserId())
					.client_id(AppInfo.mUserInfo.getClientId())
					.address_id(addressId).allscence(scences).allrooms(rooms)
					.build();
			return (BatchAddHomeAndScence) commonRequest(
					reqObj, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
