/*
 * Draws a picker column: the current item sits in the middle row between two divider lines, and
 * three rows are drawn on each side. Row height and measured size both come from the text size.
 * Touch moves add to the pixel offset mOffsetY, which onDraw adds to every row. Whenever that
 * offset passes half a row, mCurrentItem steps by one and the offset gives back one row height, so
 * the index and the offset together give the scroll position. Lifting or cancelling the touch
 * drops the offset and reports mCurrentItem to the listener.
 */
package com.welbefen.sh.view.TimePickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of items from a WheelAdapter. The middle row is the current item; dragging
 * moves the rows by whole items, and the current item is reported when the finger lifts.
 */
public class WheelView extends View {

    //可见的行数
    private static final int VISIBLE_ITEMS = 5;

    /**
     * A null adapter counts as zero items through getItemsCount, so drawing and touch handling do
     * nothing until one is set.
     */
    private WheelAdapter mAdapter;
    /**
     * Index of the middle row, kept in 0..count-1 by the setters and the drag loops, and 0 when
     * there are no items.
     */
    private int mCurrentItem;
    private String mLabel;
    /**
     * When true and mLabel is not null, the label is appended to the middle row's text only; outer
     * rows never show it.
     */
    private boolean mIsCenterLabel = true;
    /**
     * Called only when a touch ends, never during a drag or from setCurrentItem.
     */
    private OnItemSelectedListener mOnItemSelectedListener;

    private Paint mPaintOuter;
    private Paint mPaintCenter;
    private Paint mPaintDivider;
    /**
     * ARGB colours that reach drawing only through applyPaints, so each colour setter calls it
     * after storing the value.
     */
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    /**
     * Pixels, not sp: e.g. 20 sp at a scaledDensity of 3 gives 60 px.
     */
    private float mTextSize;

    //手指拖动的距离
    private float mLastY;
    /**
     * Pixel shift of all rows from their rest positions; positive means the content was dragged
     * down. At the first or last item the loops stop stepping, so the offset keeps following the
     * drag until the finger lifts.
     */
    private float mOffsetY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 20 * context.getResources().getDisplayMetrics().scaledDensity;
        mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        // Must run after the three paints exist, because it writes size and colour into each of
        // them.
        applyPaints();
    }

    private void applyPaints() {
        mPaintOuter.setTextSize(mTextSize);
        mPaintCenter.setTextSize(mTextSize);
        mPaintOuter.setColor(mTextColorOut);
        mPaintCenter.setColor(mTextColorCenter);
        mPaintDivider.setColor(mDividerColor);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.mAdapter = adapter;
        // Clamps the old index to the new item count: e.g. index 10 with a 4-item adapter becomes
        // 3, and an empty adapter gives 0.
        if (mCurrentItem >= getItemsCount()) {
            mCurrentItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Clamps before storing: with 10 items, 12 becomes 9 and -2 becomes 0. The offset is reset so
     * the row sits exactly centred, and the listener is not called.
     */
    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        if (count == 0) {
            this.mCurrentItem = 0;
        } else {
            this.mCurrentItem = Math.max(0, Math.min(currentItem, count - 1));
        }
        mOffsetY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        this.mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        // Only stores the flag; the change shows at the next redraw.
        this.mIsCenterLabel = isCenterLabel;
    }

    /**
     * @param size text size in sp
     */
    public void setTextSize(float size) {
        // Non-positive sizes are ignored; requestLayout is needed because onMeasure derives both
        // width and height from mTextSize.
        if (size > 0) {
            mTextSize = size * getResources().getDisplayMetrics().scaledDensity;
            applyPaints();
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        this.mTextColorCenter = color;
        applyPaints();
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.mTextColorOut = color;
        applyPaints();
        invalidate();
    }

    public void setDividerColor(int color) {
        this.mDividerColor = color;
        applyPaints();
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /**
     * Callers must pass an index inside the adapter; onDraw only asks for indices in 0..count-1.
     * Integer items are zero-padded to two digits, so 7 shows as "07" and 123 stays "123".
     */
    private String getItemText(int index) {
        Object item = mAdapter.getItem(index);
        String text;
        if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = String.valueOf(item);
        }
        return text;
    }

    private float getItemHeight() {
        // E.g. 60 px text gives 108 px rows.
        return mTextSize * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows by four text sizes (540 by 240 px for 60 px text); resolveSize lets
        // an exact or at-most parent spec override this.
        int height = (int) (getItemHeight() * VISIBLE_ITEMS);
        int width = (int) (mTextSize * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        // Uses the actual height, so a taller view still centres the current row.
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // The dividers sit half a row above and below the centre, framing the current row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaintDivider);
        // With five visible items, half is 3, so i runs from -3 to 3. The outermost rows are off
        // screen at rest but slide in while dragging, so the edges don't go blank.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            // E.g. with 108 px rows and a 30 px offset, the row above the centre is drawn at
            // centerY - 78.
            float y = centerY + i * itemHeight + mOffsetY;
            // Ascent is negative and descent positive, so subtracting their mean puts the text's
            // visual middle on y. The centre paint serves for every row because both paints share
            // one text size.
            float baseLine = y - (mPaintCenter.descent() + mPaintCenter.ascent()) / 2;
            String text = getItemText(index);
            // The middle row is chosen by index, not position, so its colour changes only when
            // mCurrentItem steps.
            if (i == 0) {
                if (mIsCenterLabel && mLabel != null) {
                    text = text + mLabel;
                }
                canvas.drawText(text, x, baseLine, mPaintCenter);
            } else {
                canvas.drawText(text, x, baseLine, mPaintOuter);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops an enclosing scroll container from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffsetY += event.getY() - mLastY;
                mLastY = event.getY();
                // 每拖过一行就换一个当前项
                while (mOffsetY > itemHeight / 2 && mCurrentItem > 0) {
                    mCurrentItem--;
                    mOffsetY -= itemHeight;
                }
                // The same stepping for upward drags, bounded by the last item.
                while (mOffsetY < -itemHeight / 2 && mCurrentItem < getItemsCount() - 1) {
                    mCurrentItem++;
                    mOffsetY += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight back to the centre without animation; the listener is told even
                // when the index did not change.
                mOffsetY = 0;
                invalidate();
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(mCurrentItem);
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the move and up events coming to this view.
        return true;
    }
}
