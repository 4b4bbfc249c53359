/*
 * Shows six remote-control buttons (volume up and down, channel up and down, on, off) for a
 * sensor's appliance, shows which have a learned key, and lets the user learn, relearn or delete
 * each one. initAction binds the views, resets every flag to unlearned and reads the
 * SensorChildEntity and AppSensorInfo extras. When okAction runs, setViewStatus may load the keys
 * already learned from the device. A tap goes through onClick to clickBtnAction, which either
 * starts LearningInstructionsActivity for a result or opens a popup that leads to delLearning. All
 * of these share mIsLearnedMap, keyed by button position 1 to 6, and translate positions to and
 * from the separate key numbers the SDK uses.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class LearningTvBoxControlActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Learned flag per button position (1 voice plus, 2 channel plus, 3 voice reduce, 4 channel
     * reduce, 5 on, 6 off). The constants below are used as keys only to seed the entries; both
     * sets are the integers 1 to 6, so the same six entries exist either way.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();
    /**
     * Key numbers sent to the SDK and learning screen, numbered differently from button positions:
     * voice plus is position 1 but key 3, on is position 5 but key 1.
     */
    private final int mVoicePlusKeyNum = 3;
    private final int mVoiceReduceKeyNum = 4;
    private final int mChannelPlusKeyNum = 5;
    private final int mChannelReduceKeyNum = 6;
    private final int mOnKeyNum = 1;
    private final int mOffKeyNum = 2;
    /**
     * Set from the "IsModify" extra in setViewStatus; only when it is true are the existing
     * learned keys fetched.
     */
    private boolean mIsModify;
    private SensorChildEntity mSensorChildEntity;
    private AppSensorInfo mCurrentSensorInfo;
    private Button mBtnVoicePlus, mBtnVoiceReduce,
            mBtnChanelPlus, mBtnChanelReduce;
    private RelativeLayout mBtnOn, mBtnOff;

    private ImageView mImgVoicePlus, mImgVoiceReduce,
            mImgChanelPlus, mImgChanelReduce,
            mImgOn, mImgOff;

    private TextView mTvOn,mTvOff;
    /**
     * Request code of the learning screen last started; it is 100 times the button position so
     * onActivityResult can tell which button finished.
     */
    private int mReqCodeLearningInstructions;
    private PopupWindow mPopupWindow;
    /**
     * Overlay shown behind the popup while it is open; tapping it dismiss the popup, and the
     * popup's dismiss listener hides it again.
     */
    private View mZheZhaoView;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_tv_box_control;
    }

    @Override
    public void initAction() {
        TextView mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mTvTitle.setText(getString(R.string.start_learning));
        mBtnVoicePlus = (Button) findViewById(R.id.id_top_btn);
        mBtnChanelPlus = (Button) findViewById(R.id.id_right_btn);
        mBtnChanelReduce = (Button) findViewById(R.id.id_bottom_btn);
        mBtnVoiceReduce = (Button) findViewById(R.id.id_left_btn);

        mImgVoicePlus = (ImageView) findViewById(R.id.id_top_img);
        mImgChanelPlus = (ImageView) findViewById(R.id.id_right_img);
        mImgVoiceReduce = (ImageView) findViewById(R.id.id_left_img);
        mImgChanelReduce = (ImageView) findViewById(R.id.id_bottom_img);
        mBtnOn = (RelativeLayout) findViewById(R.id.id_on_layout);
        mTvOn = (TextView) findViewById(R.id.id_on_tv);
        mBtnOff = (RelativeLayout) findViewById(R.id.id_off_layout);
        mTvOff = (TextView) findViewById(R.id.id_off_tv);
        mImgOn = (ImageView) findViewById(R.id.id_on_img);
        mImgOff = (ImageView) findViewById(R.id.id_off_img);

        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        mZheZhaoView.setOnClickListener(this);


        mBtnVoicePlus.setOnClickListener(this);
        mBtnChanelPlus.setOnClickListener(this);
        mBtnVoiceReduce.setOnClickListener(this);
        mBtnChanelReduce.setOnClickListener(this);
        mBtnOn.setOnClickListener(this);
        mBtnOff.setOnClickListener(this);

        // Flags must be reset before any server result or activity result writes true into them.
        initIsLearnedStatus();

        // Both extras are required later: their ipc_uuid and device_id identify the appliance in
        // every SDK call and are passed on to the learning screen.
        mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Defers loading the learned keys until the base activity's okAction hook, instead of
        // doing it in initAction.
        setViewStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 初始化是否学习过的标识
     */
    private void initIsLearnedStatus() {
        // Clears and refills the map so exactly six entries exist, all false; clickBtnAction
        // unboxes these values, so a missing entry would throw there.
        if (mIsLearnedMap == null) {
            mIsLearnedMap = new HashMap<>();
        }
        mIsLearnedMap.clear();
        mIsLearnedMap.put(mOnKeyNum, false);
        mIsLearnedMap.put(mOffKeyNum, false);
        mIsLearnedMap.put(mVoicePlusKeyNum, false);
        mIsLearnedMap.put(mVoiceReduceKeyNum, false);
        mIsLearnedMap.put(mChannelPlusKeyNum, false);
        mIsLearnedMap.put(mChannelReduceKeyNum, false);
    }

    private void setViewStatus() {
        // The extra is read again on every call, including the retry from the error dialog, so a
        // retry follows the same branch.
        mIsModify = getIntent().getBooleanExtra("IsModify", false);
        if (mIsModify) {
            showLoadingDialog("",false,null);
            // Asynchronous request; the callback below runs with the response object, or null when
            // no response was obtained.
            sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentSensorInfo
                    .ipc_uuid, mSensorChildEntity.device_id, new IDataAction() {
                @Override
                public Object actionExecute(Object respObj) {
                    hideLoadingDialog();
                    // Three outcomes: a response with ERR_OK marks the returned keys, a response
                    // with another code shows its mapped error text, and a null response offers a
                    // retry dialog.
                    if (respObj != null) {
                        GetAlreadyStudyApplianceButton res =
                                (GetAlreadyStudyApplianceButton) respObj;
                        if (res.res == ErrorCode.ERR_OK) {
                            // the learned map is keyed by button position, not by key number
                            for (ApplianceScenceKeySceneInfo keySceneInfo : res.key_scences) {
                                int key_number = keySceneInfo.key_number;
                                // Each returned key number is translated to its button position,
                                // e.g. key 3 (voice plus) sets position 1, key 1 (on) sets
                                // position 5. Keys outside 1 to 6 are ignored, and buttons not
                                // returned keep their unlearned look.
                                switch (key_number) {
                                    case 3://Voice Plus
                                        mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                        mIsLearnedMap.put(1, true);
                                        break;
                                    case 4://Voice Reduce
                                        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                        mIsLearnedMap.put(3, true);
                                        break;
                                    case 5://Chanel Plus
                                        mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                                        mIsLearnedMap.put(2, true);
                                        break;
                                    case 6://Chanel Reduce
                                        mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                                        mIsLearnedMap.put(4, true);
                                        break;
                                    case 1://On
                                        mImgOn.setImageResource(R.mipmap.on_green);
                                        // On and off also switch their label to the dark color,
                                        // matching what onActivityResult does after a successful
                                        // learn.
                                        mTvOn.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.font_dark_gray));
                                        mIsLearnedMap.put(5, true);
                                        break;
                                    case 2://Off
                                        mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                                        mTvOff.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.font_dark_gray));
                                        mIsLearnedMap.put(6, true);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            ToastUtil.showCenterToast(LearningTvBoxControlActivity.this,
                                    MatchUtil.getErrorCode(res.res,
                                            LearningTvBoxControlActivity.this));
                        }
                    } else {
                        final TipDialog dialog = new TipDialog(LearningTvBoxControlActivity.this,
                                getString(R.string.load_appliance_data_fail));
                        dialog.show();
                        dialog.setLeftText(getString(R.string.wifi_connecting_again));
                        dialog.setRightText(getString(R.string.cancel));
                        // Left button retries the whole load by calling setViewStatus again; right
                        // button closes this screen.
                        dialog.setListener(new TipDialog.ITipDialogListener() {
                            @Override
                            public void clickRight() {
                                LearningTvBoxControlActivity.this.finish();
                            }

                            @Override
                            public void clickLeft() {
                                setViewStatus();
                            }
                        });
                    }
                    return null;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity and turned into button positions 1 to 6; the overlay case
        // only closes an open popup.
        if (v == mBtnVoicePlus) {
            clickBtnAction(1);
        } else if (v == mBtnChanelPlus) {
            clickBtnAction(2);
        } else if (v == mBtnVoiceReduce) {
            clickBtnAction(3);
        } else if (v == mBtnChanelReduce) {
            clickBtnAction(4);
        } else if (v == mBtnOn) {
            clickBtnAction(5);
        } else if (v == mBtnOff) {
            clickBtnAction(6);
        } else if(v == mZheZhaoView){
            if (mPopupWindow!=null && mPopupWindow.isShowing()){
                mPopupWindow.dismiss();
            }
        }
    }

    private void clickBtnAction(final int itemPosition) {
        try {
            // Unboxes the flag for the position; any exception in this method is printed and the
            // tap does nothing else.
            boolean isLearned = mIsLearnedMap.get(itemPosition);
            // An unlearned button goes straight to learning; a learned one first offers relearn,
            // delete or cancel in a bottom popup.
            if (!isLearned) {
                enterLearning(itemPosition);
            } else {
                View popupView = LayoutInflater.from(this).inflate(R.layout
                                .layout_popup_window_learning_single_btn,
                        null, false);
                popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Created non-focusable, so the back key reaches the activity and onBackPressed
                // closes the popup.
                mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                // Each choice dismisses the popup before acting; the dismiss listener then hides
                // the overlay.
                popupView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(itemPosition);
                    }
                });
                popupView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        delLearning(itemPosition);
                    }
                });
                popupView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                    }
                });
                // Anchored to the root layout at the bottom; the overlay is made visible right
                // after so taps outside the popup land on it.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity
                        .BOTTOM, 0, 0);
                mZheZhaoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enterLearning(int itemPosition) {
        Intent intentLearning = new Intent(this, LearningInstructionsActivity.class);
        // Each position sets a named boolean flag, the SDK key number and a request code; e.g.
        // position 3 sends "VoiceReduce", key 4 and request code 300. An unknown position sets no
        // flag and reuses the previous request code.
        switch (itemPosition) {
            case 1:
                intentLearning.putExtra("VoicePlus", true);
                intentLearning.putExtra("KeyNum", mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 100;
                break;
            case 2:
                intentLearning.putExtra("ChanelPlus", true);
                intentLearning.putExtra("KeyNum", mChannelPlusKeyNum);
                mReqCodeLearningInstructions = 200;
                break;
            case 3:
                intentLearning.putExtra("VoiceReduce", true);
                intentLearning.putExtra("KeyNum", mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 300;
                break;
            case 4:
                intentLearning.putExtra("ChanelReduce", true);
                intentLearning.putExtra("KeyNum", mChannelReduceKeyNum);
                mReqCodeLearningInstructions = 400;
                break;
            case 5:
                intentLearning.putExtra("On", true);
                intentLearning.putExtra("KeyNum", mOnKeyNum);
                mReqCodeLearningInstructions = 500;
                break;
            case 6:
                intentLearning.putExtra("Off", true);
                intentLearning.putExtra("KeyNum", mOffKeyNum);
                mReqCodeLearningInstructions = 600;
                break;
            default:
                break;
        }
        // The learning screen gets the same sensor and device objects so it addresses the same
        // appliance.
        intentLearning.putExtra("SensorChildEntity", mSensorChildEntity);
        intentLearning.putExtra("AppSensorInfo", mCurrentSensorInfo);
        startActivityForResult(intentLearning, mReqCodeLearningInstructions);
    }

    /**
     * Deletes the learned key on the device by key number; the local flag and icon are reset only
     * after an ERR_OK response.
     */
    private void delLearning(final int itemPosition) {
        // Converts the button position to the key number the SDK expects, e.g. position 2 (channel
        // plus) gives key 5.
        int keyNum = getKeyNum(itemPosition);
        showLoadingDialog("",false,null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentSensorInfo
                .ipc_uuid, mSensorChildEntity.device_id, keyNum,"", new IDataAction() {
            @Override
            public Object actionExecute(Object respObj) {
                hideLoadingDialog();
                if (respObj != null) {
                    DelAlreadyStudyApplianceScence res = (DelAlreadyStudyApplianceScence) respObj;
                    if (res.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(LearningTvBoxControlActivity.this, getString(R
                                .string.delete_sucess));
                        // Clearing the flag means the next tap on this button starts learning
                        // directly instead of showing the popup.
                        mIsLearnedMap.put(itemPosition, false);
                        switch (itemPosition) {
                            case 1://Voice Plus
                                mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 2://Channel plus
                                mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
                                break;
                            case 3://Voice reduce
                                mImgVoiceReduce.setImageResource(R.mipmap
                                        .voice_reduce_disable);
                                break;
                            case 4://Chanel reduce
                                mImgChanelReduce.setImageResource(R.mipmap
                                        .channel_reduce_disable);
                                break;
                            case 5://On
                                // On and off share one gray icon, and their labels go back to the
                                // gray color.
                                mImgOn.setImageResource(R.mipmap
                                        .ic_on_off_gray);
                                mTvOn.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.gray0));
                                break;
                            case 6://Off
                                mImgOff.setImageResource(R.mipmap
                                        .ic_on_off_gray);
                                mTvOff.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.gray0));
                                break;
                            default:
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(LearningTvBoxControlActivity.this,
                                MatchUtil.getErrorCode(res.res, LearningTvBoxControlActivity.this));
                    }
                } else {
                    // A null response only shows a toast; the flag and icon are left as learned.
                    ToastUtil.showCenterToast(LearningTvBoxControlActivity.this, getString(R.string
                            .delete_fail));
                }
                return null;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return marks a button; a cancelled learning screen leaves its flag and
        // icon unchanged.
        if (resultCode == RESULT_OK) {
            // The request code is 100 times the button position, so 500 marks position 5 (on) as
            // learned.
            switch (requestCode) {
                case 100://VoicePlus
                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(1, true);
                    break;
                case 200://ChannelPlus
                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                    mIsLearnedMap.put(2, true);
                    break;
                case 300://VoiceReduce
                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(3, true);
                    break;
                case 400://ChannelReduce
                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                    mIsLearnedMap.put(4, true);
                    break;
                case 500://On
                    mImgOn.setImageResource(R.mipmap.on_green);
                    mTvOn.setTextColor(ContextCompat.getColor(LearningTvBoxControlActivity.this,R.color.font_dark_gray));
                    mIsLearnedMap.put(5, true);
                    break;
                case 600://Off
                    mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOff.setTextColor(ContextCompat.getColor(LearningTvBoxControlActivity.this,R.color.font_dark_gray));
                    mIsLearnedMap.put(6, true);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // While the popup is open, back closes it instead of leaving the screen.
        if (mPopupWindow!=null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Inverse of the mapping in setViewStatus, turning a button position into an SDK key number;
     * positions outside 1 to 6 give -1.
     */
    private int getKeyNum(int itemPosition) {
        int keyNum = -1;
        switch (itemPosition) {
            case 1://Voice Plus
                keyNum = mVoicePlusKeyNum;
                break;
            case 2://Channel plus
                keyNum = mChannelPlusKeyNum;
                break;
            case 3://Voice reduce
                keyNum = mVoiceReduceKeyNum;
                break;
            case 4://Channel reduce
                keyNum = mChannelReduceKeyNum;
                break;
            case 5://On
                keyNum = mOnKeyNum;
                break;
            case 6://Off
                keyNum = mOffKeyNum;
                break;
            default:
                break;
        }
        return keyNum;
    }
}
