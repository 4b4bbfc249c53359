/*
 * Static helpers that move smart-home data between the SDK's network tasks, the AppInfo
 * application object and the local database, plus small preference, image-cache and app-update
 * utilities. getRoom and getScene ask the SDK for the current home's rooms or scenes. On a reply
 * they store the result in AppInfo and rewrite the matching database rows. When the SDK hands back
 * null, they rebuild the same message objects from the database instead. Results reach callers
 * through ActionCallBack, and room updates are also posted as EventBus events. checkAppUpdate
 * stores the latest VersionInfo in a static field that startUpdateApp needs, so the check must run
 * before a download can start; most helpers cast the Context to Activity to reach AppInfo.
 */
package com.welbefen.sh.utils.action;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.WindowManager;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.DeviceInfo;
import com.welbefen.sh.bean.RoomInfo;
import com.welbefen.sh.bean.ScenceInfo;
import com.welbefen.sh.bean.SensorChildInfo;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.service.DownloadService;
import com.welbefen.sh.utils.ApkInfoUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.VoiceController;
import com.welbefen.sh.utils.api.ReqUtil;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.norvivik.Sdk;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.GetAllRoom_01;
import com.norvivik.msgsmart.GetAllScence_01;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;
import com.bumptech.glide.Glide;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.welbefen.sh.config.Constants;

/**
 * Holds no instance state; the only shared state is the two static update fields, which
 * checkAppUpdate, startUpdateApp and stopUpdateApp read and write in that order.
 */
public class CommonAction {

    //记录最新的版本信息
    private static VersionInfo mAppVersionInfo;
    //后台服务下载APK
    private static DownloadService mDownloadService;

    /**
     * 说明: 获取房间列表
     * 参数: [context, callBack]
     * 返回值: void
     */
    public static void getRoom(final Context context, final ActionCallBack callBack) {
        // The outer try catches failures while reaching AppInfo or creating the SDK task, and
        // reports them the same way as a failed reply: a fail event plus callBack.failed.
        try {
            // The context must be an Activity whose application is AppInfo; any other context
            // throws here and lands in the catch at the bottom.
            final AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
            // Without a current home there is no Address_id to query, so the method fails at once
            // instead of starting the task.
            if (appInfo.getCurrentHomeInfo() == null && callBack != null) {
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomFail, null));
                callBack.failed(null);
                return;
            }
            // actionExecute gets the SDK reply. A non-null object is read as GetAllRoom_01; null
            // means no reply, and the code after the if-block rebuilds the rooms from the
            // database.
            sdk_wrapper.getInstance().new GetRoomByHomeTask(appInfo.getCurrentHomeInfo().Address_id, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    try {
                        if (o != null) {
                            GetAllRoom_01 getRoom = (GetAllRoom_01) o;
                            if (getRoom.res == ErrorCode.ERR_OK) {
                                // A reply with a null allrooms leaves the previously held room
                                // list in place, so the check below may still find an older list.
                                if (getRoom.allrooms != null) {
                                    appInfo.setRoomList(getRoom.allrooms);
                                }
                                // The user's mobile is written into every stored room, so a
                                // missing user info skips the database rewrite and is reported as
                                // failure.
                                if (appInfo.getRoomList() != null && appInfo.getUserInfo() != null) {
                                    // The database rewrite runs in doInBackground;
                                    // returnForeground runs after it, so the ok event and callback
                                    // fire only once the new rows are stored.
                                    new CustomRunnable<>(new IThreadAction() {
                                        @Override
                                        public Object doInBackground() {
                                            // Old rows are deleted first so rooms and devices
                                            // removed on the server don't survive locally. The
                                            // room delete is scoped to the current home, but the
                                            // sensor-child and device deletes clear those tables
                                            // for every home.
                                            DBManager.getInstance(context).deleteRoomInfoList(appInfo.getCurrentHomeInfo().Address_id);
                                            DBManager.getInstance(context).deleteAllSensorChildInfo();//删除所有子设备数据
                                            DBManager.getInstance(context).deleteAllRoomDeviceInfo();//删除所有设备信息
                                            List<RoomInfo> localRoomInfoList = new ArrayList<>();
                                            for (RoomEntity en : appInfo.getRoomList()) {
                                                RoomInfo mRoomInfo = new RoomInfo();
                                                mRoomInfo.setHomeId(appInfo.getCurrentHomeInfo().Address_id);
                                                mRoomInfo.setPicurl(en.picurl);
                                                mRoomInfo.setRoomId(en.roomid);
                                                mRoomInfo.setRoomName(en.roomname);
                                                mRoomInfo.setRoomType(en.roomtype);
                                                mRoomInfo.setTel(appInfo.getUserInfo().getMobile());
                                                localRoomInfoList.add(mRoomInfo);
                                                if (en.alldevice != null) {
                                                    List<DeviceInfo> deviceInfoList = new ArrayList<>();
                                                    List<SensorChildInfo> sensorInfoList = new ArrayList<>();
                                                    // Flattens each device. Example: a device with two
                                                    // children becomes two non-parent DeviceInfo rows
                                                    // and two SensorChildInfo rows whose parentId is the
                                                    // device's id. A device with no children becomes one
                                                    // parent row and no sensor rows.
                                                    for (DeviceEntity deviceEntity : en.alldevice) {
                                                        DeviceInfo deviceInfo = new DeviceInfo();
                                                        // The row id is a fresh random UUID, so the same
                                                        // device gets a new row id on every sync; lookups go
                                                        // by deviceId and roomId instead.
                                                        deviceInfo.setId(UUID.randomUUID().toString());
                                                        deviceInfo.setDeviceId(deviceEntity.device_id);
                                                        deviceInfo.setDeviceName(deviceEntity.device_name);
                                                        deviceInfo.setDeviceStatus(deviceEntity.device_status);
                                                        // Wire.get substitutes 0 when the optional field is
                                                        // absent, so intValue never meets a null.
                                                        deviceInfo.setDeviceStatusType(Wire.get(deviceEntity.device_status_type, 0).intValue());
                                                        deviceInfo.setDeviceType(deviceEntity.device_type);
                                                        deviceInfo.setIpcId(deviceEntity.ipc_id);
                                                        deviceInfo.setIpcProductionId(deviceEntity.ipc_production_id);
                                                        // isipc is stored as the text form of the Boolean;
                                                        // the offline path turns it back with
                                                        // Boolean.valueOf, so only the text "true" reads
                                                        // back as true.
                                                        deviceInfo.setIsIpc(String.valueOf(deviceEntity.isipc));
                                                        deviceInfo.setSensorMac(deviceEntity.sensor_mac);
                                                        deviceInfo.setRoomId(en.roomid);
                                                        deviceInfo.setHomeId(appInfo.getCurrentHomeInfo().Address_id);
                                                        List<SensorChildEntity> sensorChild = deviceEntity.Device_child;
                                                        // An empty child list counts the same as a null one,
                                                        // so the device is stored as a parent row.
                                                        if (sensorChild != null && sensorChild.size() != 0) {
                                                            deviceInfo.setIsParent(false);//子设备
                                                            for (SensorChildEntity childEntity : sensorChild) {
                                                                // Each child gets its own device row that copies the
                                                                // parent's fields but carries the child's device_num
                                                                // and, as the last argument, the child's device_id.
                                                                // The offline path uses that child id to find the
                                                                // matching sensor row.
                                                                deviceInfoList.add(new DeviceInfo(UUID.randomUUID().toString(), deviceInfo.getDeviceId(), deviceInfo.getDeviceName(),
                                                                        deviceInfo.getDeviceStatus(), childEntity.device_num, deviceInfo.getDeviceType(), deviceInfo.getIpcId(),
                                                                        deviceInfo.getIpcProductionId(), deviceInfo.getIsIpc(), deviceInfo.getSensorMac(), deviceInfo.getRoomId(),
                                                                        deviceInfo.getHomeId(), false, childEntity.device_id));//子设备
                                                                SensorChildInfo sensorInfo = new SensorChildInfo();
                                                                sensorInfo.setDeviceId(childEntity.device_id);
                                                                sensorInfo.setDeviceName(childEntity.device_name);
                                                                sensorInfo.setDeviceNum(childEntity.device_num);
                                                                sensorInfo.setDeviceType(childEntity.device_type);
                                                                sensorInfo.setDeviceValue(Wire.get(childEntity.device_value, 0).intValue());
                                                                sensorInfo.setRoomId(childEntity.roomid);
                                                                sensorInfo.setSensorMac(childEntity.sensor_mac);
                                                                sensorInfo.setParentId(deviceEntity.device_id);
                                                                // A missing display flag is stored as 0.
                                                                sensorInfo.setIs_equipment_display(childEntity.is_equipment_display == null ? 0 : childEntity.is_equipment_display.intValue());
                                                                sensorInfoList.add(sensorInfo);
                                                            }
                                                        } else {
                                                            deviceInfo.setIsParent(true);//父设备
                                                            deviceInfoList.add(deviceInfo);
                                                        }
                                                    }
                                                    // Sensor and device rows are inserted once per room,
                                                    // after all of that room's devices are collected.
                                                    DBManager.getInstance(context).insertSensorChildInfoList(sensorInfoList);
                                                    DBManager.getInstance(context).insertDeviceInfoList(deviceInfoList);
                                                }
                                            }
                                            DBManager.getInstance(context).insertRoomInfoList(localRoomInfoList);
                                            return null;
                                        }

                                        @Override
                                        public void returnForeground(Object o) {
                                            // The ok event is posted first; the null check below
                                            // can then also post a fail event.
                                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                                            if (appInfo.getRoomList() == null) {
                                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomFail, null));
                                                callBack.failed(null);
                                            }
                                            if (callBack != null) {
                                                callBack.ok(null);
                                            }
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    })
                                            .startAction();
                                } else if (callBack != null) {
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomFail, null));
                                    callBack.failed(null);
                                }
                            } else {
                                // A non-OK result code is passed through MatchUtil.getErrorCode
                                // with the context before it reaches the caller.
                                callBack.failed(MatchUtil.getErrorCode(getRoom.res, context));
                            }
                            return null;
                        }
                        //无返回数据时，读本地数据
                        if (appInfo.getCurrentHomeInfo() == null || TextUtils.isEmpty(appInfo.getCurrentHomeInfo().Address_id)) {
                            return null;
                        }
                        // A null result skips the rebuild and falls through to the fail event at
                        // the end.
                        List<RoomInfo> mRoomInfoList = DBManager.getInstance(context).queryRoomInfoList(appInfo.getCurrentHomeInfo().Address_id);
                        if (mRoomInfoList != null) {
                            List<RoomEntity> roomList = new ArrayList<>();
                            for (RoomInfo roomInfo : mRoomInfoList) {
                                // Rooms, devices and children are rebuilt as the same message
                                // types the SDK returns, so callers can't tell cached data from a
                                // fresh reply.
                                RoomEntity newRoomInfo = new RoomEntity.Builder().picurl(roomInfo.getPicurl()).roomid(roomInfo.getRoomId()).roomname(roomInfo.getRoomName()).roomtype(roomInfo.getRoomType()).build();
                                List<DeviceInfo> mDeviceInfoList = DBManager.getInstance(context).queryDeviceInfoList(roomInfo.getRoomId());
                                // A room is added only when its device query returns a list, so a
                                // room with a null device list is left out of roomList.
                                if (mDeviceInfoList != null) {
                                    List<DeviceEntity> mDeviceList = new ArrayList<>();
                                    for (DeviceInfo deviceInfo : mDeviceInfoList) {
                                        DeviceEntity newDeviceInfo = new DeviceEntity.Builder().device_id(deviceInfo.getDeviceId()).device_name(deviceInfo.getDeviceName()).
                                                device_status(deviceInfo.getDeviceStatus()).device_status_type(deviceInfo.getDeviceStatusType()).
                                                device_type(deviceInfo.getDeviceType()).ipc_id(deviceInfo.getIpcId()).
                                                isipc(Boolean.valueOf(deviceInfo.getIsIpc())).ipc_production_id(deviceInfo.getIpcProductionId()).sensor_mac(deviceInfo.getSensorMac()).build();
                                        // Parent rows are used as they are; only child rows, those
                                        // created from a device's children, look up their sensor
                                        // data.
                                        if (!deviceInfo.getIsParent()) {
                                            //有childId且设备类型不为34时，按childId查询子设备
                                            List<SensorChildInfo> mSensorChildInfoList;
                                            // A row with no childId, or with device type 34, takes
                                            // every sensor child of the device. Any other row
                                            // takes only the child matching its childId. Example:
                                            // a device with two children yields two rows, and each
                                            // row gets back only its own child.
                                            if (TextUtils.isEmpty(deviceInfo.getChildId()) || deviceInfo.getDeviceType() == 34) {
                                                mSensorChildInfoList = DBManager.getInstance(context).querySensorChildInfo(deviceInfo.getDeviceId());
                                            } else {
                                                mSensorChildInfoList = DBManager.getInstance(context).querySensorChildInfo(deviceInfo.getDeviceId(), deviceInfo.getChildId());
                                            }
                                            if (mSensorChildInfoList != null && mSensorChildInfoList.size() > 0) {
                                                List<SensorChildEntity> mSensorChildList = new ArrayList<>();
                                                for (SensorChildInfo mSensorChildInfo : mSensorChildInfoList) {
                                                    SensorChildEntity newSensorChildInfo = new SensorChildEntity.Builder().device_id(mSensorChildInfo.getDeviceId()).device_name(mSensorChildInfo.getDeviceName()).
                                                            device_num(mSensorChildInfo.getDeviceNum()).device_type(mSensorChildInfo.getDeviceType()).device_value(mSensorChildInfo.getDeviceValue())
                                                            .roomid(mSensorChildInfo.getRoomId()).is_equipment_display(mSensorChildInfo.getIs_equipment_display()).sensor_mac(mSensorChildInfo.getSensorMac()).build();
                                                    mSensorChildList.add(newSensorChildInfo);
                                                }
                                                // Wire messages can't be changed in place, so
                                                // newBuilder copies the device and adds the
                                                // children.
                                                newDeviceInfo = newDeviceInfo.newBuilder().Device_child(mSensorChildList).build();
                                            }
                                        }
                                        mDeviceList.add(newDeviceInfo);
                                    }
                                    newRoomInfo = newRoomInfo.newBuilder().alldevice(mDeviceList).build();
                                    roomList.add(newRoomInfo);
                                }
                            }
                            // Replaces the application's room list with the rebuilt one, and then
                            // reports success just like the online path.
                            appInfo.setRoomList(roomList);
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                            if (callBack != null) {
                                callBack.ok(null);
                            }
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached after a caught exception or when the local room query returns null.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomFail, null));
                    if (callBack != null) {
                        callBack.failed(null);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomFail, null));
                callBack.failed(null);
            }
        }
    }

    /**
     * 说明: 获取所有情景
     * 参数: [context, addressId, callBack]
     * 返回值: void
     */
    public static void getScene(final Context context, final String addressId, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new GetSceneByHomeTask(addressId, new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                // Records that ok was already delivered, so an exception later in the caching
                // steps does not also call failed.
                boolean okSent = false;
                try {
                    if (object != null) {
                        GetAllScence_01 getScene = (GetAllScence_01) object;
                        if (getScene.res == ErrorCode.ERR_OK) {
                            AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
                            // The fresh list is stored in AppInfo and handed to the caller before
                            // any database work. Caching errors after this point are only logged.
                            appInfo.setSceneList(getScene.allscence);
                            callBack.ok(getScene.allscence);
                            okSent = true;
                            //情景开关的状态根据本地缓存的情景数据进行判断
                            List<ScenceInfo> mScenceInfos = DBManager.getInstance(context).querySceneInfoList(addressId, 1);
                            List<ScenceInfo> newScences = new ArrayList<>();
                            for (ScenceEntity en : getScene.allscence) {
                                ScenceInfo info = new ScenceInfo();
                                info.setScenceCode(en.scence_code);
                                info.setScenceId(en.scence_id);
                                info.setScenceInfo(en.scence_info);
                                info.setScenceName(en.scence_name);
                                info.setScenceType(en.scence_type);
                                info.setScenceUserId(en.scence_userid);
                                info.setScenceValue(Wire.get(en.scence_value, 0).intValue());
                                info.setUserMobile(appInfo.getUserInfo().getMobile());
                                info.setHomeId(addressId);
                                // Status starts at 0 and becomes 1 only when the id match below
                                // succeeds, so scenes new to this device start disabled.
                                info.setStatus(0);//默认为不启用状态，本地数据中存在相同情景时再做赋值
                                if (mScenceInfos != null) {
                                    for (ScenceInfo scenceInfo : mScenceInfos) {
                                        if (info.getScenceId().equals(scenceInfo.getScenceId())) {
                                            info.setStatus(1);//开启
                                            break;
                                        }
                                    }
                                }
                                // Camera serial numbers are joined with commas and no trailing
                                // comma. Example: serials A, B and C become "A,B,C"; the offline
                                // path splits this text back apart.
                                if (en.ipc_infos != null) {
                                    StringBuffer sb = new StringBuffer();
                                    List<IpcInfomation> listIpcInfos = en.ipc_infos;
                                    int ipcCount = listIpcInfos.size();
                                    for (int i = 0; i < ipcCount; i++) {
                                        if (i == ipcCount - 1) {
                                            sb.append(listIpcInfos.get(i).ipc_serial_number);
                                        } else {
                                            sb.append(listIpcInfos.get(i).ipc_serial_number + ",");
                                        }
                                    }
                                    info.setIpcIds(sb.toString());
                                }
                                newScences.add(info);
                            }
                            // Every stored scene for the home is deleted before the new list is
                            // inserted, so scenes removed on the server disappear locally.
                            DBManager.getInstance(context).deleteSceneInfoList(addressId);
                            DBManager.getInstance(context).insertSceneInfoList(newScences);
                        } else {
                            // A non-OK result goes to failed with MatchUtil's mapping, and the
                            // cache is left unchanged.
                            callBack.failed(MatchUtil.getErrorCode(getScene.res, context));
                        }
                    } else {
                        //读本地数据
                        List<ScenceInfo> mScenceInfoList = DBManager.getInstance(context).querySceneInfoList(addressId);
                        List<ScenceEntity> mRetScenes = new ArrayList<>();
                        for (ScenceInfo info : mScenceInfoList) {
                            List<IpcInfomation> mRetIpcs = new ArrayList<>();
                            if (!TextUtils.isEmpty(info.getIpcIds())) {
                                String[] strs = info.getIpcIds().split(",");
                                for (String str : strs) {
                                    IpcInfomation mInfomation = new IpcInfomation.Builder().ipc_serial_number(str).build();
                                    mRetIpcs.add(mInfomation);
                                }
                            }
                            ScenceEntity newEntity = new ScenceEntity.Builder().scence_code(info.getScenceCode()).scence_id(info.getScenceId()).scence_name(info.getScenceName()).scence_info(info.getScenceInfo()).
                                    scence_type(info.getScenceType()).scence_userid(info.getScenceUserId()).scence_value(info.getScenceValue()).build();
                            List<IpcInfomation> ipcList = new ArrayList<>();
                            // Copies the parsed cameras into a new list that becomes the scene's
                            // ipc_infos. Scenes with no stored serials get an empty list.
                            for (int i = 0; i < mRetIpcs.size(); i++) {
                                ipcList.add(mRetIpcs.get(i));
                            }
                            newEntity = newEntity.newBuilder().ipc_infos(ipcList).build();
                            mRetScenes.add(newEntity);
                        }
                        // The offline result goes to ok just as a fresh reply does; the
                        // application's scene list is not updated on this path.
                        callBack.ok(mRetScenes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception before ok is reported as failed(null); after ok it is only
                    // logged.
                    if (!okSent) {
                        callBack.failed(null);
                    }
                }
                return null;
            }
        });
    }

    /**
     * 读取app是否开启了推送通知的开关状态
     */
    public static boolean getPushStatus(Context mContext, String deviceId) {
        // Key is per device, for example "IsPush_" followed by the id. Push is treated as enabled
        // until it is set otherwise.
        return SharedPreferencesUtil.getBooleanPreferences(mContext, String.format("IsPush_%s", deviceId), true);
    }

    /**
     * Writes the same per-device key that getPushStatus reads.
     */
    public static void setPushStatus(Context mContext, boolean isPush, String deviceId) {
        SharedPreferencesUtil.setBooleanPreferences(mContext, String.format("IsPush_%s", deviceId), isPush);
    }

    /**
     * 读取app是否开启了固件升级的状态
     */
    public static boolean getDeviceUpgradeTip(Context mContext, String deviceId) {
        // Per-device key like the push one, but the upgrade tip defaults to off.
        return SharedPreferencesUtil.getBooleanPreferences(mContext, String.format("IsUpdate_%s", deviceId), false);
    }

    public static void setDeviceUpgradeTip(Context mContext, boolean isUpdate, String deviceId) {
        SharedPreferencesUtil.setBooleanPreferences(mContext, String.format("IsUpdate_%s", deviceId), isUpdate);
    }

    /**
     * 说明: 判断是否有版本更新
     * 参数: [context, callBack]
     * 返回值: void
     */
    public static void checkAppUpdate(final Context context, final ActionCallBack callBack) {
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch the UI.
        ReqUtil.checkVersionInfo("anjuxiaobao").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VersionInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors end as failed(null), the same value used when the
                // server reports an error code.
                callBack.failed(null);
            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                // The reply is kept even when it carries an error, so startUpdateApp works with
                // whatever the last check returned.
                mAppVersionInfo = versionInfo;
                if (versionInfo.getError_code() == 0) {
                    // Compares the installed version code with the server's soft_version parsed as
                    // an int. Example: installed 12 and server "13" gives 12 >= 13 false, so an
                    // update is offered; installed 13 reports up to date.
                    if (ApkInfoUtil.getVersionCode(context) >= Integer.valueOf(versionInfo.getSoft_version())) {
                        // failed(0) means already up to date, which lets callers tell it apart
                        // from failed(null) for an error.
                        callBack.failed(0);
                    } else if (versionInfo.getSoft_upgrade_type() == 2) {
                        callBack.ok(versionInfo);
                    } else if (versionInfo.getSoft_upgrade_type() == 1) {
                        callBack.ok(versionInfo);
                    }
                } else {
                    callBack.failed(null);
                }
            }
        });
    }

    /**
     * 说明: 启动服务更新APP
     * 参数: [service, listener]
     * 返回值: void
     */
    public static void startUpdateApp(IBinder service, DownloadService.IDownloadServiceListener listener) {
        // Does nothing until checkAppUpdate has stored a version. The binder must be the
        // DownloadService's own binder, as the cast requires.
        if (mAppVersionInfo != null) {
            mDownloadService = ((DownloadService.DownloadServiceBinder) service).getService();
            mDownloadService.startDownload(mAppVersionInfo, listener);
        }
    }

    /**
     * 说明: 停止更新APP
     * 参数: []
     * 返回值: void
     */
    public static void stopUpdateApp() {
        // Clearing the reference after stopping makes isStartedUpdateApp report false and makes a
        // second stop call a no-op.
        if (mDownloadService != null) {
            mDownloadService.stopDownload();
            mDownloadService = null;
        }
    }

    /**
     * 说明: 是否已启动更新服务
     * 参数: []
     * 返回值: boolean
     */
    public static boolean isStartedUpdateApp() {
        // True from a successful startUpdateApp until stopUpdateApp, based only on the held
        // reference.
        return mDownloadService != null;
    }

    /**
     * 说明: 清理软件的登录账号信息
     * 参数: [context]
     * 返回值: void
     */
    public static void clearCurrentAccount(Context context) {
        ((AppInfo) ((Activity) context).getApplication()).clear();
        // Besides the in-memory data, the saved home, phone and password are blanked so the next
        // launch has no stored account.
        SharedPreferencesUtil.setStringPreferences(context, "CurrentShowingHome", "");
        SharedPreferencesUtil.setStringPreferences(context, "UserPhone", "");
        SharedPreferencesUtil.setStringPreferences(context, "Psw", "");
    }


    /**
     * 说明: 清理软件的运行时临时数据
     * 参数: [context]
     * 返回值: void
     */
    public static void clearRunningTimeData(Context context) {
        ((AppInfo) ((Activity) context).getApplication()).clear();
    }

    /**
     * 说明: 清理当前的账号数据和本地保存的密码
     * 参数: [context]
     * 返回值: void
     */
    public static void clearCurrentAccountPsw(Context context) {
        ((AppInfo) ((Activity) context).getApplication()).clear();
        // Keeps the stored phone and home, and blanks only the password.
        SharedPreferencesUtil.setStringPreferences(context, "Psw", "");
    }

    /**
     * 说明: 密码校验
     * 参数: [context, psw]
     * 返回值: boolean
     */
    public static boolean validatePsw(Context context, String psw) {
        // An exact match against the stored password; a null psw always gives false.
        return SharedPreferencesUtil.getStringPreferences(context, "Psw", "").equals(psw);
    }

    /**
     * 说明: 更新缓存ipc
     * 参数: [context, info]
     * 返回值: void
     */
    public static void updateIpcMap(Context context, IpcInfomation info) {
        // Errors, such as having no current home, are only logged and leave the cache unchanged.
        try {
            AppInfo app = (AppInfo) ((Activity) context).getApplication();
            List<IpcInfomation> addressInfos = new ArrayList<>();
            // Only the camera list of the current home is searched.
            List<IpcInfomation> infos = app.getIpcMap().get(app.getCurrentHomeInfo().Address_id);
            if (infos != null) {
                // Works on a copy and puts the copy back into the map, so the list held under the
                // old key is not changed in place. Nothing is written when no camera id matches.
                addressInfos.addAll(infos);
                for (int i = 0; i < addressInfos.size(); i++) {
                    if (addressInfos.get(i).ipc_id.equals(info.ipc_id)) {
                        addressInfos.set(i, info);
                        //将更新后的列表写回缓存
                        app.getIpcMap().put(app.getCurrentHomeInfo().Address_id, addressInfos);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 说明: 是否第一次进入主界面
     * 参数: [context]
     * 返回值: boolean
     */
    public static boolean isFirstComingIndex(Context context) {
        // Reads true until setNotFirstComingIndex stores false.
        return SharedPreferencesUtil.getBooleanPreferences(context, "TAG_FirstComingIndexPage", true);
    }

    /**
     * 说明: 非第一次进入首页
     * 参数: [context]
     * 返回值: void
     */
    public static void setNotFirstComingIndex(Context context) {
        SharedPreferencesUtil.setBooleanPreferences(context, "TAG_FirstComingIndexPage", false);
    }

    /**
     * 说明: 根据IpcId获取IpcInformation
     * 参数: [context, ipcId]
     * 返回值: com.norvivik.msg.IpcInfomation
     */
    public static IpcInfomation getIpcInfoByIpcId(Context context, String ipcId) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
            // Searches only when address infos exist. It walks every home's camera list in the map
            // and returns the first camera whose id matches; with no match it returns null.
            if (appInfo.getAddressInfos().size() > 0) {
                Iterator<Map.Entry<String, List<IpcInfomation>>> iterator = appInfo.getIpcMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<IpcInfomation>> entry = iterator.next();
                    for (IpcInfomation info : entry.getValue()) {
                        if (info.ipc_id.equals(ipcId)) {
                            return info;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 说明: 根据房间id，获取房间对象
     * 参数: [context, roomId]
     * 返回值: com.norvivik.msgsmart.RoomEntity
     */
    public static RoomEntity getRoomEntityByRoomId(Context context, String roomId) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
            List<RoomEntity> list = appInfo.getRoomList();
            // A linear search by room id. A null room list throws, is logged, and the method
            // returns null.
            for (RoomEntity en : list) {
                if (en.roomid.equals(roomId)) {
                    return en;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 说明: 清空图片缓存
     * 参数: [context]
     * 返回值: void
     */
    public static void clearImageCache(final Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the two calls run on different threads.
        Glide.get(context).clearMemory();
        //必须在子线程中处理
        new CustomRunnable<>(new IThreadAction() {
            @Override
            public Object doInBackground() {
                Glide.get(context).clearDiskCache();
                return null;
            }

            @Override
            public void returnForeground(Object o) {

            }

            @Override
            public void cancel() {

            }
        }).startAction();
    }

    /**
     * 说明: 背景透明度
     * 参数: [activity, alpha]
     * 返回值: void
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        // alpha runs from 0 to 1 and applies to the whole activity window. For example, 0.5 dims
        // the window behind a popup and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * 说明: 视频对讲初始化
     * 参数: [context]
     * 返回值: void
     */
    public static void initMediaVoice(Context context) {
        AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
        // The AppInfo flag is set before initialising, so the media component and voice engine
        // start at most once per application instance.
        if (!appInfo.isInit()) {// 判断是否初始化
            appInfo.setInit(true);
            Sdk.getInstance().initMediaComponent(context);
            VoiceController.getInstance(context);
            VoiceController.getVoiceController().initEngine();
        }
    }

}
