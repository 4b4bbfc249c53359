/*
 * Places a percent label along a seek bar and wires seek bar events to a callback that reports the
 * start and end progress of each drag.
 */
package com.welbefen.sh.view;

import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norvivik.config;

public class ViewControl {
    /**
     * The label's left margin is two thirds of the screen width scaled by progress. With
     * mScreenWidth 1080: (1080 - 360) × 50 / 100 = 360 px at 50%. From 94% up, it moves 10 px
     * further left. The label's layout params must be FrameLayout.LayoutParams or the cast throws.
     */
    public static void setTvSeek(TextView tv, int progress) {

        tv.setText(progress + "%");
        FrameLayout.LayoutParams para1 = (FrameLayout.LayoutParams) tv.getLayoutParams();
        if (progress < 94) {
            para1.leftMargin = (int) ((config.AppInfo.mScreenWidth - config.AppInfo.mScreenWidth / 3) * (float) progress / 100);
        } else {
            para1.leftMargin = (int) ((config.AppInfo.mScreenWidth - config.AppInfo.mScreenWidth / 3) * (float) progress / 100) - 10;
        }
        tv.requestLayout();
    }

    public static void setSeekBarEvent(SeekBar seekBarl, final TextView tv, final ISeekBarListener listener) {
        seekBarl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int startProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Keeps the minimum at 1. setProgress(1) fires this callback again with 1, which
                // then stops.
                if (progress == 0) {
                    seekBar.setProgress(1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Recorded per drag so the listener receives the value from before the touch
                // together with the final one.
                startProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(startProgress, seekBar.getProgress());

            }
        });
    }

    public interface ISeekBarListener {
        public void onStopTrackingTouch(int startline, int progress);
    }
}
