/*
 * Lets the user create or edit a rule that ties a trigger sensor's temperature, humidity or
 * air-quality reading to an action on another device, then submits it through TempHumiAction. In
 * add mode okAction keeps the trigger sensor from the AppSensorInfo extra; in edit mode it reads a
 * SensorLinkage extra and echoes its device, thresholds, times and days through
 * setCommonVisibility, setValue, commonEditLinkDate and initDaySelected. Replies from the device
 * and threshold pickers come back through onActivityResult, which sets sensorValue,
 * trigger_function_type and trigger_value_type, while taps, grids and seek bars update the mode
 * fields. rightClick validates those fields and packs the chosen device state into one integer
 * grade. addHumTime then builds the trigger condition and linkage, sends it, and on success closes
 * the screen and posts an EventBus event.
 */
package com.welbefen.sh;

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
import android.widget.RelativeLayout;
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
import com.welbefen.sh.view.PmLinkageView;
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
 * 描述：增加或修改多合一（PM2.5、甲醛、温湿度、VOC）传感器联动
 */

public class AddModifyAirBoxLinkageActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Seven day toggles; index 0 to 6 matches keys 0 to 6 of mDaySelectedMap and DayOfWeek SUN to
     * SAT in initDaySelected.
     */
    private TextView mTvDay0;
    private TextView mTvDay1;
    private TextView mTvDay2;
    private TextView mTvDay3;
    private TextView mTvDay4;
    private TextView mTvDay5;
    private TextView mTvDay6;
    /**
     * New-wind speed buttons; onClick gives close code 0 and low, middle and high codes 1 to 3,
     * stored in ventilationMode.
     */
    private TextView mTvNewWindLow;
    private TextView mTvNewWindMiddle;
    private TextView mTvNewWindHigh;
    private TextView mTvNewWindClose;
    private TextView mTvDeviceSwitch;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    /**
     * Vent-system speed buttons with codes 0 to 2 in ventSystemWindSpeed; their labels reuse the
     * first three new-wind labels.
     */
    private TextView mTvVentSystemLow;
    private TextView mTvVentSystemMiddle;
    private TextView mTvVentSystemHigh;
    /**
     * mSeekBar feeds the AC temperature temMode, temSeekBar and humSeekBar feed the trigger
     * thresholds temMode2 and humMode, and radiantSeekBar feeds the floor heating temperature
     * radiantMode.
     */
    private RangeSeekBar mSeekBar;
    private RangeSeekBar temSeekBar;
    private RangeSeekBar humSeekBar;
    private RangeSeekBar radiantSeekBar;
    /**
     * Row holding the threshold unit label; it is made visible once a threshold type is known.
     */
    private RelativeLayout mReUnit;

    /**
     * Device sections for AC mode and wind, new-wind buttons, floor heating bar and vent-system
     * controls; which one shows is set by setCommonVisibility, setCommonVisibility_02 or setGone.
     */
    private LinearLayout mLayoutDeviceSwitch, mLayoutNewWind, mLayoutRadiant, mLayoutVentSystem;
    private String[] dayOfWeekArr, mPanelModelStrArr, mPanelWindSpeedStrArr, temAndHumArr;
    private Drawable mDrawableCheckOn, mDrawableCheckOff;
    /**
     * Day index 0 to 6 mapped to a selected flag; initDaySelected fills all seven keys, and
     * rightClick converts the map into the days that are sent.
     */
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap<>();
    /**
     * mIsAdd picks create or edit; isDeviceSwitch is the on/off value put into every
     * switch-bearing grade, on by default.
     */
    private boolean mIsAdd, isDeviceSwitch = true;
    private TextView mTvLinkageDevice, mTvLinkageTem, mTvHumTemUnit;
    /**
     * Request codes that onActivityResult switches on to tell the device picker's reply from the
     * threshold picker's.
     */
    private final int ReqCode_Choice_device = 1001, ReqCode_Choice_tem = 1002;
    /**
     * Times sent by addHumTime, written by the time pickers or, in edit mode, by
     * commonEditLinkDate.
     */
    private String mTxtStartTime = "00:00:00", mTxtEndTime = "00:00:00";
    /**
     * Packed grade for the AC, floor heating and vent-system branches of rightClick.
     */
    private int mActValue;
    /**
     * Trigger sensor in add mode, from the AppSensorInfo extra; mCurrentSensorLinkage below is the
     * linkage being edited and stays null in add mode.
     */
    private AppSensorInfo mCurrentAppSensorInfo;
    private SensorLinkage mCurrentSensorLinkage;
    private String[] ventSystemArr, newWindArr;
    private MyGridView mPatternGridView, mWindGridView, mVentSystemGridView;
    private WindSettingAdapter mPatternAdapter, mWindSettingAdapter, mVentSystemAdapter;
    /**
     * Answer device picked in this session; addHumTime prefers its fields and falls back to the
     * edited linkage for any field left null.
     */
    private AppSensorAndSensorChild mAnswerSensorInfo = new AppSensorAndSensorChild();
    //编辑时回显的中央空调状态
    private AirConditionStatus airConditionStatus;
    /**
     * Lists backing the AC mode and wind grids, rebuilt in setAdapters; the vent-system list is
     * never filtered.
     */
    private List<String> mPanelModelStrList, mPanelWindSpeedStrList, ventSystemList;

    /**
     * A value of -1 in patterMode, windMode, ventilationMode, ventSystemWindSpeed or
     * ventSystemMode means not chosen and blocks the save for that device; sensorValue -1 means no
     * device branch yet. The remaining defaults are starting slider values.
     */
    private int patterMode = -1,          //工作模式
            temMode = 16,                 //设置温度
            windMode = -1,                //风速
            deviceNumber,
            trigger_value_type,
            trigger_function_type,
            temMode2 = -40,               //设置温度2
            humMode = 0,                  //设定湿度
            radiantMode = 5,            //地暖设置温度
            ventilationMode = -1,       //新风设置
            ventSystemWindSpeed = -1,   //多功能风系统风速设置
            ventSystemMode = -1,        //多功能风系统设置
            sensorValue = -1;

    /**
     * The is* presence flags record whether the edited answer device is still in the current home;
     * the is*Enable flags carry each branch's saved enable state into the edit and default to
     * true.
     */
    private boolean isAirCenter = false, isRadiant = false,
            isVentilation = false, isOneSocket = false, isSmartSocket = false, isFiveSocket = false,
            isVenSystem = false, isCenterEnable = true, isAirEnable = true, isRadiantEnable = true,
            isSocketEnable = true, isVenSystemEnable = true;
    /**
     * Range view used for air-quality thresholds; its bounds land in leftValue and rightValue.
     */
    private PmLinkageView mPmLinkageView;
    /**
     * Trigger range bounds as strings; for temperature and humidity one of them is the fixed open
     * end set in onActivityResult, for air quality both come from the range view.
     */
    private String leftValue = "", rightValue = "";

    /**
     * Sets the title bar to a cancel text on the left and a confirm text on the right, then wires
     * the screen. initView must run first because initDayOfWeekView and setListener dereference
     * the views it finds, and initDrawable reads the IsAdd extra that okAction branches on.
     */
    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv))
                .setText(getString(R.string.linkage_setting));
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right))
                .setText(getString(R.string.confirm));
        TextView tvLeft = findViewById(R.id.id_title_tv_left);
        tvLeft.setText(getString(R.string.cancel));
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
        initView();
        initDrawable();
        initDayOfWeekView();
        setListener();
        checkWillReconnect();
    }

    /**
     * Fills the day, new-wind and vent-system labels from string arrays and builds the sorted mode
     * and wind lists; the resources must hold at least seven day names and four wind labels or the
     * indexing throws ArrayIndexOutOfBoundsException.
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
        // The raw arrays stay in fields so setAdapters can rebuild fresh filtered lists from them
        // on every call.
        mPanelModelStrArr = CenterAirConditionAction.backStrArrCold(this);
        mPanelWindSpeedStrArr = CenterAirConditionAction.backStrArrWind(this);
        mPanelModelStrList = CenterAirConditionAction.sortList(mPanelModelStrArr);
        mPanelWindSpeedStrList = CenterAirConditionAction.sortList(mPanelWindSpeedStrArr);
        ventSystemArr = getResources().getStringArray(R.array.mode_setting);
        ventSystemList = CenterAirConditionAction.sortList(ventSystemArr);
        newWindArr = getResources().getStringArray(R.array.new_wind_setting);
        mTvNewWindLow.setText(newWindArr[0]);
        mTvNewWindMiddle.setText(newWindArr[1]);
        mTvNewWindHigh.setText(newWindArr[2]);
        mTvNewWindClose.setText(newWindArr[3]);
        //多功能通风系统风速设置3档
        mTvVentSystemLow.setText(newWindArr[0]);
        mTvVentSystemMiddle.setText(newWindArr[1]);
        mTvVentSystemHigh.setText(newWindArr[2]);
        // temAndHumArr entries 0 to 9 are the threshold labels that okAction shows and
        // onActivityResult matches against, so the array needs at least ten entries.
        temAndHumArr = getResources().getStringArray(R.array.air_box_linkage_setting);
        // The vent-system mode grid gets its adapter once, here, from the unfiltered list, so a
        // grid position equals the mode stored in ventSystemMode; the AC grids get theirs later in
        // setAdapters.
        mVentSystemAdapter = new WindSettingAdapter(getActivityContext(), ventSystemList);
        mVentSystemGridView.setAdapter(mVentSystemAdapter);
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
        mTvNewWindClose.setOnClickListener(this);
        mTvDeviceSwitch.setOnClickListener(this);
        mTvVentSystemLow.setOnClickListener(this);
        mTvVentSystemHigh.setOnClickListener(this);
        mTvVentSystemMiddle.setOnClickListener(this);
        mPatternGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The AC mode and wind grids store the code that backCodePosition returns for the
                // tapped text, not the position, since setAdapters may have dropped entries and
                // shifted positions; rightClick refuses to save while either code is still -1.
                mPatternAdapter.setSelectStr(mPanelModelStrList.get(position));
                patterMode = CenterAirConditionAction
                        .backCodePosition(mPanelModelStrList.get(position), AddModifyAirBoxLinkageActivity.this);
            }
        });
        mWindGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mWindSettingAdapter.setSelectStr(mPanelWindSpeedStrList.get(position));
                windMode = CenterAirConditionAction
                        .backCodePosition(mPanelWindSpeedStrList.get(position), AddModifyAirBoxLinkageActivity.this);
            }
        });
        mVentSystemGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here the position itself is the stored mode, matching the unfiltered
                // ventSystemList; setValue reselects the grid with the same number in edit mode.
                mVentSystemAdapter.setSelect(position);
                ventSystemMode = position;
            }
        });
        //中央空调温度设置
        mSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Only onStopTrackingTouch updates the field, with the left thumb truncated to
                // int, so a programmatic setValue on the bar leaves temMode as it was; that is why
                // setValue assigns temMode itself.
                temMode = (int) view.getCurrentRange()[0];
            }
        });
        //湿度传感器设置
        humSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // humMode is the humidity threshold; addHumTime writes it as the right bound for
                // value type 1 and the left bound for value type 2.
                humMode = (int) view.getCurrentRange()[0];
            }
        });
        //温度传感器设置
        temSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // temMode2 is the temperature threshold used the same way; its default of -40
                // equals the fixed lower bound onActivityResult sets for threshold entry 1.
                temMode2 = (int) view.getCurrentRange()[0];
            }
        });
        //地暖设置
        radiantSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // radiantMode is the floor heating set temperature that rightClick case 3 shifts
                // to bit 8 of the grade.
                radiantMode = (int) view.getCurrentRange()[0];
            }
        });
        // For air-quality triggers, value type 3, the range view reports both bounds as strings;
        // rightClick requires both to be non-empty and addHumTime sends them unchanged.
        mPmLinkageView.setLinkageListener(new PmLinkageView.ILinkageAirBoxListener() {
            @Override
            public void linkValue(String left, String right) {
                leftValue = left;
                rightValue = right;
            }
        });
    }

    /**
     * Looks up every view by id; the two AC grids are cast to MyGridView explicitly, the rest rely
     * on generic findViewById.
     */
    private void initView() {
        mTvDay0 = findViewById(R.id.id_day_0_tv);
        mTvDay1 = findViewById(R.id.id_day_1_tv);
        mTvDay2 = findViewById(R.id.id_day_2_tv);
        mTvDay3 = findViewById(R.id.id_day_3_tv);
        mTvDay4 = findViewById(R.id.id_day_4_tv);
        mTvDay5 = findViewById(R.id.id_day_5_tv);
        mTvDay6 = findViewById(R.id.id_day_6_tv);
        mTvNewWindLow = findViewById(R.id.id_new_wind_low);
        mTvNewWindMiddle = findViewById(R.id.id_new_wind_middle);
        mTvNewWindHigh = findViewById(R.id.id_new_wind_hig);
        mTvNewWindClose = findViewById(R.id.id_new_wind_close);
        mTvVentSystemLow = findViewById(R.id.id_new_vent_low);
        mTvVentSystemMiddle = findViewById(R.id.id_new_vent_middle);
        mTvVentSystemHigh = findViewById(R.id.id_new_vent_hig);
        mTvDeviceSwitch = findViewById(R.id.id_device_switch_tv);
        mTvStartTime = findViewById(R.id.id_start_time_tv);
        mTvEndTime = findViewById(R.id.id_end_time_tv);
        mTvLinkageDevice = findViewById(R.id.id_linkage_device_name);
        mTvLinkageTem = findViewById(R.id.id_linkage_tem);
        mLayoutDeviceSwitch = findViewById(R.id.activity_device_switch_ly);
        mLayoutNewWind = findViewById(R.id.activity_new_wind_low_layout);
        mLayoutRadiant = findViewById(R.id.activity_radiant_layout);
        mLayoutVentSystem = findViewById(R.id.activity_vent_layout);
        mSeekBar = findViewById(R.id.id_seek_bar_center_tem);
        temSeekBar = findViewById(R.id.id_seek_bar_tem);
        humSeekBar = findViewById(R.id.id_seek_bar_hum);
        radiantSeekBar = findViewById(R.id.id_seek_bar_radiant);
        mWindGridView = (MyGridView) findViewById(R.id.activity_grid_view);
        mPatternGridView = (MyGridView) findViewById(R.id.activity_grid_view_02);
        mTvHumTemUnit = findViewById(R.id.id_tem_hum_unit);
        mPmLinkageView = findViewById(R.id.id_pm_linkage_view);
        mVentSystemGridView = findViewById(R.id.activity_mode_grid_view);
        mReUnit = findViewById(R.id.re_unit);
    }

    /**
     * Loads the on and off switch icons and reads the add or edit flag.
     */
    private void initDrawable() {
        mDrawableCheckOn = ContextCompat.getDrawable(getActivityContext(),
                R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(getActivityContext(),
                R.mipmap.ic_slide_off);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon gets bounds
        // of its minimum size here; without them the switch icon set by setValue and
        // clickDeviceSwitch would not show.
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn
                .getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff
                .getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
        // A missing IsAdd extra defaults to false, which sends okAction down the edit path and
        // makes it read the SensorLinkage extra.
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
    }

    /**
     * Loads the linkage data and echoes it into the views. In add mode only the trigger sensor is
     * kept for addHumTime; in edit mode the times, answer device, device settings and trigger
     * condition are shown, and both modes end with initDaySelected. The edit path needs the views
     * and drawables from initAction in place and reads trigger_cond.get(0), so the linkage must
     * carry at least one trigger condition.
     */
    @Override
    public void okAction() {
        if (mIsAdd) {
            mCurrentAppSensorInfo = (AppSensorInfo) getIntent()
                    .getSerializableExtra("AppSensorInfo");
        } else {
            mCurrentSensorLinkage = (SensorLinkage) getIntent()
                    .getSerializableExtra("SensorLinkage");
            // Both times are shown when either is non-empty; commonEditLinkDate later copies them
            // into mTxtStartTime and mTxtEndTime, which are what addHumTime sends.
            if (!mCurrentSensorLinkage.begin_time.equals("")
                    || !mCurrentSensorLinkage.end_time.equals("")) {
                mTvStartTime.setText(mCurrentSensorLinkage.begin_time);
                mTvEndTime.setText(mCurrentSensorLinkage.end_time);
            }
            // Only the first linkage action is echoed. setCommonVisibility must run before
            // setValue because it sets the presence flags such as isAirCenter and, for the AC
            // branch, creates the grid adapters that setValue selects into.
            if (mCurrentSensorLinkage.linkage_action.size() > 0) {
                mTvLinkageDevice.setText(mCurrentSensorLinkage.linkage_action
                        .get(0).answer_sensor_name);
                // The answer device type picks the branch number shared by setCommonVisibility,
                // setValue and sensorValue: 44 gives 1, 37 gives 2, 55 gives 3, 46 gives 5, and
                // every other type falls to 4, the socket branch.
                if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 44) {
                    setCommonVisibility(1);
                    //编辑时设置中央空调参数
                    setValue(1);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 37) {
                    setCommonVisibility(2);
                    //编辑时设置新风参数
                    setValue(2);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 55) {
                    setCommonVisibility(3);
                    //编辑时设置地暖参数
                    setValue(3);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 46) {
                    setCommonVisibility(5);
                    //多功能风系统
                    setValue(5);
                } else {
                    setCommonVisibility(4);
                    setValue(4);
                }
            } else {
                // With no linkage action every device section is hidden and the device name
                // cleared, so rightClick asks for a device before saving; sensorValue stays -1
                // here.
                setGone();
            }

            // Restores the threshold section from trigger_function_type: 1 shows the temperature
            // bar, 2 the humidity bar, and 3 to 8 the range view with a pollutant state and label;
            // other values leave the section as laid out.
            switch (mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type) {
                case 1:
                    humSeekBar.setVisibility(View.GONE);
                    temSeekBar.setVisibility(View.VISIBLE);
                    mReUnit.setVisibility(View.VISIBLE);
                    mPmLinkageView.setVisibility(View.GONE);
                    mTvHumTemUnit.setText(getResources().getString(R.string.tem_unit));
                    // Value type 1 is labelled with temAndHumArr[1] and any other with [0];
                    // onActivityResult maps these entries back, [1] to type 1 and [0] to type 2,
                    // so the round trip keeps the type. Humidity uses [3] and [2] the same way.
                    if (mCurrentSensorLinkage.trigger_cond.get(0).trigger_value_type == 1) {
                        mTvLinkageTem.setText(temAndHumArr[1]);
                    } else {
                        mTvLinkageTem.setText(temAndHumArr[0]);
                    }
                    break;
                case 2: //湿度
                    humSeekBar.setVisibility(View.VISIBLE);
                    temSeekBar.setVisibility(View.GONE);
                    mReUnit.setVisibility(View.VISIBLE);
                    mPmLinkageView.setVisibility(View.GONE);
                    mTvHumTemUnit.setText(getResources().getString(R.string.hum_unit));
                    if (mCurrentSensorLinkage.trigger_cond.get(0).trigger_value_type == 1) {
                        mTvLinkageTem.setText(temAndHumArr[3]);
                    } else {
                        mTvLinkageTem.setText(temAndHumArr[2]);
                    }
                    break;
                // Cases 3, 7 and 8 all use the PM state and unit and differ only in their label,
                // entries 6, 8 and 9, which are the entries onActivityResult maps to those
                // function types.
                case 3:
                    setLinkCommonCode(getResources().getString(R.string.pm_unit),
                            PmLinkageView.LinkAirState.PM, temAndHumArr[6],
                            mCurrentSensorLinkage.trigger_cond.get(0).range_left_value,
                            mCurrentSensorLinkage.trigger_cond.get(0).range_right_value);
                    break;
                case 4:
                    setLinkCommonCode(getResources().getString(R.string.pm_unit),
                            PmLinkageView.LinkAirState.HCHO, temAndHumArr[4],
                            mCurrentSensorLinkage.trigger_cond.get(0).range_left_value,
                            mCurrentSensorLinkage.trigger_cond.get(0).range_right_value);
                    break;
                case 5:
                    setLinkCommonCode(getResources().getString(R.string.pm_unit),
                            PmLinkageView.LinkAirState.VOC, temAndHumArr[7],
                            mCurrentSensorLinkage.trigger_cond.get(0).range_left_value,
                            mCurrentSensorLinkage.trigger_cond.get(0).range_right_value);
                    break;
                case 6:
                    setLinkCommonCode(getResources().getString(R.string.co_unit),
                            PmLinkageView.LinkAirState.CO, temAndHumArr[5],
                            mCurrentSensorLinkage.trigger_cond.get(0).range_left_value,
                            mCurrentSensorLinkage.trigger_cond.get(0).range_right_value);
                    break;
                case 7:
                    setLinkCommonCode(getResources().getString(R.string.pm_unit),
                            PmLinkageView.LinkAirState.PM, temAndHumArr[8],
                            mCurrentSensorLinkage.trigger_cond.get(0).range_left_value,
                            mCurrentSensorLinkage.trigger_cond.get(0).range_right_value);
                    break;
                case 8:
                    setLinkCommonCode(getResources().getString(R.string.pm_unit),
                            PmLinkageView.LinkAirState.PM, temAndHumArr[9],
                            mCurrentSensorLinkage.trigger_cond.get(0).range_left_value,
                            mCurrentSensorLinkage.trigger_cond.get(0).range_right_value);
                    break;
            }
        }
        // Runs on both paths and must come before any day tap, since selectedDay unboxes the map
        // entry it reads.
        initDaySelected();
    }

    /**
     * 公用联动信息回显
     *
     * @param unit
     * @param linkAirState
     * @param code
     */
    private void setLinkCommonCode(String unit, PmLinkageView.LinkAirState linkAirState,
                                   String code, String left, String right) {
        // Shared echo for air-quality triggers: hides both seek bars, shows the unit row and range
        // view, switches the view to the given pollutant state, sets the label and restores the
        // saved left and right bounds.
        humSeekBar.setVisibility(View.GONE);
        temSeekBar.setVisibility(View.GONE);
        mReUnit.setVisibility(View.VISIBLE);
        mPmLinkageView.setVisibility(View.VISIBLE);
        mTvHumTemUnit.setText(unit);
        mPmLinkageView.setLinkView(linkAirState);
        mTvLinkageTem.setText(code);
        mPmLinkageView.setLinkState(left, right);
    }

    /**
     * Resets all seven entries to false first, so the map always has keys 0 to 6 even in add mode,
     * then in edit mode marks each saved day.
     */
    private void initDaySelected() {
        for (int i = 0; i < 7; i++) {
            mDaySelectedMap.put(i, false);
        }
        if (!mIsAdd) {
            if (mCurrentSensorLinkage != null) {
                // An Every_day linkage gets an explicit list of all seven days, so the loop below
                // lights every toggle whatever its days field held.
                if (mCurrentSensorLinkage.per == Periodic.Every_day) {
                    //当周期是每日时，默认把周一至周日的组织起来
                    List<DayOfWeek> list = new ArrayList<>();
                    list.add(DayOfWeek.SUN);
                    list.add(DayOfWeek.MON);
                    list.add(DayOfWeek.TUE);
                    list.add(DayOfWeek.WED);
                    list.add(DayOfWeek.THU);
                    list.add(DayOfWeek.FRI);
                    list.add(DayOfWeek.SAT);
                    // The rebuilt copy replaces mCurrentSensorLinkage, so the newBuilder in
                    // addHumTime starts from it; the days are overwritten there anyway.
                    mCurrentSensorLinkage = mCurrentSensorLinkage.newBuilder()
                            .days(list).build();
                }
                // Each DayOfWeek maps to a fixed index, SUN 0 through SAT 6, the same index the
                // day TextViews and selectedDay use; a repeated day just sets the same entry
                // again.
                for (DayOfWeek code : mCurrentSensorLinkage.days) {
                    if (code == DayOfWeek.SUN) {
                        mDaySelectedMap.put(0, true);
                        setDayView(0, true);
                    } else if (code == DayOfWeek.MON) {
                        mDaySelectedMap.put(1, true);
                        setDayView(1, true);
                    } else if (code == DayOfWeek.TUE) {
                        mDaySelectedMap.put(2, true);
                        setDayView(2, true);
                    } else if (code == DayOfWeek.WED) {
                        mDaySelectedMap.put(3, true);
                        setDayView(3, true);
                    } else if (code == DayOfWeek.THU) {
                        mDaySelectedMap.put(4, true);
                        setDayView(4, true);
                    } else if (code == DayOfWeek.FRI) {
                        mDaySelectedMap.put(5, true);
                        setDayView(5, true);
                    } else if (code == DayOfWeek.SAT) {
                        mDaySelectedMap.put(6, true);
                        setDayView(6, true);
                    }
                }
            }
        }
    }

    /**
     * 编辑时回显联动信息
     *
     * @param sensorId
     */
    private void setValue(int sensorId) {
        // Echoes the first action's grade into the controls and fields for branch sensorId, then
        // calls commonEditLinkDate for the shared time and threshold data. Each branch reads
        // linkage_action.get(0).action.get(0), so that action list must be non-empty.
        switch (sensorId) {
            case 1:  //中央空调
                // AirConditionStatus unpacks the grade into switch, temperature, wind speed, mode
                // and device number; rightClick case 1 packs the same fields back with
                // toAssemblyValue.
                airConditionStatus = new AirConditionStatus(mCurrentSensorLinkage.linkage_action
                        .get(0).action.get(0).grade.intValue());
                //开关处理
                mTvDeviceSwitch.setCompoundDrawables(null, null, airConditionStatus.bSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                //温度
                mSeekBar.setValue(airConditionStatus.nTemperature);
                //风速设置
                mWindSettingAdapter.setSelectStr(isAirCenter ? CenterAirConditionAction
                        .backWindSelection(airConditionStatus.nWindSpeed, AddModifyAirBoxLinkageActivity.this) : "");
                //模式设置
                mPatternAdapter.setSelectStr(isAirCenter ? CenterAirConditionAction
                        .backPatterSelection(airConditionStatus.nModel, AddModifyAirBoxLinkageActivity.this) : "");
                // The fields mirror what is shown, so saving without changes writes back the same
                // values. Mode and wind only carry over when isAirCenter is true; otherwise they
                // stay -1, the grids show no selection, and rightClick asks for them again.
                deviceNumber = airConditionStatus.nDeviceNum;
                isDeviceSwitch = airConditionStatus.bSwitch;
                patterMode = isAirCenter ? airConditionStatus.nModel : -1; //工作模式
                windMode = isAirCenter ? airConditionStatus.nWindSpeed : -1;
                temMode = airConditionStatus.nTemperature; //设置温度
                isCenterEnable = mCurrentSensorLinkage.enable; //是否启用
                commonEditLinkDate();
                break;
            case 2:  //新风
                // For the fresh-air device the grade itself is the wind code, 0 for close and 1 to
                // 3 for low to high, the codes selectNewWindSetting uses.
                isAirEnable = mCurrentSensorLinkage.enable;
                ventilationMode = mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade; //风速
                // selectNewWindSetting also rewrites ventilationMode, so for a device missing from
                // the home option 4 resets it to -1 and rightClick will ask for a wind speed.
                if (isVentilation) {
                    selectNewWindSetting(ventilationMode);
                } else {
                    //设备不在当前家庭设备列表中，清空选择
                    selectNewWindSetting(4);
                }
                commonEditLinkDate();
                break;
            case 3: //地暖
                // The floor heating grade is split by RadiantFloorHeatingAction into switch, set
                // temperature and room number, the three parts rightClick case 3 packs back.
                Integer devSwitch = RadiantFloorHeatingAction.analysisDevSwitch(mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade);
                Integer setTemperature = RadiantFloorHeatingAction.analysisSetTemperature(mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade);
                deviceNumber = RadiantFloorHeatingAction.analysisRoomNum(mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade);
                // devSwitch is an Integer and devSwitch == 1 unboxes it, so analysisDevSwitch must
                // return a non-null value here.
                mTvDeviceSwitch.setCompoundDrawables(null, null, (devSwitch == 1 ? mDrawableCheckOn : mDrawableCheckOff), null);
                radiantSeekBar.setValue(setTemperature.intValue());
                // radiantMode is assigned directly because setValue on the bar does not pass
                // through onStopTrackingTouch.
                radiantMode = setTemperature;
                isDeviceSwitch = devSwitch == 1;
                isRadiantEnable = mCurrentSensorLinkage.enable;
                commonEditLinkDate();
                break;
            case 4: //智能插座
                isSocketEnable = mCurrentSensorLinkage.enable;
                // A socket grade is 1 for on and anything else for off, the same single value
                // rightClick case 4 sends.
                isDeviceSwitch = mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade == 1;
                mTvDeviceSwitch.setCompoundDrawables(null, null, (isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff), null);
                commonEditLinkDate();
                break;
            case 5: //多功能风系统
                // The vent-system grade is split into switch, mode, wind speed and device number,
                // the four parts rightClick case 5 packs back at bits 8, 16, 24 and 0.
                Integer venSwitch = RadiantFloorHeatingAction.analysisVentilationSwitch(mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade);
                ventSystemMode = RadiantFloorHeatingAction.analysisVentilationMode(mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade);
                ventSystemWindSpeed = RadiantFloorHeatingAction.analysisVentilationWindSpeed(mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade);
                deviceNumber = RadiantFloorHeatingAction.analysisVentilationNum(mCurrentSensorLinkage
                        .linkage_action.get(0).action.get(0).grade);
                //风速
                if (isVenSystem) {
                    selectVentSystemSetting(ventSystemWindSpeed);
                } else {
                    //设备不在当前家庭设备列表中，清空选择
                    selectVentSystemSetting(3);
                }
                mVentSystemAdapter.setSelect((isVenSystem ? ventSystemMode : -1));//保证状态不为选中
                //开关
                isDeviceSwitch = venSwitch == 1;
                isVenSystemEnable = mCurrentSensorLinkage.enable;
                mTvDeviceSwitch.setCompoundDrawables(null, null, (isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff), null);
                commonEditLinkDate();
                break;
        }
    }

    /**
     * 公用数据编辑回显
     */
    private void commonEditLinkDate() {
        // Copies the saved times, trigger types and range bounds into the fields addHumTime reads,
        // turning null bounds into empty strings, then puts the saved threshold back on the
        // matching seek bar.
        mTxtStartTime = mCurrentSensorLinkage.begin_time;
        mTxtEndTime = mCurrentSensorLinkage.end_time;
        trigger_value_type = mCurrentSensorLinkage.trigger_cond.get(0).trigger_value_type;
        trigger_function_type = mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type;
        leftValue = mCurrentSensorLinkage.trigger_cond.get(0).range_left_value == null ? "" : mCurrentSensorLinkage.trigger_cond.get(0).range_left_value;
        rightValue = mCurrentSensorLinkage.trigger_cond.get(0).range_right_value == null ? "" : mCurrentSensorLinkage.trigger_cond.get(0).range_right_value;
        // For temperature the threshold is the right bound when value type is 1 and the left bound
        // when it is 2, mirroring how addHumTime wrote it; a saved range of -40 to 28 with type 1
        // gives temMode2 28. That bound must parse as an integer or Integer.valueOf throws
        // NumberFormatException.
        if (mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type == 1) {
            if (trigger_value_type == 1) {
                temMode2 = Integer.valueOf(rightValue);
            } else if (trigger_value_type == 2) {
                temMode2 = Integer.valueOf(leftValue);
            }
            temSeekBar.setValue(temMode2);
        } else {
            // Every other function type, the air-quality ones included, lands here; with value
            // type 3 nothing is parsed and the humidity bar just receives the current humMode.
            if (trigger_value_type == 1) {
                humMode = Integer.valueOf(rightValue);
            } else if (trigger_value_type == 2) {
                humMode = Integer.valueOf(leftValue);
            }
            humSeekBar.setValue(humMode);
        }
    }

    /**
     * 选择联动设备
     *
     * @param v
     */
    public void choiceDevice(View v) {
        // Starts the device picker; its RESULT_OK reply arrives in onActivityResult under
        // ReqCode_Choice_device.
        openActivity(LinkageDeviceActivity.class, ReqCode_Choice_device);
    }

    /**
     * 选择联动参数
     *
     * @param v
     */
    public void choiceTemperature(View v) {
        // Starts the threshold picker with an airBoxLinkage marker; the reply's linkageTem text
        // must equal one entry of air_box_linkage_setting for onActivityResult to set the trigger
        // types.
        Bundle bundle = new Bundle();
        bundle.putString("Linkage", "airBoxLinkage");
        openActivity(LinkageTemperatureActivity.class, ReqCode_Choice_tem, bundle);
    }

    public void leftClick(View view) {
        // Cancel only closes the screen; nothing is sent.
        closeActivity();
    }

    /**
     * 根据联动设备设置选择项可见性
     *
     * @param nType 设备类型
     */
    public void setCommonVisibility(int nType) {
        // Decides whether the edited linkage's answer device is still in the current home and
        // shows the controls for branch nType only if it is; otherwise setGone hides them and
        // clears the device name. Presence is tested by device number decoded from the grade for
        // types 44, 55 and 46, and by sensor id for 37, 16, 20 and 39. Flags are only ever set to
        // true, and with no addresses or sensors in the home they all stay false.
        if (getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() > 0) {
            String addressId = getAppInfo().getCurrentHomeInfo().Address_id;
            List<AppSensorInfo> allSensorList = TempHumiAction
                    .getHomeAllSensorList(getActivityContext(), addressId,
                            getAppInfo().getUserInfo().getMobile());
            if (allSensorList.size() > 0) {
                List<AppSensorAndSensorChild> list = TempHumiAction.sortAppSensorInfo(allSensorList);
                // Each action's grade is decoded three ways, as an AC status, a room number and a
                // ventilation number, before its type is known; only the decoding that matches the
                // type is compared in the inner loop.
                for (AnswerSensorAction action : mCurrentSensorLinkage.linkage_action) {
                    AirConditionStatus status = new AirConditionStatus(action.action
                            .get(0).grade.intValue());
                    // For the AC branch the grid adapters are built from the module that
                    // getModuleByAppSensorId returns for this answer sensor id.
                    if (nType == 1) {
                        setAdapters(TempHumiAction.getModuleByAppSensorId(allSensorList,
                                action.answer_sensor_id));
                    }
                    int roomNumber = RadiantFloorHeatingAction.
                            analysisRoomNum(action.action.get(0).grade);
                    int ventilationNum = RadiantFloorHeatingAction.
                            analysisVentilationNum(action.action.get(0).grade);
                    // The inner loop stops at the first match; the outer loop carries on, so a
                    // later action can still set another flag.
                    for (AppSensorAndSensorChild segment : list) {
                        if (action.answer_sensor_type == 44) {  //中央空调
                            if (null != segment.getAnswer_device_number()
                                    && status.nDeviceNum == segment.getAnswer_device_number()) {
                                isAirCenter = true;
                                break;
                            }
                        } else if (action.answer_sensor_type == 55) {
                            if (null != segment.getAnswer_device_number()
                                    && roomNumber == segment.getAnswer_device_number().intValue()) {
                                isRadiant = true;
                                break;
                            }
                        } else if (action.answer_sensor_type == 37) {
                            if (action.answer_sensor_id.equals(segment.getAnswer_sensor_id())) {
                                isVentilation = true;
                                break;
                            }
                        } else if (action.answer_sensor_type == 16) {
                            if (action.answer_sensor_id.equals(segment.getAnswer_sensor_id())) {
                                isOneSocket = true;
                                break;
                            }
                        } else if (action.answer_sensor_type == 20) {
                            if (action.answer_sensor_id.equals(segment.getAnswer_sensor_id())) {
                                isSmartSocket = true;
                                break;
                            }
                        } else if (action.answer_sensor_type == 39) {
                            if (action.answer_sensor_id.equals(segment.getAnswer_sensor_id())) {
                                isFiveSocket = true;
                                break;
                            }
                        } else if (action.answer_sensor_type == 46) {
                            if (null != segment.getAnswer_device_number()
                                    && ventilationNum == segment.getAnswer_device_number().intValue()) {
                                isVenSystem = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        switch (nType) {
            case 1:  //中央空调
                // If no module lookup ran, because the home had no data, setAdapters is called so
                // setValue case 1 still has both adapters to select into.
                if (mPatternAdapter == null) {
                    setAdapters("");
                }
                if (isAirCenter) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                // sensorValue is set even when the device is missing, but the cleared device name
                // stops rightClick before it reaches the branch.
                sensorValue = 1;
                break;
            case 2: //新风
                if (isVentilation) {
                    mTvDeviceSwitch.setVisibility(View.GONE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.VISIBLE);
                    mLayoutRadiant.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                sensorValue = 2;
                break;
            case 3: //地暖
                if (isRadiant) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.VISIBLE);
                } else {
                    setGone();
                }
                sensorValue = 3;
                break;
            case 4: //智能插座
                // Any of the three socket flags shows the switch; all socket types share branch 4.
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
            case 5: //多功能风系统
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
        }
    }

    /**
     * Hides every device section and clears the device name; the empty name makes rightClick stop
     * with choice_linkage_device until a new device is picked.
     */
    private void setGone() {
        mTvDeviceSwitch.setVisibility(View.GONE);
        mLayoutDeviceSwitch.setVisibility(View.GONE);
        mLayoutNewWind.setVisibility(View.GONE);
        mLayoutRadiant.setVisibility(View.GONE);
        mLayoutVentSystem.setVisibility(View.GONE);
        mTvLinkageDevice.setText("");
    }

    /**
     * Shows the controls for a device just picked, with no home-membership check, and sets
     * sensorValue to the same branch number; it also hides the vent-system layout for branches 1
     * to 4.
     */
    private void setCommonVisibility_02(int nType) {
        switch (nType) {
            case 1: //中央空调
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = nType;
                break;
            case 2: //新风
                mTvDeviceSwitch.setVisibility(View.GONE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.VISIBLE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = nType;
                break;
            case 3: //地暖
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.VISIBLE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = nType;
                break;
            case 4: //智能插座
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = nType;
                break;
            case 5: //多功能风系统
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.VISIBLE);
                sensorValue = nType;
                break;
        }
    }

    /**
     * 保存
     *
     * @param view
     */
    public void rightClick(View view) {
        // Validates in a fixed order, showing one toast and returning at the first failure:
        // threshold label, both range bounds for value type 3, start before end, device name, at
        // least one day, then the per-device choices. Only after all pass does it pack the grade
        // and hand it to addHumTime with that branch's enable flag.
        if (TextUtils.isEmpty(mTvLinkageTem.getText().toString().trim())) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().
                    getString(R.string.please_choose_linkage_type));
            return;
        }
        if (trigger_value_type == 3 && (TextUtils.isEmpty(leftValue.trim())
                || TextUtils.isEmpty(rightValue))) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().
                    getString(R.string.please_choose_linkage_type));
            return;
        }
        // The start and end texts are compared as HH:mm:ss; a result of zero or less is refused
        // with end_time_and_start_time.
        long startTime = DateTimeUtil.comparativeTime(mTvStartTime.getText().
                toString(), mTvEndTime.getText().toString(), "HH:mm:ss");
        if (startTime <= 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.end_time_and_start_time));
            return;
        }
        if (TextUtils.isEmpty(mTvLinkageDevice.getText().toString().trim())) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().
                    getString(R.string.choice_linkage_device));
            return;
        }
        // SceneTimingAction turns the index-to-selected map into DayOfWeek values; an empty list
        // stops the save, so addHumTime never receives zero days from here.
        List<DayOfWeek> daysList = SceneTimingAction.convertDayOfWeekList(mDaySelectedMap);
        if (daysList.size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().
                    getString(R.string.please_choose_repeat_date));
            return;
        }
        // sensorValue -1, meaning no device branch was set, matches no case, so nothing is sent.
        switch (sensorValue) {
            case 1: //中央空调
                if (patterMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources()
                            .getString(R.string.please_choose_pattern_setting));
                    return;
                }
                if (windMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources()
                            .getString(R.string.please_choose_wind_speed_setting));
                    return;
                }
                // AC grade: the chosen fields go into an AirConditionStatus and toAssemblyValue
                // packs them into one integer; if it throws, the trace is printed and mActValue
                // keeps its earlier value.
                try {
                    AirConditionStatus status = new AirConditionStatus();
                    status.nDeviceNum = deviceNumber;
                    status.bSwitch = isDeviceSwitch;
                    status.nModel = patterMode;
                    status.nTemperature = temMode;
                    status.nWindSpeed = windMode;
                    status.nWindSweeper = 3;
                    mActValue = status.toAssemblyValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each branch sends a single LinkageAction with action 2 and its grade.
                LinkageAction linkageAction = new LinkageAction.Builder()
                        .action(2).grade(mActValue).build();
                List<LinkageAction> actionList = new ArrayList<>();
                actionList.add(linkageAction);
                addHumTime(actionList, daysList, isCenterEnable);
                break;
            case 2: //新风
                if (ventilationMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().
                            getString(R.string.please_choose_wind_speed_setting));
                    return;
                }
                // Fresh air sends its wind code, 0 to 3, directly as the grade.
                linkageAction = new LinkageAction.Builder().action(2).
                        grade(ventilationMode).build();
                actionList = new ArrayList<>();
                actionList.add(linkageAction);
                addHumTime(actionList, daysList, isAirEnable);
                break;
            case 3:   //地暖
                // Floor heating packs the switch at bit 14, the set temperature from bit 8 and the
                // device number in the low byte; on, 25 and 3 give 16384 + 6400 + 3 = 22787.
                // radiantMode must stay below 64 and deviceNumber below 256 for the parts not to
                // overlap.
                mActValue = ((isDeviceSwitch ? 1 : 0) << 14) | (0 << 8)
                        | (radiantMode << 8) | deviceNumber;
                linkageAction = new LinkageAction.Builder()
                        .action(2).grade(mActValue).build();
                actionList = new ArrayList<>();
                actionList.add(linkageAction);
                addHumTime(actionList, daysList, isRadiantEnable);
                break;
            case 4: //智能插座
                // Sockets send 1 for on and 0 for off.
                int switchValue = isDeviceSwitch ? 1 : 0;
                linkageAction = new LinkageAction.Builder()
                        .action(2).grade(switchValue).build();
                actionList = new ArrayList<>();
                actionList.add(linkageAction);
                addHumTime(actionList, daysList, isSocketEnable);
                break;
            case 5: //多功能风系统
                if (ventSystemWindSpeed == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources()
                            .getString(R.string.please_choose_wind_speed_setting));
                    return;
                }
                if (ventSystemMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources()
                            .getString(R.string.please_choose_pattern_setting));
                    return;
                }
                // Packs wind speed at bit 24, mode at 16, switch at 8 and device number in the low
                // byte; wind 2, mode 1, on and device 5 give 33554432 + 65536 + 256 + 5 =
                // 33620229. The -1 checks above must come first, since -1 shifted in would set
                // every high bit.
                mActValue = (ventSystemWindSpeed << 24)
                        | (ventSystemMode << 16)
                        | ((isDeviceSwitch ? 1 : 0) << 8) | deviceNumber;
                linkageAction = new LinkageAction.Builder()
                        .action(2).grade(mActValue).build();
                actionList = new ArrayList<>();
                actionList.add(linkageAction);
                addHumTime(actionList, daysList, isVenSystemEnable);
                break;
        }
    }

    /**
     * 上传数据
     */
    private void addHumTime(List<LinkageAction> actionList,
                            List<DayOfWeek> daysList, boolean isEnable) {
        //动作
        AnswerSensorAction answerSensorAction = new AnswerSensorAction.Builder()
                .answer_sensor_id(mAnswerSensorInfo.getAnswer_sensor_id() == null && !mIsAdd
                        ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_id : mAnswerSensorInfo.getAnswer_sensor_id())
                .answer_sensor_mac(mAnswerSensorInfo.getAnswer_sensor_mac() == null && !mIsAdd
                        ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_mac : mAnswerSensorInfo.getAnswer_sensor_mac())
                .answer_sensor_name(mAnswerSensorInfo.getAnswer_sensor_name() == null && !mIsAdd
                        ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_name : mAnswerSensorInfo.getAnswer_sensor_name())
                .answer_sensor_type(mAnswerSensorInfo.getAnswer_sensor_type() == null && !mIsAdd
                        ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type : mAnswerSensorInfo.getAnswer_sensor_type())
                .answer_ipc_id(mAnswerSensorInfo.getAnswer_ipc_id() == null && !mIsAdd
                        ? (mCurrentSensorLinkage.linkage_action.get(0).answer_ipc_id) : mAnswerSensorInfo.getAnswer_ipc_id())
                .action(actionList)
                .build();
        // Each answer-device field above prefers the device picked in this session and falls back
        // to the first action of the edited linkage when null. In add mode mCurrentSensorLinkage
        // is null, so the null is kept.
        List<AnswerSensorAction> linkage_action = new ArrayList<>();
        linkage_action.add(answerSensorAction);
        // For value type 3 the range view's bounds go out unchanged; for types 1 and 2 the user's
        // bound comes from the seek bar field and the other from leftValue or rightValue as
        // onActivityResult seeded it.
        TriggerCondition triggerCondition;
        if (trigger_value_type == 3) {
            triggerCondition = new TriggerCondition.Builder()
                    .trigger_value_type(trigger_value_type)
                    .trigger_function_type(trigger_function_type)
                    .range_left_value(leftValue)
                    .range_right_value(rightValue)
                    .build();
        } else {
            // A function type other than 1 or 2 with a value type other than 3 leaves both bounds
            // empty.
            String left = "";
            String right = "";
            // Choosing threshold entry 1 sets value type 1 and leftValue -40, so a bar value of 28
            // sends -40 to 28; entry 0 sets type 2 and rightValue 100, sending 28 to 100.
            if (trigger_function_type == 1) { //温度
                if (trigger_value_type == 1) { //小于
                    left = leftValue;
                    right = temMode2 + "";
                } else if (trigger_value_type == 2) { //大于
                    left = temMode2 + "";
                    right = rightValue;
                }
            } else if (trigger_function_type == 2) { //湿度
                // Humidity works the same way with the fixed ends 0 and 100; value type 2 with
                // humMode 60 sends 60 to 100.
                if (trigger_value_type == 1) {  //小于
                    left = leftValue;
                    right = humMode + "";
                } else if (trigger_value_type == 2) { //大于
                    left = humMode + "";
                    right = rightValue;
                }
            }
            triggerCondition = new TriggerCondition.Builder()
                    .trigger_value_type(trigger_value_type)
                    .trigger_function_type(trigger_function_type)
                    .range_left_value(left)
                    .range_right_value(right)
                    .build();
        }
        List<TriggerCondition> cond = new ArrayList<>();
        cond.add(triggerCondition);
        // Both callbacks below hide this dialog, on success and on failure.
        showLoadingDialog("", false, null);
        if (mIsAdd) {
            // A new linkage takes its trigger sensor from the AppSensorInfo extra, sets cond_union
            // to 2 and enable to true; per becomes Every_day for seven days and Every_week for one
            // to six, since rightClick never passes an empty list.
            SensorLinkage sensorLinkage = new SensorLinkage.Builder()
                    .ipc_id(mCurrentAppSensorInfo.ipc_uuid)
                    .trigger_sensor_id(mCurrentAppSensorInfo.sensor_id)
                    .trigger_sensor_mac(mCurrentAppSensorInfo.serial_number)
                    .trigger_sensor_name(mCurrentAppSensorInfo.sensor_name.utf8())
                    .trigger_sensor_type(mCurrentAppSensorInfo.type.getValue())
                    .cond_union(2)
                    .enable(true)
                    .linkage_action(linkage_action)
                    .trigger_cond(cond)
                    .begin_time(mTxtStartTime)
                    .days(daysList)
                    .end_time(mTxtEndTime)
                    .per(daysList.size() == 7 ? Periodic.Every_day : daysList.size() == 0
                            ? Periodic.Only_one : Periodic.Every_week)
                    .days(daysList)
                    .build();
            // On success the screen closes and an EventBus_AddLinkage event is posted; on failure
            // the dialog hides, the callback's message is shown and the screen stays open for
            // another try.
            TempHumiAction.addHumidityLinkage(getActivityContext(),
                    sensorLinkage, new ActionCallBack() {
                        @Override
                        public void ok(Object message) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), message.toString());
                            closeActivity();
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddLinkage, null));
                        }

                        @Override
                        public void failed(Object message) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), message.toString());
                        }
                    });
        } else {
            // An edit keeps the original trigger sensor and ipc id, replaces the actions,
            // condition, times and days, and passes the enable flag read in setValue, so saving
            // leaves a disabled linkage disabled.
            mCurrentSensorLinkage = mCurrentSensorLinkage.newBuilder()
                    .ipc_id(mCurrentSensorLinkage.ipc_id)
                    .trigger_sensor_id(mCurrentSensorLinkage.trigger_sensor_id)
                    .trigger_sensor_mac(mCurrentSensorLinkage.trigger_sensor_mac)
                    .trigger_sensor_name(mCurrentSensorLinkage.trigger_sensor_name)
                    .trigger_sensor_type(mCurrentSensorLinkage.trigger_sensor_type)
                    .cond_union(2)
                    .enable(isEnable)
                    .linkage_action(linkage_action)
                    .trigger_cond(cond)
                    .begin_time(mTxtStartTime)
                    .days(daysList)
                    .end_time(mTxtEndTime)
                    .per(daysList.size() == 7 ? Periodic.Every_day : daysList.size() == 0
                            ? Periodic.Only_one : Periodic.Every_week)
                    .days(daysList)
                    .build();
            // Success shows modify_sucess instead of the callback's message and posts the same
            // event as an add.
            TempHumiAction.editHumidityLinkage(getActivityContext(),
                    mCurrentSensorLinkage, new ActionCallBack() {
                        @Override
                        public void ok(Object message) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(),
                                    getString(R.string.modify_sucess));
                            closeActivity();
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddLinkage, null));
                        }

                        @Override
                        public void failed(Object message) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), message.toString());
                        }
                    });
        }
    }

    /**
     * 开始时间
     *
     * @param view
     */
    public void toChooseStartTime(View view) {
        // Opens a 24-hour picker preset to the current time and writes the choice as HH:mm:00 to
        // both the view and mTxtStartTime.
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Each part below 10 gets a leading 0, so 7:05 becomes 07:05:00; seconds are
                // always 00.
                mTvStartTime.setText((hourOfDay > 9 ? hourOfDay : "0" + hourOfDay) + ":" +
                        ((minute > 9 ? minute : "0" + minute)) + ":00");
                mTxtStartTime = (hourOfDay > 9 ? hourOfDay : "0" + hourOfDay) + ":" +
                        ((minute > 9 ? minute : "0" + minute)) + ":00";
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.setTitle(getString(R.string.start_time));
        timePickerDialog.show();
    }

    /**
     * 结束时间
     *
     * @param view
     */
    public void toChooseEndTime(View view) {
        // Same as toChooseStartTime, writing the end view and mTxtEndTime.
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mTvEndTime.setText((hourOfDay > 9 ? hourOfDay : "0" + hourOfDay) + ":" +
                        ((minute > 9 ? minute : "0" + minute)) + ":00");
                mTxtEndTime = (hourOfDay > 9 ? hourOfDay : "0" + hourOfDay) + ":" +
                        ((minute > 9 ? minute : "0" + minute)) + ":00";
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.setTitle(getString(R.string.end_time));
        timePickerDialog.show();
    }

    /**
     * 周期、开关及风速选择
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Routes taps by view identity: day toggles flip their index, the switch toggles
        // isDeviceSwitch, and wind buttons set codes, new-wind close 0 and low to high 1 to 3,
        // vent-system low to high 0 to 2.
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
        } else if (v == mTvDeviceSwitch) {
            clickDeviceSwitch();

        } else if (v == mTvNewWindLow) {
            selectNewWindSetting(1);
        } else if (v == mTvNewWindMiddle) {
            selectNewWindSetting(2);
        } else if (v == mTvNewWindHigh) {
            selectNewWindSetting(3);
        } else if (v == mTvNewWindClose) {
            selectNewWindSetting(0);
        } else if (v == mTvVentSystemLow) {
            selectVentSystemSetting(0);
        } else if (v == mTvVentSystemMiddle) {
            selectVentSystemSetting(1);
        } else if (v == mTvVentSystemHigh) {
            selectVentSystemSetting(2);
        }
    }

    /**
     * 设置为未选中状态
     *
     * @param view
     */
    private void setCommonStateGray(TextView view) {
        // Unselected look, the same gray text and white outline setDayView uses for an unselected
        // day.
        view.setTextColor(ContextCompat.getColor(getActivityContext(),
                R.color.font_dark_gray));
        view.setBackgroundResource(R.drawable.circle_white_line);
    }

    /**
     * 设置为选中状态
     *
     * @param view
     */
    private void setCommonStateBlue(TextView view) {
        // Selected look, white text on the blue outline, matching a selected day.
        view.setTextColor(ContextCompat.getColor(getActivityContext(),
                R.color.white));
        view.setBackgroundResource(R.drawable.circle_blue_line);
    }

    /**
     * 新风设置
     */
    private void selectNewWindSetting(int selection) {
        // Highlights one new-wind button, grays the rest and stores its code in ventilationMode; 4
        // grays all four and resets ventilationMode to -1 so rightClick asks for a choice. Other
        // values change nothing.
        switch (selection) {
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
            case 4: //初始化默认状态
                setCommonStateGray(mTvNewWindClose);
                setCommonStateGray(mTvNewWindLow);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                ventilationMode = -1;
                break;
        }
    }

    /**
     * 多功能风系统风速设置
     *
     * @param selection
     */
    private void selectVentSystemSetting(int selection) {
        // Same pattern for the three vent-system buttons with codes 0 to 2; 3 grays them all and
        // resets ventSystemWindSpeed to -1.
        switch (selection) {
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
            case 3: //初始化数据
                setCommonStateGray(mTvVentSystemHigh);
                setCommonStateGray(mTvVentSystemMiddle);
                setCommonStateGray(mTvVentSystemLow);
                ventSystemWindSpeed = -1;
                break;
        }
    }

    /**
     * 设备开关切换
     */
    private void clickDeviceSwitch() {
        // Flips the switch state and its icon; rightClick reads the new state for the AC, floor
        // heating, socket and vent-system grades.
        isDeviceSwitch = !isDeviceSwitch;
        mTvDeviceSwitch.setCompoundDrawables(null, null,
                (isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff), null);
    }

    /**
     * 周期选中
     *
     * @param day
     */
    private void selectedDay(int day) {
        // Toggles one day's entry and its look; the map must already hold the key, as
        // initDaySelected ensures, because the Boolean is unboxed.
        boolean determine = !mDaySelectedMap.get(day);
        mDaySelectedMap.put(day, determine);
        setDayView(day, determine);
    }

    /**
     * 周期视图选中设置
     *
     * @param day
     * @param isSelected
     */
    private void setDayView(int day, boolean isSelected) {
        // Applies the selected or unselected color and outline to the TextView for index 0 to 6;
        // other indexes change nothing.
        switch (day) {
            case 0:
                mTvDay0.setTextColor(ContextCompat.getColor(
                        getActivityContext(), isSelected
                                ? R.color.white : R.color.font_dark_gray));
                mTvDay0.setBackgroundResource(isSelected ?
                        R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 1:
                mTvDay1.setTextColor(ContextCompat.getColor(
                        getActivityContext(), isSelected
                                ? R.color.white : R.color.font_dark_gray));
                mTvDay1.setBackgroundResource(isSelected ?
                        R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 2:
                mTvDay2.setTextColor(ContextCompat.getColor(
                        getActivityContext(), isSelected
                                ? R.color.white : R.color.font_dark_gray));
                mTvDay2.setBackgroundResource(isSelected ?
                        R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 3:
                mTvDay3.setTextColor(ContextCompat.getColor(
                        getActivityContext(), isSelected
                                ? R.color.white : R.color.font_dark_gray));
                mTvDay3.setBackgroundResource(isSelected ?
                        R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 4:
                mTvDay4.setTextColor(ContextCompat.getColor(
                        getActivityContext(), isSelected
                                ? R.color.white : R.color.font_dark_gray));
                mTvDay4.setBackgroundResource(isSelected ?
                        R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 5:
                mTvDay5.setTextColor(ContextCompat.getColor(
                        getActivityContext(), isSelected
                                ? R.color.white : R.color.font_dark_gray));
                mTvDay5.setBackgroundResource(isSelected ?
                        R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 6:
                mTvDay6.setTextColor(ContextCompat.getColor(
                        getActivityContext(), isSelected
                                ? R.color.white : R.color.font_dark_gray));
                mTvDay6.setBackgroundResource(isSelected ?
                        R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, leaving all state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ReqCode_Choice_device: //获取设备
                    // The picked device replaces mAnswerSensorInfo, whose fields addHumTime sends
                    // in preference to the edited linkage's.
                    mAnswerSensorInfo = (AppSensorAndSensorChild) data.
                            getSerializableExtra("device");
                    if (null != mAnswerSensorInfo) {
                        mTvLinkageDevice.setText(mAnswerSensorInfo.getAnswer_sensor_name());
                        // getAnswer_sensor_type is unboxed for these comparisons, so it must not
                        // be null. The type picks the same branches as okAction: 37 to 2, 44 to 1,
                        // 55 to 3, 46 to 5, anything else to 4.
                        if (mAnswerSensorInfo.getAnswer_sensor_type() == 37) {
                            setCommonVisibility_02(2);
                        } else if (mAnswerSensorInfo.getAnswer_sensor_type() == 44) {
                            setAdapters(mAnswerSensorInfo.getAnswer_module());
                            // The device number is unboxed into deviceNumber, so AC, floor heating
                            // and vent-system picks must carry one; rightClick writes it into the
                            // grade. For AC the grids are first rebuilt for the picked device's
                            // module.
                            deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                            setCommonVisibility_02(1);
                        } else if (mAnswerSensorInfo.getAnswer_sensor_type() == 55) {
                            deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                            setCommonVisibility_02(3);
                        } else if (mAnswerSensorInfo.getAnswer_sensor_type() == 46) {
                            deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                            setCommonVisibility_02(5);
                        } else { //智能插座
                            setCommonVisibility_02(4);
                        }
                    }
                    break;
                case ReqCode_Choice_tem: //选择联动阈值
                    // The reply is matched against a fresh copy of air_box_linkage_setting; it
                    // must carry linkageTem, since equals is called on it.
                    String[] airBoxLinkageArr = getResources().getStringArray(R.array.air_box_linkage_setting);
                    String linkageTem = data.getStringExtra("linkageTem");
                    mTvLinkageTem.setText(linkageTem);
                    mReUnit.setVisibility(View.VISIBLE);
                    // Both bounds and the range view are cleared first so values from an earlier
                    // choice cannot reach the new condition; the temperature and humidity branches
                    // then seed their fixed open end.
                    mPmLinkageView.clearAllState();
                    leftValue = "";
                    rightValue = "";
                    // Entries 0 and 1 are temperature, function type 1; 2 and 3 humidity, type 2;
                    // 6, 8 and 9 the PM range, types 3, 7 and 8; 5 CO, type 6; 4 HCHO, type 4; and
                    // 7 VOC, type 5. okAction uses the same table in reverse.
                    if (linkageTem.equals(airBoxLinkageArr[0]) || linkageTem.equals(airBoxLinkageArr[1])) {
                        trigger_function_type = 1;
                        humSeekBar.setVisibility(View.GONE);
                        temSeekBar.setVisibility(View.VISIBLE);
                        mPmLinkageView.setVisibility(View.GONE);
                        mTvHumTemUnit.setText(getResources().getString(R.string.tem_unit));
                        // Entry 0 becomes value type 2 below, so its upper end is fixed at 100;
                        // entry 1 becomes type 1 with lower end -40.
                        if (linkageTem.equals(airBoxLinkageArr[0])) {
                            rightValue = "100";
                        } else {
                            leftValue = "-40";
                        }
                    } else if (linkageTem.equals(airBoxLinkageArr[2]) || linkageTem.equals(airBoxLinkageArr[3])) {
                        trigger_function_type = 2;
                        humSeekBar.setVisibility(View.VISIBLE);
                        temSeekBar.setVisibility(View.GONE);
                        mPmLinkageView.setVisibility(View.GONE);
                        mTvHumTemUnit.setText(getResources().getString(R.string.hum_unit));
                        if (linkageTem.equals(airBoxLinkageArr[2])) {
                            rightValue = "100";
                        } else {
                            leftValue = "0";
                        }
                    } else if (linkageTem.equals(airBoxLinkageArr[6]) || linkageTem.equals(airBoxLinkageArr[8])
                            || linkageTem.equals(airBoxLinkageArr[9])) {
                        if (linkageTem.equals(airBoxLinkageArr[6])) {
                            trigger_function_type = 3;
                        } else if (linkageTem.equals(airBoxLinkageArr[8])) {
                            trigger_function_type = 7;
                        } else if (linkageTem.equals(airBoxLinkageArr[9])) {
                            trigger_function_type = 8;
                        }
                        humSeekBar.setVisibility(View.GONE);
                        temSeekBar.setVisibility(View.GONE);
                        mPmLinkageView.setVisibility(View.VISIBLE);
                        mPmLinkageView.setLinkView(PmLinkageView.LinkAirState.PM);
                        mTvHumTemUnit.setText(getResources().getString(R.string.pm_unit));
                    } else if (linkageTem.equals(airBoxLinkageArr[5])) {
                        trigger_function_type = 6;
                        humSeekBar.setVisibility(View.GONE);
                        temSeekBar.setVisibility(View.GONE);
                        mPmLinkageView.setVisibility(View.VISIBLE);
                        mPmLinkageView.setLinkView(PmLinkageView.LinkAirState.CO);
                        mTvHumTemUnit.setText(getResources().getString(R.string.co_unit));
                    } else if (linkageTem.equals(airBoxLinkageArr[4])) {
                        trigger_function_type = 4;
                        humSeekBar.setVisibility(View.GONE);
                        temSeekBar.setVisibility(View.GONE);
                        mPmLinkageView.setVisibility(View.VISIBLE);
                        mPmLinkageView.setLinkView(PmLinkageView.LinkAirState.HCHO);
                        mTvHumTemUnit.setText(getResources().getString(R.string.pm_unit));
                    } else if (linkageTem.equals(airBoxLinkageArr[7])) {
                        trigger_function_type = 5;
                        humSeekBar.setVisibility(View.GONE);
                        temSeekBar.setVisibility(View.GONE);
                        mPmLinkageView.setVisibility(View.VISIBLE);
                        mPmLinkageView.setLinkView(PmLinkageView.LinkAirState.VOC);
                        mTvHumTemUnit.setText(getResources().getString(R.string.pm_unit));
                    }
                    // Entries 0 and 2 give value type 2, entries 1 and 3 give 1, and every other
                    // text gives 3, which makes rightClick require both range bounds.
                    if (linkageTem.equals(airBoxLinkageArr[0])
                            || linkageTem.equals(airBoxLinkageArr[2])) {
                        trigger_value_type = 2;
                    } else if (linkageTem.equals(airBoxLinkageArr[1])
                            || linkageTem.equals(airBoxLinkageArr[3])) {
                        trigger_value_type = 1;
                    } else {
                        trigger_value_type = 3;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置adapter
     */
    private void setAdapters(String module) {
        //每次都从完整的模式、风速列表重新筛选
        mPanelModelStrList = CenterAirConditionAction.sortList(mPanelModelStrArr);
        mPanelWindSpeedStrList = CenterAirConditionAction.sortList(mPanelWindSpeedStrArr);
        // Chooses which mode and wind entries to drop by module string and creates fresh adapters;
        // module must not be null. Removal is by index on a shrinking list, so later entries shift
        // after each call; the notes below give the original indexes removed. Any other module
        // string keeps both full lists.
        if (module.equals("0")) {
            // Module 0 drops only mode entry 0 and keeps every wind entry.
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("16")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // Three remove(4) calls drop original wind entries 4, 5 and 6, so the list needs at
            // least seven entries.
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("32") || module.equals("33")
                || module.equals("17") || module.equals("49")
                || module.equals("65") || module.equals("81")
                || module.equals("96") || module.equals("112")
                || module.equals("128") || module.equals("144")
                || module.equals("160") || module.equals("176")
                || module.equals("192")) {
            // Drops mode entry 0; for wind, remove(0) then three remove(3) drop original entries
            // 0, 4, 5 and 6.
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("34")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // Two remove(0) then three remove(3) drop original wind entries 0, 1, 5, 6 and 7, so
            // this module needs at least eight.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("48")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mPanelWindSpeedStrList.remove(0);
            // Drops original wind entries 0, 5, 6 and 7.
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("80")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mPanelWindSpeedStrList.remove(0);
            // Drops original wind entries 0, 6 and 7.
            mPanelWindSpeedStrList.remove(5);
            mPanelWindSpeedStrList.remove(5);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("1")) {
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mPanelWindSpeedStrList.remove(0);
            // Drops mode entry 0 and original wind entries 0 and 6.
            mPanelWindSpeedStrList.remove(5);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else {
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
        }
        // Both grids get the new adapters, replacing any earlier ones along with their selection.
        mWindGridView.setAdapter(mWindSettingAdapter);
        mPatternGridView.setAdapter(mPatternAdapter);
    }

    @Override
    public int activityLayoutRes() {
        // Layout resource this screen hands to its base class.
        return R.layout.activity_add_modify_air_box_linkage;
    }

}
