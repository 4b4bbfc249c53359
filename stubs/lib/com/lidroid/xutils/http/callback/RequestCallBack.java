/*
 * Stand-in for com.lidroid.xutils.http.callback.RequestCallBack (xUtils 2), which no registry serves: what HttpUtils
 * reports of a request, always on the main thread: onStart, onLoading (bytes so far of total, at most once a
 * second and once at the end), then onSuccess or onFailure. A cancelled request reports nothing more.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
