/*
 * Shows one control screen for sensors passed in through the intent extra "AppSensorInfo", with a
 * single button that sends a fixed control request for the selected sensor. The first sensor is
 * selected at start. When more than one is passed, a right-hand drawer lists them by name, and
 * picking one replaces mCurrentSensorInfo and the title. The title's right button toggles the
 * drawer, Back closes it first, and it is locked shut for a single sensor.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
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

@SuppressLint("HandlerLeak")
public class TvControlActivity extends BaseActivity implements View.OnClickListener {

    private DrawerLayout mDrawerLayout;
    private RelativeLayout mDrawerRightLayout;
    private ImageView mImageView;
    private ListView mRightMenuListView;
    /**
     * Sensors from the launching intent; the drawer rows use the same order, so a row position
     * indexes this list directly.
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    private TextView mTvTitle;
    /**
     * Target of every control request; set to the first sensor in initAction and replaced on
     * drawer selection.
     */
    private AppSensorInfo mCurrentSensorInfo;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_tv_control;
    }

    @Override
    public void okAction() {

    }

    @Override
    public void initAction() {
        mTvTitle = findViewById(R.id.id_title_tv);
        mImageView = findViewById(R.id.activity_tv_control_open);
        mDrawerRightLayout = findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView = findViewById(R.id.id_right_menu_content);
        mDrawerLayout = findViewById(R.id.id_drawer_layout);
        // Unchecked cast of the serialized extra; when it is absent no sensor is selected and the
        // title and drawer stay as laid out.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfoList != null) {
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
            mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
            // Only multiple sensors need a chooser, so the menu icon and drawer list are set up
            // just in that case.
            if (mAppSensorInfoList.size() > 1) {
                findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
                initRightDrawer();
            } else {
                // Locking closed stops the drawer from being swiped open when there is nothing to
                // choose.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }

        setLinstener();
        checkWillReconnect();
    }

    public void rightClick(View view) {
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void initRightDrawer() {
        // Row labels follow list order, e.g. three sensors give rows 0 to 2 that map back to the
        // same list indices in onItemClick.
        String[] mStr = new String[mAppSensorInfoList.size()];
        for (int i = 0; i < mAppSensorInfoList.size(); i++) {
            mStr[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.drawerlayout_menu_item,
                mStr);

        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCurrentSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
                // The drawer is open while the user chooses, so toggling here closes it once a
                // sensor is picked.
                drawableAction();
            }
        });
    }

    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer instead of leaving the screen.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            super.onBackPressed();
        }
    }

    private void setLinstener() {
        mImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        toControl();
    }

    private void toControl() {
        // The dialog stays up until one of the callbacks below hides it.
        showLoadingDialog("", false, null);
        // The request carries the selected sensor's id, serial number and camera id, together with
        // fixed status, type and status-type values.
        DeviceEntity build = new DeviceEntity.Builder()
                .device_id(mCurrentSensorInfo.sensor_id)
                .sensor_mac(mCurrentSensorInfo.serial_number)
                .device_status(0)
                .device_type(24)
                .device_status_type(2)
                .isipc(false)
                .ipc_id(mCurrentSensorInfo.ipc_uuid)
                .build();
        // Both outcomes hide the dialog and toast data.toString(), so each callback relies on
        // receiving a non-null value.
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), build, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }

}
