/*
 * Dialog for changing a password. It takes the old password and the new one typed twice, validates
 * them in clickConfirm, and passes the old and new values to the listener only when every check
 * succeeds. Each error is shown on the field at fault, and checking stops at the first failure.
 * The close icon dismisses the dialog, but confirm never does, so closing after success is left to
 * the listener.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.CommonAction;

public class ModifyPswDialog extends Dialog {
    private EditText mEtOldPsw = null;
    private EditText mEtNewPsw = null;
    private EditText mEtNewPswAgain = null;
    private Context mContext = null;
    private IModifyPswDialogListener mListener = null;

    public interface IModifyPswDialogListener {
        void clickConfirm(String oldPsw, String newPsw);
    }

    public ModifyPswDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_psw);
        mEtOldPsw = findViewById(R.id.id_old_psw_et);
        mEtNewPsw = findViewById(R.id.id_new_psw_et);
        mEtNewPswAgain = findViewById(R.id.id_new_psw_again_et);

        findViewById(R.id.id_close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickConfirm();
            }
        });
    }

    /**
     * Order matters here. The old password goes through CommonAction.validatePsw before the new
     * fields are examined, so a rejected old password hides any problem with the new ones. For
     * example, with an accepted old password and "abc" entered twice, checking stops at the length
     * test and never reaches the equality or pattern checks.
     */
    private void clickConfirm() {
        String oldPswStr = mEtOldPsw.getText().toString();
        String newPswStr = mEtNewPsw.getText().toString();
        String newPswAgainStr = mEtNewPswAgain.getText().toString();
        if (TextUtils.isEmpty(oldPswStr)) {
            mEtOldPsw.setError(mContext.getString(R.string.input_pass_word));
            return;
        }
        if (!CommonAction.validatePsw(mContext, oldPswStr)) {
            mEtOldPsw.setError(mContext.getString(R.string.old_psw_wrong));
            return;
        }
        if (TextUtils.isEmpty(newPswStr)) {
            mEtNewPsw.setError(mContext.getString(R.string.input_new_pwd));
            return;
        }
        if (TextUtils.isEmpty(newPswAgainStr)) {
            mEtNewPswAgain.setError(mContext.getString(R.string.input_pwd_again));
            return;
        }
        // Only the first new field is length-checked; the repeat is covered by the equality check
        // that follows.
        if (newPswStr.length() < 6) {
            mEtNewPsw.setError(mContext.getString(R.string.pass_word_min_six));
            return;
        }
        if (!newPswStr.equals(newPswAgainStr)) {
            mEtNewPswAgain.setError(mContext.getString(R.string.two_pwd_different));
            return;
        }
        // The pattern check comes last, on a value already known to be at least six characters
        // long and typed identically twice.
        if (!MatchUtil.matchPsw(newPswStr)) {
            mEtNewPsw.setError(mContext.getString(R.string.psw_match_fail));
            return;
        }
        mListener.clickConfirm(oldPswStr, newPswStr);
    }

    public void setListener(IModifyPswDialogListener listener) {
        mListener = listener;
    }
}
