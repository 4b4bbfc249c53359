/*
 * Sends add and modify requests for a device in a home through the SDK, tagging each request with
 * a fresh random UUID, and turns the reply into an ActionCallBack result. Both methods follow the
 * same pattern. ERR_OK gives a localized success string, and any other code gives the message
 * MatchUtil maps it to. A null reply, or an exception while handling the reply, falls through to a
 * generic localized failure string.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.sdk_wrapper;

import java.util.UUID;

public class AddModifyLedAction {

    public static void addLed(final Context context,String homeId, AppSensorInfo appSensorInfo, final ActionCallBack callBack){
        sdk_wrapper.getInstance().new HomeBindSensorsTask(UUID.randomUUID().toString(), homeId, appSensorInfo
                , new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    HomeBindSensors homeBindSensors;
                    // A non-null reply reports through one of the two branches and returns early;
                    // a null reply skips this block, and a reply of another type throws
                    // ClassCastException, so both end at the generic failure below.
                    if (o!=null){
                        homeBindSensors = (HomeBindSensors)o;
                        if (homeBindSensors.res== ErrorCode.ERR_OK){
                            callBack.ok(context.getString(R.string.add_sucess));
                        }else{
                            callBack.failed(MatchUtil.getErrorCode(homeBindSensors.res,context));
                        }
                        return null;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }

    /**
     * Same flow as addLed, but it submits HomeReSetSensorsTask and reports with the move_success
     * and move_fail strings.
     */
    public static void modifyLed(final Context context,String homeId, AppSensorInfo appSensorInfo, final ActionCallBack callBack){
        sdk_wrapper.getInstance().new HomeReSetSensorsTask(UUID.randomUUID().toString(), homeId, appSensorInfo
                , new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    HomeReSetSensors homeReSetSensors ;
                    if (o!=null){
                        homeReSetSensors = (HomeReSetSensors)o;
                        if (homeReSetSensors.res== ErrorCode.ERR_OK){
                            callBack.ok(context.getString(R.string.move_success));
                        }else{
                            callBack.failed(MatchUtil.getErrorCode(homeReSetSensors.res,context));
                        }
                        return null;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                callBack.failed(context.getString(R.string.move_fail));
                return null;
            }
        });
    }

}
