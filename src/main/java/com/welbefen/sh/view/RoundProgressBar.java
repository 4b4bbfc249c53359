/*
 * Draws a full grey ring, a blue arc clockwise from the top whose sweep is proportional to
 * progress, and the integer percentage in the middle. The setters are synchronized and use
 * postInvalidate, so a download thread can update the bar directly. The ring is inset by half its
 * stroke so the whole stroke stays inside the padding.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆环进度条: the ring shown over an alarm row while its video downloads. setMax sets the full
 * ring, setProgress the part drawn, with the percentage in the middle.
 */
public class RoundProgressBar extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Only setMax changes this, and it accepts only positive values, so onDraw never divides by
     * zero.
     */
    private int mMax = 100;
    private int mProgress = 0;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public synchronized void setMax(int max) {
        if (max > 0) {
            // A zero or negative max is ignored but still triggers a redraw; the current progress
            // is not clamped again.
            mMax = max;
        }
        postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        // Clamped into 0..mMax: 150 with max 100 becomes 100, and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }

    public synchronized int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so the oval is inset by half the stroke width to keep the
        // ring inside the padding.
        float half = mRingPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(mOval, mRingPaint);
        // -90 degrees is twelve o'clock and the sweep runs clockwise: 25 of 100 sweeps 90 degrees,
        // to three o'clock.
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mProgressPaint);
        // Integer percentage, truncated, centred on the ring through the same baseline shift as
        // the bar views.
        canvas.drawText(100 * mProgress / mMax + "%", mOval.centerX(),
                mOval.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
