/*
 * Supports the alarm-linkage screens: it filters sensors that can trigger a linkage, maps a sensor
 * type to the alarm types it may raise, looks up names and types by id, and checks new or edited
 * LinkageScenceAlarm entries against existing ones. The two SDK methods report through
 * ActionCallBack in the same way. A matching reply with ERR_OK gives ok, another result code gives
 * a MatchUtil message, and a null reply or failed cast gives a fallback string. The lookups and
 * validators are plain loops over lists the caller passes in and need no call order.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.IndexModel;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.EAlarmType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.LinkageScenceAlarm;
import com.norvivik.msgsmart.AppMutiLinkageScenceAlarm;
import com.norvivik.msgsmart.GetLinkageScenceAlarm;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动相关Action 
 * 
 */
public class LinkageAction {
	
	/**
	 * 对联动设备进行过滤，返回只能进行联动的设备
	 * 
	 * @param list
	 * @return
	 */
	public static List<AppSensorInfo> sortAppSensorInfo(List<AppSensorInfo> list){
		// Keeps, in input order, only sensors whose type is one of the fourteen listed trigger
		// types; light-control channels and any unlisted type are dropped.
		List<AppSensorInfo> sortList = new ArrayList<AppSensorInfo>();
		for(AppSensorInfo model:list){
			if (model.type == ESensorType.E_MAGNETIC_DOOR 
					|| model.type == ESensorType.E_EMERGENCY_BUTTON
					|| model.type == ESensorType.E_INFRARED_DETECTOR 
					|| model.type == ESensorType.E_GAS
					|| model.type == ESensorType.E_SMOKE_DETECTOR
					|| model.type == ESensorType.E_SMART_CODELOCK 
					|| model.type == ESensorType.E_WATER_SENSOR
					|| model.type == ESensorType.E_CO_DETECTOR 
					|| model.type == ESensorType.E_LOWPOWER_INFRARED_DETECTOR 
					|| model.type == ESensorType.E_INFRARED_PANEL
					|| model.type == ESensorType.E_CELL_INFRARED_PANEL 
					|| model.type == ESensorType.E_WIND_RAIN_LIGHT
					|| model.type == ESensorType.E_SHAKE 
					|| model.type == ESensorType.E_WIRALESS_ADAPTER) {
				sortList.add(model);
			}
		}
		return sortList;
	}

	/**
	 * 新增联动设备
	 * 
	 * @param context
	 * @param ipc_id
	 * @param linkageList
	 * @param actionCallBack
	 */
    public static void addLinkageAction(final Context context, String ipc_id, List<LinkageScenceAlarm> linkageList, final ActionCallBack actionCallBack) {
        // The whole linkageList goes out in one task, so all entries are saved or reported
        // together; a null or unexpected reply reports save_fail.
        sdk_wrapper.getInstance().new AppMutiLinkageScenceAlarmTask(ipc_id, linkageList, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                if (msg != null) {
                    try {
                        AppMutiLinkageScenceAlarm actionModel = (AppMutiLinkageScenceAlarm) msg;
                        if (actionModel.res == ErrorCode.ERR_OK) {
                            actionCallBack.ok(context.getString(R.string.save_sucess));
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(actionModel.res, context));
                        }
                        // Returning here keeps a handled reply from also falling through to the
                        // save_fail report.
                        return null;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                actionCallBack.failed(context.getString(R.string.save_fail));
                return null;
            }
        });
    } 
    
    /**
     * 获取联动列表
     * 
     * @param context
     * @param ipc_id
     * @param actionCallBack
     */
    public static void getLinkageSceneAction(final Context context, String ipc_id, final ActionCallBack actionCallBack){
    	sdk_wrapper.getInstance().new GetLinkageScenceAlarmTask(ipc_id, new IDataAction() {
    		 
    		@Override
    		public Object actionExecute(Object msg) {
    			if (msg!= null) {
    				try {
    					GetLinkageScenceAlarm actionModel = (GetLinkageScenceAlarm) msg;
    					if (actionModel.res == ErrorCode.ERR_OK) {
    						// On ERR_OK the ok payload is the reply's ipc_linkagescences field,
    						// passed through unchanged.
    						actionCallBack.ok(actionModel.ipc_linkagescences);
    					} else {
    						actionCallBack.failed(MatchUtil.getErrorCode(actionModel.res, context));
    					}
    					return null;
    				} catch (Exception ex) {
    					ex.printStackTrace();
    				}
    			}
    			actionCallBack.failed(context.getString(R.string.loading_fail));
    			return null;
    		}
    	});
    }
    
    /**
     * 根据不同的设备种类返回不同的告警类型
     * 
     * @param sensorType
     * @param context 
     * @return
     */
	public static List<IndexModel> sortLinkageAlarmType(ESensorType sensorType,Context context){
		List<IndexModel> list = new ArrayList<IndexModel>();
		// Each branch lists the selectable alarms for one sensor type as IndexModel pairs of label
		// and EAlarmType. sensorType must not be null, since equals is called on it. A type with
		// no branch, such as E_WIRALESS_ADAPTER, which sortAppSensorInfo keeps, yields an empty
		// list.
		if(sensorType.equals(ESensorType.E_MAGNETIC_DOOR)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_magnetic_door),EAlarmType.E_ALARM_MAGNETIC_DOOR ));
			list.add(new IndexModel(context.getString(R.string.e_alarm_preventing_the_demolition),EAlarmType.E_ALARM_PREVENT_DEMOLITION ));
		}else if(sensorType.equals(ESensorType.E_EMERGENCY_BUTTON)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_emergency_button), EAlarmType.E_ALARM_EMERGENCY_BUTTON));
			list.add(new IndexModel(context.getString(R.string.e_alarm_preventing_the_demolition), EAlarmType.E_ALARM_PREVENT_DEMOLITION));
		}else if(sensorType.equals(ESensorType.E_INFRARED_DETECTOR)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_infrared_detector),EAlarmType.E_ALARM_INFRARED_DETECTOR ));
			list.add(new IndexModel(context.getString(R.string.e_alarm_preventing_the_demolition),EAlarmType.E_ALARM_PREVENT_DEMOLITION ));
		}else if(sensorType.equals(ESensorType.E_GAS)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_gas_detector),EAlarmType.E_ALARM_GAS_DETECTOR ));
		}else if(sensorType.equals(ESensorType.E_SMOKE_DETECTOR)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_smoke_detector),EAlarmType.E_ALARM_SMOKE_DETECTOR ));
		}else if(sensorType.equals(ESensorType.E_SMART_CODELOCK)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_door_picked),EAlarmType.E_ALARM_DOOR_PICKED));
			list.add(new IndexModel(context.getString(R.string.e_alarm_duress_button),EAlarmType.E_ALARM_DURESS_OPENLOCK));
			list.add(new IndexModel(context.getString(R.string.alarm_conopenlock_failed),EAlarmType.E_ALARM_CONOPENLOCK_FAILED));
		}else if(sensorType.equals(ESensorType.E_WATER_SENSOR)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_leaking),EAlarmType.E_ALARM_LEAKING ));
		}else if(sensorType.equals(ESensorType.E_CO_DETECTOR)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_co), EAlarmType.E_ALARM_CO));
		}else if(sensorType.equals(ESensorType.E_LOWPOWER_INFRARED_DETECTOR)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_infrared_detector),EAlarmType.E_ALARM_INFRARED_DETECTOR ));
			list.add(new IndexModel(context.getString(R.string.e_alarm_preventing_the_demolition),EAlarmType.E_ALARM_PREVENT_DEMOLITION ));
		}else if(sensorType.equals(ESensorType.E_INFRARED_PANEL) || sensorType.equals(ESensorType.E_CELL_INFRARED_PANEL)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_entry_event),EAlarmType.E_INFRARED_ENTER ));
			list.add(new IndexModel(context.getString(R.string.e_alarm_departure_event),EAlarmType.E_INFRARED_LEAVE ));
			list.add(new IndexModel(context.getString(R.string.e_alarm_preventing_the_demolition),EAlarmType.E_ALARM_PREVENT_DEMOLITION ));
		}else if(sensorType.equals(ESensorType.E_WIND_RAIN_LIGHT)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_wind_rain_light),EAlarmType.E_ALARM_WIND_RAIN_LIGHT ));
		}else if(sensorType.equals(ESensorType.E_SHAKE)){
			list.add(new IndexModel(context.getString(R.string.e_alarm_shake),EAlarmType.E_ALARM_SHAKE ));
		}	
		return list;
		
	}
	
	/**
	 * 根据摄像头的ID获取摄像头的名字
	 * 
	 * @param ipc_id
	 * @param ipcList
	 * @return
	 */
	public static String getIpcNameBySensorId(String ipc_id,List<IpcInfomation> ipcList) {
		// Returns the name of the first camera whose ipc_id equals the argument, or the empty
		// string when the list has no match or is empty.
		String result = "";
		for(IpcInfomation ipcInfomation:ipcList){
			if(ipcInfomation.ipc_id.equals(ipc_id)){
				result = ipcInfomation.name;
				break;
			}
		}
		return result;
	}


	/**
	 * 根据传感器deviceId获取传感器名称
	 * @param sensor_id
	 * @param sensorList
	 * @return
	 */
	public static String getSensorNameById(String sensor_id, List<AppSensorInfo> sensorList) {
		String result = "";
		for(AppSensorInfo appsensorInfo:sensorList){
			// A sensor with children is matched only by its first child's sensor_mac and named by
			// that child's device_name; a sensor without children is matched by serial_number and
			// named from sensor_name via utf8().
			if(appsensorInfo.sensor_child.size() > 0){
				// Example: sensor_id "X" against a sensor whose children have macs ["Y", "X"] does
				// not match, because only index 0 is checked.
				if(sensor_id.equals(appsensorInfo.sensor_child.get(0).sensor_mac)){
					result = appsensorInfo.sensor_child.get(0).device_name;
					break;
				}
			}else{
				if(sensor_id.equals(appsensorInfo.serial_number)){
					result = appsensorInfo.sensor_name.utf8();
					break;
				}
			}

		}
		return result;
	}


	/**
	 * 根据sensorId获取传感器类型
	 * @param sensor_id
	 * @param sensorList
	 * @return
	 */
	public static ESensorType getESensorType(String sensor_id,List<AppSensorInfo> sensorList){
		// Stays null when nothing matches, so callers get null rather than an exception for an
		// unknown id.
		ESensorType result = null;
		for(AppSensorInfo appsensorInfo:sensorList){
			// The first child's sensor_mac is tried first and, on a match, yields the child's
			// sensor_type rather than the parent's type.
			if(appsensorInfo.sensor_child.size() > 0
					&& sensor_id.equals(appsensorInfo.sensor_child.get(0).sensor_mac)){
				result = appsensorInfo.sensor_child.get(0).sensor_type;
				break;
			}
			// The serial_number match applies to every sensor, including those with children whose
			// first mac did not match.
			if(sensor_id.equals(appsensorInfo.serial_number)){
				result = appsensorInfo.type;
				break;
			}
		}
		return result;

	}
	/**
	 * 验证存在的联动模型的时间
	 * 
	 * @param startTime
	 * @param endTime
	 * @param linkagelist
	 * @return
	 */
	public static boolean validateRepeatTime(String startTime,String endTime,List<LinkageScenceAlarm> linkagelist){
		// True when any existing entry has the same start and stop run-time strings; comparison is
		// exact string equality, so overlapping but different ranges do not count. An empty list
		// gives false.
		boolean result = false;
		for(LinkageScenceAlarm model:linkagelist){
			if(model.startruntimer.equals(startTime) && model.stopruntimer.equals(endTime)){
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 根据创建的告警类型验证此ID是否已经存在
	 *
	 * @param startTime
	 * @param endTime
	 * @param sensor_id
	 * @param alarmType
	 * @param defence_status
	 * @param linkagelist
	 * @param beginTime
	 * @param stopTime
	 * @return
	 */
	public static boolean validateRepeatTask(String startTime, String endTime, String sensor_id, EAlarmType alarmType
			,int defence_status,List<LinkageScenceAlarm> linkagelist,String beginTime, String stopTime){
		boolean result = false;
		for(LinkageScenceAlarm model:linkagelist){
			// Entries with both dates must also match beginTime and stopTime; an entry missing
			// either date is compared on run times, sensor, alarm type and defence status only.
			// Example: an undated entry with equal times, sensor and alarm counts as a duplicate
			// whatever dates are passed.
			if(model.enddate != null && model.begdate != null){
				if(model.startruntimer.equals(startTime) && model.stopruntimer.equals(endTime)
						&& sensor_id.equals(model.sensor_id) && alarmType.equals(model.alarm_type)
						&& defence_status  == model.defence_status
						&& model.begdate.equals(beginTime) && model.enddate.equals(stopTime)){
					result = true;
					break;
				}
			}else{
				if(model.startruntimer.equals(startTime) && model.stopruntimer.equals(endTime)
						&& sensor_id.equals(model.sensor_id) && alarmType.equals(model.alarm_type)
						&& defence_status  == model.defence_status){
					result = true;
					break;
				}
			}

		}
		return result;
	}

	/**
	 * 创建的告警任务是否与原来的任务相同
	 *
	 * @param model
	 * @param startTime
	 * @param endTime
	 * @param sensor_id
	 * @param alarmType
	 * @param defence_status
	 * @param beginTime
	 * @param stopTime
	 * @return
	 */
	public static boolean validateSameModel(LinkageScenceAlarm model,String startTime, String endTime,
											String sensor_id,EAlarmType alarmType,int defence_status
			,String beginTime,String stopTime){
		// A null model never counts as the same, so a new task with no original is always treated
		// as changed.
		if(model == null){
			return false;
		}
		// The model's own dates choose the rule, as in validateRepeatTask: the date pair is
		// compared only when the model holds both dates.
		if(model.begdate != null && model.enddate != null){
			return model.startruntimer.equals(startTime) && model.stopruntimer.equals(endTime)
					 && sensor_id.equals(model.sensor_id)
					 && model.alarm_type.equals(alarmType) &&
					model.defence_status == defence_status && model.begdate.equals(beginTime) && model.enddate.equals(stopTime);
		}else{
			return model.startruntimer.equals(startTime) && model.stopruntimer.equals(endTime)
					&& sensor_id.equals(model.sensor_id)
					&& model.alarm_type.equals(alarmType) && model.defence_status == defence_status;
		}

	}
	
	   /**
	    * 判断告警列表内的告警任务是否发生变化，未变化返回true
	    * 
	    * @param oldList
	    * @param newList
	    * @return
	    */
	   public static boolean getDifferent(List<LinkageScenceAlarm> oldList,List<LinkageScenceAlarm> newList){
		   // Different sizes mean something changed.
		   if(oldList.size() != newList.size()){
			   return false;
		   }
		   if(oldList.size() > 0 &&  newList.size() >0){
			   // Elements are compared pairwise by index, so the same tasks in another order count
			   // as changed; sensor_id and the date fields are not compared here.
			   for(int i = 0; i < oldList.size(); i++){
				   if(!oldList.get(i).stopruntimer.equals(newList.get(i).stopruntimer)
				    || !oldList.get(i).startruntimer.equals(newList.get(i).startruntimer)
				    || !oldList.get(i).alarm_type.equals(newList.get(i).alarm_type)
				    || !oldList.get(i).runstatus.equals(newList.get(i).runstatus)
				    || !oldList.get(i).defence_status.equals(newList.get(i).defence_status)){
					   return false;
				   }
			   }
			   return true;
		   }else{
			   // Two empty lists count as unchanged.
			   return true;
		   }
	   }
}
