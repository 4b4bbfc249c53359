/*
 * Shows the current home's alarm events as a paged, pull-to-refresh list grouped under day titles,
 * and lets the user filter them, delete them in batches and download their recorded videos.
 * loadData sends ReAlarmEventListTask with the page index, type code and time bounds that the
 * filter panel handlers (filtrateClick, the type list, the time picker, onAll, onSure, reSetting)
 * write into fields and SharedPreferences, and each successful reply advances mServicePageIndex.
 * onBindViewHolder reads per-alarm maps for checkbox and download state, so rows redraw the same
 * after recycling. deleteClick turns on multi-select, the checkboxes fill deleteList and mList,
 * and confirm passes them to DeleteVideo, which reloads page one on success. download writes each
 * video under a temp_ name, renames it when done, and keeps its handler so onBackPressed can
 * cancel every transfer.
 */
package com.welbefen.sh;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.adapter.MsgAlertTypeConditionAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.StringHelper;
import com.welbefen.sh.view.RoundProgressBar;
import com.welbefen.sh.view.TimePickerView.TimePickerView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.MediaSDK;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AlarmEventinfo;
import com.norvivik.msg.DelAlarm;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.ReAlarmEventList_02;
import com.norvivik.sdk_wrapper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * Overrides activityLayoutRes, initAction and okAction from BaseActivity, and implements
 * OnClickListener only for the two title-bar text buttons, cancel and confirm.
 */
public class AlarmNoticeCurrentHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One LayoutParams object is handed to every thumbnail in a recording, failed or placeholder
     * state, so it is shared across rows; addRule sets the same rule each time, so repeated calls
     * leave it unchanged.
     */
    private RelativeLayout.LayoutParams mLpWrapContent = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Used for thumbnails of finished recordings so the loaded picture fills its container; shared
     * across rows in the same way as the wrap-content params.
     */
    private RelativeLayout.LayoutParams mLpMatchContent = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FamiliarRefreshRecyclerView mRecyclerView;
    private RelativeLayout mRelativeCondition;
    private ListView mListAlertTypeChoose;

    private RelativeLayout reDelete;
    private RelativeLayout reChoiceCondition;
    private RelativeLayout reLeftBg;
    private ImageView mImgBackView;
    private TextView mTxtCancel;
    private TextView mTxtConfirm;
    private RelativeLayout reHeadView;
    private MsgAlertTypeConditionAdapter mMsgAlertTypeConditionAdapter;
    private TextView mTxtStartTime;
    private TextView mTxtEndTime;
    private TextView mTxtAll;
    /**
     * 1-based index of the next page to request; loadData derives the offset from it, pull
     * refresh, onSure and a successful delete reset it to 1, and each successful reply adds one.
     */
    private int mServicePageIndex = 1;
    private TimePickerView mPickerView;
    /**
     * Page size for each request; a reply with fewer events than this turns load more off.
     */
    private final int PerPageSize = 20;
    /**
     * Alarm type code sent with every request; setListener maps the chosen list row to it and
     * reSetting puts it back to 0.
     */
    private int mAlermType = 0;
    /**
     * Start and end bounds sent to the server; onAll, filtrateClick with All on, and reSetting set
     * both to empty strings, while the picker and onSure fill them.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private Drawable mDrawableDown;
    private Drawable mDrawableUp;
    /**
     * compareEndTime and compartStartTime are only used to check picker choices: a new start must
     * not be after compareEndTime and a new end must not be before compartStartTime.
     */
    private String compareEndTime = "";
    private String compartStartTime;
    /**
     * Last picked start and end texts; onSure writes them to SharedPreferences under "startTime"
     * and "endTime" once the matching picker flag is set, and initAction reads them back, leaving
     * them empty when nothing was stored.
     */
    private String startTime = "";
    private String endTime = "";

    public List<HttpHandler<File>> mHttpHandlers = new ArrayList<>();//消息下载视频列表任务(因为可能同时下载多个视频 所以用队列存起来 以备后面取消所有的任务)
    /**
     * Built over mAlarmEventinfoList; later loads go through replaceAll, addAll and clear on the
     * adapter.
     */
    private FamiliarEasyAdapter mAdapter;
    private boolean isMultiSelect = false;//是否是多选状态
    /**
     * Keyed by alarmid, so each event row keeps its own tick state across recycling.
     */
    private HashMap<String, Boolean> isBodyChecked = new HashMap<>();//是否点击所有的checkBox
    /**
     * Keyed by the day string from formatDataToYMD, so one entry covers every row of that day's
     * group.
     */
    private HashMap<String, Boolean> isHeadChecked = new HashMap<>();//是否点击所有的checkBox
    /**
     * Keyed by alarmid: true while the progress ring should stay shown; set when a download is
     * requested and cleared on success, failure or cancel.
     */
    private HashMap<String, Boolean> isUpdateShow = new HashMap<>();//是否显示圆环
    /**
     * Keyed by alarmid: true means a new download may start; onBindViewHolder seeds it true, and
     * it is false while a transfer runs.
     */
    private HashMap<String, Boolean> isClickUpdate = new HashMap<>();
    /**
     * Keyed by alarmid: the last percentage shown, so a rebound row restarts its ring from there
     * rather than from 0.
     */
    private HashMap<String, Integer> mapProgress = new HashMap<>();//保存进度条的进度
    /**
     * deleteList holds the alarm ids sent to DelAlarmListTask; mList holds the matching event
     * objects so DeleteVideo can remove them from the adapter.
     */
    private List<String> deleteList = new ArrayList<>();//删除的视频集合
    private List<AlarmEventinfo> mList = new ArrayList<>();
    /**
     * isShow is the toggle state onAll flips; isAll is true when no time bounds apply and is also
     * cleared by any accepted picker choice; isShowCondition records that a type row was tapped
     * since the last reset.
     */
    private Boolean isShow = true;
    private String addressId = "";
    private Boolean isShowCondition = false;
    private Boolean isAll = true;
    /**
     * Data list handed to the adapter at creation; removeDuplicate replaces this field with a new
     * list on each load.
     */
    private List<AlarmEventinfo> mAlarmEventinfoList = new ArrayList<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_alarm_notice_current_home;
    }


    @Override
    public void initAction() {
        // 消除通知消息红点
        getAppInfo().getRunningTimeMsg().setAlarmCount(0);
        // Clears the unread alarm count kept in app state, then posts an event so EventBus
        // subscribers can drop their new-alarm badges.
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ClearNewAlarm, null));
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.alert_event_msg));
        // Compound drawables need explicit bounds to draw; each is sized to its own minimum width
        // and height.
        mDrawableDown = ContextCompat.getDrawable(this, R.mipmap.icon_msg_down);
        mDrawableDown.setBounds(0, 0, mDrawableDown.getMinimumWidth(), mDrawableDown.getMinimumHeight());
        mDrawableUp = ContextCompat.getDrawable(this, R.mipmap.icon_msg_up);
        mDrawableUp.setBounds(0, 0, mDrawableUp.getMinimumWidth(), mDrawableUp.getMinimumHeight());

        mRelativeCondition = (RelativeLayout) findViewById(R.id.activity_msg_choose_condition);
        // Alpha 80 out of 255 makes the panel's background a translucent overlay over the list.
        mRelativeCondition.getBackground().setAlpha(80);
        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.alarm_notice_recycle_view);
        mListAlertTypeChoose = (ListView) findViewById(R.id.activity_msg_alert_type_choose);

        mTxtStartTime = (TextView) findViewById(R.id.choice_condition_start_time);
        mTxtEndTime = (TextView) findViewById(R.id.choice_condition_end_time);
        mTxtAll = (TextView) findViewById(R.id.choice_condition_time_select);
        // Without a current home addressId stays empty; loadData then refuses to send a request
        // and shows an error instead.
        if (getAppInfo().getCurrentHomeInfo() != null) {
            addressId = getAppInfo().getCurrentHomeInfo().Address_id;
        }

        // With no stored start the label shows today at 00:00, and with no stored end it shows the
        // current minute; these are display defaults only, since startTime and endTime below stay
        // empty in that case.
        mTxtStartTime.setText(SharedPreferencesUtil.getStringPreferences(this,
                "startTime", "").isEmpty() ? (DateTimeUtil.getCurrentTime_Y_M_D() + " 00:00") :
                SharedPreferencesUtil.getStringPreferences(this, "startTime", ""));
        mTxtEndTime.setText((SharedPreferencesUtil.getStringPreferences(this, "endTime", "").isEmpty()) ?
                (DateTimeUtil.getCurrentTime_Y_M_D_H_M()) : SharedPreferencesUtil.getStringPreferences(this, "endTime", ""));
        startTime = SharedPreferencesUtil.getStringPreferences(this,
                "startTime", "").isEmpty() ? ("") :
                SharedPreferencesUtil.getStringPreferences(this, "startTime", "");
        endTime = SharedPreferencesUtil.getStringPreferences(this, "endTime", "").isEmpty() ? ("") :
                SharedPreferencesUtil.getStringPreferences(this, "endTime", "");
        reDelete = (RelativeLayout) findViewById(R.id.id_title_delete_layout);
        reChoiceCondition = (RelativeLayout) findViewById(R.id.id_title_filtrate_layout);
        reLeftBg = (RelativeLayout) findViewById(R.id.id_title_left_bg);
        mTxtCancel = (TextView) findViewById(R.id.id_title_tv_left);
        mTxtConfirm = (TextView) findViewById(R.id.id_title_right_tv);
        mImgBackView = (ImageView) findViewById(R.id.id_title_img_left);
        mTxtConfirm.setOnClickListener(this);
        mTxtCancel.setOnClickListener(this);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(true);
        // The header holds reHeadView, which filtrateClick and onSure disable and enable while the
        // filter panel is open.
        View headView = View.inflate(this, R.layout.head_alarm_notice, null);
        reHeadView = (RelativeLayout) headView.findViewById(R.id.re_head_view);
        mRecyclerView.getFamiliarRecyclerView().addHeaderView(headView);
        // Binds each event row: checkbox visibility and state for multi-select, the day title,
        // time, type and name, the download controls from files on disk, and the thumbnail chosen
        // by hasrecord.
        mAdapter = new FamiliarEasyAdapter<AlarmEventinfo>(this, R.layout.layout_alarm_notice_item, mAlarmEventinfoList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // alerttime is the event's day string, the key shared by every row of the same day
                // in isHeadChecked and in HeadChoice.
                final AlarmEventinfo alarmEventinfo = (AlarmEventinfo) mAdapter.getData().get(position);
                final String alerttime = DateTimeUtil.formatDataToYMD(
                        DateTimeUtil.getDayTimeToLongToSecondByStr(alarmEventinfo.alarm_time));
                final boolean isNeedTitle = needTitle(position);

                final RelativeLayout itemTitleLayout = (RelativeLayout) holder.findView(R.id.item_msg_re_show);
                final LinearLayout llBody = (LinearLayout) holder.findView(R.id.item_ly_body);
                final CheckBox cbChoiceHead = (CheckBox) holder.findView(R.id.cb_choice_head);
                final CheckBox cbChoiceBody = (CheckBox) holder.findView(R.id.cb_choice_body);
                final TextView tvMsgTypeTitle = (TextView) holder.findView(R.id.item_msg_title);
                final ImageView alarmImgType = (ImageView) holder.findView(R.id.item_alarm_notice_url);
                final TextView tvTimes = (TextView) holder.findView(R.id.item_msg_times);
                final TextView tvTypeContent = (TextView) holder.findView(R.id.item_msg_type);
                final TextView tvName = (TextView) holder.findView(R.id.item_msg_name);
                final ImageView imgRecordIcon = (ImageView) holder.findView(R.id.item_msg_record);
                final ImageView ivPicture = (ImageView) holder.findView(R.id.item_msg_pic);
                final TextView tvTipContent = (TextView) holder.findView(R.id.item_msg_tip);
                final TextView tvTipUpdateFinish = (TextView) holder.findView(R.id.item_msg_update_finish);
                final ImageView clickUpdate = (ImageView) holder.findView(R.id.item_msg_update);
                final RoundProgressBar roundProgressBar = (RoundProgressBar) holder.findView(R.id.roundProgressBar2);
                // INVISIBLE rather than GONE keeps each view's space, so switching modes swaps
                // icon and checkboxes without reflowing the row.
                if (isMultiSelect) {//更改选择按钮的显示隐藏
                    alarmImgType.setVisibility(View.INVISIBLE);
                    cbChoiceHead.setVisibility(View.VISIBLE);
                    cbChoiceBody.setVisibility(View.VISIBLE);
                } else {
                    alarmImgType.setVisibility(View.VISIBLE);
                    cbChoiceHead.setVisibility(View.INVISIBLE);
                    cbChoiceBody.setVisibility(View.INVISIBLE);

                }
                // Opens playback only outside multi-select and only for hasrecord 3; values 1 and
                // 2 show a toast and any other value does nothing.
                llBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isMultiSelect) {//非多选状态时才响应点击
                            switch (alarmEventinfo.hasrecord) {
                                case 1://录像中
                                    ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getString(R.string.record_not_complete_refresh_later));
                                    break;
                                case 2://录像失败
                                    ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getString(R.string.the_video_record_fail));
                                    break;
                                case 3://录像完成
                                    // Builds the same file name download() writes: ipc_id,
                                    // underscore, hex of the type label plus dash plus camera
                                    // name, underscore, alarm_time with colons turned into dashes,
                                    // then .3gp; if the type label or camera name changes, the
                                    // name no longer matches a saved file.
                                    String alarmName = alarmEventinfo.ipc_id + "_"
                                            + StringHelper.stringToHexString(MatchUtil.getAlarmType(
                                            alarmEventinfo.Alarmtype, AlarmNoticeCurrentHomeActivity.this)
                                            + "-" + alarmEventinfo.ipc_name) + "_" +
                                            alarmEventinfo.alarm_time.replace(":", "-") + ".3gp";
                                    // The folder is Config.AlermVideoPath filled with the user's
                                    // mobile number, the same folder download() writes to.
                                    String path = String.format(Config.AlermVideoPath, getAppInfo().getUserInfo().getMobile()) + alarmName;
                                    File videoFile = new File(path);
                                    Intent intentPlay = new Intent(AlarmNoticeCurrentHomeActivity.this, FullPlayBackActivity.class);
                                    // A saved copy is played from its local path through a rebuilt
                                    // event with VideoUrl replaced; otherwise the original event
                                    // is passed unchanged.
                                    if (videoFile.exists()) {
                                        intentPlay.putExtra("VideoData", alarmEventinfo.newBuilder().VideoUrl(path).build());
                                    } else {
                                        intentPlay.putExtra("VideoData", alarmEventinfo);
                                    }
                                    intentPlay.putExtra("VideoType", "EventMedia");
                                    startActivity(intentPlay);
                                    break;
                            }
                        }
                    }
                });
                //checkBox监听器
                if (isMultiSelect) {
                    // Head checkbox listeners are attached only in multi-select; ticking or
                    // unticking selects or clears every row of this day through HeadChoice.
                    cbChoiceHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cbChoiceHead.isChecked()) {
                                isHeadChecked.put(alerttime, true);
                                HeadChoice(true, alerttime);
                            } else {
                                isHeadChecked.put(alerttime, false);
                                HeadChoice(false, alerttime);
                            }
                        }
                    });
                }
                // Seeding false keeps the Boolean unboxing in setChecked below from meeting a
                // null.
                if (isHeadChecked.get(alerttime) == null) {//一开始加载item时新添加的key值为空
                    isHeadChecked.put(alerttime, false);
                }
                cbChoiceHead.setChecked(isHeadChecked.get(alerttime));
                if (isMultiSelect) {
                    // Ticking adds this event to deleteList and mList and marks it in
                    // isBodyChecked; unticking undoes all three.
                    cbChoiceBody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cbChoiceBody.isChecked()) {
                                cbChoiceBody.setChecked(true);
                                deleteList.add(alarmEventinfo.alarmid);
                                mList.add(alarmEventinfo);
                                isBodyChecked.put(alarmEventinfo.alarmid, true);
                            } else {
                                cbChoiceBody.setChecked(false);
                                deleteList.remove(alarmEventinfo.alarmid);
                                mList.remove(alarmEventinfo);
                                isBodyChecked.put(alarmEventinfo.alarmid, false);
                            }
                        }
                    });
                }
                // The same seeding also lets the group test below unbox this entry without a null.
                if (isBodyChecked.get(alarmEventinfo.alarmid) == null) {//一开始加载item时新添加的key值为空
                    isBodyChecked.put(alarmEventinfo.alarmid, false);
                }
                //不是分组首项且所属日期已全选时添加到删除集合中
                if (getPositionForSection(getSectionForPosition(position)) != position) {
                    // For rows past the first of their day: if the day is ticked but this row is
                    // not, it is ticked here during binding, so rows of that day that reach the
                    // adapter later, such as from load more, join the selection. Example: one day
                    // at positions 2 to 4 gives getPositionForSection 2, so rows 3 and 4 pass and
                    // row 2 does not.
                    if (isHeadChecked.get(alerttime) && !isBodyChecked.get(alarmEventinfo.alarmid)) {
                        cbChoiceBody.setChecked(true);
                        deleteList.add(alarmEventinfo.alarmid);
                        mList.add(alarmEventinfo);
                        isBodyChecked.put(alarmEventinfo.alarmid, true);
                    }
                }
                cbChoiceBody.setChecked(isBodyChecked.get(alarmEventinfo.alarmid));

                // Only the first row of each day shows the date title; a day equal to the device's
                // current day reads as the today string.
                if (isNeedTitle) {
                    itemTitleLayout.setVisibility(View.VISIBLE);
                    String AlarmTime = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(alarmEventinfo.alarm_time));
                    String timeNow = DateTimeUtil.formatDataToYMD(System.currentTimeMillis());
                    if (AlarmTime.equals(timeNow)) {
                        tvMsgTypeTitle.setText(getString(R.string.today));
                    } else {
                        tvMsgTypeTitle.setText(AlarmTime);
                    }
                } else {
                    itemTitleLayout.setVisibility(View.GONE);
                }
                // Keeps characters 11 to 18 of covertMillisToDateStr's output, an eight-character
                // slice; this relies on that output being at least 19 characters long.
                tvTimes.setText(DateTimeUtil.covertMillisToDateStr
                        (DateTimeUtil.getDayTimeToLongToSecondByStr(alarmEventinfo.alarm_time)).substring(11, 19));
                // Type label and icon are set only when MatchUtil returns a label; otherwise the
                // recycled row keeps what its views held before.
                if (MatchUtil.getAlarmType(alarmEventinfo.Alarmtype, AlarmNoticeCurrentHomeActivity.this) != null) {
                    tvTypeContent.setText(MatchUtil.getAlarmType(alarmEventinfo.Alarmtype, AlarmNoticeCurrentHomeActivity.this));
                    MatchUtil.setAlarmImgResource(alarmImgType, alarmEventinfo, getActivityContext());
                }
                // Opens the download gate for events seen for the first time; an existing false,
                // set by a running transfer, is kept.
                if (isClickUpdate.get(alarmEventinfo.alarmid) == null) {
                    isClickUpdate.put(alarmEventinfo.alarmid, true);
                }
                //当前状态为室内分控告警事件时，启用子设备监控名称
                if (alarmEventinfo.sensor_type2 != null && alarmEventinfo.sensor_type2.equals(ESensorType.E_INDOOR_TERMINAL) && alarmEventinfo.child_dev_number != null) {
                    // Indoor-terminal events with a child number use validateIsWitch; everything
                    // else, including a null sensor_type2 or child number, shows the camera name.
                    validateIsWitch(alarmEventinfo.child_dev_number, tvName, alarmEventinfo);
                } else {
                    tvName.setText(alarmEventinfo.ipc_name);
                }
                // The download button asks for storage permission on each tap and acts only
                // outside multi-select.
                clickUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (!isMultiSelect) {
                            AndPermission.with(getActivityContext())
                                    .runtime()
                                    .permission(Permission.Group.STORAGE)
                                    .rationale(new RuntimeRationale())
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            // Swaps the button for the ring and restores the last
                                            // saved percentage, so a row redrawn mid-transfer does
                                            // not jump back to 0.
                                            view.setVisibility(View.GONE);
                                            roundProgressBar.setVisibility(View.VISIBLE);
                                            roundProgressBar.setMax(100);
                                            if (mapProgress.get(alarmEventinfo.alarmid) == null) {
                                                roundProgressBar.setProgress(0);
                                            } else {
                                                roundProgressBar.setProgress(mapProgress.get(alarmEventinfo.alarmid));
                                            }
                                            // Same name scheme as the playback path in the row
                                            // click, so a finished file is found there.
                                            String fileName = alarmEventinfo.ipc_id + "_"
                                                    + StringHelper.stringToHexString(MatchUtil.getAlarmType(
                                                    alarmEventinfo.Alarmtype, AlarmNoticeCurrentHomeActivity.this)
                                                    + "-" + alarmEventinfo.ipc_name) + "_" +
                                                    alarmEventinfo.alarm_time.replace(":", "-") + ".3gp";
                                            // Without a download URL no transfer starts and the
                                            // ring stays at its restored value.
                                            if (alarmEventinfo.video_download_url != null) {
                                                isUpdateShow.put(alarmEventinfo.alarmid, true);
                                                // The gate lets only one download per alarm run: the
                                                // first pass closes it, and later taps or rebinds
                                                // only show the ring.
                                                if (isClickUpdate.get(alarmEventinfo.alarmid)) {
                                                    isClickUpdate.put(alarmEventinfo.alarmid, false);
                                                    download(view, roundProgressBar, alarmEventinfo.video_download_url, fileName, position, alarmEventinfo.alarmid, tvTipUpdateFinish);
                                                }
                                            }
                                        }
                                    }).onDenied(new Action<List<String>>() {
                                // Only a permanent denial leads to the settings dialog; an
                                // ordinary denial does nothing.
                                @Override
                                public void onAction(@NonNull List<String> permissions) {
                                    // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                                    if (AndPermission.hasAlwaysDeniedPermission(getActivityContext(), permissions)) {
                                        // 打开跟应用相关的页面：
                                        showSettingDialog(getActivityContext(), permissions);
                                    }
                                }
                            }).start();
                        }
                    }
                });

                // timeS and name split the file name so the directory scan below can match on
                // camera id and alarm time alone.
                final String timeS = alarmEventinfo.alarm_time.replace(":", "-") + ".3gp";
                final String name = alarmEventinfo.ipc_id + "_" + StringHelper.stringToHexString(
                        MatchUtil.getAlarmType(alarmEventinfo.Alarmtype, AlarmNoticeCurrentHomeActivity.this) + "-" + alarmEventinfo.ipc_name);
                String headNameTemp = name + "_" + timeS;
                // With no user info the whole disk check is skipped and the download views keep
                // their recycled state.
                if (getAppInfo().getUserInfo() != null) {
                    String filePath = String.format(Config.AlermVideoPath, getAppInfo().getUserInfo().getMobile());
                    String pathName = filePath + headNameTemp;
                    File video = new File(pathName);
                    File videoTmep = new File(String.format(Config.AlermVideoPath, getAppInfo().getUserInfo().getMobile()) + "temp_" + name + "_" + timeS);
                    // Three disk states decide the download views: the final file means done, a
                    // temp file alone means a transfer is running or was left partial, and neither
                    // leads to a directory scan.
                    if (video.exists()) {
                        clickUpdate.setVisibility(View.GONE);
                        roundProgressBar.setVisibility(View.GONE);
                        tvTipUpdateFinish.setVisibility(View.VISIBLE);
                    } else if (!video.exists() && videoTmep.exists()) {
                        // A temp file alone replays the button click, which reruns the permission
                        // request; while a transfer runs the gate is closed, so this only shows
                        // the ring, and once the gate is open it starts the download again into
                        // the same temp file.
                        tvTipUpdateFinish.setVisibility(View.GONE);
                        clickUpdate.performClick();
                        roundProgressBar.setVisibility(View.VISIBLE);
                        if (isUpdateShow.get(alarmEventinfo.alarmid) != null) {
                            if (isUpdateShow.get(alarmEventinfo.alarmid)) {
                                roundProgressBar.setVisibility(View.VISIBLE);
                                clickUpdate.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Looks for any file with this camera id prefix and this alarm-time
                        // suffix, so a copy saved under a different middle part still counts as
                        // downloaded; list() gives null when the folder does not exist, which is
                        // handled as no match.
                        File videoDir = video.getParentFile();
                        String[] strings = videoDir.list(new FilenameFilter() {
                            @Override
                            public boolean accept(File file, String s) {
                                Log.e("tag", "dir:" + file + ",name:" + s);
                                return s.endsWith(timeS) && s.startsWith(alarmEventinfo.ipc_id);
                            }
                        });
                        // No match shows the download button, unless isUpdateShow says a transfer
                        // for this alarm is under way, in which case the ring stays.
                        if (strings == null || strings.length < 1) {
                            tvTipUpdateFinish.setVisibility(View.GONE);
                            clickUpdate.setVisibility(View.VISIBLE);
                            roundProgressBar.setVisibility(View.GONE);
                            if (isUpdateShow.get(alarmEventinfo.alarmid) != null) {
                                if (isUpdateShow.get(alarmEventinfo.alarmid)) {
                                    roundProgressBar.setVisibility(View.VISIBLE);
                                    clickUpdate.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            clickUpdate.setVisibility(View.GONE);
                            roundProgressBar.setVisibility(View.GONE);
                            tvTipUpdateFinish.setVisibility(View.VISIBLE);
                        }
                    }
                }


                // Thumbnail and tip follow hasrecord: 1 in progress, 3 complete, and 2, 4, 5 and 6
                // share setDefaultAlarmTip with their own text; any other value leaves the
                // recycled views as they were.
                imgRecordIcon.setVisibility(View.VISIBLE);
                switch (alarmEventinfo.hasrecord) {
                    case 1:
                        // Gateway sensors get only the default picture with no tip or spinner;
                        // other sensors show a rotating record icon and a blue not-yet-complete
                        // tip.
                        if (alarmEventinfo.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY ||
                                alarmEventinfo.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
                            tvTipContent.setVisibility(View.GONE);
                            ivPicture.setImageResource(R.mipmap.alarm_event_default);
                            imgRecordIcon.clearAnimation();
                            imgRecordIcon.setVisibility(View.GONE);
                            ivPicture.setScaleType(ImageView.ScaleType.CENTER);
                            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                            ivPicture.setLayoutParams(mLpWrapContent);
                            clickUpdate.setVisibility(View.GONE);
                        } else {
                            ivPicture.setImageResource(R.mipmap.alarm_event_ing);
                            imgRecordIcon.startAnimation(AnimationUtils.loadAnimation(AlarmNoticeCurrentHomeActivity.this, R.anim.rotate));
                            imgRecordIcon.setVisibility(View.VISIBLE);
                            tvTipContent.setText(getString(R.string.record_not_complete));
                            tvTipContent.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blue_0));
                            tvTipContent.setVisibility(View.VISIBLE);
                            clickUpdate.setVisibility(View.GONE);
                            ivPicture.setScaleType(ImageView.ScaleType.CENTER);
                            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                            ivPicture.setLayoutParams(mLpWrapContent);
                        }
                        break;
                    case 2:
                        setDefaultAlarmTip(alarmEventinfo, ivPicture, imgRecordIcon, clickUpdate, tvTipContent, getString(R.string.record_fail));
                        break;
                    case 3:
                        // A finished recording loads its picture URL with Glide, stretched to
                        // fill, using the default image while loading and on error.
                        ivPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                        mLpMatchContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ivPicture.setLayoutParams(mLpMatchContent);
                        GlideUtils.loadImage(ivPicture, alarmEventinfo.PictureUrl, R.mipmap.alarm_event_default, R.mipmap.alarm_event_default);
                        tvTipContent.setVisibility(View.GONE);
                        imgRecordIcon.clearAnimation();
                        imgRecordIcon.setVisibility(View.GONE);
                        break;
                    case 4:
                        setDefaultAlarmTip(alarmEventinfo, ivPicture, imgRecordIcon, clickUpdate, tvTipContent, getString(R.string.record_already_expired));
                        break;
                    case 5://无录像
                        setDefaultAlarmTip(alarmEventinfo, ivPicture, imgRecordIcon, clickUpdate, tvTipContent, getString(R.string.no_record));
                        break;
                    case 6://录像过期
                        setDefaultAlarmTip(alarmEventinfo, ivPicture, imgRecordIcon, clickUpdate, tvTipContent, getString(R.string.record_is_out_of_date));
                        break;
                }
            }

            // True for the first row and whenever this row's day differs from the previous row's,
            // so a day split across non-adjacent rows gets more than one title. Example: days D1,
            // D1, D2 give true, false, true.
            private boolean needTitle(int position) {
                if (position == 0) {
                    return true;
                }
                if (position < 0) {
                    return false;
                }
                AlarmEventinfo currentItem = getData(position);
                AlarmEventinfo lastItem = getData(position - 1);
                if (currentItem != null && lastItem != null) {
                    String currentItemTime = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(currentItem.alarm_time));
                    String lastItemTime = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(lastItem.alarm_time));
                    if (lastItemTime != null && currentItemTime != null) {
                        return !currentItemTime.equals(lastItemTime);
                    }
                }
                return false;

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Pull refresh posts a one-second delayed reload that starts again from page 1.
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mServicePageIndex = 1;
                        loadData();
                    }
                }, 1000);
            }
        });
        // Load more stays off until loadData sees a full page; this overrides the earlier true.
        mRecyclerView.setLoadMoreEnabled(false);
        // Load more requests mServicePageIndex as it stands, since the last successful reply
        // already advanced it to the next page.
        mRecyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        });
        // These run after the views are found: the type adapter and its listener need
        // mListAlertTypeChoose, and the picker callbacks write to the time labels.
        initArmTypeAdapter();
        setListener();
        initTimePicker();
        checkWillReconnect();
    }

    /**
     * Shared look for recordings that cannot be shown: gateway sensors get a plain default
     * picture, others a failure picture with the given text in red; the download button is hidden
     * in both cases.
     */
    private void setDefaultAlarmTip(AlarmEventinfo alarmEventinfo, ImageView ivPicture, ImageView imgRecordIcon, ImageView clickUpdate, TextView tvTipContent, String value) {
        if (alarmEventinfo.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY ||
                alarmEventinfo.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
            tvTipContent.setVisibility(View.GONE);
            ivPicture.setImageResource(R.mipmap.alarm_event_default);
            imgRecordIcon.clearAnimation();
            imgRecordIcon.setVisibility(View.GONE);
            ivPicture.setScaleType(ImageView.ScaleType.CENTER);
            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivPicture.setLayoutParams(mLpWrapContent);
            clickUpdate.setVisibility(View.GONE);
        } else {
            ivPicture.setImageResource(R.mipmap.alarm_event_fail);
            imgRecordIcon.clearAnimation();
            imgRecordIcon.setVisibility(View.GONE);
            tvTipContent.setText(value);
            tvTipContent.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red));
            tvTipContent.setVisibility(View.VISIBLE);
            clickUpdate.setVisibility(View.GONE);
            ivPicture.setScaleType(ImageView.ScaleType.CENTER);
            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivPicture.setLayoutParams(mLpWrapContent);
        }
    }

    /**
     * Child numbers 9 to 16 give the first to eighth suffix. Any other number shows ipc_name.
     */
    private void validateIsWitch(Integer child_dev_number, TextView tvName, AlarmEventinfo alarmEventinfo) {
        // The switch unboxes the Integer; the only caller passes a non-null child number.
        switch (child_dev_number) {
            case 9:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_first));
                break;
            case 10:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_second));
                break;
            case 11:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_third));
                break;
            case 12:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_fourth));
                break;
            case 13:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_fifth));
                break;
            case 14:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_sixth));
                break;
            case 15:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_seventh));
                break;
            case 16:
                tvName.setText(alarmEventinfo.sensor_name + "_" + getString(R.string.the_eighth));
                break;
            default:
                tvName.setText(alarmEventinfo.ipc_name);
                break;
        }
    }

    /**
     * Toggles the filter panel. Closing restores the header and delete control; opening syncs the
     * All button with isAll and computes the bounds the picker checks against, for example the
     * stored "startTime" plus ":00", or today at 00:00:00 when none is stored.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void filtrateClick(View view) {
        if (mRelativeCondition.isShown()) {
            reHeadView.setClickable(true);
            reHeadView.setEnabled(true);
            reDelete.setVisibility(View.VISIBLE);
            mRelativeCondition.setVisibility(View.GONE);
        } else {
            // Unless a type row was tapped since the last reset, the list shows row 0 as selected;
            // mAlermType itself is not changed here.
            if (!isShowCondition) {
                mMsgAlertTypeConditionAdapter.setSelected(0);
            }
            // With All on, the bounds sent to the server are cleared again, so a later onSure
            // sends empty bounds.
            if (isAll == true) {
                mTxtAll.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_background_blue));
                mTxtAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                mStartTime = "";
                mEndTime = "";
            } else {
                mTxtAll.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_center_empty_gray));
                mTxtAll.setTextColor(ContextCompat.getColor(this, R.color.gray0));
            }

            // Stored values lack seconds, so ":00" is appended to compare them with full-second
            // times such as the current time.
            compareEndTime = SharedPreferencesUtil.getStringPreferences(this, "endTime", "").isEmpty() ?
                    DateTimeUtil.getCurrentTime_Y_M_D_H_M_S() : SharedPreferencesUtil.getStringPreferences(this, "endTime", "") + ":00";
            compartStartTime = SharedPreferencesUtil.getStringPreferences(this,
                    "startTime", "").isEmpty() ? (
                    DateTimeUtil.getCurrentTime_Y_M_D() + " 00:00:00") :
                    SharedPreferencesUtil.getStringPreferences(this, "startTime", "") + ":00";
            reHeadView.setClickable(false);
            reHeadView.setEnabled(false);
            mRelativeCondition.setVisibility(View.VISIBLE);
            reDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Puts every filter back to its default: today 00:00 to now on the labels, empty bounds, type
     * 0, All on, picker flags off and stored texts cleared; it does not reload, onSure does that.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void reSetting(View view) {
        endTime = DateTimeUtil.getCurrentTime_Y_M_D_H_M();
        compareEndTime = DateTimeUtil.getCurrentTime_Y_M_D_H_M();
        compartStartTime = DateTimeUtil.getCurrentTime_Y_M_D() + " 00:00";
        startTime = DateTimeUtil.getCurrentTime_Y_M_D() + " 00:00";
        SharedPreferencesUtil.setStringPreferences(AlarmNoticeCurrentHomeActivity.this, "startTime", "");
        SharedPreferencesUtil.setStringPreferences(this, "endTime", "");
        mTxtStartTime.setText(DateTimeUtil.getCurrentTime_Y_M_D() + " 00:00");
        mTxtEndTime.setText(DateTimeUtil.getCurrentTime_Y_M_D_H_M());
        mStartTime = "";
        mEndTime = "";
        mTxtAll.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_background_blue));
        mTxtAll.setTextColor(ContextCompat.getColor(this, R.color.white));
        mAlermType = 0;
        mMsgAlertTypeConditionAdapter.setSelected(0);
        isShowCondition = false;
        isAll = true;
        isShow = true;
        SharedPreferencesUtil.setBooleanPreferences(AlarmNoticeCurrentHomeActivity.this, "isStartTime", false);
        SharedPreferencesUtil.setBooleanPreferences(AlarmNoticeCurrentHomeActivity.this, "isEndTime", false);

    }

    /**
     * Toggles All. Turning it on clears the bounds; turning it off only grays the button, and
     * onSure then derives bounds from the picker flags.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onAll(View view) {
        if (!isShow) {
            mStartTime = "";
            mEndTime = "";
            mTxtAll.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_background_blue));
            mTxtAll.setTextColor(ContextCompat.getColor(this, R.color.white));
            isShow = true;
            isAll = true;
        } else {
            mTxtAll.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_center_empty_gray));
            mTxtAll.setTextColor(ContextCompat.getColor(this, R.color.gray0));
            isShow = false;
            isAll = false;
        }
    }

    /**
     * Applies the filter and reloads from page 1. With All off, each bound comes from the picker
     * when its flag is set and is then stored; otherwise the start falls back to today at 00:00
     * and the end to the current second.
     */
    public void onSure(View view) {
        if (!NetUtil.checkNet(this)) {
            ToastUtil.showCenterToast(this, getString(R.string.please_check_your_net));
        } else {
            mServicePageIndex = 1;
            if (mRelativeCondition.isShown()) {
                mRelativeCondition.setVisibility(View.GONE);
            }
            reHeadView.setClickable(true);
            reHeadView.setEnabled(true);
            reDelete.setVisibility(View.VISIBLE);
            if (isAll) {
                loadData();
            } else {
                // isStartTime is set by an accepted start choice and cleared by reSetting; being
                // in SharedPreferences, it lasts across visits to this screen.
                if (!SharedPreferencesUtil.getBooleanPreferences(this, "isStartTime", false)) {
                    mStartTime = DateTimeUtil.getCurrentTime_Y_M_D() + " 00:00";
                } else {
                    // The start is written then read straight back, so mStartTime ends up as the
                    // picker text without the seconds the picker added.
                    SharedPreferencesUtil.setStringPreferences(AlarmNoticeCurrentHomeActivity.this, "startTime", startTime);
                    mStartTime = SharedPreferencesUtil.getStringPreferences(this, "startTime", startTime);
                }

                if (!SharedPreferencesUtil.getBooleanPreferences(this, "isEndTime", false)) {
                    mEndTime = DateTimeUtil.getCurrentTime_Y_M_D_H_M_S();
                } else {
                    SharedPreferencesUtil.setStringPreferences(AlarmNoticeCurrentHomeActivity.this, "endTime", endTime);
                    mEndTime = SharedPreferencesUtil.getStringPreferences(this, "endTime", endTime);
                }
                loadData();
                isAll = false;
            }
        }
    }

    /**
     * Both labels open the same picker; the tapped view comes back in onTimeSelect and decides
     * which bound is set.
     */
    public void onSelectStartTime(View view) {
        if (mPickerView != null) {
            mPickerView.show(view);
        }
    }

    public void onSelectEndTime(View view) {
        if (mPickerView != null) {
            mPickerView.show(view);
        }
    }

    /**
     * Builds the single date-time picker shared by both labels; Calendar months are zero-based, so
     * the range below runs from month index 0 of its first year to index 11, the last month, of
     * its second.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        mPickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The id of the view that opened the picker says which bound the chosen time
                // belongs to.
                switch (v.getId()) {
                    case R.id.choice_condition_end_time:
                        // An end before the current start or after the current second is refused
                        // with a toast and nothing changes; an accepted end updates the label, the
                        // sent bound with ":00" added, the comparison bound, the flag, and turns
                        // All off.
                        if (DateTimeUtil.ComparativeTime(DateTimeUtil.getTimes(date), compartStartTime) < 0) {
                            ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getString(R.string.end_time_and_start_time));
                        } else if (DateTimeUtil.ComparativeTime(DateTimeUtil.getTimes(date), DateTimeUtil.getCurrentTime_Y_M_D_H_M_S()) > 0) {
                            ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getString(R.string.end_time_and_current_time));
                        } else {
                            endTime = DateTimeUtil.getTimes(date);
                            mTxtEndTime.setText(DateTimeUtil.getTimes(date));
                            mEndTime = DateTimeUtil.getTimes(date) + ":00";
                            compareEndTime = DateTimeUtil.getTimes(date);
                            mTxtAll.setBackground(ContextCompat.getDrawable(AlarmNoticeCurrentHomeActivity.this, R.drawable.btn_center_empty_gray));
                            mTxtAll.setTextColor(ContextCompat.getColor(AlarmNoticeCurrentHomeActivity.this, R.color.gray0));
                            isAll = false;
                            SharedPreferencesUtil.setBooleanPreferences(AlarmNoticeCurrentHomeActivity.this, "isEndTime", true);
                        }
                        break;
                    case R.id.choice_condition_start_time:
                        // A start after the current end bound is refused; a start is not checked
                        // against the current time.
                        if (DateTimeUtil.ComparativeTime(DateTimeUtil.getTimes(date), compareEndTime) > 0) {
                            ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getString(R.string.start_time_and_end_time));
                        } else {
                            startTime = DateTimeUtil.getTimes(date);
                            mTxtStartTime.setText(DateTimeUtil.getTimes(date));
                            mStartTime = DateTimeUtil.getTimes(date) + ":00";
                            compartStartTime = DateTimeUtil.getTimes(date);
                            mTxtAll.setBackground(ContextCompat.getDrawable(AlarmNoticeCurrentHomeActivity.this, R.drawable.btn_center_empty_gray));
                            mTxtAll.setTextColor(ContextCompat.getColor(AlarmNoticeCurrentHomeActivity.this, R.color.gray0));
                            isAll = false;
                            SharedPreferencesUtil.setBooleanPreferences(AlarmNoticeCurrentHomeActivity.this, "isStartTime", true);
                        }
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", getString(R.string.pickerview_month), getString(R.string.pickerview_day), "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0)
                .setContentSize(23)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(R.color.bg_color) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Created once; the rows come from R.array.alert_type_condition, and setListener's position
     * mapping follows that array's order.
     */
    private void initArmTypeAdapter() {
        if (mMsgAlertTypeConditionAdapter == null) {
            String[] alarmTypes = getResources().getStringArray(R.array.alert_type_condition);
            mMsgAlertTypeConditionAdapter = new MsgAlertTypeConditionAdapter(this, alarmTypes);
            mListAlertTypeChoose.setAdapter(mMsgAlertTypeConditionAdapter);
        }
    }

    private void setListener() {
        // Maps the tapped row to the type code sent to the server; positions past 11 keep the
        // previous code, and the choice takes effect at the next onSure.
        mListAlertTypeChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        mAlermType = 0;
                        break;
                    case 1:
                        mAlermType = 15;
                        break;
                    case 2:
                        mAlermType = 3;
                        break;
                    case 3:
                        mAlermType = 5;
                        break;
                    case 4:
                        mAlermType = 4;
                        break;
                    case 5:
                        mAlermType = 6;
                        break;
                    case 6:
                        mAlermType = 7;
                        break;
                    case 7:
                        mAlermType = 21;
                        break;
                    case 8:
                        mAlermType = 38;
                        break;
                    case 9:
                        mAlermType = 47;
                        break;
                    case 10:
                        mAlermType = 34;
                        break;
                    case 11:
                        mAlermType = 32;
                        break;
                }
                // Highlights the row and marks that a type was chosen, so filtrateClick will not
                // reset the highlight to row 0.
                mMsgAlertTypeConditionAdapter.setSelected(position);
                isShowCondition = true;
            }
        });
    }

    /**
     * Shows the refresh spinner and loads the page that mServicePageIndex points at.
     */
    @Override
    public void okAction() {
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Back first closes an open filter panel; otherwise it cancels all downloads through
     * toCancelDown, finishes and slides out to the right.
     */
    @Override
    public void onBackPressed() {
        if (mRelativeCondition.isShown()) {
            mRelativeCondition.setVisibility(View.GONE);
            reHeadView.setClickable(true);
            reHeadView.setEnabled(true);
        } else {
            if (mAdapter != null) {
                toCancelDown();
            }
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

    }

    public void toAlarmNoticeHomeList(View view) {
        openActivity(AlarmNoticeHomeListActivity.class);
    }

    /**
     * Enters multi-select: rows rebind with checkboxes, and the title bar switches to cancel and
     * confirm.
     */
    public void deleteClick(View view) {
        isMultiSelect = true;
        mAdapter.notifyDataSetChanged();
        setDeleteVisible(false);
    }

    /**
     * Cancel leaves multi-select and drops the selection ids and checkbox maps before rebinding;
     * confirm needs at least one selected id.
     */
    @Override
    public void onClick(View view) {
        if (view == mTxtCancel) {
            setDeleteVisible(true);
            isMultiSelect = false;
            deleteList.clear();
            isBodyChecked.clear();
            isHeadChecked.clear();
            mAdapter.notifyDataSetChanged();
        } else if (view == mTxtConfirm) {
            if (deleteList.size() == 0) {
                ToastUtil.showCenterToast(this, getString(R.string.choice_delete_video));
            } else {
                DeleteVideo();
            }
        }
    }

    /**
     * Deletes the selected ids on the server; on success each selected event is taken out of the
     * adapter and mList, the selection state is cleared, and page 1 is reloaded.
     */
    private void DeleteVideo() {
        sdk_wrapper.getInstance().new DelAlarmListTask(deleteList, new IDataAction() {
            @Override
            public Object actionExecute(Object ret) {
                if (ret != null) {
                    try {
                        DelAlarm response = (DelAlarm) ret;
                        if (response.res == ErrorCode.ERR_OK) {
                            // Walks mList from the end so removing index i does not shift the
                            // entries still to visit. Example: A, B, C with A and C selected
                            // removes C at 2, keeps B, removes A at 0.
                            for (int i = mList.size() - 1; i >= 0; i--) {
                                for (int j = 0; j < deleteList.size(); j++) {
                                    if (mList.get(i).alarmid.equals(deleteList.get(j))) {
                                        mAdapter.remove(mList.get(i));
                                        mList.remove(i);
                                        break;
                                    }
                                }
                            }
                            ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, AlarmNoticeCurrentHomeActivity.this.getString(R.string.delete_sucess));
                            isBodyChecked.clear();
                            isHeadChecked.clear();
                            deleteList.clear();
                            mServicePageIndex = 1;
                            AlarmNoticeCurrentHomeActivity.this.loadData();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, MatchUtil.getErrorCode(response.res, AlarmNoticeCurrentHomeActivity.this));
                        }
                    } catch (Exception ex) {
                        // A reply that is not a DelAlarm, or any exception while handling it, ends
                        // here as a generic delete failure.
                        ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getString(R.string.delete_fail));
                    }
                } else {
                    ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getString(R.string.delete_fail));
                }

                return null;
            }
        });
    }

    /**
     * true gives the normal title bar with filter, delete, back and header; false hides them and
     * shows cancel and confirm.
     */
    private void setDeleteVisible(boolean flag) {
        reChoiceCondition.setVisibility(flag ? View.VISIBLE : View.GONE);
        reDelete.setVisibility(flag ? View.VISIBLE : View.GONE);
        reLeftBg.setVisibility(flag ? View.VISIBLE : View.GONE);
        mImgBackView.setVisibility(flag ? View.VISIBLE : View.GONE);
        reHeadView.setVisibility(flag ? View.VISIBLE : View.GONE);
        mTxtCancel.setVisibility(flag ? View.GONE : View.VISIBLE);
        mTxtConfirm.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * Requests one page with the current type and bounds. Example: page 3 asks for 20 events at
     * offset (3-1)*20 = 40. Without network or a current home it only stops the spinner.
     */
    private void loadData() {
        if (!NetUtil.checkNet(this)) {
            ToastUtil.showCenterToast(this, getString(R.string.please_check_your_net));
            // Page 1 means the caller was a pull refresh, so that spinner is stopped; later pages
            // stop the load-more footer.
            if (mServicePageIndex == 1) {
                mRecyclerView.pullRefreshComplete();
            } else {
                mRecyclerView.loadMoreComplete();
            }
        } else {
            if (getAppInfo().getCurrentHomeInfo() == null) {
                ToastUtil.showCenterToast(this, getString(R.string.frv_def_load_more_view_status_error));
                mRecyclerView.pullRefreshComplete();
                mRecyclerView.setLoadMoreEnabled(false);
            } else {
                // Captured so the callback knows which page it answered; a reply whose page no
                // longer matches mServicePageIndex is dropped below.
                final int requestPage = mServicePageIndex;
                sdk_wrapper.getInstance().new ReAlarmEventListTask(PerPageSize, (mServicePageIndex - 1) * PerPageSize,
                        mAlermType, mStartTime, mEndTime, addressId, new IDataAction() {
                    @Override
                    public Object actionExecute(Object ret) {
                        // The page the request asked for tells a pull refresh (page 1) from a
                        // load more.
                        if (requestPage == 1) {
                            mRecyclerView.pullRefreshComplete();
                        } else {
                            mRecyclerView.loadMoreComplete();
                        }
                        // A reply for a page that is no longer the current one is ignored.
                        if (requestPage != mServicePageIndex) {
                            return null;
                        }
                        if (ret != null) {
                            ReAlarmEventList_02 response = (ReAlarmEventList_02) ret;
                            if (response.res == ErrorCode.ERR_OK) {
                                if (response.AlarmEvents != null) {
                                    // An empty first page clears the list, a non-empty one
                                    // replaces it, and later pages are appended; each is
                                    // deduplicated by alarmid only within its own reply.
                                    if (mServicePageIndex == 1 && response.AlarmEvents.size() == 0) {
                                        mAdapter.clear();
                                    }
                                    if (mServicePageIndex == 1 && response.AlarmEvents.size() != 0) {
                                        mAlarmEventinfoList = response.AlarmEvents;
                                        mAdapter.replaceAll(removeDuplicate(mAlarmEventinfoList));
                                    } else if (mServicePageIndex > 1 && response.AlarmEvents.size() != 0) {
                                        mAdapter.addAll(removeDuplicate(response.AlarmEvents));
                                    }
                                }

                                // Load more stays on only after a full page: 20 events turn it on,
                                // 7 turn it off, and a null event list leaves it on.
                                if (response.AlarmEvents != null && response.AlarmEvents.size() < PerPageSize) {
                                    mRecyclerView.setLoadMoreEnabled(false);
                                } else {
                                    mRecyclerView.setLoadMoreEnabled(true);
                                }

                                // Advanced only on ERR_OK, including after an empty first page.
                                mServicePageIndex++;
                            } else {
                                // An error code or a null reply turns load more off and leaves the
                                // page index where it was.
                                mRecyclerView.setLoadMoreEnabled(false);
                            }
                        } else {
                            mRecyclerView.setLoadMoreEnabled(false);
                        }
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Keeps the first event for each alarmid in arrival order and drops later copies. Example: ids
     * A, B, A, C give A, B, C. The result is mAlarmEventinfoList itself, which this call replaces
     * with a new list.
     */
    private List<AlarmEventinfo> removeDuplicate(List<AlarmEventinfo> eventinfoList) {
        mAlarmEventinfoList = new ArrayList<>(eventinfoList);
        LinkedHashSet<String> set = new LinkedHashSet<String>(mAlarmEventinfoList.size());
        List<AlarmEventinfo> orderList = new ArrayList<>(mAlarmEventinfoList.size());
        for (AlarmEventinfo s : mAlarmEventinfoList) {
            if (set.add(s.alarmid))
                orderList.add(s);
        }
        mAlarmEventinfoList.clear();
        mAlarmEventinfoList.addAll(orderList);
        return mAlarmEventinfoList;
    }

    /**
     * Downloads one event video into the user's folder under a temp_ name and renames it to
     * headName on success; the ring doubles as a cancel button, and the handler is kept in
     * mHttpHandlers for toCancelDown.
     */
    private void download(View view, RoundProgressBar roundProgressBar, String downloadUrl, final String headName, int position, final String alarmid, final TextView tvTipUpdateFinish) {
        final String path = String.format(Config.AlermVideoPath, getAppInfo().getUserInfo().getMobile());
        File file = new File(path);
        // Creates the folder and any missing parents before the download writes into it.
        if (!file.exists()) {
            file.mkdirs();
        }
        final String tempName = "temp_" + headName;
        // The two true flags are passed to xUtils as its autoResume and autoRename options.
        final HttpHandler<File> mHttpHandler = new HttpUtils().download(downloadUrl, path + tempName, true, true, new RequestCallBack<File>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                try {
                    // Example: 512 of 1024 bytes gives 50. A full 100 shows as 97, so the ring
                    // never looks complete before onSuccess renames the file and hides it; a total
                    // of 0 throws on division and is caught below.
                    int progress = (int) (current * 100 / total);
                    if (progress == 100) {
                        roundProgressBar.setProgress(97);
                        mapProgress.put(alarmid, 97);
                    } else {
                        roundProgressBar.setProgress(progress);
                        mapProgress.put(alarmid, progress);
                    }
                    // Once bytes arrive, isClickUpdate goes false. The permission callback only
                    // calls download() while it is true, so tapping again or rebinding the row
                    // cannot start a second transfer. Cancelling or a failure sets it back to true.
                    isClickUpdate.put(alarmid, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                LanguageUtil.languageSet(AlarmNoticeCurrentHomeActivity.this);
                // isClickUpdate is left false here, so this alarm's gate stays closed after a
                // finished download.
                isUpdateShow.put(alarmid, false);
                Toast.makeText(AlarmNoticeCurrentHomeActivity.this, getResources().getString(R.string.download_success) + path, Toast.LENGTH_SHORT).show();
                // The renamed file is what the bind check looks for; until the rename, the row
                // counts as still downloading.
                responseInfo.result.renameTo(new File(path + headName));
                roundProgressBar.setClickable(false);
                roundProgressBar.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                tvTipUpdateFinish.setVisibility(View.VISIBLE);
                // Rebinding the row makes it pick up the finished state from disk.
                mAdapter.notifyItemChanged(position);
                new MediaSDK(AlarmNoticeCurrentHomeActivity.this).DumpRecordFileThumbnail(path + headName);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                System.out.println(e.getMessage());
                // Reopens the gate and deletes the partial file so the next tap starts a fresh
                // download.
                isUpdateShow.put(alarmid, false);
                isClickUpdate.put(alarmid, true);
                Toast.makeText(AlarmNoticeCurrentHomeActivity.this, getResources().getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
                // Rebuilds the temp path from the current user info, matching the one the download
                // wrote to.
                String path = String.format(Config.AlermVideoPath, getAppInfo().getUserInfo().getMobile()) + tempName;
                File tempFile = new File(path);
                tempFile.delete();
                roundProgressBar.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the ring cancels: it reopens the gate, stops the transfer, deletes both the
        // final and the temp file, and brings back the button.
        roundProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickUpdate.put(alarmid, true);
                isUpdateShow.put(alarmid, false);
                mHttpHandler.cancel();
                File finalFile = new File(path + headName);
                if (finalFile.exists()) {
                    finalFile.delete();
                }
                File tempFile = new File(path + tempName);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                roundProgressBar.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                ToastUtil.showCenterToast(AlarmNoticeCurrentHomeActivity.this, getResources().getString(R.string.cancel_download));
            }
        });
        mHttpHandlers.add(mHttpHandler);
    }

    /**
     * @param ischeck   是否选中
     * @param alerttime 对应归属的时间
     */
    private void HeadChoice(Boolean ischeck, String alerttime) {
        // Ticks or unticks every adapter row whose day equals alerttime, updating isBodyChecked,
        // deleteList and mList, then rebinds so the body checkboxes follow; it scans the whole
        // adapter, so the cost grows with list length.
        AlarmEventinfo alarmHeadEventinfo;
        if (ischeck) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                alarmHeadEventinfo = (AlarmEventinfo) mAdapter.getData().get(i);
                String str = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(alarmHeadEventinfo.alarm_time));
                if (str.equals(alerttime)) {
                    mList.add(alarmHeadEventinfo);
                    isBodyChecked.put(alarmHeadEventinfo.alarmid, true);
                    deleteList.add(alarmHeadEventinfo.alarmid);
                }
            }
        } else {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                alarmHeadEventinfo = (AlarmEventinfo) mAdapter.getData().get(i);
                String str = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(alarmHeadEventinfo.alarm_time));
                if (str.equals(alerttime)) {
                    mList.remove(alarmHeadEventinfo);
                    isBodyChecked.put(alarmHeadEventinfo.alarmid, false);
                    deleteList.remove(alarmHeadEventinfo.alarmid);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Cancels every download started in this screen; an exception from one cancel stops the loop
     * and is only logged.
     */
    private void toCancelDown() {
        try {
            if (mHttpHandlers != null) {
                for (HttpHandler<File> work : mHttpHandlers) {
                    work.cancel();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the index of the first row whose day equals section, or 0 when none does. Example:
     * days D1, D1, D2, D2 give 2 for D2.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            AlarmEventinfo alarm = (AlarmEventinfo) mAdapter.getData().get(i);
            String str = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(alarm.alarm_time));
            if (str.equals(section)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Day string of the row at position; position must lie within the adapter's data.
     */
    public String getSectionForPosition(int position) {
        AlarmEventinfo person = (AlarmEventinfo) mAdapter.getData().get(position);
        return DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(person.alarm_time));
    }
}
