/*
 * Wraps scene and sensor requests to the SDK and holds list helpers that prepare devices and rooms
 * for scene editing. Each request method starts an SDK task whose IDataAction receives the
 * response object, casts it and reports through ActionCallBack: ok on ERR_OK, otherwise failed
 * with a message from MatchUtil or a fixed string resource. The filtering helpers only work on
 * lists. sortDeviceEntities picks the devices a scene may use, sortRoom groups that selection by
 * room, and getHasDeviceEntity keeps previously chosen devices that still exist. getSceneNameById
 * and resortChildDeviceList look up scene ids in the AppInfo scene list.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ChildDeviceNode;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DelScence;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.EditScenceBaseInfo;
import com.norvivik.msgsmart.GetScenceInfo;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SceneAction {
	
	/**
	 * 获取场景设置的设备
	 * @param context
	 * @param task_id
	 * @param callBack
	 */
	public static void getSceneDevices(final Context context,String task_id,final ActionCallBack callBack){
		// Only a response whose res is ERR_OK reaches ok, and ok gets the whole GetScenceInfo. A
		// null response, an error code and a cast failure all end in the same get_device_fail
		// message, because the error code is not translated here.
		sdk_wrapper.getInstance().new GetScenceInfoTask(task_id, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try{
					if(arg0!=null){
						GetScenceInfo info=(GetScenceInfo)arg0;
						if(info.res==ErrorCode.ERR_OK){
							callBack.ok(info);
							return null;
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.get_device_fail));
				return null;
			}
		});
	}
	
	/**修改智能场景名称**/
	public static void modifySceneName(final Context context,String task_id,String task_name,final ActionCallBack callBack){
		// ok gets a success string, not the response. An error code is translated through
		// MatchUtil, while a null response or an exception falls through to the generic
		// modify_fail message.
		sdk_wrapper.getInstance().new EditScenceBaseInfoTask(task_id, task_name, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try {
					if(arg0!=null){
						EditScenceBaseInfo info=(EditScenceBaseInfo)arg0;
						if(info.res==ErrorCode.ERR_OK){
							callBack.ok(context.getString(R.string.modify_sucess));
						}else{
							callBack.failed(MatchUtil.getErrorCode(info.res,context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.modify_fail));
				return null;
			}
		});		
	}
	/**删除智能场景**/
	public static void deleteScene(final Context context,String task_id,final ActionCallBack callBack){
		// The SDK task takes a list of ids, so the single id is wrapped in a one-element list.
		List<String> list=new ArrayList<String>();
		list.add(task_id);
		sdk_wrapper.getInstance().new DelScenceTask(list, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try {
					if(arg0!=null){
						DelScence del=(DelScence) arg0;
						if(del.res==ErrorCode.ERR_OK){
							callBack.ok(context.getString(R.string.delete_sucess));
						}else{
							callBack.failed(MatchUtil.getErrorCode(del.res,context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.delete_fail));
				return null;
			}
		});
	}
	/**从设备里筛选出摄像头**/
	public static List<DeviceEntity> sortIpc(List<DeviceEntity> list){
		// Keeps only entries whose isipc flag is set, in input order; an empty input gives an
		// empty list.
		List<DeviceEntity> deviceList=new ArrayList<DeviceEntity>();
		for(int i=0;i<list.size();i++){
			if(list.get(i).isipc){
				deviceList.add(list.get(i));
			}
		}
		return deviceList;
	}
	/**过滤可以设置场景的设备*/
	public static List<DeviceEntity> sortDeviceEntities(List<DeviceEntity> list){
		// Result keeps the input order. A device must pass both the gate below and the whitelist
		// after it.
		List<DeviceEntity> datas=new ArrayList<DeviceEntity>();
		for(DeviceEntity entity:list){
			// Entries with a null device_type are skipped before the numeric comparisons unbox it.
			if(entity.device_type!=null){
				// Types 40, 44, 55, 46 and 70 pass this gate only when they have at least one
				// child. For any other type, short-circuiting means Device_child is never read.
				// For example, type 40 with no children is dropped here, while type 7 goes on to
				// the next check.
				if((entity.device_type!=40&&entity.device_type!=44&&entity.device_type!=55&&entity.device_type!=46&&entity.device_type!=70)||entity.Device_child.size()!=0){
					// Plain type codes are kept outright, while types 14 and 70 also need a listed
					// sensor_app_type. For example, type 14 with sensor_app_type 21 is kept and
					// type 14 with 23 is not.
					if(entity.device_type==7||entity.device_type==10
							||entity.device_type==11||entity.device_type==15
							||entity.device_type==16||entity.device_type==20
							||entity.device_type==21||entity.device_type==22
							||entity.device_type==24||entity.device_type==25
							||entity.device_type==31||entity.device_type==32
							||entity.device_type==34||entity.device_type==37
							||entity.device_type==39||entity.device_type==40
							||entity.device_type==44||entity.device_type==55
							||entity.device_type==46||entity.device_type==47
							||entity.device_type==48||entity.device_type==51
							||entity.device_type==59||entity.device_type==60
							||entity.device_type==61||entity.device_type==57
							||(entity.device_type==14&&entity.sensor_app_type==21)
							||(entity.device_type==14&&entity.sensor_app_type==22)
							||(entity.device_type==14&&entity.sensor_app_type==24)
							||(entity.device_type==14&&entity.sensor_app_type==25)
							||(entity.device_type==14&&entity.sensor_app_type==61)
					   		||(entity.device_type==70&&entity.sensor_app_type==46)
				    		||(entity.device_type==70&&entity.sensor_app_type==44)
				    		||(entity.device_type==70&&entity.sensor_app_type==55)){
					    datas.add(entity);
					}
				}
			}
		}
		return datas;
	}
	/**过滤结构体内的空间的设备*/
	public static List<RoomEntity> sortRoom(List<RoomEntity> list,List<DeviceEntity> deviceslist){
		// Result holds each input room that contains at least one device from deviceslist, once
		// and in input order, plus possibly one extra room. deviceList collects the matched
		// selectable entries across all rooms.
		List<RoomEntity> roomslt=new ArrayList<RoomEntity>();
		List<DeviceEntity> deviceList=new ArrayList<DeviceEntity>();
		for(RoomEntity roomentity:list){
			List<DeviceEntity> list2=new ArrayList<DeviceEntity>();
			// Works on a copy, so removing child-less entries below leaves roomentity.alldevice
			// untouched.
			list2.addAll(roomentity.alldevice);
			List<DeviceEntity> listtemp=new ArrayList<DeviceEntity>();
			for(int i=0;i<list2.size();i++){
				// The same child-less types that sortDeviceEntities rejects are set aside here and
				// removed, so they never match.
				if(list2.get(i).device_type!=null){
					if((list2.get(i).device_type==40||list2.get(i).device_type==44||list2.get(i).device_type==55
						||list2.get(i).device_type==46||list2.get(i).device_type==70)&&list2.get(i).Device_child.size()<=0){
						listtemp.add(list2.get(i));
					}
				}
			}
			list2.removeAll(listtemp);
			for(int i=0;i<list2.size();i++){
				for(int j=0;j<deviceslist.size();j++){
					// When both sides have children, a match needs the same id and the same
					// device_num on the first child. The id comes from the room device itself, or
					// from its first child when the device's own id is null.
					if((list2.get(i).Device_child!=null&&list2.get(i).Device_child.size()>0)&&(deviceslist.get(j).Device_child!=null&&deviceslist.get(j).Device_child.size()>0)){
						if(list2.get(i).device_id!=null){
							if(list2.get(i).device_id.equals(deviceslist.get(j).device_id)&&list2.get(i).Device_child.get(0).device_num==deviceslist.get(j).Device_child.get(0).device_num){
								deviceList.add(deviceslist.get(j));
								if(!roomslt.contains(roomentity))
									roomslt.add(roomentity);
								// break stops at the first match, so each room device adds at most
								// one entry to deviceList.
								break;
							}
						}else{
							if(list2.get(i).Device_child.get(0).device_id.equals(deviceslist.get(j).device_id)&&list2.get(i).Device_child.get(0).device_num==deviceslist.get(j).Device_child.get(0).device_num){
								deviceList.add(deviceslist.get(j));
								if(!roomslt.contains(roomentity))
									roomslt.add(roomentity);
								break;
							}
						}
					}else{
						// Without children on both sides only device_id is compared, and a room
						// device with a null id is never matched.
						if(list2.get(i).device_id!=null){
							if(list2.get(i).device_id.equals(deviceslist.get(j).device_id)){
								deviceList.add(deviceslist.get(j));
								if(!roomslt.contains(roomentity))
									roomslt.add(roomentity);
								break;
							}
						}
					}
				}
			}
		}
		// Selectable devices that matched no room go, minus cameras, into one extra room with a
		// random UUID id. For example, with 5 selectable, 3 matched and 1 of the other 2 a camera,
		// the extra room holds 1 device. The room is still added when every leftover is a camera
		// and its list ends up empty.
		if(deviceslist.size()>deviceList.size()){
			List<DeviceEntity> listalldevice=new ArrayList<DeviceEntity>();
			listalldevice.addAll(deviceslist);
			listalldevice.removeAll(deviceList);
			List<DeviceEntity> listipc=new ArrayList<DeviceEntity>();
			for(DeviceEntity ipc:listalldevice){
				if(ipc.isipc){
					listipc.add(ipc);
				}
			}
			listalldevice.removeAll(listipc);
			RoomEntity entity=new RoomEntity.Builder()
			.roomid(UUID.randomUUID().toString())
			.alldevice(listalldevice)
			.build();
			roomslt.add(entity);
		}
		return roomslt;
	}
	/**筛选出在全部设备中存在的已选设备*/
	public static List<DeviceEntity> getHasDeviceEntity(List<DeviceEntity> hasList,List<DeviceEntity> allList){
		// Keeps the entries of hasList that have a counterpart in allList, each at most once
		// thanks to the contains checks, in hasList order.
		List<DeviceEntity> hasListTemp=new ArrayList<DeviceEntity>();
		for(DeviceEntity list1:hasList){
			if(list1.Device_child!=null&&list1.Device_child.size()>0){
				for(DeviceEntity list2:allList){
					// For a selected device with children, a type-34 device in allList matches on
					// device_id alone. Other devices with children also need an equal device_num
					// on the first child.
					if(list2.device_type==34&&list2.device_id.equals(list1.device_id)){
						if(!hasListTemp.contains(list1)){
							hasListTemp.add(list1);
						}
					}else if(list2.Device_child!=null&&list2.Device_child.size()>0){
						if(list2.device_id.equals(list1.device_id)){
							if(list2.Device_child.get(0).device_num==list1.Device_child.get(0).device_num&&
									!hasListTemp.contains(list1)){
								hasListTemp.add(list1);
							}
						}
					}
				}
			}else{
				// A selected device without children matches any allList entry with the same
				// device_id.
				for(DeviceEntity list2:allList){
					if(list2.device_id.equals(list1.device_id)){
						if(!hasListTemp.contains(list1)){
							hasListTemp.add(list1);
						}
					}
				}
			}
		}
		return hasListTemp;
	}
	/**比较两组设备的状态是否一致*/
	public static boolean getDifferentDate(List<DeviceEntity> newList,List<DeviceEntity> oldList){
		// Returns true when both lists hold equal states position by position, so both lists must
		// be in the same order. Differing sizes give false at once, and two empty lists give true.
		if(newList.size()!=oldList.size()){
			return false;
		}
		if(newList.size()>0&&oldList.size()>0){
			for(int i=0;i<newList.size();i++){
				if(newList.get(i).device_type==1){
					if(!newList.get(i).device_status.equals(oldList.get(i).device_status)){
						return false;
					}
				}else if(newList.get(i).device_type==34){
					// Type 34 compares the device_value of each child by index instead of
					// device_status, looping over the new entry's children.
					List<SensorChildEntity> child=newList.get(i).Device_child;
					List<SensorChildEntity> oldchild=oldList.get(i).Device_child;
					for(int m=0;m<child.size();m++){
						if(!child.get(m).device_value.equals(oldchild.get(m).device_value)){
							return false;
						}
					}
				}else{
					if(!newList.get(i).device_status.equals(oldList.get(i).device_status)){
						return false;
					}
				}
			}
		}
		
		return true;
	}
	/**返回摄像头类型*/
	public static int loadIpcType(IpcInfomation child){
		// Maps the camera's sensor_type to an integer device type. Any sensor type not listed
		// falls back to 1, the same value as E_CONTROLLER_IPC.
		if(child.sensor_type==ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY){
			return 36;
		}else if(child.sensor_type==ESensorType.E_CONTROLLER_AUDIO_GATEWAY){
			return 35;
		}else if(child.sensor_type==ESensorType.E_CONTROLLER_IPC){
			return 1;
		}else if(child.sensor_type==ESensorType.E_NO_CONTROLLER_IPC){
			return 62;
		}else if(child.sensor_type==ESensorType.E_PTZ_IPC){
			return 50;
		}
		return 1;
	}
	/**根据场景id获取场景名称**/
	public static String getSceneNameById(String scene_id,AppInfo appinfo){
		// Returns the name of the first scene with a matching id. It returns null when none
		// matches or when the lookup throws, for example on a null scene list.
		String scene_name=null;
		try {
			List<ScenceEntity> list_scence=appinfo.getSceneList();
			for(ScenceEntity entity:list_scence){
				if(entity.scence_id.equals(scene_id)){
					scene_name=entity.scence_name;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return scene_name;
	}
	/**根据ID筛选出场景**/
	public static List<ChildDeviceNode> resortChildDeviceList(List<ChildDeviceNode> task_id,AppInfo appinfo){
		List<ChildDeviceNode> data=new ArrayList<ChildDeviceNode>();
		// The parameter named task_id is a list of nodes. A node is kept when its task_id equals a
		// scene id, and it is added once per matching scene, so duplicate scene ids add it more
		// than once.
		for(ChildDeviceNode child:task_id){
			for(ScenceEntity scene:appinfo.getSceneList()){
				if(scene.scence_id.equals(child.task_id)){
					data.add(child);
				}
			}
		}
		
		return data;
	}
	/**绑定或者解绑传感器**/
	public static void BindHomeSensor(final Context context,String homeId,String deviceName,AppSensorInfo sensorinfo,final ActionCallBack callBack){
		// ok is called with null, so callers only learn that the request succeeded. Error codes go
		// through MatchUtil, and a null response or an exception gives save_fail.
		sdk_wrapper.getInstance().new HomeReSetSensorsTask(homeId, deviceName, sensorinfo, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try{
					if(arg0!=null){
						HomeReSetSensors info=(HomeReSetSensors)arg0;
						if(info.res==ErrorCode.ERR_OK){
							callBack.ok(null);
						}else{
							callBack.failed(MatchUtil.getErrorCode(info.res,context));
						}
						return null;
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.save_fail));
				return null;
			}
		});
	}
}
