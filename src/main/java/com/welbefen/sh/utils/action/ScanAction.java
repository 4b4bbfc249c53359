/*
 * Parses scanned QR text and acts on the result. Grant codes are four-field arrays. Device codes
 * are either six-field arrays or a single 10- or 18-character string whose first two characters
 * are the type. A grant request goes to the server for the current home, and on success the home
 * is updated in app state, in the local database and in the app's address list. Other helpers
 * check whether an IPC serial belongs to one of the user's addresses, whether a permission is
 * granted, and whether an IPC and sensor pair is bound.
 */
package com.welbefen.sh.utils.action;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.LruCache;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.LocalAddressInfo;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AddressOpPoint;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.AppCheckDeviceStatus;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码结果解析：授权码由 norvivik、point、编号、名称 四段组成
 */
public class ScanAction {

    /**
     * 解析授权码
     *
     * @param strings
     * @return
     */
    public static LruCache analyzeGrantCode(String[] strings) {
        if (strings == null)
            return null;

        // Only an array of exactly four fields with the fixed first two tags is accepted; anything
        // else returns null.
        if (strings.length != 4 || !strings[0].equals("norvivik") || !strings[1].equals("point"))
            return null;

        // The capacity of 2 holds exactly the two entries stored below.
        LruCache lruCache = new LruCache(2);
        lruCache.put("PointNum", strings[2]);
        lruCache.put("PointName", strings[3]);
        return lruCache;
    }

    /**
     * 解析设备二维码
     *
     * @param strings
     * @return
     */
    public static QRCodeInfo analyzeDeviceCode(String[] strings) {
        if (strings == null)
            return null;

        // Any array length other than six returns null.
        if (strings.length != 6)
            return null;

        QRCodeInfo codeInfo = new QRCodeInfo();
        codeInfo.deviceTypeSourceInt = strings[1];
        // For type codes 01, 35, 36 and 50 the id is read from the third field; for every other
        // type it is read from the fourth.
        codeInfo.deviceId = !strings[1].equals("01") && !strings[1].equals("35") && !strings[1].equals("36") && !strings[1].equals("50") ? strings[3] /*新的二维码*/ : strings[2] /*旧的二维码*/;
        // Only this combined value is trimmed; deviceId keeps any surrounding spaces, so type "12"
        // with id " ab " gives deviceNum "12ab".
        codeInfo.deviceNum = codeInfo.deviceTypeSourceInt + codeInfo.deviceId.trim();
        return codeInfo;
    }

    /**
     * There is no null check here, unlike the array overload, so a null string throws.
     */
    public static QRCodeInfo analyzeDeviceCode(String str) {
        /*2位设备类型+设备ID*/
        if (str.length() != 18 /*新的二维码*/ && str.length() != 10 /*旧的二维码*/)
            return null;

        QRCodeInfo codeInfo = new QRCodeInfo();
        codeInfo.deviceTypeSourceInt = str.substring(0, 2);
        // The id is the remaining 8 or 16 characters, lowercased; "12ABCDEF01" gives type "12" and
        // id "abcdef01".
        codeInfo.deviceId = str.substring(2).toLowerCase();
        return codeInfo;
    }

    public static void toGrant(final Context context, String addressPointQrCodeId, final ActionCallBack callBack) {
        // The context must be an Activity whose Application is an AppInfo, or this cast throws.
        final AppInfo appInfo = ((AppInfo) ((Activity) context).getApplication());
        // Without a current home there is no address id to send, so the method fails at once,
        // without a request.
        if (appInfo.getCurrentHomeInfo() == null) {
            callBack.failed(context.getString(R.string.grant_fail));
            return;
        }

        sdk_wrapper.getInstance().new AddressOpPointTask(appInfo.getCurrentHomeInfo().Address_id, addressPointQrCodeId, new IDataAction<AddressOpPoint>() {
            @Override
            public Object actionExecute(AddressOpPoint addressOpPoint) {
                try {
                    // A null reply throws here, which the catch below turns into a grant failure.
                    if (addressOpPoint.res == ErrorCode.ERR_OK) {
                        // Copies the current home with only the returned operation-point info
                        // replaced, then makes the copy the current home.
                        AddressInfo mAddrInfo = appInfo.getCurrentHomeInfo().newBuilder().op_pointinfo(addressOpPoint.op_pointinfo).build();
                        appInfo.setCurrentHomeInfo(mAddrInfo);
                        LocalAddressInfo localAddressInfo = new LocalAddressInfo();
                        localAddressInfo.set_id(mAddrInfo.Address_id);
                        localAddressInfo.setAddress_id(mAddrInfo.Address_id);
                        localAddressInfo.setName(mAddrInfo.name);
                        localAddressInfo.setUserMobile(appInfo.getUserInfo().getMobile());
                        localAddressInfo.setLastSceneId(mAddrInfo.last_scence_id == null ? "" : mAddrInfo.last_scence_id);
                        // The address id is stored both as the record id and as the address id; a
                        // null last scene id is saved as "".
                        DBManager.getInstance(appInfo.getApplicationContext()).insertLocalAddressInfo(localAddressInfo);

                        List<AddressInfo> mAddressLst = new ArrayList<AddressInfo>();
                        // Builds a new list in which the entry with the same address id is swapped
                        // for the updated home, so the list stays in step with the current home.
                        for (AddressInfo info : appInfo.getAddressInfos()) {
                            if (info.Address_id.equals(mAddrInfo.Address_id))
                                info = mAddrInfo;
                            mAddressLst.add(info);
                        }
                        appInfo.setAddressInfos(mAddressLst);
                        callBack.ok(context.getString(R.string.grant_success));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(addressOpPoint.res, context));
                    }
                    return null;

                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(context.getString(R.string.grant_fail));
                    return null;
                }
            }
        });
    }

    public static boolean isBindedOfMe(AppInfo appInfo, String ipcSN) {
        try {
            // The stored serial is lowercased but ipcSN is not, so only a lowercase ipcSN can
            // match; "ABC1" never matches. A null address list or null IPC list throws, is caught,
            // and gives false.
            for (AddressInfo addressInfo : appInfo.getAddressInfos())
                for (int i = 0; i < addressInfo.ipcs.size(); i++)
                    if (ipcSN.equals(addressInfo.ipcs.get(i).ipc_serial_number.toLowerCase()))
                        return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isCamPermissionOpened(Context context, String permission) {
        try {
            int result = ActivityCompat.checkSelfPermission(context, permission);
            return result == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            // If the permission check throws, the method reports the permission as granted.
            return true;
        }
    }

    public static void getIpcAndSensorIsBind(final Context context, String ipcSerialNumber,String sensorMac, final ActionCallBack callBack){
        sdk_wrapper.getInstance().new AppCheckDeviceStatusTask(ipcSerialNumber, sensorMac,new IDataAction<AppCheckDeviceStatus>() {
            @Override
            public Object actionExecute(AppCheckDeviceStatus appCheckDeviceStatus) {
                if (appCheckDeviceStatus != null) {
                    try {
                        if (appCheckDeviceStatus.res == ErrorCode.ERR_OK) {

                            // On success the callback receives the bind flag from the reply as it
                            // is, not a message string.
                            callBack.ok(appCheckDeviceStatus.is_bind);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appCheckDeviceStatus.res, context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(context.getString(R.string.add_fail));
                        return null;
                    }

                } else {
                    callBack.failed(context.getString(R.string.add_fail));
                }
                return null;
            }

        });
    }

}
