/*
 * Lets the user bind up to eight scene slots and eight alarm slots of one indoor terminal, then
 * upload the result. initAction reads the terminal's AppSensorInfo and ids from the intent and
 * builds a two-page pager (scenes, alarms). It fills the slots either from the intent's
 * sensor_child list or, when isRoomIn is set, from a status load. Tapping a row opens a chooser
 * with a per-slot request code, and onActivityResult stores the pick under a fixed device_num: 1
 * to 8 for scenes, 9 to 16 for alarms. rightClick gathers every filled slot into a new
 * sensor_child list, sends it through HomeReSetSensorsTask, and reports the outcome in a
 * TipDialog.
 */
package com.welbefen.sh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.CommonPagerAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BindSceneAndAlarmAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.SceneAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 室内终端的场景绑定
 */
public class BindIndoorTerminalActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Right-hand title area; initAction makes it visible and labels it with the save string.
     */
    private View mLayoutTitleRight;
    private TextView mTvTitleRight;

    /**
     * Holds two pages, index 0 for scenes and index 1 for alarms; the tab labels and the indicator
     * animation rely on this order.
     */
    private ViewPager mViewPager;
    private CommonPagerAdapter mMyPageAdapter;
    private List<View> mViews;
    /**
     * Underline below the tabs, half the screen wide; onPageSelected slides it between x offset 0
     * and mWidth / 2.
     */
    private View mViewIndicator;
    private TextView mTxtSceneSetting;
    private TextView mTxtAlarmSetting;

    /**
     * Terminal record from the intent; its serial_number is stamped into every slot picked here,
     * and rightClick replaces it with a copy carrying the new sensor_child list.
     */
    private AppSensorInfo mAppSensorInfo;
    /**
     * Screen width in pixels, set in initIndicator. Half of it is both the indicator's width and
     * how far the indicator moves.
     */
    private int mWidth;

    /**
     * Last indicator animation; each page change builds a new one.
     */
    private TranslateAnimation mAnimation;

    /**
     * Clickable rows of the scene page; onClick identifies the slot by comparing the clicked view
     * against these references.
     */
    private RelativeLayout reScene_01, reScene_02, reScene_03, reScene_04, reScene_05, reScene_06, reScene_07, reScene_08;

    private RelativeLayout reAlarm_01, reAlarm_02, reAlarm_03, reAlarm_04, reAlarm_05, reAlarm_06, reAlarm_07, reAlarm_08;

    /**
     * Labels that show the chosen scene name or alarm device name for each slot;
     * initSceneAndAlarmId re-binds them every time the pages are inflated.
     */
    private TextView tvScene_01, tvScene_02, tvScene_03, tvScene_04, tvScene_05, tvScene_06, tvScene_07, tvScene_08;
    private TextView tvAlarm_01, tvAlarm_02, tvAlarm_03, tvAlarm_04, tvAlarm_05, tvAlarm_06, tvAlarm_07, tvAlarm_08;

    /**
     * Request codes for the alarm chooser, one per alarm row; onActivityResult maps each back to
     * its slot and to device_num 9 to 16.
     */
    private final int ReqCode_ALARM_01 = 1001;
    private final int ReqCode_ALARM_02 = 1002;
    private final int ReqCode_ALARM_03 = 1003;
    private final int ReqCode_ALARM_04 = 1004;
    private final int ReqCode_ALARM_05 = 1005;
    private final int ReqCode_ALARM_06 = 1006;
    private final int ReqCode_ALARM_07 = 1007;
    private final int ReqCode_ALARM_08 = 1008;

    /**
     * Request codes for the scene chooser, one per scene row; onActivityResult maps each back to
     * its slot and to device_num 1 to 8.
     */
    private final int ReqCode_Scene_01 = 2001;
    private final int ReqCode_Scene_02 = 2002;
    private final int ReqCode_Scene_03 = 2003;
    private final int ReqCode_Scene_04 = 2004;
    private final int ReqCode_Scene_05 = 2005;
    private final int ReqCode_Scene_06 = 2006;
    private final int ReqCode_Scene_07 = 2007;
    private final int ReqCode_Scene_08 = 2008;

    /**
     * Per-slot entries that rightClick uploads. Scene entries carry device_num, Scence_id and
     * sensor_mac, and alarm entries are the chosen devices. A null slot is not uploaded.
     */
    private SensorChildEntity scene_first_child, alarm_first_child;

    private SensorChildEntity scene_second_child, alarm_second_child;

    private SensorChildEntity scene_third_child, alarm_third_child;

    private SensorChildEntity scene_fourth_child, alarm_fourth_child;

    private SensorChildEntity scene_five_child, alarm_five_child;

    private SensorChildEntity scene_six_child, alarm_six_child;

    private SensorChildEntity scene_seven_child, alarm_seven_child;

    private SensorChildEntity scene_eight_child, alarm_eight_child;

    /**
     * Scene chosen for each scene slot, kept next to its upload entry. onClick hands it to the
     * scene chooser as the current pick, and its scence_name is what the label shows.
     */
    private ScenceEntity first_child_entity;

    private ScenceEntity second_child_entity;

    private ScenceEntity third_child_entity;

    private ScenceEntity fourth_child_entity;

    private ScenceEntity five_child_entity;

    private ScenceEntity six_child_entity;

    private ScenceEntity seven_child_entity;

    private ScenceEntity eight_child_entity;

    /**
     * Room and camera ids passed through unchanged to HomeReSetSensorsTask. They start empty, but
     * getStringExtra returns null when the extra is absent.
     */
    private String mIpcId =  "";
    private String mRoomId = "";

    /**
     * Picks where the initial slot data comes from: the intent's sensor_child list when false, a
     * status load by serial number when true.
     */
    private boolean isRoomIn = false;

    // Rebuilds the pages and listeners on any message
    Handler handler = new Handler() {
        // Each rebuild inflates fresh page views, so the new labels show their layout text while
        // the slot fields keep their current values.
        @Override
        public void handleMessage(Message msg) {
            initPager();
            setLinstener();
        }
    };

    /**
     * Layout inflated for this activity; it must contain every id looked up in initAction.
     */
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_bind_indoor_terminal;
    }

    @Override
    public void initAction() {
        // The view lookups must come before initIndicator and initPager, because both use
        // mViewIndicator and mViewPager.
        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.bind_setting));
        mLayoutTitleRight = findViewById(R.id.id_title_right_bg);
        mTvTitleRight = (TextView) findViewById(R.id.id_title_tv_right);
        mTxtSceneSetting = (TextView) findViewById(R.id.activity_scene_setting);
        mTxtAlarmSetting = (TextView) findViewById(R.id.activity_alarm_setting);
        mViewIndicator = findViewById(R.id.activity_video_play_tab_indicator);
        mViewPager = (ViewPager) findViewById(R.id.activity_bind_view_pager);
        mLayoutTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.save));
        // Runs before the intent is read, so the scene and alarm labels exist by the time setViews
        // writes into them.
        initIndicator();
        initPager();

        // mAppSensorInfo is dereferenced right below with no null check, so the caller must supply
        // the "AppSensorInfo" extra.
        mAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mIpcId = getIntent().getStringExtra("IpcId");
        mRoomId = getIntent().getStringExtra("RoomId");
        isRoomIn = getIntent().getBooleanExtra("isRoomIn",false);


        // Local data is used only outside the room flow and only when the list has at least one
        // entry; otherwise the slots start empty.
        if(mAppSensorInfo.sensor_child!=null&&mAppSensorInfo.sensor_child.size()!=0&&!isRoomIn){
            setViews(mAppSensorInfo.sensor_child);
        }

        // In the room flow the slots are filled asynchronously, and a non-cancellable loading
        // dialog blocks the screen until the load returns.
        if(isRoomIn){
            showLoadingDialog("",false,null);
            BindSceneAndAlarmAction.loadInDoorTerminalStatus(getActivityContext(),mAppSensorInfo.serial_number,new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    hideLoadingDialog();
                    // On success the data is treated as a list of DeviceEntity, and only the first
                    // element's Device_child list fills the slots.
                    List<DeviceEntity> list = (List<DeviceEntity>) data;
                    DeviceEntity entity = list.get(0);
                    setViews(entity.Device_child);
                }

                @Override
                public void failed(Object data) {
                    hideLoadingDialog();
                    // On failure the returned object's text is shown in a centred toast and every
                    // slot stays empty.
                    ToastUtil.showCenterToast(getActivityContext(),data.toString());

                }
            });
        }


        // Listeners are attached after the pager exists, because the page-change listener is set
        // on mViewPager.
        setLinstener();
        checkWillReconnect();
    }

    /**
     * Also called by the handler after a page rebuild. Both setOnClickListener and
     * setOnPageChangeListener replace the earlier listener, so repeated calls do not stack
     * handlers.
     */
    private void setLinstener(){

        mTxtAlarmSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(1);
            }
        });

        mTxtSceneSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(0);
            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Only pages 0 and 1 exist. Example on a 1080-pixel-wide screen: selecting page 1
                // slides the indicator from 0 to 540, and page 0 slides it from 540 back to 0.
                switch (i) {
                    case 0:
                        mAnimation = new TranslateAnimation(mWidth / 2, 0, 0, 0);
                        // setFillAfter keeps the indicator at the end position; without it the
                        // indicator would snap back to x 0 once the 250 ms animation ends.
                        mAnimation.setFillAfter(true);
                        mAnimation.setDuration(250);
                        mViewIndicator.startAnimation(mAnimation);
                        break;
                    case 1:
                        mAnimation = new TranslateAnimation(0, mWidth / 2, 0, 0);
                        mAnimation.setFillAfter(true);
                        mAnimation.setDuration(250);
                        mViewIndicator.startAnimation(mAnimation);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Routes each entry by device_num: 1 to 8 go to scene slots and 9 to 16 to alarm slots, and
     * any other number is ignored. A later entry with the same device_num overwrites an earlier
     * one.
     */
    private void setViews(List<SensorChildEntity> lists) {
        for (SensorChildEntity entity : lists) {
            switch (entity.device_num) {
                case 1:
                    // A scene slot is filled only when the Scence_id resolves to a name in the
                    // app's scene list; unknown ids leave the slot empty and the entry is not
                    // uploaded again. Example: device_num 3 with a known id sets
                    // scene_third_child, third_child_entity and tvScene_03.
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_first_child = entity;
                        // Builds the ScenceEntity from the id and resolved name so that onClick
                        // can hand the current scene to the chooser. The lookup runs three times
                        // per slot.
                        first_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_01.setText(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()));
                    }
                    break;
                case 2:
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_second_child = entity;
                        second_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_02.setText(second_child_entity.scence_name);
                    }
                    break;
                case 3:
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_third_child = entity;
                        third_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_03.setText(third_child_entity.scence_name);
                    }
                    break;
                case 4:
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_fourth_child = entity;
                        fourth_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_04.setText(fourth_child_entity.scence_name);
                    }
                    break;
                case 5:
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_five_child = entity;
                        five_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_05.setText(five_child_entity.scence_name);
                    }
                    break;
                case 6:
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_six_child = entity;
                        six_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_06.setText(six_child_entity.scence_name);
                    }
                    break;
                case 7:
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_seven_child = entity;
                        seven_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_07.setText(seven_child_entity.scence_name);
                    }
                    break;
                case 8:
                    if (SceneAction.getSceneNameById(entity.Scence_id, getAppInfo()) != null) {
                        scene_eight_child = entity;
                        eight_child_entity = new ScenceEntity.Builder().scence_id(entity.Scence_id).
                                scence_name(SceneAction.getSceneNameById(entity.Scence_id, getAppInfo())).build();
                        tvScene_08.setText(eight_child_entity.scence_name);
                    }
                    break;
                // Alarm entries are stored as received with no lookup. Example: device_num 12
                // becomes alarm_fourth_child, and tvAlarm_04 shows its device_name.
                case 9:
                    alarm_first_child = entity;
                    tvAlarm_01.setText(entity.device_name);
                    break;
                case 10:
                    alarm_second_child = entity;
                    tvAlarm_02.setText(entity.device_name);
                    break;
                case 11:
                    alarm_third_child = entity;
                    tvAlarm_03.setText(entity.device_name);
                    break;
                case 12:
                    alarm_fourth_child = entity;
                    tvAlarm_04.setText(entity.device_name);
                    break;
                case 13:
                    alarm_five_child = entity;
                    tvAlarm_05.setText(entity.device_name);
                    break;
                case 14:
                    alarm_six_child = entity;
                    tvAlarm_06.setText(entity.device_name);
                    break;
                case 15:
                    alarm_seven_child = entity;
                    tvAlarm_07.setText(entity.device_name);
                    break;
                case 16:
                    alarm_eight_child = entity;
                    tvAlarm_08.setText(entity.device_name);
                    break;
                default:

            }
        }

    }


    /**
     * Leaves without saving; every slot edit made on this screen is discarded.
     */
    public void leftClick(View view) {
        closeActivity();
    }


    /**
     * Saves the bindings; the title's right label reads save. Also called again from the failure
     * dialog's retry button, with the same view.
     */
    public void rightClick(final View view) {
        // The list is rebuilt from the slot fields on every call: scenes 1 to 8 first, then alarms
        // 1 to 8, with empty slots skipped.
        List<SensorChildEntity> lists = new ArrayList<>();
        validateIsEmpty(scene_first_child, lists);
        validateIsEmpty(scene_second_child, lists);
        validateIsEmpty(scene_third_child, lists);
        validateIsEmpty(scene_fourth_child, lists);
        validateIsEmpty(scene_five_child, lists);
        validateIsEmpty(scene_six_child, lists);
        validateIsEmpty(scene_seven_child, lists);
        validateIsEmpty(scene_eight_child, lists);
        validateIsEmptyAlarm(alarm_first_child, lists);
        validateIsEmptyAlarm(alarm_second_child, lists);
        validateIsEmptyAlarm(alarm_third_child, lists);
        validateIsEmptyAlarm(alarm_fourth_child, lists);
        validateIsEmptyAlarm(alarm_five_child, lists);
        validateIsEmptyAlarm(alarm_six_child, lists);
        validateIsEmptyAlarm(alarm_seven_child, lists);
        validateIsEmptyAlarm(alarm_eight_child, lists);

        // The field itself is replaced, so a retry from the failure dialog rebuilds the list from
        // the slots onto this updated copy.
        mAppSensorInfo = mAppSensorInfo.newBuilder().sensor_child(lists).build();

        // The callback's result decides which dialog appears; the loading dialog's cancel action
        // interrupts this task.
        final sdk_wrapper.HomeReSetSensorsTask homeReSetSensorsTask = sdk_wrapper.getInstance().new HomeReSetSensorsTask(mRoomId, mIpcId, mAppSensorInfo,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object data) {
                        try {
                            // The loading dialog is dismissed before the finishing check, so it is
                            // closed even if the activity is already going away.
                            hideLoadingDialog();
                            if (isFinishing()) {
                                return null;
                            }
                            // Only a non-null HomeReSetSensors whose res equals ErrorCode.ERR_OK
                            // counts as success; null data or any other code shows the failure
                            // dialog.
                            if (data != null && ((HomeReSetSensors) data).res == ErrorCode.ERR_OK) {
                                showTipDialog(true, view);
                            }else{
                                showTipDialog(false, view);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });

        // Shown after the task is created so the cancel listener can reach it; the dialog cannot
        // be dismissed by a touch outside it.
        showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
            @Override
            public void onCancelEvent() {
                homeReSetSensorsTask.interrupt();
            }
        });

    }

    /**
     * Success shows a single confirm button; failure shows a retry button on the right and a
     * cancel button on the left. The dialog cannot be cancelled with back, so the user must pick a
     * button.
     */
    private void showTipDialog(final boolean isSuccess, final View view) {
        final TipDialog dialog = new TipDialog(getActivityContext(), getString(isSuccess ? R.string.setting_sucess : R.string.setting_fail));
        dialog.show();
        dialog.setCancelable(false);
        dialog.setRightButtonVisible(!isSuccess);
        if (isSuccess) {
            dialog.setLeftText(getString(R.string.confirm));
        } else {
            dialog.setRightText(getString(R.string.wifi_connecting_again));
            dialog.setLeftText(getString(R.string.cancel));
        }
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
                // After success, the room list is requested again, the screen closes, and
                // EventBus_UpdateAppliance is posted with null data; on failure the left button's
                // handler does nothing.
                if (isSuccess) {
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                }
            }

            @Override
            public void clickRight() {
                // Retry repeats the whole save from the current slot state, including a new task
                // and loading dialog.
                if (!isSuccess) {
                    rightClick(view);
                }
            }
        });
    }

    /**
     * Adds a scene entry unless its Scence_id equals "1001"; such a slot is left out of the upload
     * like an empty one. Scence_id must not be null, or equals throws.
     */
    private void validateIsEmpty(SensorChildEntity sensorChildEntity, List<SensorChildEntity> lists) {
        if (sensorChildEntity != null && !sensorChildEntity.Scence_id.equals("1001")) {
            lists.add(sensorChildEntity);
        }
    }

    //当设置为空的时候不上传
    private void validateIsEmptyAlarm(SensorChildEntity sensorChildEntity, List<SensorChildEntity> lists) {
        // Unlike the scene check there is no id filter, so any alarm the user has chosen is
        // uploaded.
        if (sensorChildEntity != null) {
            lists.add(sensorChildEntity);
        }
    }

    private void initIndicator() {
        // Reads the full display width in pixels. Example: 1080 wide gives an indicator 540 pixels
        // wide and 5 pixels tall, starting at x 0.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mWidth / 2, 5);
        mViewIndicator.setX(0);
        mViewIndicator.setLayoutParams(lp);
    }

    /**
     * Replaces both pages and the adapter each time and returns to page 0. The label fields then
     * point at the new views, so text set on the old views is no longer shown.
     */
    private void initPager() {
        mViews = new ArrayList<>();
        View view1 = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_scene_setting, null);
        View view2 = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_alram_setting, null);
        // Must run before the views go into the adapter so that every row and label field is
        // bound; setViews and onActivityResult write straight into these labels.
        initSceneAndAlarmId(view1, view2);
        mViews.add(view1);
        mViews.add(view2);
        mMyPageAdapter = new CommonPagerAdapter(mViews);
        mViewPager.setAdapter(mMyPageAdapter);
        mViewPager.setCurrentItem(0);
    }

    /**
     * view1 must be the scene layout and view2 the alarm layout; each lookup expects its id in
     * that page. Every row routes its clicks to this activity's onClick.
     */
    private void initSceneAndAlarmId(View view1, View view2) {
        reScene_01 = (RelativeLayout) view1.findViewById(R.id.re_scene_01);
        reScene_02 = (RelativeLayout) view1.findViewById(R.id.re_scene_02);
        reScene_03 = (RelativeLayout) view1.findViewById(R.id.re_scene_03);
        reScene_04 = (RelativeLayout) view1.findViewById(R.id.re_scene_04);
        reScene_05 = (RelativeLayout) view1.findViewById(R.id.re_scene_05);
        reScene_06 = (RelativeLayout) view1.findViewById(R.id.re_scene_06);
        reScene_07 = (RelativeLayout) view1.findViewById(R.id.re_scene_07);
        reScene_08 = (RelativeLayout) view1.findViewById(R.id.re_scene_08);

        reAlarm_01 = (RelativeLayout) view2.findViewById(R.id.re_alarm_01);
        reAlarm_02 = (RelativeLayout) view2.findViewById(R.id.re_alarm_02);
        reAlarm_03 = (RelativeLayout) view2.findViewById(R.id.re_alarm_03);
        reAlarm_04 = (RelativeLayout) view2.findViewById(R.id.re_alarm_04);
        reAlarm_05 = (RelativeLayout) view2.findViewById(R.id.re_alarm_05);
        reAlarm_06 = (RelativeLayout) view2.findViewById(R.id.re_alarm_06);
        reAlarm_07 = (RelativeLayout) view2.findViewById(R.id.re_alarm_07);
        reAlarm_08 = (RelativeLayout) view2.findViewById(R.id.re_alarm_08);


        tvScene_01 = (TextView) view1.findViewById(R.id.setting_txt_01);
        tvScene_02 = (TextView) view1.findViewById(R.id.setting_txt_02);
        tvScene_03 = (TextView) view1.findViewById(R.id.setting_txt_03);
        tvScene_04 = (TextView) view1.findViewById(R.id.setting_txt_04);
        tvScene_05 = (TextView) view1.findViewById(R.id.setting_txt_05);
        tvScene_06 = (TextView) view1.findViewById(R.id.setting_txt_06);
        tvScene_07 = (TextView) view1.findViewById(R.id.setting_txt_07);
        tvScene_08 = (TextView) view1.findViewById(R.id.setting_txt_08);

        tvAlarm_01 = (TextView) view2.findViewById(R.id.setting_alarm_txt_01);
        tvAlarm_02 = (TextView) view2.findViewById(R.id.setting_alarm_txt_02);
        tvAlarm_03 = (TextView) view2.findViewById(R.id.setting_alarm_txt_03);
        tvAlarm_04 = (TextView) view2.findViewById(R.id.setting_alarm_txt_04);
        tvAlarm_05 = (TextView) view2.findViewById(R.id.setting_alarm_txt_05);
        tvAlarm_06 = (TextView) view2.findViewById(R.id.setting_alarm_txt_06);
        tvAlarm_07 = (TextView) view2.findViewById(R.id.setting_alarm_txt_07);
        tvAlarm_08 = (TextView) view2.findViewById(R.id.setting_alarm_txt_08);

        reScene_01.setOnClickListener(this);
        reScene_02.setOnClickListener(this);
        reScene_03.setOnClickListener(this);
        reScene_04.setOnClickListener(this);
        reScene_05.setOnClickListener(this);
        reScene_06.setOnClickListener(this);
        reScene_07.setOnClickListener(this);
        reScene_08.setOnClickListener(this);

        reAlarm_01.setOnClickListener(this);
        reAlarm_02.setOnClickListener(this);
        reAlarm_03.setOnClickListener(this);
        reAlarm_04.setOnClickListener(this);
        reAlarm_05.setOnClickListener(this);
        reAlarm_06.setOnClickListener(this);
        reAlarm_07.setOnClickListener(this);
        reAlarm_08.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both intents are built on every click, but only one is started, depending on which row
        // was tapped.
        Intent intentAlarm = new Intent(BindIndoorTerminalActivity.this, ChoiceAlarmTypeActivity.class);
        Intent intent = new Intent(BindIndoorTerminalActivity.this, ChoiceSceneTypeActivity.class);
        Bundle bundles = new Bundle();

        // For an alarm row, the current SensorChildEntity is passed only if the slot is filled;
        // otherwise the chooser opens with no extras.
        if (v == reAlarm_01) {
            if (alarm_first_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_first_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_01);
        } else if (v == reAlarm_02) {
            if (alarm_second_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_second_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_02);
        } else if (v == reAlarm_03) {
            if (alarm_third_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_third_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_03);
        } else if (v == reAlarm_04) {
            if (alarm_fourth_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_fourth_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_04);
        } else if (v == reAlarm_05) {
            if (alarm_five_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_five_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_05);
        } else if (v == reAlarm_06) {
            if (alarm_six_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_six_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_06);
        } else if (v == reAlarm_07) {
            if (alarm_seven_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_seven_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_07);
        } else if (v == reAlarm_08) {
            if (alarm_eight_child != null) {
                bundles.putSerializable("SensorChildEntity", alarm_eight_child);
                intentAlarm.putExtras(bundles);
            }
            startActivityForResult(intentAlarm, ReqCode_ALARM_08);
        } else if(v==reScene_01){
            if(scene_first_child!=null){
                bundles.putSerializable("SensorChildEntity",first_child_entity);
                intent.putExtras(bundles);
            }
            startActivityForResult(intent,ReqCode_Scene_01);
        } else if(v==reScene_02){
            if(scene_second_child!=null){
                bundles.putSerializable("SensorChildEntity",second_child_entity);
                intent.putExtras(bundles);
            }
            startActivityForResult(intent,ReqCode_Scene_02);
        } else if(v==reScene_03){
            if(scene_third_child!=null){
                bundles.putSerializable("SensorChildEntity",third_child_entity);
                intent.putExtras(bundles);
            }
            startActivityForResult(intent,ReqCode_Scene_03);
        } else if(v==reScene_04){
            if(scene_fourth_child!=null){
                bundles.putSerializable("SensorChildEntity",fourth_child_entity);
                intent.putExtras(bundles);
            }
            startActivityForResult(intent,ReqCode_Scene_04);
        } else if(v==reScene_05){
            if(scene_five_child!=null){
                bundles.putSerializable("SensorChildEntity", five_child_entity);
                intent.putExtras(bundles);
            }
            startActivityForResult(intent,ReqCode_Scene_05);
        } else if(v==reScene_06){
            if(scene_six_child!=null){
                bundles.putSerializable("SensorChildEntity",six_child_entity);
                intent.putExtras(bundles);
            }

            startActivityForResult(intent,ReqCode_Scene_06);
        } else if(v==reScene_07){
            if(scene_seven_child!=null){
                bundles.putSerializable("SensorChildEntity",seven_child_entity);
                intent.putExtras(bundles);
            }
            startActivityForResult(intent,ReqCode_Scene_07);
        } else if(v==reScene_08){
            if(scene_eight_child!=null){
                bundles.putSerializable("SensorChildEntity",eight_child_entity);
                intent.putExtras(bundles);
            }
            startActivityForResult(intent,ReqCode_Scene_08);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled chooser changes nothing. Both extras are read,
        // but each request code uses only the one that matches its slot type.
        if(resultCode==-1){
            ScenceEntity scenceEntity = (ScenceEntity) data.getSerializableExtra("SceneType");
            SensorChildEntity sensorChildEntity = (SensorChildEntity) data.getSerializableExtra("AlarmType");

            switch (requestCode){
                case ReqCode_ALARM_01:

                    // The returned device is kept, but it is rebuilt with this slot's device_num
                    // and the terminal's serial number as sensor_mac. Example: ReqCode_ALARM_03
                    // gives device_num 11.
                    if(sensorChildEntity!=null){
                        alarm_first_child = sensorChildEntity;
                        alarm_first_child = alarm_first_child.newBuilder().device_num(9).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_01.setText(alarm_first_child.device_name);
                    }
                    break;
                case ReqCode_ALARM_02:

                    if(sensorChildEntity!=null){
                        alarm_second_child = sensorChildEntity;
                        alarm_second_child = alarm_second_child.newBuilder().device_num(10).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_02.setText(alarm_second_child.device_name);
                    }
                    break;
                case ReqCode_ALARM_03:
                    if(sensorChildEntity!=null){
                        alarm_third_child = sensorChildEntity;
                        alarm_third_child = alarm_third_child.newBuilder().device_num(11).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_03.setText(alarm_third_child.device_name);
                    }
                    break;
                case ReqCode_ALARM_04:
                    if(sensorChildEntity!=null){
                        alarm_fourth_child = sensorChildEntity;
                        alarm_fourth_child = alarm_fourth_child.newBuilder().device_num(12).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_04.setText(alarm_fourth_child.device_name);
                    }
                    break;
                case ReqCode_ALARM_05:
                    if(sensorChildEntity!=null){
                        alarm_five_child = sensorChildEntity;
                        alarm_five_child = alarm_five_child.newBuilder().device_num(13).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_05.setText(alarm_five_child.device_name);
                    }
                    break;
                case ReqCode_ALARM_06:
                    if(sensorChildEntity!=null){
                        alarm_six_child = sensorChildEntity;
                        alarm_six_child = alarm_six_child.newBuilder().device_num(14).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_06.setText(alarm_six_child.device_name);
                    }
                    break;
                case ReqCode_ALARM_07:
                    if(sensorChildEntity!=null){
                        alarm_seven_child = sensorChildEntity;
                        alarm_seven_child = alarm_seven_child.newBuilder().device_num(15).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_07.setText(alarm_seven_child.device_name);
                    }
                    break;
                case ReqCode_ALARM_08:
                    if(sensorChildEntity!=null){
                        alarm_eight_child = sensorChildEntity;
                        alarm_eight_child = alarm_eight_child.newBuilder().device_num(16).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvAlarm_08.setText(alarm_eight_child.device_name);
                    }
                    break;

                case ReqCode_Scene_01:
                    // A scene pick keeps the returned ScenceEntity for display and the next
                    // chooser call, and builds a new upload entry from only device_num, Scence_id
                    // and sensor_mac. Example: ReqCode_Scene_05 gives device_num 5.
                    if(scenceEntity!=null){
                        first_child_entity = scenceEntity;
                        scene_first_child = new SensorChildEntity.Builder().device_num(1).
                                Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_01.setText(scenceEntity.scence_name);
                    }
                    break;
                case ReqCode_Scene_02:
                    if(scenceEntity!=null){
                        second_child_entity = scenceEntity;
                        scene_second_child = new SensorChildEntity.Builder().device_num(2).
                                Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_02.setText(scenceEntity.scence_name);
                    }
                    break;
                case ReqCode_Scene_03:
                    if(scenceEntity!=null){
                        third_child_entity = scenceEntity;
                        scene_third_child = new SensorChildEntity.Builder().device_num(3).
                                Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_03.setText(scenceEntity.scence_name);
                    }
                    break;
                case ReqCode_Scene_04:
                        if(scenceEntity!=null){
                            fourth_child_entity = scenceEntity;
                            scene_fourth_child = new SensorChildEntity.Builder().device_num(4).
                                    Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                            tvScene_04.setText(scenceEntity.scence_name);
                        }
                    break;
                case ReqCode_Scene_05:
                    if(scenceEntity!=null){
                        five_child_entity = scenceEntity;
                        scene_five_child = new SensorChildEntity.Builder().device_num(5).
                                Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_05.setText(scenceEntity.scence_name);
                    }
                    break;
                case ReqCode_Scene_06:
                    if(scenceEntity!=null){
                        six_child_entity = scenceEntity;
                        scene_six_child = new SensorChildEntity.Builder().device_num(6).
                                Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_06.setText(scenceEntity.scence_name);
                    }
                    break;
                case ReqCode_Scene_07:
                    if(scenceEntity!=null){
                        seven_child_entity = scenceEntity;
                        scene_seven_child = new SensorChildEntity.Builder().device_num(7).
                                Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_07.setText(scenceEntity.scence_name);
                    }
                    break;
                case ReqCode_Scene_08:
                    if(scenceEntity!=null){
                        eight_child_entity = scenceEntity;
                        scene_eight_child = new SensorChildEntity.Builder().device_num(8).
                                Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_08.setText(scenceEntity.scence_name);
                    }
                    break;
            }
        }
    }

    @Override
    public void okAction() {

    }
}
