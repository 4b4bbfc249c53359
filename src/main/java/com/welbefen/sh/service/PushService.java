/*
 * Runs as a started Android service that fetches an unread alarm count over the network, then
 * subscribes to the SDK's push stream and turns each pushed message into system notifications and
 * EventBus events. startPush retries after 25 seconds on failure, and the handler that starts
 * listening is only triggered from its success callback. dealPushMsg decodes each push, routes it
 * by message type to showNotification with a category code from 0 to 3, and showNotification picks
 * a channel and sound through getNotification and createChannelId before posting under a fixed id
 * per category. The running alarm count lives in the application's runtime message object and is
 * shared by the count fetch, incoming alarms and the alarm notification text.
 */
package com.welbefen.sh.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.welbefen.sh.AlarmNoticeCurrentHomeActivity;
import com.welbefen.sh.DeviceNoticeActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.PushRingInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetDataUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.ServiceUtil;
import com.welbefen.sh.utils.action.CommonAction;
import com.norvivik.Sdk;
import com.norvivik.common.thread.CustomRunnable;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.EAlarmType;
import com.norvivik.msg.HomeNotice;
import com.norvivik.msg.IpcOnlineStatus;
import com.norvivik.msg.IpcWarnInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import com.welbefen.sh.config.Constants;

@SuppressLint("HandlerLeak")
public class PushService extends Service {

    /**
     * Static so startService can set it before the service instance exists; it holds whatever
     * context the caller passed, and onCreate falls back to the application context only when
     * nothing was set.
     */
    private static Context mContext;

    public static void startService(Context context) {
        mContext = context;
        // The running check matches on this literal class name, so it must be kept in step with
        // the real package and class name or the guard stops working.
        if (ServiceUtil.isServiceRunning(context, "com.welbefen.sh.service.PushService")) {
            return;
        }
        context.startService(new Intent(context, PushService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, PushService.class));
    }

    /**
     * Static and lazily filled by getNotificationManager; every notify and channel creation in
     * this class goes through that getter rather than this field directly.
     */
    private static NotificationManager mNotifyManager;

    private AppInfo mAppInfo;

    /**
     * Channel ids used on API 26 and above: ring for the default alert sound, other for device,
     * security and home messages, more as a prefix for per-ringtone channels, vibrator for
     * vibration only, and system for the option the code marks as system default.
     */
    private String ringChannelId = "push01";
    private String otherChannelId = "push02";
    private String moreChannelId = "push03";
    private String vibratorChannelId = "push04";
    private String systemChannelId = "push05";

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public void onCreate() {
        super.onCreate();
        // Keeps a context set by startService, so notifications built later use the caller's
        // context for their intents.
        if (mContext == null) {
            mContext = getApplicationContext();
        }
        // Starts the count fetch once per service creation; everything else in the service follows
        // from its callbacks.
        startPush();
    }

    private NotificationManager getNotificationManager() {
        if (mNotifyManager == null) {
            mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        }
        return mNotifyManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null because the service is only ever started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Casts the Application to AppInfo, so the app's manifest must declare AppInfo as its
     * application class or this throws ClassCastException; the result is cached after the first
     * call.
     */
    private AppInfo getAppInfo() {
        if (mAppInfo == null) {
            mAppInfo = (AppInfo) getApplication();
        }
        return mAppInfo;
    }

    private void startPush() {
        try {
            NetDataUtil.getPushCount(new NetDataUtil.PushCallback() {
                @Override
                public void onSuccess(String result) {
                    // The count is reset to 0 before parsing, so a response without a type 1 entry
                    // leaves the count at 0 rather than at a stale value.
                    try {
                        getAppInfo().getRunningTimeMsg().setAlarmCount(0);
                        JSONArray json = new JSONArray(result);
                        // Takes the "array" value of the first object whose type is 1; for
                        // [{"type":2,"array":4},{"type":1,"array":3}] the count becomes 3 and the
                        // loop stops.
                        for (int i = 0; i < json.length(); i++) {
                            if (json.getJSONObject(i).getInt("type") == 1) {
                                getAppInfo().getRunningTimeMsg().setAlarmCount(json.getJSONObject(i).getInt("array"));
                                break;
                            }
                        }
                        // A summary alarm notification is shown with a null message, which the
                        // category 0 branch handles by taking the default-sound path.
                        if (getAppInfo().getRunningTimeMsg().getAlarmCount() > 0 && getAppInfo().getRunningTimeMsg().isLogon()) {
                            showNotification(null, 0, mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sent outside the try so a parse failure still leads to listening for pushes;
                    // the handler runs its message on the thread that created the service.
                    handler.sendEmptyMessage(0);
                }

                // 失败后等待25秒再重试
                @Override
                public void onFailure() {
                    // The first action sleeps 25 seconds and the second calls startPush again, so
                    // each failure schedules a fresh attempt with no limit on the number of tries.
                    new CustomRunnable(new IDataAction() {
                        @Override
                        public Object actionExecute(Object o) {
                            try {
                                Thread.sleep(25000);
                            } catch (Exception e) {

                            }
                            return null;
                        }
                    }, new IDataAction() {
                        @Override
                        public Object actionExecute(Object o) {
                            startPush();
                            return null;
                        }
                    }).startAction();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument constructor in a field initializer, so it binds to the Looper
     * of the thread that constructs the service; each message it receives registers a new push
     * listener with the SDK.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Sdk.getInstance().startListen(new Sdk.MessagePushCallback() {
                @Override
                public void onMessagePushed(byte[] bytes) {
                    dealPushMsg(bytes);
                }
            });
        }
    };

    private void dealPushMsg(byte[] bytes) {
        try {
            // Dispatch is by comparing this type name with the simple class names below; names
            // that match none of them are ignored.
            String pushObjName = ProtoConvertor.getMessageTypeName(bytes);//消息事件名称
            Log.i("===PushObjName====", pushObjName + "");
            if (pushObjName.equals(IpcOnlineStatus.class.getSimpleName())) {
                IpcOnlineStatus ipcOnlineStatus = (IpcOnlineStatus) ProtoConvertor.decode(bytes);
                System.out.println("ipcOnlineStatus:" + ipcOnlineStatus.toString());
                // Device online and offline notices are shown only when push is enabled for the
                // logged-in user's mobile, but the home and device refresh event is posted either
                // way.
                if (CommonAction.getPushStatus(this, getAppInfo().getUserInfo().getMobile())) {
                    showNotification(ipcOnlineStatus, 1, mContext);
                }
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
            } else if (pushObjName.equals(IpcWarnInfo.class.getSimpleName())) {
                IpcWarnInfo ipcWarnInfo = (IpcWarnInfo) ProtoConvertor.decode(bytes);
                // These alarm types are shown as security or device messages under category 2
                // without touching the alarm count; every other alarm type counts as a new alarm.
                if (ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_IPC_OUTLINE ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_IPC_ONLINE ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_IPC_UPDATE_FAIL ||

                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_SERSOR_HARDWARE_EXCEPTION ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_SENSOR_OUTLINE ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_SENSOR_ONLINE ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_SENSOR_REMIND ||

                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_FINGERPRINT_OPEN ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_LOW_VOLTAGE ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_PASS_OPEN ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_RF_OPEN ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_PLUG_PAYLOAD_GROW ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_PLUG_PAYLOAD_DECREASE ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_TEMPORARY_PASS_OPEN ||
                        ipcWarnInfo.alarm_type == EAlarmType.E_ALARM_IPC_TF_EXCEPT) {
                    showNotification(ipcWarnInfo, 2, mContext);
                } else {
                    // The count is incremented before the notification is built, so the text for,
                    // say, a third unread alarm reads with 3.
                    getAppInfo().getRunningTimeMsg().setAlarmCount(getAppInfo().getRunningTimeMsg().getAlarmCount() + 1);
                    showNotification(ipcWarnInfo, 0, mContext);
                }
            } else if (pushObjName.equals(HomeNotice.class.getSimpleName())) {
                HomeNotice homeNotice = (HomeNotice) ProtoConvertor.decode(bytes);
                if (CommonAction.getPushStatus(this, getAppInfo().getUserInfo().getMobile())) {
                    showNotification(homeNotice, 3, mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Category codes: 0 alarm, 1 device online status, 2 security or device warning, 3 home
     * notice; each posts under its own fixed id (2005, 10010, 20010, 30010), so a new notification
     * of a category replaces the previous one of that category.
     */
    private void showNotification(Object msg, int type, Context context) {
        NotificationCompat.Builder builder = null;
        try {
            switch (type) {
                case 0://告警消息
                    IpcWarnInfo ipcWarnInfo = (IpcWarnInfo) msg;
                    // Posted before the push setting check so the app can update its alarm badge
                    // even when system notifications are turned off.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_HaveNewAlarm, null));
                    if (CommonAction.getPushStatus(this, getAppInfo().getUserInfo().getMobile())) {
                        PushRingInfo pushRingInfo = DBManager.getInstance(this).queryPushRingInfo(getAppInfo().getUserInfo().getMobile());
                        if (Build.VERSION.SDK_INT >= 26) {
                            // A stored ring id of "-1" or no stored record both fall through to
                            // the default alert-sound path.
                            if (pushRingInfo != null && !"-1".equals(pushRingInfo.getId())) {
                                if ("-2".equals(pushRingInfo.getId())) {//系统默认
                                    builder = getNotification(systemChannelId, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert), 0);
                                } else if ("-3".equals(pushRingInfo.getId())) {//震动
                                    builder = getNotification(vibratorChannelId, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert), 2);
                                } else {//自定义铃声
                                    // The ringtone id is appended to the channel id because an
                                    // Android channel's sound is fixed once created; each distinct
                                    // custom ringtone therefore gets its own channel.
                                    builder = getNotification(moreChannelId + "_" + pushRingInfo.getId(), Uri.parse(pushRingInfo.getPath()), 1);
                                }
                            } else {//默认
                                // For duress button and duress open-lock alarms on the default
                                // path no builder is made on API 26 and above, so no notification
                                // is posted for them.
                                if (ipcWarnInfo == null || ipcWarnInfo.alarm_type != EAlarmType.E_ALARM_DURESS_BUTTON && ipcWarnInfo.alarm_type != EAlarmType.E_ALARM_DURESS_OPENLOCK) {
                                    builder = getNotification(ringChannelId, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert), 1);
                                }
                            }
                        } else {
                            // Below API 26 there are no channels, so the sound or vibration is
                            // applied per notification on this builder instead.
                            builder = getNotification(ringChannelId, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert), 1);
                            if (pushRingInfo != null && !"-1".equals(pushRingInfo.getId())) {
                                if ("-2".equals(pushRingInfo.getId())) {
                                    builder.setDefaults(Notification.DEFAULT_ALL);
                                } else if ("-3".equals(pushRingInfo.getId())) {
                                    Vibrator vibrator = (Vibrator) getSystemService(
                                            VIBRATOR_SERVICE);
                                    long[] pattern = {100, 400, 100, 400};
                                    // Vibrates with pauses and pulses of 100 and 400 ms; -1 means
                                    // the pattern plays once without repeating.
                                    vibrator.vibrate(pattern, -1);
                                } else {
                                    //设置声音
                                    builder.setSound(Uri.parse(pushRingInfo.getPath()));
                                }
                            } else {
                                //设置声音
                                if (ipcWarnInfo == null || ipcWarnInfo.alarm_type != EAlarmType.E_ALARM_DURESS_BUTTON && ipcWarnInfo.alarm_type != EAlarmType.E_ALARM_DURESS_OPENLOCK) {
                                    // Duress alarms skip this call, so on older releases their
                                    // notification is still posted but without the alert sound.
                                    builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert));
                                }
                            }
                        }
                        if (builder != null) {
                            builder.setSmallIcon(R.mipmap.logo_notice);
                            builder.setContentTitle(getString(R.string.app_name));

                            builder.setAutoCancel(true);//自动取消
                            Intent intent = new Intent(mContext, AlarmNoticeCurrentHomeActivity.class);
                            // Using uptime in milliseconds as the request code gives each tap
                            // intent its own PendingIntent; for uptime 123456 the request code is
                            // 123456.
                            PendingIntent pi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            builder.setContentIntent(pi);
                            builder.setLights(0xffff0000, 0, 1);
                            builder.setSmallIcon(R.mipmap.logo_notice_ticker, 0);
                            // The same formatted count fills both the ticker and the panel text.
                            builder.setTicker(String.format(getString(R.string.device_warm), getAppInfo().getRunningTimeMsg().getAlarmCount() + ""));//通知启动时在状态栏上的文字
                            builder.setContentText(String.format(getString(R.string.device_warm), getAppInfo().getRunningTimeMsg().getAlarmCount() + ""));//面板里面的文字
                            builder.setContentTitle(getString(R.string.app_name));//标题
                            getNotificationManager().notify(2005, builder.build());
                        }
                    }
                    break;
                case 1://设备消息
                    // Device status notices always use the other channel with no sound set on the
                    // channel; the caller has already checked the push setting.
                    builder = getNotification(otherChannelId, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert), 0);
                    IpcOnlineStatus ipcOnlineStatus = (IpcOnlineStatus) msg;
                    builder.setAutoCancel(true);//自动取消
                    Intent intent = new Intent(mContext, DeviceNoticeActivity.class);
                    PendingIntent pi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(pi);
                    builder.setLights(0xff00ff00, 0, 1);
                    builder.setSmallIcon(R.mipmap.logo_notice_ticker, 0);
                    // Text is the device label, the device name, then online or offline depending
                    // on isOnline.
                    builder.setTicker(getString(R.string.device) + ipcOnlineStatus.ipc_name + (ipcOnlineStatus.isOnline ? getString(R.string.online) : getString(R.string.exit_line)));//通知启动时在状态栏上的文字
                    builder.setContentTitle(getString(R.string.app_name));//标题
                    builder.setContentText(getString(R.string.device) + ipcOnlineStatus.ipc_name + (ipcOnlineStatus.isOnline ? getString(R.string.online) : getString(R.string.exit_line)));//面板里面的文字
                    getNotificationManager().notify(10010, builder.build());
                    break;
                case 2://安全消息
                    builder = getNotification(otherChannelId, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert), 0);
                    builder.setAutoCancel(true);//自动取消
                    // As with alarms, this event is posted even when the user has push turned off.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_HaveNewDeviceInfo, null));
                    if (CommonAction.getPushStatus(this, getAppInfo().getUserInfo().getMobile())) {
                        Intent safeNoticeIntent = new Intent(mContext, DeviceNoticeActivity.class);
                        PendingIntent safePi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), safeNoticeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        builder.setContentIntent(safePi);
                        builder.setLights(0xff00ff00, 0, 1);
                        builder.setSmallIcon(R.mipmap.logo_notice_ticker, 0);
                        IpcWarnInfo safeNotice = (IpcWarnInfo) msg;
                        List<String> warn_msg_muti = safeNotice.warn_msg_muti;
                        String alarmContent = "";
                        // Built before the text is chosen because the panel content is supplied
                        // through a custom RemoteViews layout below rather than through the
                        // builder.
                        Notification notification = builder.build();
                        switch (safeNotice.alarm_type) {
                            case E_ALARM_PASS_OPEN:
                                // Open events need at least three entries in the list but use only
                                // the first two; with name "Door" and entries A, B, C the text is
                                // "Door_A_B_" followed by the alarm type text, while shorter lists
                                // leave the text empty.
                                if (warn_msg_muti != null && warn_msg_muti.size() >= 3) {
                                    alarmContent = safeNotice.ipc_name + "_" + warn_msg_muti.get(0) + "_" + warn_msg_muti.get(1) + "_" + MatchUtil.getAlarmType(safeNotice.alarm_type, mContext);
                                }
                                break;
                            case E_ALARM_FINGERPRINT_OPEN:
                                if (warn_msg_muti != null && warn_msg_muti.size() >= 3) {
                                    alarmContent = safeNotice.ipc_name + "_" + warn_msg_muti.get(0) + "_" + warn_msg_muti.get(1) + "_" + MatchUtil.getAlarmType(safeNotice.alarm_type, mContext);
                                }
                                break;
                            case E_ALARM_RF_OPEN:
                                if (warn_msg_muti != null && warn_msg_muti.size() >= 3) {
                                    alarmContent = safeNotice.ipc_name + "_" + warn_msg_muti.get(0) + "_" + warn_msg_muti.get(1) + "_" + MatchUtil.getAlarmType(safeNotice.alarm_type, mContext);
                                }
                                break;
                            default:
                                // Other security and device types show only the alarm type text
                                // from MatchUtil.
                                alarmContent = MatchUtil.getAlarmType(safeNotice.alarm_type, mContext);
                                break;
                        }

                        // FLAG_NO_CLEAR keeps this notification from being removed by a clear-all,
                        // although auto-cancel set on the builder still removes it when tapped.
                        notification.flags |= Notification.FLAG_NO_CLEAR;
                        notification.contentView = new RemoteViews(getPackageName(), R.layout.notification_alarm_content_view);
                        notification.contentView.setImageViewResource(R.id.notification_content_view_text_icon, R.mipmap.ic_launcher);
                        notification.contentView.setTextViewText(R.id.notification_content_view_text_title, getString(R.string.app_name));
                        notification.contentView.setTextViewText(R.id.notification_content_view_text_content, alarmContent);
                        getNotificationManager().notify(20010, notification);
                    }
                    break;
                case 3://家庭消息发生变化
                    // The builder and channel are created before the type check, so the channel
                    // exists even when the notice returns early without notifying.
                    builder = getNotification(otherChannelId, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alert), 0);
                    builder.setAutoCancel(true);//自动取消
                    HomeNotice homeNotice = (HomeNotice) msg;
                    // A notice of type 5 only posts a refresh event carrying 69 and returns,
                    // skipping the notification and the break.
                    if (homeNotice.type == 5) {
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, 69));
                        return;
                    }
                    // No content intent is set for home notices, so tapping one only dismisses it
                    // through auto-cancel.
                    builder.setLights(0xff00ff00, 0, 1);
                    builder.setSmallIcon(R.mipmap.logo_notice_ticker, 0);
                    builder.setTicker(homeNotice.content);//通知启动时在状态栏上的文字
                    builder.setContentText(homeNotice.content);//面板里面的文字
                    getNotificationManager().notify(30010, builder.build());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(26)
    private void createChannelId(String channelId, String channelName, String content, Uri path, int type) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(content);
            if (type == 1) {
                notificationChannel.setSound(path, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else if (type == 2) {
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 400, 100, 400});
            }
            // Registering an id that already exists does not change that channel's sound or
            // vibration, so these settings only take effect the first time each channel id is
            // created.
            getNotificationManager().createNotificationChannel(notificationChannel);
        } else {
            // Below API 26 there is nothing to register; the call only makes sure the cached
            // manager is loaded.
            getNotificationManager();
        }
    }

    /**
     * Every call registers the channel first, so callers can pass a new channel id without
     * creating it themselves; the returned builder is never null.
     */
    private NotificationCompat.Builder getNotification(String channelId, Uri path, int type) {
        createChannelId(channelId, getString(R.string.app_name), "推送", path, type);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this);
            // Without channels, priority is set per notification here to the default level.
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        return builder;
    }
}
