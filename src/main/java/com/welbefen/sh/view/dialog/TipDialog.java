/*
 * Builds its views in onCreate, which runs on the first show, and keeps them in fields for the
 * setters. The two buttons share one click handler that closes the dialog first and then
 * dispatches on the view id. The check box result reads both its visibility and its state.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbefen.sh.R;

/**
 * Message dialog with a left button (default "cancel") and a right button (default "confirm").
 * Either button closes the dialog and then tells the listener. An optional check box below the
 * message is shown by setCheckTip / setDeleteOtherDevicesVisible and read by isChecked.
 * The setters work once show() has built the views.
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    /**
     * Used only to resolve colour resource ids in the colour setters.
     */
    private Context mContext;
    /**
     * Written to the message view once in onCreate; nothing changes it later.
     */
    private String mTip;
    private ITipDialogListener mListener;
    private TextView mTvTip;
    private TextView mTvLeft;
    private TextView mTvRight;
    private CheckBox mCbCheck;

    public TipDialog(Context context, String tip) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        mTip = tip;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_tip);
        mTvTip = (TextView) findViewById(R.id.id_tip_dialog_content_tv);
        mTvLeft = (TextView) findViewById(R.id.id_tip_dialog_left_tv);
        mTvRight = (TextView) findViewById(R.id.id_tip_dialog_right_tv);
        mCbCheck = (CheckBox) findViewById(R.id.id_tip_dialog_check_cb);
        mTvTip.setText(mTip);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
    }

    public void setListener(ITipDialogListener listener) {
        mListener = listener;
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setLeftTextColor(int colorRes) {
        mTvLeft.setTextColor(ContextCompat.getColor(mContext, colorRes));
    }

    public void setRightTextColor(int colorRes) {
        mTvRight.setTextColor(ContextCompat.getColor(mContext, colorRes));
    }

    public void setRightButtonVisible(boolean visible) {
        mTvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Back key and touches outside close the dialog only when cancelable.
     */
    public void setCanCancelAble(boolean cancelAble) {
        setCancelable(cancelAble);
        setCanceledOnTouchOutside(cancelAble);
    }

    public void setCheckTip(String tip) {
        mCbCheck.setText(tip);
        mCbCheck.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the box makes isChecked return false even if it is still ticked.
     */
    public void setDeleteOtherDevicesVisible(boolean visible) {
        mCbCheck.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isChecked() {
        // A hidden box always reports false, whatever its checked state.
        return mCbCheck.getVisibility() == View.VISIBLE && mCbCheck.isChecked();
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the listener runs, and it closes even when no listener is set.
        dismiss();
        if (mListener == null) {
            return;
        }
        // Dispatches on the view id; clicks from any other view only close the dialog.
        if (v.getId() == R.id.id_tip_dialog_left_tv) {
            mListener.clickLeft();
        } else if (v.getId() == R.id.id_tip_dialog_right_tv) {
            mListener.clickRight();
        }
    }

    public interface ITipDialogListener {
        void clickLeft();

        void clickRight();
    }
}
