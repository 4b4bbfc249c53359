/*
 * Lets the user create or edit a rule in which a temperature or humidity reading sets an action on
 * another device, and sends that rule through TempHumiAction. initAction binds the views, label
 * arrays and listeners. okAction reads the "IsAdd" extra and, when editing, loads the stored
 * SensorLinkage into the controls through setCommonVisibility, setValue and initDaySelected.
 * onActivityResult takes the device and trigger choices from two picker screens. rightClick checks
 * the input and packs the chosen settings into one integer grade, then addHumTime adds the
 * trigger, times and days and calls add or edit; sensorValue picks which device branch is built.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welbefen.sh.adapter.WindSettingAdapter;
import com.welbefen.sh.bean.AirConditionStatus;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.AppSensorAndSensorChild;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CenterAirConditionAction;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.utils.action.SceneTimingAction;
import com.welbefen.sh.utils.action.TempHumiAction;
import com.welbefen.sh.view.MyGridView;
import com.welbefen.sh.view.RangeSeekBar;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AnswerSensorAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.LinkageAction;
import com.norvivik.msg.Periodic;
import com.norvivik.msg.SensorLinkage;
import com.norvivik.msg.TriggerCondition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * Screen activity that also acts as click listener for the day toggles, wind buttons and device
 * switch that setListener registers. Device types 44, 37, 55 and 46 each get their own panel, and
 * every other type is handled as a plain on/off device.
 */
public class AddModifyHumitureLinkageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 上个页面传过来的 设备对象
     */
    private AppSensorInfo mCurrentAppSensorInfo;

    /**
     * Day toggles 0 to 6. initDaySelected ties index 0 to DayOfWeek.SUN and so on up to index 6
     * for SAT, and the same indices key mDaySelectedMap and setDayView.
     */
    private TextView mTvDay0;

    private TextView mTvDay1;

    private TextView mTvDay2;

    private TextView mTvDay3;

    private TextView mTvDay4;

    private TextView mTvDay5;

    private TextView mTvDay6;

    /**
     * New-wind buttons. onClick passes 1, 2 and 3 for low, middle and high and 0 for close to
     * selectNewWindSetting, which stores that number in ventilationMode.
     */
    private TextView mTvNewWindLow;

    private TextView mTvNewWindMiddle;

    private TextView mTvNewWindHigh;

    private TextView mTvNewWindClose;

    /**
     * Ventilation-system speed buttons. onClick maps low, middle and high to 0, 1 and 2, which are
     * stored in ventSystemWindSpeed and packed from bit 24 of the grade.
     */
    private TextView mTvVentSystemLow;

    private TextView mTvVentSystemMiddle;

    private TextView mTvVentSystemHigh;

    /**
     * Start time as shown on screen. rightClick checks this text, while mTxtStartTime holds the
     * string that is actually saved.
     */
    private TextView mTvStartTime;

    /**
     * 结束时间
     */
    private TextView mTvEndTime;

    /**
     * 联动设备
     */
    private TextView mTvLinkageDevice;

    /**
     * Shows the on or off image on its right side. Each click flips isDeviceSwitch, which branches
     * 1, 3, 4 and 5 put into their grade.
     */
    private TextView mTvDeviceSwitch;
    /**
     * Unit label beside the trigger slider. It switches between the temperature and humidity unit
     * strings whenever the visible slider switches.
     */
    private TextView mTvHumTemUnit;

    /**
     * Trigger label picked from the tem_hum_setting array. rightClick refuses to save while it is
     * blank.
     */
    private TextView mTvLinkageTem;

    /**
     * 是否是添加（true=添加 false=编辑）
     */
    private boolean mIsAdd;

    /**
     * Linkage being edited, read from the "SensorLinkage" extra. It stays null in add mode, and
     * initDaySelected and addHumTime replace it with rebuilt copies.
     */
    private SensorLinkage mCurrentSensorLinkage;

    /**
     * Weekday labels. Index 0 is shown on the toggle that initDaySelected ties to Sunday.
     */
    private String[] dayOfWeekArr;
    /**
     * Raw labels for the type-44 wind speeds and modes. setAdapters rebuilds the sorted lists
     * below from these before trimming them.
     */
    private String[] mPanelWindSpeedStrArr;
    private String[] mPanelModelStrArr;
    /**
     * Sorted label lists behind the wind and pattern grids. The grid click handlers index into
     * these, so they must be the same lists that the current adapters display.
     */
    private List<String> mPanelWindSpeedStrList;
    private List<String> mPanelModelStrList;
    /**
     * Mode labels for the ventilation system. The grid position chosen among them becomes
     * ventSystemMode.
     */
    private String[] ventSystemArr;
    private List<String> ventSystemList;
    /**
     * The first four entries label the new-wind buttons low, middle, high and close. The first
     * three also label the ventilation-system speed buttons.
     */
    private String[] newWindArr;
    /**
     * Trigger labels. Indices 0 and 1 make a temperature trigger and 2 and 3 a humidity trigger.
     * Indices 1 and 3 go with trigger_value_type 1, and indices 0 and 2 with type 2.
     */
    private String[] temAndHumArr;

    /**
     * Grids for the type-44 mode, the type-44 wind speed and the ventilation-system mode.
     */
    private MyGridView mPatternGridView;
    private MyGridView mWindGridView;
    private MyGridView mVentSystemGridView;

    /**
     * The pattern and wind adapters stay null until setAdapters runs. The ventilation-system
     * adapter is created in initDayOfWeekView.
     */
    private WindSettingAdapter mPatternAdapter;
    private WindSettingAdapter mWindSettingAdapter;
    private WindSettingAdapter mVentSystemAdapter;
    /**
     * mSeekBar sets temMode for the type-44 panel. temSeekBar and humSeekBar set the trigger
     * threshold (temMode2 or humMode). radiantSeekBar sets radiantMode for the type-55 panel.
     */
    private RangeSeekBar mSeekBar;
    private RangeSeekBar temSeekBar;
    private RangeSeekBar humSeekBar;
    private RangeSeekBar radiantSeekBar;

    /**
     * 选中星期几的 Map
     */
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap<>();

    /**
     * 设备 开停按钮，代表设备开关状态
     */
    private boolean isDeviceSwitch = true;

    /**
     * State decoded from a stored type-44 grade in setValue. rightClick builds a fresh instance
     * from the mode fields instead of reusing this one.
     */
    private AirConditionStatus airConditionStatus;
    /**
     * 打开  联动设备 Activity 的 reqCode
     */
    private final int ReqCode_Choice_device = 1001;

    /**
     * 打开 选择温度 Activity 的 reqCode
     */
    private final int ReqCode_Choice_tem = 1002;

    /**
     * Switch images for mTvDeviceSwitch. initDrawable gives them bounds so that
     * setCompoundDrawables can draw them.
     */
    private Drawable mDrawableCheckOn;
    private Drawable mDrawableCheckOff;
    /**
     * Times written into the saved linkage. They start at midnight and change when a time picker
     * is confirmed or when commonEditLinkDate copies the stored times.
     */
    private String mTxtStartTime = "00:00:00";
    private String mTxtEndTime = "00:00:00";

    /**
     * Panels shown or hidden per device type by setCommonVisibility, setCommonVisibility_02 and
     * setGone.
     */
    private LinearLayout mLayoutDeviceSwitch;
    private LinearLayout mLayoutNewWind;
    private LinearLayout mLayoutRadiant;
    private LinearLayout mLayoutVentSystem;

    /**
     * Target device number. It comes from the picked device for types 44, 55 and 46, or is decoded
     * from a stored grade, and it goes into the grades built for branches 1, 3 and 5.
     */
    private int deviceNumber;
    /**
     * Packed grade built by branches 1, 3 and 5 of rightClick.
     */
    private int mActValue;
    /**
     * A value of 1 means a temperature trigger. addHumTime sends any other value, including the
     * starting 0, as 2.
     */
    private int trigger_function_type;
    /**
     * addHumTime keeps 1 as it is and sends any other value, including the starting 0, as 2.
     */
    private int trigger_value_type;
    /**
     * 从联动设备选择页面返回的对象
     */
    private AppSensorAndSensorChild mAnswerSensorInfo = new AppSensorAndSensorChild();
    /**
     * Settings shared between the controls and rightClick. -1 means nothing chosen yet and makes
     * rightClick stop with a prompt. The other starting values are slider defaults used if the
     * slider is never moved.
     */
    private int patterMode = -1;
    private int temMode = 16;
    private int windMode = -1; // 风速模式
    private int temMode2 = -40;
    private int humMode = 0;
    private int radiantMode = 5;
    private int ventilationMode = -1; // 新风模式
    private int ventSystemWindSpeed = -1;
    private int ventSystemMode = -1;
    /**
     * Branch that rightClick builds: 1 for type 44, 2 for 37, 3 for 55, 5 for 46 and 4 for the
     * rest. While it is -1, rightClick matches no case and sends nothing.
     */
    private int sensorValue = -1;
    /**
     * setCommonVisibility sets these to true when a stored action's target is found among the
     * current home's sensors, and this class never sets them back to false. When a flag is false,
     * its panel is hidden and the device name is cleared.
     */
    private boolean isAirCenter = false;
    private boolean isRadiant = false;
    private boolean isVentilation = false;
    private boolean isOneSocket = false;
    private boolean isSmartSocket = false;
    private boolean isFiveSocket = false;
    private boolean isVenSystem = false;
    /**
     * Enable flags taken from the stored linkage in setValue. In edit mode addHumTime saves the
     * flag of the current branch, while add mode always saves enable as true.
     */
    private boolean isCenterEnable = true;
    private boolean isAirEnable = true;
    private boolean isRadiantEnable = true;
    private boolean isSocketEnable = true;
    private boolean isVenSystemEnable = true;

    @Override
    public void initAction() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.humiture_detector_linkage));
        // Title bar: the left image is hidden, a gray cancel text takes its place, and confirm
        // appears on the right.
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView tvRight = (TextView)findViewById(R.id.id_title_tv_right);
        tvRight.setText(getString(R.string.confirm));
        TextView tvLeft = (TextView) findViewById(R.id.id_title_tv_left);
        tvLeft.setText(getString(R.string.cancel));
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
        // initView must run first, because the three calls after it dereference the view fields it
        // assigns.
        initView();

        initDrawable();
        initDayOfWeekView();
        setListener();

        checkWillReconnect();
    }

    /**
     * Besides the day labels, loads every label array used on the page and attaches the
     * ventilation-system adapter. okAction reads temAndHumArr, which is set here.
     */
    private void initDayOfWeekView() {
        dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);
        mTvDay0.setText(dayOfWeekArr[0]);
        mTvDay1.setText(dayOfWeekArr[1]);
        mTvDay2.setText(dayOfWeekArr[2]);
        mTvDay3.setText(dayOfWeekArr[3]);
        mTvDay4.setText(dayOfWeekArr[4]);
        mTvDay5.setText(dayOfWeekArr[5]);
        mTvDay6.setText(dayOfWeekArr[6]);
        // These first sorted lists serve the grid click handlers until setAdapters replaces them.
        mPanelModelStrArr = CenterAirConditionAction.backStrArrCold(this);
        mPanelWindSpeedStrArr = CenterAirConditionAction.backStrArrWind(this);
        mPanelModelStrList = CenterAirConditionAction.sortList(mPanelModelStrArr);
        mPanelWindSpeedStrList = CenterAirConditionAction.sortList(mPanelWindSpeedStrArr);
        ventSystemArr = getResources().getStringArray(R.array.mode_setting);
        ventSystemList = CenterAirConditionAction.sortList(ventSystemArr);
        newWindArr = getResources().getStringArray(R.array.new_wind_setting);
        // The close label exists only for new wind; the ventilation-system row reuses the first
        // three labels.
        mTvNewWindLow.setText(newWindArr[0]);
        mTvNewWindMiddle.setText(newWindArr[1]);
        mTvNewWindHigh.setText(newWindArr[2]);
        mTvNewWindClose.setText(newWindArr[3]);
        mTvVentSystemLow.setText(newWindArr[0]);
        mTvVentSystemMiddle.setText(newWindArr[1]);
        mTvVentSystemHigh.setText(newWindArr[2]);
        temAndHumArr = getResources().getStringArray(R.array.tem_hum_setting);
        mVentSystemAdapter = new WindSettingAdapter(getActivityContext(), ventSystemList);
        mVentSystemGridView.setAdapter(mVentSystemAdapter);
    }

    /**
     * Registers this activity for the button rows, and installs grid and slider handlers that
     * write the chosen value straight into the mode fields.
     */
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
        mTvNewWindClose.setOnClickListener(this);
        mTvDeviceSwitch.setOnClickListener(this);
        mTvVentSystemLow.setOnClickListener(this);
        mTvVentSystemHigh.setOnClickListener(this);
        mTvVentSystemMiddle.setOnClickListener(this);

        // The position indexes mPanelModelStrList, the list the pattern adapter was built on.
        // patterMode is the code backCodePosition returns for that label, so the code depends on
        // the label, not on where it sits in a trimmed list.
        mPatternGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mPatternAdapter.setSelectStr(mPanelModelStrList.get(i));
                patterMode = CenterAirConditionAction.backCodePosition(mPanelModelStrList.get(i), AddModifyHumitureLinkageActivity.this);
            }
        });
        // Same scheme for wind speed: the label at the clicked position is highlighted and its
        // code becomes windMode.
        mWindGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mWindSettingAdapter.setSelectStr(mPanelWindSpeedStrList.get(i));
                windMode = CenterAirConditionAction.backCodePosition(mPanelWindSpeedStrList.get(i), AddModifyHumitureLinkageActivity.this);
            }
        });
        // Unlike the other two grids, this one stores the raw position, which rightClick packs
        // from bit 16 of the type-46 grade.
        mVentSystemGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mVentSystemAdapter.setSelect(position);
                ventSystemMode = position;
            }
        });
        // Only the left thumb's value at release is kept, cut to an int by the cast, so 23.7
        // becomes 23. The move and start callbacks do nothing.
        mSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                temMode = (int) view.getCurrentRange()[0];
            }
        });
        // Humidity threshold, sent as trigger_value when the trigger is not a temperature trigger.
        humSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                humMode = (int) view.getCurrentRange()[0];
            }
        });
        // Temperature threshold, sent as trigger_value when trigger_function_type is 1.
        temSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                temMode2 = (int) view.getCurrentRange()[0];
            }
        });
        // Temperature for the type-55 device, packed from bit 8 of its grade.
        radiantSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() { // 地暖
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                radiantMode = (int) view.getCurrentRange()[0];
            }
        });
    }

    /**
     * Binds every view field. The wind grid is activity_grid_view and the pattern grid is
     * activity_grid_view_02.
     */
    private void initView() {
        mTvDay0 = (TextView) findViewById(R.id.id_day_0_tv);
        mTvDay1 = (TextView) findViewById(R.id.id_day_1_tv);
        mTvDay2 = (TextView) findViewById(R.id.id_day_2_tv);
        mTvDay3 = (TextView) findViewById(R.id.id_day_3_tv);
        mTvDay4 = (TextView) findViewById(R.id.id_day_4_tv);
        mTvDay5 = (TextView) findViewById(R.id.id_day_5_tv);
        mTvDay6 = (TextView) findViewById(R.id.id_day_6_tv);
        mTvNewWindLow = (TextView) findViewById(R.id.id_new_wind_low);
        mTvNewWindMiddle = (TextView) findViewById(R.id.id_new_wind_middle);
        mTvNewWindHigh = (TextView) findViewById(R.id.id_new_wind_hig);
        mTvNewWindClose = (TextView) findViewById(R.id.id_new_wind_close);
        mTvVentSystemLow = (TextView) findViewById(R.id.id_new_vent_low);
        mTvVentSystemMiddle = (TextView) findViewById(R.id.id_new_vent_middle);
        mTvVentSystemHigh = (TextView) findViewById(R.id.id_new_vent_hig);
        mTvDeviceSwitch = (TextView) findViewById(R.id.id_device_switch_tv);
        mTvStartTime = (TextView) findViewById(R.id.id_start_time_tv);
        mTvEndTime = (TextView) findViewById(R.id.id_end_time_tv);
        mTvLinkageDevice = (TextView) findViewById(R.id.id_linkage_device_name);
        mTvLinkageTem = (TextView) findViewById(R.id.id_linkage_tem);
        mLayoutDeviceSwitch = (LinearLayout) findViewById(R.id.activity_device_switch_ly);
        mLayoutNewWind = (LinearLayout) findViewById(R.id.activity_new_wind_low_layout);
        mLayoutRadiant = (LinearLayout) findViewById(R.id.activity_radiant_layout);
        mLayoutVentSystem = (LinearLayout) findViewById(R.id.activity_vent_layout);
        mSeekBar = (RangeSeekBar) findViewById(R.id.id_seek_bar_center_tem);
        temSeekBar = (RangeSeekBar) findViewById(R.id.id_seek_bar_tem);
        humSeekBar = (RangeSeekBar) findViewById(R.id.id_seek_bar_hum);
        radiantSeekBar = (RangeSeekBar) findViewById(R.id.id_seek_bar_radiant);
        mWindGridView = (MyGridView) findViewById(R.id.activity_grid_view);
        mPatternGridView = (MyGridView) findViewById(R.id.activity_grid_view_02);
        mVentSystemGridView = (MyGridView) findViewById(R.id.activity_mode_grid_view);
        mTvHumTemUnit = (TextView) findViewById(R.id.id_tem_hum_unit);
    }

    /**
     * setCompoundDrawables draws nothing for an image without bounds, so both images are given
     * their minimum size here.
     */
    private void initDrawable() {
        mDrawableCheckOn = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on); // 打开
        mDrawableCheckOff = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
    }

    @Override
    public void okAction() {
        // A missing "IsAdd" extra reads as false, which means edit mode, and edit mode needs a
        // "SensorLinkage" extra.
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
        if (mIsAdd) {
            // In add mode only the trigger sensor is read. The controls keep their defaults until
            // the user picks a device and a trigger.
            mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        } else {
            mCurrentSensorLinkage = (SensorLinkage) getIntent().getSerializableExtra("SensorLinkage");
            // Both times are shown if either one is non-empty.
            if (!mCurrentSensorLinkage.begin_time.equals("") || !mCurrentSensorLinkage.end_time.equals("")) {
                mTvStartTime.setText(mCurrentSensorLinkage.begin_time);
                mTvEndTime.setText(mCurrentSensorLinkage.end_time);
            }
            // Only the first stored action decides the panel: type 44 gives 1, 37 gives 2, 55
            // gives 3, 46 gives 5 and anything else gives 4. setCommonVisibility runs before
            // setValue because it sets the presence flags, and for branch 1 the adapters, that
            // setValue reads.
            if (mCurrentSensorLinkage.linkage_action.size() > 0) {
                mTvLinkageDevice.setText(mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_name);
                if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 44) {
                    setCommonVisibility(1);
                    setValue(1);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 37) {
                    setCommonVisibility(2);
                    setValue(2);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 55) {
                    setCommonVisibility(3);
                    setValue(3);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 46) {
                    setCommonVisibility(5);
                    setValue(5);
                } else {
                    setCommonVisibility(4);
                    setValue(4);
                }
            } else {
                // With no stored actions the panels are hidden and the device name is cleared, so
                // saving needs a new device pick.
                setGone();
            }

            // For function type 1 the temperature slider is shown, and value type 1 selects label
            // index 1, otherwise 0. For function type 2 the humidity slider is shown with label
            // index 3 or 2. Any other function type leaves the sliders untouched.
            switch (mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type) {
                case 1:
                    humSeekBar.setVisibility(View.GONE);
                    temSeekBar.setVisibility(View.VISIBLE);
                    mTvHumTemUnit.setText(getResources().getString(R.string.tem_unit));
                    temSeekBar.setValue(mCurrentSensorLinkage.trigger_cond.get(0).trigger_value.intValue());
                    if (mCurrentSensorLinkage.trigger_cond.get(0).trigger_value_type.intValue() == 1) {
                        mTvLinkageTem.setText(temAndHumArr[1]);
                    } else {
                        mTvLinkageTem.setText(temAndHumArr[0]);
                    }
                    break;
                case 2:
                    humSeekBar.setVisibility(View.VISIBLE);
                    temSeekBar.setVisibility(View.GONE);
                    mTvHumTemUnit.setText(getResources().getString(R.string.hum_unit));
                    humSeekBar.setValue(mCurrentSensorLinkage.trigger_cond.get(0).trigger_value.intValue());
                    if (mCurrentSensorLinkage.trigger_cond.get(0).trigger_value_type.intValue() == 1) {
                        mTvLinkageTem.setText(temAndHumArr[3]);
                    } else {
                        mTvLinkageTem.setText(temAndHumArr[2]);
                    }
                    break;
            }
        }
        // Runs in both modes; in add mode it only fills the map with unselected days.
        initDaySelected();
    }

    private void initDaySelected() {
        // All seven keys are put as false first. selectedDay depends on this when it unboxes the
        // stored value.
        for (int i = 0; i < 7; i++) {
            mDaySelectedMap.put(i, false);
        }
        if (mIsAdd) {
            return;
        }
        if (mCurrentSensorLinkage == null) {
            return;
        }
        // An Every_day linkage is rebuilt with all seven days, so every toggle shows as selected
        // whatever its days list held. The rebuilt copy replaces mCurrentSensorLinkage.
        if (mCurrentSensorLinkage.per == Periodic.Every_day) {
            List<DayOfWeek> days = new ArrayList<>();
            days.add(DayOfWeek.SUN);
            days.add(DayOfWeek.MON);
            days.add(DayOfWeek.TUE);
            days.add(DayOfWeek.WED);
            days.add(DayOfWeek.THU);
            days.add(DayOfWeek.FRI);
            days.add(DayOfWeek.SAT);
            mCurrentSensorLinkage = mCurrentSensorLinkage.newBuilder()
                    .days(days)
                    .build();
        }
        // Maps each stored day to its toggle index, SUN 0 through SAT 6. A day listed twice just
        // sets the same entry again.
        for (DayOfWeek dow : mCurrentSensorLinkage.days) {
            if (dow == DayOfWeek.SUN) {
                mDaySelectedMap.put(0, true);
                setDayView(0, true);
            } else if (dow == DayOfWeek.MON) {
                mDaySelectedMap.put(1, true);
                setDayView(1, true);
            } else if (dow == DayOfWeek.TUE) {
                mDaySelectedMap.put(2, true);
                setDayView(2, true);
            } else if (dow == DayOfWeek.WED) {
                mDaySelectedMap.put(3, true);
                setDayView(3, true);
            } else if (dow == DayOfWeek.THU) {
                mDaySelectedMap.put(4, true);
                setDayView(4, true);
            } else if (dow == DayOfWeek.FRI) {
                mDaySelectedMap.put(5, true);
                setDayView(5, true);
            } else if (dow == DayOfWeek.SAT) {
                mDaySelectedMap.put(6, true);
                setDayView(6, true);
            }
        }
    }

    private void setValue(int value) {
        // Decodes the grade of the first LinkageAction of the first stored action into the fields
        // and controls for this branch, then lets commonEditLinkDate copy the times and trigger.
        // okAction calls it right after setCommonVisibility with the same value.
        switch (value) {
            case 1:
                airConditionStatus = new AirConditionStatus(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade.intValue());
                mTvDeviceSwitch.setCompoundDrawables(null, null, airConditionStatus.bSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                mSeekBar.setValue(airConditionStatus.nTemperature);
                // Wind and pattern selections are restored only when the device was found.
                // Otherwise they stay blank and at -1, so rightClick asks for them again.
                mWindSettingAdapter.setSelectStr(isAirCenter ? CenterAirConditionAction.backWindSelection(airConditionStatus.nWindSpeed, this) : "");
                mPatternAdapter.setSelectStr(isAirCenter ? CenterAirConditionAction.backPatterSelection(airConditionStatus.nModel, this) : "");
                deviceNumber = airConditionStatus.nDeviceNum;
                isDeviceSwitch = airConditionStatus.bSwitch;
                patterMode = isAirCenter ? airConditionStatus.nModel : -1;
                windMode = isAirCenter ? airConditionStatus.nWindSpeed : - 1;
                temMode = airConditionStatus.nTemperature;
                isCenterEnable = mCurrentSensorLinkage.enable;
                commonEditLinkDate();
                break;
            case 2:
                isAirEnable = mCurrentSensorLinkage.enable;
                // For type 37 the grade is the new-wind setting itself, 0 to 3. When the device
                // was not found, selectNewWindSetting(4) clears every button and resets
                // ventilationMode to -1.
                ventilationMode = mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade;
                if (isVentilation){
                    selectNewWindSetting(ventilationMode);
                } else {
                    selectNewWindSetting(4);
                }
                commonEditLinkDate();
                break;
            case 3:
                // The type-55 grade carries switch, temperature and room number. rightClick packs
                // them back as room | temperature << 8 | switch << 14.
                Integer devSwitch = RadiantFloorHeatingAction.analysisDevSwitch(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                Integer temperature = RadiantFloorHeatingAction.analysisSetTemperature(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                deviceNumber = RadiantFloorHeatingAction.analysisRoomNum(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                mTvDeviceSwitch.setCompoundDrawables(null, null, devSwitch == 1 ? mDrawableCheckOn : mDrawableCheckOff, null);
                radiantSeekBar.setValue(temperature.intValue());
                radiantMode = temperature;
                isDeviceSwitch = devSwitch == 1;
                isRadiantEnable = mCurrentSensorLinkage.enable;
                commonEditLinkDate();
                break;
            case 4:
                isSocketEnable = mCurrentSensorLinkage.enable;
                // For the on/off branch a grade of 1 means on, and any other value means off.
                isDeviceSwitch = mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade == 1;
                mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                commonEditLinkDate();
                break;
            case 5:
                // The type-46 grade carries switch, mode, speed and device number. rightClick
                // packs them as device | switch << 8 | mode << 16 | speed << 24. When the device
                // was not found, the speed buttons are cleared, which sets the speed to -1, and
                // the grid selection is set to -1.
                Integer ventSwitch = RadiantFloorHeatingAction.analysisVentilationSwitch(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                ventSystemMode = RadiantFloorHeatingAction.analysisVentilationMode(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                ventSystemWindSpeed = RadiantFloorHeatingAction.analysisVentilationWindSpeed(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                deviceNumber = RadiantFloorHeatingAction.analysisVentilationNum(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                if (isVenSystem) {
                    selectVentSystemSetting(ventSystemWindSpeed);
                } else {
                    selectVentSystemSetting(3);
                }
                mVentSystemAdapter.setSelect(isVenSystem ? ventSystemMode : -1);
                isDeviceSwitch = ventSwitch == 1;
                mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                commonEditLinkDate();
                break;
            default:
                break;
        }
    }

    private void commonEditLinkDate() {
        // Copies the stored times and first trigger condition into the fields that addHumTime
        // reads. Saving without touching them therefore resends the stored values, except that any
        // function or value type other than 1 is sent as 2.
        mTxtStartTime = mCurrentSensorLinkage.begin_time;
        mTxtEndTime = mCurrentSensorLinkage.end_time;
        trigger_value_type = mCurrentSensorLinkage.trigger_cond.get(0).trigger_value_type;
        trigger_function_type = mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type;
        if (mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type.intValue() == 1) {
            // A temperature trigger's threshold goes to temMode2 and any other trigger's threshold
            // goes to humMode, matching the slider that okAction shows.
            temMode2 = mCurrentSensorLinkage.trigger_cond.get(0).trigger_value;
        } else {
            humMode = mCurrentSensorLinkage.trigger_cond.get(0).trigger_value;
        }
    }

    // 打开|跳转 选择联动设备的 Activity
    public void choiceDevice(View view) {
        // The chosen device comes back through onActivityResult under ReqCode_Choice_device.
        openActivity(LinkageDeviceActivity.class, ReqCode_Choice_device);
    }

    // 打开 选择温度 Activity
    public void choiceTemperature(View view) {
        Bundle bundle = new Bundle();
        // The picker receives "Linkage" set to "humLinkage", and its chosen label comes back as
        // the "linkageTem" extra in onActivityResult.
        bundle.putString("Linkage", "humLinkage");
        openActivity(LinkageTemperatureActivity.class, ReqCode_Choice_tem, bundle);
    }

    public void leftClick(View view) {
        // Leaves the page without sending anything.
        closeActivity();
    }

    public void setCommonVisibility(int value) {
        // The presence check runs only when the user has addresses and the current home has
        // sensors. Otherwise every flag stays false, and the switch below hides the panels and
        // clears the device name.
        if (getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() > 0) {
            String addressId = getAppInfo().getCurrentHomeInfo().Address_id;
            List<AppSensorInfo> allSensorList = TempHumiAction.getHomeAllSensorList(getActivityContext(), addressId, getAppInfo().getUserInfo().getMobile());
            if (allSensorList.size() > 0) {
                List<AppSensorAndSensorChild> sensorList = TempHumiAction.sortAppSensorInfo(allSensorList);
                // Each stored action is compared with every home sensor. Types 44, 55 and 46 match
                // on the device number decoded from the grade; types 37, 16, 20 and 39 match on
                // sensor id. The inner loop stops at the first match.
                for (AnswerSensorAction action : mCurrentSensorLinkage.linkage_action) {
                    // For branch 1 the adapters are rebuilt once per stored action, each time from
                    // freshly built lists.
                    if (value == 1) {
                        String answer_module = TempHumiAction.getModuleByAppSensorId(allSensorList, action.answer_sensor_id);
                        setAdapters(answer_module);
                    }
                    // All three decodings are done for every action, but only the one that fits
                    // the action's type is compared.
                    AirConditionStatus airConditionStatus = new AirConditionStatus(action.action.get(0).grade.intValue());
                    int roomNum = RadiantFloorHeatingAction.analysisRoomNum(action.action.get(0).grade);
                    int venNum = RadiantFloorHeatingAction.analysisVentilationNum(action.action.get(0).grade);
                    for (AppSensorAndSensorChild sensor : sensorList) {
                        if (action.answer_sensor_type.intValue() == 44) {
                            if (sensor.getAnswer_device_number() != null && airConditionStatus.nDeviceNum == sensor.getAnswer_device_number().intValue()) {
                                isAirCenter = true;
                                break;
                            }
                        } else if (action.answer_sensor_type.intValue() == 55) {
                            if (sensor.getAnswer_device_number() != null && roomNum == sensor.getAnswer_device_number().intValue()) {
                                isRadiant = true;
                                break;
                            }
                        } else if (action.answer_sensor_type.intValue() == 37) {
                            if (action.answer_sensor_id.equals(sensor.getAnswer_sensor_id())) {
                                isVentilation = true;
                                break;
                            }
                        } else if (action.answer_sensor_type.intValue() == 16) {
                            if (action.answer_sensor_id.equals(sensor.getAnswer_sensor_id())) {
                                isOneSocket = true;
                                break;
                            }
                        } else if (action.answer_sensor_type.intValue() == 20) {
                            if (action.answer_sensor_id.equals(sensor.getAnswer_sensor_id())) {
                                isSmartSocket = true;
                                break;
                            }
                        } else if (action.answer_sensor_type.intValue() == 39) {
                            if (action.answer_sensor_id.equals(sensor.getAnswer_sensor_id())) {
                                isFiveSocket = true;
                                break;
                            }
                        } else if (action.answer_sensor_type.intValue() == 46) {
                            if (sensor.getAnswer_device_number() != null && venNum == sensor.getAnswer_device_number().intValue()) {
                                isVenSystem = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        switch (value) {
            case 1:
                // Branch 1 needs adapters because setValue(1) selects entries in them. When none
                // were built above, "" falls through to the full lists.
                if (mPatternAdapter == null) {
                    setAdapters("");
                }
                if (isAirCenter) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.GONE);
                    mLayoutVentSystem.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                // sensorValue is set even when the device was not found. In that case setGone has
                // cleared the device name, so rightClick stops at the device check until a device
                // is picked again.
                sensorValue = 1;
                break;
            case 2:
                if (isVentilation) {
                    mTvDeviceSwitch.setVisibility(View.GONE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.VISIBLE);
                    mLayoutRadiant.setVisibility(View.GONE);
                    mLayoutVentSystem.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                sensorValue = 2;
                break;
            case 3:
                if (isRadiant) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.VISIBLE);
                    mLayoutVentSystem.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                sensorValue = 3;
                break;
            case 4:
                if (isOneSocket || isSmartSocket || isFiveSocket) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                sensorValue = 4;
                break;
            case 5:
                if (isVenSystem) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.GONE);
                    mLayoutVentSystem.setVisibility(View.VISIBLE);
                } else {
                    setGone();
                }
                sensorValue = 5;
                break;
            default:
                break;
        }
    }

    /**
     * Hides every device panel and clears the device name, which rightClick needs before it will
     * save.
     */
    private void setGone() {
        mTvDeviceSwitch.setVisibility(View.GONE);
        mLayoutDeviceSwitch.setVisibility(View.GONE);
        mLayoutNewWind.setVisibility(View.GONE);
        mLayoutRadiant.setVisibility(View.GONE);
        mLayoutVentSystem.setVisibility(View.GONE);
        mTvLinkageDevice.setText("");
    }

    private void setCommonVisibility_02(int value) {
        // Same panel layout per branch as setCommonVisibility, used for a device just picked, with
        // no presence check.
        switch (value) {
            case 1:
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = value;
                break;
            case 2:
                mTvDeviceSwitch.setVisibility(View.GONE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.VISIBLE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = value;
                break;
            case 3:
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.VISIBLE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = value;
                break;
            case 4:
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = value;
                break;
            case 5:
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.VISIBLE);
                sensorValue = value;
                break;
            default:
                break;
        }
    }

    /**
     * 保存修改
     */
    public void rightClick(View view) {
        // The checks run in this order: trigger label, time order, device, at least one day. Each
        // failure shows a toast and returns without sending.
        if (TextUtils.isEmpty(mTvLinkageTem.getText().toString().trim())) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_linkage_type));
            return;
        }
        // The two shown texts are compared in "HH:mm:ss" format, and a comparativeTime result of
        // zero or less is refused.
        if (DateTimeUtil.comparativeTime(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(), "HH:mm:ss") <= 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.end_time_and_start_time));
            return;
        }
        if (TextUtils.isEmpty(mTvLinkageDevice.getText().toString().trim())) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.choice_linkage_device));
            return;
        }
        // An empty day selection is refused here, before any branch is built.
        List<DayOfWeek> dayOfWeekList = SceneTimingAction.convertDayOfWeekList(mDaySelectedMap);
        if (dayOfWeekList.size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_repeat_date));
            return;
        }
        // Each branch wraps one value in a single LinkageAction with action 2 and passes it to
        // addHumTime together with that branch's enable flag.
        switch (sensorValue) {
            case 1:
                if (patterMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_pattern_setting));
                    return;
                } else if (windMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_wind_speed_setting));
                    return;
                } else {
                    try {
                        // The wind sweeper is fixed at 3. If toAssemblyValue throws, the trace is
                        // printed and mActValue keeps its earlier value.
                        AirConditionStatus centralAirConditionStatus = new AirConditionStatus();
                        centralAirConditionStatus.nDeviceNum = deviceNumber;
                        centralAirConditionStatus.bSwitch = isDeviceSwitch;
                        centralAirConditionStatus.nModel = patterMode;
                        centralAirConditionStatus.nTemperature = temMode;
                        centralAirConditionStatus.nWindSpeed = windMode;
                        centralAirConditionStatus.nWindSweeper = 3;
                        this.mActValue = centralAirConditionStatus.toAssemblyValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LinkageAction action = new LinkageAction.Builder()
                            .action(2)
                            .grade(mActValue)
                            .build();
                    List<LinkageAction> actions = new ArrayList<>();
                    actions.add(action);
                    addHumTime(actions, dayOfWeekList, isCenterEnable);
                    break;
                }
            case 2:
                if (ventilationMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_wind_speed_setting));
                    return;
                } else {
                    // The type-37 grade is ventilationMode itself, 0 to 3.
                    LinkageAction action = new LinkageAction.Builder()
                            .action(2)
                            .grade(ventilationMode)
                            .build();
                    List<LinkageAction> actions = new ArrayList<>();
                    actions.add(action);
                    addHumTime(actions, dayOfWeekList, isAirEnable);
                }
                break;
            case 3:
                // Example: room 3, 26 degrees and switched on gives 3 | 6656 | 16384 = 23043. This
                // branch has no selection check, and radiantMode starts at 5.
                int radiantStatus = 0;
                radiantStatus = radiantStatus | deviceNumber;
                radiantStatus = radiantStatus | (radiantMode << 8);
                radiantStatus = radiantStatus | ((isDeviceSwitch ? 1 : 0) << 14);
                this.mActValue = radiantStatus;
                LinkageAction action = new LinkageAction.Builder()
                        .action(2)
                        .grade(mActValue)
                        .build();
                List<LinkageAction> actions = new ArrayList<>();
                actions.add(action);
                addHumTime(actions, dayOfWeekList, isRadiantEnable);
                break;
            case 4:
                // The grade is 1 for on and 0 for off.
                int socketState = isDeviceSwitch ? 1 : 0;
                LinkageAction actionSocket = new LinkageAction.Builder()
                        .action(2)
                        .grade(socketState)
                        .build();
                List<LinkageAction> actionsSocket = new ArrayList<>();
                actionsSocket.add(actionSocket);
                addHumTime(actionsSocket, dayOfWeekList, isSocketEnable);
                break;
            case 5:
                if (ventSystemWindSpeed == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_wind_speed_setting));
                    return;
                } else if (ventSystemMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_pattern_setting));
                    return;
                } else {
                    // Shift binds tighter than |, so the switch term is (switch << 8). Example:
                    // device 2, on, mode 1 and speed 2 gives 2 + 256 + 65536 + 33554432 =
                    // 33620226.
                    int ventSystemStatus = 0;
                    ventSystemStatus = ventSystemStatus | deviceNumber;
                    ventSystemStatus = ventSystemStatus | (isDeviceSwitch ? 1 : 0) << 8;
                    ventSystemStatus = ventSystemStatus | (ventSystemMode << 16);
                    ventSystemStatus = ventSystemStatus | (ventSystemWindSpeed << 24);
                    this.mActValue = ventSystemStatus;
                    LinkageAction actionVenSys = new LinkageAction.Builder()
                            .action(2)
                            .grade(mActValue)
                            .build();
                    List<LinkageAction> actionsVenSys = new ArrayList<>();
                    actionsVenSys.add(actionVenSys);
                    addHumTime(actionsVenSys, dayOfWeekList, isVenSystemEnable);
                    break;
                }
            default:
                break;
        }
    }

    private void addHumTime(List<LinkageAction> linkageActions, List<DayOfWeek> dayOfWeekList, boolean isEnable) {
        // A field of the device picked on this page wins. When that getter returns null, the value
        // comes from the first stored action of the edited linkage, which only exists in edit
        // mode; in add mode the null is kept.
        AnswerSensorAction answerSensorAction = new AnswerSensorAction.Builder()
                .answer_sensor_id(mAnswerSensorInfo.getAnswer_sensor_id() == null && mCurrentSensorLinkage != null ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_id : mAnswerSensorInfo.getAnswer_sensor_id())
                .answer_sensor_mac(mAnswerSensorInfo.getAnswer_sensor_mac() == null && mCurrentSensorLinkage != null ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_mac : mAnswerSensorInfo.getAnswer_sensor_mac())
                .answer_sensor_name(mAnswerSensorInfo.getAnswer_sensor_name() == null && mCurrentSensorLinkage != null ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_name : mAnswerSensorInfo.getAnswer_sensor_name())
                .answer_sensor_type(mAnswerSensorInfo.getAnswer_sensor_type() == null && mCurrentSensorLinkage != null ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type : mAnswerSensorInfo.getAnswer_sensor_type())
                .answer_ipc_id(mAnswerSensorInfo.getAnswer_ipc_id() == null && mCurrentSensorLinkage != null ? mCurrentSensorLinkage.linkage_action.get(0).answer_ipc_id : mAnswerSensorInfo.getAnswer_ipc_id())
                .action(linkageActions)
                .build();
        List<AnswerSensorAction> actionList = new ArrayList<>();
        actionList.add(answerSensorAction);

        // Function type 1 stays 1 and any other becomes 2, and the value type is treated the same
        // way. The threshold is temMode2 for temperature and humMode otherwise; for example, the
        // humidity label at index 3 gives function 2, value type 1 and humMode.
        TriggerCondition triggerCondition = new TriggerCondition.Builder()
                .trigger_value_type(trigger_value_type == 1 ? 1 : 2)
                .trigger_function_type(trigger_function_type == 1 ? 1 : 2)
                .trigger_value(trigger_function_type == 1 ? temMode2 : humMode)
                .build();
        List<TriggerCondition> triggerConditionList = new ArrayList<>();
        triggerConditionList.add(triggerCondition);

        // The loading dialog opens before either request, and both callbacks close it.
        showLoadingDialog("", false, null);
        if (mIsAdd) {
            // The trigger sensor fields come from the AppSensorInfo passed in, and a new rule is
            // saved enabled. The per value is Every_day for seven days, Only_one for zero days and
            // Every_week otherwise; days is set twice with the same list.
            SensorLinkage sensorLinkage = new SensorLinkage.Builder()
                    .ipc_id(mCurrentAppSensorInfo.ipc_uuid)
                    .trigger_sensor_id(mCurrentAppSensorInfo.sensor_id)
                    .trigger_sensor_mac(mCurrentAppSensorInfo.serial_number)
                    .trigger_sensor_name(mCurrentAppSensorInfo.sensor_name.utf8())
                    .trigger_sensor_type(mCurrentAppSensorInfo.type.getValue())
                    .cond_union(2)
                    .enable(true)
                    .linkage_action(actionList)
                    .trigger_cond(triggerConditionList)
                    .begin_time(mTxtStartTime)
                    .days(dayOfWeekList)
                    .end_time(mTxtEndTime)
                    .per(dayOfWeekList.size() == 7 ? Periodic.Every_day : dayOfWeekList.size() == 0 ? Periodic.Only_one : Periodic.Every_week)
                    .days(dayOfWeekList)
                    .build();
            // On success the server message is shown, the page closes, and an EventBus_AddLinkage
            // event with a null payload is posted. On failure only the message is shown and the
            // page stays open.
            TempHumiAction.addHumidityLinkage(getActivityContext(), sensorLinkage, new ActionCallBack() {
                @Override
                public void ok(Object msg) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), msg.toString());
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddLinkage, null));
                }

                @Override
                public void failed(Object msg) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), msg.toString());
                }
            });
        } else {
            // newBuilder starts from the stored linkage, and the trigger sensor fields are set to
            // their own values. Because the field is replaced before the request, a retry after a
            // failure builds from this rebuilt copy.
            mCurrentSensorLinkage = mCurrentSensorLinkage.newBuilder()
                    .ipc_id(mCurrentSensorLinkage.ipc_id)
                    .trigger_sensor_id(mCurrentSensorLinkage.trigger_sensor_id)
                    .trigger_sensor_mac(mCurrentSensorLinkage.trigger_sensor_mac)
                    .trigger_sensor_name(mCurrentSensorLinkage.trigger_sensor_name)
                    .trigger_sensor_type(mCurrentSensorLinkage.trigger_sensor_type)
                    .cond_union(2)
                    .enable(isEnable)
                    .linkage_action(actionList)
                    .trigger_cond(triggerConditionList)
                    .begin_time(mTxtStartTime)
                    .days(dayOfWeekList)
                    .end_time(mTxtEndTime)
                    .per(dayOfWeekList.size() == 7 ? Periodic.Every_day : dayOfWeekList.size() == 0 ? Periodic.Only_one : Periodic.Every_week)
                    .days(dayOfWeekList)
                    .build();
            TempHumiAction.editHumidityLinkage(getActivityContext(), mCurrentSensorLinkage, new ActionCallBack() {
                @Override
                public void ok(Object msg) {
                    hideLoadingDialog();
                    // A successful edit shows the fixed modify_sucess string rather than msg.
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddLinkage, null));
                }

                @Override
                public void failed(Object msg) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), msg.toString());
                }
            });
        }
    }

    // 选择开始时间
    public void toChooseStartTime(View view) {
        // The picker opens at the current time in 24-hour mode.
        Calendar c = Calendar.getInstance();
        TimePickerDialog tpd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Hours and minutes below 10 get a leading zero and the seconds are fixed at 00,
                // so 9:05 becomes "09:05:00". The shown text and mTxtStartTime get the same
                // string.
                mTvStartTime.setText(((hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" + (minute > 9 ? minute : ("0" + minute)) + ":00"));
                mTxtStartTime = (hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" + (minute > 9 ? minute : ("0" + minute)) + ":00";
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        tpd.setTitle(getString(R.string.start_time));
        tpd.show();
    }

    // 选择结束时间
    public void toChooseEndTime(View view) {
        Calendar c = Calendar.getInstance();
        TimePickerDialog tpd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Same formatting as the start time, for example 18:30 becomes "18:30:00".
                mTvEndTime.setText(((hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" + (minute > 9 ? minute : ("0" + minute)) + ":00"));
                mTxtEndTime = ((hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" + (minute > 9 ? minute : ("0" + minute)) + ":00");
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        tpd.setTitle(getString(R.string.end_time));
        tpd.show();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity. Day toggles go to selectedDay with their index, and the
        // other buttons go to their setting method with the code listed by the field comments.
        if (view == mTvDay0) {
            selectedDay(0);
        } else if (view == mTvDay1) {
            selectedDay(1);
        } else if (view == mTvDay2) {
            selectedDay(2);
        } else if (view == mTvDay3) {
            selectedDay(3);
        } else if (view == mTvDay4) {
            selectedDay(4);
        } else if (view == mTvDay5) {
            selectedDay(5);
        } else if (view == mTvDay6) {
            selectedDay(6);
        } else if (view == mTvDeviceSwitch) {
            clickDeviceSwitch();
        } else if (view == mTvNewWindLow) {
            selectNewWindSetting(1);
        } else if (view == mTvNewWindMiddle) {
            selectNewWindSetting(2);
        } else if (view == mTvNewWindHigh) {
            selectNewWindSetting(3);
        } else if (view == mTvNewWindClose) {
            selectNewWindSetting(0);
        } else if (view == mTvVentSystemLow) {
            selectVentSystemSetting(0);
        } else if (view == mTvVentSystemMiddle) {
            selectVentSystemSetting(1);
        } else if (view == mTvVentSystemHigh) {
            selectVentSystemSetting(2);
        }
    }

    private void setCommonStateGray(TextView tv) {
        // Unselected look: dark gray text on a white circle.
        tv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray));
        tv.setBackgroundResource(R.drawable.circle_white_line);
    }

    private void setCommonStateBlue(TextView tv) {
        // Selected look: white text on a blue circle.
        tv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
        tv.setBackgroundResource(R.drawable.circle_blue_line);
    }

    private void selectNewWindSetting(int index) {
        // Indices 0 to 3 highlight one button and store the index as ventilationMode. Index 4
        // grays every button and resets it to -1, and other values change nothing.
        switch (index) {
            case 0:
                setCommonStateBlue(mTvNewWindClose);
                setCommonStateGray(mTvNewWindLow);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                ventilationMode = 0;
                break;
            case 1:
                setCommonStateBlue(mTvNewWindLow);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                setCommonStateGray(mTvNewWindClose);
                ventilationMode = 1;
                break;
            case 4:
                setCommonStateGray(mTvNewWindClose);
                setCommonStateGray(mTvNewWindLow);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                ventilationMode = -1;
                break;
            case 2:
                setCommonStateBlue(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindLow);
                setCommonStateGray(mTvNewWindHigh);
                setCommonStateGray(mTvNewWindClose);
                ventilationMode = 2;
                break;
            case 3:
                setCommonStateBlue(mTvNewWindHigh);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindLow);
                setCommonStateGray(mTvNewWindClose);
                ventilationMode = 3;
                break;
            default:
                break;
        }
    }

    private void selectVentSystemSetting(int index) {
        // Indices 0 to 2 highlight one speed and store it. Index 3 grays all three and resets
        // ventSystemWindSpeed to -1, since this row has no close button.
        switch (index) {
            case 3:
                setCommonStateGray(mTvVentSystemHigh);
                setCommonStateGray(mTvVentSystemMiddle);
                setCommonStateGray(mTvVentSystemLow);
                ventSystemWindSpeed = -1;
                break;
            case 0:
                setCommonStateBlue(mTvVentSystemLow);
                setCommonStateGray(mTvVentSystemMiddle);
                setCommonStateGray(mTvVentSystemHigh);
                ventSystemWindSpeed = 0;
                break;
            case 1:
                setCommonStateBlue(mTvVentSystemMiddle);
                setCommonStateGray(mTvVentSystemLow);
                setCommonStateGray(mTvVentSystemHigh);
                ventSystemWindSpeed = 1;
                break;
            case 2:
                setCommonStateBlue(mTvVentSystemHigh);
                setCommonStateGray(mTvVentSystemMiddle);
                setCommonStateGray(mTvVentSystemLow);
                ventSystemWindSpeed = 2;
                break;
            default:
                break;
        }
    }

    // 按钮 “开” or “停”
    private void clickDeviceSwitch() {
        // Only local state changes here; the value is sent when the user confirms.
        isDeviceSwitch = !isDeviceSwitch;
        mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
    }

    // 点击了选择星期，有的是选中，有的是取消选中
    private void selectedDay(int dayIndex) {
        // Relies on initDaySelected having put every index. A missing key would return null, and
        // unboxing it would throw NullPointerException.
        boolean isSelected = !mDaySelectedMap.get(dayIndex);
        mDaySelectedMap.put(dayIndex, isSelected);
        setDayView(dayIndex, isSelected);
    }

    private void setDayView(int dayIndex, boolean isSelected) {
        // Indices outside 0 to 6 are ignored.
        switch (dayIndex) {
            case 0:
                mTvDay0.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay0.setBackgroundResource(isSelected ? R.drawable.circle_blue_line: R.drawable.circle_white_line);
                break;
            case 1:
                mTvDay1.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay1.setBackgroundResource(isSelected ? R.drawable.circle_blue_line: R.drawable.circle_white_line);
                break;
            case 2:
                mTvDay2.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay2.setBackgroundResource(isSelected ? R.drawable.circle_blue_line: R.drawable.circle_white_line);
                break;
            case 3:
                mTvDay3.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay3.setBackgroundResource(isSelected ? R.drawable.circle_blue_line: R.drawable.circle_white_line);
                break;
            case 4:
                mTvDay4.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay4.setBackgroundResource(isSelected ? R.drawable.circle_blue_line: R.drawable.circle_white_line);
                break;
            case 5:
                mTvDay5.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay5.setBackgroundResource(isSelected ? R.drawable.circle_blue_line: R.drawable.circle_white_line);
                break;
            case 6:
                mTvDay6.setTextColor(ContextCompat.getColor(getActivityContext(), isSelected ? R.color.white : R.color.font_dark_gray));
                mTvDay6.setBackgroundResource(isSelected ? R.drawable.circle_blue_line: R.drawable.circle_white_line);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled picker leaves everything as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ReqCode_Choice_device:
                    // Type 37 gives branch 2; type 44 rebuilds the adapters from the module,
                    // copies the device number and gives branch 1; type 55 gives 3; type 46 gives
                    // 5; anything else gives 4. Modes chosen earlier are kept, and deviceNumber is
                    // left alone for type 37 and the on/off types.
                    mAnswerSensorInfo = (AppSensorAndSensorChild) data.getSerializableExtra("device");
                    if (mAnswerSensorInfo != null) {
                        mTvLinkageDevice.setText(mAnswerSensorInfo.getAnswer_sensor_name());
                        if (mAnswerSensorInfo.getAnswer_sensor_type().intValue() == 37) {
                            setCommonVisibility_02(2);
                        } else if (mAnswerSensorInfo.getAnswer_sensor_type().intValue() == 44) {
                            setAdapters(mAnswerSensorInfo.getAnswer_module());
                            deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                            setCommonVisibility_02(1);
                        } else if (mAnswerSensorInfo.getAnswer_sensor_type().intValue() == 55) {
                            deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                            setCommonVisibility_02(3);
                        } else if (mAnswerSensorInfo.getAnswer_sensor_type().intValue() == 46) {
                            deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                            setCommonVisibility_02(5);
                        } else {
                            setCommonVisibility_02(4);
                        }
                    }
                    break;
                case ReqCode_Choice_tem:
                    // This local array shadows the field but is loaded from the same resource.
                    String[] temAndHumArr = getResources().getStringArray(R.array.tem_hum_setting);
                    String temOrHum = data.getStringExtra("linkageTem");
                    mTvLinkageTem.setText(temOrHum);
                    // Labels 0 and 1 make a temperature trigger, and any other label, including
                    // one not in the array, makes a humidity trigger.
                    if (temOrHum.equals(temAndHumArr[0]) || temOrHum.equals(temAndHumArr[1])) {
                        trigger_function_type = 1;
                        humSeekBar.setVisibility(View.GONE);
                        temSeekBar.setVisibility(View.VISIBLE);
                        mTvHumTemUnit.setText(getResources().getString(R.string.tem_unit));
                    } else {
                        trigger_function_type = 2;
                        humSeekBar.setVisibility(View.VISIBLE);
                        temSeekBar.setVisibility(View.GONE);
                        mTvHumTemUnit.setText(getResources().getString(R.string.hum_unit));
                    }
                    // Labels 0 and 2 set value type 2, and the rest set 1. For example, label
                    // index 1 gives function 1 and value type 1.
                    if (temOrHum.equals(temAndHumArr[0]) || temOrHum.equals(temAndHumArr[2])) {
                        trigger_value_type = 2;
                    } else {
                        trigger_value_type = 1;
                    }
                    break;
            }
        }
    }

    /**
     * Builds the pattern and wind-speed adapters for the module string. temp must be non-null.
     * Both lists are rebuilt from the arrays first and entries are then removed in place, so each
     * call starts from the full lists. Every remove shifts the
     * indices after it, so each branch is an ordered sequence and must not be reordered.
     */
    private void setAdapters(String temp) {
        mPanelModelStrList = CenterAirConditionAction.sortList(mPanelModelStrArr);
        mPanelWindSpeedStrList = CenterAirConditionAction.sortList(mPanelWindSpeedStrArr);
        // Module "0": the mode list loses its first entry and the wind list stays whole.
        if (temp.equals("0")) {
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (temp.equals("16")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // Three removes at index 4 drop the entries originally at 4, 5 and 6, so the list
            // needs at least seven entries.
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (temp.equals("32") || temp.equals("33") || temp.equals("17") || temp.equals("49") || temp.equals("65") ||
                temp.equals("81") || temp.equals("96") || temp.equals("112") || temp.equals("128") || temp.equals("144") ||
                temp.equals("160") || temp.equals("176") || temp.equals("192")) {
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // After index 0 is removed, index 3 holds the original entry 4, so these calls drop
            // the original entries 0, 4, 5 and 6.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (temp.equals("34")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // After two removes at index 0, index 3 holds the original entry 5, so these calls
            // drop the original entries 0, 1, 5, 6 and 7, which needs at least eight entries.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (temp.equals("48")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // These drop the original entries 0, 5, 6 and 7.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (temp.equals("80")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // These drop the original entries 0, 6 and 7.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(5);
            mPanelWindSpeedStrList.remove(5);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (temp.equals("1")) {
            // The mode list loses its first entry, and the wind list drops the original entries 0
            // and 6.
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(5);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        }  else {
            // Any other module string, including "", keeps both lists whole.
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
        }
        // Both grids get the new adapters. The click handlers read the same list fields, so the
        // positions they receive match the labels shown.
        mWindGridView.setAdapter(mWindSettingAdapter);
        mPatternGridView.setAdapter(mPatternAdapter);
    }

    @Override
    public int activityLayoutRes() {
        // Layout inflated for this page, holding every view id that initView looks up.
        return R.layout.add_modify_humiture_linkage_activity;
    }
}
