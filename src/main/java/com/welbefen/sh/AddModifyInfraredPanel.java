/*
 * Configures an infrared panel's brightness and delay time. initAction reads the sensor, gateway
 * id and add flag from the intent; in edit mode it also prefills brightness and delay from the
 * stored cfg_value. okAction and pull-to-refresh both call loadDate, which fetches the live status
 * and shows its brightness as a percentage. rightClick packs brightness and delay into one
 * integer, sends it as a DeviceEntity through RadiantFloorHeatingAction, and shows the result in a
 * non-cancelable TipDialog. Pull-to-refresh is turned off while the user drags the seek bar.
 */
package com.welbefen.sh;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.FivePlugAction;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.RangeSeekBar;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.SetTimeTwoDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.AttributeValue;
import com.norvivik.msgsmart.AppGetDeviceStatus;
import com.norvivik.msgsmart.DeviceEntity;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class AddModifyInfraredPanel extends BaseActivity {

    private String mIpcId = "";
    private AppSensorInfo mAppSensorInfo;
    private boolean mIsAdd;
    private TextView mTvBrightnessValue,mTvDelayTime;
    /**
     * Forms the low bits of the packed value; it is set from cfg_value in edit mode or when a drag
     * ends, and stays 0 when adding until the bar is moved.
     */
    private int brightness = 0;//实际设定的亮度
    /**
     * Packed value sent as both device_status and device_cfg; it is set only in rightClick.
     */
    private Integer mActValue;
    /**
     * Shifted left by 8 bits above the brightness when packed.
     */
    private int mDelayTime;//单位分钟
    /**
     * Text form of the delay, used to prefill the time dialog; null when adding until a time is
     * chosen.
     */
    private String txtDelayTime;
    private RangeSeekBar mSeekBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_modify_infrared_panel;
    }

    @Override
    public void initAction() {
        findViewById(R.id.id_title_img_left).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView tvRight = (TextView)findViewById(R.id.id_title_tv_right);
        tvRight.setText(getString(R.string.confirm));
        TextView tvLeft = (TextView)findViewById(R.id.id_title_tv_left);
        tvLeft.setText(getString(R.string.cancel));
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.gray0));
        mSeekBar = (RangeSeekBar)findViewById(R.id.id_seek_bar_beam);
        mTvBrightnessValue = (TextView)findViewById(R.id.id_brightness_value);
        mTvDelayTime = (TextView)findViewById(R.id.id_delay_time_value);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mAppSensorInfo = (AppSensorInfo)getIntent().getSerializableExtra("AppSensorInfo");
        mIpcId = getIntent().getStringExtra("IpcId");
        mIsAdd = getIntent().getBooleanExtra("IsAdd",false);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadDate also hides the loading dialog and stops this spinner, in both success
                // and failure.
                loadDate();
            }
        });

        setListener();
        checkWillReconnect();

        //编辑状态下要去读簇的数据
        if (!mIsAdd){
            // Only editing reads the stored config; when adding, brightness and delay stay 0 and
            // the delay label is not set here, so rightClick asks for a delay first.
            if (mAppSensorInfo.cfg_value != null){
                brightness = RadiantFloorHeatingAction.analysisSetBrightness(mAppSensorInfo.cfg_value);//初始设置亮度值
                mDelayTime = RadiantFloorHeatingAction.analysisDelayTime(mAppSensorInfo.cfg_value);//初始设置走时间
                mTvDelayTime.setText(String.format(getString(R.string.minimum),mDelayTime));
                txtDelayTime = mDelayTime+"";

                mSeekBar.setValue(brightness);//设置进度值
            }

        }

    }

    private void setListener() {
        mSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // While the user is dragging, the swipe gesture is disabled so the drag is not
                // taken as a refresh pull.
                if (isFromUser) {
                    mSwipeRefreshLayout.setEnabled(false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Brightness is captured only when the drag ends, from the left thumb, and the
                // cast truncates it, e.g. 42.7 becomes 42.
                brightness = (int)view.getCurrentRange()[0];
                mSwipeRefreshLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void okAction() {
        // This first load shows a cancelable dialog, unlike the non-cancelable one in rightClick.
        showLoadingDialog("",true,null);
        loadDate();
    }

    private void loadDate() {
        // Fetches the device's current status by sensor_id; it only updates the brightness label
        // and never changes the brightness field or the seek bar.
        FivePlugAction.loadPlugSettingStatus(getActivityContext(), mAppSensorInfo.sensor_id, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                hideLoadingDialog();
                if (mSwipeRefreshLayout != null){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                AppGetDeviceStatus getDeviceStatus = (AppGetDeviceStatus) object;
                setViews(getDeviceStatus);
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                if (mSwipeRefreshLayout != null){
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                mTvBrightnessValue.setText("--%");
                // A failed load when adding shows only "--%", with no toast.
                if (!mIsAdd){
                    ToastUtil.showCenterToast(getActivityContext(),object.toString());
                }
            }
        });
    }

    private void setViews(AppGetDeviceStatus getDeviceStatus) {
        // The brightness entry (act_type 2) sets the label and ends the loop, so later entries
        // leave it; entries before it set "--%". With an empty list the label is left unchanged.
        for (AttributeValue attributeValue : getDeviceStatus.values) {
            if (attributeValue.act_type.intValue() == 2) {
                mTvBrightnessValue.setText(RadiantFloorHeatingAction.analysisCurrentBrightness(attributeValue.act_value) + "%");
                break;
            }else {
                mTvBrightnessValue.setText("--%");
            }
        }

    }


    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        // Needs a delay label, which comes from the edit-mode prefill or from choiceDelayTime.
        if (TextUtils.isEmpty(mTvDelayTime.getText().toString().trim())){
            ToastUtil.showCenterToast(getActivityContext(),getString(R.string.please_choose_departure_time_for_delay));
            return;
        }
        // Delay goes above bit 8 and brightness below it, e.g. brightness 80 and delay 5 give 80 |
        // (5 << 8) = 80 | 1280 = 1360.
        mActValue = brightness |(mDelayTime<<8);

        showLoadingDialog("",false,null);
        DeviceEntity mDeviceEntity = new DeviceEntity.Builder()
                .device_id(mAppSensorInfo.sensor_id)
                .sensor_mac(mAppSensorInfo.serial_number)
                .device_status(mActValue)
                .device_type(52)
                .device_status_type(2)
                .isipc(false)
                .device_cfg(mActValue)
                .ipc_id(mAppSensorInfo.ipc_uuid)
                .build();
        RadiantFloorHeatingAction.setInfraredPanel(getAppInfo(), mDeviceEntity, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                hideLoadingDialog();
                // On success the room data is refreshed and appliance lists are told to update,
                // but this screen stays open behind the result dialog.
                CommonAction.getRoom(AddModifyInfraredPanel.this,null);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance,null));
                showTipDialog(object.toString());
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                showTipDialog(object.toString());
            }
        });
    }

    /**
     * 确认弹框
     */
    public void showTipDialog(String text) {
        // Shown after show() with only the left button visible and labelled confirm; since it is
        // not cancelable, that button is the way to dismiss it.
        final TipDialog tipDialog = new TipDialog(getActivityContext(), text);
        tipDialog.show();
        tipDialog.setCancelable(false);
        tipDialog.setRightButtonVisible(false);
        tipDialog.setLeftText(getString(R.string.confirm));
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
                tipDialog.dismiss();
            }

            @Override
            public void clickRight() {
                tipDialog.dismiss();
            }
        });
    }


    /**
     * 选择延时时间
     */
    public void choiceDelayTime(View view) {
        // Prefilled with txtDelayTime, which is null until a delay has been set.
        SetTimeTwoDialog setTimeDialog = new SetTimeTwoDialog(this,3600);
        setTimeDialog.show();
        setTimeDialog.setEditText(txtDelayTime);

        setTimeDialog.setListener(new SetTimeTwoDialog.ISetTimeListener() {
            @Override
            public void clickConfirm(int minute) {
                mTvDelayTime.setText(String.format(getString(R.string.minimum),minute));

                // Both forms are kept so rightClick packs the new minutes and the next dialog
                // opens with them.
                mDelayTime = minute;
                txtDelayTime = mDelayTime + "";
            }
        });
    }
}
