/*
 * Updates the user's address on the server and, separately, in the local user record.
 * modifyAddress resends the stored avatar URL and nickname from AppInfo together with the new
 * address, since EditHomeUserInfoTask takes all three values. modifyLocalAddress changes the
 * in-memory UserInfo and saves it with DBManager on a CustomRunnable worker. The two methods do
 * not call each other.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.EditHomeUserInfo;
import com.norvivik.sdk_wrapper;

public class ModifyAddressAction {
    public static void modifyAddress(final Context context, final AppInfo appInfo, final String address, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new EditHomeUserInfoTask(appInfo.getUserInfo().getUserPicurl(), appInfo.getUserInfo().getUserNickName(), address, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        EditHomeUserInfo homeUserInfo = (com.norvivik.msgsmart.EditHomeUserInfo) result;
                        if (homeUserInfo.res == ErrorCode.ERR_OK) {
                            actionCallBack.ok(null);
                            return null;
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(homeUserInfo.res, context));
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // failed(null) carries no message for a null reply or an exception, unlike server
                // errors, which are mapped by MatchUtil.
                actionCallBack.failed(null);
                return null;
            }
        });
    }

    public static void modifyLocalAddress(final Context context, final AppInfo appInfo, final String address) {
        new CustomRunnable<>(new IThreadAction() {
            @Override
            public Object doInBackground() {
                // The in-memory UserInfo changes before the save, so it stays updated even if the
                // database write throws.
                appInfo.getUserInfo().setUserAddress(address);
                DBManager.getInstance(context).insertOrReplaceLogonUserInfo(appInfo.getUserInfo());
                return null;
            }

            // No foreground work or callback follows the save.
            @Override
            public void returnForeground(Object result) {

            }

            @Override
            public void cancel() {

            }
        }).startAction();
    }
}
