/*
 * An empty subclass of Android's Handler that adds no behavior of its own.
 */
package com.norvivik.common.thread;

import android.os.Handler;

public class CustomHandler extends Handler{
}
