/*
 * Shows a screen of six learnable remote keys for one appliance: volume up, volume down, back,
 * home, on and off. It tracks which keys already hold a learned command and lets the user learn,
 * relearn or delete each one. In modify mode it loads the learned keys through the SDK and marks
 * each stored key as learned. An unlearned key opens LearningInstructionsActivity, and a learned
 * key first opens a bottom popup with the choices relearn, delete and cancel. Results from the
 * learning screen and from delete requests update both the icons and mIsLearnedMap. The map is
 * indexed by button position, while the SDK uses key numbers, so getKeyNum and the switch in
 * setViewStatus translate between them.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.content.Intent;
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

public class LearningNetworkBoxControlActivity extends BaseActivity implements View.OnClickListener {

    private Button mBtnVoicePlus, mBtnVoiceReduce, mBtnHome, mBtnBack;
    private ImageView mImgVoicePlus, mImgVoiceReduce, mImgHome, mImgBack, mImgOn, mImgOff;
    private TextView mTvOn, mTvOff, mTvHome, mTvBack;
    private RelativeLayout mBtnOn, mBtnOff;
    /**
     * Set from the "IsModify" intent extra each time setViewStatus runs; only when true are the
     * already learned keys fetched from the device.
     */
    private boolean mIsModify;
    private SensorChildEntity mSensorChildEntity;
    private AppSensorInfo mCurrentSensorInfo;

    /**
     * Device-side key numbers sent to and read from the SDK and passed to the learning screen as
     * "KeyNum". They differ from button positions: for example Back is position 2 but key 7, and
     * no key here uses number 6.
     */
    private final int mVoicePlusKeyNum = 3;
    private final int mVoiceReduceKeyNum = 4;
    private final int mBackKeyNum = 7;
    private final int mHomeKeyNum = 5;
    private final int mOnKeyNum = 1;
    private final int mOffKeyNum = 2;
    /**
     * Learned flag per button position; clickBtnAction unboxes get(position), so every position
     * 1..6 must be present, which initIsLearnedStatus ensures.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();
    /**
     * Made visible while the relearn/delete popup is showing and hidden by the popup's dismiss
     * listener; a tap on it dismisses the popup.
     */
    private View mZheZhaoView;
    /**
     * Replaced with a new PopupWindow on every tap of a learned key; onClick and onBackPressed
     * only dismiss the one referenced last.
     */
    private PopupWindow mPopupWindow;
    /**
     * Request code for the learning screen, set to position times 100 (100..600) so
     * onActivityResult can tell which key was learned.
     */
    private int mReqCodeLearningInstructions;

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.start_learning));
        // Views are bound by placement: top is volume up, right is back, bottom is home and left
        // is volume down.
        mBtnVoicePlus = findViewById(R.id.id_top_btn);
        mBtnBack = findViewById(R.id.id_right_btn);
        mBtnHome = findViewById(R.id.id_bottom_btn);
        mBtnVoiceReduce = findViewById(R.id.id_left_btn);

        mImgVoicePlus = findViewById(R.id.id_top_img);
        mImgBack = findViewById(R.id.id_right_img);
        mImgVoiceReduce = findViewById(R.id.id_left_img);
        mImgHome = findViewById(R.id.id_bottom_img);

        mBtnOn = findViewById(R.id.id_on_layout);
        mTvOn = findViewById(R.id.id_on_tv);
        mBtnOff = findViewById(R.id.id_off_layout);
        mTvOff = findViewById(R.id.id_off_tv);
        mTvHome = findViewById(R.id.id_home_tv);
        mTvBack = findViewById(R.id.id_back_tv);
        mImgOn = findViewById(R.id.id_on_img);
        mImgOff = findViewById(R.id.id_off_img);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);
        mZheZhaoView.setOnClickListener(this);

        mBtnVoicePlus.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnVoiceReduce.setOnClickListener(this);
        mBtnHome.setOnClickListener(this);
        mBtnOn.setOnClickListener(this);
        mBtnOff.setOnClickListener(this);

        // Every position starts unlearned before any server data arrives, so a tap at this point
        // always leads to learning.
        initIsLearnedStatus();
        // Both serializable extras are forwarded unchanged to the learning screen, and their
        // ipc_uuid and device_id identify the appliance in every SDK request.
        mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");

        checkWillReconnect();

    }

    @Override
    public void okAction() {
        // Refreshes learned state from the device; nothing is loaded when the activity was not
        // opened for modification.
        setViewStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    // Map keys are button positions (1..6), not key numbers
    private void initIsLearnedStatus() {
        if (mIsLearnedMap == null) {
            mIsLearnedMap = new HashMap<>();
        }
        mIsLearnedMap.clear();
        mIsLearnedMap.put(1, false);
        mIsLearnedMap.put(2, false);
        mIsLearnedMap.put(3, false);
        mIsLearnedMap.put(4, false);
        mIsLearnedMap.put(5, false);
        mIsLearnedMap.put(6, false);
    }

    /**
     * Fetches the keys already learned on the device and maps each key number to its button
     * position. Trace: key 3 marks position 1 (volume up), 7 marks 2 (back), 4 marks 3 (volume
     * down), 5 marks 4 (home), 1 marks 5 (on) and 2 marks 6 (off). Any other key number is
     * ignored.
     */
    private void setViewStatus() {
        mIsModify = getIntent().getBooleanExtra("IsModify", false);
        if (mIsModify) {
            // The loading dialog is not cancelable and is hidden first in the callback, whatever
            // the outcome.
            showLoadingDialog("", false, null);
            sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    hideLoadingDialog();
                    if (o != null) {
                        GetAlreadyStudyApplianceButton obj = (GetAlreadyStudyApplianceButton) o;
                        if (obj.res == ErrorCode.ERR_OK) {
                            // Positions not listed in key_scences keep the state
                            // initIsLearnedStatus gave them, which is false unless an earlier
                            // result set them.
                            for (ApplianceScenceKeySceneInfo info : obj.key_scences) {
                                switch (info.key_number) {
                                    case 1://开
                                        mImgOn.setImageResource(R.mipmap.on_green);
                                        mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        // mHomeKeyNum holds 5, so this marks position 5, the On
                                        // button.
                                        mIsLearnedMap.put(mHomeKeyNum, true);
                                        break;
                                    case 2://关
                                        mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                                        mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(6, true);
                                        break;
                                    case 3://音量+
                                        mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                        mIsLearnedMap.put(1, true);
                                        break;
                                    case 4://音量-
                                        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                        mIsLearnedMap.put(3, true);
                                        break;
                                    case 5://主页
                                        mImgHome.setImageResource(R.mipmap.home);
                                        mTvHome.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(4, true);
                                        break;
                                    case 7://返回
                                        mImgBack.setImageResource(R.mipmap.ic_return);
                                        mTvBack.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(2, true);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            // A reply with an error code shows the matching message and leaves
                            // every key as it was.
                            ToastUtil.showCenterToast(LearningNetworkBoxControlActivity.this, MatchUtil.getErrorCode(obj.res, LearningNetworkBoxControlActivity.this));
                        }
                    } else {
                        // No reply at all offers a retry: the left button calls setViewStatus
                        // again with another request, and the right button closes the screen.
                        final TipDialog dialog = new TipDialog(LearningNetworkBoxControlActivity.this, getString(R.string.load_appliance_data_fail));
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
                    }
                    return null;
                }
            });
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_network_box_control;
    }

    @Override
    public void onClick(View v) {
        // Each control maps to a fixed position 1..6, the same indexing used by mIsLearnedMap,
        // enterLearning, delLearning and getKeyNum.
        if (v==mBtnVoicePlus) {
            clickBtnAction(1);
        } else if (v==mBtnBack) {
            clickBtnAction(2);
        } else if (v==mBtnVoiceReduce) {
            clickBtnAction(3);
        } else if (v==mBtnHome) {
            clickBtnAction(4);
        } else if (v==mBtnOn) {
            clickBtnAction(5);
        } else if (v==mBtnOff) {
            clickBtnAction(6);
        } else if (v==mZheZhaoView) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Unlearned positions go straight to learning; learned ones show a popup whose buttons dismiss
     * it before relearning or deleting. Any exception here, such as a null unboxed from a missing
     * map key, is printed and the tap does nothing.
     */
    private void clickBtnAction(final int itemPosition) {
        try {
            if (!mIsLearnedMap.get(itemPosition)) {
                enterLearning(itemPosition);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Created non-focusable with wrap-content size, while the inflated root asks to
                // match its parent.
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
                view.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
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
                // Anchored at the bottom of the root layout, and the overlay view is shown right
                // after so taps outside the popup reach onClick.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);
                mZheZhaoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the learning request for one position, with a boolean extra naming the key and its
     * key number. For example position 4 sends "Home"=true, "KeyNum"=5 and request code 400. Any
     * other position adds no key extras and reuses the previous request code.
     */
    private void enterLearning(final int itemPosition) {
        Intent intent = new Intent(LearningNetworkBoxControlActivity.this, LearningInstructionsActivity.class);
        switch (itemPosition) {
            case 1:
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum", mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 100;
                break;
            case 2:
                intent.putExtra("Back", true);
                intent.putExtra("KeyNum", mBackKeyNum);
                mReqCodeLearningInstructions = 200;
                break;
            case 3:
                intent.putExtra("VoiceReduce", true);
                intent.putExtra("KeyNum", mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 300;
                break;
            case 4:
                intent.putExtra("Home", true);
                intent.putExtra("KeyNum", mHomeKeyNum);
                mReqCodeLearningInstructions = 400;
                break;
            case 5:
                intent.putExtra("On", true);
                intent.putExtra("KeyNum", mOnKeyNum);
                mReqCodeLearningInstructions = 500;
                break;
            case 6:
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum", mOffKeyNum);
                mReqCodeLearningInstructions = 600;
                break;
        }
        intent.putExtra("SensorChildEntity", mSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentSensorInfo);
        // The result comes back in onActivityResult, which marks the position learned only when
        // the result is RESULT_OK.
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    /**
     * Deletes the learned command of one key on the device. For example position 2 becomes key 7
     * through getKeyNum before the request is sent.
     */
    private void delLearning(final int itemPosition) {
        final int delBtn = getKeyNum(itemPosition);
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, delBtn, "", new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o != null) {
                    DelAlreadyStudyApplianceScence obj = (DelAlreadyStudyApplianceScence) o;
                    if (obj.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(LearningNetworkBoxControlActivity.this, getString(R.string.delete_sucess));
                        // Only a successful reply clears the flag and greys out the key; an error
                        // reply or no reply shows a toast and keeps the key marked learned.
                        mIsLearnedMap.put(itemPosition, false);
                        switch (itemPosition) {
                            case 1:
                                mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 2:
                                mImgBack.setImageResource(R.mipmap.return_disable);
                                mTvBack.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            case 3:
                                mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 4:
                                mImgHome.setImageResource(R.mipmap.home_disable);
                                mTvHome.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            case 5:
                                mImgOn.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOn.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            case 6:
                                mImgOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(LearningNetworkBoxControlActivity.this, MatchUtil.getErrorCode(obj.res, LearningNetworkBoxControlActivity.this));
                    }
                } else {
                    ToastUtil.showCenterToast(LearningNetworkBoxControlActivity.this, getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled or failed learning leaves the icon and flag
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // The request code identifies the position: 100 is position 1 and so on up to 600
                // for position 6, matching the codes set in enterLearning.
                switch (requestCode) {
                    case 100:
                        mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                        mIsLearnedMap.put(1, true);
                        break;
                    case 200:
                        mImgBack.setImageResource(R.mipmap.ic_return);
                        mTvBack.setTextColor(getResources().getColor(R.color.font_dark_gray));
                        mIsLearnedMap.put(2, true);
                        break;
                    case 300:
                        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                        mIsLearnedMap.put(3, true);
                        break;
                    case 400:
                        mImgHome.setImageResource(R.mipmap.home);
                        mTvHome.setTextColor(getResources().getColor(R.color.font_dark_gray));
                        mIsLearnedMap.put(4, true);
                        break;
                    case 500:
                        mImgOn.setImageResource(R.mipmap.on_green);
                        mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                        mIsLearnedMap.put(5, true);
                        break;
                    case 600:
                        mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                        mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                        mIsLearnedMap.put(6, true);
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup, which also hides the overlay through its dismiss
        // listener, and leaves the screen only when no popup is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inverse of the position order used in onClick: it returns the SDK key number for positions
     * 1..6 and -1 for anything else.
     */
    private int getKeyNum(int position) {
        int keyNum = -1;
        switch (position) {
            case 1:
                keyNum = mVoicePlusKeyNum;
                break;
            case 2:
                keyNum = mBackKeyNum;
                break;
            case 3:
                keyNum = mVoiceReduceKeyNum;
                break;
            case 4:
                keyNum = mHomeKeyNum;
                break;
            case 5:
                keyNum = mOnKeyNum;
                break;
            case 6:
                keyNum = mOffKeyNum;
                break;
        }
        return keyNum;
    }
}
