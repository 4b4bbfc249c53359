/*
 * Helpers for adding a camera. bindIpc builds an IpcInfomation from the serial number, name, time
 * zone and the current home's address id, sends it through an sdk_wrapper bind task and reports
 * the reply to an ActionCallBack. addWifiDms returns three localized choice labels.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.HomeBindIpc;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigLoadActivityAction {

    /**
     * 绑定摄像头
     *
     * @param context               上下文
     * @param timeZoneName          时区
     * @param serialNumber          摄像头序列号
     * @param ipcName               摄像头nanme
     * @param callBack              结果回调
     */
    public static void bindIpc(final Context context, final AppInfo appInfo, String timeZoneName, String serialNumber, String ipcName, final ActionCallBack callBack) {
        try {
            // A zone name containing "+" gives sign 1 and passes flag 0; anything else gives flag
            // 1. Every "GMT", "+" and "-" is then stripped, so "GMT+08:00" becomes "08:00" with
            // flag 0 and "GMT-05:30" becomes "05:30" with flag 1.
            int sign = timeZoneName.contains("+") ? 1 : 2;
            String str = timeZoneName;
            str = str.replace("GMT", "");
            str = str.replace("+", "");
            str = str.replace("-", "");
            int timeZoneOffset = DateTimeUtil.getDayTimeToLongToSecondByStr2(str, sign - 1);
            IpcInfomation infor = new IpcInfomation.Builder().ipc_serial_number(serialNumber).TimeZoneName(timeZoneName)
                    .TimeZoneOffset(timeZoneOffset).name(ipcName).address_id(appInfo.getCurrentHomeInfo().Address_id).
                            ipc_factory("ajb-ipc").build();
            // Exceptions thrown before the task is created, such as a null zone name or a null
            // current home, are caught below and reported as bind_ipc_fail without printing.
            sdk_wrapper.getInstance().new HomeBindIpcTask("", infor, new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    if (object != null) {
                        try {
                            HomeBindIpc data = (HomeBindIpc) object;
                            if (data.res == ErrorCode.ERR_OK) {
                                callBack.ok(null);
                            } else {
                                callBack.failed(MatchUtil.getErrorCode(data.res, context));
                            }
                            return null;
                        } catch (Exception e) {
                            // A failed cast is printed and falls through to bind_ipc_fail, the
                            // same as a null reply.
                            e.printStackTrace();
                        }
                    }
                    callBack.failed(context.getString(R.string.bind_ipc_fail));
                    return null;
                }
            });
        } catch (Exception e) {
            callBack.failed(context.getString(R.string.bind_ipc_fail));
        }
    }

    /**
     * 返回list方式选择
     */
    public static List<String> addWifiDms(Context context) {
        // Each call builds a new list with the labels in the order way 3, way 1, way 2.
        List<String> wifiDms = new ArrayList<>();
        wifiDms.add(context.getString(R.string.dms_way_3));
        wifiDms.add(context.getString(R.string.dms_way_1));
        wifiDms.add(context.getString(R.string.dms_way_2));
        return wifiDms;
    }

}
