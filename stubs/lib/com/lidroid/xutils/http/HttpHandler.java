/*
 * Stand-in for com.lidroid.xutils.http.HttpHandler (xUtils 2), which no registry serves: one request made through
 * HttpUtils, run on okhttp 2.7.5 in a background thread, its callbacks posted to the main thread. A download writes
 * the body to the target file (with autoResume it asks for the rest of a file already there and appends it; with
 * autoRename it renames the file to the name in Content-Disposition, if any); otherwise the body is the result, as a
 * String. cancel() and pause() stop the transfer, keep what was written and report nothing more.
 */
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpHandler<T> implements Runnable {
    private static final long LOADING_RATE_NANOS = TimeUnit.MILLISECONDS.toNanos(1000);
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final OkHttpClient mClient;
    private final String mMethod;
    private final String mUrl;
    private final RequestParams mParams;
    private final String mTarget;
    private final boolean mAutoResume;
    private final boolean mAutoRename;
    private final RequestCallBack<T> mCallBack;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mStopped;
    private volatile Call mCall;
    private long mLastLoadingTime;

    /** target null: the result is the body as a String; otherwise the File the body is written to. */
    public HttpHandler(OkHttpClient client, String method, String url, RequestParams params, String target,
                       boolean autoResume, boolean autoRename, RequestCallBack<T> callBack) {
        mClient = client;
        mMethod = method;
        mUrl = url;
        mParams = params;
        mTarget = target;
        mAutoResume = autoResume;
        mAutoRename = autoRename;
        mCallBack = callBack;
    }

    public void cancel() {
        stop();
    }

    public void pause() {
        stop();
    }

    private void stop() {
        mStopped = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        post(new Runnable() {
            @Override
            public void run() {
                mCallBack.onStart();
            }
        });
        try {
            final Object result = mTarget == null ? readString() : download();
            if (result != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.onSuccess(new ResponseInfo<T>((T) result));
                    }
                });
            }
        } catch (final HttpException e) {
            failure(e);
        } catch (IOException | RuntimeException e) {
            failure(new HttpException(e));
        }
    }

    private void failure(final HttpException e) {
        post(new Runnable() {
            @Override
            public void run() {
                mCallBack.onFailure(e, e.getMessage());
            }
        });
    }

    /** Runs r on the main thread unless the request has been stopped by then. */
    private void post(final Runnable r) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStopped) {
                    r.run();
                }
            }
        });
    }

    /** Reports progress at most once a second, and always when forced (at the end). */
    private void loading(final long total, final long current, boolean force) {
        long now = System.nanoTime();
        if (force || mLastLoadingTime == 0 || now - mLastLoadingTime >= LOADING_RATE_NANOS) {
            mLastLoadingTime = now;
            post(new Runnable() {
                @Override
                public void run() {
                    mCallBack.onLoading(total, current, false);
                }
            });
        }
    }

    /** The response, or null when stopped; a status of 300 or more is an HttpException. */
    private Response execute(long resumeFrom) throws IOException, HttpException {
        Request.Builder builder = new Request.Builder().url(mUrl).method(mMethod, null);
        if (mParams != null) {
            for (Map.Entry<String, String> header : mParams.headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (resumeFrom > 0) {
            builder.header("RANGE", "bytes=" + resumeFrom + "-");
        }
        if (mStopped) {
            return null;
        }
        mCall = mClient.newCall(builder.build());
        Response response = mCall.execute();
        if (mStopped) {
            response.body().close();
            return null;
        }
        int code = response.code();
        if (code == 416 && resumeFrom > 0) {
            response.body().close();
            throw new HttpException("maybe the file has downloaded completely");
        }
        if (code >= 300) {
            response.body().close();
            throw new HttpException(response.message());
        }
        return response;
    }

    private String readString() throws IOException, HttpException {
        Response response = execute(0);
        if (response == null) {
            return null;
        }
        ResponseBody body = response.body();
        byte[] bytes = body.bytes();
        loading(bytes.length, bytes.length, true);
        MediaType contentType = body.contentType();
        return new String(bytes, contentType != null ? contentType.charset(UTF_8) : UTF_8);
    }

    private File download() throws IOException, HttpException {
        File file = new File(mTarget);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        long existing = mAutoResume && file.isFile() ? file.length() : 0;
        Response response = execute(existing);
        if (response == null) {
            return null;
        }
        ResponseBody body = response.body();
        boolean append = existing > 0 && response.code() == 206;
        long current = append ? existing : 0;
        long total = body.contentLength() + current;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file, append);
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                if (mStopped) {
                    return null;
                }
                loading(total, current, false);
            }
            out.flush();
            loading(total, current, true);
        } finally {
            out.close();
            in.close();
        }
        if (mAutoRename) {
            String name = fileNameOf(response.header("Content-Disposition"));
            if (name != null) {
                File renamed = new File(file.getParent(), name);
                while (renamed.exists()) {
                    renamed = new File(file.getParent(), System.currentTimeMillis() + name);
                }
                if (file.renameTo(renamed)) {
                    return renamed;
                }
            }
        }
        return file;
    }

    /** The filename parameter of a Content-Disposition header, or null. */
    private static String fileNameOf(String disposition) {
        if (disposition == null) {
            return null;
        }
        for (String part : disposition.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("filename")) {
                String name = pair[1].trim().replace("\"", "");
                name = new File(name).getName();
                return name.isEmpty() ? null : name;
            }
        }
        return null;
    }
}
