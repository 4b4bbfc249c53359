/*
 * Runs one learned-remote screen for a list of child devices, with six model buttons and one
 * on/off button whose learned state is loaded through sdk_wrapper tasks and kept in mIsLearnedMap.
 * initAction binds the views and takes the first entries of the two parallel lists from
 * BigDataHolder. When there is more than one device, it fills the right drawer so another can be
 * picked, and picking reruns setViewStatus, which resets every button and reloads the learned
 * keys. A tap either sends a learned key through control or opens LearningInstructionsActivity
 * through enterLearning. A long press opens a popup to rename, relearn or delete, and the learning
 * screen reports back through onActivityResult by request code.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.BigDataHolder;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.ApplianceScenceKeySceneInfo;
import com.norvivik.msgsmart.ControlApplianceKeyButton;
import com.norvivik.msgsmart.DelAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.EditAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.GetAlreadyStudyApplianceButton;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ControlLearningAcActivity extends BaseActivity implements View.OnClickListener,View.OnLongClickListener{

    private TextView mTvTitle;
    private DrawerLayout mDrawerLayout;
    private ListView mRightMenuListView;
    private RelativeLayout mDrawerRightLayout;
    /**
     * Last known on/off state, changed only by a successful control call for item 7 (sets true) or
     * item 8 (sets false). It starts false, so the first tap on a fully learned on/off button
     * sends the on key.
     */
    private boolean mIsOn = false;
    private RelativeLayout mBtnOnOff;
    private TextView mTvOnOff;
    private ImageView mImgOnOff;
    private LinearLayout mBtnModel1;
    private LinearLayout mBtnModel2;
    private LinearLayout mBtnModel3;
    private LinearLayout mBtnModel4;
    private LinearLayout mBtnModel5;
    private LinearLayout mBtnModel6;
    private ImageView mImgModel1;
    private ImageView mImgModel2;
    private ImageView mImgModel3;
    private ImageView mImgModel4;
    private ImageView mImgModel5;
    private ImageView mImgModel6;
    private TextView mTvModel1;
    private TextView mTvModel2;
    private TextView mTvModel3;
    private TextView mTvModel4;
    private TextView mTvModel5;
    private TextView mTvModel6;
    /**
     * Index-aligned with mAppSensorInfoList: position i of one list and position i of the other
     * always describe the same device, both at start-up and in the drawer click.
     */
    private List<SensorChildEntity> mSensorChildEntityList;
    private SensorChildEntity mCurrentSensorChildEntity;
    private List<AppSensorInfo> mAppSensorInfoList;
    private AppSensorInfo mCurrentAppSensorInfo;
    /**
     * Keyed by item position, not by device key number: 1 to 6 are the model buttons and 7 and 8
     * are the on and off keys. initIsLearnedStatus fills all eight keys, so the unboxing get calls
     * below never see a missing entry.
     */
    private HashMap<Integer, Boolean> mIsLearnedMap = new HashMap<>();
    private PopupWindow mPopupWindow;
    /**
     * Dimming overlay made visible while the popup is open. Tapping it dismisses the popup, and
     * the popup's dismiss listener hides it again.
     */
    private View mZheZhaoView;
    /**
     * Request code for the learning screen, set in enterLearning to 100 times the item position
     * (for example item 3 gives 300) and matched again in onActivityResult.
     */
    private int mReqCodeLearningInstructions;

    //enum KeyNumber
    private final int mModel1KeyNum = 3;
    private final int mModel2KeyNum = 4;
    private final int mModel3KeyNum = 5;
    private final int mModel4KeyNum = 6;
    private final int mModel5KeyNum = 7;
    private final int mModel6KeyNum = 8;
    /**
     * On and off use key numbers 1 and 2, and the six model buttons use 3 through 8. getItemData
     * and setViewStatus repeat these same values as literals, so all three places must change
     * together.
     */
    private final int mOnKeyNum = 1;
    private final int mOffKeyNum = 2;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_control_learning_ac;
    }

    @Override
    public void initAction() {

        mTvTitle = (TextView) findViewById(R.id.id_title_tv);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        
        mImgModel1 = (ImageView) findViewById(R.id.id_model_1_img);
        mImgModel2 = (ImageView) findViewById(R.id.id_model_2_img);
        mImgModel3 = (ImageView) findViewById(R.id.id_model_3_img);
        mImgModel4 = (ImageView) findViewById(R.id.id_model_4_img);
        mImgModel5 = (ImageView) findViewById(R.id.id_model_5_img);
        mImgModel6 = (ImageView) findViewById(R.id.id_model_6_img);

        mTvModel1 = (TextView) findViewById(R.id.id_model_1_tv);
        mTvModel2 = (TextView) findViewById(R.id.id_model_2_tv);
        mTvModel3 = (TextView) findViewById(R.id.id_model_3_tv);
        mTvModel4 = (TextView) findViewById(R.id.id_model_4_tv);
        mTvModel5 = (TextView) findViewById(R.id.id_model_5_tv);
        mTvModel6 = (TextView) findViewById(R.id.id_model_6_tv);

        mBtnModel1 = (LinearLayout) findViewById(R.id.id_model_1_layout);
        mBtnModel2 = (LinearLayout) findViewById(R.id.id_model_2_layout);
        mBtnModel3 = (LinearLayout) findViewById(R.id.id_model_3_layout);
        mBtnModel4 = (LinearLayout) findViewById(R.id.id_model_4_layout);
        mBtnModel5 = (LinearLayout) findViewById(R.id.id_model_5_layout);
        mBtnModel6 = (LinearLayout) findViewById(R.id.id_model_6_layout);

        mBtnOnOff = (RelativeLayout) findViewById(R.id.id_on_off_layout);
        mTvOnOff = (TextView) findViewById(R.id.id_on_off_tv);
        mImgOnOff = (ImageView) findViewById(R.id.id_on_off_img);
        
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        // Plain taps and long presses go to this activity's onClick and onLongClick, which tell
        // the buttons apart by view identity.
        mZheZhaoView.setOnClickListener(this);
        mBtnModel1.setOnClickListener(this);
        mBtnModel2.setOnClickListener(this);
        mBtnModel3.setOnClickListener(this);
        mBtnModel4.setOnClickListener(this);
        mBtnModel5.setOnClickListener(this);
        mBtnModel6.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);
        
        mBtnModel1.setOnLongClickListener(this);
        mBtnModel2.setOnLongClickListener(this);
        mBtnModel3.setOnLongClickListener(this);
        mBtnModel4.setOnLongClickListener(this);
        mBtnModel5.setOnLongClickListener(this);
        mBtnModel6.setOnLongClickListener(this);
        mBtnOnOff.setOnLongClickListener(this);

        // Marks all eight items unlearned before any data arrives, so clicks made before the first
        // load finishes treat every key as unlearned.
        initIsLearnedStatus();
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;

        // Both holder lists must be non-empty here, since element 0 of each is read without a
        // check; the first device is the one shown on entry.
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);
        mTvTitle.setText(mCurrentSensorChildEntity.device_name);
        // With a single device there is nothing to switch to, so the drawer is locked shut instead
        // of being filled.
        if (mSensorChildEntityList.size() > 1) {
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            ((ImageView)findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Reloads the learned keys of the current device into the buttons.
        setViewStatus();
    }

    private void initRightDrawer() {
        // Drawer rows show device names in list order, so a row's position is also the index into
        // both parallel lists.
        String[] strs = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            strs[i] = mSensorChildEntityList.get(i).device_name;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter(this,R.layout.drawerlayout_menu_item,strs);
        mRightMenuListView.setAdapter(arrayAdapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches both parallel lists to the same index, closes the drawer and reloads
                // that device's learned keys.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                drawableAction();
                setViewStatus();
            }
        });
    }

    /**
     * Public View parameter methods like this and leftClick are of the form used as XML onClick
     * handlers.
     */
    public void rightClick(View view){
        drawableAction();
    }

    public void leftClick(View view){
        closeActivity();
    }

    /**
     * Toggles the right drawer: it closes it when open and opens it otherwise.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    private void initIsLearnedStatus() {
        // The field is created at declaration, so this branch only matters if it was set to null
        // elsewhere; the puts overwrite any earlier true values.
        if (mIsLearnedMap == null) {
            mIsLearnedMap = new HashMap<>();
        }
        mIsLearnedMap.put(1, false);
        mIsLearnedMap.put(2, false);
        mIsLearnedMap.put(3, false);
        mIsLearnedMap.put(4, false);
        mIsLearnedMap.put(5, false);
        mIsLearnedMap.put(6, false);
        mIsLearnedMap.put(7, false);
        mIsLearnedMap.put(8, false);
    }

    /**
     * Starts by painting every button as unlearned, with grey images and text and default model
     * labels, so nothing from a previously shown device survives a switch or a failed load.
     */
    private void setViewStatus() {
        mImgModel1.setImageResource(R.mipmap.ac_model_disable);
        mImgModel2.setImageResource(R.mipmap.ac_model_disable);
        mImgModel3.setImageResource(R.mipmap.ac_model_disable);
        mImgModel4.setImageResource(R.mipmap.ac_model_disable);
        mImgModel5.setImageResource(R.mipmap.ac_model_disable);
        mImgModel6.setImageResource(R.mipmap.ac_model_disable);
        mTvModel1.setTextColor(getResources().getColor(R.color.gray0));
        mTvModel2.setTextColor(getResources().getColor(R.color.gray0));
        mTvModel3.setTextColor(getResources().getColor(R.color.gray0));
        mTvModel4.setTextColor(getResources().getColor(R.color.gray0));
        mTvModel5.setTextColor(getResources().getColor(R.color.gray0));
        mTvModel6.setTextColor(getResources().getColor(R.color.gray0));
        mTvModel1.setText(getString(R.string.model_1));
        mTvModel2.setText(getString(R.string.model_2));
        mTvModel3.setText(getString(R.string.model_3));
        mTvModel4.setText(getString(R.string.model_4));
        mTvModel5.setText(getString(R.string.model_5));
        mTvModel6.setText(getString(R.string.model_6));
        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
        initIsLearnedStatus();
        // Shown until the fetch callback runs, and hidden first thing there on every path.
        showLoadingDialog("",false,null);
        // Asks for the keys already learned for this device; the callback receives a
        // GetAlreadyStudyApplianceButton, or null when the request failed.
        sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentSensorChildEntity.device_id,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object o) {
                        hideLoadingDialog();
                        // A null result offers a retry dialog; a non-OK result code shows a mapped
                        // error message and leaves all buttons in the reset state.
                        if (o != null) {
                            GetAlreadyStudyApplianceButton getAlreadyStudyApplianceButton = (GetAlreadyStudyApplianceButton) o;
                            if (getAlreadyStudyApplianceButton.res == ErrorCode.ERR_OK){
                                // Translates each device key number into an item position: keys 1
                                // and 2 become items 7 and 8, and keys 3 to 8 become items 1 to 6.
                                // Model buttons also take their saved scene name as the label, and
                                // unknown key numbers are ignored.
                                for (ApplianceScenceKeySceneInfo keySceneInfo:getAlreadyStudyApplianceButton.key_scences){
                                    switch (keySceneInfo.key_number){
                                        case 1:
                                            mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mIsLearnedMap.put(7,true);
                                            break;
                                        case 2:
                                            mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mIsLearnedMap.put(8,true);
                                            break;
                                        case 3:
                                            mImgModel1.setImageResource(R.mipmap.ac_model);
                                            mTvModel1.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mTvModel1.setText(keySceneInfo.key_scence_name);
                                            mIsLearnedMap.put(1,true);
                                            break;
                                        case 4:
                                            mImgModel2.setImageResource(R.mipmap.ac_model);
                                            mTvModel2.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mTvModel2.setText(keySceneInfo.key_scence_name);
                                            mIsLearnedMap.put(2,true);
                                            break;
                                        case 5:
                                            mImgModel3.setImageResource(R.mipmap.ac_model);
                                            mTvModel3.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mTvModel3.setText(keySceneInfo.key_scence_name);
                                            mIsLearnedMap.put(3, true);
                                            break;
                                        case 6:
                                            mImgModel4.setImageResource(R.mipmap.ac_model);
                                            mTvModel4.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mTvModel4.setText(keySceneInfo.key_scence_name);
                                            mIsLearnedMap.put(4, true);
                                            break;
                                        case 7:
                                            mImgModel5.setImageResource(R.mipmap.ac_model);
                                            mTvModel5.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mTvModel5.setText(keySceneInfo.key_scence_name);
                                            mIsLearnedMap.put(5, true);
                                            break;
                                        case 8:
                                            mImgModel6.setImageResource(R.mipmap.ac_model);
                                            mTvModel6.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                            mTvModel6.setText(keySceneInfo.key_scence_name);
                                            mIsLearnedMap.put(6, true);
                                            break;
                                    }
                                }
                                // The on/off image turns red whenever the off key (item 8) is
                                // learned, whether or not on is learned too, and green only when
                                // on alone is learned. With neither learned, it keeps the grey set
                                // above.
                                if ((mIsLearnedMap.get(7) && mIsLearnedMap.get(8)) || (!mIsLearnedMap.get(7) && mIsLearnedMap.get(8))){
                                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                                } else if (mIsLearnedMap.get(7) && !mIsLearnedMap.get(8)) {
                                    mImgOnOff.setImageResource(R.mipmap.on_green);
                                }
                            }else{
                                ToastUtil.showCenterToast(ControlLearningAcActivity.this,MatchUtil.getErrorCode(getAlreadyStudyApplianceButton.res, ControlLearningAcActivity.this));
                            }
                        }else{
                            // On a failed load the left button retries the whole load and the
                            // right button closes this activity.
                            TipDialog tipDialog = new TipDialog(ControlLearningAcActivity.this,ControlLearningAcActivity.this.getString(R.string.load_appliance_data_fail));
                            tipDialog.show();
                            tipDialog.setLeftText(ControlLearningAcActivity.this.getString(R.string.wifi_connecting_again));
                            tipDialog.setRightText(ControlLearningAcActivity.this.getString(R.string.cancel));
                            tipDialog.setListener(new TipDialog.ITipDialogListener() {
                                @Override
                                public void clickRight() {
                                    ControlLearningAcActivity.this.finish();
                                }

                                @Override
                                public void clickLeft() {
                                    // Retry goes through setViewStatus again, so the reset and the
                                    // loading dialog are repeated as well.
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
        // Long-press positions are 1 to 6 for the model buttons and 0 for on/off; position 0 is
        // expanded to items 7 and 8 only inside the popup.
        if (v == mBtnModel1){
            showPopupWindow(1);
        }else if (v == mBtnModel2){
            showPopupWindow(2);
        }else if (v == mBtnModel3){
            showPopupWindow(3);
        }else if (v == mBtnModel4){
            showPopupWindow(4);
        }else if (v == mBtnModel5){
            showPopupWindow(5);
        }else if (v == mBtnModel6){
            showPopupWindow(6);
        }else if (v == mBtnOnOff){
            showPopupWindow(0);
        }
        // Returning true consumes the long press, so onClick does not also fire for the same
        // gesture.
        return true;
    }

    /**
     * Builds and shows the bottom popup for one position. Any exception while building it is
     * caught and printed, and in that case no popup appears.
     */
    private void showPopupWindow(final int itemPosition) {
        try {
            //itemPosition == 0, 'OnOff' Btn.------ Start
            boolean hasLearned = false;
            // The on/off button counts as learned when either item 7 or item 8 is learned.
            if (itemPosition == 0){
                if (mIsLearnedMap.get(7) || mIsLearnedMap.get(8)){
                    hasLearned = true;
                }
            }else{
                hasLearned = mIsLearnedMap.get(itemPosition);
            }
            // Unlearned model buttons get no popup at all, since a plain tap already starts
            // learning. Unlearned on/off still gets one, because it is the only way to choose
            // which of on and off to learn.
            if (!hasLearned) {
                if (itemPosition != 0) {
                    return;
                }
            }
            //itemPosition == 0, 'OnOff' Btn.------ End

            View inflate;
            // The on/off popup offers separate relearn buttons for on (item 7) and off (item 8);
            // the model popup offers rename and relearn for the pressed position.
            if (itemPosition == 0) {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_on_off_btn, null, false);
                inflate.findViewById(R.id.id_relearning_on_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(7);
                    }
                });

                inflate.findViewById(R.id.id_relearning_off_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(8);
                    }
                });
                // With nothing learned for on/off there is nothing to delete, so the delete button
                // is hidden.
                if (!hasLearned) {
                    inflate.findViewById(R.id.id_del_learning_btn).setVisibility(View.GONE);
                }
            } else {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_ac, null, false);
                inflate.findViewById(R.id.id_modify_name_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        modifyName(itemPosition);
                    }
                });

                inflate.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(itemPosition);
                    }
                });
            }
            // Each click listener dismisses the popup before acting, and it reads mPopupWindow
            // when the click happens, which is after the assignment below.
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

            // Both popup layouts must contain the delete and cancel ids, since these are looked up
            // on whichever layout was inflated; a missing id would throw and end in the catch.
            inflate.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    if (itemPosition == 0){
                        delOnOffLearning();
                    }else {
                        delModelLearning(itemPosition);
                    }
                }
            });

            inflate.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            // Dismissing by any route, whether a button, the overlay or back, hides the overlay
            // again.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mZheZhaoView.setVisibility(View.GONE);
                }
            });

            // Anchored to the root layout and placed at the bottom edge with no offset.
            mPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);

            mZheZhaoView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Tap positions match those used for long press: 1 to 6 for model buttons and 0 for
        // on/off. A tap on the overlay only closes an open popup.
        if (v == mBtnModel1){
            clickBtnAction(1);
        }else if (v == mBtnModel2){
            clickBtnAction(2);
        }else if (v == mBtnModel3){
            clickBtnAction(3);
        }else if (v == mBtnModel4){
            clickBtnAction(4);
        }else if (v == mBtnModel5){
            clickBtnAction(5);
        }else if (v == mBtnModel6){
            clickBtnAction(6);
        }else if (v == mBtnOnOff){
            clickBtnAction(0);
        }else if (v == mZheZhaoView){
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * For on/off with both keys learned, this alternates by mIsOn. With one learned, it always
     * sends that key, and with none it opens the popup to choose one. A model button sends its key
     * when learned and starts learning otherwise.
     */
    private void clickBtnAction(int itemPosition) {
        if (itemPosition == 0){
            if (mIsLearnedMap.get(7) && mIsLearnedMap.get(8)){
                if (!mIsOn) {
                    control(7);
                } else {
                    control(8);
                }
            }else if(mIsLearnedMap.get(7)){
                control(7);
            }else if(mIsLearnedMap.get(8)){
                control(8);
            }else {
                showPopupWindow(itemPosition);
            }
        }else {
            if (!mIsLearnedMap.get(itemPosition)) {
                enterLearning(itemPosition);
            }else{
                control(itemPosition);
            }
        }
    }

    /**
     * Takes an item position from 1 to 8, looks up its device key number and sends a single key
     * press for the current device.
     */
    private void control(final int itemPosition) {
        showLoadingDialog("",false,null);
        // getItemData yields the key number for every position from 1 to 8, for example position 7
        // gives key 1; the unboxing cast needs the position to be in that range.
        final int keyNum = (int) getItemData(itemPosition).get("KeyNum");
        sdk_wrapper.getInstance().new ControlApplianceKeyButtonTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.sensor_id, mCurrentSensorChildEntity.device_id, keyNum, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o !=null){
                    ControlApplianceKeyButton controlApplianceKeyButton = (ControlApplianceKeyButton) o;
                    if (controlApplianceKeyButton.res == ErrorCode.ERR_OK){
                        ToastUtil.showCenterToast(ControlLearningAcActivity.this,getString(R.string.control_sucess));
                        // Only the on and off keys change the tracked state and the on/off image.
                        // A model key only shows the success toast.
                        if (itemPosition == 7){
                            mIsOn = true;
                            mImgOnOff.setImageResource(R.mipmap.on_green);
                        } else if (itemPosition == 8){
                            mIsOn = false;
                            mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                        }
                    }else{
                        ToastUtil.showCenterToast(getActivityContext(),MatchUtil.getErrorCode(controlApplianceKeyButton.res,getActivityContext()));
                    }
                }else{
                    ToastUtil.showCenterToast(ControlLearningAcActivity.this,getString(R.string.control_fail));
                }
                return null;
            }
        });
    }

    /**
     * Positions 1 to 6 pass the Ac flag and the current label as the scene name; 7 and 8 pass On
     * or Off with fixed names. Any other position adds no key extras and starts the screen with
     * the last request code used.
     */
    private void enterLearning(int itemPosition){
        Intent intent = new Intent(this,LearningInstructionsActivity.class);
        switch (itemPosition){
            case 1:
                intent.putExtra("Ac",true);
                intent.putExtra("KeyNum", mModel1KeyNum);
                intent.putExtra("SceneName", mTvModel1.getText().toString());
                mReqCodeLearningInstructions = 100;
                break;
            case 2:
                intent.putExtra("Ac",true);
                intent.putExtra("KeyNum", mModel2KeyNum);
                intent.putExtra("SceneName", mTvModel2.getText().toString());
                mReqCodeLearningInstructions = 200;
                break;
            case 3:
                intent.putExtra("Ac",true);
                intent.putExtra("KeyNum", mModel3KeyNum);
                intent.putExtra("SceneName", mTvModel3.getText().toString());
                mReqCodeLearningInstructions = 300;
                break;
            case 4:
                intent.putExtra("Ac",true);
                intent.putExtra("KeyNum", mModel4KeyNum);
                intent.putExtra("SceneName", mTvModel4.getText().toString());
                mReqCodeLearningInstructions = 400;
                break;
            case 5:
                intent.putExtra("Ac",true);
                intent.putExtra("KeyNum", mModel5KeyNum);
                intent.putExtra("SceneName", mTvModel5.getText().toString());
                mReqCodeLearningInstructions = 500;
                break;
            case 6:
                intent.putExtra("Ac",true);
                intent.putExtra("KeyNum", mModel6KeyNum);
                intent.putExtra("SceneName", mTvModel6.getText().toString());
                mReqCodeLearningInstructions = 600;
                break;
            case 7:
                intent.putExtra("On",true);
                intent.putExtra("KeyNum", mOnKeyNum);
                intent.putExtra("SceneName", this.getString(R.string.to_open));
                mReqCodeLearningInstructions = 700;
                break;
            case 8:
                intent.putExtra("Off",true);
                intent.putExtra("KeyNum", mOffKeyNum);
                intent.putExtra("SceneName", this.getString(R.string.to_shut));
                mReqCodeLearningInstructions = 800;
                break;
            default:
                break;
        }
        // Both current device records and the ipc_uuid go along for every position, so the
        // learning screen acts on the device shown in the title.
        intent.putExtra("SensorChildEntity", mCurrentSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentAppSensorInfo);
        intent.putExtra("IpcId", mCurrentAppSensorInfo.ipc_uuid);
        startActivityForResult(intent, mReqCodeLearningInstructions);
    }

    /**
     * Deletes the on and off keys (1 and 2) in a single request, which is why the popup offers one
     * delete for both.
     */
    private void delOnOffLearning() {
        List<Integer> keyNumList = new ArrayList<>();
        keyNumList.add(1);
        keyNumList.add(2);
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentSensorChildEntity.device_id,
                keyNumList, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // On success both items 7 and 8 become unlearned and the button goes grey. On
                // failure the map and views stay unchanged.
                hideLoadingDialog();
                if (o != null) {
                    DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence = (DelAlreadyStudyApplianceScence) o;
                    if (delAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ControlLearningAcActivity.this, getString(R.string.delete_sucess));
                        mIsLearnedMap.put(7, false);
                        mIsLearnedMap.put(8, false);
                        mImgOnOff.setImageResource(R.mipmap.ic_on_off_gray);
                        mTvOnOff.setTextColor(getResources().getColor(R.color.gray0));
                    } else {
                        ToastUtil.showCenterToast(ControlLearningAcActivity.this, MatchUtil.getErrorCode(delAlreadyStudyApplianceScence.res, ControlLearningAcActivity.this));
                    }
                } else {
                    ToastUtil.showCenterToast(ControlLearningAcActivity.this, getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Used only for positions 1 to 6. It deletes one key by number and by its current label, then
     * restores that button's default look.
     */
    private void delModelLearning(final int itemPosition) {
        final HashMap<String, Object> itemData = getItemData(itemPosition);
        showLoadingDialog("", false, null);
        // Key number and scene name are read before the request, so the label sent is the one
        // showing when delete was pressed.
        final int keyNum = (int) itemData.get("KeyNum");
        final String sceneName = (String) itemData.get("SceneName");
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentSensorChildEntity.device_id, keyNum, sceneName, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                hideLoadingDialog();
                if (o != null) {
                    DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence = (DelAlreadyStudyApplianceScence) o;
                    if (delAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ControlLearningAcActivity.this, getString(R.string.delete_sucess));
                        // After this, a tap on the button starts learning again instead of sending
                        // the key.
                        mIsLearnedMap.put(itemPosition, false);
                        TextView textView = (TextView)itemData.get("TextView");
                        ImageView imageView = (ImageView)itemData.get("ImageView");
                        // Each case resets the image and restores that position's default label
                        // string; the grey text colour after the switch applies to all of them.
                        switch (itemPosition){
                            case 1:
                                imageView.setImageResource(R.mipmap.ac_model_disable);
                                textView.setText(getString(R.string.model_1));
                                break;
                            case 2:
                                imageView.setImageResource(R.mipmap.ac_model_disable);
                                textView.setText(getString(R.string.model_2));
                                break;
                            case 3:
                                imageView.setImageResource(R.mipmap.ac_model_disable);
                                textView.setText(getString(R.string.model_3));
                                break;
                            case 4:
                                imageView.setImageResource(R.mipmap.ac_model_disable);
                                textView.setText(getString(R.string.model_4));
                                break;
                            case 5:
                                imageView.setImageResource(R.mipmap.ac_model_disable);
                                textView.setText(getString(R.string.model_5));
                                break;
                            case 6:
                                imageView.setImageResource(R.mipmap.ac_model_disable);
                                textView.setText(getString(R.string.model_6));
                                break;
                        }
                        textView.setTextColor(getResources().getColor(R.color.gray0));
                    } else {
                        ToastUtil.showCenterToast(ControlLearningAcActivity.this, MatchUtil.getErrorCode(delAlreadyStudyApplianceScence.res, ControlLearningAcActivity.this));
                    }
                } else {
                    ToastUtil.showCenterToast(ControlLearningAcActivity.this, getString(R.string.delete_fail));
                }
                return null;
            }
        });
    }

    /**
     * Opens an input dialog prefilled with the current label. Input is limited to 8 characters,
     * and on confirm the new name is sent for that key number.
     */
    private void modifyName(final int itemPosition) {
        final HashMap<String, Object> itemData = getItemData(itemPosition);
        SingleInputDialog singleInputDialog = new SingleInputDialog(this);
        singleInputDialog.show();
        singleInputDialog.setEtHint(getString(R.string.input_contextural_name));
        singleInputDialog.setTitle(getString(R.string.modify_name));
        singleInputDialog.setInputName((String) itemData.get("SceneName"));
        singleInputDialog.setEtMaxLength(8);
        singleInputDialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(final String inputName) {
                showLoadingDialog("", false, null);
                // The button label is only replaced after the device returns ERR_OK, so a failed
                // rename leaves the old name showing.
                sdk_wrapper.getInstance().new EditAlreadyStudyApplianceScenceTask(mCurrentAppSensorInfo.ipc_uuid, mCurrentSensorChildEntity.device_id,
                        (int) itemData.get("KeyNum"), inputName, new IDataAction() {
                    @Override
                    public Object actionExecute(Object o) {
                        hideLoadingDialog();
                        if (o != null) {
                            EditAlreadyStudyApplianceScence editAlreadyStudyApplianceScence = (EditAlreadyStudyApplianceScence) o;
                            if (editAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                                ToastUtil.showCenterToast(ControlLearningAcActivity.this, getString(R.string.modify_sucess));
                                ((TextView)itemData.get("TextView")).setText(inputName);
                                setTitle(inputName);
                            } else {
                                ToastUtil.showCenterToast(ControlLearningAcActivity.this, MatchUtil.getErrorCode(editAlreadyStudyApplianceScence.res, ControlLearningAcActivity.this));
                            }
                        } else {
                            ToastUtil.showCenterToast(ControlLearningAcActivity.this, getString(R.string.modify_fail));
                        }
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Central mapping from item position to device key number and to the views of that position.
     * Positions 7 and 8 carry no SceneName, and any position outside 1 to 8 returns an empty map.
     */
    private HashMap<String,Object> getItemData(int itemPosition){
        //key:KeyNum(Integer),SceneName(String),TextView,ImageView
        HashMap<String,Object> map = new HashMap<String,Object>();
        switch (itemPosition){
            case 1:
                map.put("KeyNum", 3);
                map.put("SceneName", mTvModel1.getText().toString());
                map.put("TextView", mTvModel1);
                map.put("ImageView", mImgModel1);
                break;
            case 2:
                map.put("KeyNum", 4);
                map.put("SceneName", mTvModel2.getText().toString());
                map.put("TextView", mTvModel2);
                map.put("ImageView", mImgModel2);
                break;
            case 3:
                map.put("KeyNum", 5);
                map.put("SceneName", mTvModel3.getText().toString());
                map.put("TextView", mTvModel3);
                map.put("ImageView", mImgModel3);
                break;
            case 4:
                map.put("KeyNum", 6);
                map.put("SceneName", mTvModel4.getText().toString());
                map.put("TextView", mTvModel4);
                map.put("ImageView", mImgModel4);
                break;
            case 5:
                map.put("KeyNum", 7);
                map.put("SceneName", mTvModel5.getText().toString());
                map.put("TextView", mTvModel5);
                map.put("ImageView", mImgModel5);
                break;
            case 6:
                map.put("KeyNum", 8);
                map.put("SceneName", mTvModel6.getText().toString());
                map.put("TextView", mTvModel6);
                map.put("ImageView", mImgModel6);
                break;
            // On and off share the single on/off text and image views.
            case 7:
                map.put("KeyNum", 1);
                map.put("TextView", mTvOnOff);
                map.put("ImageView", mImgOnOff);
                break;
            case 8:
                map.put("KeyNum", 2);
                map.put("TextView", mTvOnOff);
                map.put("ImageView", mImgOnOff);
                break;
        }
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful learning result changes anything; a cancelled or failed one leaves the
        // button as it was.
        if (resultCode == RESULT_OK){
            // The request code is 100 times the item position, so each case marks that item
            // learned and lights its button; the labels keep whatever text they had.
            switch (requestCode){
                case 100:
                    mImgModel1.setImageResource(R.mipmap.ac_model);
                    mTvModel1.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(1,true);
                    break;
                case 200:
                    mImgModel2.setImageResource(R.mipmap.ac_model);
                    mTvModel2.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(2,true);
                    break;
                case 300:
                    mImgModel3.setImageResource(R.mipmap.ac_model);
                    mTvModel3.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(3,true);
                    break;
                case 400:
                    mImgModel4.setImageResource(R.mipmap.ac_model);
                    mTvModel4.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(4,true);
                    break;
                case 500:
                    mImgModel5.setImageResource(R.mipmap.ac_model);
                    mTvModel5.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(5,true);
                    break;
                case 600:
                    mImgModel6.setImageResource(R.mipmap.ac_model);
                    mTvModel6.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(6,true);
                    break;
                // Learning on paints the image green and learning off paints it red, which matches
                // the colours a control call of that key would give.
                case 700:
                    mImgOnOff.setImageResource(R.mipmap.on_green);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(7,true);
                    break;
                case 800:
                    mImgOnOff.setImageResource(R.mipmap.ic_on_off_red);
                    mTvOnOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    mIsLearnedMap.put(8,true);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup, and only leaves the screen when no popup is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Holder data read in initAction is cleared once this activity is left (finishing), not
        // when the system recreates it (e.g. a rotation).
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }
}
