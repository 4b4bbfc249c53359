/*
 * Drives a set-top-box remote screen that sends learned infrared-style key presses for volume
 * up/down, channel up/down and power on/off to a child appliance under a sensor. Device lists come
 * from BigDataHolder, and the drawer picks which pair of entries (same index in both lists) is
 * current. setViewStatus asks the SDK which keys that device has already learned, filling
 * mIsLearnedMap and the button icons. A tap sends a learned key through control() or opens the
 * learning screen for an unlearned one. A long press offers relearn/delete in a popup, and
 * onActivityResult marks keys learned when that screen returns RESULT_OK. Buttons are tracked by a
 * button index (1 volume+, 2 channel+, 3 volume-, 4 channel-, 5 on, 6 off, 0 the combined power
 * button) that getKeyNum translates to the remote key number actually sent.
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
import java.util.List;

/**
 * 遥控机顶盒、电视盒子
 */

public class ControlLearningTvBoxActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {
    private TextView mTvTitle; //标题
    private DrawerLayout mDrawerLayout; //抽屉布局
    private Button mBtnVoicePlus, mBtnChanelPlus, mBtnVoiceReduce, mBtnChanelReduce; //加减按钮
    private ImageView mImgVoicePlus, mImgChanelPlus, mImgVoiceReduce, mImgChanelReduce; //加减按钮图标
    private ListView mRightMenuListView; //抽屉listview
    private RelativeLayout mBtnOnOff; //开关按钮
    private TextView mTvOnOff; //开关标题
    private RelativeLayout mDrawerRightLayout; //右侧抽屉布局
    private ImageView mImgOnOff; //开关
    private View mZheZhaoView; //遮罩view
    private PopupWindow mPopupWindow;
    /**
     * Local guess of the power state, used only to choose between on and off when both keys are
     * learned; it starts false and changes only after a successful on or off command, not from
     * anything the device reports.
     */
    private boolean mIsOn = false;
    /**
     * Keyed by button index 1..6, not by remote key number; initIsLearnedStatus puts all six keys,
     * so get() on them can be unboxed without a null check.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();
    /**
     * Parallel to mSensorChildEntityList: the drawer position selects the same index in both, so
     * they must have equal length and matching order.
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    private List<SensorChildEntity> mSensorChildEntityList;
    /**
     * The current entity and info are always switched together; every SDK call here reads ids from
     * both.
     */
    private SensorChildEntity mCurrentSensorChildEntity;
    private AppSensorInfo mCurrentAppSensorInfo;
    /**
     * Request code of the most recent learning launch, button index times 100 (e.g. volume-down
     * index 3 gives 300), decoded in onActivityResult.
     */
    private int mReqCodeLearningInstructions;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_control_learning_tv_box;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder lists are read in initAction, so they are cleared here once this screen no
        // longer needs them (finishing); a recreation by the system (e.g. a rotation) reads them again.
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    //区分按钮，遥控的ID
    private final int mVoicePlusKeyNum = 3;
    private final int mVoiceReduceKeyNum = 4;
    private final int mChannelPlusKeyNum = 5;
    private final int mChannelReduceKeyNum = 6;
    private final int mOnKeyNum = 1;
    private final int mOffKeyNum = 2;

    /**
     * Binds views and listeners, seeds the learned map, then picks the first device as current; it
     * does not query learned keys itself, that happens in setViewStatus.
     */
    @Override
    public void initAction() {
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        mBtnVoicePlus = (Button) findViewById(R.id.id_top_btn);
        mBtnChanelPlus = (Button) findViewById(R.id.id_right_btn);
        mBtnChanelReduce = (Button) findViewById(R.id.id_bottom_btn);
        mBtnVoiceReduce = (Button) findViewById(R.id.id_left_btn);
        mImgVoicePlus = (ImageView) findViewById(R.id.id_top_img);
        mImgChanelPlus = (ImageView) findViewById(R.id.id_right_img);
        mImgVoiceReduce = (ImageView) findViewById(R.id.id_left_img);
        mImgChanelReduce = (ImageView) findViewById(R.id.id_bottom_img);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mBtnOnOff = (RelativeLayout) findViewById(R.id.id_on_off_layout);
        mTvOnOff = (TextView) findViewById(R.id.id_on_off_tv);
        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mImgOnOff = (ImageView) findViewById(R.id.id_on_off_img);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        mZheZhaoView.setOnClickListener(this);
        mBtnVoicePlus.setOnClickListener(this);
        mBtnChanelPlus.setOnClickListener(this);
        mBtnVoiceReduce.setOnClickListener(this);
        mBtnChanelReduce.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);

        // The same five controls get long-press handlers that open the relearn/delete popup
        // instead of sending a key.
        mBtnVoicePlus.setOnLongClickListener(this);
        mBtnChanelPlus.setOnLongClickListener(this);
        mBtnVoiceReduce.setOnLongClickListener(this);
        mBtnChanelReduce.setOnLongClickListener(this);
        mBtnOnOff.setOnLongClickListener(this);

        // Filled before any click can reach clickBtnAction, which unboxes map values and would
        // throw on a missing key.
        initIsLearnedStatus();

        // The holder must already hold at least one entry in each list, since index 0 is read
        // right away; an empty list would throw here.
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);

        mTvTitle.setText(mCurrentSensorChildEntity.device_name);
        // With a single device there is nothing to switch to, so the menu icon stays hidden and
        // the drawer is locked closed, which also blocks opening it by swipe.
        if (mSensorChildEntityList.size() > 1) {
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        checkWillReconnect();
    }

    /**
     * Refreshes the learned state of the current device from the SDK by way of setViewStatus.
     */
    @Override
    public void okAction() {
        setViewStatus();
    }

    //初始化学习与未学习状态

    private void initIsLearnedStatus() {
        // Clearing and refilling to false is what lets setViewStatus drop the learned flags of the
        // previously selected device before asking about the new one.
        if (mIsLearnedMap == null) mIsLearnedMap = new HashMap<>();
        mIsLearnedMap.clear();
        mIsLearnedMap.put(1, false);
        mIsLearnedMap.put(2, false);
        mIsLearnedMap.put(3, false);
        mIsLearnedMap.put(4, false);
        mIsLearnedMap.put(5, false);
        mIsLearnedMap.put(6, false);
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        drawableAction();
    }

    //初始化右侧抽屉
    private void initRightDrawer() {
        // Menu labels are the device names in list order, so a tapped position is also the index
        // into both holder lists.
        String[] menuItemsStrArr = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            menuItemsStrArr[i] = mSensorChildEntityList.get(i).device_name;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, menuItemsStrArr);
        mRightMenuListView.setAdapter(arrayAdapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both current fields move to the same position, keeping the entity and its sensor
                // info in step.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                // Toggles the drawer, which is open at this point, so it closes after a choice.
                drawableAction();
                // Reloads learned keys for the newly chosen device, since flags and icons still
                // show the old one.
                setViewStatus(); //切换状态
            }
        });

    }

    //抽屉关闭或打开
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    //设置view的显示状态，包括按钮还有文字的颜色
    private void setViewStatus() {
        // Everything is first shown as disabled and unlearned, so if the request fails or returns
        // an error code the screen offers only learning, never sending.
        mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
        mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
        mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);
        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
        initIsLearnedStatus();

        // The loading dialog is non-cancelable and is hidden first thing in the callback, on every
        // outcome.
        showLoadingDialog("", false, null);
        // The callback receives the SDK result as a plain Object; null means no response at all,
        // otherwise it is cast to GetAlreadyStudyApplianceButton and its res code checked.
        sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o != null) {
                    GetAlreadyStudyApplianceButton alreadyStudyApplianceButton = (GetAlreadyStudyApplianceButton) o;
                    if (alreadyStudyApplianceButton.res == ErrorCode.ERR_OK) {
                        List<ApplianceScenceKeySceneInfo> keyScences = alreadyStudyApplianceButton.key_scences;
                        // On and off share one icon, so if both keys are learned the one listed
                        // last in key_scences decides whether it shows green or red.
                        for (ApplianceScenceKeySceneInfo keyScence : keyScences
                                ) {
                            // Converts remote key numbers back to button indexes, the inverse of
                            // getKeyNum; e.g. key 4 (volume down) sets index 3 and key 5 (channel
                            // up) sets index 2.
                            switch (keyScence.key_number) { //已经学习的设置已学习状态
                                case mVoicePlusKeyNum:
                                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                    mIsLearnedMap.put(1, true);
                                    break;
                                case mVoiceReduceKeyNum:
                                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                    mIsLearnedMap.put(3, true);
                                    break;
                                case mChannelPlusKeyNum:
                                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                                    mIsLearnedMap.put(2, true);
                                    break;
                                case mChannelReduceKeyNum:
                                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                                    mIsLearnedMap.put(4, true);
                                    break;
                                case mOnKeyNum:
                                    mImgOnOff.setImageResource(R.mipmap.on_green);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(5, true);
                                    break;
                                case mOffKeyNum:
                                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(6, true);
                                    break;
                            }
                        }
                    } else {
                        // An error code leaves every button in the unlearned state set above; only
                        // a message is shown.
                        ToastUtil.showCenterToast(ControlLearningTvBoxActivity.this, MatchUtil.getErrorCode(alreadyStudyApplianceButton.res, ControlLearningTvBoxActivity.this));
                    }
                } else {
                    // With no response, the dialog offers a retry (left) that reruns this whole
                    // reload, or a cancel (right) that closes the screen.
                    final TipDialog tipDialog = new TipDialog(ControlLearningTvBoxActivity.this, getString(R.string.load_appliance_data_fail));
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
                            // Recursion through a fresh request; each retry resets the views and
                            // the map again first.
                            setViewStatus();
                        }
                    });
                }
                return null;
            }
        });
    }

    @Override
    public boolean onLongClick(View v) {
        // Uses the same button indexes as onClick, with 0 for the power button, which stands for
        // both on and off.
        if (v == mBtnVoicePlus) {
            showPopupWindow(1);
        } else if (v == mBtnChanelPlus) {
            showPopupWindow(2);
        } else if (v == mBtnVoiceReduce) {
            showPopupWindow(3);
        } else if (v == mBtnChanelReduce) {
            showPopupWindow(4);
        } else if (v == mBtnOnOff) {
            showPopupWindow(0);
        }
        // Returning true consumes the long press, so the normal click handler does not also send a
        // key.
        return true;
    }

    //设置popupWindow的相关逻辑
    private void showPopupWindow(final int itemPosition) {
        boolean learned;
        if (itemPosition == 0) {
            // The power button counts as learned if either the on or the off key is learned.
            learned = mIsLearnedMap.get(5) || mIsLearnedMap.get(6);
        } else {
            learned = mIsLearnedMap.get(itemPosition);
        }
        // A plain button with nothing learned gets no popup, because a tap already starts learning
        // for it; the power button always gets one, since from it the user must pick on or off to
        // learn.
        if (learned || itemPosition == 0) { //已经学习了或者是开关才可以显示PopupWindow
            try {
                View contentView;
                // The power layout has separate relearn buttons for on (index 5) and off (index
                // 6); the single layout relearns just itemPosition.
                if (itemPosition == 0) { //开关单独布局
                    contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_on_off_btn, null, false);
                    contentView.findViewById(R.id.id_relearning_on_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(5);
                        }
                    });
                    contentView.findViewById(R.id.id_relearning_off_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(6);
                        }
                    });
                } else {
                    contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                    contentView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(itemPosition);
                        }
                    });
                }
                contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The window is built after the relearn listeners are set, but they read
                // mPopupWindow only when clicked, by which time this field holds the new window.
                mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                // Both layouts carry the delete and cancel buttons, so these lookups work for
                // either one.
                contentView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // Index 0 reaches delLearning as 0, which deletes the on and off keys
                        // together.
                        if (itemPosition == 0) { //开关
                            delLearning(0);
                        } else {
                            delLearning(itemPosition);
                        }

                    }
                });
                contentView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });

                // Undoes what is done after showAtLocation: hides the mask and unlocks the drawer
                // again, but only when more than one device exists, since a single-device drawer
                // stays locked.
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                        if (mSensorChildEntityList.size() > 1) {
                            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                    }
                });
                // The popup sits at the bottom of the root layout; the mask view covers the screen
                // behind it and the drawer is locked so it can't be opened while the popup is up.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);
                mZheZhaoView.setVisibility(View.VISIBLE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // A tap sends a learned key or starts learning it, dispatched by button index; a tap on
        // the mask closes an open popup.
        if (v == mBtnVoicePlus) {
            clickBtnAction(1);
        } else if (v == mBtnChanelPlus) {
            clickBtnAction(2);
        } else if (v == mBtnVoiceReduce) {
            clickBtnAction(3);
        } else if (v == mBtnChanelReduce) {
            clickBtnAction(4);
        } else if (v == mBtnOnOff) {
            clickBtnAction(0);
        } else if (v == mZheZhaoView) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }

    }

    //删除操作
    private void delLearning(final int itemPosition) {
        // Index 0 deletes both remote keys 1 and 2 (on and off); any other index deletes the
        // single key getKeyNum gives, e.g. index 2 deletes key 5.
        List<Integer> keyNums = new ArrayList<>();
        if (itemPosition == 0) {
            keyNums.add(mOnKeyNum);
            keyNums.add(mOffKeyNum);
        } else {
            keyNums.add(getKeyNum(itemPosition));
        }
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentSensorChildEntity.device_id, keyNums, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o != null) {
                    DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence = (DelAlreadyStudyApplianceScence) o;
                    if (delAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ControlLearningTvBoxActivity.this, getString(R.string.delete_sucess));
                        // Only after the server confirms are the flags cleared, so a failed delete
                        // leaves the key usable.
                        if (itemPosition == 0) { //开关单独处理
                            mIsLearnedMap.put(5, false);
                            mIsLearnedMap.put(6, false);
                        } else {
                            mIsLearnedMap.put(itemPosition, false);
                        }
                        //更新未学习状态
                        switch (itemPosition) {
                            // Power is index 0 here, not 5 or 6, because deletes from the popup
                            // always remove on and off together and reset the shared icon to gray.
                            case 1:
                                mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 2:
                                mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
                                break;
                            case 3:
                                mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 4:
                                mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);
                                break;
                            case 0: //开关
                                mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(ControlLearningTvBoxActivity.this, MatchUtil.getErrorCode(delAlreadyStudyApplianceScence.res, ControlLearningTvBoxActivity.this));
                    }
                } else {
                    ToastUtil.showCenterToast(ControlLearningTvBoxActivity.this, getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    //逻辑处理
    private void clickBtnAction(int keyNum) {
        // For power with both keys learned, the choice flips on mIsOn; with only one learned, that
        // one is always sent; with neither, the on/off popup opens so the user can pick which to
        // learn.
        if (keyNum == 0) { //开关
            boolean isLearned5 = mIsLearnedMap.get(5);
            boolean isLearned6 = mIsLearnedMap.get(6);
            if (isLearned5 && isLearned6) {
                // mIsOn starts false, so the first press on a fully learned power button sends on.
                if (mIsOn) {
                    control(6); //关
                } else {
                    control(5); //开
                }
            } else if (isLearned5) {
                control(5);
            } else if (isLearned6) {
                control(6);
            } else {
                showPopupWindow(0);
            }
        } else {
            // An unlearned plain button goes straight to the learning screen instead of sending.
            boolean learned = mIsLearnedMap.get(keyNum);
            if (learned) {
                control(keyNum);
            } else {
                enterLearning(keyNum);
            }
        }

    }

    //遥控，传入的是按钮序号，转换为遥控Key后发送
    private void control(final int keyNum) {
        // Takes a button index and sends the matching remote key; e.g. index 3 becomes key 4 in
        // the request.
        showLoadingDialog("", false, null);
        int realKeyNum = getKeyNum(keyNum);
        // Unlike the query and delete tasks, sending also needs the sensor's serial number and
        // sensor id from the current AppSensorInfo.
        sdk_wrapper.getInstance().new ControlApplianceKeyButtonTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentAppSensorInfo.serial_number, mCurrentAppSensorInfo.sensor_id,
                mCurrentSensorChildEntity.device_id, realKeyNum, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o != null) {
                    ControlApplianceKeyButton controlApplianceKeyButton = (ControlApplianceKeyButton) o;
                    if (controlApplianceKeyButton.res == ErrorCode.ERR_OK) {
                        // Only on and off change local state, setting mIsOn and the shared icon;
                        // the other keys just report success.
                        if (keyNum == 5) { //开
                            mIsOn = true;
                            mImgOnOff.setImageResource(R.mipmap.on_green);
                        } else if (keyNum == 6) {//关
                            mIsOn = false;
                            mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                        }
                        ToastUtil.showCenterToast(ControlLearningTvBoxActivity.this, getString(R.string.control_sucess));
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(controlApplianceKeyButton.res, getActivityContext()));
                    }
                } else {
                    ToastUtil.showCenterToast(ControlLearningTvBoxActivity.this, getString(R.string.control_fail));
                }
                return null;
            }
        });
    }

    //进入学习界面
    private void enterLearning(int keyNum) {
        // Each button index sets a flag extra named after its button, its remote key number as
        // KeyNum, and a request code of index times 100.
        Intent intent = new Intent(this, LearningInstructionsActivity.class);
        switch (keyNum) {
            case 1:
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum", mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 100;
                break;
            case 2:
                intent.putExtra("ChanelPlus", true);
                intent.putExtra("KeyNum", mChannelPlusKeyNum);
                mReqCodeLearningInstructions = 200;
                break;
            case 3:
                intent.putExtra("VoiceReduce", true);
                intent.putExtra("KeyNum", mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 300;
                break;
            case 4:
                intent.putExtra("ChanelReduce", true);
                intent.putExtra("KeyNum", mChannelReduceKeyNum);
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

        // The current entity and sensor info travel to the learning screen along with the IPC id,
        // so learning targets the device picked in the drawer.
        intent.putExtra("SensorChildEntity", mCurrentSensorChildEntity); //二级设备
        intent.putExtra("AppSensorInfo", mCurrentAppSensorInfo);
        intent.putExtra("IpcId", mCurrentAppSensorInfo.ipc_uuid);
        // The result comes back in onActivityResult under the request code set in the switch.
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    //处理使用界面学习过的结果存储问题
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK changes nothing, so a cancelled learning session keeps
        // the button unlearned.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code divided by 100 gives the button index flagged, e.g. 300 marks index 3
            // (volume down) learned and turns its icon on.
            switch (requestCode) {
                case 100: //增大音量
                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(1, true);
                    break;
                case 200: //增大频道
                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                    mIsLearnedMap.put(2, true);
                    break;
                case 300:
                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(3, true);
                    break;
                case 400:
                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                    mIsLearnedMap.put(4, true);
                    break;
                case 500: //开
                    mImgOnOff.setImageResource(R.mipmap.on_green);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(5, true);
                    break;
                case 600: //关
                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(6, true);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup, which also hides the mask through its dismiss listener,
        // and only leaves the screen when no popup is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    //转换遥控Key
    private int getKeyNum(int keyNum) {
        // Maps button index to remote key: 1 to 3, 2 to 5, 3 to 4, 4 to 6, 5 to 1, 6 to 2; any
        // other index yields -1.
        int realKeyNum = -1;
        switch (keyNum) {
            case 1:
                realKeyNum = mVoicePlusKeyNum;
                break; //增大音量
            case 2:
                realKeyNum = mChannelPlusKeyNum;
                break;//增大频道
            case 3:
                realKeyNum = mVoiceReduceKeyNum;
                break;
            case 4:
                realKeyNum = mChannelReduceKeyNum;
                break;
            case 5:
                realKeyNum = mOnKeyNum;
                break;
            case 6:
                realKeyNum = mOffKeyNum;
                break;
        }
        return realKeyNum;
    }

}
