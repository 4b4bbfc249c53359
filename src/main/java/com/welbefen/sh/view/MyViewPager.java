/*
 * ViewPager that keeps horizontal drags for itself and hands vertical drags to its parent. On
 * touch down it blocks parent interception; on each move it compares the absolute x and y travel
 * since the previous event. Equal or larger x travel keeps the block, larger y travel lifts it.
 * Raw screen coordinates are used, and the event always continues to the normal ViewPager
 * dispatch.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {//通过滑动方向决定是否让父布局拦截事件
    private   static  final  String  TAG = "xujun";
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //记录上一次滑动的坐标
    int lastX = -1;
    /**
     * Previous raw touch position, reset on each touch down and updated after each move.
     */
    int lastY = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //通知父类不要拦截viewpager事件
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //当宽度大于高度时视为水平方向的滑动
                int dealtX = 0;
                int dealtY = 0;

                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // Ties count as horizontal: a move of 5 px in x and 5 px in y keeps the pager in
                // control, while 3 px x with 8 px y lets the parent intercept.
                if (dealtX >= dealtY) {
                    //父类不进行拦截,事件交给viewpager
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    //允许父类拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {

                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
