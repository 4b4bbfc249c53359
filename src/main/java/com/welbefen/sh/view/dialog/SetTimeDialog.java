/*
 * Dialog that returns a time value through ISetTimeListener. The value is either the fixed maximum
 * given to the constructor or, after the slide toggle is switched on, a number typed into the
 * field or stepped with the add and subtract buttons. onCreate wires the views and starts with
 * input locked, and the toggle click flips mIsEnable together with the enabled state of the field
 * and both buttons. Holding a step button starts a worker thread that posts a message every 200 ms
 * to handler, which edits the field on the thread that built the dialog and keeps it between 0 and
 * mMax.
 */
package com.welbefen.sh.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.KeyboardUtil;

/**
 * 设置时间，可切换是否启用自定义时间
 */
public class SetTimeDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for the input-method call on cancel, where it is cast to Activity, so the constructor
     * must be given an Activity.
     */
    private Context mContext;
    private ISetTimeListener mListener;
    private TextView mTvTitle, mTvConfirm, mTvSecondAndMinute;
    private EditText mEtName;
    private ImageView mImgCancel, mImgSetTime;
    private TextView mTvAdd, mTvSubtraction;
    /**
     * Upper bound for the field, and the value reported when input is locked, empty or unparsable.
     */
    private int mMax;
    /**
     * True while custom input is switched off: the field and step buttons are disabled and confirm
     * reports mMax.
     */
    private boolean mIsEnable;

    public SetTimeDialog(Context context, int maxSecond) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        mMax = maxSecond;
    }

    /**
     * The views exist only after this runs, so setTitle and setTipSecondAndMinTitle must be called
     * after show().
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.set_time_layout);
        setCancelable(true);
        mTvTitle = (TextView) findViewById(R.id.edittext_dialog_title);
        mTvConfirm = (TextView) findViewById(R.id.edittext_dialog_confirm);
        mEtName = (EditText) findViewById(R.id.edittext_dialog_content_et);
        mImgCancel = (ImageView) findViewById(R.id.image_cancel);
        mTvAdd = (TextView) findViewById(R.id.add);
        mTvSubtraction = (TextView) findViewById(R.id.subtraction);
        mTvSecondAndMinute = (TextView) findViewById(R.id.set_time_second_minute);
        mImgSetTime = (ImageView) findViewById(R.id.set_time_img);
        mImgCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mImgSetTime.setOnClickListener(this);

        // Start with custom input off. A disabled view does not pass touches to its
        // OnTouchListener, so the step buttons do nothing until the toggle enables them.
        mIsEnable = true;
        mEtName.setEnabled(false);
        mTvAdd.setEnabled(false);
        mTvSubtraction.setEnabled(false);

        // Only the ten digits can be typed, so the parses below never meet a sign or a letter.
        mEtName.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0. Typing 45 with mMax 30 rewrites the field to 30; that
                // setText fires this watcher again, and because 30 is not above 30 the repetition
                // stops.
                String mBeforeText = mEtName.getText().toString().trim();
                if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    mBeforeText = "0";
                }
                if (Integer.valueOf(mBeforeText) > mMax) {
                    mEtName.setText("" + mMax);
                }
            }
        });

        // Returning true consumes ACTION_DOWN, which lets this view receive the later ACTION_UP or
        // ACTION_CANCEL that clears OnClick and ends the thread.
        mTvAdd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    OnClick = true;
                    // The flag is tested before each 200 ms sleep, so a tap released during the
                    // first sleep still sends one message: a tap steps once, and holding steps
                    // about five times a second.
                    new Thread() {
                        public void run() {
                            while (OnClick) {
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                handler.sendEmptyMessage(1);
                            }
                        }

                        ;
                    }.start();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    OnClick = false;
                }
                return true;
            }
        });

        // Same scheme as the add button, but it sends message 2 to step down; both buttons share
        // the one OnClick flag.
        mTvSubtraction.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    OnClick = true;
                    new Thread() {
                        public void run() {
                            while (OnClick) {
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                handler.sendEmptyMessage(2);
                            }
                        }

                        ;
                    }.start();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    OnClick = false;
                }
                return true;
            }
        });

        // Only a maximum of 30 gets this hint; other maxima keep the layout's hint.
        if (mMax == 30) {
            mEtName.setHint(R.string.set_time_30);
        }
    }


    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTipSecondAndMinTitle(String title) {
        mTvSecondAndMinute.setText(title);
    }


    public void setListener(ISetTimeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_cancel:
                KeyboardUtil.hideInputMethodWindow((Activity) mContext, mTvTitle);
                dismiss();
                break;

            case R.id.edittext_dialog_confirm:
                try {
                    // With input off the maximum is reported. With it on, empty text falls back to
                    // mMax and a parse failure goes to the catch, which also reports mMax.
                    // Example: switch on, type 12, confirm gives clickConfirm(12).
                    int size = mMax;
                    if (!mIsEnable) {
                        size = TextUtils.isEmpty(mEtName.getText().toString().trim()) ? mMax : Integer.valueOf(mEtName.getText().toString().trim());
                    }
                    mListener.clickConfirm(size);
                } catch (Exception e) {
                    mListener.clickConfirm(mMax);
                }
                dismiss();
                break;
            // The flag, the field and both step buttons change together, so the enabled state of
            // all three always matches mIsEnable; ic_slide_on is shown when input becomes
            // editable.
            case R.id.set_time_img:
                if (mIsEnable) {
                    mImgSetTime.setImageResource(R.mipmap.ic_slide_on);
                    mIsEnable = false;
                    mEtName.setEnabled(true);
                    mTvAdd.setEnabled(true);
                    mTvSubtraction.setEnabled(true);
                } else {
                    mImgSetTime.setImageResource(R.mipmap.ic_slide_off);
                    mIsEnable = true;
                    mEtName.setEnabled(false);
                    mTvAdd.setEnabled(false);
                    mTvSubtraction.setEnabled(false);
                }
                break;
        }

    }

    /**
     * Shared by both step buttons. ACTION_DOWN sets it, ACTION_UP or ACTION_CANCEL clears it, and
     * the worker threads loop while it is true.
     */
    private volatile boolean OnClick;

    //长按加减：1 加一，2 减一
    Handler handler = new Handler() {
        // Runs on the looper of the thread that constructed the dialog, so the worker threads
        // never touch the EditText themselves.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Empty text steps from mMax, so adding on an empty field gives mMax+1, which
                    // is clamped back to mMax. Example with mMax 30: 29 becomes 30, and 30 becomes
                    // 31, clamped to 30.
                    int previous = TextUtils.isEmpty(mEtName.getText().toString().trim()) ? mMax : Integer.valueOf(mEtName.getText().toString().trim());
                    int setNum = previous + 1;
                    if (setNum > mMax) {
                        mEtName.setText("" + mMax);
                    } else {
                        mEtName.setText("" + setNum);
                    }

                    break;

                case 2:
                    // Stepping down is floored at 0, so 0 stays 0. Empty text starts from mMax, so
                    // with mMax 30 the first step down shows 29.
                    int previous2 = TextUtils.isEmpty(mEtName.getText().toString().trim()) ? mMax : Integer.valueOf(mEtName.getText().toString().trim());
                    int setNum2 = previous2 - 1;
                    if (setNum2 < 0) {
                        mEtName.setText("0");
                    } else {
                        mEtName.setText("" + setNum2);
                    }

                    break;
            }
        }
    };


    //确认时间后的监听
    public interface ISetTimeListener {
        /**
         * Called with the chosen value just before the dialog dismisses.
         */
        void clickConfirm(final int pos);
    }
}
