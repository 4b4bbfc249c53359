/*
 * Wraps the SDK's multi-link tasks for lamp channels and filters local sensor data for the linkage
 * screens. Each network method starts an sdk_wrapper inner task and, in its IDataAction callback,
 * casts the reply to the expected message type. It then calls ActionCallBack.ok with a payload or
 * a localized success string, or failed with a message that MatchUtil maps from the result code,
 * or with a fallback string. The static helpers work on AppSensorInfo lists, mostly keeping the
 * four light-control sensor types and sorting their child channels by whether they carry a
 * link_id. buildLampLinkModel joins those children to MultiLinkDeviceInfo entries on link_id to
 * build LampMultiLInkModel rows.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.LampMultiLInkModel;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.MultiLinkDeviceInfo;
import com.norvivik.msg.MultiLinkEntity;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.AppAddMultiLinkDevice;
import com.norvivik.msgsmart.AppDelMultiLinkDevice;
import com.norvivik.msgsmart.AppGetMultiLinkDeviceInfo;
import com.norvivik.msgsmart.AppGetSingleMultiLinkDeviceInfo;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动设备操作相关Action
 *
 */
public class LampMultiLinkDeviceAction {

    /**
     * 获取联动设备信息
     *
     * @param context
     * @param ipc_id
     * @param callBack
     */
    public static void getMultiLinkDeviceInfo(final Context context, String ipc_id, final ActionCallBack callBack) {
        // Results arrive through the IDataAction callback. A null msg reports loading_fail.
        sdk_wrapper.getInstance().new GetMultiLinkDeviceInfoTask(ipc_id, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                if (msg != null) {
                    try {
                        // A reply of any other type throws ClassCastException here, which the
                        // catch below turns into the same loading_fail report as a null reply.
                        AppGetMultiLinkDeviceInfo actionModel = (AppGetMultiLinkDeviceInfo) msg;
                        // On ERR_OK the raw device_link_info field becomes the ok payload, so its
                        // type is whatever the message holds, not a string.
                        if (actionModel.res == ErrorCode.ERR_OK) {
                            callBack.ok(actionModel.device_link_info);
                        } else {
                            // Any other result code is turned into a user-facing string by
                            // MatchUtil using the given context.
                            callBack.failed(MatchUtil.getErrorCode(actionModel.res, context));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        callBack.failed(context.getString(R.string.loading_fail));
                    }
                } else {
                    callBack.failed(context.getString(R.string.loading_fail));
                }
                return null;
            }
        });
    }


    /**
     * 获取联动设备详细信息
     *
     * @param context
     * @param ipc_id
     * @param callBack
     */
    public static void getSingLinkDeviceInfo(final Context context, String ipc_id, final ActionCallBack callBack) {
        // Same contract as getMultiLinkDeviceInfo: a null msg or a failed cast reports
        // loading_fail.
        sdk_wrapper.getInstance().new GetSingleMultiLinkDeviceInfoTask(ipc_id, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                if (msg != null) {
                    try {
                        AppGetSingleMultiLinkDeviceInfo actionModel = (AppGetSingleMultiLinkDeviceInfo) msg;
                        if (actionModel.res == ErrorCode.ERR_OK) {
                            // The ok payload is this reply's device_link_info field, passed
                            // through as is.
                            callBack.ok(actionModel.device_link_info);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(actionModel.res, context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(context.getString(R.string.loading_fail));
                    }
                } else {
                    callBack.failed(context.getString(R.string.loading_fail));
                }
                return null;
            }

        });
    }


    /**
     * 多联构件添加
     *
     * @param context
     * @param ipc_id
     * @param main_device
     * @param link_devices
     * @param callBack
     */
    public static void addMultiLinkDevice(final Context context, String ipc_id, MultiLinkEntity main_device, List<MultiLinkEntity> link_devices, final ActionCallBack callBack) {
        // The callback returns early after a handled reply, so the trailing failed call runs only
        // when msg is null or the cast throws; both cases share the add_fail message.
        sdk_wrapper.getInstance().new AddMultiLinkDeviceTask(ipc_id, main_device, link_devices, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                if (msg != null) {
                    try {
                        AppAddMultiLinkDevice addMultiLinkDeviceModel = (AppAddMultiLinkDevice) msg;
                        if (addMultiLinkDeviceModel.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.add_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(addMultiLinkDeviceModel.res, context));
                        }
                        // Returning here keeps a handled reply, success or error code, from also
                        // reaching the add_fail report below.
                        return null;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }


    /**
     * 编辑联动设备
     *
     * @param context
     * @param ipc_id
     * @param main_device
     * @param link_devices
     * @param callBack
     */
    public static void editMultiLinkDevice(final Context context, String ipc_id, MultiLinkEntity main_device, List<MultiLinkEntity> link_devices, final ActionCallBack callBack) {
        // Editing sends the same AddMultiLinkDeviceTask with the full main_device and
        // link_devices; only the reported strings, edit_successful and edit_fail, differ from
        // addMultiLinkDevice.
        sdk_wrapper.getInstance().new AddMultiLinkDeviceTask(ipc_id, main_device, link_devices, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                if (msg != null) {
                    try {
                        AppAddMultiLinkDevice addMultiLinkDeviceModel = (AppAddMultiLinkDevice) msg;
                        if (addMultiLinkDeviceModel.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.edit_successful));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(addMultiLinkDeviceModel.res, context));
                        }
                        return null;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.edit_fail));
                return null;
            }
        });
    }


    /**
     * 移除单个联动设备
     *
     * @param context
     * @param ipc_id
     * @param main_device  主设备
     * @param link_devices 要移除的设备信息
     * @param callBack
     */
    public static void deleteMultiLinkDevice(final Context context, String ipc_id, MultiLinkEntity main_device, List<MultiLinkEntity> link_devices, final ActionCallBack callBack) {
        // Also sent through AddMultiLinkDeviceTask, with link_devices carrying the devices named
        // for removal; the outcome strings are remove_success and remove_failure.
        sdk_wrapper.getInstance().new AddMultiLinkDeviceTask(ipc_id, main_device, link_devices, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                if (msg != null) {
                    try {
                        AppAddMultiLinkDevice addMultiLinkDeviceModel = (AppAddMultiLinkDevice) msg;
                        if (addMultiLinkDeviceModel.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.remove_success));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(addMultiLinkDeviceModel.res, context));
                        }
                        return null;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.remove_failure));
                return null;
            }
        });
    }


    /**
     * 删除多联构件
     *
     * @param context
     * @param ipc_id
     * @param callBack
     */
    public static void deleteMultiLinkDevice(final Context context, String ipc_id, final ActionCallBack callBack) {
        // This overload takes no device lists and sends DeleteMultiLinkDeviceTask keyed by ipc_id
        // alone; Java picks it over the five-argument version by parameter count.
        sdk_wrapper.getInstance().new DeleteMultiLinkDeviceTask(ipc_id, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                if (msg != null) {
                    try {
                        AppDelMultiLinkDevice delMultiLinkDeviceModel = (AppDelMultiLinkDevice) msg;
                        if (delMultiLinkDeviceModel.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.delete_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(delMultiLinkDeviceModel.res, context));
                        }
                        return null;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.delete_fail));
                return null;
            }
        });
    }


    /**
     * 从当前获取的本地数据中过滤出未加入联动的设备或者可加入当前联动的设备
     *
     * @param list
     * @param editModel
     * @param isUnAdd   true:未加入联动设备 false：未加入联动或已加入当前联动的设备
     * @return
     */
    public static List<AppSensorInfo> sortCurrentIpcList(List<AppSensorInfo> list, LampMultiLInkModel editModel, boolean isUnAdd) {
        List<AppSensorInfo> unAddlist = new ArrayList<AppSensorInfo>();
        boolean result = false;
        // isUnAdd picks the rule: true keeps sensors with a free child, false also accepts
        // children already in the edited linkage.
        if (isUnAdd) {
            for (AppSensorInfo model : list) {

                // Sensors that are not one of the four light-control types are skipped, so no
                // other sensor type can reach the result.
                if (model.type != ESensorType.E_LIGHT_CONTROL && model.type != ESensorType.E_LIGHT_CONTROL_TWO && model.type != ESensorType.E_LIGHT_CONTROL_THREE && model.type != ESensorType.E_LIGHT_CONTROL_FOUR) {
                    continue;
                }
                // result is reset per sensor and set once one child qualifies, so each sensor is
                // added at most once however many children match; a sensor with no children is
                // never added.
                result = false;
                for (SensorChildEntity childmodel : model.sensor_child) {
                    // A sensor whose serial_number equals the edited model's sensor_mac is
                    // excluded whatever its children hold; for any other sensor one child with a
                    // null link_id suffices. Example: children with link ids [null, "L1"] keep the
                    // sensor.
                    if (!editModel.getSensor_mac().equals(model.serial_number) && childmodel.link_id == null) {
                        result = true;
                        break;
                    }
                }
                if (result) {
                    unAddlist.add(model);
                }

            }
        } else {
            for (AppSensorInfo model : list) {
                if (model.type != ESensorType.E_LIGHT_CONTROL && model.type != ESensorType.E_LIGHT_CONTROL_TWO && model.type != ESensorType.E_LIGHT_CONTROL_THREE && model.type != ESensorType.E_LIGHT_CONTROL_FOUR) {
                    continue;
                }
                result = false;
                for (SensorChildEntity childModel : model.sensor_child) {

                    // Here a child qualifies when it is free or its link_id equals
                    // editModel.getLinkId(). Example: editing linkage "L1", a sensor whose only
                    // child has link id "L2" is left out, while ["L2", "L1"] keeps it.
                    if (!editModel.getSensor_mac().equals(model.serial_number)) {
                        if (childModel.link_id != null) {
                            if (childModel.link_id.equals(editModel.getLinkId())) {
                                result = true;
                                break;
                            }
                        } else {
                            result = true;
                            break;

                        }
                    }
                }
                if (result) {
                    unAddlist.add(model);

                }
            }
        }
        return unAddlist;
    }


    /**
     * 过滤出未加入联动的灯控或者加入联动的灯控
     *
     * @param lightChildlist
     * @param editModel
     * @return
     */
    public static List<SensorChildEntity> sortCurrentSensorChildList(List<SensorChildEntity> lightChildlist, LampMultiLInkModel editModel, boolean isUnAdd) {
        // Order of lightChildlist is preserved. isUnAdd true keeps children with no link_id,
        // except the edited device itself.
        List<SensorChildEntity> unAddChildlist = new ArrayList<SensorChildEntity>();
        if (isUnAdd) {

            for (SensorChildEntity childEntity : lightChildlist) {
                if (!childEntity.device_id.equals(editModel.getDevice_id()) && childEntity.link_id == null) {
                    unAddChildlist.add(childEntity);
                }
            }
        } else {
            // With isUnAdd false every free child is kept, even the edited device; a linked child
            // is kept only if it belongs to the edited linkage and is not the edited device.
            // Example: children A(null), B("L1"), C("L2") while editing device D in "L1" yield A
            // and B.
            for (SensorChildEntity childEntity : lightChildlist) {
                if (childEntity.link_id == null) {
                    unAddChildlist.add(childEntity);
                } else {
                    if (!childEntity.device_id.equals(editModel.getDevice_id()) && editModel.getLinkId().equals(childEntity.link_id)) {
                        unAddChildlist.add(childEntity);
                    }
                }
            }
        }
        return unAddChildlist;
    }


    //构建联动设备数据类型
    public static List<LampMultiLInkModel> buildLampLinkModel(AppSensorInfo sensorModel, List<MultiLinkDeviceInfo> multiLinkDeviceList) {
        List<LampMultiLInkModel> lampMultilinkList = new ArrayList<LampMultiLInkModel>();
        // One LampMultiLInkModel is built per child channel, in child order, copying the channel
        // fields; every row shares the parent sensor's status.
        for (SensorChildEntity childEntity : sensorModel.sensor_child) {
            LampMultiLInkModel lampModel = new LampMultiLInkModel();
            lampModel.setDevice_id(childEntity.device_id);
            lampModel.setDevice_name(childEntity.device_name);
            lampModel.setDevice_num(childEntity.device_num);
            lampModel.setDevice_type(childEntity.device_type);
            lampModel.setSensor_mac(childEntity.sensor_mac);
            lampModel.setDevice_value(childEntity.device_value);
            lampModel.setStatus(sensorModel.status);
            // A null multilink_flag is stored as false so the model always holds a definite value.
            lampModel.setMultilink_flag(childEntity.multilink_flag == null ? false : childEntity.multilink_flag);
            // Join on link_id: a child with no link_id or no matching entry keeps its link fields
            // unset. The loop has no break, so if several entries share one link_id the last one
            // wins.
            for (MultiLinkDeviceInfo multiLinkDeviceModel : multiLinkDeviceList) {
                if (multiLinkDeviceModel.link_id != null && childEntity.link_id != null
                        && childEntity.link_id.equals(multiLinkDeviceModel.link_id)) {
                    lampModel.setGroupId(multiLinkDeviceModel.group_id);
                    lampModel.setIpcId(multiLinkDeviceModel.ipc_id);
                    lampModel.setLinkId(multiLinkDeviceModel.link_id);
                    lampModel.setLink_device(multiLinkDeviceModel.link_device);
                    lampModel.setMain_device(multiLinkDeviceModel.main_device);
                }
            }
            lampMultilinkList.add(lampModel);
        }
        return lampMultilinkList;
    }

    //根据deviceId得到主灯光的名称
	public static String getMainLedNameById(Context context, String device_id) {
		// Stays the empty string when no light-control child has the given device_id.
		String result = "";
		// The search runs over the full sensor list from RoomFragmentAction rather than a list the
		// caller passes in.
		List<AppSensorInfo> list = RoomFragmentAction.getAllSensorInfo(context);
		for (AppSensorInfo sensorModel : list) {
			if (sensorModel.type != ESensorType.E_LIGHT_CONTROL
					&& sensorModel.type != ESensorType.E_LIGHT_CONTROL_TWO
					&& sensorModel.type != ESensorType.E_LIGHT_CONTROL_THREE
					&& sensorModel.type != ESensorType.E_LIGHT_CONTROL_FOUR) {
				continue;
			}
			if (sensorModel.sensor_child.size() > 0) {
				for (SensorChildEntity childModel : sensorModel.sensor_child) {
					if (childModel.device_id.equals(device_id)) {
						result = childModel.device_name;
						// The break leaves only the inner loop; the outer loop continues, so a
						// later sensor with a child of the same device_id overwrites result.
						break;
					}
				}
			}
		}
		return result;
	}
}
