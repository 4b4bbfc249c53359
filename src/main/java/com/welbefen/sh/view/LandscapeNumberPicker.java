/*
 * Integer stepper with an editable field, minus and plus buttons and a unit label, bounded by
 * mMinNum and mMaxNum, 0 to 600 by default. The text watcher keeps mCurrentNum in step with the
 * field and clamps typed values above the maximum, and both buttons read the current text before
 * stepping. Any path that hits the maximum calls the listener's exceedMaxNum. setMinMaxNum does
 * not re-clamp text that is already shown.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welbefen.sh.R;

public class LandscapeNumberPicker extends FrameLayout {

    private EditText mEt;
    /**
     * Mirrors the field's value; the watcher updates it on every text change, including changes
     * made by setText.
     */
    private int mCurrentNum = 0;
    private int mMaxNum = 600;
    private int mMinNum = 0;
    private ILandscapeNumberPickerListener mListener;
    private TextView mTvUnit;

    public LandscapeNumberPicker(Context context) {
        super(context);
        init(context);
    }

    public LandscapeNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setListener(ILandscapeNumberPickerListener listener) {
        mListener = listener;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_landscape_num_picker, null);
        addView(view);
        mTvUnit = (TextView) findViewById(R.id.id_unit);
        mEt = (EditText) findViewById(R.id.id_et);
        // Keeps the caret after the last digit; the same call follows each programmatic setText
        // below.
        mEt.setSelection(mEt.getText().toString().length());
        //监听输入
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String et = mEt.getText().toString();
                // An emptied field is refilled with the minimum; that setText runs this watcher
                // again with the new text.
                if ("".equals(et)) {
                    mEt.setText(mMinNum + "");
                    mCurrentNum = mMinNum;
                } else {
                    // Only the upper bound is applied to typed text; a typed value below the
                    // minimum is kept as is.
                    if (Integer.parseInt(et) > mMaxNum) {
                        mEt.setText(mMaxNum + "");
                        mCurrentNum = mMaxNum;
                        if (mListener != null)
                            mListener.exceedMaxNum();
                    } else {
                        if (Integer.parseInt(et) <= mMaxNum) {
                            mCurrentNum = Integer.parseInt(et);
                        }
                    }
                }
                mEt.setSelection(mEt.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                //去掉开头多余的0
                String et = mEt.getText().toString();
                // Drops one leading zero per pass, and each setText runs the watcher again, so
                // "007" becomes "07" and then "7"; a lone "0" is kept.
                if (et.length() > 1) {
                    if (et.startsWith("0")) {
                        mEt.setText(et.substring(1, et.length()));
                    }
                }

            }
        });

        //减
        view.findViewById(R.id.id_reduce_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops once mCurrentNum is at or below mMinNum. The decrement starts from
                // the text, not from mCurrentNum.
                if (mCurrentNum <= mMinNum) {
                    return;
                }
                mCurrentNum = Integer.parseInt(mEt.getText().toString()) - 1;
                mEt.setText(mCurrentNum + "");
                mEt.setSelection(mEt.getText().toString().length());
            }
        });

        //加
        view.findViewById(R.id.id_plus_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the maximum, a further press only notifies. Example with maximum 600: text
                // 599 steps to 600, and the next press calls exceedMaxNum.
                if (mCurrentNum == mMaxNum) {
                    if (mListener != null)
                        mListener.exceedMaxNum();
                    return;
                }
                if (Integer.parseInt(mEt.getText().toString()) > mMaxNum) {
                    mEt.setText(mMaxNum + "");
                    mCurrentNum = mMaxNum;
                    if (mListener != null)
                        mListener.exceedMaxNum();
                    return;
                }
                // Steps from the shown text; the setText below also passes through the watcher,
                // which stores the same value.
                mCurrentNum = Integer.parseInt(mEt.getText().toString()) + 1;
                mEt.setText(mCurrentNum + "");
                mEt.setSelection(mEt.getText().toString().length());
            }
        });

    }

    public int getCurrentNum() {
        // Reads the field rather than mCurrentNum, so it returns whatever the text currently
        // holds.
        return Integer.parseInt(mEt.getText().toString());
    }

    public void setCurrentNum(int currentNum) {
        // Goes through the text watcher, so a value above the maximum is clamped and the listener
        // notified.
        mEt.setText(currentNum + "");
    }

    public void setMinMaxNum(int minNum, int maxNum) {
        mMinNum = minNum;
        mMaxNum = maxNum;
    }

    public void setNumMaxLength(int maxLength) {
        // Replaces every filter on the field with this single length limit.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        mEt.setFilters(filters);
    }

    public void setUnit(String unit) {
        mTvUnit.setText(unit);
    }

    public interface ILandscapeNumberPickerListener {
        void exceedMaxNum();
    }

}
