/*
 * Sends timing-task requests for smart scenes to the SDK and keeps the local scene data in step
 * with them. The add, edit, delete and on/off methods each start an SDK task, and on ERR_OK they
 * pass the ScenceTask that was sent to ActionCallBack.ok. A caller can then feed that task to
 * modifyData or deleteData to rebuild its ScenceEntity. Failures use MatchUtil for error codes and
 * a fixed string resource for a null response or an exception. convertDayOfWeekList turns a map of
 * day flags into the DayOfWeek list.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.ScenceTask;
import com.norvivik.msgsmart.MultiAddTimeScence;
import com.norvivik.msgsmart.MultiDelTimeScence;
import com.norvivik.msgsmart.MultiEditTimeScence;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SceneTimingAction {
	/**置智能场景定时开关*/
	public static void controlSceneTimingOnOff(final Context context,String task_id,final ScenceTask scenceTask,final ActionCallBack callBack){
		// A copy with is_open_time inverted is sent, so a task that is on (true) goes out as
		// false. The passed task is left as it is, and the copy is what ok receives.
		final ScenceTask tempSceneTask=scenceTask.newBuilder()
				.is_open_time(!scenceTask.is_open_time)
				.build();
		// Switching the timer on or off goes through the same edit request as editSceneTiming.
		sdk_wrapper.getInstance().new MultiEditTimeScenceTask(task_id, tempSceneTask, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try {
					if(arg0!=null){
						MultiEditTimeScence scene=(MultiEditTimeScence)arg0;
						if(scene.res==ErrorCode.ERR_OK){
							callBack.ok(tempSceneTask);
						}else{
							callBack.failed(MatchUtil.getErrorCode(scene.res,context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.control_fail));
				return null;
			}
		});	
	}
	/**编辑定时**/
	public static void editSceneTiming(final Context context,String scene_id,final ScenceTask sceneTask,final ActionCallBack callBack){
		// Sends the edited task as given; unlike the on/off method it changes no fields.
		sdk_wrapper.getInstance().new MultiEditTimeScenceTask(scene_id, sceneTask, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
							try {
								if(arg0!=null){
									MultiEditTimeScence scene=(MultiEditTimeScence)arg0;
									if(scene.res==ErrorCode.ERR_OK){
										callBack.ok(sceneTask);
									}else{
										callBack.failed(MatchUtil.getErrorCode(scene.res,context));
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
	/**删除定时**/
	public static void deleteSceneTiming(final Context context,String scene_id,final ScenceTask sceneTask,final ActionCallBack callBack){
		// On success ok gets the sent task, so the caller can pass it to deleteData.
		sdk_wrapper.getInstance().new MultiDelTimeScenceTask(scene_id, sceneTask, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try {
					if(arg0!=null){
						MultiDelTimeScence delCcene=(MultiDelTimeScence)arg0;
						if(delCcene.res==ErrorCode.ERR_OK){
							callBack.ok(sceneTask);
						}else{
							callBack.failed(MatchUtil.getErrorCode(delCcene.res,context));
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
	/**增加定时**/
	public static void addSceneTiming(final Context context,String scene_id,final ScenceTask sceneTask,final ActionCallBack callBack){
		// On success ok gets the sent task, for the caller to add to its local scene data.
		sdk_wrapper.getInstance().new MultiAddTimeScenceTask(scene_id, sceneTask, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try {
					if(arg0!=null){
						MultiAddTimeScence addScene=(MultiAddTimeScence)arg0;
						if(addScene.res==ErrorCode.ERR_OK){
							callBack.ok(sceneTask);
						}else{
							callBack.failed(MatchUtil.getErrorCode(addScene.res,context));
						}
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.add_fail));
				return null;
			}
		});
	}
	/**转换时间**/
	public static List<DayOfWeek> convertDayOfWeekList(ArrayMap<Integer,Boolean> dataList){
		// Keys 0 to 6 map Sunday to Saturday, and only entries whose value is true are added;
		// other keys are ignored. For example, {0:true, 1:false, 3:true} gives [SUN, WED]. Output
		// order follows the map's entry iteration.
		List<DayOfWeek> list=new ArrayList<DayOfWeek>();
		for(Map.Entry<Integer, Boolean> week:dataList.entrySet()){
			switch(week.getKey()){
			case 0:
				if(week.getValue()){
					list.add(DayOfWeek.SUN);
				}
				break;
			case 1:
				if(week.getValue()){
					list.add(DayOfWeek.MON);
				}
				break;
			case 2:
				if(week.getValue()){
					list.add(DayOfWeek.TUE);
				}
				break;
			case 3:
				if(week.getValue()){
					list.add(DayOfWeek.WED);
				}
				break;
			case 4:
				if(week.getValue()){
					list.add(DayOfWeek.THU);
				}
				break;
			case 5:
				if(week.getValue()){
					list.add(DayOfWeek.FRI);
				}
				break;
			case 6:
				if(week.getValue()){
					list.add(DayOfWeek.SAT);
				}
				break;
			}
		}
		return list;
	}
	/**修改scence后信息修改**/
	public static ScenceEntity modifyData(ScenceEntity scence,ScenceTask task){
		// Builds a new task list, replacing each task whose task_id matches with the given one,
		// and returns a rebuilt entity; scence.task itself is not changed. If no id matches, the
		// tasks come back unchanged.
		final List<ScenceTask> tempSceneTask=new ArrayList<ScenceTask>();
		for(ScenceTask list:scence.task){
			if(list.task_id.equals(task.task_id)){
				tempSceneTask.add(task);
			}else{
				tempSceneTask.add(list);
			}
		}
		return scence.newBuilder()
				.task(tempSceneTask).build();
	}
	/**删除scence后信息更改**/
	public static ScenceEntity deleteData(ScenceEntity scence,ScenceTask task){
		// Keeps every task except those with the given task_id in a rebuilt entity; a missing id
		// leaves the list as it was.
		final List<ScenceTask> tempSceneTask=new ArrayList<ScenceTask>();
		for(ScenceTask list:scence.task){
			if(!list.task_id.equals(task.task_id)){
				tempSceneTask.add(list);
			}
		}
		return scence.newBuilder()
				.task(tempSceneTask).build();
	}
	
}
