/*
 * Watchdog service that checks, every 10 seconds after it is created, whether MainService is
 * running, and restarts it when MainService is absent and the guard lookup reports itself running.
 * A Runnable reposts itself on the Handler, and the Handler's handleMessage calls the binder
 * stub's startService, which starts MainService. onBind returns the same stub, so bound clients
 * can start or stop MainService. onDestroy clears the Handler, which ends the loop.
 */
package com.welbefen.sh.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.welbefen.sh.utils.ServiceUtil;

import java.util.List;

/**
 * Service守护进程
 */
@SuppressLint("HandlerLeak")
public class GuardService extends Service {

    /**
     * 通过binder实现调用者client与Service之间的通信
     */
    private Guard_Service guard_Service = new Guard_Service.Stub() {
        @Override
        public void stopService() throws RemoteException {
            Intent intent = new Intent(GuardService.this, MainService.class);
            GuardService.this.stopService(intent);
        }

        @Override
        public void startService() throws RemoteException {
            Intent intent = new Intent(GuardService.this, MainService.class);
            GuardService.this.startService(intent);
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            boolean guard_run = ServiceUtil.isServiceRunning(GuardService.this, "com.welbefen.sh.guardService");
            boolean main_run = ServiceUtil.isServiceRunning(GuardService.this, MainService.class.getName());
            // A restart is requested only when the guard lookup succeeds and MainService is
            // absent; the request goes through the handler, so startService runs in handleMessage.
            if (!main_run && guard_run) {
                handler.sendEmptyMessage(0);
            }

            //10秒一循环
            handler.postDelayed(runnable, 10000);
        }
    };
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            try {
                guard_Service.startService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) guard_Service;
    }

    @Override
    public void onCreate() {
        handler.postDelayed(runnable, 10000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, 1);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 判断进程是否运行
     *
     * @param cx
     * @param className
     * @return
     */
    public static boolean isProessRunning(Context cx, String className) {
        // Scans the running app processes for an exact process-name match; a null list or no match
        // gives false.
        ActivityManager activityManager = (ActivityManager) cx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        boolean isRun = false;
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo activity : runningAppProcesses) {
                if (activity.processName.equals(className)) {
                    isRun = true;
                }
            }
        }
        return isRun;
    }
}
