/*
 * Stand-in for com.xgallery.android.XGallery (a ViewPager gallery; no registry serves it). A FrameLayout holding a
 * support ViewPager whose pages are narrower than the gallery, so the neighbouring pages show at the sides, smaller;
 * a swipe anywhere on the gallery moves the pager. The selection is the pager's current page.
 */
package com.xgallery.android;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class XGallery extends FrameLayout {
    private static final float PAGE_WIDTH = 0.6f;
    private static final float SIDE_SCALE = 0.8f;

    private final ViewPager mViewPager;

    public XGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        mViewPager = new ViewPager(context);
        mViewPager.setClipChildren(false);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float scale = SIDE_SCALE + (1 - SIDE_SCALE) * (1 - Math.min(1f, Math.abs(position)));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int pageWidth = (int) (w * PAGE_WIDTH);
        if (mViewPager.getLayoutParams().width != pageWidth) {
            post(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setLayoutParams(new LayoutParams(pageWidth, LayoutParams.MATCH_PARENT, Gravity.CENTER));
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on the side pages, outside the pager, move the pager too.
        event.offsetLocation(-mViewPager.getLeft(), 0);
        return mViewPager.dispatchTouchEvent(event);
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public int getSelection() {
        return mViewPager.getCurrentItem();
    }
}
