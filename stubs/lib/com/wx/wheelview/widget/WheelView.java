/*
 * Stand-in for com.wx.wheelview.widget.WheelView (WheelView 1.3.x by venshine), which no registry serves.
 * A ListView that shows three rows of a BaseWheelAdapter; the item in the middle row is the current one. A scroll
 * that stops between rows settles on the nearest item; setSelection(i) moves item i to the middle. The skin marks
 * the middle row (Holo: two lines, Common: a frame) and the style colours and zooms the items' text.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    private static final int WHEEL_SIZE = 3;
    private static final int DEFAULT_BORDER_COLOR = 0xFF83CDE6;

    private BaseWheelAdapter<T> mWheelAdapter;
    private List<T> mList;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mCurrentPosition;
    private int mItemHeight;
    private boolean mSelectionPending;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setCacheColorHint(Color.TRANSPARENT);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshItems();
            }
        });
    }

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        /** -1 leaves a value as it is. */
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public float selectedTextZoom = -1;

        public WheelViewStyle() {
        }
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        mWheelAdapter.setWheelSize(WHEEL_SIZE);
        if (mList != null) {
            mWheelAdapter.setData(mList);
        }
        mItemHeight = 0;
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshItems();
        invalidate();
    }

    public void setWheelData(List<T> list) {
        mList = list;
        if (mWheelAdapter != null) {
            mWheelAdapter.setData(list);
        }
        setSelection(mCurrentPosition);
    }

    /** Moves item position of the data to the middle row and makes it the current one. */
    @Override
    public void setSelection(int position) {
        int size = mList == null ? 0 : mList.size();
        mCurrentPosition = Math.max(0, Math.min(position, size - 1));
        // List row i holds item i - 1, so with row i at the top item i is in the middle.
        super.setSelection(mCurrentPosition);
        mSelectionPending = true;
        refreshItems();
    }

    /** The index in the data of the item in the middle row. */
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** After a scroll, the item nearest the middle becomes current and is lined up with it. */
    private void settle() {
        if (getChildCount() == 0 || mList == null || mList.isEmpty()) {
            return;
        }
        View first = getChildAt(0);
        int height = first.getHeight();
        if (height == 0) {
            return;
        }
        int top = first.getTop() - getPaddingTop();
        int position = getFirstVisiblePosition() + (-top > height / 2 ? 1 : 0);
        mCurrentPosition = Math.max(0, Math.min(position, mList.size() - 1));
        if (getFirstVisiblePosition() != mCurrentPosition || top != 0) {
            setSelectionFromTop(mCurrentPosition, 0);
        }
        refreshItems();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int itemHeight = measureItemHeight(widthMeasureSpec);
            if (itemHeight > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        itemHeight * WHEEL_SIZE + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The height of one row, taken from the first item's view. */
    private int measureItemHeight(int widthMeasureSpec) {
        if (mItemHeight == 0 && mWheelAdapter != null && mWheelAdapter.getCount() > 0) {
            View item = mWheelAdapter.getView(WHEEL_SIZE / 2, null, this);
            ViewGroup.LayoutParams lp = item.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width);
            int childHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            item.measure(childWidthSpec, childHeightSpec);
            mItemHeight = item.getMeasuredHeight();
        }
        return mItemHeight;
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (mSelectionPending && getChildCount() > 0) {
            // A selection made while the data was changing can be lost by the list's first layout: made once more.
            mSelectionPending = false;
            if (getFirstVisiblePosition() != mCurrentPosition || getChildAt(0).getTop() != getPaddingTop()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        WheelView.super.setSelection(mCurrentPosition);
                    }
                });
            }
        }
        refreshItems();
    }

    /** Colours and zooms the text of the middle row as the style says, and the other rows' text. */
    private void refreshItems() {
        int middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TextView textView = findTextView(child);
            if (textView == null) {
                continue;
            }
            boolean selected = child.getTop() <= middle && child.getBottom() > middle;
            int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
            if (color != -1) {
                textView.setTextColor(color);
            }
            float zoom = selected && mStyle.selectedTextZoom > 0 ? mStyle.selectedTextZoom : 1f;
            // The text grows from the side it is aligned to, so it stays inside the row.
            int gravity = Gravity.getAbsoluteGravity(textView.getGravity(), textView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            textView.setPivotX(gravity == Gravity.LEFT ? 0 : gravity == Gravity.RIGHT ? textView.getWidth() : textView.getWidth() / 2f);
            textView.setPivotY(textView.getHeight() / 2f);
            textView.setScaleX(zoom);
            textView.setScaleY(zoom);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.None || getChildCount() == 0) {
            return;
        }
        int rowHeight = getChildAt(0).getHeight();
        float top = getPaddingTop() + rowHeight * (WHEEL_SIZE / 2);
        float bottom = top + rowHeight;
        mBorderPaint.setColor(mStyle.holoBorderColor != -1 ? mStyle.holoBorderColor : DEFAULT_BORDER_COLOR);
        if (mSkin == Skin.Holo) {
            canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mBorderPaint);
        } else {
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom, mBorderPaint);
        }
    }
}
