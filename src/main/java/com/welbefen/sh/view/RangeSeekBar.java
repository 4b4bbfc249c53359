/*
 * A single-thumb slider whose value runs from rsb_min to rsb_max and maps linearly onto a track
 * inset by the thumb radius at both ends. A touch-down stops parents from intercepting and reports
 * the start of tracking. Down, move, up and cancel each move the thumb through moveTo, which
 * rounds to a whole number and notifies the listener. Up or cancel releases the parent and reports
 * the end. setValue clamps without rounding and notifies with isFromUser false.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.sh.R;

/**
 * A seek bar with one thumb between app:rsb_min and app:rsb_max (default 0 to 100). Dragging the
 * thumb reports onStartTrackingTouch, onRangeChanged (isFromUser true) and onStopTrackingTouch;
 * setValue moves it and reports onRangeChanged with isFromUser false. getCurrentRange gives the
 * value twice, as left and right value.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

        /**
         * This view passes true for isLeft in every call.
         */
        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }

    private float mMin = 0;
    private float mMax = 100;
    private float mValue = 0;
    private OnRangeChangedListener mListener;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10 dp in pixels; it also sets the stroke widths and the measured height.
     */
    private final float mThumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            mMin = typedArray.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
            mMax = typedArray.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
            typedArray.recycle();
        }
        // Keeps mMax - mMin positive so onDraw and moveTo never divide by zero: min 5 and max 5
        // become 5 to 6.
        if (mMax <= mMin) {
            mMax = mMin + 1;
        }
        // The thumb starts at the minimum, not at 0, when rsb_min is set.
        mValue = mMin;
        mThumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(mThumbRadius / 3);
        mProgressPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        mProgressPaint.setStrokeWidth(mThumbRadius / 3);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2, 0, 1, Color.GRAY);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public void setValue(float value) {
        // Clamped but not rounded: setValue(150) on 0..100 gives 100, and 42.7 stays 42.7,
        // although the label shows 42.
        mValue = Math.max(mMin, Math.min(mMax, value));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mValue, mValue, false);
        }
    }

    public float[] getCurrentRange() {
        // Both entries are the one value, read as left and right.
        return new float[]{mValue, mValue};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the thumb's diameter plus two text sizes, which leaves room for the
        // value label above the thumb.
        int height = (int) (mThumbRadius * 2 + mTextPaint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Both track ends are inset by the thumb radius, so the thumb stays fully inside the padding
     * at min and max.
     */
    private float left() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits one thumb radius above the bottom padding; the label goes above it.
        float cy = getHeight() - getPaddingBottom() - mThumbRadius;
        // With left 20, right 220, range 0..100 and value 25, x = 20 + 200*0.25 = 70.
        float x = left() + (right() - left()) * (mValue - mMin) / (mMax - mMin);
        canvas.drawLine(left(), cy, right(), cy, mTrackPaint);
        canvas.drawLine(left(), cy, x, cy, mProgressPaint);
        canvas.drawCircle(x, cy, mThumbRadius, mThumbPaint);
        // The label is the value truncated to an int and drawn 1.5 radii above the thumb centre.
        canvas.drawText(String.valueOf((int) mValue), x, cy - mThumbRadius * 1.5f, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over the drag; it is released on up or
                // cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, true);
                }
                return true;
        }
        // Other actions, such as a second pointer going down, get the default handling.
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        float width = right() - left();
        // Clamping to 0..1 pins drags past either end to min or max; a zero-width track gives min.
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - left()) / width));
        // Rounds to a whole number: on 0..10 a fraction of 0.34 gives 3.4, stored as 3.
        mValue = Math.round(mMin + (mMax - mMin) * fraction);
        invalidate();
        if (mListener != null) {
            // Fires on every touch event, even when the rounded value did not change.
            mListener.onRangeChanged(this, mValue, mValue, true);
        }
    }
}
