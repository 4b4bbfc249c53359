/*
 * Screen that operates a DVD-style appliance whose remote buttons must be learned before use: a
 * tap on a learned button sends its key code to the device through sdk_wrapper tasks, and a tap on
 * an unlearned one opens LearningInstructionsActivity. initAction selects the first sub-device
 * from the BigDataHolder lists, and setViewStatus, run from okAction and from drawer selection,
 * asks the SDK which keys that sub-device has learned and repaints the icons. Buttons are
 * identified by item positions 0–12, which key mIsLearnedMap, while the device uses separate key
 * numbers. getKeyNum, getItemData, enterLearning and the learned-key callback translate between
 * the two. Long presses open a popup to relearn or delete a button, and finished learning returns
 * through onActivityResult request codes.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.BigDataHolder;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.ApplianceScenceKeySceneInfo;
import com.norvivik.msgsmart.ControlApplianceKeyButton;
import com.norvivik.msgsmart.DelAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.GetAlreadyStudyApplianceButton;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Registered as both click and long-click listener on every remote button, so a tap and a long
 * press on the same view reach onClick and onLongClick, and each dispatches by comparing view
 * identity.
 */
public class ControlLearningDvdActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    private TextView mTvTitle;

    private ImageButton mImgBtnPlay, mImgBtnStop,
            mImgBtnPause, mImgBtnRewind,
            mImgBtnFastForward;

    /**
     * Right-side drawer listing sibling sub-devices; it can be opened only when BigDataHolder
     * supplies more than one entry, otherwise initAction locks it closed.
     */
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mDrawerRightLayout;
    private ListView mRightMenuListView;

    private ImageView mImgOnOff, mImgEject,
            mImgVoicePlus, mImgVoiceReduce,
            mImgChanelPlus, mImgChanelReduce;

    private RelativeLayout mBtnOnOff, mBtnEject;
    private Button mBtnVoicePlus, mBtnVoiceReduce,
            mBtnChanelPlus, mBtnChanelReduce;

    /**
     * Overlay made visible while mPopupWindow is shown; tapping it dismisses the popup, and the
     * popup's dismiss listener hides it again.
     */
    private View mZheZhaoView;
    /**
     * Rebuilt on every long press that passes the learned check, so it always refers to the latest
     * popup; it stays null until the first one is built.
     */
    private PopupWindow mPopupWindow;

    /**
     * Last power state confirmed by the device: set true only after a successful On command
     * (position 6) and false after Off (position 7). clickBtnAction alternates on it when both are
     * learned; it starts false, so the first tap sends On.
     */
    private boolean mIsOn = false;
    /**
     * Learned flags keyed by item position 1–12, not by key number. Position 0, the single power
     * button, has no entry and is derived from positions 6 and 7; a get on a key with no entry
     * returns null and would fail when unboxed, so callers pass only 1–12.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();

    /**
     * Index-aligned with mAppSensorInfoList: initAction and the drawer use the same index into
     * both, so entry i of each list must describe the same sub-device.
     */
    private List<SensorChildEntity> mSensorChildEntityList;
    private SensorChildEntity mCurrentSensorChildEntity;

    private List<AppSensorInfo> mAppSensorInfoList;
    private AppSensorInfo mCurrentAppSensorInfo;

    /**
     * Request code of the latest learning launch. It encodes the item position (position × 100 for
     * positions 1–9, 1000–1002 for 10–12) so that onActivityResult can tell which button was
     * learned.
     */
    private int mReqCodeLearningInstructions;

    /**
     * Key numbers sent to the device and reported back by GetAlreadyStudyApplianceScenceTask. They
     * differ from item positions: Play is position 1 but key 8, and Voice+ is position 9 but key
     * 3. Both sets cover 1–12, so initIsLearnedStatus, which puts these constants, still fills
     * every position.
     */
    private final int mVoicePlusKeyNum = 3,
            mVoiceReduceKeyNum = 4,
            mChannelPlusKeyNum = 6,
            mChannelReduceKeyNum = 5,

            mOnKeyNum = 1,
            mOffKeyNum = 2,

            mEjectKeyNum = 7,

            mPlayKeyNum = 8,
            mPauseKeyNum = 9,
            mStopKeyNum = 10,
            mFastForwardKeyNum = 11,
            mRewindKeyNum = 12;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_control_learning_dvd;
    }

    /**
     * Binds every view, wires the listeners and selects the first sub-device. The BigDataHolder
     * lists must be non-empty, because get(0) throws on an empty list.
     */
    @Override
    public void initAction() {
        mTvTitle = findViewById(R.id.id_title_tv);

        mDrawerLayout = findViewById(R.id.id_drawer_layout);
        mDrawerRightLayout = findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView = findViewById(R.id.id_right_menu_content);

        mImgBtnPlay = findViewById(R.id.id_play_btn);
        mImgBtnStop = findViewById(R.id.id_stop_btn);
        mImgBtnPause = findViewById(R.id.id_pause_btn);
        mImgBtnRewind = findViewById(R.id.id_rewind_btn);
        mImgBtnFastForward = findViewById(R.id.id_fast_forward_btn);

        mImgOnOff = findViewById(R.id.id_on_off_img);
        mImgEject = findViewById(R.id.id_eject_img);
        mImgVoicePlus = findViewById(R.id.id_top_img);
        mImgVoiceReduce = findViewById(R.id.id_bottom_img);
        mImgChanelPlus = findViewById(R.id.id_right_img);
        mImgChanelReduce = findViewById(R.id.id_left_img);

        mBtnOnOff = findViewById(R.id.id_on_off_layout);
        mBtnEject = findViewById(R.id.id_eject_layout);
        mBtnVoicePlus = findViewById(R.id.id_voice_plus_btn);
        mBtnVoiceReduce = findViewById(R.id.id_voice_reduce_btn);
        mBtnChanelPlus = findViewById(R.id.id_channel_plus_btn);
        mBtnChanelReduce = findViewById(R.id.id_channel_reduce_btn);

        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        mZheZhaoView.setOnClickListener(this);
        
        mBtnOnOff.setOnClickListener(this);
        mBtnEject.setOnClickListener(this);
        mImgBtnPlay.setOnClickListener(this);
        mImgBtnStop.setOnClickListener(this);
        mImgBtnPause.setOnClickListener(this);
        mImgBtnRewind.setOnClickListener(this);
        mImgBtnFastForward.setOnClickListener(this);
        mBtnVoicePlus.setOnClickListener(this);
        mBtnVoiceReduce.setOnClickListener(this);
        mBtnChanelPlus.setOnClickListener(this);
        mBtnChanelReduce.setOnClickListener(this);

        mBtnOnOff.setOnLongClickListener(this);        
        mBtnEject.setOnLongClickListener(this);
        mImgBtnPlay.setOnLongClickListener(this);
        mImgBtnStop.setOnLongClickListener(this);
        mImgBtnPause.setOnLongClickListener(this);
        mImgBtnRewind.setOnLongClickListener(this);
        mImgBtnFastForward.setOnLongClickListener(this);
        mBtnVoicePlus.setOnLongClickListener(this);
        mBtnVoiceReduce.setOnLongClickListener(this);
        mBtnChanelPlus.setOnLongClickListener(this);
        mBtnChanelReduce.setOnLongClickListener(this);

        // Gives positions 1–12 a false entry before any query, so later get calls for those
        // positions never return null.
        initIsLearnedStatus();

        // Shared lists filled before this screen opens; onDestroy clears them when the screen
        // finishes.
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;

        // Index 0 is the default selection; the drawer can switch to another index later.
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);

        mTvTitle.setText(mCurrentSensorChildEntity.device_name);

        // With several sub-devices the title shows a menu icon and the drawer list is filled; with
        // one, the drawer is locked shut so a swipe cannot reveal it.
        if (mSensorChildEntityList.size() > 1) {
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // Learned keys are not fetched here; setViewStatus loads them from okAction and from
        // drawer selection.
        checkWillReconnect();
    }

    /**
     * Reloads the learned keys of the current sub-device each time the base class invokes it.
     */
    @Override
    public void okAction() {
        setViewStatus();
    }

    /**
     * Resets every position 1–12 to unlearned. The map is cleared first so that true flags from a
     * previously selected sub-device cannot survive a switch.
     */
    private void initIsLearnedStatus() {
        if (null == mIsLearnedMap) {
            mIsLearnedMap = new HashMap<>();
        }
        mIsLearnedMap.clear();
        mIsLearnedMap.put(mPlayKeyNum, false);
        mIsLearnedMap.put(mStopKeyNum, false);
        mIsLearnedMap.put(mPauseKeyNum, false);
        mIsLearnedMap.put(mRewindKeyNum, false);
        mIsLearnedMap.put(mFastForwardKeyNum, false);

        mIsLearnedMap.put(mOnKeyNum, false);
        mIsLearnedMap.put(mOffKeyNum, false);

        mIsLearnedMap.put(mEjectKeyNum, false);

        mIsLearnedMap.put(mVoicePlusKeyNum, false);
        mIsLearnedMap.put(mVoiceReduceKeyNum, false);
        mIsLearnedMap.put(mChannelReduceKeyNum, false);
        mIsLearnedMap.put(mChannelPlusKeyNum, false);
    }

    /**
     * Toggles the device drawer. Its public form with a single View parameter matches what Android
     * requires of a handler named in a layout onClick attribute.
     */
    public void rightClick(View view) {
        drawableAction();
    }

    /**
     * Leaves the screen through the base class's closeActivity.
     */
    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Fills the drawer with each sub-device's device_name in list order, so a row's position
     * equals the index into both holder lists.
     */
    private void initRightDrawer() {
        String[] strs = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            strs[i] = mSensorChildEntityList.get(i).device_name;
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(ControlLearningDvdActivity.this,
                R.layout.drawerlayout_menu_item, strs);
        mRightMenuListView.setAdapter(arrayAdapter);

        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Using one index for both lists keeps the pair of records for the selected
                // sub-device together.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                // The drawer is open when a row is tapped, so this toggle closes it.
                drawableAction();
                // Learned state belongs to one sub-device, so the icons and flags are reloaded for
                // the new selection.
                setViewStatus();
            }
        });
    }

    /**
     * Opens the right drawer if it is closed and closes it if it is open, so the menu button and
     * row selection share one method.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    /**
     * Paints every button disabled and resets the flags, then asks the SDK which keys the current
     * sub-device has learned. Each reported key number is translated to its item position, the
     * flag is set and the enabled icon shown. An error code shows a toast and leaves everything
     * unlearned, and no reply at all offers a retry or finishing.
     */
    private void setViewStatus() {
        mImgBtnPlay.setImageResource(R.mipmap.dvd_play_disable);
        mImgBtnStop.setImageResource(R.mipmap.stop_disable);
        mImgBtnPause.setImageResource(R.mipmap.pause_disable);
        mImgBtnRewind.setImageResource(R.mipmap.rewind_disable);
        mImgBtnFastForward.setImageResource(R.mipmap.fast_forward_disable);

        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
        mImgEject.setImageResource(R.mipmap.eject_disable);

        mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
        mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
        mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);

        initIsLearnedStatus();

        // Loading dialog shown for the query; every branch of the callback hides it first.
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id, new IDataAction() {
            @Override
            public Object actionExecute(Object msg) {
                hideLoadingDialog();

                // A null message means no reply arrived, which is handled apart from a reply
                // carrying an error code.
                if (null != msg) {
                    GetAlreadyStudyApplianceButton getAlreadyStudyApplianceButton = (GetAlreadyStudyApplianceButton) msg;
                    if (getAlreadyStudyApplianceButton.res == ErrorCode.ERR_OK) {
                        Iterator<ApplianceScenceKeySceneInfo> iteratorList = getAlreadyStudyApplianceButton.key_scences.iterator();
                        while (iteratorList.hasNext()) {
                            ApplianceScenceKeySceneInfo applianceScenceKeySceneInfo = iteratorList.next();

                            // Learned key numbers are mapped back to the button positions used as map keys
                            switch (applianceScenceKeySceneInfo.key_number) {
                                case mVoicePlusKeyNum:
                                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                    // Key 3 (Voice+) becomes position 9, the same position onClick
                                    // passes for mBtnVoicePlus, so later taps on it send instead
                                    // of learning.
                                    mIsLearnedMap.put(9, true);
                                    break;
                                case mVoiceReduceKeyNum:
                                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                    mIsLearnedMap.put(11, true);
                                    break;
                                case mChannelPlusKeyNum:
                                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                                    mIsLearnedMap.put(10, true);
                                    break;
                                case mChannelReduceKeyNum:
                                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                                    mIsLearnedMap.put(12, true);
                                    break;

                                case mOnKeyNum:
                                    // On and Off share one image, so when both are reported,
                                    // whichever comes later in key_scences decides whether it ends
                                    // green or red.
                                    mImgOnOff.setImageResource(R.mipmap.on_green);
                                    mIsLearnedMap.put(6, true);
                                    break;
                                case mOffKeyNum:
                                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                    mIsLearnedMap.put(7, true);
                                    break;

                                case mEjectKeyNum:
                                    mImgEject.setImageResource(R.mipmap.eject);
                                    mIsLearnedMap.put(8, true);
                                    break;

                                case mPlayKeyNum:
                                    mImgBtnPlay.setImageResource(R.mipmap.dvd_play);
                                    mIsLearnedMap.put(1, true);
                                    break;
                                case mPauseKeyNum:
                                    mImgBtnPause.setImageResource(R.mipmap.pause);
                                    mIsLearnedMap.put(3, true);
                                    break;
                                case mStopKeyNum:
                                    mImgBtnStop.setImageResource(R.mipmap.stop);
                                    mIsLearnedMap.put(2, true);
                                    break;
                                case mFastForwardKeyNum:
                                    mImgBtnFastForward.setImageResource(R.mipmap.fast_forward);
                                    mIsLearnedMap.put(5, true);
                                    break;
                                case mRewindKeyNum:
                                    mImgBtnRewind.setImageResource(R.mipmap.rewind);
                                    mIsLearnedMap.put(4, true);
                                    break;
                            }
                        }
                    } else {
                        ToastUtil.showCenterToast(ControlLearningDvdActivity.this,
                                MatchUtil.getErrorCode(getAlreadyStudyApplianceButton.res, ControlLearningDvdActivity.this));
                    }
                    // Returning here skips the retry dialog, which is reached only when msg is
                    // null.
                    return null;
                }
                TipDialog tipDialog = new TipDialog(ControlLearningDvdActivity.this,
                        getString(R.string.load_appliance_data_fail));
                tipDialog.show();
                // The left button runs the whole load again through setViewStatus, and the right
                // one finishes the screen.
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

                return null;
            }
        });
    }

    /**
     * Translates the tapped view into its item position for clickBtnAction. The power layout is
     * position 0 because it stands for both On (6) and Off (7). A tap on the overlay only closes
     * an open popup.
     */
    @Override
    public void onClick(View v) {
        if (v == mImgBtnPlay) {
            clickBtnAction(1);
        } else if (v == mImgBtnStop) {
            clickBtnAction(2);
        } else if (v == mImgBtnPause) {
            clickBtnAction(3);
        } else if (v == mImgBtnRewind) {
            clickBtnAction(4);
        } else if (v == mImgBtnFastForward) {
            clickBtnAction(5);
        } else if (v == mBtnOnOff) {
            clickBtnAction(0);
        } else if (v == mBtnEject) {
            clickBtnAction(8);
        } else if (v == mBtnVoicePlus) {
            clickBtnAction(9);
        } else if (v == mBtnChanelPlus) {
            clickBtnAction(10);
        } else if (v == mBtnVoiceReduce) {
            clickBtnAction(11);
        } else if (v == mBtnChanelReduce) {
            clickBtnAction(12);
        } else if (v == mZheZhaoView) {
            // mPopupWindow is null until the first popup has been built.
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Maps a long-pressed view to the same positions as onClick and opens the relearn/delete
     * popup. Returning true consumes the long press, so Android does not also deliver a click that
     * would send a command or start learning.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v == mImgBtnPlay) {
            showPopupWindow(1);
        } else if (v == mImgBtnStop) {
            showPopupWindow(2);
        } else if (v == mImgBtnPause) {
            showPopupWindow(3);
        } else if (v == mImgBtnRewind) {
            showPopupWindow(4);
        } else if (v == mImgBtnFastForward) {
            showPopupWindow(5);
        } else if (v == mBtnEject) {
            showPopupWindow(8);
        } else if (v == mBtnVoicePlus) {
            showPopupWindow(9);
        } else if (v == mBtnChanelPlus) {
            showPopupWindow(10);
        } else if (v == mBtnVoiceReduce) {
            showPopupWindow(11);
        } else if (v == mBtnChanelReduce) {
            showPopupWindow(12);
        } else if (v == mBtnOnOff) {
            showPopupWindow(0);

        }
        return true;
    }

    /**
     * Builds a popup for one button. For positions 1–12 it opens only when that button is learned.
     * The power button (0) always gets one, with separate relearn actions for On and Off plus
     * delete and cancel.
     */
    private void showPopupWindow(final int itemPosition) {

        boolean isShowPopupWindow = false;

        // Position 0 has no map entry, so its learned state is taken from On (6) or Off (7).
        if (itemPosition != 0) {
            isShowPopupWindow = mIsLearnedMap.get(itemPosition);
        } else {
            isShowPopupWindow = mIsLearnedMap.get(6) || mIsLearnedMap.get(7);
        }

        // The power popup opens even when nothing is learned, because clickBtnAction falls back
        // here when neither On nor Off is learned; this gives a way to learn them.
        if (isShowPopupWindow || itemPosition == 0) {
            try {
                View popupWindowView;

                if (itemPosition == 0) {
                    popupWindowView = LayoutInflater.from(this).
                            inflate(R.layout.layout_popup_window_learning_single_on_off_btn, null, false);
                    popupWindowView.findViewById(R.id.id_relearning_on_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(6);
                        }
                    });
                    popupWindowView.findViewById(R.id.id_relearning_off_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(7);
                        }
                    });
                } else {
                    popupWindowView = LayoutInflater.from(this).
                            inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                    popupWindowView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(itemPosition);
                        }
                    });
                }

                popupWindowView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // The popup is not focusable (last argument false), so the back key still reaches
                // onBackPressed, which dismisses it.
                mPopupWindow = new PopupWindow(popupWindowView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        false);

                // Delete passes the position unchanged; for position 0, delLearning removes both
                // power keys.
                popupWindowView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();

                        if (itemPosition == 0) {
                            delLearning(0);
                        } else {
                            delLearning(itemPosition);
                        }

                    }
                });
                popupWindowView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });

                // Undoes what showing the popup did further down. The drawer is unlocked only when
                // there are several sub-devices, matching the lock mode initAction chose.
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                        if (mSensorChildEntityList.size() > 1) {
                            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                    }
                });
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list),
                        Gravity.BOTTOM,
                        0,
                        0);

                // Set only after showAtLocation returns, so an exception caught below leaves the
                // overlay hidden and the drawer lock unchanged.
                mZheZhaoView.setVisibility(View.VISIBLE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a learned button's command or starts learning an unlearned one. With both On and Off
     * learned, power alternates on mIsOn: false sends On (6), true sends Off (7). With only one
     * learned it always sends that one, and with neither it opens the power popup instead of
     * learning directly.
     */
    private void clickBtnAction(final int itemPosition) {

        if (itemPosition == 0) {
            if (mIsLearnedMap.get(6) && mIsLearnedMap.get(7)) {
                if (mIsOn) {
                    control(7);
                } else {
                    control(6);
                }
            } else if (mIsLearnedMap.get(6)) {
                control(6);
            } else if (mIsLearnedMap.get(7)) {
                control(7);
            } else {
                showPopupWindow(0);
            }
        } else {
            // Only positions 1–12 reach this lookup; position 0 is handled above because it has no
            // map entry.
            if (!mIsLearnedMap.get(itemPosition)) {
                enterLearning(itemPosition);
            } else {
                control(itemPosition);
            }
        }
    }

    /**
     * Deletes the learned key or keys of one button on the device; position 0 removes key 1 (On)
     * and key 2 (Off) together. Flags are cleared and the icon greyed only after the device
     * confirms, so a failed delete leaves the button usable.
     */
    private void delLearning(final int itemPosition) {
        final List<Integer> keyNumList = new ArrayList<>();
        if (itemPosition == 0) {
            keyNumList.add(mOnKeyNum);
            keyNumList.add(mOffKeyNum);
        } else {
            keyNumList.add(getKeyNum(itemPosition));
        }

        showLoadingDialog("", false, null);

        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id, keyNumList, new IDataAction() {
            @Override
            public Object actionExecute(Object msg) {
                hideLoadingDialog();

                if (null != msg) {
                    DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence = (DelAlreadyStudyApplianceScence) msg;
                    if (delAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ControlLearningDvdActivity.this, getString(R.string.delete_sucess));
                        // Power clears both of its halves, matching the two key numbers sent.
                        if (itemPosition == 0) {
                            mIsLearnedMap.put(6, false);
                            mIsLearnedMap.put(7, false);
                        } else {
                            mIsLearnedMap.put(itemPosition, false);
                        }
                        // Positions 6 and 7 have no case because power deletions arrive as
                        // position 0, which greys the shared on/off image.
                        switch (itemPosition) {
                            case 9:
                                mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 11:
                                mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 10:
                                mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
                                break;
                            case 12:
                                mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);
                                break;

                            case 0:
                                mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
                                break;

                            case 8:
                                mImgEject.setImageResource(R.mipmap.eject_disable);
                                break;

                            case 1:
                                mImgBtnPlay.setImageResource(R.mipmap.dvd_play_disable);
                                break;
                            case 3:
                                mImgBtnPause.setImageResource(R.mipmap.pause_disable);
                                break;
                            case 2:
                                mImgBtnStop.setImageResource(R.mipmap.stop_disable);
                                break;
                            case 5:
                                mImgBtnFastForward.setImageResource(R.mipmap.fast_forward_disable);
                                break;
                            case 4:
                                mImgBtnRewind.setImageResource(R.mipmap.rewind_disable);
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(ControlLearningDvdActivity.this,
                                MatchUtil.getErrorCode(delAlreadyStudyApplianceScence.res, ControlLearningDvdActivity.this));
                    }
                    return null;
                }
                ToastUtil.showCenterToast(ControlLearningDvdActivity.this, getString(R.string.delete_fail));
                return null;
            }
        });
    }

    /**
     * Sends one learned key to the device, addressed by ipc_uuid, serial_number, sensor_id and
     * device_id of the current selection. Only a confirmed On or Off updates mIsOn and the power
     * image; other keys just show a success toast.
     */
    private void control(final int itemPosition) {
        showLoadingDialog("", false, null);

        HashMap<String, Object> hashMap = getItemData(itemPosition);

        // The cast unboxes the stored Integer; getItemData supplies KeyNum only for positions
        // 1–12.
        int keyNum = (int) hashMap.get("KeyNum");

        sdk_wrapper.getInstance().new ControlApplianceKeyButtonTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.sensor_id,
                mCurrentSensorChildEntity.device_id,
                keyNum, new IDataAction() {
            @Override
            public Object actionExecute(Object msg) {
                hideLoadingDialog();

                if (null != msg) {
                    ControlApplianceKeyButton controlApplianceKeyButton = (ControlApplianceKeyButton) msg;
                    if (controlApplianceKeyButton.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ControlLearningDvdActivity.this, getString(R.string.control_sucess));
                        switch (itemPosition) {
                            case 6:
                                mIsOn = true;
                                mImgOnOff.setImageResource(R.mipmap.on_green);
                                break;
                            case 7:
                                mIsOn = false;
                                mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(controlApplianceKeyButton.res, getActivityContext()));
                    }
                } else {
                    ToastUtil.showCenterToast(ControlLearningDvdActivity.this, getString(R.string.control_fail));
                }
                return null;
            }
        });
    }

    /**
     * Launches LearningInstructionsActivity for one position. It passes a flag extra naming the
     * button, the device key number under KeyNum, both records of the current sub-device and its
     * ipc_uuid. Position 4 (Rewind), for example, sends KeyNum 12 with request code 400.
     */
    private void enterLearning(int itemPosition) {
        Intent intent = new Intent(ControlLearningDvdActivity.this, LearningInstructionsActivity.class);

        switch (itemPosition) {
            case 9:
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum", mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 900;
                break;
            case 11:
                intent.putExtra("VoiceReduce", true);
                intent.putExtra("KeyNum", mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 1001;
                break;
            case 10:
                intent.putExtra("ChanelPlus", true);
                intent.putExtra("KeyNum", mChannelPlusKeyNum);
                mReqCodeLearningInstructions = 1000;
                break;
            case 12:
                intent.putExtra("ChanelReduce", true);
                intent.putExtra("KeyNum", mChannelReduceKeyNum);
                mReqCodeLearningInstructions = 1002;
                break;

            case 6:
                intent.putExtra("On", true);
                intent.putExtra("KeyNum", mOnKeyNum);
                mReqCodeLearningInstructions = 600;
                break;
            case 7:
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum", mOffKeyNum);
                mReqCodeLearningInstructions = 700;
                break;

            case 8:
                intent.putExtra("Eject", true);
                intent.putExtra("KeyNum", mEjectKeyNum);
                mReqCodeLearningInstructions = 800;
                break;

            case 1:
                intent.putExtra("Play", true);
                intent.putExtra("KeyNum", mPlayKeyNum);
                mReqCodeLearningInstructions = 100;
                break;
            case 3:
                intent.putExtra("Pause", true);
                intent.putExtra("KeyNum", mPauseKeyNum);
                mReqCodeLearningInstructions = 300;
                break;
            case 2:
                intent.putExtra("Stop", true);
                intent.putExtra("KeyNum", mStopKeyNum);
                mReqCodeLearningInstructions = 200;
                break;
            case 5:
                intent.putExtra("FastForward", true);
                intent.putExtra("KeyNum", mFastForwardKeyNum);
                mReqCodeLearningInstructions = 500;
                break;
            case 4:
                intent.putExtra("Rewind", true);
                intent.putExtra("KeyNum", mRewindKeyNum);
                mReqCodeLearningInstructions = 400;
                break;
        }

        intent.putExtra("SensorChildEntity", mCurrentSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentAppSensorInfo);
        intent.putExtra("IpcId", mCurrentAppSensorInfo.ipc_uuid);
        // The result returns to onActivityResult carrying the request code stored above.
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    /**
     * On RESULT_OK, turns the request code back into its position, marks it learned and lights its
     * icon without another SDK query; code 1002, for example, gives position 12 (Channel−). Any
     * other result code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 900:
                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(9, true);
                    break;
                case 1001:
                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(11, true);
                    break;
                case 1000:
                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                    mIsLearnedMap.put(10, true);
                    break;
                case 1002:
                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                    mIsLearnedMap.put(12, true);
                    break;

                case 600:
                    mImgOnOff.setImageResource(R.mipmap.on_green);
                    mIsLearnedMap.put(6, true);
                    break;
                case 700:
                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                    mIsLearnedMap.put(7, true);
                    break;

                case 800:
                    mImgEject.setImageResource(R.mipmap.eject);
                    mIsLearnedMap.put(8, true);
                    break;

                case 100:
                    mImgBtnPlay.setImageResource(R.mipmap.dvd_play);
                    mIsLearnedMap.put(1, true);
                    break;
                case 300:
                    mImgBtnPause.setImageResource(R.mipmap.pause);
                    mIsLearnedMap.put(3, true);
                    break;
                case 200:
                    mImgBtnStop.setImageResource(R.mipmap.stop);
                    mIsLearnedMap.put(2, true);
                    break;
                case 500:
                    mImgBtnFastForward.setImageResource(R.mipmap.fast_forward);
                    mIsLearnedMap.put(5, true);
                    break;
                case 400:
                    mImgBtnRewind.setImageResource(R.mipmap.rewind);
                    mIsLearnedMap.put(4, true);
                    break;
            }
        }
    }

    /**
     * Wraps a position's key number in a map under KeyNum, using the same table as getKeyNum and
     * enterLearning; a position outside 1–12 gives an empty map.
     */
    private HashMap<String, Object> getItemData(int itemPosition) {
        HashMap<String, Object> hashMap = new HashMap<>();
        switch (itemPosition) {

            case 9:
                hashMap.put("KeyNum", 3);
                break;
            case 11:
                hashMap.put("KeyNum", 4);
                break;
            case 10:
                hashMap.put("KeyNum", 6);
                break;
            case 12:
                hashMap.put("KeyNum", 5);
                break;

            case 6:
                hashMap.put("KeyNum", 1);
                break;
            case 7:
                hashMap.put("KeyNum", 2);
                break;

            case 8:
                hashMap.put("KeyNum", 7);
                break;

            case 1:
                hashMap.put("KeyNum", 8);
                break;
            case 3:
                hashMap.put("KeyNum", 9);
                break;
            case 2:
                hashMap.put("KeyNum", 10);
                break;
            case 5:
                hashMap.put("KeyNum", 11);
                break;
            case 4:
                hashMap.put("KeyNum", 12);
                break;
        }
        return hashMap;
    }

    /**
     * Back first closes an open popup, whose dismiss listener hides the overlay and restores the
     * drawer lock; only when no popup is showing does the screen go back.
     */
    @Override
    public void onBackPressed() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder lists are cleared when this screen is left (finishing), so they must be filled
        // again before it is next opened, or initAction fails on get(0). A recreation by the system
        // (e.g. a rotation) reads them again.
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    /**
     * Position-to-key-number table used by delLearning, the inverse of the switch in
     * setViewStatus; position 10 (Channel+), for example, gives key 6. Any position without a
     * button gives -1.
     */
    private int getKeyNum(int itemPosition) {
        switch (itemPosition) {
            case 9:
                return 3;
            case 11:
                return 4;
            case 10:
                return 6;
            case 12:
                return 5;

            case 6:
                return 1;
            case 7:
                return 2;

            case 8:
                return 7;

            case 1:
                return 8;
            case 3:
                return 9;
            case 2:
                return 10;
            case 5:
                return 11;
            case 4:
                return 12;
        }
        return -1;
    }
}
