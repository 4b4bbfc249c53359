/*
 * Static helpers that turn user actions on room devices into requests and report each outcome
 * through an ActionCallBack's ok or failed. Control methods first build an updated DeviceEntity,
 * then try a LAN path: when AppInfo knows a LAN IPC for the entity's ipc_id, a DeviceControl goes
 * out through MulticastSendMsgToIPC and the reply bytes are decoded; otherwise the same entity is
 * sent by an sdk_wrapper DeviceActionTask. Rename and move methods assemble an AppSensorInfo,
 * often rebuilding the child list from every list entry that shares a device_id, and submit it
 * with HomeReSetSensorsTask, or use EditHomeApplianceTask for some types. Results arrive in
 * IDataAction callbacks, not as return values.
 */
package com.welbefen.sh.utils.action;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcRemoveSensors;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DelHomeAppliance;
import com.norvivik.msgsmart.DelRoom;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.EditDeviceName;
import com.norvivik.msgsmart.EditHomeAppliance;
import com.norvivik.msgsmart.EditRoom;
import com.norvivik.msgsmart.HomeDeviceStatus;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.msgsmart.MoveDevice2Room;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okio.ByteString;

/**
 * Has no fields and every method is static, so callers pass AppInfo, Context, entities and
 * callbacks in on each call and nothing is remembered between calls.
 */
public class RoomFragmentAction {

    /**
     * Asks for the current status of one device by id. The callback's ok receives the reply's
     * device field only when the reply is a HomeDeviceStatus with res ERR_OK. A null reply, a
     * non-OK res or a failed cast all call failed with null, so callers of this method get no
     * error text to show.
     */
    public static void getDeviceStatus(String deviceId,final ActionCallBack callBack){
        sdk_wrapper.getInstance().new HomeDeviceStatusTask(deviceId, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    try {
                        HomeDeviceStatus host = (HomeDeviceStatus) o;
                        if (host.res == ErrorCode.ERR_OK) {
                            callBack.ok(host.device);
                        } else {
                            callBack.failed(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(null);
                    }
                } else {
                    callBack.failed(null);
                }
                return null;
            }
        });
    }
    /**
     * Switches a dimmable light on or off. isOn maps to device_status 0 and off maps to 1, so
     * on=true sends 0. The LAN attempt comes first, and the DeviceActionTask runs only when
     * sendMsgToIpc returns false because no LAN IPC is known for ipc_id. On success, both paths
     * give the caller the rebuilt entity rather than the one passed in.
     */
    public static void controlAdjustableLedOnOff(final AppInfo info, final Context context, DeviceEntity entity, boolean isOn, final ActionCallBack callBack) {
        // Copies only the listed fields into a fresh entity, so sensor_mac and device_status_type
        // start unset. For that reason entity.sensor_mac is passed separately below as the
        // fallback sensor id.
        final DeviceEntity build = (new DeviceEntity.Builder())
                .Device_child(entity.Device_child)
                .device_id(entity.device_id)
                .device_name(entity.device_name)
                .device_type(entity.device_type)
                .ipc_id(entity.ipc_id)
                .ipc_production_id(entity.ipc_production_id)
                .isipc(entity.isipc)
                .device_status(isOn ? 0 : 1)
                .build();
        // The wrapper swaps the LAN reply for build, so ok always receives the rebuilt entity.
        // failed passes the error text through unchanged.
        boolean use_lan = sendMsgToIpc(info, context, build, entity.sensor_mac, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                callBack.ok(build);
            }

            @Override
            public void failed(Object object) {
                callBack.failed(object);
            }
        });
        // Reached only when no LAN IPC matched. sendMsgToIpc returned before sending anything in
        // that case, so its callback never fires and only this request reports back.
        if (!use_lan) {
            List<DeviceEntity> deviceList = new ArrayList<>();
            DeviceEntity entities = null;
            // When children exist, the request targets the first child's sensor_mac with
            // device_status_type 2. With no children the bare build is sent, with
            // device_status_type left unset.
            if (build.Device_child != null && build.Device_child.size() > 0) {
                //调光灯的开关id取与第一个子设备的id
                entities = build.newBuilder()
                        .sensor_mac(build.Device_child.get(0).sensor_mac)
                        .device_status_type(2)
                        .build();
            }
            // Exactly one entity is ever placed in deviceList: the child-addressed copy when it
            // was built, otherwise build itself.
            if (entities != null) {
                deviceList.add(entities);
            } else {
                deviceList.add(build);
            }
            // Success needs res ERR_OK and also a failed_device list that is null or empty. A
            // reply with res OK that still lists failed devices reports failed, using the text
            // MatchUtil derives from res.
            sdk_wrapper.getInstance().new DeviceActionTask(deviceList, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            DeviceAction action = (DeviceAction) o;
                            if (action.res == ErrorCode.ERR_OK && (action.failed_device == null || action.failed_device.size() == 0)) {
                                callBack.ok(build);
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(action.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.control_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Sets the brightness level of a dimmable light. The child with device_num 3 is replaced by a
     * copy whose device_value is level and moved to the end of the child list, while the other
     * children keep their order. Example: children with device_num 2 and 3 and level 60 give [num
     * 2, num 3 with value 60]. The LAN path runs first, the DeviceActionTask only when it returns
     * false, and ok receives null on both paths.
     */
    public static void controlLedLevel(final AppInfo info, final Context context, DeviceEntity entity, int level, final ActionCallBack callBack) {
        //把亮度的子设备单独取出来
        List<SensorChildEntity> oldChild = new ArrayList<>();
        SensorChildEntity brightness = null;
        // entity.Device_child must be non-null and must contain a device_num 3 child for
        // brightness.newBuilder to succeed. If several children have device_num 3, the last one
        // seen is kept and the earlier ones are left out of oldChild.
        for (SensorChildEntity child : entity.Device_child) {
            if (child.device_num == 3) {
                brightness = child;
            } else {
                oldChild.add(child);
            }
        }
        oldChild.add(brightness.newBuilder().device_value(level).build());
        // device_status is carried over unchanged here. The new level goes into the child's
        // device_value and, on the fallback path, also into device_status.
        final DeviceEntity build = (new DeviceEntity.Builder())
                .Device_child(oldChild)
                .device_id(entity.device_id)
                .device_name(entity.device_name)
                .device_type(entity.device_type)
                .ipc_id(entity.ipc_id)
                .ipc_production_id(entity.ipc_production_id)
                .isipc(entity.isipc)
                .device_status(entity.device_status)
                .build();
        // controlIpcBrightLevel overrides act_type with 3 and act_value with level, so build's
        // device_status is not what the LAN message carries.
        boolean use_lan = controlIpcBrightLevel(info, context, build, level, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                callBack.ok(null);
            }

            @Override
            public void failed(Object object) {
                callBack.failed(object);
            }
        });
        // Runs only when no LAN IPC is known for build.ipc_id, mirroring the on/off helper.
        if (!use_lan) {
            List<DeviceEntity> deviceList = new ArrayList<>();
            // The fallback addresses the first child of the reordered list. Its sensor_mac
            // therefore comes from a child other than device_num 3 when one exists, and from the
            // brightness child only when that child is alone. device_status_type 3 and
            // device_status level carry the new brightness.
            deviceList.add(build.newBuilder()
                    .sensor_mac(build.Device_child.get(0).sensor_mac)
                    .device_status_type(3)
                    .device_status(level)
                    .build());
            // Uses the same acceptance rule as the on/off fallback: res ERR_OK and no entries in
            // failed_device.
            sdk_wrapper.getInstance().new DeviceActionTask(deviceList, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            DeviceAction action = (DeviceAction) o;
                            if (action.res == ErrorCode.ERR_OK && (action.failed_device == null || action.failed_device.size() == 0)) {
                                callBack.ok(null);
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(action.res,context));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.failed(context.getString(R.string.control_fail));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 发送消息给IPC
     */
    private static boolean sendMsgToIpc(AppInfo info, final Context context, final DeviceEntity entity, String ipc_sensor_mac, final ActionCallBack callBack) {
        // Returns false without sending when AppInfo has no LAN IPC entry for entity.ipc_id, and
        // the caller then uses the DeviceActionTask instead. Otherwise it dispatches one
        // DeviceControl and returns true right away, and the outcome arrives later through
        // callBack.
        final LANCommunication.IPCInfo lanIpcInfo = info.getLanIpcInfo(entity.ipc_id);
        if (lanIpcInfo == null) {
            return false;
        }

        // act_type and act_value come from device_status_type and device_status. sensor_id prefers
        // the entity's own sensor_mac and falls back to ipc_sensor_mac when that is null or empty,
        // as TextUtils.isEmpty treats both the same.
        DeviceControl.Builder build = new DeviceControl.Builder()
                .device_type(entity.device_type)
                .act_type(entity.device_status_type)
                .act_value(entity.device_status)
                .is_ipc(entity.isipc)
                .sensor_id(!TextUtils.isEmpty(entity.sensor_mac) ? entity.sensor_mac : ipc_sensor_mac);
        DeviceControl control = build.build();
        // When children are present, the first child's sensor_mac and device_num replace sensor_id
        // and act_type. For such a device, act_type is therefore the child's device_num and not
        // device_status_type.
        if (entity.Device_child != null && entity.Device_child.size() > 0) {
            control = control.newBuilder()
                    .sensor_id(entity.Device_child.get(0).sensor_mac)
                    .act_type(entity.Device_child.get(0).device_num)
                    .build();
        }

        // The message is addressed by the id of the LAN IPC record found above, not by
        // entity.ipc_id directly.
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, control
                , new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                try {
                    // The reply is expected as raw bytes, which ProtoConvertor.decode turns into a
                    // DeviceControl whose err_resp decides between ok and failed. A null byte
                    // array reports control_fail, and so does any exception while casting or
                    // decoding.
                    byte[] bytes = (byte[]) object;
                    if (bytes != null) {
                        DeviceControl control = (DeviceControl) ProtoConvertor.decode(bytes);
                        if (control != null && control.err_resp == ErrorCode.ERR_OK) {
                            callBack.ok(null);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(control.err_resp,context));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(context.getString(R.string.control_fail));
                }
                return null;
            }
        });
        return true;
    }

    /**
     * 发送消息给IPC 控制亮度
     */
    private static boolean controlIpcBrightLevel(AppInfo info, final Context context, final DeviceEntity entity, int level, final ActionCallBack callBack) {
        // Returns false when no LAN IPC is known for ipc_id. Unlike sendMsgToIpc, sensor_id always
        // comes from the first child, so entity.Device_child must be non-empty here.
        LANCommunication.IPCInfo lanIpcInfo = info.getLanIpcInfo(entity.ipc_id);
        if (lanIpcInfo == null) {
            return false;
        }

        DeviceControl.Builder build = new DeviceControl.Builder()
                .device_type(entity.device_type)
                .act_type(entity.device_status_type)
                .act_value(entity.device_status)
                .is_ipc(entity.isipc)
                .sensor_id(entity.Device_child.get(0).sensor_mac);

        // The act_type and act_value set above are overwritten: act_type becomes 3 and act_value
        // the requested level. This matches the device_status_type 3 used on the fallback path.
        DeviceControl control = build.build().newBuilder()
                .act_type(3).act_value(level)
                .build();

        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, control
                , new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                try {
                    byte[] bytes = (byte[]) object;
                    if (bytes != null) {
                        DeviceControl control = (DeviceControl) ProtoConvertor.decode(bytes);
                        // err_resp ERR_OK reports ok with null. Any other code is turned into
                        // failure text by MatchUtil.getErrorCode with the caller's context.
                        if (control.err_resp == ErrorCode.ERR_OK) {
                            callBack.ok(null);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(control.err_resp,context));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(context.getString(R.string.control_fail));
                }
                return null;
            }
        });
        return true;
    }

    /**
     * Switches a device without dimming on or off, sending on as device_status 0 and off as 1. For
     * device_type 39 or 16, the LAN message carries device_status_type 2, and other types send
     * build as it is. As in the other control methods, the DeviceActionTask runs only when no LAN
     * IPC is known, and ok receives build.
     */
    public static void controlNormalDeviceOnOff(final AppInfo info,final Context context, DeviceEntity entity, boolean isOn, final ActionCallBack callBack) {
        final DeviceEntity build = (new DeviceEntity.Builder())
                .Device_child(entity.Device_child)
                .device_id(entity.device_id)
                .device_name(entity.device_name)
                .device_type(entity.device_type)
                .ipc_id(entity.ipc_id)
                .ipc_production_id(entity.ipc_production_id)
                .isipc(entity.isipc)
                .device_status(isOn ? 0 : 1).build();
        // The copy with type 2 is made only for the LAN message; the fallback below derives its
        // own variants from build. entity.sensor_mac is passed as the fallback sensor id because
        // build does not copy sensor_mac.
        boolean use_lan = sendMsgToIpc(info,context, entity.device_type == 39 || entity.device_type == 16 ? build.newBuilder().device_status_type(2).build() : build, entity.sensor_mac, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                callBack.ok(build);
            }

            @Override
            public void failed(Object object) {
                callBack.failed(object);
            }
        });
        if (!use_lan) {
            List<DeviceEntity> deviceList = new ArrayList<>();
            DeviceEntity entities = null;
            // The order of checks matters here. Any entity with children is addressed by its first
            // child's sensor_mac and device_num, even when its type is 16 or 39. The type-specific
            // branches below apply only to entities without children.
            if (build.Device_child != null && build.Device_child.size() > 0) {
                entities = build.newBuilder()
                        .sensor_mac(build.Device_child.get(0).sensor_mac)
                        .device_status_type(build.Device_child.get(0).device_num)
                        .build();
            }
            if (entities != null) {
                deviceList.add(entities);
            } else if (entity.device_type == 16) {
                // A type 16 entity without children needs sensor_mac set explicitly, since build
                // lacks it, and it is sent with device_status_type 2.
                deviceList.add(build.newBuilder()
                        .device_status_type(2)
                        .sensor_mac(entity.sensor_mac)
                        .build());
            } else if (entity.device_type == 39) {
                // A type 39 entity without children gets device_status_type 2 but no sensor_mac,
                // so it is identified by device_id and the other copied fields only.
                deviceList.add(build.newBuilder()
                        .device_status_type(2)
                        .build());
            } else {
                // Every other entity without children is sent as build, with device_status_type
                // unset.
                deviceList.add(build);
            }
            sdk_wrapper.getInstance().new DeviceActionTask(deviceList, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            DeviceAction action = (DeviceAction) o;
                            if (action.res == ErrorCode.ERR_OK && (action.failed_device == null || action.failed_device.size() == 0)) {
                                callBack.ok(build);
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(action.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.control_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                    return null;
                }
            });
        }
    }


    /**
     * Renames a light by resubmitting its sensor record through HomeReSetSensorsTask. The new name
     * is applied according to device_type. Types 7 and 32 rename the first child only. Types 11,
     * 15 and 48 rebuild one child per list entry with the same device_id and rename the one
     * matching oldEntity. Type 34 renames every child and the sensor itself, and any other type
     * sends an empty child list. Exceptions while building, such as an empty child list, report
     * move_fail.
     */
    public static void modifyLedName(Context context, List<DeviceEntity> deviceList, DeviceEntity oldEntity, final String newName, final ActionCallBack callBack) {
        try {
            List<SensorChildEntity> Device_child = new ArrayList<>();
            // For types 7 and 32, only the first child is sent, with device_type and device_id set
            // to null on the copy.
            if (oldEntity.device_type == 7 || oldEntity.device_type == 32) {
                Device_child.add(oldEntity.Device_child.get(0).newBuilder()
                        .device_name(newName)
                        .device_type(null)
                        .device_id(null)
                        .build());
            } else if (oldEntity.device_type == 11 || oldEntity.device_type == 15 || oldEntity.device_type == 48) {
                // deviceList can hold several entries with the same device_id, each contributing
                // the child at position 0. Only the entry whose first child device_id equals
                // oldEntity's first child device_id gets newName. Example: entries A/c1, A/c2 and
                // B/c3 with oldEntity A/c2 give [c1, c2 renamed], and B is skipped.
                for (DeviceEntity entity : deviceList) {
                    if (entity.device_id.equals(oldEntity.device_id)) {
                        SensorChildEntity childEntity = null;
                        if (oldEntity.Device_child.get(0).device_id.equals(entity.Device_child.get(0).device_id)) {
                            childEntity = oldEntity.Device_child.get(0).newBuilder()
                                    .device_name(newName)
                                    .device_type(null)
                                    .device_id(null)
                                    .build();
                        } else {
                            childEntity = entity.Device_child.get(0).newBuilder()
                                    .device_type(null)
                                    .device_id(null)
                                    .build();
                        }
                        Device_child.add(childEntity);
                    }
                }
            } else if (oldEntity.device_type == 34) {
                // Type 34 renames every child of oldEntity itself and keeps their device_type and
                // device_id, unlike the branches above, which null both.
                for (SensorChildEntity child : oldEntity.Device_child) {
                    Device_child.add(child.newBuilder()
                            .device_name(newName)
                            .build());
                }
            }
            // serial_number is the first child's sensor_mac and sensor_name keeps the old device
            // name. For types other than 34, the new name therefore travels only inside the
            // children.
            AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
                    .serial_number(oldEntity.Device_child.get(0).sensor_mac)
                    .ipc_uuid(oldEntity.ipc_id)
                    .type(MatchUtil.getESensorType(oldEntity.device_type))
                    .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                    .sensor_child(Device_child)
                    .build();
            // Only type 34 also renames the top-level sensor; the rename is applied to a copy made
            // through newBuilder.
            if (oldEntity.device_type == 34) {
                sensorInfo = sensorInfo.newBuilder()
                        .sensor_name(ByteString.encodeUtf8(newName))
                        .build();
            }
            // The first argument is a fresh random UUID string and not a room id. The IPC id is
            // read back from sensorInfo.ipc_uuid, which was set from oldEntity.ipc_id.
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(UUID.randomUUID().toString(), sensorInfo.ipc_uuid, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                // Success reports the modify_sucess string. Failure reports
                                // MatchUtil's text for res, or move_fail when the reply is null or
                                // is not a HomeReSetSensors.
                                callBack.ok(context.getString(R.string.modify_sucess));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.move_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.move_fail));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Renames a socket by sending an AppSensorInfo with the room name, the socket's own sensor_mac
     * and the new name, keyed by the room's id and the socket's ipc_id. device_type fixes the
     * sensor type: 16, 20 and 39 each map to their own ESensorType constant, and any other type
     * leaves type unset.
     */
    public static void modifySocketName(Context context, DeviceEntity oldEntity, RoomEntity entity, final String newName, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
                    .room_name(entity.roomname)
                    .serial_number(oldEntity.sensor_mac)
                    .sensor_name(ByteString.encodeUtf8(newName))
                    .build();
            // Each branch copies sensorInfo through newBuilder and adds only the type, keeping the
            // room name, serial number and name built above.
            if (oldEntity.device_type == 16) {
                sensorInfo = sensorInfo.newBuilder().type(ESensorType.E_SOCKET_ONE).build();
            } else if (oldEntity.device_type == 20) {
                sensorInfo = sensorInfo.newBuilder().type(ESensorType.E_SMART_POWER_PLUG).build();
            } else if (oldEntity.device_type == 39) {
                sensorInfo = sensorInfo.newBuilder().type(ESensorType.E_FIVE_PLUG).build();
            }
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(entity.roomid, oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.modify_sucess));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.move_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.move_fail));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Renames a curtain. Type 10 is sent as a single sensor carrying the room name, the curtain's
     * sensor_mac, the new name and the electric-curtain type, and the request is keyed by
     * room.roomid. Type 31 uses the child rebuild across several entries that the lights use and
     * is keyed by a random UUID. For any other type sensorInfo stays null, and that null is what
     * the task receives.
     */
    public static void modifyCurtainName(Context context, List<DeviceEntity> deviceList, DeviceEntity oldEntity, RoomEntity room, final String newName, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = null;
            if (oldEntity.device_type == 10 || oldEntity.device_type == 31) {
                if (oldEntity.device_type == 10) {
                    sensorInfo = new AppSensorInfo.Builder()
                            .room_name(room.roomname)
                            .serial_number(oldEntity.sensor_mac)
                            .sensor_name(ByteString.encodeUtf8(newName))
                            .type(ESensorType.E_ELECTRIC_CURTAIN)
                            .build();
                } else if (oldEntity.device_type == 31) {
                    // Each entry in deviceList that shares oldEntity's device_id contributes its
                    // first child, with device_type and device_id cleared. Only the child whose
                    // device_id matches oldEntity's first child takes newName; the others keep
                    // their own names.
                    List<SensorChildEntity> Device_child = new ArrayList<>();
                    for (DeviceEntity entity : deviceList) {
                        if (entity.device_id.equals(oldEntity.device_id)) {
                            SensorChildEntity childEntity = null;
                            if (oldEntity.Device_child.get(0).device_id.equals(entity.Device_child.get(0).device_id)) {
                                childEntity = oldEntity.Device_child.get(0).newBuilder()
                                        .device_name(newName)
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            } else {
                                childEntity = entity.Device_child.get(0).newBuilder()
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            }
                            Device_child.add(childEntity);
                        }
                    }
                    // The top-level sensor_name stays the old device_name, so the rename is
                    // carried only by the matching child.
                    sensorInfo = new AppSensorInfo.Builder()
                            .serial_number(oldEntity.Device_child.get(0).sensor_mac)
                            .ipc_uuid(oldEntity.ipc_id)
                            .type(MatchUtil.getESensorType(oldEntity.device_type))
                            .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                            .sensor_child(Device_child)
                            .build();
                }
            }
            // The first argument is the room id for type 10 and a new random UUID string for every
            // other type, including type 31.
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(oldEntity.device_type == 10 ? room.roomid : UUID.randomUUID().toString(), oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.modify_sucess));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.failed(context.getString(R.string.move_fail));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.move_fail));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Follows the structure of modifyCurtainName with types 59 and 60. Type 59 is sent as a single
     * sensor of the window-push-panel type keyed by room.roomid. Type 60 rebuilds the children of
     * every deviceList entry sharing the device_id, renames the matching one, and is keyed by a
     * random UUID. Any other type leaves sensorInfo null.
     */
    public static void modifyWindowPushPanelName(Context context, List<DeviceEntity> deviceList, DeviceEntity oldEntity, RoomEntity room, final String newName, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = null;
            if (oldEntity.device_type == 59 || oldEntity.device_type == 60) {
                if (oldEntity.device_type == 59) {
                    sensorInfo = new AppSensorInfo.Builder()
                            .room_name(room.roomname)
                            .serial_number(oldEntity.sensor_mac)
                            .sensor_name(ByteString.encodeUtf8(newName))
                            .type(ESensorType.E_WINDOW_PUSH_PANEL)
                            .build();
                } else if (oldEntity.device_type == 60) {
                    // Each matching entry adds exactly one child, its first, so the list holds as
                    // many children as there are entries with this device_id.
                    List<SensorChildEntity> Device_child = new ArrayList<>();
                    for (DeviceEntity entity : deviceList) {
                        if (entity.device_id.equals(oldEntity.device_id)) {
                            SensorChildEntity childEntity = null;
                            if (oldEntity.Device_child.get(0).device_id.equals(entity.Device_child.get(0).device_id)) {
                                childEntity = oldEntity.Device_child.get(0).newBuilder()
                                        .device_name(newName)
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            } else {
                                childEntity = entity.Device_child.get(0).newBuilder()
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            }
                            Device_child.add(childEntity);
                        }
                    }
                    // sensor_name keeps the old device_name and serial_number is oldEntity's first
                    // child sensor_mac, as in the curtain case.
                    sensorInfo = new AppSensorInfo.Builder()
                            .serial_number(oldEntity.Device_child.get(0).sensor_mac)
                            .ipc_uuid(oldEntity.ipc_id)
                            .type(MatchUtil.getESensorType(oldEntity.device_type))
                            .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                            .sensor_child(Device_child)
                            .build();
                }
            }
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(oldEntity.device_type == 59 ? room.roomid : UUID.randomUUID().toString(), oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.modify_sucess));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.failed(context.getString(R.string.move_fail));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.move_fail));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Renames a ventilation unit by sending a single-sensor AppSensorInfo with the room name, the
     * unit's sensor_mac, the ventilation sensor type and the new name. The request is keyed by the
     * room id and the unit's ipc_id, and no children are sent.
     */
    public static void modifyVentilationName(final Context context, final DeviceEntity oldEntity, final RoomEntity entity, final String newName, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
                    .room_name(entity.roomname)
                    .serial_number(oldEntity.sensor_mac)
                    .type(ESensorType.E_VENTILATION_SYSTEM)
                    .sensor_name(ByteString.encodeUtf8(newName))
                    .build();
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(entity.roomid, oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.modify_sucess));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.move_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.move_fail));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Renames a generic sensor, with the ESensorType taken from MatchUtil for the item's
     * device_type. For type 40, the children of every matching device across all rooms in AppInfo
     * are attached as well. context must therefore be an Activity whose Application is AppInfo,
     * since the casts throw otherwise and the outer catch reports move_fail.
     */
    public static void modifyNormalSensorName(final Context context, final DeviceEntity item,final RoomEntity room, final String newName, final ActionCallBack callBack) {
        try {
            AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                    .room_name(room.roomname)
                    .serial_number(item.sensor_mac)
                    .type(MatchUtil.getESensorType(item.device_type))
                    .sensor_name(ByteString.encodeUtf8(newName))
                    .build();
            if (item.device_type == 40) {
                List<SensorChildEntity> childList = new ArrayList<>();

                // Walks the room list held by the application rather than a list from the caller.
                // Every type 40 device with this device_id in any room adds all its children, so a
                // device listed under two rooms contributes its children twice.
                List<RoomEntity> roomList = ((AppInfo) ((Activity)context).getApplication()).getRoomList();
                for (RoomEntity entity:roomList){
                    for (DeviceEntity deviceEntity : entity.alldevice) {
                        if (deviceEntity.device_type == 40&&deviceEntity.device_id.equals(item.device_id)) {
                            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() != 0) {
                                childList.addAll(deviceEntity.Device_child);
                            }
                        }
                    }

                }
                appSensorInfo = appSensorInfo.newBuilder()
                        .sensor_child(childList)
                        .build();
            }

            // Keyed by room.roomid with item.ipc_id. A non-type-40 sensor is sent without
            // children.
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(room.roomid, item.ipc_id, appSensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.modify_sucess));
                            }else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        }catch (Exception e){
                            callBack.failed(context.getString(R.string.move_fail));
                            e.printStackTrace();
                        }
                    }else {
                        callBack.failed(context.getString(R.string.move_fail));
                    }
                    return null;
                }
            });
        }catch (Exception e){
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Types 40, 44, 55 and 46 are renamed through EditHomeApplianceTask. It takes the ipc_id, the
     * first child's sensor_mac, the device id, the first child's device_id, the new name and the
     * room id, so such items need at least one child. Every other type is renamed like a generic
     * sensor through HomeReSetSensorsTask, with its type from MatchUtil and no children.
     */
    public static void modifyApplianceName(Context context, DeviceEntity item, RoomEntity entity, final String newName, final ActionCallBack callBack) {
        try {
            if (item.device_type == 40 || item.device_type == 44
                    || item.device_type == 55 || item.device_type == 46) {
                sdk_wrapper.getInstance().new EditHomeApplianceTask(item.ipc_id
                        , item.Device_child.get(0).sensor_mac
                        , item.device_id
                        , item.Device_child.get(0).device_id
                        , newName
                        , entity.roomid
                        , new IDataAction() {
                    @Override
                    public Object actionExecute(Object o) {
                        // A null reply reports move_fail. Otherwise res alone decides between
                        // modify_sucess and MatchUtil's failure text.
                        if (o != null) {
                            EditHomeAppliance host = (EditHomeAppliance) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.modify_sucess));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } else {
                            callBack.failed(context.getString(R.string.move_fail));
                        }
                        return null;
                    }
                });
            } else {
                // The path for types other than appliances sends the item's own sensor_mac and
                // room name, keyed by the room id.
                AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                        .room_name(entity.roomname)
                        .serial_number(item.sensor_mac)
                        .type(MatchUtil.getESensorType(item.device_type))
                        .sensor_name(ByteString.encodeUtf8(newName))
                        .build();
                sdk_wrapper.getInstance().new HomeReSetSensorsTask(entity.roomid, item.ipc_id, appSensorInfo, new IDataAction() {
                    @Override
                    public Object actionExecute(Object o) {
                        if (o != null) {
                            try {
                                HomeReSetSensors host = (HomeReSetSensors) o;
                                if (host.res == ErrorCode.ERR_OK) {
                                    callBack.ok(context.getString(R.string.modify_sucess));
                                } else {
                                    callBack.failed(MatchUtil.getErrorCode(host.res,context));
                                }
                            } catch (Exception e) {
                                callBack.failed(context.getString(R.string.move_fail));
                                e.printStackTrace();
                            }
                        } else {
                            callBack.failed(context.getString(R.string.move_fail));
                        }
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Moves a light to the room roomId by resubmitting its children with the new roomid, in the
     * same way as modifyLedName. Types 7 and 32 move the first child. Types 11, 15 and 48 rebuild
     * one child per deviceList entry with the same device_id and set roomid only on the one
     * matching item. Type 34 moves every child, and other types send an empty child list. The
     * AppSensorInfo itself gets no roomid or room name.
     */
    public static void transferLedRoom(Context context, List<DeviceEntity> deviceList, DeviceEntity item, final String roomId, final ActionCallBack callBack) {
        try {
            List<SensorChildEntity> Device_child = new ArrayList<>();
            if (item.device_type == 7 || item.device_type == 32) {
                Device_child.add(item.Device_child.get(0).newBuilder()
                        .roomid(roomId)
                        .device_type(null)
                        .device_id(null)
                        .build());
            } else if (item.device_type == 11 || item.device_type == 15 || item.device_type == 48) {
                for (DeviceEntity entity : deviceList) {
                    if (entity.device_id.equals(item.device_id)) {
                        SensorChildEntity childEntity = null;
                        // Example: entries A/c1 and A/c2 with item A/c1 and roomId R give [c1 with
                        // roomid R, c2 unchanged], with device_type and device_id cleared on both.
                        if (item.Device_child.get(0).device_id.equals(entity.Device_child.get(0).device_id)) {
                            childEntity = item.Device_child.get(0).newBuilder()
                                    .roomid(roomId)
                                    .device_type(null)
                                    .device_id(null)
                                    .build();
                        } else {
                            childEntity = entity.Device_child.get(0).newBuilder()
                                    .device_type(null)
                                    .device_id(null)
                                    .build();
                        }
                        Device_child.add(childEntity);
                    }
                }
            } else if (item.device_type == 34) {
                for (SensorChildEntity child : item.Device_child) {
                    Device_child.add(child.newBuilder()
                            .roomid(roomId)
                            .build());
                }
            }
            // sensor_name keeps the current device_name and serial_number is the first child's
            // sensor_mac, so the target room is carried only inside the children.
            final AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
                    .serial_number(item.Device_child.get(0).sensor_mac)
                    .ipc_uuid(item.ipc_id)
                    .type(MatchUtil.getESensorType(item.device_type))
                    .sensor_name(ByteString.encodeUtf8(item.device_name))
                    .sensor_child(Device_child)
                    .build();
            // Keyed by a random UUID and the item's ipc_id. Success reports transfer_success and a
            // failed reply transfer_failed, while an exception while building reports move_fail.
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(UUID.randomUUID().toString(), sensorInfo.ipc_uuid, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.transfer_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.transfer_failed));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.transfer_failed));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Moves a socket by sending its sensor_mac, current name and MatchUtil's sensor type together
     * with the target room's name. The room's id is the task's first argument. No children and no
     * roomid field are set on the AppSensorInfo.
     */
    public static void transferSocketRoom(Context context, DeviceEntity oldEntity, RoomEntity entity, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
                    .room_name(entity.roomname)
                    .serial_number(oldEntity.sensor_mac)
                    .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                    .type(MatchUtil.getESensorType(oldEntity.device_type))
                    .build();
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(entity.roomid, oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.transfer_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.transfer_failed));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.transfer_failed));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Moves a curtain. Type 10 is sent as one sensor carrying the target room name and is keyed by
     * room.roomid. Type 31 rebuilds the children of each deviceList entry with the same device_id,
     * sets room.roomid only on the child matching oldEntity, and is keyed by a random UUID. For
     * other types sensorInfo stays null.
     */
    public static void transferCurtainRoom(Context context, List<DeviceEntity> deviceList, DeviceEntity oldEntity, RoomEntity room, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = null;
            if (oldEntity.device_type == 10 || oldEntity.device_type == 31) {
                if (oldEntity.device_type == 10) {
                    sensorInfo = new AppSensorInfo.Builder()
                            .room_name(room.roomname)
                            .type(ESensorType.E_ELECTRIC_CURTAIN)
                            .serial_number(oldEntity.sensor_mac)
                            .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                            .build();
                } else if (oldEntity.device_type == 31) {
                    List<SensorChildEntity> Device_child = new ArrayList<>();
                    for (DeviceEntity entity : deviceList) {
                        if (entity.device_id.equals(oldEntity.device_id)) {
                            SensorChildEntity childEntity = null;
                            // Only the child whose device_id matches oldEntity's first child gets
                            // the new roomid. Other entries' children are sent unchanged apart
                            // from the nulled device_type and device_id.
                            if (oldEntity.Device_child.get(0).device_id.equals(entity.Device_child.get(0).device_id)) {
                                childEntity = oldEntity.Device_child.get(0).newBuilder()
                                        .roomid(room.roomid)
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            } else {
                                childEntity = entity.Device_child.get(0).newBuilder()
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            }
                            Device_child.add(childEntity);
                        }
                    }
                    sensorInfo = new AppSensorInfo.Builder()
                            .serial_number(oldEntity.Device_child.get(0).sensor_mac)
                            .ipc_uuid(oldEntity.ipc_id)
                            .type(MatchUtil.getESensorType(oldEntity.device_type))
                            .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                            .sensor_child(Device_child)
                            .build();
                }
            }
            // The test here is for 31 rather than for 10, so every type other than 31, including
            // one that left sensorInfo null, is keyed by room.roomid.
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(oldEntity.device_type == 31 ? UUID.randomUUID().toString() : room.roomid, oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.transfer_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.transfer_failed));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.transfer_failed));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Follows the pattern of transferCurtainRoom, with 59 as the single sensor and 60 as the child
     * rebuild across several entries. Only type 60 is keyed by a random UUID; every other type
     * uses room.roomid.
     */
    public static void transferWindowPushPanelRoom(Context context, List<DeviceEntity> deviceList, DeviceEntity oldEntity, RoomEntity room, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = null;
            if (oldEntity.device_type == 59 || oldEntity.device_type == 60) {
                if (oldEntity.device_type == 59) {
                    sensorInfo = new AppSensorInfo.Builder()
                            .room_name(room.roomname)
                            .type(ESensorType.E_WINDOW_PUSH_PANEL)
                            .serial_number(oldEntity.sensor_mac)
                            .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                            .build();
                } else if (oldEntity.device_type == 60) {
                    List<SensorChildEntity> Device_child = new ArrayList<>();
                    for (DeviceEntity entity : deviceList) {
                        if (entity.device_id.equals(oldEntity.device_id)) {
                            SensorChildEntity childEntity = null;
                            // The matching child alone receives room.roomid. Example: entries P/k1
                            // and P/k2 with oldEntity P/k2 send [k1 unchanged, k2 with the new
                            // roomid].
                            if (oldEntity.Device_child.get(0).device_id.equals(entity.Device_child.get(0).device_id)) {
                                childEntity = oldEntity.Device_child.get(0).newBuilder()
                                        .roomid(room.roomid)
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            } else {
                                childEntity = entity.Device_child.get(0).newBuilder()
                                        .device_type(null)
                                        .device_id(null)
                                        .build();
                            }
                            Device_child.add(childEntity);
                        }
                    }
                    sensorInfo = new AppSensorInfo.Builder()
                            .serial_number(oldEntity.Device_child.get(0).sensor_mac)
                            .ipc_uuid(oldEntity.ipc_id)
                            .type(MatchUtil.getESensorType(oldEntity.device_type))
                            .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                            .sensor_child(Device_child)
                            .build();
                }
            }
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(oldEntity.device_type == 60 ? UUID.randomUUID().toString() : room.roomid, oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.transfer_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.transfer_failed));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.transfer_failed));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Moves a ventilation unit. Unlike the socket transfer, the AppSensorInfo carries both
     * room_name and roomid of the target room, together with the unit's current name, its
     * sensor_mac and the ventilation sensor type.
     */
    public static void transferVentilationRoom(Context context, DeviceEntity oldEntity, RoomEntity room, final ActionCallBack callBack) {
        try {
            AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
                    .room_name(room.roomname)
                    .serial_number(oldEntity.sensor_mac)
                    .type(ESensorType.E_VENTILATION_SYSTEM)
                    .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                    .roomid(room.roomid)
                    .build();
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(room.roomid, oldEntity.ipc_id, sensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.transfer_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.transfer_failed));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.transfer_failed));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Moves an appliance through EditHomeApplianceTask, passing the first child's current
     * device_name as the name so that only the room changes. There is no try block here, so an
     * entity without children throws to the caller instead of reporting failed.
     */
    public static void transferApplianceRoom(Context context, DeviceEntity oldEntity, RoomEntity room, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new EditHomeApplianceTask(oldEntity.ipc_id
                , oldEntity.Device_child.get(0).sensor_mac
                , oldEntity.device_id
                , oldEntity.Device_child.get(0).device_id
                , oldEntity.Device_child.get(0).device_name
                , room.roomid
                , new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // A null reply reports transfer_failed. Otherwise res decides between
                // transfer_success and MatchUtil's text.
                if (o != null) {
                    EditHomeAppliance host = (EditHomeAppliance) o;
                    if (host.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.transfer_success));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(host.res,context));
                    }
                } else {
                    callBack.failed(context.getString(R.string.transfer_failed));
                }
                return null;
            }
        });
    }

    /**
     * Moves a generic sensor and attaches children according to its type. The sensor type comes
     * from sensor_app_type when device_type is 70, and from device_type otherwise. Type 40, and
     * the 46, 44 and 55 family (directly or as the app type of a type 70 device), gather children
     * from every deviceList entry with the same device_id. All other types send oldEntity's own
     * children when it has any.
     */
    public static void transferNormalSensorRoom(Context context, List<DeviceEntity> deviceList, DeviceEntity oldEntity, RoomEntity room, final ActionCallBack callBack) {
        try {
            List<SensorChildEntity> childList = new ArrayList<>();
            AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                    .room_name(room.roomname)
                    .serial_number(oldEntity.sensor_mac)
                    .type(MatchUtil.getESensorType(oldEntity.device_type == 70 ?  oldEntity.sensor_app_type : oldEntity.device_type))
                    .sensor_name(ByteString.encodeUtf8(oldEntity.device_name))
                    .roomid(room.roomid)
                    .build();
            // Type 40 also requires each contributing entry to be type 40 itself, and entries with
            // null or empty children are skipped.
            if (oldEntity.device_type == 40) {
                for (DeviceEntity entity : deviceList) {
                    if (entity.device_type == 40 && entity.device_id.equals(oldEntity.device_id)) {
                        if (entity.Device_child != null && entity.Device_child.size() != 0) {
                            childList.addAll(entity.Device_child);
                        }
                    }
                }
                appSensorInfo = appSensorInfo.newBuilder()
                        .sensor_child(childList)
                        .build();
            } else if (oldEntity.device_type != 46 &&
                    oldEntity.device_type != 44 &&
                    oldEntity.device_type != 55 &&
                    !(oldEntity.device_type == 70 && oldEntity.sensor_app_type == 46) &&
                    !(oldEntity.device_type == 70 && oldEntity.sensor_app_type == 44) &&
                    !(oldEntity.device_type == 70 && oldEntity.sensor_app_type == 55)) {
                // Reached for every type outside 40 and the 46/44/55 family. A null or empty child
                // list leaves sensor_child unset instead of sending an empty list.
                if (oldEntity.Device_child != null && oldEntity.Device_child.size() != 0) {
                    appSensorInfo = appSensorInfo.newBuilder()
                            .sensor_child(oldEntity.Device_child)
                            .build();
                }
            } else {
                // Reached for 46, 44 and 55, or for type 70 whose sensor_app_type is one of these.
                // Entries need only share the device_id, not the type, and an empty result is
                // still attached as an empty list.
                for (DeviceEntity entity : deviceList) {
                    if (entity.device_id.equals(oldEntity.device_id)
                            && entity.Device_child != null && entity.Device_child.size() != 0) {
                        childList.addAll(entity.Device_child);
                    }
                }
                appSensorInfo = appSensorInfo.newBuilder()
                        .sensor_child(childList)
                        .build();
            }
            // Keyed by room.roomid and oldEntity.ipc_id; the AppSensorInfo also carries the same
            // roomid.
            sdk_wrapper.getInstance().new HomeReSetSensorsTask(room.roomid, oldEntity.ipc_id, appSensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            HomeReSetSensors host = (HomeReSetSensors) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.transfer_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.transfer_failed));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.transfer_failed));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }

    }

    /**
     * Removes one sensor from an IPC by the ids the caller supplies. Success reports
     * delete_sucess, a null or wrongly typed reply reports delete_fail, and a non-OK res reports
     * MatchUtil's text.
     */
    public static void deleteDevice(Context context, String ipcId, String sensorId, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new IpcRemoveSensorsTask(ipcId, sensorId, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    try {
                        IpcRemoveSensors host = (IpcRemoveSensors) o;
                        if (host.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.delete_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(host.res,context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(context.getString(R.string.delete_fail));
                    }
                } else {
                    callBack.failed(context.getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Deletes an appliance through DelHomeApplianceTask, using the same ids as the appliance
     * rename: ipc_id, the first child's sensor_mac, device_id and the first child's device_id.
     * entity must have at least one child.
     */
    public static void deleteLearningAppliance(Context context, DeviceEntity entity, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new DelHomeApplianceTask(entity.ipc_id
                , entity.Device_child.get(0).sensor_mac
                , entity.device_id
                , entity.Device_child.get(0).device_id
                , new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    DelHomeAppliance host = (DelHomeAppliance) o;
                    if (host.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.delete_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(host.res,context));
                    }
                } else {
                    callBack.failed(context.getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Sets a curtain's device_status to status, trying the LAN path first and the DeviceActionTask
     * only when no LAN IPC is known. Unlike the on/off helpers, it copies the whole entity with
     * newBuilder, so sensor_mac and device_status_type are kept. Both paths pass built to ok.
     */
    public static void controlCurtain(AppInfo info, Context context, final DeviceEntity entity, int status, final ActionCallBack callBack) {
        final DeviceEntity built = entity.newBuilder()
                .device_status(status)
                .build();
        // controlCurtainByLan sends is_ipc false for every curtain, whatever built.isipc holds.
        boolean lan = controlCurtainByLan(info, context, built, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                callBack.ok(built);
            }

            @Override
            public void failed(Object object) {
                callBack.failed(object);
            }
        });
        if (!lan) {
            List<DeviceEntity> deviceList = new ArrayList<>();
            DeviceEntity entities = null;
            if (built.Device_child != null && built.Device_child.size() > 0) {
                // With children, the request targets the first child's sensor_mac and uses its
                // device_num as device_status_type. device_status is set to status again here,
                // although built already holds it.
                entities = built.newBuilder()
                        .sensor_mac(built.Device_child.get(0).sensor_mac)
                        .device_status(status)
                        .device_status_type(built.Device_child.get(0).device_num)
                        .build();
            }
            if (entities != null) {
                deviceList.add(entities);
            } else {
                deviceList.add(built);
            }
            sdk_wrapper.getInstance().new DeviceActionTask(deviceList, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            DeviceAction action = (DeviceAction) o;
                            // Success needs res ERR_OK and no failed_device entries, as with the
                            // other DeviceActionTask callers.
                            if (action.res == ErrorCode.ERR_OK && (action.failed_device == null || action.failed_device.size() == 0)) {
                                callBack.ok(built);
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(action.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.control_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 控制新风的风速
     */
    public static void controlVentilation (AppInfo info, Context context, DeviceEntity item, int val, ActionCallBack callBack) {
        // built keeps every field of item and replaces device_status with val and
        // device_status_type with 2. The LAN path runs first; when no LAN IPC matches, the
        // DeviceActionTask sends built as it is. Both paths give ok the built entity.
        final DeviceEntity built = item.newBuilder().device_status(val).device_status_type(2).build();
        boolean lan = controlVentilationByLan(info, context, built, val, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                callBack.ok(built);
            }

            @Override
            public void failed(Object object) {
                callBack.failed(object);
            }
        });
        if (!lan) {
            List<DeviceEntity> deviceList = new ArrayList<>();
            deviceList.add(built);
            // Only one entity is sent, and its children are not used to pick a different
            // sensor_mac, unlike the curtain and light fallbacks.
            sdk_wrapper.getInstance().new DeviceActionTask(deviceList, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            DeviceAction action = (DeviceAction) o;
                            if (action.res == ErrorCode.ERR_OK && (action.failed_device == null || action.failed_device.size() == 0)) {
                                callBack.ok(built);
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(action.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.control_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 发送消息给IPC
     */
    private static boolean controlCurtainByLan(AppInfo info, final Context context, final DeviceEntity entity, final ActionCallBack callBack) {
        // Returns false when AppInfo has no LAN IPC for the entity's ipc_id. is_ipc is always
        // false here, while sendMsgToIpc copies isipc. sensor_id is the entity's own sensor_mac,
        // and both it and act_type are replaced by the first child's sensor_mac and device_num
        // when children exist.
        LANCommunication.IPCInfo lanIpcInfo = info.getLanIpcInfo(entity.ipc_id);
        if (lanIpcInfo == null) {
            return false;
        }

        DeviceControl.Builder build = new DeviceControl.Builder()
                .device_type(entity.device_type)
                .act_type(entity.device_status_type)
                .act_value(entity.device_status)
                .is_ipc(false)
                .sensor_id(entity.sensor_mac);
        DeviceControl control = build.build();
        if (entity.Device_child != null && entity.Device_child.size() > 0) {
            control = control.newBuilder()
                    .sensor_id(entity.Device_child.get(0).sensor_mac)
                    .act_type(entity.Device_child.get(0).device_num)
                    .build();
        }

        // Sent to the LAN IPC's id and answered with DeviceControl bytes. ERR_OK in err_resp
        // reports ok with null, and the caller's wrapper replaces that null with built.
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, control
                , new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                try {
                    byte[] bytes = (byte[]) object;
                    if (bytes != null) {
                        DeviceControl control = (DeviceControl) ProtoConvertor.decode(bytes);
                        if (control != null && control.err_resp == ErrorCode.ERR_OK) {
                            callBack.ok(null);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(control.err_resp,context));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(context.getString(R.string.control_fail));
                }
                return null;
            }
        });
        return true;
    }

    /**
     * 发送LAN消息 控制新风风速
     * @param controlVal 风速的控制值
     */
    private static boolean controlVentilationByLan (AppInfo info, final Context context, final DeviceEntity entity, int controlVal, final ActionCallBack callBack) {
        // Returns false without sending when no LAN IPC is known. The speed is passed separately
        // as controlVal, which controlVentilation sets equal to built's device_status. Children
        // are not consulted, so sensor_id is always the entity's own sensor_mac.
        LANCommunication.IPCInfo lanIpcInfo = info.getLanIpcInfo(entity.ipc_id);
        if (lanIpcInfo == null) {
            return false;
        }

        DeviceControl.Builder build = new DeviceControl.Builder()
                .device_type(entity.device_type)//大类
                .is_ipc(entity.isipc)//设备的location
                .sensor_id(entity.sensor_mac)//设备的mac
                .act_type(2)//风速控制的类型值
                .act_value(controlVal);//控制的风速值

        DeviceControl control = build.build();
        System.currentTimeMillis();

        // Reply handling matches the curtain version: null bytes or any exception report
        // control_fail, and a non-OK err_resp reports MatchUtil's text.
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, control
                , new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                try {
                    byte[] bytes = (byte[]) object;
                    if (bytes != null) {
                        DeviceControl control = (DeviceControl) ProtoConvertor.decode(bytes);
                        if (control != null && control.err_resp == ErrorCode.ERR_OK) {
                            callBack.ok(null);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(control.err_resp,context));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(context.getString(R.string.control_fail));
                }
                return null;
            }
        });
        return true;
    }

    /**
     * Edits a room's name, icon and type in one EditRoomTask. Success reports modify_sucess, and
     * failures report modify_fail or MatchUtil's text.
     */
    public static void modifyRoom(Context context, String roomId, String roomName, String roomIcon, int type, final ActionCallBack callBack) {
        sdk_wrapper.getInstance().new EditRoomTask(roomId, roomName, roomIcon, type, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    try {
                        EditRoom host = (EditRoom) o;
                        if (host.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.modify_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(host.res,context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(context.getString(R.string.modify_fail));
                    }
                } else {
                    callBack.failed(context.getString(R.string.modify_fail));
                }
                return null;
            }
        });
    }

    /**
     * DelRoomTask takes a list of room ids, so the single id is wrapped in a one-element list.
     */
    public static void deleteRoom(Context context, String roomId, final ActionCallBack callBack) {
        List<String> list = new ArrayList<>();
        list.add(roomId);
        sdk_wrapper.getInstance().new DelRoomTask(list, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    try {
                        DelRoom host = (DelRoom) o;
                        if (host.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.delete_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(host.res,context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(context.getString(R.string.delete_fail));
                    }
                } else {
                    callBack.failed(context.getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Builds an AppSensorInfo from a DeviceEntity for the room roomid. status is true only when
     * device_status equals 1, so 0 or any other value gives false. With at least one child,
     * serial_number and sensor_child use the first child's sensor_mac and the child list.
     * Otherwise they use the entity's own sensor_mac and an empty list, never null.
     */
    public static AppSensorInfo convertApplianceObj(DeviceEntity entity, String roomid) {
        return new AppSensorInfo.Builder()
                .ipc_uuid(entity.ipc_id)
                .roomid(roomid)
                .sensor_id(entity.device_id)
                .sensor_name(ByteString.encodeUtf8(entity.device_name))
                .status(entity.device_status == 1)
                .type(MatchUtil.getESensorType(entity.device_type))
                .cfg_value(entity.device_cfg)
                .serial_number(entity.Device_child != null && entity.Device_child.size() != 0 ? entity.Device_child.get(0).sensor_mac : entity.sensor_mac)
                .sensor_child(entity.Device_child != null && entity.Device_child.size() != 0 ? entity.Device_child : new ArrayList<SensorChildEntity>())
                .build();
    }

    /**
     * Finds the sensor record that owns the given child and returns a copy with roomid replaced.
     * If none matches, the result is a new AppSensorInfo with only roomid set. The list comes from
     * TempHumiAction for the current home's Address_id and the user's mobile, so context must be
     * an Activity of the AppInfo application.
     */
    public static AppSensorInfo getAppSensorInfo(Context context, SensorChildEntity entity, String roomid){
        AppInfo info = (AppInfo) ((Activity)context).getApplication();
        AppSensorInfo newSensor = new AppSensorInfo.Builder().roomid(roomid).build();
        AppInfo appInfo = (AppInfo) ((Activity)context).getApplication();
        List<AppSensorInfo> sensor= TempHumiAction.getHomeAllSensorList(context, info.getCurrentHomeInfo().Address_id,appInfo.getUserInfo().getMobile());
        for (AppSensorInfo entities:sensor){
            // break leaves only the inner loop over children. The scan therefore continues over
            // later sensors, and the last sensor holding a child with entity's device_id decides
            // the result.
            for (SensorChildEntity child:entities.sensor_child){
                if (entity.device_id.equals(child.device_id)){
                    newSensor = entities.newBuilder()
                            .roomid(roomid)
                            .build();
                    break;
                }
            }
        }
        return newSensor;
    }

    public static DeviceEntity convertChildObj(SensorChildEntity entity, String roomid) {
        return new DeviceEntity.Builder()
                .build();
    }

    /**
     * Switches a device on or off with device_status_type 2, sending on as 0 and off as 1 and
     * keeping sensor_mac from the entity. The LAN IPC is looked up here and handed to
     * sendMsgToIpcRadiantFloorHeating, which returns false when the lookup gave null, and then the
     * DeviceActionTask is used. Both paths report the control_sucess string on success rather than
     * an entity, and they read strings from the AppInfo application instead of a Context from the
     * caller.
     */
    public static void controlRoomPassiveSwitch(AppInfo info, DeviceEntity entity, boolean isChecked, final ActionCallBack callBack){
        final DeviceEntity entities = new DeviceEntity.Builder()
                .Device_child(entity.Device_child)
                .device_id(entity.device_id)
                .device_name(entity.device_name)
                .device_type(entity.device_type)
                .sensor_mac(entity.sensor_mac)
                .ipc_id(entity.ipc_id)
                .isipc(entity.isipc)
                .device_status_type(2)
                .device_status(isChecked ? 0 : 1)
                .build();
        final LANCommunication.IPCInfo lanIpcInfo = info.getLanIpcInfo(entities.ipc_id);
        final AppInfo appInfo =info;
        boolean lan = sendMsgToIpcRadiantFloorHeating(appInfo, lanIpcInfo, entities, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                callBack.ok(object);
            }

            @Override
            public void failed(Object object) {
                callBack.failed(object);
            }
        });
        if (!lan){
            List<DeviceEntity> list = new ArrayList<>();
            list.add(entities);
            sdk_wrapper.getInstance().new DeviceActionTask(list, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        DeviceAction host = (DeviceAction) o;
                        // Acceptance is res ERR_OK with a null or empty failed_device list. Error
                        // text is resolved against the application's base context.
                        if (host.res == ErrorCode.ERR_OK && (host.failed_device == null || host.failed_device.size() == 0)) {
                            callBack.ok(appInfo.getString(R.string.control_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(host.res,appInfo.getBaseContext()));
                        }
                    } else {
                        callBack.failed(appInfo.getString(R.string.control_fail));
                    }
                    return null;
                }
            });
        }
    }
    /**
     * 发送消息给IPC
     */
    private static boolean sendMsgToIpcRadiantFloorHeating(final AppInfo info, LANCommunication.IPCInfo lanIpcInfo, final DeviceEntity entity,final ActionCallBack callBack) {

        // Differs from sendMsgToIpc in three ways: it takes the LAN IPC already resolved, it sends
        // ipc_uuid in the DeviceControl, and it ignores children. sensor_id is always the entity's
        // own sensor_mac, and act_type is the device_status_type of 2 set by the caller.
        if (lanIpcInfo == null) {
            return false;
        }
        DeviceControl control = new DeviceControl.Builder()
                .device_type(entity.device_type)
                .act_type(entity.device_status_type)
                .act_value(entity.device_status)
                .is_ipc(entity.isipc)
                .sensor_id(entity.sensor_mac)
                .ipc_uuid(entity.ipc_id)
                .build();
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, control
                , new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                try {
                    byte[] bytes = (byte[]) object;
                    if (bytes != null) {
                        DeviceControl control = (DeviceControl) ProtoConvertor.decode(bytes);
                        // On ERR_OK the caller receives the control_sucess string instead of null.
                        // Any other err_resp is mapped by MatchUtil against the application's base
                        // context.
                        if (control.err_resp == ErrorCode.ERR_OK) {
                            callBack.ok(info.getString(R.string.control_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(control.err_resp,info.getBaseContext()));
                        }
                    } else {
                        callBack.failed(info.getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(info.getString(R.string.control_fail));
                }
                return null;
            }
        });
        return true;
    }
    /**
     * Returns the current home's sensors from TempHumiAction, or an empty new list when AppInfo
     * has no address entries. context must be an Activity whose Application is AppInfo.
     */
    public static List<AppSensorInfo> getAllSensorInfo(Context context) {
        List<AppSensorInfo> sensorList = new ArrayList<>();
        AppInfo info = (AppInfo) ((Activity)context).getApplication();
        if (info.getAddressInfos() != null && info.getAddressInfos().size() > 0) {
            AppInfo appInfo = (AppInfo) ((Activity)context).getApplication();
            sensorList = TempHumiAction.getHomeAllSensorList(context, info.getCurrentHomeInfo().Address_id,appInfo.getUserInfo().getMobile());
        }
        return sensorList;
    }

    /**
     * Moves the devices whose ids are given into entity's room with one MoveDevice2RoomTask.
     * Success reports transfer_success and a failed reply transfer_failed, while an exception
     * while starting the task reports move_fail.
     */
    public static void moveRoomToAntherRoom(Context context, List<String> deviceIdList, RoomEntity entity, final ActionCallBack callBack) {
        try {
            sdk_wrapper.getInstance().new MoveDevice2RoomTask(entity.roomid, deviceIdList, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            MoveDevice2Room host = (MoveDevice2Room) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.transfer_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.transfer_failed));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.transfer_failed));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Renames a device by its device_id through EditDeviceNameTask. Success reports the
     * move_success string, and failures report move_fail or MatchUtil's text.
     */
    public static void editRoomDeviceName(Context context, DeviceEntity entity, String name, final ActionCallBack callBack) {
        try {
            sdk_wrapper.getInstance().new EditDeviceNameTask(entity.device_id, name, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    if (o != null) {
                        try {
                            EditDeviceName host = (EditDeviceName) o;
                            if (host.res == ErrorCode.ERR_OK) {
                                callBack.ok(context.getString(R.string.move_success));
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(host.res,context));
                            }
                        } catch (Exception e) {
                            callBack.failed(context.getString(R.string.move_fail));
                            e.printStackTrace();
                        }
                    } else {
                        callBack.failed(context.getString(R.string.move_fail));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.move_fail));
            e.printStackTrace();
        }
    }

    /**
     * Updates the caller's list in place after a successful control and returns the same list
     * object. The first entry matching device is replaced by a rebuilt copy and the scan stops. A
     * match needs the same device_id, and for types 11, 15 and 48 also the same first-child
     * device_num. On is stored here as device_status 1 and off as 0, the reverse of the 0/1 values
     * the control methods send. Types not listed leave the list unchanged.
     */
    public static List<DeviceEntity> okSetLedDeviceValue(List<DeviceEntity> entity, DeviceEntity device, boolean isOn, int brightness) {
        List<DeviceEntity> deviceList = entity;
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceEntity old = deviceList.get(i);
            if (device.device_type == 7) {
                if (device.device_id.equals(old.device_id)) {
                    deviceList.set(i, old.newBuilder()
                            .device_status(isOn ? 1 : 0)
                            .build());
                    break;
                }
            } else if (device.device_type == 11) {
                // Several entries can share a device_id, so the first child's device_num is
                // compared too. Example: entries A/num1 and A/num2 with device A/num2 update only
                // the second entry.
                if (device.device_id.equals(old.device_id) && device.Device_child.get(0).device_num == old.Device_child.get(0).device_num) {
                    deviceList.set(i, old.newBuilder()
                            .device_status(isOn ? 1 : 0)
                            .build());
                    break;
                }
            } else if (device.device_type == 15) {
                if (device.device_id.equals(old.device_id) && device.Device_child.get(0).device_num == old.Device_child.get(0).device_num) {
                    deviceList.set(i, old.newBuilder()
                            .device_status(isOn ? 1 : 0)
                            .build());
                    break;
                }
            } else if (device.device_type == 48) {
                if (device.device_id.equals(old.device_id) && device.Device_child.get(0).device_num == old.Device_child.get(0).device_num) {
                    deviceList.set(i, old.newBuilder()
                            .device_status(isOn ? 1 : 0)
                            .build());
                    break;
                }
            } else if (device.device_type == 34) {
                if (device.device_id.equals(old.device_id)) {
                    List<SensorChildEntity> childList = new ArrayList<>();
                    // For type 34, both children are rebuilt from device's children, not from
                    // old's. The first child gets device_value 1 or 0 according to isOn. The
                    // device_name, device_num and device_type setters copy values the newBuilder
                    // copy already holds.
                    childList.add(device.Device_child.get(0).newBuilder()
                            .device_name(device.Device_child.get(0).device_name)
                            .device_value(isOn ? 1 : 0)
                            .device_num(device.Device_child.get(0).device_num)
                            .device_type(device.Device_child.get(0).device_type)
                            .build());
                    // brightness 1000 keeps old's second-child value. Example: an old value of 40
                    // with brightness 1000 stays 40, while brightness 70 gives 70. device needs at
                    // least two children, and old does too when brightness is 1000.
                    childList.add(device.Device_child.get(1).newBuilder()
                            .device_name(device.Device_child.get(1).device_name)
                            .device_value(brightness == 1000 ? old.Device_child.get(1).device_value : brightness)
                            .device_num(device.Device_child.get(1).device_num)
                            .device_type(device.Device_child.get(1).device_type)
                            .build());
                    // The entry keeps old's other fields and takes the new child list, then
                    // device_status 1 or 0. Two builder passes are used, the second starting from
                    // the entity built with the new children.
                    deviceList.set(i, old.newBuilder()
                            .Device_child(childList)
                            .build()
                            .newBuilder()
                            .device_status(isOn ? 1 : 0)
                            .build());
                    break;
                }
            } else if (device.device_type == 57 || device.device_type == 39 || device.device_type == 16 || device.device_type == 20) {
                // Types 57, 39, 16 and 20 match by device_id alone and store only the on/off flag.
                if (device.device_id.equals(old.device_id)) {
                    deviceList.set(i, old.newBuilder()
                            .device_status(isOn ? 1 : 0)
                            .build());
                    break;
                }
            } else if (device.device_type == 37) {
                // Type 37 stores brightness itself in device_status instead of an on/off flag, and
                // isOn is not read in this branch.
                if (device.device_id.equals(old.device_id)) {
                    deviceList.set(i, old.newBuilder()
                            .device_status(brightness)
                            .build());
                    break;
                }
            }
        }
        return deviceList;
    }


    /**
     * 成功开关插座之后更新列表中该插座的状态
     */
    public static List<DeviceEntity> okSortSocketList(List<DeviceEntity> list, DeviceEntity entity, boolean isChecked) {
        // Replaces the first entry whose device_id matches with a copy whose device_status is 1
        // when isChecked and 0 otherwise, then stops and returns the same list it changed. If
        // nothing matches, the list comes back unchanged.
        for (int i = 0; i < list.size(); i++) {
            DeviceEntity temp = list.get(i);
            if (list.get(i).device_id.equals(entity.device_id)) {
                list.set(i, temp.newBuilder()
                        .device_status(isChecked ? 1 : 0)
                        .build());
                break;
            }
        }
        return list;
    }
}
