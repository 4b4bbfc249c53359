/*
 * Holds shared constants: the SharedPreferences file name and keys, integer codes that identify
 * event-bus messages, and string field names for air-conditioner state and linkage. Event codes
 * are matched by value, so each must stay distinct; the shown codes run from 0 to 78 with no
 * repeats, though several are declared out of numeric order. Keys ending in %s are templates
 * filled with String.format to give one key per substituted value.
 */
package com.welbefen.sh.config;

public class Constants {    
	/***存放于SharedPreferences文件中的名称**/
	public static final String SHARED_PREFERENCES_FILE_NAME = "ajb_sh";
	/**
	 * Key under which AppInfo saves and loads the ServiceInfo object.
	 */
	public static final String TAG_ServiceInfo = "serviceInfo"; 
	/**
	 * Template, e.g. String.format(TAG_IsPush, "abc") yields "IsPush_abc", so each substituted
	 * value gets its own flag.
	 */
	public static final String TAG_IsPush = "IsPush_%s";
	public static final String TAG_IsUpdate = "IsUpdate_%s";
	/**
	 * Key under which AppInfo saves and loads the UserInfo object.
	 */
	public static final String TAG_UserInfo = "userInfo"; 
	public static final String TAG_CurrentShowingHome = "CurrentShowingHome"; 
	
	public static final String TAG_SP_IsFirst = "first_name";//是否是第一次进入
	
	public static final String TAG_Tel = "UserPhone"; 
	public static final String TAG_Psw = "Psw"; 
	public static final String TAG_User_Agree = "Agree"; 
	public static final String TAG_FirstComingIndexPage = "TAG_FirstComingIndexPage"; 
	
	/**
	 * Event-bus codes start here; a receiver tells messages apart only by these numbers.
	 */
	public static final int EventBus_UpdateHomeAndIpc = 0;//更新界面
	public static final int EventBus_Wifi_Connected = 1;//连接网络成功
	public static final int EventBus_Wifi_Disconnected = 2;//网络断开
	public static final int EventBus_CheckWillReconnect = 3;//检查是否需要进行断开后重连
	public static final int EventBus_HaveNewAlarm = 4;//有新告警信息
	public static final int EventBus_UpdateFingerprintList = 5;//更新指纹列表
	public static final int EventBus_ChooseRoomScene = 6;//选择房间场景
	public static final int EventBus_ShowAvatarAndNick = 7;
	public static final int EventBus_UpdateAvatar = 8;
	public static final int EventBus_SetGrantStatus = 9;
	public static final int EventBus_WifiConfig_Timeout = 10;
	public static final int EventBus_WifiConfig_Failed = 11;
	public static final int EventBus_WifiConfig_BindIpcFinish = 12;
	public static final int EventBus_ChooseTimeZoneOk = 13;//确定选择了时区
	public static final int EventBus_CloseAddDeviceActivity = 14;
	public static final int EventBus_UpdateIndexHomeAndIpc = 15;
	public static final int EventBus_UpdateAppliance = 16;
	public static final int EventBus_ChooseWifi = 17;
	public static final int EventBus_ChooseIpc = 18;
	public static final int EventBus_ChooseRoom = 19;//选择房间
	public static final int EventBus_ChooseScene = 20;//选择场景
	public static final int EventBus_ChooseAlarmType = 21;//底部选择告警
	public static final int EventBus_UpdateRoomOk = 22;//更新房间成功
	/**
	 * Declared beside the other room update code but numbered 78, the highest code shown, so the
	 * next new event can take 79 without colliding.
	 */
	public static final int EventBus_UpdateRoomFail = 78;//更新房间失败
	public static final int EventBus_UpdateIpc = 23;//更新摄像头
	public static final int EventBus_CloseWatchVideoMonitoringActivity = 24;//关闭监控界面
	public static final int EventBus_ChangeShowingHome = 25;//切换当前显示的家
	public static final int EventBus_AddChildAccountOk = 26;//添加副账号成功
	public static final int EventBus_ChooseVideoQuality = 27;//选择视频清晰度
	public static final int EventBus_ChooseRotate = 28; //选择是否旋转视频
	public static final int EventBus_ShowRoomSettingPopup = 29; //设置首页房间列表
	public static final int EventBus_ChooseEditNormalSensorList = 30; //设置普通传感器panel
	
	/**
	 * Numbered 74 although placed among the low codes; 73 and 75 are declared further down.
	 */
	public static final int EventBus_Ipc_Update = 74;
	
	
	public static final int EventBus_ChooseEditLearningSensorList = 31; //设置学习传感器panel
	public static final int EventBus_UpdateScene = 32; // 更新场景信息
	public static final int EventBus_ChooseInfraredTransponderType = 33; // 红外面板类型选择
	public static final int EventBus_ClearNewAlarm = 34; // 告警
	public static final int EventBus_UpdateSelectedScene = 35; // 更新选定场景
	public static final int EventBus_UpdateFivePlugSocket = 36; // 更新插座状态
	public static final int EventBus_AddRoomComplete = 37; // 添加房间成功
	public static final int EventBus_UpdateFilePlugSocket = 38; // 刷新插座界面
	public static final int EventBus_ChangeIndexHome = 39; // 切换首页的家
	public static final int EventBus_UpdateIndexApplianceLayout = 40; // 更新首页设备
	public static final int EventBus_UpdateIpcSettingIpc = 41; // 更新ipc设置
	public static final int EventBus_ShowIndexEnvironment = 42; // 控制空气质量显示
	
	public static final int EventBus_ModifyChildPermissionOk = 43;//修改副账号数据成功
	public static final int EventBus_ChooseControlPresetList = 44; // 等待刷新控制场景
	public static final int EventBus_ChooseEditCenterAirConditionPanelList = 45; //设置空调(中央空调)面板
	
	public static final int EventBus_ChooseEditPanelList = 46; //设置面板
	public static final int EventBus_ChooseEditAndDelete = 47; // 添加、编辑、删除界面互相传值
	public static final int EventBus_AddLinkage = 48; // 新增联动成功
	public static final int EventBus_BindIndoorTerminal = 49; // 绑定室内机
	public static final int EventBus_ChooseEditRadiant_Floor_Heating = 50; // 绑定地暖
	public static final int EventBus_HaveNewDeviceInfo = 51; // 出现了更新的设备信息
	public static final int EventBus_ClearNewDeviceInfo = 52; // 清空设备信息
	public static final int EventBus_ClearAllInfo = 53; // 消除所有提醒、红点
	public static final int EventBus_SendToSensorList = 54; // 获取传感器信息
	
	public static final int EventBus_SendToLinkageAction = 55; // 设置联动动作！
	public static final int EventBus_ChooseEditAndDeleteLinkageScene = 56; // 设置联动场景
	public static final int EventBus_ChooseEditVentilationPanel = 57;//设置新风面板
	public static final int EventBus_BindPassiveSwitch = 58; // 绑定无源开关
	public static final int EventBus_CancelSelectIPCAll = 59; // 取消设置场景全部选中
	public static final int EventBus_CancelSelectDeviceAll = 60;
	public static final int EventBus_SelectSceneAdapterIPC = 61; // 选择摄像头
	public static final int EventBus_SelectSceneAdapterDevice = 62;
	public static final int EventBus_SelectDeviceSceneIPC_Add = 63; // ipc添加到数组
	public static final int EventBus_SelectDeviceSceneIPC_less = 64;
	public static final int EventBus_SelectDeviceSceneDevice_Add = 65;
	public static final int EventBus_SelectDeviceSceneDevice_less = 66;

	public static final int EventBus_UpdateFivePlugSocketFail = 67;// 设置插座失败
	public static final int EventBus_SettingInfraredPanel = 68;// 设置红外面板失败
	public static final int EventBus_NO_Change_Scene = 69;// 未修改场景
	public static final int EventBus_Choice_PresentInfo = 70;// 独立多联消息传回
	public static final int EventBus_SettingLamp = 71;// 设置独立多联灯
	public static final int EventBus_loading_multiLink_lamp = 72;// 加载灯名称中
	public static final int EventBus_Change_Defence = 73;// 布防撤防
	/**
	 * A string tag, unlike the integer event codes around it.
	 */
	public static final String IPC_UPDATE = "ipc_update";// 监视器更新
	/**
	 * 75 follows 73 and 74 in value even though it is declared after the string tag above.
	 */
	public static final int EventBus_ChooseTransponderType70 = 75;//白菜中央空调转发模块的选择
	public static final int EventBus_ChooseWifiDms = 76;// 选择wifidms
	public static final int EventBus_BindFourScene = 77;// 绑定四场景开关
	
	/**
	 * Field names for air-conditioner state, used as text keys; changing the spelling changes
	 * every key built from them.
	 */
	public static final String AC_MODE = "Mode";
	public static final String AC_SWITCH = "Switch";
	public static final String AC_TEMP = "Temp";
	public static final String AC_SWIND_STATUS = "Swind_status";
	public static final String AC_SWIND_SPEED = "Swind_speed";
	public static final String AC_T_S = "T_s";
	public static final String AC_T_T = "T_t";
	/**
	 * Text keys naming the air-box and humidity linkage types.
	 */
	public static final String AirBoxLinkage = "airBoxLinkage";
	public static final String HumLinkage = "humLinkage";
	/**
	 * Decimal text of 2^32 − 1 (0xFFFFFFFF), the largest unsigned 32-bit value; held as a String,
	 * since a Java int tops out at 2147483647.
	 */
	public final static String INT32Max = "4294967295";

}
