/*
 * Sends central air-conditioning panel requests to the SDK, and converts between panel option
 * labels and their positions in resource string arrays. Each network method builds a task on the
 * sdk_wrapper singleton and passes an anonymous IDataAction. That callback's actionExecute takes
 * the response, compares res with ErrorCode.ERR_OK, and reports through ActionCallBack ok or
 * failed. After a successful add, edit or delete, the code posts an EventBus event carrying
 * Constants.EventBus_UpdateIndexApplianceLayout and then calls CommonAction.getRoom. The remaining
 * helpers read resource arrays and map indices to labels and labels back to indices.
 */
package com.welbefen.sh.utils.action;

import android.app.Activity;
import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ChildAirConditioning;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.AddHomeAppliance;
import com.norvivik.msgsmart.AppGetCentralAirConditioningStatus;
import com.norvivik.msgsmart.DelHomeAppliance;
import com.norvivik.msgsmart.EditHomeAppliance;
import com.norvivik.msgsmart.GetHomeAppliance;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 中央空调模块
 */
public class CenterAirConditionAction {
    /*功能：中央空调获取终端列表*/
    public static void loadAirConditionPanelList(final Context context, String account, String homeId, String subAccount, final ActionCallBack<List<SensorChildEntity>> callBack) {


        // The method returns nothing itself. The outcome reaches the caller only through callBack,
        // from inside actionExecute.
        sdk_wrapper.getInstance().new GetHomeApplianceTask(account, subAccount, homeId, new IDataAction() {
            @Override
            //功能：获取中央空调终端列表获取结果
            public Object actionExecute(Object resMsg) {
                // A null response skips the try block and ends in the loading_fail failure below.
                if (resMsg != null) {
                    // The catch also covers a response of another type and any exception thrown by
                    // callBack.ok or failed. In those cases control falls through, and failed is
                    // called with loading_fail.
                    try {
                        GetHomeAppliance res = (GetHomeAppliance) resMsg;
                        if (res.res == ErrorCode.ERR_OK) {
                            callBack.ok(res.home_appliances);
                        } else {
                            // A non-OK code is turned into a message by MatchUtil.getErrorCode,
                            // which uses context.
                            callBack.failed(MatchUtil.getErrorCode(res.res, context));
                        }
                        // This return keeps a handled response from reaching the generic failure
                        // call below.
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.loading_fail));
                return null;
            }
        });

    }

    /*功能：新增中央空调*/
    public static void addPanel(final Context context, String account, String subAccount, int mapId, String name, String mac, String areaId, int sceneType,
                                final ActionCallBack<String> callBack) {

        // Maps the arguments onto the entity: mapId becomes device_num, sceneType becomes
        // device_type, and areaId becomes roomid. The mac goes into the entity and is also passed
        // to the task on its own.
        SensorChildEntity item = new SensorChildEntity.Builder()
                .device_num(mapId)
                .device_name(name)
                .device_type(sceneType)
                .sensor_mac(mac)
                .roomid(areaId)
                .build();

        sdk_wrapper.getInstance().new AddHomeApplianceTask(account, mac, subAccount, item, new IDataAction() {
            @Override
            //功能：新增中央空调获取结果
            public Object actionExecute(Object object) {

                if (object != null) {
                    // No try block surrounds this cast, so a response of another type throws out
                    // of actionExecute and neither callback method runs.
                    AddHomeAppliance res = (AddHomeAppliance) object;
                    if (res.res == ErrorCode.ERR_OK) {
                        // callBack.ok runs before the EventBus event and the room reload, so the
                        // caller hears of success before either of them starts.
                        callBack.ok(context.getString(R.string.add_sucess));
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexApplianceLayout, null));
                        // Called with a null second argument after each successful change in this
                        // class.
                        CommonAction.getRoom(context, null);

                    } else {
                        // Server error codes are turned into messages through MatchUtil, unlike in
                        // editPanel and deletePanel.
                        callBack.failed(MatchUtil.getErrorCode(res.res, context));
                    }
                    return null;
                }
                // A null response gets the generic add_fail message.
                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }

    /*功能：修改中央空调*/
    public static void editPanel(final Context context, String account, String subAccount, String appId, String name, String map_id, String room_id, final ActionCallBack<String> callBack) {
        // Here map_id and room_id are Strings and are passed to the task separately, whereas
        // addPanel packs an int mapId into an entity.
        sdk_wrapper.getInstance().new EditHomeApplianceTask(account, subAccount, appId, name, map_id, room_id, new IDataAction() {
            @Override
            //功能：编辑终端获取结果
            public Object actionExecute(Object object) {
                if (object != null) {
                    EditHomeAppliance result = (EditHomeAppliance) object;
                    if (result.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.edit_successful));
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexApplianceLayout, null));
                        CommonAction.getRoom(context, null);
                    } else {
                        // Any non-OK code produces the same edit_fail text, so the server code is
                        // not shown to the user.
                        callBack.failed(context.getString(R.string.edit_fail));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.edit_fail));
                return null;
            }
        });
    }

    /*功能：删除中央空调*/
    public static void deletePanel(final Context context, String account, String subAccount, String mac, String homeApplianceId, final ActionCallBack<String> callBack) {
        // Takes both the mac and the appliance id. Success triggers the same event and room reload
        // as add and edit.
        sdk_wrapper.getInstance().new DelHomeApplianceTask(account, subAccount, mac, homeApplianceId, new IDataAction() {
            @Override
            //功能：获取中央空调删除获取结果
            public Object actionExecute(Object object) {
                if (object != null) {
                    DelHomeAppliance result = (DelHomeAppliance) object;
                    if (result.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.delete_sucess));
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexApplianceLayout, null));
                        CommonAction.getRoom(context, null);
                    } else {
                        // Any non-OK code produces the generic delete_fail text rather than a
                        // mapped message.
                        callBack.failed(context.getString(R.string.delete_fail));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.delete_fail));
                return null;
            }
        });
    }

    /*功能：获取中央空调终端的设置参数*/
    public static void loadPanelStatus(final Context context, final String account, String subAccount, String withhomeId, final ActionCallBack<HashMap<Integer, ChildAirConditioning>> callBack) {
        // The typed IDataAction hands actionExecute an AppGetCentralAirConditioningStatus
        // directly, so no cast is needed.
        sdk_wrapper.getInstance().new AppGetCentralAirConditioningStatusTask(account, subAccount, withhomeId, new IDataAction<AppGetCentralAirConditioningStatus>() {
            @Override
            public Object actionExecute(AppGetCentralAirConditioningStatus res) {
                if (res != null) {
                    if (res.res == ErrorCode.ERR_OK) {
                        // Panels are keyed by device_num. If two entries share a device_num, the
                        // later one replaces the earlier. For example, items with device_num 3, 5
                        // and 3 leave two keys, and key 3 holds the third item.
                        HashMap<Integer, ChildAirConditioning> map = new HashMap<Integer, ChildAirConditioning>();
                        // A null child list still counts as success, and callBack.ok receives an
                        // empty map.
                        if (res.child != null) {
                            for (ChildAirConditioning item : res.child) {
                                map.put(item.device_num, item);
                            }
                        }
                        callBack.ok(map);
                        return null;
                    }
                }
                // Both a null response and a non-OK code end here with loading_fail. The server
                // code is not mapped.
                callBack.failed(context.getString(R.string.loading_fail));
                return null;
            }
        });
    }

    //返回字符串数组
    public static String[] backStrArrCold(Activity activity) {
        // Each call reads the array from resources again, and the matching helpers below call
        // these repeatedly.
        return activity.getResources().getStringArray(R.array.center_air_condition_panel_model);
    }

    /**
     * Reads center_air_condition_panel_wind_speed. backWindSelection and the second group in
     * backCodePosition index into this array up to position 6.
     */
    public static String[] backStrArrWind(Activity activity) {
        return activity.getResources().getStringArray(R.array.center_air_condition_panel_wind_speed);
    }

    /**
     * Reads center_air_condition_panel_wind_model. backCodePosition probes this array at positions
     * 0 to 3.
     */
    public static String[] backStrArrWindSpeed(Activity activity) {
        return activity.getResources().getStringArray(R.array.center_air_condition_panel_wind_model);
    }

    /**
     * backCodePosition probes this array at positions 0 to 2.
     */
    public static String[] backStrArrHum(Activity activity) {
        return activity.getResources().getStringArray(R.array.center_air_condition_panel_humidity);
    }

    public static String[] backStrTime(Activity activity) {
        return activity.getResources().getStringArray(R.array.ac_time_setting);
    }

    public static String[] backAcStrArrWind(Activity activity) {
        return activity.getResources().getStringArray(R.array.ac_set_wind_speed);
    }

    /**
     * Private, and read only by backTiming.
     */
    private static String[] backAcTimeShow(Activity activity)
    {
        return activity.getResources().getStringArray(R.array.ac_time_show);
    }

    //装换Code位置
    public static int backCodePosition(String code, Activity activity) {
        // Stays -1 when nothing matches.
        int returnCode = -1;
        try {
            // Arrays are checked in a fixed order: backStrArrCold 0 to 4, backStrArrWind 0 to 6,
            // backStrArrWindSpeed 0 to 3, then backStrArrHum 0 to 2. The first equal label wins,
            // so a label found in two arrays returns its position in the earlier one. The result
            // is only a position, and the caller cannot tell which array matched. For example, a
            // code equal to backStrArrWind[2] that matches no cold entry returns 2.
            if (code.equals(backStrArrCold(activity)[0])) {
                returnCode = 0;
            } else if (code.equals(backStrArrCold(activity)[1])) {
                returnCode = 1;
            } else if (code.equals(backStrArrCold(activity)[2])) {
                returnCode = 2;
            } else if (code.equals(backStrArrCold(activity)[3])) {
                returnCode = 3;
            } else if (code.equals(backStrArrCold(activity)[4])) {
                returnCode = 4;
            } else if (code.equals(backStrArrWind(activity)[0])) {
                returnCode = 0;
            } else if (code.equals(backStrArrWind(activity)[1])) {
                returnCode = 1;
            } else if (code.equals(backStrArrWind(activity)[2])) {
                returnCode = 2;
            } else if (code.equals(backStrArrWind(activity)[3])) {
                returnCode = 3;
            } else if (code.equals(backStrArrWind(activity)[4])) {
                returnCode = 4;
            } else if (code.equals(backStrArrWind(activity)[5])) {
                returnCode = 5;
            } else if (code.equals(backStrArrWind(activity)[6])) {
                returnCode = 6;
            } else if (code.equals(backStrArrWindSpeed(activity)[0])) {
                returnCode = 0;
            } else if (code.equals(backStrArrWindSpeed(activity)[1])) {
                returnCode = 1;
            } else if (code.equals(backStrArrWindSpeed(activity)[2])) {
                returnCode = 2;
            } else if (code.equals(backStrArrWindSpeed(activity)[3])) {
                returnCode = 3;
            } else if (code.equals(backStrArrHum(activity)[0])) {
                returnCode = 0;
            } else if (code.equals(backStrArrHum(activity)[1])) {
                returnCode = 1;
            } else if (code.equals(backStrArrHum(activity)[2])) {
                returnCode = 2;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnCode;
    }

    //装换0-6为string
    public static String backWindSelection(int select, Activity activity) {
        // A select outside 0 to 6 leaves the empty string.
        String p = "";
        switch (select) {
            case 0:
                p = backStrArrWind(activity)[0];
                break;
            case 1:
                p = backStrArrWind(activity)[1];
                break;
            case 2:
                p = backStrArrWind(activity)[2];
                break;
            case 3:
                p = backStrArrWind(activity)[3];
                break;
            case 4:
                p = backStrArrWind(activity)[4];
                break;
            case 5:
                p = backStrArrWind(activity)[5];
                break;
            case 6:
                p = backStrArrWind(activity)[6];
                break;

        }
        return p;
    }

    //装换0-4为string
    public static String backPatterSelection(int position, Activity activity) {

        // A position outside 0 to 4 returns the empty string.
        String string = "";
        switch (position) {
            case 0:
                string = backStrArrCold(activity)[0];
                break;
            case 1:
                string = backStrArrCold(activity)[1];
                break;
            case 2:
                string = backStrArrCold(activity)[2];
                break;
            case 3:
                string = backStrArrCold(activity)[3];
                break;
            case 4:
                string = backStrArrCold(activity)[4];
                break;
        }
        return string;
    }

    public static List<String> sortList(String[] object) {
        // Keeps the array order unchanged. Arrays.asList gives a fixed-size view, so copying it
        // into an ArrayList returns a list the caller can add to or remove from.
        List<String> cold = Arrays.asList(object);
        return new ArrayList<String>(cold);
    }

    public static String backTiming(int timing, Activity activity) {
        String string = "";
        String[] strings;
        // The array is read once, before the switch.
        strings = backAcTimeShow(activity);
        // Timing values 0 to 34 return the entry at the same index, and any other value returns
        // the empty string. An array with fewer than 35 entries throws
        // ArrayIndexOutOfBoundsException for the missing indices, and this method does not catch
        // it.
        switch (timing) {
            case 0:
                string = strings[0];
                break;
            case 1:
                string = strings[1];
                break;
            case 2:
                string = strings[2];
                break;
            case 3:
                string = strings[3];
                break;
            case 4:
                string = strings[4];
                break;
            case 5:
                string = strings[5];
                break;
            case 6:
                string = strings[6];
                break;
            case 7:
                string = strings[7];
                break;
            case 8:
                string = strings[8];
                break;
            case 9:
                string = strings[9];
                break;
            case 10:
                string = strings[10];
                break;
            case 11:
                string = strings[11];
                break;
            case 12:
                string = strings[12];
                break;
            case 13:
                string = strings[13];
                break;
            case 14:
                string = strings[14];
                break;
            case 15:
                string = strings[15];
                break;
            case 16:
                string = strings[16];
                break;
            case 17:
                string = strings[17];
                break;
            case 18:
                string = strings[18];
                break;
            case 19:
                string = strings[19];
                break;
            case 20:
                string = strings[20];
                break;
            case 21:
                string = strings[21];
                break;
            case 22:
                string = strings[22];
                break;
            case 23:
                string = strings[23];
                break;
            case 24:
                string = strings[24];
                break;
            case 25:
                string = strings[25];
                break;
            case 26:
                string = strings[26];
                break;
            case 27:
                string = strings[27];
                break;
            case 28:
                string = strings[28];
                break;
            case 29:
                string = strings[29];
                break;
            case 30:
                string = strings[30];
                break;
            case 31:
                string = strings[31];
                break;
            case 32:
                string = strings[32];
                break;
            case 33:
                string = strings[33];
                break;
            case 34:
                string = strings[34];
                break;
        }
        return string;
    }
}
