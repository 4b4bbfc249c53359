/*
 * Cancelable dialog for setting a new password for an existing account whose phone number and user
 * name are shown read-only. Confirm checks the password locally and, if it passes, hands it
 * together with the dialog itself to the listener. The listener decides when to dismiss, since
 * confirm never does. Cancel hides the keyboard and dismisses.
 */
package com.welbefen.sh.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.KeyboardUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;

public class ModifyChildAccountPswDialog extends Dialog implements View.OnClickListener {
    private Context mContext = null;
    private TextView mTvConfirm = null;
    private EditText mEtPsw = null;
    private ImageView mImgCancel = null;

    private IModifyChildAccountDialogListener mListener = null;
    private String mTel = "";
    private String mUserName = "";

    public interface IModifyChildAccountDialogListener {
        /**
         * The dialog is handed over so the receiver can close it itself once it is done with the
         * password.
         */
        void clickConfirm(String psw, Dialog dialog);
    }

    public ModifyChildAccountPswDialog(Context context, String tel, String userName) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        mTel = tel;
        mUserName = userName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_child_account_psw);
        setCancelable(true);
        mTvConfirm = findViewById(R.id.edittext_dialog_confirm);
        mEtPsw = findViewById(R.id.edittext_dialog_psw_et);
        mImgCancel = findViewById(R.id.image_cancel);

        TextView txtTel = findViewById(R.id.id_user_tel_tv);
        // Both labels are built by concatenation, so a null phone number or name shows as the text
        // "null".
        txtTel.setText("" + mTel);
        TextView txtName = findViewById(R.id.id_user_name_tv);
        txtName.setText("" + mUserName);

        mImgCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    public void setListener(IModifyChildAccountDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_cancel:
                // Casting mContext requires the dialog to have been created with an Activity.
                KeyboardUtil.hideInputMethodWindow((Activity) mContext, mTvConfirm);
                dismiss();
                break;
            case R.id.edittext_dialog_confirm:
                // The checks run in order: empty, shorter than six, then MatchUtil.matchPsw. Only
                // the first failure is shown as a toast. The password is not trimmed, so spaces
                // count toward its length.
                String psw = mEtPsw.getText().toString();
                if (psw.equals("")) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.input_pass_word));
                } else if (psw.length() < 6) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.pass_word_min_six));
                } else {
                    if (!MatchUtil.matchPsw(psw)) {
                        ToastUtil.showCenterToast(mContext, mContext.getString(R.string.psw_match_fail));
                        return;
                    }
                    mListener.clickConfirm(psw, this);
                }
                break;
        }
    }
}
