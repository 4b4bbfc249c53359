/*
 * Helpers for radiant floor heating, ventilation and panel devices: they send control and timing
 * commands, load timing and child-status data, and unpack packed status integers and saved timing
 * strings. Each network method hands a request to a task object from the SDK wrapper instance. The
 * reply comes back through an IDataAction and is turned into one ok or failed call on the caller's
 * ActionCallBack, with error codes mapped to text by MatchUtil. controlRadiantFloorHeating first
 * tries a LAN multicast to the device's IPC and falls back to the server only when no LAN IPC info
 * is known. A saved timing entry is a string of "&"-separated fields (switch, weekdays, time,
 * action value), which the split and ordering helpers read.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.R;
import com.welbefen.sh.bean.RadiantFloorModel;
import com.welbefen.sh.bean.VentilationModel;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.SensorChildStatus;
import com.norvivik.msgsmart.AppGetSensorChildStatus;
import com.norvivik.msgsmart.AppGetSensorEquipmentInfo;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.GetSensorChildEntityInfo;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadiantFloorHeatingAction {

    /**
     * 控制子设备
     * @param context
     * @param mParamDeviceEntites
     * @param callBack
     */
    public static void controlFloorHeatingAddTiming(final Context context, List<DeviceEntity> mParamDeviceEntites, final ActionCallBack callBack) {

        // Sends the whole list in one device action request, so success or failure is reported
        // once for all entities, not per entity.
        sdk_wrapper.getInstance().new DeviceActionTask(mParamDeviceEntites, new IDataAction<DeviceAction>() {
            @Override
            public Object actionExecute(DeviceAction deviceAction) {
                try {
                    if (deviceAction != null) {
                        // A request counts as successful only when the result code is OK and no
                        // device is listed as failed; a non-empty failed_device list is reported
                        // through the result code, even if that code is OK.
                        if (deviceAction.res == ErrorCode.ERR_OK && (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                            // Success carries no message, unlike the other control methods, which
                            // pass a localized success string.
                            callBack.ok(null);

                        } else {
                            callBack.failed(MatchUtil.getErrorCode(deviceAction.res, context));
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a null reply or on any exception in the try block, including one
                // thrown by the callback itself; the failure carries null instead of a message.
                callBack.failed(null);
                return null;
            }
        });

    }

    /**
     * 控制设备
     * @param appInfo
     * @param context
     * @param mParamDeviceEntite
     * @param callBack
     */
    public static void controlRadiantFloorHeating(AppInfo appInfo, final Context context, DeviceEntity mParamDeviceEntite, final ActionCallBack callBack){

        // Rebuilds a fresh entity from the listed fields only, so any field not copied here
        // (device_cfg, for example) is not sent, either over the LAN or through the server.
        final DeviceEntity mDeviceEntity = new DeviceEntity.Builder().
                Device_child(mParamDeviceEntite.Device_child).//子设备信息
                device_id(mParamDeviceEntite.device_id).//设备id
                device_name(mParamDeviceEntite.device_name).//设备名称
                device_type(mParamDeviceEntite.device_type).//设备类型
                sensor_mac(mParamDeviceEntite.sensor_mac).//传感器的mac地址
                ipc_id(mParamDeviceEntite.ipc_id).//所属IPC
                isipc(mParamDeviceEntite.isipc).//是否为智能设备
                ipc_production_id(mParamDeviceEntite.ipc_production_id).//所属IPC产品id
                device_status_type(mParamDeviceEntite.device_status_type).//当前设备状态类型
                device_status(mParamDeviceEntite.device_status).//当前设备状态值
                build();

        // A null result here means the IPC is not known on the local network, which makes the
        // multicast helper return false.
        final LANCommunication.IPCInfo ipcInfo = appInfo.getLanIpcInfo(mDeviceEntity.ipc_id);
        // The wrapper callback turns both results into strings with toString, so the LAN path
        // always passes String values to the caller.
        boolean ipcMutilcastCtl = sendMsgToIpcRadiantFloorHeating(context,ipcInfo, mDeviceEntity, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                callBack.ok(object.toString());
            }

            @Override
            public void failed(Object object) {
                callBack.failed(object.toString());
            }
        });

        // 局域网内找不到IPC时，通过服务端控制
        if (!ipcMutilcastCtl) {
            // Server fallback: the single rebuilt entity is wrapped in a one-element list, because
            // the device action task takes a list.
            List<DeviceEntity> mParamDeviceEntites = new ArrayList<DeviceEntity>();

            mParamDeviceEntites.add(mDeviceEntity);
            sdk_wrapper.getInstance().new DeviceActionTask(mParamDeviceEntites, new IDataAction<DeviceAction>() {

                @Override
                public Object actionExecute(DeviceAction deviceAction) {
                    if (deviceAction != null) {
                        if (deviceAction.res == ErrorCode.ERR_OK && (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                            // Unlike controlFloorHeatingAddTiming, this path has no try block, so
                            // an exception in the callback is not caught here.
                            callBack.ok(context.getString(R.string.control_sucess));

                        } else {
                            callBack.failed(MatchUtil.getErrorCode(deviceAction.res,context));
                        }
                        return null;
                    }
                    callBack.failed(context.getString(R.string.control_fail));
                    return null;
                }
            });
        }
    }

    /**
     * 通过局域网组播向IPC发送控制指令，没有IPC信息时返回false
     */
    private static boolean sendMsgToIpcRadiantFloorHeating(Context context,LANCommunication.IPCInfo ipcInfo, DeviceEntity
            mDeviceEntity, final ActionCallBack callBack) {

        // Returning false is the signal for the caller to use the server path instead.
        if (ipcInfo == null)
            return false;

        // Maps entity fields onto the LAN control message: device_status_type becomes act_type,
        // device_status becomes act_value, sensor_mac becomes sensor_id and ipc_id becomes
        // ipc_uuid.
        DeviceControl deviceControl = new DeviceControl.Builder().
                device_type(mDeviceEntity.device_type).//设备类型
                act_type(mDeviceEntity.device_status_type).//当前设备状态类型
                act_value(mDeviceEntity.device_status).//当前设备状态值
                is_ipc(mDeviceEntity.isipc).//是否为智能设备
                sensor_id(mDeviceEntity.sensor_mac).//传感器mac地址
                ipc_uuid(mDeviceEntity.ipc_id).//所属IPC UUID
                build();
        // Addressed by the IPC id from the LAN lookup, not by the entity's ipc_id, although the
        // message also carries the entity's ipc_id as ipc_uuid.
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcInfo.id, deviceControl, new
                IDataAction<byte[]>() {
                    @Override
                    public Object actionExecute(byte[] bytes) {

                        try {
                            if (bytes != null) {
                                // The reply bytes are expected to decode to a DeviceControl; a
                                // decode failure or a different message type throws and ends in
                                // the generic control failure below.
                                DeviceControl response = (DeviceControl) ProtoConvertor.decode(bytes);

                                if (response.err_resp == ErrorCode.ERR_OK) {
                                    callBack.ok(context.getString(R.string.control_sucess));
                                } else {
                                    callBack.failed(MatchUtil.getErrorCode(response.err_resp,context));
                                }

                                return null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Covers both a null reply and a failed decode or cast.
                        callBack.failed(context.getString(R.string.control_fail));
                        return null;
                    }
                });

        // True only means the multicast was issued; the actual result arrives later through the
        // callback, so the caller must not treat true as success.
        return true;
    }

    /**
     * 获取定时数据，按device_num为Key的MAP值
     * @param context
     * @param mSensorId
     */
    public static void loadRadiantFloorHeatingTiming(final Context context , final String mSensorId , final ActionCallBack<HashMap<Integer, List<String>>> callBack){

        // Loads the equipment info of one sensor and turns its children's saved timing lists into
        // a map keyed by child device_num.
        sdk_wrapper.getInstance().new AppGetSensorEquipmentInfoTask(mSensorId, new IDataAction<AppGetSensorEquipmentInfo>() {
            @Override
            public Object actionExecute(AppGetSensorEquipmentInfo appGetSensor) {
                try {
                    if (appGetSensor != null) {
                        if (appGetSensor.res == ErrorCode.ERR_OK) {

                            HashMap<Integer, List<String>> mrRadiantFloorMap = new HashMap<Integer, List<String>>();

                            // Only the first sensor in the reply is read; an empty sensor list
                            // throws here, is caught, and is reported as a loading failure.
                            if (appGetSensor.sensor_device_list.get(0).Device_child != null) {
                                for (SensorChildEntity entity : appGetSensor.sensor_device_list.get(0).Device_child) {
                                    // If two children share a device_num, the later one's
                                    // save_params replaces the earlier one's in the map.
                                    mrRadiantFloorMap.put(entity.device_num, entity.save_params);
                                }
                            }
                            // A sensor with no child list still succeeds, with an empty map.
                            callBack.ok(mrRadiantFloorMap);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appGetSensor.res, context));
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a null reply or on any exception, such as a missing sensor list.
                callBack.failed(context.getString(R.string.loading_fail));
                return null;
            }
        });

    }

    /**
     * 获取子设备状态，按device_num为key的MAP值
     * @param context
     * @param mIpcId
     * @param mSensorMac        传感器的mac地址
     * @param mDeviceTypeInt    设备类型
     * @param mIsIpc            是否为IPC
     * @param callBack
     */
    public static void loadRadiantFloorStatus(final Context context , String mIpcId , String mSensorMac ,
                                              final int mDeviceTypeInt ,boolean mIsIpc, final ActionCallBack<HashMap<Integer,SensorChildStatus>>
                                                      callBack){

        // Queries the child status of one sensor under an IPC; mIsIpc and the device type are
        // passed to the SDK unchanged.
        sdk_wrapper.getInstance().new AppGetSensorChildStatusTask(mIpcId, mSensorMac,
                mDeviceTypeInt, mIsIpc, new IDataAction<AppGetSensorChildStatus>() {
            @Override
            public Object actionExecute(AppGetSensorChildStatus appGetSensorChild) {
                if (appGetSensorChild != null) {
                    if (appGetSensorChild.res == ErrorCode.ERR_OK) {

                        HashMap<Integer,SensorChildStatus> map = new HashMap<Integer,SensorChildStatus>();

                        // A missing child status list yields an empty map, not a failure.
                        if(appGetSensorChild.childStatus != null){
                            for (SensorChildStatus status:appGetSensorChild.childStatus) {
                                // Keyed by device_num; a duplicate number keeps the last status
                                // seen.
                                map.put(status.device_num,status);
                            }
                        }
                        callBack.ok(map);
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appGetSensorChild.res,context));
                    }


                } else {
                    callBack.failed(context.getString(R.string.loading_fail));
                }
                return null;
            }
        });
    }

    /**
     * 获取定时设备状态
     * @param context
     * @param mParamVctEntity
     * @param callBack
     */
    public static void loadRadiantFloorTimingList(final Context context ,List<SensorChildEntity> mParamVctEntity , final ActionCallBack
            callBack){

        // Forwards the given child entities and returns the server's child list as received,
        // without turning it into a map.
        sdk_wrapper.getInstance().new GetSensorChildEntityInfoTask(mParamVctEntity, new IDataAction<GetSensorChildEntityInfo>() {
            @Override
            public Object actionExecute(GetSensorChildEntityInfo getSensorChildEntityInfo) {
                if (getSensorChildEntityInfo != null) {
                    try {
                        if (getSensorChildEntityInfo.res == ErrorCode.ERR_OK) {
                            callBack.ok(getSensorChildEntityInfo.sensorChilds);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(getSensorChildEntityInfo.res,context));

                        }

                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached on a null reply, or after an exception inside the try block.
                callBack.failed(context.getString(R.string.loading_fail));
                return null;
            }
        });
    }

    /**
     * 解析后退值 ，获得全部的开关
     * @param mStrParam    格式  总开关（1-开  0-关） & 星期（0|1|2|...） & 时分 & 操作值
     * @return
     */
    public static boolean spiltDateBackSwitch(String mStrParam){

        // Defaults to false, so a null string (exception caught) or a first field other than
        // exactly "1" both mean off.
        boolean switchStatic = false;
        try{

            String firstIndex[] = mStrParam.split("&");

            // For "1&1|3|&08:00&26" the first field is "1", so the result is true.
            if(firstIndex[0].equals("1")){
                switchStatic = true;
            }else{
                switchStatic = false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return switchStatic;

    }

    /**
     * 解析后退值 ，获得星期 值
     * @param mStrParam
     * @return
     */
    public static List<String> spiltDateBackWeek(String mStrParam){

        List<String> week = new ArrayList<String>();

        try{

            // A string with no "&" has no index 1, so the catch below returns an empty list.
            String firstIndex[] = mStrParam.split("&");
            // "1|5|" 前补 "|" 再按单个字符拆分，星期数字位于奇数下标
            String weekStr[] = ("|" + firstIndex[1]).split("");

            // Each read stops at the first index past the end of the array; the exception is
            // caught below, so the list keeps the days added before it, and only a full seven-day
            // entry reaches index 13.
            validateIsEmpty(weekStr[1], week);
            validateIsEmpty(weekStr[3], week);
            validateIsEmpty(weekStr[5], week);
            validateIsEmpty(weekStr[7], week);
            validateIsEmpty(weekStr[9], week);
            validateIsEmpty(weekStr[11], week);
            validateIsEmpty(weekStr[13], week);

        }catch (Exception e){
            e.printStackTrace();
        }
        return week;
    }

    /**
     * 解析后退值 ，获得时间
     * @param mStrParam
     * @return
     */
    public static String spiltDateBackTime(String mStrParam){

        String time = "";

        try{

            String firstIndex[] = mStrParam.split("&");

            // Third field, the time; for "1&0|6|&07:30&20" this returns "07:30", and a missing
            // field returns "".
            time = firstIndex[2];

            return time;



        }catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取操作值
     * @param mStrParam
     * @return
     */
    public static String spiltDateBackActValue(String mStrParam){

        String time = "";

        try{

            String firstIndex[] = mStrParam.split("&");

            // Fourth field, the action value; a string with fewer than four fields returns "".
            time = firstIndex[3];

            return time;
        }catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 解析设备开关
     * @param mSwitch
     * @return
     */
    public static boolean spiltBackDevSwitch(Integer mSwitch){

        // Reads bit 14 of the packed status; for 0x5A03 that bit is 1, so the result is true.
        Integer mDevSwitch = analysisDevSwitch(mSwitch);

        if(mDevSwitch == 1 ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 解析设定温度
     * @param mTem
     * @return
     */
    public static Integer spiltBackTem(Integer mTem){

        // Bits 8–13 of the packed status, giving a range of 0–63.
        return analysisSetTemperature(mTem);
    }

    /**
     * 判断字符串是否为空，如果为空就不加入集合
     * @param mStrParam
     * @param mList
     */
    private static void validateIsEmpty(String mStrParam , List<String> mList){

        // A null piece is skipped, so the caller's list only receives non-null strings.
        if(mStrParam != null){
            mList.add(mStrParam);
        }
    }


    /**
     * 解析房间号
     * @param value
     * @return
     */
    public static Integer analysisRoomNum(Integer value) {
        // Packed status layout read by these helpers: bits 0–7 room, 8–13 set temperature, 14
        // switch, 15 child lock; 0x5A03 gives room 3, temperature 26, switch 1, lock 0.
        return value & 0xff;
    }

    /**
     * 解析之前设定的温度
     * @param value
     * @return
     */
    public static int analysisSetTemperature(Integer value) {
        // For 0x5A03: shifting right by 8 gives 0x5A, and masking with 0x3f gives 0x1A, which is
        // 26.
        return (value >> 8) & 0x3f;
    }

    /**
     * 解析设备开关
     * @param value
     * @return
     */
    public static Integer analysisDevSwitch(Integer value) {
        // For 0x5A03 (23043) shifting right by 14 gives 1, so the switch is on.
        return (value >> 14) & 0x01;
    }

    /**
     * 解析子控锁
     * @param value
     * @return
     */
    public static Integer analysisChildLockSwitch(Integer value) {
        // For 0x5A03 bit 15 is 0, so the lock is off.
        return (value >> 15) & 0x01;
    }

    /**
     * 把星期选择的map转换成0|1|...|格式的字符串
     * @param valueMap
     * @return
     */
    public static StringBuilder convertDayOfWeekList(ArrayMap<Integer, Boolean> valueMap ){

        // Builds the weekday field of a saved timing string; for {1: true, 3: false, 5: true} the
        // result is "1|5|".
        StringBuilder week = new StringBuilder();

        // Days are appended in the map's iteration order, and each chosen day is followed by "|",
        // including the last one.
        for (Map.Entry entry :valueMap.entrySet()){

            // Keys are read through toString and parseInt, so keys outside 0–6 match no case and
            // are ignored.
            switch (Integer.parseInt( entry.getKey().toString() )){

                case 0 ://周日

                    if((Boolean)entry.getValue()){
                        week.append("0");
                        week.append("|");
                    }
                    break;

                case 1 ://周一

                    if((Boolean)entry.getValue()){
                        week.append("1");
                        week.append("|");
                    }
                    break;

                case 2 ://周二

                    if((Boolean)entry.getValue()){
                        week.append("2");
                        week.append("|");
                    }
                    break;

                case 3 ://周三

                    if((Boolean)entry.getValue()){
                        week.append("3");
                        week.append("|");
                    }
                    break;

                case 4 ://周四

                    if((Boolean)entry.getValue()){
                        week.append("4");
                        week.append("|");
                    }
                    break;

                case 5 ://周五

                    if((Boolean)entry.getValue()){
                        week.append("5");
                        week.append("|");
                    }
                    break;

                case 6 ://周六

                    if((Boolean)entry.getValue()){
                        week.append("6");
                        week.append("|");
                    }
                    break;
            }

        }
        return week;
    }

    /**
     * 把星期字符串列表转换成0|1|...|格式的字符串
     * @param mListWeek
     * @return
     */
    public static StringBuilder analysisDayOfWeekList(List<String> mListWeek) {

        StringBuilder mBuldWeek = new StringBuilder();

        // Keeps the list's order and drops any value other than "0" to "6"; ["5", "x", "1"] gives
        // "5|1|".
        for(final String mStrWeek:mListWeek){
            if(mStrWeek.equals("0")){
                mBuldWeek.append("0");
                mBuldWeek.append("|");
            }else if(mStrWeek.equals("1")){
                mBuldWeek.append("1");
                mBuldWeek.append("|");

            }else if(mStrWeek.equals("2")){
                mBuldWeek.append("2");
                mBuldWeek.append("|");

            }else if(mStrWeek.equals("3")){
                mBuldWeek.append("3");
                mBuldWeek.append("|");

            }else if(mStrWeek.equals("4")){
                mBuldWeek.append("4");
                mBuldWeek.append("|");

            }else if(mStrWeek.equals("5")){
                mBuldWeek.append("5");
                mBuldWeek.append("|");
            }else if(mStrWeek.equals("6")){
                mBuldWeek.append("6");
                mBuldWeek.append("|");
            }
        }

        return mBuldWeek;
    }

    /**
     * 往子设备中添加信息
     * @param mSensorChildEntity    子设备信息
     * @param mListDateBack
     * @param mParamAppSensorInfo   父设备信息
     * @return
     */
    public static DeviceEntity addDeviceEntity(SensorChildEntity mSensorChildEntity,List<String> mListDateBack ,AppSensorInfo mParamAppSensorInfo){

        // Puts the given timing list into a copy of one child and wraps it as the only child of a
        // parent entity taken from the sensor info.
        List<SensorChildEntity> mListChildEntity = new ArrayList<SensorChildEntity>();

        // The child is rebuilt through its builder with only save_params replaced, so the caller's
        // child object is left as it is.
        SensorChildEntity mChildEntity = mSensorChildEntity.newBuilder().
                save_params(mListDateBack).
                build();

        mListChildEntity.add(mChildEntity);

        // The parent is always marked as not an IPC device; name, status and status type are not
        // set here.
        return new DeviceEntity.Builder().
                device_id(mParamAppSensorInfo.sensor_id).//设备id
                sensor_mac(mParamAppSensorInfo.serial_number).//传感器序列号
                device_type(mParamAppSensorInfo.type.getValue()).
                isipc(false).//是否为智能设备
                ipc_id(mParamAppSensorInfo.ipc_uuid).//所属IPC UUID
                Device_child(mListChildEntity).
                build();
    }

    /**
     * 按一天中的时间排序
     * @param mParamDate
     * @return
     */
    public static List<RadiantFloorModel> orderingInTime(List<RadiantFloorModel> mParamDate){

        List<RadiantFloorModel> mListDate = mParamDate;
        // Sorts the given list in place and returns the same list object, ordered by the natural
        // order of each model's time value.
        Collections.sort(mListDate, new Comparator<RadiantFloorModel>() {
            @Override
            public int compare(RadiantFloorModel model, RadiantFloorModel t1) {

                return model.getTime().compareTo(t1.getTime());
            }
        });

        return mListDate;
    }

    /**
     * 把保存的定时参数按其中的时间排序
     * @param mParamDate
     * @return
     */
    public static List<String> orderingInTimeSaveParams(List<String> mParamDate){
        List<String> mListDate = mParamDate;

        // Sorts the caller's list in place by the time field of each saved string; a string with
        // no time field compares as "", so it sorts first.
        Collections.sort(mListDate, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Times are compared as strings, so they order by clock time only when they have
                // the same zero-padded form, such as "09:30" before "10:00".
                return spiltDateBackTime(lhs).compareTo(spiltDateBackTime(rhs));
            }
        });

        return mListDate;
    }

    /**
     * 用于验证重复
     * @param mParamHourMinute
     * @param mListDateBack
     * @return
     */
    public static boolean validateRepeatTime(String mParamHourMinute , List<String> mListDateBack){
        boolean isOk = false;

        // 检查该时间是否已存在于已有的定时中
        for(final String strDateBack:mListDateBack){

            // A saved entry with no time field gives "", so it matches only an empty requested
            // time.
            String mHourAndMinute = spiltDateBackTime(strDateBack);

            // Returns true on the first saved entry whose time equals the requested one; an empty
            // list gives false, meaning no duplicate.
            if(mHourAndMinute.equals(mParamHourMinute)){
                isOk = true;
                return isOk;
            }
        }


        return  isOk;
    }

    /**
     * 解析当前亮度，取低8位
     * @param mBrightness
     * @return
     */
    public static Integer analysisCurrentBrightness(Integer mBrightness) {
        // Low byte only; 0x1234 gives 0x34, which is 52.
        return mBrightness & 0xff;
    }

    /**
     * 解析设定的亮度，取低8位
     * @param mBrightness
     * @return
     */
    public static Integer analysisSetBrightness(Integer mBrightness) {
        return mBrightness & 0xff;
    }

    /**
     * 解析延时时间值   从第8位到第23位，一共16位的数据
     * @param value
     * @return
     */
    public static Integer analysisDelayTime(Integer value) {
        // Bits 8–23; for 0x00ABCD12 the result is 0xABCD, which is 43981.
        return (value >> 8) & 0xffff;
    }

    /**
     * 解析换气设备编码值   从第0位到第7位，一共8位的数据
     * @param value
     * @return
     */
    public static Integer analysisVentilationNum(Integer value) {
        return value & 0xff;
    }

    /**
     * 解析换气设备开关值   从第8位到第15位，一共8位的数据
     * @param value
     * @return
     */
    public static Integer analysisVentilationSwitch(Integer value) {
        return (value >> 8) & 0xff;
    }

    /**
     * 解析换气设备模式值   从第16位到第23位，一共8位的数据
     * @param value
     * @return
     */
    public static Integer analysisVentilationMode(Integer value) {
        return (value >> 16) & 0xff;
    }

    /**
     * 解析换气设备风速   从第24位到第31位，一共8位的数据
     * @param value
     * @return
     */
    public static Integer analysisVentilationWindSpeed(Integer value) {
        // The mask removes the sign bits that the right shift carries over, so a value with bit 31
        // set still gives 0–255.
        return (value >> 24) & 0xff;
    }

    /**
     * 解析后退模式
     * @param mMode
     * @return
     */
    public static Integer spiltBackMode(Integer mMode){

        // Returns bits 16–23, the mode byte.
        return analysisVentilationMode(mMode);
    }

    /**
     * 解析后退风速
     * @param mWindSpeedInteger
     * @return
     */
    public static Integer spiltBackWindSpeed(Integer mWindSpeedInteger){

        return analysisVentilationWindSpeed(mWindSpeedInteger);
    }

    /**
     * 解析后退设备开关
     * @param mSwitch
     * @return
     */
    public static boolean spiltBackVentilationSwitch(Integer mSwitch){

        Integer mDevSwitch = analysisVentilationSwitch(mSwitch);

        // True only when the switch byte is exactly 1; a switch byte of 2 gives false.
        if(mDevSwitch == 1 ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 按一天中的时间排序
     * @param mParamDate
     * @return
     */
    public static List<VentilationModel> orderingVentilationInTime(List<VentilationModel> mParamDate){

        List<VentilationModel> mListDate = mParamDate;
        // Same in-place sort as orderingInTime, for ventilation models.
        Collections.sort(mListDate, new Comparator<VentilationModel>() {
            @Override
            public int compare(VentilationModel model, VentilationModel t1) {

                return model.getTime().compareTo(t1.getTime());
            }
        });

        return mListDate;
    }

    /**
     * 把保存的定时参数按其中的时间排序
     * @param mParamDate
     * @return
     */
    public static List<String> orderingVentilationInTimeSaveParams(List<String> mParamDate){
        List<String> mListDate = mParamDate;

        // Same in-place ordering by saved time string as orderingInTimeSaveParams.
        Collections.sort(mListDate, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return spiltDateBackTime(lhs).compareTo(spiltDateBackTime(rhs));
            }
        });

        return mListDate;
    }

    public static void setInfraredPanel(final AppInfo appInfo, DeviceEntity mParamVHAItem, final ActionCallBack callBack) {

        // Unlike controlRadiantFloorHeating, this copy also carries device_cfg. The request always
        // goes through the server and never tries the LAN multicast.
        DeviceEntity mDeviceEntity = new DeviceEntity.Builder().
                Device_child(mParamVHAItem.Device_child).//子设备信息
                device_id(mParamVHAItem.device_id).//设备id
                device_name(mParamVHAItem.device_name).//设备名称
                device_type(mParamVHAItem.device_type).//设备类型
                sensor_mac(mParamVHAItem.sensor_mac).//传感器的mac地址
                ipc_id(mParamVHAItem.ipc_id).//所属IPC
                isipc(mParamVHAItem.isipc).//是否为智能设备
                ipc_production_id(mParamVHAItem.ipc_production_id).//所属IPC产品id
                device_status_type(mParamVHAItem.device_status_type).//当前设备状态类型
                device_cfg(mParamVHAItem.device_cfg).
                device_status(mParamVHAItem.device_status).//当前设备状态值
                build();

        List<DeviceEntity> mParamDeviceEntites = new ArrayList<DeviceEntity>();

        mParamDeviceEntites.add(mDeviceEntity);
        sdk_wrapper.getInstance().new DeviceActionTask(mParamDeviceEntites, new IDataAction<DeviceAction>() {

            @Override
            public Object actionExecute(DeviceAction deviceAction) {
                if (deviceAction != null) {
                    if (deviceAction.res == ErrorCode.ERR_OK && (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                        // Messages are resolved from the application's base context, since this
                        // method takes no Context parameter.
                        callBack.ok(appInfo.getBaseContext().getString(R.string.setting_sucess));

                    } else {
                        callBack.failed(MatchUtil.getErrorCode(deviceAction.res,appInfo.getBaseContext()));
                    }
                    return null;
                }
                callBack.failed(appInfo.getBaseContext().getString(R.string.setting_fail));
                return null;
            }
        });
    }
}
