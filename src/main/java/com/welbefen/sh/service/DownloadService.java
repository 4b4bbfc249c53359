/*
 * Downloads an update package described by a VersionInfo over HTTP, shows progress in an ongoing
 * notification and hands the checked file to IntentFactory.installApk. A client binds, gets the
 * service from DownloadServiceBinder and calls startDownload. That call first reuses a stored file
 * whose MD5 matches, otherwise it starts an xUtils download whose callbacks update the
 * notification and the caller's IDownloadServiceListener. stopDownload and pauseDownload act on
 * the HttpHandler kept from that download, and onDestroy stops any running download. The
 * notification fields are built only when the download's onStart runs, and the progress callbacks
 * depend on that order.
 */
package com.welbefen.sh.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.IntentFactory;
import com.welbefen.sh.utils.PathUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

public class DownloadService extends Service {

    /**
     * Fixed id so every progress update replaces the same notification and cancel removes exactly
     * that one.
     */
    private static final int UPDATE_NOTIFY_ID = 66666;

    private HttpUtils mHttpUtils;
    /**
     * Handle of the latest download; it stays null until startDownload reaches the network step,
     * so stop and pause do nothing before then.
     */
    private HttpHandler mHandler;
    private VersionInfo mVersionInfo;

    private Notification mNotification;
    /**
     * Assigned in initNotification, so it stays null until a download has started.
     */
    private NotificationManager mUpdateNotifyManager;

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHttpUtils = new HttpUtils();
    }

    /**
     * Builds a notification the user cannot dismiss, with a custom progress layout, and posts it
     * at 0%. On API 26 and above a low-importance channel is created first because the builder
     * needs a channel id there; older versions use the builder without a channel.
     */
    @TargetApi(value = 26)
    private void initNotification() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            //ajb_id是渠道的ID
            NotificationChannel notificationChannel = new NotificationChannel("ajb_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            mUpdateNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mUpdateNotifyManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(getApplicationContext(), "ajb_id");
        } else {
            mUpdateNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            builder = new android.support.v4.app.NotificationCompat.Builder(getApplicationContext());
        }
        builder.setAutoCancel(false);
        builder.setTicker(getString(R.string.downloading1));
        mNotification = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being swiped away while the download runs; it
        // goes away only through cancel.
        mNotification.flags |= Notification.FLAG_NO_CLEAR;
        mNotification.icon = R.mipmap.ic_launcher;
        mNotification.contentView = new RemoteViews(getPackageName(), R.layout.notification_progress_content_view);
        mNotification.contentView.setImageViewResource(R.id.notification_content_view_text_icon, R.mipmap.ic_launcher);
        mNotification.contentView.setTextViewText(R.id.notification_content_view_text_title, getString(R.string.app_name));
        mNotification.contentView.setTextViewText(R.id.notification_content_view_text_title, getString(R.string.app_name));
        mNotification.contentView.setTextViewText(R.id.notification_content_view_text_progress, "0%");
        // The bar starts with a maximum of 100; onLoading later sets the maximum to the total byte
        // count.
        mNotification.contentView.setProgressBar(R.id.notification_content_view_progressbar, 100, 0, false);
        mNotification.contentView.setTextViewText(R.id.notification_content_view_text_content, getString(R.string.preparing));

        mUpdateNotifyManager.notify(UPDATE_NOTIFY_ID, mNotification);
    }

    /**
     * Stores the version, then tries a cached file before downloading. The target path joins
     * Config.APK_PATH with the file name taken from the download URL, so repeated calls for the
     * same URL use the same file.
     */
    @SuppressWarnings("unchecked")
    public void startDownload(final VersionInfo versionInfo,
                              final IDownloadServiceListener listener) {
        mVersionInfo = versionInfo;

        final AppInfo appInfo = (AppInfo) getApplication();

        // Without an HttpUtils (created in onCreate) or a version there is nothing to download, so
        // the call returns without telling the listener.
        if (mHttpUtils == null || mVersionInfo == null) {
            return;
        }

        //判断是否有缓存文件
        final String path = Config.APK_PATH + PathUtil.getHttpFileName(mVersionInfo.getSoft_dowload_url());
        // Any exception while checking the cached file, for example a null MD5 on the version, is
        // swallowed and the code falls through to a fresh download.
        try {
            File file = new File(path);
            if (file.exists()
                    && mVersionInfo.getSoft_file_md5().equals(PathUtil.getFileMD5(file))) {
                IntentFactory.installApk(getApplicationContext(), file);
                if (listener != null) {
                    listener.onSuccess();
                }
                return;
            }
        } catch (Exception e) {
        }

        RequestParams params = new RequestParams();
        // Requests an uncompressed body so the stored bytes are the package file whose MD5 is
        // checked afterwards.
        params.setHeader("Accept-Encoding", "identity");
        // The returned handler is kept so stopDownload and pauseDownload can act on this transfer.
        mHandler = mHttpUtils.download(mVersionInfo.getSoft_dowload_url(),
                path, params, true, true, new RequestCallBack<File>() {
                    @Override
                    public void onStart() {
                        initNotification();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        // Progress is shown only while the app's running-time state allows
                        // updating; otherwise the notification is cancelled, but the transfer
                        // itself keeps going.
                        if (appInfo.getRunningTimeMsg().isCanUpdateApp()) {
                            // Integer math gives whole percents: 512 of 2048 bytes gives
                            // 100*512/2048 = 25%.
                            mNotification.contentView.setTextViewText(R.id.notification_content_view_text_progress, 100 * (current) / total + "%");
                            mNotification.contentView.setProgressBar(R.id.notification_content_view_progressbar, Integer.parseInt("" + total), Integer.parseInt("" + current), false);
                            mNotification.contentView.setTextViewText(R.id.notification_content_view_text_content, getString(R.string.updating));

                            mUpdateNotifyManager.notify(UPDATE_NOTIFY_ID, mNotification);

                            if (listener != null) {
                                // The listener gets kilobytes: a total of 2048000 bytes and a
                                // current count of 1024000 bytes are reported as 2000 and 1000.
                                listener.onLoading(Integer.parseInt("" + total / 1024), Integer.parseInt("" + current / 1024));
                            }
                        } else {
                            mUpdateNotifyManager.cancel(UPDATE_NOTIFY_ID);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        mUpdateNotifyManager.cancel(UPDATE_NOTIFY_ID);
                        // A file whose MD5 differs from the expected value is deleted so a later
                        // call does not reuse it as a valid cache, and the caller sees a failure.
                        if (!matchesMd5(responseInfo.result, versionInfo.getSoft_file_md5())) {
                            if (responseInfo.result != null) {
                                responseInfo.result.delete();
                            }
                            if (listener != null) {
                                listener.onFailure();
                            }
                            return;
                        }
                        IntentFactory.installApk(getApplicationContext(), responseInfo.result);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        mUpdateNotifyManager.cancel(UPDATE_NOTIFY_ID);
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
    }

    /**
     * True only when the file exists and its MD5 equals the expected one, ignoring case. A null
     * file, a null expected value or an error while hashing all give false.
     */
    private boolean matchesMd5(File file, String expectedMd5) {
        try {
            return file != null && file.exists() && expectedMd5 != null
                    && expectedMd5.equalsIgnoreCase(PathUtil.getFileMD5(file));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Cancels the running transfer and removes its notification; with no handler the call does
     * nothing.
     */
    public void stopDownload() {
        if (mHandler != null) {
            mHandler.cancel();
            if (mUpdateNotifyManager != null) {
                mUpdateNotifyManager.cancel(UPDATE_NOTIFY_ID);
            }
        }
    }

    public void pauseDownload() {
        if (mHandler != null) {
            mHandler.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the transfer so it does not outlive the service.
        stopDownload();
    }

    /**
     * ************************************************************************
     * BINDER
     * ************************************************************************
     */

    public class DownloadServiceBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    /**
     * ************************************************************************
     * INTERFACE
     * ************************************************************************
     */

    public interface IDownloadServiceListener {
        void onLoading(int total, int current);

        void onSuccess();

        void onFailure();
    }

}
