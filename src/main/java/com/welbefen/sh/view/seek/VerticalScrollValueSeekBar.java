/*
 * Vertical percentage slider with a text readout. Dragging updates the label on each progress
 * change and reports the final progress to the listener on release. setLevel sets the progress
 * from outside, raising 0 to 1, and skips a value equal to the last one it was given. setListener
 * has to be called before the first drag ends, because the release handler calls it directly.
 */
package com.welbefen.sh.view.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class VerticalScrollValueSeekBar extends FrameLayout {

    private VerticalSeekBar mSeekBar;
    private TextView mTvPercent;
    /**
     * Holds the last value passed to setLevel, not the live progress, so after a drag a setLevel
     * with the old value returns early and does not move the bar back.
     */
    private int mValue = -1;
    private IScrollValueSeekBarListener mListener;

    public interface IScrollValueSeekBarListener {
        void seek(int value);
    }

    public VerticalScrollValueSeekBar(Context context) {
        super(context);
        initView(context);
    }

    public VerticalScrollValueSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {
        View seekBarView = LayoutInflater.from(context).inflate(R.layout.layout_scroll_value_seek_bar, null);
        addView(seekBarView);
        mSeekBar = (VerticalSeekBar) seekBarView.findViewById(R.id.id_seek_bar);
        mTvPercent = (TextView) seekBarView.findViewById(R.id.id_percent_tv);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 is shown as "1%", matching the floor of 1 that setLevel applies.
                mTvPercent.setText(seekBar.getProgress() == 0 ? "1%" : seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
               // Reports the raw progress, so 0 can reach the listener even though the label reads
               // "1%".
               mListener.seek(seekBar.getProgress());
            }
        });
    }

    public void setLevel(int value) {
        if (mValue == value) {
            return;
        }
        mValue = value;
        // E.g. setLevel(0) stores 0 in mValue but moves the bar to 1; a later setLevel(0) returns
        // early.
        mSeekBar.setProgress(value == 0 ? 1 : value);
        mTvPercent.setText(mSeekBar.getProgress() == 0 ? "1%" : mSeekBar.getProgress() + "%");
    }

    public void setListener(IScrollValueSeekBarListener mListener) {
        this.mListener = mListener;
    }
}
