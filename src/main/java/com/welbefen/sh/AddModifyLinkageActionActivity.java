/*
 * Creates or edits one linkage rule. A rule holds a chosen sensor, an alarm type, a daily time
 * window, an optional date range, and an optional camera with a defence status. initAction binds
 * the views, reads the scene id, the add/edit flag and the scene's rule list from the intent, and
 * builds both pickers. okAction loads the edited rule into the fields when editing. The device
 * chooser reports back through onActivityResult, and the switches and pickers update the shared
 * fields. rightClick validates those fields, inserts or replaces the rule in the list, posts the
 * whole list over EventBus and closes.
 */
package com.welbefen.sh;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.LinkageSceneAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.IndexModel;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.LinkageAction;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.view.TimePickerView.TimePickerView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.LinkageScenceAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 添加修改联动动作
 */
public class AddModifyLinkageActionActivity extends BaseActivity {

    /**联动条件*/
    private TextView mTvLinkageEq;
    /**选择联动类型*/
    private final int ReqCode_Choice_device = 1003;
    /**RecyclerView*/
    private RecyclerView mRecyclerView;
    /**RecyclerView的Adapter*/
    private LinkageSceneAdapter mLinkageSceneAdapter;
    /**
     * Carries the alarm type that gets saved. The adapter callback replaces it when the user
     * checks a type, and in edit mode its type is seeded from the loaded rule.
     */
    private IndexModel mCurrentIndexModel = new IndexModel();
    /**
     * The device returned by the chooser. It stays null until one is picked, so clickCameraSwitch
     * in add mode shows no camera name before then.
     */
    private AppSensorInfo mCurrentSensorInfo;

    /**
     * The default window covers the whole day. Times set by the hour picker always end in ":00".
     */
    private String mTxtStartTime = "00:00:00";
    private String mTxtEndTime = "23:59:00";
    /**
     * mPickerHourView shows only hour and minute columns, for the start and end times. mPickerView
     * below shows year, month and day, for the date range.
     */
    private TimePickerView mPickerHourView;
    private TimePickerView mPickerView;

    /**选择的开始时间*/
    private TextView mTvStartTime;
    /**选择的结束时间*/
    private TextView mTvEndTime;

    /**
     * Container for the date range. It is visible only while isDateSwitch is on.
     */
    private LinearLayout mLyDateCondition;
    /**开始日期**/
    private TextView mTvStartDate;
    /**选择的结束日期*/
    private TextView mTvEndDate;
    /**选中的联动日期*/
    private String mTxtStartDate = "";
    /**
     * An empty start and end date means the rule has no date condition. commCode and turning the
     * date switch off both restore this state.
     */
    private String mTxtEndDate = "";
    /**联动场景ID*/
    private String mSceneId;
    /**
     * The scene's whole rule list from the intent. A new rule is appended or an edited one
     * replaced here, and the whole list is posted back.
     */
    private List<LinkageScenceAlarm> loadLinkageList = new ArrayList<>();
    /**
     * Read from the "IsAdd" extra. A missing extra gives false, which means edit mode.
     */
    private boolean mIsAdd;
    /**
     * Index of the edited rule, or -1 when the extra is missing; with -1 the replace loop in
     * rightClick changes nothing.
     */
    private int position;
    /**
     * Stays null in add mode, so validateSameModel then receives null.
     */
    private LinkageScenceAlarm mCurrentLinkageSceneAlarm;
    /**
     * sensorId and mIpcId come from the edited rule in okAction, or from the chosen device in
     * onActivityResult.
     */
    private String sensorId;
    private String mIpcId;
    private TextView mTvIpcName;
    private TextView mTvIpcValue;
    private TextView mTvDefSwitch;
    private TextView mTvIpcSwitch;
    private RelativeLayout mReIpcName;

    /**
     * defStatus encodes the two camera switches: 99 means camera off, 0 means camera on with
     * defence off, and 1 means camera on with defence on.
     */
    private boolean isIpcSwitch = false;
    private boolean isDefSwitch = false;
    private boolean isDateSwitch = false;
    /**
     * Copied unchanged from an edited rule. A new rule is saved with true.
     */
    private boolean runstatus = true;
    private int defStatus = 99;

    private TextView mTvDateSwitch;

    /**
     * Both drawables get their bounds once in initDrawable, and every switch view reuses them.
     */
    private Drawable mDrawableCheckOn;
    private Drawable mDrawableCheckOff;

    /**
     * Sets the title bar to cancel/confirm, binds the views and reads the intent extras.
     * initUIAndListener and initDrawable create the adapter and the switch drawables that okAction
     * and the click handlers use, so they must run first.
     */
    @Override
    public void initAction() {
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView rightTv = (TextView) findViewById(R.id.id_title_tv_right);
        rightTv.setText(getString(R.string.confirm));
        TextView lfetTv = (TextView) findViewById(R.id.id_title_tv_left);
        lfetTv.setText(getString(R.string.cancel));
        lfetTv.setVisibility(View.VISIBLE);
        lfetTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));

        mRecyclerView = (RecyclerView) findViewById(R.id.id_linkage_recycler_view);
        mTvLinkageEq = (TextView) findViewById(R.id.id_linkage_type);
        mTvStartTime = (TextView) findViewById(R.id.id_start_time_tv);
        mTvEndTime = (TextView) findViewById(R.id.id_end_time_tv);
        mTvStartDate = (TextView) findViewById(R.id.id_start_date_tv);
        mTvEndDate = (TextView) findViewById(R.id.id_end_date_tv);
        mTvIpcName = (TextView) findViewById(R.id.id_ipc_name);
        mTvIpcValue = (TextView) findViewById(R.id.id_ipc_value);
        mTvDefSwitch = (TextView) findViewById(R.id.id_dep_or_def_switch);
        mTvIpcSwitch = (TextView) findViewById(R.id.id_ipc_switch_tv);
        mReIpcName = (RelativeLayout) findViewById(R.id.re_ipc_name);
        mLyDateCondition = (LinearLayout) findViewById(R.id.ly_date_condition);
        mTvDateSwitch = (TextView) findViewById(R.id.id_date_switch_tv);

        mSceneId = getIntent().getStringExtra("mSceneId");
        mIsAdd = getIntent().getBooleanExtra("IsAdd", false);
        // Unchecked cast of the serialized list. rightClick mutates this object and then posts it.
        loadLinkageList = (List<LinkageScenceAlarm>) getIntent().getSerializableExtra("LoadLinkageList");
        initUIAndListener();
        initDrawable();
        initDayPicker();
        initTimePicker();

        checkWillReconnect();
    }

    /**
     * When the user checks an alarm type, the model is stored for saving and its type is pushed
     * back to the adapter, so the adapter marks that item as selected.
     */
    private void initUIAndListener() {
        mLinkageSceneAdapter = new LinkageSceneAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mLinkageSceneAdapter);
        mLinkageSceneAdapter.setSelectedListener(new LinkageSceneAdapter.OnItemSelectedListener() {
            @Override
            public void onCheckBoxListener(IndexModel indexModel) {
                mCurrentIndexModel = indexModel;
                mLinkageSceneAdapter.setAlarmType(indexModel.getEAlarmType());
            }
        });
    }

    /**
     * Bounds are set to the minimum size because setCompoundDrawables draws with the drawable's
     * existing bounds and shows nothing if they are empty.
     */
    private void initDrawable(){
        mDrawableCheckOn = ContextCompat.getDrawable(this,R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(this,R.mipmap.ic_slide_off);
        mDrawableCheckOn.setBounds(0,0,mDrawableCheckOn.getMinimumWidth(),mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0,0,mDrawableCheckOff.getMinimumWidth(),mDrawableCheckOff.getMinimumHeight());
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_modify_linkage_action;
    }

    /**
     * Cancel closes the screen without posting an event.
     */
    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Does work only in edit mode. It reads the rule and its position from the intent, then copies
     * times, run status, defence status and dates into both the fields and the views.
     */
    @Override
    public void okAction() {
        if (!mIsAdd) {
            mCurrentLinkageSceneAlarm = (LinkageScenceAlarm) getIntent().getSerializableExtra("editLinkageScene");
            position = getIntent().getIntExtra("position", -1);
            sensorId = mCurrentLinkageSceneAlarm.sensor_id;
            mIpcId = mCurrentLinkageSceneAlarm.ipc_uuid;
            mTvStartTime.setText(mCurrentLinkageSceneAlarm.startruntimer);
            mTvEndTime.setText(mCurrentLinkageSceneAlarm.stopruntimer);
            mTxtStartTime = mCurrentLinkageSceneAlarm.startruntimer;
            mTxtEndTime = mCurrentLinkageSceneAlarm.stopruntimer;
            runstatus = mCurrentLinkageSceneAlarm.runstatus;
            defStatus = mCurrentLinkageSceneAlarm.defence_status;

            // A date condition counts only when both dates are non-null and non-empty. Otherwise
            // commCode clears both dates, so one missing date drops the whole range.
            if(mCurrentLinkageSceneAlarm.enddate!= null && mCurrentLinkageSceneAlarm.begdate != null && !mCurrentLinkageSceneAlarm.enddate.equals("") && !mCurrentLinkageSceneAlarm.begdate.equals("") ){
                isDateSwitch = true;
                mTxtStartDate = mCurrentLinkageSceneAlarm.begdate;
                mTxtEndDate = mCurrentLinkageSceneAlarm.enddate;
                mTvStartDate.setText(mCurrentLinkageSceneAlarm.begdate);
                mTvEndDate.setText(mCurrentLinkageSceneAlarm.enddate);
            }else{
                commCode();
            }

            // Any value other than 0, 1 or 99 leaves both flags at their false defaults. For
            // example, defence_status 1 turns both switches on and shows the camera row and the
            // defence switch.
            switch (defStatus){
                case 0:
                    isDefSwitch = false;
                    isIpcSwitch = true;
                    break;
                case 1:
                    isDefSwitch = true;
                    isIpcSwitch = true;
                    break;
                case 99:
                    isIpcSwitch = false;
                    break;
            }

            mTvDefSwitch.setCompoundDrawables(null,null,isDefSwitch?mDrawableCheckOn:mDrawableCheckOff,null);
            mTvIpcSwitch.setCompoundDrawables(null,null,isIpcSwitch?mDrawableCheckOn:mDrawableCheckOff,null);
            mTvDateSwitch.setCompoundDrawables(null,null,isDateSwitch?mDrawableCheckOn:mDrawableCheckOff,null);
            mLyDateCondition.setVisibility(isDateSwitch?View.VISIBLE:View.GONE);
            mReIpcName.setVisibility(isIpcSwitch?View.VISIBLE:View.GONE);
            mTvDefSwitch.setVisibility(isIpcSwitch?View.VISIBLE:View.GONE);

            // The sensor's name and type are looked up among all sensors. The adapter is filled
            // with the alarm types for that sensor type, and the rule's stored type is then
            // marked.
            mTvLinkageEq.setText(getSensorName(mCurrentLinkageSceneAlarm.sensor_id));
            if(isIpcSwitch){
                setIpcName(mCurrentLinkageSceneAlarm.ipc_uuid);
            }
            mCurrentIndexModel.setEAlarmType(mCurrentLinkageSceneAlarm.alarm_type);
            mLinkageSceneAdapter.addDate(LinkageAction.sortLinkageAlarmType(getESensorType(mCurrentLinkageSceneAlarm.sensor_id), getActivityContext()));
            /**刷新Adapter*/
            mLinkageSceneAdapter.setAlarmType(mCurrentLinkageSceneAlarm.alarm_type);
        }
    }

    /**
     * Resets the rule to have no date condition.
     */
    private void commCode(){
        isDateSwitch = false;
        mTxtStartDate = "";
        mTxtEndDate = "";
    }

    /**
     * Both lookups search the full sensor list from RoomFragmentAction by sensor id.
     */
    private String getSensorName(String sensorId) {
        return LinkageAction.getSensorNameById(sensorId, RoomFragmentAction.getAllSensorInfo(AddModifyLinkageActionActivity.this));
    }

    private ESensorType getESensorType(String sensorId) {
        return LinkageAction.getESensorType(sensorId, RoomFragmentAction.getAllSensorInfo(AddModifyLinkageActionActivity.this));
    }

    /**
     * Runs the checks in order, and the first one that fails shows a toast and returns without
     * saving. The time check reads the displayed texts rather than the mTxt fields and rejects
     * when comparativeTime is zero or below.
     */
    public void rightClick(View view) {
        if (TextUtils.isEmpty(mTvLinkageEq.getText().toString().trim())) {
            ToastUtil.showCenterToast(getActivityContext(), getResources().getString(R.string.please_choose_linkage_type));
            return;
        } else if (DateTimeUtil.comparativeTime(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(), "HH:mm:ss") <= 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.end_time_and_start_time));
            return;
        } else if (mLinkageSceneAdapter.getAlarmType() == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_select_an_alarm_type));
            return;
        } else if((!mTxtEndDate.equals("") && !mTxtEndDate.equals("")) && (mTxtEndDate.equals(mTxtStartDate))){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.linkage_date_conditions_tips));
            return;
        } else if(!LinkageAction.validateSameModel(mCurrentLinkageSceneAlarm, mTxtStartTime, mTxtEndTime, sensorId, mCurrentIndexModel.getEAlarmType(),defStatus,mTxtStartDate,mTxtEndDate)
                && LinkageAction.validateRepeatTask(mTxtStartTime, mTxtEndTime, sensorId, mCurrentIndexModel.getEAlarmType(), defStatus,loadLinkageList,mTxtStartDate,mTxtEndDate)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.a_timed_task_exists_at_this_time_point));
            return;
        } else if (mIsAdd && loadLinkageList.size() >= 8) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.max_eight_device));
            return;
        } else {
            if (mIsAdd) {
                LinkageScenceAlarm modifyLinkageScenceAlarm = new LinkageScenceAlarm.Builder().
                        scence_uuid(mSceneId)
                        .runstatus(runstatus)
                        .sensor_id(sensorId)
                        .ipc_uuid(mIpcId)
                        .startruntimer(mTxtStartTime)
                        .stopruntimer(mTxtEndTime)
                        .alarm_type(mCurrentIndexModel.getEAlarmType())
                        .defence_status(defStatus)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .build();
                // A new rule is appended at the end of the list.
                List<LinkageScenceAlarm> linkageScenceAlarms = new ArrayList<>();
                linkageScenceAlarms.add(modifyLinkageScenceAlarm);
                loadLinkageList.addAll(linkageScenceAlarms);
            } else {
                mCurrentLinkageSceneAlarm = mCurrentLinkageSceneAlarm.newBuilder().
                        scence_uuid(mSceneId)
                        .runstatus(runstatus)
                        .sensor_id(sensorId)
                        .ipc_uuid(mIpcId)
                        .startruntimer(mTxtStartTime)
                        .stopruntimer(mTxtEndTime)
                        .alarm_type(mCurrentIndexModel.getEAlarmType())
                        .defence_status(defStatus)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .build();
                // Replaces the entry at position. When position is -1 or past the end, no index
                // matches and the list is left unchanged.
                for (int i = 0; i < loadLinkageList.size(); i++) {
                    if (position == i) {
                        loadLinkageList.set(position, mCurrentLinkageSceneAlarm);
                    }
                }
            }

            // Posts the whole list under the linkage event key, then closes.
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_SendToLinkageAction, loadLinkageList));
            closeActivity();
        }
    }

    /**
     * Toggles defence between 1 and 0. This switch is visible only while the camera switch is on.
     */
    public void clickDepOrDefSwitch(View v){
        isDefSwitch = !isDefSwitch;
        mTvDefSwitch.setCompoundDrawables(null,null,isDefSwitch?mDrawableCheckOn:mDrawableCheckOff,null);
        defStatus = isDefSwitch?1:0;
    }

    public void clickCameraSwitch(View v){
        isIpcSwitch = !isIpcSwitch;
        // Turning the camera on sets defStatus from the defence switch. Turning it off sets 99
        // whatever the defence switch shows.
        defStatus = isIpcSwitch?(isDefSwitch?1:0):99;
        // The camera name comes from the chosen device's ipc_uuid in add mode, and only after a
        // device is picked. In edit mode it comes from mIpcId, which a newly chosen device may
        // already have replaced.
        mTvIpcSwitch.setCompoundDrawables(null,null,isIpcSwitch?mDrawableCheckOn:mDrawableCheckOff,null);
        mReIpcName.setVisibility(isIpcSwitch?View.VISIBLE:View.GONE);
        mTvDefSwitch.setVisibility(isIpcSwitch?View.VISIBLE:View.GONE);
        if (mIsAdd) {
            if(mCurrentSensorInfo != null ){
                setIpcName(mCurrentSensorInfo.ipc_uuid);
            }
        }else{
            setIpcName(mIpcId);
        }
    }

    /**
     * Turning the switch on overwrites both dates with values from DateTimeUtil's current-date
     * helpers and discards any earlier picks. Turning it off clears both strings, which rightClick
     * and the saved rule read as no date condition.
     */
    public void clickDateSwitch(View v){
        isDateSwitch = !isDateSwitch;
        mTvDateSwitch.setCompoundDrawables(null,null,isDateSwitch?mDrawableCheckOn:mDrawableCheckOff,null);
        mLyDateCondition.setVisibility(isDateSwitch?View.VISIBLE:View.GONE);
        if(isDateSwitch){
            mTvStartDate.setText(DateTimeUtil.getCurrentTime_Y_M_D());
            mTvEndDate.setText(DateTimeUtil.getCurrentTime_Y_M_D_secondDay());
            mTxtStartDate = mTvStartDate.getText().toString().trim();
            mTxtEndDate = mTvEndDate.getText().toString().trim();
        }else{
            mTxtStartDate = "";
            mTxtEndDate = "";
        }
    }

    /**
     * Looks up the camera name in the current home's camera list. It does so only when address
     * infos exist and are non-empty; otherwise the displayed name is left as it was.
     */
    private void setIpcName(String ipcId){
        if(getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() > 0) {
            String name = LinkageAction.getIpcNameBySensorId(ipcId, getAppInfo().getCurrentHomeInfo().ipcs);
            mTvIpcValue.setText(name);
        }
    }

    /**
     * Opens the device chooser, whose result arrives in onActivityResult under this request code.
     */
    public void choiceLinkageType(View view) {
        openActivity(LinkageSceneDeviceActivity.class, ReqCode_Choice_device);
    }

    /**
     * 选择开始时间
     *
     * @param view
     */
    public void toChooseStartTime(View view) {
        // The picker opens at the current start time. The clicked view is passed to show, and the
        // shared callback switches on the view id to decide which field to set.
        if (mPickerHourView != null) {
            mPickerHourView.setDate(DateTimeUtil.getLinkStrToCalendar02(mTxtStartTime));
            mPickerHourView.show(view, true);
        }
    }

    /**
     * 选择结束时间
     *
     * @param view
     */
    public void toChooseEndTime(View view) {
        // Shares mPickerHourView with the start time and opens it at the current end time.
        if (mPickerHourView != null) {
            mPickerHourView.setDate(DateTimeUtil.getLinkStrToCalendar02(mTxtEndTime));
            mPickerHourView.show(view, true);
        }
    }

    /**
     * 选择开始日期
     *
     * @param view
     */
    public void toChooseStartDate(View view) {
        // Opens the date picker at the current start date string.
        if (mPickerView != null) {
            mPickerView.setDate(DateTimeUtil.getLinkStrToCalendar(mTxtStartDate));
            mPickerView.show(view, true);
        }
    }

    /**
     * 选择结束日期
     *
     * @param view
     */
    public void toChooseEndDate(View view) {
        // Opens the date picker at the current end date string.
        if (mPickerView != null) {
            mPickerView.setDate(DateTimeUtil.getLinkStrToCalendar(mTxtEndDate));
            mPickerView.show(view, true);
        }
    }

    /**
     * Builds the hour-minute picker. The boolean flags enable only the hour and minute columns,
     * and ":00" is appended to what getLinkSceneHour returns, so saved times carry zero seconds.
     */
    private void initDayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        mPickerHourView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.id_start_time_tv:
                        String txtStartTime = DateTimeUtil.getLinkSceneHour(date);
                        mTxtStartTime = txtStartTime + ":00";
                        mTvStartTime.setText(txtStartTime + ":00");
                        break;
                    case R.id.id_end_time_tv:
                        String txtEndTime = DateTimeUtil.getLinkSceneHour(date);
                        mTvEndTime.setText(txtEndTime + ":00");
                        mTxtEndTime = txtEndTime + ":00";
                        break;
                    default:
                        break;
                }

            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.TRANSPARENT)
                .setContentSize(23).setDate(selectedDate)
                .setBackgroundId(R.color.bg_color)
                .setDecorView(null)
                .build();

    }

    /**
     * Builds the date-only picker, limited to the range from DateTimeUtil's link-scene year, month
     * and day up to 31 December 2050. Calendar months start at 0, so 11 is December.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(DateTimeUtil.getLinkSceneYer(), DateTimeUtil.getLinkSceneMonth(), DateTimeUtil.getLinkSceneDay());

        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        mPickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.id_start_date_tv:
                        // A start date later than the current end date is refused with a toast,
                        // and the old start date is kept.
                        long tempTimeStart = DateTimeUtil.ComparativeTime_x(DateTimeUtil.getLinkSceneTime(date), mTxtEndDate);
                        if (tempTimeStart > 0) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.start_time_and_end_time));
                        } else {
                            String txtStartDate = DateTimeUtil.getLinkSceneTime(date);
                            mTxtStartDate = txtStartDate;
                            mTvStartDate.setText(txtStartDate);
                        }
                        break;
                    case R.id.id_end_date_tv:
                        // An end date earlier than the start date is refused. A range longer than
                        // 365 days is also refused, and the return leaves the old end date in
                        // place.
                        long tempTimeEnd = DateTimeUtil.ComparativeTime_x(DateTimeUtil.getLinkSceneTime(date), mTxtStartDate);
                        if (tempTimeEnd < 0) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.end_time_and_start_time));
                        } else {
                            long numDayNum = DateTimeUtil.ComparativeTime_D(mTxtStartDate,DateTimeUtil.getLinkSceneTime(date));
                            if(numDayNum > 365){
                                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.linkage_date_conditions_tips_2));
                                return;
                            }
                            String txtEndDate = DateTimeUtil.getLinkSceneTime(date);
                            mTvEndDate.setText(txtEndDate);
                            mTxtEndDate = txtEndDate;
                        }
                        break;
                    default:
                        break;
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", getString(R.string.pickerview_month), getString(R.string.pickerview_day), "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.TRANSPARENT)
                .setContentSize(23).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(R.color.bg_color)
                .setDecorView(null)
                .build();

    }

    /**
     * Handles only a successful result from the device chooser. It stores the device, its serial
     * number as sensorId and its camera id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ReqCode_Choice_device) {
            mCurrentSensorInfo = (AppSensorInfo) data.getSerializableExtra("device");
            if (mCurrentSensorInfo != null) {
                sensorId = mCurrentSensorInfo.serial_number;
                mIpcId = mCurrentSensorInfo.ipc_uuid;
                // For a wireless adapter that has child sensors, the first child's name and sensor
                // type drive the label and the alarm type list. sensorId still stays the adapter's
                // own serial number.
                if ((mCurrentSensorInfo.type == ESensorType.E_WIRALESS_ADAPTER && mCurrentSensorInfo.sensor_child.size() > 0)) {
                    mTvLinkageEq.setText(mCurrentSensorInfo.sensor_child.get(0).device_name);
                    mLinkageSceneAdapter.addDate(LinkageAction.sortLinkageAlarmType(mCurrentSensorInfo.sensor_child.get(0).sensor_type, getActivityContext()));
                } else {
                    mTvLinkageEq.setText(mCurrentSensorInfo.sensor_name.utf8());
                    mLinkageSceneAdapter.addDate(LinkageAction.sortLinkageAlarmType(mCurrentSensorInfo.type, getActivityContext()));
                }
                /**刷新Adapter*/
                mLinkageSceneAdapter.setAlarmType(null);

                // The camera name is refreshed only while the camera switch is on.
                if(isIpcSwitch && getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() > 0) {
                    mTvIpcValue.setText(LinkageAction.getIpcNameBySensorId(mCurrentSensorInfo.ipc_uuid, getAppInfo().getCurrentHomeInfo().ipcs));
                }
            }
        }
    }

}
