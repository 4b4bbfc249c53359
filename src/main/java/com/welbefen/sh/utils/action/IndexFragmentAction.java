/*
 * Loads and caches the data shown on a home screen (camera thumbnails, air-quality readings,
 * scenes and appliances) and triggers scenes through the server or the local network. Each loader
 * hands a request to an sdk_wrapper task. In the IDataAction callback it either writes a
 * successful answer into DBManager tables and reports it through ActionCallBack, or, when the task
 * delivers null, rebuilds the same shapes from those tables. getAppliance always ends in
 * dealSensors, which groups sensors into a map keyed by ESensorType. Methods that read the
 * Application cast the Context to Activity, so they need an Activity whose Application is AppInfo.
 * Scene triggers hold back their callback until at least 500 ms after the request began.
 */
package com.welbefen.sh.utils.action;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.bean.ApplianceSensorChildInfo;
import com.welbefen.sh.bean.LocalAirQualityInfo;
import com.welbefen.sh.bean.LocalAppSensorInfo;
import com.welbefen.sh.bean.ScenceInfo;
import com.welbefen.sh.bean.ShotcutInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.android.common.log.LogManager;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.GetIpcImg;
import com.norvivik.msg.IPCOpenScence;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.GetAllScence_01;
import com.norvivik.msgsmart.GetHomeAllSensor;
import com.norvivik.msgsmart.GetIpcAirQuality;
import com.norvivik.msgsmart.IpcSensorData;
import com.norvivik.msgsmart.OpenScence;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okio.ByteString;

/**
 * @description:首页fragment处理类,包括ipc刷新，场景刷新，主页家电刷新
 */
public class IndexFragmentAction {

    /**
     * @description: 加载本地缩略图
     * @param context
     *            上下文对象
     * @param ipcInfos
     *            IPC列表
     * @return IPC ID与缩略图地址的映射
     */
    public static HashMap<String, String> getLocalShotcut(final Context context, List<IpcInfomation> ipcInfos) {
        // Looks up a stored thumbnail for each IPC one at a time through DBManager, keyed by
        // ipc_id. IPCs with no stored row are simply absent from the map, so an empty input or an
        // empty table gives an empty map. Nothing here uses the network. Rows come from what
        // loadShotcut saved earlier.
        HashMap<String, String> shotcutMap = new HashMap<String, String>();
        List<IpcInfomation> ipcs = new ArrayList<IpcInfomation>();
        for (IpcInfomation ipc : ipcInfos) {
            ShotcutInfo info = DBManager.getInstance(context).queryShotcutInfoByIpcId(ipc.ipc_id);
            if (info != null) {
                shotcutMap.put(ipc.ipc_id, info.url);
            }
        }
        return shotcutMap;
    }

    /**
     * @description: 加载缩略图
     * @param context
     *            上下文对象
     * @param ipcs
     *            所有IPC列表
     * @param callBack
     *            回调函数
     */
    public static void loadShotcut(final Context context, List<IpcInfomation> ipcs, final ActionCallBack callBack) {
        // Declared final because the callback below fills it; a new map is made for each call, so
        // separate requests never share entries.
        final HashMap<String, String> shotcutMap = new HashMap<String, String>();
        final List<String> ipcIds = new ArrayList<String>();
        for (IpcInfomation ipc : ipcs) {
            // Only cameras whose online flag is present and true, and whose sensor_type is one of
            // the three IPC types, are requested; a null online value counts as offline. For
            // example, given an online PTZ camera, an offline controller camera and an online
            // non-IPC device, only the PTZ camera's id is sent.
            if (ipc.online != null && ipc.online && (ipc.sensor_type == ESensorType.E_CONTROLLER_IPC || ipc.sensor_type == ESensorType.E_PTZ_IPC || ipc.sensor_type == ESensorType.E_NO_CONTROLLER_IPC)) {
                ipcIds.add(ipc.ipc_id);
            }
        }

        // When no camera qualifies, no task is created and callBack is never invoked, so callers
        // must not wait on a reply in that case.
        if (ipcIds.size() != 0) {
            sdk_wrapper.getInstance().new GetIpcImgTask(ipcIds, new IDataAction() {
                @Override
                public Object actionExecute(Object data) {
                    try {
                        if (data != null) {
                            GetIpcImg res = (GetIpcImg) data;
                            // A null result, a non-OK code or a thrown exception all end silently
                            // without calling callBack; only a successful answer can reach it.
                            if (res.res == ErrorCode.ERR_OK) {
                                // 预览图
                                for (IpcInfomation ipc : res.Ipcs) {
                                    // Each returned URL goes both into the in-memory map and into
                                    // the database with the current time, so getLocalShotcut can
                                    // serve it later. A repeated ipc_id in the answer leaves the
                                    // last URL in the map.
                                    shotcutMap.put(ipc.ipc_id, ipc.Img_Url);

                                    ShotcutInfo info = new ShotcutInfo();
                                    info.ipcId = ipc.ipc_id;
                                    info.url = ipc.Img_Url;
                                    info.updateTime = System.currentTimeMillis();
                                    DBManager.getInstance(context).insertShotcutInfo(info);
                                }
                                // ok is skipped when the server returned no cameras, so whenever
                                // ok runs its map holds at least one entry.
                                if (shotcutMap.size() > 0) {
                                    callBack.ok(shotcutMap);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });

        }
    }

    /**
     * @description: 获取空气指数
     * @param context
     *            上下文对象
     * @param addressInfo
     *            家庭信息
     * @param callBack
     *            回调函数
     * 
     */
    public static void loadAirQuality(final Context context, final AddressInfo addressInfo,
            final ActionCallBack callBack) {

        // The callback has three outcomes. A successful non-empty answer is stored and reported
        // through ok with a map from ipc_id to IpcSensorData. A null result falls back to rows
        // saved earlier for this home. Anything else ends in failed(null): an empty or missing
        // list, a non-OK code, or an exception.
        sdk_wrapper.getInstance().new GetIpcAirQualityTask(addressInfo.Address_id, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                try {
                    if (data != null) {
                        GetIpcAirQuality res = (GetIpcAirQuality) data;
                        if (res.res == ErrorCode.ERR_OK) {
                            if (res.QualityLevel != null) {
                                List<IpcSensorData> ipcSensors = res.QualityLevel;
                                if (ipcSensors != null && ipcSensors.size() > 0) {
                                    List<LocalAirQualityInfo> inserts = new ArrayList<LocalAirQualityInfo>();
                                    // If context is not an Activity, or its Application is not
                                    // AppInfo, the cast throws; the catch below logs it and calls
                                    // failed(null). Each row stores the home id and the signed-in
                                    // user's mobile number together with the camera's id, name and
                                    // value.
                                    AppInfo application = (AppInfo) ((Activity) context).getApplication();
                                    for (IpcSensorData sensor : ipcSensors) {
                                        LocalAirQualityInfo info = new LocalAirQualityInfo();
                                        info.setHomeId(addressInfo.Address_id);
                                        info.setIpcId(sensor.ipc_id);
                                        info.setIpcName(sensor.ipc_name);
                                        info.setUserMobile(application.getUserInfo().getMobile());
                                        info.setValue(sensor.sensor_value);
                                        inserts.add(info);
                                    }

                                    // The readings are written before the map is built, so the
                                    // cache already holds them when callBack.ok runs.
                                    DBManager.getInstance(context).insertAirInfoList(inserts);

                                    HashMap<String, IpcSensorData> airQualityMap = new HashMap<String, IpcSensorData>();
                                    for (IpcSensorData ipcSensor : ipcSensors) {
                                        // The map is keyed by ipc_id, so two readings for the same
                                        // camera leave only the later one in the map, although
                                        // both were passed to the database insert.
                                        airQualityMap.put(ipcSensor.ipc_id, ipcSensor);
                                    }
                                    callBack.ok(airQualityMap);
                                    return null;
                                }
                            }
                        }
                        // Reached when the code is not ERR_OK or the list is null or empty. The
                        // cache is not consulted here; that happens only when the task delivers
                        // null.
                        callBack.failed(null);
                    } else {
                        // Offline path: rows are read by home id only and turned back into
                        // IpcSensorData objects. Only id, name and value are set, because those
                        // are the only fields that were saved.
                        List<LocalAirQualityInfo> localInfos = DBManager.getInstance(context)
                                .queryAirInfoList(addressInfo.Address_id);
                        if (localInfos.size() > 0) {
                            List<IpcSensorData> ipcSensorDatas = new ArrayList<IpcSensorData>();
                            HashMap<String, IpcSensorData> airQualityMap = new HashMap<String, IpcSensorData>();

                            for (LocalAirQualityInfo info : localInfos) {
                                IpcSensorData ipcSensor = new IpcSensorData.Builder()
                                        .ipc_id(info.getIpcId()).ipc_name(info.getIpcName())
                                        .sensor_value(info.getValue()).build();
                                ipcSensorDatas.add(ipcSensor);
                                airQualityMap.put(info.getIpcId(), ipcSensor);
                            }
                            callBack.ok(airQualityMap);
                            return null;
                        }
                        // An empty cache is reported as failure, the same way as a failed server
                        // answer.
                        callBack.failed(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(null);
                }
                return null;
            }
        });
    }

    /**
     * 判断当前的IPC是否都在局域网内
     * 
     * @param ipcs
     * @param lanIpcs
     * @param callBack
     */
    public static void checkIsIpcInLan(List<IpcInfomation> ipcs, List<LANCommunication.IPCInfo> lanIpcs,
            ActionCallBack callBack) {
        // ok(null) means every IPC in ipcs was matched to a LAN entry. failed(null) covers a null
        // or empty ipcs, a null lanIpcs and any shortfall in matches.
        List<LANCommunication.IPCInfo> ipcInfos = new ArrayList<LANCommunication.IPCInfo>();
        if (ipcs != null && ipcs.size() > 0) {
            if (lanIpcs != null) {
                for (LANCommunication.IPCInfo item : lanIpcs) {
                    for (IpcInfomation info : ipcs) {
                        // ipc_serial_number is read as hexadecimal and compared with the numeric
                        // LAN id; for example, serial "1A2B" parses to 6699. A serial that is not
                        // valid hex throws NumberFormatException, and a null serial throws too;
                        // neither is caught in this method.
                        if (item.id == Long.parseLong(info.ipc_serial_number, 16)) {
                            ipcInfos.add(item);
                        }
                    }
                }
            }

            // The number of matching pairs is what gets compared with ipcs.size(). For two cameras
            // that both appear in the LAN list, each pair adds one entry, 2 equals 2, and ok is
            // called.
            if (ipcInfos.size() == ipcs.size()) {
                callBack.ok(null);
            } else {
                callBack.failed(null);
            }
        } else {
            callBack.failed(null);
        }
    }

    /**
     * @description: 加载场景
     * @param context
     *            上下文对象
     * @param homeId
     *            家庭ID
     * @param callBack
     *            回调函数
     * 
     */
    public static void getScene(final Context context, final String homeId, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new GetSceneByHomeTask(homeId, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                try {
                    // The Activity and AppInfo cast happens before the result is inspected, so it
                    // also applies on the offline path; a failing cast lands in the catch and
                    // triggers failed(null).
                    AppInfo application = (AppInfo) ((Activity) context).getApplication();
                    if (data != null) {
                        GetAllScence_01 res = (GetAllScence_01) data;
                        // A non-OK code ends without any callback and leaves the cached scenes
                        // unchanged.
                        if (res.res == ErrorCode.ERR_OK) {
                            // On success, the scene list is published to the Application and to
                            // callBack before anything is written. An exception during the
                            // database work that follows is caught and also calls failed(null), so
                            // a caller can receive ok and then failed for one request.
                            application.setSceneList(res.allscence);
                            callBack.ok(res.allscence);

                            // Ids found in the rows returned by querySceneInfoList(homeId, 1) keep
                            // status 1 in the rewritten table; every other scene is saved with
                            // status 0. Ids are compared with equals, so a scene with a null id
                            // throws here.
                            List<ScenceInfo> updates = DBManager.getInstance(context).querySceneInfoList(
                                    homeId, 1);
                            List<ScenceInfo> inserts = new ArrayList<ScenceInfo>();
                            for (ScenceEntity scene : res.allscence) {
                                ScenceInfo info = new ScenceInfo();
                                info.setScenceCode(scene.scence_code);
                                info.setScenceId(scene.scence_id);
                                info.setScenceInfo(scene.scence_info);
                                info.setScenceName(scene.scence_name);
                                info.setScenceType(scene.scence_type);
                                info.setScenceUserId(scene.scence_userid);
                                // Wire.get substitutes 0 when the optional scence_value is absent.
                                info.setScenceValue(Wire.get(scene.scence_value, 0));
                                info.setUserMobile(application.getUserInfo().getMobile());
                                info.setHomeId(homeId);
                                info.setStatus(0);
                                if (updates != null) {
                                    for (ScenceInfo update : updates) {
                                        if (info.getScenceId().equals(update.getScenceId())) {
                                            info.setStatus(1);
                                            break;
                                        }
                                    }
                                }
                                // Linked cameras are flattened into a comma-separated string of
                                // serial numbers; for example, serials "A1", "B2", "C3" become
                                // "A1,B2,C3". An empty ipc_infos list stores an empty string, and
                                // a null list leaves setIpcIds uncalled. The offline path splits
                                // this string back apart.
                                if (scene.ipc_infos != null) {
                                    StringBuffer sb = new StringBuffer();
                                    List<IpcInfomation> ipcInfos = scene.ipc_infos;
                                    int size = ipcInfos.size();
                                    for (int j = 0; j < size; j++) {
                                        if (j != size - 1) {
                                            sb.append(ipcInfos.get(j).ipc_serial_number + ",");
                                        } else {
                                            sb.append(ipcInfos.get(j).ipc_serial_number);
                                        }
                                    }

                                    info.setIpcIds(sb.toString());
                                }

                                inserts.add(info);
                            }
                            // All scenes of the home are deleted before the new list is inserted,
                            // so scenes the server no longer returns do not stay in the cache.
                            DBManager.getInstance(context).deleteSceneInfoList(homeId);
                            DBManager.getInstance(context).insertSceneInfoList(inserts);
                        }
                    } else {
                        // Offline path: ScenceEntity objects are rebuilt from cached rows. Each
                        // linked camera comes back as an IpcInfomation that carries only its
                        // serial number, so fields such as ipc_id are not set on these rebuilt
                        // cameras.
                        List<ScenceInfo> sceneInfos = DBManager.getInstance(context).querySceneInfoList(homeId);
                        List<ScenceEntity> scenes = new ArrayList<ScenceEntity>();
                        for (ScenceInfo sceneInfo : sceneInfos) {
                            List<IpcInfomation> ipcInfomations = new ArrayList<IpcInfomation>();
                            // TextUtils.isEmpty treats both null and "" as empty, which gives a
                            // scene with no cameras. Otherwise split(",") turns "A1,B2" into two
                            // entries.
                            if (!TextUtils.isEmpty(sceneInfo.getIpcIds())) {
                                String[] ipcIds = sceneInfo.getIpcIds().split(",");
                                for (String ipcId : ipcIds) {
                                    IpcInfomation ipc = new IpcInfomation.Builder().ipc_serial_number(ipcId)
                                            .build();
                                    ipcInfomations.add(ipc);
                                }
                            }

                            ScenceEntity scene = new ScenceEntity.Builder().scence_code(sceneInfo.getScenceCode())
                                    .scence_id(sceneInfo.getScenceId()).scence_name(sceneInfo.getScenceName())
                                    .scence_type(sceneInfo.getScenceType()).scence_userid(sceneInfo.getScenceUserId())
                                    .scence_value(sceneInfo.getScenceValue()).build();

                            // The cameras are copied into a fresh list and attached through
                            // newBuilder, which yields a new entity. scene is reassigned so that
                            // the version carrying ipc_infos is the one added.
                            List<IpcInfomation> list = new ArrayList<IpcInfomation>();
                            for (int i = 0; i < ipcInfomations.size(); i++) {
                                list.add(ipcInfomations.get(i));
                            }
                            scene = scene.newBuilder().ipc_infos(list).build();
                            scenes.add(scene);
                        }
                        // The rebuilt list replaces the Application's scene list just as a server
                        // list would, and ok receives it even when the cache holds no scenes.
                        application.setSceneList(scenes);
                        callBack.ok(scenes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(null);
                }
                return null;
            }
        });
    }

    /**
     * @description:获取家电
     * @param context
     *            上下文对象
     * @param homeId
     *            家庭ID
     * @param callBack
     *            回调函数
     * 
     */
    public static void getAppliance(final Context context, final String homeId, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new GetHomeAllSensorTask(homeId, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                try {
                    // sensors collects whichever source answered. Every path without an exception
                    // hands it to dealSensors, which delivers the grouped map through callBack.ok.
                    List<AppSensorInfo> sensors = new ArrayList<AppSensorInfo>();
                    AppInfo application = (AppInfo) ((Activity) context).getApplication();
                    if (data != null) {
                        GetHomeAllSensor res = (GetHomeAllSensor) data;
                        // When the code is not ERR_OK, nothing is added and control falls through
                        // to the final dealSensors call with an empty list, so ok receives an
                        // empty map rather than failed being called.
                        if (res.res == ErrorCode.ERR_OK) {
                            sensors.addAll(res.sensors);
                            // Grouping starts before the cache is rewritten; the loop below only
                            // reads sensors while dealSensors groups the same list.
                            dealSensors(sensors, callBack);

                            List<LocalAppSensorInfo> insertInfos = new ArrayList<LocalAppSensorInfo>();
                            List<ApplianceSensorChildInfo> insertChildInfos = new ArrayList<ApplianceSensorChildInfo>();
                            for (AppSensorInfo info : sensors) {
                                LocalAppSensorInfo localInfo = new LocalAppSensorInfo();
                                localInfo.setIpcId(info.ipc_uuid);
                                localInfo.setModule(info.module);
                                localInfo.setSensorId(info.sensor_id);
                                // sensor_name is a ByteString and is stored as UTF-8 text; the
                                // offline path turns it back with ByteString.encodeUtf8.
                                localInfo.setSensorName(info.sensor_name.utf8());
                                localInfo.setSerialNumber(info.serial_number);

                                // Bus-through devices are saved under the value of their
                                // sensor_app_type instead of E_BUS_THROUGH. When the row is read
                                // back, the rebuilt sensor's type comes from mapping that stored
                                // value through MatchUtil.getESensorType.
                                if (info.type == ESensorType.E_BUS_THROUGH) {
                                    localInfo.setType(info.sensor_app_type.getValue());
                                } else {
                                    localInfo.setType(info.type.getValue());
                                }

                                localInfo.setUserTel(application.getUserInfo().getMobile());
                                localInfo.setHomeId(homeId);

                                // 含有子设备的家电添加进表中
                                if (info.type == ESensorType.E_INFRARED_REPEATER_LEARNING
                                        || info.type == ESensorType.E_CENTRAL_AIR_CONDITIONING
                                        || info.type == ESensorType.E_RADIANT_FLOOR_HEATING1
                                        || info.type == ESensorType.E_VENTILATION
                                        || info.type == ESensorType.E_PASSIVE_SWITCH
                                        || info.type == ESensorType.E_ELECTRIC_CURTAIN_TWO
                                        || info.type == ESensorType.E_WINDOW_PUSH_TWO_PANEL
                                        || info.type == ESensorType.E_WIRALESS_ADAPTER
                                        || info.type == ESensorType.E_FOURWIRELESS_REPEATER
                                        || info.type == ESensorType.E_LIGHT_CONTROL
                                        || info.type == ESensorType.E_LIGHT_CONTROL_TWO
                                        || info.type == ESensorType.E_LIGHT_CONTROL_THREE
                                        || info.type == ESensorType.E_LIGHT_CONTROL_FOUR
                                        || info.sensor_app_type == ESensorType.E_CENTRAL_AIR_CONDITIONING
                                        || info.sensor_app_type == ESensorType.E_RADIANT_FLOOR_HEATING1
                                        || info.sensor_app_type == ESensorType.E_VENTILATION) {
                                    // Children are saved only for the parent types listed in the
                                    // condition, matched on either type or sensor_app_type;
                                    // children of any other sensor are not cached. Each child row
                                    // records its parent's sensor_id so
                                    // queryApplianceSensorChildInfoList can find it again.
                                    for (SensorChildEntity child : info.sensor_child) {
                                        ApplianceSensorChildInfo childInfo = new ApplianceSensorChildInfo();
                                        childInfo.setDeviceId(child.device_id);
                                        childInfo.setDeviceName(child.device_name);
                                        childInfo.setDeviceNum(child.device_num);
                                        childInfo.setDeviceType(child.device_type);
                                        // An absent device_value is saved as 0.
                                        childInfo.setDeviceValue(Wire.get(child.device_value, 0));
                                        childInfo.setRoomId(child.roomid);
                                        childInfo.setSensorMac(child.sensor_mac);
                                        childInfo.setParentId(info.sensor_id);
                                        insertChildInfos.add(childInfo);
                                    }
                                }

                                insertInfos.add(localInfo);

                                // Old child rows are deleted per returned sensor inside the loop,
                                // and the new children are inserted only after the loop. For every
                                // sensor in the answer, its saved children are therefore replaced
                                // by this answer's.
                                DBManager.getInstance(context).deleteApplianceSensorChildInfo(info.sensor_id);
                            }
                            // Parent rows for the whole home are replaced in the same
                            // delete-then-insert order. The return below skips the final
                            // dealSensors call, which only the offline path and the non-OK case
                            // reach.
                            DBManager.getInstance(context).deleteLocalAppSensorInfoList(homeId);
                            DBManager.getInstance(context).insertLocalAppSensorInfoList(insertInfos);
                            DBManager.getInstance(context).insertApplianceSensorChildInfoList(insertChildInfos);
                            return null;
                        }
                    } else {
                        // Offline path: rows are queried by home and by the current user's mobile
                        // number, the value written with setUserTel on the online path. Each
                        // parent then loads its children by sensor id.
                        List<LocalAppSensorInfo> localSensors = DBManager.getInstance(context)
                                .queryLocalAppSensorInfoList(homeId, application.getUserInfo().getMobile());
                        for (LocalAppSensorInfo info : localSensors) {
                            List<SensorChildEntity> list = new ArrayList<SensorChildEntity>();
                            List<ApplianceSensorChildInfo> childInfos = DBManager.getInstance(context)
                                    .queryApplianceSensorChildInfoList(info.getSensorId());
                            for (ApplianceSensorChildInfo child : childInfos) {
                                // Children are rebuilt from the cached columns. sensor_type was
                                // not saved, so it is derived from device_type through MatchUtil.
                                SensorChildEntity sensorChild = new SensorChildEntity.Builder()
                                        .device_id(child.getDeviceId()).device_name(child.getDeviceName())
                                        .device_type(child.getDeviceType()).device_num(child.getDeviceNum())
                                        .device_value(child.getDeviceValue()).roomid(child.getRoomId())
                                        .sensor_type(MatchUtil.getESensorType(child.getDeviceType()))
                                        .sensor_mac(child.getSensorMac()).build();
                                list.add(sensorChild);
                            }
                            // Only saved fields are set; sensor_app_type is left unset on these
                            // rebuilt sensors.
                            AppSensorInfo sensor = new AppSensorInfo.Builder().ipc_uuid(info.getIpcId())
                                    .module(info.getModule()).sensor_id(info.getSensorId())
                                    .sensor_name(ByteString.encodeUtf8(info.getSensorName())).sensor_child(list)
                                    .serial_number(info.getSerialNumber()).type(MatchUtil.getESensorType(info.getType())).build();
                            sensors.add(sensor);
                        }
                    }
                    // Any exception on either path, including in this call, is caught below and
                    // reported as failed(null).
                    dealSensors(sensors, callBack);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(null);
                }
                return null;
            }
        });
    }

    /**
     * 对List中家电的进行分类
     * 
     * @param sensorList
     * @param callBack
     */
    @SuppressWarnings("unchecked")
    private static void dealSensors(List<AppSensorInfo> sensorList, final ActionCallBack callBack) {
        // clasedSenseor is the map handed to callBack.ok. Each key is an ESensorType naming a
        // group. Each value is a list of AppSensorInfo, the nested map of environment sensors, or
        // a map from class to a pair of parallel lists. clasedEnvironmentSenseor gathers the three
        // environment groups before they are nested under one key.
        final HashMap<ESensorType, Object> clasedSenseor = new HashMap<ESensorType, Object>();
        final HashMap<ESensorType, Object> clasedEnvironmentSenseor = new HashMap<ESensorType, Object>();

        // An empty input is answered at once with the empty map, directly from this call and
        // without starting a CustomRunnable.
        if (sensorList.size() == 0) {
            callBack.ok(clasedSenseor);
        } else {
            // The grouping is done in doInBackground. returnForeground passes the returned map
            // unchanged to callBack.ok, and cancel does nothing.
            new CustomRunnable<Object>(new IThreadAction() {

                @Override
                public Object doInBackground() {
                    List<AppSensorInfo> aircConditions = new ArrayList<AppSensorInfo>();// 空调
                    List<AppSensorInfo> acFans = new ArrayList<AppSensorInfo>();// 风扇
                    List<AppSensorInfo> tvs = new ArrayList<AppSensorInfo>();// 电视
                    List<AppSensorInfo> dvds = new ArrayList<AppSensorInfo>();// dvd
                    List<AppSensorInfo> airPages = new ArrayList<AppSensorInfo>();// 新风
                    List<AppSensorInfo> backgroundMusic = new ArrayList<AppSensorInfo>();// 背景音乐
                    List<AppSensorInfo> humiStats = new ArrayList<AppSensorInfo>();// 温湿度
                    List<AppSensorInfo> pM25S = new ArrayList<AppSensorInfo>();// PM2.5环境
                    List<AppSensorInfo> airBox = new ArrayList<AppSensorInfo>();// 空气盒
                    List<AppSensorInfo> lightings = new ArrayList<AppSensorInfo>();// 灯光
                    List<AppSensorInfo> curtains = new ArrayList<AppSensorInfo>();// 电动窗帘
                    List<AppSensorInfo> motorCurtains = new ArrayList<AppSensorInfo>();// 布窗帘
                    List<AppSensorInfo> windowPushs = new ArrayList<AppSensorInfo>();// 一键开合

                    // Each Childs list is filled in step with its GrandChilds list. For every
                    // child entity added, its parent sensor is added too, so index i in both lists
                    // describes the same child and its parent. For example, a central air
                    // conditioner with three children contributes three children and three
                    // references to the same parent.
                    List<AppSensorInfo> acPageChilds = new ArrayList<AppSensorInfo>();
                    List<SensorChildEntity> acPageGrandChilds = new ArrayList<SensorChildEntity>();

                    List<AppSensorInfo> floorPageChilds = new ArrayList<AppSensorInfo>();
                    List<SensorChildEntity> floorPageGrandChilds = new ArrayList<SensorChildEntity>();

                    List<AppSensorInfo> airPageChilds = new ArrayList<AppSensorInfo>();
                    List<SensorChildEntity> airPageGrandChilds = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> severalSockets = new ArrayList<AppSensorInfo>();
                    List<AppSensorInfo> lockers = new ArrayList<AppSensorInfo>();
                    List<AppSensorInfo> eLaundryRacks = new ArrayList<AppSensorInfo>();

                    List<AppSensorInfo> passiveSwitchs = new ArrayList<AppSensorInfo>();
                    List<AppSensorInfo> infraredRepeaterBathHeaters = new ArrayList<AppSensorInfo>();// 浴霸

                    // The learning-infrared pairs follow the same rule: one child and one parent
                    // reference for every recognised child, split by the child's device_type.
                    List<SensorChildEntity> learningInfraredTvs = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> learningInfraredTvList = new ArrayList<AppSensorInfo>();

                    List<SensorChildEntity> learningInfraredStbs = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> learningInfraredStbList = new ArrayList<AppSensorInfo>();

                    List<SensorChildEntity> learningInfraredNetBoxs = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> learningInfraredNetBoxList = new ArrayList<AppSensorInfo>();

                    List<SensorChildEntity> learningInfraredConditioners = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> learningInfraredConditionerList = new ArrayList<AppSensorInfo>();

                    List<SensorChildEntity> learningInfraredProjectors = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> learningInfraredProjectorList = new ArrayList<AppSensorInfo>();

                    List<SensorChildEntity> learningInfraredAmplifiers = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> learningInfraredAmplifierList = new ArrayList<AppSensorInfo>();

                    List<SensorChildEntity> learningInfraredDvds = new ArrayList<SensorChildEntity>();
                    List<AppSensorInfo> learningInfraredDvdList = new ArrayList<AppSensorInfo>();

                    for (AppSensorInfo sensor : sensorList) {
                        // Each sensor lands in at most one group, except infrared learning
                        // sensors, whose children may fall into several groups; unmatched types
                        // are dropped. Switching on a null type throws NullPointerException, which
                        // nothing inside doInBackground catches.
                        switch (sensor.type) {
                        // Related types share one list, stored under a single key; for example,
                        // all five light types end up under E_LIGHT_CONTROL.
                        case E_LIGHT_CONTROL:// 智能灯光
                        case E_LIGHT_CONTROL_TWO: // 智能灯光2
                        case E_LIGHT_CONTROL_THREE: // 智能灯光3
                        case E_LIGHT_CONTROL_FOUR: // 智能灯光4
                        case E_LIGHT_DIMMER_CONTROL: // 智能调光灯
                            lightings.add(sensor);
                            break;
                        case E_CURTAIN_MOTOR:// 智能布艺马达
                            motorCurtains.add(sensor);
                            break;
                        case E_WINDOW_PUSH_PANEL://智能面板两开合
                        case E_WINDOW_PUSH_TWO_PANEL://智能面板两开合二代
                            windowPushs.add(sensor);
                            break;
                        case E_ELECTRIC_CURTAIN: // 智能电动窗帘
                        case E_ELECTRIC_CURTAIN_TWO: // 智能电动窗帘2
                            curtains.add(sensor);
                            break;
                        case E_BACKGROUND_MUSIC: // 智能背景音乐
                            backgroundMusic.add(sensor);
                            break;
                        case E_AC_CONTROL: // 智能空调
                            aircConditions.add(sensor);
                            break;
                        case E_AC_FAN: // 智能风扇
                            acFans.add(sensor);
                            break;
                        case E_TV_IR_REPEATER: // 智能电视
                            tvs.add(sensor);
                            break;
                        case E_DVD_IR_REPEATER: // 智能dvd
                            dvds.add(sensor);
                            break;
                        case E_CENTRAL_AIR_CONDITIONING: // 智能中央空调
                            // The parent is added once per child, so a central air conditioner
                            // with no children adds nothing and never appears in the result.
                            for (SensorChildEntity floorOut : sensor.sensor_child) {
                                acPageGrandChilds.add(floorOut);
                                acPageChilds.add(sensor);
                            }
                            break;
                        case E_RADIANT_FLOOR_HEATING1: // 智能地暖
                            for (SensorChildEntity floorOut : sensor.sensor_child) {
                                floorPageGrandChilds.add(floorOut);
                                floorPageChilds.add(sensor);
                            }
                            break;
                        case E_VENTILATION: // 智能新风
                            for (SensorChildEntity floorOut : sensor.sensor_child) {
                                airPageGrandChilds.add(floorOut);
                                airPageChilds.add(sensor);
                            }
                            break;
                        case E_VENTILATION_SYSTEM: // 新风系统
                            airPages.add(sensor);
                            break;
                        case E_HUMITURE_DETECTOR: // 智能温湿度
                            humiStats.add(sensor);
                            break;
                        case E_PM_CONCERTRATION: // 智能PM2.5
                            pM25S.add(sensor);
                            break;
                        case E_AIR_BOX: // 智能空气盒
                            airBox.add(sensor);
                            break;
                        case E_SOCKET_ONE: // 智能插座
                        case E_SMART_POWER_PLUG://智能插座二代
                        case E_FIVE_PLUG: //智能五孔
                            severalSockets.add(sensor);
                            break;
                        case E_SMART_CODELOCK: // 智能密码锁
                            lockers.add(sensor);
                            break;
                        case E_ELECTRI_LAUNDRYRACK: // 智能电动晒衣架
                            eLaundryRacks.add(sensor);
                            break;
                        case E_PASSIVE_SWITCH: // 无源开关
                            passiveSwitchs.add(sensor);
                            break;
                        case E_INFRARED_REPEATER_BATH_HEATER: // 浴霸
                            infraredRepeaterBathHeaters.add(sensor);
                            break;
                        // A plain infrared repeater is grouped by its sensor_app_type into the
                        // same lists as the dedicated devices; any other application type is
                        // dropped.
                        case E_INFRARED_REPEATER: // 超级红外转发代，子设备分类
                            switch (sensor.sensor_app_type) {
                            case E_INFRARED_REPEATER_BATH_HEATER: // 浴霸
                                infraredRepeaterBathHeaters.add(sensor);
                                break;
                            case E_AC_CONTROL: // 智能空调
                                aircConditions.add(sensor);
                                break;
                            case E_AC_FAN: // 智能风扇
                                acFans.add(sensor);
                                break;
                            case E_TV_IR_REPEATER: // 智能电视
                                tvs.add(sensor);
                                break;
                            case E_DVD_IR_REPEATER: // 智能dvd
                                dvds.add(sensor);
                                break;
                            default:
                                break;

                            }
                            break;
                        case E_INFRARED_REPEATER_LEARNING: // 红外转发代子设备分类
                            for (SensorChildEntity child : sensor.sensor_child) {
                                // device_type is an int compared with each ESensorType value; a
                                // child whose value matches none of the seven learning types is
                                // skipped.
                                int type = child.device_type;
                                if (type == ESensorType.E_INFRARED_REPEATER_LEARNING_TV.getValue()) {
                                    learningInfraredTvs.add(child);
                                    learningInfraredTvList.add(sensor);
                                } else if (type == ESensorType.E_INFRARED_REPEATER_LEARNING_STB.getValue()) {
                                    learningInfraredStbs.add(child);
                                    learningInfraredStbList.add(sensor);
                                } else if (type == ESensorType.E_INFRARED_REPEATER_LEARNING_NETBOX.getValue()) {
                                    learningInfraredNetBoxs.add(child);
                                    learningInfraredNetBoxList.add(sensor);
                                } else if (type == ESensorType.E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING
                                        .getValue()) {
                                    learningInfraredConditioners.add(child);
                                    learningInfraredConditionerList.add(sensor);
                                } else if (type == ESensorType.E_INFRARED_REPEATER_LEARNING_PROJECTOR.getValue()) {
                                    learningInfraredProjectors.add(child);
                                    learningInfraredProjectorList.add(sensor);
                                } else if (type == ESensorType.E_INFRARED_REPEATER_LEARNING_AMPLIFIER.getValue()) {
                                    learningInfraredAmplifiers.add(child);
                                    learningInfraredAmplifierList.add(sensor);
                                } else if (type == ESensorType.E_INFRARED_REPEATER_LEARNING_DVD.getValue()) {
                                    learningInfraredDvds.add(child);
                                    learningInfraredDvdList.add(sensor);
                                }
                            }
                            break;
                        // Bus-through devices are grouped by sensor_app_type into the same three
                        // panel lists as the direct types, so children from both sources are
                        // delivered together.
                        case E_BUS_THROUGH:// 总线透传设备，按应用类型分类
                            switch (sensor.sensor_app_type) {
                            case E_CENTRAL_AIR_CONDITIONING: // 智能中央空调
                                for (SensorChildEntity floorOut : sensor.sensor_child) {
                                    acPageGrandChilds.add(floorOut);
                                    acPageChilds.add(sensor);
                                }
                                break;
                            case E_RADIANT_FLOOR_HEATING1: // 智能地暖
                                for (SensorChildEntity floorOut : sensor.sensor_child) {
                                    floorPageGrandChilds.add(floorOut);
                                    floorPageChilds.add(sensor);
                                }
                                break;
                            case E_VENTILATION: // 智能新风
                                for (SensorChildEntity floorOut : sensor.sensor_child) {
                                    airPageGrandChilds.add(floorOut);
                                    airPageChilds.add(sensor);
                                }
                                break;
                            default:
                                break;
                            }
                            break;
                        default:
                            break;
                        }
                    }

                    // Empty groups get no key, so a caller can test whether a key is present to
                    // learn that the home has that kind of device.
                    if (passiveSwitchs.size() != 0) {
                        clasedSenseor.put(ESensorType.E_PASSIVE_SWITCH, passiveSwitchs);
                    }

                    if (aircConditions.size() != 0) {
                        clasedSenseor.put(ESensorType.E_AC_CONTROL, aircConditions);
                    }

                    if (acFans.size() != 0) {
                        clasedSenseor.put(ESensorType.E_AC_FAN, acFans);
                    }

                    if (tvs.size() != 0) {
                        clasedSenseor.put(ESensorType.E_TV_IR_REPEATER, tvs);
                    }
                    if (infraredRepeaterBathHeaters.size() != 0) {
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_BATH_HEATER, infraredRepeaterBathHeaters);
                    }

                    if (dvds.size() != 0) {
                        clasedSenseor.put(ESensorType.E_DVD_IR_REPEATER, dvds);
                    }
                    if (lightings.size() != 0) {
                        clasedSenseor.put(ESensorType.E_LIGHT_CONTROL, lightings);
                    }

                    if (curtains.size() != 0) {
                        clasedSenseor.put(ESensorType.E_ELECTRIC_CURTAIN, curtains);
                    }

                    if (motorCurtains.size() != 0) {
                        clasedSenseor.put(ESensorType.E_CURTAIN_MOTOR, motorCurtains);
                    }

                    if (windowPushs.size() != 0) {
                        clasedSenseor.put(ESensorType.E_WINDOW_PUSH_PANEL, windowPushs);
                    }

                    // Lists stored here under E_WARM_AIR_SUBPANEL, E_VENTILATION_SUBPANEL and
                    // E_CENTRAL_AIR_CONDITIONING_PANEL are overwritten further down by sub-maps
                    // under the same key and the same condition. The final value for those keys is
                    // therefore always the sub-map.
                    if (floorPageGrandChilds.size() != 0) {
                        clasedSenseor.put(ESensorType.E_WARM_AIR_SUBPANEL, floorPageGrandChilds);
                    }

                    if (airPageGrandChilds.size() != 0) {
                        clasedSenseor.put(ESensorType.E_VENTILATION_SUBPANEL, airPageGrandChilds);
                    }

                    if (severalSockets.size() != 0) {
                        clasedSenseor.put(ESensorType.E_SOCKET_ONE, severalSockets);
                    }

                    if (lockers.size() != 0) {
                        clasedSenseor.put(ESensorType.E_SMART_CODELOCK, lockers);
                    }

                    if (backgroundMusic.size() != 0) {
                        clasedSenseor.put(ESensorType.E_BACKGROUND_MUSIC, backgroundMusic);
                    }

                    if (acPageGrandChilds.size() != 0) {
                        clasedSenseor.put(ESensorType.E_CENTRAL_AIR_CONDITIONING_PANEL, acPageGrandChilds);
                    }
                    if (eLaundryRacks.size() != 0) {
                        clasedSenseor.put(ESensorType.E_ELECTRI_LAUNDRYRACK, eLaundryRacks);
                    }
                    if (airPages.size() != 0) {
                        clasedSenseor.put(ESensorType.E_VENTILATION_SYSTEM, airPages);
                    }

                    if (humiStats.size() != 0) {
                        clasedEnvironmentSenseor.put(ESensorType.E_HUMITURE_DETECTOR, humiStats);
                    }
                    if (pM25S.size() != 0) {
                        clasedEnvironmentSenseor.put(ESensorType.E_PM_CONCERTRATION, pM25S);
                    }
                    if (airBox.size() != 0) {
                        clasedEnvironmentSenseor.put(ESensorType.E_AIR_BOX, airBox);
                    }

                    // Any one of the three environment groups stores the nested map under
                    // E_HUMITURE_DETECTOR, so that key maps to a type-to-list map rather than a
                    // list. A home with only an air box still gets the E_HUMITURE_DETECTOR key.
                    if (humiStats.size() != 0 || pM25S.size() != 0 || airBox.size() != 0) {
                        clasedSenseor.put(ESensorType.E_HUMITURE_DETECTOR, clasedEnvironmentSenseor);
                    }

                    if (acPageGrandChilds.size() != 0) {
                        // Each sub-map holds the parent list under AppSensorInfo.class and the
                        // child list under SensorChildEntity.class; readers pair the two by index.
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, acPageChilds);
                        subMap.put(SensorChildEntity.class, acPageGrandChilds);
                        clasedSenseor.put(ESensorType.E_CENTRAL_AIR_CONDITIONING_PANEL, subMap);
                    }

                    if (floorPageGrandChilds.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, floorPageChilds);
                        subMap.put(SensorChildEntity.class, floorPageGrandChilds);
                        clasedSenseor.put(ESensorType.E_WARM_AIR_SUBPANEL, subMap);
                    }

                    if (airPageGrandChilds.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, airPageChilds);
                        subMap.put(SensorChildEntity.class, airPageGrandChilds);
                        clasedSenseor.put(ESensorType.E_VENTILATION_SUBPANEL, subMap);
                    }

                    if (learningInfraredTvs.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, learningInfraredTvList);
                        subMap.put(SensorChildEntity.class, learningInfraredTvs);
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_LEARNING_TV, subMap);
                    }

                    if (learningInfraredStbs.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, learningInfraredStbList);
                        subMap.put(SensorChildEntity.class, learningInfraredStbs);
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_LEARNING_STB, subMap);
                    }

                    if (learningInfraredNetBoxs.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, learningInfraredNetBoxList);
                        subMap.put(SensorChildEntity.class, learningInfraredNetBoxs);
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_LEARNING_NETBOX, subMap);
                    }

                    if (learningInfraredConditioners.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, learningInfraredConditionerList);
                        subMap.put(SensorChildEntity.class, learningInfraredConditioners);
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING, subMap);
                    }

                    if (learningInfraredProjectors.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, learningInfraredProjectorList);
                        subMap.put(SensorChildEntity.class, learningInfraredProjectors);
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_LEARNING_PROJECTOR, subMap);
                    }

                    if (learningInfraredAmplifiers.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, learningInfraredAmplifierList);
                        subMap.put(SensorChildEntity.class, learningInfraredAmplifiers);
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_LEARNING_AMPLIFIER, subMap);
                    }

                    if (learningInfraredDvds.size() != 0) {
                        HashMap<Class<?>, Object> subMap = new HashMap<Class<?>, Object>();
                        subMap.put(AppSensorInfo.class, learningInfraredDvdList);
                        subMap.put(SensorChildEntity.class, learningInfraredDvds);
                        clasedSenseor.put(ESensorType.E_INFRARED_REPEATER_LEARNING_DVD, subMap);
                    }

                    // clasedSenseor is created anew for each dealSensors call, so separate calls
                    // never share a result map.
                    return clasedSenseor;
                }

                @Override
                public void returnForeground(Object obj) {
                    callBack.ok(obj);
                }

                @Override
                public void cancel() {
                }
            }).startAction();
        }
    }


    /**
     * @description:局域网执行场景
     * @param scene
     *            场景实体
     * @param ipcs
     *            ipc列表
     * @param callBack
     *            回调函数
     * 
     */
    public static void changeToSceneByLan(final ScenceEntity scene, List<String> ipcs, final ActionCallBack callBack) {
        // One multicast request is sent for each entry in ipcs, each entry a hexadecimal camera
        // id. Every reply runs its own callback, so callBack can receive one ok or failed per
        // camera, and none at all for an empty list. A non-hex id makes Long.valueOf throw
        // NumberFormatException, which stops the loop for the remaining cameras.
        for (final String ipcId : ipcs) {
            IPCOpenScence onScence = new IPCOpenScence.Builder().scence_uuid(scene.scence_id).build();
            // startTime is captured per request inside the loop, so each camera's delay is
            // measured from its own send.
            final long startTime = System.currentTimeMillis();
            LogManager.writeDebugLog("局域网请求开始");
            MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(Long.valueOf(ipcId, 16),
                    onScence, new IDataAction() {

                        @Override
                        public Object actionExecute(final Object obj) {
                            long endTime = System.currentTimeMillis();
                            long interval = endTime - startTime;
                            // 结果至少在请求开始500毫秒后回调
                            long time = interval < 500 ? 500 - interval : 0;
                            // The delay ensures the result arrives no sooner than 500 ms after the
                            // request began. A reply after 120 ms is posted with 380 ms delay; one
                            // after 700 ms is posted with 0. new Handler() binds to the Looper of
                            // the thread running actionExecute and throws if that thread has none.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        // Only a decoded IPCOpenScence whose err_resp is ERR_OK
                                        // reports ok. A null reply, another message type, a non-OK
                                        // code or a decoding exception all fall through to
                                        // failed(null).
                                        if (obj != null) {
                                            byte[] buf = (byte[]) obj;

                                            Object data = ProtoConvertor.decode(buf);
                                            if (data instanceof IPCOpenScence) {
                                                IPCOpenScence res = (IPCOpenScence) data;
                                                if (res.err_resp == ErrorCode.ERR_OK) {
                                                    callBack.ok(null);
                                                    return;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    callBack.failed(null);

                                }
                            }, time);
                            return null;
                        }
                    });
        }
    }

    /**
     * 执行场景
     * 
     * @param scene
     * @param callBack
     */
    public static void changeToScene(final ScenceEntity scene, final ActionCallBack callBack) {
        // A single server request is measured from this moment. The same 500 ms minimum applies as
        // on the LAN path; for example, a 200 ms answer is posted 300 ms later.
        final long startTime = System.currentTimeMillis();
        LogManager.writeDebugLog("外网请求开始");
        sdk_wrapper.getInstance().new OpenScenceTask(scene.scence_id, new IDataAction() {
            @Override
            public Object actionExecute(final Object obj) {
                // The try covers only computing the delay and posting the Runnable. If creating
                // the Handler throws, the exception is printed and callBack is never invoked.
                try {
                    long endTime = System.currentTimeMillis();
                    long interval = endTime - startTime;
                    System.out.println("执行时间:" + interval);
                    // 结果至少在请求开始500毫秒后回调
                    long time = interval < 500 ? 500 - interval : 0;
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // A null result or a non-OK res code is reported as failed(null); only
                            // ERR_OK reports ok.
                            if (obj != null && ((OpenScence) obj).res == ErrorCode.ERR_OK) {
                                callBack.ok(null);
                            } else {
                                callBack.failed(null);
                            }
                        }
                    }, time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
    /**
     * @description:返回去掉指定IPC后的列表
     * @param ipcs
     *            所有IPC列表
     * @param ipcInfo
     *            要去掉的IPC对象
     * @return IpcInfomation列表
     */
    public static List<IpcInfomation> sortIpcIsCommon(List<IpcInfomation> ipcs, IpcInfomation ipcInfo) {
        // Builds a new list in the original order, keeping every IPC whose ipc_id differs from
        // ipcInfo's; all IPCs sharing that id are removed and ipcs itself is left untouched.
        // ipcInfo and its ipc_id must be non-null, because equals is called on them.
        List<IpcInfomation> ipcInfos = new ArrayList<IpcInfomation>();
        for (IpcInfomation ipc : ipcs) {
            if (!ipcInfo.ipc_id.equals(ipc.ipc_id)) {
                ipcInfos.add(ipc);
            }
        }
        return ipcInfos;
    }

    /**
     * @description:判断IPC是否在更新列表中
     * @param ids
     *            所有更新IPC的ID列表
     * @param ipcInfo
     *            IPC对象
     * @return boolean
     */
    public static boolean sortIpcUpdate(List<String> ids, IpcInfomation ipcInfo) {
        // The loop has no early exit and checks every id; the result is true if any id equals
        // ipcInfo.ipc_id. A null or empty ids list gives false.
        boolean isUpdateIpc = false;
        if (ids != null && ids.size() > 0) {
            for (String id : ids) {
                if (ipcInfo.ipc_id.equals(id)) {
                    isUpdateIpc = true;
                }
            }
        }
        return isUpdateIpc;
    }
}
