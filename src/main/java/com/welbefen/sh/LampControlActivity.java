/*
 * Shows the lamp-type devices of one room as a pull-to-refresh list and sends on/off and dimming
 * commands for them. The room picker's callbacks call sortDevices, which keeps only lamp rows. On
 * first load, getDeviceStatus then fetches live statuses for the home, and setDeviceStatusView
 * merges them into those rows before the adapter binds them. A tap on a row's switch goes to
 * dealClickOnOff, and a tap on a dimmable row's slider opens the showDimmerControl popup, which
 * calls toControlDimmer. Each command's success callback updates both the shown rows and the
 * cached status list, so switching rooms later, which reuses that cache, still shows the new
 * state.
 */
package com.welbefen.sh;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.ShadowDrawable;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.utils.action.TempHumiAction;
import com.welbefen.sh.view.ChoiceRoomDeviceLayout;
import com.welbefen.sh.view.ChrysanthemumLoadingView;
import com.welbefen.sh.view.ControlLedSeekBar;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class LampControlActivity extends BaseActivity {
    /**
     * Its refresh listener, set in initAction, re-fetches statuses only when NetUtil reports a
     * network; otherwise it stops the spinner at once.
     */
    private SwipeRefreshLayout mRefreshLayout;
    private FamiliarRecyclerView mRecyclerView;
    /**
     * Made visible by the room callbacks when the room's whole device list is empty, and INVISIBLE
     * otherwise.
     */
    private RelativeLayout mLayoutNoDate;

    private FamiliarEasyAdapter mAdapter;
    /**
     * Rows the adapter binds: only devices of type 7, 11, 15, 34 or 48 from the current room,
     * rebuilt by sortDevices and replaced item by item after statuses arrive or commands succeed.
     */
    private List<DeviceEntity> mLedList = new ArrayList<>();
    /**
     * Last status response for the whole home; setDeviceStatusView reads it, and the command
     * callbacks patch it so a room switch without re-fetching stays current.
     */
    private List<DeviceEntity> mDeviceEntityStatusList = new ArrayList<>();//设备状态列表
    private RoomEntity mCurrentRoomEntity;
    private PopupWindow popupWindow;
    private ChoiceRoomDeviceLayout mChoiceRoomDeviceLayout;
    /**
     * Dimmer level per child device_id, filled at the end of setDeviceStatusView, with 1 stored
     * when the child has no value.
     */
    private HashMap<String, Integer> mProgressMap = new HashMap<>();
    /**
     * Keyed by device_id; true while that row's dimmer popup is open, which gives the row a blue,
     * wider shadow when bound.
     */
    private HashMap<String, Boolean> mDimmerMap = new HashMap<>();
    /**
     * Passed both to the room picker's initData and as the first argument of the on/off command;
     * dimming always sends 34 instead.
     */
    private int type = 11;

    /**
     * Mask view shown behind the dimmer popup and hidden again when the popup closes or a level is
     * chosen.
     */
    private View mZheZhaoView;
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Pending-command flags keyed by device_id alone, or by device_id plus "_" and the first
     * child's device_num (for example "A1_2"). A true value makes the row show its loading spinner
     * when rebound.
     */
    private HashMap<String, Boolean> mIsSelectMap = new HashMap<>();

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_lamp_control;
    }

    /**
     * Binds the views, builds the list adapter and the refresh handler. Data is loaded later
     * through okAction, not here.
     */
    @Override
    public void initAction() {
        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.led_appliances));
        View lineV = findViewById(R.id.line_titlebar_0);
        lineV.setVisibility(View.GONE);

        mChoiceRoomDeviceLayout = (ChoiceRoomDeviceLayout) findViewById(R.id.id_choice_room_device_layout);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRecyclerView = (FamiliarRecyclerView) findViewById(R.id.mRecyclerView);
        mLayoutNoDate = (RelativeLayout) findViewById(R.id.no_data);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));

        // The list is read from the launching intent as a Serializable extra; a missing extra
        // leaves the field null.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");

        // Binds one row per DeviceEntity in mLedList. Type 34 rows get the dimmer UI, built from
        // their child with device_num 2 (on/off) and their child with device_num 3 (level). Every
        // other type shows only a switch driven by device_status.
        mAdapter = new FamiliarEasyAdapter<DeviceEntity>(getActivityContext(), R.layout.item_lamp, mLedList) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                final DeviceEntity deviceEntity = mLedList.get(position);
                final LinearLayout lampLayout = (LinearLayout) holder.findView(R.id.id_lamp_ly);
                final ImageView dimmerSliderImg = (ImageView) holder.findView(R.id.id_img_dimmer_slider);
                final ImageView deviceTypeImg = (ImageView) holder.findView(R.id.id_img_device_type);
                final ChrysanthemumLoadingView loadingImg = (ChrysanthemumLoadingView) holder.findView(R.id.id_img_loading);
                final TextView tvDimmerValue = (TextView) holder.findView(R.id.id_tv_dimmer_value);
                final TextView deviceNameTv = (TextView) holder.findView(R.id.id_tv_device_name);
                final ImageView onOffImg = (ImageView) holder.findView(R.id.id_img_side_off_on);
                final LinearLayout dimmerLightLayout = (LinearLayout) holder.findView(R.id.ly_dimmer_light);

                // Default gray 3dp shadow for every row; type 34 rows overwrite it just below,
                // depending on mDimmerMap.
                ShadowDrawable.setShadowDrawable(lampLayout, Color.parseColor("#99FFFFFF"), ScreenUtil.dpToPx(12), Color.parseColor("#99E8E7E4"), ScreenUtil.dpToPx(3), 0, 0);//设置阴影

                // The first child's name is preferred over the device's own name when any child
                // exists.
                if (deviceEntity.Device_child.size() > 0) {
                    deviceNameTv.setText(deviceEntity.Device_child.get(0).device_name);
                } else {
                    deviceNameTv.setText(deviceEntity.device_name);
                }


                // Type 34 is the dimmable lamp: if several children share device_num 2 or 3, the
                // last one found wins.
                if (deviceEntity.device_type == 34) {
                    String deviceId = deviceEntity.device_id;
                    SensorChildEntity lightEntity = null;
                    SensorChildEntity dimmerEntity = null;

                    for (SensorChildEntity sensorChildEntity : deviceEntity.Device_child) {
                        if (sensorChildEntity.device_num == 3) {
                            dimmerEntity = sensorChildEntity;
                        } else if (sensorChildEntity.device_num == 2) {
                            lightEntity = sensorChildEntity;
                        }
                    }

                    // First bind of a device seeds false, so the unboxing in the next check cannot
                    // meet a null.
                    if (mDimmerMap.get(deviceId) == null) {
                        mDimmerMap.put(deviceId, false);
                    }

                    int onOffImageRes = R.mipmap.ic_slide_off;
                    int dimmerValue = 1;
                    int deviceLampImg;
                    int dimmerSliderRes;

                    if (mDimmerMap.get(deviceId)) {
                        ShadowDrawable.setShadowDrawable(lampLayout, Color.parseColor("#99FFFFFF"), ScreenUtil.dpToPx(12), Color.parseColor("#990aabe8"), ScreenUtil.dpToPx(6), 0, 0);//设置阴影
                    } else {
                        ShadowDrawable.setShadowDrawable(lampLayout, Color.parseColor("#99FFFFFF"), ScreenUtil.dpToPx(12), Color.parseColor("#99E8E7E4"), ScreenUtil.dpToPx(3), 0, 0);//设置阴影
                    }

                    deviceLampImg = R.mipmap.icon_dimmer_light_gray;
                    dimmerSliderRes = R.mipmap.icon_dimmer_slider_gray;
                    // With no on/off child or no value, the row is drawn as off and the slider is
                    // disabled. When the value is 1, the blue icons and an enabled slider are
                    // used; any other value counts as off.
                    if (lightEntity == null || lightEntity.device_value == null) {
                        onOffImg.setImageResource(R.mipmap.ic_slide_off);
                        deviceTypeImg.setImageResource(deviceLampImg);
                        dimmerSliderImg.setImageResource(dimmerSliderRes);
                        dimmerSliderImg.setEnabled(false);
                        deviceNameTv.setTextColor(ContextCompat.getColor(LampControlActivity.this, R.color.gray2));
                    } else {
                        if (lightEntity.device_value == 1) {
                            onOffImageRes = R.mipmap.ic_slide_on;
                        }

                        onOffImg.setImageResource(onOffImageRes);
                        deviceTypeImg.setImageResource(lightEntity.device_value == 1 ? R.mipmap.icon_dimmer_light_blue : deviceLampImg);
                        dimmerSliderImg.setImageResource(lightEntity.device_value == 1 ? R.mipmap.icon_dimmer_slider_blue : dimmerSliderRes);
                        dimmerSliderImg.setEnabled(lightEntity.device_value == 1 ? true : false);
                        deviceNameTv.setTextColor(ContextCompat.getColor(LampControlActivity.this, lightEntity.device_value == 1 ? R.color.font_dark_gray : R.color.gray2));
                    }

                    // The level is clamped so that missing or zero shows as 1: a null value gives
                    // 1 and "1%", 0 gives 1 and "1%", and 45 gives 45 and "45%". The same value
                    // seeds the popup's seek bar.
                    dimmerValue = dimmerEntity == null || dimmerEntity.device_value == null ? 1 : dimmerEntity.device_value == 0 ? 1 : dimmerEntity.device_value;
                    tvDimmerValue.setText(dimmerEntity == null || dimmerEntity.device_value == null ? 1 + "%" : dimmerEntity.device_value == 0 ? "1%" : dimmerEntity.device_value + "%");

                    // Rows are recycled, so visibility must be reset here after a non-dimmable row
                    // may have hidden these views.
                    dimmerLightLayout.setVisibility(View.VISIBLE);
                    dimmerSliderImg.setVisibility(View.VISIBLE);

                    final int finalDimmerValue = dimmerValue;
                    final ImageView finalDimmerSliderImg = dimmerSliderImg;
                    final ChrysanthemumLoadingView finalLoadingImg = loadingImg;

                    // The slider only fires clicks while enabled, which the block above allows
                    // only when the lamp is on.
                    dimmerSliderImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDimmerControl(finalDimmerSliderImg, tvDimmerValue, finalDimmerValue, deviceEntity, position, finalLoadingImg);
                        }
                    });

                } else {
                    // Non-dimmable rows use device_status alone, where 1 means on and anything
                    // else means off.
                    onOffImg.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);

                    dimmerLightLayout.setVisibility(View.GONE);
                    dimmerSliderImg.setVisibility(View.GONE);

                    deviceTypeImg.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.icon_other_light_blue : R.mipmap.icon_other_light_gray);
                    deviceNameTv.setTextColor(ContextCompat.getColor(LampControlActivity.this, deviceEntity.device_status == 1 ? R.color.font_dark_gray : R.color.gray2));
                }

                // Builds the same key that dealClickOnOff and toControlDimmer store in
                // mIsSelectMap, so a rebind keeps showing the spinner for a command still in
                // flight.
                String deviceState;
                if (deviceEntity.Device_child == null || deviceEntity.Device_child.size() <= 0) {
                    deviceState = deviceEntity.device_id;
                } else {
                    deviceState = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
                }

                if (mIsSelectMap.get(deviceState) == null) {
                    mIsSelectMap.put(deviceState, false);
                }
                if (mIsSelectMap.get(deviceState)) {
                    loadingImg.setVisibility(View.VISIBLE);
                } else {
                    loadingImg.setVisibility(View.GONE);
                }

                final ChrysanthemumLoadingView finalLoadingImg1 = loadingImg;
                final ImageView imgSlide = onOffImg;

                // The entity and position captured here are those of this bind. dealClickOnOff
                // toggles from that snapshot's state.
                onOffImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(position, deviceEntity, imgSlide, finalLoadingImg1);
                    }
                });

            }
        };

        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh re-fetches statuses only. The room's device list is kept, and
        // setRefreshing(false) runs in both of getDeviceStatus's callbacks.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetUtil.checkNet(getActivityContext())) {
                    getDeviceStatus();
                } else {
                    mRefreshLayout.setRefreshing(false);
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
                }
            }
        });
        checkWillReconnect();
    }

    /**
     * desc: 灯光调光
     */
    private void showDimmerControl(final View view, final TextView tvDimmerValue, final int dimmerValue, final DeviceEntity deviceEntity, final int position, final ChrysanthemumLoadingView loadingImg) {
        // Opens a centered 240dp-high seek bar popup for a type 34 lamp. It shows the mask,
        // highlights the row, and sends the chosen level through toControlDimmer. The popup closes
        // on the first level picked, and closing it by any path clears the highlight.
        final View popupView = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_popup_window_control_led_seekbar, null, false);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(this, 240));
        // A focusable popup with a background drawable can be dismissed by touching outside it or
        // by pressing back, which triggers the dismiss listener below.
        popupWindow.setFocusable(true);
        int[] position1 = new int[2];
        view.getLocationOnScreen(position1);
        final ControlLedSeekBar seekBar = (ControlLedSeekBar) popupView.findViewById(R.id.id_control_led_bar);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tran));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        seekBar.setLevel(dimmerValue);
        // Marks the row as being dimmed. This rebinds the whole list so the row gets the blue
        // shadow.
        setLedDimmer(true, deviceEntity);

        seekBar.setListener(new ControlLedSeekBar.IScrollValueSeekBarListener() {
            @Override
            public void seek(int level) {
                // Sends the command first, then dismisses the popup. The dismiss listener clears
                // the highlight too, so the later setLedDimmer(false) repeats it harmlessly.
                toControlDimmer(tvDimmerValue, level, deviceEntity, position, dimmerValue, seekBar, loadingImg);
                clickZheZhao(view);
                mZheZhaoView.setVisibility(View.GONE);
                popupView.setVisibility(View.GONE);
                setLedDimmer(false, deviceEntity);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mZheZhaoView.setVisibility(View.GONE);
                setLedDimmer(false, deviceEntity);
            }
        });

        // Shown after showAtLocation, so the mask appears together with the popup. Both the seek
        // callback and the dismiss listener hide it.
        mZheZhaoView.setVisibility(View.VISIBLE);
    }

    /**
     * desc: 设置调光选中状态
     */
    private void setLedDimmer(boolean b, DeviceEntity deviceEntity) {
        // Records the highlight flag for the device_id and rebinds every row, because the shadow
        // is chosen in onBindViewHolder.
        if (b) {
            mDimmerMap.put(deviceEntity.device_id, true);
        } else {
            mDimmerMap.put(deviceEntity.device_id, false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the on state from the entity as stored before the tap, used to restore the switch
     * image when a command fails. For type 34, the first child with device_num 2 decides, and a
     * missing child or null value means off. Other types are on only when device_status is 1.
     */
    private boolean isLampOn(DeviceEntity deviceEntity) {
        if (deviceEntity.device_type == 34) {
            if (deviceEntity.Device_child != null) {
                for (SensorChildEntity child : deviceEntity.Device_child) {
                    if (child.device_num == 2) {
                        return child.device_value != null && child.device_value == 1;
                    }
                }
            }
            return false;
        }
        return deviceEntity.device_status == 1;
    }

    /**
     * desc: 灯光开关状态
     */
    private void dealClickOnOff(final int position, final DeviceEntity deviceEntity, final ImageView imgSlide, final ChrysanthemumLoadingView loadingImg) {
        // Toggles a lamp optimistically: the switch image flips and the spinner shows before the
        // command is sent. The callback then writes the new entity into mLedList and patches the
        // cached status list. On failure, the image is restored from the untouched original
        // entity.
        try {
            loadingImg.setVisibility(View.VISIBLE);
            List<SensorChildEntity> list = new ArrayList<>();

            int onOffValue = 0;
            // Type 34 toggles the device_num 2 child's value, and null counts as off, so the tap
            // turns it on. Other children are copied unchanged, keeping their order.
            if (deviceEntity.device_type == 34 && deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {

                for (SensorChildEntity sensorChildEntity : deviceEntity.Device_child) {
                    if (sensorChildEntity.device_num == 2) {
                        if (sensorChildEntity.device_value != null) {
                            onOffValue = sensorChildEntity.device_value == 1 ? 0 : 1;
                            imgSlide.setImageResource(sensorChildEntity.device_value == 1 ? R.mipmap.ic_slide_off : R.mipmap.ic_slide_on);
                        } else {
                            onOffValue = 1;
                            imgSlide.setImageResource(R.mipmap.ic_slide_on);
                        }
                        SensorChildEntity child = sensorChildEntity.newBuilder()
                                .device_value(onOffValue)
                                .build();
                        list.add(child);
                    } else {
                        list.add(sensorChildEntity);
                    }
                }
            } else {
                // Every other type, including a type 34 lamp with no children, flips
                // device_status: 1 becomes 0, and anything else becomes 1.
                onOffValue = deviceEntity.device_status == 1 ? 0 : 1;
                imgSlide.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.ic_slide_off : R.mipmap.ic_slide_on);
            }

            // A new entity carries the new state. device_status is set to the toggled value for
            // every type, and type 34 gets the rebuilt child list. Fields not copied here are left
            // at the builder's defaults.
            DeviceEntity model = new DeviceEntity.Builder()
                    .Device_child(deviceEntity.device_type == 34 ? list : deviceEntity.Device_child)
                    .device_id(deviceEntity.device_id)
                    .device_name(deviceEntity.device_name)
                    .device_type(deviceEntity.device_type)
                    .ipc_id(deviceEntity.ipc_id)
                    .ipc_production_id(deviceEntity.ipc_production_id)
                    .isipc(deviceEntity.isipc)
                    .sensor_mac(deviceEntity.sensor_mac)
                    .device_status(onOffValue)
                    .build();
            final DeviceEntity deviceEntity1 = model;

            // The key must match the one built in onBindViewHolder, or the spinner state would not
            // follow the row across rebinds.
            final String deviceId;
            if (deviceEntity.Device_child == null || deviceEntity.Device_child.size() <= 0) {
                deviceId = deviceEntity.device_id;
            } else {
                deviceId = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
            }
            mIsSelectMap.put(deviceId, true);

            // Sent with the activity's type field (11), whatever the device's own type.
            TempHumiAction.controlLed(type, getAppInfo(), model, new ActionCallBack() {

                @Override
                public void ok(Object value) {
                    try {

                        loadingImg.setVisibility(View.GONE);
                        mIsSelectMap.put(deviceId, false);

                        // Finds the row to replace. Types 7 and 34 match on device_id alone. Types
                        // 11, 15 and 48 also need the same first-child device_num, because one
                        // device_id can appear as several rows, one per child. Only the first
                        // match is replaced.
                        for (int i = 0; i < mLedList.size(); i++) {
                            DeviceEntity led = mLedList.get(i);
                            if (deviceEntity1.device_type == 7) {
                                if (deviceEntity1.device_id.equals(led.device_id)) {
                                    mLedList.set(i, deviceEntity1);
                                    mAdapter.notifyItemChanged(i, deviceEntity1);
                                    // Setting the change duration to 0 stops the item-change
                                    // animation from flashing the replaced row.
                                    mRecyclerView.getItemAnimator().setChangeDuration(0);
                                    break;
                                }
                            } else if (deviceEntity1.device_type == 11) {
                                if (deviceEntity1.device_id.equals(led.device_id)) {
                                    if (deviceEntity1.Device_child.get(0).device_num.equals(led.Device_child.get(0).device_num)) {
                                        mLedList.set(i, deviceEntity1);
                                        mAdapter.notifyItemChanged(i, deviceEntity1);
                                        mRecyclerView.getItemAnimator().setChangeDuration(0);
                                        break;
                                    }
                                }
                            } else if (deviceEntity1.device_type == 15) {
                                if (deviceEntity1.device_id.equals(led.device_id)) {
                                    if (deviceEntity1.Device_child.get(0).device_num.equals(led.Device_child.get(0).device_num)) {
                                        mLedList.set(i, deviceEntity1);
                                        mAdapter.notifyItemChanged(i, deviceEntity1);
                                        mRecyclerView.getItemAnimator().setChangeDuration(0);
                                        break;
                                    }
                                }
                            } else if (deviceEntity1.device_type == 48) {
                                if (deviceEntity1.device_id.equals(led.device_id)) {
                                    if (deviceEntity1.Device_child.get(0).device_num.equals(led.Device_child.get(0).device_num)) {
                                        mLedList.set(i, deviceEntity1);
                                        mAdapter.notifyItemChanged(i, deviceEntity1);
                                        mRecyclerView.getItemAnimator().setChangeDuration(0);
                                        break;
                                    }
                                }
                            } else if (deviceEntity1.device_type == 34) {
                                if (deviceEntity1.device_id.equals(led.device_id)) {
                                    mLedList.set(i, deviceEntity1);
                                    mAdapter.notifyItemChanged(i, deviceEntity1);
                                    mRecyclerView.getItemAnimator().setChangeDuration(0);
                                    break;
                                }
                            }
                        }

                        // Patches the cached status list the same way. For types 7, 11, 15 and 48
                        // only device_status is copied onto the cached entry; for type 34 the
                        // cached children are replaced as well.
                        for (int i = 0; i < mDeviceEntityStatusList.size(); i++) {
                            DeviceEntity ledAll = mDeviceEntityStatusList.get(i);
                            if (deviceEntity1.device_type == 7) {
                                if (deviceEntity1.device_id.equals(ledAll.device_id)) {
                                    mDeviceEntityStatusList.set(i, ledAll.newBuilder().device_status(deviceEntity1.device_status).build());
                                    break;
                                }
                            } else if (deviceEntity1.device_type == 11) {
                                if (deviceEntity1.device_id.equals(ledAll.device_id)) {
                                    if (deviceEntity1.Device_child.get(0).device_num == ledAll.Device_child.get(0).device_num) {
                                        mDeviceEntityStatusList.set(i, ledAll.newBuilder().device_status(deviceEntity1.device_status).build());
                                        break;
                                    }
                                }
                            } else if (deviceEntity1.device_type == 15) {
                                if (deviceEntity1.device_id.equals(ledAll.device_id)) {
                                    if (deviceEntity1.Device_child.get(0).device_num == ledAll.Device_child.get(0).device_num) {
                                        mDeviceEntityStatusList.set(i, ledAll.newBuilder().device_status(deviceEntity1.device_status).build());
                                        break;
                                    }
                                }
                            } else if (deviceEntity1.device_type == 48) {
                                if (deviceEntity1.device_id.equals(ledAll.device_id)) {
                                    if (deviceEntity1.Device_child.get(0).device_num == ledAll.Device_child.get(0).device_num) {
                                        mDeviceEntityStatusList.set(i, ledAll.newBuilder().device_status(deviceEntity1.device_status).build());
                                        break;
                                    }
                                }
                            } else if (deviceEntity1.device_type == 34) {
                                // Rebuilds exactly the new entity's first two children onto the
                                // cached entry. A type 34 lamp with fewer than two children throws
                                // IndexOutOfBoundsException, which the catch below absorbs.
                                if (deviceEntity1.device_id.equals(ledAll.device_id)) {
                                    List<SensorChildEntity> childNewList = new ArrayList<>();
                                    SensorChildEntity child0 = deviceEntity1.Device_child.get(0).newBuilder()
                                            .device_name(deviceEntity1.Device_child.get(0).device_name)
                                            .device_value(deviceEntity1.Device_child.get(0).device_value)
                                            .device_num(deviceEntity1.Device_child.get(0).device_num)
                                            .device_type(deviceEntity1.Device_child.get(0).device_type)
                                            .build();

                                    SensorChildEntity child1 = deviceEntity1.Device_child.get(1).newBuilder()
                                            .device_name(deviceEntity1.Device_child.get(1).device_name)
                                            .device_value(deviceEntity1.Device_child.get(1).device_value)
                                            .device_num(deviceEntity1.Device_child.get(1).device_num)
                                            .device_type(deviceEntity1.Device_child.get(1).device_type)
                                            .build();

                                    childNewList.add(child0);
                                    childNewList.add(child1);

                                    DeviceEntity entity = ledAll.newBuilder().Device_child(childNewList).build();
                                    mDeviceEntityStatusList.set(i, entity.newBuilder().device_status(deviceEntity1.device_status).build());
                                    break;
                                }
                            }
                        }

                    } catch (IndexOutOfBoundsException e) {
                        // The spinner was already hidden at the top of the callback, so only the
                        // pending flag needs clearing here.
                        e.printStackTrace();
                        mIsSelectMap.put(deviceId, false);
                    }
                }

                // The toast shows whatever the action layer passed as value, converted with
                // toString.
                @Override
                public void failed(Object value) {
                    loadingImg.setVisibility(View.GONE);
                    imgSlide.setImageResource(isLampOn(deviceEntity) ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);

                    ToastUtil.showCenterToast(getActivityContext(), value
                            .toString());
                    mIsSelectMap.put(deviceId, false);
                }
            });
        } catch (Exception e) {
            // Any exception before or during sending lands here. Only the spinner is hidden; the
            // flipped image and any pending flag already set are left as they are.
            loadingImg.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the update event to the default bus each time this screen is destroyed, after the
        // superclass teardown.
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
    }

    /**
     * desc: 调灯管理
     */
    private void toControlDimmer(final TextView tvDimmerValue, final int level, final DeviceEntity deviceEntity, final int position, final int oldDimmerValue, final ControlLedSeekBar seekBar, final ChrysanthemumLoadingView loadingImg) {
        // Sends a new level for a type 34 lamp. The level is clamped to at least 1, and the new
        // dimmer child is moved to the end of the child list. On success, the row, the percent
        // label and the cached status list are updated. On failure, the seek bar is reset to the
        // level it opened with.
        try {
            if (loadingImg.getVisibility() == View.GONE || loadingImg.getVisibility() == View.INVISIBLE) {
                loadingImg.setVisibility(View.VISIBLE);
            }

            DeviceEntity model;
            List<SensorChildEntity> list = new ArrayList<>();
            SensorChildEntity intensify = null;

            // Splits the children: the last one with device_num 3 becomes the dimmer, and all
            // others keep their order. With no device_num 3 child, the builder call below throws,
            // and the outer catch only hides the spinner.
            for (SensorChildEntity sensorChildEntity :
                    deviceEntity.Device_child) {
                if (sensorChildEntity.device_num == 3) {
                    intensify = sensorChildEntity;
                } else {
                    list.add(sensorChildEntity);
                }
            }
            // A level of 0 is sent as 1, matching the minimum the row displays. For example,
            // children [num 2 = 1, num 3 = 40] with level 0 give [num 2 = 1, num 3 = 1].
            SensorChildEntity child1 = intensify.newBuilder()
                    .device_value(level == 0 ? 1 : level)
                    .build();
            list.add(child1);

            // device_status is set to the clamped level as well, not to an on/off value.
            model = new DeviceEntity.Builder()
                    .Device_child(list)
                    .device_id(deviceEntity.device_id)
                    .device_name(deviceEntity.device_name)
                    .device_type(deviceEntity.device_type)
                    .sensor_mac(deviceEntity.sensor_mac)
                    .ipc_id(deviceEntity.ipc_id)
                    .ipc_production_id(deviceEntity.ipc_production_id)
                    .isipc(deviceEntity.isipc)
                    .device_status(level == 0 ? 1 : level)
                    .build();

            final DeviceEntity deviceEntity1 = model;

            final String deviceId;
            if (deviceEntity.Device_child == null || deviceEntity.Device_child.size() <= 0) {
                deviceId = deviceEntity.device_id;
            } else {
                deviceId = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
            }
            mIsSelectMap.put(deviceId, true);

            // Always sent with type 34, unlike the on/off command, which uses the type field.
            TempHumiAction.controlLed(34, getAppInfo(), model, new ActionCallBack() {
                @Override
                public void ok(Object value) {
                    try {
                        mIsSelectMap.put(deviceId, false);
                        loadingImg.setVisibility(View.GONE);
                        // Replaces the row with the same device_id in the current list.
                        for (int i = 0; i < mLedList.size(); i++) {
                            if (deviceEntity1.device_id.equals(mLedList.get(i).device_id)) {
                                mLedList.set(i, deviceEntity1);
                                break;
                            }
                        }
                        // Rebinds every row instead of one item, which also redraws the shadow
                        // after the highlight is cleared.
                        mAdapter.notifyDataSetChanged();
                        // Uses the same "1%" floor as the bind code. A level of 60 shows "60%".
                        tvDimmerValue.setText(level == 0 ? 1 + "%" : level + "%");

                        // Copies the new entity's first two children onto the cached entry. After
                        // the reorder above, these are the non-dimmer child followed by the dimmer
                        // child for a two-child lamp.
                        for (int i = 0; i < mDeviceEntityStatusList.size(); i++) {
                            DeviceEntity led = mDeviceEntityStatusList.get(i);
                            if (deviceEntity1.device_id.equals(led.device_id)) {

                                List<SensorChildEntity> childNewList = new ArrayList<>();
                                SensorChildEntity child0 = deviceEntity1.Device_child.get(0).newBuilder()
                                        .device_name(deviceEntity1.Device_child.get(0).device_name)
                                        .device_value(deviceEntity1.Device_child.get(0).device_value)
                                        .device_num(deviceEntity1.Device_child.get(0).device_num)
                                        .device_type(deviceEntity1.Device_child.get(0).device_type)
                                        .build();

                                SensorChildEntity child1 = deviceEntity1.Device_child.get(1).newBuilder()
                                        .device_name(deviceEntity1.Device_child.get(1).device_name)
                                        .device_value(deviceEntity1.Device_child.get(1).device_value)
                                        .device_num(deviceEntity1.Device_child.get(1).device_num)
                                        .device_type(deviceEntity1.Device_child.get(1).device_type)
                                        .build();

                                childNewList.add(child0);
                                childNewList.add(child1);

                                DeviceEntity entity = led.newBuilder().Device_child(childNewList).build();
                                mDeviceEntityStatusList.set(i, entity.newBuilder().device_status(deviceEntity1.device_status).build());
                                break;
                            }
                        }

                    } catch (IndexOutOfBoundsException e) {
                        // On this path the pending flag was already cleared at the top, so nothing
                        // else is reset.
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(Object value) {
                    mIsSelectMap.put(deviceId, false);
                    loadingImg.setVisibility(View.GONE);
                    // Moves the seek bar back to the level passed in when the popup opened. The
                    // row's label is left unchanged, since it is only set on success.
                    seekBar.setLevel(oldDimmerValue);
                    ToastUtil.showCenterToast(getActivityContext(), value.toString());
                }
            });
        } catch (Exception e) {
            loadingImg.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dimmer popup if it is open. Its dismiss listener then hides the mask and
     * clears the row highlight.
     */
    public void clickZheZhao(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Starts loading by asking the room picker for rooms of the type field's kind.
     */
    @Override
    public void okAction() {
        showRoomEntity();
    }

    private void showRoomEntity() {
        // The picker's first load fetches fresh statuses. A later room tap reuses
        // mDeviceEntityStatusList. The empty view follows the room's full device list, so a room
        // holding only non-lamp devices shows an empty list with the view hidden.
        mChoiceRoomDeviceLayout.initData(type, new ChoiceRoomDeviceLayout.IRoomListListener() {
            @Override
            public void loadDataOk(RoomEntity roomEntity) {
                sortDevices(roomEntity, true);
                mLayoutNoDate.setVisibility(roomEntity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void clickItem(RoomEntity roomEntity) {
                sortDevices(roomEntity, false);
                mLayoutNoDate.setVisibility(roomEntity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Rebuilds mLedList from the room's devices and then applies statuses, either fetched now or
     * from the cache. Errors in the filtering are only logged, and the status step still runs.
     */
    private void sortDevices(RoomEntity roomEntity, boolean isGetStatus) {
        try {
            mCurrentRoomEntity = roomEntity;
            mLedList.clear();
            for (DeviceEntity deviceEntity : roomEntity.alldevice) {
                // Only these five device types are treated as lamps on this screen.
                if (
                        deviceEntity.device_type == 7 ||
                                deviceEntity.device_type == 11 ||
                                deviceEntity.device_type == 15 ||
                                deviceEntity.device_type == 34 ||
                                deviceEntity.device_type == 48
                ) {
                    if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                        // A device whose first child has is_equipment_display equal to 2 is
                        // hidden. A null value, any other value, or having no children keeps it.
                        if (deviceEntity.Device_child.get(0).is_equipment_display == null ||
                                deviceEntity.Device_child.get(0).is_equipment_display.intValue() != 2) {
                            mLedList.add(deviceEntity);
                        }
                    } else {
                        mLedList.add(deviceEntity);
                    }
                }
            }
            // Notified before statuses are merged, so rows first appear with the room's stored
            // state.
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isGetStatus) {
            getDeviceStatus();
        } else {
            setDeviceStatusView(mDeviceEntityStatusList);
        }

    }

    /**
     * 获取设备状态
     */
    private void getDeviceStatus() {
        // Clears the cache before the request, so a failed request leaves it empty. A later room
        // switch then shows rows with only their stored state.
        try {
            mDeviceEntityStatusList.clear();
            // Queries by the current home's Address_id, so the response covers every room.
            // setDeviceStatusView picks out the rows shown.
            RoomFragmentAction.getDeviceStatus(getAppInfo().getCurrentHomeInfo().Address_id, new ActionCallBack() {
                @Override
                public void ok(Object value) {
                    hideLoadingDialog();
                    mRefreshLayout.setRefreshing(false);
                    // A null result leaves the cache empty and skips the merge. Otherwise the list
                    // is cast to DeviceEntity entries.
                    if (value != null) {
                        List<DeviceEntity> list = (List<DeviceEntity>) value;
                        mDeviceEntityStatusList.addAll(list);
                        setDeviceStatusView(mDeviceEntityStatusList);
                    }
                }

                @Override
                public void failed(Object value) {
                    hideLoadingDialog();
                    mRefreshLayout.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges the statuses into mLedList in place, records each row's dimmer level in mProgressMap,
     * and rebinds. If a lookup throws, the rows merged so far are kept, and the list is still
     * rebound from the catch.
     */
    private void setDeviceStatusView(List<DeviceEntity> list) {
        try {
            for (int j = 0; j < mLedList.size(); j++) {
                // The label sits on the inner loop, so break ext ends only the scan for this row;
                // the outer loop moves on to the next row. Each row takes the first matching
                // status entry.
                ext:
                for (DeviceEntity ledAll : list) {
                    DeviceEntity led = mLedList.get(j);
                    // Type 7 matches on device_id and copies device_status only.
                    if (ledAll.device_type == 7) {
                        if (ledAll.device_id.equals(led.device_id)) {
                            mLedList.set(j, led.newBuilder().device_status(ledAll.device_status).build());
                            break ext;
                        }
                    } else if (ledAll.device_type == 11) {
                        if (ledAll.device_id.equals(led.device_id)) {
                            // Types 11, 15 and 48 match on device_id, and device_status_type must
                            // equal the row's first child device_num. This picks the status for
                            // the specific child that the row stands for.
                            if (ledAll.device_status_type == led.Device_child.get(0).device_num) {
                                mLedList.set(j, led.newBuilder().device_status(ledAll.device_status).build());
                                break ext;
                            }
                        }
                    } else if (ledAll.device_type == 15) {
                        if (ledAll.device_id.equals(led.device_id)) {
                            if (ledAll.device_status_type == led.Device_child.get(0).device_num) {
                                mLedList.set(j, led.newBuilder().device_status(ledAll.device_status).build());
                                break ext;
                            }
                        }
                    } else if (ledAll.device_type == 48) {
                        if (ledAll.device_id.equals(led.device_id)) {
                            if (ledAll.device_status_type == led.Device_child.get(0).device_num) {
                                mLedList.set(j, led.newBuilder().device_status(ledAll.device_status).build());
                                break ext;
                            }
                        }
                    } else if (ledAll.device_type == 34) {
                        if (ledAll.device_id.equals(led.device_id)) {
                            List<SensorChildEntity> childNewList = new ArrayList<>();
                            // For type 34, each of the first two children keeps its local name but
                            // takes device_value, device_num and device_type from the status
                            // entry's child at the same index. The two lists must therefore list
                            // their children in the same order.
                            SensorChildEntity child0 = led.Device_child.get(0).newBuilder()
                                    .device_name(led.Device_child.get(0).device_name)
                                    .device_value(ledAll.Device_child.get(0).device_value)
                                    .device_num(ledAll.Device_child.get(0).device_num)
                                    .device_type(ledAll.Device_child.get(0).device_type)
                                    .build();

                            SensorChildEntity child1 = led.Device_child.get(1).newBuilder()
                                    .device_name(led.Device_child.get(1).device_name)
                                    .device_value(ledAll.Device_child.get(1).device_value)
                                    .device_num(ledAll.Device_child.get(1).device_num)
                                    .device_type(ledAll.Device_child.get(1).device_type)
                                    .build();

                            childNewList.add(child0);
                            childNewList.add(child1);

                            DeviceEntity entity = led.newBuilder().Device_child(childNewList).build();
                            // The row's device_status is also replaced with the status entry's
                            // value.
                            mLedList.set(j, entity.newBuilder().device_status(ledAll.device_status).build());
                            break ext;
                        }
                    }
                }
            }
            // A child with device_num 3 marks a dimmer. A missing value is stored as 1, the same
            // floor the row display uses.
            for (DeviceEntity entity : mLedList) {
                for (SensorChildEntity sensorChildEntity : entity.Device_child) {
                    if (sensorChildEntity.device_num == 3) {
                        mProgressMap.put(sensorChildEntity.device_id, sensorChildEntity.device_value == null ? 1 : sensorChildEntity.device_value);
                        break;
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            // Rebinds even after a failure, so rows merged before the exception are still shown.
            mAdapter.notifyDataSetChanged();
        }
    }
}
