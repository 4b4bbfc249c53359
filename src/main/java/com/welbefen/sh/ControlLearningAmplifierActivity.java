/*
 * Drives a remote-control screen for a learned appliance with five keys: volume down, mute, volume
 * up, on and off, where on and off share one power button. At start it takes the device lists from
 * BigDataHolder and selects the first entry. setViewStatus then asks the SDK which keys are
 * learned, greying out the rest and filling mIsLearnedMap. A tap on a learned key sends it through
 * control, while a tap on an unlearned key opens LearningInstructionsActivity, whose OK result is
 * applied in onActivityResult. A long press opens a popup to relearn or delete a key. Buttons are
 * tracked by a position 1–5, which getKeyNum turns into the SDK key number and setViewStatus turns
 * back.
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

/**
 * Acts as both the click and the long-click listener for the four key views and the mask, telling
 * them apart by comparing view references.
 */
public class ControlLearningAmplifierActivity extends BaseActivity implements View.OnClickListener,View.OnLongClickListener{
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mDrawerRightLayout,mBtnOnOff;
    private ListView mRightMenuListView;
    private ImageButton mImgBtnVoiceReduce,mImgBtnVoicePlus,mImgBtnMute;
    private TextView mTvTitle,mTvOnOff;
    /**
     * Last power state that this screen commanded successfully. It starts false and changes only
     * after a successful on (4) or off (5) control, so with both keys learned the first power tap
     * sends on. It is not reset when the device changes or learned keys are reloaded.
     */
    private boolean mIsOn = false;
    private ImageView mImgOnOff;
    /**
     * Shown while the long-press popup is open. Tapping it dismisses the popup, and the popup's
     * dismiss listener hides it again.
     */
    private View mZheZhaoView;//遮罩
    /**
     * Both lists come from BigDataHolder and are always read with the same index (0 at start, the
     * drawer row afterwards), so entry i of one must belong with entry i of the other.
     */
    private List<SensorChildEntity> mSensorChildEntityList;
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * The device whose keys are shown and sent; every SDK call and every learning intent uses
     * these two current entries.
     */
    private SensorChildEntity mCurrentSensorChildEntity;
    private AppSensorInfo mCurrentAppSensorInfo;
    private PopupWindow mPopupWindow;
    /**
     * Request code of the latest learning launch, equal to 100 times the button position (100 for
     * volume down, 500 for off); onActivityResult decodes it back to a position.
     */
    private int mReqCodeLearningInstructions;
    /**
     * After initIsLearnedStatus it holds keys 1 to 5: 1 volume down, 2 mute, 3 volume up, 4 on, 5
     * off. Callers unbox get() directly, so a missing key would throw.
     */
    private HashMap<Integer,Boolean> mIsLearnedMap;//key为按钮位置

    /**
     * SDK key numbers, which differ from button positions: getKeyNum maps position 1 (volume down)
     * to 4, 2 (mute) to 5, 3 (volume up) to 3, 4 (on) to 1 and 5 (off) to 2.
     */
    private final int mVoicePlusKeyNum = 3,mVoiceReduceKeyNum = 4,mMuteKeyNum = 5,mOnKeyNum = 1,mOffKeyNum = 2;

    public ControlLearningAmplifierActivity(){
        mIsLearnedMap = new HashMap<>();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_control_learning_amplifier;
    }

    @Override
    public void initAction() {
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        mImgBtnVoicePlus = (ImageButton) findViewById(R.id.id_right_btn);//音量+
        mImgBtnVoiceReduce = (ImageButton) findViewById(R.id.id_left_btn);//音量—
        mImgBtnMute = (ImageButton) findViewById(R.id.id_middle_btn);//静音
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mBtnOnOff = (RelativeLayout) findViewById(R.id.id_on_off_layout);
        mTvOnOff = (TextView) findViewById(R.id.id_on_off_tv);
        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mImgOnOff = (ImageView) findViewById(R.id.id_on_off_img);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        mZheZhaoView.setOnClickListener(this);
        mImgBtnVoicePlus.setOnClickListener(this);
        mImgBtnVoiceReduce.setOnClickListener(this);
        mImgBtnMute.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);

        mImgBtnVoicePlus.setOnLongClickListener(this);
        mImgBtnVoiceReduce.setOnLongClickListener(this);
        mImgBtnMute.setOnLongClickListener(this);
        mBtnOnOff.setOnLongClickListener(this);

        // Filled before any key can be tapped, so clickBtnAction never unboxes a missing entry.
        initIsLearnedStatus();
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);
        mTvTitle.setText(mCurrentSensorChildEntity.device_name);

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
        setViewStatus();
    }

    /**
     * Rebuilds the map with all five positions set to false, so no flag from an earlier device or
     * an earlier load survives a reload.
     */
    private void initIsLearnedStatus() {
        if(mIsLearnedMap == null){
            mIsLearnedMap = new HashMap<>();
        }
        mIsLearnedMap.clear();
        mIsLearnedMap.put(1,false);
        mIsLearnedMap.put(2,false);
        mIsLearnedMap.put(3,false);
        mIsLearnedMap.put(4,false);
        mIsLearnedMap.put(5,false);
    }

    public void rightClick(View view) {
        // Toggles the device drawer; its icon is shown only when there are several devices.
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void initRightDrawer() {
        // One name per device, in list order, so the tapped row index i selects entry i of both
        // lists.
        String[] names = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            names[i] = mSensorChildEntityList.get(i).device_name;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.drawerlayout_menu_item, names);
        mRightMenuListView.setAdapter(arrayAdapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击item
                mCurrentSensorChildEntity = mSensorChildEntityList.get(i);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(i);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                drawableAction();
                setViewStatus();
            }
        });
    }

    private void drawableAction() {
        // Closes the right drawer if it is open, opens it otherwise.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    /**
     * Resets every key to its disabled look and all flags to false, then asks the SDK for the
     * learned keys of the current device behind a loading dialog. A null reply opens a dialog
     * whose left button retries by calling this method again and whose right button finishes the
     * screen. A reply with an error code only shows a toast, so every key stays unlearned.
     */
    private void setViewStatus(){
        //初始化
        mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
        mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
        mImgBtnMute.setImageResource(R.mipmap.mute_disable);
        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
        initIsLearnedStatus();

        showLoadingDialog("", false,null);
        sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id, new IDataAction() {
            @Override
            public Object actionExecute(Object res) {
                // Hidden before the reply is checked, so every path, including a null reply,
                // closes the loading dialog.
                hideLoadingDialog();
                if(res != null){
                    GetAlreadyStudyApplianceButton bean = (GetAlreadyStudyApplianceButton) res;
                    if(bean.res == ErrorCode.ERR_OK){
                        // key_number映射到按钮位置
                        for(ApplianceScenceKeySceneInfo info : bean.key_scences){
                            switch (info.key_number){
                                case 1:
                                    mImgOnOff.setImageResource(R.mipmap.on_green);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(4,true);
                                    break;
                                case 2:
                                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                    mIsLearnedMap.put(5,true);
                                    break;
                                case 3:
                                    mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus);
                                    mIsLearnedMap.put(3,true);
                                    break;
                                case 4:
                                    mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                    mIsLearnedMap.put(1,true);
                                    break;
                                case 5:
                                    mImgBtnMute.setImageResource(R.mipmap.mute);
                                    mIsLearnedMap.put(2,true);
                                    break;
                            }
                        }
                    }else{
                        ToastUtil.showCenterToast(ControlLearningAmplifierActivity.this,
                                MatchUtil.getErrorCode(bean.res,ControlLearningAmplifierActivity.this));
                    }
                }else{
                    TipDialog loadDataFailDialog = new TipDialog(ControlLearningAmplifierActivity.this, getString(R.string.load_appliance_data_fail));
                    loadDataFailDialog.show();
                    loadDataFailDialog.setLeftText(getString(R.string.wifi_connecting_again));
                    loadDataFailDialog.setRightText(getString(R.string.cancel));
                    loadDataFailDialog.setListener(new TipDialog.ITipDialogListener() {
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
        // Maps each key view to a position (volume down 1, mute 2, volume up 3, power 0) for
        // clickBtnAction; a tap on the mask only dismisses an open popup.
        if(v == mImgBtnVoiceReduce){//音量-
            clickBtnAction(1);
        }else if(v == mImgBtnVoicePlus){//音量+
            clickBtnAction(3);
        }else if(v == mImgBtnMute){//静音
            clickBtnAction(2);
        }else if(v == mBtnOnOff){//开关
            clickBtnAction(0);
        }else if(v == mZheZhaoView){
            if(mPopupWindow != null && mPopupWindow.isShowing()){
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if(v == mImgBtnVoiceReduce){//音量-
            showPopupWindow(1);
        }else if(v == mImgBtnMute){//静音
            showPopupWindow(2);
        }else if(v == mImgBtnVoicePlus){//音量+
            showPopupWindow(3);
        }else if(v == mBtnOnOff){
            showPopupWindow(0);
        }
        return true;
    }

    /**
     * Position 0 stands for the shared power button and is resolved to on (4) or off (5);
     * positions 1–3 are both the map key and the learning type.
     */
    private void clickBtnAction(int type) {
        if(type == 0){//开关
            // With both learned, the button toggles by mIsOn: while mIsOn is false it sends on
            // (position 4, key 1), a successful reply sets mIsOn true, and the next tap sends off.
            // With one learned it always sends that one; with none it opens the popup so the user
            // chooses which to learn.
            if(mIsLearnedMap.get(4) && mIsLearnedMap.get(5)){
                if(mIsOn){
                    control(5);
                }else{
                    control(4);
                }
            }else if(mIsLearnedMap.get(4)){
                control(4);
            }else if(mIsLearnedMap.get(5)){
                control(5);
            }else{
                showPopupWindow(0);
            }
        }else{
            boolean isLearnedItem = mIsLearnedMap.get(type);
            // An unlearned volume or mute key opens learning directly, without a popup.
            if(!isLearnedItem){
                enterLearning(type);
            }else{
                control(type);
            }
        }
    }

    /**
     * Builds a new bottom popup on each call for relearning, deleting or cancelling. The power
     * button (0) always gets one, with separate relearn-on and relearn-off buttons, even when
     * neither is learned; positions 1–3 get one only when learned.
     */
    private void showPopupWindow(final int itemPosition){
        boolean isLearnedItem;
        if(itemPosition == 0){
            // For power, learned means on or off is learned; this value only gates positions 1–3,
            // since position 0 passes the check below regardless.
            isLearnedItem = mIsLearnedMap.get(4) || mIsLearnedMap.get(5);
        }else{
            isLearnedItem = mIsLearnedMap.get(itemPosition);
        }
        if(isLearnedItem || itemPosition == 0){//开关按钮功能单独处理
            try {
                View popupWindowView;
                if(itemPosition == 0){
                    popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_on_off_btn, null, false);
                    popupWindowView.findViewById(R.id.id_relearning_on_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each popup button dismisses first, so the dismiss listener releases
                            // the mask and drawer lock before learning or a request starts.
                            mPopupWindow.dismiss();
                            enterLearning(4);
                        }
                    });
                    popupWindowView.findViewById(R.id.id_relearning_off_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            enterLearning(5);
                        }
                    });
                }else{
                    popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                    popupWindowView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            enterLearning(itemPosition);
                        }
                    });
                }
                popupWindowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Kept in the field so the mask tap and onBackPressed can dismiss it; the last
                // argument makes it non-focusable.
                mPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,false);
                // Delete is wired for both layouts; for power it removes on and off together.
                popupWindowView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        if(itemPosition == 0){
                            delLearning(0);
                        }else{
                            delLearning(itemPosition);
                        }
                    }
                });
                popupWindowView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                    }
                });
                // Undoes what showing did: hides the mask and unlocks the drawer, but only when
                // there are several devices, so a single-device screen stays locked closed.
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                        if (mSensorChildEntityList.size() > 1) {
                            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                    }
                });
                // Anchored to the activity root at the bottom edge. Any exception while building
                // or showing the popup is caught and only printed.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list),Gravity.BOTTOM,0,0);
                mZheZhaoView.setVisibility(View.VISIBLE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one learned key to the current device: the position goes through getKeyNum (position 4
     * becomes key 1) and travels with the gateway, serial, sensor and device ids. Only a
     * successful reply for on or off changes mIsOn and the power icon; volume and mute success
     * only shows a toast. A null reply or an error code shows a toast and changes no state.
     */
    private void control(final int itemPosition){
        showLoadingDialog("", false,null);
        int type = getKeyNum(itemPosition);
        sdk_wrapper.getInstance().new ControlApplianceKeyButtonTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.sensor_id,
                mCurrentSensorChildEntity.device_id,
                type, new IDataAction() {
            @Override
            public Object actionExecute(Object res) {
                hideLoadingDialog();
                if(res != null){
                    ControlApplianceKeyButton bean = (ControlApplianceKeyButton) res;
                    if(bean.res == ErrorCode.ERR_OK){
                        ToastUtil.showCenterToast(ControlLearningAmplifierActivity.this,getString(R.string.control_sucess));
                        if(itemPosition == 4){
                            mIsOn = true;
                            mImgOnOff.setImageResource(R.mipmap.on_green);
                        }else if(itemPosition == 5){
                            mIsOn = false;
                            mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                        }
                    }else{
                        ToastUtil.showCenterToast(getActivityContext(),MatchUtil.getErrorCode(bean.res,getActivityContext()));
                    }
                }else{
                    ToastUtil.showCenterToast(ControlLearningAmplifierActivity.this,getString(R.string.control_fail));
                }
                return null;
            }
        });
    }

    /**
     * Deletes learned keys for the current device. Position 0 deletes both power keys, numbers 1
     * and 2, the same values as mOnKeyNum and mOffKeyNum. Any other position deletes the single
     * key from getKeyNum; position 3, for example, deletes key 3.
     */
    private void delLearning(final int itemPositin) {
        List<Integer> key_numbers = new ArrayList<>();
        if(itemPositin == 0){
            key_numbers.add(1);
            key_numbers.add(2);
        }else{
            int type = getKeyNum(itemPositin);
            key_numbers.add(type);
        }

        showLoadingDialog("", false,null);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid,
                mCurrentSensorChildEntity.device_id, key_numbers, new IDataAction() {
            @Override
            public Object actionExecute(Object res) {
                hideLoadingDialog();
                if(res != null){
                    DelAlreadyStudyApplianceScence bean = (DelAlreadyStudyApplianceScence) res;
                    if(bean.res == ErrorCode.ERR_OK){
                        ToastUtil.showCenterToast(ControlLearningAmplifierActivity.this,getString(R.string.delete_sucess));
                        // On success, position 0 clears flags 4 and 5 and any other position
                        // clears its own flag; the switch then greys the matching icon. The popup
                        // only passes positions 0–3 here, so the switch has no case for 4 or 5.
                        if(itemPositin == 0){
                            mIsLearnedMap.put(4,false);
                            mIsLearnedMap.put(5,false);
                        }else{
                            mIsLearnedMap.put(itemPositin,false);
                        }
                        switch (itemPositin){
                            case 1:
                                mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 2:
                                mImgBtnMute.setImageResource(R.mipmap.mute_disable);
                                break;
                            case 3:
                                mImgBtnVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 0:
                                mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
                                mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
                                break;
                        }
                    }else{
                        ToastUtil.showCenterToast(ControlLearningAmplifierActivity.this,
                                MatchUtil.getErrorCode(bean.res,ControlLearningAmplifierActivity.this));
                    }
                }else{
                    ToastUtil.showCenterToast(ControlLearningAmplifierActivity.this,getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Opens LearningInstructionsActivity for one position, passing a flag named after the key, the
     * SDK key number as KeyNum, and the current device entries and gateway id. Mute (2), for
     * example, launches with request code 200 and KeyNum 5. A type outside 1–5 adds no flag and
     * reuses the previous request code.
     */
    private void enterLearning(int type) {
        Intent intent = new Intent(ControlLearningAmplifierActivity.this, LearningInstructionsActivity.class);
        switch(type){
            case 1:
                intent.putExtra("VoiceReduce",true);
                intent.putExtra("KeyNum",mVoiceReduceKeyNum);
                mReqCodeLearningInstructions = 100;
                break;
            case 2:
                intent.putExtra("Mute",true);
                intent.putExtra("KeyNum",mMuteKeyNum);
                mReqCodeLearningInstructions = 200;
                break;
            case 3:
                intent.putExtra("VoicePlus",true);
                intent.putExtra("KeyNum",mVoicePlusKeyNum);
                mReqCodeLearningInstructions = 300;
                break;
            case 4:
                intent.putExtra("On",true);
                intent.putExtra("KeyNum",mOnKeyNum);
                mReqCodeLearningInstructions = 400;
                break;
            case 5:
                intent.putExtra("Off",true);
                intent.putExtra("KeyNum",mOffKeyNum);
                mReqCodeLearningInstructions = 500;
                break;
        }
        intent.putExtra("SensorChildEntity", mCurrentSensorChildEntity);
        intent.putExtra("AppSensorInfo",mCurrentAppSensorInfo);
        intent.putExtra("IpcId", mCurrentAppSensorInfo.ipc_uuid);
        startActivityForResult(intent,mReqCodeLearningInstructions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 100:
                    mImgBtnVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(1,true);
                    break;
                case 200:
                    mImgBtnMute.setImageResource(R.mipmap.mute);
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
        // Back first closes an open popup, whose dismiss listener hides the mask and restores the
        // drawer lock; only when no popup is showing does Back leave the screen.
        if(mPopupWindow!=null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This screen clears the shared holder when left (finishing), so whoever opens it must fill
        // BigDataHolder again first; a recreation by the system (e.g. a rotation) reads it again.
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }

    /**
     * Converts a button position to its SDK key number using the constants above; any other
     * position, including the power position 0, yields -1.
     */
    private int getKeyNum(int position){
        int type;
        switch (position){
            case 1:
                type = mVoiceReduceKeyNum;
                break;
            case 2:
                type = mMuteKeyNum;
                break;
            case 3:
                type = mVoicePlusKeyNum;
                break;
            case 4:
                type = mOnKeyNum;
                break;
            case 5:
                type = mOffKeyNum;
                break;
            default:
                type = -1;
                break;
        }
        return type;
    }
}
