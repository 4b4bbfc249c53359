/*
 * Builds a modal waiting dialog from a layout, with the tip text fixed at construction. Touches
 * outside never close it. The cancel listener set in the constructor forwards back-key cancels to
 * mListener, while closeDialog's dismiss does not count as a cancel.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.R;

/**
 * Waiting dialog: a spinner with an optional text. It can be cancelled with the back key unless
 * setCannotCancel was called; a cancel tells the listener through onCancelEvent.
 */
public class LoadingProgressDialog extends Dialog {

    private String mTip;
    private ILoadingDialogListener mListener;

    public LoadingProgressDialog(Context context, String tip) {
        super(context, R.style.CustomDialogStyle);
        mTip = tip;
        setCanceledOnTouchOutside(false);
        // mListener is read when the cancel happens, so setListener works at any time before then.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancelEvent();
                }
            }
        });
    }

    /**
     * Dialog runs this on the first show, so the tip text is fixed from then on.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loading_progress);
        TextView tvTip = (TextView) findViewById(R.id.id_loading_tip_tv);
        // An empty text leaves only the spinner.
        if (TextUtils.isEmpty(mTip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setText(mTip);
        }
    }

    public void showDialog() {
        // Skips show() while the dialog is already visible, so repeated calls don't stack.
        if (!isShowing()) {
            show();
        }
    }

    public void closeDialog() {
        dismiss();
    }

    public void setCannotCancel() {
        setCancelable(false);
    }

    public void setListener(ILoadingDialogListener listener) {
        mListener = listener;
    }

    public interface ILoadingDialogListener {
        void onCancelEvent();
    }
}
