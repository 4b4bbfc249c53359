/*
 * Stand-in for com.lidroid.xutils.HttpUtils (xUtils 2), which no registry serves: starts downloads and requests on
 * okhttp 2.7.5 (15 s timeouts, three at a time, as xUtils does), each one's callbacks on the main thread.
 */
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class HttpUtils {
    /**
     * One client is shared by every HttpUtils in this stub, and the constructor sets nothing up.
     * In xUtils, each instance builds its own HTTP client when it is constructed.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Executor EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "HttpUtils");
            thread.setDaemon(true);
            return thread;
        }
    });

    static {
        CLIENT.setConnectTimeout(15, TimeUnit.SECONDS);
        CLIENT.setReadTimeout(15, TimeUnit.SECONDS);
        CLIENT.setWriteTimeout(15, TimeUnit.SECONDS);
    }

    public HttpUtils() {
    }

    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
                                      RequestCallBack<File> callback) {
        return download(url, target, null, autoResume, autoRename, callback);
    }

    public HttpHandler<File> download(String url, String target, RequestParams params, boolean autoResume,
                                      boolean autoRename, RequestCallBack<File> callback) {
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }
        if (target == null) {
            throw new IllegalArgumentException("target may not be null");
        }
        HttpHandler<File> handler = new HttpHandler<>(CLIENT, "GET", url, params, target, autoResume, autoRename, callback);
        EXECUTOR.execute(handler);
        return handler;
    }

    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }
        HttpHandler<T> handler = new HttpHandler<>(CLIENT, method.name(), url, null, null, false, false, callBack);
        EXECUTOR.execute(handler);
        return handler;
    }
}
