/*
 * Supplies row views for the wheel widget's BaseWheelAdapter. bindView builds a fixed-height,
 * centred TextView the first time and rebinds it afterwards with the string at the row's position
 * in the inherited mList.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * Text rows of the wheels in the count-down, setting, loop-mode and equalizer pop-ups: each item
 * is shown as one centred line.
 */
public class CountDownWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public CountDownWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        // A recycled row arrives as convertView and already has its size and style, so only a new
        // row goes through the setup block.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            // Converts 45dp to pixels with the screen density, so a density of 2 gives a 90-pixel
            // row.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, mContext.getResources().getDisplayMetrics());
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        textView.setText(mList.get(position));
        return textView;
    }
}
