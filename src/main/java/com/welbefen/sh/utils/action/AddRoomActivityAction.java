/*
 * Asks the SDK to create a room of the given type and name in a home and reports through
 * ActionCallBack. ERR_OK gives the add-success string and other codes give MatchUtil's message. A
 * null reply or an exception gives the generic add-failure string.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.AddRoom_01;
import com.norvivik.sdk_wrapper;

import java.util.Objects;

public class AddRoomActivityAction {

    public static void addRoom_01(final Context context,String homeId, final int roomType, String roomName
            , final ActionCallBack callBack){
        // If the SDK instance is null, requireNonNull throws NullPointerException in the caller
        // before the task is built, and the callback is never called.
        Objects.requireNonNull(sdk_wrapper.getInstance()).new AddRoom_01Task(homeId,roomType,
                roomName, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {

                try {
                    AddRoom_01 addRoom_01;
                    // A null reply skips this block and reaches the generic failure; a non-null
                    // reply reports once and returns.
                    if (o!=null){
                        addRoom_01 = (AddRoom_01) o;
                        if (addRoom_01.res== ErrorCode.ERR_OK){
                            callBack.ok(context.getString(R.string.add_sucess));
                        }else{
                            callBack.failed(MatchUtil.getErrorCode(addRoom_01.res,context));
                        }
                        return null;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        }){

        };
    }

}
