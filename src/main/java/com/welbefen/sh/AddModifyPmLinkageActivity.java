/*
 * Lets the user create or edit one linkage rule: a trigger range, a time window, chosen weekdays
 * and one action on one answer device. initAction binds views and fixed texts; okAction reads the
 * intent and, when editing, refills the form through setCommonVisibility, setValue and
 * commonEditLinkDate, in that order. Device picks arrive in onActivityResult, which sets
 * sensorValue and shows one control group, while clicks, grids and seek bars write mode fields
 * shared by the whole class. rightClick validates those fields, packs an action grade for the
 * chosen branch and hands it to addHumTime, which sends the rule through TempHumiAction.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
 * Implements View.OnClickListener itself so a single onClick can route every weekday, wind-level,
 * vent-level and switch tap; the listeners are attached in setListener.
 */
public class AddModifyPmLinkageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the device picker opened by choiceDevice; onActivityResult only reads the
     * returned extra when both this code and RESULT_OK match.
     */
    private final int ReqCode_Choice_device = 1001;
    /**
     * mTvLinkageDevice's text does double duty: rightClick treats empty text as no device chosen,
     * and setGone empties it when the saved device is not found. mTvLinkageTem must likewise be
     * non-empty before anything is saved.
     */
    private TextView mTvDay0, mTvDay1, mTvDay2, mTvDay3, mTvDay4, mTvDay5, mTvDay6,
            mTvNewWindLow, mTvNewWindMiddle, mTvNewWindHigh, mTvNewWindClose,
            mTvVentSystemLow, mTvVentSystemMiddle, mTvVentSystemHigh, mTvLinkageTem,
            mTvDeviceSwitch, mTvStartTime, mTvEndTime, mTvLinkageDevice, mTvHumTemUnit;
    /**
     * Weekday selection keyed 0 to 6, where 0 is Sunday and 6 is Saturday as initDaySelected maps
     * them; every key is filled with false before any toggle reads it.
     */
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap<>();

    /**
     * Both seek bars feed fields only on stop-tracking: mSeekBar writes temMode and radiantSeekBar
     * writes radiantMode, each from the left thumb cast to int.
     */
    private RangeSeekBar mSeekBar;
    private RangeSeekBar radiantSeekBar;
    private MyGridView mWindGridView;
    private MyGridView mPatternGridView;
    /**
     * Switch-state icons for mTvDeviceSwitch; they get explicit bounds in initDrawable because
     * setCompoundDrawables draws with whatever bounds are already set.
     */
    private Drawable mDrawableCheckOn, mDrawableCheckOff;
    /**
     * Full option arrays are kept so setAdapters can rebuild fresh lists from them on every call;
     * the two lists below are the possibly trimmed copies the grids show and the click handlers
     * index into.
     */
    private String[] mPanelModelStrArr;
    private String[] mPanelWindSpeedStrArr;
    private List<String> mPanelModelStrList;
    private List<String> mPanelWindSpeedStrList;
    /**
     * mWindSettingAdapter and mPatternAdapter are created only in setAdapters, whereas
     * mVentSystemAdapter is created once in initDayOfWeekView over ventSystemList.
     */
    private WindSettingAdapter mWindSettingAdapter;
    private WindSettingAdapter mPatternAdapter;
    private WindSettingAdapter mVentSystemAdapter;
    /**
     * temAndHumArr needs at least seven entries; index 6 supplies the trigger title for function
     * type 3, both at start and when an edited rule is reloaded.
     */
    private String[] dayOfWeekArr, newWindArr, temAndHumArr, ventSystemArr;
    private MyGridView mVentSystemGridView;
    /**
     * isDeviceSwitch starts true and is the on/off state used by cases 1, 3, 4 and 5 of
     * rightClick; mIsAdd comes from the IsAdd extra and defaults to false, which means edit mode.
     */
    private boolean isDeviceSwitch = true, mIsAdd;
    /**
     * Only one of these two is loaded: mCurrentAppSensorInfo in add mode as the trigger sensor,
     * mCurrentSensorLinkage in edit mode as the rule being changed.
     */
    private AppSensorInfo mCurrentAppSensorInfo;
    private SensorLinkage mCurrentSensorLinkage;
    /**
     * Device number placed in the packed grade; set from the picked device in onActivityResult for
     * types 44, 55 and 46, or decoded from the saved grade by setValue.
     */
    private int deviceNumber;
    private PmLinkageView mPmLinkageView;
    /**
     * Trigger types written into the TriggerCondition; both start at 3 in initDayOfWeekView and
     * are overwritten from the saved condition in commonEditLinkDate. A value type of 3 makes
     * rightClick require both range values.
     */
    private int trigger_function_type, trigger_value_type;
    private LinearLayout mLayoutDeviceSwitch, mLayoutNewWind, mLayoutRadiant, mLayoutVentSystem;
    private RelativeLayout mReUnit;

    /**
     * Layout holding every view id this class looks up.
     */
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_modify_pm_linkage;
    }

    /**
     * Turns the title bar's left icon into a cancel text and shows a confirm text on the right,
     * then runs setup in an order that matters: initView fills the view fields, initDrawable loads
     * icons and reads mIsAdd, initDayOfWeekView sets texts and the vent adapter, and only then
     * setListener attaches handlers to those fields.
     */
    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.linkage_setting));
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
        TextView tvLeftText = findViewById(R.id.id_title_tv_left);
        tvLeftText.setText(getString(R.string.cancel));
        tvLeftText.setVisibility(View.VISIBLE);
        tvLeftText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));

        initView();
        initDrawable();
        initDayOfWeekView();
        setListener();
        checkWillReconnect();
    }

    /**
     * 初始化一周的文本
     */
    private void initDayOfWeekView() {
        // Weekday texts come from R.array.day_of_week; the array needs at least seven entries, and
        // its order must match the 0 = Sunday indexing used by initDaySelected.
        dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);
        mTvDay0.setText(dayOfWeekArr[0]);
        mTvDay1.setText(dayOfWeekArr[1]);
        mTvDay2.setText(dayOfWeekArr[2]);
        mTvDay3.setText(dayOfWeekArr[3]);
        mTvDay4.setText(dayOfWeekArr[4]);
        mTvDay5.setText(dayOfWeekArr[5]);
        mTvDay6.setText(dayOfWeekArr[6]);

        //默认是制冷状态
        mPanelModelStrArr = CenterAirConditionAction.backStrArrCold(this);
        //默认是自动风
        mPanelWindSpeedStrArr = CenterAirConditionAction.backStrArrWind(this);

        //排序一下
        mPanelModelStrList = CenterAirConditionAction.sortList(mPanelModelStrArr);
        // These sorted lists are only a starting point; setAdapters rebuilds and trims them from
        // the same arrays whenever a device module is known.
        mPanelWindSpeedStrList = CenterAirConditionAction.sortList(mPanelWindSpeedStrArr);

        // Vent-system mode list: the vent grid's click stores the raw position as ventSystemMode,
        // so the order of this sorted list decides which code is saved.
        ventSystemArr = getResources().getStringArray(R.array.mode_setting);
        ventSystemList = CenterAirConditionAction.sortList(ventSystemArr);

        // R.array.new_wind_setting needs at least four entries: 0 to 2 label both the new-wind and
        // vent-system low, middle and high buttons, and 3 labels the new-wind close button.
        newWindArr = getResources().getStringArray(R.array.new_wind_setting);
        mTvNewWindLow.setText(newWindArr[0]);
        mTvNewWindMiddle.setText(newWindArr[1]);
        mTvNewWindHigh.setText(newWindArr[2]);
        mTvNewWindClose.setText(newWindArr[3]);

        //默认风系统
        mTvVentSystemLow.setText(newWindArr[0]);
        mTvVentSystemMiddle.setText(newWindArr[1]);
        mTvVentSystemHigh.setText(newWindArr[2]);

        temAndHumArr = getResources().getStringArray(R.array.air_box_linkage_setting);
        // Defaults for a new rule of function type 3: the PM view is shown with its unit label and
        // temAndHumArr[6] as title. When editing, okAction and commonEditLinkDate replace these.
        trigger_function_type = 3;
        trigger_value_type = 3;
        mPmLinkageView.setVisibility(View.VISIBLE);
        mTvLinkageTem.setText(temAndHumArr[6]);
        mPmLinkageView.setLinkView(PmLinkageView.LinkAirState.PM);
        mTvHumTemUnit.setText(getResources().getString(R.string.pm_unit));

        // Built once here; setValue case 5 and the grid click later only change its selected
        // position.
        mVentSystemAdapter = new WindSettingAdapter(getActivityContext(), ventSystemList);

        mVentSystemGridView.setAdapter(mVentSystemAdapter);
    }

    /**
     * Each handler attached here is the only place a user choice reaches the shared mode fields
     * that rightClick later packs into the saved grade.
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

        mPatternGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the text at the clicked position from mPanelModelStrList, which must be
                // the same list mPatternAdapter was built on; setAdapters replaces both together
                // to keep them aligned.
                mPatternAdapter.setSelectStr(mPanelModelStrList.get(position));
                patterMode = CenterAirConditionAction.backCodePosition(mPanelModelStrList.get(position), AddModifyPmLinkageActivity.this);
            }
        });

        mWindGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same text-to-code lookup for wind speed; mPanelWindSpeedStrList and
                // mWindSettingAdapter are replaced together in setAdapters so a position always
                // names the item shown.
                mWindSettingAdapter.setSelectStr(mPanelWindSpeedStrList.get(position));
                windMode = CenterAirConditionAction.backCodePosition(mPanelWindSpeedStrList.get(position), AddModifyPmLinkageActivity.this);
            }
        });

        mVentSystemGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the two grids above, the position itself becomes the mode code: tapping
                // the first item saves 0, the third saves 2.
                mVentSystemAdapter.setSelect(position);
                ventSystemMode = position;
            }
        });

        mSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Only the final thumb position is kept; a drag ending at 24.7 stores 24 because
                // the cast drops the fraction. Until the user drags, temMode keeps 16 in add mode
                // or the saved temperature in edit mode.
                temMode = (int) view.getCurrentRange()[0];
            }
        });

        radiantSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Same rule for radiantMode: 5 in add mode, the saved setting in edit mode, and
                // the truncated left value after a drag.
                radiantMode = (int) view.getCurrentRange()[0];
            }
        });
        mPmLinkageView.setLinkageListener(new PmLinkageView.ILinkageAirBoxListener() {
            @Override
            public void linkValue(String s0, String s1) {
                // Range strings from the PM view go straight into the fields addHumTime puts into
                // the TriggerCondition.
                leftValue = s0;
                rightValue = s1;
            }
        });
    }

    /**
     * Looks up every view field; it must run before any other setup method, since all of them
     * dereference these fields.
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
        mLayoutDeviceSwitch = findViewById(R.id.activity_device_switch_ly);
        mLayoutNewWind = findViewById(R.id.activity_new_wind_low_layout);
        mLayoutRadiant = findViewById(R.id.activity_radiant_layout);
        mLayoutVentSystem = findViewById(R.id.activity_vent_layout);

        mSeekBar = (RangeSeekBar) findViewById(R.id.id_seek_bar_center_tem);
        radiantSeekBar = (RangeSeekBar) findViewById(R.id.id_seek_bar_radiant);

        mWindGridView = (MyGridView) findViewById(R.id.activity_grid_view);
        mPatternGridView = (MyGridView) findViewById(R.id.activity_grid_view_02);
        mTvHumTemUnit = findViewById(R.id.id_tem_hum_unit);
        mPmLinkageView = findViewById(R.id.id_pm_linkage_view);
        mVentSystemGridView = findViewById(R.id.activity_mode_grid_view);
        mReUnit = findViewById(R.id.re_unit);
    }

    private void initDrawable() {
        mDrawableCheckOn = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        // Drawables start with empty bounds, so each is given its minimum size here; without this
        // the switch icon set through setCompoundDrawables would draw at zero size.
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
        // mIsAdd is read here, before okAction and initDaySelected branch on it; a missing extra
        // means edit mode.
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
    }

    /**
     * Loads the form from the intent. Add mode only reads the trigger sensor. Edit mode shows the
     * saved times, picks a branch from the first action's answer_sensor_type (44 to 1, 37 to 2, 55
     * to 3, 46 to 5, any other to 4), runs setCommonVisibility before setValue because setValue
     * reads the flags and adapters that call produces, and restores the PM range view for function
     * type 3. initDaySelected runs last in both modes.
     */
    @Override
    public void okAction() {
        if (mIsAdd) {
            mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        } else {
            mCurrentSensorLinkage = (SensorLinkage) getIntent().getSerializableExtra("SensorLinkage");
            // Both texts are set when either saved time is non-empty; when both are empty the
            // views keep their layout text. The SensorLinkage extra must be present in edit mode.
            if (!mCurrentSensorLinkage.begin_time.equals("") || !mCurrentSensorLinkage.end_time.equals("")) {
                mTvStartTime.setText(mCurrentSensorLinkage.begin_time);
                mTvEndTime.setText(mCurrentSensorLinkage.end_time);
            }
            // With no saved action the control groups are hidden and commonEditLinkDate is not
            // called, so leftValue, rightValue and the trigger types keep their defaults and
            // mTxtStartTime and mTxtEndTime stay 00:00:00 until the user changes them.
            if (mCurrentSensorLinkage.linkage_action.size() > 0) {
                mTvLinkageDevice.setText(mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_name);
                if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 44) {
                    setCommonVisibility(1);
                    setValue(1);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 37) {
                    setCommonVisibility(2);
                    setValue(2);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 55) {
                    setCommonVisibility(3);
                    setValue(3);
                } else if (mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type == 46) {
                    setCommonVisibility(5);
                    setValue(5);
                } else {
                    setCommonVisibility(4);
                    setValue(4);
                }
            } else {
                setGone();
            }

            // Reads the first trigger condition, so edit mode needs at least one; only function
            // type 3 refills the range view, with temAndHumArr[6] as its title.
            if (mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type == 3) {
                setLinkCommonCode(getResources().getString(R.string.pm_unit),
                        PmLinkageView.LinkAirState.PM, temAndHumArr[6], mCurrentSensorLinkage.trigger_cond.get(0).range_left_value,
                        mCurrentSensorLinkage.trigger_cond.get(0).range_right_value);
            }
        }

        initDaySelected();
    }

    /**
     * 显示
     *
     * @param bblb_Str
     * @param leftValue
     * @param rightValue
     */
    private void setLinkCommonCode(String bblb_Str, PmLinkageView.LinkAirState linkAirState, String tem, String leftValue, String rightValue) {
        // Unlike the start-up path in initDayOfWeekView, this also makes mReUnit visible and
        // passes the saved left and right values to setLinkState.
        mReUnit.setVisibility(View.VISIBLE);
        mPmLinkageView.setVisibility(View.VISIBLE);
        mTvHumTemUnit.setText(bblb_Str);
        mPmLinkageView.setLinkView(linkAirState);
        mTvLinkageTem.setText(tem);
        mPmLinkageView.setLinkState(leftValue, rightValue);
    }

    /**
     * 初始化选中的日期
     */
    private void initDaySelected() {
        // Resets all seven days to false first; this also keeps selectedDay's unboxing of get(day)
        // from meeting a missing key. Add mode stops here with nothing selected.
        for (int i = 0; i < 7; i++) {
            mDaySelectedMap.put(i, false);
        }
        if (!mIsAdd) {
            if (mCurrentSensorLinkage != null) {
                // An Every_day rule is rewritten to list all seven days, so the loop below marks
                // every button; a rule with per Every_day and an empty days list still shows
                // Sunday to Saturday selected.
                if (mCurrentSensorLinkage.per == Periodic.Every_day) {
                    List<DayOfWeek> dayOfWeek = new ArrayList<>();
                    dayOfWeek.add(DayOfWeek.SUN);
                    dayOfWeek.add(DayOfWeek.MON);
                    dayOfWeek.add(DayOfWeek.TUE);
                    dayOfWeek.add(DayOfWeek.WED);
                    dayOfWeek.add(DayOfWeek.THU);
                    dayOfWeek.add(DayOfWeek.FRI);
                    dayOfWeek.add(DayOfWeek.SAT);
                    mCurrentSensorLinkage = mCurrentSensorLinkage.newBuilder().days(dayOfWeek).build();
                }
                // Each listed day turns on both its map entry and its button colors; a duplicate
                // day just sets the same entry twice.
                for (DayOfWeek dayOfWeek : mCurrentSensorLinkage.days) {
                    if (dayOfWeek == DayOfWeek.SUN) {
                        mDaySelectedMap.put(0, true);
                        setDayView(0, true);
                    } else if (dayOfWeek == DayOfWeek.MON) {
                        mDaySelectedMap.put(1, true);
                        setDayView(1, true);
                    } else if (dayOfWeek == DayOfWeek.TUE) {
                        mDaySelectedMap.put(2, true);
                        setDayView(2, true);
                    } else if (dayOfWeek == DayOfWeek.WED) {
                        mDaySelectedMap.put(3, true);
                        setDayView(3, true);
                    } else if (dayOfWeek == DayOfWeek.THU) {
                        mDaySelectedMap.put(4, true);
                        setDayView(4, true);
                    } else if (dayOfWeek == DayOfWeek.FRI) {
                        mDaySelectedMap.put(5, true);
                        setDayView(5, true);
                    } else if (dayOfWeek == DayOfWeek.SAT) {
                        mDaySelectedMap.put(6, true);
                        setDayView(6, true);
                    }
                }
            }
        }
    }

    /**
     * Mode fields shared between the form handlers and rightClick. A value of -1 means not chosen
     * yet: rightClick refuses case 1 without patterMode and windMode, case 2 without
     * ventilationMode, and case 5 without ventSystemWindSpeed and ventSystemMode. temMode and
     * radiantMode start at 16 and 5.
     */
    private int patterMode = -1, temMode = 16, windMode = -1, radiantMode = 5, ventilationMode = -1, ventSystemWindSpeed = -1, ventSystemMode = -1;
    /**
     * mActValue holds the packed grade of the last save attempt. sensorValue picks the rightClick
     * branch, 1 to 5; while it is still -1 no branch matches and rightClick returns without
     * saving.
     */
    private int mActValue, sensorValue = -1;
    /**
     * Set to true by setCommonVisibility when the saved answer device is still in the home's
     * sensor list; nothing in this class sets them back to false. setValue uses them to decide
     * whether to show saved choices or blank ones.
     */
    private boolean isAirCenter = false, isRadiant = false, isVentilation = false,
            isOneSocket = false, isSmartSocket = false, isFiveSocket = false,
            isVenSystem = false;
    /**
     * Decoded from the saved grade in setValue case 1 and read only there.
     */
    private AirConditionStatus airConditionStatus;
    private List<String> ventSystemList;

    /**
     * 初始化设置参数
     *
     * @param sensorType
     */
    private void setValue(int sensorType) {
        // Copies the first action's grade into the form for the branch okAction chose, then calls
        // commonEditLinkDate. Each case also copies linkage.enable into its own enable flag, which
        // addHumTime sends back when editing. Needs at least one linkage action holding at least
        // one action.
        switch (sensorType) {
            case 1://中央空调
                // Case 1 needs mWindSettingAdapter and mPatternAdapter, which exist only after
                // setAdapters ran from setCommonVisibility. When isAirCenter is false the grids
                // show no selection and patterMode and windMode stay -1, so rightClick asks for
                // them again; temperature, switch and device number are restored either way.
                airConditionStatus = new AirConditionStatus(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                mTvDeviceSwitch.setCompoundDrawables(null, null, airConditionStatus.bSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                mSeekBar.setValue(airConditionStatus.nTemperature);
                mWindSettingAdapter.setSelectStr(isAirCenter ? CenterAirConditionAction.backWindSelection(airConditionStatus.nWindSpeed, this) : "");
                mPatternAdapter.setSelectStr(isAirCenter ? CenterAirConditionAction.backPatterSelection(airConditionStatus.nModel, this) : "");
                deviceNumber = airConditionStatus.nDeviceNum;
                isDeviceSwitch = airConditionStatus.bSwitch;
                patterMode = isAirCenter ? airConditionStatus.nModel : -1;
                windMode = isAirCenter ? airConditionStatus.nWindSpeed : -1;
                temMode = airConditionStatus.nTemperature;
                isCenterEnable = mCurrentSensorLinkage.enable;
                commonEditLinkDate();
                break;
            case 2://新风系统
                isAirEnable = mCurrentSensorLinkage.enable;
                // The grade is copied to ventilationMode, but when the device was not found
                // selectNewWindSetting(4) greys the buttons and resets it to -1, forcing a new
                // choice before saving.
                ventilationMode = mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade;
                if (isVentilation) {
                    selectNewWindSetting(ventilationMode);
                } else {
                    selectNewWindSetting(4);
                }
                commonEditLinkDate();
                break;
            case 3://地暖
                // The grade holds switch, temperature and room number, split out by
                // RadiantFloorHeatingAction; rightClick case 3 packs the same three values back.
                Integer deviceSwitch = RadiantFloorHeatingAction.analysisDevSwitch(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                Integer setTemperature = RadiantFloorHeatingAction.analysisSetTemperature(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                deviceNumber = RadiantFloorHeatingAction.analysisRoomNum(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                mTvDeviceSwitch.setCompoundDrawables(null, null, deviceSwitch == 1 ? mDrawableCheckOn : mDrawableCheckOff, null);
                radiantSeekBar.setValue(setTemperature);
                radiantMode = setTemperature;
                isDeviceSwitch = deviceSwitch == 1 ? true : false;
                isRadiantEnable = mCurrentSensorLinkage.enable;

                commonEditLinkDate();
                break;
            case 4://插座
                isSocketEnable = mCurrentSensorLinkage.enable;
                // Case 4 saves grade 1 for on and 0 for off, so the switch is read back as grade
                // == 1; any other grade shows as off.
                isDeviceSwitch = mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade == 1;
                mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                commonEditLinkDate();
                break;
            case 5://风系统
                // Switch, mode, wind speed and device number come from one grade; rightClick case
                // 5 packs them again. For an unfound device the buttons and mode highlight are
                // cleared and ventSystemWindSpeed becomes -1, while ventSystemMode keeps the
                // decoded value.
                Integer ventilationSwitch = RadiantFloorHeatingAction.analysisVentilationSwitch(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                ventSystemMode = RadiantFloorHeatingAction.analysisVentilationMode(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                ventSystemWindSpeed = RadiantFloorHeatingAction.analysisVentilationWindSpeed(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                deviceNumber = RadiantFloorHeatingAction.analysisVentilationNum(mCurrentSensorLinkage.linkage_action.get(0).action.get(0).grade);
                if (isVenSystem) {
                    selectVentSystemSetting(ventSystemWindSpeed);
                } else {
                    selectVentSystemSetting(3);
                }
                mVentSystemAdapter.setSelect(isVenSystem ? ventSystemMode : -1);
                isDeviceSwitch = ventilationSwitch == 1 ? true : false;
                isVenSystemEnable = mCurrentSensorLinkage.enable;
                mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                commonEditLinkDate();
                break;
        }
    }

    /**
     * Enable flags default to true; only the one matching the branch setValue ran holds the saved
     * value. Example: editing a disabled rule whose device was type 44, then picking a type 37
     * device, sends isAirEnable, which is still true.
     */
    private boolean isCenterEnable = true, isAirEnable = true, isRadiantEnable = true,
            isSocketEnable = true, isVenSystemEnable = true;

    //公公部分回数
    private void commonEditLinkDate() {
        // Copies the saved time window, trigger types and range strings into the fields addHumTime
        // writes back, turning null range values into empty strings so rightClick's trim and
        // isEmpty checks do not meet null.
        mTxtStartTime = mCurrentSensorLinkage.begin_time;
        mTxtEndTime = mCurrentSensorLinkage.end_time;
        trigger_value_type = mCurrentSensorLinkage.trigger_cond.get(0).trigger_value_type;
        trigger_function_type = mCurrentSensorLinkage.trigger_cond.get(0).trigger_function_type;
        leftValue = mCurrentSensorLinkage.trigger_cond.get(0).range_left_value == null ? "" : mCurrentSensorLinkage.trigger_cond.get(0).range_left_value;
        rightValue = mCurrentSensorLinkage.trigger_cond.get(0).range_right_value == null ? "" : mCurrentSensorLinkage.trigger_cond.get(0).range_right_value;
    }

    /**
     * Opens the device picker; the result comes back to onActivityResult. A public method taking
     * one View is the form Android needs for a handler named by a layout's android:onClick
     * attribute.
     */
    public void choiceDevice(View view) {
        openActivity(LinkageDeviceActivity.class, ReqCode_Choice_device);
    }

    /**
     * Cancel handler; leaves without saving anything.
     */
    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Checks whether the saved answer devices still exist in the current home, then shows the
     * control group for sensorType or hides all with setGone. For each linkage action it scans the
     * home's sorted sensors and sets a flag on the first match: by device number for types 44, 55
     * and 46, by answer_sensor_id for 37, 16, 20 and 39. sensorValue is recorded even when the
     * device was not found.
     */
    public void setCommonVisibility(int sensorType) {

        // With no address info or no sensors in the home no flag is set, so the switch below hides
        // every group and clears the device name.
        if (getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() > 0) {
            String strHomeId = getAppInfo().getCurrentHomeInfo().Address_id;
            List<AppSensorInfo> mSensorInfoList = TempHumiAction.getHomeAllSensorList(getActivityContext(), strHomeId, getAppInfo().getUserInfo().getMobile());
            if (mSensorInfoList.size() > 0) {
                List<AppSensorAndSensorChild> mSensorAndChildList = TempHumiAction.sortAppSensorInfo(mSensorInfoList);
                for (AnswerSensorAction mLinkageAction : mCurrentSensorLinkage.linkage_action) {

                    //重置中央空调的数据
                    AirConditionStatus centerAir = new AirConditionStatus(mLinkageAction.action.get(0).grade);

                    // For sensorType 1 the grids are rebuilt for the saved device's module before
                    // setValue selects entries in them.
                    if (sensorType == 1) {
                        String module = TempHumiAction.getModuleByAppSensorId(mSensorInfoList, mLinkageAction.answer_sensor_id);
                        setAdapters(module);
                    }

                    // Both numbers are decoded from every action's grade whatever its type; only
                    // the branch for 55 uses roon_number and only 46 uses number.
                    int roon_number = RadiantFloorHeatingAction.analysisRoomNum(mLinkageAction.action.get(0).grade);
                    int number = RadiantFloorHeatingAction.analysisVentilationNum(mLinkageAction.action.get(0).grade);

                    // The break leaves only this inner scan, so one match per action is enough;
                    // later actions can still set other flags.
                    for (AppSensorAndSensorChild sensorAndSensorChild : mSensorAndChildList) {
                        if (mLinkageAction.answer_sensor_type == 44) {
                            if (sensorAndSensorChild.getAnswer_device_number() != null) {
                                if (centerAir.nDeviceNum == sensorAndSensorChild.getAnswer_device_number()) {
                                    isAirCenter = true;
                                    break;
                                }
                            }
                        } else if (mLinkageAction.answer_sensor_type == 55) {
                            if (sensorAndSensorChild.getAnswer_device_number() != null) {
                                if (roon_number == sensorAndSensorChild.getAnswer_device_number()) {
                                    isRadiant = true;
                                    break;
                                }
                            }
                        } else if (mLinkageAction.answer_sensor_type == 37) {
                            if (mLinkageAction.answer_sensor_id.equals(sensorAndSensorChild.getAnswer_sensor_id())) {
                                isVentilation = true;
                                break;
                            }
                        } else if (mLinkageAction.answer_sensor_type == 16) {
                            if (mLinkageAction.answer_sensor_id.equals(sensorAndSensorChild.getAnswer_sensor_id())) {
                                isOneSocket = true;
                                break;
                            }
                        } else if (mLinkageAction.answer_sensor_type == 20) {
                            if (mLinkageAction.answer_sensor_id.equals(sensorAndSensorChild.getAnswer_sensor_id())) {
                                isSmartSocket = true;
                                break;
                            }
                        } else if (mLinkageAction.answer_sensor_type == 39) {
                            if (mLinkageAction.answer_sensor_id.equals(sensorAndSensorChild.getAnswer_sensor_id())) {
                                isFiveSocket = true;
                                break;
                            }
                        } else if (mLinkageAction.answer_sensor_type == 46) {
                            if (sensorAndSensorChild.getAnswer_device_number() != null) {
                                if (number == sensorAndSensorChild.getAnswer_device_number()) {
                                    isVenSystem = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Case 4 accepts any of the three socket flags. Example: a saved type 20 device found by
        // id sets isSmartSocket and the switch row is shown; a type outside 16, 20 and 39 never
        // sets one and ends in setGone.
        switch (sensorType) {
            case 1://中央空调
                if (isAirCenter) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                sensorValue = sensorType;
                break;
            case 2://新风系统
                if (isVentilation) {
                    mTvDeviceSwitch.setVisibility(View.GONE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.VISIBLE);
                    mLayoutRadiant.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                sensorValue = sensorType;
                break;
            case 3://地暖
                if (isRadiant) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.VISIBLE);
                } else {
                    setGone();
                }
                sensorValue = sensorType;
                break;
            case 4://插座
                if (isOneSocket || isSmartSocket || isFiveSocket) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.GONE);
                } else {
                    setGone();
                }
                sensorValue = sensorType;
                break;
            case 5://风系统
                if (isVenSystem) {
                    mTvDeviceSwitch.setVisibility(View.VISIBLE);
                    mLayoutDeviceSwitch.setVisibility(View.GONE);
                    mLayoutNewWind.setVisibility(View.GONE);
                    mLayoutRadiant.setVisibility(View.GONE);
                    mLayoutVentSystem.setVisibility(View.VISIBLE);
                } else {
                    setGone();
                }
                sensorValue = sensorType;
                break;
        }
    }

    /**
     * Hides every control group and empties the device name, which makes rightClick refuse to save
     * until a device is picked again.
     */
    private void setGone() {
        mTvDeviceSwitch.setVisibility(View.GONE);
        mLayoutDeviceSwitch.setVisibility(View.GONE);
        mLayoutNewWind.setVisibility(View.GONE);
        mLayoutRadiant.setVisibility(View.GONE);
        mLayoutVentSystem.setVisibility(View.GONE);
        mTvLinkageDevice.setText("");
    }

    //强制获取传感器类型
    private void setCommonVisibility_02(int sensortype) {
        // Used after a device is picked: shows the group for sensortype without looking the device
        // up in the home's sensor list, and hides mLayoutVentSystem for every case except 5.
        switch (sensortype) {
            case 1://中央空调
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = sensortype;
                break;
            case 2://新风系统
                mTvDeviceSwitch.setVisibility(View.GONE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.VISIBLE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = sensortype;
                break;
            case 3://地暖
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.VISIBLE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = sensortype;
                break;
            case 4://插座
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.GONE);
                sensorValue = sensortype;
                break;
            case 5://风系统
                mTvDeviceSwitch.setVisibility(View.VISIBLE);
                mLayoutDeviceSwitch.setVisibility(View.GONE);
                mLayoutNewWind.setVisibility(View.GONE);
                mLayoutRadiant.setVisibility(View.GONE);
                mLayoutVentSystem.setVisibility(View.VISIBLE);
                sensorValue = sensortype;
                break;
        }
    }

    private String leftValue = "", rightValue = "";

    /**
     * Confirm handler. Checks, in order, the trigger title, both range values when
     * trigger_value_type is 3, the time window, the device name and at least one weekday, stopping
     * at the first failure with a toast. Then the sensorValue branch checks its own choices,
     * builds one LinkageAction with action 2 and its grade, and calls addHumTime with that
     * branch's enable flag.
     */
    public void rightClick(View view) {


        if (TextUtils.isEmpty(mTvLinkageTem.getText().toString().trim())) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_linkage_type));
            return;
        }
        if (trigger_value_type == 3) {
            if (TextUtils.isEmpty(leftValue.trim()) || TextUtils.isEmpty(rightValue)) {
                ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_linkage_type));
                return;
            }
        }
        // Compares the shown texts, not mTxtStartTime and mTxtEndTime; a result of zero or less
        // from comparativeTime with pattern HH:mm:ss rejects the window.
        if (DateTimeUtil.comparativeTime(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(), "HH:mm:ss") <= 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.end_time_and_start_time));
            return;
        }
        if (TextUtils.isEmpty(mTvLinkageDevice.getText().toString().trim())) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.choice_linkage_device));
            return;
        }

        // convertDayOfWeekList turns the 0 to 6 map into DayOfWeek values; an empty result stops
        // here, so addHumTime only ever receives one to seven days.
        List<DayOfWeek> mDayOfWeeks = SceneTimingAction.convertDayOfWeekList(mDaySelectedMap);
        if (mDayOfWeeks.size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_repeat_date));
            return;
        }

        switch (sensorValue) {
            case 1://中央空调
                if (patterMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_pattern_setting));
                    return;
                }
                if (windMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_wind_speed_setting));
                    return;
                }
                try {
                    // If building or packing the status throws, the stack trace is printed and
                    // mActValue keeps whatever it held before.
                    AirConditionStatus curAirConditionStatus = new AirConditionStatus();
                    curAirConditionStatus.nDeviceNum = deviceNumber;
                    curAirConditionStatus.bSwitch = isDeviceSwitch;
                    curAirConditionStatus.nModel = patterMode;
                    curAirConditionStatus.nTemperature = temMode;
                    curAirConditionStatus.nWindSpeed = windMode;
                    curAirConditionStatus.nWindSweeper = 3;
                    mActValue = curAirConditionStatus.toAssemblyValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LinkageAction linkageAction = new LinkageAction.Builder()
                        .action(2).grade(mActValue).build();
                List<LinkageAction> actions = new ArrayList<>();
                actions.add(linkageAction);
                addHumTime(actions, mDayOfWeeks, isCenterEnable);
                break;
            case 2://新风系统
                if (ventilationMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_wind_speed_setting));
                    return;
                }
                LinkageAction linkageAction1 = new LinkageAction.Builder()
                        .action(2).grade(ventilationMode).build();
                List<LinkageAction> actions1 = new ArrayList<>();
                actions1.add(linkageAction1);
                addHumTime(actions1, mDayOfWeeks, isAirEnable);
                break;
            case 3://地暖
                // Packs the switch into bit 14, the temperature from bit 8 and the device number
                // in the low bits. Example: on, deviceNumber 3, radiantMode 25 gives 16384 | 6400
                // | 3 = 22787. The fields stay apart only while deviceNumber is below 256 and
                // radiantMode below 64.
                mActValue = (isDeviceSwitch ? 1 : 0) << 14 | (deviceNumber | radiantMode << 8) | 0;
                LinkageAction linkageAction2 = new LinkageAction.Builder()
                        .action(2).grade(mActValue).build();
                List<LinkageAction> actions2 = new ArrayList<>();
                actions2.add(linkageAction2);
                addHumTime(actions2, mDayOfWeeks, isRadiantEnable);
                break;
            case 4://插座
                // Grade 1 is on and 0 is off, matching how setValue case 4 reads it back.
                LinkageAction linkageAction3 = new LinkageAction.Builder()
                        .action(2).grade(isDeviceSwitch ? 1 : 0).build();
                List<LinkageAction> actions3 = new ArrayList<>();
                actions3.add(linkageAction3);
                addHumTime(actions3, mDayOfWeeks, isSocketEnable);
                break;
            case 5://风系统
                if (ventSystemWindSpeed == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_wind_speed_setting));
                    return;
                }
                if (ventSystemMode == -1) {
                    ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_pattern_setting));
                    return;
                }
                // Shifts bind tighter than |, so wind speed sits from bit 24, mode from bit 16,
                // switch at bit 8 and device number in the low byte. Example: speed 1, mode 2, on,
                // device 5 gives 16777216 | 131072 | 256 | 5 = 16908549. Fields stay apart while
                // mode and deviceNumber are below 256.
                mActValue = (ventSystemWindSpeed << 24) |
                        ventSystemMode << 16 | ((isDeviceSwitch ? 1 : 0) << 8) | deviceNumber;
                LinkageAction linkageAction4 = new LinkageAction.Builder()
                        .action(2).grade(mActValue).build();
                List<LinkageAction> actions4 = new ArrayList<>();
                actions4.add(linkageAction4);
                addHumTime(actions4, mDayOfWeeks, isVenSystemEnable);
                break;
        }


    }

    /**
     * Builds the answer action and the trigger condition, shows a loading dialog, then adds a new
     * SensorLinkage or replaces the edited one. Both callbacks hide the dialog; success also
     * closes the screen and posts an AnyEventType with EventBus_AddLinkage on the default
     * EventBus, while failure only toasts the returned object.
     */
    private void addHumTime(List<LinkageAction> actionList, List<DayOfWeek> days, boolean isEnable) {
        // Each answer field uses the picked device's value when it is non-null and otherwise, when
        // editing, the value from the current linkage's first action.
        AnswerSensorAction linkAction = new AnswerSensorAction.Builder()
                .answer_sensor_id(mAnswerSensorInfo.getAnswer_sensor_id() == null && !mIsAdd ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_id : mAnswerSensorInfo.getAnswer_sensor_id())
                .answer_sensor_mac(mAnswerSensorInfo.getAnswer_sensor_mac() == null && !mIsAdd ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_mac : mAnswerSensorInfo.getAnswer_sensor_mac())
                .answer_sensor_name(mAnswerSensorInfo.getAnswer_sensor_name() == null && !mIsAdd ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_name : mAnswerSensorInfo.getAnswer_sensor_name())
                .answer_sensor_type(mAnswerSensorInfo.getAnswer_sensor_type() == null && !mIsAdd ? mCurrentSensorLinkage.linkage_action.get(0).answer_sensor_type : mAnswerSensorInfo.getAnswer_sensor_type())
                .answer_ipc_id(mAnswerSensorInfo.getAnswer_ipc_id() == null && !mIsAdd ? mCurrentSensorLinkage.linkage_action.get(0).answer_ipc_id : mAnswerSensorInfo.getAnswer_ipc_id())
                .action(actionList)
                .build();
        List<AnswerSensorAction> answerSensorActions = new ArrayList<>();
        answerSensorActions.add(linkAction);

        // Trigger fields come from the shared fields: the start-up defaults, the values loaded by
        // commonEditLinkDate, or the range view's latest linkValue.
        TriggerCondition triggerCondition = new TriggerCondition.Builder()
                .trigger_value_type(trigger_value_type)
                .trigger_function_type(trigger_function_type)
                .range_left_value(leftValue)
                .range_right_value(rightValue)
                .build();

        List<TriggerCondition> triggerConditions = new ArrayList<>();
        triggerConditions.add(triggerCondition);
        showLoadingDialog("", false, null);
        if (mIsAdd) {
            // A new rule takes its trigger identity from the trigger sensor extra, is always
            // enabled and uses cond_union 2. Times come from mTxtStartTime and mTxtEndTime, which
            // stay 00:00:00 until a picker sets them. per follows the day count: seven days give
            // Every_day, one to six give Every_week.
            SensorLinkage sensorLinkage = new SensorLinkage.Builder()
                    .ipc_id(mCurrentAppSensorInfo.ipc_uuid)
                    .trigger_sensor_id(mCurrentAppSensorInfo.sensor_id)
                    .trigger_sensor_mac(mCurrentAppSensorInfo.serial_number)
                    .trigger_sensor_name(mCurrentAppSensorInfo.sensor_name.utf8())
                    .trigger_sensor_type(mCurrentAppSensorInfo.type.getValue())
                    .cond_union(2)
                    .enable(true).linkage_action(answerSensorActions)
                    .trigger_cond(triggerConditions)
                    .begin_time(mTxtStartTime).days(days)
                    .end_time(mTxtEndTime)
                    .per(days.size() == 7 ? Periodic.Every_day : days.size() == 0 ? Periodic.Only_one : Periodic.Every_week)
                    .days(days).build();
            TempHumiAction.addHumidityLinkage(getActivityContext(), sensorLinkage, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    // The add path toasts the callback's object as text, whereas the edit path
                    // shows a fixed string.
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddLinkage, null));
                }

                @Override
                public void failed(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });
        } else {
            // Edit keeps the existing trigger identity through newBuilder, replacing action,
            // condition, times, days and per, and sends isEnable as the enabled state;
            // mCurrentSensorLinkage is replaced before the request, so it holds the new values
            // even if the request fails.
            mCurrentSensorLinkage = mCurrentSensorLinkage.newBuilder()
                    .ipc_id(mCurrentSensorLinkage.ipc_id)
                    .trigger_sensor_id(mCurrentSensorLinkage.trigger_sensor_id)
                    .trigger_sensor_mac(mCurrentSensorLinkage.trigger_sensor_mac)
                    .trigger_sensor_name(mCurrentSensorLinkage.trigger_sensor_name)
                    .trigger_sensor_type(mCurrentSensorLinkage.trigger_sensor_type)
                    .cond_union(2)
                    .enable(isEnable).linkage_action(answerSensorActions)
                    .trigger_cond(triggerConditions)
                    .begin_time(mTxtStartTime).days(days).end_time(mTxtEndTime)
                    .per(days.size() == 7 ? Periodic.Every_day : days.size() == 0 ? Periodic.Only_one : Periodic.Every_week)
                    .days(days).build();
            TempHumiAction.editHumidityLinkage(getActivityContext(), mCurrentSensorLinkage, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddLinkage, null));
                }

                @Override
                public void failed(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });
        }
    }

    /**
     * Saved time strings; edit mode overwrites them in commonEditLinkDate, and the pickers
     * overwrite them together with the shown text.
     */
    private String mTxtStartTime = "00:00:00", mTxtEndTime = "00:00:00";

    /**
     * Opens a 24-hour picker preset to the current time. The chosen time is zero-padded with
     * seconds fixed at 00: 9 and 5 give 09:05:00, 14 and 30 give 14:30:00. The view text and
     * mTxtStartTime get the same string.
     */
    public void toChooseStartTime(View view) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mTvStartTime.setText((hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" +
                        (minute > 9 ? minute : ("0" + minute)) + ":00");
                mTxtStartTime = (hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" +
                        (minute > 9 ? minute : ("0" + minute)) + ":00";
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.setTitle(getString(R.string.start_time));
        timePickerDialog.show();
    }

    /**
     * Same as toChooseStartTime for the end time, writing mTvEndTime and mTxtEndTime.
     */
    public void toChooseEndTime(View view) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mTvEndTime.setText((hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" +
                        (minute > 9 ? minute : ("0" + minute)) + ":00");
                mTxtEndTime = (hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" +
                        (minute > 9 ? minute : ("0" + minute)) + ":00";
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.setTitle(getString(R.string.end_time));
        timePickerDialog.show();
    }


    /**
     * Routes taps by view identity. New-wind buttons map close to 0, low to 1, middle to 2 and
     * high to 3, while vent buttons map low to 0, middle to 1 and high to 2; these numbers are
     * what ends up in the saved grade.
     */
    @Override
    public void onClick(View v) {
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

    /*********************************************************************************************/
    private void setCommonStateGray(TextView tv) {
        // Unselected style shared by the wind and vent buttons; setDayView applies the same color
        // and background inline.
        tv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray));
        tv.setBackgroundResource(R.drawable.circle_white_line);
    }

    private void setCommonStateBlue(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
        tv.setBackgroundResource(R.drawable.circle_blue_line);
    }

    /**
     * 选择新风
     *
     * @param level
     */
    private void selectNewWindSetting(int level) {
        // Highlights one new-wind button and stores its level in ventilationMode. Level 4 greys
        // all four buttons and sets -1, which rightClick case 2 rejects; a level outside 0 to 4
        // changes nothing.
        switch (level) {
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
            case 4:
                setCommonStateGray(mTvNewWindClose);
                setCommonStateGray(mTvNewWindLow);
                setCommonStateGray(mTvNewWindMiddle);
                setCommonStateGray(mTvNewWindHigh);
                ventilationMode = -1;
                break;
        }
    }

    /**
     * 风系统
     *
     * @param level
     */
    private void selectVentSystemSetting(int level) {
        // Same pattern for the three vent buttons and ventSystemWindSpeed; level 3 greys all and
        // sets -1, which rightClick case 5 rejects.
        switch (level) {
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
            case 3:
                setCommonStateGray(mTvVentSystemHigh);
                setCommonStateGray(mTvVentSystemMiddle);
                setCommonStateGray(mTvVentSystemLow);
                ventSystemWindSpeed = -1;
                break;
        }
    }

    /**
     * Flips the shared on/off state and swaps its icon; the value is read by rightClick cases 1,
     * 3, 4 and 5.
     */
    private void clickDeviceSwitch() {
        isDeviceSwitch = !isDeviceSwitch;
        mTvDeviceSwitch.setCompoundDrawables(null, null, isDeviceSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
    }

    /**
     * Toggles one weekday; relies on initDaySelected having put all seven keys, since a missing
     * key would unbox null.
     */
    private void selectedDay(int day) {
        boolean isSelect = !mDaySelectedMap.get(day);
        mDaySelectedMap.put(day, isSelect);
        setDayView(day, isSelect);
    }

    /**
     * Paints a weekday button as selected or not; a day outside 0 to 6 is ignored.
     */
    private void setDayView(int day, boolean isSelect) {
        switch (day) {
            case 0:
                mTvDay0.setTextColor(ContextCompat.getColor(getActivityContext(), isSelect ? R.color.white : R.color.font_dark_gray));
                mTvDay0.setBackgroundResource(isSelect ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 1:
                mTvDay1.setTextColor(ContextCompat.getColor(getActivityContext(), isSelect ? R.color.white : R.color.font_dark_gray));
                mTvDay1.setBackgroundResource(isSelect ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 2:
                mTvDay2.setTextColor(ContextCompat.getColor(getActivityContext(), isSelect ? R.color.white : R.color.font_dark_gray));
                mTvDay2.setBackgroundResource(isSelect ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 3:
                mTvDay3.setTextColor(ContextCompat.getColor(getActivityContext(), isSelect ? R.color.white : R.color.font_dark_gray));
                mTvDay3.setBackgroundResource(isSelect ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 4:
                mTvDay4.setTextColor(ContextCompat.getColor(getActivityContext(), isSelect ? R.color.white : R.color.font_dark_gray));
                mTvDay4.setBackgroundResource(isSelect ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 5:
                mTvDay5.setTextColor(ContextCompat.getColor(getActivityContext(), isSelect ? R.color.white : R.color.font_dark_gray));
                mTvDay5.setBackgroundResource(isSelect ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
            case 6:
                mTvDay6.setTextColor(ContextCompat.getColor(getActivityContext(), isSelect ? R.color.white : R.color.font_dark_gray));
                mTvDay6.setBackgroundResource(isSelect ? R.drawable.circle_blue_line : R.drawable.circle_white_line);
                break;
        }
    }

    /**
     * Starts as an empty object. When a getter returns null while editing, addHumTime falls back to
     * the matching field of the current linkage's first action.
     */
    private AppSensorAndSensorChild mAnswerSensorInfo = new AppSensorAndSensorChild();

    /**
     * Handles the picker result: stores the chosen device for addHumTime, shows its name and picks
     * the branch by answer_sensor_type. Type 44 rebuilds the grids for its module and, like 55 and
     * 46, takes deviceNumber from the picked device; 37 and any other type keep the old
     * deviceNumber. Choices made for a previous device, such as patterMode, are not cleared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ReqCode_Choice_device) {
            mAnswerSensorInfo = (AppSensorAndSensorChild) data.getSerializableExtra("device");
            if (mAnswerSensorInfo != null) {
                mTvLinkageDevice.setText(mAnswerSensorInfo.getAnswer_sensor_name());
                if (mAnswerSensorInfo.getAnswer_sensor_type() == 37) {
                    setCommonVisibility_02(2);
                } else if (mAnswerSensorInfo.getAnswer_sensor_type() == 44) {
                    setAdapters(mAnswerSensorInfo.getAnswer_module());
                    deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                    setCommonVisibility_02(1);
                } else if (mAnswerSensorInfo.getAnswer_sensor_type() == 55) {
                    deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                    setCommonVisibility_02(3);
                } else if (mAnswerSensorInfo.getAnswer_sensor_type() == 46) {
                    deviceNumber = mAnswerSensorInfo.getAnswer_device_number();
                    setCommonVisibility_02(5);
                } else {
                    setCommonVisibility_02(4);
                }
            }
        }
    }

    /**
     * Trims the mode and wind-speed lists to match the module code, then rebuilds both adapters.
     * The lists are first rebuilt from the full arrays, so every call starts from untrimmed lists. The
     * click handlers map entries back to codes by their text, so dropping entries does not shift
     * the codes that get saved.
     */
    private void setAdapters(String module) {
        mPanelModelStrList = CenterAirConditionAction.sortList(mPanelModelStrArr);
        mPanelWindSpeedStrList = CenterAirConditionAction.sortList(mPanelWindSpeedStrArr);
        if (module.equals("0")) {
            // Module 0 drops the first mode entry and keeps every wind speed.
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("16")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // Removing index 4 three times drops the entries first at 4, 5 and 6, since each
            // removal shifts the rest down.
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("32") || module.equals("33") || module.equals("17")
                || module.equals("49") || module.equals("65") || module.equals("81")
                || module.equals("96") || module.equals("112") || module.equals("128")
                || module.equals("144") || module.equals("160") || module.equals("176")
                || module.equals("192")) {
            // Drops the first mode entry; on the wind list remove(0) then remove(3) three times
            // drops the entries first at 0, 4, 5 and 6.
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("34")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // Two remove(0) calls drop entries 0 and 1, so the next three remove(3) calls drop
            // those first at 5, 6 and 7; the wind list needs at least eight entries here.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mPanelWindSpeedStrList.remove(3);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("48")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // After remove(0), index 4 holds the entry first at 5, so this branch drops entries 0,
            // 5, 6 and 7.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mPanelWindSpeedStrList.remove(4);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("80")) {
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            // After remove(0), two remove(5) calls drop the entries first at 6 and 7, so 0, 6 and
            // 7 go.
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(5);
            mPanelWindSpeedStrList.remove(5);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else if (module.equals("1")) {
            // Drops the first mode entry; on the wind list it drops the entries first at 0 and 6.
            mPanelModelStrList.remove(0);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
            mPanelWindSpeedStrList.remove(0);
            mPanelWindSpeedStrList.remove(5);
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
        } else {
            // Any other module code shows both full lists.
            mWindSettingAdapter = new WindSettingAdapter(getActivityContext(), mPanelWindSpeedStrList);
            mPatternAdapter = new WindSettingAdapter(getActivityContext(), mPanelModelStrList);
        }
        // Setting the new adapters on both grids keeps the items shown in step with the lists the
        // click handlers read.
        mWindGridView.setAdapter(mWindSettingAdapter);
        mPatternGridView.setAdapter(mPatternAdapter);
    }
}
