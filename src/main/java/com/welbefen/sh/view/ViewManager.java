package com.welbefen.sh.view;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for screens drawn under a translucent status bar.
 */
public class ViewManager {

    /**
     * Moves the view down by the height of the status bar, so that it is not hidden under it.
     */
    public static void setMarginStatusBar(Resources resources, View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = 0;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += statusBarHeight;
            view.setLayoutParams(params);
        }
    }
}
