/*
 * Drives the learning of one remote-control key on a gateway's child device. Intent extras supply
 * the gateway, the device, the key number and the key icon. A tap on the learning area sends a
 * start-learning task, and a tap on the confirm button sends a stop task whose reply decides
 * success. The learning area's enabled state marks a session in progress, so onDestroy can tell
 * whether a stop must still be sent. A successful stop makes leaving the screen return RESULT_OK
 * to the caller.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.StartStudyApplianceButton;
import com.norvivik.msgsmart.StopStudyApplianceButton;
import com.norvivik.sdk_wrapper;

/**
 * 定制遥控按钮
 */
public class LearningInstructionsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mBtnLearning;//点击学习
    private TextView mBtnYes;//学习完毕
    private ImageView mImgLearningType;//遥控按钮类型
    private RelativeLayout mLayoutFeedback;//学习反馈
    private TextView mTvLearningStatus;//学习状态
    private ImageView mImgLoadingLearning;//学习loading
    private TextView mTvTip2;//提示语

    private SensorChildEntity mSensorChildEntity;//子设备
    private AppSensorInfo mCurrentSensorInfo;//当前智能网关
    /**
     * -1 is used when the Intent has no KeyNum extra, and it is passed unchanged to both the start
     * and the stop tasks.
     */
    private int mKeyNum = -1;//学习按钮Id
    /**
     * Sent with the stop request; initViewStatus overwrites it from the SceneName extra, which can
     * leave it null, so endLearning substitutes an empty string.
     */
    private String mKeySceneName = "";

    /**
     * Set only by a successful foreground stop reply; leftClick and onBackPressed read it to
     * decide whether RESULT_OK is returned.
     */
    private boolean mIsLearningSuccess = false;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_instructions;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.learning_instruction));
        mBtnLearning = (RelativeLayout) findViewById(R.id.id_start_layout);
        mImgLearningType = (ImageView) findViewById(R.id.id_learning_type_img);
        mLayoutFeedback = (RelativeLayout) findViewById(R.id.id_feedback_layout);
        mTvLearningStatus = (TextView) findViewById(R.id.id_learning_status_tv);
        mImgLoadingLearning = (ImageView) findViewById(R.id.id_loading_img);
        mBtnYes = (TextView) findViewById(R.id.id_yes_btn);
        mTvTip2 = (TextView) findViewById(R.id.id_tip2_tv);

        mBtnLearning.setOnClickListener(this);
        mBtnYes.setOnClickListener(this);

        // Both objects must be supplied by the caller, because startLearning and endLearning read
        // their fields without null checks.
        mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mKeyNum = getIntent().getIntExtra("KeyNum", -1);

        // Runs after the views are bound because it writes to mImgLearningType and mTvTip2.
        initViewStatus();

        checkWillReconnect();
    }

    @Override
    public void okAction() {

    }

    /**
     * 根据遥控按钮类型，加载图片
     */
    private void initViewStatus() {
        Intent intent = getIntent();

        // A missing extra yields null rather than an exception, so mKeySceneName can still be null
        // after this block.
        try {
            mKeySceneName = intent.getStringExtra("SceneName");
        } catch (Exception e) {
            mKeySceneName = "";
        }

        // Flags are tested in this fixed order and only the first true one counts; for example, an
        // Intent with both Mute and Play set shows the mute image. If no flag is set, the layout's
        // default image stays. On and Off share one image, and only the Ac branch changes the
        // second tip.
        if (intent.getBooleanExtra("VoicePlus", false)) {//音量加
            mImgLearningType.setImageResource(R.mipmap.big_voice_plus);
        } else if (intent.getBooleanExtra("VoiceReduce", false)) {//音量减
            mImgLearningType.setImageResource(R.mipmap.big_voice_reduce);
        } else if (intent.getBooleanExtra("ChanelPlus", false)) {//频道加
            mImgLearningType.setImageResource(R.mipmap.big_chanel_plus);
        } else if (intent.getBooleanExtra("ChanelReduce", false)) {//频道减
            mImgLearningType.setImageResource(R.mipmap.big_chanel_reduce);
        } else if (intent.getBooleanExtra("On", false)) {//开
            mImgLearningType.setImageResource(R.mipmap.big_on_off);
        } else if (intent.getBooleanExtra("Off", false)) {//关
            mImgLearningType.setImageResource(R.mipmap.big_on_off);
        } else if (intent.getBooleanExtra("Back", false)) {//返回
            mImgLearningType.setImageResource(R.mipmap.big_return);
        } else if (intent.getBooleanExtra("Home", false)) {//主页
            mImgLearningType.setImageResource(R.mipmap.big_home);
        } else if (intent.getBooleanExtra("Mute", false)) {//静音
            mImgLearningType.setImageResource(R.mipmap.big_mute);
        } else if (intent.getBooleanExtra("Eject", false)) {//弹出
            mImgLearningType.setImageResource(R.mipmap.big_eject);
        } else if (intent.getBooleanExtra("Play", false)) {//播放
            mImgLearningType.setImageResource(R.mipmap.big_play);
        } else if (intent.getBooleanExtra("Stop", false)) {//停止
            mImgLearningType.setImageResource(R.mipmap.big_stop);
        } else if (intent.getBooleanExtra("Pause", false)) {//暂停
            mImgLearningType.setImageResource(R.mipmap.big_pause);
        } else if (intent.getBooleanExtra("Rewind", false)) {//倒带
            mImgLearningType.setImageResource(R.mipmap.big_rewind);
        } else if (intent.getBooleanExtra("FastForward", false)) {//快进
            mImgLearningType.setImageResource(R.mipmap.big_fastforward);
        } else if (intent.getBooleanExtra("Ac", false)) {//空调
            mImgLearningType.setImageResource(R.mipmap.big_ac);
            mTvTip2.setText(getString(R.string.infrared_learning_ac_tip4));
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

        }
    };

    @Override
    public void onClick(View view) {
        // Views are compared by identity, so only the two listeners registered in initAction reach
        // these branches.
        if (view == mBtnLearning) {
            startLearning();
        } else if (view == mBtnYes) {
            // false selects a foreground stop, in which the UI shows progress and the reply
            // updates the status text.
            endLearning(false);
        }
    }

    /**
     * 左键
     */
    public void leftClick(View view) {
        // Finishing without an earlier setResult leaves the caller with RESULT_CANCELED.
        if (mIsLearningSuccess) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same rule as leftClick: success returns RESULT_OK, otherwise the default back handling
        // closes the screen without a result.
        if (mIsLearningSuccess) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A disabled learning area means a start succeeded but no foreground stop reply has
        // arrived, so the device may still be learning. A background stop is sent that touches no
        // views, since the screen is being torn down.
        if (!mBtnLearning.isEnabled()) {
            endLearning(true);
        }
    }

    /**
     * 开始学习
     */
    private void startLearning() {
        // The dialog blocks input until the reply arrives, and the status text is cleared so an
        // earlier success or failure message does not linger.
        showLoadingDialog("", false, null);
        mTvLearningStatus.setText("");
        sdk_wrapper.getInstance().new StudyApplianceKeyButtonTask(
                mCurrentSensorInfo.ipc_uuid,
                mCurrentSensorInfo.serial_number,
                mCurrentSensorInfo.sensor_id,
                mSensorChildEntity.device_id,
                mKeyNum,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object obj) {
                        // Hidden on every reply path, including a null reply, before the outcome
                        // is shown.
                        hideLoadingDialog();
                        if (obj != null) {
                            StartStudyApplianceButton data = (StartStudyApplianceButton) obj;
                            // Only a start whose res equals ERR_OK disables the learning area,
                            // which is what later lets onDestroy detect an unfinished session.
                            if (data.res == ErrorCode.ERR_OK) {//学习开始成功
                                mLayoutFeedback.setVisibility(View.VISIBLE);
                                mImgLoadingLearning.setVisibility(View.VISIBLE);
                                mBtnLearning.setEnabled(false);
                                mTvLearningStatus.setText(getString(R.string.learning));
                                mTvLearningStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                // The result code is turned into toast text by
                                // MatchUtil.getErrorCode.
                                ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(data.res, getActivityContext()));
                            }
                        } else {//请求学习失败
                            ToastUtil.showCenterToast(LearningInstructionsActivity.this, getString(R.string.req_study_fail));
                        }
                        return null;
                    }
                });
    }

    /**
     * 结束学习
     */
    private void endLearning(final boolean isBackLearn) {
        // A foreground stop hides the learning feedback and blocks input; a background stop from
        // onDestroy changes no views.
        if (!isBackLearn) {//不是后台学习
            mImgLoadingLearning.setVisibility(View.GONE);
            mLayoutFeedback.setVisibility(View.GONE);
            showLoadingDialog("", false, null);
        }

        // isBackLearn is passed to the task as well as used to gate the callback below.
        sdk_wrapper.getInstance().new StopStudyApplianceButtonTask(
                mCurrentSensorInfo.ipc_uuid,
                mCurrentSensorInfo.serial_number,
                mCurrentSensorInfo.sensor_id,
                mSensorChildEntity.device_id,
                mKeyNum,
                mKeySceneName == null ? "" : mKeySceneName,
                isBackLearn,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object obj) {
                        // Background replies are ignored entirely, so mIsLearningSuccess never
                        // changes after onDestroy has sent its stop.
                        if (!isBackLearn) {//不是后台学习
                            hideLoadingDialog();
                            // Re-enabled on any foreground reply, whether success, failure or
                            // null. This lets a new attempt start and stops onDestroy from sending
                            // another stop.
                            mBtnLearning.setEnabled(true);
                            if (obj != null) {
                                StopStudyApplianceButton data = (StopStudyApplianceButton) obj;
                                if (data.res == ErrorCode.ERR_OK) {//学习成功
                                    mTvLearningStatus.setText(getString(R.string.learning_success));
                                    mTvLearningStatus.setTextColor(getResources().getColor(R.color.green0));
                                    // From here on, leaving by the left button or back returns
                                    // RESULT_OK.
                                    mIsLearningSuccess = true;
                                } else {//学习失败
                                    mTvLearningStatus.setText(getString(R.string.learning_failure));
                                    mTvLearningStatus.setTextColor(getResources().getColor(R.color.red));
                                    ToastUtil.showCenterToast(LearningInstructionsActivity.this, MatchUtil.getErrorCode(data.res, LearningInstructionsActivity.this));
                                }
                            } else {//停止学习失败
                                // A null reply is shown as a failure without a toast and leaves
                                // mIsLearningSuccess unchanged.
                                mTvLearningStatus.setText(getString(R.string.learning_failure));
                                mTvLearningStatus.setTextColor(getResources().getColor(R.color.red));
                            }
                        }
                        return null;
                    }
                });
    }
}
