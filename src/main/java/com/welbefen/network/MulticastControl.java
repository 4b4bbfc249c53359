/*
 * Sends a protobuf message to an IPC through the native LAN layer on a shared cached thread pool
 * and hands the result back through a handler. A MulticastSendMsgToIPC constructor wraps the send
 * in _run, stores the caller's callback in _action and queues itself. On a pool thread, run() puts
 * what the send returned into a Message. The task's handler then passes that value to _action,
 * unless interrupt() has cleared it first. The callback and interrupt() lock on the same task
 * object.
 */
package com.welbefen.network;

import android.os.Handler;
import android.os.Message;

import com.welbefen.sh.utils.ProtoConvertor;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.CustomHandler;
import com.norvivik.common.thread.IDataAction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 发送数据控制中心
 */

public class MulticastControl {
    /**
     * Created on the first call to getMulticastControl(); every task's _run and pool use belong to
     * this one instance.
     */
    private static MulticastControl mMulticastControl;
    /**
     * Native LAN bridge shared by all tasks; each send goes through sendMsgToIpc on it.
     */
    private LANCommunication mMulticastJni = new LANCommunication();
    /**
     * Cached pool, so each queued task gets an idle or new worker thread and sends do not wait
     * behind each other.
     */
    private ExecutorService mExecutorServiceThreadPool = Executors.newCachedThreadPool();


    private MulticastControl() {
    }

    public static MulticastControl getMulticastControl() {
        if (mMulticastControl == null) {
            mMulticastControl = new MulticastControl();
        }
        return mMulticastControl;
    }


    /**
     * Inner (non-static) class, so each task needs an enclosing MulticastControl for its pool and
     * JNI bridge.
     */
    class CommonTask implements Runnable {
        protected IDataAction _action;
        protected IDataAction _run;

        private Handler _handler = new CustomHandler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Locks on the task, as interrupt() does, so once interrupt() has returned the
                // callback can no longer start for this task.
                synchronized (CommonTask.this) {
                    if (_action != null)
                        _action.actionExecute(msg.obj);
                }
            }
        };

        private void start() {
            mExecutorServiceThreadPool.execute(this);
        }

        public void interrupt() {
            synchronized (this) {
                _action = null;
            }
            System.out.println("interrupt");
        }

        public void run() {
            Message msg = new Message();
            // Reads _run into a local once; a null _run still posts a message, with a null obj, so
            // the callback always gets a result.
            IDataAction run = _run;
            if (run != null)
                msg.obj = run.actionExecute(null);
            _handler.sendMessage(msg);
        }
    }

    /**
     * 发送包给IPC
     */
    public final class MulticastSendMsgToIPC extends CommonTask {

        public MulticastSendMsgToIPC(MulticastControl mMulticastControl) {
            // Qualified superclass constructor call: the given MulticastControl becomes the
            // enclosing instance of CommonTask.
            mMulticastControl.super();
        }

        public MulticastSendMsgToIPC(final long id, final com.squareup.wire.Message msg, final IDataAction lp) {

            // Passes the static singleton field as the enclosing instance.
            this(mMulticastControl);

            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object obj) {
                    // Encodes the wire message to bytes and returns the native send's result,
                    // which becomes msg.obj in run().
                    return mMulticastJni.sendMsgToIpc(id, ProtoConvertor.encode(msg));
                }
            };
            _action = lp;
            // Queued last, after _run and _action are set, so the worker thread sees both.
            super.start();
        }

        @Override
        public void interrupt() {
            super.interrupt();
        }
    }


}
