/*
 * Lets the user teach an appliance five remote commands (on, off, volume up, volume down, mute)
 * and tracks which ones are already learned. initAction binds the views and reads the
 * SensorChildEntity and AppSensorInfo extras. In modify mode, setViewStatus then asks the device
 * for its learned keys and marks them. Tapping an unlearned option opens
 * LearningInstructionsActivity for a result. Tapping a learned one opens a bottom popup to
 * relearn, delete or cancel, with an overlay view shown behind it. All handlers share
 * mIsLearnedMap, which is keyed by on-screen item position rather than by device key number.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.ApplianceScenceKeySceneInfo;
import com.norvivik.msgsmart.DelAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.GetAlreadyStudyApplianceButton;
import com.norvivik.sdk_wrapper;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 功       能:设配添加成功后，功放控制器学习指令
 */
public class LearningAmplifierControlActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton mImgBtnVoicePlus, mImgBtnVoiceReduce, mImgBtnMute;//声音加，声音减，静音
    private RelativeLayout mBtnOn, mBtnOff;//开,关
    private TextView mTvOn, mTvOff;
    private ImageView mImgOn, mImgOff;//开，关指令是否有学习到
    /**
     * Keyed by item position, not key number: 1 volume down, 2 mute, 3 volume up, 4 on, 5 off.
     * Every read and write in this class uses that numbering.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<Integer, Boolean>();//每个选项的指令是否有学习到
    /**
     * Key numbers sent to the device, which differ from item positions. enterLearning and
     * getKeyNum translate between them; for example, item 1 (volume down) sends key 4.
     */
    private final int mVoicePlusKeyNum = 3, mVoiceReduceKeyNum = 4, mMuteKeyNum = 5, mOnKeyNum = 1, mOffKeyNum = 2;//指令索引值
    /**
     * Overlay made visible while the popup is up; tapping it dismisses the popup, and the dismiss
     * listener hides it again.
     */
    private View mZheZhaoView;
    /**
     * Rebuilt on each tap of a learned option; onClick and onBackPressed check it for null and
     * isShowing before dismissing.
     */
    private PopupWindow mPopupWindow;
    private SensorChildEntity mSensorChildEntity;
    private AppSensorInfo mCurrentSensorInfo;
    private boolean mIsModify;//是否为设备修改
    /**
     * Set to 100, 200, 300, 400 or 500 in enterLearning, one per item position, so
     * onActivityResult can tell which option finished learning.
     */
    private int mReqCodeLearningInstructions;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_amplifier_control;
    }

    @Override
    public void initAction() {
        TextView title = findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.start_learning));

        mImgBtnVoicePlus = findViewById(R.id.id_right_btn);
        mImgBtnVoiceReduce = findViewById(R.id.id_left_btn);
        mImgBtnMute = findViewById(R.id.id_middle_btn);
        mBtnOn = findViewById(R.id.id_on_layout);
        mTvOn = findViewById(R.id.id_on_tv);
        mBtnOff = findViewById(R.id.id_off_layout);
        mTvOff = findViewById(R.id.id_off_tv);
        mImgOn = findViewById(R.id.id_on_img);
        mImgOff = findViewById(R.id.id_off_img);

        mZheZhaoView = findViewById(R.id.id_zhezhao_view);
        mZheZhaoView.setOnClickListener(this);

        mImgBtnVoicePlus.setOnClickListener(this);
        mImgBtnVoiceReduce.setOnClickListener(this);
        mImgBtnMute.setOnClickListener(this);
        mBtnOn.setOnClickListener(this);
        mBtnOff.setOnClickListener(this);

        // Every option starts unlearned before any device query, so all of positions 1–5 are
        // present in the map when clickBtnAction unboxes them.
        initIsLearnedStatus();

        // Both objects supply ipc_uuid and device_id for every SDK request and are forwarded to
        // the learning screen, so both extras must be present.
        mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Loads the learned state once the base activity calls back.
        setViewStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void initIsLearnedStatus() {
        // Only a fallback; the field is already initialised at its declaration.
        if (mIsLearnedMap == null) {
            mIsLearnedMap = new HashMap<Integer, Boolean>();
        }
        mIsLearnedMap.clear();
        // The keys are written through the key-number constants, but since all five values 1–5 get
        // false, each item position ends up covered.
        mIsLearnedMap.put(mOnKeyNum, false);
        mIsLearnedMap.put(mOffKeyNum, false);
        mIsLearnedMap.put(mVoicePlusKeyNum, false);
        mIsLearnedMap.put(mVoiceReduceKeyNum, false);
        mIsLearnedMap.put(mMuteKeyNum, false);
    }

    private void setViewStatus() {
        // Only in modify mode is the device queried; for a newly added appliance every option
        // stays unlearned and grey.
        mIsModify = getIntent().getBooleanExtra("IsModify", false);
        if (mIsModify) {

            showLoadingDialog("", false, null);
            // The callback hides the loading dialog first; on ERR_OK it marks each returned key,
            // otherwise it falls through to the retry dialog.
            sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    hideLoadingDialog();
                    if (o != null) {
                        GetAlreadyStudyApplianceButton rsp = (GetAlreadyStudyApplianceButton) o;
                        if (rsp.res == ErrorCode.ERR_OK) {
                            Iterator iter1 = rsp.key_scences.iterator();
                            while (iter1.hasNext()) {
                                ApplianceScenceKeySceneInfo info = (ApplianceScenceKeySceneInfo) iter1.next();
                                //按指令索引值更新对应选项
                                switch (info.key_number) {
                                    case 1:
                                        mImgOn.setImageResource(R.mipmap.on_green);
                                        mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(4, true);
                                        break;
                                    case 2:
                                        mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                                        mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(5, true);
                                        break;
                                    case 3:
                                        mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus);
                                        mIsLearnedMap.put(3, true);
                                        break;
                                    case 4:
                                        mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                        mIsLearnedMap.put(1, true);
                                        break;
                                    case 5:
                                        mImgBtnMute.setImageResource(R.mipmap.mute);
                                        mIsLearnedMap.put(2, true);
                                        break;
                                }
                            }
                            // Returning here skips the failure dialog below.
                            return null;
                        }
                    }

                    // Reached on a null response or a non-OK result code. The left button calls
                    // setViewStatus again, which re-reads the extra and shows the loading dialog;
                    // the right button closes the screen.
                    TipDialog dialog = new TipDialog(LearningAmplifierControlActivity.this, getString(R.string.load_appliance_data_fail));
                    dialog.show();
                    dialog.setLeftText(getString(R.string.wifi_connecting_again));
                    dialog.setRightText(getString(R.string.cancel));
                    dialog.setListener(new TipDialog.ITipDialogListener() {
                        @Override
                        public void clickRight() {
                            finish();
                        }

                        @Override
                        public void clickLeft() {
                            setViewStatus();
                        }
                    });

                    return null;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // These item positions must agree with mIsLearnedMap and with the switches in
        // enterLearning, getKeyNum and delLearning.
        if (v == mImgBtnVoiceReduce) {//声音减
            clickBtnAction(1);
        } else if (v == mImgBtnMute) {//静音
            clickBtnAction(2);
        } else if (v == mImgBtnVoicePlus) {//声音加
            clickBtnAction(3);
        } else if (v == mBtnOn) {//开
            clickBtnAction(4);
        } else if (v == mBtnOff) {//关
            clickBtnAction(5);
        } else if (v == mZheZhaoView && mPopupWindow != null && mPopupWindow.isShowing()) {//蒙层
            mPopupWindow.dismiss();
        }
    }

    /**
     * Branches on the stored flag: an unlearned option goes straight to learning, while a learned
     * one gets the relearn/delete/cancel popup. Any exception inside is caught and only printed.
     */
    private void clickBtnAction(final int itemPosition) {
        try {
            // Unboxes the stored Boolean, which relies on the position having been put in the map
            // by initIsLearnedStatus.
            if (!mIsLearnedMap.get(itemPosition)) {
                enterLearning(itemPosition);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));//设置宽高
                // With focusable set to false, the back key reaches the activity, where
                // onBackPressed closes the popup.
                mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                view.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(itemPosition);
                    }
                });
                view.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        delLearning(itemPosition);
                    }
                });
                view.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                // Hiding the overlay here covers every dismiss path: the three buttons, an overlay
                // tap and the back key.
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                    }
                });
                //显示PopupWindow
                View rootview = findViewById(R.id.activity_learning_sensor_list);
                // Anchored to the bottom of the root layout; the overlay is made visible only
                // after the popup is shown.
                mPopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                mZheZhaoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入指令学习界面
     */
    private void enterLearning(int itemPosition) {
        // Each position sets its own boolean flag, its key number and a request code. For example,
        // position 3 sends VoicePlus=true and KeyNum=3 and uses request 300. A position outside
        // 1–5 sets no flag and reuses the previous request code.
        Intent intent = new Intent(LearningAmplifierControlActivity.this, LearningInstructionsActivity.class);
        switch (itemPosition) {
            case 1://声音减
                intent.putExtra("VoiceReduce", true);
                intent.putExtra("KeyNum", mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 100;
                break;
            case 2://静音
                intent.putExtra("Mute", true);
                intent.putExtra("KeyNum", mMuteKeyNum);
                mReqCodeLearningInstructions = 200;
                break;
            case 3://声音加
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum", mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 300;
                break;
            case 4://开
                intent.putExtra("On", true);
                intent.putExtra("KeyNum", mOnKeyNum);
                mReqCodeLearningInstructions = 400;
                break;
            case 5://关
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum", mOffKeyNum);
                mReqCodeLearningInstructions = 500;
                break;
        }
        // Forwards the same entities so the learning screen talks to the same device.
        intent.putExtra("SensorChildEntity", mSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentSensorInfo);
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    /**
     * 删除
     */
    private void delLearning(final int itemPosition) {
        // Converts the item position to the device key, e.g. item 2 (mute) becomes key 5.
        int keyNum = getKeyNum(itemPosition);
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, keyNum, "", new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o != null) {
                    DelAlreadyStudyApplianceScence rsp = (DelAlreadyStudyApplianceScence) o;
                    // On success the option is marked unlearned and switched to its disabled image
                    // or grey text, so the next tap starts learning directly. Any other result
                    // code is shown as the text MatchUtil maps it to.
                    if (rsp.res == ErrorCode.ERR_OK) {//删除成功
                        ToastUtil.showCenterToast(LearningAmplifierControlActivity.this, getString(R.string.delete_sucess));
                        mIsLearnedMap.put(itemPosition, false);
                        switch (itemPosition) {
                            case 1://声音减
                                mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 2://静音
                                mImgBtnMute.setImageResource(R.mipmap.mute_disable);
                                break;
                            case 3://声音加
                                mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 4://开
                                mImgOn.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOn.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            case 5://关
                                mImgOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                        }
                    } else {//删除未成功
                        ToastUtil.showCenterToast(LearningAmplifierControlActivity.this, MatchUtil.getErrorCode(rsp.res, LearningAmplifierControlActivity.this));
                    }
                    return null;
                }

                // A null response gets only the generic delete-failed toast, and the learned state
                // is left unchanged.
                ToastUtil.showCenterToast(LearningAmplifierControlActivity.this, getString(R.string.delete_fail));
                return null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates state, so a cancelled learning screen leaves the option as it
        // was. Request code divided by 100 gives the item position, e.g. 400 marks item 4 (on).
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(1, true);
                    break;
                case 200:
                    mImgBtnMute.setImageResource(R.mipmap.mute);
                    mIsLearnedMap.put(2, true);
                    break;
                case 300:
                    mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(3, true);
                    break;
                case 400:
                    mImgOn.setImageResource(R.mipmap.on_green);
                    mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(4, true);
                    break;
                case 500:
                    mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(5, true);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open popup; a second one leaves the screen.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }

        super.onBackPressed();
    }

    /**
     * 根据选项获取keyNum
     */
    private int getKeyNum(int itemPosition) {
        // Stays -1 for any position outside 1–5, and that value would then be sent to the device
        // as the key.
        int keyNum = -1;
        switch (itemPosition) {
            case 1://声音减
                keyNum = mVoiceReduceKeyNum;
                break;
            case 2://静音
                keyNum = mMuteKeyNum;
                break;
            case 3://声音加
                keyNum = mVoicePlusKeyNum;
                break;
            case 4://开
                keyNum = mOnKeyNum;
                break;
            case 5://关
                keyNum = mOffKeyNum;
                break;
        }
        return keyNum;
    }

}
