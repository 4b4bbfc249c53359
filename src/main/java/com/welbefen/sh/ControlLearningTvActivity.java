/*
 * Shows a TV remote screen with five controls (volume up and down, channel up and down, and one
 * combined on/off key) for an appliance whose commands are learned, and loads, sends, relearns or
 * deletes those learned commands through sdk_wrapper tasks. Each control is identified by an item
 * position (1 to 4 for the arrows, 0 for the combined key, and 5 and 6 for the on and off commands
 * behind it), and getKeyNum turns a position into the key number sent to the SDK. setViewStatus
 * resets everything to unlearned and rebuilds mIsLearnedMap and the icons from the device's list
 * of learned keys. Clicks, long clicks, deletions and results from LearningInstructionsActivity
 * then update that map and the icons one key at a time. The selected device is a pair taken at the
 * same index from the two BigDataHolder lists, and a right drawer lets the user switch it when
 * there is more than one.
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
 * One listener object serves all five controls and the mask view, and onClick and onLongClick
 * dispatch by comparing view identity.
 */
public class ControlLearningTvActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {
    private ImageView mImgVoicePlus, mImgChanelPlus, mImgVoiceReduce, mImgChanelReduce, mImgOnOff;
    private Button mBtnVoicePlus, mBtnChanelPlus, mBtnVoiceReduce, mBtnChanelReduce;
    private RelativeLayout mBtnOnOff;
    private TextView mTvTitle, mTvOnOff;

    private ListView mRightMenuListView;
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mDrawerRightLayout;
    /**
     * mCurrentSensorChildEntity and mCurrentAppSensorInfo always change together, because
     * initAction and the drawer item listener take them from the same index. Every SDK call reads
     * the device id from the first and the ipc_uuid and other sensor fields from the second.
     */
    private SensorChildEntity mCurrentSensorChildEntity;
    private AppSensorInfo mCurrentAppSensorInfo;
    /**
     * Overlay made visible while the popup is shown. A click on it dismisses the popup, and the
     * popup's dismiss listener hides it again.
     */
    private View mZheZhaoView;

    /**
     * A new PopupWindow replaces this one on every popup request. onClick and onBackPressed check
     * it for null because none exists until the first popup is shown.
     */
    private PopupWindow mPopupWindow;
    /**
     * Last on/off state confirmed by a successful control call, used only to choose between on and
     * off when both are learned. It starts false, so the first tap on a fully learned combined key
     * sends on.
     */
    private boolean mIsOn = false;
    /**
     * Learned flags keyed by item position, not key number: 1 voice up, 2 channel up, 3 voice
     * down, 4 channel down, 5 on, 6 off. initIsLearnedStatus keeps all six entries present, so the
     * unboxing get calls elsewhere never meet a missing key.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();

    /**
     * Parallel lists: drawer row i selects entry i of both, so the two must have the same length
     * and order.
     */
    private List<SensorChildEntity> mSensorChildEntityList;
    private List<AppSensorInfo> mAppSensorInfoList;

    //调音加
    private final int mVoicePlusKeyNum = 3;
    //调音减
    private final int mVoiceReduceKeyNum = 4;
    //调台加
    private final int mChannelPlusKeyNum = 5;
    //调台减
    private final int mChannelReduceKeyNum = 6;
    //开
    private final int mOnKeyNum = 1;
    //关
    private final int mOffKeyNum = 2;

    /**
     * Request code of the learning screen just launched, running from 100 for position 1 up to 600
     * for position 6. onActivityResult maps it back to the button it should mark as learned.
     */
    private int mReqCodeLearningInstructions;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_control_learning_tv;
    }

    /**
     * Binds the views, wires the listeners, picks the first device, and either sets up the drawer
     * or locks it. It does not query the learned keys itself; setViewStatus does that, and
     * okAction calls it.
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

        // The mask gets only a click listener, while the on/off layout takes both click and long
        // click like the four buttons.
        mZheZhaoView.setOnClickListener(this);
        mBtnVoicePlus.setOnClickListener(this);
        mBtnChanelPlus.setOnClickListener(this);
        mBtnVoiceReduce.setOnClickListener(this);
        mBtnChanelReduce.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);

        mBtnVoicePlus.setOnLongClickListener(this);
        mBtnChanelPlus.setOnLongClickListener(this);
        mBtnVoiceReduce.setOnLongClickListener(this);
        mBtnChanelReduce.setOnLongClickListener(this);
        mBtnOnOff.setOnLongClickListener(this);

        // Puts all six positions in the map as unlearned before any click can read it.
        initIsLearnedStatus();

        // Both lists must hold at least one entry, because index 0 is read without a check.
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);

        mTvTitle.setText(mCurrentSensorChildEntity.device_name);

        // With a single device there is nothing to switch to, so the title menu stays hidden and
        // the drawer is locked closed. The popup's dismiss listener unlocks it only when there is
        // more than one device, which keeps this lock in place.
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
     * Each call reloads the learned keys of the current device from the SDK.
     */
    @Override
    public void okAction() {
        setViewStatus();
    }

    /**
     * @function 已学习动作初始化
     */
    private void initIsLearnedStatus() {
        if (mIsLearnedMap == null) {
            mIsLearnedMap = new HashMap<>();
        }
        // The map is rebuilt from scratch, so a key that the reply no longer lists does not stay
        // marked as learned.
        mIsLearnedMap.clear();
        // The map stores item positions, not key numbers: 3-2=1, 5-3=2, 4-1=3, 6-2=4, 1+4=5,
        // 2+4=6. getKeyNum, enterLearning, onActivityResult and the delete switch all use these
        // same expressions.
        mIsLearnedMap.put(mVoicePlusKeyNum - 2, false);
        mIsLearnedMap.put(mChannelPlusKeyNum - 3, false);
        mIsLearnedMap.put(mVoiceReduceKeyNum - 1, false);
        mIsLearnedMap.put(mChannelReduceKeyNum - 2, false);
        mIsLearnedMap.put(mOnKeyNum + 4, false);
        mIsLearnedMap.put(mOffKeyNum + 4, false);
    }

    /**
     * Handler for the title's right control, which is made visible only when there is more than
     * one device. It toggles the drawer.
     */
    public void rightClick(View view) {
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * @function 右侧推拉菜单初始化
     */
    private void initRightDrawer() {
        // Names are copied in list order, so the clicked row position indexes both holder lists
        // directly.
        String[] deviceNames = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            deviceNames[i] = mSensorChildEntityList.get(i).device_name;
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.drawerlayout_menu_item, deviceNames);
        mRightMenuListView.setAdapter(adapter);

        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching device closes the drawer and reloads the learned state, because
                // learned keys belong to one device.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                drawableAction();
                setViewStatus();
            }
        });
    }

    /**
     * @function 右侧推拉菜单打开关闭动作
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);

        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    /**
     * @function 设置控制学习界面的状态，进界面时、点击右侧推拉菜单item时、重新加载时调用
     */
    private void setViewStatus() {
        // Icons and text are set to their unlearned look before the request, so any key missing
        // from the reply stays disabled.
        mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
        mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
        mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);
        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
        // The map is reset as well, so until the reply arrives every key reads as unlearned.
        initIsLearnedStatus();
        showLoadingDialog("", false, null);
        //获取已学习指令sdk方法
        sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentSensorChildEntity.device_id, new IDataAction() {
            @Override
            public Object actionExecute(Object actions) {
                hideLoadingDialog();
                if (actions != null) {
                    GetAlreadyStudyApplianceButton msg = (GetAlreadyStudyApplianceButton) actions;
                    if (msg.res == ErrorCode.ERR_OK) {
                        for (ApplianceScenceKeySceneInfo keySceneInfo : msg.key_scences) {
                            // key_number holds key numbers 1 to 6, which match the constant fields
                            // used as case labels, while the map is written at the matching item
                            // position. Unknown numbers are ignored. On and off share one icon, so
                            // if both are learned the icon shows whichever comes later in
                            // key_scences.
                            switch ((int) keySceneInfo.key_number) {
                                case mVoicePlusKeyNum:
                                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                    mIsLearnedMap.put(mVoicePlusKeyNum - 2, true);
                                    break;
                                case mVoiceReduceKeyNum:
                                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                    mIsLearnedMap.put(mVoiceReduceKeyNum - 1, true);
                                    break;
                                case mChannelPlusKeyNum:
                                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                                    mIsLearnedMap.put(mChannelPlusKeyNum - 3, true);
                                    break;
                                case mChannelReduceKeyNum:
                                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                                    mIsLearnedMap.put(mChannelReduceKeyNum - 2, true);
                                    break;
                                case mOnKeyNum:
                                    mImgOnOff.setImageResource(R.mipmap.on_green);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(mOnKeyNum + 4, true);
                                    break;
                                case mOffKeyNum:
                                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(mOffKeyNum + 4, true);
                                    break;
                                default:
                                    break;
                            }

                        }

                    } else {
                        // A reply carrying an error code leaves every key unlearned and only shows
                        // the message that MatchUtil maps from res.
                        ToastUtil.showCenterToast(ControlLearningTvActivity.this, MatchUtil.getErrorCode(msg.res, ControlLearningTvActivity.this));
                    }
                } else {
                    //获取数据失败，提示重新加载或退出
                    final TipDialog tipDialog = new TipDialog(ControlLearningTvActivity.this, getString(R.string.load_appliance_data_fail));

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
                            // 刷新重新请求数据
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
        // Long click maps each arrow button to its item position 1 to 4, and the on/off layout to
        // 0, the combined key.
        if (v == mBtnVoicePlus) {
            showPopupWindow(mVoicePlusKeyNum - 2);
        } else if (v == mBtnChanelPlus) {
            showPopupWindow(mChannelPlusKeyNum - 3);
        } else if (v == mBtnVoiceReduce) {
            showPopupWindow(mVoiceReduceKeyNum - 1);
        } else if (v == mBtnChanelReduce) {
            showPopupWindow(mChannelReduceKeyNum - 2);
        } else if (v == mBtnOnOff) {
            showPopupWindow(0);
        }
        // Returning true consumes the event, so the ordinary click does not fire as well after a
        // long press.
        return true;
    }

    /**
     * @function 长按动作时，显示重新学习或删除学习的弹出框
     */
    private void showPopupWindow(final int itemPosition) {
        // For the combined key, learned means that either on (5) or off (6) is learned.
        boolean isLearned;
        if (itemPosition == 0) {
            isLearned = mIsLearnedMap.get(mOnKeyNum + 4) || mIsLearnedMap.get(mOffKeyNum + 4);
        } else {
            isLearned = mIsLearnedMap.get(itemPosition);
        }
        //未学习过的按钮不弹出，开关按钮除外
        if (!isLearned && itemPosition != 0) {
            // An unlearned arrow button gets no popup. The combined key always gets one, so its on
            // and off commands can be learned separately from here.
            return;
        }

        // Exceptions from inflating, finding views or showing the window are caught and printed,
        // and in that case the mask and the drawer lock are left unchanged.
        try {
            View popupWindowView;
            // The on/off layout has separate relearn buttons for positions 5 and 6, while the
            // other layout relearns the pressed position.
            if (itemPosition == 0) {
                popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_on_off_btn, null, false);
                popupWindowView.findViewById(R.id.id_relearning_on_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(mOnKeyNum + 4);
                    }
                });

                popupWindowView.findViewById(R.id.id_relearning_off_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(mOffKeyNum + 4);
                    }
                });
            } else {
                popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                popupWindowView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(itemPosition);
                    }
                });
            }
            popupWindowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // The window is not focusable, so back presses reach onBackPressed, which dismisses
            // it.
            mPopupWindow = new PopupWindow(popupWindowView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Both layouts must contain the delete and cancel ids, because they are looked up on
            // either layout. Delete passes the position as it is, and for 0 delLearning removes
            // both on and off.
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

            // Whatever closes the popup (a popup button, the mask or back), this listener hides
            // the mask and unlocks the drawer again when there is more than one device.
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
                    Gravity.BOTTOM, 0, 0);

            // The mask and the drawer lock are set only after the popup is on screen, and the
            // dismiss listener undoes both.
            mZheZhaoView.setVisibility(View.VISIBLE);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Short clicks use the same position mapping as onLongClick. A click on the mask only
        // closes a popup that is showing.
        if (v == mBtnVoicePlus) {
            clickBtnAction(mVoicePlusKeyNum - 2);
        } else if (v == mBtnChanelPlus) {
            clickBtnAction(mChannelPlusKeyNum - 3);
        } else if (v == mBtnVoiceReduce) {
            clickBtnAction(mVoiceReduceKeyNum - 1);
        } else if (v == mBtnChanelReduce) {
            clickBtnAction(mChannelReduceKeyNum - 2);
        } else if (v == mBtnOnOff) {
            clickBtnAction(0);
        } else if (v == mZheZhaoView) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();

            }
        }
    }

    /**
     * @function 删除已学习过的按钮，然后，更新界面按钮的状态
     */
    private void delLearning(final int itemPosition) {
        // Key numbers to delete: both 1 and 2 for the combined key, otherwise the single key
        // number for the position (positions 1, 2, 3 and 4 give 3, 5, 4 and 6).
        final List<Integer> key;
        if (itemPosition == 0) {
            key = new ArrayList<>();
            key.add(mOnKeyNum);
            key.add(mOffKeyNum);
        } else {
            key = new ArrayList<>();
            key.add(getKeyNum(itemPosition));
        }
        showLoadingDialog("", false, null);
        // The delete targets the current device. The callback reads itemPosition, which is final
        // so the anonymous class can capture it.
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id, key,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object actions) {
                        hideLoadingDialog();
                        if (actions != null) {
                            DelAlreadyStudyApplianceScence msg = (DelAlreadyStudyApplianceScence) actions;
                            // On success only the deleted keys are reset in the map and on screen;
                            // the other keys keep their state without a reload.
                            if (msg.res == ErrorCode.ERR_OK) {
                                ToastUtil.showCenterToast(ControlLearningTvActivity.this, getString(R.string.delete_sucess));
                                //开关按钮删除时，开和关都置为未学习
                                if (itemPosition == 0) {
                                    mIsLearnedMap.put(mOnKeyNum + 4, false);
                                    mIsLearnedMap.put(mOffKeyNum + 4, false);
                                } else {
                                    mIsLearnedMap.put(itemPosition, false);

                                }

                                // itemPosition arrives from the popup as 0 or 1 to 4, so positions
                                // 5 and 6 never reach this switch and fall to default.
                                switch (itemPosition) {
                                    case mVoicePlusKeyNum - 2:
                                        mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                        break;
                                    case mChannelPlusKeyNum - 3:
                                        mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
                                        break;
                                    case mVoiceReduceKeyNum - 1:
                                        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                        break;
                                    case mChannelReduceKeyNum - 2:
                                        mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);
                                        break;
                                    case 0:
                                        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
                                        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
                                        break;
                                    default:

                                        break;
                                }

                            } else {
                                ToastUtil.showCenterToast(ControlLearningTvActivity.this, MatchUtil.getErrorCode(msg.res, ControlLearningTvActivity.this));
                            }
                        } else {
                            // A null reply is reported as a failed delete and changes no state.
                            ToastUtil.showCenterToast(ControlLearningTvActivity.this, getString(R.string.delete_fail));

                        }
                        return null;
                    }
                });

    }

    /**
     * A tap sends the learned command, or opens the learning screen for an unlearned arrow. For
     * the combined key (0): if both are learned it toggles by mIsOn, if only one is learned it
     * always sends that one, and if neither is learned it opens the popup to learn on or off.
     */
    private void clickBtnAction(final int itemPosition) {
        if (itemPosition == 0) {
            if (mIsLearnedMap.get(mOnKeyNum + 4) && mIsLearnedMap.get(mOffKeyNum + 4)) {
                // Example: both are learned and mIsOn is false, so on is sent (position 5, key 1).
                // After success mIsOn is true, and the next tap sends off (position 6, key 2).
                if (mIsOn) {
                    control(mOffKeyNum + 4);
                } else {
                    control(mOnKeyNum + 4);
                }
            } else if (mIsLearnedMap.get(mOnKeyNum + 4)) {//开按钮是否已学习
                control(mOnKeyNum + 4);
            } else if (mIsLearnedMap.get(mOffKeyNum + 4)) {//关按钮是否已学习
                control(mOffKeyNum + 4);
            } else {
                showPopupWindow(0);
            }
        } else {
            //已学习则发送控制指令，否则进入学习界面
            if (mIsLearnedMap.get(itemPosition)) {
                control(itemPosition);
            } else {
                enterLearning(itemPosition);
            }
        }

    }

    /**
     * Sends one learned key to the device. itemPosition is 1 to 6 here, and getKeyNum turns it
     * into the key number.
     */
    private void control(final int itemPosition) {
        showLoadingDialog("", false, null);
        int keyNum = getKeyNum(itemPosition);
        // Unlike the load and delete tasks, this one also passes the sensor's serial_number and
        // sensor_id.
        sdk_wrapper.getInstance().new ControlApplianceKeyButtonTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.sensor_id,
                mCurrentSensorChildEntity.device_id,
                keyNum, new IDataAction() {
            @Override
            public Object actionExecute(final Object actions) {
                hideLoadingDialog();
                if (actions != null) {
                    ControlApplianceKeyButton msg = (ControlApplianceKeyButton) actions;
                    if (msg.res == ErrorCode.ERR_OK) {
                        // 控制成功后记录开关状态，并更新开关图标
                        if (itemPosition == mOnKeyNum + 4) {
                            // Only on and off change mIsOn and the icon, and only when the device
                            // reports success. Arrow keys just show the success toast.
                            mIsOn = true;
                            mImgOnOff.setImageResource(R.mipmap.on_green);
                        } else if (itemPosition == mOffKeyNum + 4) {
                            mIsOn = false;
                            mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                        }
                        ToastUtil.showCenterToast(ControlLearningTvActivity.this, getString(R.string.control_sucess));

                    } else {
                        ToastUtil.showCenterToast(getActivityContext(),
                                MatchUtil.getErrorCode(msg.res, getActivityContext()));
                    }
                } else {

                    ToastUtil.showCenterToast(ControlLearningTvActivity.this, getString(R.string.control_fail));

                }
                return null;
            }
        });
    }

    /**
     * @function 进入智能家居指令学习界面
     */
    private void enterLearning(int itemPosition) {

        // Opens LearningInstructionsActivity for one item position. It passes a boolean flag for
        // that key, the key number, the displayed scene name and the current device pair. Channel
        // up and down use the the_next_one and the_last_one strings as scene names.
        Intent intent = new Intent(ControlLearningTvActivity.this, LearningInstructionsActivity.class);
        switch (itemPosition) {
            case mVoicePlusKeyNum - 2:
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum", mVoicePlusKeyNum);
                intent.putExtra("SceneName", getString(R.string.voice_plus));
                // Each position gets its own request code, 100 for position 1 up to 600 for
                // position 6, so onActivityResult knows which button was learned.
                mReqCodeLearningInstructions = 100;
                break;
            case mChannelPlusKeyNum - 3:
                intent.putExtra("ChanelPlus", true);
                intent.putExtra("KeyNum", mChannelPlusKeyNum);
                intent.putExtra("SceneName", getString(R.string.the_next_one));
                mReqCodeLearningInstructions = 200;
                break;
            case mVoiceReduceKeyNum - 1:
                intent.putExtra("VoiceReduce", true);
                intent.putExtra("KeyNum", mVoiceReduceKeyNum);
                intent.putExtra("SceneName", getString(R.string.voice_reduce));
                mReqCodeLearningInstructions = 300;
                break;
            case mChannelReduceKeyNum - 2:
                intent.putExtra("ChanelReduce", true);
                intent.putExtra("KeyNum", mChannelReduceKeyNum);
                intent.putExtra("SceneName", getString(R.string.the_last_one));
                mReqCodeLearningInstructions = 400;
                break;
            case mOnKeyNum + 4:
                intent.putExtra("On", true);
                intent.putExtra("KeyNum", mOnKeyNum);
                intent.putExtra("SceneName", getString(R.string.to_open));
                mReqCodeLearningInstructions = 500;
                break;
            case mOffKeyNum + 4:
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum", mOffKeyNum);
                intent.putExtra("SceneName", getString(R.string.to_shut));
                mReqCodeLearningInstructions = 600;
                break;
            default:

                break;
        }
        // Both entities are put as extras, so their classes must be Serializable or Parcelable.
        intent.putExtra("SensorChildEntity", mCurrentSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentAppSensorInfo);
        intent.putExtra("IpcId", mCurrentAppSensorInfo.ipc_uuid);
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    /**
     * A button is marked learned only when the learning screen returns RESULT_OK. Any other result
     * leaves the map and icons as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(mVoicePlusKeyNum - 2, true);
                    break;
                case 200:
                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                    mIsLearnedMap.put(mChannelPlusKeyNum - 3, true);
                    break;
                case 300:
                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(mVoiceReduceKeyNum - 1, true);
                    break;
                case 400:
                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                    mIsLearnedMap.put(mChannelReduceKeyNum - 2, true);
                    break;
                // Learning on and learning off both restyle the shared on/off icon, so the icon
                // shows whichever was learned last.
                case 500:
                    mImgOnOff.setImageResource(R.mipmap.on_green);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(mOnKeyNum + 4, true);
                    break;
                case 600:
                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(mOffKeyNum + 4, true);
                    break;
                default:

                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes a popup that is showing, and leaves the screen only when no popup is
        // showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder lists are emptied when this screen is left (finishing), so they must be filled
        // again before this activity is next started; a recreation by the system (e.g. a rotation)
        // reads them again.
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    /**
     * @function 把按钮位置转换成对应的指令键值
     */
    private int getKeyNum(int itemPosition) {
        // Maps item positions back to key numbers, for example 2 gives 5 (channel up) and 6 gives
        // 2 (off). Position 0 and any other value return -1, so the combined key must be resolved
        // to 5 or 6 before calling.
        int keyNum = -1;
        switch (itemPosition) {
            case mVoicePlusKeyNum - 2:
                keyNum = mVoicePlusKeyNum;
                break;
            case mChannelPlusKeyNum - 3:
                keyNum = mChannelPlusKeyNum;
                break;
            case mVoiceReduceKeyNum - 1:
                keyNum = mVoiceReduceKeyNum;
                break;
            case mChannelReduceKeyNum - 2:
                keyNum = mChannelReduceKeyNum;
                break;
            case mOnKeyNum + 4:
                keyNum = mOnKeyNum;
                break;
            case mOffKeyNum + 4:
                keyNum = mOffKeyNum;
                break;
            default:

                break;
        }
        return keyNum;
    }
}
