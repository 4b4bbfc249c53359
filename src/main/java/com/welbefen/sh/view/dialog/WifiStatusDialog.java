/*
 * Modal dialog showing a Wi-Fi network name and a signal grade. The constructor loads the grade
 * labels from a string array. setStatusContent picks one of its first four entries and a text
 * colour according to which quarter of 0 to 100 the status falls in. The close icon and the
 * confirm button both just dismiss.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;

public class WifiStatusDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView mImgCancel;
    private TextView mTvConfirm;
    private TextView mTvSSID;
    private TextView mTvStatus;
    private String[] mLevelArr;

    public WifiStatusDialog(Context context) {
        super(context,R.style.CustomDialogStyle);
        this.mContext = context;
        mLevelArr = context.getResources().getStringArray(R.array.wifi_level_arr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wifi_status);
        // Back presses and outside taps cannot close it; only the two wired views can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mTvConfirm = (TextView)findViewById(R.id.edittext_dialog_confirm);
        mTvSSID = (TextView)findViewById(R.id.id_wifi_ssid);
        mTvStatus = (TextView)findViewById(R.id.id_wifi_status);
        mImgCancel=(ImageView)findViewById(R.id.image_cancel);

        mImgCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * The views are looked up in onCreate, which runs on show, so this has to be called after the
     * dialog is shown.
     */
    public void setStatusContent(String ssid,int status) {
        mTvSSID.setText(ssid);

        // Ranges are 0–25 red with the first label, 26–50 the second, 51–75 the third and 76–100
        // the fourth; e.g. 60 shows the third label followed by "(60)". A value outside 0–100
        // still sets the SSID but leaves the status text and colour as they were.
        if (status >= 0 && status <= 25) {
            mTvStatus.setText(mLevelArr[0] + "("+status + ")");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (status > 25 && status <= 50) {
            mTvStatus.setText(mLevelArr[1] + "("+status + ")");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.wifi_status_soso));
        } else if (status > 50 && status <= 75) {
            mTvStatus.setText(mLevelArr[2] + "("+status + ")");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.wifi_status_better));
        } else if (status > 75 && status <= 100) {
            mTvStatus.setText(mLevelArr[3] + "("+status + ")");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.wifi_status_best));
        }
    }
}
