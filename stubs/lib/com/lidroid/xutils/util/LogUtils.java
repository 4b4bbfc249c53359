/*
 * Stand-in for com.lidroid.xutils.util.LogUtils (xUtils 2), which no registry serves: writes to android.util.Log with
 * the caller's class, method and line as the tag, as xUtils does.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private LogUtils() {
    }

    public static void e(String content) {
        Log.e(callerTag(), content);
    }

    private static String callerTag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        return String.format("%s.%s(L:%d)", className, caller.getMethodName(), caller.getLineNumber());
    }
}
