/*
 * Adds or edits one scheduled entry for a ventilation device. The user picks an hour and minute on
 * two wheels, the repeat days, a device-control switch and, while that switch is on, a mode and a
 * fan speed. okAction reads the add/edit flag, gateway, device and existing entry from the intent
 * and restores that entry into the views. It then queries the device's current schedule list
 * through RadiantFloorHeatingAction. On confirm, rightClick validates the choices and encodes them
 * into one '&'-joined string, which it adds to or puts in place of the old entry in a copy of the
 * loaded list; it sends the whole list back and closes the screen only when the save succeeds.
 */
package com.welbefen.sh;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welbefen.sh.bean.VentilationModel;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.TimePickerView.NumericWheelAdapter;
import com.welbefen.sh.view.TimePickerView.WheelView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Day, speed and mode taps arrive through onClick and only change the selection fields below;
 * nothing is encoded or sent until rightClick reads those fields.
 */
public class VentilationSubPanelAddTimeActivity extends BaseActivity implements View.OnClickListener {

    // 是否添加
    private boolean mIsAdd;
    // 当前的网关对象
    private AppSensorInfo mCurrentAppSensorInfo;
    // 当前的设备对象
    private SensorChildEntity mCurrentSensorChildEntity;
    // 星期
    private TextView mTvDay0, mTvDay1, mTvDay2, mTvDay3, mTvDay4, mTvDay5, mTvDay6;
    // 新风
    private TextView mTvNewWindLow, mTvNewWindMiddle, mTvNewWindHigh;
    // 模式
    private TextView mTvModeAir, mTvModeAuto, mTvModeClean;
    // 开关
    private TextView mTvDeviceSwitch;
    /**
     * Visible only while isDeviceSwitch is true; okAction and clickDeviceSwitch keep the two in
     * step.
     */
    private LinearLayout mLayoutDeviceSwitch;
    // 时
    private WheelView mHourWheel;
    // 分
    private WheelView mMinWheel;
    private ScrollView mScrollView;

    /**
     * Both icons get bounds in initDrawable because setCompoundDrawables draws nothing for a
     * drawable without bounds.
     */
    private Drawable mDrawableCheckOff;
    private Drawable mDrawableCheckOn;

    // 星期字符串
    private StringBuilder weekValue;
    // 模式和风速选项
    private String[] modeSettingStr;
    /**
     * Speed labels whose array index 0, 1, 2 is the windSpeedValue stored for the low, middle and
     * high views.
     */
    private String[] newWindArr;

    // 数据
    private List<String> saveParamsList;
    /**
     * One encoded entry: temSwitch, the week string, the HH:MM:SS time and actValue, joined by
     * '&'.
     */
    private String saveParams;

    // 星期Map
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap<>();
    // 是否是设备开关
    private boolean isDeviceSwitch = false;
    // 新风值
    private int windSpeedValue = -1;
    // 设备开关
    private int devSwitch = 0;
    // 模式
    private int modeValue = -1;
    /**
     * Packed action word built in rightClick from devSwitch shifted 8, modeValue shifted 16,
     * windSpeedValue shifted 24 and device_num. Example: device_num 5, switch on, mode 2, speed 1
     * gives 5 | 256 | 131072 | 16777216 = 16908549.
     */
    private int actValue;
    // 定时开关
    private String temSwitch = "1";
    // 当前设备的集合
    private List<SensorChildEntity> mCurrentSensorChildList = new ArrayList<>();
    // 查询的设备集合
    private List<SensorChildEntity> addSensorChildList = new ArrayList<>();

    //修改
    private VentilationModel mVentilationModel;
    /**
     * Index of the edited entry from the "position" extra, -1 when absent; rightClick replaces an
     * entry only if this index lies inside the loaded list.
     */
    private int position;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ventilation_sub_panel_add_time;
    }

    @Override
    public void initAction() {
        // The left title image is hidden and both title texts are shown, as cancel on the left and
        // confirm on the right.
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView id_title_tv_right = (TextView) findViewById(R.id.id_title_tv_right);
        id_title_tv_right.setText(getString(R.string.confirm));
        TextView tvTitleLeft = (TextView) findViewById(R.id.id_title_tv_left);
        mTvDay0 = (TextView) findViewById(R.id.id_day_0_tv);
        mTvDay1 = (TextView) findViewById(R.id.id_day_1_tv);
        mTvDay2 = (TextView) findViewById(R.id.id_day_2_tv);
        mTvDay3 = (TextView) findViewById(R.id.id_day_3_tv);
        mTvDay4 = (TextView) findViewById(R.id.id_day_4_tv);
        mTvDay5 = (TextView) findViewById(R.id.id_day_5_tv);
        mTvDay6 = (TextView) findViewById(R.id.id_day_6_tv);
        mTvModeAuto = (TextView) findViewById(R.id.id_mode_auto);
        mTvModeAir = (TextView) findViewById(R.id.id_mode_air);
        mTvModeClean = (TextView) findViewById(R.id.id_mode_clean);
        mTvDeviceSwitch = (TextView) findViewById(R.id.id_device_switch_tv);
        mLayoutDeviceSwitch = (LinearLayout) findViewById(R.id.activity_device_switch_ly);
        mTvNewWindLow = (TextView) findViewById(R.id.id_new_wind_low);
        mTvNewWindMiddle = (TextView) findViewById(R.id.id_new_wind_middle);
        mTvNewWindHigh = (TextView) findViewById(R.id.id_new_wind_hig);
        mScrollView = (ScrollView) findViewById(R.id.scroll_view);
        mHourWheel = (WheelView) findViewById(R.id.hour);
        mMinWheel = (WheelView) findViewById(R.id.min);

        tvTitleLeft.setText(getString(R.string.cancel));
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));

        weekValue = new StringBuilder();

        // Drawables and labels must exist before okAction restores an edited entry, and listeners
        // can be attached only after the views above are found.
        initDrawable();
        initDayOfWeekView();
        setListener();
        checkWillReconnect();
    }

    private void initDrawable() {
        mDrawableCheckOn = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
    }

    private void initDayOfWeekView() {
        // Indexes each string array directly, so the resources must hold at least seven day names,
        // three speeds and three modes.
        String[] dayofweeks = getResources().getStringArray(R.array.day_of_week);
        mTvDay0.setText(dayofweeks[0]);
        mTvDay1.setText(dayofweeks[1]);
        mTvDay2.setText(dayofweeks[2]);
        mTvDay3.setText(dayofweeks[3]);
        mTvDay4.setText(dayofweeks[4]);
        mTvDay5.setText(dayofweeks[5]);
        mTvDay6.setText(dayofweeks[6]);

        newWindArr = getResources().getStringArray(R.array.wind_speed_setting);
        mTvNewWindLow.setText(newWindArr[0]);
        mTvNewWindMiddle.setText(newWindArr[1]);
        mTvNewWindHigh.setText(newWindArr[2]);

        // Labels are placed so that each label's array index equals the modeValue its tap sets:
        // auto 0, clean 1, air 2.
        modeSettingStr = getResources().getStringArray(R.array.mode_setting);
        mTvModeAuto.setText(modeSettingStr[0]);
        mTvModeClean.setText(modeSettingStr[1]);
        mTvModeAir.setText(modeSettingStr[2]);
    }

    private void setListener() {
        mTvDay0.setOnClickListener(this);
        mTvDay1.setOnClickListener(this);
        mTvDay2.setOnClickListener(this);
        mTvDay3.setOnClickListener(this);
        mTvDay4.setOnClickListener(this);
        mTvDay5.setOnClickListener(this);
        mTvDay6.setOnClickListener(this);
        mTvNewWindLow.setOnClickListener(this);
        mTvNewWindMiddle.setOnClickListener(this);
        mTvNewWindHigh.setOnClickListener(this);
        mTvModeAuto.setOnClickListener(this);
        mTvModeAir.setOnClickListener(this);
        mTvModeClean.setOnClickListener(this);

        //处理滚动和滑动发生冲突
        mHourWheel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch other than UP on the wheel asks the ScrollView not to intercept, so a
                // vertical drag turns the wheel instead of scrolling the page; UP hands control
                // back. Returning false leaves the event to the wheel itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        mMinWheel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same hand-off for the minute wheel.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

    }

    @Override
    public void okAction() {
        // Depends on initAction having found the views and built the drawables, because the edit
        // branch below uses both.
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
        mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mCurrentSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        // The query list gets one entry, built from the device number and the gateway serial
        // number; if either extra is missing, the list stays empty and loadTiming queries with it
        // as it is.
        if (mCurrentAppSensorInfo != null && mCurrentSensorChildEntity != null) {
            SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder()
                    .device_num(mCurrentSensorChildEntity.device_num)
                    .sensor_mac(mCurrentAppSensorInfo.serial_number)
                    .build();
            mCurrentSensorChildList.add(sensorChildEntity);
        }
        // 时、分
        mHourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        // A wheel item index equals its value, hours 0-23 and minutes 0-59, so a parsed number can
        // be passed straight to setCurrentItem.
        mMinWheel.setAdapter(new NumericWheelAdapter(0, 59));

        // Edit mode only. Any failure inside, such as a missing model or a time that is not
        // numeric, is caught and printed, and whatever had not yet been restored keeps its
        // add-mode default.
        if (!mIsAdd) {
            try {
                mVentilationModel = (VentilationModel) getIntent().getSerializableExtra("VentilationMode");
                position = getIntent().getIntExtra("position", -1);
                // Only the first two ':'-separated parts are used: "07:05:00" selects hour 7 and
                // minute 5.
                String[] times = mVentilationModel.getTime().split(":");

                mHourWheel.setCurrentItem(Integer.parseInt(times[0]));
                mMinWheel.setCurrentItem(Integer.parseInt(times[1]));

                isDeviceSwitch = mVentilationModel.isDevSwitch();
                devSwitch = isDeviceSwitch ? 1 : 0;
                mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                mLayoutDeviceSwitch.setVisibility(isDeviceSwitch ? View.VISIBLE : View.GONE);

                // Becomes the first field of the encoded entry; a new entry keeps the default "1".
                temSwitch = mVentilationModel.isTimeSwitch() ? "1" : "0";

                // Speed and mode are restored only when device control was on; otherwise the mode
                // views are cleared and modeValue goes back to -1.
                if (isDeviceSwitch) {
                    windSpeedValue = mVentilationModel.getWindSpeed();
                    modeValue = mVentilationModel.getMode();
                    selectNewWindSetting(windSpeedValue);
                    setSelectModeSetting(modeValue);
                } else {
                    setSelectModeSetting(3);
                    setSelectModeSetting(3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in both modes; when adding, mVentilationModel is null and all seven days start
        // unselected.
        initDaySelected();
        loadTiming();
    }

    private void initDaySelected() {
        // Fills every key 0-6 first, because selectedDay unboxes get(day) and would fail on a
        // missing key.
        for (int i = 0; i < 7; i++) {
            mDaySelectedMap.put(i, false);
        }

        if (mVentilationModel != null) {

            // Only the strings "0" to "6" mark a day as selected; any other value in the list is
            // ignored.
            for (String week : mVentilationModel.getWeeks()) {

                if (week.equals("0")) {
                    mDaySelectedMap.put(0, true);
                    setDayView(0, true);
                } else if (week.equals("1")) {
                    mDaySelectedMap.put(1, true);
                    setDayView(1, true);
                } else if (week.equals("2")) {
                    mDaySelectedMap.put(2, true);
                    setDayView(2, true);
                } else if (week.equals("3")) {
                    mDaySelectedMap.put(3, true);
                    setDayView(3, true);
                } else if (week.equals("4")) {
                    mDaySelectedMap.put(4, true);
                    setDayView(4, true);
                } else if (week.equals("5")) {
                    mDaySelectedMap.put(5, true);
                    setDayView(5, true);
                } else if (week.equals("6")) {
                    mDaySelectedMap.put(6, true);
                    setDayView(6, true);
                }

            }
        }
    }

    private void loadTiming() {
        // 查询定时任务
        showLoadingDialog("", false, null);
        // Asynchronous. Until ok() stores the result, addSensorChildList stays empty and
        // rightClick starts a new query instead of saving; a failure leaves the list as it was and
        // shows the error text.
        RadiantFloorHeatingAction.loadRadiantFloorTimingList(getActivityContext(), mCurrentSensorChildList, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                addSensorChildList = (List<SensorChildEntity>) data;
            }

            @Override
            public void failed(Object errorMsg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), errorMsg.toString());
            }
        });
    }

    public void rightClick(View v) {
        // Pads to two digits: 0 gives "00", 7 gives "07" and 15 gives "15". The minute is padded
        // the same way.
        String hours = mHourWheel.getCurrentItem() == 0 ? "00" : mHourWheel.getCurrentItem() < 10 ? "0" + mHourWheel.getCurrentItem() : "" + mHourWheel.getCurrentItem();
        String mins = mMinWheel.getCurrentItem() == 0 ? "00" : mMinWheel.getCurrentItem() < 10 ? "0" + mMinWheel.getCurrentItem() : "" + mMinWheel.getCurrentItem();

        // Mode and speed are required only while device control is on, and mode is checked first.
        if (isDeviceSwitch) {
            if (modeValue == -1) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_pattern_setting));
                return;
            } else if (windSpeedValue == -1) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_wind_speed_setting));
                return;
            }
        }

        // When the builder from convertDayOfWeekList is not empty, its last character is dropped;
        // an empty result means no day is selected, and the save stops with a prompt.
        StringBuilder week = RadiantFloorHeatingAction.convertDayOfWeekList(mDaySelectedMap);
        if (week.length() != 0)
            week.deleteCharAt(week.length() - 1);
        weekValue = week;

        if (weekValue != null && weekValue.length() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_repeat_time));
            return;
        }

        // Shift binds tighter than |, so this is (devSwitch<<8) | (modeValue<<16) |
        // (windSpeedValue<<24) | device_num; device_num stays below the switch bits only while it
        // is under 256.
        actValue = devSwitch << 8 | modeValue << 16 | windSpeedValue << 24 | mCurrentSensorChildEntity.device_num;

        // Seconds are always written as 00, so "07:05" becomes "07:05:00".
        String time = hours + ":" + mins + ":00";
        // Copies the list held by the first entry loaded in loadTiming, so edits here leave
        // addSensorChildList unchanged until the save succeeds. Before loadTiming has returned,
        // the timing list is queried again instead.
        if (addSensorChildList.isEmpty()) {
            loadTiming();
            return;
        }
        saveParamsList = new ArrayList<>(addSensorChildList.get(0).save_params);
        // The copy is reordered before the duplicate check and before position is applied, so
        // position indexes the list as it stands after this call.
        RadiantFloorHeatingAction.orderingVentilationInTimeSaveParams(saveParamsList);
        // The duplicate-time check runs only when adding, so an edit may keep its own time point.
        if (mIsAdd && RadiantFloorHeatingAction.validateRepeatTime(time, saveParamsList)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.a_timed_task_exists_at_this_time_point));
            return;
        }

        // Example: timer on, time 07:05:00 and actValue 16908549 give "1&" + week +
        // "&07:05:00&16908549".
        saveParams = temSwitch + "&" + weekValue.toString() + "&" + time + "&" + String.valueOf(actValue);

        if (mIsAdd) {
            saveParamsList.add(saveParams);
        } else {
            // Replaces only the entry whose index equals position; a position of -1 or one past
            // the end leaves the list unchanged.
            for (int i = 0; i < saveParamsList.size(); i++) {
                if (position == i) {
                    saveParamsList.set(position, saveParams);
                }
            }
        }

        showLoadingDialog("", false, null);
        List<DeviceEntity> deviceEntities = new ArrayList<>();
        // The full schedule list for this one device is sent, not just the new or changed entry.
        deviceEntities.add(RadiantFloorHeatingAction.addDeviceEntity(mCurrentSensorChildEntity, saveParamsList, mCurrentAppSensorInfo));
        RadiantFloorHeatingAction.controlFloorHeatingAddTiming(getActivityContext(), deviceEntities, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), mIsAdd ? getString(R.string.add_sucess) : getString(R.string.edit_successful));
                closeActivity(new Intent());
            }

            @Override
            public void failed(Object errorMsg) {
                // Drops the edited copy; the next confirm rebuilds it from addSensorChildList,
                // which this screen has not changed.
                saveParamsList.clear();
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), mIsAdd ? getString(R.string.add_fail) : getString(R.string.edit_fail));
            }
        });
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Each clickDayN toggles its fixed day index, the same as a tap routed through onClick.
     */
    public void clickDay0(View v) {
        selectedDay(0);
    }

    public void clickDay1(View v) {
        selectedDay(1);
    }

    public void clickDay2(View v) {
        selectedDay(2);
    }

    public void clickDay3(View v) {
        selectedDay(3);
    }

    public void clickDay4(View v) {
        selectedDay(4);
    }

    public void clickDay5(View v) {
        selectedDay(5);
    }

    public void clickDay6(View v) {
        selectedDay(6);
    }

    private void selectedDay(int day) {
        // Flips the stored flag and redraws that one day; this needs initDaySelected to have run
        // first.
        boolean isSelected = !mDaySelectedMap.get(day);
        mDaySelectedMap.put(day, isSelected);
        setDayView(day, isSelected);
    }

    private void setDayView(int day, boolean isSelected) {
        // A selected day gets white text on the blue circle and an unselected one gets dark gray
        // text on the white circle; an index outside 0-6 changes nothing.
        switch (day) {
            case 0:
                mTvDay0.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay0.setBackgroundResource(isSelected ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;

            case 1:
                mTvDay1.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay1.setBackgroundResource(isSelected ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;

            case 2:
                mTvDay2.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay2.setBackgroundResource(isSelected ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;

            case 3:
                mTvDay3.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay3.setBackgroundResource(isSelected ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;

            case 4:
                mTvDay4.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay4.setBackgroundResource(isSelected ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;

            case 5:
                mTvDay5.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay5.setBackgroundResource(isSelected ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;

            case 6:
                mTvDay6.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay6.setBackgroundResource(isSelected ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
        }
    }

    //设备开关
    public void clickDeviceSwitch(View view) {
        // Turning device control off also clears the speed and mode choices back to -1, so
        // rightClick skips their checks and encodes those values.
        isDeviceSwitch = !isDeviceSwitch;
        devSwitch = isDeviceSwitch ? 1 : 0;
        mTvDeviceSwitch.setCompoundDrawables(null, null, (devSwitch != 0) ? mDrawableCheckOn : mDrawableCheckOff, null);
        mLayoutDeviceSwitch.setVisibility(isDeviceSwitch ? View.VISIBLE : View.GONE);
        if (!isDeviceSwitch) {
            selectNewWindSetting(3);
            setSelectModeSetting(3);
        }
    }

    @Override
    public void onClick(View v) {
        // Day views toggle their day, speed views pick 0-2, and mode views pick auto 0, clean 1 or
        // air 2, matching the label order set in initDayOfWeekView.
        if (v == mTvDay0) {
            selectedDay(0);
        } else if (v == mTvDay1) {
            selectedDay(1);
        } else if (v == mTvDay2) {
            selectedDay(2);
        } else if (v == mTvDay3) {
            selectedDay(3);
        } else if (v == mTvDay4) {
            selectedDay(4);
        } else if (v == mTvDay5) {
            selectedDay(5);
        } else if (v == mTvDay6) {
            selectedDay(6);
        } else if (v == mTvNewWindLow) {
            selectNewWindSetting(0);
        } else if (v == mTvNewWindMiddle) {
            selectNewWindSetting(1);
        } else if (v == mTvNewWindHigh) {
            selectNewWindSetting(2);
        } else if (v == mTvModeAuto) {
            setSelectModeSetting(0);
        } else if (v == mTvModeAir) {
            setSelectModeSetting(2);
        } else if (v == mTvModeClean) {
            setSelectModeSetting(1);
        }
    }

    //新风选择
    private void selectNewWindSetting(int type) {
        // Types 0-2 highlight one speed view and store that index; 3 grays all three and stores
        // -1, meaning none chosen. Any other value changes nothing.
        switch (type) {
            case 0:
                setCommonStateBlue(mTvNewWindLow);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                windSpeedValue = type;
                break;
            case 1:
                setCommonStateGray(mTvNewWindLow);
                setCommonStateBlue(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                windSpeedValue = type;
                break;
            case 2:
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindLow);
                setCommonStateBlue(mTvNewWindHigh);
                windSpeedValue = type;
                break;
            case 3:
                setCommonStateGray(mTvNewWindLow);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                windSpeedValue = -1;
                break;
        }
    }

    //模式选择
    private void setSelectModeSetting(int type) {
        // Works like selectNewWindSetting for the three mode views: 0-2 highlight one and store
        // it, 3 clears all and stores -1.
        switch (type) {
            case 0:
                setModeCommonStateBlue(mTvModeAuto);
                setModeCommonStateGray(mTvModeAir);
                setModeCommonStateGray(mTvModeClean);
                modeValue = type;
                break;
            case 1:
                setModeCommonStateGray(mTvModeAuto);
                setModeCommonStateGray(mTvModeAir);
                setModeCommonStateBlue(mTvModeClean);
                modeValue = type;
                break;
            case 2:
                setModeCommonStateGray(mTvModeAuto);
                setModeCommonStateBlue(mTvModeAir);
                setModeCommonStateGray(mTvModeClean);
                modeValue = type;
                break;
            case 3:
                setModeCommonStateGray(mTvModeAuto);
                setModeCommonStateGray(mTvModeAir);
                setModeCommonStateGray(mTvModeClean);
                modeValue = -1;
                break;
        }
    }

    //默认状态
    private void setCommonStateGray(TextView v) {
        // The unselected look that day and speed views share: dark gray text on the white circle.
        v.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray));
        v.setBackgroundResource(R.drawable.circle_white_line);
    }

    //选中状态
    private void setCommonStateBlue(TextView v) {
        v.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
        v.setBackgroundResource(R.drawable.circle_blue_line);
    }

    //模式 默认状态
    private void setModeCommonStateGray(TextView m) {
        // Mode views use gray-outline and filled-blue button backgrounds in place of the circles.
        m.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray));
        m.setBackgroundResource(R.drawable.btn_empty_gray);
    }

    //模式 选中状态
    private void setModeCommonStateBlue(TextView m) {
        m.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
        m.setBackgroundResource(R.drawable.btn_full_blue);
    }

}
