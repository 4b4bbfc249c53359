/*
 * Screen for naming a camera from a scanned code, choosing its time zone and moving on to network
 * setup. initAction registers with EventBus and reads the "QRCodeInfo" extra; okAction then asks
 * AddIpcActivityAction whether the camera is online. toConnectNet fills in the device name and
 * builds a bundle. If the camera is online it opens WIFIConfigLoadActivity directly; otherwise it
 * asks for fine location permission first and then opens WIFIConfigActivity. The chosen time zone
 * comes back as an EventBus event that overwrites data, and onDestroy unregisters from EventBus.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.AddIpcActivityAction;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 添加摄像头
 */
public class AddIpcActivity extends BaseActivity {

    /**
     * Set only when the extra is present. checkIpcStatus and toConnectNet read its fields, so the
     * screen expects this extra.
     */
    private QRCodeInfo mQRCodeInfo;
    private TextView txtTimeZoneName;
    private EditText mEdDeviceName;
    private TextView etNoNetwork,txtSerialNum;
    /**
     * Becomes true only when the status reply is "1". It decides which setup screen toConnectNet
     * opens.
     */
    private boolean IsIpcOnline = false;
    /**
     * Holds the zone name and offset split from a time-zone event. Until a zone is chosen, index 1
     * gives the default offset, so the bundle gets "GMT+08:00".
     */
    String[] data = {"", "+08:00"};

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_ipc;
    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        TextView txtTop2 = (TextView) findViewById(R.id.id_title_tv);
        txtTop2.setText(getString(R.string.select_the_network));
        txtTimeZoneName = (TextView) findViewById(R.id.id_choose_time_zone);
        mEdDeviceName = (EditText) findViewById(R.id.activity_add_ipc_input_device_name);
        etNoNetwork = (TextView) findViewById(R.id.id_not_conn_net);
        txtSerialNum = (TextView) findViewById(R.id.id_serialnum);

        Serializable serializable = getIntent().getSerializableExtra("QRCodeInfo");
        if (serializable != null) {
            mQRCodeInfo = (QRCodeInfo) serializable;
            // The serial shown is the device type code followed by the device id.
            txtSerialNum.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
        }

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        checkIpcStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void toChooseTimeZone(View view) {
        openActivity(TimeZoneActivity.class);
    }

    private void checkIpcStatus() {
        showLoadingDialog(getString(R.string.check_ipc_status), false, null);
        // The device id is lowercased before the status query.
        AddIpcActivityAction.checkIpcStatus(mQRCodeInfo.deviceId.toLowerCase(), new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                // Any other reply shows the not-connected hint. A failed query only hides the
                // dialog, so IsIpcOnline stays false.
                if ("1".equals(o.toString())) {
                    IsIpcOnline = true;
                } else {
                    etNoNetwork.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
            }
        });
    }

    public void toConnectNet(View view) {

        // Any exception is printed and no screen opens.
        try {
            String deviceName = mEdDeviceName.getText().toString().trim();

            if (TextUtils.isEmpty(deviceName)) {
                // A blank name becomes the device type name joined to the id with "_".
                mQRCodeInfo.deviceName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, AddIpcActivity.this) + "_" + mQRCodeInfo.deviceId;
            } else {
                mQRCodeInfo.deviceName = deviceName;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("QRCodeInfo", mQRCodeInfo);
            // Example: with data {"", "+08:00"} this stores "GMT+08:00".
            bundle.putString("TimeZone", "GMT" + data[1]);

            if (IsIpcOnline) {
                bundle.putBoolean("IsIpcOnline", IsIpcOnline);
                openActivity(WIFIConfigLoadActivity.class, bundle);
            } else {
                requestPermission(bundle, "android.permission.ACCESS_FINE_LOCATION");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermission(final Bundle bundle, @NonNull String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        openActivity(WIFIConfigActivity.class, bundle);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> data) {
                        // 权限被永久拒绝时提示去设置
                        if (AndPermission.hasAlwaysDeniedPermission(getActivityContext(), data)) {
                            showSettingDialog(getActivityContext(), data);
                        }
                    }
                })
                .start();
    }


    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        if(event.getEventType() == Constants.EventBus_CloseAddDeviceActivity ){
            closeActivity();
        }else if(event.getEventType() == Constants.EventBus_ChooseTimeZoneOk ){ //刷新时区信息
            // The event object is expected as "name_offset". For example, "Zone_+08:00" gives data
            // ["Zone", "+08:00"] and the label "Zone GMT+08:00".
            data = event.getObject().toString().split("_");
            txtTimeZoneName.setText(data[0] + " GMT" + data[1]);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initAction, so this screen no longer receives events after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
