/*
 * Lets the user teach or remove the six remote-control keys of a TV appliance (volume up and down,
 * channel up and down, on, off). It tracks each key's learned state and keeps the icons in step
 * with it. initAction binds the views, sets every key to unlearned and reads the sensor objects
 * from the Intent; okAction then calls setViewStatus, which, in modify mode, asks the SDK which
 * keys are already learned and marks them. A tap on an unlearned key opens
 * LearningInstructionsActivity for that key, and onActivityResult records success; a tap on a
 * learned key opens a popup to relearn, delete or cancel. Two numberings meet here: on-screen
 * positions 1 to 6 key mIsLearnedMap and the request codes, while device key numbers go to the SDK
 * and the learning screen.
 */
package com.welbefen.sh;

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
import java.util.Iterator;

public class LearningTvControlActivity extends BaseActivity implements View.OnClickListener {

    private Button mBtnVoicePlus;
    private Button mBtnChanelPlus;
    private Button mBtnChanelReduce;
    private Button mBtnVoiceReduce;
    private ImageView mImgVoicePlus;
    private ImageView mImgChanelPlus;
    private ImageView mImgVoiceReduce;
    private ImageView mImgChanelReduce;
    private RelativeLayout mBtnOn;
    private TextView mTvOn;
    private RelativeLayout mBtnOff;
    private TextView mTvOff;
    private ImageView mImgOn;
    private ImageView mImgOff;
    /**
     * Supplies ipc_uuid to both SDK tasks and is passed on to the learning screen; it comes from
     * the "AppSensorInfo" extra and is dereferenced without a null check.
     */
    private AppSensorInfo mCurrentSensorInfo;
    /**
     * Supplies device_id to both SDK tasks and is passed on to the learning screen, read from the
     * "SensorChildEntity" extra.
     */
    private SensorChildEntity mSensorChildEntity;
    /**
     * Rebuilt on every tap of a learned key; the back key and a tap on mZheZhaoView dismiss it
     * when it is showing.
     */
    private PopupWindow mPopupWindow;
    /**
     * Set by enterLearning to the position times 100 (100 to 600), so onActivityResult can tell
     * which position finished learning.
     */
    private int mReqCodeLearningInstructions;
    /**
     * Made visible right after the popup is shown and hidden by the popup's dismiss listener;
     * tapping it dismisses the popup.
     */
    private View mZheZhaoView;

    // 设备端按键编号
    private final int mVoicePlusKeyNum = 3;
    /**
     * Device numbers do not follow screen positions: position 1 (volume up) sends key 3, position
     * 2 (channel up) sends key 5, position 3 (volume down) sends key 4, position 4 (channel down)
     * sends key 6, position 5 (on) sends key 1 and position 6 (off) sends key 2. getKeyNum and the
     * switch in setViewStatus convert between the two.
     */
    private final int mVoiceReduceKeyNum = 4;
    private final int mChannelPlusKeyNum = 5;
    private final int mChannelReduceKeyNum = 6;
    private final int mOnKeyNum = 1;
    private final int mOffKeyNum = 2;
    // 以按钮位置(1~6)为键, 记录是否已学习
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();
    /**
     * Copied from the "IsModify" extra each time setViewStatus runs; when false, no learned state
     * is fetched and all keys stay unlearned.
     */
    private boolean mIsModify;


    /**
     * Binds the four direction buttons, their icons and the on/off layouts; this activity handles
     * every click through onClick. It resets the learned map before any click can reach
     * clickBtnAction.
     */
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

        // Must run before any click, because clickBtnAction unboxes mIsLearnedMap.get(position),
        // and a missing key would throw a NullPointerException.
        initIsLearnedStatus();

        // Both objects are read here, before setViewStatus, enterLearning and delLearning
        // dereference them.
        mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");

        //检测会否需要进行wifi 重连操作
        checkWillReconnect();
    }

    /**
     * Calls setViewStatus, which fetches the learned keys from the device.
     */
    @Override
    public void okAction() {
        setViewStatus();
    }

    /**
     * Closes the screen without any server call.
     */
    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Resets positions 1 to 6 to false; after this, every position that onClick can pass has an
     * entry.
     */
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
     * Shows a blocking loading dialog and queries the learned keys; the callback hides the dialog
     * first on every path. It has three outcomes: success marks keys learned, an error code shows
     * a toast, and null data shows a retry dialog.
     */
    private void setViewStatus() {
        mIsModify = getIntent().getBooleanExtra("IsModify", false);
        if (mIsModify) {
            showLoadingDialog("", false, null);
            // The uuid and device_id identify the appliance whose learned keys are fetched; the
            // callback returns null on every path.
            sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, new IDataAction() {
                @Override
                public Object actionExecute(Object data) {
                    hideLoadingDialog();
                    if (data != null) {
                        GetAlreadyStudyApplianceButton mApplianceButton = (GetAlreadyStudyApplianceButton) data;
                        if (mApplianceButton.res == ErrorCode.ERR_OK) {
                            // Each returned device key number is turned back into a screen
                            // position, e.g. key_number 5 sets position 2 and shows the channel-up
                            // icon. Positions missing from the list keep their current map value,
                            // and key numbers outside 1 to 6 match no case and are ignored.
                            Iterator<ApplianceScenceKeySceneInfo> keySceneInfoIterator = mApplianceButton.key_scences.iterator();
                            while (keySceneInfoIterator.hasNext()) {
                                ApplianceScenceKeySceneInfo info = keySceneInfoIterator.next();
                                switch (info.key_number) {
                                    case 5: {//频道加
                                        mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                                        mIsLearnedMap.put(2, true);
                                        break;
                                    }
                                    case 6: {//频道减
                                        mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                                        mIsLearnedMap.put(4, true);
                                        break;
                                    }
                                    case 3: {//音量加
                                        mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                        mIsLearnedMap.put(1, true);
                                        break;
                                    }
                                    case 4: {//音量减
                                        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                        mIsLearnedMap.put(3, true);
                                        break;
                                    }
                                    case 1: {//开
                                        mImgOn.setImageResource(R.mipmap.on_green);
                                        // On and off also change the label colour, not just the
                                        // icon, matching what onActivityResult does for request
                                        // codes 500 and 600.
                                        mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(5, true);
                                        break;
                                    }
                                    case 2: {//关
                                        mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                                        mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(6, true);
                                        break;
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showCenterToast(LearningTvControlActivity.this, MatchUtil.getErrorCode(mApplianceButton.res, LearningTvControlActivity.this));
                        }
                    } else {
                        // Null data means no reply; the left button calls setViewStatus again, and
                        // the right button finishes the activity.
                        final TipDialog mTipDialog = new TipDialog(LearningTvControlActivity.this, getString(R.string.load_appliance_data_fail));
                        mTipDialog.show();
                        mTipDialog.setLeftText(getString(R.string.wifi_connecting_again));
                        mTipDialog.setRightText(getString(R.string.cancel));
                        mTipDialog.setListener(new TipDialog.ITipDialogListener() {
                            @Override
                            public void clickRight() {
                                finish();
                            }

                            @Override
                            public void clickLeft() {
                                // A retry re-reads IsModify and shows a new loading dialog, so the
                                // user can retry as many times as it fails.
                                setViewStatus();
                            }
                        });
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Turns the clicked view into its screen position 1 to 6 (volume up, channel up, volume down,
     * channel down, on, off); a tap on the mask only dismisses an open popup.
     */
    @Override
    public void onClick(View v) {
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
        } else if (v == mZheZhaoView) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * An unlearned position goes straight to learning. A learned one gets a bottom popup whose
     * relearn, delete and cancel buttons each dismiss it first, which hides the mask through the
     * dismiss listener, then act on the captured itemPosition.
     */
    private void clickBtnAction(final int itemPosition) {
        try {
            // Unboxes the stored Boolean; positions 1 to 6 are always present after
            // initIsLearnedStatus, and any exception in this block is caught below.
            if (!mIsLearnedMap.get(itemPosition)) {
                enterLearning(itemPosition);
            } else {
                View popupWindowView = LayoutInflater.from(LearningTvControlActivity.this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                popupWindowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The popup is created non-focusable; back-key handling therefore goes through
                // onBackPressed, which dismisses it.
                mPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                popupWindowView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(itemPosition);
                    }
                });
                popupWindowView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        delLearning(itemPosition);
                    }
                });
                popupWindowView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                // pop消失时隐藏遮罩
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                    }
                });
                // Anchored to the root view at the bottom with no offset; the mask is shown right
                // after so taps outside the popup reach onClick.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);
                mZheZhaoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a failed click leaves the screen unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Builds the Intent for one position: a per-key flag, the device KeyNum, a display SceneName
     * and a request code of position times 100. For example, position 3 sends KeyNum 4 and request
     * code 300. Callers only pass 1 to 6.
     */
    private void enterLearning(int itemPosition) {
        Intent mIntent = new Intent(LearningTvControlActivity.this, LearningInstructionsActivity.class);
        switch (itemPosition) {
            case 1: {
                mIntent.putExtra("VoicePlus", true);
                mIntent.putExtra("KeyNum", mVoicePlusKeyNum);
                mIntent.putExtra("SceneName", getString(R.string.voice_plus));
                mReqCodeLearningInstructions = 100;
                break;
            }
            case 2: {
                mIntent.putExtra("ChanelPlus", true);
                mIntent.putExtra("KeyNum", mChannelPlusKeyNum);
                mIntent.putExtra("SceneName", getString(R.string.the_next_one));
                mReqCodeLearningInstructions = 200;
                break;
            }
            case 3: {
                mIntent.putExtra("VoiceReduce", true);
                mIntent.putExtra("KeyNum", mVoiceReduceKeyNum);
                mIntent.putExtra("SceneName",getString(R.string.voice_reduce));
                mReqCodeLearningInstructions = 300;
                break;
            }
            case 4: {
                mIntent.putExtra("ChanelReduce", true);
                mIntent.putExtra("KeyNum", mChannelReduceKeyNum);
                mIntent.putExtra("SceneName", getString(R.string.the_last_one));
                mReqCodeLearningInstructions = 400;
                break;
            }
            case 5: {
                mIntent.putExtra("On", true);
                mIntent.putExtra("KeyNum", mOnKeyNum);
                mIntent.putExtra("SceneName", getString(R.string.to_open));
                mReqCodeLearningInstructions = 500;
                break;
            }
            case 6: {
                mIntent.putExtra("Off", true);
                mIntent.putExtra("KeyNum", mOffKeyNum);
                mIntent.putExtra("SceneName", getString(R.string.to_shut));
                mReqCodeLearningInstructions = 600;
                break;
            }
        }
        mIntent.putExtra("SensorChildEntity", mSensorChildEntity);
        mIntent.putExtra("AppSensorInfo", mCurrentSensorInfo);
        // The result returns with the same request code, which onActivityResult maps back to the
        // position.
        startActivityForResult(mIntent, mReqCodeLearningInstructions);
    }

    /**
     * Converts the position to its device key number, e.g. position 6 gives key 2, and asks the
     * SDK to delete that learned key. It marks the position unlearned only after the device
     * reports ERR_OK.
     */
    private void delLearning(final int itemPosition) {
        int keyNum = getKeyNum(itemPosition);
        showLoadingDialog("", false, null);
        // The empty string is passed as the fourth task argument unchanged.
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id
                , keyNum, "", new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                hideLoadingDialog();
                if (data != null) {
                    DelAlreadyStudyApplianceScence delInfo = (DelAlreadyStudyApplianceScence) data;
                    if (delInfo.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(LearningTvControlActivity.this, getString(R.string.delete_sucess));
                        // After a successful delete the next tap on this position goes straight to
                        // enterLearning, and the icon switches to the disabled or gray form.
                        mIsLearnedMap.put(itemPosition, false);
                        switch (itemPosition) {
                            case 1: {
                                mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            }
                            case 2: {
                                mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
                                break;
                            }
                            case 3: {
                                mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            }
                            case 4: {
                                mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);
                                break;
                            }
                            case 5: {
                                mImgOn.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOn.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            }
                            case 6: {
                                mImgOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            }
                        }
                    } else {
                        ToastUtil.showCenterToast(LearningTvControlActivity.this, MatchUtil.getErrorCode(delInfo.res, LearningTvControlActivity.this));
                    }
                } else {
                    // Null data means no reply; the learned state and icons are left as they were.
                    ToastUtil.showCenterToast(LearningTvControlActivity.this, getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Only a RESULT_OK result marks a position learned; a cancelled or failed learning leaves the
     * map and icons unchanged. The request code divided by 100 gives the position, e.g. 400 marks
     * position 4 (channel down).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(1, true);
                    break;
                }
                case 200: {
                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                    mIsLearnedMap.put(2, true);
                    break;
                }
                case 300: {
                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(3, true);
                    break;
                }
                case 400: {
                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                    mIsLearnedMap.put(4, true);
                    break;
                }
                case 500: {
                    mImgOn.setImageResource(R.mipmap.on_green);
                    mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(5, true);
                    break;
                }
                case 600: {
                    mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(6, true);
                    break;
                }
            }
        }
    }

    /**
     * An open popup takes the back key first, so the activity closes only when no popup is
     * showing.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Maps screen positions 1 to 6 to device key numbers; any other value returns -1.
     */
    private int getKeyNum(int itemPosition) {
        int keyNum = -1;
        switch (itemPosition) {
            case 1: {
                keyNum = mVoicePlusKeyNum;
                break;
            }
            case 2: {
                keyNum = mChannelPlusKeyNum;
                break;
            }
            case 3: {
                keyNum = mVoiceReduceKeyNum;
                break;
            }
            case 4: {
                keyNum = mChannelReduceKeyNum;
                break;
            }
            case 5: {
                keyNum = mOnKeyNum;
                break;
            }
            case 6: {
                keyNum = mOffKeyNum;
                break;
            }
        }
        return keyNum;
    }

    /**
     * The layout must contain every view id that initAction looks up.
     */
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_tv_control;
    }
}
