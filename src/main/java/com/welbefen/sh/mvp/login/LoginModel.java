/*
 * Implements the data side of login. It checks the network and asks the server for version info.
 * It then either reports a forced upgrade or builds an SDK login task, whose result returns
 * through the IDataAction the presenter supplied and is turned into app-wide user state. Every
 * outcome goes back only through presenter callbacks. mAppVersionInfo is set only when a forced
 * upgrade is found, so checkAppUpdateAndLogin must run before startUpdateApp does anything.
 * mDownloadService marks a started download, and mHomeLoginTask is what stopLoginAction
 * interrupts. dealLoginResult casts mContext to Activity.
 */
package com.welbefen.sh.mvp.login;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.bean.UserLogined;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.service.DownloadService;
import com.welbefen.sh.utils.ApkInfoUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.TimeZoneUtil;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.api.ReqUtil;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.config;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.LangType;
import com.norvivik.msgsmart.HomeUserLogin;
import com.norvivik.sdk_wrapper;

import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModel implements LoginContract.LoginModelImgl {

    private Context mContext;
    /**
     * Non-null only after the version check demanded an upgrade; startUpdateApp does nothing while
     * it is null.
     */
    private VersionInfo mAppVersionInfo;
    private LoginContract.LoginPresenterImpl mPresenterImpl;
    /**
     * Latest login task built by login(); null before the first attempt. stopLoginAction
     * interrupts it.
     */
    private sdk_wrapper.HomeUserLoginTask mHomeLoginTask;
    /**
     * Set by startUpdateApp and cleared only by stopUpdateApp; isStartedUpdateApp reports whether
     * it is non-null.
     */
    private DownloadService mDownloadService;

    public LoginModel(Context context, LoginContract.LoginPresenterImpl presenterImpl) {
        this.mContext = context;
        this.mPresenterImpl = presenterImpl;
    }

    @Override
    public boolean isTelEmpty(String tel) {
        return TextUtils.isEmpty(tel);
    }

    @Override
    public boolean isPswEmpty(String psw) {
        return TextUtils.isEmpty(psw);
    }

    /**
     * Builds the SDK request from the current time zone string, its offset in seconds and a
     * language type. Chinese is used when the locale's language is "zh" (a zh-TW locale also gives
     * "zh"), and English otherwise. The outcome is delivered to dataAction, which the presenter
     * wires to dealLoginResult.
     */
    private void login(String tel, String psw, IDataAction dataAction) {
        String zone = TimeZoneUtil.getCurrentTimeZone(false, true);
        int timezoneSecond = TimeZoneUtil.convertTimezoneSecond(zone);
        LangType langType;
        Locale current = MatchUtil.getCurrentLocale(mContext);
        String language = current.getLanguage().toLowerCase();
        if ("zh".equals(language)) {
            langType = LangType.Lang_chs;
        } else {
            langType = LangType.Lang_eng;
        }

        // Kept in the field so a later stopLoginAction can interrupt this task.
        mHomeLoginTask = sdk_wrapper.getInstance().new HomeUserLoginTask(tel, psw, false, zone, timezoneSecond, langType, dataAction);
    }

    @Override
    public void dealLoginResult(Object optResult, String tel, String psw) {
        try {
            if (((Activity) mContext).isFinishing()) {
                return;
            }
            if (optResult != null) {
                HomeUserLogin res = (HomeUserLogin) optResult;
                if (res.res == ErrorCode.ERR_OK) {//成功
                    // The server user id serves both as the record _id and as userId.
                    UserInfo userInfo = new UserInfo();
                    userInfo.set_id(res.userid);
                    userInfo.setClientId(res.clientid);
                    userInfo.setUserId(res.userid);
                    userInfo.setMobile(tel);
                    userInfo.setPsw(psw);
                    userInfo.setIsChildAccout(res.isChildAccount);
                    userInfo.setUserPicurl(res.user_picurl);
                    userInfo.setUpload_picurl(res.upload_picurl);
                    userInfo.setUserNickName(res.username);
                    userInfo.setUserAddress(res.user_addr);
                    // The Application is cast to AppInfo, which holds the logged-on flag, user
                    // info and service info app-wide.
                    AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
                    appInfo.getRunningTimeMsg().setLogon(true);
                    appInfo.setUserInfo(userInfo);
                    appInfo.setServiceInfo(config.AppInfo.mServiceInfo);
                    CommonAction.setPushStatus(mContext, res.is_push, res.mobile);

                    // Inserts the phone into the remembered-user table only when that number is
                    // not stored yet, so repeated logins add no duplicates. getUserLogined later
                    // reads these rows for autocomplete.
                    if (DBManager.getInstance(mContext).queryUserLoginedByTel(userInfo.getMobile()) == null) {
                        UserLogined userLogined = new UserLogined();
                        userLogined.set_id(userInfo.getUserId());
                        userLogined.setUserId(userInfo.getUserId());
                        userLogined.setTel(userInfo.getMobile());
                        DBManager.getInstance(mContext).insertUserLogined(userLogined);
                    }

                    // Read back by getTelCache and getPswCache so LoginPresenter.start can prefill
                    // both fields next time.
                    SharedPreferencesUtil.setStringPreferences(mContext, "UserPhone", tel);
                    SharedPreferencesUtil.setStringPreferences(mContext, "Psw", psw);

                    // This call sits inside the try, so an exception thrown from it is caught and
                    // also ends in loginFail below.
                    mPresenterImpl.loginSuccessful();
                } else {
                    String errorCode = MatchUtil.getErrorCode(res.res, mContext);
                    mPresenterImpl.loginFail(errorCode);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for a null result, or after an exception in the block above.
        mPresenterImpl.loginFail(mContext.getString(R.string.login_fail));
    }

    @Override
    public void stopLoginAction() {
        if (mHomeLoginTask != null) {
            mHomeLoginTask.interrupt();
        }
    }

    @Override
    public void checkAppUpdateAndLogin(String tel, String psw, IDataAction dataAction) {
        // With no network, it fails at once and neither queries the version nor logs in.
        if (!NetUtil.checkNet(mContext)) {
            mPresenterImpl.loginFail(mContext.getString(R.string.please_check_your_net));
            return;
        }

        // The version request runs on the io scheduler and its callbacks on the main thread. A
        // failed check does not block login, because onError proceeds straight to login.
        ReqUtil.checkVersionInfo("anjuxiaobao").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VersionInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                login(tel, psw, dataAction);
            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                // A forced upgrade needs error code 0, a local version code below soft_version,
                // and upgrade type 2. For example, local 5, server "6" and type 2 call
                // mustUpdateApp and skip login. Type 1, or server "5", logs in instead.
                if (versionInfo.getError_code() == 0) {
                    int localVersionCode = ApkInfoUtil.getVersionCode(mContext);
                    int info_versionCode = Integer.valueOf(versionInfo.getSoft_version());
                    if (localVersionCode < info_versionCode && versionInfo.getSoft_upgrade_type() == 2) {//升级
                        // Stored before notifying the presenter so a following startUpdateApp has
                        // the version to download.
                        mAppVersionInfo = versionInfo;
                        mPresenterImpl.mustUpdateApp(versionInfo.getSoft_note());
                    } else {
                        login(tel, psw, dataAction);
                    }
                } else {
                    login(tel, psw, dataAction);
                }
            }
        });
    }

    @Override
    public void startUpdateApp(IBinder iBinder, DownloadService.IDownloadServiceListener listener) {
        // Ignored unless a forced upgrade was recorded. The binder is cast to
        // DownloadServiceBinder, so it must come from binding DownloadService.
        if (mAppVersionInfo != null) {
            DownloadService.DownloadServiceBinder binder = (DownloadService.DownloadServiceBinder) iBinder;
            mDownloadService = binder.getService();
            mDownloadService.startDownload(mAppVersionInfo, listener);
        }
    }

    @Override
    public void stopUpdateApp() {
        if (mDownloadService != null) {
            mDownloadService.stopDownload();
            // Clearing the reference makes isStartedUpdateApp false and turns a repeated call into
            // a no-op.
            mDownloadService = null;
        }
    }

    @Override
    public boolean isStartedUpdateApp() {
        return mDownloadService != null;
    }

    @Override
    public void checkCurrentVersion() {
        String versionName = ApkInfoUtil.getVersionName(mContext);
        // String concatenation turns a null version name into the text "null".
        mPresenterImpl.returnCurrentVersion("" + versionName);
    }

    @Override
    public String getTelCache() {
        // The third argument is the fallback returned when no successful login has been cached.
        return SharedPreferencesUtil.getStringPreferences(mContext, "UserPhone", "");
    }

    @Override
    public String getPswCache() {
        return SharedPreferencesUtil.getStringPreferences(mContext, "Psw", "");
    }

    @Override
    public void getUserLogined() {
        // Runs the table query in doInBackground and hands the rows to returnForeground. Each row
        // is mapped to its phone number in query order, so two rows give a two-element array. A
        // null or empty result sends nothing, and the view's list stays as it was.
        CustomRunnable customRunnable = new CustomRunnable<List<UserLogined>>(new IThreadAction<List<UserLogined>>() {
            @Override
            public List<UserLogined> doInBackground() {
                return DBManager.getInstance(mContext).queryUserLogined();
            }

            @Override
            public void returnForeground(List<UserLogined> result) {
                if (result != null && result.size() != 0) {
                    String[] users = new String[result.size()];
                    for (int i = 0; i < result.size(); i++) {
                        users[i] = result.get(i).getTel();
                    }
                    mPresenterImpl.returnUserLogined(users);
                }
            }

            @Override
            public void cancel() {

            }
        });
        customRunnable.startAction();
    }
}
