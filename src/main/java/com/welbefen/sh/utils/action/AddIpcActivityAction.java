/*
 * Provides two static helpers for adding devices. The first asks the SDK whether the device with a
 * given mac_id is online and reports 1 or 0 through an ActionCallBack. The second turns a device
 * log entry into a QRCodeInfo and opens the add screen that matches its type. It pads single-digit
 * sensor types to two digits, compares the string against fixed type codes, and starts nothing
 * when no code matches. Before starting a screen it posts a close event on EventBus.
 */
package com.welbefen.sh.utils.action;

import android.app.Activity;
import android.content.Intent;

import com.welbefen.sh.AddBgMusicSensorActivity;
import com.welbefen.sh.AddIpcActivity;
import com.welbefen.sh.AddLedActivity;
import com.welbefen.sh.AddModifyCurtainTwoActivity;
import com.welbefen.sh.AddModifyLedDimmingActivity;
import com.welbefen.sh.AddModifyLedFourActivity;
import com.welbefen.sh.AddModifyLedOneActivity;
import com.welbefen.sh.AddModifyLedOneDoubleUnionActivity;
import com.welbefen.sh.AddModifyLedThreeActivity;
import com.welbefen.sh.AddModifyLedTwoActivity;
import com.welbefen.sh.AddModifyWindowPushTwoActivity;
import com.welbefen.sh.AddScenceSensorActivity;
import com.welbefen.sh.AddSensorActivity;
import com.welbefen.sh.AddWirelessRepeaterActivity;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcSensorLog;
import com.norvivik.msg.refreshIpcIsOnline;
import com.norvivik.sdk_wrapper;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class AddIpcActivityAction {

    /**
     * Calls ok(1) only for a non-null reply whose res equals ERR_OK. A null reply or any other
     * code calls ok(0). failed(null) is called only when handling the reply throws, for example
     * when the cast fails.
     */
    public static void checkIpcStatus(String mac_id,final ActionCallBack callBack){
        sdk_wrapper.getInstance().new refreshIpcIsOnlineTask(mac_id, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                try {
                    if (data!=null&&((refreshIpcIsOnline)data).res== ErrorCode.ERR_OK){
                        callBack.ok(1);
                    }else{
                        callBack.ok(0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    callBack.failed(null);
                }
                return null;
            }
        });
    }

    public static void addDeviceByNum(IpcSensorLog ipcsn, Activity activity)
    {
        Intent intent = null;
        QRCodeInfo code = new QRCodeInfo();
        //处理设备编号小于10的情况
        if (ipcsn.sensor_type == 1 || ipcsn.sensor_type == 2 || ipcsn.sensor_type == 3 || ipcsn.sensor_type == 4 || ipcsn.sensor_type == 5 || ipcsn.sensor_type == 6 || ipcsn.sensor_type == 7 || ipcsn.sensor_type == 8 || ipcsn.sensor_type == 9) {
            code.deviceTypeSourceInt = "0" + ipcsn.sensor_type;
        } else {
            code.deviceTypeSourceInt = String.valueOf(ipcsn.sensor_type);
        }
        code.deviceId = ipcsn.production_mac_id;

        // Branches are tested in order and the first match wins; for example "34" opens the
        // dimming screen even though it also appears in the sensor list further down.
        if(code.deviceTypeSourceInt.equals("01")||
                code.deviceTypeSourceInt.equals("35")||
                code.deviceTypeSourceInt.equals("36")||
                code.deviceTypeSourceInt.equals("50")
                ||code.deviceTypeSourceInt.equals("62")){
            intent = new Intent(activity, AddIpcActivity.class);
        }else if (code.deviceTypeSourceInt.equals("07")) {
            intent = new Intent(activity, AddModifyLedOneActivity.class);
        } else if (code.deviceTypeSourceInt.equals("11")) {
            intent = new Intent(activity, AddModifyLedTwoActivity.class);
        } else if (code.deviceTypeSourceInt.equals("15")) {
            intent = new Intent(activity, AddModifyLedThreeActivity.class);
        } else if (code.deviceTypeSourceInt.equals("48")) {
            intent = new Intent(activity, AddModifyLedFourActivity.class);
        } else if (code.deviceTypeSourceInt.equals("34")) {
            intent = new Intent(activity, AddModifyLedDimmingActivity.class);
        } else if (code.deviceTypeSourceInt.equals("31")||code.deviceTypeSourceInt.equals("13")) {
            intent = new Intent(activity, AddModifyCurtainTwoActivity.class);
        } else if(code.deviceTypeSourceInt.equals("60")){
            intent = new Intent(activity, AddModifyWindowPushTwoActivity.class);
        }else if(code.deviceTypeSourceInt.equals("32")){
            intent = new Intent(activity, AddModifyLedOneDoubleUnionActivity.class);
        }else if(!code.deviceTypeSourceInt.equals("15") && !code.deviceTypeSourceInt.equals("11") && !code.deviceTypeSourceInt.equals("07") && !code.deviceTypeSourceInt.equals("31") && !code.deviceTypeSourceInt.equals("34") && !code.deviceTypeSourceInt.equals("32")) {
            if(code.deviceTypeSourceInt.equals("23") || code.deviceTypeSourceInt.equals("27")) {
                intent = new Intent(activity, AddWirelessRepeaterActivity.class);
            } else if(code.deviceTypeSourceInt.equals("28") || code.deviceTypeSourceInt.equals("49")) {
                intent = new Intent(activity, AddScenceSensorActivity.class);
            } else if(code.deviceTypeSourceInt.equals("02") || code.deviceTypeSourceInt.equals("03") || code.deviceTypeSourceInt.equals("04") || code.deviceTypeSourceInt.equals("05") || code.deviceTypeSourceInt.equals("06") || code.deviceTypeSourceInt.equals("08") || code.deviceTypeSourceInt.equals("09") || code.deviceTypeSourceInt.equals("10") || code.deviceTypeSourceInt.equals("12") || code.deviceTypeSourceInt.equals("14") || code.deviceTypeSourceInt.equals("16") || code.deviceTypeSourceInt.equals("17") || code.deviceTypeSourceInt.equals("18") || code.deviceTypeSourceInt.equals("19") || code.deviceTypeSourceInt.equals("20") || code.deviceTypeSourceInt.equals("21") || code.deviceTypeSourceInt.equals("22") || code.deviceTypeSourceInt.equals("24") || code.deviceTypeSourceInt.equals("25") || code.deviceTypeSourceInt.equals("26") || code.deviceTypeSourceInt.equals("29") || code.deviceTypeSourceInt.equals("30") || code.deviceTypeSourceInt.equals("33") || code.deviceTypeSourceInt.equals("34") || code.deviceTypeSourceInt.equals("37") || code.deviceTypeSourceInt.equals("38") || code.deviceTypeSourceInt.equals("39") || code.deviceTypeSourceInt.equals("40") || code.deviceTypeSourceInt.equals("41") || code.deviceTypeSourceInt.equals("42") || code.deviceTypeSourceInt.equals("44") || code.deviceTypeSourceInt.equals("46") || code.deviceTypeSourceInt.equals("55") || code.deviceTypeSourceInt.equals("51") || code.deviceTypeSourceInt.equals("52") || code.deviceTypeSourceInt.equals("53") || code.deviceTypeSourceInt.equals("54") || code.deviceTypeSourceInt.equals("57") || code.deviceTypeSourceInt.equals("58") || code.deviceTypeSourceInt.equals("59") || code.deviceTypeSourceInt.equals("61") || code.deviceTypeSourceInt.equals("63") || code.deviceTypeSourceInt.equals("64") || code.deviceTypeSourceInt.equals("65") || code.deviceTypeSourceInt.equals("70") || code.deviceTypeSourceInt.equals("72")) {
                intent = new Intent(activity, AddSensorActivity.class);
            } else if(code.deviceTypeSourceInt.equals("47")) {
                intent = new Intent(activity, AddBgMusicSensorActivity.class);
            }
        } else {
            intent = new Intent(activity, AddLedActivity.class);
        }
        // When no screen matched, no event is posted and no screen starts; the close event is
        // posted before the new screen is launched.
        if(intent != null) {
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
            intent.putExtra("QRCodeInfo", code);
            // IsAdd true tells the target screen it was opened to add a device, not to edit one.
            intent.putExtra("IsAdd", true);
            activity.startActivity(intent);
        }
    }

}
