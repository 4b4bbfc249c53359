/*
 * Shows a device's three readings, its on/off state, a setting chosen from three options and any
 * running countdown, and sends commands that change them. The device entity and the readings
 * arrive in the launching intent in okAction. setViews then draws them, and loadSettingStatus
 * fetches the setting and the countdown. The refresh, on/off, setting and countdown actions each
 * call a FivePlugAction or RoomFragmentAction method and redraw from its callback. A main-looper
 * handler reruns loadSettingStatus every 30 seconds while a countdown is running, and onDestroy
 * stops it.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.sh.adapter.CountDownWheelAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.FivePlugAction;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AttributeValue;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.AppGetDeviceStatus;
import com.norvivik.msgsmart.DeviceEntity;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class FivePlugSocketActivity extends BaseActivity{

    private DeviceEntity deviceEntity;
    /**
     * Local on/off state. It decides which readings, background and switch icon setViews shows,
     * and which on/off value clickOnOff sends.
     */
    private boolean inOn = false;
    private TextView mTvMa;
    private TextView mTvV;
    private TextView mTvW;
    /**
     * Reading strings from the intent or the last refresh. setViews shows a null one as 0, or as
     * 0.0 for mStrW.
     */
    private String mStrMA;
    private String mStrV;
    private String mStrW;
    private ImageView mImgOnOff;
    private View mTopLayout;
    private TextView mSettingStatus;
    /**
     * Labels for the setting values. The index equals the act_value read or written, so the array
     * needs at least three entries.
     */
    private String[] mSettingArr;
    /**
     * Wheel index of the current setting. It stays -1 until loadSettingStatus or setSettingStatus
     * finds a value from 0 to 2, and clickSetting preselects it.
     */
    private int position = -1;
    /**
     * Kept as a field so setSettingStatus can dismiss the setting popup from its callbacks;
     * clickCountDown uses its own local popup instead.
     */
    private PopupWindow popupWindow;
    /**
     * When true, loadSettingStatus skips its loading dialog. clickRefresh and mRunnable set it,
     * and nothing in this class resets it.
     */
    private boolean isFreshen = false;
    /**
     * Posts mRunnable on the main thread so the countdown tip is re-read every 30 seconds.
     */
    private Handler mFreshenHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onDestroy so a late status callback does not queue mRunnable again after the handler
     * was cleared.
     */
    private boolean mDestroyed = false;
    private TextView mTvCountDownTip;
    private TextView mCancel;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_five_plug_socket;
    }

    @Override
    public void initAction() {
        mTopLayout = findViewById(R.id.id_top_bg);
        mImgOnOff = (ImageView) findViewById(R.id.id_on_off_img);
        mTvMa = (TextView) findViewById(R.id.id_ma_tv);
        mTvV = (TextView) findViewById(R.id.id_v_tv);
        mTvW = (TextView) findViewById(R.id.id_w_tv);
        mTvCountDownTip = (TextView) findViewById(R.id.id_count_down_time_tv);
        mSettingStatus = (TextView) findViewById(R.id.id_setting_status);
        mCancel = (TextView) findViewById(R.id.id_count_down_time_cancel);
        mSettingArr = getResources().getStringArray(R.array.five_plug_setting);
        //检测是否需要重连
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        try {
            Intent intent = getIntent();
            // A missing or wrong extra throws here or below. The catch only prints it, so setViews
            // and loadSettingStatus are skipped and the views keep their layout defaults.
            deviceEntity = (DeviceEntity) intent.getSerializableExtra("DeviceEntity");
            ((TextView) findViewById(R.id.id_title_tv)).setText(deviceEntity.device_name);
            // A device_status of 1 counts as on; any other value counts as off.
            inOn = deviceEntity.device_status == 1;
            mStrMA = intent.getStringExtra("03");
            mStrV = intent.getStringExtra("04");
            // Extra "05" is an integer in tenths, so 1234 becomes "123.4" below. A null or
            // non-numeric value throws NumberFormatException into the catch.
            int value = Integer.parseInt(intent.getStringExtra("05"));
            mStrW = value / 10 + "." + value % 10;
            setViews();
            loadSettingStatus();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置自定义倒计时的提示语句
     * @param count_down_start_time 开始时间
     * @param count_down_duration 末位（对256取余）为 1 则倒计时结束后开启，否则关闭 转换成秒需要/256
     */
    private void setCountDownTip(String count_down_start_time, Integer count_down_duration) {
        // l is divided by 1000 below, so it is used as the milliseconds elapsed between the start
        // time and now, with both times in the same US-locale pattern.
        Long l = DateTimeUtil.comparativeTime(count_down_start_time, DateTimeUtil.getCurrentDateTimeString("yyyy-MMM-dd HH:mm:ss", Locale.US), "yyyy-MMM-dd HH:mm:ss");
        int hou = count_down_duration%256 == 1 ? 1 : 0;
        // Example: a 900 s countdown that turns the device on is sent as 900*256+1 = 230401. Since
        // 230401 % 256 = 1, hou is 1 and (230401-1)/256 = 900. With l = 300000 ms, second = 900 -
        // 300 = 600.
        long second = hou == 1 ? (count_down_duration - 1)/256 - l/1000 : count_down_duration/256 - l/1000;//减去该两值 如果大于0表示有计时
        // While time remains, rearm the 30 s refresh. Removing first keeps only one pending
        // mRunnable however often this runs.
        if(second > 0) {
            mFreshenHandler.removeCallbacks(mRunnable);
            if(!mDestroyed) {
                mFreshenHandler.postDelayed(mRunnable, 30000);
            }
            mCancel.setVisibility(View.VISIBLE);
            mTvCountDownTip.setVisibility(View.VISIBLE);

            // Whole minutes, rounded down: 600 s gives 10. Under 60 s gives 0, which is shown as
            // 1, so the tip never says zero minutes.
            long t = second/60;
            if(t < 1) {
                mTvCountDownTip.setText(String.format(getString(hou == 0 ? R.string.count_down_close_tip : R.string.count_down_open_tip), "1"));
            }else {
                mTvCountDownTip.setText(String.format(getString(hou == 0 ? R.string.count_down_close_tip : R.string.count_down_open_tip), t + ""));
            }
        }else{
            mFreshenHandler.removeCallbacks(mRunnable);
            mCancel.setVisibility(View.GONE);
            mTvCountDownTip.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // The flag is set first so a status callback arriving during teardown cannot repost
        // mRunnable.
        mDestroyed = true;
        mFreshenHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    private void setViews() {
        // When the device is off, all three readings show zero whatever was stored; when on, a
        // null reading also falls back to zero. The background and the switch icon follow inOn
        // too.
        mTvMa.setText(inOn ? String.format(getString(R.string.ma_tip), mStrMA == null ? "0" : mStrMA) : String.format(getString(R.string.ma_tip), "0"));
        mTvV.setText(inOn ? String.format(getString(R.string.v_tip), mStrV == null ? "0" : mStrV) : String.format(getString(R.string.v_tip), "0"));
        mTvW.setText(inOn ? String.format(getString(R.string.w_tip), mStrW == null ? "0.0" : mStrW) : String.format(getString(R.string.w_tip), "0.0"));
        mTopLayout.setBackgroundResource(inOn ? R.mipmap.bg_five_socket_bg_on : R.mipmap.bg_five_socket_bg_off);
        mImgOnOff.setImageResource(inOn ?  R.mipmap.five_plus_socket_on_plus : R.mipmap.five_plus_socket_off_plus);
    }

    private void loadSettingStatus() {
        // Automatic and refresh-driven reloads run without their own dialog. clickRefresh shows
        // one, and getNewFivePlugSocketState hides it.
        if(!isFreshen) {
            showLoadingDialog("", true, null);
        }
        FivePlugAction.loadPlugSettingStatus(getActivityContext(), deviceEntity.device_id, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                AppGetDeviceStatus appGetDeviceStatus = (AppGetDeviceStatus) data;
                // A null or empty start time leaves the countdown views as they are, so an earlier
                // tip and its pending refresh are not cleared here.
                if(appGetDeviceStatus.countdown_start_time != null &&!appGetDeviceStatus.countdown_start_time.equals("")) {
                    setCountDownTip(appGetDeviceStatus.countdown_start_time, appGetDeviceStatus.countdown_duration);
                }

                // Only act_type 10 entries carry the setting. Values 0 to 2 select the label and
                // wheel index, other values are ignored, and if several entries match the last one
                // wins.
                for (AttributeValue value : appGetDeviceStatus.values) {
                    if(value.act_type == 10) {
                        switch (value.act_value) {
                            case 0:
                                position = 0;
                                mSettingStatus.setText(mSettingArr[0]);
                                break;
                            case 1:
                                position = 1;
                                mSettingStatus.setText(mSettingArr[1]);
                                break;
                            case 2:
                                position = 2;
                                mSettingStatus.setText(mSettingArr[2]);
                                break;
                        }
                    }
                }
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void clickRefresh(View view) {
        // isFreshen must be set before getNewFivePlugSocketState reaches loadSettingStatus, so
        // that second load does not open another dialog.
        showLoadingDialog("", false, null);
        isFreshen = true;
        getNewFivePlugSocketState();
    }

    private void getNewFivePlugSocketState() {
        // Fetches every device of the current home by its Address_id and picks this one out of the
        // list.
        RoomFragmentAction.getDeviceStatus(getAppInfo().getCurrentHomeInfo().Address_id, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                if(data != null) {
                    List<DeviceEntity> entities = (List<DeviceEntity>) data;
                    for (DeviceEntity entity : entities) {
                        // Matches on device_type 39 and the same device_id. If nothing matches,
                        // the readings and deviceEntity stay unchanged, but the views are still
                        // redrawn below.
                        if(entity.device_type == 39 && entity.device_id.equals(deviceEntity.device_id)) {
                            for (SensorChildEntity sensorChildEntity : entity.Device_child) {
                                // Child numbers 3, 4 and 5 fill the same fields as intent extras
                                // "03", "04" and "05". Number 5 is in tenths and is formatted as
                                // in okAction.
                                switch (sensorChildEntity.device_num) {
                                    case 3:
                                        mStrMA = sensorChildEntity.device_value + "";
                                        break;
                                    case 4:
                                        mStrV = sensorChildEntity.device_value + "";
                                        break;
                                    case 5:
                                        int value = Integer.parseInt(sensorChildEntity.device_value + "");
                                        mStrW = value / 10 + "." + value % 10;
                                        break;
                                }
                            }

                            // Rebuilds the entity with the fresh status and children, keeping its
                            // other fields, so later commands and the screens opened from here get
                            // current data.
                            deviceEntity = deviceEntity.newBuilder().device_status(entity.device_status).Device_child(entity.Device_child).build();
                        }
                    }
                    // A null data list skips all of this: the dialog is hidden and the views stay
                    // unchanged.
                    inOn = deviceEntity.device_status == 1;
                    setViews();
                    loadSettingStatus();
                }
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.get_device_status_fail_try_again));
            }
        });
    }

    public void clickOnOff(View view) {
        // Proceeds only when DateTimeUtil.isFastClick returns true.
        if(DateTimeUtil.isFastClick()) {
            showLoadingDialog("", false, null);
            // Requests the opposite of the local state: 1 (on) when the device is off, 0 (off)
            // when it is on.
            FivePlugAction.controlFivePlugOnOff(getAppInfo(), deviceEntity, !inOn ? 1 : 0, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    int type = (Integer) data;
                    // The room update event is posted for every result, before the switch runs.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                    // Result 1 flips inOn locally and leaves the readings as they are. Result 2
                    // refetches everything, and that request hides the dialog. Any other result
                    // only posts the room update.
                    switch (type) {
                        case 1:
                            inOn = !inOn;
                            hideLoadingDialog();
                            break;

                        case 2:
                            getNewFivePlugSocketState();
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateFivePlugSocket,null));
                            break;
                    }
                    // For result 2 this still draws the old inOn; setViews redraws once the
                    // refetch returns.
                    mTopLayout.setBackgroundResource(inOn ? R.mipmap.bg_five_socket_bg_on : R.mipmap.bg_five_socket_bg_off);
                    mImgOnOff.setImageResource(inOn ?  R.mipmap.five_plus_socket_on_plus : R.mipmap.five_plus_socket_off_plus);
                }

                @Override
                public void failed(Object data) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), data.toString());
                }
            });
        }
    }

    public void clickPowerStatistics(View view) {
        Bundle bundle = new Bundle();
        // Passes the current entity, which getNewFivePlugSocketState has refreshed if it ran.
        bundle.putSerializable("DeviceEntity", deviceEntity);
        openActivity(PowerStatisticsActivity.class, bundle);
    }
    public void clickCancel(View view) {
        showLoadingDialog("", false, null);
        // Sends a duration of 0 with the flag false to clear the countdown. On success only the
        // tip and the cancel button are hidden, and a queued mRunnable may still run and re-read
        // the status.
        FivePlugAction.setCountDown(getActivityContext(), deviceEntity.ipc_id, deviceEntity.device_id, 0, false, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                mCancel.setVisibility(View.GONE);
                mTvCountDownTip.setVisibility(View.GONE);
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }
    public void clickSetting(View view) {
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_count_down_wheel, null, false);
        // Focusable popup placed over the root layout at the tapped view's screen position, and
        // stored in the field for setSettingStatus.
        popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));
        popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.NO_GRAVITY, viewLoc[0], viewLoc[1]);

        final WheelView wheelView = (WheelView) layout.findViewById(R.id.id_wheel_view);
        wheelView.setWheelAdapter(new CountDownWheelAdapter(this)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.holoBorderColor = getResources().getColor(R.color.gray3);
        style.selectedTextColor = getResources().getColor(R.color.colorPrimary);
        style.textColor = getResources().getColor(R.color.gray2);
        style.selectedTextZoom = 1;
        wheelView.setStyle(style);
        List<String> list = new ArrayList<>();
        for (String s : mSettingArr) {
            list.add(s);
        }
        //设置数据
        wheelView.setWheelData(list);

        layout.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Preselects the current setting; position is -1 if no setting has been loaded yet.
        wheelView.setSelection(position);
        ((TextView) layout.findViewById(R.id.id_center_txt)).setText(getString(R.string.setting));
        layout.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wheel index 0 to 2 is sent as act_type 4 with the same value, while
                // loadSettingStatus reads the current setting back under act_type 10.
                switch (wheelView.getCurrentPosition()) {
                    case 0:
                        AttributeValue attributeValue = new AttributeValue.Builder().act_type(4).act_value(0).build();
                        setSettingStatus(attributeValue);
                        break;
                    case 1:
                        AttributeValue attributeValue1 = new AttributeValue.Builder().act_type(4).act_value(1).build();
                        setSettingStatus(attributeValue1);
                        break;
                    case 2:
                        AttributeValue attributeValue2 = new AttributeValue.Builder().act_type(4).act_value(2).build();
                        setSettingStatus(attributeValue2);
                        break;

                }
            }
        });
    }

    /**
     * The popup stays open while the request runs and is dismissed on either result. On success
     * the label and position follow the sent act_value, and a value outside 0 to 2 changes
     * nothing.
     */
    private void setSettingStatus(final AttributeValue attributeValue) {
        showLoadingDialog("", false, null);
        FivePlugAction.setPlugbaseAttributeValueTask(getActivityContext(), deviceEntity.ipc_id, deviceEntity.device_id, attributeValue, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                popupWindow.dismiss();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                switch (attributeValue.act_value) {
                    case 0:
                        mSettingStatus.setText(mSettingArr[0]);
                        position = 0;
                        break;
                    case 1:
                        mSettingStatus.setText(mSettingArr[1]);
                        position = 1;
                        break;
                    case 2:
                        mSettingStatus.setText(mSettingArr[2]);
                        position = 2;
                        break;
                }
            }

            @Override
            public void failed(Object data) {
                popupWindow.dismiss();
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }

    public void clickTiming(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceEntity", deviceEntity);
        openActivity(FivePlugSocketTimingActivity.class, bundle);
    }

    /**
     * Reloads the status without a dialog. setCountDownTip reposts this runnable while the
     * countdown lasts, which makes a 30 s loop.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            isFreshen = true;
            loadSettingStatus();
        }
    };

    public void clickCountDown(View view) {
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_count_down_wheel, null, false);
        // Local popup, separate from the field used by clickSetting, and captured by the callbacks
        // below.
        final PopupWindow popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));
        popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.NO_GRAVITY, viewLoc[0], viewLoc[1]);

        final WheelView wheelView = (WheelView) layout.findViewById(R.id.id_wheel_view);
        wheelView.setWheelAdapter(new CountDownWheelAdapter(this)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.holoBorderColor = getResources().getColor(R.color.gray3);
        style.selectedTextColor = getResources().getColor(R.color.colorPrimary);
        style.textColor = getResources().getColor(R.color.gray2);
        style.selectedTextZoom = 1.2f;
        wheelView.setStyle(style);
        List<String> list = new ArrayList<>();
        // Wheel labels come from count_down_time. The confirm handler maps indexes 0 to 5 to
        // minutes, so the array order must match that mapping.
        String[] arr = getResources().getStringArray(R.array.count_down_time);
        for (String s : arr) {
            list.add(s);
        }
        //设置数据
        wheelView.setWheelData(list);

        ((TextView) layout.findViewById(R.id.id_center_txt)).setText(getString(R.string.count_down));

        layout.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        layout.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An index outside 0 to 5 leaves value at 0.
                int value = 0;
                switch (wheelView.getCurrentPosition()) {
                    case 0:
                        value = 5 * 60;
                        break;
                    case 1:
                        value = 15 * 60;
                        break;
                    case 2:
                        value = 30 * 60;
                        break;
                    case 3:
                        value = 60 * 60;
                        break;
                    case 4:
                        value = 90 * 60;
                        break;
                    case 5:
                        value = 120 * 60;
                        break;
                }
                showLoadingDialog("", false, null);
                // Packs the seconds times 256 plus a flag: 1 if the device is off now, 0 if it is
                // on. Example: index 2 while off gives 1800*256+1 = 460801.
                FivePlugAction.setCountDown(getActivityContext(), deviceEntity.ipc_id, deviceEntity.device_id, value * 256 + (inOn ? 0 : 1), true, new ActionCallBack() {
                    @Override
                    public void ok(Object data) {
                        // Once the countdown is accepted, the status is re-read so the tip uses
                        // the device's own start time and duration. Unlike loadSettingStatus, this
                        // path calls setCountDownTip without checking the start time.
                        FivePlugAction.loadPlugSettingStatus(getActivityContext(), deviceEntity.device_id, new ActionCallBack() {
                            @Override
                            public void ok(Object data) {
                                hideLoadingDialog();
                                popupWindow.dismiss();
                                AppGetDeviceStatus appGetDeviceStatus = (AppGetDeviceStatus) data;
                                setCountDownTip(appGetDeviceStatus.countdown_start_time, appGetDeviceStatus.countdown_duration);
                            }

                            @Override
                            public void failed(Object data) {
                                hideLoadingDialog();
                                popupWindow.dismiss();
                                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                            }
                        });
                    }

                    // On failure the popup stays open, so another option can be chosen.
                    @Override
                    public void failed(Object data) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), data.toString());
                    }
                });
            }
        });
    }
}
