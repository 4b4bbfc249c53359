/*
 * Three-step vertical control: tapping the high, middle or low image sets level 3, 2 or 1, redraws
 * the images and notifies the listener. setLevel highlights the chosen knob image, shows the other
 * two in their transparent form and swaps the background to the matching image; any other value
 * shows the empty background. mLevel caches the last level, so repeated calls with the same value
 * do nothing. setListener has to be called before the user taps, because each click handler calls
 * the listener directly.
 */
package com.welbefen.sh.view.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welbefen.sh.R;

public class VerticalFixedValueSeekBar extends FrameLayout {

    public interface IFixedValueSeekBarListener {
        void chooseLevel(int level);
    }

    /**
     * Starts at -1 so the first setLevel with any other value redraws; a setLevel(-1) before that
     * returns early and leaves the layout's own images.
     */
    private int mLevel = -1;

    private ImageView mImgBg;
    private ImageView mImgHigh;
    private ImageView mImgMiddle;
    private ImageView mImgLow;
    private IFixedValueSeekBarListener mListener;

    public VerticalFixedValueSeekBar(Context context) {
        super(context);
        initView(context);
    }

    public VerticalFixedValueSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {
        // Inflated with no parent and then added, so layout params on the inflated root are not
        // applied and the frame's default params are used instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_fixed_value_seek_bar, null);
        addView(contentView);
        mImgBg = (ImageView) contentView.findViewById(R.id.id_control_bg);
        mImgHigh = (ImageView) contentView.findViewById(R.id.id_high_img);
        mImgMiddle = (ImageView) contentView.findViewById(R.id.id_middle_img);
        mImgLow = (ImageView) contentView.findViewById(R.id.id_low_img);

        mImgHigh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redraws first, then notifies; the listener fires even when the level was already
                // 3, since only setLevel skips repeats.
                setLevel(3);
                mListener.chooseLevel(3);
            }
        });
        mImgMiddle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(2);
                mListener.chooseLevel(2);
            }
        });
        mImgLow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(1);
                mListener.chooseLevel(1);
            }
        });
    }

    /**
     * 设置档位
     */
    public void setLevel(int level) {
        // Skips the redraw when nothing changed; e.g. after setLevel(2), a second setLevel(2)
        // returns here.
        if (mLevel == level) {
            return;
        }
        mLevel = level;

        switch (level) {
            case 1 :
                mImgHigh.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgMiddle.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgLow.setImageResource(R.mipmap.ic_seek_control_big);
                mImgBg.setImageResource(R.mipmap.bg_ventilation_low_big);
                break;
            case 2 :
                mImgHigh.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgMiddle.setImageResource(R.mipmap.ic_seek_control_big);
                mImgLow.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgBg.setImageResource(R.mipmap.bg_ventilation_middle_big);
                break;
            case 3 :
                mImgHigh.setImageResource(R.mipmap.ic_seek_control_big);
                mImgMiddle.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgLow.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgBg.setImageResource(R.mipmap.bg_ventilation_high_big);
                break;
            // Any value outside 1–3, such as 0, shows all three knobs transparent and the empty
            // background.
            default: //清空样式
                mImgHigh.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgMiddle.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgLow.setImageResource(R.mipmap.ic_seek_control_big_tran);
                mImgBg.setImageResource(R.mipmap.bg_ventilation_empty_big);
                break;
        }
    }

    public void setListener(IFixedValueSeekBarListener mListener) {
        this.mListener = mListener;
    }
}
