/*
 * About screen that shows the title and the app version, plus two handlers that post a sample
 * alarm notification. Both handlers create a notification channel on Android O and later, then
 * build the notification. They pick a sound, the system defaults or a direct vibration from the
 * PushRingInfo stored for the logged-in user's mobile number. onClick1 uses the ring channel,
 * which carries a sound, and posts under id 2005. onClick2 uses the other channel, created without
 * a sound, and posts under id 2006.
 */
package com.welbefen.sh;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.bean.PushRingInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.ApkInfoUtil;

public class AboutActivity extends BaseActivity {

    /**
     * Channel created with a sound (flag 1) by onClick1.
     */
    private String ringChannelId = "ajb01";
    /**
     * Channel created without a channel sound (flag 0) by onClick2.
     */
    private String otherChannelId = "ajb02";


    @Override
    public void okAction() {

    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.about_us));
        ((TextView) findViewById(R.id.about_version)).setText("Version:" + ApkInfoUtil.getVersionName(this)+"_Ali");

        checkWillReconnect();



    }

    /**
     * Static, so the manager looked up through the application context is reused by every
     * later instance of this activity.
     */
    private static NotificationManager mNotifyManager;

    private NotificationManager getNotificationManager() {
        if (mNotifyManager == null) {
            mNotifyManager = (NotificationManager)
                    getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotifyManager;
    }

    @TargetApi(Build.VERSION_CODES.O)

    private void createChannelId(String channelId, String channelName, String channelMsg,Uri audioUri,int flag) {
        // Channels only exist from API 26; on older versions nothing is created and the builder
        // alone decides sound and priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription(channelMsg);
            // Only flag 1 attaches audioUri to the channel; on O and later the channel's sound,
            // not the builder's setSound, is what plays.
            if (flag == 1) {
                notificationChannel.setSound(audioUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            // Re-creating an existing channel id does not change its sound, so the first call's
            // settings stick for each id.
            getNotificationManager().createNotificationChannel(notificationChannel);
        }

    }


    public void leftClick(View view) {
        closeActivity();
    }




    public void onClick1(View view) {
        // Ring channel with a sound from the app's raw resources, passed as an android.resource
        // URI with a numeric id.
        NotificationCompat.Builder builder = getNotification(ringChannelId,Uri.parse("android.resource://" + getPackageName() + "/2131689472"),1);

        builder.setSmallIcon(R.mipmap.logo_notice);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setAutoCancel(true);
        Intent pushIntent = new Intent(this, AlarmNoticeCurrentHomeActivity.class);

        // uptimeMillis cast to int gives a request code that differs between taps, so each tap
        // gets its own PendingIntent.
        PendingIntent pushPendingIntent = PendingIntent.getActivity(
                this, (int) SystemClock.uptimeMillis(), pushIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pushPendingIntent);
        // Red light, with an on time of 0 ms and an off time of 1 ms.
        builder.setLights(Color.RED, 0, 1);
        builder.setSmallIcon(R.mipmap.logo_notice_ticker, 0);
        // Ticker and text both fill the device_warm format with the current alarm count from the
        // running-time message.
        builder.setTicker(String.format(getString(R.string.device_warm), "" + getAppInfo().getRunningTimeMsg().getAlarmCount()));
        builder.setContentText(String.format(getString(R.string.device_warm), "" + getAppInfo().getRunningTimeMsg().getAlarmCount()));
        builder.setContentTitle(getString(R.string.app_name));
        // Ring choice is stored per user, keyed by the logged-in user's mobile number.
        PushRingInfo pushRingInfo = DBManager.getInstance(this).queryPushRingInfo(getAppInfo().getUserInfo().getMobile());
        // No stored record, or id "-1", falls to the bundled sound; "-2" uses all system defaults;
        // "-3" vibrates directly; any other id plays the stored path.
        if (pushRingInfo != null && !"-1".equals(pushRingInfo.getId())) {
            if ("-2".equals(pushRingInfo.getId())) {
                builder.setDefaults(Notification.DEFAULT_ALL);
            } else if ("-3".equals(pushRingInfo.getId())) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
                // The pattern alternates off and on times: wait 100 ms, vibrate 400 ms, wait 100
                // ms, vibrate 400 ms. Repeat index -1 plays it once.
                vibrator.vibrate(pattern, -1);           //不重复
            } else {
                builder.setSound(Uri.parse(pushRingInfo.getPath()));
            }
        } else {
            builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/2131689472"));
        }


        // A fixed id, so a second tap replaces the earlier notification rather than adding one.
        getNotificationManager().notify(2005, builder.build());




    }

    /**
     * Creates or reuses the channel on each call, then builds against it on O and later, or
     * without a channel below O.
     */
    private NotificationCompat.Builder getNotification(String channelId, Uri audioUri, int flag) {
        NotificationCompat.Builder builder;

        createChannelId(channelId, "测试铃声1", "推送",audioUri,flag);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this);
            // Below O, priority is set on the notification itself, since there is no channel
            // importance.
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        }
        return builder;
    }

    public void onClick2(View view) {

        // Flag 0 leaves the channel without a sound, so on O and later the builder's sound below
        // does not play.
        NotificationCompat.Builder builder = getNotification(otherChannelId,Uri.parse("android.resource://" + getPackageName() + "/2131689473"),0);

        PushRingInfo pushRingInfo = DBManager.getInstance(this).queryPushRingInfo(getAppInfo().getUserInfo().getMobile());
        if (pushRingInfo != null && !"-1".equals(pushRingInfo.getId())) {
            if ("-2".equals(pushRingInfo.getId())) {
                builder.setDefaults(Notification.DEFAULT_ALL);
            } else if ("-3".equals(pushRingInfo.getId())) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
                vibrator.vibrate(pattern, -1);           //不重复
            } else {
                builder.setSound(Uri.parse(pushRingInfo.getPath()));
            }
        } else {
            builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/2131689472"));
        }

        builder.setSmallIcon(R.mipmap.logo_notice);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setAutoCancel(true);
        Intent pushIntent = new Intent(this, AlarmNoticeCurrentHomeActivity.class);

        PendingIntent pushPendingIntent = PendingIntent.getActivity(
                this, (int) SystemClock.uptimeMillis(), pushIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pushPendingIntent);
        builder.setLights(Color.RED, 0, 1);
        builder.setSmallIcon(R.mipmap.logo_notice_ticker, 0);
        builder.setTicker(String.format(getString(R.string.device_warm), "" + getAppInfo().getRunningTimeMsg().getAlarmCount()));
        builder.setContentText(String.format(getString(R.string.device_warm), "" + getAppInfo().getRunningTimeMsg().getAlarmCount()));
        builder.setContentTitle(getString(R.string.app_name));


        // A different id from onClick1, so both sample notifications can be shown at once.
        getNotificationManager().notify(2006, builder.build());

    }


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_about_us;
    }
}
