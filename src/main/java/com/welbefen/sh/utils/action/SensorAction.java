/*
 * Sends sensor and device requests to the SDK and reports each result through ActionCallBack.
 * Renaming and deleting pass a success string to ok, while the clothesline status request passes
 * the StatusInfos from the response. MatchUtil turns error codes into messages, and a null
 * response or an exception gives a fixed failure string.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcRemoveSensors;
import com.norvivik.msgsmart.AppGetClotheslineStatus;
import com.norvivik.msgsmart.EditDeviceName;
import com.norvivik.sdk_wrapper;

public class SensorAction {
	/**修改传感器名称**/
	public static void modifySensorName(final Context context,String sensor_id,String sensor_name,final ActionCallBack callBack){
		// ok gets a success string rather than the response; a null response or an exception gives
		// modify_fail.
		sdk_wrapper.getInstance().new EditDeviceNameTask(sensor_id, sensor_name, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try {
					if(arg0!=null){
						EditDeviceName name= (EditDeviceName)arg0;
						if(name.res==ErrorCode.ERR_OK){
							callBack.ok(context.getString(R.string.modify_sucess));
						}else{
							callBack.failed(MatchUtil.getErrorCode(name.res,context));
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
	/**删除设备**/
	public static void deleteDevice(final Context context,String homeId,String deviceId,final ActionCallBack callBack){
		// Removes the device from the given home; a non-OK code is translated by MatchUtil, and a
		// null response or an exception gives delete_fail.
		sdk_wrapper.getInstance().new IpcRemoveSensorsTask(homeId, deviceId, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				try{
					if(arg0!=null){
						IpcRemoveSensors remove=(IpcRemoveSensors)arg0;
						if(remove.res==ErrorCode.ERR_OK){
							callBack.ok(context.getString(R.string.delete_sucess));
						}else{
							callBack.failed(MatchUtil.getErrorCode(remove.res,context));
						}
						return null;
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				callBack.failed(context.getString(R.string.delete_fail));
				return null;
			}
		});
	}
	/**刷新状态**/
	public static void  getClotheslineState(final Context context,String homeId,String device_id,final ActionCallBack callBack){
		// This response reports its code in err_resp rather than res, and on success ok gets
		// status.StatusInfos.
		sdk_wrapper.getInstance().new AppGetClotheslineStatusTask(homeId, device_id, new IDataAction() {
			
			@Override
			public Object actionExecute(Object arg0) {
				// Here the try sits inside the null check, so a null response and an exception
				// each end in loading_fail through their own branch.
				if(arg0!=null){
					try {
						AppGetClotheslineStatus status=(AppGetClotheslineStatus)arg0;
						if(status.err_resp==ErrorCode.ERR_OK){
							callBack.ok(status.StatusInfos);
						}else{
							callBack.failed(MatchUtil.getErrorCode(status.err_resp,context));
						}
					} catch (Exception e) {
						e.printStackTrace();
						callBack.failed(context.getString(R.string.loading_fail));
						return null;
					}
				}else{
					callBack.failed(context.getString(R.string.loading_fail));
				}
				return null;
			}
		});
	}
}
