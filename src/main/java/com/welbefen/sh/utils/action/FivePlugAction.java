/*
 * Wraps the requests the app sends about a plug socket behind one callback style: each public
 * method starts an SDK task or a multicast send and turns the reply into ActionCallBack.ok or
 * failed. For switching, controlFivePlugOnOff first tries a LAN message through the IPC that
 * AppInfo knows about. It falls back to the remote device-action task only when no LAN IPC info
 * exists. Timing-task, consumption, attribute and status methods each wrap one SDK task.
 * deleteData and modifyData rebuild a cached task list locally after a delete or edit succeeds,
 * and the class keeps no state between calls.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AttributeValue;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.AppAddSensorTimeTask;
import com.norvivik.msgsmart.AppDelSensorTimeTask;
import com.norvivik.msgsmart.AppEditSensorTimeTask;
import com.norvivik.msgsmart.AppGetDailyElectricityConsum;
import com.norvivik.msgsmart.AppGetDeviceStatus;
import com.norvivik.msgsmart.AppGetMonthlyElectricityConsum;
import com.norvivik.msgsmart.AppGetSensorTimeTask;
import com.norvivik.msgsmart.AppGetWeeklyElectricityConsum;
import com.norvivik.msgsmart.AppSetPlugbaseAttributeValue;
import com.norvivik.msgsmart.AppSetPlugbaseSwitchCountdown;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.SensorTimeTask;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 5孔插座操作
 */
public class FivePlugAction {

    /**
     * 5孔插座开关操作(远程 局域网)
     */
    public static void controlFivePlugOnOff(final AppInfo appInfo , DeviceEntity device, final int value, final ActionCallBack callBack) {
        // Copies the identifying fields of the given device into a new entity, with status type 2
        // and the requested value as status. The same entity feeds both the LAN path and the
        // remote path, so both send the identical target and value.
        DeviceEntity d = new DeviceEntity.Builder().Device_child(device.Device_child)
                .device_id(device.device_id).device_name(device.device_name).device_type(device.device_type).sensor_mac(device.sensor_mac)
                .ipc_id(device.ipc_id).ipc_production_id(device.ipc_production_id).isipc(device.isipc)
                .device_status_type(2).device_status(value).build();

        // The LAN attempt returns true whenever IPC info exists, even if the send later fails. The
        // remote branch below therefore runs only when getLanIpcInfo returns null. A LAN failure
        // is reported through callBack.failed and is not retried remotely. The wrapping callback
        // only forwards both outcomes unchanged.
        if (!sendMsgToIpcFromFivePlugSocket(appInfo, appInfo.getLanIpcInfo(device.ipc_id), d, new ActionCallBack() {
            @Override
            public void ok(Object result)
            {
                callBack.ok(result);
            }

            @Override
            public void failed(Object result)
            {
                callBack.failed(result);
            }
        })) {
            List<DeviceEntity> listDevice = new ArrayList<DeviceEntity>();
            listDevice.add(d);

            // On the remote path, callBack.ok receives 2, while the LAN path passes 1, which lets
            // a caller tell which route answered.
            sdk_wrapper.getInstance().new DeviceActionTask(listDevice, new IDataAction() {
                @Override
                public Object actionExecute(Object result) {
                    if (result != null) {
                        DeviceAction deviceAction = (DeviceAction) result;
                        // Success needs both ERR_OK and an empty or absent failed_device list. For
                        // example, if res is ERR_OK but failed_device still lists this plug, the
                        // caller gets failed with the text MatchUtil maps from res.
                        if (deviceAction.res == ErrorCode.ERR_OK && (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                            callBack.ok(2);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(deviceAction.res, appInfo.getBaseContext()));
                        }
                    }else{
                        // A null reply carries no error code, so a generic control-failure string
                        // is reported instead.
                        callBack.failed(appInfo.getBaseContext().getString(R.string.control_fail));
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 局域网控制5孔插座（开关)
     */
    private static boolean sendMsgToIpcFromFivePlugSocket(final AppInfo appInfo ,  LANCommunication.IPCInfo ipcInfo, DeviceEntity device, final  ActionCallBack callBack) {
        boolean result = false;
        // A missing IPC is the only case that returns false, and that false is the signal the
        // caller uses to choose the remote fallback.
        if (ipcInfo == null) {
            return result;
        }

        // The command is carried as act_type 2 with act_value taken from device_status. The
        // device's sensor_mac becomes sensor_id.
        DeviceControl deviceControl = new DeviceControl.Builder().device_type(device.device_type).act_type(2).act_value(device.device_status)
                .is_ipc(device.isipc).sensor_id(device.sensor_mac).build();


        // The reply arrives as raw bytes, is decoded by ProtoConvertor into a DeviceControl, and
        // err_resp then chooses between ok(1) and failed.
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcInfo.id, deviceControl,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object result) {
                        try {
                            byte[] body = (byte[]) result;
                            if(body != null){
                                // If the decoded object is not a DeviceControl, the cast throws,
                                // is caught below, and the call ends in the generic failure.
                                DeviceControl dc = (DeviceControl) ProtoConvertor.decode(body);

                                if (dc.err_resp == ErrorCode.ERR_OK) {
                                    callBack.ok(1);
                                } else {
                                    callBack.failed(MatchUtil.getErrorCode(dc.err_resp, appInfo));
                                }
                               return  null;
                            }
                            
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This is reached for a null body or after any exception while casting or
                        // decoding. Each path calls the callback exactly once.
                        callBack.failed(appInfo.getString(R.string.control_fail));
                        return  null;
                    }
                });
        // True means only that the multicast send was started, not that the plug answered or
        // switched.
        return true;
    }


    /**
     * 设置定时开关时间
     */
    public static void setCountDown(final Context context, String ipc_Id, String deviceId, int timeGiven, final boolean isTwn,
                                     final ActionCallBack callBack){
        // isTwn chooses the messages. When true, the caller sees the setting success or failure
        // strings; when false, the cancel strings. timeGiven is passed to the task unchanged.
        sdk_wrapper.getInstance().new AppSetPlugbaseSwitchCountdownTask(ipc_Id, deviceId, timeGiven, isTwn,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object result) {
                        if(result != null){
                            AppSetPlugbaseSwitchCountdown switchCountdown = (AppSetPlugbaseSwitchCountdown)result;

                            if(switchCountdown.res == ErrorCode.ERR_OK){
                                callBack.ok(isTwn? context.getString(R.string.setting_sucess):context.getString(R.string.cancel_success));
                            }else {
                                callBack.failed(MatchUtil.getErrorCode(switchCountdown.res, context));
                            }

                        }else{
                            callBack.failed(isTwn?context.getString(R.string.setting_fail):context.getString(R.string.cancel_fail));
                        }

                        return null;
                    }
                });
    }


    /**
     * 获取定时任务
     */
    public static void getTimingTask(final Context context, String ipc_Id , final ActionCallBack callBack){
        // On success ok receives the whole AppGetSensorTimeTask reply. deleteData and modifyData
        // can later rebuild that reply after edits without fetching it again.
        sdk_wrapper.getInstance().new AppGetSensorTimeTaskTask(ipc_Id, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                if(result!=null){
                    AppGetSensorTimeTask sensorTimeTaskResult = (AppGetSensorTimeTask)result;
                    if(sensorTimeTaskResult.res == ErrorCode.ERR_OK){
                        callBack.ok(sensorTimeTaskResult);
                    }else {
                        callBack.failed(MatchUtil.getErrorCode(sensorTimeTaskResult.res, context));
                    }
                }else{
                    callBack.failed(context.getString(R.string.loading_fail));
                }

                return null;
            }
        });
    }

    /**
     * 删除定时任务
     */
    public static void deleteTimingTask(final Context context, String ipc_Id, SensorTimeTask sensorTimeTask, final  ActionCallBack callBack) {
        // On success ok receives a localized string rather than the reply. The caller is expected
        // to update its own list, for example with deleteData.
        sdk_wrapper.getInstance().new AppDelSensorTimeTaskTask(ipc_Id, sensorTimeTask, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                if(result != null){
                    AppDelSensorTimeTask delSensorTimeTask = (AppDelSensorTimeTask)result;
                    if(delSensorTimeTask.res == ErrorCode.ERR_OK){
                        callBack.ok(context.getString(R.string.delete_sucess));
                    }else{
                        callBack.failed(MatchUtil.getErrorCode(delSensorTimeTask.res, context));
                    }

                }else {
                    callBack.failed(context.getString(R.string.delete_fail));
                }

                return null;
            }
        });
    }


    /**
     * 更新删除后的数据
     */
    public static AppGetSensorTimeTask deleteData(AppGetSensorTimeTask newData, SensorTimeTask deleteData){
        // Keeps every task whose task_id differs from the deleted one, in the original order, and
        // returns a new message built through newBuilder. For example, tasks A, B and C with B
        // deleted give A and C. Every entry sharing B's id is dropped. A task with a null task_id
        // throws on equals.
        List<SensorTimeTask> tasks = new ArrayList<SensorTimeTask>();

        for(SensorTimeTask s : newData.tasks){
            if(!s.task_id.equals(deleteData.task_id)){
                tasks.add(s);
            }
        }

        newData = newData.newBuilder().tasks(tasks).build();

        return newData;
    }

    /**
     * 更新编辑后的数据
     */
    public static AppGetSensorTimeTask modifyData(AppGetSensorTimeTask newData, SensorTimeTask modifyData){
        // Replaces each entry whose task_id matches with modifyData and keeps its position. For
        // example, A, B and C with an edited B' give A, B' and C. If no id matches, the list is
        // returned unchanged and modifyData is not appended.
        List<SensorTimeTask> tasks = new ArrayList<SensorTimeTask>();

        for(SensorTimeTask s : newData.tasks){
            if(s.task_id.equals(modifyData.task_id)){
                tasks.add(modifyData);
            }else{
                tasks.add(s);
            }
        }

        newData = newData.newBuilder().tasks(tasks).build();

        return newData;
    }

    /**
     * 定时开关
     */

    public static void controlTimingOnOff(final Context context, String ipc_Id, final SensorTimeTask sensorTimeTask, final ActionCallBack callBack) {
        // Sends a copy with is_open_time inverted; for example, an open task is sent with false.
        // The same copy goes to ok on success, so the caller can swap it into its list via
        // modifyData.
        final  SensorTimeTask tempSensorTimeTask = sensorTimeTask.newBuilder().is_open_time(!sensorTimeTask.is_open_time).build();

        sdk_wrapper.getInstance().new AppEditSensorTimeTaskTask(ipc_Id, tempSensorTimeTask, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        AppEditSensorTimeTask appEditSensorTimeTaskResult = (AppEditSensorTimeTask) result;
                        if (appEditSensorTimeTaskResult.res == ErrorCode.ERR_OK) {
                            callBack.ok(tempSensorTimeTask);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appEditSensorTimeTaskResult.res, context));
                        }
                        return  null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callBack.failed(context.getString(R.string.control_fail));
                return null;
            }
        });
    }


    /**
     * 添加定时任务
     */
    public static void addSensorTimeTask(final Context context, String ipc_Id, final SensorTimeTask sensorTimeTask, final ActionCallBack callBack){
        // On success ok hands back the caller's own task object, not anything read from the reply.
        sdk_wrapper.getInstance().new AppAddSensorTimeTaskTask(ipc_Id, sensorTimeTask, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if(result != null){
                        AppAddSensorTimeTask addSensorTimeTaskResult = (AppAddSensorTimeTask) result;
                        if(addSensorTimeTaskResult.res == ErrorCode.ERR_OK){
                            callBack.ok(sensorTimeTask);
                        }else {
                            callBack.failed(MatchUtil.getErrorCode(addSensorTimeTaskResult.res, context));
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callBack.failed(context.getString(R.string.add_fail));
                return  null;
            }
        });
    }


    /**
     * 编辑定时任务
     */
    public static void editSensorTimeTask(final Context context, String ipc_Id, final SensorTimeTask sensorTimeTask, final  ActionCallBack callBack){
        // The reply is cast to AppEditSensorTimeTask. A reply of another type throws, is caught,
        // and ends in the generic failure message below.
        sdk_wrapper.getInstance().new EditSensorTimeTaskTask(ipc_Id, sensorTimeTask, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        AppEditSensorTimeTask editResult = (AppEditSensorTimeTask)result;
                        if(editResult.res == ErrorCode.ERR_OK){
                            callBack.ok(sensorTimeTask);
                        }else {
                            callBack.failed(MatchUtil.getErrorCode(editResult.res, context));
                        }

                        return  null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }

    /**
     * 获取 每日耗电量
     */
    public static void getDailyElectricityConsum(final Context context, final String ipcId, final ActionCallBack callBack) {
        // Daily, weekly and monthly consumption share this shape. ok receives the reply message
        // itself. A null reply, or an exception while handling it, ends in the loading-failure
        // string.
        sdk_wrapper.getInstance().new AppGetDailyElectricityConsumTask(ipcId, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if(result != null){
                        AppGetDailyElectricityConsum consumption = (AppGetDailyElectricityConsum) result;

                        if(consumption.res == ErrorCode.ERR_OK){
                            callBack.ok(consumption);
                        }else {
                            callBack.failed(MatchUtil.getErrorCode(consumption.res, context));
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

    /**
     * 获取每周耗电量
     */
    public static void getWeeklyElectricityConsumTask(final Context context,final String ipcId, final ActionCallBack callBack){
    	// Same flow as the daily request, with the weekly reply type.
    	sdk_wrapper.getInstance().new AppGetWeeklyElectricityConsumTask(ipcId, new IDataAction() {
			
			@Override
			public Object actionExecute(Object result) {
				try {
					if(result != null){
						AppGetWeeklyElectricityConsum consumption = (AppGetWeeklyElectricityConsum) result;
						
						if(consumption.res == ErrorCode.ERR_OK){
							callBack.ok(consumption);
						}else {
							callBack.failed(MatchUtil.getErrorCode(consumption.res, context));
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
    
    /**
     * 获取每月耗电量
     */
    public static void getMonthlyElectricityConsumTask(final Context context,final String ipcId, final ActionCallBack callBack){
    	// Same flow as the daily request, with the monthly reply type.
    	sdk_wrapper.getInstance().new AppGetMonthlyElectricityConsumTask(ipcId, new IDataAction() {
			
			@Override
			public Object actionExecute(Object result) {
				try {
					if(result != null){
						AppGetMonthlyElectricityConsum consumption = (AppGetMonthlyElectricityConsum) result;
						
						if(consumption.res == ErrorCode.ERR_OK){
							callBack.ok(consumption);
						}else {
							callBack.failed(MatchUtil.getErrorCode(consumption.res, context));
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

    /**
     * 设置插座信息
     */
    public static void setPlugbaseAttributeValueTask(final Context context, String ipcId, String deviceID, final AttributeValue attributeValue, final ActionCallBack callBack) {
        // The attribute value is sent as given for the device under the IPC. ok receives only a
        // success string, not the stored values.
        sdk_wrapper.getInstance().new AppSetPlugbaseAttributeValueTask(ipcId, deviceID, attributeValue, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                if (result != null) {
                    AppSetPlugbaseAttributeValue setAttributeResult = (AppSetPlugbaseAttributeValue) result;
                    if (setAttributeResult.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(setAttributeResult.res, context));
                    }
                } else {
                    callBack.failed(context.getString(R.string.setting_fail));
                }
                return  null;
            }
        });
    }


    /**
     * 获取插座设置状态
     */
    public static void loadPlugSettingStatus(final Context context, String ipcId, final ActionCallBack callBack){
        // Requests status by IPC id alone, and ok receives the full AppGetDeviceStatus reply.
        // There is no device-id filter here, so the caller picks its plug out of the reply.
        sdk_wrapper.getInstance().new AppGetDeviceStatusTask(ipcId, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        AppGetDeviceStatus appGetDeviceStatusResult = (AppGetDeviceStatus) result;
                        if (appGetDeviceStatusResult.res == ErrorCode.ERR_OK) {
                            callBack.ok(appGetDeviceStatusResult);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appGetDeviceStatusResult.res, context));
                        }

                        return  null;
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
