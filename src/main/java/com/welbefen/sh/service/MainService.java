/*
 * Long-running service that keeps a push service and GuardService alive and restores a saved
 * login. On creation it goes to the foreground on API 26 and above, starts PushService and
 * schedules a Runnable that repeats every 30 seconds. While logged in, each run asks the Handler
 * to restart whichever of GuardService and PushService is not running. While logged out, it
 * rebuilds the login from saved preferences or asks the Handler to close the activities.
 * connectLogin logs in to the server again with stored credentials and, on success, updates the
 * shared AppInfo and the push state.
 */
package com.welbefen.sh.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.ActivityKiller;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.ServiceUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.StringHelper;
import com.welbefen.sh.utils.TimeZoneUtil;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sp.bean.ServiceInfo;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.config;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.LangType;
import com.norvivik.msgsmart.HomeUserLogin;
import com.norvivik.sdk_wrapper;

import java.util.List;
import java.util.Locale;

/**
 * Service守护进程
 */
@SuppressLint("HandlerLeak")
public class MainService extends Service {

    private static MainService mMainService;
    /**
     * 通过binder实现调用者client与Service之间的通信
     */
    private Guard_Service main_Service = new Guard_Service.Stub() {
        @Override
        public void stopService() throws RemoteException {
            // The stub's calls act on GuardService, the reverse of GuardService's stub, which acts
            // on MainService.
            Intent intent = new Intent(MainService.this, GuardService.class);
            MainService.this.stopService(intent);

        }

        @Override
        public void startService() throws RemoteException {
            Intent intent = new Intent(MainService.this, GuardService.class);
            MainService.this.startService(intent);
        }
    };

    /**
     * Cached Application cast, filled lazily by getAppInfo.
     */
    private AppInfo mAppInfo;

    /**
     * Creates one instance on the first call and returns that same object on later calls.
     */
    public static MainService getInstance() {
        if (mMainService == null)
            mMainService = new MainService();
        return mMainService;
    }

    @TargetApi(26)
    public static void startService(Context ctx) {
        // Returns early when the service is already reported running, so repeated calls start it
        // only once.
        if (ServiceUtil.isServiceRunning(ctx, "com.welbefen.sh.service.MainService"))
            return;
        Intent intent = new Intent(ctx, MainService.class);
        // On API 26 and above a start from the background needs startForegroundService, which is
        // why onCreate calls startForeground on those versions.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            ctx.startForegroundService(intent);
        } else {
            ctx.startService(intent);
        }

    }

    /**
     * 停止服务
     */
    public void stopService(Context ctx) {
        // Stops this service, then the push service, then GuardService through the given context. A
        // failure stopping the guard is ignored.
        ctx.stopService(new Intent(ctx, MainService.class));
        PushService.stopService(ctx);
        try {
            ctx.stopService(new Intent(ctx, GuardService.class));
        } catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) main_Service;
    }

    @TargetApi(26)
    @Override
    public void onCreate() {
        // A foreground start must be followed by startForeground on API 26 and above. The channel
        // is created first because the notification builder is tied to its id. Any failure is
        // printed and creation continues.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            //ajb_id是渠道的ID
            NotificationChannel channel = null;
            try {
                channel = new NotificationChannel("ajb_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                service.createNotificationChannel(channel);
                Notification notification = new Notification.Builder(getApplicationContext(), "ajb_id").build();
                startForeground(1, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The push service starts at once; the first watchdog check runs 30 seconds later.
        PushService.startService(this);
        handler.postDelayed(runnable, 30000);
    }

    private AppInfo getAppInfo() {
        if (mAppInfo == null) {
            mAppInfo = (AppInfo) getApplication();
        }
        return mAppInfo;
    }

    /**
     * 判断进程是否运行
     *
     * @param cx
     * @param className
     * @return
     */
    public static boolean isProessRunning(Context cx, String className) {
        // Same exact process-name scan as GuardService.isProessRunning; a null list or no matching
        // name gives false.
        boolean isRun = false;
        ActivityManager activityManager = (ActivityManager) cx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo activity : runningAppProcesses) {
                if (activity.processName.equals(className)) {
                    isRun = true;
                }
            }
        }
        return isRun;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // GuardService is restarted only while logged in; case 0 in the handler calls the
            // stub, which starts GuardService.
            boolean guard_run = ServiceUtil.isServiceRunning(MainService.this, "com.welbefen.sh.guardService");
            if (!guard_run) {
                if (config.AppInfo.mIsLogin) {
                    handler.sendEmptyMessage(0);
                }
            }

            //如果没有启动，重新启动
            boolean push_run = ServiceUtil.isServiceRunning(MainService.this, "com.welbefen.sh.service.PushService");
            // Case 1 restarts PushService, again only for a logged-in user.
            if (!push_run) {
                if (config.AppInfo.mIsLogin) {
                    handler.sendEmptyMessage(1);
                }
            }
            //从本地缓存恢复登录信息
            if (!config.AppInfo.mIsLogin && SharedPreferencesUtil.getBooleanPreferences(MainService.this, "first_name", false)) {
                String userInfo = SharedPreferencesUtil.getStringPreferences(getApplicationContext(), "userInfo", "");
                String serviceInfo = SharedPreferencesUtil.getStringPreferences(getApplicationContext(), "serviceInfo", "");
                if (!TextUtils.isEmpty(userInfo) && !TextUtils.isEmpty(serviceInfo)) {
                    try {
                        // Deserializes the saved service and user objects; a failed decode or cast
                        // is printed and the state stays logged out until the next run.
                        config.AppInfo.mServiceInfo = (ServiceInfo) StringHelper.getObj(serviceInfo);
                        getAppInfo().setUserInfo((UserInfo) StringHelper.getObj(userInfo));
                        if (getAppInfo().getUserInfo() != null && config.AppInfo.mServiceInfo != null) {
                            // Copies the client id, user id, mobile and password into the UserInfo
                            // type that config.AppInfo holds, then marks the session logged in so
                            // later runs skip this block.
                            com.welbefen.sp.bean.UserInfo user = new com.welbefen.sp.bean.UserInfo();
                            user.setClientId(getAppInfo().getUserInfo().getClientId());
                            user.setUserId(getAppInfo().getUserInfo().getUserId());
                            user.setMobile(getAppInfo().getUserInfo().getMobile());
                            user.setPsw(getAppInfo().getUserInfo().getPsw());
                            config.AppInfo.mUserInfo = user;
                            config.AppInfo.mIsLogin = true;
                            System.out.println("clientId:" + config.AppInfo.mUserInfo.getClientId());
                        } else {
                            //退出
                            handler.sendEmptyMessage(3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //退出
                    handler.sendEmptyMessage(3);
                }
            }

            //30秒一循环
            handler.postDelayed(runnable, 30000);
        }
    };
    /**
     * Message codes: 0 starts GuardService through the stub, 1 starts PushService and 3 closes the
     * activities; any other code is ignored.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        main_Service.startService();
                        break;
                    case 1:
                        PushService.startService(MainService.this);
                        break;
                    case 3:
                        ActivityKiller.getInstance().exitActivityInList();
                        break;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 连接服务器重登录
     */
    public void connectLogin() {
        // Reads the saved credentials and applies the language setting, then returns without a
        // network connection or a saved password.
        String phone = SharedPreferencesUtil.getStringPreferences(MainService.this, "UserPhone", "");
        String psw = SharedPreferencesUtil.getStringPreferences(MainService.this, "Psw", "");
        MatchUtil.languageSet(getApplicationContext());
        if (!NetUtil.hasInternet(MainService.this)) {
            return;
        }
        if (TextUtils.isEmpty(psw))
            return;
        // The timezone string and its offset in seconds are both sent with the login.
        String timezone = TimeZoneUtil.getCurrentTimeZone(false, true);
        int timezoneSecond = TimeZoneUtil.convertTimezoneSecond(timezone);
        LangType langType = null;
        Locale locale = MatchUtil.getCurrentLocale(MainService.this);
        String lg = locale.getLanguage().toLowerCase();
        // Only the zh language code selects Chinese; every other locale sends English, for example
        // fr gives Lang_eng.
        if ("zh".equals(lg)) {
            langType = LangType.Lang_chs;
        } else {
            langType = LangType.Lang_eng;
        }
        // The callback receives the decoded response. A null response is ignored, and the callback
        // returns null in every case.
        sdk_wrapper.getInstance().new HomeUserLoginTask(phone, psw, false, timezone, timezoneSecond, langType, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                Object msg = null;
                if (obj == null)
                    return msg;
                try {
                    HomeUserLogin loginMsg = (HomeUserLogin) obj;
                    // Only ERR_OK changes state: the AppInfo user gets the server's ids and
                    // picture urls plus the local password, and the stored service info is reused.
                    // The session is then flagged as logged on, and push is restarted and
                    // configured. Any other result code leaves state untouched.
                    if (loginMsg.res == ErrorCode.ERR_OK) {
                        UserInfo user = new UserInfo();
                        user.setClientId(loginMsg.clientid);
                        user.setUserId(loginMsg.userid);
                        user.setMobile(loginMsg.mobile);
                        user.setIsChildAccout(loginMsg.isChildAccount);
                        user.setPsw(psw);
                        user.setUserPicurl(loginMsg.user_picurl);
                        user.setUpload_picurl(loginMsg.upload_picurl);
                        getAppInfo().setUserInfo(user);
                        getAppInfo().setServiceInfo(config.AppInfo.mServiceInfo);
                        getAppInfo().getRunningTimeMsg().setLogon(true);
                        PushService.startService(getApplicationContext());
                        CommonAction.setPushStatus(getApplicationContext(), loginMsg.is_push, loginMsg.mobile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return msg;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks stops the 30-second loop so it does not run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
