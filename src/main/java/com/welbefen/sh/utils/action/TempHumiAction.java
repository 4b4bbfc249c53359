/*
 * Groups remote operations on a home's sensors: reading a sensor's last value, reading, adding,
 * deleting and editing a sensor linkage, listing all sensors of a home, and sending a device
 * control command. Remote calls hand a request and an IDataAction to sdk_wrapper, whose action
 * checks res against ErrorCode.ERR_OK and answers through ActionCallBack. controlLed first tries a
 * LAN IPC found through AppInfo by multicast and falls back to a cloud DeviceAction request only
 * when no such IPC is known. The remaining helpers reshape sensor lists, rebuild them from
 * DBManager tables, map range pairs to level labels and look up a sensor's module.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.R;
import com.welbefen.sh.bean.AppSensorAndSensorChild;
import com.welbefen.sh.bean.ApplianceSensorChildInfo;
import com.welbefen.sh.bean.LocalAppSensorInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.view.PmLinkageView;
import com.android.common.log.LogManager;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.SensorLinkage;
import com.norvivik.msgsmart.AppAddSensorLinkage;
import com.norvivik.msgsmart.AppDelSensorLinkage;
import com.norvivik.msgsmart.AppEditSensorLinkage;
import com.norvivik.msgsmart.AppGetSensorLinkage;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.GetHomeAllSensor;
import com.norvivik.msgsmart.GetHomeSensorLastValue;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 湿巡操作
 */
public class TempHumiAction {

    public static void getHumidityStatus(String ipcId, ESensorType eSensorType, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new GetHomeSensorLastValueTask(ipcId, eSensorType, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // On success the whole reply object is passed on, not one of its fields. A non-OK
                // res, a null reply or an exception all end in failed(null) with no message.
                if (o != null) {
                    try {
                        GetHomeSensorLastValue value = (GetHomeSensorLastValue) o;
                        if (value.res == ErrorCode.ERR_OK) {
                            callBack.ok(value);
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(null);
                return null;
            }
        });
    }

    public static void getHumidityLinkage(final Context context, String sensorId, String module, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new AppGetSensorLinkageTask(sensorId, module, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // On success the whole AppGetSensorLinkage reply is passed on. An error res is
                // mapped to text, while a null reply or an exception falls through to
                // failed(null).
                if (o != null) {
                    try {
                        AppGetSensorLinkage linkage = (AppGetSensorLinkage) o;
                        if (linkage.res == ErrorCode.ERR_OK) {
                            callBack.ok(linkage);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(linkage.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(null);
                return null;
            }
        });
    }

    public static void addHumidityLinkage(final Context context, SensorLinkage sensorLinkage, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new AppAddSensorLinkageTask(sensorLinkage, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // The add, delete and edit methods share one shape. ok gets a fixed success
                // string, an error res gets MatchUtil text, and a null reply or an exception falls
                // through to that method's own fail string. The return inside try stops a handled
                // reply from also reaching that fail report.
                if (o != null) {
                    try {
                        AppAddSensorLinkage linkage = (AppAddSensorLinkage) o;
                        if (linkage.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.add_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(linkage.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }

    public static void deleteHumidityLinkage(final Context context, SensorLinkage sensorLinkage, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new AppDelSensorLinkageTask(sensorLinkage, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // Same flow as addHumidityLinkage, with delete_sucess and delete_fail.
                if (o != null) {
                    try {
                        AppDelSensorLinkage linkage = (AppDelSensorLinkage) o;
                        if (linkage.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.delete_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(linkage.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.delete_fail));
                return null;
            }
        });
    }

    public static void editHumidityLinkage(final Context context, SensorLinkage sensorLinkage, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new AppEditSensorLinkageTask(sensorLinkage, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // Same flow as addHumidityLinkage, with modify_sucess and modify_fail.
                if (o != null) {
                    try {
                        AppEditSensorLinkage linkage = (AppEditSensorLinkage) o;
                        if (linkage.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.modify_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(linkage.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.modify_fail));
                return null;
            }
        });
    }

    public static void getHomeAllSensor(final Context context, String homeId, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new GetHomeAllSensorTask(homeId, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // Success passes the reply's sensors field. Unlike the add, delete and edit
                // methods, a null reply or an exception reports failed(null) rather than a
                // message.
                if (o != null) {
                    try {
                        GetHomeAllSensor allSensor = (GetHomeAllSensor) o;
                        if (allSensor.res == ErrorCode.ERR_OK) {
                            callBack.ok(allSensor.sensors);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(allSensor.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(null);
                return null;
            }
        });
    }

    public static List<AppSensorAndSensorChild> sortAppSensorInfo(List<AppSensorInfo> datas) {
        // Flattens sensors into rows, keeping only the seven types tested below and dropping every
        // other type.
        List<AppSensorAndSensorChild> resultList = new ArrayList<>();
        for (AppSensorInfo data : datas) {
            if (data.type == ESensorType.E_VENTILATION_SYSTEM || data.type == ESensorType.E_CENTRAL_AIR_CONDITIONING || data.type == ESensorType.E_RADIANT_FLOOR_HEATING1 || data.type == ESensorType.E_SOCKET_ONE || data.type == ESensorType.E_SMART_POWER_PLUG || data.type == ESensorType.E_FIVE_PLUG || data.type == ESensorType.E_VENTILATION) {
                // Floor heating, central air conditioning and ventilation sensors expand into one
                // row per child entity, named and numbered from the child. The other four kept
                // types give one row named after the sensor itself, with no device number set.
                // Example: a central air conditioner with three children adds three rows, while a
                // smart plug adds one.
                if (data.type == ESensorType.E_RADIANT_FLOOR_HEATING1 || data.type == ESensorType.E_CENTRAL_AIR_CONDITIONING || data.type == ESensorType.E_VENTILATION) {
                    // A sensor of these three types with no children adds no row.
                    if (data.sensor_child.size() != 0) {
                        for (SensorChildEntity entity : data.sensor_child) {
                            AppSensorAndSensorChild child = new AppSensorAndSensorChild();
                            child.setAnswer_sensor_type(data.type.getValue());
                            child.setAnswer_sensor_id(data.sensor_id);
                            child.setAnswer_sensor_mac(data.serial_number);
                            child.setAnswer_sensor_name(entity.device_name);
                            child.setAnswer_device_number(entity.device_num);
                            child.setAnswer_ipc_id(data.ipc_uuid);
                            child.setAnswer_module(data.module);
                            resultList.add(child);
                        }
                    }
                } else {
                    AppSensorAndSensorChild child = new AppSensorAndSensorChild();
                    child.setAnswer_sensor_type(data.type.getValue());
                    child.setAnswer_sensor_id(data.sensor_id);
                    child.setAnswer_sensor_mac(data.serial_number);
                    // sensor_name is a ByteString, decoded here as UTF-8.
                    child.setAnswer_sensor_name(data.sensor_name.utf8());
                    child.setAnswer_ipc_id(data.ipc_uuid);
                    child.setAnswer_module(data.module);
                    resultList.add(child);
                }
            }
        }
        return resultList;
    }

    public static List<AppSensorInfo> getHomeAllSensorList(Context context, String sipcId, String module) {
        List<AppSensorInfo> resultList = new ArrayList<>();
        // Rebuilds AppSensorInfo messages from the stored rows for one IPC id and module. Each
        // sensor's children come from a separate query by sensor id, so N sensors cost N+1
        // queries.
        List<LocalAppSensorInfo> datas = DBManager.getInstance(context).queryLocalAppSensorInfoList(sipcId, module);
        for (LocalAppSensorInfo data : datas) {
            List<ApplianceSensorChildInfo> childInfos = DBManager.getInstance(context).queryApplianceSensorChildInfoList(data.getSensorId());
            List<SensorChildEntity> entities = new ArrayList<>();
            for (ApplianceSensorChildInfo child : childInfos) {
                // The stored device type is run through MatchUtil.getESensorType to fill
                // sensor_type, while the raw value also goes into device_type.
                SensorChildEntity entity = new SensorChildEntity.Builder()
                        .device_id(child.getDeviceId())
                        .device_name(child.getDeviceName())
                        .device_type(child.getDeviceType())
                        .device_num(child.getDeviceNum())
                        .device_value(child.getDeviceValue())
                        .roomid(child.getRoomId())
                        .sensor_type(MatchUtil.getESensorType(child.getDeviceType()))
                        .sensor_mac(child.getSensorMac())
                        .build();
                entities.add(entity);
            }
            // The stored text name is encoded back to a UTF-8 ByteString, the form
            // sortAppSensorInfo reads with utf8().
            AppSensorInfo info = new AppSensorInfo.Builder()
                    .ipc_uuid(data.getIpcId())
                    .module(data.getModule())
                    .sensor_id(data.getSensorId())
                    .sensor_name(ByteString.encodeUtf8(data.getSensorName()))
                    .sensor_child(entities)
                    .serial_number(data.getSerialNumber())
                    .type(MatchUtil.getESensorType(data.getType()))
                    .build();
            resultList.add(info);
        }
        return resultList;
    }

    public static void controlLed(int deviceType, AppInfo appInfo, DeviceEntity deviceEntity, ActionCallBack callBack) {
        // device_status_type is picked in order: deviceType 34 gives 3; otherwise the first
        // child's device_num is used if a child exists; otherwise 2. Example: deviceType 10 whose
        // first child has device_num 5 gives 5, and the same device with no children gives 2.
        int type;
        if (deviceType == 34) {
            type = 3;
        } else if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
            type = deviceEntity.Device_child.get(0).device_num;
        } else {
            type = 2;
        }
        // Copies every field of deviceEntity except device_status_type, which takes the value
        // chosen above.
        DeviceEntity deviceEntity1 = new DeviceEntity.Builder()
                .Device_child(deviceEntity.Device_child)
                .device_id(deviceEntity.device_id)
                .device_name(deviceEntity.device_name)
                .device_type(deviceEntity.device_type)
                .sensor_mac(deviceEntity.sensor_mac)
                .ipc_id(deviceEntity.ipc_id)
                .isipc(deviceEntity.isipc)
                .device_status_type(type)
                .device_status(deviceEntity.device_status)
                .build();
        LANCommunication.IPCInfo ipcInfo = appInfo.getLanIpcInfo(deviceEntity1.ipc_id);
        // The wrapper hands each LAN result on as a String through toString.
        boolean canSendToLocalIPC = sendMsgToIpcRadiantFloorHeating(appInfo, ipcInfo, deviceEntity1, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                callBack.ok(o.toString());
            }

            @Override
            public void failed(Object o) {
                callBack.failed(o.toString());
            }
        });
        //根据IPC获取是否走局域网或者走外网
        if (!canSendToLocalIPC) {
            // This cloud path runs only when no LAN IPC is known for ipc_id, because
            // sendMsgToIpcRadiantFloorHeating returns false only in that case. The device is sent
            // as a one-element list.
            List<DeviceEntity> deviceEntities = new ArrayList<>();
            deviceEntities.add(deviceEntity1);
            LogManager.writeDebugLog("走外网");
            sdk_wrapper.getInstance().new DeviceActionTask(deviceEntities, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        DeviceAction deviceAction = (DeviceAction) o;
                        // Success needs res ERR_OK and no entry in failed_device, where a null
                        // failed_device counts as none. Otherwise the message comes from res
                        // alone.
                        if (deviceAction.res == ErrorCode.ERR_OK && (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                            callBack.ok(appInfo.getString(R.string.control_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(deviceAction.res, appInfo.getBaseContext()));
                        }
                        return null;
                    }
                    // A null reply reports control_fail.
                    callBack.failed(appInfo.getString(R.string.control_fail));
                    return null;
                }
            });
        }
    }

    private static boolean sendMsgToIpcRadiantFloorHeating(final AppInfo appInfo, LANCommunication.IPCInfo ipcInfo, DeviceEntity deviceEntity,final ActionCallBack callBack) {
        // With no LAN IPC nothing is sent, and false tells controlLed to use the cloud request.
        if (ipcInfo == null)
            return false;
        // Maps the entity onto a DeviceControl: device_status_type becomes act_type, device_status
        // becomes act_value, and sensor_mac becomes sensor_id.
        DeviceControl deviceControl = new DeviceControl.Builder()
                .device_type(deviceEntity.device_type)
                .act_type(deviceEntity.device_status_type)
                .act_value(deviceEntity.device_status)
                .is_ipc(deviceEntity.isipc)
                .sensor_id(deviceEntity.sensor_mac)
                .ipc_uuid(deviceEntity.ipc_id)
                .build();
        //发送给IPC
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcInfo.id, deviceControl, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // The multicast reply arrives as bytes that ProtoConvertor.decode turns into a
                // DeviceControl, whose err_resp carries the result. Null bytes or a failed decode
                // or cast end in control_fail.
                try {
                    byte[] bytes = (byte[]) o;
                    if (bytes != null) {
                        DeviceControl deviceControl = (DeviceControl) ProtoConvertor.decode(bytes);
                        if (deviceControl.err_resp == ErrorCode.ERR_OK) {
                            callBack.ok(appInfo.getString(R.string.control_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(deviceControl.err_resp, appInfo.getBaseContext()));
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callBack.failed(appInfo.getString(R.string.control_fail));
                return null;
            }
        });
        LogManager.writeDebugLog("是否处在局域网下:" + false);
        // true is returned as soon as the message is handed to MulticastControl, before any reply.
        // It only says that a LAN IPC was found, and the outcome reaches callBack later.
        return true;
    }

    public static String matchString(Context context, String head, String typle) {
        // Each branch matches a pair of neighbouring bounds from PmLinkageView, head being the
        // lower one, to the label of that band. Branches are checked in order and the first
        // matching pair wins. Example: head pmValue2 with typle pmValue3 gives pm_mild. A pair
        // with no branch returns an empty string.
        String result = "";
        if (head.equals(PmLinkageView.pmValue1) && typle.equals(PmLinkageView.pmValue2)) {
            result = context.getString(R.string.pm_good);
        } else if (head.equals(PmLinkageView.pmValue2) && typle.equals(PmLinkageView.pmValue3)) {
            result = context.getString(R.string.pm_mild);

        } else if (head.equals(PmLinkageView.pmValue3) && typle.equals(PmLinkageView.pmValue4)) {
            result = context.getString(R.string.pm_moderate);
        } else if (head.equals(PmLinkageView.pmValue4) && typle.equals(PmLinkageView.pmValue5)) {
            result = context.getString(R.string.pm_heavy);

        } else if (head.equals(PmLinkageView.pmValue5) && typle.equals(PmLinkageView.pmValue6)) {
            result = context.getString(R.string.pm_serious);
        } else if (head.equals(PmLinkageView.coValue1) && typle.equals(PmLinkageView.coValue2)) {
            result = context.getString(R.string.normal);

        } else if (head.equals(PmLinkageView.coValue2) && typle.equals(PmLinkageView.coValue3)) {
            result = context.getString(R.string.pm_slightly_higher);

        } else if (head.equals(PmLinkageView.coValue3) && typle.equals(PmLinkageView.coValue4)) {
            result = context.getString(R.string.pm_higher);
        } else if (head.equals(PmLinkageView.coValue4) && typle.equals(PmLinkageView.coValue5)) {
            result = context.getString(R.string.pm_super_higher);

        } else if (head.equals(PmLinkageView.hchoValue1) && typle.equals(PmLinkageView.hchoValue2)) {
            result = context.getString(R.string.weather_value_lever_4);

        } else if (head.equals(PmLinkageView.hchoValue2) && typle.equals(PmLinkageView.hchoValue3)) {
            result = context.getString(R.string.weather_value_lever_5);

        } else if (head.equals(PmLinkageView.vocValue1) && typle.equals(PmLinkageView.vocValue2)) {
            result = context.getString(R.string.weather_value_lever_4);

        } else if (head.equals(PmLinkageView.vocValue2) && typle.equals(PmLinkageView.vocValue3)) {
            result = context.getString(R.string.weather_value_lever_5);

        }
        return result;
    }

    public static String getModuleByAppSensorId(List<AppSensorInfo> appSensorInfos, String sensorId) {
        // A linear scan returns the module of the first sensor whose sensor_id equals sensorId.
        // With no match, or an empty list, the result stays an empty string.
        String result = "";
        for (AppSensorInfo appSensorInfo : appSensorInfos) {
            if (appSensorInfo.sensor_id.equals(sensorId)) {
                result = appSensorInfo.module;
                break;
            }
        }
        return result;
    }
}
