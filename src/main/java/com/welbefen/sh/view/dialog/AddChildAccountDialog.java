/*
 * Dialog that collects a remark name and a password for a new account tied to a phone number given
 * at construction. It shows that number read-only and hands all three values to the registered
 * listener once they pass local checks. The views exist only after onCreate, and the listener must
 * be set before confirm is tapped. Cancel hides the soft keyboard and dismisses the dialog.
 * Confirm never dismisses here, so closing the dialog is left to the listener.
 */
package com.welbefen.sh.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.KeyboardUtil;
import com.welbefen.sh.view.ToastUtil;

public class AddChildAccountDialog extends Dialog implements View.OnClickListener {
    private Context mContext = null;
    private TextView mTvConfirm = null;
    private EditText mEtPsw = null;
    private EditText mEtRemarkName = null;
    private ImageView mImgCancel = null;

    private IAddAccountDialogListener mListener = null;
    /**
     * Phone number shown in the dialog and passed back unchanged as the first argument of
     * clickConfirm.
     */
    private String mTel = "";

    public interface IAddAccountDialogListener {
        void clickConfirm(String tel, String remarkName, String psw);
    }

    public AddChildAccountDialog(Context context, String tel) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        mTel = tel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_child_account);
        setCancelable(true);
        mTvConfirm = findViewById(R.id.edittext_dialog_confirm);
        mEtPsw = findViewById(R.id.edittext_dialog_psw_et);
        mEtRemarkName = findViewById(R.id.edittext_dialog_remark_name_et);
        mImgCancel = findViewById(R.id.image_cancel);
        TextView txtTel = findViewById(R.id.id_user_tel_tv);
        // Concatenating with an empty string turns a null number into the text "null" rather than
        // handing null to setText.
        txtTel.setText("" + mTel);
        mImgCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    public void setListener(IAddAccountDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_cancel:
                // The cast requires the dialog to have been created with an Activity context.
                KeyboardUtil.hideInputMethodWindow((Activity) mContext, mTvConfirm);
                dismiss();
                break;
            case R.id.edittext_dialog_confirm:
                //账户昵称还不能为空
                String nickName = mEtRemarkName.getText().toString().trim();
                // The remark name is trimmed first, so input made only of spaces counts as empty
                // and is rejected before the password is looked at.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.please_input_nick));
                    return;
                }
                // The password is not trimmed, so spaces count toward the six-character minimum;
                // for example "  abcd" has length 6 and reaches the listener.
                String psw = mEtPsw.getText().toString();
                if (psw.equals("")) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.input_pass_word));
                } else if (psw.length() < 6) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.pass_word_min_six));
                } else {
                    mListener.clickConfirm(mTel, nickName, psw);
                }
                break;
        }
    }
}
