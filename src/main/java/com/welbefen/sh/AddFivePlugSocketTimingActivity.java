/*
 * Screen for creating or editing one timed on/off task of a five-socket plug. initAction looks up
 * the views and sets the day labels. okAction then reads the intent extras "IsAdd", "DeviceEntity"
 * and, when editing, "SensorTimeTask", and fills the hour and minute wheels and the on/off switch
 * from them. okAction depends on initAction having run first, because it writes to mTvOnOff, which
 * initAction looks up. Taps on the switch and the day views flip the switch tag and
 * mDaySelectedMap (keys 0–6, Sunday first). rightClick turns the wheels, tag and map into a
 * SensorTimeTask and sends it through FivePlugAction's add or edit call.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.FivePlugAction;
import com.welbefen.sh.utils.action.SceneTimingAction;
import com.welbefen.sh.view.TimePickerView.NumericWheelAdapter;
import com.welbefen.sh.view.TimePickerView.WheelView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.Periodic;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.SensorTimeTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加插座定时器 添加定时任务
 */
public class AddFivePlugSocketTimingActivity extends BaseActivity {

    //定时星期选择字典
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap<>();
    /**
     * Day views are indexed 0 to 6, matching Sunday to Saturday as mapped in initDaySelected. The
     * tag of mTvOnOff holds the switch state as a Boolean.
     */
    private TextView mTvOnOff, mTvDay0, mTvDay1, mTvDay2, mTvDay3, mTvDay4, mTvDay5, mTvDay6;
    private WheelView mHourWheel, mMinWheel;

    /**
     * Lazily built pair from getSlidingDrawable: index 0 is the "on" slide image and index 1 is
     * the "off" image.
     */
    private Drawable[] mOnOffDrawable;
    //是否添加定时任务 非添加则表示修改定时任务
    private boolean mIsAdd;
    //添加定时任务
    private SensorTimeTask mAddSensorTimeTask;
    // 用于修改定时任务
    private SensorTimeTask mModifySensorTimeTask;
    /**
     * Read from the intent in okAction; its device_id is sent with the add or edit request.
     */
    private DeviceEntity mDeviceEntity;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_five_plug_socket_timing;
    }

    @Override
    public void initAction() {
        TextView txtTopTitle = (TextView) findViewById(R.id.id_title_tv);
        txtTopTitle.setText(getString(R.string.timing_five_plug_socket));
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView txtRightOrCancel = (TextView) findViewById(R.id.id_title_tv_right);
        txtRightOrCancel.setText(getString(R.string.confirm));

        TextView txtLeftOrCancel = (TextView) findViewById(R.id.id_title_tv_left);

        mTvOnOff = (TextView) findViewById(R.id.id_device_on_off_tv);
        mTvDay0 = (TextView) findViewById(R.id.id_day_0_tv);
        mTvDay1 = (TextView) findViewById(R.id.id_day_1_tv);
        mTvDay2 = (TextView) findViewById(R.id.id_day_2_tv);
        mTvDay3 = (TextView) findViewById(R.id.id_day_3_tv);
        mTvDay4 = (TextView) findViewById(R.id.id_day_4_tv);
        mTvDay5 = (TextView) findViewById(R.id.id_day_5_tv);
        mTvDay6 = (TextView) findViewById(R.id.id_day_6_tv);

        txtLeftOrCancel.setText(getString(R.string.cancel));
        txtLeftOrCancel.setVisibility(View.VISIBLE);
        txtLeftOrCancel.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));

        // The tag starts false, so a new task defaults to off. clickOnOff and rightClick cast this
        // tag to boolean, so it must be set before any click.
        mTvOnOff.setTag(false);

        initDayOfWeekView();

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // A missing extra defaults to false, which means edit mode, and edit mode then needs the
        // "SensorTimeTask" extra.
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
        mDeviceEntity = (DeviceEntity) getIntent().getSerializableExtra("DeviceEntity");

        mHourWheel = (WheelView) findViewById(R.id.hour);
        // Both adapters start at 0, so a wheel position equals its value, for example position 23
        // is hour 23. rightClick relies on this when it reads getCurrentItem.
        NumericWheelAdapter numericWheelAdapterHour = new NumericWheelAdapter(0, 23);
        mHourWheel.setAdapter(numericWheelAdapterHour);

        mMinWheel = (WheelView) findViewById(R.id.min);
        NumericWheelAdapter numericWheelAdapterMin = new NumericWheelAdapter(0, 59);
        mMinWheel.setAdapter(numericWheelAdapterMin);

        if (!mIsAdd) { //如果不是添加，则初始化界面显示
            mModifySensorTimeTask = (SensorTimeTask) getIntent().getSerializableExtra("SensorTimeTask");
            // Action 1 means on and any other value is shown as off. Drawable index 0 is the on
            // image and index 1 is the off image.
            mTvOnOff.setTag(mModifySensorTimeTask.action == 1);
            Drawable drawable = getSlidingDrawable()[mModifySensorTimeTask.action == 1 ? 0 : 1];
            mTvOnOff.setCompoundDrawables(null, null, drawable, null);

            // Only the first two colon-separated parts are used. For example, "07:30:00" gives
            // hour item 7 and minute item 30, since parseInt("07") is 7.
            String[] time = mModifySensorTimeTask.open_time.split(":");
            mHourWheel.setCurrentItem(Integer.parseInt(time[0]));
            mMinWheel.setCurrentItem(Integer.parseInt(time[1]));
        }

        // Must run after mIsAdd and mModifySensorTimeTask are set above, because it reads both.
        initDaySelected();
    }

    /**
     * 星期
     */
    private void initDayOfWeekView() {
        String[] dayOfWeek = getResources().getStringArray(R.array.day_of_week);
        mTvDay0.setText(dayOfWeek[0]);
        mTvDay1.setText(dayOfWeek[1]);
        mTvDay2.setText(dayOfWeek[2]);
        mTvDay3.setText(dayOfWeek[3]);
        mTvDay4.setText(dayOfWeek[4]);
        mTvDay5.setText(dayOfWeek[5]);
        mTvDay6.setText(dayOfWeek[6]);
    }

    /**
     * 初始化选择星期
     */
    private void initDaySelected() {
        // Every key 0 to 6 is filled first, so the unboxing in selectedDay never meets a missing
        // key.
        for (int i = 0; i < 7; i++) {
            mDaySelectedMap.put(i, false);
        }
        //非添加，加载定时任务
        if (!mIsAdd && mModifySensorTimeTask != null) {
            // An Every_day task is rebuilt with all seven days, so the loop below marks every day
            // view whatever days list was stored.
            if (mModifySensorTimeTask.per == Periodic.Every_day) {
                List<DayOfWeek> list = new ArrayList<>();
                list.add(DayOfWeek.SUN);
                list.add(DayOfWeek.MON);
                list.add(DayOfWeek.TUE);
                list.add(DayOfWeek.WED);
                list.add(DayOfWeek.THU);
                list.add(DayOfWeek.FRI);
                list.add(DayOfWeek.SAT);
                mModifySensorTimeTask = mModifySensorTimeTask.newBuilder().days(list).build();
            }

            // Maps SUN to 0 through SAT to 6. A repeated day just sets the same entry true again,
            // and days outside these seven are ignored.
            for (int i = 0, size = mModifySensorTimeTask.days.size(); i < size; i++) {
                DayOfWeek day = mModifySensorTimeTask.days.get(i);
                if (day == DayOfWeek.SUN) {
                    mDaySelectedMap.put(0, true);
                    setDayView(0,true);
                } else if (day == DayOfWeek.MON) {
                    mDaySelectedMap.put(1, true);
                    setDayView(1,true);
                } else if (day == DayOfWeek.TUE) {
                    mDaySelectedMap.put(2, true);
                    setDayView(2,true);
                } else if (day == DayOfWeek.WED) {
                    mDaySelectedMap.put(3, true);
                    setDayView(3,true);
                } else if (day == DayOfWeek.THU) {
                    mDaySelectedMap.put(4, true);
                    setDayView(4,true);
                } else if (day == DayOfWeek.FRI) {
                    mDaySelectedMap.put(5, true);
                    setDayView(5,true);
                } else if (day == DayOfWeek.SAT) {
                    mDaySelectedMap.put(6, true);
                    setDayView(6,true);
                }
            }
        }

    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 点击开关
     * @param view
     */
    public void clickOnOff(View view) {
        // The tag holds the current state, so the image shown is the one for the new state. For
        // example, going from on (true) uses index 1, the off image, and the tag becomes false.
        boolean isOn = (Boolean) mTvOnOff.getTag();
        int index = isOn ? 1 : 0;
        Drawable drawable = getSlidingDrawable()[index];
        mTvOnOff.setCompoundDrawables(null, null, drawable, null);
        mTvOnOff.setTag(!isOn);
    }

    public void rightClick(View view) {
        String hour;
        // Pads to two digits: 0 gives "00", 7 gives "07" and 14 gives "14". The minute branch
        // below follows the same rule.
        if (mHourWheel.getCurrentItem() == 0) {
            hour = "00";
        } else if (mHourWheel.getCurrentItem() < 10) {
            hour = "0" + mHourWheel.getCurrentItem();
        } else {
            hour = mHourWheel.getCurrentItem() + "";
        }
        String min;
        if (mMinWheel.getCurrentItem() == 0) {
            min = "00";
        } else if (mMinWheel.getCurrentItem() < 10) {
            min = "0" + mMinWheel.getCurrentItem();
        } else {
            min = mMinWheel.getCurrentItem() + "";
        }

        // Converts the selected keys of mDaySelectedMap into DayOfWeek values. The size of this
        // list decides the repeat mode below.
        List<DayOfWeek> days = SceneTimingAction.convertDayOfWeekList(mDaySelectedMap);
        // Both callbacks of each request hide this dialog.
        showLoadingDialog("",false,null);
        //执行添加
        if (mIsAdd) {
            // Example: 7:05, switch on, Monday and Friday selected gives open_time "07:05:00",
            // action 1 and per Every_week. Seven days gives Every_day, no days gives Only_one, and
            // switch off gives action 2.
            mAddSensorTimeTask = new SensorTimeTask.Builder().
                    open_time(hour + ":" + min + ":" + "00").
                    is_open_time(true).
                    action(((boolean) mTvOnOff.getTag()) ? 1 : 2).
                    per(days.size() == 7 ? Periodic.Every_day : days.size() == 0 ? Periodic.Only_one : Periodic.Every_week).
                    days(days).
                    build();

            FivePlugAction.addSensorTimeTask(getActivityContext(), mDeviceEntity.device_id, mAddSensorTimeTask, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(),getString(R.string.add_sucess));
                    // On success the screen closes with an empty Intent. On failure it stays open
                    // and shows the failure object's text.
                    closeActivity(new Intent());
                }

                @Override
                public void failed(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });
        } else {  // 执行修改
            // Builds on the existing task through newBuilder, so its other fields carry over. Only
            // the time, action, repeat mode and days are replaced, and unlike the add path
            // is_open_time is not set here.
            mModifySensorTimeTask = mModifySensorTimeTask.newBuilder().
                    open_time(hour + ":" + min + ":" + "00").
                    action(((boolean) mTvOnOff.getTag()) ? 1 : 2).per(days.size() == 7 ? Periodic.Every_day : days.size() == 0 ? Periodic.Only_one : Periodic.Every_week).
                    days(days).
                    build();

            FivePlugAction.editSensorTimeTask(getActivityContext(), mDeviceEntity.device_id, mModifySensorTimeTask, new ActionCallBack() {

                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(),getString(R.string.modify_sucess));
                    closeActivity(new Intent());
                }

                @Override
                public void failed(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });
        }

    }

    public void clickDay0(View view) {selectedDay(0); }

    public void clickDay1(View view) {selectedDay(1); }

    public void clickDay2(View view) {selectedDay(2); }

    public void clickDay3(View view) {selectedDay(3); }

    public void clickDay4(View view) {selectedDay(4); }

    public void clickDay5(View view) {selectedDay(5); }

    public void clickDay6(View view) {selectedDay(6); }

    /**
     * Flips one day in both the map and its view. This relies on initDaySelected having filled the
     * map.
     */
    private void selectedDay(int day){
        //获取原状态并重置
        boolean oldSelected = mDaySelectedMap.get(day);
        mDaySelectedMap.put(day,!oldSelected);
        setDayView(day,!oldSelected);
    }

    /**
     * 设置星期图片
     *
     * @param day
     * @param isSelected
     */
    private void setDayView(int day, boolean isSelected){
        // An index outside 0 to 6 matches no case and changes nothing.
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


    //获取滑动的图片
    private Drawable[] getSlidingDrawable() {
        // Built once and then reused. Bounds are set to the minimum size because
        // setCompoundDrawables draws each drawable at its existing bounds.
        if (mOnOffDrawable == null) {
            mOnOffDrawable = new Drawable[2];
            Drawable drawable0 = ContextCompat.getDrawable(this, R.mipmap.ic_slide_on);
            drawable0.setBounds(
                    0,
                    0,
                    drawable0.getMinimumWidth(),
                    drawable0.getMinimumHeight());
            mOnOffDrawable[0] = drawable0;

            Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_slide_off);
            drawable1.setBounds(
                    0,
                    0,
                    drawable1.getMinimumWidth(),
                    drawable1.getMinimumHeight());
            mOnOffDrawable[1] = drawable1;
        }
        return mOnOffDrawable;
    }

}
