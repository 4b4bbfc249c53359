/*
 * Lets the user add or edit one weekly timed task for a radiant floor heating device and saves
 * that device's whole task list back to it. initAction binds the views, check drawables and seek
 * bar listener; okAction reads the intent extras, sets up the hour and minute wheels, loads the
 * stored task in edit mode, and then queries the device's existing task list into
 * addSensorChildList. Day toggles, the device switch and the seek bar update shared fields, mainly
 * mDaySelectedMap, devSwitch and temValue. rightClick packs these into one save_params string,
 * merges it into a copy of the fetched list and sends that list to the device.
 */
package com.welbefen.sh;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.bean.RadiantFloorModel;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.RangeSeekBar;
import com.welbefen.sh.view.TimePickerView.NumericWheelAdapter;
import com.welbefen.sh.view.TimePickerView.WheelView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * okAction needs initAction to have run first, because it uses temSeekBar, mTvDeviceSwitch,
 * mReDeviceLayout and the check drawables that initAction sets up.
 */
public class RadiantFloorHeatingAddTimingActivity extends BaseActivity {
    private TextView mTvDay0, mTvDay1, mTvDay2, mTvDay3, mTvDay4, mTvDay5, mTvDay6, mTvDeviceSwitch;
    /**
     * Maps each day index from 0 to 6 to whether it is picked. The map has no keys until
     * initDaySelected fills all seven, so a day click before that would unbox null.
     */
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap<>();
    /**
     * isDeviceSwitch starts true, so a new task starts with the device on, matching the default
     * devSwitch of 1.
     */
    private boolean mIsAdd, isDeviceSwitch = true;
    private RelativeLayout mReDeviceLayout;
    private WheelView mHourWheel, mMinWheel;
    private Drawable mDrawableCheckOn, mDrawableCheckOff;
    private StringBuilder weekValue;        //重复时间
    /**
     * temValue is the set temperature and stays 5 until the seek bar or an edited task changes it.
     * devSwitch mirrors isDeviceSwitch as 1 or 0 so it can be shifted into actValue. position is
     * the edited task's index, or -1 when the extra is absent.
     */
    private int actValue, position, temValue = 5, devSwitch = 1;        //操作因子，devSwitch设备开关
    private String temSwitch = "1";          //温控开关 1:开启      0：关闭
    private String saveParams;
    /**
     * A copy of the fetched device's save_params, so changes here never touch addSensorChildList.
     */
    private List<String> saveParamsList;        // 设备的定时信息
    private RadiantFloorModel mCurrentRadiantModel;
    private AppSensorInfo mCurrentAppSensorInfo;
    private SensorChildEntity mCurrentSensorChildEntity;
    private List<SensorChildEntity> mCurrentSensorChildList = new ArrayList<>();
    /**
     * Filled by loadTiming; rightClick reads only the first entry's save_params.
     */
    private List<SensorChildEntity> addSensorChildList = new ArrayList<>();         //添加定时的信息
    private RangeSeekBar temSeekBar;

    @Override
    public void initAction() {
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
        TextView tvLeft = (TextView) findViewById(R.id.id_title_tv_left);

        mTvDay0 = (TextView) findViewById(R.id.id_day_0_tv);
        mTvDay1 = (TextView) findViewById(R.id.id_day_1_tv);
        mTvDay2 = (TextView) findViewById(R.id.id_day_2_tv);
        mTvDay3 = (TextView) findViewById(R.id.id_day_3_tv);
        mTvDay4 = (TextView) findViewById(R.id.id_day_4_tv);
        mTvDay5 = (TextView) findViewById(R.id.id_day_5_tv);
        mTvDay6 = (TextView) findViewById(R.id.id_day_6_tv);

        mTvDeviceSwitch = (TextView) findViewById(R.id.id_device_switch_tv);
        mReDeviceLayout = (RelativeLayout) findViewById(R.id.id_radiant_floor_re);
        temSeekBar = (RangeSeekBar) findViewById(R.id.id_seek_bar_tem);//温度调节条

        tvLeft.setText(getString(R.string.cancel));
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));

        // Starts empty; rightClick replaces it with the day string built on each confirm.
        weekValue = new StringBuilder();

        initDrawable();
        initDayOfWeekView();
        setListener();
        checkWillReconnect();
    }

    private void setListener() {
        // Only onStopTrackingTouch acts, so temValue changes when the user lifts the finger, not
        // on each drag step.
        temSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Reads the left thumb value and casts it, which truncates it, so 24.8 becomes 24.
                temValue = (int) view.getCurrentRange()[0];
            }
        });
    }

    private void initDaySelected() {
        // Sets all seven days to false first so every key exists before selectedDay reads it. In
        // add mode, when the model is null, every day stays unselected.
        for (int i = 0; i < 7; i++) {
            mDaySelectedMap.put(i, false);
        }
        if (mCurrentRadiantModel != null) {
            // Each week string from "0" to "6" marks that day in the map and its view; any other
            // string is ignored. Unpicked views are not redrawn here and keep their layout look.
            for (String aDay : mCurrentRadiantModel.getWeeks()) {
                if (aDay.equals("0")) {
                    mDaySelectedMap.put(0, true);
                    setDayView(0, true);
                } else if (aDay.equals("1")) {
                    mDaySelectedMap.put(1, true);
                    setDayView(1, true);
                } else if (aDay.equals("2")) {
                    mDaySelectedMap.put(2, true);
                    setDayView(2, true);
                } else if (aDay.equals("3")) {
                    mDaySelectedMap.put(3, true);
                    setDayView(3, true);
                } else if (aDay.equals("4")) {
                    mDaySelectedMap.put(4, true);
                    setDayView(4, true);
                } else if (aDay.equals("5")) {
                    mDaySelectedMap.put(5, true);
                    setDayView(5, true);
                } else if (aDay.equals("6")) {
                    mDaySelectedMap.put(6, true);
                    setDayView(6, true);
                }
            }
        }
    }

    /**
     * Cancel closes the screen without sending anything to the device.
     */
    public void leftClick(View view) {
        closeActivity();
    }

    private void initDrawable() {
        mDrawableCheckOn = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        // setCompoundDrawables draws a drawable with its own bounds, so the bounds are set here
        // from its minimum size before either drawable is used.
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_radiant_floor_heating_add_timing;
    }

    @Override
    public void okAction() {
        // The mode and the device both come from intent extras.
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
        mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mCurrentSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        // The query list gets an entry only when both extras are present. Otherwise an empty list
        // goes to loadTiming, and rightClick would then dereference a null
        // mCurrentSensorChildEntity.
        if (mCurrentAppSensorInfo != null && mCurrentSensorChildEntity != null) {
            SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder()
                                                                    .device_num(mCurrentSensorChildEntity.device_num)
                                                                    .sensor_mac(mCurrentAppSensorInfo.serial_number)
                                                                    .build();
            mCurrentSensorChildList.add(sensorChildEntity);
        }

        //小时上下滚动
        mHourWheel = (WheelView) findViewById(R.id.hour);
        // Both adapters start at 0, so the wheel item index equals the hour or minute value that
        // rightClick reads back.
        mHourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        //分钟上下滚动
        mMinWheel = (WheelView) findViewById(R.id.min);
        mMinWheel.setAdapter(new NumericWheelAdapter(0, 59));

        if (!mIsAdd) {
            // The edit path runs inside the try. A missing model or a malformed time throws, and
            // every field after that point keeps its default: temValue 5, device on and temSwitch
            // "1".
            try {
                //定时任务数据模型
                mCurrentRadiantModel = (RadiantFloorModel) getIntent().getSerializableExtra("RadiantFloorHeating");
                //在定时任务列表中的位置
                position = getIntent().getIntExtra("position", -1);
                // A stored time such as "07:30:00" splits into "07" and "30", so the hour wheel is
                // set to 7 and the minute wheel to 30.
                String[] arrTime = mCurrentRadiantModel.getTime().split(":");
                mHourWheel.setCurrentItem(Integer.parseInt(arrTime[0]));
                mMinWheel.setCurrentItem(Integer.parseInt(arrTime[1]));
                temSeekBar.setValue(mCurrentRadiantModel.getSetTemperature().intValue());
                // Both the bar and temValue are set, so confirming without touching the bar keeps
                // the stored temperature.
                temValue = mCurrentRadiantModel.getSetTemperature();
                isDeviceSwitch = mCurrentRadiantModel.isDevSwitch();
                devSwitch = isDeviceSwitch ? 1 : 0;
                mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                mReDeviceLayout.setVisibility(isDeviceSwitch ? View.VISIBLE : View.GONE);
                // temSwitch is not changed anywhere else in this class, so an edit keeps the
                // stored value and an add always sends "1".
                temSwitch = mCurrentRadiantModel.isTimeSwitch() ? "1" : "0";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after the edit fields are read so that the stored week days can be marked.
        initDaySelected();
        loadTiming();
    }

    /**
     * 定时任务   查询设备定时列表
     */
    private void loadTiming() {
        showLoadingDialog("", false, null);
        RadiantFloorHeatingAction.loadRadiantFloorTimingList(getActivityContext(), mCurrentSensorChildList, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                // Replaces the list with the callback result through an unchecked cast. On failure
                // the previous value stays, which is empty on the first load, so rightClick
                // queries the list again.
                addSensorChildList = (List<SensorChildEntity>) o;
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /***
     * 设置星期的显示文字
     */
    private void initDayOfWeekView() {
        // The day_of_week array must hold at least seven entries, or indexing throws.
        String[] arrDay = getResources().getStringArray(R.array.day_of_week);
        mTvDay0.setText(arrDay[0]);
        mTvDay1.setText(arrDay[1]);
        mTvDay2.setText(arrDay[2]);
        mTvDay3.setText(arrDay[3]);
        mTvDay4.setText(arrDay[4]);
        mTvDay5.setText(arrDay[5]);
        mTvDay6.setText(arrDay[6]);
    }

    /**
     * 确定
     * @param view
     */
    public void rightClick(View view) {
        // Pads to two digits: 0 becomes "00", 7 becomes "07" and 15 stays "15". The minute line
        // below does the same.
        String hour = (mHourWheel.getCurrentItem() == 0) ? "00" : (mHourWheel.getCurrentItem() < 10 ? "0" + mHourWheel.getCurrentItem() : mHourWheel.getCurrentItem() + "");
        String min = (mMinWheel.getCurrentItem() == 0) ? "00" : (mMinWheel.getCurrentItem() < 10 ? "0" + mMinWheel.getCurrentItem() : mMinWheel.getCurrentItem() + "");
        // Builds the day string from the map; its format is set by convertDayOfWeekList.
        StringBuilder noActionBuilder = RadiantFloorHeatingAction.convertDayOfWeekList(mDaySelectedMap);
        // Drops the last character that convertDayOfWeekList appends. With no day selected,
        // weekValue is empty, so a confirm with no days is rejected below.
        if (noActionBuilder.length() != 0) {
            noActionBuilder.deleteCharAt(noActionBuilder.length() - 1);
        }
        weekValue = noActionBuilder;
        if (weekValue != null && weekValue.length() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_repeat_time));
            return;
        }
        // Packs the temperature at bit 8, the device switch at bit 14 and device_num in the low
        // bits. For example, temperature 25, switch on and device 3 give 6400 + 16384 + 3 = 22787.
        // The fields stay separate only while device_num is below 256 and the temperature is below
        // 64.
        actValue = (temValue << 8) | (devSwitch << 14) | mCurrentSensorChildEntity.device_num;
        // Seconds are always sent as 00.
        String time = hour + ":" + min + ":00";
        // Copies the first device's save_params so that edits do not touch addSensorChildList.
        // This needs loadTiming to have returned at least one entry; with an empty list the
        // timing list is queried again instead.
        if (addSensorChildList.isEmpty()) {
            loadTiming();
            return;
        }
        saveParamsList = new ArrayList<>(addSensorChildList.get(0).save_params);
        // The list is sorted before the duplicate check and before the position lookup, so
        // position is taken as an index into the sorted order.
        RadiantFloorHeatingAction.orderingInTimeSaveParams(saveParamsList);     //定时给List排序
        // The duplicate-time check runs only when adding, so an edited task may keep its own time.
        if (mIsAdd && RadiantFloorHeatingAction.validateRepeatTime(time, saveParamsList)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.a_timed_task_exists_at_this_time_point));
            return;
        }
        // Joins the timer switch, days, time and action value with "&", for example
        // "1&<days>&07:05:00&22787".
        saveParams = temSwitch + "&" + weekValue.toString() + "&" + time + "&" + String.valueOf(actValue);
        if (mIsAdd) {
            saveParamsList.add(saveParams);
        } else {
            // The entry is replaced only when position is a valid index. With -1 or an index that
            // is too large the list is unchanged, and that unchanged list is still sent.
            for (int i = 0; i < saveParamsList.size(); i++) {
                if (position == i) saveParamsList.set(position, saveParams);
            }
        }

        showLoadingDialog("", false, null);
        final List<DeviceEntity> deviceEntityList = new ArrayList<>();
        // The whole list is sent, not only the new or edited task.
        DeviceEntity deviceEntity = RadiantFloorHeatingAction.addDeviceEntity(mCurrentSensorChildEntity, saveParamsList, mCurrentAppSensorInfo);
        deviceEntityList.add(deviceEntity);
        //添加定时任务
        RadiantFloorHeatingAction.controlFloorHeatingAddTiming(getActivityContext(), deviceEntityList, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), mIsAdd ? getString(R.string.add_sucess) : getString(R.string.edit_successful));
                // On success the screen closes with an empty Intent.
                closeActivity(new Intent());
            }

            @Override
            public void failed(Object o) {
                // Clears only the copy; the next confirm rebuilds it from addSensorChildList.
                saveParamsList.clear();
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), mIsAdd ? getString(R.string.add_fail) : getString(R.string.edit_fail));
            }
        });
    }

    public void clickDay0(View view) {
        selectedDay(0);
    }

    public void clickDay1(View view) {
        selectedDay(1);
    }

    public void clickDay2(View view) {
        selectedDay(2);
    }

    public void clickDay3(View view) {
        selectedDay(3);
    }

    public void clickDay4(View view) {
        selectedDay(4);
    }

    public void clickDay5(View view) {
        selectedDay(5);
    }

    public void clickDay6(View view) {
        selectedDay(6);
    }

    private void selectedDay(int dayKey) {
        // Unboxes the stored flag, so initDaySelected must have put all seven keys first.
        boolean vSelect = !mDaySelectedMap.get(dayKey);
        mDaySelectedMap.put(dayKey, vSelect);
        setDayView(dayKey, vSelect);
    }

    /**
     * Only changes text color and background. The callers keep mDaySelectedMap in step, and keys
     * outside 0 to 6 are ignored.
     */
    private void setDayView(int dayKey, boolean select) {
        switch (dayKey) {
            case 0:
                mTvDay0.setTextColor(ContextCompat.getColor(getActivityContext(), select ? R.color.white : R.color.font_dark_gray));
                mTvDay0.setBackgroundResource(select ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 1:
                mTvDay1.setTextColor(ContextCompat.getColor(getActivityContext(), select ? R.color.white : R.color.font_dark_gray));
                mTvDay1.setBackgroundResource(select ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 2:
                mTvDay2.setTextColor(ContextCompat.getColor(getActivityContext(), select ? R.color.white : R.color.font_dark_gray));
                mTvDay2.setBackgroundResource(select ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 3:
                mTvDay3.setTextColor(ContextCompat.getColor(getActivityContext(), select ? R.color.white : R.color.font_dark_gray));
                mTvDay3.setBackgroundResource(select ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 4:
                mTvDay4.setTextColor(ContextCompat.getColor(getActivityContext(), select ? R.color.white : R.color.font_dark_gray));
                mTvDay4.setBackgroundResource(select ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 5:
                mTvDay5.setTextColor(ContextCompat.getColor(getActivityContext(), select ? R.color.white : R.color.font_dark_gray));
                mTvDay5.setBackgroundResource(select ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 6:
                mTvDay6.setTextColor(ContextCompat.getColor(getActivityContext(), select ? R.color.white : R.color.font_dark_gray));
                mTvDay6.setBackgroundResource(select ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            default:break;
        }
    }

    /**
     * Toggles both the flag and its int form and hides the device layout when the device is off.
     * The new devSwitch goes into bit 14 of actValue on confirm.
     */
    public void clickDeviceSwitch(View view) {
        isDeviceSwitch = !isDeviceSwitch;
        devSwitch = isDeviceSwitch ? 1 : 0;
        mTvDeviceSwitch.setCompoundDrawables(null, null, devSwitch != 0 ? mDrawableCheckOn : mDrawableCheckOff, null);
        mReDeviceLayout.setVisibility(isDeviceSwitch ? View.VISIBLE : View.GONE);
    }

}
