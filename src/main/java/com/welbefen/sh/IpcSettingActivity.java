/*
 * Shows and edits the settings of one camera or gateway, whose IpcInfomation arrives as the
 * "IpcInfo" intent extra. initAction registers with EventBus, binds the rows and calls
 * setViewData. setViewData fills the rows from mIpcInfo, or closes the screen when it is null, and
 * relabels rows and hides the camera-only ones for the two gateway types. The public methods
 * taking a View each open a dialog or screen, close the screen, or send an IpcSettingAction
 * request. Most successful edits rebuild mIpcInfo through its builder, store it with
 * CommonAction.updateIpcMap and post EventBus updates, and onDestroy unregisters what initAction
 * registered.
 */
package com.welbefen.sh;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.IpcSettingAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.SettingAgainstDelayDialog;
import com.welbefen.sh.view.dialog.ShowWifiConfigDialog;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.welbefen.sh.view.dialog.WifiStatusDialog;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.GetIpcWifiInfo;
import com.norvivik.msg.IpcInfomation;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * IPC设置
 */
public class IpcSettingActivity extends BaseActivity {

    /**
     * Current device snapshot shared by every handler and callback; it is reassigned whenever a
     * setting succeeds or an EventBus_UpdateIpcSettingIpc event arrives, and it is read again
     * inside each callback, so callbacks see the latest copy.
     */
    private IpcInfomation mIpcInfo;
    /**
     * True for cameras; setViewData sets it false for the two controller gateway types, and
     * modifyIpcName uses it to choose between the camera and gateway dialog title.
     */
    private boolean mIsIpc = true;
    /**
     * Read from the IpcIsUpdate extra, false when absent; its only effect is whether the update
     * row is visible.
     */
    private boolean isUpdateTip;

    private TextView mTvDelay;
    private TextView mTvTimeZone;
    private TextView mTvMotionLevel;
    private TextView mTvDetection;
    private TextView mTvAlarmVoice;
    private TextView mTvMedia;
    private TextView mTvPreventExposure;
    private TextView mTvHoleDayRecord;
    private TextView mTvIpcSenorList;
    private TextView mTvIpcUpdateTip;

    /**
     * Switch images used as the right-hand compound drawable of each on/off row;
     * setCompoundDrawables draws with the drawable's own bounds, so initAction must set bounds
     * before either image is used.
     */
    private Drawable mOnDrawable;
    private Drawable mOffDrawable;

    /**
     * Display labels for motion sensitivity, indexed 0 to 2; the device stores the level 1-based,
     * so level n is shown as mMotionLevelArr[n - 1].
     */
    private String[] mMotionLevelArr = new String[3];
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ipc_setting;
    }

    @Override
    public void initAction() {
        // Registered here and unregistered in onDestroy; between the two, onEventMainThread
        // receives time zone choices and device refreshes.
        EventBus.getDefault().register(this);
        // Must be filled before setViewData runs, because setViewData indexes this array to show
        // the motion level.
        mMotionLevelArr[0] = getString(R.string.level_1);
        mMotionLevelArr[1] = getString(R.string.level_2);
        mMotionLevelArr[2] = getString(R.string.level_3);

        TextView mTvTitle = findViewById(R.id.id_title_tv);
        mTvTitle.setText(getString(R.string.setting));

        mTvDelay = findViewById(R.id.id_delay_tv);
        mTvTimeZone = findViewById(R.id.id_timezone_tv);
        mTvMotionLevel = findViewById(R.id.id_motion_tv);
        mTvDetection = findViewById(R.id.id_detection_tv);
        mTvAlarmVoice = findViewById(R.id.id_alarm_voice_tv);
        mTvPreventExposure = findViewById(R.id.id_prevent_exposure);
        mTvMedia = findViewById(R.id.id_media_tv);
        mTvHoleDayRecord = findViewById(R.id.id_hole_day_record_tv);
        mTvIpcSenorList = findViewById(R.id.id_ipc_sensor_list);
        mTvIpcUpdateTip = findViewById(R.id.id_update_ipc_tv);

        // Both images get the same bounds, taken from the on image's minimum size, so swapping one
        // for the other keeps the row's layout.
        mOnDrawable = ContextCompat.getDrawable(this,R.mipmap.ic_slide_on);
        mOnDrawable.setBounds(0,0,mOnDrawable.getMinimumWidth(),mOnDrawable.getMinimumHeight());
        mOffDrawable = ContextCompat.getDrawable(this,R.mipmap.ic_slide_off);
        mOffDrawable.setBounds(0,0,mOnDrawable.getMinimumWidth(),mOnDrawable.getMinimumHeight());

        // May be null when the extra is missing; setViewData then closes the activity instead of
        // filling rows.
        mIpcInfo = (IpcInfomation) getIntent().getSerializableExtra("IpcInfo");
        isUpdateTip = getIntent().getBooleanExtra("IpcIsUpdate",false);
        mTvIpcUpdateTip.setVisibility(isUpdateTip ? View.VISIBLE : View.GONE);

        setViewData();
    }

    /**
     * Redraws every row from mIpcInfo; it runs once at start and again after each
     * EventBus_UpdateIpcSettingIpc event. Gateway types relabel the shared rows and hide the
     * camera-only ones; every other type gets its switch images and motion level text set.
     */
    private void setViewData() {
        if (mIpcInfo != null) {
            // Only the audio and no-audio controller gateway types take this branch; every other
            // sensor type is handled as a camera.
            if (mIpcInfo.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY
                    || mIpcInfo.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
                mIsIpc = false;
                TextView mTvGatewayName = findViewById(R.id.id_modify_name_tv);
                mTvGatewayName.setText(getString(R.string.modify_gateway_name));
                TextView mTvGatewayInfo = findViewById(R.id.id_msg_tv);
                mTvGatewayInfo.setText(getString(R.string.gateway_infomation));
                TextView mTvGatewayUpdate = findViewById(R.id.id_update_tip);
                mTvGatewayUpdate.setText(getString(R.string.gateway_update));
                TextView mTvGatewayDelete = findViewById(R.id.id_delete_tv);
                mTvGatewayDelete.setText(getString(R.string.delete_gateway));
                mTvAlarmVoice.setText(getString(R.string.ipc_gateway_alarm_voice));

                // OSD, sensitivity, motion detection, exposure, media and all-day recording rows
                // apply only to cameras, so gateways do not see them.
                findViewById(R.id.id_osd_tv).setVisibility(View.GONE);
                findViewById(R.id.id_sensitivity_layout).setVisibility(View.GONE);
                mTvDetection.setVisibility(View.GONE);
                mTvPreventExposure.setVisibility(View.GONE);
                mTvMedia.setVisibility(View.GONE);
                mTvHoleDayRecord.setVisibility(View.GONE);
            } else {
                // A null Boolean flag counts as off, so a device that never reported a flag shows
                // the off image rather than failing.
                mTvDetection.setCompoundDrawables(null,null,
                        (mIpcInfo.openMotionDetection != null && mIpcInfo.openMotionDetection) ? mOnDrawable : mOffDrawable,null);
                mTvPreventExposure.setCompoundDrawables(null,null,
                        (mIpcInfo.ipc_seeflashing != null && mIpcInfo.ipc_seeflashing) ? mOnDrawable : mOffDrawable,null);
                mTvMedia.setCompoundDrawables(null,null,
                        (mIpcInfo.videoswitch_status != null && mIpcInfo.videoswitch_status) ? mOnDrawable : mOffDrawable,null);
                mTvHoleDayRecord.setCompoundDrawables(null,null,
                        (mIpcInfo.tf_record_forever != null && mIpcInfo.tf_record_forever) ? mOnDrawable : mOffDrawable,null);
                // switchLevel is 1-based: a level of 2 reads mMotionLevelArr[1], the level_2
                // string, while a null level leaves the text empty.
                mTvMotionLevel.setText(mIpcInfo.switchLevel != null ? mMotionLevelArr[mIpcInfo.switchLevel - 1] : "");
            }

            mTvAlarmVoice.setCompoundDrawables(null,null,
                    mIpcInfo.voice_prompt_active ? mOnDrawable : mOffDrawable,null);
            // A value of 30, for example, is shown as 30 followed by the localized seconds string;
            // a null delay leaves the row blank.
            mTvDelay.setText(mIpcInfo.delay_defence_times != null ? mIpcInfo.delay_defence_times + getString(R.string.second) : "");
            // An empty or null name falls back to the fixed label GMT+08:00, which is only
            // displayed here and is not sent to the device.
            mTvTimeZone.setText(TextUtils.isEmpty(mIpcInfo.TimeZoneName) ? "GMT+08:00" : mIpcInfo.TimeZoneName);
            // The non-controller camera type has its sensor list row hidden; every other type
            // shows it.
            mTvIpcSenorList.setVisibility(mIpcInfo.sensor_type == ESensorType.E_NO_CONTROLLER_IPC ? View.GONE : View.VISIBLE);
        } else {
            // Every handler reads mIpcInfo, so the screen closes rather than showing rows with no
            // device behind them.
            closeActivity();
        }
    }

    @Override
    public void okAction() {

    }

    /**
     * Closes the screen; nothing is pending to save, because every setting is sent to the device
     * as soon as it is confirmed.
     */
    public void leftClick(View view) {
        closeActivity();
    }


    /**
     * 升级
     */
    public void clickUpdateIpc(View view) {
        // Two-step flow: checkIpcUpdate asks for newer firmware using the device type and current
        // version, and startUpdateIpc runs only after the user confirms. The loading dialog is
        // hidden in every callback of both requests.
        showLoadingDialog("",false,null);
        IpcSettingAction.checkIpcUpdate(getActivityContext(), mIpcInfo.device_type, mIpcInfo.ipc_version, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                // On success the callback object is the VersionInfo of the available release; its
                // version and notes are listed under the current version in the dialog text.
                final VersionInfo versionInfo = (VersionInfo) o;
                final TipDialog tipDialog = new TipDialog(getActivityContext(),
                        String.format(getString(R.string.ipc_update_old_version),mIpcInfo.ipc_version)
                                + "\n" +
                                String.format(getString(R.string.ipc_update_new_version),versionInfo.getSoft_version())
                                + "\n" +
                                versionInfo.getSoft_note());
                tipDialog.show();
                tipDialog.setLeftText(getString(R.string.cancel));
                tipDialog.setRightText(getString(R.string.device_update));
                tipDialog.setLeftTextColor(R.color.colorPrimary);
                tipDialog.setRightTextColor(R.color.colorPrimary);
                tipDialog.setListener(new TipDialog.ITipDialogListener() {
                    // The left button is cancel and sends nothing.
                    @Override
                    public void clickLeft() {
                    }

                    @Override
                    public void clickRight() {
                        showLoadingDialog("",false,null);
                        // Sends the VersionInfo from the check together with the device id and
                        // sensor type; the dialog stays open until this request answers either
                        // way.
                        IpcSettingAction.startUpdateIpc(getActivityContext(), mIpcInfo.ipc_id,
                                versionInfo, mIpcInfo.sensor_type, new ActionCallBack() {
                            @Override
                            public void ok(Object o) {
                                hideLoadingDialog();
                                tipDialog.dismiss();
                                // Only the home list is asked to refresh; mIpcInfo, including its
                                // ipc_version, is left as it was on this screen.
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
                                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                            }

                            @Override
                            public void failed(Object o) {
                                hideLoadingDialog();
                                tipDialog.dismiss();
                                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                            }
                        });
                    }
                });
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * IPC名称
     */
    public void modifyIpcName(View view) {
        // The dialog is built first but only shown while the activity is not finishing, since
        // showing a window for a finishing activity can fail.
        final SingleInputDialog singleInputDialog = new SingleInputDialog(this);
        if (!isFinishing()) {
            singleInputDialog.show();
        singleInputDialog.setTitle(getString(mIsIpc ? R.string.modify_ipc_name : R.string.modify_gateway_name));
        singleInputDialog.setEtHint(getString(R.string.input_contextural_name));
        singleInputDialog.setInputName(mIpcInfo.name);
        // Names are limited to 16 characters in the input field; the OSD text in osdName allows 8.
        singleInputDialog.setEtMaxLength(16);
        singleInputDialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(final String name) {
                showLoadingDialog("",false,null);
                // Sends the whole snapshot plus the new name and the app info supplied by the base
                // class.
                IpcSettingAction.modifyIpcName(getActivityContext(), getAppInfo(),
                        mIpcInfo, name, new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        // The name is written into mIpcInfo before updateIpcMap so the stored copy
                        // carries it; no row on this screen shows the device name, so nothing is
                        // redrawn.
                        mIpcInfo = mIpcInfo.newBuilder().name(name).build();
                        CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                        // EventBus_UpdateIpc carries the new snapshot, while
                        // EventBus_UpdateIndexHomeAndIpc carries null, so its receivers get only
                        // the signal to reload, not the data.
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
            }
        });
        }
    }

    /**
     * 设备信息
     */
    public void ipcInfo(View view) {
        // Passes the current snapshot, so edits already made on this screen are included in the
        // info screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("IpcInfo",mIpcInfo);
        openActivity(IpcInfomationActivity.class,bundle);
    }

    /**
     * 防御等待时间
     */
    public void delayArmedTime(View view) {
        // An exception while building or showing the delay dialog ends in a setting_fail toast;
        // code in clickConfirm runs after this method has returned, so it is outside this try.
        try {
            SettingAgainstDelayDialog settingAgainstDelayDialog = new SettingAgainstDelayDialog(getActivityContext());
            settingAgainstDelayDialog.show();
            // A missing delay opens the picker at 0 seconds.
            settingAgainstDelayDialog.setCurrentSecond(mIpcInfo.delay_defence_times != null ? mIpcInfo.delay_defence_times : 0);
            settingAgainstDelayDialog.setListener(new SettingAgainstDelayDialog.ISettingAgainstDelayDialogListener() {
                @Override
                public void clickConfirm(final int second) {

                    showLoadingDialog("",false,null);
                    // The chosen second count is sent as is; the row text and mIpcInfo change only
                    // after the device accepts it.
                    IpcSettingAction.setDelayArmedTime(getActivityContext(), mIpcInfo.ipc_id, second, new ActionCallBack() {
                        @Override
                        public void ok(Object o) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), o.toString());
                            mIpcInfo = mIpcInfo.newBuilder().delay_defence_times(second).build();
                            mTvDelay.setText(second + getString(R.string.second));
                            CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
                        }

                        @Override
                        public void failed(Object o) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast(getActivityContext(),getString(R.string.setting_fail));
        }
    }

    /**
     * 传感器列表
     */
    public void sensorList(View view) {
        // The sensor list screen receives only the device id, under the IpcId key.
        Bundle bundle = new Bundle();
        bundle.putString("IpcId",mIpcInfo.ipc_id);
        openActivity(SensorListActivity.class,bundle);
    }

    /**
     * 时间戳名称
     */
    public void osdName(View view) {
        // Sets the camera's on-screen text; the field starts empty, and on success the value is
        // not kept in mIpcInfo or the map, so only the device holds it.
        final SingleInputDialog singleInputDialog = new SingleInputDialog(this);
        singleInputDialog.show();
        singleInputDialog.setEtHint(getString(R.string.please_input_name));
        singleInputDialog.setTitle(getString(R.string.modify_ipc_osd));
        singleInputDialog.setEtHint(getString(R.string.ipc_osd_setting));
        // OSD text is capped at 8 characters.
        singleInputDialog.setEtMaxLength(8);
        singleInputDialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(String name) {

                showLoadingDialog("",false,null);
                IpcSettingAction.setOsd(getActivityContext(), mIpcInfo.ipc_id, name, new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
            }
        });
    }

    /**
     * 时区
     */
    public void setTimeZone(View view) {
        // The chosen zone comes back as an EventBus_ChooseTimeZoneOk event handled in
        // onEventMainThread, not as an activity result.
        openActivity(TimeZoneActivity.class);
    }

    /**
     * 网络强度
     */
    public void getNetworkStatus(View view) {
        showLoadingDialog("",false,null);
        // Asks the device for its current Wi-Fi link and, on success, shows the SSID and signal
        // strength in a WifiStatusDialog.
        IpcSettingAction.getIpcNetworkStatus(getActivityContext(), mIpcInfo.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                try {
                    // The SSID arrives as bytes and is decoded by MatchUtil.convertToUtf8SSID; a
                    // cast or decoding exception is only logged, so the loading dialog closes with
                    // no message shown.
                    GetIpcWifiInfo getIpcWifiInfo = (GetIpcWifiInfo) o;
                    WifiStatusDialog wsd = new WifiStatusDialog(getActivityContext());
                    wsd.show();
                    wsd.setStatusContent(MatchUtil.convertToUtf8SSID(getIpcWifiInfo.wifi_ssid.toByteArray()), getIpcWifiInfo.wifi_signal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 网络设置
     */
    public void getNetworkConfig(View view) {
        // Shows the Wi-Fi details already held in mIpcInfo; no request is sent.
        ShowWifiConfigDialog showWifiConfigDialog = new ShowWifiConfigDialog(this);
        showWifiConfigDialog.show();
        showWifiConfigDialog.showWifiSSid(mIpcInfo);
    }

    /**
     * ipc wifi设置
     */
    public void setWifi(View view) {

        // Wi-Fi configuration is gated on fine location permission; what follows happens in the
        // callbacks set up by requestPermission.
        requestPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Asks AndPermission for the given runtime permissions, with RuntimeRationale used when a
     * rationale is due. On grant it opens WIFIConfigActivity with extras that depend on whether
     * the device is online; on denial it may offer the settings dialog.
     */
    private void requestPermission(String ... permissions) {
        AndPermission.with(this).runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Online devices are handed over by id, under the Online key, plus serial
                        // number; offline ones get a QRCodeInfo built from serial number and name
                        // together with the IsFromIpcControl flag.
                        if (mIpcInfo.online) {
                            Intent intent = new Intent(getActivityContext(),WIFIConfigActivity.class);
                            intent.putExtra("Online",mIpcInfo.ipc_id);
                            intent.putExtra("ipcSensorNum",mIpcInfo.ipc_serial_number);
                            startActivity(intent);
                        } else {
                            QRCodeInfo qrCodeInfo = new QRCodeInfo();
                            qrCodeInfo.deviceId = mIpcInfo.ipc_serial_number;
                            qrCodeInfo.deviceName = mIpcInfo.name;
                            Intent intent = new Intent(getActivityContext(),WIFIConfigActivity.class);
                            intent.putExtra("IsFromIpcControl",true);
                            intent.putExtra("QRCodeInfo",qrCodeInfo);
                            startActivity(intent);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // A plain denial does nothing; only a permanent denial leads to the
                        // settings dialog, because asking again would no longer show the system
                        // prompt.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivityContext(), permissions)) {
                            showSettingDialog(getActivityContext(), permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * 移动侦测设置
     */
    public void setSensitivity(View view) {
        // Single-choice list over the three levels; picking a row dismisses the list at once and
        // sends that level.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.appmotion_switch_level));
        // The checked row is switchLevel - 1; with no stored level, row 2 (level_3) is
        // preselected, although setViewData shows empty text in that case.
        alert.setSingleChoiceItems(mMotionLevelArr, mIpcInfo.switchLevel == null ? 2 : mIpcInfo.switchLevel - 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                dialog.dismiss();
                showLoadingDialog("",false,null);
                // Rows are 0-based and device levels 1-based: picking the first row sends and
                // stores 1, and the row text then becomes mMotionLevelArr[0].
                IpcSettingAction.setMotionSwitchLevel(getActivityContext(), mIpcInfo.ipc_id, which + 1, new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        mIpcInfo = mIpcInfo.newBuilder().switchLevel(which + 1).build();
                        mTvMotionLevel.setText(mMotionLevelArr[which]);
                        CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
            }
        });
        alert.create().show();
    }

    /**
     * 移动侦测开关
     */
    public void setDetectionOnOff(View view) {
        showLoadingDialog("",false,null);
        // Toggle pattern: the negated current value is sent, and on success the field is negated
        // again rather than set to the sent value. This assumes mIpcInfo was not replaced while
        // the request was pending. A null openMotionDetection is treated as off, as in
        // setViewData.
        IpcSettingAction.setDetectionOnOff(getActivityContext(), mIpcInfo.ipc_id, !Boolean.TRUE.equals(mIpcInfo.openMotionDetection), new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                mIpcInfo = mIpcInfo.newBuilder().openMotionDetection(!Boolean.TRUE.equals(mIpcInfo.openMotionDetection)).build();
                // After the rebuild the flag is set, so it can be read directly when choosing the
                // image.
                mTvDetection.setCompoundDrawables(null,null,
                        mIpcInfo.openMotionDetection ? mOnDrawable : mOffDrawable,null);
                CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 报警语音开关
     */
    public void setAlarmVoiceOnOff(View view) {
        showLoadingDialog("",true,null);
        // Sends the opposite of voice_prompt_active and flips the stored flag again once the
        // device confirms; the exposure, media and all-day recording switches below follow the
        // same shape.
        IpcSettingAction.setAlarmVoidceOnOff(getActivityContext(), mIpcInfo.ipc_id, !mIpcInfo.voice_prompt_active, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                mIpcInfo = mIpcInfo.newBuilder().voice_prompt_active(!mIpcInfo.voice_prompt_active).build();
                // The image is redrawn from the rebuilt snapshot, so the row and mIpcInfo cannot
                // disagree after success; on failure both keep their old state.
                mTvAlarmVoice.setCompoundDrawables(null,null,
                        mIpcInfo.voice_prompt_active ? mOnDrawable : mOffDrawable,null);
                CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 防炫光
     */
    public void preventExposureOnOff(View view) {
        showLoadingDialog("",false,null);
        // Toggles the anti-glare flag ipc_seeflashing; negating it unboxes the Boolean, so this
        // toggle expects the flag to be set, whereas setViewData treats null as off.
        IpcSettingAction.setPreventExposureOnOff(getActivityContext(), mIpcInfo.ipc_id, !mIpcInfo.ipc_seeflashing, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                mIpcInfo = mIpcInfo.newBuilder().ipc_seeflashing(!mIpcInfo.ipc_seeflashing).build();
                mTvPreventExposure.setCompoundDrawables(null,null,
                        mIpcInfo.ipc_seeflashing ? mOnDrawable : mOffDrawable,null);
                CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 录像声音开关（media）
     */
    public void videoVoiceOnOff(View view) {

        showLoadingDialog("",false,null);
        // Toggles videoswitch_status, shown on the media row; the row image follows the stored
        // flag only after the device confirms.
        IpcSettingAction.setVideoVoiceOnOff(getActivityContext(), mIpcInfo.ipc_id, !mIpcInfo.videoswitch_status, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                mIpcInfo = mIpcInfo.newBuilder().videoswitch_status(!mIpcInfo.videoswitch_status).build();
                mTvMedia.setCompoundDrawables(null,null,
                        mIpcInfo.videoswitch_status ? mOnDrawable : mOffDrawable,null);
                CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 全天录像开关
     */
    public void holeDayRecordOnOff(View view) {
        // With no device or no all-day recording flag there is nothing to negate, so a
        // setting_fail toast is shown and no request is sent.
        if (mIpcInfo == null || mIpcInfo.tf_record_forever == null) {
            ToastUtil.showCenterToast(getActivityContext(),getString(R.string.setting_fail));
            return;
        }
        showLoadingDialog("",false,null);
        IpcSettingAction.setHoleDayRecordOnOff(getActivityContext(), mIpcInfo.ipc_id, !mIpcInfo.tf_record_forever, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                mIpcInfo = mIpcInfo.newBuilder().tf_record_forever(!mIpcInfo.tf_record_forever).build();
                mTvHoleDayRecord.setCompoundDrawables(null,null,
                        mIpcInfo.tf_record_forever ? mOnDrawable : mOffDrawable,null);
                CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 重置
     */
    public void oneKeyReset(View view) {
        // Asks for confirmation with the reset_tip text; only the right button sends the reset.
        final TipDialog tipDialog = new TipDialog(this, getString(R.string.reset_tip));
        tipDialog.show();
        tipDialog.setLeftTextColor(R.color.colorPrimary);
        tipDialog.setRightTextColor(R.color.colorPrimary);
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
            }

            @Override
            public void clickRight() {
                IpcSettingAction.oneKeyReset(getActivityContext(), mIpcInfo.ipc_id, new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        // On success the device is marked offline only in this screen's copy: it
                        // is not written to the map or posted as EventBus_UpdateIpc, but setWifi
                        // will now take the offline QR-code path.
                        mIpcInfo = mIpcInfo.newBuilder().online(false).build();
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
            }
        });
    }

    /**
     * 重置网络
     */
    public void netWorkReset(View view) {
        final TipDialog tipDialog = new TipDialog(this, getString(R.string.reset_tip_2));
        tipDialog.show();
        tipDialog.setLeftTextColor(R.color.colorPrimary);
        tipDialog.setRightTextColor(R.color.colorPrimary);
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
            }

            @Override
            public void clickRight() {
                showLoadingDialog("",false,null);
                // Network reset leaves mIpcInfo untouched and only asks the home list to refresh.
                IpcSettingAction.resetLanAppResetNetWork(getAppInfo(), getActivityContext(), mIpcInfo.ipc_id, new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
            }
        });
    }

    /**
     * 清除报警
     */
    public void clearTheAlarm(View view) {
        showLoadingDialog("",false,null);
        // Clears the current alarm on the device; no local state changes on either outcome.
        IpcSettingAction.cancelLanAppEliminateAlarm(getAppInfo(), getActivityContext(), mIpcInfo.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * 删除设备
     */
    public void clickDeleteIpc(View view) {
        final TipDialog tipDialog = new TipDialog(this, getString(R.string.are_you_sure_delete_this_device));
        tipDialog.show();
        // For gateways the dialog adds a check tip asking whether attached sensors go too; the
        // delete-others option is hidden for the non-controller camera type and shown for every
        // other type.
        if (mIpcInfo.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY
                || mIpcInfo.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
            tipDialog.setCheckTip(getString(R.string.is_del_gateway_sensor));
        }
        if (mIpcInfo.sensor_type == ESensorType.E_NO_CONTROLLER_IPC) {
            tipDialog.setDeleteOtherDevicesVisible(false);
        } else {
            tipDialog.setDeleteOtherDevicesVisible(true);
        }
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
            }

            @Override
            public void clickRight() {
                showLoadingDialog("",false,null);
                // deleteIpc takes a list of ids, here holding just this device, plus its address
                // id and the checkbox state read at confirm time.
                List<String> ipcList = new ArrayList<>();
                ipcList.add(mIpcInfo.ipc_id);
                IpcSettingAction.deleteIpc(getActivityContext(), mIpcInfo.address_id, ipcList, tipDialog.isChecked(), new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        // After a successful delete the local database row is removed, the video
                        // monitoring screen is told to close, the home list reloads, and this
                        // screen closes last.
                        DBManager.getInstance(getActivityContext()).deleteLocalIpcInfo(mIpcInfo.ipc_id);
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseWatchVideoMonitoringActivity,null));
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
                        closeActivity();
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
            }
        });
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        if (event.getEventType() == Constants.EventBus_ChooseTimeZoneOk) {
            // The zone's text is split on underscores and its second piece becomes the offset: an
            // object reading A_+05:30 is sent as GMT+05:30.
            setTimeZone("GMT" + event.getObject().toString().split("_")[1]);
        } else if (event.getEventType() == Constants.EventBus_UpdateIpcSettingIpc) {
            // Replaces the whole snapshot and redraws every row from it.
            mIpcInfo = (IpcInfomation) event.getObject();
            setViewData();
        }
    }
    /**
     * 设置时区
     */
    private void setTimeZone(final String gtmHoleName) {
        // Overload of the click handler setTimeZone(View); it sends the GMT-prefixed name, and the
        // row text and TimeZoneName change only when the device accepts it.
        showLoadingDialog("",false,null);
        IpcSettingAction.setTimeZone(getActivityContext(), mIpcInfo.ipc_id, gtmHoleName, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
                mTvTimeZone.setText(gtmHoleName);
                mIpcInfo = mIpcInfo.newBuilder().TimeZoneName(gtmHoleName).build();
                CommonAction.updateIpcMap(getActivityContext(),mIpcInfo);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc,mIpcInfo));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc,null));
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    /**
     * IPC文件下载
     */
    public void downloadIPC(View view) {
        Bundle bundle = new Bundle();
        // The file picker reads the snapshot under the mIpcInfo key, a different key from the
        // IpcInfo key used by ipcInfo.
        bundle.putSerializable("mIpcInfo", mIpcInfo);
        openActivity(ChooseIpcFileActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initAction so EventBus stops delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
