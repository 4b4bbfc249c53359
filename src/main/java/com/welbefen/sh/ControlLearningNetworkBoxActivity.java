/*
 * Drives a learning remote panel for one child device at a time, with on/off, volume up, volume
 * down, back and home keys that are each either learned or not yet learned. A learned key sends
 * its key number to the device, and an unlearned key opens the learning instructions screen.
 * initAction reads two device lists from BigDataHolder and selects index 0; when there is more
 * than one device it also fills a right drawer for switching devices. setViewStatus greys every
 * key, clears mIsLearnedMap, asks the SDK which keys are learned and lights those keys back up.
 * Short clicks go through clickBtnAction to control or enterLearning, long clicks open a
 * relearn/delete popup, and onActivityResult and delLearning keep the map and the icons in step
 * afterwards.
 */
package com.welbefen.sh;

import android.app.Activity;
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
 * One instance handles both clicks and long clicks for the five key buttons, and onClick and
 * onLongClick tell the views apart by reference.
 */
public class ControlLearningNetworkBoxActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    private Button mBtnVoicePlus;
    private Button mBtnBack;
    private Button mBtnHome;
    private Button mBtnVoiceReduce;
    private TextView mTvTitle;

    private DrawerLayout mDrawerLayout;
    private RelativeLayout mDrawerRightLayout;
    private ListView mRightMenuListView;
    private List<SensorChildEntity> mSensorChildEntityList;
    private List<AppSensorInfo> mAppSensorInfoList;

    private AppSensorInfo mCurrentAppSensorInfo;
    /**
     * Paired with mCurrentAppSensorInfo: both are always taken from the same index of their lists.
     */
    private SensorChildEntity mCurrentSensorChildEntity; //目前使用的盒子

    private ImageView mImgVoicePlus;
    private ImageView mImgBack;
    private ImageView mImgHome;
    private ImageView mImgVoiceReduce;

    private RelativeLayout mBtnOnOff;
    private TextView mTvBack;
    private TextView mTvHome;
    private TextView mTvOnOff;
    /**
     * Changed only by a successful control(5) or control(6). setViewStatus does not reset it, so
     * it starts false and the first toggle with both keys learned sends "on".
     */
    private boolean mIsOn = false; //是否已经开启
    /**
     * Keys are item positions, not device key numbers: 1 volume up, 2 back, 3 volume down, 4 home,
     * 5 on, 6 off. After initIsLearnedStatus all six keys are present, so unboxing get() never
     * sees null.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>(); //各按键是否已经学习

    private ImageView mImgOnOff;
    /**
     * Mask shown while the popup is open; tapping it dismisses the popup through onClick.
     */
    private View mZheZhaoView;

    private PopupWindow mPopupWindow;

    /**
     * Device key numbers. getKeyNum maps item positions to these, and setViewStatus maps them
     * back, e.g. key number 4 from the device becomes item 3, volume down.
     */
    private final int mVoicePlusKeyNum = 3; //音量+ 的KeyNum
    private final int mVoiceReduceKeyNum = 4; //音量- 的KeyNum
    private final int mBackKeyNum = 7; //后退 的KeyNum
    private final int mHomeKeyNum = 5; //首页 的KeyNum
    private final int mOnKeyNum = 1;  //开
    private final int mOffKeyNum = 2; //关

    /**
     * Set to item position times 100 (back, item 2, gives 200) and switched on in
     * onActivityResult.
     */
    private int mReqCodeLearningInstructions;//跳转到自学习顺序说明的标记

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_control_learning_network_box;
    }

    @Override
    public void initAction() {
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        mBtnVoicePlus = (Button) findViewById(R.id.id_top_btn);
        mBtnBack = (Button) findViewById(R.id.id_right_btn);
        mBtnHome = (Button) findViewById(R.id.id_bottom_btn);
        mBtnVoiceReduce = (Button) findViewById(R.id.id_left_btn);

        mImgVoicePlus = (ImageView) findViewById(R.id.id_top_img);
        mImgBack = (ImageView) findViewById(R.id.id_right_img);
        mImgVoiceReduce = (ImageView) findViewById(R.id.id_left_img);
        mImgHome = (ImageView) findViewById(R.id.id_bottom_img);

        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);

        mBtnOnOff = (RelativeLayout) findViewById(R.id.id_on_off_layout);
        mTvBack = (TextView) findViewById(R.id.id_back_tv);
        mTvHome = (TextView) findViewById(R.id.id_home_tv);
        mTvOnOff = (TextView) findViewById(R.id.id_on_off_tv);

        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);

        mImgOnOff = (ImageView) findViewById(R.id.id_on_off_img);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);
        // The mask view joins the five keys on the same click listener; only the keys get the long
        // click listener.
        mZheZhaoView.setOnClickListener(this);
        mBtnVoicePlus.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnVoiceReduce.setOnClickListener(this);
        mBtnHome.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);

        mBtnVoicePlus.setOnLongClickListener(this);
        mBtnHome.setOnLongClickListener(this);
        mBtnVoiceReduce.setOnLongClickListener(this);
        mBtnBack.setOnLongClickListener(this);
        mBtnOnOff.setOnLongClickListener(this);

        // Fills the map before anything below can read it.
        initIsLearnedStatus();

        // Both lists must be non-empty (get(0) throws otherwise) and parallel: the drawer uses one
        // position to index both.
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;

        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);

        mTvTitle.setText(mCurrentSensorChildEntity.device_name);

        // The drawer menu exists only for more than one device; with a single device the drawer is
        // locked closed so a swipe cannot open an empty menu.
        if (mSensorChildEntityList.size() > 1) {
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Loads the learned-key state of the current device.
        setViewStatus();
    }

    /**
     * 初始化是否学习数据
     */
    private void initIsLearnedStatus() {
        // Resets all six flags to false. It runs again before each reload, so flags from a
        // previously selected device never carry over.
        if (mIsLearnedMap == null) mIsLearnedMap = new HashMap<>();
        mIsLearnedMap.clear();
        mIsLearnedMap.put(1, false);
        mIsLearnedMap.put(2, false);
        mIsLearnedMap.put(3, false);
        mIsLearnedMap.put(4, false);
        mIsLearnedMap.put(5, false);
        mIsLearnedMap.put(6, false);
    }

    /**
     * Title bar right button: toggles the device drawer.
     */
    public void rightClick(View view) {
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void initRightDrawer() {
        // Names are built in list order, so a clicked position maps straight back to the entity
        // and the sensor info at that index.
        String[] str = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            str[i] = mSensorChildEntityList.get(i).device_name;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.drawerlayout_menu_item, str);
        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching device swaps both current objects by position, closes the drawer (it
                // is open when an item is clicked) and reloads the key state.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                drawableAction();
                setViewStatus();
            }
        });
    }

    /**
     * Toggles the right drawer between open and closed.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    /**
     * 刷新UI
     */
    private void setViewStatus() {
        // Everything is greyed first, so any key the device does not report stays disabled after
        // the reload.
        mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
        mImgBack.setImageResource(R.mipmap.return_disable);
        mImgHome.setImageResource(R.mipmap.home_disable);
        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
        mTvBack.setTextColor(getResources().getColor(R.color.gray0));
        mTvHome.setTextColor(getResources().getColor(R.color.gray0));
        initIsLearnedStatus();

        // The loading dialog is hidden at the start of the callback, before any branch runs.
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentSensorChildEntity.device_id, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                hideLoadingDialog();
                // A null result counts as a load failure. The dialog's left button retries the
                // whole setViewStatus, and its right button finishes the screen.
                if (msg == null) {
                    TipDialog tipDialog = new TipDialog(ControlLearningNetworkBoxActivity.this, getString(R.string.load_appliance_data_fail));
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
                } else {
                    GetAlreadyStudyApplianceButton appliance = (GetAlreadyStudyApplianceButton) msg;
                    // Each reported key_number is mapped back to its item position; numbers
                    // outside 1, 2, 3, 4, 5 and 7 fall through to default and are ignored.
                    if (appliance.res == ErrorCode.ERR_OK) {
                        for (ApplianceScenceKeySceneInfo keyInfo : appliance.key_scences) {
                            switch (keyInfo.key_number) {
                                case 1:
                                    // On and off share one icon. If both key 1 and key 2 are
                                    // reported, whichever comes later in key_scences decides
                                    // whether the icon ends up green or red.
                                    mImgOnOff.setImageResource(R.mipmap.on_green);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(5, true);
                                    break;

                                case 2:
                                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(6, true);
                                    break;

                                case 3:
                                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                    mIsLearnedMap.put(1, true);
                                    break;

                                case 4:
                                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                    mIsLearnedMap.put(3, true);
                                    break;

                                case 5:
                                    mImgHome.setImageResource(R.mipmap.home);
                                    mTvHome.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(4, true);
                                    break;

                                case 7:
                                    mImgBack.setImageResource(R.mipmap.ic_return);
                                    mTvBack.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(2, true);
                                    break;

                                default:
                                    break;
                            }
                        }
                    } else {
                        // On an error result, all keys stay in the disabled state set above.
                        ToastUtil.showCenterToast(ControlLearningNetworkBoxActivity.this, MatchUtil.getErrorCode(appliance.res, ControlLearningNetworkBoxActivity.this));
                    }
                }
                return null;
            }
        });
    }

    @Override
    public boolean onLongClick(View v) {
        // Maps each button to an item position, with 0 for the combined on/off button. Returning
        // true consumes the long click, so onClick does not also fire.
        if (v == mBtnVoicePlus) {
            showPopupWindow(1);
        } else if (v == mBtnBack) {
            showPopupWindow(2);
        } else if (v == mBtnVoiceReduce) {
            showPopupWindow(3);
        } else if (v == mBtnHome) {
            showPopupWindow(4);
        } else if (v == mBtnOnOff) {
            showPopupWindow(0);
        }
        return true;
    }

    /**
     * 参数：itemPosition 点击按键，1：添加+键，2：添加后退键，3：添加-键，4：添加首页键，0：开关按键
     */
    private void showPopupWindow(final int itemPosition) {
        // For a normal key the popup appears only if that key is learned, so a long press on an
        // unlearned key does nothing. For 0 the check on the next line lets the popup always
        // appear, since it offers learning on and off separately.
        boolean isShowPopUpWindow = itemPosition == 0 ?
                (mIsLearnedMap.get(5) || mIsLearnedMap.get(6)) :
                mIsLearnedMap.get(itemPosition);
        if (isShowPopUpWindow || itemPosition == 0) {
            try {
                View popView = null;
                if (itemPosition == 0) {
                    // The on/off popup has separate relearn buttons for on (item 5) and off (item
                    // 6).
                    popView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_on_off_btn, null, false);
                    popView.findViewById(R.id.id_relearning_on_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(5);
                        }
                    });
                    popView.findViewById(R.id.id_relearning_off_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(6);
                        }
                    });
                } else {
                    popView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                    popView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                            enterLearning(itemPosition);
                        }
                    });
                }

                popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // A new window replaces mPopupWindow on each call; the button listeners dismiss it
                // through the field.
                mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

                // Both branches pass the same value; delLearning treats 0 as deleting both the on
                // key and the off key.
                popView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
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

                popView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });

                // Dismissing hides the mask and unlocks the drawer only when there is more than
                // one device, which matches the lock mode initAction chose.
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                        if (mSensorChildEntityList.size() > 1) {
                            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                    }
                });
                // Anchored at the bottom of the activity root. While the popup is open, the mask
                // is visible and the drawer is locked closed.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);
                mZheZhaoView.setVisibility(View.VISIBLE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } catch (Exception e) {
                // An inflate or show failure is only printed, and no popup appears.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Short clicks use the same item positions as long clicks; a tap on the mask closes an
        // open popup.
        if (v == mBtnVoicePlus) {
            clickBtnAction(1);
        } else if (v == mBtnBack) {
            clickBtnAction(2);
        } else if (v == mBtnVoiceReduce) {
            clickBtnAction(3);
        } else if (v == mBtnHome) {
            clickBtnAction(4);
        } else if (v == mBtnOnOff) {
            clickBtnAction(0);
        } else if (v == mZheZhaoView) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    private void delLearning(final int itemPosition) {
        // Item 0 deletes on (key number 1) and off (key number 2) in one request. Any other item
        // sends its single key number, e.g. home, item 4, sends 5.
        List<Integer> keyNum = new ArrayList<>();
        if (itemPosition == 0) {
            keyNum.add(1);
            keyNum.add(2);
        } else {
            keyNum.add(getKeyNum(itemPosition));
        }

        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id, keyNum, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                hideLoadingDialog();
                // On failure, neither the flags nor the icons change.
                if (msg == null) {
                    ToastUtil.showCenterToast(ControlLearningNetworkBoxActivity.this, getString(R.string.delete_fail));
                } else {
                    DelAlreadyStudyApplianceScence data = (DelAlreadyStudyApplianceScence) msg;
                    if (data.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ControlLearningNetworkBoxActivity.this, getString(R.string.delete_sucess));
                        // Item 0 clears both the on flag and the off flag; other items clear their
                        // own flag.
                        if (itemPosition == 0) {
                            mIsLearnedMap.put(5, false);
                            mIsLearnedMap.put(6, false);
                        } else {
                            mIsLearnedMap.put(itemPosition, false);
                        }
                        // Icons reset by item position; case 0 greys the shared on/off icon and
                        // its label.
                        switch (itemPosition) {
                            case 0:
                                mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;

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

                            default:
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(ControlLearningNetworkBoxActivity.this, MatchUtil.getErrorCode(data.res, ControlLearningNetworkBoxActivity.this));
                    }
                }

                return null;
            }
        });
    }

    private void clickBtnAction(final int itemPosition) {
        // Both on and off learned toggles by mIsOn, e.g. mIsOn false sends on (item 5). With only
        // one learned, every press sends that one. With neither learned, the popup lets the user
        // choose which to learn.
        if (itemPosition == 0) {
            if (mIsLearnedMap.get(5) && mIsLearnedMap.get(6)) {//开关都已学习过
                if (mIsOn) {
                    control(6);
                } else {
                    control(5);
                }
            } else if (mIsLearnedMap.get(5)) {//只开启键已经学习过
                control(5);
            } else if (mIsLearnedMap.get(6)) {//只关闭键学习过
                control(6);
            } else {//开关都没有学习过，则弹出选择哪种键需要学习
                showPopupWindow(0);
            }

        } else {
            // Unlearned keys open learning, and learned keys are sent to the device.
            if (!mIsLearnedMap.get(itemPosition)) {
                enterLearning(itemPosition);
            } else {
                control(itemPosition);
            }
        }
    }

    private void control(final int itemPosition) {
        showLoadingDialog("", false, null);

        // Translates the item to its device key number, e.g. back, item 2, becomes 7. The request
        // also carries the serial number and sensor id of the current sensor info.
        int keyNum = getKeyNum(itemPosition);
        sdk_wrapper.getInstance().new ControlApplianceKeyButtonTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.sensor_id, mCurrentSensorChildEntity.device_id, keyNum, new IDataAction() {

            @Override
            public Object actionExecute(Object msg) {
                hideLoadingDialog();
                if (msg == null) {
                    ToastUtil.showCenterToast(ControlLearningNetworkBoxActivity.this, getString(R.string.control_fail));
                } else {
                    ControlApplianceKeyButton data = (ControlApplianceKeyButton) msg;
                    if (data.res == ErrorCode.ERR_OK) {
                        // Only a successful on or off changes mIsOn and the shared icon; the other
                        // keys just show the success toast.
                        if (itemPosition == 5) {
                            mIsOn = true;
                            mImgOnOff.setImageResource(R.mipmap.on_green);
                        } else if (itemPosition == 6) {
                            mIsOn = false;
                            mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                        }
                        ToastUtil.showCenterToast(ControlLearningNetworkBoxActivity.this, getString(R.string.control_sucess));
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(data.res, getActivityContext()));
                    }
                }

                return null;
            }
        });
    }

    /**
     * 跳转到自学习说明
     */
    private void enterLearning(final int itemPosition) {
        // The intent carries a boolean flag named after the key, its device key number, the
        // current entity, the current sensor info and its ipc_uuid.
        Intent intent = new Intent(this, LearningInstructionsActivity.class);
        switch (itemPosition) {
            case 1:
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum", mVoicePlusKeyNum);
                // Each case stores item position times 100 as the request code, which
                // onActivityResult uses to know which key was learned.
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
        intent.putExtra("SensorChildEntity", mCurrentSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentAppSensorInfo);
        intent.putExtra("IpcId", mCurrentAppSensorInfo.ipc_uuid);
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK marks a key learned; any other result leaves the flags and icons
        // unchanged. Each request code divided by 100 gives the item position it sets.
        if (resultCode == Activity.RESULT_OK) {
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

                // Codes 500 and 600 both use the shared on/off icon: green after learning on, red
                // after learning off.
                case 500:
                    mImgOnOff.setImageResource(R.mipmap.on_green);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(5, true);
                    break;

                case 600:
                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(6, true);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first and leaves the screen only when no popup is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists taken from BigDataHolder are shared static data and are cleared here once this
        // screen is left (finishing); a recreation by the system (e.g. a rotation) reads them again.
        // They must be filled again before this screen is next opened, or initAction fails on get(0).
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    private int getKeyNum(int itemPosition) {
        // Stays -1 for item positions outside 1-6, including 0. delLearning handles 0 itself by
        // adding key numbers 1 and 2 directly.
        int keyNum = -1;
        switch (itemPosition) {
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
