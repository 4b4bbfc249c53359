/*
 * Sets up the app process at launch by initialising the proto converter, the messaging SDK and its
 * service address, the local cache and log directories, crash handling and the thread pool. It
 * then serves as the in-memory store for the signed-in user, service info, homes, cameras, rooms
 * and scenes. User and service info are read lazily from SharedPreferences and written back on
 * each set, and the user is also mirrored into the SDK's static fields and the local database.
 * Camera lookups join the LAN camera list with the per-home camera map through the current home's
 * id, and clear() resets all of it.
 */
package com.welbefen.sh.config;

import android.support.multidex.MultiDexApplication;

import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.CrashHandler;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.ThreadPoolUtils;
import com.welbefen.sp.bean.ServiceInfo;
import com.android.common.log.LogManager;
import com.norvivik.Sdk;
import com.norvivik.base.LANCommunication;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInfo extends MultiDexApplication {
	
	/**
	 * Cached copy of the persisted user; null until getUserInfo loads it or setUserInfo sets it.
	 */
	private UserInfo userInfo; // user data
	private ServiceInfo serviceInfo;
	private List<AddressInfo> addressInfos;
	private AddressInfo currentHomeInfo;
	/**
	 * Camera lists keyed by a home's Address_id; created on first access by getIpcMap or addIpc.
	 */
	private Map<String, List<IpcInfomation>> ipcMap;
	private List<LANCommunication.IPCInfo> lanIpcList;
	private List<AppSensorInfo> mCurrentIpcSensorList;
	
	private List<RoomEntity> roomList;
	private List<ScenceEntity> sceneList;
	
	private boolean mIsInit = false;
	
	
	/**
	 * Per-session runtime flags; clear() drops this instance, so a reference kept across clear()
	 * points at the discarded object rather than the fresh one getRunningTimeMsg creates.
	 */
	private RunningTimeMsg runningTimeMsg;
	
	public boolean isInit() {
		return mIsInit;
	}

	public void setInit(boolean mIsInit) {
		this.mIsInit = mIsInit;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		ProtoConvertor.init(this.getApplicationContext());
		// The SDK is initialised here, before its service address is set on the next line.
		Sdk.getInstance().init(this.getApplicationContext());
		
		Sdk.getInstance().setServiceInfo("http://server.example:9105/service/app/req");
		// 初始化本地文件夹
		initLocalPath();
		// 异常处理方式
		initExceptionMethod();
		
		// Thread pool is started last, after directories and crash handling are ready.
		ThreadPoolUtils.init();		
	}
	
	/**
	 * Creates each cache, download, share-logo, IP-config, QR-code and log directory only if it is
	 * absent; mkdirs also creates any missing parent directories.
	 */
	private void initLocalPath() {
		File cacheImgFile = new File(Config.CACHE_IMG_PATH);
		if (!cacheImgFile.exists()) {
			cacheImgFile.mkdirs();
		}
		
		File cacheLogoFile = new File(Config.APK_PATH);
		if (!cacheLogoFile.exists()) {
			cacheLogoFile.mkdirs();
		}
		
		File logoFile = new File(Config.SHARE_LOGO);
		if (!logoFile.exists()) {
			logoFile.mkdirs();
		}
		
		File ipConfigPatgFile = new File(Config.IpConfigPath);
		if (!ipConfigPatgFile.exists()) {
			ipConfigPatgFile.mkdirs();
		}
		
		File rqcodePatgFile = new File(Config.RQCode_IMG_PATH);
		if (!rqcodePatgFile.exists()) {
			rqcodePatgFile.mkdirs();
		}
		
		File log = new File(Config.LOG_PATH);
		if(!log.exists()){
			log.mkdirs();
		}
		
	}
	
	/**
	 * Runs after initLocalPath, so the log directory already exists when LogManager is given it as
	 * its root.
	 */
	private void initExceptionMethod() {
		LogManager.setRootPath(Config.LOG_PATH);
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(this);
	}

	/**
	 * Loads from SharedPreferences only while the field is null; if nothing was saved it stays
	 * null and the load is tried again on the next call.
	 */
	public ServiceInfo getServiceInfo() {
		if(serviceInfo == null){
			Object tmp = SharedPreferencesUtil.getObj(this,Constants.TAG_ServiceInfo);
			if (tmp != null) serviceInfo = (ServiceInfo)tmp;
		}
		
		return serviceInfo;
	}

	/**
	 * Writes through to SharedPreferences so the value survives restarts; clear() passes null
	 * here.
	 */
	public void setServiceInfo(ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
		SharedPreferencesUtil.setObj(this, Constants.TAG_ServiceInfo, serviceInfo);
	}

	public UserInfo getUserInfo() {
		if(userInfo == null){
			Object tmp = SharedPreferencesUtil.getObj(this,Constants.TAG_UserInfo);
			if (tmp != null) userInfo = (UserInfo)tmp;
		}
		
		return userInfo;
	}

	/**
	 * With a user, copies client id, user id, mobile and password into a separate SDK user object
	 * published through the SDK's static field, then saves the user to SharedPreferences and as
	 * the logged-on user in the database. With null, only the field is cleared and the database
	 * logon user deleted.
	 */
	public void setUserInfo(UserInfo info) {
		this.userInfo = info;
		
		if(info != null){
			com.welbefen.sp.bean.UserInfo userInfo = new com.welbefen.sp.bean.UserInfo();
			userInfo.setClientId(info.getClientId());
			userInfo.setUserId(info.getUserId());
			userInfo.setMobile(info.getMobile());
			userInfo.setPsw(info.getPsw());
			
			// 供SDK接口使用的用户信息
			com.norvivik.config.AppInfo.mUserInfo = userInfo;
		}

		if(info != null){
			// Here userInfo is the field, just set to info, not the SDK copy declared inside the
			// block above.
			SharedPreferencesUtil.setObj(this, Constants.TAG_UserInfo, userInfo);
			DBManager.getInstance(this).insertOrReplaceLogonUserInfo(info);
		}else{
			DBManager.getInstance(this).deleteLogonUser();
		}
		
	}

	//获取当前显示的home
	public AddressInfo getCurrentHomeInfo() {
		return currentHomeInfo;
	}

	//设置当前显示的home
	public void setCurrentHomeInfo(AddressInfo currentHomeInfo) {
		this.currentHomeInfo = currentHomeInfo;
	}

	/**
	 * Never returns null: a missing list is replaced by a new empty one that is kept.
	 */
	public List<AddressInfo> getAddressInfos() {
		if(addressInfos == null){
			addressInfos = new ArrayList<AddressInfo>();
		}
		return addressInfos;
	}

	public void setAddressInfos(List<AddressInfo> addressInfos) {
		this.addressInfos = addressInfos;
	}

	public Map<String, List<IpcInfomation>> getIpcMap() {
		if(ipcMap == null){
			ipcMap = new HashMap<String, List<IpcInfomation>>();
		}
		return ipcMap;
	}
	
	/**
	 * Replaces any earlier list stored for the same home id.
	 */
	public void addIpc(String addressID, List<IpcInfomation> info){
		if(ipcMap == null){
			ipcMap = new HashMap<String, List<IpcInfomation>>();
		}
		ipcMap.put(addressID, info);
	}

	public List<LANCommunication.IPCInfo> getLanIpcList() {
		if(lanIpcList == null){
			lanIpcList = new ArrayList<LANCommunication.IPCInfo>();
		}
		return lanIpcList;
	}
	
	/**
	 * Matches by ipcUuid when the LAN entry has one, otherwise by turning its numeric id into a
	 * camera id through the current home's serial numbers; both comparisons ignore case. Returns
	 * null when the list was never set or nothing matches; ipcId must not be null, as toLowerCase
	 * is called on it.
	 */
	public LANCommunication.IPCInfo getLanIpcInfo(String ipcId){
		if(lanIpcList == null){
			return null;
		}else{
			for(LANCommunication.IPCInfo info : lanIpcList){
				if(!info.ipcUuid.equals("")){
					if(info.ipcUuid.equalsIgnoreCase(ipcId.toLowerCase())){
					return info;
					}
				}else{
					if(sortIpcID(info.id).equalsIgnoreCase(ipcId.toLowerCase())){
					return info;
				 }
				}
		  }
		}
		return null;
	}

	// 根据序列号(十六进制)在当前home的ipc中查找ipc_id
	private String sortIpcID(long id) {
		String ipcid = "";
		AddressInfo home = getCurrentHomeInfo();
		List<IpcInfomation> ipcs = home == null ? null : getIpcMap().get(home.Address_id);
		if(ipcs == null){
			return ipcid;
		}
		for(IpcInfomation ipcInfomation:ipcs){
			if(ipcInfomation.ipc_serial_number.equals(String.valueOf(Long.toString(id,16)))){
			 ipcid = ipcInfomation.ipc_id;
			 break;
			}
		}
		return ipcid;
	}
	
	/**
	 * Formats id as eight zero-padded lowercase hex digits, e.g. 255 gives "000000ff" and -1 gives
	 * "ffffffff", then matches that string.
	 */
	public LANCommunication.IPCInfo getLanIpcInfo(int id){
		return getLanIpcInfo(String.format("%08x", id));
	}
	
	public void setLanIpcList(List<LANCommunication.IPCInfo> lanIpcList) {
		this.lanIpcList = lanIpcList;
	}

	public List<RoomEntity> getRoomList() {
		return roomList;
	}

	public void setRoomList(List<RoomEntity> roomList) {
		this.roomList = roomList;
	}

	public List<ScenceEntity> getSceneList() {
		return sceneList;
	}
	
	/**
	 * Copies the items into a list owned by this object, so later changes to the caller's list are
	 * not seen; null leaves an empty list rather than null.
	 */
	public void setSceneList(List<ScenceEntity> sceneList) {
		if(null == this.sceneList){
			this.sceneList = new ArrayList<ScenceEntity>();
		}else{
			this.sceneList.clear();
		}
		if(null != sceneList){
			this.sceneList.addAll(sceneList);
		}
	}

	public class RunningTimeMsg{
		
		private boolean isAppRunning = false;
		private boolean isPlaying; // 视频是否在播放中
		private int activityCounter = 0;
		private boolean isFirstComeinApp = true;
		private boolean isLogon = false;
		private int alarmCount = 0; // 新告警、未处理
		/**
		 * NOTYPE marks that no stream type is set.
		 */
		private EStreamType playingIpcStreamType = EStreamType.E_STR_NOTYPE;
		private boolean canUpdateApp = true;
		private String playingIpcId = "";
		
		private boolean isSound = true;
		public boolean isSound()
		{
			return isSound;
		}
		
		public void setSound(boolean sound)
		{
			this.isSound = sound;
		}
		
		public boolean isAppRunning()
		{
			return isAppRunning;
		}

		public void setAppRunning(boolean isAppRunning)
		{
			this.isAppRunning = isAppRunning;
		}

		public boolean isFirstComeinApp() {
			return isFirstComeinApp;
		}

		public void setFirstComeinApp(boolean isFirstComeinApp) {
			this.isFirstComeinApp = isFirstComeinApp;
		}

		public boolean isPlaying() {
			return isPlaying;
		}

		public void setPlaying(boolean isPlaying) {
			this.isPlaying = isPlaying;
		}

		public String getPlayingIpcId() {
			return playingIpcId;
		}

		public void setPlayingIpcId(String playingIpcId) {
			this.playingIpcId = playingIpcId;
		}

		public int getActivityCounter(){
			return activityCounter;
		}
		
		public boolean isLogon() {
			return isLogon;
		}

		/**
		 * Also mirrors the flag into the SDK's static login state so both agree.
		 */
		public void setLogon(boolean isLogon) {
			com.norvivik.config.AppInfo.mIsLogin = isLogon;
			this.isLogon = isLogon;
		}

		public int getAlarmCount() {
			return alarmCount;
		}

		public void setAlarmCount(int alarmCount) {
			this.alarmCount = alarmCount;
		}

		public EStreamType getPlayingIpcStreamType() {
			return playingIpcStreamType;
		}

		public void setPlayingIpcStreamType(EStreamType playingIpcStreamType) {
			this.playingIpcStreamType = playingIpcStreamType;
		}

		public boolean isCanUpdateApp() {
			return canUpdateApp;
		}

		public void setCanUpdateApp(boolean canUpdateApp) {
			this.canUpdateApp = canUpdateApp;
		}

	}
	
	public RunningTimeMsg getRunningTimeMsg(){
		if (runningTimeMsg == null) {
			runningTimeMsg = new RunningTimeMsg();
		}
		return runningTimeMsg;
	}
	
	/**
	 * SDK statics are reset first, then session flags and every cache. Because the setters
	 * persist, this also stores null service info in SharedPreferences and deletes the logged-on
	 * user from the database. Afterwards the address, IPC and LAN getters return new empty
	 * collections, the room list is null and the scene list is empty.
	 */
	public void clear() {
		
		com.norvivik.config.AppInfo.mUserInfo = null;
		com.norvivik.config.AppInfo.mIsLogin = false;
		
		runningTimeMsg = null;
		
		setServiceInfo(null);
		setUserInfo(null);
		setAddressInfos(null);
		setCurrentHomeInfo(null);
		this.ipcMap = null;
		setLanIpcList(null);
		setRoomList(null);
        setSceneList(null);
	}
}
