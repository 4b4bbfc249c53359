/*
 * Draws 27 labels evenly down its padded height and turns the touch position into a label index.
 * Each new index goes to the listener while the finger is down, and the highlight clears when it
 * lifts.
 */
package com.welbefen.sh.view.pinnedlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside an indexed list: "#" and A to Z from top to bottom. Touching or dragging
 * over a letter reports it to the listener, which moves the list to that group.
 */
public class BladeView extends View {

    public interface OnItemTouchListener {
        void onItemTouch(String letter);
    }

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnItemTouchListener mOnItemTouchListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted label, -1 when no touch is active.
     */
    private int mChoose = -1;

    public BladeView(Context context) {
        this(context, null);
    }

    public BladeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BladeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 11sp converted to pixels for the display density.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // Example: 540 px of padded height gives 20 px per label.
        float itemHeight = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setFakeBoldText(i == mChoose);
            // Centres the baseline in the slot. Ascent is negative, so subtracting half of descent
            // plus ascent moves the text down by half its height. With 20 px slots, label 1 is
            // centred at paddingTop + 30.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return super.onTouchEvent(event);
        }
        // The cast truncates toward zero. With 540 px, a touch 100 px below the padded top gives
        // 100/540*27 = 5, label E. Touches less than one slot above the padded top also give 0.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of index is reported, so dragging within one label fires once.
                // Out-of-range touches still return true to keep the gesture.
                if (index >= 0 && index < LETTERS.length && index != mChoose) {
                    mChoose = index;
                    if (mOnItemTouchListener != null) {
                        mOnItemTouchListener.onItemTouch(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
