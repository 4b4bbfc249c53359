/*
 * Dialog that shows the stored Wi-Fi name and password for one IPC device and lets the user toggle
 * whether the password appears in plain text. showWifiSSid looks the record up through DBManager
 * by the device's serial number and fills both fields. The confirm button only dismisses.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.WifiSSidBean;
import com.welbefen.sh.dao.DBManager;
import com.norvivik.msg.IpcInfomation;

public class ShowWifiConfigDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private TextView mTvConfirm;
    private TextView mTvSSiD;
    private EditText mEditPsw;
    private ImageView mImgVisibility;


    public ShowWifiConfigDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_show_wifi_config);

        // On Android, setCanceledOnTouchOutside(true) also marks a dialog cancelable, so after
        // these two calls both an outside touch and back cancel it.
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        mTvConfirm = (TextView) findViewById(R.id.edit_text_dialog_confirm);
        mTvSSiD = (TextView) findViewById(R.id.id_wifi_name_value);
        mEditPsw = (EditText) findViewById(R.id.id_wifi_paw_value);
        mImgVisibility = (ImageView) findViewById(R.id.id_image_eyes);
        mImgVisibility.setOnClickListener(this);

        mTvConfirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (v == mTvConfirm) {
            dismiss();
        } else if (v == mImgVisibility) {
            showEyes();
        }

    }

    private boolean isShowPsw = false;

    /**
     * Flips isShowPsw and switches between a masked and a visible password input type, with a
     * matching eye icon. Changing the input type can move the cursor, so it is put back at the end
     * of the text.
     */
    private void showEyes() {
        if (isShowPsw) {
            isShowPsw = false;
            mImgVisibility.setImageResource(R.mipmap.eye_gray);
            mEditPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            isShowPsw = true;
            mImgVisibility.setImageResource(R.mipmap.eye_org);
            mEditPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        mEditPsw.setSelection(mEditPsw.getText().toString().length());

    }


    public void showWifiSSid(IpcInfomation board) {
        // If no row matches the serial number, both fields keep what the layout gave them. The
        // views come from onCreate, so call this after show().
        WifiSSidBean bean = DBManager.getInstance(mContext).queryUserWifiSSidByIpcSensorNum(board.ipc_serial_number);

        if (bean != null) {
            mTvSSiD.setText(bean.getIpcSSid());
            mEditPsw.setText(bean.getIpcPaw());
            mEditPsw.setSelection(mEditPsw.getText().length());
        }

    }
}
