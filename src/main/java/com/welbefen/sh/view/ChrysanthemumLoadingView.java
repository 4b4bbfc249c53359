/*
 * Draws twelve rounded grey spokes around the centre, each spoke's alpha set by its distance from
 * mStep. It animates itself: each onDraw advances mStep and schedules the next frame 80 ms later
 * while the view is shown. Once hidden, drawing stops rescheduling, and becoming visible calls
 * invalidate to start the loop again.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinner of twelve petals ("chrysanthemum") that turns one petal per tick while it is shown.
 */
public class ChrysanthemumLoadingView extends View {

    private static final int PETALS = 12;
    private static final long TICK_MS = 80;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rotation step from 0 to 11; the spoke just before it (mStep - 1, wrapped) gets full alpha.
     */
    private int mStep;

    public ChrysanthemumLoadingView(Context context) {
        this(context, null);
    }

    public ChrysanthemumLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChrysanthemumLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Before layout the size is zero, so nothing is drawn and no next frame is scheduled; the
        // loop resumes on the next draw.
        if (radius <= 0) {
            return;
        }
        // The stroke is a sixth of the radius, and each spoke runs from radius/2 to 5/6 of the
        // radius from the centre.
        mPaint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < PETALS; i++) {
            // The newest petal is darkest; the ones behind it fade out.
            mPaint.setAlpha(255 * (((i - mStep) % PETALS + PETALS) % PETALS + 1) / PETALS);
            canvas.save();
            canvas.rotate(360f * i / PETALS, cx, cy);
            canvas.drawLine(cx, cy - radius / 2f, cx, cy - radius + radius / 6f, mPaint);
            canvas.restore();
        }
        // Checking isShown stops the self-scheduling while the view or any ancestor is hidden.
        if (getVisibility() == VISIBLE && isShown()) {
            mStep = (mStep + 1) % PETALS;
            postInvalidateDelayed(TICK_MS);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
