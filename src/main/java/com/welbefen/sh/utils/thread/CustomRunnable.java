/*
 * Runs an IThreadAction's doInBackground on a new thread, then hands the result back through a
 * Handler to returnForeground unless cancel was called first.
 */
package com.welbefen.sh.utils.thread;

import android.os.Handler;
import android.os.Message;

public class CustomRunnable<T> implements Runnable {
    private Thread mThread;
    private IThreadAction<T> mAction;
    private T mReturnObj;
    private boolean mIsCanceled;
    public CustomRunnable(IThreadAction mAction) {
        super();
        this.mAction = mAction;
    }

    @Override
    public void run() {
        try {
            if(mAction != null){
                mReturnObj = mAction.doInBackground();
            }
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            e.printStackTrace();
            // A thrown exception still triggers delivery, with mReturnObj left as it was, which is
            // null on the first run.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Created at field init, so it binds to the Looper of the thread that constructs this object.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(!mIsCanceled){
                mAction.returnForeground(mReturnObj);
            }
        }
    };

    public void startAction() {
        mThread = new Thread(this);
        mThread.start();
    }

    public void cancel() {
        if (mAction != null) {
            mIsCanceled = true;
            mAction.cancel();
        }
    }
}
