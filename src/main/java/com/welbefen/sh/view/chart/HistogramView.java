/*
 * Every call to setData, setMaxMin or setDefaultSelected only stores its input and asks for a
 * redraw. onDraw recomputes the y range through range() each time and divides the width into one
 * equal slot per entry. It maps each value linearly between the chart's top and bottom. A touch
 * that lifts over a slot stores that slot's index in mSelected, which onDraw reads.
 */
package com.welbefen.sh.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Bar chart of IChartContract.ChartSingleData: one bar per entry with its x label below it. The
 * y range comes from the IMaxMin given by setMaxMin (else 0 to the largest value). A tapped bar,
 * or the one given by setDefaultSelected, is drawn in the accent colour with its value above it.
 */
public class HistogramView extends View {

    private final ArrayList<IChartContract.ChartSingleData> mData = new ArrayList<>();
    private IChartContract.IMaxMin mMaxMin;
    /**
     * -1 means no bar is selected; setData clears an index past the end of the new data.
     */
    private int mSelected = -1;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HistogramView(Context context) {
        super(context);
        init();
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.LTGRAY);
    }

    public void setMaxMin(IChartContract.IMaxMin maxMin) {
        mMaxMin = maxMin;
        invalidate();
    }

    public void setDefaultSelected(int index) {
        mSelected = index;
        invalidate();
    }

    public void setData(ArrayList<IChartContract.ChartSingleData> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mSelected >= mData.size()) {
            mSelected = -1;
        }
        invalidate();
    }

    /**
     * Returns {bottom, top}. Without an IMaxMin, negative values pull the bottom below zero:
     * values -2 and 4 give {-2, 4}. A range that is empty or inverted becomes one unit tall, so
     * empty or all-zero data gives {0, 1} and the scale never divides by zero.
     */
    private float[] range() {
        float max = 0, min = 0;
        for (int i = 0; i < mData.size(); i++) {
            float y = mData.get(i).yData;
            if (i == 0 || y > max) {
                max = y;
            }
            if (i == 0 || y < min) {
                min = y;
            }
        }
        float top = max, bottom = Math.min(0, min);
        if (mMaxMin != null) {
            top = mMaxMin.getMax(max, min);
            bottom = mMaxMin.getMin(max, min);
        }
        if (top <= bottom) {
            top = bottom + 1;
        }
        return new float[]{bottom, top};
    }

    private float slotWidth() {
        // E.g. 400 px of content width and 8 entries give 50 px slots.
        return mData.isEmpty() ? 0 : (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / mData.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        // A band 1.5 text sizes tall is kept above the bars for the value and below the baseline
        // for the labels.
        float textH = mTextPaint.getTextSize() * 1.5f;
        float chartTop = getPaddingTop() + textH;
        float chartBottom = getHeight() - getPaddingBottom() - textH;
        float[] r = range();
        float slot = slotWidth();
        canvas.drawLine(getPaddingLeft(), chartBottom, getWidth() - getPaddingRight(), chartBottom, mLinePaint);
        for (int i = 0; i < mData.size(); i++) {
            IChartContract.ChartSingleData d = mData.get(i);
            float cx = getPaddingLeft() + slot * i + slot / 2;
            // Values outside the range are clamped, so they draw at the top or on the baseline
            // instead of leaving the chart area.
            float value = Math.max(r[0], Math.min(r[1], d.yData));
            // With range 0..8 and a chart from y 100 to 300, a value of 4 reaches y = 300 - 4/8 *
            // 200 = 200.
            float y = chartBottom - (value - r[0]) / (r[1] - r[0]) * (chartBottom - chartTop);
            mBarPaint.setColor(i == mSelected ? Color.rgb(0xFF, 0x98, 0x00) : Color.rgb(0x21, 0x96, 0xF3));
            // Each bar is half a slot wide, centred in its slot.
            canvas.drawRect(cx - slot / 4, y, cx + slot / 4, chartBottom, mBarPaint);
            canvas.drawText(d.xData == null ? "" : d.xData, cx, chartBottom + textH * 0.8f, mTextPaint);
            if (i == mSelected) {
                canvas.drawText(String.valueOf(d.yData), cx, y - textH * 0.3f, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !mData.isEmpty()) {
            // E.g. x 120 px right of the padding with 50 px slots gives index 2. The cast
            // truncates toward zero, so a lift up to one slot left of the padding still gives 0.
            int index = (int) ((event.getX() - getPaddingLeft()) / slotWidth());
            if (index >= 0 && index < mData.size()) {
                mSelected = index;
                invalidate();
            }
            return true;
        }
        // Accepting ACTION_DOWN is what makes the later ACTION_UP arrive here.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }
}
