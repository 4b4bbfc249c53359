/*
 * Logs the app's heap figures to standard output in megabytes: the runtime's maximum heap, the
 * heap currently allocated and the free part of that allocation.
 */
package com.welbefen.sh.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * @title  获取内存的工具类
 */
public class AppMemoryUtils {

    public static void getAppMemory(Context context) {
        int memoryClass = ((ActivityManager)context.
                getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        double maxMemory = (double) Runtime.getRuntime().maxMemory();
        double totalMemory = (double) Runtime.getRuntime().totalMemory();
        double freeMemory = (double) Runtime.getRuntime().freeMemory();
        // 1048576 is 2^20 bytes, so a maxMemory of 268435456 bytes prints as 256.0.
        float mb = 1048576.0f;
        System.out.println("maxMemory: " + ((float)(maxMemory * 1.0 / mb)));
        System.out.println("totalMemory: " + ((float)(totalMemory * 1.0 / mb)));
        System.out.println("freeMemory: " + ((float)(freeMemory * 1.0 / mb)));
    }
}
