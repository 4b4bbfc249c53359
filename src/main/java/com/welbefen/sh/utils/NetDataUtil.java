/*
 * Fetches the unread message count with one HTTP GET and hands the raw response body, or a
 * failure, to a PushCallback.
 */
package com.welbefen.sh.utils;

import android.text.TextUtils;

import com.norvivik.config;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class NetDataUtil {
    public interface PushCallback {
        public void onSuccess(String responseInfo);

        public void onFailure();
    }

    // 获取未读消息数量
    public static void getPushCount(final PushCallback callback) {
        // Without service info or a non-empty push URL, no request is sent and the caller gets
        // onFailure straight away.
        if (config.AppInfo.mServiceInfo == null
                || TextUtils.isEmpty(config.AppInfo.mServiceInfo.getPushUrl2())) {
            callback.onFailure();
            return;
        }
        // A new HttpUtils is made for each call, and the result arrives asynchronously through the
        // xUtils callback. Only success and failure are passed on; start and loading progress are
        // ignored.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, config.AppInfo.mServiceInfo.getPushUrl2(),
                new RequestCallBack<String>() {
                    @Override
                    public void onLoading(long total, long current,
                            boolean isUploading) {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The body is passed on as an unparsed string, and the caller does the
                        // parsing.
                        callback.onSuccess(responseInfo.result);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        callback.onFailure();
                    }
                });
    }
}
