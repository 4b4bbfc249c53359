/*
 * Static helpers that run the app's login, home and device-list, firmware-update and advertisement
 * requests through the sdk_wrapper singleton, and build default scene and room request lists. Each
 * network helper creates an SDK task with an IDataAction, whose actionExecute gets the decoded
 * response (or null) and reports through ActionCallBack.ok or failed. getHomeAndIpcData and
 * addHome call each other: when a main account has no homes, one named "SmartHome" is created and
 * the list is fetched again. checkIpcUpdate fills the static mWillUpdateIpcInfoList, and
 * toUpdateIpc later sends that same list, so the check has to have produced a result first.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AdInfo;
import com.welbefen.sh.bean.LocalAddressInfo;
import com.welbefen.sh.bean.LocalIpcInfomation;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.SerializeManager;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.TimeZoneUtil;
import com.welbefen.sh.utils.api.ReqUtil;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.android.common.log.LogManager;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.config;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AllIpcUpdate;
import com.norvivik.msg.AppGetAdvertisementInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.LangType;
import com.norvivik.msg.SwitchLanguage;
import com.norvivik.msg.UserGetAddress;
import com.norvivik.msgsmart.HomeUserLogin;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msgsmart.UserAddHome;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Action例子，在此处处理Acitivity相关的操作，Acitivity可直接调用，更
 * 方便和更高效的管理其逻辑
 * 
 *
 */
public class BaseActivityAction {

	/**
	 * 将更新的ipc列表实体
	 */
	private static List<IpcInfomation> mWillUpdateIpcInfoList;
	
	/**
	 * 处理自动登录返回结果
	 * @param context
	 * @param appInfo
	 * @param actionCallBack
	 */
	public static void login(final Context context,final AppInfo appInfo,final ActionCallBack actionCallBack) {
		// The zone string goes to the server as text and also as an offset in seconds computed
		// from it.
		final String timeZoneStr = TimeZoneUtil.getCurrentTimeZone(false,true);
		int timeZone = TimeZoneUtil.convertTimezoneSecond(timeZoneStr);
		// Only a locale whose language lowercases to "zh" selects Chinese; for example "ZH" gives
		// Lang_chs and "fr" gives Lang_eng.
		LangType language = MatchUtil.getCurrentLocale(context).getLanguage().toLowerCase().equals("zh") ? LangType.Lang_chs : LangType.Lang_eng;
		// Stored credentials default to empty strings, and the login task is started even when
		// they are empty.
		final String tel = SharedPreferencesUtil.getStringPreferences(context, "UserPhone", "");
		final String psw = SharedPreferencesUtil.getStringPreferences(context, "Psw", "");
		// actionExecute gets the decoded HomeUserLogin, or null when no response came back; a null
		// reply falls through to the offline branch below.
		sdk_wrapper.getInstance().new HomeUserLoginTask(tel, psw, false,timeZoneStr,timeZone,language,new IDataAction() {
			@Override
			public Object actionExecute(Object returnObj) {
				try {
					if (returnObj != null) {
						HomeUserLogin homeUserLogin = (HomeUserLogin)returnObj;
						// _id and userId both take the server's userid, so the local record key
						// matches the account id.
						if (homeUserLogin.res == ErrorCode.ERR_OK) {
							UserInfo logonUserInfo = new UserInfo();
							logonUserInfo.set_id(homeUserLogin.userid);
							logonUserInfo.setClientId(homeUserLogin.clientid);
							logonUserInfo.setUserId(homeUserLogin.userid);
							logonUserInfo.setMobile(tel);
							logonUserInfo.setPsw(psw);
							logonUserInfo.setIsChildAccout(homeUserLogin.isChildAccount);
							logonUserInfo.setUserPicurl(homeUserLogin.user_picurl);
							logonUserInfo.setUpload_picurl(homeUserLogin.upload_picurl);
							logonUserInfo.setUserNickName(homeUserLogin.username);
							logonUserInfo.setUserAddress(homeUserLogin.user_addr);
							appInfo.getRunningTimeMsg().setLogon(true);
							appInfo.setUserInfo(logonUserInfo);
							appInfo.setServiceInfo(config.AppInfo.mServiceInfo);
							SharedPreferencesUtil.setStringPreferences(context, "UserPhone", tel);
							SharedPreferencesUtil.setStringPreferences(context, "Psw", psw);
							//记录用户推送
			    			CommonAction.setPushStatus(context, homeUserLogin.is_push, homeUserLogin.mobile);
			    			// ok carries no payload; the caller reads the logged-on user from
			    			// appInfo.
			    			actionCallBack.ok(null);
						} else {
							// A non-OK result code is turned into a localized message for the
							// caller.
							actionCallBack.failed(MatchUtil.getErrorCode(homeUserLogin.res, context));
						}
						// Returning here keeps a server answer, good or bad, out of the offline
						// fallback below.
						return null;
					}
					//上面没有return，忽略异常抛出，说明登录异常，这里要处理断网状态
				}catch (Exception e) {
				}
				
				// Reached only when the reply was null or when the handling above threw, since
				// that exception is caught and ignored.
				List<UserInfo> queryLogonUserInfos = DBManager.getInstance(context).queryLogonUserInfos();
				LogManager.writeDebugLog(queryLogonUserInfos.size()+"");
				for (UserInfo userInfo : queryLogonUserInfos) {
					LogManager.writeDebugLog("id========="+userInfo._id);
					LogManager.writeDebugLog("get_id========="+userInfo.get_id());
					LogManager.writeDebugLog("手机号码========="+userInfo.getMobile());
				}
				//断网登录，从数据库取
				UserInfo queryLogonUserInfo = DBManager.getInstance(context).queryLogonUserInfo();
				// A stored user is applied to appInfo and marked logged on, but failed(null) is
				// still reported whether or not one was found.
				if (queryLogonUserInfo != null) {
					appInfo.setUserInfo(queryLogonUserInfo);
					appInfo.getRunningTimeMsg().setLogon(true);
					appInfo.setServiceInfo(config.AppInfo.mServiceInfo);
				}
				actionCallBack.failed(null);
				return null;
			}
		});
	}
	
	/***
	 * 返回当前用户头像和昵称
	 * 
	 * @return
	 */
	public static HashMap<String, String> getAvatarAndNickMap(AppInfo appInfo) {
		// Any exception, for example when appInfo has no user, returns null instead of a map.
		try {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("AvatarUrl", appInfo.getUserInfo().getUserPicurl());
			// Appending "" turns a null nickname into the text "null" rather than a null value.
			map.put("Nick", appInfo.getUserInfo().getUserNickName() + "");
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 将APP当前的系统语言写入网关服务
	 * 
	 * @param context
	 */
	public static void setLanguageToService(Context context) {
		LangType language = MatchUtil.getCurrentLocale(context).getLanguage().toLowerCase().equals("zh") ? LangType.Lang_chs : LangType.Lang_eng;
		// The callback does not report to any caller, so the language switch gives no success or
		// failure signal.
		sdk_wrapper.getInstance().new SwitchLanguageTask(language,new IDataAction() {
			@Override
			public Object actionExecute(Object param) {
				if (param != null) {
					SwitchLanguage switchLanguage = (SwitchLanguage)param;
				}
				return null;
			}
		});
	}
	
	/**
	 * 处理获取家和设备列表的逻辑
	 * @param context
	 * @param userInfo
	 * @param actionCallBack
	 */
	public static void getHomeAndIpcData(final Context context,final UserInfo userInfo,final ActionCallBack actionCallBack) {
		sdk_wrapper.getInstance().new UserGetAddressTask(new IDataAction() {
			
			@Override
			public Object actionExecute(Object param) {
				try {
					if (param != null) {
						UserGetAddress userGetAddress = (UserGetAddress)param;
						if (userGetAddress.res == ErrorCode.ERR_OK) {
							List<AddressInfo> addressInfoList = new ArrayList<AddressInfo>();
							// An isChildAccout value of exactly 2 reads my_address; any other
							// value reads invite_address, and a null list leaves the result empty.
							if (userInfo.getIsChildAccout() == 2) {
								if(userGetAddress.my_address != null){
									addressInfoList.addAll(userGetAddress.my_address);
								}
							} else {
								if(userGetAddress.invite_address != null){
									addressInfoList.addAll(userGetAddress.invite_address);
								}
							}
							//没有家的 自动创建
							if (addressInfoList.size() == 0) {
								// Only the value-2 account gets a home created automatically;
								// other accounts with no homes get failed(null).
								if (userInfo.getIsChildAccout() == 2) {
									// addHome calls getHomeAndIpcData again on success, so the
									// caller's callback gets the result of that second fetch.
									addHome(context, userInfo,"SmartHome", actionCallBack);
								}else{
									actionCallBack.failed(null);
								}
							}else {
								actionCallBack.ok(addressInfoList);
							}
						} else {
							actionCallBack.failed(MatchUtil.getErrorCode(userGetAddress.res, context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Reached on a null reply or an exception caught above.
				actionCallBack.failed(null);
				return null;
			}
		});
	}
	
	/**
	 * 创建家时调用
	 * @param context
	 * @param userInfo
	 * @param addressName
	 * @param actionCallBack
	 */
	public static void addHome(final Context context,final UserInfo userInfo,String addressName,final ActionCallBack actionCallBack) {
		// The home is created with the given name and two empty strings for the other fields.
		sdk_wrapper.getInstance().new UserAddHomeTask(addressName,"","", new IDataAction() {
			@Override
			public Object actionExecute(Object returnObj) {
				try {
					if (returnObj != null) {
						UserAddHome userAddHome = (UserAddHome)returnObj;
						if (userAddHome.res == ErrorCode.ERR_OK) {
							// The global flag is set before the fetch, so the caller's callback
							// sees it as true.
							Config.isFirstCreateHome = true;
							// If this fetch still returns no homes for a value-2 account,
							// getHomeAndIpcData calls addHome again, so create and fetch repeat.
							getHomeAndIpcData(context, userInfo, actionCallBack);
						} else {
							actionCallBack.failed(MatchUtil.getErrorCode(userAddHome.res, context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A null reply or a caught exception reports the add_fail string instead of an
				// error code.
				actionCallBack.failed(context.getString(R.string.add_fail));
				return null;
			}
		});
	}
	
	/***
	 * 从本地读取常用家和设备列表
	 */
	public static void getLocalHomeAndIpcData(final Context context, AppInfo appInfo, final ActionCallBack actionCallBack) {
		try {
			//记录用户推送
			CommonAction.setPushStatus(context, true, appInfo.getUserInfo().getMobile());
			// Push status above is set with the mobile of the user already in appInfo, before that
			// user is replaced by the stored logon user; if none is stored, the next getMobile
			// call throws and the catch reports failed(null).
			UserInfo logonUserInfo = DBManager.getInstance(context).queryLogonUserInfo();
			appInfo.setUserInfo(logonUserInfo);
			appInfo.setServiceInfo(config.AppInfo.mServiceInfo);
			
			List<LocalAddressInfo> addressList = DBManager.getInstance(context).getAddressInfoListByTel(appInfo.getUserInfo().getMobile());
			List<AddressInfo> addressInfoList = new ArrayList<AddressInfo>();
			if (addressList != null) {
				for (LocalAddressInfo localAddressInfo : addressList) {
					// Only id, name and last scene id are stored locally, so the rebuilt
					// AddressInfo has no device list of its own.
					AddressInfo addressInfo = new AddressInfo.Builder().Address_id(localAddressInfo.getAddress_id()).name(localAddressInfo.getName()).last_scence_id(localAddressInfo.getLastSceneId()).build();
					List<LocalIpcInfomation> ipcList = DBManager.getInstance(context).queryLocalIpcInfoList(addressInfo.Address_id);
					if (ipcList != null) {
						List<IpcInfomation> ipcInfoList = new ArrayList<IpcInfomation>();
						for (LocalIpcInfomation localIpcInfomation : ipcList) {
							
							// Fields not kept in the database get fixed defaults (flashing, motion
							// detection, voice prompt and TF card off, level_up and video switch
							// on, empty version and device type); online and safe status are
							// parsed with Boolean.valueOf, so only "true" in any case gives true;
							// a stored sensor type other than the three matched values becomes
							// E_PTZ_IPC.
							IpcInfomation infomation = new IpcInfomation.Builder().address_id(localIpcInfomation.getAddress_id())
																				  .address_name(localIpcInfomation.getAddress_name())
																				  .ipc_id(localIpcInfomation.getIpc_id())
																				  .ipc_serial_number(localIpcInfomation.getIpc_serial_number())
																				  .online(Boolean.valueOf(localIpcInfomation.getOnline()))
																				  .safe_status(Boolean.valueOf(localIpcInfomation.getSafe_status()))
																				  .ipc_seeflashing(Boolean.valueOf(false))
																				  .sensor_type(localIpcInfomation.getSensorType() == ESensorType.E_CONTROLLER_IPC.getValue() ? ESensorType.E_CONTROLLER_IPC : 
																					  localIpcInfomation.getSensorType() == ESensorType.E_CONTROLLER_AUDIO_GATEWAY.getValue() ? ESensorType.E_CONTROLLER_AUDIO_GATEWAY :
																						  localIpcInfomation.getSensorType() == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY.getValue() ? ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY : ESensorType.E_PTZ_IPC)
																				  .openMotionDetection(Boolean.valueOf(false))
																				  .voice_prompt_active(Boolean.valueOf(false))
																				  .level_up(Boolean.valueOf(true))
																				  .hasTF(Boolean.valueOf(false))
																				  .videoswitch_status(Boolean.valueOf(true))
																				  .name(localIpcInfomation.getName()).ipc_version("").device_type("").build();

							ipcInfoList.add(infomation);
						}
						// Devices are kept in appInfo keyed by address id, separately from the
						// AddressInfo objects.
						appInfo.addIpc(addressInfo.Address_id,ipcInfoList);
					}
					addressInfoList.add(addressInfo);
				}
				// The home list in appInfo is replaced only when the query returned a list; ok is
				// reported either way, even when no homes were found.
				appInfo.setAddressInfos(addressInfoList);
			}
			actionCallBack.ok(null);
		} catch (Exception e) {
			e.printStackTrace();
			actionCallBack.failed(null);
		}
	}
	
	/**
	 * 将服务端新获取到的数据添加至数据库中
	 * @param addressInfoList
	 * @param userTel
	 */
	public static void saveHomeAndIpcData(final Context context,final List<AddressInfo> addressInfoList,final String userTel,final Map<String, List<IpcInfomation>> applicationIpcMap,final ActionCallBack actionCallBack) {
		// The database work runs in doInBackground, and its return value is passed to
		// returnForeground, which reports to the callback.
		CustomRunnable customRunnable = new CustomRunnable<Object>(new IThreadAction(){

			@Override
			public Object doInBackground() {
				//清除数据库旧有数据
				DBManager.getInstance(context).deleteLocalAddressInfo(userTel);
				// Homes are deleted only for this phone number, while device rows are deleted for
				// every home.
				DBManager.getInstance(context).deleteAllLocalIpcInfo();
				List<LocalIpcInfomation> localIpcInfoList = new ArrayList<LocalIpcInfomation>();
				for (AddressInfo addressInfo : addressInfoList) {
					LocalAddressInfo localAddressInfo = new LocalAddressInfo();
					// The home's row id is its address id, so inserting it again after the delete
					// above keeps one row per home.
					localAddressInfo.set_id(addressInfo.Address_id);
					localAddressInfo.setAddress_id(addressInfo.Address_id);
					localAddressInfo.setName(addressInfo.name);
					localAddressInfo.setUserMobile(userTel);
					// A missing last scene id is stored as "" rather than null.
					localAddressInfo.setLastSceneId(addressInfo.last_scence_id != null ? addressInfo.last_scence_id : "");
					DBManager.getInstance(context).insertLocalAddressInfo(localAddressInfo);
					
					for (IpcInfomation ipcInfomation: addressInfo.ipcs) {
						LocalIpcInfomation localIpcInfomation = new LocalIpcInfomation();
						localIpcInfomation.set_id(ipcInfomation.ipc_id);
						localIpcInfomation.setAddress_id(ipcInfomation.address_id);
						localIpcInfomation.setAddress_name(ipcInfomation.address_name);
						localIpcInfomation.setIpc_id(ipcInfomation.ipc_id);
						localIpcInfomation.setIpc_serial_number(ipcInfomation.ipc_serial_number);
						localIpcInfomation.setName(ipcInfomation.name);
						// Booleans are stored as the strings "true" or "false", which
						// getLocalHomeAndIpcData parses back with Boolean.valueOf.
						localIpcInfomation.setOnline(String.valueOf(ipcInfomation.online));
						localIpcInfomation.setSafe_status(String.valueOf(ipcInfomation.safe_status));
						// The sensor type is stored as its int value and mapped back to the enum
						// when the cache is read.
						localIpcInfomation.setSensorType(ipcInfomation.sensor_type.getValue());
						localIpcInfoList.add(localIpcInfomation);
					}
					// The caller's in-memory map is also filled, with each home's device list
					// under its address id, replacing any earlier entry.
					applicationIpcMap.put(addressInfo.Address_id, addressInfo.ipcs);
					DBManager.getInstance(context).insertLocalIpcInfo(localIpcInfoList);
				}
				// Any non-null value signals success; returnForeground only checks for null.
				return 0;
			}

			@Override
			public void returnForeground(Object returnObj) {
				if (returnObj == null) {
					actionCallBack.failed(null);
					return;
				}
				actionCallBack.ok(null);
			}

			@Override
			public void cancel() {
			}
			
		});
		customRunnable.startAction();
	}
	
	/**
	 * 检查IPC是否有更新
	 * @param addressId 所选家的id
	 * @param addressInfoList 服务端返回的家列表数据
	 * @param actionCallBack
	 */
	public static void checkIpcUpdate(String addressId,List<AddressInfo> addressInfoList,final ActionCallBack actionCallBack) {
		// Collects the selected home's devices and their distinct device types, for example types
		// [A, A, B] become [A, B].
		List<String> ipcTypeList = new ArrayList<String>();
		final List<IpcInfomation> ipcInfoList = new ArrayList<IpcInfomation>();
		
		for (AddressInfo addressInfo : addressInfoList) {
			if(addressInfo.Address_id.equals(addressId))
			{
				for (IpcInfomation ipcInfomation: addressInfo.ipcs) {
					ipcInfoList.add(ipcInfomation);
					if (!ipcTypeList.contains(ipcInfomation.device_type)) {
						ipcTypeList.add(ipcInfomation.device_type);
					}
				}
			}
		}
		
		// With no matching home or no devices, no request is made and the callback is never
		// called; otherwise the version check runs on the io scheduler and its result is delivered
		// on the main thread.
		if (ipcTypeList.size() > 0) {
			//检查服务器是否有更新
			ReqUtil.checkIpcVersionInfo(ipcTypeList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<VersionInfo>>() {

				@Override
				public void onCompleted() {
					
				}

				// Errors are dropped, and the callback gets neither ok nor failed.
				@Override
				public void onError(Throwable e) {
					
				}

				@Override
				public void onNext(List<VersionInfo> t) {
					// The shared list is replaced on every result, so devices queued by an earlier
					// check are dropped.
					mWillUpdateIpcInfoList = new ArrayList<IpcInfomation>();
					List<String> willUpdateIpcIdList = new ArrayList<String>();
					if (t != null) {
						for (IpcInfomation ipcInfomation : ipcInfoList) {
							for (VersionInfo versionInfo : t) {
								// Only online devices whose device_type equals a returned soft
								// name are compared.
								if (ipcInfomation.online && ipcInfomation.device_type.equals(versionInfo.getSoft_name())) {
									if (versionInfo.getError_code() == 0) {
										// The queued object is a rebuilt copy that carries the
										// download URL; the original entry in addressInfoList is
										// not changed.
										ipcInfomation = ipcInfomation.newBuilder().updateUrl(versionInfo.getSoft_dowload_url()).build();
										// An empty server version is skipped; any other mismatch
										// queues the device, so a device at 1.2 with the server at
										// 1.1 is still queued.
										if (!"".equals(versionInfo.getSoft_version())) {
											if (!ipcInfomation.ipc_version.equals(versionInfo.getSoft_version())) {
												mWillUpdateIpcInfoList.add(ipcInfomation);
												willUpdateIpcIdList.add(ipcInfomation.ipc_id);
											}
										}
									}
								}
							}
						}
						// The callback runs only when at least one device is queued, and it gets
						// the ids while the full objects stay in the static list for toUpdateIpc.
						if (mWillUpdateIpcInfoList.size() > 0) {
							actionCallBack.ok(willUpdateIpcIdList);
						}
					}
				}
				
			});
		}
	}
	
	/**
	 * 开始升级所有ipc
	 * @param context
	 * @param callBack
	 */
	public static void toUpdateIpc(final Context context,final ActionCallBack callBack) {
		// Sends whatever the last checkIpcUpdate result left in the static list.
		sdk_wrapper.getInstance().new AllIpcUpdateTask(mWillUpdateIpcInfoList,new IDataAction() {
			@Override
			public Object actionExecute(Object param) {
				try {
					if (param != null) {
						AllIpcUpdate allIpcUpdate = (AllIpcUpdate)param;
						if (allIpcUpdate.res == ErrorCode.ERR_OK) {
							callBack.ok(null);
						} else {
							callBack.failed(MatchUtil.getErrorCode(allIpcUpdate.res, context));
						}
						return null;
					}
					// A null reply reports failed(null); an exception is only printed, and the
					// callback is not called.
					callBack.failed(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		});
	}
	
	/**
	 * 获取广告列表信息
	 * @param context
	 * @param callBack
	 */
	public static void checkAdInfo(final Context context,final ActionCallBack callBack) {
		// On success the ad data is only saved and ok is never called; a null reply also produces
		// no callback.
		sdk_wrapper.getInstance().new GetAdInfoTask(new IDataAction() {
			@Override
			public Object actionExecute(Object param) {
				try {
					if (param!=null) {
						AppGetAdvertisementInfo appGetAdvertisementInfo = (AppGetAdvertisementInfo) param;
						if (appGetAdvertisementInfo.res==ErrorCode.ERR_OK) {
							AdInfo adInfo = new AdInfo();
							adInfo.setAdId(UUID.randomUUID().toString());//随机生成id
							adInfo.setAdImgUrl(appGetAdvertisementInfo.download_path);
							// Play and stop times from the server are converted by DateTimeUtil to
							// numeric start and end times.
							adInfo.setAdStartTime(DateTimeUtil.getDayTimeToLongToSecondByStrE(appGetAdvertisementInfo.play_ad_time));
							adInfo.setAdvertisementInfoList(appGetAdvertisementInfo.ad_array);
							adInfo.setAdEndTime(DateTimeUtil.getDayTimeToLongToSecondByStrE(appGetAdvertisementInfo.stop_ad_time));
							// The ad is saved under the Config.Serialize_AdInfo key.
							SerializeManager.saveObj(adInfo, Config.Serialize_AdInfo);
						}else {
							callBack.failed(MatchUtil.getErrorCode(appGetAdvertisementInfo.res, context));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		});
	}
	
	/**
	 * 生成创建智能关联场景参数
	 * @param appInfo
	 * @param context
	 * @return
	 */
	public static List<ScenceEntity> buildSceneEntity(AppInfo appInfo,Context context) {
		// The contextural_names array needs at least three entries; entries 0, 1 and 2 become
		// scene types 1, 2 and 3, all tied to the current user and the current home, which must
		// both be set.
		List<ScenceEntity> scenceEntityList = new ArrayList<ScenceEntity>();
		String[] arrays_contextural_names = context.getResources().getStringArray(R.array.contextural_names);
		ScenceEntity nightScenceEntity = new ScenceEntity.Builder().scence_name(arrays_contextural_names[0]).scence_type(1).scence_userid(appInfo.getUserInfo().getUserId()).address_id(appInfo.getCurrentHomeInfo().Address_id).build();
		ScenceEntity atHomeScenceEntity = new ScenceEntity.Builder().scence_name(arrays_contextural_names[1]).scence_type(2).scence_userid(appInfo.getUserInfo().getUserId()).address_id(appInfo.getCurrentHomeInfo().Address_id).build();
		ScenceEntity awayScenceEntity = new ScenceEntity.Builder().scence_name(arrays_contextural_names[2]).scence_type(3).scence_userid(appInfo.getUserInfo().getUserId()).address_id(appInfo.getCurrentHomeInfo().Address_id).build();
		scenceEntityList.add(nightScenceEntity);
		scenceEntityList.add(atHomeScenceEntity);
		scenceEntityList.add(awayScenceEntity);
		return scenceEntityList;
	}
	
	/**
	 * 生成创建房间列表请求参数
	 * @param appInfo
	 * @param context
	 * @return
	 */
	public static List<RoomEntity> buildRoomEntity(AppInfo appInfo,Context context) {
		// Three rooms, with types 1, 2 and 3 for bedroom, drawing room and shower room, are all
		// tied to the current home's address id.
		List<RoomEntity> roomScenceList = new ArrayList<RoomEntity>();
		RoomEntity bedroomRoomEntity = new RoomEntity.Builder().roomname(context.getString(R.string.bedroom)).roomtype(1).address_id(appInfo.getCurrentHomeInfo().Address_id).build();
		RoomEntity atHomeRoomEntity = new RoomEntity.Builder().roomname(context.getString(R.string.drawing_room)).roomtype(2).address_id(appInfo.getCurrentHomeInfo().Address_id).build();
		RoomEntity awayRoomEntity = new RoomEntity.Builder().roomname(context.getString(R.string.shower_room)).roomtype(3).address_id(appInfo.getCurrentHomeInfo().Address_id).build();
		roomScenceList.add(bedroomRoomEntity);
		roomScenceList.add(atHomeRoomEntity);
		roomScenceList.add(awayRoomEntity);
		return roomScenceList;
	}
}
