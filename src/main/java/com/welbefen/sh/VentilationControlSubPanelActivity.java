/*
 * Shows a control panel for one ventilation device, chosen from parallel lists in BigDataHolder,
 * and sends commands to it. loadStatus fetches the device's status map, decodes device_value into
 * mCurrentVentilationModel, and repaints the power, fan-speed and mode controls. Each control
 * click copies the model into scratch fields and changes one of them. It packs the four fields
 * into one int in mActValue, records the kind of change in mControlType and calls toControl. Only
 * after the device accepts does saveStatus copy the change into the model and UI. Clicks are
 * refused until a status has been loaded for the current device.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.CountDownWheelAdapter;
import com.welbefen.sh.bean.VentilationModel;
import com.welbefen.sh.utils.BigDataHolder;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.SensorChildStatus;
import com.norvivik.msgsmart.DeviceEntity;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 新风风系统 -- 主界面
 */
public class VentilationControlSubPanelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 标题
     */
    private TextView mTvTitle;
    /**
     * 电源
     */
    private Button mBtnOnOff;
    /**
     * 低中高文字和图片
     */
    private TextView mTvLow, mTvMiddle, mTvHigh, mTvModeSetting;
    /**
     * Clickable speed and mode icons; setListener routes all of them to onClick, which tells them
     * apart by view identity.
     */
    private ImageView imgLow, imgMiddle, imgHigh, imgModeSetting;

    /**
     * 右侧抽屉
     */
    private DrawerLayout mDrawerLayout;
    /**
     * Drawer pane that drawableAction and onBackPressed open, close and test with isDrawerOpen.
     */
    private RelativeLayout mDrawerRightLayout;
    /**
     * Holds one row per entry of mSensorChildEntityList, in list order, so a row position is also
     * an index into both device lists.
     */
    private ListView mRightMenuListView;

    /**
     * 控制当前
     */
    private AppSensorInfo mCurrentAppSensorInfo;
    /**
     * Always read with the same index as mCurrentAppSensorInfo: 0 at start, or the drawer row
     * position. Entry i of both lists must therefore describe the same device.
     */
    private SensorChildEntity mCurrentSensorChildEntity;
    /**
     * Set only when a loaded map contains the current device_num. onClick sends nothing while it
     * is null, and a device switch or refresh sets it back to null.
     */
    private SensorChildStatus mCurrentSensorChildStatus;
    /**
     * The drawer is built and unlocked only when this list has more than one entry.
     */
    private List<SensorChildEntity> mSensorChildEntityList;
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Status map from the last successful load, keyed by device_num; cleared on device switch and
     * refresh.
     */
    private HashMap<Integer, SensorChildStatus> mCurrentChildStatusMap;

    /**
     * 开关 按钮背景图片
     */
    private int[] mPanelOnOffResArr = {R.mipmap.air_switch, R.mipmap.air_switch_02};
    /**
     * 第一位: 房间号
     * 第二位: 电源
     * 第三位: 模式设置
     * 第四位: 风速
     */
    private VentilationModel mCurrentVentilationModel;

    /**
     * Scratch state shared by onClick, the mode popup, toControl and saveStatus. mControlType is 1
     * for power, 2 for speed and 3 for mode. mOnOffValue is the requested power state as 0 or 1,
     * and mActValue is the packed command.
     */
    private int mOnOffValue, mActValue, mControlType, devSwitch, roomNum, mode, windSpeed;

    /**
     * 模式设置的数组
     */
    private String[] mModeSettingStrArr;
    /**
     * Wheel data for the mode popup; the selected position is sent as the mode code.
     */
    private List<String> mModeSettingList;
    /**
     * Set to the mode code (0 to 2) by setMode and by setViewData; the mode wheel opens at this
     * position.
     */
    private int mModeSettingPosition = -1;

    /**
     * Binds the views, reads the device lists and selects the first device. Both lists need at
     * least one entry, because get(0) throws IndexOutOfBoundsException on an empty list.
     */
    @Override
    public void initAction() {
        mTvTitle = findViewById(R.id.id_title_tv);
        mBtnOnOff = findViewById(R.id.id_on_off_btn);
        mTvLow = findViewById(R.id.txt_ventilation_low);
        mTvMiddle = findViewById(R.id.txt_ventilation_middle);
        mTvHigh = findViewById(R.id.txt_ventilation_high);
        mTvModeSetting = findViewById(R.id.txt_mode_setting);

        imgLow = findViewById(R.id.img_ventilation_low);
        imgMiddle = findViewById(R.id.img_ventilation_middle);
        imgHigh = findViewById(R.id.img_ventilation_high);
        imgModeSetting = findViewById(R.id.img_mode_setting);

        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);

        //初始化 模式设置
        mModeSettingStrArr = getResources().getStringArray(R.array.mode_setting);
        // Arrays.asList gives a fixed-size list backed by the resource array, which is enough for
        // read-only wheel data.
        mModeSettingList = Arrays.asList(mModeSettingStrArr);

        mCurrentVentilationModel = new VentilationModel();

        // These are the static lists that onDestroy clears through BigDataHolder.clear() when the
        // screen finishes.
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;

        //默认显示第一个
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);
        mTvTitle.setText(mCurrentSensorChildEntity.device_name);

        // With several devices, the title's right button is shown to open the device drawer. With
        // one device, the drawer is locked closed so it cannot be swiped open either.
        if (mSensorChildEntityList.size() > 1) {
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        setListener();

        checkWillReconnect();
    }

    /**
     * All five controls share this activity's onClick, so the handlers must compare the clicked
     * view against these same fields.
     */
    private void setListener() {
        imgLow.setOnClickListener(this);
        imgHigh.setOnClickListener(this);
        imgMiddle.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);
        imgModeSetting.setOnClickListener(this);
    }

    /**
     * 菜单内容
     */
    private void initRightDrawer() {
        // Drawer labels are the device names, in the same order as the lists indexed on item
        // click.
        String[] menuArr = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            menuArr[i] = mSensorChildEntityList.get(i).device_name;
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.drawerlayout_menu_item, menuArr);
        mRightMenuListView.setAdapter(arrayAdapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches both lists to the tapped row, so the title, commands and status all
                // refer to the new device.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                // Clears the old device's status so onClick refuses commands until loadStatus
                // returns for the new device.
                mCurrentChildStatusMap = null;
                mCurrentSensorChildStatus = null;
                // The drawer is open while its row is tapped, so this toggle closes it.
                drawableAction();
                // Greys out and disables the controls while the new status loads; loadStatus turns
                // them back on only if the device reports power on.
                setControlBtnEnable(false);
                loadStatus();
            }
        });
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ventilation_control_sub_panel;
    }

    @Override
    public void okAction() {
        loadStatus();
    }

    /**
     * Fetches the status map for the current device through RadiantFloorHeatingAction and rebuilds
     * mCurrentVentilationModel from it. Called on start via okAction, after a device switch and on
     * refresh.
     */
    private void loadStatus() {
        showLoadingDialog("",true,null);
        RadiantFloorHeatingAction.loadRadiantFloorStatus(getActivityContext(),
                mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_num,
                false, new ActionCallBack<HashMap<Integer,SensorChildStatus>>() {
                    @Override
                    public void ok(HashMap<Integer, SensorChildStatus> o) {
                        hideLoadingDialog();
                        mCurrentChildStatusMap = o;
                        // If the map has no entry for this device_num, the model falls back to the
                        // same zeroed model used for a zero value below.
                        if (mCurrentChildStatusMap.containsKey(mCurrentSensorChildEntity.device_num)){
                            mCurrentSensorChildStatus = mCurrentChildStatusMap.get(mCurrentSensorChildEntity.device_num);

                            // A zero device_value gives a new model built from device_num with
                            // zero and false values. Any other value is split into room number,
                            // switch, mode and fan speed on the existing model.
                            if (mCurrentSensorChildStatus.device_value == 0){
                                mCurrentVentilationModel = new VentilationModel(mCurrentSensorChildEntity.device_num, 0,0,false);
                            }else {
                                mCurrentVentilationModel.setRoomNum(RadiantFloorHeatingAction.analysisVentilationNum(mCurrentSensorChildStatus.device_value));
                                mCurrentVentilationModel.setDevSwitch(RadiantFloorHeatingAction.analysisVentilationSwitch(mCurrentSensorChildStatus.device_value) == 1);
                                mCurrentVentilationModel.setMode(RadiantFloorHeatingAction.analysisVentilationMode(mCurrentSensorChildStatus.device_value));
                                mCurrentVentilationModel.setWindSpeed(RadiantFloorHeatingAction.analysisVentilationWindSpeed(mCurrentSensorChildStatus.device_value));
                            }

                        }else {
                            mCurrentVentilationModel = new VentilationModel(mCurrentSensorChildEntity.device_num, 0,0,false);

                        }

                        // Power button image: index 1 if the decoded switch is on, else index 0.
                        mBtnOnOff.setBackgroundResource(mPanelOnOffResArr[mCurrentVentilationModel.isDevSwitch() ? 1 : 0]);
                        // Order matters: setControlBtnEnable paints plain or grey icons and
                        // default labels. setViewData then highlights the stored speed and mode
                        // over them, or writes the stored mode label in grey.
                        setControlBtnEnable(mCurrentVentilationModel.isDevSwitch());
                        setViewData(mCurrentVentilationModel.isDevSwitch());
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        // The failure object's toString() is the message shown; the model and UI
                        // keep their previous state.
                        ToastUtil.showCenterToast(getActivityContext(),o.toString());
                    }
                });
    }

    /**
     * Sends mActValue as the device status in a DeviceEntity, addressed by the current sensor's
     * id, serial number and ipc uuid. The model changes only in the success callback, through
     * saveStatus, so a failed command leaves the panel showing the last known state.
     */
    private void toControl() {
        showLoadingDialog("", false, null);

        DeviceEntity entity = new DeviceEntity.Builder().device_id(mCurrentAppSensorInfo.sensor_id)
                .sensor_mac(mCurrentAppSensorInfo.serial_number)
                .device_status(mActValue)
                .device_type(46)
                .device_status_type(2)
                .isipc(false)
                .ipc_id(mCurrentAppSensorInfo.ipc_uuid)
                .build();

        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), entity, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                // Applies the pending change before the dialog closes, so the panel is already
                // updated when the success toast appears.
                saveStatus();
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 根据模式来保存对应的状态
     */
    private void saveStatus() {
        // mControlType was set by the click that started this command, so the branch matches what
        // was sent. An unknown type changes nothing.
        switch (mControlType) {
            case 1: //开关
                // mOnOffValue is 0 or 1, so it directly picks the off or on image from
                // mPanelOnOffResArr.
                mBtnOnOff.setBackgroundResource(mPanelOnOffResArr[mOnOffValue]);
                mCurrentVentilationModel.setDevSwitch(mOnOffValue == 1 ? true : false);
                setViewData(mOnOffValue == 1 ? true : false);
                break;
            case 2: //保存风速
                // windSpeed still holds the value packed into the sent command, so the model
                // matches what the device accepted.
                mCurrentVentilationModel.setWindSpeed(windSpeed);
                setLowMiddleHigh(mCurrentVentilationModel.getWindSpeed());
                break;
            case 3: //保存模式
                // mode was taken from the wheel on confirm, just before this command was sent.
                mCurrentVentilationModel.setMode(mode);
                setMode(mCurrentVentilationModel.getMode());
                break;
        }

    }

    /**
     * 包括电源重新设置模式的按钮
     */
    private void setControlBtnEnable(boolean isPower) {
        imgLow.setEnabled(isPower);
        imgMiddle.setEnabled(isPower);
        imgHigh.setEnabled(isPower);
        imgModeSetting.setEnabled(isPower);

        if (!isPower) {
            mTvLow.setText(getString(R.string.low));
            mTvMiddle.setText(getString(R.string.middle));
            mTvHigh.setText(getString(R.string.high));
            mTvModeSetting.setText(getString(R.string.mode_setting_auto));

        }
        mTvLow.setTextColor(ContextCompat.getColor(getActivityContext(), isPower ? R.color.font_dark_gray : R.color.gray0));
        mTvMiddle.setTextColor(ContextCompat.getColor(getActivityContext(), isPower ? R.color.font_dark_gray : R.color.gray0));
        mTvHigh.setTextColor(ContextCompat.getColor(getActivityContext(), isPower ? R.color.font_dark_gray : R.color.gray0));
        mTvModeSetting.setTextColor(ContextCompat.getColor(getActivityContext(), isPower ? R.color.font_dark_gray : R.color.gray0));

        imgLow.setImageResource(isPower ? R.mipmap.icon_ventilation_low : R.mipmap.icon_ventilation_low_gray);
        imgMiddle.setImageResource(isPower ? R.mipmap.icon_ventilation_middle : R.mipmap.icon_ventilation_middle_gray);
        imgHigh.setImageResource(isPower ? R.mipmap.icon_ventilation_high : R.mipmap.icon_ventilation_high_gray);
        imgModeSetting.setImageResource(isPower ? R.mipmap.icon_ventilation_auto : R.mipmap.icon_ventilation_auto_gray);
        mBtnOnOff.setBackgroundResource(isPower ? R.mipmap.air_switch_02 : R.mipmap.air_switch);
    }


    /**
     * 设置按钮 列表
     */
    private void setViewData(boolean isNormal) {
        imgLow.setEnabled(isNormal);
        imgMiddle.setEnabled(isNormal);
        imgHigh.setEnabled(isNormal);
        imgModeSetting.setEnabled(isNormal);
        if (isNormal) {
            //初始化设置低中高 图片和值
            setLowMiddleHigh(mCurrentVentilationModel.getWindSpeed());
            //初始化设置模式设置 图片和值
            setMode(mCurrentVentilationModel.getMode());
        } else {
            //设置为禁用样式
            imgLow.setImageResource(R.mipmap.icon_ventilation_low_gray);
            imgMiddle.setImageResource(R.mipmap.icon_ventilation_middle_gray);
            imgHigh.setImageResource(R.mipmap.icon_ventilation_high_gray);

            mTvLow.setTextColor(ContextCompat.getColor(this, R.color.gray0));
            mTvMiddle.setTextColor(ContextCompat.getColor(this, R.color.gray0));
            mTvHigh.setTextColor(ContextCompat.getColor(this, R.color.gray0));
            mTvModeSetting.setTextColor(ContextCompat.getColor(this, R.color.gray0));
            //设置模式
            switch (mCurrentVentilationModel.getMode()) {
                case 0://设置为自动
                    mTvModeSetting.setText(getString(R.string.mode_setting_auto));
                    mTvModeSetting.setTextColor(ContextCompat.getColor(this, R.color.gray0));
                    imgModeSetting.setImageResource(R.mipmap.icon_ventilation_auto_gray);
                    mModeSettingPosition = 0;
                    break;
                case 1: //设置为清洁
                    mTvModeSetting.setText(getString(R.string.mode_setting_clean));
                    mTvModeSetting.setTextColor(ContextCompat.getColor(this, R.color.gray0));
                    imgModeSetting.setImageResource(R.mipmap.icon_ventilation_clean_gray);
                    mModeSettingPosition = 1;
                    break;
                case 2:  //设置为新风
                    mTvModeSetting.setText(getString(R.string.mode_setting_air));
                    mTvModeSetting.setTextColor(ContextCompat.getColor(this, R.color.gray0));
                    imgModeSetting.setImageResource(R.mipmap.icon_ventilation_air_gray);
                    mModeSettingPosition = 2;
                    break;
            }
        }
    }

    /**
     * 设置低中高 对应到ui上
     */
    private void setLowMiddleHigh(int keyName) {
        mTvLow.setTextColor(ContextCompat.getColor(this, R.color.font_dark_gray));
        mTvMiddle.setTextColor(ContextCompat.getColor(this, R.color.font_dark_gray));
        mTvHigh.setTextColor(ContextCompat.getColor(this, R.color.font_dark_gray));

        switch (keyName) {
            case 0: //设置为低
                imgLow.setImageResource(R.mipmap.icon_ventilation_low_blue);
                imgMiddle.setImageResource(R.mipmap.icon_ventilation_middle);
                imgHigh.setImageResource(R.mipmap.icon_ventilation_high);
                break;
            case 1: //设置为中
                imgMiddle.setImageResource(R.mipmap.icon_ventilation_middle_blue);
                imgLow.setImageResource(R.mipmap.icon_ventilation_low);
                imgHigh.setImageResource(R.mipmap.icon_ventilation_high);
                break;
            case 2://设置为高
                imgHigh.setImageResource(R.mipmap.icon_ventilation_high_blue);
                imgLow.setImageResource(R.mipmap.icon_ventilation_low);
                imgMiddle.setImageResource(R.mipmap.icon_ventilation_middle);
                break;
        }
    }

    /**
     * 设置模式 对应到ui上
     */
    private void setMode(int keyName) {
        switch (keyName) {
            case 0://设置为自动
                mTvModeSetting.setText(getString(R.string.mode_setting_auto));
                mTvModeSetting.setTextColor(ContextCompat.getColor(this, R.color.font_dark_gray));
                imgModeSetting.setImageResource(R.mipmap.icon_ventilation_auto);
                mModeSettingPosition = keyName;
                break;
            case 1: //设置为清洁
                mTvModeSetting.setText(getString(R.string.mode_setting_clean));
                mTvModeSetting.setTextColor(ContextCompat.getColor(this, R.color.font_dark_gray));
                imgModeSetting.setImageResource(R.mipmap.icon_ventilation_clean);
                mModeSettingPosition = keyName;
                break;
            case 2:  //设置为新风
                mTvModeSetting.setText(getString(R.string.mode_setting_air));
                mTvModeSetting.setTextColor(ContextCompat.getColor(this, R.color.font_dark_gray));
                imgModeSetting.setImageResource(R.mipmap.icon_ventilation_air);
                mModeSettingPosition = keyName;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared holder that initAction reads its lists from once this screen is left
        // (finishing); a screen recreated by the system (e.g. a rotation) reads the same lists again.
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    //-------------------------------------------------------------------------------
    //
    //---------------------以下点击处理函数-------------------------------------------
    //
    //-------------------------------------------------------------------------------

    /**
     * 抽屉
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    /**
     * 刷新
     */
    public void clickRefresh(View view) {
        mCurrentChildStatusMap = null;
        mCurrentSensorChildStatus = null;
        loadStatus();
    }

    /**
     * 右侧边列表
     */
    public void rightClick(View view) {
        drawableAction();
    }

    /**
     * 返回
     */
    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
            return;
        }
        super.onBackPressed();
    }

    /**
     * 定时
     */
    public void toAddTiming(View view) {
        // The timing screen receives the current device's sensor info and child entity as
        // Serializable extras, and must read these same keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", mCurrentAppSensorInfo);
        bundle.putSerializable("SensorChildEntity", mCurrentSensorChildEntity);
        openActivity(VentilationSubPanelTimeActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        // Commands need a status loaded for the current device, because the packed value is built
        // from the model's other fields.
        if (mCurrentSensorChildStatus != null) {
            // Each command resends all four fields: this snapshot keeps the unchanged ones as they
            // are while one of them is replaced.
            roomNum = mCurrentVentilationModel.getRoomNum();
            devSwitch = mCurrentVentilationModel.isDevSwitch() ? 1 : 0;
            mode = mCurrentVentilationModel.getMode();
            windSpeed = mCurrentVentilationModel.getWindSpeed();

            if (view == mBtnOnOff) { //控制开关

                // The toggle command is sent only when DateTimeUtil.isFastClick() returns true.
                if (DateTimeUtil.isFastClick()) {
                    devSwitch = mCurrentVentilationModel.isDevSwitch() ? 0 : 1;
                    // Packs one field per byte. For example, room 3, switch 1, mode 2 and speed 1
                    // give 3 + 256 + 131072 + 16777216 = 16908547. Each field must stay within 0
                    // to 255, or it spills into the next field's byte.
                    mActValue = roomNum << 0 | devSwitch << 8 | mode << 16 | windSpeed << 24;
                    mControlType = 1;
                    // Saved separately because saveStatus applies the new power state only after
                    // the device accepts it.
                    mOnOffValue = mCurrentVentilationModel.isDevSwitch() ? 0 : 1;
                    toControl();
                }

            } else if (view == imgLow) { //将风速设置为低
                // Speed codes 0, 1 and 2 are low, middle and high, the same codes setLowMiddleHigh
                // highlights.
                windSpeed = 0;
                mActValue = roomNum << 0 | devSwitch << 8 | mode << 16 | windSpeed << 24;
                mControlType = 2;
                toControl();

            } else if (view == imgMiddle) { //将风速设置为中
                windSpeed = 1;
                mActValue = roomNum << 0 | devSwitch << 8 | mode << 16 | windSpeed << 24;
                mControlType = 2;
                toControl();

            } else if (view == imgHigh) { //将风速设置为高
                windSpeed = 2;
                mActValue = roomNum << 0 | devSwitch << 8 | mode << 16 | windSpeed << 24;
                mControlType = 2;
                toControl();

            } else if (view == imgModeSetting) {// 模式设置
                // Mode changes go through the wheel popup; the command is sent only when the user
                // confirms there.
                showModeSetting(view);
            }

        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_synchronize_the_state_of_the_data_first));
        }

    }

    /**
     * 自定义展示的popupwindow
     */
    private void showModeSetting(View view) {
        // Shows the mode wheel in a focusable popup at the bottom of the root layout and dims the
        // window while it is open. Any exception while building it is printed and no popup stays
        // on screen.
        try {
            View pwView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_equalizer_wheel, null, false);
            final PopupWindow rootWindow = new PopupWindow(pwView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            int[] location = new int[2];
            view.getLocationOnScreen(location);

            rootWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));//设置透明背景
            rootWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.BOTTOM, 0, 0);

            // Restores full window opacity on every dismissal, whether by cancel, confirm or
            // otherwise.
            rootWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });
            final WheelView wheelView = (WheelView) pwView.findViewById(R.id.id_wheel_view);
            wheelView.setWheelAdapter(new CountDownWheelAdapter(this));
            wheelView.setSkin(WheelView.Skin.Holo);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.holoBorderColor = getResources().getColor(R.color.gray3);
            style.selectedTextColor = getResources().getColor(R.color.colorPrimary);
            style.textColor = getResources().getColor(R.color.gray2);
            style.selectedTextZoom = 1.0f;
            wheelView.setStyle(style);
            wheelView.setWheelData(mModeSettingList);
            // Opens the wheel at the mode last painted by setMode or setViewData.
            wheelView.setSelection(mModeSettingPosition);
            pwView.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rootWindow.dismiss();
                }
            });
            pwView.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wheel position becomes the mode code. The order of R.array.mode_setting
                    // must therefore match codes 0 auto, 1 clean and 2 fresh air, as used by
                    // setMode. The other three fields come from the snapshot taken in onClick when
                    // the popup was opened.
                    rootWindow.dismiss();
                    mControlType = 3;
                    mode = wheelView.getCurrentPosition();
                    mActValue = roomNum << 0 | devSwitch << 8 | mode << 16 | windSpeed << 24;
                    toControl();
                }
            });
            // Dims only after the popup is shown, so a failure earlier in the try block leaves the
            // window undimmed.
            showZheZhao(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置透明
     */
    private void showZheZhao(boolean show) {
        // Changing the window's alpha fades the whole activity behind the popup; 1.0 restores it
        // fully.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = show ? (float) 0.8 : (float) 1.0;
        getWindow().setAttributes(lp);
    }

}
