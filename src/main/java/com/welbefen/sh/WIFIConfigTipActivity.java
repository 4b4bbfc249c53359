/*
 * Holds the camera Wi-Fi setup step that asks for the microphone before continuing. initAction
 * copies the launching intent's extras into fields: the camera flag, QR code info, SSID, password,
 * dmsType and time zone. The next button requests RECORD_AUDIO through AndPermission. When the
 * permission is granted, the same values go as extras to ConfigIpcThreeInOneActivity and this
 * screen closes. A permanent denial opens the settings dialog instead.
 */
package com.welbefen.sh;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.RuntimeRationale;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Description：ipc配网提示
 */
public class WIFIConfigTipActivity extends BaseActivity {

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_wifi_config_tip;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.network_connect));

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // The containsKey guard leaves mIsFromIpcControl at its default false when the extra
            // is absent.
            if (bundle.containsKey("IsFromIpcControl")) {
                mIsFromIpcControl = bundle.getBoolean("IsFromIpcControl");
            }

            mQRCodeInfo = (QRCodeInfo) bundle.getSerializable("QRCodeInfo");
            mWifiSSID = bundle.getString("SSID");
            mWifiPWD = bundle.getString("PWD");
            // Bundle.getInt yields 0 when "dmsType" is missing, so that value is passed on
            // unchanged.
            mType = bundle.getInt("dmsType");
            // Without this extra mTimeZone stays null; the grant handler fills in a default before
            // forwarding.
            if (bundle.containsKey("TimeZone")) {
                mTimeZone = bundle.getString("TimeZone");
            }
        }
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View v){
        closeActivity();
    }

    public void toNext(View v){
        //申请录音权限
        String[] permission = {Manifest.permission.RECORD_AUDIO};
        requestPermission(permission);
    }

    private void requestPermission(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(getActivityContext(),ConfigIpcThreeInOneActivity.class);
                        // The flag is only put on the next intent when it is true; a false value
                        // is simply not sent.
                        if (mIsFromIpcControl) {
                            intent.putExtra("IsFromIpcControl", mIsFromIpcControl);
                        }
                        intent.putExtra("QRCodeInfo", mQRCodeInfo);
                        intent.putExtra("SSID",mWifiSSID);
                        intent.putExtra("PWD",mWifiPWD);
                        intent.putExtra("dmsType",mType);
                        // A null or empty zone becomes "GMT+08:00" here, so the next screen always
                        // receives a non-empty TimeZone extra.
                        if(TextUtils.isEmpty(mTimeZone)){
                            mTimeZone = "GMT+08:00";
                        }
                        intent.putExtra("TimeZone", mTimeZone);
                        startActivity(intent);
                        closeActivity();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Only an "always denied" result shows the settings dialog. An ordinary
                        // denial does nothing, and tapping next asks again.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivityContext(), permissions)) {
                            showSettingDialog(getActivityContext(), permissions);
                        }
                    }
                })
                .start();
    }

    private QRCodeInfo mQRCodeInfo;
    private String mWifiSSID;
    private String mWifiPWD;
    private int mType;
    private boolean mIsFromIpcControl;
    String mTimeZone;
}
