/*
 * Collects a Wi-Fi SSID and password for the QR screen. The SSID starts as the connected network,
 * and the user can replace it from a list of nearby networks. A dialog reports the choice through
 * EventBus as an index into mWifiList, so registration in initAction must stay paired with
 * unregistration in onDestroy. Generate passes the Wi-Fi fields and the login of the account
 * received as "ChildInfo" to RobotQrCodeActivity. When that screen returns RESULT_OK, this screen
 * closes too.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.msgsmart.AccountEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class RobotQrcodeCreateActivity extends BaseActivity {
    private EditText mEtWifi, mEtPsw;
    /**
     * Account passed in as the "ChildInfo" extra; its usermobile and password end up inside the QR
     * code.
     */
    private AccountEntity mChildInfo;
    /**
     * Filled by clickArrowDown; the chooser's index in the event points into this list.
     */
    private List<String> mWifiList;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_create_robot_qrcode;
    }

    @Override
    public void initAction() {
        // Registered first so choices made in the Wi-Fi dialog reach onEventMainThread.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.create_qrcode));
        mEtWifi = (EditText) findViewById(R.id.id_wifi_et);
        mEtPsw = (EditText) findViewById(R.id.id_psw_et);
        mChildInfo = (AccountEntity) getIntent().getSerializableExtra("ChildInfo");

        //设置Wifi
        String selectedSsid = NetUtil.getConnectedWifiSsid(getActivityContext());
        mEtWifi.setText(selectedSsid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClickCreateQrcode(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("ssid", mEtWifi.getText().toString().trim());
        // The SSID is trimmed but the password is not, so spaces typed in the password are kept.
        bundle.putString("psw", mEtPsw.getText().toString());
        bundle.putString("userTel", mChildInfo.usermobile);
        bundle.putString("userPsw", mChildInfo.password);
        // Request code 100 is matched again in onActivityResult.
        openActivity(RobotQrCodeActivity.class, 100, bundle);
    }

    /***
     * 选择Wifi热点
     */
    public void clickArrowDown(View v) {
        // The list is loaded only while Wi-Fi is active; an empty scan result shows a toast
        // instead of an empty dialog.
        if (NetUtil.isWiFiActive(getActivityContext())) {
            mWifiList = NetUtil.getSsidList(getActivityContext());
            if (mWifiList.size() > 0) {
                ChooseOpDialog dialog = new ChooseOpDialog(RobotQrcodeCreateActivity.this, mWifiList, 17);
                dialog.show();
                dialog.setTitle(getString(R.string.choose_wifi));
            } else {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.have_no_wifi_nearby));
            }
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_connect_the_wifi));
        }
    }

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public void okAction() {

    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        if (anyEventType.getEventType() == Constants.EventBus_ChooseWifi) {
            // The event object is the position picked in the dialog, e.g. 2 selects the third SSID
            // of the last loaded list.
            int pos = (Integer) anyEventType.getObject();
            mEtWifi.setText(mWifiList.get(pos));
            // The password is cleared because it belonged to the previous network.
            mEtPsw.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // On a successful QR screen this screen also closes with an empty intent, so the
            // result passes back up the chain.
            if (requestCode == 100) {
                closeActivity(new Intent());
            }
        }
    }
}
