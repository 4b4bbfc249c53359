/*
 * Converts dp to pixels, toggles the fullscreen window flag of an activity, and holds one shared
 * wake lock. toWakeScreen creates and takes that lock, and toReleaseWakeScreen lets it go.
 */
package com.welbefen.sh.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.view.WindowManager;

/**
 * Screen sizes and units, full screen, and keeping the screen on while a video plays.
 */
public class ScreenUtil {

    /**
     * Created lazily on the first toWakeScreen and then reused. Both wake methods are synchronized
     * because they share it.
     */
    private static PowerManager.WakeLock mWakeLock;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 5dp at
        // density 1.5 gives 7.5 + 0.5, which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, so no Context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setFullScreen(Context context) {
        // A context that isn't an Activity has no window here, and the call does nothing.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void exitFullScreen(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Turns the screen on and keeps it on until toReleaseWakeScreen.
     */
    @SuppressWarnings("deprecation")
    public static synchronized void toWakeScreen(Context context) {
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            // Without a PowerManager no lock is made, and a later toReleaseWakeScreen then does
            // nothing.
            if (pm == null) {
                return;
            }
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "welbefen:play");
            // Without reference counting, one release frees the lock however many times it was
            // acquired.
            mWakeLock.setReferenceCounted(false);
        }
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    public static synchronized void toReleaseWakeScreen() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
