/*
 * Process-wide crash hook: init stores the previous default uncaught-exception handler and
 * installs the singleton in its place. On a crash the stack trace goes to both logs, then the
 * stored handler receives the exception so normal crash handling still runs.
 */
package com.welbefen.sh.utils;

import android.util.Log;

import com.welbefen.sh.config.AppInfo;
import com.android.common.log.LogManager;
import com.lidroid.xutils.util.LogUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private static CrashHandler customException;

    public static CrashHandler getInstance(){
        if(customException == null)
            customException = new CrashHandler();
        return customException;
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        {
            LogManager.writeErrorLog(Log.getStackTraceString(ex));
            LogUtils.e(Log.getStackTraceString(ex));

            // Relies on init having run first; before that this field is null.
            defaultExceptionHandler.uncaughtException(thread, ex);
        }
    }

    public void init(AppInfo appInfo) {
        //读取mAppInfo
        this.mAppInfo = appInfo;
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private AppInfo mAppInfo;

    private boolean handleException(Throwable ex) {
        return true;
    }

}
