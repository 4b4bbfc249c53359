package com.welbefen.sh.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's camera pager: the project's MyViewPager, which keeps horizontal swipes from
 * its parent.
 */
public class CustomViewPager extends MyViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
