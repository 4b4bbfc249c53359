/*
 * Changes the password and the avatar of the logged-in user. The avatar change has two stages:
 * uploadAvatar uploads the file on a CustomRunnable worker and takes the hosted URL from the
 * response text. Then, in the foreground step, modifyAvatar saves that URL on the server together
 * with the stored nickname and address. updateLocalUerInfoAvatar writes a URL into the UserInfo
 * held by AppInfo and is separate from the upload path.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.UploadFileUtil;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.UserChangePwd;
import com.norvivik.msgsmart.EditHomeUserInfo;
import com.norvivik.sdk_wrapper;

public class MyMsgActivityAction {
    public static void modifyPsw(final Context context, String oldPsw, String newPsw, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new UserChangePwdTask(oldPsw, newPsw, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {

                try {
                    if (result != null) {
                        UserChangePwd userChangePwd = (com.norvivik.msg.UserChangePwd) result;
                        if (userChangePwd.res == ErrorCode.ERR_OK) {
                            actionCallBack.ok(null);
                            return null;
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(userChangePwd.res, context));
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null reply or an exception gives failed(null), while server codes are mapped
                // through MatchUtil.
                actionCallBack.failed(null);
                return null;
            }
        });
    }

    public static void uploadAvatar(final Context context, final AppInfo appInfo, final String filePath, final String allPath, final ActionCallBack actionCallBack) {
        new CustomRunnable<>(new IThreadAction() {
            @Override
            public Object doInBackground() {
                String result = UploadFileUtil.upload(filePath, allPath);

                if (result != null) {
                    // Example: a response ending in "http_url=[/a/b.png]" splits into two parts
                    // and yields "/a/b.png" once the brackets are removed. A response with no
                    // marker, or with it twice, gives null and so upload_pic_fail.
                    String[] results = result.split("http_url=");
                    if (results.length == 2) {
                        if (!TextUtils.isEmpty(results[1])) {
                            return results[1].replace("[", "").replace("]", "");
                        }
                    }
                }
                return null;
            }

            @Override
            public void returnForeground(Object result) {
                if (result == null) {
                    actionCallBack.failed(context.getString(R.string.upload_pic_fail));
                } else {
                    // modifyAvatar reports on the same actionCallBack, so the caller gets one
                    // result covering both stages.
                    modifyAvatar(context, appInfo, result.toString(), actionCallBack);
                }
            }

            @Override
            public void cancel() {

            }
        }).startAction();
    }

    private static void modifyAvatar(final Context context, final AppInfo appInfo, final String serviceAvatarUrl, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new EditHomeUserInfoTask(serviceAvatarUrl, appInfo.getUserInfo().getUserNickName(), appInfo.getUserInfo().getUserAddress(), new IDataAction() {
            @Override
            public Object actionExecute(Object result) {

                try {
                    if (result != null) {
                        EditHomeUserInfo homeUserInfo = (com.norvivik.msgsmart.EditHomeUserInfo) result;
                        if (homeUserInfo.res == ErrorCode.ERR_OK) {
                            // ok receives the uploaded URL rather than the server reply.
                            actionCallBack.ok(serviceAvatarUrl);
                            return null;
                        } else {
                            // Here the server's ErrDesc text is passed directly instead of a
                            // MatchUtil message.
                            actionCallBack.failed(homeUserInfo.ErrDesc);
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                actionCallBack.failed(context.getString(R.string.upload_pic_fail));
                return null;
            }
        });
    }

    public static void updateLocalUerInfoAvatar(AppInfo appInfo, String avatarUrl) {
        // The same UserInfo object is changed and set back on AppInfo; nothing is written to
        // DBManager here.
        UserInfo userInfo = appInfo.getUserInfo();
        userInfo.setUserPicurl(avatarUrl);
        appInfo.setUserInfo(userInfo);
    }
}
