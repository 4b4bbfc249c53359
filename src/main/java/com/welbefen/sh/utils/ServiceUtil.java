package com.welbefen.sh.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Checks the services that run on the device.
 */
public class ServiceUtil {

    /**
     * @param name the service's class name, or the name of the process it runs in
     * @return true when a running service has this class name or process name
     */
    public static boolean isServiceRunning(Context context, String name) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && name.equals(info.service.getClassName())) {
                return true;
            }
            if (name.equals(info.process)) {
                return true;
            }
        }
        return false;
    }
}
