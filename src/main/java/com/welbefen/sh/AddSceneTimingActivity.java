/*
 * A screen for creating or editing one scene's timed task: an hour and minute wheel, seven
 * toggleable weekday buttons and an optional start/end month-day range. initAction binds the views
 * and builds the switch icons and the shared date picker. okAction reads the intent extras
 * "IsAdd", "SceneEntity" and "SceneTask", sets up the wheels and, when editing, fills in the time,
 * the date range and the weekdays from the existing task; it uses views and drawables that
 * initAction sets, so it depends on initAction having run first. Weekday choices live in
 * mDaySelectedMap (keys 0..6, 0 being Sunday), and setDayView keeps the buttons' look in step with
 * it. rightClick builds a ScenceTask from the wheels, the map and the stored date strings and
 * sends it through SceneTimingAction to add or edit; it closes the screen on success.
 */
package com.welbefen.sh;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.SceneTimingAction;
import com.welbefen.sh.view.TimePickerView.NumericWheelAdapter;
import com.welbefen.sh.view.TimePickerView.TimePickerView;
import com.welbefen.sh.view.TimePickerView.WheelView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.Periodic;
import com.norvivik.msg.ScenceTask;
import com.norvivik.msgsmart.ScenceEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddSceneTimingActivity extends BaseActivity {

    /**
     * Created in okAction, not initAction; the adapters start at 0 (hour 0..23, minute 0..59), so
     * the current item index equals the hour or minute value.
     */
    private WheelView mHourWheel;
    private WheelView mMinWheel;

    private TextView mTvDay0;
    private TextView mTvDay1;
    private TextView mTvDay2;
    private TextView mTvDay3;
    private TextView mTvDay4;
    private TextView mTvDay5;
    private TextView mTvDay6;
    private TextView mTvDateSwitch;
    private LinearLayout mLyDateCondition;
    private TextView mTvStartDate;
    private TextView mTvEndDate;

    /**
     * Whether the date-range limit is on; while it is off, mTxtStartDate and mTxtEndDate are kept
     * empty, and rightClick sends those empty strings as the begin and end dates.
     */
    private boolean isDateSwitch = false;

    /**
     * 是否新增任务
     */
    private boolean mIsAdd;

    /**
     * 场景对象
     */
    private ScenceEntity mSceneEntity;

    /**
     * 新增任务
     */
    private ScenceTask mAddSceneTask;
    /**
     * 编辑任务
     */
    private ScenceTask mModifySceneTask;

    /**
     * 选中的星期 map  （index[0...6],isSelected）
     */
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap<>();

    /**
     * One month-day picker serves both the start and the end row; the view passed to show()
     * decides, by its id, which field onTimeSelect writes.
     */
    private TimePickerView mPickerView;

    //开关的图标
    private Drawable mDrawableCheckOn;
    /**
     * Bounds are set in initDrawable because setCompoundDrawables draws a drawable only within its
     * bounds; without them the switch icon would not show.
     */
    private Drawable mDrawableCheckOff;

    /**
     * The start and end dates as they are sent in the task, in the month-day text form
     * DateTimeUtil produces; an empty string means no date limit.
     */
    private String mTxtStartDate = "";
    private String mTxtEndDate = "";

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_scene_timing;
    }

    @Override
    public void initAction() {
        // Sets up the title bar: hides the left image, shows a right "confirm" text (rightClick)
        // and a gray left "cancel" text (leftClick).
        View ivLeftBg = findViewById(R.id.id_title_img_left);
        ivLeftBg.setVisibility(View.INVISIBLE);
        View ivRightBg = findViewById(R.id.id_title_right_bg);
        ivRightBg.setVisibility(View.VISIBLE);
        TextView tvRight = (TextView) findViewById(R.id.id_title_tv_right);
        tvRight.setText(getString(R.string.confirm));
        TextView tvLeft = (TextView) findViewById(R.id.id_title_tv_left);
        mTvDay0 = (TextView) findViewById(R.id.id_day_0_tv);
        mTvDay1 = (TextView) findViewById(R.id.id_day_1_tv);
        mTvDay2 = (TextView) findViewById(R.id.id_day_2_tv);
        mTvDay3 = (TextView) findViewById(R.id.id_day_3_tv);
        mTvDay4 = (TextView) findViewById(R.id.id_day_4_tv);
        mTvDay5 = (TextView) findViewById(R.id.id_day_5_tv);
        mTvDay6 = (TextView) findViewById(R.id.id_day_6_tv);

        mTvDateSwitch = (TextView) findViewById(R.id.id_date_switch_tv);
        mLyDateCondition = (LinearLayout) findViewById(R.id.ly_date_condition);
        mTvStartDate = (TextView) findViewById(R.id.id_start_date_tv);
        mTvEndDate = (TextView) findViewById(R.id.id_end_date_tv);

        tvLeft.setText(getString(R.string.cancel));
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));

        // initDayOfWeekView needs the day views found above, and initDrawable must run before
        // okAction or clickDateSwitch apply the switch icons.
        initDayOfWeekView();
        initDrawable();
        initTimePicker();

        //检查是否需要重连
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Without the "IsAdd" extra the screen treats itself as editing and then requires a
        // "SceneTask" extra; "SceneEntity" is needed in both modes for its scence_id in
        // rightClick.
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
        mSceneEntity = (ScenceEntity) getIntent().getSerializableExtra("SceneEntity");

        mHourWheel = (WheelView) findViewById(R.id.hour);
        mHourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        mMinWheel = (WheelView) findViewById(R.id.min);
        mMinWheel.setAdapter(new NumericWheelAdapter(0, 59));

        if (!mIsAdd) {
            //如果是编辑则设置内容
            mModifySceneTask = (ScenceTask) getIntent().getSerializableExtra("SceneTask");

            //定时任务的开放时间  格式 13:11:00    时，分，秒
            String timingTime = mModifySceneTask.open_time;

            // open_time has the form hour:minute:second, so "13:11:00" sets the hour wheel to 13
            // and the minute wheel to 11; the seconds are dropped and always come back as "00" on
            // save.
            String[] timeParts = timingTime.split(":");
            mHourWheel.setCurrentItem(Integer.parseInt(timeParts[0]));
            mMinWheel.setCurrentItem(Integer.parseInt(timeParts[1]));

            // The limit is on only when both begin_date and end_date are non-null and non-empty;
            // if either is missing, commCode turns the limit off and clears both strings.
            if (mModifySceneTask.begin_date == null || mModifySceneTask.end_date == null) {

                commCode();

            } else if (mModifySceneTask.begin_date.equals("") || mModifySceneTask.end_date.equals("")) {

                commCode();

            } else {
                //开启的状态
                isDateSwitch = true;
                mTvStartDate.setText(mModifySceneTask.begin_date);
                mTvEndDate.setText(mModifySceneTask.end_date);
                mTxtStartDate = mModifySceneTask.begin_date;
                mTxtEndDate = mModifySceneTask.end_date;
            }

            // Applies the loaded switch state to the icon and shows or hides the date rows; in add
            // mode this is skipped, so the layout stays as inflated.
            mTvDateSwitch.setCompoundDrawables(null, null, isDateSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
            mLyDateCondition.setVisibility(isDateSwitch ? View.VISIBLE : View.GONE);

        }

        initDaySelected();

    }

    /**
     * Shared reset for both "no date range" cases in okAction.
     */
    private void commCode() {
        //关闭日期限制并清空日期
        isDateSwitch = false;
        mTxtStartDate = "";
        mTxtEndDate = "";
    }

    /**
     * The label at index i goes on the button whose click calls selectedDay(i).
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
     * Fills all seven keys with false first, so selectedDay's map lookup always finds a value; a
     * missing key would unbox null and throw.
     */
    private void initDaySelected() {
        //初始化默认数据
        for (int i = 0; i < 7; i++) {
            mDaySelectedMap.put(i, false);
        }

        if (!mIsAdd && mModifySceneTask != null) {
            //如果是每天，则修改
            if (mModifySceneTask.per == Periodic.Every_day) {
                List<DayOfWeek> dof = new ArrayList<>();
                dof.add(DayOfWeek.SUN);
                dof.add(DayOfWeek.MON);
                dof.add(DayOfWeek.TUE);
                dof.add(DayOfWeek.WED);
                dof.add(DayOfWeek.THU);
                dof.add(DayOfWeek.FRI);
                dof.add(DayOfWeek.SAT);
                mModifySceneTask = mModifySceneTask.newBuilder().days(dof).build();
            }

            //根据任务的星期设置选中状态
            for (DayOfWeek i : mModifySceneTask.days) {
                if (i == DayOfWeek.SUN) {
                    mDaySelectedMap.put(0, true);
                    setDayView(0, true);
                } else if (i == DayOfWeek.MON) {
                    mDaySelectedMap.put(1, true);
                    setDayView(1, true);
                } else if (i == DayOfWeek.TUE) {
                    mDaySelectedMap.put(2, true);
                    setDayView(2, true);
                } else if (i == DayOfWeek.WED) {
                    mDaySelectedMap.put(3, true);
                    setDayView(3, true);
                } else if (i == DayOfWeek.THU) {
                    mDaySelectedMap.put(4, true);
                    setDayView(4, true);
                } else if (i == DayOfWeek.FRI) {
                    mDaySelectedMap.put(5, true);
                    setDayView(5, true);
                } else if (i == DayOfWeek.SAT) {
                    mDaySelectedMap.put(6, true);
                    setDayView(6, true);
                }
            }
        }
    }

    private void initDrawable() {
        mDrawableCheckOn = ContextCompat.getDrawable(this, R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(this, R.mipmap.ic_slide_off);
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
    }

    /**
     * Presets the picker with the stored start date and passes the clicked view, which
     * onTimeSelect uses to pick its target; nothing happens if the picker was never built.
     */
    public void toChooseStartDate(View v) {
        if (mPickerView != null) {
            Calendar cal = DateTimeUtil.getLinkStrToCalendar_M_D(mTxtStartDate);
            mPickerView.setDate(cal);
            mPickerView.show(v, true);
        }
    }

    /**
     * Same as toChooseStartDate, but presets the stored end date.
     */
    public void toChooseEndDate(View v) {
        if (mPickerView != null) {
            Calendar cal = DateTimeUtil.getLinkStrToCalendar_M_D(mTxtEndDate);
            mPickerView.setDate(cal);
            mPickerView.show(v, true);
        }
    }


    /**
     * Selectable range runs from the date given by DateTimeUtil's scene helpers to 31 December
     * 2050 (Calendar months count from 0, so 11 is December); only the month and day columns are
     * shown.
     */
    private void initTimePicker() {
        Calendar mCurrentCal = Calendar.getInstance();
        Calendar mStartCal = Calendar.getInstance();
        mStartCal.set(DateTimeUtil.getLinkSceneYer(), DateTimeUtil.getLinkSceneMonth(), DateTimeUtil.getLinkSceneDay());
        Calendar mEndCal = Calendar.getInstance();
        mEndCal.set(2050, 11, 31);

        //时间选择器
        mPickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTimeSelect(Date date, View v) {
                String tmpDate = "";
                // Only views with id id_re_start_date or id_re_end_date update a date; with any
                // other id both dates stay unchanged.
                switch (v.getId()) {
                    case R.id.id_re_start_date:
                        tmpDate = DateTimeUtil.getLinkSceneTime_M_D(date);
                        mTxtStartDate = tmpDate;
                        mTvStartDate.setText(tmpDate);
                        break;
                    case R.id.id_re_end_date:
                        tmpDate = DateTimeUtil.getLinkSceneTime_M_D(date);
                        mTvEndDate.setText(tmpDate);
                        mTxtEndDate = tmpDate;
                        break;
                }

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, true, true, false, false, false})
                .setLabel("", getString(R.string.pickerview_month), getString(R.string.pickerview_day), "", "", "")
                .isCenterLabel(true)
                .setDividerColor(0)
                .setContentSize(23)
                .setDate(mCurrentCal)
                .setRangDate(mStartCal, mEndCal)
                .setBackgroundId(R.color.bg_color)
                .setDecorView(null)
                .build();
    }

    /**
     * Cancels without saving anything.
     */
    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * 切换日期限制
     */
    public void clickDateSwitch(View v) {

        // Turning the limit on seeds both fields from DateTimeUtil's current-date helpers and
        // reads them back trimmed, so the stored strings match what is shown; turning it off
        // discards any dates chosen earlier.
        isDateSwitch = !isDateSwitch;
        mTvDateSwitch.setCompoundDrawables(null, null, isDateSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
        mLyDateCondition.setVisibility(isDateSwitch ? View.VISIBLE : View.GONE);

        if (isDateSwitch) {
            mTvStartDate.setText(DateTimeUtil.getCurrentTime_M_D());
            mTvEndDate.setText(DateTimeUtil.getCurrentTime_M_D_secondDay());
            mTxtStartDate = mTvStartDate.getText().toString().trim();
            mTxtEndDate = mTvEndDate.getText().toString().trim();
        } else {
            mTxtStartDate = "";
            mTxtEndDate = "";
        }
    }

    public void rightClick(View v) {

        //设置时间格式不常规的人性化处理
        String strHour = "";
        String strMin = "";
        // Pads to two digits, e.g. hour 9 and minute 5 give "09" and "05", so open_time becomes
        // "09:05:00".
        if (mHourWheel.getCurrentItem() == 0) {
            strHour = "00";
        } else if (mHourWheel.getCurrentItem() < 10) {
            strHour = "0" + mHourWheel.getCurrentItem();
        } else {
            strHour = "" + mHourWheel.getCurrentItem();
        }

        if (mMinWheel.getCurrentItem() == 0) {
            strMin = "00";
        } else if (mMinWheel.getCurrentItem() < 10) {
            strMin = "0" + mMinWheel.getCurrentItem();
        } else {
            strMin = "" + mMinWheel.getCurrentItem();
        }

        // Turns the selected map entries into the DayOfWeek list that is sent and counted for per.
        List<DayOfWeek> dof = SceneTimingAction.convertDayOfWeekList(mDaySelectedMap);

        // The dialog stays up until one of the callbacks below hides it.
        showLoadingDialog("", false, null);

        if (mIsAdd) {
            // per follows the day count: 7 days give Every_day, none gives Only_one, and any other
            // count, e.g. Monday and Friday, gives Every_week with those days; is_open_time is set
            // to true in every case.
            mAddSceneTask = new ScenceTask.Builder()
                    .open_time(strHour + ":" + strMin + ":" + "00")
                    .is_open_time(true)
                    .per(dof.size() == 7 ? Periodic.Every_day : (dof.size() == 0 ? Periodic.Only_one : Periodic.Every_week))
                    .days(dof)
                    .begin_date(mTxtStartDate)
                    .end_date(mTxtEndDate)
                    .build();
            // On success the screen closes with an empty Intent; on failure it stays open with the
            // user's choices intact and shows errorObj's text, so the user can retry.
            SceneTimingAction.addSceneTiming(getActivityContext(), mSceneEntity.scence_id, mAddSceneTask, new ActionCallBack() {
                @Override
                public void ok(Object resultObj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.add_sucess));
                    closeActivity(new Intent());
                }

                @Override
                public void failed(Object errorObj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), errorObj.toString());
                }
            });
        } else {
            // Edit mode starts from the task loaded in okAction (with its days already expanded if
            // it was Every_day) and overrides the same fields as add mode.
            mModifySceneTask = mModifySceneTask.newBuilder()
                    .open_time(strHour + ":" + strMin + ":" + "00")
                    .is_open_time(true)
                    .per(dof.size() == 7 ? Periodic.Every_day : (dof.size() == 0 ? Periodic.Only_one : Periodic.Every_week))
                    .days(dof)
                    .begin_date(mTxtStartDate)
                    .end_date(mTxtEndDate)
                    .build();
            SceneTimingAction.editSceneTiming(getActivityContext(), mSceneEntity.scence_id, mModifySceneTask, new ActionCallBack() {
                @Override
                public void ok(Object resultObj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
                    closeActivity(new Intent());
                }

                @Override
                public void failed(Object errorObj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), errorObj.toString());
                }
            });
        }

    }

    /**
     * Click handlers for the seven weekday buttons; each toggles its own index.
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

    /**
     * 设置选中的周一至周日
     *
     * @param index 周一至周日的index[0,6]
     */
    private void selectedDay(int index) {
        // Flips the stored choice and repaints that one button; this relies on initDaySelected
        // having filled the key.
        boolean isSelected = !mDaySelectedMap.get(index);
        mDaySelectedMap.put(index, isSelected);
        setDayView(index, isSelected);
    }

    /**
     * Selected days get white text on the blue circle and unselected ones dark gray text on the
     * white circle; an index outside 0..6 changes nothing.
     */
    private void setDayView(int index, boolean isSelected) {
        switch (index) {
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
}
