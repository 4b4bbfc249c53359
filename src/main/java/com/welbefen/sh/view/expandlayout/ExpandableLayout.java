/*
 * Builds a vertical pair of containers, a header above a content part, fills each from a layout
 * resource named in XML, and opens or closes the content on header taps. The open flag is kept
 * next to the content's visibility by expand and collapse. Once a listener is set it takes every
 * header tap, and callers then open or close through show and hide.
 */
package com.welbefen.sh.view.expandlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welbefen.sh.R;

/**
 * A header with a content part below it that opens and closes. The layouts of both parts are
 * given by app:el_headerLayout and app:el_contentLayout. A tap on the header goes to the
 * listener when one is set, otherwise it opens or closes the content.
 */
public class ExpandableLayout extends LinearLayout {

    public interface ExpandableLayoutListener {
        void clickTitleLayout();
    }

    private RelativeLayout mHeaderLayout;
    private RelativeLayout mContentLayout;
    /**
     * False at start, matching the content being set GONE in init. It tracks only the last expand
     * or collapse call, whatever view that call was given.
     */
    private boolean mIsOpened = false;
    private ExpandableLayoutListener mListener;

    public ExpandableLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        mHeaderLayout = new RelativeLayout(context);
        mContentLayout = new RelativeLayout(context);
        // The header is added before the content, so the vertical order puts it on top. Both fill
        // the width and wrap their height.
        addView(mHeaderLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mContentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Built from code there are no attributes, so both containers stay empty until filled
        // through the getters.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            int headerId = typedArray.getResourceId(R.styleable.ExpandableLayout_el_headerLayout, 0);
            int contentId = typedArray.getResourceId(R.styleable.ExpandableLayout_el_contentLayout, 0);
            typedArray.recycle();
            // An id of 0 means the attribute was not set, so that part is left empty.
            if (headerId != 0) {
                LayoutInflater.from(context).inflate(headerId, mHeaderLayout, true);
            }
            if (contentId != 0) {
                LayoutInflater.from(context).inflate(contentId, mContentLayout, true);
            }
        }
        mContentLayout.setVisibility(GONE);
        mHeaderLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener replaces the toggle: the content then changes only through show,
                // hide, expand or collapse.
                if (mListener != null) {
                    mListener.clickTitleLayout();
                } else if (mIsOpened) {
                    collapse(mContentLayout);
                } else {
                    expand(mContentLayout);
                }
            }
        });
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.mListener = listener;
    }

    public void expand(View v) {
        v.setVisibility(VISIBLE);
        mIsOpened = true;
    }

    public void collapse(View v) {
        v.setVisibility(GONE);
        mIsOpened = false;
    }

    public void show() {
        expand(mContentLayout);
    }

    public void hide() {
        collapse(mContentLayout);
    }

    public boolean isOpened() {
        return mIsOpened;
    }

    public RelativeLayout getHeaderRelativeLayout() {
        return mHeaderLayout;
    }

    public RelativeLayout getContentRelativeLayout() {
        return mContentLayout;
    }
}
