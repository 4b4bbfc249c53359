/*
 * Downloads one device snapshot from a URL on a new thread, decodes it to a Bitmap and saves it as
 * a JPEG at quality 80 in a per-user folder, then asks the media scanner to index it. The worker
 * reports back through a Handler bound to the thread that created the object, and that Handler
 * calls the listener's ok or fail; with no listener the result is dropped.
 */
package com.welbefen.sh.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.norvivik.msg.IpcInfomation;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * @功能 下载设备截图
 */
public class DownLoadSaveImg {
    private static final String TAG = "PictureActivity";
    private String filePath;

    private String mSaveMessage = "失败";
    private AppInfo mAppInfo;
    private IpcInfomation mInfomation;
    private Bitmap mBitmap;

    private IBackImgListener mListener;
    private Context context;

    /**
     * Starts the work at once; field initializers have already built the Handler, so the
     * constructing thread needs a Looper, and a listener set right after construction on that
     * thread is in place when the result arrives.
     */
    public DownLoadSaveImg(AppInfo appInfo, Context context, IpcInfomation mIpcInfomation, String imgPath) {
        this.context = context;
        this.filePath = imgPath;
        this.mAppInfo = appInfo;
        this.mInfomation = mIpcInfomation;
        new Thread(saveFileRunnable).start();
    }

    public void setListener(IBackImgListener listener) {
        this.mListener = listener;
    }

    /**
     * A plain method with the constructor's name: it replaces the stored inputs and starts another
     * download on this instance with the same Handler and listener.
     */
    public void DownLoadSaveImg(AppInfo appInfo, Context context, IpcInfomation mIpcInfomation, String imgPath) {
        this.context = context;
        this.filePath = imgPath;
        this.mAppInfo = appInfo;
        this.mInfomation = mIpcInfomation;
        new Thread(saveFileRunnable).start();
    }

    /**
     * 保存文件到指定路径
     */
    private void saveFile(Bitmap bm) throws IOException {
        File dir = new File(String.format(Config.VideoLastPhotoSavePath, mAppInfo.getUserInfo().getMobile()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by camera id, so a later save for the same id overwrites the earlier file.
        File f = new File(dir, mInfomation.ipc_id + ".jpg");
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(f));
        context.sendBroadcast(intent);
    }

    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            boolean saved = false;
            try {
                // With an empty path, or when decoding yields null, mBitmap may be null; saveFile
                // then opens the file, compress throws NullPointerException, the catch below takes
                // it and ok is never called.
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream inputStream = url.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(mBitmap);
                saved = true;
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sent whatever the outcome. The listener receives ok() on success and fail() otherwise.
            messageHandler.sendMessage(messageHandler.obtainMessage(saved ? 1 : 0));
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (mListener != null) {
                if (msg.what == 1) {
                    mListener.ok();
                } else {
                    mListener.fail();
                }
            }
        }

    };


    public interface IBackImgListener {
        void ok();

        void fail();
    }
}
