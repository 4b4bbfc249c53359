/*
 * Displays and toggles the armed state of a gateway device, and gives audio gateways a
 * push-to-talk control. initAction reads the device record from the launching intent and picks the
 * background. It then asks the LAN for the current arm state, and setAlarmDelay shows either a
 * plain armed or disarmed state or a countdown until arming takes effect. A tap on the arm button
 * flips isDef, tries a LAN request, falls back to a second request, and flips isDef back if both
 * fail. EventBus is registered in initAction and unregistered in onDestroy.
 */
package com.welbefen.sh;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.JudgmentMicrophoneUtil;
import com.welbefen.sh.utils.VoiceController;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IpcSettingAction;
import com.welbefen.sh.utils.action.VideoAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.Sdk;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.IpcSetAgainst;
import com.norvivik.msg.SynHomeIpcDefenseStatus;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class GatewayControlActivity extends BaseActivity {

    /**
     * Built lazily by startAlarmTimer and set back to null by stopAlarmTimer, so one instance at a
     * time drives the countdown views.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Result of comparativeTime between utcTime and a start_defence_time; a positive value is
     * passed to the timer as its length in milliseconds.
     */
    private long value;
    /**
     * In dealClickArmed this is captured before the request, so setCommonIpcDefence measures the
     * device's start time from the moment of the tap.
     */
    private String utcTime;
    private IpcInfomation mIpcInfo;
    /**
     * Not read here except to pass it on unchanged to the settings screen.
     */
    private boolean isUpdateTip;
    /**
     * Local view of the armed state; dealClickArmed flips it before the request and only the final
     * failure path flips it back.
     */
    private boolean isDef;

    private ImageView mImgBg;
    private ImageView mImgArmed;
    private ImageView mImgSpeak;
    private TextView mTvArm;
    private TextView mTvAlarmTime;
    private TextView mTvAlarming;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_gateway_control;
    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        // The intent must carry a non-null "IpcInfo", because its fields are read a few lines
        // below.
        mIpcInfo = (IpcInfomation) getIntent().getSerializableExtra("IpcInfo");
        isUpdateTip = getIntent().getBooleanExtra("IpcIsUpdate", false);

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ImageView imgSetting = (ImageView) findViewById(R.id.id_title_img_right);
        imgSetting.setImageResource(R.mipmap.ic_setting_empty);

        mImgBg = (ImageView) findViewById(R.id.id_gateway_img);
        mImgArmed = (ImageView) findViewById(R.id.id_arm_img);
        mImgSpeak = (ImageView) findViewById(R.id.id_speak_img);

        mTvArm = (TextView) findViewById(R.id.id_arm_tv);
        mTvAlarmTime = (TextView) findViewById(R.id.id_alarm_time);
        mTvAlarming = (TextView) findViewById(R.id.id_alarm_ing);

        setTitleName();

        // Only the audio gateway shows the speak button; other sensor types keep the layout's
        // default background and hidden speak button.
        if (mIpcInfo.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY) {
            mImgBg.setImageResource(R.mipmap.bg_gateway_audio);
            mImgSpeak.setVisibility(View.VISIBLE);
        } else if (mIpcInfo.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
            mImgBg.setImageResource(R.mipmap.bg_gateway_no_audio);
        }
        getLanIpcAlarmState();

        // Media and voice-engine setup is posted 50 ms later on this thread's looper. A non-empty
        // string from initEngine is treated as an error message and shown as a toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().initMediaComponent(getActivityContext().getApplicationContext());
                VoiceController.getInstance(getActivityContext().getApplicationContext());
                String result = VoiceController.getVoiceController().initEngine();
                if (!result.equals("")) {
                    ToastUtil.showCenterToast(getActivityContext(), result);
                }
            }
        }, 50);

        //是否重新初始化
        checkWillReconnect();
    }

    private void getLanIpcAlarmState() {
        // On success, mIpcInfo is rebuilt with the fresh safe_status and the change is broadcast.
        // On failure, the fields from the intent are used and nothing is posted.
        IpcSettingAction.getLanIpcInfoArmedState(getAppInfo(), mIpcInfo.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                SynHomeIpcDefenseStatus status = (SynHomeIpcDefenseStatus) obj;
                IpcInfomation.Builder builder = mIpcInfo.newBuilder();
                mIpcInfo =  builder.safe_status(status.isDefence).build();
                setAlarmDelay(status.start_defence_time,status.isDefence);
                isDef = status.isDefence;
                EventBus.getDefault().post(new AnyEventType(
                        Constants.EventBus_Change_Defence, mIpcInfo.ipc_id, isDef));
            }

            @Override
            public void failed(Object obj) {
                setAlarmDelay(mIpcInfo.start_defence_time, mIpcInfo.safe_status);
                isDef = mIpcInfo.safe_status;
            }
        });
    }

    /**
     * A plain armed or disarmed look is shown unless the device is armed and its start time is
     * non-empty and still ahead. For example, if comparativeTime returns 15000, a 15 s countdown
     * starts. Any exception from the time comparison falls back to the plain look.
     */
    private void setAlarmDelay(String start_defence_time, Boolean isDefence) {
        try {
            if (start_defence_time == null || !isDefence.equals(true) ||
                    start_defence_time.equals("")) {
                mImgArmed.setImageResource(isDefence ? R.mipmap.ic_armed_blue : R.mipmap.ic_armed_red);
                mTvArm.setText(getString(isDefence ? R.string.one_key_open : R.string.one_key_close));
            } else {
                utcTime = DateTimeUtil.getUTCTimeStr();
                value = DateTimeUtil.comparativeTime(utcTime, start_defence_time);
                if (value > 0) {
                    startAlarmTimer();
                } else {
                    mImgArmed.setImageResource(isDefence ? R.mipmap.ic_armed_blue : R.mipmap.ic_armed_red);
                    mTvArm.setText(getString(isDefence ? R.string.one_key_open : R.string.one_key_close));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mImgArmed.setImageResource(isDefence ? R.mipmap.ic_armed_blue : R.mipmap.ic_armed_red);
            mTvArm.setText(getString(isDefence ? R.string.one_key_open : R.string.one_key_close));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown's later callbacks from updating views of a destroyed
        // screen.
        stopAlarmTimer();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void okAction() {
    }

    /**
     * An existing timer is restarted with its old length, so a new value takes effect only after
     * stopAlarmTimer has cleared it. The constructor switches the views to the arming-in-progress
     * look.
     */
    private void startAlarmTimer() {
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
     * Counts down the arming delay once per second, then leaves the views in the armed state.
     */
    public class MyCountDownTimer extends CountDownTimer {
        TextView tvAlarming;
        TextView tvAlarmTime;
        TextView tvArm;
        ImageView imgArmed;


        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvAlarming,
                                TextView tvAlarmTime, TextView tvArm, ImageView imgArmed) {
            super(millisInFuture, countDownInterval);
            this.tvAlarming = tvAlarming;
            this.tvAlarmTime = tvAlarmTime;
            this.tvArm = tvArm;
            this.imgArmed = imgArmed;

            // Setting up the views here means the arming-in-progress look appears as soon as the
            // timer is built, before start() is called.
            this.tvAlarmTime.setVisibility(View.VISIBLE);
            this.tvAlarming.setVisibility(View.VISIBLE);
            this.imgArmed.setImageResource(R.mipmap.ic_armed_ing_blue);
            this.tvArm.setText(getString(R.string.one_key_open_ing));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds, so 14500 ms remaining shows as "14s".
            mTvAlarmTime.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            this.tvAlarmTime.setVisibility(View.GONE);
            this.tvAlarming.setVisibility(View.GONE);
            this.imgArmed.setImageResource(R.mipmap.ic_armed_blue);
            this.tvArm.setText(getString(R.string.one_key_open));
            // Clearing the field lets the next startAlarmTimer build a timer with the current
            // value.
            stopAlarmTimer();
        }
    }

    private void setTitleName() {
        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(mIpcInfo.name);
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * The settings screen gets the latest mIpcInfo, including any update received over EventBus.
     */
    public void rightClick(View view) {
        Bundle data = new Bundle();
        data.putSerializable("IpcInfo", mIpcInfo);
        data.putBoolean("IpcIsUpdate", isUpdateTip);
        openActivity(IpcSettingActivity.class, data);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {

        // A null payload means the record is reloaded from the app's map by address_id and ipc_id,
        // and mIpcInfo stays as it was if no match is found. The result is rebroadcast for the
        // settings screen and the title is refreshed.
        if (event.getEventType() == Constants.EventBus_UpdateIpc) {
            if (event.getObject() == null) {
                List<IpcInfomation> list = getAppInfo().getIpcMap().get(mIpcInfo.address_id);
                for (IpcInfomation info : list) {
                    if (info.ipc_id.equals(mIpcInfo.ipc_id)) {
                        mIpcInfo = info;
                        break;
                    }
                }
            } else {
                mIpcInfo = (IpcInfomation) event.getObject();
            }
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpcSettingIpc, mIpcInfo));
            setTitleName();
        } else if (event.getEventType() == Constants.EventBus_CloseWatchVideoMonitoringActivity) {
            closeActivity();
        }
    }

    public void clickArmed(View view) {
        dealClickArmed(0);
    }

    /**
     * The request is sent only when isFastClick returns true. The target state is sent over the
     * LAN first; if that fails, setIpcArmed is tried with the same state and delaySecond.
     */
    private void dealClickArmed(final int delaySecond) {
        if (DateTimeUtil.isFastClick()) {
            try {
                utcTime = DateTimeUtil.getUTCTimeStr();
                showLoadingDialog("", false, null);
                String time1;
                // A null delay_defence_times is treated as a delay of 0.
                if (mIpcInfo.delay_defence_times == null) {
                    time1 = DateTimeUtil.getUTCTimeStr(0);
                } else {
                    time1 = DateTimeUtil.getUTCTimeStr(mIpcInfo.delay_defence_times);
                }
                // The flip happens before sending, so both request paths and their callbacks work
                // with the target state.
                if (isDef) {
                    isDef = false;
                } else {
                    isDef = true;
                }
                IpcSettingAction.setLanAlarm(getAppInfo(), getActivityContext(),
                        mIpcInfo.ipc_id, isDef, delaySecond, time1, new ActionCallBack() {
                            @Override
                            public void ok(Object obj) {
                                hideLoadingDialog();
                                IpcSetAgainst setAgainst = (IpcSetAgainst) obj;
                                setCommonIpcDefence(setAgainst);
                                EventBus.getDefault().post(new AnyEventType(
                                        Constants.EventBus_Change_Defence, mIpcInfo.ipc_id, isDef));
                            }

                            @Override
                            public void failed(Object obj) {
                                // When this fallback succeeds, it updates the views but does not
                                // post EventBus_Change_Defence as the LAN path does.
                                IpcSettingAction.setIpcArmed(getActivityContext(), mIpcInfo.ipc_id,
                                        isDef, delaySecond, new ActionCallBack() {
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
                                                // Both paths failed, so the earlier flip is undone
                                                // to match the unchanged device.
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
     * The countdown runs only when arming and the returned start time lies after the tap time.
     * Every other case cancels any countdown and shows the final state with a toast. The home and
     * device lists are told to refresh in every case.
     */
    private void setCommonIpcDefence(IpcSetAgainst setAgainst) {
        if (setAgainst.start_defence_time != null) {
            value = DateTimeUtil.comparativeTime(utcTime, setAgainst.start_defence_time);
            if (isDef && value > 0) {
                startAlarmTimer();
            } else {
                stopAlarmTimer();
                commonSetState();
            }
        } else {
            stopAlarmTimer();
            commonSetState();
        }
        EventBus.getDefault().post(new AnyEventType(
                Constants.EventBus_UpdateIndexHomeAndIpc, null));
    }

    /**
     * Hiding the countdown views here is needed because a cancelled timer never reaches onFinish.
     */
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
        mTvAlarmTime.setVisibility(View.GONE);
        mTvAlarming.setVisibility(View.GONE);
    }

    public void clickSpeak(View view) {
        dealClickSpeak();
    }


    /**
     * Without RECORD_AUDIO permission the tap does nothing. When the voice controller is idle, the
     * microphone is checked and a speak session is requested. When it is running, the icon is
     * reset and a stop request is sent.
     */
    private void dealClickSpeak() {
        if (AndPermission.hasPermissions(getActivityContext(), Manifest.permission.RECORD_AUDIO)) {
            if (!VoiceController.getVoiceController().isRunning()) {
                showLoadingDialog("", false, null);
                if (!VoiceController.getVoiceController().isRunning()) {
                    // If another app holds the microphone, the loading dialog is closed before
                    // returning, so it is not left on screen.
                    if (!JudgmentMicrophoneUtil.validateMicAvailability()) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.the_microphone_is_being_used_by_other_software));
                        return;
                    }
                    VideoAction.reqSpeak(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mIpcInfo.ipc_id, new ActionCallBack() {
                        @Override
                        public void ok(Object obj) {
                            hideLoadingDialog();
                            mImgSpeak.setImageResource(R.mipmap.ic_speak_active);
                        }

                        @Override
                        public void failed(Object obj) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                        }
                    });
                }
            } else {
                mImgSpeak.setImageResource(R.mipmap.ic_speak_nor);
                VideoAction.reqStopSpeak(getActivityContext(), getAppInfo(), mIpcInfo.ipc_serial_number, mIpcInfo.ipc_id);
            }
        }
    }
}
