/*
 * Helpers for the profile screen that read user data and change the current home's authorization
 * over the SDK. Two readers pull fields out of an untyped HashMap, and two predicates inspect the
 * current home held by AppInfo. The network methods update that shared AppInfo on success: they
 * rebuild the current AddressInfo through its builder, make it current, and swap it into a copied
 * address list by Address_id. cancelAuthorization also writes a LocalAddressInfo row through
 * DBManager, and each network reply ends in an ActionCallBack call with a localized message.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.LocalAddressInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.Address_OpPointInfomation;
import com.norvivik.msg.DelAddressOpPoint;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IsPush;
import com.norvivik.msgsmart.SetOpAVswitch;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragmentAction {
    /**
     * A null argument gives an empty string, but a map without the AvatarUrl key gives null.
     */
    public static String getAvatarUrl(Object obj) {
        String url = "";
        if (obj == null) {
            return url;
        }
        // A non-HashMap argument throws ClassCastException; nothing here catches it.
        HashMap<String, Object> hashMap = (HashMap) obj;
        return (String) hashMap.get("AvatarUrl");
    }

    /**
     * Same contract as getAvatarUrl, reading the Nick key.
     */
    public static String getNick(Object obj) {
        String nick = "";
        if (obj == null) {
            return nick;
        }
        HashMap<String, Object> hashMap = (HashMap) obj;
        return (String) hashMap.get("Nick");
    }

    /**
     * True only when the current home has op_pointinfo with a non-empty op_point_id. A null
     * appInfo or any other exception yields false.
     */
    public static boolean isGranted(AppInfo appInfo) {
        try {
            if (appInfo.getCurrentHomeInfo() != null) {
                Address_OpPointInfomation info = appInfo.getCurrentHomeInfo().op_pointinfo;
                if (info != null && !TextUtils.isEmpty(info.op_point_id)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reads av_switch of the current home; a missing home or an exception means false.
     */
    public static boolean isAvAuthority(AppInfo appInfo) {
        try {
            if (null != appInfo.getCurrentHomeInfo() && appInfo.getCurrentHomeInfo().av_switch) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static void cancelAuthorization(final Context context, final AppInfo appInfo, final ActionCallBack actionCallBack) {
        // getCurrentHomeInfo() is dereferenced before the task is built, so a current home must be
        // set when this is called.
        sdk_wrapper.getInstance().new DelAddressOpPointTask(appInfo.getCurrentHomeInfo().Address_id, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {

                try {
                    DelAddressOpPoint opPoint = (com.norvivik.msg.DelAddressOpPoint) result;

                    if (opPoint.res == ErrorCode.ERR_OK) {

                        // The copy has op_pointinfo cleared and av_switch false, so afterwards
                        // isGranted and isAvAuthority both return false for this home.
                        AddressInfo addressInfo = appInfo.getCurrentHomeInfo().newBuilder()
                                .op_pointinfo(null)
                                .av_switch(false)
                                .build();
                        appInfo.setCurrentHomeInfo(addressInfo);

                        // The local row uses Address_id as both its _id and its address id and is
                        // tied to the user's mobile. A null last_scence_id is stored as an empty
                        // string.
                        LocalAddressInfo localAddressInfo = new LocalAddressInfo();
                        localAddressInfo.set_id(addressInfo.Address_id);
                        localAddressInfo.setAddress_id(addressInfo.Address_id);
                        localAddressInfo.setName(addressInfo.name);
                        localAddressInfo.setUserMobile(appInfo.getUserInfo().getMobile());
                        localAddressInfo.setLastSceneId(addressInfo.last_scence_id == null ? "" : addressInfo.last_scence_id);
                        DBManager.getInstance(context).insertLocalAddressInfo(localAddressInfo);

                        List<AddressInfo> addressInfos = new ArrayList<>();
                        // Builds a new list instead of editing the old one: the entry whose
                        // Address_id matches is replaced by the rebuilt copy, and the others are
                        // kept in order.
                        for (AddressInfo addressInfo1 : appInfo.getAddressInfos()) {
                            if (addressInfo1.Address_id.equals(addressInfo.Address_id)) {
                                addressInfo1 = addressInfo;
                            }
                            addressInfos.add(addressInfo1);
                        }
                        appInfo.setAddressInfos(addressInfos);

                        actionCallBack.ok(context.getString(R.string.cancel_grant_success));
                        return null;
                    } else {
                        actionCallBack.failed(MatchUtil.getErrorCode(opPoint.res, context));
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    actionCallBack.failed(context.getString(R.string.cancel_grant_fail));
                    return null;
                }
            }
        });
    }

    /**
     * av授权or 取消授权
     */
    public static void avSwitch(final Context context,  final AppInfo appInfo,String addressId, final boolean isGrant, final ActionCallBack actionCallBack) {
        // addressId is what the server receives, while the local update below always rebuilds the
        // current home. The two agree only when addressId is the current home's id.
        sdk_wrapper.getInstance().new SetOpAVswitchTask(addressId, isGrant, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    SetOpAVswitch setOpAVswitch = (com.norvivik.msgsmart.SetOpAVswitch) result;

                    if (setOpAVswitch.res == ErrorCode.ERR_OK) {

                        AddressInfo addressInfo = appInfo.getCurrentHomeInfo().newBuilder().av_switch(isGrant).build();
                        appInfo.setCurrentHomeInfo(addressInfo);

                        List<AddressInfo> addressInfos = new ArrayList<>();
                        for (AddressInfo addressInfo1 : appInfo.getAddressInfos()) {
                            if (addressInfo1.Address_id.equals(addressInfo.Address_id)) {
                                addressInfo1 = addressInfo;
                            }
                            addressInfos.add(addressInfo1);
                        }
                        appInfo.setAddressInfos(addressInfos);

                        // The message follows the direction: isGrant true reports grant_success,
                        // false reports cancel_grant_success. The catch below picks grant_fail or
                        // cancel_grant_fail the same way.
                        actionCallBack.ok(context.getString(isGrant ? R.string.grant_success : R.string.cancel_grant_success));
                    } else {
                        actionCallBack.failed(MatchUtil.getErrorCode(setOpAVswitch.res, context));
                        return null;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    actionCallBack.failed(context.getString(isGrant ? R.string.grant_fail : R.string.cancel_grant_fail));
                }
                return null;
            }
        });
    }

    /**
     * Sends the push preference; an OK reply reports setting_sucess, while a null reply or an
     * exception reports setting_fail.
     */
    public static void setUserPush(final Context context, boolean isPush, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new IsPushTask(isPush, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {

                try {
                    if (result != null) {
                        // This local IsPush reply shadows the boolean parameter, which is not read
                        // inside actionExecute.
                        IsPush isPush = (com.norvivik.msg.IsPush) result;

                        if (isPush.res == ErrorCode.ERR_OK) {
                            actionCallBack.ok(context.getString(R.string.setting_sucess));
                            return null;
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(isPush.res, context));
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                actionCallBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }
}
