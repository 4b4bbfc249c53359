/*
 * Shows and changes the state of one device picked from a list of AppSensorInfo passed in the
 * intent, keeping each setting in shared preferences under a key built from the setting name, the
 * user's getMobile() value and the device serial number. On okAction, initDate reads the stored
 * values and scales each by a power of two, then setViewDefault redraws the panel from storage.
 * Each user action (seek bar release, switch button, or confirm in one of four wheel popups)
 * updates one scaled field, sums all fields into mActValue and calls toControl, which sends it
 * through RadiantFloorHeatingAction. The changed setting, chosen by mControlType and mSaveValue,
 * is written only when the send succeeds; on failure the fields are reloaded from storage. With
 * two or more devices, a right drawer lists them, and picking one reloads state under that
 * device's keys.
 */
package com.welbefen.sh;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.adapter.CountDownWheelAdapter;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CenterAirConditionAction;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msgsmart.DeviceEntity;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * The four option icons and the switch button all route through onClick; the seek bar and the
 * drawer list have their own listeners.
 */
public class AcControlActivityBak extends BaseActivity implements View.OnClickListener {

    //监控面板
    private DrawerLayout mDrawerLayout;
    private TextView mTvTitle;
    //侧边栏
    private RelativeLayout mDrawerRightLayout;//侧边栏layout
    private ListView mRightMenuListView;//侧边栏数据

    /**
     * Status panel, shown only while the stored Switch is not 0.
     */
    private RelativeLayout mReAcConditionValue;
    /**
     * Timer row, which setViewDefault shows only when the stored T_t is above 0.
     */
    private RelativeLayout mReSettingTime;
    /**
     * Progress holds the stored Temp unscaled; the shown temperature is progress + 16, so progress
     * 9 reads 25.
     */
    private SeekBar mSeekBar;
    private Button mBtnOnOff;//开关
    private TextView tvTemValue;//温度
    //选择工作模式
    private TextView tvCold;
    private ImageView imgModel;
    private ImageView imgCode;
    //设置时间
    private TextView tvTime;
    private ImageView imgTimeMode;
    private TextView tvTimeValue;

    private ImageView imgTime;
    //设置风速
    private TextView tvWind;
    private ImageView imgWind;
    private TextView tvSpeed;
    private ImageView imgSpeed;


    private List<AppSensorInfo> mAppSensorInfoList;
    private AppSensorInfo mCurrentSensorInfo;//当前AppSensorInfo

    private List<String> mModeSettingList;
    private List<String> mTimeSettingList;
    private List<String> mWindModelSettingList;
    private List<String> mSpeedSettingList;


    private String[] mPanelModelStrArr;//模式
    private String[] mPanelWindModelStrArr;//扫风模式
    private String[] mPanelTimeStrArr;//定时
    private String[] mPanelSpeedStrArr;//风速

    /**
     * Speed icons indexed by the stored Swind_speed value 0 to 4; mPanelDisableWindResArr holds
     * the greyed icon at the same index, drawn while the stored Switch is 0.
     */
    private int[] mPanelWindResArr = new int[]{
            R.mipmap.speed_mute_01, R.mipmap.icon_ac_speed_one, R.mipmap.icon_ac_speed_two,
            R.mipmap.icon_ac_speed_three, R.mipmap.speed_automatic_01
    };

    private int[] mPanelDisableWindResArr = new int[]{
            R.mipmap.speed_mute_02, R.mipmap.icon_ac_speed_one_gray, R.mipmap.icon_ac_speed_two_gray,
            R.mipmap.icon_ac_speed_three_gray, R.mipmap.speed_automatic_02
    };

    /**
     * Large mode icon for imgModel, indexed by the stored Mode 0 to 4 and drawn the same whether
     * the unit is on or off.
     */
    private int[] mPanelModeResArr = new int[]{
            R.mipmap.icon_ac_auto, R.mipmap.icon_ac_refrigeration,
            R.mipmap.icon_ac_dehumidification, R.mipmap.icon_ac_heating, R.mipmap.icon_ac_air
    };

    /**
     * Mode icons for imgCode; the entry at the same index in mPanelModelDisableResArr2 is drawn
     * while off.
     */
    private int[] mPanelModelResArr2 = new int[]{
            R.mipmap.c_automatic_01, R.mipmap.c_refrigeration_01, R.mipmap.c_desiccant_01,
            R.mipmap.c_heating_01, R.mipmap.c_fan_01
    };

    private int[] mPanelModelDisableResArr2 = new int[]{
            R.mipmap.c_automatic_02, R.mipmap.c_refrigeration_02, R.mipmap.c_desiccant_0,
            R.mipmap.c_heating_02, R.mipmap.c_fan_02
    };

    /**
     * Sweep icons indexed by the stored Swind_status 0 to 3, with the greyed set at matching
     * indexes.
     */
    private int[] mPanelWindModelResArr = new int[]{
            R.mipmap.sweep_up_down_01, R.mipmap.sweep_around_01,
            R.mipmap.sweep_left_right_01, R.mipmap.sweep_no_01
    };

    private int[] mPanelWindModelDisableResArr = new int[]{
            R.mipmap.sweep_up_down_02, R.mipmap.sweep_around_02,
            R.mipmap.sweep_left_right_02, R.mipmap.sweep_no_02
    };

    /**
     * Index 0 is drawn while the stored Switch is 0, index 1 otherwise.
     */
    private int[] mPanelOnOffResArr = new int[]{
            R.mipmap.air_switch,
            R.mipmap.air_switch_02
    };

    /**
     * Wheel selections, -1 until setViewDefault fills them from storage; each popup opens its
     * wheel at the matching one.
     */
    private int mModeSettingPosition = -1;//模式
    private int mTimeSettingPosition = -1;//定时
    private int mWindModeSettingPosition = -1;//扫风模式
    private int mSpeedSettingPosition = -1;//风速

    /**
     * The fields from mSwitch to mSwind_status hold each setting already multiplied by its power
     * of two (Switch by 2^7, Mode by 2^4, T_s by 2^15, T_t by 2^8, Swind_speed by 2^21,
     * Swind_status by 2^19, Temp by 1), so their sum is the packed status sent to the device.
     */
    private int mSwitch;
    private int mMode;
    private int mT_s;
    private int mT_t;
    private int mTemp;
    private int mSwind_speed;
    private int mSwind_status;
    /**
     * Sum of all scaled fields, passed as device_status by toControl; for example Switch 1, Mode
     * 1, Temp 10 and the rest 0 give 128 + 16 + 10 = 154.
     */
    private int mActValue;//操作当前值
    /**
     * Unscaled value that saveStatus writes, under the key chosen by mControlType, once the
     * command succeeds.
     */
    private int mSaveValue;//保存的值
    /**
     * 0 or 1, written as T_s by saveStatus in the Ts and Tt cases.
     */
    private int mSaveTs;//保存地值 Ts

    /**
     * Set by each action just before toControl so saveStatus knows which single key to update.
     */
    private ControlType mControlType;

    //是否使能seekBar
    private boolean mIsSeekBarEnable;

    //检验按键关闭还是打开
    private boolean mBtnValue;

    /**
     * Title-bar handlers: the left one closes the screen, the right one toggles the device drawer.
     */
    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        drawableAction();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ac_control_bak;
    }

    /**
     * Binds views, builds the wheel option lists and takes the device list from the intent; stored
     * state is not read here but in okAction.
     */
    @Override
    public void initAction() {
        mTvTitle = findViewById(R.id.id_title_tv);
        tvTemValue = findViewById(R.id.id_temp_value_tv);
        imgModel = findViewById(R.id.id_model_img);
        imgTimeMode = findViewById(R.id.id_time_mode_img);
        tvTimeValue = findViewById(R.id.id_time_value_tv);


        mDrawerLayout = findViewById(R.id.id_drawer_layout);
        mReAcConditionValue = findViewById(R.id.id_device_status_layout);
        mSeekBar = findViewById(R.id.id_seek_bar);
        mBtnOnOff = findViewById(R.id.id_on_off_btn);
        mDrawerRightLayout = findViewById(R.id.id_right_drawer_layout);
        mReSettingTime = findViewById(R.id.id_setting_time_re);
        mRightMenuListView = findViewById(R.id.id_right_menu_content);


        imgCode = findViewById(R.id.id_clod_img);
        imgTime = findViewById(R.id.id_time_img);
        imgSpeed = findViewById(R.id.id_speed_img);
        imgWind = findViewById(R.id.id_wind_img);


        tvCold = findViewById(R.id.id_cold_tv);
        tvTime = findViewById(R.id.id_time_tv);
        tvWind = findViewById(R.id.id_wind_tv);
        tvSpeed = findViewById(R.id.id_speed_tv);


        // The order of each string array has to match the icon arrays and the stored indexes,
        // because the same index picks label, icon and wheel row.
        mPanelModelStrArr = CenterAirConditionAction.backStrArrCold(this);
        mPanelWindModelStrArr = CenterAirConditionAction.backStrArrWindSpeed(this);
        mPanelTimeStrArr = CenterAirConditionAction.backStrTime(this);
        mPanelSpeedStrArr = CenterAirConditionAction.backAcStrArrWind(this);


        // Arrays.asList wraps the arrays, so a wheel position is the same index as in the string
        // array.
        mModeSettingList = Arrays.asList(mPanelModelStrArr);
        mWindModelSettingList = Arrays.asList(mPanelWindModelStrArr);
        mTimeSettingList = Arrays.asList(mPanelTimeStrArr);
        mSpeedSettingList = Arrays.asList(mPanelSpeedStrArr);

        // The extra must hold a serializable List of AppSensorInfo; the cast is unchecked and a
        // wrong type would only fail on use.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");

        if (mAppSensorInfoList != null) {
            // Entry 0 becomes the current device at start; the rest are reached through the
            // drawer.
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
            mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
            // With two or more devices the menu button and drawer list are set up; with one, the
            // drawer is locked closed so it cannot be swiped open.
            if (mAppSensorInfoList.size() > 1) {
                findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
                initRightDrawer();
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        setListener();
        checkWillReconnect();
    }

    /**
     * State loads here, so mCurrentSensorInfo must already be set before the base class calls
     * okAction.
     */
    @Override
    public void okAction() {
        initDate();
    }

    /**
     * Reads every stored setting for the current user and device, with 0 passed as the default,
     * and scales each to its position in the packed value; a stored Mode 3 becomes mMode 48 and a
     * stored T_t 2 becomes 512, while Temp stays unscaled. Ends by redrawing through
     * setViewDefault.
     */
    private void initDate() {
        mSwitch = SharedPreferencesUtil.getIntPreferences(
                this,
                "Switch" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0) * (int) Math.pow(2, 7);

        mMode = SharedPreferencesUtil.getIntPreferences(
                this,
                "Mode" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number
                , 0) * (int) Math.pow(2, 4);


        mTemp = SharedPreferencesUtil.getIntPreferences(
                this,
                "Temp" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0);


        mT_s = SharedPreferencesUtil.getIntPreferences(
                this,
                "T_s" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0) * (int) Math.pow(2, 15);

        mT_t = SharedPreferencesUtil.getIntPreferences(
                this,
                "T_t" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0) * (int) Math.pow(2, 8);

        mSwind_speed = SharedPreferencesUtil.getIntPreferences(
                this,
                "Swind_speed" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0) * (int) Math.pow(2, 21);


        mSwind_status = SharedPreferencesUtil.getIntPreferences(
                this,
                "Swind_status" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0) * (int) Math.pow(2, 19);

        //初始化
        setViewDefault();

    }

    /**
     * Redraws from shared preferences rather than the in-memory fields (only the seek bar uses
     * mTemp), so a changed setting shows only after it has been saved.
     */
    private void setViewDefault() {
        // True when the stored Switch is 0, and the code then draws the off state.
        mBtnValue = SharedPreferencesUtil.getIntPreferences(
                this,
                "Switch" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0) == 0;


        // Off state: the status panel hides, option icons and the seek bar stop taking clicks,
        // labels turn grey and mIsSeekBarEnable makes the seek bar touch listener swallow drags.
        if (mBtnValue) {
            mReAcConditionValue.setVisibility(View.GONE);
            imgCode.setClickable(false);
            imgSpeed.setClickable(false);
            imgWind.setClickable(false);
            mSeekBar.setClickable(false);
            tvTime.setTextColor(ContextCompat.getColor(this,R.color.text_color_99));
            tvCold.setTextColor(ContextCompat.getColor(this,R.color.text_color_99));
            tvSpeed.setTextColor(ContextCompat.getColor(this,R.color.text_color_99));
            tvWind.setTextColor(ContextCompat.getColor(this,R.color.text_color_99));

            // imgTime and its click stay active even while off, so the timer wheel can still be
            // opened.
            mBtnOnOff.setBackgroundResource(mPanelOnOffResArr[0]);
            mIsSeekBarEnable = false;
            mSeekBar.setProgress(mTemp);
            tvTemValue.setText(mTemp + 16 + "");
        } else {
            // On state reverses each step above and draws the index 1 switch image.
            mReAcConditionValue.setVisibility(View.VISIBLE);
            imgCode.setClickable(true);
            imgSpeed.setClickable(true);
            imgWind.setClickable(true);
            mSeekBar.setClickable(true);
            tvTime.setTextColor(ContextCompat.getColor(this, R.color.text_color_33));
            tvCold.setTextColor(ContextCompat.getColor(this, R.color.text_color_33));
            tvSpeed.setTextColor(ContextCompat.getColor(this, R.color.text_color_33));
            tvWind.setTextColor(ContextCompat.getColor(this, R.color.text_color_33));


            mSeekBar.setProgress(mTemp);
            tvTemValue.setText(mTemp + 16 + "");
            mBtnOnOff.setBackgroundResource(mPanelOnOffResArr[1]);
            mIsSeekBarEnable = true;


        }

        //定时
        int saveTime = SharedPreferencesUtil.getIntPreferences(this,
                "T_t" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0);
        // Timer row only for a stored T_t above 0; 0, or the -1 stored by the switch button, hides
        // it. The value is copied into mTimeSettingPosition in both cases, so the time wheel opens
        // at it.
        if (saveTime > 0) {
            mReSettingTime.setVisibility(View.VISIBLE);
            tvTimeValue.setText(CenterAirConditionAction.backTiming(saveTime, this));
            mTimeSettingPosition = saveTime;
        } else {
            mReSettingTime.setVisibility(View.GONE);
            mTimeSettingPosition = saveTime;
        }
        //风速
        int saveSpeed = SharedPreferencesUtil.getIntPreferences(this,
                "Swind_speed" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0);

        // The stored speed picks label, icon set and wheel position; a value outside 0 to 4
        // matches no case and leaves the previous label, icon and position in place.
        switch (saveSpeed) {
            case 0:
                tvSpeed.setText(getString(R.string.speed) + "/" + mPanelSpeedStrArr[0]);
                imgSpeed.setImageResource(mBtnValue ? mPanelDisableWindResArr[0] : mPanelWindResArr[0]);
                mSpeedSettingPosition = 0;

                break;
            case 1:
                tvSpeed.setText(getString(R.string.speed) + "/" + mPanelSpeedStrArr[1]);
                imgSpeed.setImageResource(mBtnValue ? mPanelDisableWindResArr[1] : mPanelWindResArr[1]);
                mSpeedSettingPosition = 1;

                break;
            case 2:
                tvSpeed.setText(getString(R.string.speed) + "/" + mPanelSpeedStrArr[2]);
                imgSpeed.setImageResource(mBtnValue ? mPanelDisableWindResArr[2] : mPanelWindResArr[2]);
                mSpeedSettingPosition = 2;

                break;
            case 3:
                tvSpeed.setText(getString(R.string.speed) + "/" + mPanelSpeedStrArr[3]);
                imgSpeed.setImageResource(mBtnValue ? mPanelDisableWindResArr[3] : mPanelWindResArr[3]);
                mSpeedSettingPosition = 3;

                break;
            case 4:
                tvSpeed.setText(getString(R.string.speed) + "/" + mPanelSpeedStrArr[4]);
                imgSpeed.setImageResource(mBtnValue ? mPanelDisableWindResArr[4] : mPanelWindResArr[4]);
                mSpeedSettingPosition = 4;

                break;
        }


        //选择工作模式
        int saveMode = SharedPreferencesUtil.getIntPreferences(this,
                "Mode" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number
                , 0);
        // Mode 0 disables the seek bar and 1 to 4 enable it; this is separate from
        // mIsSeekBarEnable, which blocks touches only while off.
        switch (saveMode) {
            case 0:
                imgModel.setImageResource(mPanelModeResArr[0]);
                tvCold.setText(mPanelModelStrArr[0]);
                imgCode.setImageResource(mBtnValue ? mPanelModelDisableResArr2[0] : mPanelModelResArr2[0]);
                mModeSettingPosition = 0;
                mSeekBar.setEnabled(false);

                break;
            case 1:
                imgModel.setImageResource(mPanelModeResArr[1]);
                tvCold.setText(mPanelModelStrArr[1]);
                imgCode.setImageResource(mBtnValue ? mPanelModelDisableResArr2[1] : mPanelModelResArr2[1]);
                mModeSettingPosition = 1;
                mSeekBar.setEnabled(true);


                break;
            case 2:
                imgModel.setImageResource(mPanelModeResArr[2]);
                tvCold.setText(mPanelModelStrArr[2]);
                imgCode.setImageResource(mBtnValue ? mPanelModelDisableResArr2[2] : mPanelModelResArr2[2]);
                mModeSettingPosition = 2;
                mSeekBar.setEnabled(true);


                break;
            case 3:
                imgModel.setImageResource(mPanelModeResArr[3]);
                tvCold.setText(mPanelModelStrArr[3]);
                imgCode.setImageResource(mBtnValue ? mPanelModelDisableResArr2[3] : mPanelModelResArr2[3]);
                mModeSettingPosition = 3;
                mSeekBar.setEnabled(true);


                break;
            case 4:
                imgModel.setImageResource(mPanelModeResArr[4]);
                tvCold.setText(mPanelModelStrArr[4]);
                imgCode.setImageResource(mBtnValue ? mPanelModelDisableResArr2[4] : mPanelModelResArr2[4]);
                mModeSettingPosition = 4;
                mSeekBar.setEnabled(true);


                break;
        }
        //扫风
        int saveWindStatus = SharedPreferencesUtil.getIntPreferences(this,
                "Swind_status" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number
                , 0);
        // Same pattern for the four sweep options 0 to 3; other values leave the previous state.
        switch (saveWindStatus) {
            case 0:
                tvWind.setText(mPanelWindModelStrArr[0]);
                imgWind.setImageResource(mBtnValue ? mPanelWindModelDisableResArr[0] : mPanelWindModelResArr[0]);
                mWindModeSettingPosition = 0;


                break;
            case 1:
                tvWind.setText(mPanelWindModelStrArr[1]);
                imgWind.setImageResource(mBtnValue ? mPanelWindModelDisableResArr[1] : mPanelWindModelResArr[1]);
                mWindModeSettingPosition = 1;


                break;
            case 2:
                tvWind.setText(mPanelWindModelStrArr[2]);
                imgWind.setImageResource(mBtnValue ? mPanelWindModelDisableResArr[2] : mPanelWindModelResArr[2]);
                mWindModeSettingPosition = 2;


                break;
            case 3:
                tvWind.setText(mPanelWindModelStrArr[3]);
                imgWind.setImageResource(mBtnValue ? mPanelWindModelDisableResArr[3] : mPanelWindModelResArr[3]);
                mWindModeSettingPosition = 3;


                break;

        }//switch wind

    }


    /**
     * Lists device names in list order, so a tapped position indexes straight back into
     * mAppSensorInfoList.
     */
    private void initRightDrawer() {
        String[] str = new String[mAppSensorInfoList.size()];
        for (int i = 0; i < mAppSensorInfoList.size(); i++) {
            str[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
        }

        // 适配器
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this, R.layout.drawerlayout_menu_item, str);
        // 加载适配器
        mRightMenuListView.setAdapter(arrayAdapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer is open at this point, so drawableAction closes it; initDate then
                // reloads state under the new device's serial number keys.
                mCurrentSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
                drawableAction();
                initDate();

            }
        });

    }

    /**
     * Opens the right drawer if closed and closes it if open.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    /**
     * Back closes an open drawer first and leaves the screen only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            super.onBackPressed();
        }


    }

    /**
     * All four option icons and the switch button share this activity's onClick.
     */
    private void setListener() {
        imgTime.setOnClickListener(this);
        imgWind.setOnClickListener(this);
        imgSpeed.setOnClickListener(this);
        imgCode.setOnClickListener(this);

        mBtnOnOff.setOnClickListener(this);

        // Returning true consumes the touch, so while mIsSeekBarEnable is false the bar cannot be
        // dragged; returning false lets the SeekBar handle it.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return !mIsSeekBarEnable;
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Keeps the label in step during a drag and also when code changes the progress,
                // with the same +16 offset.
                tvTemValue.setText((progress + 16) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The command goes out only when the drag ends. mT_t is forced to 127 × 2^8 =
                // 32512 for this send, while only Temp is stored on success.
                mControlType = ControlType.Temp;
                mTemp = seekBar.getProgress();
                tvTemValue.setText((seekBar.getProgress() + 16) + "");
                mT_t = (int) Math.pow(2, 8) * 127;
                mActValue = mSwitch + mMode + mTemp + mT_s + mT_t + mSwind_speed + mSwind_status;
                mSaveValue = mTemp;
                toControl();
            }
        });

    }

    /**
     * Sends mActValue as device_status for the current device, tagged with its sensor id, serial
     * number and ipc uuid, and shows a loading dialog until the callback.
     */
    private void toControl() {
        showLoadingDialog("", false, null);
        DeviceEntity deviceEntity = new DeviceEntity.Builder()
                .device_id(mCurrentSensorInfo.sensor_id)
                .sensor_mac(mCurrentSensorInfo.serial_number)
                .device_status(mActValue)
                .device_type(21)
                .device_status_type(9)
                .isipc(false)
                .ipc_id(mCurrentSensorInfo.ipc_uuid)
                .build();
        // On success, preferences are written before setViewDefault because setViewDefault reads
        // them back. On failure nothing is saved, and the in-memory fields are reloaded from the
        // saved state.
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack() {
            // saveStatus stores only the key picked by mControlType, so other in-memory fields
            // such as the forced mT_t stay as sent while storage keeps their earlier values.
            @Override
            public void ok(Object o) {
                //1.保存状态
                saveStatus();
                //2.设置view
                setViewDefault();
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }

            @Override
            public void failed(Object o) {
                // The seek bar and label snap back to the stored Temp, so a rejected drag is
                // undone; initDate then reloads every scaled field, discarding the change that was
                // not accepted.
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                int saveTemp = SharedPreferencesUtil.getIntPreferences(getActivityContext(),
                        "Temp" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, 0);
                mSeekBar.setProgress(saveTemp);
                tvTemValue.setText((saveTemp + 16) + "");
                initDate();
            }
        });

    }

    /**
     * Icon clicks open their wheel popups; only the switch button sends a command directly.
     */
    @Override
    public void onClick(View v) {

        if (v == imgCode) {
            showModeSetting(v);
        } else if (v == imgTime) {
            showTimeSetting(v);
        } else if (v == imgSpeed) {
            showSpeedSetting(v);
        } else if (v == imgWind) {
            showWindSetting(v);
        } else if (v == mBtnOnOff) {

            // Goes on only when DateTimeUtil.isFastClick() returns true; otherwise the click is
            // ignored.
            if (!DateTimeUtil.isFastClick()) {
                return;
            }
            mControlType = ControlType.Switch;
            // Toggles from the stored Switch: stored 0 gives 1 and anything else gives 0, so
            // mSwitch becomes 128 or 0.
            int save = SharedPreferencesUtil.getIntPreferences(this,
                    "Switch" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                    0) == 0 ? 1 : 0;
            mSwitch = (int) Math.pow(2, 7) * save;
            // The sent value carries a T_t field of 0, and after the second write the stored T_t
            // is -1, which hides the timer row in setViewDefault and resets the time wheel
            // position.
            SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                    "T_t" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                    0);
            mT_t = (int) Math.pow(2, 8) * 0;
            mActValue = mSwitch + mMode + mTemp + mT_s + mT_t + mSwind_speed + mSwind_status;
            mSaveValue = save;
            SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                    "T_t" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                    -1);
            mTimeSettingPosition = -1;
            toControl();

        }

    }//onClick


    /**
     * Shows a bottom wheel of sweep options and dims the window; confirm sends the packed status
     * with the chosen sweep index, cancel only dismisses.
     */
    private void showWindSetting(View v) {
        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_equalizer_wheel, null, false);
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));
            popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.BOTTOM, 0, 0);
            // Every dismissal, whether by cancel, confirm or a touch outside the focusable popup,
            // restores full window alpha.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });
            final WheelView wheelView = contentView.findViewById(R.id.id_wheel_view);
            wheelView.setWheelAdapter(new CountDownWheelAdapter(this));
            wheelView.setSkin(WheelView.Skin.Holo);
            WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
            wheelViewStyle.holoBorderColor = getResources().getColor(R.color.gray3);
            wheelViewStyle.selectedTextColor = getResources().getColor(R.color.colorPrimary);
            wheelViewStyle.textColor = getResources().getColor(R.color.gray2);
            wheelViewStyle.selectedTextZoom = 1f;
            wheelView.setStyle(wheelViewStyle);
            wheelView.setWheelData(mWindModelSettingList);
            // Opens at the sweep index that setViewDefault took from storage.
            wheelView.setSelection(mWindModeSettingPosition);


            contentView.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            contentView.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Position 2 gives mSwind_status 2 × 2^19 = 1048576; mT_t is forced to 32512
                    // as for the other option commands, and mSaveValue 2 is stored on success.
                    mControlType = ControlType.SwindStatus;
                    int position = wheelView.getCurrentPosition();

                    mSwind_status = position * (int) Math.pow(2, 19);
                    mT_t = (int) Math.pow(2, 8) * 127;
                    mActValue = mSwitch + mMode + mTemp + mT_s + mT_t + mSwind_speed + mSwind_status;

                    mSaveValue = position;
                    toControl();
                }
            });
            //设置遮罩层
            showZheZhao(true);
        } catch (Exception ex) {
            // Any failure while building or showing the popup is only logged, and no command is
            // sent.
            ex.printStackTrace();


        }
    }//showWindSetting

    /**
     * Same popup flow as showWindSetting, over the speed labels.
     */
    private void showSpeedSetting(View v) {
        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_equalizer_wheel, null, false);
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));
            popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });
            final WheelView wheelView = contentView.findViewById(R.id.id_wheel_view);
            wheelView.setWheelAdapter(new CountDownWheelAdapter(this));
            wheelView.setSkin(WheelView.Skin.Holo);
            WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
            wheelViewStyle.holoBorderColor = getResources().getColor(R.color.gray3);
            wheelViewStyle.selectedTextColor = getResources().getColor(R.color.colorPrimary);
            wheelViewStyle.textColor = getResources().getColor(R.color.gray2);
            wheelViewStyle.selectedTextZoom = 1f;
            wheelView.setStyle(wheelViewStyle);
            wheelView.setWheelData(mSpeedSettingList);
            wheelView.setSelection(mSpeedSettingPosition);


            contentView.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            contentView.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    mControlType = ControlType.SwindSpeed;
                    int position = wheelView.getCurrentPosition();
                    // Position 3 gives 3 × 2^21 = 6291456 for the speed field.
                    mSwind_speed = position * (int) Math.pow(2, 21);
                    mT_t = (int) Math.pow(2, 8) * 127;

                    mActValue = mSwitch + mMode + mTemp + mT_s + mT_t + mSwind_speed + mSwind_status;
                    mSaveValue = position;
                    toControl();
                }
            });
            //设置遮罩层
            showZheZhao(true);
        } catch (Exception ex) {
            ex.printStackTrace();


        }

    }//showSpeedSetting


    /**
     * Same popup flow over the timer labels, except that T_t takes the chosen position instead of
     * 127.
     */
    private void showTimeSetting(View v) {
        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_equalizer_wheel, null, false);
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));
            popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });
            final WheelView wheelView = contentView.findViewById(R.id.id_wheel_view);
            wheelView.setWheelAdapter(new CountDownWheelAdapter(this));
            wheelView.setSkin(WheelView.Skin.Holo);
            WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
            wheelViewStyle.holoBorderColor = getResources().getColor(R.color.gray3);
            wheelViewStyle.selectedTextColor = getResources().getColor(R.color.colorPrimary);
            wheelViewStyle.textColor = getResources().getColor(R.color.gray2);
            wheelViewStyle.selectedTextZoom = 1f;
            wheelView.setStyle(wheelViewStyle);
            wheelView.setWheelData(mTimeSettingList);
            wheelView.setSelection(mTimeSettingPosition);


            contentView.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            contentView.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    mControlType = ControlType.Ts;
                    int position = wheelView.getCurrentPosition();
                    // mSaveTs is 1 when the stored Switch is 0 and 0 otherwise, so with the unit
                    // stored as off T_s adds 2^15 = 32768; position 4 adds 4 × 2^8 = 1024 for T_t.
                    mSaveTs = SharedPreferencesUtil.getIntPreferences(getActivityContext(),
                            "Switch" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                            0) == 0 ? 1 : 0;
                    mT_s = mSaveTs * (int) Math.pow(2, 15);
                    mT_t = (int) Math.pow(2, 8) * position;
                    mActValue = mSwitch + mMode + mTemp + mT_s + mT_t + mSwind_speed + mSwind_status;
                    mSaveValue = position;
                    toControl();
                }
            });
            //设置遮罩层
            showZheZhao(true);
        } catch (Exception ex) {
            ex.printStackTrace();


        }

    }//showTimeSetting


    /**
     * Same popup flow over the mode labels; confirming position 3 gives mMode 3 × 16 = 48.
     */
    private void showModeSetting(View v) {
        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_equalizer_wheel, null, false);
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));
            popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });

            final WheelView wheelView = contentView.findViewById(R.id.id_wheel_view);
            wheelView.setWheelAdapter(new CountDownWheelAdapter(this));
            wheelView.setSkin(WheelView.Skin.Holo);
            WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
            wheelViewStyle.holoBorderColor = getResources().getColor(R.color.gray3);
            wheelViewStyle.selectedTextColor = getResources().getColor(R.color.colorPrimary);
            wheelViewStyle.textColor = getResources().getColor(R.color.gray2);
            wheelViewStyle.selectedTextZoom = 1f;
            wheelView.setStyle(wheelViewStyle);
            wheelView.setWheelData(mModeSettingList);
            wheelView.setSelection(mModeSettingPosition);


            contentView.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            contentView.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    mControlType = ControlType.Mode;

                    int position = wheelView.getCurrentPosition();
                    mMode = (int) Math.pow(2, 4) * position;
                    mT_t = (int) Math.pow(2, 8) * 127;
                    mActValue = mSwitch + mMode + mTemp + mT_s + mT_t + mSwind_speed + mSwind_status;
                    int value = position;
                    mSaveValue = value;
                    toControl();
                }
            });
            //设置遮罩层
            showZheZhao(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Dims the whole window to 0.8 alpha while a popup is open and returns it to 1 on dismiss.
     */
    private void showZheZhao(boolean isShow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = isShow ? 0.8f : 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Writes mSaveValue under the key named by mControlType; Ts and Tt both store mSaveTs as T_s
     * and mSaveValue as T_t. In this class it runs only from the success callback.
     */
    private void saveStatus() {
        switch (mControlType) {
            case Switch:
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "Switch" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            case Mode:
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "Mode" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            case Ts:
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "T_s" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveTs);
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "T_t" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            case Tt:
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "T_s" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveTs);
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "T_t" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            case Temp:
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "Temp" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            case SwindSpeed:
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "Swind_speed" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            case SwindStatus:
                SharedPreferencesUtil.setIntPreferences(getActivityContext(),
                        "Swind_status" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the timer row and its text for the stored T_t without the above-0 check that
     * setViewDefault makes, and copies the value into mTimeSettingPosition.
     */
    private void setTiming() {
        int saveTime = SharedPreferencesUtil.getIntPreferences(this,
                "T_t" + getAppInfo().getUserInfo().getMobile() + mCurrentSensorInfo.serial_number,
                0);
        mReSettingTime.setVisibility(View.VISIBLE);
        tvTimeValue.setText(CenterAirConditionAction.backTiming(saveTime, this));
        mTimeSettingPosition = saveTime;

    }

    /**
     * One constant per stored setting; saveStatus maps each to its preference key prefix.
     */
    private enum ControlType {
        Switch, Mode, Temp, Ts, Tt, SwindSpeed, SwindStatus
    }


}
