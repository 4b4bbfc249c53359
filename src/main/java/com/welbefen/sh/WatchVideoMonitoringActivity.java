/*
 * Drives a live camera view: once the camera record from the intent is loaded, it fetches the arm
 * state, and then play, stop, record, snapshot, sound, talk, quality, rotation, pan-tilt and
 * preset actions go through MediaSDKController, VideoAction and IpcSettingAction, whose callbacks
 * update the on-screen controls. mMediaController is created only by a runnable posted 50 ms after
 * initAction, so surface callbacks and click handlers can first run while it is still null. Dialog
 * choices and outside changes come back through EventBus into onEventMainThread, which initAction
 * registers and onDestroy unregisters. Two java.util.Timer instances drive the recording clock and
 * the full-screen bar auto-hide, and each posts to a Handler so that views change on the main
 * thread. A CountDownTimer shows the delayed-arming countdown.
 */
package com.welbefen.sh;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.DownLoadSaveImg;
import com.welbefen.sh.utils.JudgmentMicrophoneUtil;
import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.MediaSDKController;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.VoiceController;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.welbefen.sh.utils.action.IpcSettingAction;
import com.welbefen.sh.utils.action.VideoAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.norvivik.Sdk;
import com.norvivik.msg.AppGetPresetInfo;
import com.norvivik.msg.EImageReverseType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.IpcSetAgainst;
import com.norvivik.msg.PresetInfo;
import com.norvivik.msg.SynHomeIpcDefenseStatus;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 视频播放界面
 */
public class WatchVideoMonitoringActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnLongClickListener, View.OnTouchListener {

    /**
     * startRecordTimer always cancels the previous timer first, and stopRecordTimer sets the field
     * to null, because a cancelled java.util.Timer cannot schedule again and must be replaced.
     */
    private Timer mRecordTimer;//录制时间累计定时器

    /**
     * Unit labels from R.array.time_arr, handed to DateTimeUtil.covertDiffMillisToTimeStr each
     * time the recording clock is formatted.
     */
    private String[] mTimeArr;

    /**
     * Milliseconds still to wait before arming, as returned by DateTimeUtil.comparativeTime; a
     * positive value becomes the length of the countdown timer when one is created.
     */
    private long value;
    private MediaSDKController mMediaController;
    private TextView mTvArm, mTvTitle, mTvRecordTime, mTvSpeed, mTvTitleF, mTvSpeedF;
    private TextView mTvAlarmTime, mTvAlarming, mTvQuality, mTvQualityF;
    private IpcInfomation mIpcInfo;
    private View mLayoutPreset;
    private ImageView mImgArmed, mImgPlay, mImgStop, mImgSound, mImgSoundF, mImgRecord, mImgRecordF, mImgTakePic, mImgSpeakF;
    private ImageView mImgPreset;
    private View mLoadingPb, mControlLayoutTop, mControlLayoutBottom, mBtnHistoryVideo;
    private View mControlTopLayoutFull, mControlBottomLayoutFull, mTitleBar;
    private View mSurfaceLayout;
    /**
     * Local copy of the arm state. dealClickArmed flips it before its request and flips it back
     * only when both the LAN request and the fallback request fail.
     */
    private boolean isDef;// 当前安防状态
    /**
     * UTC time string captured just before an arm request, so setCommonIpcDefence measures the
     * delay from the moment of the click and not from when the reply arrives.
     */
    private String utcTime;
    /**
     * Non-null while a countdown exists; startAlarmTimer reuses it, and stopAlarmTimer, also
     * called from onFinish, clears it.
     */
    private MyCountDownTimer myCountDownTimer;

    private SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    /**
     * mSurfaceHeight keeps the portrait surface height across full screen; mShowingCount is the
     * tick budget of the bar auto-hide timer and goes back to 6 whenever that timer is stopped.
     */
    private int mSurfaceHeight = 0, mShowingCount = 6;

    /**
     * mIsShowingBar is written both on the main thread and from the auto-hide Timer thread;
     * onTouch reads it to choose between showing the bars again and acting on the tap.
     */
    private boolean mIsFullscreen, mIsShowingBar = true;//是否全屏

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_watch_video_monitoring;
    }

    @Override
    public void initAction() {
        // Registered before anything else so that events posted while the screen is set up are not
        // lost; onDestroy unregisters.
        EventBus.getDefault().register(this);
        this.mTimeArr = getResources().getStringArray(R.array.time_arr);
        // Shows the right-hand title area with the settings icon, whose click, rightClick, opens
        // IpcSettingActivity.
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        mBtnHistoryVideo = findViewById(R.id.id_history_video_tv);
        ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.ic_setting_empty);

        mLayoutPreset = findViewById(R.id.id_preset_layout);//预置点
        mImgPreset = findViewById(R.id.id_preset_img);//预置点

        mTvTitle = findViewById(R.id.id_title_tv);
        mTvTitleF = findViewById(R.id.id_title_tv_f);//全屏标题
        mTvQuality = findViewById(R.id.id_quality_tv);//画质
        mTvQualityF = findViewById(R.id.id_quality_tv_f);//画质

        mTitleBar = findViewById(R.id.id_title_bar_layout);//标题
        mImgPlay = findViewById(R.id.id_play_img);//播放按钮
        mImgStop = findViewById(R.id.id_pause_img);//暂停按钮
        mLoadingPb = findViewById(R.id.id_loading_pb);//视频加载loading
        mTvArm = findViewById(R.id.id_arm_tv);//撤防布防的文字
        mTvRecordTime = findViewById(R.id.id_record_time);//视频录制时间
        mTvSpeed = findViewById(R.id.id_speed_tv);//视频码流
        mTvSpeedF = findViewById(R.id.id_speed_tv_f);//视频码流
        mControlTopLayoutFull = findViewById(R.id.id_control_layout0_f);//全屏控制层顶部布局
        mControlBottomLayoutFull = findViewById(R.id.id_control_layout1_f);//全屏控制层底部布局
        mControlLayoutTop = findViewById(R.id.id_control_layout0);//控制层顶部布局
        mControlLayoutBottom = findViewById(R.id.id_control_layout1);//控制层底部布局
        mSurfaceLayout = findViewById(R.id.id_surface_layout);//视频播放surfaceView的layout
        mSurfaceView = findViewById(R.id.id_gl);


        mImgSound = findViewById(R.id.id_sound_img);//声音按钮
        mImgRecord = findViewById(R.id.id_record_img);//录像按钮
        mImgTakePic = findViewById(R.id.id_take_pic_img);//拍照按钮
        mImgSoundF = findViewById(R.id.id_sound_f);//底部全屏-声音按钮
        mImgRecordF = findViewById(R.id.ic_record_f);//底部全屏-录像按钮
        mImgArmed = findViewById(R.id.id_arm_img);//安防按钮
        mImgSpeak = findViewById(R.id.id_speak_img);//说话按钮
        mImgSpeakF = findViewById(R.id.id_speak_f);//底部全屏-说话按钮
        mImgRecording = findViewById(R.id.id_recording_img);//录制指示
        mTvAlarmTime = findViewById(R.id.id_alarm_time);
        mTvAlarming = findViewById(R.id.id_alarm_ing);
        imgPtzUp = findViewById(R.id.id_ptz_up);
        imgPtzDown = findViewById(R.id.id_ptz_down);
        imgPtzLeft = findViewById(R.id.id_ptz_left);
        imgPtzRight = findViewById(R.id.id_ptz_right);
        // onLongClick returns false, so a long press on the arm icon is not consumed here.
        mImgArmed.setOnLongClickListener(this);//安防状态长按监听
        // onTouch uses taps on the video to toggle the full-screen bars and to steer pan-tilt
        // cameras.
        mSurfaceView.setOnTouchListener(this);
        mHolder = mSurfaceView.getHolder();
        // The activity receives the surface create and change callbacks, where the cover image is
        // drawn and the play window is sized.
        mHolder.addCallback(this);

        // The media SDK, the voice engine and the controller are set up in a runnable posted 50 ms
        // later rather than inline. Until it runs, mMediaController is null, which is why
        // surfaceChanged checks for null and surfaceCreated swallows exceptions. The runnable also
        // draws the cover image, keyed by camera id when mIpcInfo is already loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().initMediaComponent(getActivityContext());
                VoiceController.getInstance(getActivityContext());
                VoiceController.getVoiceController().initEngine();
                mMediaController = new MediaSDKController(getApplicationContext(), getAppInfo());
                mMediaController.setBackgroundImage(mHolder, false, mIpcInfo == null ? "" : mIpcInfo.ipc_id);//设置加载图片
            }
        }, 50);
        // checkWillReconnect is inherited; okAction calls it again when no user is logged in.
        checkWillReconnect();
    }

    private ImageView imgPtzUp, imgPtzDown, imgPtzLeft, imgPtzRight;
    /**
     * Set when the user or onStop stops the video. A start or failure message that arrives while
     * it is set is discarded and the flag is cleared, so a late start cannot resume a stopped
     * view. onResume clears it as well.
     */
    private boolean mIsClickStop;
    private ImageView mImgSpeak, mImgRecording;
    private PopupWindow mPopupWindow;
    private FamiliarRefreshRecyclerView mPresetRecyclerView;
    private FamiliarEasyAdapter mPresetAdapter;
    /**
     * Preset picked by the last long press; modifyPreset and delPreset act on it, so they rely on
     * a long press having happened first.
     */
    private PresetInfo mControllingPresetInfo;

    /**
     * Without user info it only retries the reconnect. Otherwise it hides the history button for a
     * child account (getIsChildAccout() == 1) and reads the camera record and the update flag from
     * the intent. Only when a camera was passed does it set the title, show the preset entry for
     * PTZ cameras and fetch the arm state. Any exception is printed and ignored, which leaves the
     * screen without a camera.
     */
    @Override
    public void okAction() {
        try {
            if (getAppInfo().getUserInfo() == null) {
                checkWillReconnect();
                return;
            }
            mBtnHistoryVideo.setVisibility(getAppInfo().getUserInfo().getIsChildAccout() == 1 ? View.GONE : View.VISIBLE);
            this.mIpcInfo = (IpcInfomation) getIntent().getSerializableExtra("IpcInfo");
            this.isUpdateTip = getIntent().getBooleanExtra("IpcIsUpdate", false);
            if (this.mIpcInfo != null) {
                setTitleName();
                this.mLayoutPreset.setVisibility(this.mIpcInfo.sensor_type == ESensorType.E_PTZ_IPC ? View.VISIBLE : View.GONE);

                getLanIpcAlarmState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取局域网设备报警状态
    private void getLanIpcAlarmState() {

        // Asks the camera over the LAN for its arm state behind a non-cancelable loading dialog.
        // On success the record is rebuilt through its builder with the fresh safe_status, the arm
        // view is updated, and other screens are told through EventBus. On failure the state and
        // start time that came with the intent are shown instead, and nothing is posted.
        showLoadingDialog("", false, null);
        IpcSettingAction.getLanIpcInfoArmedState(getAppInfo(), mIpcInfo.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();
                SynHomeIpcDefenseStatus defenseStatus = (SynHomeIpcDefenseStatus) obj;
                IpcInfomation.Builder builder = mIpcInfo.newBuilder();
                mIpcInfo = builder.safe_status(defenseStatus.isDefence).build();
                setAlarmDelay(defenseStatus.start_defence_time, defenseStatus.isDefence);
                isDef = defenseStatus.isDefence;//接收安防状态
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_Change_Defence, mIpcInfo.ipc_id, isDef));// 通知其他页面更新
            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                // 从返回的数据中取安防状态
                setAlarmDelay(mIpcInfo.start_defence_time, mIpcInfo.safe_status);
                isDef = mIpcInfo.safe_status;
            }
        });

    }

    // 设置安防状态下的延时报警
    private void setAlarmDelay(String start_defence_time, Boolean defenseStatus) {
        // Delayed arming is shown only when a non-empty start time is present and the state is
        // armed; a positive result from comparativeTime then starts the countdown. Every other
        // case, including an exception caught below, shows the plain armed or disarmed icon and
        // text. Example: armed with a start time 30 s ahead gives value near 30000 and a 30 s
        // countdown; a start time already past gives 0 or less and the plain armed icon.
        try {
            if (start_defence_time != null && defenseStatus.equals(true) && !start_defence_time.equals("")) {
                utcTime = DateTimeUtil.getUTCTimeStr();// 本机当前时间
                value = DateTimeUtil.comparativeTime(utcTime, start_defence_time);
                // 如果是延时布防，显示布防剩余的时间
                if (value > 0) {
                    startAlarmTimer();
                } else {
                    mImgArmed.setImageResource(defenseStatus ? R.mipmap.ic_armed_blue : R.mipmap.ic_armed_red);
                    mTvArm.setText(getString(defenseStatus ? R.string.one_key_open : R.string.one_key_close));
                }
            } else {
                mImgArmed.setImageResource(defenseStatus ? R.mipmap.ic_armed_blue : R.mipmap.ic_armed_red);
                mTvArm.setText(getString(defenseStatus ? R.string.one_key_open : R.string.one_key_close));
            }
        } catch (Exception e) {
            e.printStackTrace();

            // The error path falls back to the plain state display, so the arm view is always set
            // to something.
            mImgArmed.setImageResource(defenseStatus ? R.mipmap.ic_armed_blue : R.mipmap.ic_armed_red);
            mTvArm.setText(getString(defenseStatus ? R.string.one_key_open : R.string.one_key_close));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen; a second back press closes the activity.
        if (this.mIsFullscreen) {
            exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mIsClickStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is set before stopVideo so that a start message still on its way from the SDK
        // is treated as stopped.
        this.mIsClickStop = true;
        stopVideo(false, false);
        if (mIsFullscreen) {
            exitFullScreen();
        }
        // The sound preference is reset to on when the screen leaves, so the next playback starts
        // unmuted; onDestroy does the same.
        getAppInfo().getRunningTimeMsg().setSound(true);
    }

    public void leftClick(View v) {
        closeActivity();
    }

    public void rightClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("IpcInfo", this.mIpcInfo);
        // The settings screen receives the same record and update flag that this activity
        // received.
        bundle.putBoolean("IpcIsUpdate", this.isUpdateTip);
        MatchUtil.languageSet(this);
        openActivity(IpcSettingActivity.class, bundle);
    }

    //Ptz云台按钮点击事件 上
    public void clickPtzUp(View view) {
        // Pan-tilt is sent only while the stream plays; otherwise the user is asked to wait. Each
        // direction button sends its own fixed of_x, of_y pair to
        // VideoAction.controlPtzUpDownLeftRight.
        if (mMediaController.isPlaying()) {
            controlPtzUpDownLeftRight(256, 0);
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    //Ptz云台按钮点击事件 下
    public void clickPtzDown(View view) {
        if (mMediaController.isPlaying()) {
            controlPtzUpDownLeftRight(256, 287);
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    //Ptz云台按钮点击事件 左
    public void clickPtzLeft(View view) {
        if (mMediaController.isPlaying()) {
            controlPtzUpDownLeftRight(0, 144);
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    //Ptz云台按钮点击事件 右
    public void clickPtzRight(View view) {
        if (mMediaController.isPlaying()) {
            controlPtzUpDownLeftRight(511, 144);
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    private void controlPtzUpDownLeftRight(int of_x, int of_y) {
        // The result text or the error text from VideoAction is shown as a toast in both outcomes.
        VideoAction.controlPtzUpDownLeftRight(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mIpcInfo.ipc_id, of_x, of_y, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }

            @Override
            public void failed(Object obj) {
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    public void clickPlay(View v) {
        // Play is hidden and loading shown before the request; each failure path of dealPlay
        // brings the play button back.
        this.mImgPlay.setVisibility(View.GONE);
        this.mLoadingPb.setVisibility(View.VISIBLE);
        dealPlay(EStreamType.E_STR_NOTYPE, false);
    }

    /**
     * Playback is requested only when the camera's video switch is on. The string form of the
     * object returned by VideoAction.reqPlayVideo is handed, with a message Handler, to
     * VideoAction.startPlay, and playback events then arrive as messages. isChangeStream is true
     * when changeVideoStreamType calls this; it keeps the speak and sound icons as they are on
     * restart.
     */
    private void dealPlay(final EStreamType streamType, final boolean isChangeStream) {
        try {

            // videoswitch_status is a Boolean, and null counts as off: the play button returns
            // with a tip.
            if (mIpcInfo.videoswitch_status != null && mIpcInfo.videoswitch_status) {
                VideoAction.reqPlayVideo(getActivityContext(), getAppInfo(), mMediaController, mIpcInfo.ipc_serial_number, mIpcInfo.ipc_id, mIpcInfo.address_id, streamType, isChangeStream, new ActionCallBack() {
                    @Override
                    public void ok(Object obj) {

                        // A null result ends here, without starting playback or changing the
                        // views.
                        if (obj == null) {
                            return;
                        }

                        final Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                try {
                                    switch (msg.what) {
                                        // Message codes: 0 playback started, 1 failed, 2 bitrate
                                        // update, 3 poor network, 4 bitrate cleared, and 6 and 7
                                        // quality switched to standard or high. Any other code is
                                        // ignored.
                                        case 0://开始播放
                                            if (mIsClickStop) {//已点击停止播放/关闭
                                                stopVideo(false, false);
                                                mIsClickStop = false;
                                                return;
                                            }
                                            //初始化音视频
                                            if (!getAppInfo().getRunningTimeMsg().isSound()) {
                                                mMediaController.closeSound();
                                            }
                                            mImgRecord.setImageResource(R.mipmap.ic_record_nor);
                                            mImgTakePic.setImageResource(R.mipmap.ic_take_pic_nor);
                                            setImgPtzVisibility(true);
                                            mImgStop.setVisibility(View.VISIBLE);
                                            if (!isChangeStream) {
                                                mImgSpeak.setImageResource(R.mipmap.ic_speak_nor);
                                                mImgSound.setImageResource(R.mipmap.ic_sound_nor);
                                            }
                                            mLoadingPb.setVisibility(View.GONE);
                                            LanguageUtil.languageSet(getActivityContext());
                                            // The label reads standard for SUB_CIF or for NOTYPE,
                                            // which a plain play click requests, and high for any
                                            // other type; the full-screen label copies it.
                                            mTvQuality.setText(getAppInfo().getRunningTimeMsg().getPlayingIpcStreamType() == EStreamType.E_STR_SUB_CIF || getAppInfo().getRunningTimeMsg().getPlayingIpcStreamType() == EStreamType.E_STR_NOTYPE ? getString(R.string.standard_quality) : getString(R.string.high_quality));
                                            mTvQualityF.setText(mTvQuality.getText().toString());
                                            break;

                                        case 1://播放失败
                                            if (mIsClickStop) {//已点击停止播放/关闭
                                                mIsClickStop = false;
                                                return;
                                            }
                                            mLoadingPb.setVisibility(View.GONE);
                                            mImgPlay.setVisibility(View.VISIBLE);
                                            mImgStop.setVisibility(View.GONE);
                                            // Stops with the failure flag set. When the message
                                            // carries NeedReplay true, stopVideo's callback clicks
                                            // the play button again, so playback retries once the
                                            // stop completes.
                                            stopVideo(true, msg.getData() != null && msg.getData().getBoolean("NeedReplay"));
                                            break;

                                        case 2://码流
                                            mTvSpeed.setVisibility(View.VISIBLE);
                                            mTvSpeedF.setVisibility(View.VISIBLE);
                                            // The bitrate is divided by 8192 with integer
                                            // division: 819200 gives "100 K/s", and anything below
                                            // 8192 gives "0 K/s".
                                            mTvSpeed.setText((msg.getData().getInt("Bitrate") / 8192) + " K/s");
                                            mTvSpeedF.setText(mTvSpeed.getText().toString());
                                            break;

                                        case 3:
                                            LanguageUtil.languageSet(getActivityContext());
                                            LanguageUtil.languageSet(getActivityContext());
                                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.your_net_not_well));
                                            break;

                                        case 4://码流
                                            mTvSpeed.setVisibility(View.GONE);
                                            mTvSpeedF.setVisibility(View.GONE);
                                            mTvSpeed.setText("0 K/s");
                                            mTvSpeedF.setText(mTvSpeed.getText().toString());
                                            break;

                                        case 6: //切换清晰度成功
                                            LanguageUtil.languageSet(getActivityContext());
                                            // The stream type is stored in RunningTimeMsg, where
                                            // the quality label and changeVideoStreamType read it
                                            // later.
                                            getAppInfo().getRunningTimeMsg().setPlayingIpcStreamType(EStreamType.E_STR_SUB_CIF);
                                            mTvQuality.setText(getString(R.string.standard_quality));
                                            mTvQualityF.setText(mTvQuality.getText().toString());
                                            break;

                                        case 7: //切换清晰度成功
                                            LanguageUtil.languageSet(getActivityContext());
                                            getAppInfo().getRunningTimeMsg().setPlayingIpcStreamType(EStreamType.E_STR_SUB_720P);
                                            mTvQuality.setText(getString(R.string.high_quality));
                                            mTvQualityF.setText(mTvQuality.getText().toString());
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        VideoAction.startPlay(getActivityContext(), mMediaController, mHolder, mIpcInfo.ipc_id, obj.toString(), handler);
                    }

                    @Override
                    public void failed(Object obj) {
                        // When the play request itself fails, the error is shown, the play button
                        // returns and any partial state is torn down.
                        LanguageUtil.languageSet(getActivityContext());
                        ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                        mImgPlay.setVisibility(View.VISIBLE);
                        mLoadingPb.setVisibility(View.GONE);
                        stopVideo(false, false);
                    }
                });
            } else {
                mImgPlay.setVisibility(View.VISIBLE);
                mLoadingPb.setVisibility(View.GONE);
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.cannot_play_video_tip_turned_off_switch));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows the four pan-tilt arrows only for PTZ cameras; false hides all of them whatever
     * the camera type.
     */
    private void setImgPtzVisibility(boolean visibility) {
        if (visibility) {
            imgPtzUp.setVisibility(mIpcInfo.sensor_type == ESensorType.E_PTZ_IPC ? View.VISIBLE : View.GONE);
            imgPtzDown.setVisibility(mIpcInfo.sensor_type == ESensorType.E_PTZ_IPC ? View.VISIBLE : View.GONE);
            imgPtzLeft.setVisibility(mIpcInfo.sensor_type == ESensorType.E_PTZ_IPC ? View.VISIBLE : View.GONE);
            imgPtzRight.setVisibility(mIpcInfo.sensor_type == ESensorType.E_PTZ_IPC ? View.VISIBLE : View.GONE);
        } else {
            imgPtzUp.setVisibility(View.GONE);
            imgPtzRight.setVisibility(View.GONE);
            imgPtzLeft.setVisibility(View.GONE);
            imgPtzDown.setVisibility(View.GONE);
        }
    }

    //打开预置点列表
    public void clickPreset(View view) {
        // A new popup is built on each call and anchored at the bottom of the control layout.
        // Dismissing it restores full window alpha through showZheZhao(false). The list starts
        // empty and is filled by loadPresetPoint, which pull-to-refresh also triggers.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_preset_list, null, false);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showZheZhao(false);
            }
        });

        contentView.findViewById(R.id.id_close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.showAtLocation((View) findViewById(R.id.id_control_layout1), Gravity.BOTTOM, 0, 0);
        //recyclerView
        mPresetRecyclerView = contentView.findViewById(R.id.id_rv);
        mPresetRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mPresetRecyclerView.setLoadMoreEnabled(false);
        mPresetAdapter = new FamiliarEasyAdapter<PresetInfo>(getActivityContext(), R.layout.layout_preset_list_item, new ArrayList<PresetInfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                PresetInfo presetInfo = getData().get(position);
                ((TextView) holder.findView(R.id.id_preset_name_tv)).setText(presetInfo.preset_name);
            }
        };
        mPresetRecyclerView.setAdapter(mPresetAdapter);
        mPresetRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                loadPresetPoint();
            }
        });
        mPresetRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                mPopupWindow.dismiss();
                // The popup is dismissed first, and the preset number is read from the adapter's
                // current data at the tapped position.
                gotoPreset(((PresetInfo) mPresetAdapter.getData().get(position)).preset_number);
            }
        });

        mPresetRecyclerView.setOnItemLongClickListener(new FamiliarRecyclerView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(FamiliarRecyclerView parent, View view, int position) {
                // The list order, modify then delete, matches cases 0 and 1 that onEventMainThread
                // handles for EventBus_ChooseControlPresetList.
                mControllingPresetInfo = (PresetInfo) mPresetAdapter.getData().get(position);
                final List<String> list = new ArrayList<>();
                list.add(getString(R.string.modify_preset));
                list.add(getString(R.string.delete));
                ChooseOpDialog dialog = new ChooseOpDialog(getActivityContext(), list, 44);
                dialog.show();
                dialog.setTitleGone();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        //添加
        contentView.findViewById(R.id.id_add_preset_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleInputDialog dialog = new SingleInputDialog(getActivityContext());
                dialog.show();
                dialog.setEtHint(getString(R.string.preset_name));
                dialog.setInputTip(getString(R.string.modify_preset_tip));
                // Preset names are capped at 16 characters, both here and in modifyPreset.
                dialog.setEtMaxLength(16);
                dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                    @Override
                    public void clickConfirm(String inputStr) {
                        addPreset(inputStr);
                    }
                });
            }
        });
        // The refresh spinner stays on until loadPresetPoint's callback clears it, on success or
        // failure.
        mPresetRecyclerView.setRefreshing(true);
        loadPresetPoint();
    }

    private void loadPresetPoint() {
        // Success replaces the whole list with the camera's preset_info; failure keeps the old
        // list and shows the error.
        IpcSettingAction.getPresetInfo(getActivityContext(), mIpcInfo.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                mPresetRecyclerView.setRefreshing(false);
                AppGetPresetInfo appGetPresetInfo = (AppGetPresetInfo) obj;
                mPresetAdapter.replaceAll(appGetPresetInfo.preset_info);
            }

            @Override
            public void failed(Object obj) {
                mPresetRecyclerView.setRefreshing(false);
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    private void gotoPreset(int presetNum) {
        IpcSettingAction.gotoPrese(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mIpcInfo.ipc_id, presetNum, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }

            @Override
            public void failed(Object obj) {
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    private void addPreset(final String presetName) {
        showLoadingDialog("", false, null);
        // After an add, modify or delete succeeds, the list is reloaded from the camera rather
        // than edited locally, with the refresh spinner shown meanwhile.
        IpcSettingAction.addPresetInfo(getActivityContext(), mIpcInfo.ipc_id, presetName, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();
                mPresetRecyclerView.setRefreshing(true);
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                loadPresetPoint();
            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    private void delPreset() {
        showLoadingDialog("", false, null);
        // Deletes the preset stored by the last long press in the popup list.
        IpcSettingAction.delPresetInfo(getActivityContext(), mIpcInfo.ipc_id, mControllingPresetInfo.preset_number, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();
                mPresetRecyclerView.setRefreshing(true);
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                loadPresetPoint();
            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    private void modifyPreset() {
        SingleInputDialog dialog = new SingleInputDialog(getActivityContext());
        dialog.show();
        dialog.setEtHint(getString(R.string.preset_name));
        dialog.setInputTip(getString(R.string.modify_preset_tip));
        dialog.setEtMaxLength(16);
        dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(String inputStr) {
                showLoadingDialog("", false, null);
                IpcSettingAction.modifyPresetInfo(getActivityContext(), mIpcInfo.ipc_id, mControllingPresetInfo.preset_number, inputStr, new ActionCallBack() {
                    @Override
                    public void ok(Object obj) {
                        hideLoadingDialog();
                        mPresetRecyclerView.setRefreshing(true);
                        ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                        loadPresetPoint();
                    }

                    @Override
                    public void failed(Object obj) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                    }
                });
            }
        });
    }

    /**
     * Dims the whole window to alpha 0.8 when display is true and restores 1.0 otherwise.
     */
    private void showZheZhao(boolean display) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = display ? 0.8f : 1.0f;
        getWindow().setAttributes(lp);
    }

    public void clickStopF(View v) {
        // The full-screen stop acts only once a frame is displayed; the portrait stop button stops
        // in every case.
        if (!mMediaController.isDisplayingFrame()) {
            return;
        }
        stopVideo(false, false);
    }

    public void clickStop(View v) {
        stopVideo(false, false);
    }

    /**
     * Tears playback down in a fixed order. First it stops the recording clock and any recording,
     * then any running talk session; next it greys the controls and detaches the controller's
     * callback before its stopVideo. Last, VideoAction.stopVideo is told whether the stop follows
     * a failure. With replayAfterStop, its success callback clicks the play button, which starts a
     * fresh play with the default stream type.
     */
    public void stopVideo(boolean isPlayFailed, boolean replayAfterStop) {
        try {
            stopRecordTimer();
            if (mMediaController.isRecording()) mMediaController.stopRecordVideo();
            if (VoiceController.getVoiceController().isRunning()) {
                VideoAction.reqStopSpeak(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mMediaController.getPlayingIpcId());
            }
            mImgRecording.setVisibility(View.GONE);
            mImgRecord.setImageResource(R.mipmap.ic_record_disable);
            mTvRecordTime.setVisibility(View.GONE);
            mImgRecordF.setImageResource(R.mipmap.bar_record_nor);
            mImgSound.setImageResource(R.mipmap.ic_sound_disable);
            mImgSoundF.setImageResource(R.mipmap.bar_sound_nor);
            mImgTakePic.setImageResource(R.mipmap.ic_take_pic_disable);
            setImgPtzVisibility(false);
            mImgSpeak.setImageResource(R.mipmap.ic_speak_disable);
            mImgSpeakF.setImageResource(R.mipmap.bar_speak_nor);
            mMediaController.addCallBack(null);
            mMediaController.stopVideo(true);
            mTvSpeed.setVisibility(View.GONE);
            mTvSpeedF.setVisibility(View.GONE);
            mTvSpeed.setText("0 K/s");
            mTvSpeedF.setText(mTvSpeed.getText().toString());

            VideoAction.stopVideo(getAppInfo(), mMediaController, mIpcInfo.ipc_serial_number, isPlayFailed, mMediaController.getPlayingUrl(), replayAfterStop ? new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    mImgPlay.performClick();
                }

                @Override
                public void failed(Object o) {

                }
            } : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //由于还原前面控制view出现错误，所以在底下再来一次屏幕控制层view
            mImgPlay.setVisibility(View.VISIBLE);
            mImgStop.setVisibility(View.GONE);
            mLoadingPb.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickQualityF(View v) {
        dealClickQuality();
    }

    public void clickQuality(View v) {
        dealClickQuality();
    }

    /**
     * Quality is offered only while a frame is displayed. The list order, standard then high,
     * matches onEventMainThread turning index 0 into SUB_CIF and any other value into SUB_720P.
     */
    private void dealClickQuality() {
        LanguageUtil.languageSet(getActivityContext());
        if (mMediaController.isDisplayingFrame()) {
            MatchUtil.languageSet(this);
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.standard_quality));
            list.add(getString(R.string.high_quality));
            ChooseOpDialog dialog = new ChooseOpDialog(this, list, 27);
            dialog.show();
            dialog.setTitle(getString(R.string.please_choose));
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }


    /**
     * 改变播放类型
     *
     * @param type
     */
    private void changeVideoStreamType(EStreamType type) {
        // Choosing the current type returns early, so the stream is not restarted. Otherwise the
        // new type is stored first, and a recording in progress is stopped and its view reset,
        // because dealPlay then restarts the stream with isChangeStream true.
        if (getAppInfo().getRunningTimeMsg().getPlayingIpcStreamType() == type) {
            return;
        }
        getAppInfo().getRunningTimeMsg().setPlayingIpcStreamType(type);
        if (mMediaController.isRecording()) {
            mMediaController.stopRecordVideo();
            mImgRecord.setImageResource(R.mipmap.ic_record_nor);
            mImgRecordF.setImageResource(R.mipmap.bar_record_nor);
            mImgRecording.setVisibility(View.GONE);
            mTvRecordTime.setVisibility(View.GONE);
            stopRecordTimer();
        }
        dealPlay(type, true);
    }

    public void clickToFullScreen(View v) {
        // Full screen needs a displayed frame. The current surface height is saved before the
        // layout switches to match_parent, so exitFullScreen can restore it; the bars start
        // visible with the auto-hide timer running.
        if (mMediaController.isDisplayingFrame()) {
            mIsFullscreen = true;
            startShowBarTimer();
            mTitleBar.setVisibility(View.GONE);
            mControlLayoutBottom.setVisibility(View.GONE);
            mControlLayoutTop.setVisibility(View.GONE);
            mControlTopLayoutFull.setVisibility(View.VISIBLE);
            mControlBottomLayoutFull.setVisibility(View.VISIBLE);
            mSurfaceHeight = mSurfaceView.getHeight();
            mSurfaceLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ScreenUtil.setFullScreen(getActivityContext());
        } else {
            LanguageUtil.languageSet(getActivityContext());
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    public void leftClickF(View v) {
        exitFullScreen();
    }

    private void exitFullScreen() {
        // Restores the portrait layout with the saved height; stopping the bar timer also resets
        // mShowingCount to 6.
        mIsFullscreen = false;
        stopShowBarTimer();
        mTitleBar.setVisibility(View.VISIBLE);
        mControlLayoutBottom.setVisibility(View.VISIBLE);
        mControlLayoutTop.setVisibility(View.VISIBLE);
        mControlTopLayoutFull.setVisibility(View.GONE);
        mControlBottomLayoutFull.setVisibility(View.GONE);
        mSurfaceLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mSurfaceHeight));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtil.exitFullScreen(getActivityContext());
    }

    public void clickSoundF(View v) {
        dealClickSound();
    }

    public void clickSound(View v) {
        dealClickSound();
    }

    private void dealClickSound() {
        // Sound toggles only while a frame is displayed and the controller reports playing. The
        // choice is stored in RunningTimeMsg, which the next playback start reads to decide
        // whether to mute.
        if (mMediaController.isDisplayingFrame()) {
            if (mMediaController.isPlaying()) {
                if (mMediaController.hasSound()) {
                    mMediaController.closeSound();
                    getAppInfo().getRunningTimeMsg().setSound(false);
                    mImgSound.setImageResource(R.mipmap.ic_sound_off);
                    mImgSoundF.setImageResource(R.mipmap.bar_no_sound);
                } else {
                    mMediaController.openSound();
                    getAppInfo().getRunningTimeMsg().setSound(true);
                    mImgSound.setImageResource(R.mipmap.ic_sound_nor);
                    mImgSoundF.setImageResource(R.mipmap.bar_sound_nor);
                }
            }
        } else {
            LanguageUtil.languageSet(getActivityContext());
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    public void clickRecordF(View v) {
        // Record and snapshot both go through the storage permission request; once granted, code 1
        // leads to dealClickRecord and code 2 to dealClickTakePic.
        requestPermission(1, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void clickRecord(View v) {
        requestPermission(1, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void dealClickRecord() {
        // Stopping resets both record icons, hides the indicator and the clock, and cancels the
        // clock timer. Starting names the recording after the camera and starts the clock at one
        // second.
        if (mMediaController.isDisplayingFrame()) {
            if (mMediaController.isRecording()) {
                mMediaController.stopRecordVideo();
                mImgRecord.setImageResource(R.mipmap.ic_record_nor);
                mImgRecordF.setImageResource(R.mipmap.bar_record_nor);
                mImgRecording.setVisibility(View.GONE);
                mTvRecordTime.setVisibility(View.GONE);
                stopRecordTimer();
            } else {
                mMediaController.startRecordVideo(mIpcInfo.name);
                mImgRecord.setImageResource(R.mipmap.record_pre);
                mImgRecordF.setImageResource(R.mipmap.bar_recording);
                mImgRecording.setVisibility(View.VISIBLE);
                mTvRecordTime.setVisibility(View.VISIBLE);
                startRecordTimer();
            }
        } else {
            LanguageUtil.languageSet(getActivityContext());
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    private void startRecordTimer() {
        // The first tick runs at once with count 1, then one follows each second, each sent to
        // recordTimeHandler.
        stopRecordTimer();
        mRecordTimer = new Timer();
        mRecordTimer.schedule(new RecordTimeTask(1), 0, 1000);
    }

    private void stopRecordTimer() {
        if (mRecordTimer != null) {
            mRecordTimer.cancel();
        }
        mRecordTimer = null;
    }

    private void startAlarmTimer() {
        // An existing timer is reused, so its length stays the value from when it was created;
        // only after stopAlarmTimer or onFinish does a new start pick up the current value.
        if (myCountDownTimer == null) {
            myCountDownTimer = new MyCountDownTimer(value, 1000, mTvAlarming, mTvAlarmTime, mTvArm, mImgArmed);
        }
        myCountDownTimer.start();
    }

    private void stopAlarmTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * 编辑时间的Task
     */
    private class RecordTimeTask extends TimerTask {
        /**
         * Message code that doubles as elapsed seconds: it is incremented after each send on the
         * Timer thread, so the handler receives 1, 2, 3 and so on.
         */
        private int mWhat;

        public RecordTimeTask(int what) {
            mWhat = what;
        }

        @Override
        public void run() {
            try {
                recordTimeHandler.sendEmptyMessage(mWhat);
                mWhat += 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created during field initialisation, which runs when the activity is constructed on the main
     * thread, so messages from the Timer thread are handled there. Example: message 75 is
     * formatted from 75000 ms with the labels in mTimeArr.
     */
    Handler recordTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mTvRecordTime.setText(DateTimeUtil.covertDiffMillisToTimeStr(msg.what * 1000, mTimeArr));
        }
    };

    /**
     * 倒计时器
     */
    public class MyCountDownTimer extends CountDownTimer {
        /**
         * Views handed in by startAlarmTimer; onFinish puts them back to the plain armed state.
         */
        TextView tvAlarming;
        TextView tvAlarmTime;
        TextView tvArm;
        ImageView imgArmed;

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 毫秒
         *                          <p>
         *                          例如 countDownInterval=1000 表示每1000毫秒回调一次onTick()方法
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvAlarming, TextView tvAlarmTime, TextView tvArm, ImageView imgArmed) {
            super(millisInFuture, countDownInterval);
            this.tvAlarming = tvAlarming;
            this.tvAlarmTime = tvAlarmTime;
            this.tvArm = tvArm;
            this.imgArmed = imgArmed;

            // Construction alone switches the arm view to the arming-in-progress look and shows
            // the countdown views, before start() is called.
            tvAlarmTime.setVisibility(View.VISIBLE);
            tvAlarming.setVisibility(View.VISIBLE);
            imgArmed.setImageResource(R.mipmap.ic_armed_ing_blue);
            tvArm.setText(getString(R.string.one_key_open_ing));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is shown in whole seconds by integer division; 29500 ms gives
            // "29s".
            mTvAlarmTime.setText((millisUntilFinished / 1000) + "s");//数字换s
        }

        @Override
        public void onFinish() {
            tvAlarmTime.setVisibility(View.GONE);
            tvAlarming.setVisibility(View.GONE);
            imgArmed.setImageResource(R.mipmap.ic_armed_blue);
            tvArm.setText(getString(R.string.one_key_open));
            // Clearing the field lets the next startAlarmTimer build a timer with the current
            // value.
            stopAlarmTimer();
        }
    }


    /**
     * Only the video surface is handled, and only while playing; otherwise a wait tip appears. On
     * lift in full screen, a tap with the bars hidden shows them and restarts auto-hide. With the
     * bars shown, a PTZ camera is steered toward the tap, and other cameras hide the bars instead.
     * In portrait, a tap only steers PTZ cameras.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (v == this.mSurfaceView) {
                if (this.mMediaController.isPlaying()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {//手指松开
                        if (this.mIsFullscreen) {//全屏模式
                            if (!mIsShowingBar) {//控制层未显示
                                mControlTopLayoutFull.setVisibility(View.VISIBLE);
                                mControlBottomLayoutFull.setVisibility(View.VISIBLE);
                                startShowBarTimer();
                            } else {//控制层显示中
                                if (mIpcInfo.sensor_type == ESensorType.E_PTZ_IPC) {//摄像头类型为ptz
                                    controlPtzIpc(event.getX(), event.getY());
                                } else {
                                    stopShowBarTimer();
                                    mIsShowingBar = false;
                                    mControlTopLayoutFull.setVisibility(View.GONE);
                                    mControlBottomLayoutFull.setVisibility(View.GONE);
                                }
                            }
                        } else {//非全屏模式
                            if (mIpcInfo.sensor_type == ESensorType.E_PTZ_IPC) {//摄像头类型为ptz
                                controlPtzIpc(event.getX(), event.getY());
                            }
                        }
                        // A lift returns false; every other event, including the down, returns
                        // true, so the view keeps receiving the gesture up to the lift.
                        return false;
                    }
                } else {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void controlPtzIpc(float x, float y) {
        // The tap point is sent with the surface's current width and height, so VideoAction gets
        // the point together with the view size.
        VideoAction.controlPtz(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mIpcInfo.ipc_id, x, y, mSurfaceView.getWidth(), mSurfaceView.getHeight(), new ActionCallBack() {
            @Override
            public void ok(Object o) {
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }

            @Override
            public void failed(Object o) {
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    public void clickTakePicF(View v) {
        requestPermission(2, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void clickTakePic(View v) {
        requestPermission(2, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void dealClickTakePic() {
        LanguageUtil.languageSet(this);
        if (mMediaController.isDisplayingFrame()) {
            // screenShot returns a string, and an empty one counts as failure.
            if (!mMediaController.screenShot(mIpcInfo.name).equals("")) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.shotcut_success));
            } else {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.shotcut_fail));
            }
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
        }
    }

    public void clickArmed(View view) {
        dealClickArmed(0);
    }

    /**
     * The toggle goes ahead only when DateTimeUtil.isFastClick returns true. The new state is
     * written to isDef before any request. The LAN request is tried first and, if it fails,
     * IpcSettingAction.setIpcArmed; only when both fail are isDef restored and the error shown. In
     * this method, only the LAN success posts EventBus_Change_Defence.
     */
    private void dealClickArmed(int delaySecond) {
        if (DateTimeUtil.isFastClick()) {
            try {
                utcTime = DateTimeUtil.getUTCTimeStr(); // 当前UTC时间
                showLoadingDialog("", true, null);
                // The arming time string comes from delay_defence_times, or from 0 when the camera
                // has none.
                String defenseTime = mIpcInfo.delay_defence_times == null ? DateTimeUtil.getUTCTimeStr(0) : DateTimeUtil.getUTCTimeStr(mIpcInfo.delay_defence_times);

                if (isDef) { // 切换布防/撤防状态
                    isDef = false;
                } else {
                    isDef = true;
                }
                IpcSettingAction.setLanAlarm(getAppInfo(), getActivityContext(), mIpcInfo.ipc_id, isDef, delaySecond, defenseTime, new ActionCallBack() {
                    @Override
                    public void ok(Object obj) {
                        hideLoadingDialog();
                        IpcSetAgainst setAgainst = (IpcSetAgainst) obj;
                        setCommonIpcDefence(setAgainst);
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_Change_Defence, mIpcInfo.ipc_id, isDef));// 通知其他页面更新
                    }

                    @Override
                    public void failed(Object obj) {
                        IpcSettingAction.setIpcArmed(getActivityContext(), mIpcInfo.ipc_id, isDef, delaySecond, new ActionCallBack() {
                            @Override
                            public void ok(Object obj) {
                                hideLoadingDialog();
                                IpcSetAgainst setAgainst = (IpcSetAgainst) obj;
                                setCommonIpcDefence(setAgainst);
                            }

                            @Override
                            public void failed(Object obj) {
                                hideLoadingDialog();
                                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                                isDef = !isDef;
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A start time in the reply is compared with utcTime taken at the click. Arming with a
     * positive remaining time starts the countdown. Disarming, or no delay, cancels any countdown
     * and shows the plain state with a toast. Either way other screens are asked to refresh.
     * Example: armed with value 10000 gives a 10 s countdown; disarmed with value 10000 shows
     * plain disarmed.
     */
    private void setCommonIpcDefence(IpcSetAgainst setAgainst) {
        if (setAgainst.start_defence_time != null) {
            value = DateTimeUtil.comparativeTime(utcTime, setAgainst.start_defence_time);
            if (isDef && value > 0) {//延迟布防显示倒计时布防不显示倒计时
                startAlarmTimer();
            } else {
                stopAlarmTimer();
                commonSetState();
            }
        } else {
            stopAlarmTimer();
            commonSetState();
        }
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
    }

    private void commonSetState() {
        if (isDef) {
            mImgArmed.setImageResource(R.mipmap.ic_armed_blue);
            mTvArm.setText(getString(R.string.one_key_open));
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.devicemsg_dep_success));
        } else {
            mImgArmed.setImageResource(R.mipmap.ic_armed_red);
            mTvArm.setText(getString(R.string.one_key_close));
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.devicemsg_def_success));
        }
        // The countdown views are hidden here because cancel() on a CountDownTimer does not call
        // onFinish, which would otherwise hide them.
        mTvAlarmTime.setVisibility(View.GONE);
        mTvAlarming.setVisibility(View.GONE);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    public void clickSpeakF(View v) {
        dealClickSpeak();
    }

    public void clickSpeak(View v) {
        dealClickSpeak();
    }

    /**
     * Runtime permissions go through AndPermission. On grant, code 1 runs the record toggle and
     * code 2 the snapshot; any other code does nothing. When the permission is denied with "don't
     * ask again", the inherited showSettingDialog opens; a plain denial does nothing.
     */
    private void requestPermission(final int code, String... permission) {
        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        switch (code) {
                            case 1: //权限获取，录制视频
                                dealClickRecord();
                                break;

                            case 2: //权限获取，拍照
                                dealClickTakePic();
                                break;
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Check if permissions has refused and does not prompt.
                        if (AndPermission.hasAlwaysDeniedPermission(WatchVideoMonitoringActivity.this, permissions)) {
                            showSettingDialog(WatchVideoMonitoringActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    private void dealClickSpeak() {
        // Talk needs RECORD_AUDIO already granted; without it nothing happens, since no request is
        // made here. With a frame displayed, it starts talk through reqSpeak when the voice engine
        // is idle and the microphone free, and sets the active icons on success. When the engine
        // is running, it resets the icons and sends reqStopSpeak.
        try {
            if (AndPermission.hasPermissions(getActivityContext(), "android.permission.RECORD_AUDIO")) {
                if (this.mMediaController.isDisplayingFrame()) {
                    if (!VoiceController.getVoiceController().isRunning()) {
                        if (!JudgmentMicrophoneUtil.validateMicAvailability()) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.the_microphone_is_being_used_by_other_software));
                        } else {
                            showLoadingDialog("", false, null);
                            VideoAction.reqSpeak(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mMediaController.getPlayingIpcId(), new ActionCallBack() {
                                @Override
                                public void ok(Object obj) {
                                    hideLoadingDialog();
                                    mImgSpeak.setImageResource(R.mipmap.ic_speak_active);
                                    mImgSpeakF.setImageResource(R.mipmap.bar_speaking);
                                }

                                @Override
                                public void failed(Object obj) {
                                    hideLoadingDialog();
                                    LanguageUtil.languageSet(getActivityContext());
                                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                                }
                            });
                        }
                    } else {
                        mImgSpeak.setImageResource(R.mipmap.ic_speak_nor);
                        mImgSpeakF.setImageResource(R.mipmap.bar_speak_nor);
                        VideoAction.reqStopSpeak(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mMediaController.getPlayingIpcId());
                    }
                } else {
                    LanguageUtil.languageSet(getActivityContext());
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.wait_video_display_and_do_this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast(getActivityContext(), "对话失败");
        }
    }

    public void clickRotate(View v) {
        // The order level, vertical, both, normal matches cases 0 to 3, which onEventMainThread
        // maps to EImageReverseType.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.rotate_level));
        list.add(getString(R.string.rotate_vertical));
        list.add(getString(R.string.rotate_level_vertical));
        list.add(getString(R.string.normal));
        ChooseOpDialog dialog = new ChooseOpDialog(this, list, 28);
        dialog.show();
        dialog.setTitle(getString(R.string.rotate_method));
    }

    private void setRotate(EImageReverseType rotateType) {
        showLoadingDialog("", false, null);
        IpcSettingAction.setIpcRotate(getActivityContext(), mIpcInfo.ipc_id, rotateType, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                LanguageUtil.languageSet(getActivityContext());
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                // When nothing is playing, the cover image is fetched again, so the still
                // background on the surface is downloaded and redrawn after the change.
                if (!mMediaController.isDisplayingFrame()) {
                    getIpcImgCover();
                }
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                LanguageUtil.languageSet(getActivityContext());
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    private void getIpcImgCover() {
        // loadShotcut takes a list, so the camera is wrapped in a one-item list and its image URL
        // is read back from the result map by ipc_id. After download the surface background is
        // redrawn; failures at either step are ignored.
        List<IpcInfomation> list = new ArrayList<>();
        list.add(mIpcInfo);
        IndexFragmentAction.loadShotcut(getActivityContext(), list, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                HashMap<String, String> map = (HashMap<String, String>) o;
                String imgUrl = map.get(mIpcInfo.ipc_id);
                new DownLoadSaveImg(getAppInfo(), WatchVideoMonitoringActivity.this, mIpcInfo, imgUrl).setListener(new DownLoadSaveImg.IBackImgListener() {
                    @Override
                    public void ok() {
                        mMediaController.setBackgroundImage(mHolder, false, mIpcInfo == null ? "" : mIpcInfo.ipc_id);//设置加载图片
                    }

                    @Override
                    public void fail() {
                    }
                });
            }

            @Override
            public void failed(Object o) {
            }
        });
    }


    public void clickHistoryVideo(View v) {
        Bundle bundle = new Bundle();
        // The history screen receives only the camera id.
        bundle.putString("IpcId", mIpcInfo.ipc_id);
        openActivity(CalendarListViewActivity.class, bundle);
    }

    private void setTitleName() {
        mTvTitle.setText(mIpcInfo.name);
        mTvTitleF.setText(mIpcInfo.name);
    }

    /**
     * Update flag read from the intent in okAction and passed unchanged to the settings screen by
     * rightClick.
     */
    private boolean isUpdateTip;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled and EventBus unregistered before the final stop; the sound
        // preference is reset to on, as in onStop.
        stopAlarmTimer();
        EventBus.getDefault().unregister(this);
        stopVideo(false, false);
        getAppInfo().getRunningTimeMsg().setSound(true);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        //列表中已存在该ipc,刷新当前ipc数据
        if (eventType.getEventType() == Constants.EventBus_UpdateIpc) {
            if (eventType.getObject() == null) {
                // With no payload, the fresh record is looked up in the app's camera map under
                // this camera's address_id and matched by ipc_id; if none matches, mIpcInfo stays
                // as it was. The settings screen is then sent the current record and the titles
                // are refreshed.
                for (IpcInfomation ipcInfomation : getAppInfo().getIpcMap().get(mIpcInfo.address_id)) {
                    if (ipcInfomation.ipc_id.equals(mIpcInfo.ipc_id)) {
                        mIpcInfo = ipcInfomation;
                        break;
                    }
                }
            } else {
                mIpcInfo = (IpcInfomation) eventType.getObject();
            }
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpcSettingIpc, mIpcInfo));
            setTitleName();

        } else if (eventType.getEventType() == Constants.EventBus_CloseWatchVideoMonitoringActivity) {
            closeActivity();
        } else if (eventType.getEventType() == Constants.EventBus_ChooseVideoQuality) {//改变了播放质量
            // Index 0 selects the standard SUB_CIF stream, and any other index the 720P stream.
            changeVideoStreamType(((Integer) eventType.getObject()) == 0 ? EStreamType.E_STR_SUB_CIF : EStreamType.E_STR_SUB_720P);
        } else if (eventType.getEventType() == Constants.EventBus_ChooseRotate) {//改变了旋转方向
            EImageReverseType rotateType = null;
            // Indexes 0 to 3 follow the order of the list built in clickRotate.
            switch ((int) eventType.getObject()) {
                case 0:
                    rotateType = EImageReverseType.E_level;
                    break;
                case 1:
                    rotateType = EImageReverseType.E_vertical;
                    break;
                case 2:
                    rotateType = EImageReverseType.E_vertical_and_level;
                    break;
                case 3:
                    rotateType = EImageReverseType.E_normal;
                    break;
            }
            setRotate(rotateType);
        } else if (eventType.getEventType() == Constants.EventBus_ChooseControlPresetList) {//修改预置点
            switch ((int) eventType.getObject()) {
                case 0:
                    modifyPreset();
                    break;

                case 1:
                    delPreset();
                    break;
            }
        } else if (eventType.getEventType() == Constants.EventBus_Wifi_Disconnected) { //停止视频播放
            // A Wi-Fi disconnect stops playback just as the stop button does.
            stopVideo(false, false);
        }
    }

    //SurfaceHolder.CallBack
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // The cover image is redrawn on every surface creation, such as when the screen comes
            // back. Exceptions are ignored, including the case where the delayed setup has not yet
            // created the controller.
            mMediaController.setBackgroundImage(mHolder, false, mIpcInfo == null ? "" : mIpcInfo.ipc_id);
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        if (this.mMediaController != null) {
            // The play window is resized on each surface change with the current full-screen flag;
            // this is skipped until the delayed setup has created the controller.
            this.mMediaController.setPlayWindow(mHolder, mIsFullscreen);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    private Timer mShowBarTimer;

    /**
     * The first check runs after 300 ms, then one runs each second. Each run lowers the count from
     * 6 until it goes negative, so the eighth run, about 7.3 s in, sees -1. It then marks the bars
     * hidden and posts to the handler, which hides both layouts and stops the timer, putting the
     * count back to 6.
     */
    private void startShowBarTimer() {
        stopShowBarTimer();
        mIsShowingBar = true;
        mShowBarTimer = new Timer();
        // Created on the calling main thread, so the message from the Timer thread hides the views
        // on the main thread.
        Handler showBarHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mControlTopLayoutFull.setVisibility(View.GONE);
                mControlBottomLayoutFull.setVisibility(View.GONE);
                stopShowBarTimer();
            }
        };
        mShowBarTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mShowingCount < 0) {
                    mIsShowingBar = false;
                    showBarHandler.sendEmptyMessage(0);
                } else {
                    mShowingCount--;
                }
            }
        }, 300, 1000);
    }

    private void stopShowBarTimer() {
        // The count is reset only when a timer existed; stopping with none running leaves
        // mShowingCount unchanged.
        if (mShowBarTimer != null) {
            mShowBarTimer.cancel();
            mShowBarTimer = null;
            mShowingCount = 6;
        }
    }

}
