/*
 * Dialog that lets the user pick a delay from 0 to 600 on a LandscapeNumberPicker labelled in
 * seconds, and hands the picked number to ISettingAgainstDelayDialogListener on confirm. onCreate
 * creates and configures the picker, so setTitle and setCurrentSecond must run after show().
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.view.LandscapeNumberPicker;
import com.welbefen.sh.view.ToastUtil;

/**
 * 延时设置（0~600 秒）
 */
public class SettingAgainstDelayDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ISettingAgainstDelayDialogListener mListener;
    private TextView mTvTitle, mTvConfirm;
    private LandscapeNumberPicker mNumPicker;
    private ImageView mImgCancel;
    public SettingAgainstDelayDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_against_delay);
        setCancelable(true);

        mTvTitle = (TextView) findViewById(R.id.edittext_dialog_title);
        mTvConfirm = (TextView) findViewById(R.id.edittext_dialog_confirm);
        mNumPicker = (LandscapeNumberPicker) findViewById(R.id.id_num_picker);
        mImgCancel = (ImageView) findViewById(R.id.image_cancel);


        mImgCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);


        // The picker is limited to 0 through 600 with at most four digits. When it reports going
        // past the maximum, a centred toast is shown and nothing else changes.
        mNumPicker.setMinMaxNum(0, 600);
        mNumPicker.setNumMaxLength(4);
        mNumPicker.setUnit(mContext.getResources().getString(R.string.second));
        mNumPicker.setListener(new LandscapeNumberPicker.ILandscapeNumberPickerListener() {
            @Override
            public void exceedMaxNum() {
                ToastUtil.showCenterToast(mContext, mContext.getString(R.string.delay_def_max_time));
            }
        });

    }


    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setCurrentSecond(int second) {
        mNumPicker.setCurrentNum(second);
    }

    public void setListener(ISettingAgainstDelayDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.image_cancel:
                    dismiss();
                    break;

                case R.id.edittext_dialog_confirm:
                    // The dialog is dismissed before the listener runs. Any exception from either
                    // call, including one from a listener that was never set, is caught and
                    // printed rather than thrown.
                    dismiss();
                    mListener.clickConfirm(mNumPicker.getCurrentNum());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ISettingAgainstDelayDialogListener {
        void clickConfirm(final int second);
    }
}
