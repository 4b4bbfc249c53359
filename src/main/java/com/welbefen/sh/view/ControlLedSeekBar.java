/*
 * Wraps a vertical seek bar and a percent label for setting a light level. The label follows
 * progress as it changes, while the listener hears only the final value when a drag ends, so
 * intermediate positions are never reported.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class ControlLedSeekBar extends FrameLayout {
    private VerticalSeekBar mSeekBar;
    private TextView mTvPercent;
    private int mValue = -1;
    private IScrollValueSeekBarListener mListener;

    public ControlLedSeekBar(Context context) {
        super(context);
        initView(context);
    }

    public ControlLedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_control_led_seek_bar, null);
        addView(view);
        mSeekBar = (VerticalSeekBar) view.findViewById(R.id.id_seek_bar);
        mTvPercent = (TextView) view.findViewById(R.id.id_percent_tv);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is labeled 1%, so 45 shows 45% but 0 shows 1%.
                mTvPercent.setText(seekBar.getProgress() == 0 ? "1%" : seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // setListener must be called before the user can release the thumb, since
                // mListener is used without a null check.
                mListener.seek(seekBar.getProgress());
            }
        });
    }

    public void setLevel(int level) {
        mValue = level;
        // setProgress clamps to the bar's range and may fire onProgressChanged but not
        // onStopTrackingTouch, so a level set in code never reaches the listener; the label reads
        // the clamped progress back.
        mSeekBar.setProgress(level);
        mTvPercent.setText(mSeekBar.getProgress() == 0 ? "1%" : mSeekBar.getProgress() + "%");
    }

    public void setListener(IScrollValueSeekBarListener listener) {
        mListener = listener;
    }

    public interface IScrollValueSeekBarListener {
        void seek(int value);
    }
}
