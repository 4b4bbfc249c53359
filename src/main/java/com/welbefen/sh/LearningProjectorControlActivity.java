/*
 * Tracks which of five remote keys (volume down, back, volume up, on, off) have been learned for
 * one child device, and lets the user learn, relearn or delete each one. Each key has a screen
 * position 1–5, which keys mIsLearnedMap and drives click handling, and a separate device key
 * number that is sent to the SDK; getKeyNum, enterLearning and the fetch switch in setViewStatus
 * translate between the two. In modify mode setViewStatus loads the keys already learned from the
 * SDK and marks them. Tapping an unlearned key opens LearningInstructionsActivity with request
 * code position×100, and a RESULT_OK reply in onActivityResult marks that key learned. Tapping a
 * learned key shows a bottom popup over a mask view offering relearn or delete; delete goes
 * through DelAlreadyStudyApplianceScenceTask and then disables the key's icon again.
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

/**
 * The activity is the single click listener for all five key views and the mask, and onClick tells
 * them apart by reference.
 */
public class LearningProjectorControlActivity extends BaseActivity implements View.OnClickListener {
    /**按键编号音量+ */
    private final int mVoicePlusKeyNum = 3;
    /**按键编号音量- */
    private final int mVoiceReduceKeyNum = 4;
    /**按键编号返回 */
    private final int mBackKeyNum = 7;
    /**按键编号开 */
    private final int mOnKeyNum = 1;
    /**按键编号关 */
    private final int mOffKeyNum = 2;

    /**设备信息 */
    private SensorChildEntity mSensorChildEntity;
    /**当前传感器信息 */
    private AppSensorInfo mCurrentSensorInfo;
    /**是否修改 */
    private boolean mIsModify;
    /**学习按钮（key为按键位置），true已学习，false未学习 */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();
    /**音量+按钮 */
    private ImageButton mImgBtnVoicePlus;
    /**音量-按钮 */
    private ImageButton mImgBtnVoiceReduce;
    /**返回按钮 */
    private ImageButton mImgBtnBack;
    /**开按钮 */
    private RelativeLayout mBtnOn;
    /**
     * Label of the on key; its text turns dark gray once the key is learned and goes back to gray0
     * after a delete.
     */
    private TextView mTvOn;
    /**关按钮 */
    private RelativeLayout mBtnOff;
    /**
     * Label of the off key, recoloured the same way as mTvOn.
     */
    private TextView mTvOff;
    /**开按钮图标 */
    private ImageView mImgOn;
    /**关按钮图标 */
    private ImageView mImgOff;
    /**学习操作 */
    private PopupWindow mPopupWindow;
    /**
     * Mask shown behind the popup: it becomes visible right after the popup is shown, tapping it
     * dismisses the popup, and the popup's dismiss listener hides it again.
     */
    private View mZheZhaoView;
    /**学习指令页面请求码 */
    private int mReqCodeLearningInstructions;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_projector_control;
    }

    @Override
    public void initAction() {
        TextView tvTitle = findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.start_learning));
        mImgBtnVoicePlus = findViewById(R.id.id_right_btn);
        mImgBtnVoiceReduce = findViewById(R.id.id_left_btn);
        mImgBtnBack = findViewById(R.id.id_middle_btn);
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
        mImgBtnBack.setOnClickListener(this);
        mBtnOn.setOnClickListener(this);
        mBtnOff.setOnClickListener(this);

        // All positions start unlearned here; only the fetch in setViewStatus or a successful
        // learning result marks any of them learned.
        initIsLearnedStatus();
        // setViewStatus and delLearning dereference both entities, and enterLearning forwards
        // them, so they must be read from the intent before any of those run.
        mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        checkWillReconnect();
    }

    /**
     * setViewStatus does nothing unless the IsModify extra is true.
     */
    @Override
    public void okAction() {
        setViewStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 初始化学习按钮状态
     */
    private void initIsLearnedStatus() {
        if (mIsLearnedMap == null)
            mIsLearnedMap = new HashMap<>();
        mIsLearnedMap.clear();

        // Every position 1–5 needs an entry because clickBtnAction unboxes the result of get(); a
        // missing entry would throw, be swallowed by its catch, and the tap would do nothing.
        mIsLearnedMap.put(1, false);
        mIsLearnedMap.put(2, false);
        mIsLearnedMap.put(3, false);
        mIsLearnedMap.put(4, false);
        mIsLearnedMap.put(5, false);
    }

    /**
     * 设置UI显示状态
     */
    private void setViewStatus() {
        // A missing extra defaults to false, so nothing is fetched and all keys keep their
        // unlearned look.
        mIsModify = getIntent().getBooleanExtra("IsModify", false);
        if (mIsModify) {
            showLoadingDialog("", false, null);
            // The callback receives a GetAlreadyStudyApplianceButton, or null when the request
            // produced no result.
            sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    hideLoadingDialog();

                    if (o != null) {
                        GetAlreadyStudyApplianceButton getAlreadyStudyApplianceScence = (GetAlreadyStudyApplianceButton) o;
                        if (getAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                            // The response lists device key numbers, not positions, so each case
                            // maps back: key 3 marks position 3, 4 marks 1, 7 marks 2, 1 marks 4
                            // and 2 marks 5. For example, key_number 4 restores the volume-down
                            // icon and sets position 1 to true. Any other key number is ignored.
                            for (ApplianceScenceKeySceneInfo scenceKeySceneInfo : getAlreadyStudyApplianceScence.key_scences) {
                                // The case labels are final int fields initialised with literals,
                                // which makes them constant expressions; making them non-final or
                                // computed would stop this switch compiling.
                                switch (scenceKeySceneInfo.key_number) {
                                    case mVoicePlusKeyNum:
                                        mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus);
                                        mIsLearnedMap.put(3, true);
                                        break;
                                    case mVoiceReduceKeyNum:
                                        mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                        mIsLearnedMap.put(1, true);
                                        break;
                                    case mBackKeyNum:
                                        mImgBtnBack.setImageResource(R.mipmap.ic_return);
                                        mIsLearnedMap.put(2, true);
                                        break;
                                    case mOnKeyNum:
                                        mImgOn.setImageResource(R.mipmap.on_green);
                                        mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(4, true);
                                        break;
                                    case mOffKeyNum:
                                        mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                                        mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                        mIsLearnedMap.put(5, true);
                                        break;
                                }
                            }
                        } else {
                            // A non-OK code is turned into a message by MatchUtil and shown as a
                            // toast; no key is marked.
                            ToastUtil.showCenterToast(LearningProjectorControlActivity.this, MatchUtil.getErrorCode(getAlreadyStudyApplianceScence.res, LearningProjectorControlActivity.this));
                        }
                    } else {
                        // With no result, the dialog's left button reruns the whole of
                        // setViewStatus (extra read, loading dialog, fetch), and the right button
                        // closes the activity.
                        TipDialog tipDialog = new TipDialog(LearningProjectorControlActivity.this, getString(R.string.load_appliance_data_fail));
                        tipDialog.show();
                        tipDialog.setLeftText(getString(R.string.wifi_connecting_again));
                        tipDialog.setRightText(getString(R.string.cancel));
                        tipDialog.setListener(new TipDialog.ITipDialogListener() {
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
    public void onClick(View v) {
        // Positions follow screen order, not key numbers: volume down is position 1 but key number
        // 4.
        if (v == mImgBtnVoiceReduce) {
            clickBtnAction(1);

        } else if (v == mImgBtnBack) {
            clickBtnAction(2);

        } else if (v == mImgBtnVoicePlus) {
            clickBtnAction(3);

        } else if (v == mBtnOn) {
            clickBtnAction(4);

        } else if (v == mBtnOff) {
            clickBtnAction(5);

        } else if (v == mZheZhaoView) {
            // Tapping the mask only closes an open popup; with none showing it does nothing.
            if (mPopupWindow != null && mPopupWindow.isShowing())
                mPopupWindow.dismiss();
        }
    }

    /**
     * 点击学习按钮操作
     */
    private void clickBtnAction(final int itemPosition) {
        // Exceptions here, such as unboxing a null map entry, are printed and swallowed, so a
        // failed tap leaves the screen unchanged.
        try {
            // An unlearned key skips the popup and goes straight to the learning screen.
            if (!mIsLearnedMap.get(itemPosition)) {
                enterLearning(itemPosition);

            } else {
                LayoutInflater inflater = LayoutInflater.from(LearningProjectorControlActivity.this);
                View rootView = inflater.inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // A new popup is built on every tap and replaces mPopupWindow. It is created
                // non-focusable, so back presses reach the activity, and onBackPressed dismisses
                // it there.
                mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                rootView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each popup action dismisses first, so the dismiss listener hides the
                        // mask before relearning or deleting starts.
                        mPopupWindow.dismiss();
                        enterLearning(itemPosition);
                    }
                }); // 重新学习
                rootView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        delLearning(itemPosition);
                    }
                });// 删除学习
                rootView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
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
                // The popup is anchored to the bottom of the root layout, and the mask is shown
                // only after the popup is up.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);
                mZheZhaoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始学习
     *
     * @param itemPosition 按键对应位置
     */
    private void enterLearning(final int itemPosition) {
        // Each position adds a boolean extra named after its key, the device key number under
        // KeyNum, and a request code of position×100. For example, position 4 sends On=true,
        // KeyNum 1 and request code 400.
        Intent intent = new Intent(this, LearningInstructionsActivity.class);
        switch (itemPosition) {
            case 1:
                intent.putExtra("VoiceReduce", true);
                intent.putExtra("KeyNum", mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 100;
                break;

            case 2:
                intent.putExtra("Back", true);
                intent.putExtra("KeyNum", mBackKeyNum);
                mReqCodeLearningInstructions = 200;
                break;

            case 3:
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum", mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 300;
                break;

            case 4:
                intent.putExtra("On", true);
                intent.putExtra("KeyNum", mOnKeyNum);
                mReqCodeLearningInstructions = 400;
                break;

            case 5:
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum", mOffKeyNum);
                mReqCodeLearningInstructions = 500;
                break;
        }
        intent.putExtra("SensorChildEntity", mSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentSensorInfo);
        // onActivityResult decodes the request code back to the position, so codes here and there
        // must match.
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    /**
     * 删除学习
     */
    private void delLearning(final int itemPosition) {
        // Position is converted to the device key number the SDK expects; for example, position 2
        // becomes 7.
        final int delKeyNum = getKeyNum(itemPosition);

        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, delKeyNum, "", new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();

                if (o != null) {
                    DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence = (DelAlreadyStudyApplianceScence) o;
                    if (delAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(LearningProjectorControlActivity.this, getString(R.string.delete_sucess));
                        // Once the delete succeeds the position is unlearned again, so its next
                        // tap opens the learning screen directly instead of the popup. Its icon
                        // goes back to the disabled image.
                        mIsLearnedMap.put(itemPosition, false);
                        switch (itemPosition) {
                            case 1: // 音量-
                                mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 2: // 返回键
                                mImgBtnBack.setImageResource(R.mipmap.return_disable);
                                break;
                            case 3: // 音量+
                                mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 4: // 开键
                                mImgOn.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOn.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            case 5: // 关键
                                mImgOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(LearningProjectorControlActivity.this, MatchUtil.getErrorCode(delAlreadyStudyApplianceScence.res, LearningProjectorControlActivity.this));
                    }
                } else {
                    // With no result, only a failure toast is shown; the key stays marked learned.
                    ToastUtil.showCenterToast(LearningProjectorControlActivity.this, getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * 根据按键位置返回按键编号
     *
     * @param itemPosition 按键对应位置
     * @return 按键编号
     */
    private int getKeyNum(int itemPosition) {
        // Does the same mapping as the fetch switch in setViewStatus, but from position to key
        // number: 1→4, 2→7, 3→3, 4→1, 5→2. Any other position returns -1.
        switch (itemPosition) {
            case 1: // 音量-
                return mVoiceReduceKeyNum;
            case 2: // 返回键
                return mBackKeyNum;
            case 3: // 音量+
                return mVoicePlusKeyNum;
            case 4: // 开
                return mOnKeyNum;
            case 5: // 关
                return mOffKeyNum;
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK counts, so a cancelled learning screen leaves the key's state as it was.
        // Codes 100–500 mark positions 1–5 and restore the same icons and colours as the fetch
        // does.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: // 音量-
                    mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(1, true);
                    break;
                case 200: // 返回键

                    mImgBtnBack.setImageResource(R.mipmap.ic_return);
                    mIsLearnedMap.put(2, true);
                    break;
                case 300: // 音量+
                    mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(3, true);
                    break;
                case 400: // 开
                    mImgOn.setImageResource(R.mipmap.on_green);
                    mTvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(4, true);
                    break;
                case 500: // 关
                    mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(5, true);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the popup is open, the first back press only closes it; the next one leaves the
        // activity.
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
        else
            super.onBackPressed();
    }

}
