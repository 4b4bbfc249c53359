/*
 * Dialog with one text field that returns the trimmed, non-empty input to
 * ISingleInputDialogListener on confirm. Its setters configure the title, tip, hint, button text,
 * initial text and input limits, and all of them need the views found in onCreate, so they belong
 * after show(). setEtMaxCharLength adds a watcher that undoes any edit that makes the text longer
 * than 16 bytes in GB2312.
 */
package com.welbefen.sh.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.KeyboardUtil;
import com.welbefen.sh.view.ToastUtil;

public class SingleInputDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ISingleInputDialogListener mListener;
    private TextView mTvTitle;
    private Button mTvConfirm;
    private EditText mEtName;
    private ImageView mImgCancel;

    public SingleInputDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_single_input);
        setCancelable(true);
        mTvTitle = (TextView) findViewById(R.id.edittext_dialog_title);
        mTvConfirm = (Button) findViewById(R.id.edittext_dialog_confirm);
        mEtName = (EditText) findViewById(R.id.edittext_dialog_content_et);
        mImgCancel = (ImageView) findViewById(R.id.image_cancel);
        mImgCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    /**
     * Replaces every existing filter with one LengthFilter. setEtFilters does the same, so
     * whichever runs last sets the limit.
     */
    public void setEtMaxLength(int length) {
        mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Looked up on each call rather than kept in a field.
     */
    public void setInputTip(String title) {
        TextView inputTip = (TextView) findViewById(R.id.id_input_tip_tv);
        inputTip.setText(title);
    }

    public void setEtHint(String content) {
        mEtName.setHint(content);
    }

    public void setInputName(String title) {
        mEtName.setText(title);
    }

    public void setEtFilters(int length) {
        mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

    }

    /**
     * The text as it was just before the latest edit, restored when that edit exceeds the byte
     * limit.
     */
    private String mBeforeText = "";

    /**
     * 限制最大输入的中文字符（按 GB2312 编码不超过 16 字节）
     */
    public void setEtMaxCharLength(final int charLength) {
        // Each call registers another watcher on the field.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBeforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = mEtName.getText().toString();
                try {
                    // GB2312 takes two bytes per Chinese character and one per ASCII letter, so 8
                    // Chinese characters or 16 letters fit. A ninth Chinese character makes 18
                    // bytes and the edit is undone. The restoring setText fires the watcher again,
                    // but the old text is within the limit, so it stops. Encoding errors are
                    // swallowed and leave the text as typed.
                    int len = currentText.getBytes("GB2312").length;
                    if (len > 16) {
                        mEtName.setText(mBeforeText);

                        // Puts the cursor back at the end of the restored text.
                        mEtName.setSelection(mEtName.getText().length());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public void setBtnText(String title) {
        mTvConfirm.setText(title);
    }


    public void setListener(ISingleInputDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_cancel:
                // The constructor's context must be an Activity for this cast.
                KeyboardUtil.hideInputMethodWindow((Activity) mContext, mTvTitle);
                dismiss();
                break;

            case R.id.edittext_dialog_confirm:
                // Input that is only whitespace trims to empty and gets the toast, leaving the
                // dialog open; otherwise the trimmed text is reported and the dialog closes.
                String name = mEtName.getText().toString().trim();
                if (name.equals("")) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.temp_cannot_input_empty));
                } else {
                    mListener.clickConfirm(name);
                    dismiss();
                }
                break;
        }

    }


    //输入正确名称后的监听
    public interface ISingleInputDialogListener {
        void clickConfirm(final String name);
    }
}
