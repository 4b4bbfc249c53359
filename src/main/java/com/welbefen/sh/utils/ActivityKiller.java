package com.welbefen.sh.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so that all of them can be closed at once (log out, account moved,
 * language changed).
 */
public class ActivityKiller {

    private static ActivityKiller mInstance;
    private final List<Activity> mActivityList = new ArrayList<Activity>();

    public static synchronized ActivityKiller getInstance() {
        if (mInstance == null) {
            mInstance = new ActivityKiller();
        }
        return mInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Finishes every screen in the list and empties it.
     */
    public synchronized void exitActivityInList() {
        List<Activity> list = new ArrayList<Activity>(mActivityList);
        mActivityList.clear();
        for (Activity activity : list) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
