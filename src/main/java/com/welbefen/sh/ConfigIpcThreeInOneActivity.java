/*
 * Puts an IPC camera onto Wi-Fi and binds it to the account. initAction reads the extras, shows a
 * QR code carrying the network credentials unless the device type source is "35" or "36", and
 * chooses the one-key config methods from dmsType. okAction binds at once if the device is already
 * online. Otherwise it starts the config, a 5 s online poll and a 1 s progress timer that times
 * out at tick 180. Once the poll sees the device online, bindHandler either stores the Wi-Fi
 * credentials and jumps to the success screen (when opened from IPC control) or calls toBindIpc to
 * bind on the server. Failures appear as a TipDialog offering a retry or a close.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.bean.WifiSSidBean;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.WifiConfigLoadActivityAction;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.base.WiFiOneKeyConfig;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.refreshIpcIsOnline;
import com.norvivik.sdk_wrapper;
import com.lidroid.xutils.util.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class ConfigIpcThreeInOneActivity extends BaseActivity implements WiFiOneKeyConfig.Callback {

    private WiFiOneKeyConfig mWifiOneKeyConfig;

    private ImageView mImgQrCode;
    private ProgressBar mNumberProgressBar;
    private Timer mTimer, mProgressbarTimer;
    private View mQrcodeTipLayout;

    /**
     * Network name and password from the extras; they stay null when the IsIpcOnline extra is
     * present.
     */
    private String mSSID, mPWD;
    private QRCodeInfo mQRCodeInfo;
    private String mTimeZone = "";
    /**
     * When true, okAction skips Wi-Fi config and goes straight to binding.
     */
    private boolean mIsOnline;
    private boolean mIsReqBinding = false;
    private int mCurrentTimeCount;
    /**
     * dmsType extra: 0 runs QR code, MTK and sound config, 1 drops sound, and 2 drops MTK.
     */
    private int mType = 0;
    /**
     * Set once the success screen has been opened, so the control-path success steps in
     * bindHandler and toBindIpc run only once.
     */
    private boolean mIsStartToSuccess;
    private boolean mIsFromIpcControl;
    /**
     * Set when a server bind request is sent; only the retry for event type 12 clears it again.
     */
    private boolean mIsBindIpc;

    @SuppressLint("HandlerLeak")
    private Handler configResultHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) return;
            stopWifiConfig(true);
            if (mProgressbarTimer != null) mProgressbarTimer.cancel();

            String mTips = msg.getData().get("Desc").toString();
            TipDialog tipDialog;

            tipDialog = new TipDialog(getActivityContext(), mTips);
            tipDialog.show();
            tipDialog.setLeftText(getString(R.string.wifi_connecting_again));
            tipDialog.setRightText(getString(R.string.wifi_connecting_close));
            tipDialog.setListener(new TipDialog.ITipDialogListener() {
                @Override public void clickRight() {closeActivity();}
                // Retry restarts the whole sequence: config, polling and the progress bar.
                @Override public void clickLeft() {startWifiConfig();}});

        }

    };

    /**
     * Fed by checkHandler once the device reports online. The control path repeats toBindIpc's
     * control branch but does not go through its mIsReqBinding check.
     */
    @SuppressLint("HandlerLeak")final Handler bindHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (mIsFromIpcControl && !mIsStartToSuccess) {
                setIpcConfig();
                mIsStartToSuccess = true;
                openActivity(WIFIConfigSucessActivity.class);
                closeActivity();
            } else if (!mIsFromIpcControl) {
                toBindIpc();
            }

        }
    };

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_config_wifi_three_in_one;
    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.ipc_wifi_config));
        mImgQrCode = (ImageView) findViewById(R.id.id_qr_code_img);
        mQrcodeTipLayout = findViewById(R.id.id_ipc_qrcode_tip_layout);
        mNumberProgressBar = (ProgressBar) findViewById(R.id.id_numberbar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("IsFromIpcControl")) {
                mIsFromIpcControl = bundle.getBoolean("IsFromIpcControl");
            }

            if (bundle.containsKey("dmsType")) {
                mType = bundle.getInt("dmsType");
            }

            if (bundle.containsKey("TimeZone")) {
                mTimeZone = bundle.getString("TimeZone");
            }

            // QRCodeInfo is required: its deviceTypeSourceInt is dereferenced below without a null
            // check.
            mQRCodeInfo = (QRCodeInfo) bundle.getSerializable("QRCodeInfo");

            if (bundle.containsKey("IsIpcOnline")) {
                mIsOnline = bundle.getBoolean("IsIpcOnline");
            } else {
                mSSID = bundle.getString("SSID");
                mPWD = bundle.getString("PWD");
            }
        }

        // The type is compared as a string; for "35" and "36" no QR code is built and the tip
        // layout is hidden.
        if (!mQRCodeInfo.deviceTypeSourceInt.equals("35") && !mQRCodeInfo.deviceTypeSourceInt.equals("36")) {
            createQrCode();
        } else { //设备类型==35和==36  不生成二维码
            mQrcodeTipLayout.setVisibility(View.GONE);
        }

        switch (mType) {
            case 0:
                mWifiOneKeyConfig = WiFiOneKeyConfig.getInstance(getActivityContext(), WiFiOneKeyConfig.IPCWiFiType.QRCode, WiFiOneKeyConfig.IPCWiFiType.MTK, WiFiOneKeyConfig.IPCWiFiType.Sound);
                break;

            case 1:
                mWifiOneKeyConfig = WiFiOneKeyConfig.getInstance(getActivityContext(), WiFiOneKeyConfig.IPCWiFiType.QRCode, WiFiOneKeyConfig.IPCWiFiType.MTK);
                break;

            case 2:
                mWifiOneKeyConfig = WiFiOneKeyConfig.getInstance(getActivityContext(), WiFiOneKeyConfig.IPCWiFiType.QRCode, WiFiOneKeyConfig.IPCWiFiType.Sound);
                break;
        }

        checkWillReconnect();
    }


    private void createQrCode() {
        try {
            // The QR text is built on the calling thread and the 600-pixel encode runs on a
            // background thread. The bitmap goes back through runOnUiThread because only the UI
            // thread may touch the ImageView. A null bitmap leaves the image empty.
            final String resultStr = WiFiOneKeyConfig.GenQRCodeText(mSSID, mPWD, mQRCodeInfo.deviceId);
            new Thread(new Runnable() {
                public void run() {
                    try {
                        final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(resultStr, 600, Color.BLACK);
                        if (bitmap != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mImgQrCode.setImageBitmap(bitmap);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void okAction() {

        if (mIsOnline) {
            toBindIpc();
        } else {

            LogUtils.e("sssss_ss_okAction");
            startWifiConfig();
        }
    }


    private void startProgressBar() {
        try {
            mCurrentTimeCount = 0;
            final Handler hander = new Handler() {
                @Override public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Integer math maps 180 one-second ticks to 0-100. Tick 90 gives 9000 / 180 =
                    // 50, and tick 200 gives 111, which is clamped to 100.
                    int progress = (int)(msg.what * 100 / 180);
                    mNumberProgressBar.setProgress(progress > 100 ? 100 : progress);

                    // The timeout dialog fires once, at tick 180; it also stops the timer.
                    if (msg.what == 180) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("Desc", getString(R.string.wifi_connecting_time_out));
                        message.setData(bundle);
                        // The what value is not read by configResultHandler; only the "Desc" text
                        // matters.
                        message.what = 10;
                        configResultHandler.handleMessage(message);
                    }
                }
            };

            // 重新开始前停止上一次的计时
            if (mProgressbarTimer != null) {
                mProgressbarTimer.cancel();
            }
            mProgressbarTimer = new Timer();
            // First tick fires immediately, then once per second.
            mProgressbarTimer.schedule(new TimerTask() {
                public void run() {
                    // The counter is incremented on the Timer thread and its value is passed to
                    // the handler on the UI thread.
                    mCurrentTimeCount++;
                    hander.sendEmptyMessage(mCurrentTimeCount);
                }
            }, 0, 1000);

        } catch (Exception e) {

        }
    }

    /**
     * Counts config starts, used only in the log tag.
     */
    int i = 0;
    private void startWifiConfig() {
        LogUtils.e("sssss_ss_"+(++i));
        // Stops any running config first so that a retry does not overlap the previous run.
        stopWifiConfig(true);
        mWifiOneKeyConfig.setCallback(this);
        // The same 180 is used as the progress bar's tick limit.
        mWifiOneKeyConfig.StartConfig(mQRCodeInfo.deviceId, mSSID, mPWD, true, 180);
        startCheckIpcStatus();
        startProgressBar();
    }

    public void leftClick(View v) {
        closeActivity();
    }

	/**
	 * 停止配置wifi
	 */
    private void stopWifiConfig(boolean showDialog) {
        mWifiOneKeyConfig.StopConfig(showDialog);
    }

    @Override
    public void onResult(WiFiOneKeyConfig.ConfigResult configResult) {
        if (isFinishing()) return;
        Message message = new Message();
        Bundle bundle = new Bundle();

        // Timeout only stops config, because the progress bar shows the timeout dialog. Failed
        // shows the failure dialog but keeps the online poll running. SoundConfirm stops config
        // without the dialog flag. IPCConnectWiFiFailed also stops the poll.
        switch (configResult) {
            case Timeout:
                stopWifiConfig(true);
                break;

            case Failed:
                bundle.putString("Desc", getString(R.string.wifi_connecting_fail));
                message.setData(bundle);
                message.what = 11;
                configResultHandler.handleMessage(message);
                stopWifiConfig(true);
                break;

            case SoundConfirm:
                stopWifiConfig(false);
                break;

            case IPCConnectWiFiFailed:
                bundle.putString("Desc", getString(R.string.wifi_connecting_fail));
                message.setData(bundle);
                message.what = 11;
                configResultHandler.handleMessage(message);
                stopWifiConfig(true);
                stopCheckIpcStatus();
                break;
        }
    }

    @Subscribe public void onEventMainThread(final AnyEventType event) {
        final int type = event.getEventType();
        switch (type) {
            // Types 10 and 11 retry Wi-Fi config; type 12 clears mIsBindIpc so toBindIpc will send
            // a new request. Type 14 closes the screen.
            case 10:case 11:case 12:
                String result = event.getObject().toString();
                TipDialog tipDialog = new TipDialog(this, result);
                tipDialog.show();
                tipDialog.setLeftText(getString(R.string.wifi_connecting_again));
                tipDialog.setRightText(getString(R.string.wifi_connecting_close));
                tipDialog.setListener(new TipDialog.ITipDialogListener() {
                    @Override
                    public void clickRight() {
                        // Closes with finish() directly, whereas the other dialog uses
                        // closeActivity.
                        finish();
                    }

                    @Override
                    public void clickLeft() {
                        switch (type) {
                            case 10:
                            case 11:
                                LogUtils.e("sssss_ss_配置失败");
                                startWifiConfig();
                                break;
                            case 12:
                                mIsBindIpc = false;
                                toBindIpc();
                                break;
                        }
                    }
                });
                break;
            case 14:
                closeActivity();
                break;
        }
    }


    Handler checkHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Each poll asks the SDK whether the lowercased device id is online. On ERR_OK it
            // hands off to bindHandler, then stops config and polling so the bind is triggered
            // only once.
            sdk_wrapper.getInstance().new refreshIpcIsOnlineTask(mQRCodeInfo.deviceId.toLowerCase(), new IDataAction() {
                @Override public Object actionExecute(Object object) {
                    if (object != null) {
                        refreshIpcIsOnline data = (refreshIpcIsOnline)object;
                        if (data != null && data.res == ErrorCode.ERR_OK) {
                            bindHandler.sendEmptyMessage(0);
                            stopWifiConfig(true);
                            stopCheckIpcStatus();
                        }
                    }
                    return null;
                }
            });
        }
    };

    private void startCheckIpcStatus() {
        stopCheckIpcStatus();
        mTimer = new Timer();
        // First poll after 5 s, then every 5 s; the Timer thread only posts to checkHandler, which
        // does the work.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkHandler.sendEmptyMessage(0);
            }
        }, 5000,5000);
    }

    private void stopCheckIpcStatus() {
        if (mTimer != null) {
            mTimer.cancel();
            // Nulling the field makes repeated stops no-ops and lets startCheckIpcStatus tell that
            // no timer is running.
            mTimer = null;
        }
    }

    private void toBindIpc() {
        // mIsReqBinding is set after the mIsBindIpc check and is cleared only by the bind
        // callbacks, so repeated online reports cannot start a second request.
        if (mIsReqBinding) return;

        if (mIsBindIpc) {
            return;
        }

        mIsReqBinding = true;

        // Opened from IPC control, the device is not bound on the server; only the Wi-Fi
        // credentials are stored locally before the success screen.
        if (mIsFromIpcControl && !mIsStartToSuccess) {
            setIpcConfig();
            mIsStartToSuccess = true;
            openActivity(WIFIConfigSucessActivity.class);
            closeActivity();
        } else {
            mIsBindIpc = true;
            WifiConfigLoadActivityAction.bindIpc(getActivityContext(), getAppInfo(), mTimeZone, mQRCodeInfo.deviceId, mQRCodeInfo.deviceName, new ActionCallBack() {

                @Override
                public void ok(Object obj) {
                    mIsReqBinding = false;

                    mIsStartToSuccess = true;

                    setIpcConfig();
                    openActivity(WIFIConfigSucessActivity.class);
                    stopCheckIpcStatus();

                    // Tells other screens to reload home and IPC data now that the device belongs
                    // to the account.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));

                    // 重新获取房间列表
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();

                }

                @Override public void failed(Object msg) {
                    mIsReqBinding = false;

                    /** 绑定服务器失败重新请求 */
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_WifiConfig_BindIpcFinish, "" + msg.toString()));
                }
            });
        }
    }

    private void setIpcConfig() {

        // The device id is stored as record id, IPC id and sensor number together with the SSID
        // and password, which are null on the online path.
        WifiSSidBean wifiSSidBean = new WifiSSidBean();
        wifiSSidBean.set_id(mQRCodeInfo.deviceId);
        wifiSSidBean.setIpcId(mQRCodeInfo.deviceId);
        wifiSSidBean.setIpcSensorNum(mQRCodeInfo.deviceId);
        wifiSSidBean.setIpcPaw(mPWD);
        wifiSSidBean.setIpcSSid(mSSID);
        DBManager.getInstance(getActivityContext()).insertWifiSSidBean(wifiSSidBean);
    }


    @Override
    protected void closeActivity() {
        // Every exit through closeActivity, including the back button, first stops the one-key
        // config.
        stopWifiConfig(true);
        super.closeActivity();
    }

    @Override public void onBackPressed() {closeActivity();}

    @Override protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initAction, and cancels both timers so their threads stop
        // posting once the screen is gone.
        EventBus.getDefault().unregister(this);
        stopCheckIpcStatus();
        if (mProgressbarTimer != null) mProgressbarTimer.cancel();
    }

}
