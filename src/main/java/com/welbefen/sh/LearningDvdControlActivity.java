/*
 * Lets the user teach a learning sensor the twelve buttons of a DVD remote, and manage which of
 * them are already learned. initAction binds the views, resets mIsLearnedMap and reads the sensor
 * entities from the launching intent. okAction then runs setViewStatus, which in modify mode
 * fetches the learned keys from the device and colours their icons. Clicking a button either opens
 * LearningInstructionsActivity for a result or, if the button is learned, shows a bottom popup
 * offering relearn or delete. Learning results and delete responses update the icon and
 * mIsLearnedMap together, so the two must stay in step.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Two numbering schemes are used side by side. A button position from 1 to 12 drives the UI and
 * keys mIsLearnedMap: play 1, stop 2, pause 3, rewind 4, fast forward 5, on 6, off 7, eject 8,
 * volume up 9, channel up 10, volume down 11, channel down 12. The key number constants below are
 * what gets sent to the learning page and to the delete task. For example, play is position 1 but
 * key number 8.
 */
public class LearningDvdControlActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImgOn;
    private ImageView mImgOff;
    private ImageView mImgEject;
    private ImageView mImgVoicePlus;
    private ImageView mImgVoiceReduce;
    private ImageView mImgChanelPlus;
    private ImageView mImgChanelReduce;
    private RelativeLayout mBtnOn;
    private RelativeLayout mBtnOff;
    private RelativeLayout mBtnEject;
    private Button mBtnChanelPlus;
    private Button mBtnChanelReduce;
    private Button mBtnVoiceReduce;
    private Button mBtnVoicePlus;
    private ImageButton mImgBtnPlay;
    private ImageButton mImgBtnStop;
    private ImageButton mImgBtnPause;
    private ImageButton mImgBtnRewind;
    private ImageButton mImgBtnFastForward;

    private SensorChildEntity mSensorChildEntity;
    private AppSensorInfo mCurrentSensorInfo;

    /**
     * Request code of the most recent learning launch, set by enterLearning before
     * startActivityForResult; onActivityResult switches on the same values to find which position
     * was learned.
     */
    private int mReqCodeLearningInstructions;
    /**
     * Read only in setViewStatus from the "IsModify" extra; when false no learned keys are fetched
     * and every button starts as not learned.
     */
    private boolean mIsModify;//修改页面，还是新增页面
    /**
     * Rebuilt on every click of a learned button, and null until the first such click, which is
     * why the mask and back handlers check for null before dismissing.
     */
    private PopupWindow mPopupWindow;
    /**
     * Mask view that becomes visible while the popup is up; clicking it dismisses the popup, and
     * the popup's dismiss listener hides it again.
     */
    private View mZheZhaoView;
    // 按钮位置 -> 是否已学习
    private HashMap<Integer,Boolean> mIsLearnedMap = new HashMap<>();


    /**
     * Key numbers for the device. They are not the button positions: getKeyNum maps a position to
     * one of these, and setViewStatus maps them back to positions.
     */
    private final int mVoicePlusKeyNum = 3;//音量加
    private final int mVoiceReduceKeyNum = 4;//音量减
    private final int mChannelPlusKeyNum = 6;//频道加
    private final int mChannelReduceKeyNum = 5;//频道减
    private final int mOnKeyNum = 1;//开机
    private final int mOffKeyNum = 2;//关机
    private final int mEjectKeyNum = 7;//弹出
    private final int mPlayKeyNum = 8;//播放
    private final int mPauseKeyNum = 9;//暂停
    private final int mStopKeyNum = 10;//停止
    private final int mFastForwardKeyNum = 11;//快进
    private final int mRewindKeyNum = 12;//快退

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_dvd_control;
    }

    @Override
    public void initAction() {
        TextView modifyTv = (TextView) this.findViewById(R.id.id_title_tv);
        modifyTv.setText(getString(R.string.start_learning));

        mImgOn = (ImageView)findViewById(R.id.id_on_img);//开机
        mImgOff = (ImageView)findViewById(R.id.id_off_img);//关机
        mImgEject = (ImageView)findViewById(R.id.id_eject_img);//弹出
        mImgVoicePlus = (ImageView)findViewById(R.id.id_top_img);//音量加
        mImgVoiceReduce = (ImageView)findViewById(R.id.id_bottom_img);//音量减
        mImgChanelPlus = (ImageView)findViewById(R.id.id_right_img);//频道加
        mImgChanelReduce = (ImageView)findViewById(R.id.id_left_img);//频道减
        mBtnOn = (RelativeLayout)findViewById(R.id.id_on_layout);//开机
        mBtnOff = (RelativeLayout)findViewById(R.id.id_off_layout);//关机
        mBtnEject = (RelativeLayout)findViewById(R.id.id_eject_layout);//弹出

        mImgBtnPlay = (ImageButton)findViewById(R.id.id_play_btn);//播放
        mImgBtnStop = (ImageButton)findViewById(R.id.id_stop_btn);//停止
        mImgBtnPause = (ImageButton)findViewById(R.id.id_pause_btn);//暂停
        mImgBtnRewind = (ImageButton)findViewById(R.id.id_rewind_btn);//快退
        mImgBtnFastForward = (ImageButton)findViewById(R.id.id_fast_forward_btn);//快进
        mBtnVoicePlus = (Button)findViewById(R.id.id_voice_plus_btn);//音量+
        mBtnVoiceReduce = (Button)findViewById(R.id.id_voice_reduce_btn);//音量-
        mBtnChanelPlus = (Button)findViewById(R.id.id_channel_plus_btn);//频道+
        mBtnChanelReduce = (Button)findViewById(R.id.id_channel_reduce_btn);//频道-

        // The mask gets this activity as its click listener too, so onClick must tell it apart
        // from the twelve buttons by identity.
        mZheZhaoView = (View)findViewById(R.id.id_zhezhao_view);//蒙层

        mZheZhaoView.setOnClickListener(this);
        mBtnOn.setOnClickListener(this);
        mBtnOff.setOnClickListener(this);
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

        // Fills the map with all positions 1 to 12 set to false, so that the map lookup in
        // clickBtnAction finds an entry for every button position onClick can pass.
        initIsLearnedStatus();//是否已经学习过

        // Both extras are needed later: their ipc_uuid and device_id address the device in the
        // fetch and delete tasks, and both are forwarded unchanged to the learning page.
        mSensorChildEntity = (SensorChildEntity)getIntent().getSerializableExtra("SensorChildEntity");
        mCurrentSensorInfo = (AppSensorInfo)getIntent().getSerializableExtra("AppSensorInfo");

        checkWillReconnect();

    }

    @Override
    public void okAction() {
        // Runs the learned-state fetch; it dereferences the entities read in initAction, so in
        // modify mode it depends on initAction having run first.
        setViewStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     *
     * 初始化学习键
     */
    private void initIsLearnedStatus() {
        // The field is already initialised at declaration, so this only recreates the map if it
        // was nulled.
        if (null == mIsLearnedMap) {
            mIsLearnedMap = new HashMap<Integer,Boolean>();
        }
        // Clearing first means a second call discards any learned state already recorded, not just
        // adds missing keys.
        mIsLearnedMap.clear();

        mIsLearnedMap.put(1 ,false);
        mIsLearnedMap.put(2 ,false);
        mIsLearnedMap.put(3 ,false);
        mIsLearnedMap.put(4 ,false);
        mIsLearnedMap.put(5 ,false);
        mIsLearnedMap.put(6 ,false);
        mIsLearnedMap.put(7 ,false);
        mIsLearnedMap.put(8 ,false);
        mIsLearnedMap.put(9 ,false);
        mIsLearnedMap.put(10 ,false);
        mIsLearnedMap.put(11 ,false);
        mIsLearnedMap.put(12 ,false);

    }

    /**
     * 适配当前页面数据 添加时不请求数据
     */
    private void setViewStatus() {
        // Missing extra defaults to false, the add flow: nothing is requested and the buttons keep
        // their initial, not learned look.
        mIsModify = getIntent().getBooleanExtra("IsModify",false);

        if (mIsModify ) {//修改页面
            //显示从网络获取数据
            showLoadingDialog("",false,null);
            // The loading dialog is not cancelable, and every branch of the callback hides it
            // before anything else.
            sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, new IDataAction() {
                @Override
                public Object actionExecute(Object data) {
                    hideLoadingDialog();
                    if (null != data){
                        GetAlreadyStudyApplianceButton getAlreadyStudyApplianceButton = (GetAlreadyStudyApplianceButton) data;
                        if (getAlreadyStudyApplianceButton.res == ErrorCode.ERR_OK){
                            // Each returned key number is converted to its button position before
                            // marking it; e.g. key 8 (play) sets the play icon and marks position
                            // 1. Key numbers outside 1 to 12 match no case and are ignored.
                            for(ApplianceScenceKeySceneInfo info:getAlreadyStudyApplianceButton.key_scences){
                                switch (info.key_number){
                                    case 1://开机
                                        mImgOn.setImageResource(R.mipmap.on_green);
                                        mIsLearnedMap.put(6,true);
                                        break;
                                    case 2://关机
                                        mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                                        mIsLearnedMap.put(7 ,true);
                                        break;
                                    case 3://音量加
                                        mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                                        mIsLearnedMap.put(9,true);
                                        break;
                                    case 4://音量减
                                        mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                                        mIsLearnedMap.put(11,true);
                                        break;
                                    case 5://频道减
                                        mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                                        mIsLearnedMap.put(12,true);
                                        break;
                                    case 6://频道加
                                        mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                                        mIsLearnedMap.put(10,true);
                                        break;
                                    case 7://弹出
                                        mImgEject.setImageResource(R.mipmap.eject);
                                        mIsLearnedMap.put(8,true);
                                        break;
                                    case 8://播放
                                        mImgBtnPlay.setImageResource(R.mipmap.dvd_play);
                                        mIsLearnedMap.put(1,true);
                                        break;
                                    case 9://暂停
                                        mImgBtnPause.setImageResource(R.mipmap.pause);
                                        mIsLearnedMap.put(3,true);
                                        break;
                                    case 10://停止
                                        mImgBtnStop.setImageResource(R.mipmap.stop);
                                        mIsLearnedMap.put(2,true);
                                        break;
                                    case 11://快进
                                        mImgBtnFastForward.setImageResource(R.mipmap.fast_forward);
                                        mIsLearnedMap.put(5,true);
                                        break;
                                    case 12://快退
                                        mImgBtnRewind.setImageResource(R.mipmap.rewind);
                                        mIsLearnedMap.put(4,true);
                                        break;
                                }
                            }
                        }else{
                            // A non-OK result code only shows the mapped error text; every button
                            // stays not learned and no retry is offered.
                            ToastUtil.showCenterToast(LearningDvdControlActivity.this,
                                    MatchUtil.getErrorCode(getAlreadyStudyApplianceButton.res,LearningDvdControlActivity.this));
                        }

                        // Returning here keeps the retry dialog below for the case where no
                        // response object arrived at all.
                        return null;
                    }

                    // A null response opens a dialog whose left button retries and whose right
                    // button closes the page.
                    TipDialog tipDialog = new TipDialog(LearningDvdControlActivity.this,getString(R.string.load_appliance_data_fail));
                    tipDialog.show();
                    tipDialog.setLeftText(getString(R.string.wifi_connecting_again));
                    tipDialog.setRightText(getString(R.string.cancel));
                    tipDialog.setListener(new TipDialog.ITipDialogListener() {
                        @Override
                        public void clickRight() {
                            // Cancelling leaves the page entirely, since it cannot show the
                            // learned state without the data.
                            finish();
                        }

                        @Override
                        public void clickLeft() {
                            // Retrying re-enters setViewStatus, which re-reads the intent, shows
                            // the loading dialog again and issues a fresh request.
                            setViewStatus();
                        }
                    });

                    return null;
                }
            });
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Each view is matched by identity to its button position, not its key number; e.g. the
        // fast forward button passes position 5, whose key number is 11.
        if (v == mImgBtnPlay){//播放
            clickBtnAction(1);
        }else if (v == mImgBtnStop){//停止
            clickBtnAction(2);
        }else if (v == mImgBtnPause){//暂停
            clickBtnAction(3);
        }else if (v == mImgBtnRewind){//快退
            clickBtnAction(4);
        }else if (v == mImgBtnFastForward){//快进
            clickBtnAction(5);

        }else if (v == mBtnOn) {//开机
            clickBtnAction(6);
        }else if (v == mBtnOff) {//关机
            clickBtnAction(7);
        }else if (v == mBtnEject) {//弹出
            clickBtnAction(8);

        }else if(v == mBtnVoicePlus){//音量加
            clickBtnAction(9);
        }else if(v == mBtnChanelPlus){//频道加
            clickBtnAction(10);
        }else if(v == mBtnVoiceReduce){//音量减
            clickBtnAction(11);
        }else if(v == mBtnChanelReduce){//频道减
            clickBtnAction(12);

        }else if(v == mZheZhaoView){//蒙层
            // A tap on the mask only dismisses; the dismiss listener set in clickBtnAction is what
            // hides the mask.
            if (null != mPopupWindow && mPopupWindow.isShowing()){
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The popup is created without focus, so the back key reaches the activity. An open popup
        // is closed first and the page stays; otherwise normal back handling runs.
        if (null != mPopupWindow && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else {
            super.onBackPressed();
        }
    }
    /**
     * 点击按钮动作
     */
    private void clickBtnAction(final int itemPosition){
        // Unlearned positions go straight to learning; learned ones get the relearn/delete/cancel
        // popup instead.
        if (!mIsLearnedMap.get(itemPosition)){
            enterLearning(itemPosition);//进入学习页面
        }else{
            try {
                LayoutInflater layoutInflater = LayoutInflater.from(LearningDvdControlActivity.this);
                // Inflated with no parent, so the match-parent layout params are set on the view
                // explicitly.
                final View popupWindowView = layoutInflater.inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                ViewGroup.LayoutParams lb = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindowView.setLayoutParams(lb);

                // A new window replaces the field each time; the listeners below dismiss whichever
                // window is current through the field.
                mPopupWindow = new PopupWindow(popupWindowView,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                //重新学习
                popupWindowView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        enterLearning(itemPosition);//进入学习页面
                    }
                });
                //删除学习
                popupWindowView.findViewById(R.id.id_del_learning_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        delLearning(itemPosition);//删除学习
                    }
                });
                //取消
                popupWindowView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                //pop dismiss监听
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mZheZhaoView.setVisibility(View.GONE);
                    }
                });

                // Shown at the bottom of the activity's root layout, with the mask made visible
                // straight after so it covers the rest of the page.
                View placeView = findViewById(R.id.activity_learning_sensor_list);
                mPopupWindow.showAtLocation(placeView, Gravity.BOTTOM, 0,0);
                mZheZhaoView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Any failure while building or showing the popup is only printed, leaving no
                // popup and the mask unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * 进入学习页面
     */
    private void enterLearning(int itemPosition) {
        Intent intent = new Intent(LearningDvdControlActivity.this, LearningInstructionsActivity.class);
        // Stays -1 only for a position outside 1 to 12, in which case no extras beyond the
        // entities are added and the previous request code is reused.
        int keyNum = -1;

        // Each case sets a boolean extra naming the button plus its key number. For example,
        // position 11 (volume down) sends KeyNum 4 with request code 1001.
        switch (itemPosition){
            case 6://开机
                keyNum = mOnKeyNum;
                intent.putExtra("On", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 600;
                break;
            case 7://关机
                keyNum = mOffKeyNum;
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 700;
                break;
            case 9://音量加
                keyNum = mVoicePlusKeyNum;
                intent.putExtra("VoicePlus",true);
                intent.putExtra("KeyNum",keyNum);
                mReqCodeLearningInstructions = 900;
                break;
            case 11://音量减
                keyNum = mVoiceReduceKeyNum;
                intent.putExtra("VoiceReduce",true);
                intent.putExtra("KeyNum",keyNum);
                // The volume down and both channel codes fall outside the position times 100
                // pattern (1001, 1000, 1002); onActivityResult must use the same values.
                mReqCodeLearningInstructions = 1001;
                break;
            case 10://频道加
                keyNum = mChannelPlusKeyNum;
                intent.putExtra("ChanelPlus",true);
                intent.putExtra("KeyNum",keyNum);
                mReqCodeLearningInstructions = 1000;
                break;
            case 12://频道减
                keyNum = mChannelReduceKeyNum;
                intent.putExtra("ChanelReduce",true);
                intent.putExtra("KeyNum",keyNum);
                mReqCodeLearningInstructions = 1002;
                break;
            case 8://弹出
                keyNum = mEjectKeyNum;
                intent.putExtra("Eject", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 800;
                break;
            case 1://播放
                keyNum = mPlayKeyNum;
                intent.putExtra("Play", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 100;
                break;
            case 3://暂停
                keyNum = mPauseKeyNum;
                intent.putExtra("Pause", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 300;
                break;
            case 2://停止
                keyNum = mStopKeyNum;
                intent.putExtra("Stop", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 200;
                break;
            case 5://快进
                keyNum = mFastForwardKeyNum;
                intent.putExtra("FastForward", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 500;
                break;
            case 4://快退
                keyNum = mRewindKeyNum;
                intent.putExtra("Rewind", true);
                intent.putExtra("KeyNum",keyNum );
                mReqCodeLearningInstructions = 400;
                break;

        }

        // Both entities are forwarded so the learning page addresses the same sensor and device as
        // this page.
        intent.putExtra("SensorChildEntity",mSensorChildEntity);
        intent.putExtra("AppSensorInfo", mCurrentSensorInfo);
        // The result comes back to onActivityResult keyed by this request code.
        startActivityForResult(intent, mReqCodeLearningInstructions);//跳转到学习页面
    }

    /**
     * 删除学习
     */
    private void delLearning(final int itemPosition) {
        // Converts the position to the device key number, e.g. position 4 (rewind) becomes key 12.
        int keyNum = getKeyNum(itemPosition);

        showLoadingDialog("",false,null);
        // The delete request is addressed like the fetch in setViewStatus, plus the key number and
        // an empty string argument.
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask(mCurrentSensorInfo.ipc_uuid, mSensorChildEntity.device_id, keyNum, "", new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                hideLoadingDialog();
                if (null != data){
                    DelAlreadyStudyApplianceScence applianceScence = (DelAlreadyStudyApplianceScence) data;
                    if (applianceScence.res == ErrorCode.ERR_OK){
                        ToastUtil.showCenterToast(LearningDvdControlActivity.this,getString(R.string.delete_sucess));
                        // Only a successful delete clears the flag and switches the icon to its
                        // gray or disabled image, so the next click starts learning again.
                        mIsLearnedMap.put(itemPosition,false);
                        switch (itemPosition){
                            case 1:
                                mImgBtnPlay.setImageResource(R.mipmap.dvd_play_disable);
                                break;
                            case 2:
                                mImgBtnStop.setImageResource(R.mipmap.stop_disable);
                                break;
                            case 3:
                                mImgBtnPause.setImageResource(R.mipmap.pause_disable);
                                break;
                            case 4:
                                mImgBtnRewind.setImageResource(R.mipmap.rewind_disable);
                                break;
                            case 5:
                                mImgBtnFastForward.setImageResource(R.mipmap.fast_forward_disable);
                                break;
                            case 6:
                                mImgOn.setImageResource(R.mipmap.ic_on_off_gray);
                                break;
                            case 7:
                                mImgOff.setImageResource(R.mipmap.ic_on_off_gray);
                                break;
                            case 8:
                                mImgEject.setImageResource(R.mipmap.eject_disable);
                                break;
                            case 9:
                                mImgVoicePlus.setImageResource(R.mipmap.voice_plus_disable);
                                break;
                            case 10:
                                mImgChanelPlus.setImageResource(R.mipmap.channel_plus_disable);
                                break;
                            case 11:
                                mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce_disable);
                                break;
                            case 12:
                                mImgChanelReduce.setImageResource(R.mipmap.channel_reduce_disable);
                                break;
                        }
                    }else{
                        // A non-OK code shows the mapped error and leaves both the flag and the
                        // icon as they were.
                        ToastUtil.showCenterToast(LearningDvdControlActivity.this,MatchUtil.getErrorCode(applianceScence.res,LearningDvdControlActivity.this ));
                    }
                    return null;
                }
                // A null response is reported as a failed delete, with no state change.
                ToastUtil.showCenterToast(LearningDvdControlActivity.this,getString(R.string.delete_fail));
                return null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as the user backing out, leaves the button's
        // learned state untouched.
        if (resultCode == Activity.RESULT_OK){
            // Request codes map back to button positions; e.g. 1002 marks position 12 (channel
            // down) learned and restores its icon.
            switch (requestCode){
                case 600://开机
                    mImgOn.setImageResource(R.mipmap.on_green);
                    mIsLearnedMap.put(6,true);
                    break;
                case 700://关机
                    mImgOff.setImageResource(R.mipmap.ic_on_off_red);
                    mIsLearnedMap.put(7 ,true);
                    break;
                case 900://音量加
                    mImgVoicePlus.setImageResource(R.mipmap.voice_plus);
                    mIsLearnedMap.put(9,true);
                    break;
                case 1001://音量减
                    mImgVoiceReduce.setImageResource(R.mipmap.voice_reduce);
                    mIsLearnedMap.put(11,true);
                    break;
                case 1000://频道加
                    mImgChanelPlus.setImageResource(R.mipmap.channel_plus);
                    mIsLearnedMap.put(10,true);
                    break;
                case 1002://频道减
                    mImgChanelReduce.setImageResource(R.mipmap.channel_reduce);
                    mIsLearnedMap.put(12,true);
                    break;
                case 800://弹出
                    mImgEject.setImageResource(R.mipmap.eject);
                    mIsLearnedMap.put(8,true);
                    break;
                case 100://播放
                    mImgBtnPlay.setImageResource(R.mipmap.dvd_play);
                    mIsLearnedMap.put(1,true);
                    break;
                case 300://暂停
                    mImgBtnPause.setImageResource(R.mipmap.pause);
                    mIsLearnedMap.put(3,true);
                    break;
                case 200://停止
                    mImgBtnStop.setImageResource(R.mipmap.stop);
                    mIsLearnedMap.put(2,true);
                    break;
                case 500://快进
                    mImgBtnFastForward.setImageResource(R.mipmap.fast_forward);
                    mIsLearnedMap.put(5,true);
                    break;
                case 400://快退
                    mImgBtnRewind.setImageResource(R.mipmap.rewind);
                    mIsLearnedMap.put(4,true);
                    break;
            }
        }

    }

    /**
     * 根据position 获取keyNum
     */
    private int getKeyNum(int position){
        // Inverse of the key-to-position switch in setViewStatus; positions outside 1 to 12 fall
        // through to -1.
        switch (position){
            case 1:
                return mPlayKeyNum;
            case 2:
                return mStopKeyNum;
            case 3:
                return mPauseKeyNum;
            case 4:
                return mRewindKeyNum;
            case 5:
                return mFastForwardKeyNum;
            case 6:
                return mOnKeyNum;
            case 7:
                return mOffKeyNum;
            case 8:
                return mEjectKeyNum;
            case 9:
                return mVoicePlusKeyNum;
            case 10:
                return mChannelPlusKeyNum;
            case 11:
                return mVoiceReduceKeyNum;
            case 12:
                return mChannelReduceKeyNum;
        }
        // Only reached for a position outside 1 to 12; the caller passes the -1 on unchanged.
        return -1;
    }
}
