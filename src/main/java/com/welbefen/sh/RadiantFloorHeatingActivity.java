/*
 * Shows and controls one radiant floor heating zone. The zone is picked from two parallel lists
 * held in BigDataHolder. loadStatus fetches a status map, decodes the chosen zone's packed status
 * integer into mCurrentRadiantFloorModel, and redraws the panel from that model. The on/off
 * button, the child-lock image and the temperature seek bar each pack a command into mActValue,
 * record which kind of command it is in mControlType, and call toControl. Only when the device
 * accepts the command does saveStatus copy the change into the model and the views.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.bean.RadiantFloorModel;
import com.welbefen.sh.utils.BigDataHolder;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.SensorChildStatus;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.HashMap;
import java.util.List;

public class RadiantFloorHeatingActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitle;
    private Button mBtnOnOff;
    private TextView mTvTemIndoorValue;
    private TextView mTvTemSettingValue;
    private TextView mTvError;
    private ImageView mImgChildLock;
    private TextView mTvChildLock;
    private TextView mTvTiming;

    private SeekBar mSeekBar;
    private RelativeLayout mReStatues;

    private RelativeLayout mDrawerRightLayout;
    private ListView mRightMenuListView;
    private DrawerLayout mDrawerLayout;


    /**
     * Decoded state of the selected zone. It is filled by loadStatus or GeneratingObject, and the
     * controls read it back when packing a command.
     */
    private RadiantFloorModel mCurrentRadiantFloorModel;


    /**
     * This list and mAppSensorInfoList are read by the same index: index 0 at start and the drawer
     * position on selection.
     */
    private List<SensorChildEntity> mSensorChildEntityList;
    private SensorChildEntity mCurrentSensorChildEntity;
    private List<AppSensorInfo> mAppSensorInfoList;
    private AppSensorInfo mCurrentAppSensorInfo;
    /**
     * Status map from the last successful load, keyed by device_num. clickRefresh clears it.
     */
    private HashMap<Integer, SensorChildStatus> mCurrentChildStatusMap;
    /**
     * Non-null only after a successful load for the current zone. onClick refuses to send commands
     * while it is null, and switching zones or refreshing resets it.
     */
    private SensorChildStatus mCurrentSensorChildStatus;


    /**
     * Index 0 is used when the zone is off and index 1 when it is on. mOnOffValue indexes this
     * array directly.
     */
    private int[] mPanelOnOffResArr = new int[]{R.mipmap.air_switch, R.mipmap.air_switch_02};
    /**
     * loadStatus and saveStatus use indices 2/3 (locked/unlocked) while the zone is on, and 0/1
     * while it is off.
     */
    private int[] mPanelChildLockArr = new int[]{R.mipmap.child_lock_close, R.mipmap.child_lock_open,
            R.mipmap.child_lock_close_gray, R.mipmap.child_lock_open_gray};

    /**
     * Kind of the pending command: 1 is on/off, 2 is child lock, 3 is set temperature. saveStatus
     * switches on this value once the device confirms.
     */
    private int mControlType;

    /**
     * Scratch copies of the model's fields, refilled before each command is packed.
     */
    private int roomNum;
    private int indoorTemperature;
    private int setTemperature;
    private int devSwitch;
    private int childLockSwitch;
    private int errorCode;

    /**
     * Target values kept for saveStatus, which runs later in the control callback.
     */
    private int mOnOffValue;
    /**
     * Command word sent as device_status: room number in bits 0-7, set temperature from bit 8,
     * switch at bit 14, child lock at bit 15.
     */
    private int mActValue;
    private int mChildLockValue;
    /**
     * When false, the seek bar's touch listener consumes every touch, so the bar cannot be
     * dragged.
     */
    private boolean mIsSeekBarEnable;


    @Override
    public void initAction() {
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mBtnOnOff = (Button) findViewById(R.id.id_on_off_btn);
        mTvTemIndoorValue = (TextView) findViewById(R.id.id_temp_indoor_value_tv);
        mTvTemSettingValue = (TextView) findViewById(R.id.id_temp_setting_value_tv);
        mTvError = (TextView) findViewById(R.id.id_tem_error);
        mImgChildLock = (ImageView) findViewById(R.id.id_child_lock_img);
        mTvChildLock = (TextView) findViewById(R.id.id_child_lock_tv);
        mTvTiming = (TextView) findViewById(R.id.id_timing_tv);

        mSeekBar = (SeekBar) findViewById(R.id.id_seek_bar);
        mReStatues = (RelativeLayout) findViewById(R.id.id_device_status_layout);

        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);

        // Expects both holder lists to be non-empty and aligned by index; get(0) fails on an empty
        // list.
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);

        mTvTitle.setText(mCurrentSensorChildEntity.device_name);

        // Starts empty. The panel is only filled once loadStatus succeeds.
        mCurrentRadiantFloorModel = new RadiantFloorModel();

        // The side drawer and the title menu button only appear when there is more than one zone
        // to switch between.
        if (mSensorChildEntityList.size() > 1) {
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        } else {
            //Turn off sliding
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        setListener();
        // Any status load comes later, through okAction or clickRefresh, not directly from here.
        checkWillReconnect();
    }

    public void rightClick(View v) {
        drawableAction();
    }

    public void leftClick(View v) {
        closeActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared holder is emptied when this screen is left (finishing); a recreation by the
        // system (e.g. a rotation) reads it again.
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    private void setListener() {
        mImgChildLock.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);

        // Returning true while the bar is disabled swallows the touch before SeekBar handles it.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !mIsSeekBarEnable;
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The bar's progress is offset by 5, so progress 0 means 5 and progress 20
                    // means 25. Only user drags update the label here.
                    mTvTemSettingValue.setText("" + (seekBar.getProgress() + 5));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                roomNum = mCurrentRadiantFloorModel.getRoomNum();
                indoorTemperature = mCurrentRadiantFloorModel.getIndoorTemperature();
                // Example: room 3, progress 20 (25°), zone on, unlocked gives 3 | 25<<8 | 1<<14 =
                // 3 + 6400 + 16384 = 22787.
                setTemperature = mSeekBar.getProgress() + 5;
                devSwitch = mCurrentRadiantFloorModel.isDevSwitch() ? 1 : 0;
                childLockSwitch = mCurrentRadiantFloorModel.isChildLockSwitch() ? 1 : 0;
                errorCode = mCurrentRadiantFloorModel.getErrorCode();
                mActValue = (roomNum) | (setTemperature << 8) | (devSwitch << 14) | (childLockSwitch << 15);
                mControlType = 3;
                toControl();
            }
        });
    }

    private void initRightDrawer() {
        // Drawer entries use the same order as mSensorChildEntityList, so the clicked position
        // also indexes mAppSensorInfoList.
        String[] str = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            str[i] = mSensorChildEntityList.get(i).device_name;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, str);
        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);

                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                drawableAction();


                // Disables the controls, sets the bar to 0 and nulls the status, so no command can
                // be sent for the new zone until its load returns.
                setControlBtnEnable(false);
                mCurrentSensorChildStatus = null;

                loadStatus();
            }
        });

    }

    /**
     * Toggles the right drawer. Both the title menu button and a drawer selection close it again.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    @Override
    public void okAction() {
        // This screen answers the base-class hook by loading the current zone's status.
        loadStatus();
    }

    private void loadStatus() {

        // Shows the loading dialog; both callbacks below hide it.
        showLoadingDialog("", true, null);

        RadiantFloorHeatingAction.loadRadiantFloorStatus(getActivityContext(), mCurrentAppSensorInfo.serial_number, mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_num, false, new ActionCallBack<HashMap<Integer, SensorChildStatus>>() {

                    @Override
                    public void ok(HashMap<Integer, SensorChildStatus> integerSensorChildStatusHashMap) {

                        hideLoadingDialog();

                        mCurrentChildStatusMap = integerSensorChildStatusHashMap;

                        // When the map has no entry for this zone, or its value is 0, the zone is
                        // treated as unreported. A placeholder status is built and decoded by
                        // GeneratingObject.
                        if (mCurrentChildStatusMap.containsKey(mCurrentSensorChildEntity.device_num)) {
                            mCurrentSensorChildStatus = mCurrentChildStatusMap.get(mCurrentSensorChildEntity.device_num);

                            if (mCurrentSensorChildStatus.device_value == 0) {

                                int roomNumTemp = mCurrentSensorChildEntity.device_num;
                                int indoorTemperatureTemp = 5;
                                int setTemperatureTemp = 0;

                                int devSwitch = 0;
                                int childLockSwitch = 0;

                                // Example for device_num 3: 3 | 5<<8 = 1283. Set temperature,
                                // switch and lock are all 0, so the zone decodes as off and
                                // unlocked with a set temperature of 0.
                                int DataTemp = (roomNumTemp) | (indoorTemperatureTemp << 8) | (setTemperatureTemp << 14)
                                        | (devSwitch << 20) | (childLockSwitch << 21);

                                mCurrentSensorChildStatus = new SensorChildStatus(mCurrentAppSensorInfo.serial_number,
                                        mCurrentSensorChildEntity.device_num, DataTemp);

                                GeneratingObject();

                            } else {
                                mCurrentRadiantFloorModel.setRoomNum(mCurrentSensorChildEntity.device_num);
                                mCurrentRadiantFloorModel.setDevSwitch(analysisDevSwitch(mCurrentSensorChildStatus.device_value) == 1);
                                mCurrentRadiantFloorModel.setChildLockSwitch(analysisChildLockSwitch(mCurrentSensorChildStatus.device_value) == 1);
                                // Decoding masks to 6 bits, so the result is never null and the
                                // fallback to 5 does not trigger.
                                mCurrentRadiantFloorModel.setIndoorTemperature(analysisIndoorTemperature(mCurrentSensorChildStatus.device_value) == null ?
                                        5 : analysisIndoorTemperature(mCurrentSensorChildStatus.device_value));
                                mCurrentRadiantFloorModel.setSetTemperature(analysisSetTemperature(mCurrentSensorChildStatus.device_value));
                                mCurrentRadiantFloorModel.setErrorCode(analysisErrorCode(mCurrentSensorChildStatus.device_value) == null ?
                                        0 : analysisErrorCode(mCurrentSensorChildStatus.device_value));
                            }

                        } else {

                            int roomNumTemp = mCurrentSensorChildEntity.device_num;
                            int indoorTemperatureTemp = 5;
                            int setTemperatureTemp = 0;

                            int devSwitch = 0;
                            int childLockSwitch = 0;

                            int DataTemp = (roomNumTemp) | (indoorTemperatureTemp << 8) | (setTemperatureTemp << 14)
                                    | (devSwitch << 20) | (childLockSwitch << 21);

                            mCurrentSensorChildStatus = new SensorChildStatus(mCurrentAppSensorInfo.serial_number,
                                    mCurrentSensorChildEntity.device_num, DataTemp);

                            GeneratingObject();
                        }


                        // From here on the panel is redrawn from the model. This runs in both
                        // branches above.
                        mBtnOnOff.setBackgroundResource(mPanelOnOffResArr[mCurrentRadiantFloorModel.isDevSwitch() ? 1 : 0]);

                        // Child lock and seek bar are only usable while the zone is on. The on/off
                        // button stays clickable either way.
                        setControlBtnEnable(mCurrentRadiantFloorModel.isDevSwitch());

                        // -100 is the indoor value set by GeneratingObject, and it is shown as
                        // "--".
                        mTvTemIndoorValue.setText(mCurrentRadiantFloorModel.getIndoorTemperature() == -100 ? "--" :
                                "" + mCurrentRadiantFloorModel.getIndoorTemperature());
                        mTvTemSettingValue.setText("" + mCurrentRadiantFloorModel.getSetTemperature());
                        // Set temperatures of 5 or below map to progress 0. For example, the
                        // placeholder's 0 shows at the bar's start while its label reads 0.
                        mSeekBar.setProgress(mCurrentRadiantFloorModel.getSetTemperature() <= 5 ?
                                0 : mCurrentRadiantFloorModel.getSetTemperature() - 5);

                        mTvChildLock.setText(getString(mCurrentRadiantFloorModel.isChildLockSwitch() ?
                                R.string.child_lock_open : R.string.child_lock_close));

                        if (mCurrentRadiantFloorModel.isDevSwitch()) {
                            mImgChildLock.setImageResource(mCurrentRadiantFloorModel.isChildLockSwitch() ?
                                    mPanelChildLockArr[2] : mPanelChildLockArr[3]);
                        } else {
                            mImgChildLock.setImageResource(mCurrentRadiantFloorModel.isChildLockSwitch() ?
                                    mPanelChildLockArr[0] : mPanelChildLockArr[1]);
                        }
                        // An error code of 1 hides the status layout and shows the error text
                        // instead.
                        mReStatues.setVisibility(mCurrentRadiantFloorModel.getErrorCode().equals(1) ? View.GONE : View.VISIBLE);
                        mTvError.setVisibility(mCurrentRadiantFloorModel.getErrorCode().equals(1) ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    public void failed(Object o) {

                        hideLoadingDialog();

                        // The failure object's toString becomes the toast text.
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());

                    }
                });

    }


    /**
     * Decodes mCurrentSensorChildStatus for a zone with no real reading. Switch, lock and set
     * temperature use RadiantFloorHeatingAction's decoders, indoor temperature is set to -100, and
     * the error code to 0.
     */
    private void GeneratingObject() {
        mCurrentRadiantFloorModel.setRoomNum(analysisRoomNum(mCurrentSensorChildStatus.device_value));
        mCurrentRadiantFloorModel.setDevSwitch(RadiantFloorHeatingAction.analysisDevSwitch(mCurrentSensorChildStatus.device_value) == 1);
        mCurrentRadiantFloorModel.setChildLockSwitch(RadiantFloorHeatingAction.analysisChildLockSwitch(mCurrentSensorChildStatus.device_value) == 1);
        mCurrentRadiantFloorModel.setIndoorTemperature(-100);
        mCurrentRadiantFloorModel.setSetTemperature(RadiantFloorHeatingAction.analysisSetTemperature(mCurrentSensorChildStatus.device_value));
        mCurrentRadiantFloorModel.setErrorCode(0);
    }


    // Status bits: room 0-7, indoor temp 8-13, set temp 14-19, switch 20, child lock 21, error 22
    private Integer analysisRoomNum(Integer status) {
        // Example: 22787 & 0xFF gives 3.
        return (status & 0xFF);
    }

    private Integer analysisIndoorTemperature(Integer status) {
        // Six bits, so the result is between 0 and 63.
        return ((status >> 8) & 0x3F);
    }

    private int analysisSetTemperature(Integer status) {
        return ((status >> 14) & 0x3F);
    }

    private Integer analysisDevSwitch(Integer status) {
        return ((status >> 20) & 0x01);
    }

    private Integer analysisChildLockSwitch(Integer status) {
        return ((status >> 21) & 0x01);
    }

    private Integer analysisErrorCode(Integer status) {
        // Only one bit is read, so the error code is 0 or 1.
        return ((status >> 22) & 0x01);
    }

    /**
     * Drops the cached map and status first, which blocks commands until the reload succeeds.
     */
    public void clickRefresh(View view) {
        mCurrentChildStatusMap = null;
        mCurrentSensorChildStatus = null;
        loadStatus();
    }

    @Override
    public void onClick(View v) {
        // Commands are only sent after a successful load for the current zone, so the model holds
        // that zone's values.
        if (mCurrentSensorChildStatus != null) {

            roomNum = mCurrentRadiantFloorModel.getRoomNum();
            indoorTemperature = mCurrentRadiantFloorModel.getIndoorTemperature();
            setTemperature = mCurrentRadiantFloorModel.getSetTemperature();
            devSwitch = mCurrentRadiantFloorModel.isDevSwitch() ? 1 : 0;
            childLockSwitch = mCurrentRadiantFloorModel.isChildLockSwitch() ? 1 : 0;
            errorCode = mCurrentRadiantFloorModel.getErrorCode();


            if (v == mBtnOnOff) {
                //Prevent clicking too fast
                if (DateTimeUtil.isFastClick()) {
                    // The switch bit is inverted while the current lock bit is kept. For example,
                    // turning an unlocked zone in room 3 at 25° off gives 3 | 6400 = 6403.
                    devSwitch = !mCurrentRadiantFloorModel.isDevSwitch() ? 1 : 0;
                    mActValue = roomNum | (setTemperature << 8) | (devSwitch << 14) | (childLockSwitch << 15);
                    mControlType = 1;
                    mOnOffValue = !mCurrentRadiantFloorModel.isDevSwitch() ? 1 : 0;
                    toControl();
                }

            } else if (v == mImgChildLock) {
                //Prevent clicking too fast
                if (DateTimeUtil.isFastClick()) {
                    // The lock bit is inverted while the switch and set temperature stay
                    // unchanged. mChildLockValue keeps the target for saveStatus.
                    childLockSwitch = !mCurrentRadiantFloorModel.isChildLockSwitch() ? 1 : 0;
                    mActValue = roomNum | (setTemperature << 8) | (devSwitch << 14) | (childLockSwitch << 15);
                    mControlType = 2;
                    mChildLockValue = !mCurrentRadiantFloorModel.isChildLockSwitch() ? 1 : 0;
                    toControl();
                }
            }
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_synchronize_the_state_of_the_data_first));
        }
    }

    /**
     * Passes the selected zone's sensor info and entity to the timing screen, under the keys
     * "AppSensorInfo" and "SensorChildEntity".
     */
    public void toAddTiming(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", mCurrentAppSensorInfo);
        bundle.putSerializable("SensorChildEntity", mCurrentSensorChildEntity);
        openActivity(RadiantFloorHeatingTimingActivity.class, bundle);
    }

    private void toControl() {
        // Sends mActValue for the selected sensor. The model is only changed in the success
        // callback, through saveStatus.
        showLoadingDialog("", false, null);

        DeviceEntity device = new DeviceEntity.Builder()
                .device_id(mCurrentAppSensorInfo.sensor_id)
                .sensor_mac(mCurrentAppSensorInfo.serial_number)
                .device_status(mActValue)
                .device_type(55)
                .device_status_type(2)
                .isipc(false)
                .ipc_id(mCurrentAppSensorInfo.ipc_uuid)
                .build();

        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), device, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                // Applies the confirmed change before hiding the dialog; mControlType picks which
                // part of the panel to update.
                saveStatus();

                hideLoadingDialog();

                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());

                // On failure the bar and label are reset to the model's last confirmed set
                // temperature. This undoes a drag the device rejected.
                if (mCurrentRadiantFloorModel.getIndoorTemperature() == -100) {
                    mSeekBar.setProgress(mCurrentRadiantFloorModel.getSetTemperature() - 5);
                } else {
                    mSeekBar.setProgress(mCurrentRadiantFloorModel.getSetTemperature() - 5);
                }

                mTvTemSettingValue.setText("" + mCurrentRadiantFloorModel.getSetTemperature());
            }
        });
    }


    private void saveStatus() {
        switch (mControlType) {
            case 1:
                // mOnOffValue is 0 or 1 and selects the off or on image. The child lock and seek
                // bar are enabled to match.
                mBtnOnOff.setBackgroundResource(mPanelOnOffResArr[mOnOffValue]);
                mImgChildLock.setEnabled(mOnOffValue == 1);
                mIsSeekBarEnable = (mOnOffValue == 1);
                mCurrentRadiantFloorModel.setDevSwitch(mOnOffValue == 1);
                mTvError.setVisibility(View.GONE);

                if (mOnOffValue == 1) {
                    mImgChildLock.setImageResource(mCurrentRadiantFloorModel.isChildLockSwitch() ?
                            mPanelChildLockArr[2] : mPanelChildLockArr[3]);
                } else {
                    mImgChildLock.setImageResource(mCurrentRadiantFloorModel.isChildLockSwitch() ?
                            mPanelChildLockArr[0] : mPanelChildLockArr[1]);
                }
                break;
            case 2:
                mTvChildLock.setText(getString(mChildLockValue == 1 ? R.string.child_lock_open : R.string.child_lock_close));
                mCurrentRadiantFloorModel.setChildLockSwitch(mChildLockValue == 1);
                // This branch only runs while the zone is on, so it always uses the on-state
                // images at indices 2/3.
                mImgChildLock.setImageResource(mCurrentRadiantFloorModel.isChildLockSwitch() ?
                        mPanelChildLockArr[2] : mPanelChildLockArr[3]);
                break;
            case 3:
                // Reads the bar at callback time, so the saved temperature is the bar's position
                // when the device confirmed.
                mTvTemSettingValue.setText("" + (mSeekBar.getProgress() + 5));
                mCurrentRadiantFloorModel.setSetTemperature(mSeekBar.getProgress() + 5);
                break;
            default:
                break;
        }
    }


    /**
     * Used when the zone is off or a new zone is loading. Disabling also drops the bar to progress
     * 0, which shows 5 on the scale.
     */
    private void setControlBtnEnable(boolean b) {
        mImgChildLock.setEnabled(b);
        mIsSeekBarEnable = b;
        if (!b) {
            mSeekBar.setProgress(0);
        }
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back closes it instead of leaving the screen.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_radiant_floor_heating;
    }

}
