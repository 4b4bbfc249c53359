/*
 * Control screen for a fan or air-conditioner sensor chosen from a list passed in the intent. The
 * first sensor in the list is shown at start. A right drawer lists every sensor by name, and
 * picking one switches the current sensor. It is only offered when there is more than one;
 * otherwise it is locked shut. Tapping one of nine control rows records an action code in
 * mActType. toControl then sends a DeviceEntity for the current sensor through
 * RadiantFloorHeatingAction, with a loading dialog shown until the callback replies with a toast.
 */
package com.welbefen.sh;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.List;

public class AcFanControlActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The nine control rows; each is wired to onClick, which maps it to an action code.
     */
    private RelativeLayout mReLayoutSwitch, mReLayoutSpeed, mReLayoutIceSpeed, mReLayoutSpeedType, mReLayoutOrder, mReLayoutSwing, mReLayoutOxygen, mReLayoutDimout, mReLayoutHumidification;

    private TextView  mTvTitle;

    private RelativeLayout mDrawerRightLayout;

    private ListView mRightMenuListView;

    private DrawerLayout mDrawerLayout;

    /**
     * Sensors passed under the "AppSensorInfo" extra; their order is also the drawer menu's order.
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Target of every control command; stays null when the intent carried no list, which turns
     * toControl into a no-op.
     */
    private AppSensorInfo mCurrentSensorInfo;

    /**
     * Action code for the row last tapped, 2 to 10, sent as device_status_type.
     */
    private int mActType;

    @Override
    public void okAction() {

    }

    @Override
    public void initAction() {


        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mReLayoutSwitch = (RelativeLayout) findViewById(R.id.activity_ac_control_switch);
        mReLayoutSpeed = (RelativeLayout) findViewById(R.id.activity_ac_control_speed);
        mReLayoutIceSpeed = (RelativeLayout) findViewById(R.id.activity_ac_control_ice_speed);
        mReLayoutSpeedType = (RelativeLayout) findViewById(R.id.activity_ac_control_speed_type);
        mReLayoutOrder = (RelativeLayout) findViewById(R.id.activity_ac_control_order);
        mReLayoutSwing = (RelativeLayout) findViewById(R.id.activity_ac_control_swing);
        mReLayoutOxygen = (RelativeLayout) findViewById(R.id.activity_ac_control_oxygen);
        mReLayoutDimout = (RelativeLayout) findViewById(R.id.activity_ac_control_dimout);
        mReLayoutHumidification = (RelativeLayout) findViewById(R.id.activity_ac_control_humidification);

        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);

        // The extra must hold a serialized List of AppSensorInfo; a non-null list needs at least
        // one entry, because get(0) follows.
        mAppSensorInfoList=(List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfoList!=null){
            mCurrentSensorInfo=mAppSensorInfoList.get(0);
            mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
            // With two or more sensors the title's right button and the drawer appear; with
            // exactly one the drawer stays locked closed.
            if (mAppSensorInfoList.size()>1){
                findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                ((ImageView)findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
                initRightDrawer();
            }else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        setLinstener();
        checkWillReconnect();
    }


    private void initRightDrawer() {

        //加载菜单
        String menuArray[] = new String[mAppSensorInfoList.size()];
        // Labels are built in list order, so a menu position is also the index of its sensor in
        // mAppSensorInfoList.
        for (int i = 0; i < mAppSensorInfoList.size(); i++) {
            menuArray[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
        }
        ArrayAdapter<String> menulAdapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, menuArray);
        mRightMenuListView.setAdapter(menulAdapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches the sensor that later commands target, updates the title and closes the
                // drawer through the toggle.
                mCurrentSensorInfo=mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
                drawableAction();

            }
        });
    }

    public void leftClick(View view) {
        closeActivity();


    }

    public void rightClick(View view) {
        drawableAction();

    }

    /**
     * Toggles the right drawer: closes it if open, otherwise opens it.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press leaves the screen.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        }else {
            super.onBackPressed();
        }

    }

    private void setLinstener() {
        mReLayoutSwitch.setOnClickListener(this);
        mReLayoutSpeed.setOnClickListener(this);
        mReLayoutIceSpeed.setOnClickListener(this);
        mReLayoutSpeedType.setOnClickListener(this);
        mReLayoutOrder.setOnClickListener(this);
        mReLayoutSwing.setOnClickListener(this);
        mReLayoutOxygen.setOnClickListener(this);
        mReLayoutDimout.setOnClickListener(this);
        mReLayoutHumidification.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row maps to a fixed code, for example the swing row sets 7 and humidification sets
        // 10. Only these nine views have this listener, so a case always matches.
        switch (v.getId()) {
            case R.id.activity_ac_control_switch:
                mActType = 2;
                break;
            case R.id.activity_ac_control_speed:
                mActType = 3;

                break;
            case R.id.activity_ac_control_ice_speed:
                mActType = 4;

                break;
            case R.id.activity_ac_control_speed_type:
                mActType = 5;

                break;
            case R.id.activity_ac_control_order:
                mActType = 6;

                break;
            case R.id.activity_ac_control_swing:
                mActType = 7;

                break;
            case R.id.activity_ac_control_oxygen:
                mActType = 8;

                break;
            case R.id.activity_ac_control_dimout:
                mActType = 9;

                break;
            case R.id.activity_ac_control_humidification:
                mActType = 10;

                break;
        }
        toControl();
    }


    private void toControl() {
        // No sensor list was supplied, so there is nothing to control.
        if (mCurrentSensorInfo == null) {
            return;
        }
        showLoadingDialog("", false, null);
        // Builds the command for the current sensor: fixed device_status 0 and device_type 22, not
        // an IPC, with the tapped action in device_status_type.
        DeviceEntity deviceEntity = new DeviceEntity.Builder()
                .device_id(mCurrentSensorInfo.sensor_id)
                .sensor_mac(mCurrentSensorInfo.serial_number)
                .device_status(0)
                .device_type(22)
                .device_status_type(mActType)
                .isipc(false)
                .ipc_id(mCurrentSensorInfo.ipc_uuid)
                .build();
        // Success and failure both hide the dialog and toast the callback's object as text.
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());

            }
        });

    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ac_fan_control;
    }
}
