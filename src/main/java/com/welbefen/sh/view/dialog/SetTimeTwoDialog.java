/*
 * Dialog for entering a whole number between 10 and the maximum given to the constructor, typed as
 * digits or stepped with add and subtract buttons, and returned through ISetTimeListener. A
 * TextWatcher caps typed values at mMax. Holding a step button runs a worker thread that posts a
 * message every 200 ms to handler, which does the stepping on the thread that built the dialog.
 * Confirm rejects values under 10 with a toast and keeps the dialog open; otherwise it reports the
 * value and dismisses.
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
import com.welbefen.sh.view.ToastUtil;

/**
 * 设置时间，最小值为 10
 */
public class SetTimeTwoDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ISetTimeListener mListener;
    private TextView mTvTitle, mTvConfirm;
    private EditText mEtName;
    private ImageView mImgCancel;
    private TextView mTvAdd, mTvSubtraction;
    /**
     * Upper bound for the field; also the starting point when stepping from empty text, and the
     * value reported when parsing fails.
     */
    private int mMax;

    public SetTimeTwoDialog(Context context, int max) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        mMax = max;
    }

    /**
     * All views are looked up here, so setTitle and setEditText only work after show() has created
     * the dialog.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.set_time_two_layout);
        setCancelable(true);
        mTvTitle = (TextView) findViewById(R.id.edittext_dialog_title);
        mTvConfirm = (TextView) findViewById(R.id.edittext_dialog_confirm);
        mEtName = (EditText) findViewById(R.id.edittext_dialog_content_et);
        mImgCancel = (ImageView) findViewById(R.id.image_cancel);
        mTvAdd = (TextView) findViewById(R.id.add);
        mTvSubtraction = (TextView) findViewById(R.id.subtraction);
        mImgCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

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
                // Empty text is left alone. Typing 75 with mMax 60 rewrites the field to 60; that
                // setText fires this watcher again with 60, which is not above the cap, so it
                // stops. The floor of 10 is not applied while typing, only on confirm and when
                // stepping down.
                String mBeforeText = s.toString();
                if (!TextUtils.isEmpty(mBeforeText)) {
                    int setTime = Integer.parseInt(mBeforeText.trim());
                    if (setTime > mMax) {
                        mEtName.setText("" + mMax);
                    }
                }
            }
        });

        mTvAdd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes ACTION_DOWN, so this view keeps receiving the ACTION_UP
                // or ACTION_CANCEL that clears OnClick and ends the thread.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    OnClick = true;
                    new Thread() {
                        public void run() {
                            // The flag is tested before the 200 ms sleep, so a tap released during
                            // that sleep still sends one message; holding sends about five per
                            // second.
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

        // Same as the add button but sends message 2; both buttons share the single OnClick flag.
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
    }


    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setEditText(String value) {
        mEtName.setText(value);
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
                    // Empty text becomes 0, so it fails the under-10 check and shows the toast
                    // instead of reporting. Example: 9 shows the toast and the dialog stays open;
                    // 10 calls clickConfirm(10) and then dismisses.
                    int proValue = 0;
                    if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                        proValue = 0;
                    } else {
                        proValue = Integer.valueOf(mEtName.getText().toString().trim());
                    }
                    if (proValue < 10) {
                        ToastUtil.showCenterToast(mContext, mContext.getString(R.string.set_short_time));
                    } else {
                        mListener.clickConfirm(proValue);
                        dismiss();
                    }
                } catch (Exception e) {
                    // A parse failure, such as digits beyond the int range, reports mMax and
                    // closes the dialog instead.
                    mListener.clickConfirm(mMax);
                    dismiss();
                }
                break;
        }

    }

    /**
     * Shared by both step buttons: set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL;
     * volatile so the worker thread sees the change.
     */
    private volatile boolean OnClick;

    //长按加减：1 加一，2 减一
    Handler handler = new Handler() {
        // Runs on the looper of the thread that built the dialog, which keeps all EditText changes
        // off the worker threads.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Empty text steps from mMax and the result is capped at mMax, so adding on an
                    // empty field shows mMax.
                    int previous = TextUtils.isEmpty(mEtName.getText().toString().trim()) ? mMax : Integer.valueOf(mEtName.getText().toString().trim());
                    int setNum = previous + 1;
                    if (setNum > mMax) {
                        mEtName.setText("" + mMax);
                    } else {
                        mEtName.setText("" + setNum);
                    }

                    break;

                case 2:
                    // Stepping down is floored at 10, matching the confirm rule: 11 becomes 10 and
                    // 10 stays 10. Empty text starts from mMax, giving mMax-1.
                    int previous2 = TextUtils.isEmpty(mEtName.getText().toString().trim()) ? mMax : Integer.valueOf(mEtName.getText().toString().trim());
                    int setNum2 = previous2 - 1;
                    if (setNum2 < 10) {
                        mEtName.setText("10");
                    } else {
                        mEtName.setText("" + setNum2);
                    }

                    break;
            }
        }
    };


    //确认时间后的监听
    public interface ISetTimeListener {
        void clickConfirm(final int pos);
    }
}
