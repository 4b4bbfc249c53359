/*
 * Drives a camera's network setup and then binds it to the account, showing progress meanwhile.
 * WiFiOneKeyConfig sends the SSID and password. While it does, one Timer polls the device's online
 * state every 5 seconds and another advances the progress bar once per second. Timer ticks are
 * handed to Handlers so the UI work leaves the timer threads. When the poll reports the device
 * online, sending and polling stop, and bindHandler either opens the success screen or calls
 * toBindIpc. Timeouts and failures are posted on EventBus, received here again and shown as a
 * retry dialog that restarts setup or binding.
 */
package com.welbefen.sh;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.WifiConfigLoadActivityAction;
import com.welbefen.sh.view.NumberProgressBar;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.base.WiFiOneKeyConfig;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.refreshIpcIsOnline;
import com.norvivik.sdk_wrapper;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * @类描述：无线配置页面
 */
public class WIFIConfigLoadActivity extends BaseActivity implements WiFiOneKeyConfig.Callback {

    private NumberProgressBar mNumberProgressBar;
    private WiFiOneKeyConfig mWifiOneKeyConfig;
    private QRCodeInfo mQRCodeInfo;
    private ImageView mImageLeft;
    private ImageView mImageRight;
    /**
     * Read from IsIpcOnline; when true, okAction skips provisioning and binds right away.
     */
    private boolean mIsOnline;
    private boolean mIsFromIpcControl;
    private String mSSID;
    private String mPWD;
    private Timer mTimer;
    /**
     * Guards the IPC-control branches in bindHandler and toBindIpc so the success screen opens
     * there only once.
     */
    private boolean mIsStartToSuccess;

    /**
     * Empty unless the extras carry a time zone; it is passed unchanged to bindIpc.
     */
    private String mTimeZone = "";
    private Timer mProgressbarTimer;//进度条时间调度器
    /**
     * Seconds since startProgressBar, incremented on the timer thread and read by its Handler.
     */
    private int mCurrentTimeCount;//当前配置时间
    /**
     * Set when toBindIpc sends a request and cleared only by the bind retry; while it is true,
     * toBindIpc returns at once, so repeated online polls send a single bind.
     */
    private boolean mIsBindIpc;//是否已发起绑定

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_wifi_config_load;
    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.network_connect));
        mImageLeft = (ImageView)findViewById(R.id.id_left_connecting);
        mImageRight = (ImageView)findViewById(R.id.id_right_connecting);
        mNumberProgressBar = (NumberProgressBar)findViewById(R.id.id_numberbar);
        ((AnimationDrawable)mImageLeft.getDrawable()).start();
        ((AnimationDrawable)mImageRight.getDrawable()).start();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.containsKey("IsFromIpcControl")){
                mIsFromIpcControl = bundle.getBoolean("IsFromIpcControl");
            }

            if (bundle.containsKey("TimeZone")){
                mTimeZone = bundle.getString("TimeZone");
            }

            // deviceId and deviceName from this object identify the camera in every later request.
            mQRCodeInfo = (QRCodeInfo)bundle.getSerializable("QRCodeInfo");
            // A device that is already online needs no credentials, so SSID and PWD are read only
            // when IsIpcOnline is absent.
            if (bundle.containsKey("IsIpcOnline")){
                mIsOnline = bundle.getBoolean("IsIpcOnline");
            }else{
                mSSID = bundle.getString("SSID");
                mPWD = bundle.getString("PWD");
            }
        }
        mWifiOneKeyConfig = WiFiOneKeyConfig.getInstance(WIFIConfigLoadActivity.this, WiFiOneKeyConfig.IPCWiFiType.MTK);
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Online devices go straight to binding; otherwise provisioning, polling and the progress
        // bar all start.
        if (mIsOnline){
            toBindIpc();
        }else{
            startWifiConfig();
        }
    }

    private void startProgressBar(){
        try{
            mNumberProgressBar.setVisibility(View.VISIBLE);
            mCurrentTimeCount = 0;
            final Handler hander = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Progress is the share of 180 ticks: after 45 ticks, 45*100/180 = 25, and
                    // past 180 the cap holds it at 100.
                    int progress = mCurrentTimeCount * 100/180;
                    mNumberProgressBar.setProgress(progress>100?100:progress);
                }
            };
            mProgressbarTimer = new Timer();
            // The first tick runs at once, then every 1000 ms.
            mProgressbarTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mCurrentTimeCount++;
                    hander.sendEmptyMessage(0);
                }
            },0,1000);
        }
       catch (Exception e){

       }
    }



    private void startWifiConfig(){
        mWifiOneKeyConfig.setCallback(WIFIConfigLoadActivity.this);
        mWifiOneKeyConfig.StartConfig(mQRCodeInfo.deviceId, mSSID, mPWD, true, 180);
        // Polling and the progress bar start alongside the send, so the retry path restarts all
        // three together.
        startCheckIpcStatus();
        startProgressBar();
    }

    public void leftClick(View view){
        closeActivity();
    }

    private void stopWifiConfig(boolean isStop, boolean isShowResult){
        mWifiOneKeyConfig.StopConfig(isStop);
        // The result path goes through resultHandler, which hides the bar and cancels its timer.
        if (isShowResult){
            resultHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onResult(WiFiOneKeyConfig.ConfigResult configResult) {
        // Results that arrive while the activity is finishing are ignored, so no event or dialog
        // follows the exit.
        if (isFinishing()){
            return;
        }
        switch (configResult) {
            case Timeout://超时
                // The event returns to onEventMainThread in this class, which turns it into the
                // retry dialog.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_WifiConfig_Timeout, getString(R.string.wifi_connecting_time_out)));
                stopWifiConfig(true, true);
                break;
            case Failed://配置失败
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_WifiConfig_Failed, getString(R.string.wifi_connecting_fail)));
                stopWifiConfig(true,true);
                break;
            case SoundConfirm://声波发送结束
                // When the sound transmission ends, config is stopped with false and no result is
                // shown, so the progress bar and online poll keep running.
                stopWifiConfig(false, false);
                break;
            case IPCConnectWiFiFailed:
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_WifiConfig_Failed, getString(R.string.wifi_connecting_fail)));
                stopWifiConfig(true,true);
                // Unlike Timeout and Failed, this case also stops the online poll.
                stopCheckIpcStatus();
                break;
            default:
                break;
        }
    }


    Handler resultHandler = new Handler() {
        public void handleMessage(final Message mes) {
            mNumberProgressBar.setVisibility(View.GONE);
            // The null check lets this run more than once, for example from a result and again
            // from onDestroy.
            if (mProgressbarTimer != null){
                mProgressbarTimer.cancel();
                mProgressbarTimer = null;
            }
        }
    };


    Handler retryDialogHandler = new Handler() {
        public void handleMessage(final Message mes) {
            super.handleMessage(mes);
            // Type carries the bus event type set by onEventMainThread and selects what the retry
            // button does.
            final int type = mes.getData().getInt("Type");
            String strPrompt = mes.getData().getString("FailedString");
            TipDialog dialog = new TipDialog(getActivityContext(), strPrompt);
            dialog.show();
            dialog.setLeftText(getString(R.string.wifi_connecting_again));
            dialog.setRightText(getString(R.string.wifi_connecting_close));
            dialog.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickRight() {
                    finish();
                }

                @Override
                public void clickLeft() {
                    switch (type){
                        case 10://接收到WIFI配置连接超时
                        case 11://接收到WIFI配置连接失败
                            startWifiConfig();
                            break;

                        case 12://接收到绑定失败
                            // Cleared first because toBindIpc returns immediately while an earlier
                            // bind is still marked as started.
                            mIsBindIpc = false;
                            toBindIpc();
                            break;

                        default:
                            break;
                    }
                }
            });


        }
    };

    final Handler bindHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // When coming from IPC control, reaching the network counts as success and no bind is
            // sent.
            if (mIsFromIpcControl && !mIsStartToSuccess){
                mIsStartToSuccess = true;
                openActivity(WIFIConfigSucessActivity.class);
                closeActivity();
            }else if (!mIsFromIpcControl){
                toBindIpc();
            }
        }
    };

    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        switch (eventType.getEventType()){
            case Constants.EventBus_WifiConfig_Timeout://接收到WIFI配置连接超时 显示对话框
            case Constants.EventBus_WifiConfig_Failed://接收到WIFI配置连接失败 显示对话框
            case Constants.EventBus_WifiConfig_BindIpcFinish://接收到绑定失败
                Message msg = new Message();
                Bundle bundle=new Bundle();
                // The event object is the message text supplied by the poster and becomes the
                // dialog prompt.
                bundle.putString("FailedString",eventType.getObject().toString());
                bundle.putInt("Type",eventType.getEventType());
                msg.setData(bundle);
                retryDialogHandler.sendMessage(msg);
                break;

            case Constants.EventBus_CloseAddDeviceActivity:
                closeActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both timers and the sender are stopped here so the polling and progress timers do not
        // outlive the screen.
        stopCheckIpcStatus();
        stopWifiConfig(true, true);
    }


    //检测IPC是否在线
    Handler checkHandler = new Handler() {
        public void handleMessage(final Message mes) {
            // The device id is lowercased before the query.
            sdk_wrapper.getInstance().new refreshIpcIsOnlineTask(mQRCodeInfo.deviceId.toLowerCase(), new IDataAction() {
                @Override
                public Object actionExecute(Object obj) {
                    if (obj != null) {
                        refreshIpcIsOnline refreshIpcIsOnlineMsg = (refreshIpcIsOnline) obj;
                        if (refreshIpcIsOnlineMsg != null) {
                            // On ERR_OK, binding is triggered and both the sender and the poll are
                            // stopped; any other result waits for the next tick.
                            if (refreshIpcIsOnlineMsg.res == ErrorCode.ERR_OK) {
                                bindHandler.sendEmptyMessage(0);
                                stopWifiConfig(true,true);
                                stopCheckIpcStatus();
                            }
                        }
                    }
                    return null;
                }
            });
        }
    };

    /**
     * Any earlier poll timer is cancelled first, so a retry does not leave two timers posting
     * checks.
     */
    private void startCheckIpcStatus(){
        //重试时先停掉上一次的检测
        stopCheckIpcStatus();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkHandler.sendEmptyMessage(0);
            }
        }, 5000, 5000);
    }


    private void stopCheckIpcStatus(){
        if (mTimer!=null){
            mTimer.cancel();
            mTimer  = null;
        }
    }

    //绑定IPC
    private void toBindIpc(){
        if (mIsBindIpc){
            return;
        }
        if (mIsFromIpcControl && !mIsStartToSuccess){
            mIsStartToSuccess = true;
            openActivity(WIFIConfigSucessActivity.class);
            closeActivity();
            return;
        }
        // Marked before the request so online reports arriving during the call do not start
        // another bind.
        mIsBindIpc = true;
        WifiConfigLoadActivityAction.bindIpc(getActivityContext(), getAppInfo(), mTimeZone, mQRCodeInfo.deviceId, mQRCodeInfo.deviceName, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                // On success, home and room data are refreshed before this screen closes.
                mIsStartToSuccess = true;
                openActivity(WIFIConfigSucessActivity.class);
                stopCheckIpcStatus();
                getHomeAndIpcData();//更新首页
                CommonAction.getRoom(getActivityContext(), null);//更新房间信息
                closeActivity();
            }

            @Override
            public void failed(Object obj) {
                // Failure is posted as BindIpcFinish, which onEventMainThread turns into a retry
                // dialog; mIsBindIpc stays set until that retry clears it.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_WifiConfig_BindIpcFinish, "" + obj.toString()));
            }
        });

    }



}
