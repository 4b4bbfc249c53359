/*
 * Static helpers that start SDK tasks to read a home's sensor equipment list, one sensor's values
 * and one sensor's last reported value. Each reply arrives in an IDataAction callback: an OK
 * result goes to ActionCallBack.ok, another result code goes to failed with a mapped message, and
 * a null reply or a caught exception goes to failed with the loading_fail string. The ok payload
 * differs by helper.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.AppGetSensorEquipmentInfo;
import com.norvivik.msgsmart.GetHomeSensorLastValue;
import com.norvivik.msgsmart.GetIpcSensorValue;
import com.norvivik.sdk_wrapper;

/**
 * Action例子，在此处处理Acitivity相关的操作，Acitivity可直接调用，更
 * 方便和更高效的管理其逻辑
 * 
 *
 */
public class BindSceneAndAlarmAction {
	

	/***
	 * 获取网关所有设备的状态
	 * 
	 * @param context
	 * @param addressId
	 */
	public static void loadInDoorTerminalStatus(final Context context,String addressId,final ActionCallBack callBack) {
		sdk_wrapper.getInstance().new AppGetSensorEquipmentInfoTask(addressId,new IDataAction() {
			@Override
			public Object actionExecute(Object param) {
				try {
					if (param != null) {
						AppGetSensorEquipmentInfo appGetSensorEquipmentInfo = (AppGetSensorEquipmentInfo)param;
						if (appGetSensorEquipmentInfo.res == ErrorCode.ERR_OK) {
							// ok carries only the device list, not the whole response.
							callBack.ok(appGetSensorEquipmentInfo.sensor_device_list);
						}
						else {
							callBack.failed(MatchUtil.getErrorCode(appGetSensorEquipmentInfo.res, context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Reached on a null reply or an exception caught above.
				callBack.failed(context.getString(R.string.loading_fail));
				return null;
			}
		});
	}
	
	/***
	 * 获取智能锁属性
	 * 
	 * @param context 上下文
	 * @param addressId 家id
	 * @param sensorId 传感器id
	 */
	public static void loadSmartLockValues(final Context context,String addressId,String sensorId,final ActionCallBack callBack) {
		sdk_wrapper.getInstance().new GetIpcSensorValueTask(addressId,sensorId,new IDataAction() {
			@Override
			public Object actionExecute(Object param) {
				try {
					if (param != null) {
						GetIpcSensorValue getIpcSensorValue = (GetIpcSensorValue)param;
						if (getIpcSensorValue.res == ErrorCode.ERR_OK) {
							// ok carries only the sensor_value field.
							callBack.ok(getIpcSensorValue.sensor_value);
						}
						else {
							callBack.failed(MatchUtil.getErrorCode(getIpcSensorValue.res, context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.loading_fail));
				return null;
			}
		});
	}
	
	/***
	 * 获取智能锁状态
	 * 
	 * @param context 上下文
	 * @param addressId 家id
	 * @param sensorId 传感器id
	 */
	public static void loadSmartLockStatus(final Context context,String addressId,String sensorId,final ActionCallBack callBack) {
		sdk_wrapper.getInstance().new GetHomeSensorLastValueTask(addressId,sensorId,new IDataAction() {
			@Override
			public Object actionExecute(Object param) {
				try {
					if (param != null) {
						GetHomeSensorLastValue getHomeSensorLastValue = (GetHomeSensorLastValue)param;
						if (getHomeSensorLastValue.res == ErrorCode.ERR_OK) {
							// ok carries the whole response object, so the caller reads its fields
							// itself.
							callBack.ok(getHomeSensorLastValue);
						}
						else {
							callBack.failed(MatchUtil.getErrorCode(getHomeSensorLastValue.res, context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.loading_fail));
				return null;
					}
				});
	}
}
