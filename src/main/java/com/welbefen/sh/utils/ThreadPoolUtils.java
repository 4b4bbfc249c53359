package com.welbefen.sh.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared thread pool, made once when the application starts.
 */
public class ThreadPoolUtils {

    private static ExecutorService mThreadPool;

    public static synchronized void init() {
        if (mThreadPool == null) {
            mThreadPool = Executors.newCachedThreadPool();
        }
    }
}
