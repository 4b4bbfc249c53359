/*
 * Shows a remote-control screen with volume-down, back, volume-up and a combined on/off button for
 * an appliance picked from a device list, and sends learned keys to it through the SDK.
 * setViewStatus greys every button, resets mIsLearnedMap and asks the SDK which keys the current
 * device has learned, then lights those buttons in its callback. A tap sends a learned key or
 * opens LearningInstructionsActivity for an unlearned one, and onActivityResult marks it learned.
 * A long press opens a popup to relearn or delete the key. The current device pair, mIsLearnedMap
 * and mIsOn are the state these paths share.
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
import java.util.List;

public class ControlLearningProjectorActivity extends BaseActivity implements View.OnClickListener,View.OnLongClickListener{

    private TextView mTvTitle;

    /**
     * Holds the right-hand device menu; it is locked closed when there is only one device and
     * while the popup is showing.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * Click handlers identify these buttons by position: voice reduce is 1, back is 2, voice plus
     * is 3.
     */
    private ImageButton mImgBtnVoicePlus,mImgBtnVoiceReduce,mImgBtnBack;
    private ListView mRightMenuListView;

    /**
     * Combined on/off button, handled as position 0, which stands for keys at positions 4 and 5.
     */
    private RelativeLayout mBtnOnOff;
    private TextView mTvOnOff;

    private RelativeLayout mDrawerRightLayout;

    private ImageView mImgOnOff;

    /**
     * Replaced by a new window on each showPopupWindow call; the mask click and onBackPressed
     * dismiss whichever window was shown last.
     */
    private PopupWindow mPopupWindow;

    /**
     * Set to 100 times the button position in enterLearning and matched against requestCode in
     * onActivityResult.
     */
    private int mReqCodeLearningInstructions;

    /**
     * Overlay shown while the popup is visible; tapping it dismisses the popup, and the dismiss
     * listener hides it again.
     */
    private View mZheZhaoView;

    /**
     * Local guess at the device state; only a successful control(4) or control(5) changes it.
     * Starting false means the first tap on a fully learned on/off button sends "on".
     */
    private boolean mIsOn = false;

    // Keyed by button position: 1 voice reduce, 2 back, 3 voice plus, 4 on, 5 off
    private HashMap<Integer,Boolean> mIsLearnedMap = new HashMap<>();

    //KeyNum
    private final int mVoicePlusKeyNum = 3;
    /**
     * These must stay compile-time constants because setViewStatus uses them as switch case
     * labels. Key numbers differ from positions: position 1 sends key 4, 2 sends 7, 3 sends 3, 4
     * sends 1 and 5 sends 2.
     */
    private final int mVoiceReduceKeyNum = 4;
    private final int mBackKeyNum = 7;
    private final int mOnKeyNum = 1;
    private final int mOffKeyNum = 2;


    /**
     * Parallel to mSensorChildEntityList: the same index names the same device in both lists.
     */
    private List<AppSensorInfo> mAppSensorInfoList;

    private List<SensorChildEntity> mSensorChildEntityList;

    /**
     * The pair selected in the drawer; every SDK request and learning intent reads its ids from
     * these two fields.
     */
    private SensorChildEntity mCurrentSensorChildEntity;
    private AppSensorInfo mCurrentAppSensorInfo;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_control_learning_projector;
    }

    @Override
    public void initAction() {
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        mImgBtnVoicePlus = (ImageButton) findViewById(R.id.id_right_btn);
        mImgBtnVoiceReduce = (ImageButton) findViewById(R.id.id_left_btn);
        mImgBtnBack = (ImageButton) findViewById(R.id.id_middle_btn);

        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);

        mBtnOnOff = (RelativeLayout) findViewById(R.id.id_on_off_layout);
        mTvOnOff = (TextView) findViewById(R.id.id_on_off_tv);

        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);

        mImgOnOff = (ImageView) findViewById(R.id.id_on_off_img);

        mZheZhaoView = findViewById(R.id.id_zhezhao_view);
        // The mask gets a click listener so a tap outside the popup closes it.
        mZheZhaoView.setOnClickListener(this);

        mImgBtnVoicePlus.setOnClickListener(this);
        mImgBtnVoiceReduce.setOnClickListener(this);
        mImgBtnBack.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);

        mImgBtnVoicePlus.setOnLongClickListener(this);
        mImgBtnVoiceReduce.setOnLongClickListener(this);
        mImgBtnBack.setOnLongClickListener(this);
        mBtnOnOff.setOnLongClickListener(this);

        // All five keys must be present before any click, because clickBtnAction and
        // showPopupWindow unbox the map values, and a missing key would throw
        // NullPointerException.
        initIsLearnedStatus();

        // The lists live in a static holder that onDestroy clears once the activity is finishing.
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;

        //初始化title
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        // Both lists are read at the same index, so they must be the same length and ordered
        // alike.
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);

        mTvTitle.setText(mCurrentSensorChildEntity.device_name);

        // The title menu icon and drawer entries appear only when there is another device to
        // switch to; with a single device the drawer is locked closed.
        if (mSensorChildEntityList.size() > 1){
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            ((ImageView)findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        }else{
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        checkWillReconnect();
    }


    @Override
    public void okAction() {
        setViewStatus();
    }

    /**
     * Marks all five positions unlearned; setViewStatus calls this so flags from a previously
     * selected device do not carry over.
     */
    private void initIsLearnedStatus(){
        if (mIsLearnedMap == null)
            mIsLearnedMap = new HashMap<>();
        mIsLearnedMap.clear();
        mIsLearnedMap.put(1, false);
        mIsLearnedMap.put(2, false);
        mIsLearnedMap.put(3, false);
        mIsLearnedMap.put(4, false);
        mIsLearnedMap.put(5, false);
    }

    /**
     * Toggles the device drawer.
     */
    public void rightClick(View view) {
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Fills the drawer with device names in list order, so a row position is also an index into
     * both parallel lists.
     */
    private void initRightDrawer() {
        String[] strings = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            strings[i] = mSensorChildEntityList.get(i).device_name;
        }

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, strings);
        mRightMenuListView.setAdapter(adapter);

        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches both halves of the current pair, closes the drawer (it is open when a
                // row is tapped), then reloads learned keys for the new device.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                drawableAction();
                setViewStatus();
            }
        });
    }

    /**
     * Opens the right drawer if closed and closes it if open.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }


    /**
     * Greys every button and clears the learned flags before the request, so any key absent from
     * the reply stays unlearned. Only keys present in the reply are turned back on.
     */
    private void setViewStatus() {
        mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
        mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
        mImgBtnBack.setImageResource(R.mipmap.return_disable);
        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
        initIsLearnedStatus();

        // The loading dialog is hidden as the first step of the callback on every path.
        showLoadingDialog("", false, null);

        sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(
                mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object o) {

                        hideLoadingDialog();
                        if (o != null) {
                            GetAlreadyStudyApplianceButton message = (GetAlreadyStudyApplianceButton) o;

                            if (message.res == ErrorCode.ERR_OK) {

                                // Each learned key number is mapped back to its button; numbers
                                // matching none of the five constants are ignored. For example, a
                                // reply with key_number 4 lights voice reduce and sets position 1
                                // to true.
                                for (ApplianceScenceKeySceneInfo info : message.key_scences) {

                                    switch (info.key_number) {
                                        case mVoiceReduceKeyNum:
                                            mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                            mIsLearnedMap.put(1,true);
                                            break;
                                        case mBackKeyNum:
                                            mImgBtnBack.setImageResource(R.mipmap.ic_return);
                                            mIsLearnedMap.put(2,true);
                                            break;
                                        case mVoicePlusKeyNum:
                                            mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus);
                                            mIsLearnedMap.put(3,true);
                                            break;
                                        // On and off share one icon, so when both are learned the
                                        // one that comes later in the reply decides whether it
                                        // shows green or red.
                                        case mOnKeyNum:
                                            mImgOnOff.setImageResource(R.mipmap.on_green);
                                            mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mIsLearnedMap.put(4,true);
                                            break;
                                        case mOffKeyNum:
                                            mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                            mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mIsLearnedMap.put(5,true);
                                            break;
                                    }

                                }


                            } else {
                                // A non-OK result only shows a toast; the buttons stay greyed as
                                // set above.
                                ToastUtil.showCenterToast(ControlLearningProjectorActivity.this, MatchUtil.getErrorCode(message.res, ControlLearningProjectorActivity.this));
                            }

                        }else{
                            // A null result is treated as a load failure. Retry reruns the whole
                            // reset and fetch; cancel closes the screen.
                            TipDialog tipDialog = new TipDialog(ControlLearningProjectorActivity.this, getString(R.string.load_appliance_data_fail));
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

    @Override
    public void onClick(View v) {
        if (v == mImgBtnVoicePlus) {
            clickBtnAction(3);
        } else if (v == mImgBtnVoiceReduce) {
            clickBtnAction(1);
        } else if (v == mImgBtnBack) {
            clickBtnAction(2);
        } else if (v == mBtnOnOff) {
            clickBtnAction(0);
        }else if (v == mZheZhaoView) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == mImgBtnVoiceReduce) {
            showPopupWindow(1);
        } else if (v == mImgBtnBack) {
            showPopupWindow(2);
        } else if (v == mImgBtnVoicePlus) {
            showPopupWindow(3);
        } else if (v == mBtnOnOff) {
            showPopupWindow(0);
        }
        return true;
    }

    // Position 0 is the combined on/off button
    private void clickBtnAction(int position){
        // On/off routing: if both keys are learned, mIsOn picks the opposite command. For example,
        // with mIsOn false it sends control(4), and success flips mIsOn so the next tap sends
        // control(5). If only one key is learned, that key is always sent. If neither is learned,
        // the popup offers learning on or off.
        if (position == 0) {
            if (mIsLearnedMap.get(4) && mIsLearnedMap.get(5)) {
                if (mIsOn) {
                    control(5);
                } else {
                    control(4);
                }
            }else if (mIsLearnedMap.get(4)){
                control(4);
            }else if (mIsLearnedMap.get(5)){
                control(5);
            }else{
                showPopupWindow(position);
            }
        } else {
            // Positions 1 to 3 open the learning screen when unlearned and send the key otherwise.
            if (!mIsLearnedMap.get(position)){
                enterLearning(position);
            }else{
                control(position);
            }
        }
    }

    /**
     * The popup offers relearn, delete and cancel for a button. Position 0 uses a layout with
     * separate relearn-on and relearn-off buttons.
     */
    private void showPopupWindow(final int position) {
        boolean isLearned = false;
        if (position == 0){
            if (mIsLearnedMap.get(4) || mIsLearnedMap.get(5))
                isLearned = true;
        }else{
            if (mIsLearnedMap.get(position))
                isLearned = true;
        }
        // Positions 1 to 3 show nothing until learned, while on/off always shows so its keys can
        // be learned from here. Delete and cancel are looked up in both layouts, so both must
        // contain them.
        if (!isLearned && position != 0) {
            return;
        }
        try {
            View view;
            if (position == 0) {
                view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_on_off_btn, null, false);
                view.findViewById(R.id.id_relearning_on_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(4);
                    }
                });

                view.findViewById(R.id.id_relearning_off_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(5);
                    }
                });
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                view.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(position);
                    }
                });
            }

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The window is not focusable, so the back key still reaches onBackPressed, which
            // dismisses it.
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

            view.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    if (position == 0){
                        delLearning(0);
                    }else{
                        delLearning(position);
                    }
                }
            });

            view.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            // Undoes the mask and drawer lock set after showing. The drawer is unlocked only when
            // there is more than one device, so the single-device lock from initAction is kept.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mZheZhaoView.setVisibility(View.GONE);
                    if (mSensorChildEntityList.size() > 1)
                        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            });

            // Anchored at the bottom of the activity's root view.
            mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);

            // The mask and drawer lock are applied only after the popup is shown, so a failure
            // above leaves the screen as it was.
            mZheZhaoView.setVisibility(View.VISIBLE);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        } catch (Exception e) {
            // Failures while inflating or showing the popup are only printed; no popup appears.
            e.printStackTrace();
        }

    }

    /**
     * Sends one learned key for the current device. getKeyNum turns the position into the key
     * number, so position 2 sends key 7. Position 0 is never passed here because clickBtnAction
     * resolves it to 4 or 5 first.
     */
    private void control(final int position) {
        showLoadingDialog("", false, null);

        int realKeyNum = getKeyNum(position);

        sdk_wrapper.getInstance().new ControlApplianceKeyButtonTask(
                mCurrentAppSensorInfo.ipc_uuid,
                mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.sensor_id,
                mCurrentSensorChildEntity.device_id,
                realKeyNum, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {

                hideLoadingDialog();
                if (o != null) {
                    ControlApplianceKeyButton message = (ControlApplianceKeyButton) o;
                    if (message.res == ErrorCode.ERR_OK) {
                        // Only on and off change mIsOn and the shared icon; the other keys just
                        // show the success toast.
                        if (position == 4){
                            mIsOn = true;
                            mImgOnOff.setImageResource(R.mipmap.on_green);
                        }else if (position == 5){
                            mIsOn = false;
                            mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                        }
                        ToastUtil.showCenterToast(ControlLearningProjectorActivity.this, getString(R.string.control_sucess));
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(),MatchUtil.getErrorCode(message.res, getActivityContext()));
                    }
                } else {
                    // A null result means the request failed, so only a failure toast is shown.
                    ToastUtil.showCenterToast(ControlLearningProjectorActivity.this, getString(R.string.control_fail));
                }
                return null;
            }
        });
    }

    /**
     * Deletes learned keys on the device. Position 0 removes both the on key and the off key in
     * one request; positions 1 to 3 remove one key. Learned flags and icons change only after the
     * SDK reports OK.
     */
    private void delLearning(final int position){
        List<Integer> keyNums = new ArrayList<>();
        if (position == 0){
            keyNums.add(mOnKeyNum);
            keyNums.add(mOffKeyNum);
        }else{
            keyNums.add(getKeyNum(position));
        }

        showLoadingDialog("",false,null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(
                mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id,
                keyNums, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o != null) {
                    DelAlreadyStudyApplianceScence message = (DelAlreadyStudyApplianceScence) o;
                    if (message.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ControlLearningProjectorActivity.this, getString(R.string.delete_sucess));
                        // Clearing both on/off flags on position 0 makes the next tap on that
                        // button open the popup again.
                        if (position == 0){
                            mIsLearnedMap.put(4,false);
                            mIsLearnedMap.put(5,false);
                        }else{
                            mIsLearnedMap.put(position,false);
                        }
                        switch (position) {
                            case 1:
                                mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 0:
                                mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                            case 2:
                                mImgBtnBack.setImageResource(R.mipmap.return_disable);
                                break;
                            case 3:
                                mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                        }
                    } else {
                        ToastUtil.showCenterToast(ControlLearningProjectorActivity.this, MatchUtil.getErrorCode(message.res, ControlLearningProjectorActivity.this));
                    }
                } else {
                    // A null result leaves the learned flags and icons unchanged.
                    ToastUtil.showCenterToast(ControlLearningProjectorActivity.this, getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Opens the learning screen with a flag for the button, its key number, the current device
     * pair and the ipc uuid. The request code is the position times 100, so position 3 sends
     * KeyNum 3 with request code 300.
     */
    private void enterLearning(int position) {
        Intent intent = new Intent(this, LearningInstructionsActivity.class);
        switch (position) {
            case 1:
                intent.putExtra("VoiceReduce", true);
                intent.putExtra("KeyNum",mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 100;
                break;
            case 2:
                intent.putExtra("Back", true);
                intent.putExtra("KeyNum",mBackKeyNum);
                mReqCodeLearningInstructions = 200;
                break;
            case 3:
                intent.putExtra("VoicePlus", true);
                intent.putExtra("KeyNum",mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 300;
                break;
            case 4:
                intent.putExtra("On", true);
                intent.putExtra("KeyNum",mOnKeyNum);
                mReqCodeLearningInstructions = 400;
                break;
            case 5:
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum",mOffKeyNum);
                mReqCodeLearningInstructions = 500;
                break;
        }
        intent.putExtra("SensorChildEntity",mCurrentSensorChildEntity);
        intent.putExtra("AppSensorInfo",mCurrentAppSensorInfo);
        intent.putExtra("IpcId",mCurrentAppSensorInfo.ipc_uuid);
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(1,true);
                    break;
                case 200:
                    mImgBtnBack.setImageResource(R.mipmap.ic_return);
                    mIsLearnedMap.put(2,true);
                    break;
                case 300:
                    mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(3,true);
                    break;
                case 400:
                    mImgOnOff.setImageResource(R.mipmap.on_green);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(4,true);
                    break;
                case 500:
                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(5,true);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    // Maps a button position to the appliance key number
    private int getKeyNum(int position) {
        // Any position outside 1 to 5, including 0, yields -1.
        int result = -1;
        switch (position) {
            case 1:
                result = mVoiceReduceKeyNum;
                break;
            case 2:
                result = mBackKeyNum;
                break;
            case 3:
                result = mVoicePlusKeyNum;
                break;
            case 4:
                result = mOnKeyNum;
                break;
            case 5:
                result = mOffKeyNum;
                break;
        }
        return result;
    }
}
