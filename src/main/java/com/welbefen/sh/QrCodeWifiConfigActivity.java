/*
 * Shows a QR code holding Wi-Fi credentials and a device id for a camera to scan, then runs a
 * one-key Wi-Fi config session with a 180-second progress bar while polling the device's online
 * status every 5 seconds. initAction reads the intent extras and renders the QR code, and okAction
 * either starts config or, for a device already online, binds it straight away. Config failures
 * and the progress timeout appear as retry dialogs through configResultHandler, and EventBus
 * events 10 to 12 show the same dialog while 14 closes the page. Once the device reports online,
 * bindHandler opens the success page or binds the device, with boolean flags stopping repeated
 * binds and duplicate success pages. onDestroy cancels both timers and stops config.
 */
package com.welbefen.sh;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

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

//wifi配置页面
public class QrCodeWifiConfigActivity extends BaseActivity implements WiFiOneKeyConfig.Callback {
    private ImageView mImgQrCode;//二维码
    private NumberProgressBar mNumberProgressBar;//进度条
    private WiFiOneKeyConfig mWifiOneKeyConfig;//一键配网
    private QRCodeInfo mQRCodeInfo;//二维码数据
    private String mSSID, mPWD, mTimeZone = "";//wifi的数据
    private int mCurrentTimeCount;//已计时的秒数
    private Timer mProgressbarTimer, mTimer;//定时器
    private boolean mIsStartToSuccess;//是否启动了配网成功页面 防止启动多个页面
    private boolean mIsReqBinding = false;//是否进行绑定动作 防止绑定多次

    private boolean mIsFromIpcControl;//是否是从设备设置界面过来的
    /**
     * Set just before the bind request and cleared only by the type 12 retry dialog, so a failed
     * bind blocks further toBindIpc calls until the user picks retry.
     */
    private boolean mIsBindIpc;//是否已发起绑定

    private boolean mIsOnline;//设备是否在线

    //启动wifi配网的提示
    private Handler configResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips the dialog once the page is closing, since a dialog cannot be shown on a
            // finishing activity.
            if (isFinishing()) {
                return;
            }
            // Both callers put a "Desc" string in the bundle and call handleMessage directly
            // instead of sending the message, so it runs at once on the caller's thread and
            // msg.what is never read.
            String desc = msg.getData().get("Desc").toString();
            final TipDialog tipDialog = new TipDialog(getActivityContext(), desc);
            tipDialog.show();
            tipDialog.setLeftText(getString(R.string.wifi_connecting_again));
            tipDialog.setRightText(getString(R.string.wifi_connecting_close));
            // The left button starts a fresh config attempt, including a reset progress bar, and
            // the right button closes the page.
            tipDialog.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickRight() {
                    closeActivity();
                }

                @Override
                public void clickLeft() {
                    startWifiConfig();
                }
            });
        }
    };

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_qr_code_wifi_config;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.ipc_wifi_config));
        mImgQrCode = (ImageView) findViewById(R.id.id_qr_code_img);
        mNumberProgressBar = (NumberProgressBar) findViewById(R.id.id_numberbar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("IsFromIpcControl")) {
                mIsFromIpcControl = bundle.getBoolean("IsFromIpcControl");
            }
            if (bundle.containsKey("TimeZone")) {
                mTimeZone = bundle.getString("TimeZone");
            }
            // Later steps read deviceId from this object: the QR text, StartConfig, the online
            // poll and the bind request.
            mQRCodeInfo = (QRCodeInfo) bundle.getSerializable("QRCodeInfo");
            // When IsIpcOnline is present the SSID and PWD extras are not read, so mSSID and mPWD
            // stay null for the QR text and any config started later.
            if (bundle.containsKey("IsIpcOnline")) {
                mIsOnline = bundle.getBoolean("IsIpcOnline");
            } else {
                mSSID = bundle.getString("SSID");
                mPWD = bundle.getString("PWD");
            }
        }

        createQrCode();
        mWifiOneKeyConfig = WiFiOneKeyConfig.getInstance(getActivityContext(), WiFiOneKeyConfig.IPCWiFiType.QRCode);
        checkWillReconnect();
    }

    //根据初始化的数据生成二维码图片
    private void createQrCode() {
        try {
            // The QR text is built on the calling thread, and only the 600-pixel bitmap encoding
            // runs on a worker thread.
            final String resultStr = WiFiOneKeyConfig.GenQRCodeText(mSSID, mPWD, mQRCodeInfo.deviceId);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(resultStr, 600, Color.BLACK);
                        if (bitmap != null) {
                            //将二维码设置到imageview上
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

    //进行wifi配网，如果是已经在线的点击进行绑定操作
    @Override
    public void okAction() {
        // An online device needs no network setup, so it goes straight to binding.
        if (mIsOnline) {
            toBindIpc();
        } else {
            startWifiConfig();
        }
    }

    //启动进度条
    private void startProgressBar() {
        try {
            // Each attempt counts from zero, so a retry restarts the 180-second window.
            mCurrentTimeCount = 0;
            // The handler has no looper argument, so it binds to the thread that called
            // startProgressBar, and the timer thread only bumps the counter and posts here.
            final Handler hander = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Integer percent of 180 seconds, for example 45 ticks gives 45*100/180 = 25.
                    // The clamp keeps ticks past 180 at 100.
                    int progress = mCurrentTimeCount * 100 / 180;
                    mNumberProgressBar.setProgress(progress > 100 ? 100 : progress);
                    // Matches only the exact 180th tick, so the timeout dialog shows once even
                    // though the timer keeps ticking until it is stopped.
                    if (mCurrentTimeCount == 180) {
                        //超过3分钟直接认为失败
                        Message m = new Message();
                        Bundle bundel = new Bundle();
                        bundel.putString("Desc", getString(R.string.wifi_connecting_time_out));
                        m.setData(bundel);
                        m.what = 10;
                        configResultHandler.handleMessage(m);
                    }
                }
            };
            //启动进度定时器
            stopProgressBar();
            mProgressbarTimer = new Timer();
            mProgressbarTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mCurrentTimeCount++;
                    hander.sendEmptyMessage(0);
                }
            }, 0, 1 * 1000);
        } catch (Exception e) {
        }
    }

    //开启二维码wifi配网操作
    private void startWifiConfig() {
        //开启前关闭上次的wifi配网
        stopWifiConfig(false);
        // The callback is set again on every start, so onResult keeps receiving results after a
        // restart.
        mWifiOneKeyConfig.setCallback(this);
        //生效一个新的二维码配网
        mWifiOneKeyConfig.StartConfig(mQRCodeInfo.deviceId, mSSID, mPWD, true, 180);
        //开启定时器检测
        startCheckIpcStatus();
        //开启进度条
        startProgressBar();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    //停止wifi配网
    private void stopWifiConfig(boolean isSendConfirm) {
        // Callers pass true on timeout, failure, online detection and destroy, and false when
        // restarting or after SoundConfirm.
        mWifiOneKeyConfig.StopConfig(isSendConfirm);
    }

    //停止进度定时器
    private void stopProgressBar() {
        if (mProgressbarTimer != null) {
            mProgressbarTimer.cancel();
            mProgressbarTimer = null;
        }
    }

    @Override
    public void onResult(WiFiOneKeyConfig.ConfigResult result) {
        // Results that arrive after the page starts closing are dropped.
        if (isFinishing()) {
            return;
        }
        Message m = new Message();
        Bundle bundel = new Bundle();
        switch (result) {
            // A timeout only stops config, and the progress bar and online polling keep running.
            case Timeout: {
                //超时
                stopWifiConfig(true);
                return;
            }
            // The progress bar stops and a retry dialog opens, but online polling continues in
            // case the device still comes online.
            case Failed: {
                //失败
                stopProgressBar();
                bundel.putString("Desc", getString(R.string.wifi_connecting_fail));
                m.setData(bundel);
                m.what = 11;
                configResultHandler.handleMessage(m);
                stopWifiConfig(true);
                return;
            }
            case SoundConfirm:
                //声音确认
                stopWifiConfig(false);
                return;
            // Unlike Failed, this also stops polling, so only the dialog's retry restarts
            // detection.
            case IPCConnectWiFiFailed: {
                //WiFi连接失败
                stopProgressBar();
                bundel.putString("Desc", getString(R.string.wifi_connecting_fail));
                m.setData(bundel);
                m.what = 11;
                configResultHandler.handleMessage(m);
                stopWifiConfig(true);
                //停止检测设备在线状态
                stopCheckIpcStatus();
                return;
            }
            // Any other result is ignored.
            default: {
            }
        }
    }

    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        final int type = eventType.getEventType();
        switch (type) {
            case 10: //wifi配网超时
            case 11: //wifi配网失败
            case 12: { //绑定设备失败
                String desc = eventType.getObject().toString();
                final TipDialog tipDialog = new TipDialog(this, desc);
                tipDialog.show();
                tipDialog.setLeftText(getString(R.string.wifi_connecting_again));
                tipDialog.setRightText(getString(R.string.wifi_connecting_close));
                tipDialog.setListener(new TipDialog.ITipDialogListener() {
                    @Override
                    public void clickRight() {
                        finish();
                    }

                    @Override
                    public void clickLeft() {
                        switch (type) {
                            case 10:
                            case 11: {
                                //由于失败、超时 重新起动wifi配网
                                startWifiConfig();
                                break;
                            }
                            case 12://重新绑定
                                // The flag is cleared so toBindIpc passes its guard again, and
                                // mIsReqBinding was already reset by the failed callback.
                                mIsBindIpc = false;
                                toBindIpc();
                                break;
                        }
                    }
                });
                break;
            }
            case 14: {
                closeActivity(); //关闭界面
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this page from EventBus so no further events reach it.
        EventBus.getDefault().unregister(this);
        // Polling, progress and config are all stopped so that no timer or callback touches the
        // destroyed page.
        stopCheckIpcStatus();
        stopProgressBar();
        stopWifiConfig(true);
    }

    //开启定时器，刷新设备的在线状态
    private void startCheckIpcStatus() {
        // Any running poll timer is cancelled first, so only one polling loop exists.
        stopCheckIpcStatus();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkHandler.sendEmptyMessage(0);
            }
        }, 5 * 1000, 5 * 1000);
    }

    //停止定时器
    private void stopCheckIpcStatus() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    //刷新Ipc的在线状态
    Handler checkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The device id is lowercased before the online query.
            sdk_wrapper.getInstance().new refreshIpcIsOnlineTask(mQRCodeInfo.deviceId.toLowerCase(), new IDataAction() {
                @Override
                public Object actionExecute(Object obj) {
                    if (obj != null) {
                        refreshIpcIsOnline allIpcStatus = (refreshIpcIsOnline) obj;
                        // ERR_OK counts as online, and the bind is posted through bindHandler so
                        // it runs on the main looper. Config and polling then stop so no more
                        // polls fire.
                        if (allIpcStatus != null && allIpcStatus.res == ErrorCode.ERR_OK) {
                            //刷新设备是否在线的信息 如果是在线的则绑定设备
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

    final Handler bindHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // From the device settings page, the device is already bound, so the page only opens
            // the success screen once and closes.
            if (mIsFromIpcControl && !mIsStartToSuccess) {
                mIsStartToSuccess = true;
                openActivity(WIFIConfigSucessActivity.class);
                closeActivity();
                return;
            }
            if (!mIsFromIpcControl) {
                toBindIpc();
            }
        }
    };

    //绑定ipc的操作
    private void toBindIpc() {
        // mIsReqBinding blocks a second call while a request is in flight, and mIsBindIpc blocks
        // repeats after an attempt until the retry dialog clears it.
        if (mIsReqBinding) {
            return;
        }
        if (mIsBindIpc) {
            return;
        }
        mIsReqBinding = true;
        // The same settings-page shortcut as bindHandler covers okAction, when the device was
        // already online.
        if (mIsFromIpcControl && !mIsStartToSuccess) {
            mIsStartToSuccess = true;
            openActivity(WIFIConfigSucessActivity.class);
            closeActivity();
            return;
        }
        mIsBindIpc = true;

        // Sends the time zone, device id and device name, and the callback decides what happens
        // next.
        WifiConfigLoadActivityAction.bindIpc(getActivityContext(), getAppInfo(), mTimeZone, mQRCodeInfo.deviceId, mQRCodeInfo.deviceName, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                // On success the page opens the success screen, stops polling, refreshes home,
                // device and room data, and then closes.
                mIsReqBinding = false;
                mIsStartToSuccess = true;
                openActivity(WIFIConfigSucessActivity.class);
                stopCheckIpcStatus();
                //重新获取家庭和设备
                getHomeAndIpcData();
                CommonAction.getRoom(getActivityContext(), null);
                closeActivity();
            }

            @Override
            public void failed(Object error) {
                mIsReqBinding = false;
                // The error text is posted under the bind-finish event constant, and mIsBindIpc
                // stays true until a retry clears it.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_WifiConfig_BindIpcFinish, "" + error.toString()));
            }
        });

    }

}
