/*
 * Changes the nickname on the server and in the local user record. modifyNick sends the new nick
 * together with the stored avatar URL and address. modifyLocalNick writes the nick into UserInfo
 * and saves it through DBManager on a CustomRunnable worker. It then posts
 * Constants.EventBus_ShowAvatarAndNick with the map from BaseActivityAction.getAvatarAndNickMap.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.EditHomeUserInfo;
import com.norvivik.sdk_wrapper;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class ModifyNickAction {
    public static void modifyNick(final AppInfo appInfo, final String nick, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new EditHomeUserInfoTask(appInfo.getUserInfo().getUserPicurl(), nick, appInfo.getUserInfo().getUserAddress(), new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        EditHomeUserInfo homeUserInfo = (com.norvivik.msgsmart.EditHomeUserInfo) result;
                        // A non-OK code also falls through to failed(null); unlike
                        // ModifyAddressAction, server errors are not mapped to text here.
                        if (homeUserInfo.res == ErrorCode.ERR_OK) {
                            actionCallBack.ok(null);
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                actionCallBack.failed(null);
                return null;
            }
        });
    }

    public static void modifyLocalNick(final Context context, final AppInfo appInfo, final String nick) {
        new CustomRunnable<>(new IThreadAction() {
            @Override
            public Object doInBackground() {
                appInfo.getUserInfo().setUserNickName(nick);
                DBManager.getInstance(context).insertOrReplaceLogonUserInfo(appInfo.getUserInfo());
                return null;
            }

            @Override
            public void returnForeground(Object result) {
                // Posted from returnForeground, after doInBackground has finished the save, so the
                // map is built from the already updated nickname.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ShowAvatarAndNick, BaseActivityAction.getAvatarAndNickMap(appInfo)));
            }

            @Override
            public void cancel() {

            }
        }).startAction();
    }
}
