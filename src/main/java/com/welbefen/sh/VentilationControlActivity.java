/*
 * Lists the type-37 devices of a chosen room and lets the user set each one to off, low, middle or
 * high. ChoiceRoomDeviceLayout supplies the room, and sortDevices copies its type-37 devices into
 * mVentilationList. Statuses are then either fetched from the server on load or taken from the
 * cached mDeviceEntityStatusList on a room switch, and setDeviceStatusView merges them in. Each
 * row's three buttons call dealClickOnOff, which marks the device pending, sends the new level
 * and, on success, writes the updated entity back into both lists. Leaving the screen posts a
 * room-update event.
 */
package com.welbefen.sh;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.ShadowDrawable;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.view.ChoiceRoomDeviceLayout;
import com.welbefen.sh.view.ChrysanthemumLoadingView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class VentilationControlActivity extends BaseActivity {


    /**
     * Rows shown by the adapter. Entries are replaced by rebuilt copies, never mutated in place.
     */
    private List<DeviceEntity> mVentilationList = new ArrayList<>();
    private RoomEntity mCurrentRoomEntity;
    private List<AppSensorInfo> mAppSensorInfoList;
    private AppSensorInfo mCurrentSensorInfo;
    private ChoiceRoomDeviceLayout mChoiceRoomDeviceLayout;
    private SwipeRefreshLayout mRefreshLayout;
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private RelativeLayout mLayoutNoDate;
    /**
     * Last status list from the server; reused when the user switches rooms without refetching,
     * and patched after each successful control.
     */
    private List<DeviceEntity> mDeviceEntityStatusList = new ArrayList<>();
    /**
     * Device type passed to the room chooser. sortDevices and setDeviceStatusView test the literal
     * 37, so all three must change together.
     */
    private int type = 37;
    /**
     * Pending flag per device id, true while a control request is in flight, so a rebound row
     * keeps its spinner and disabled buttons.
     */
    private HashMap<String, Boolean> mIsSelectMap = new HashMap<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ventilation_control;
    }

    @Override
    public void okAction() {
        // Loads the rooms through the chooser; its loadDataOk path also triggers a status fetch.
        showRoomEntity(true);
    }

    @Override
    public void initAction() {
        TextView title = findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.device_type_37));
        findViewById(R.id.line_titlebar_0).setVisibility(View.GONE);
        mChoiceRoomDeviceLayout = findViewById(R.id.id_choice_room_device_layout);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mLayoutNoDate = findViewById(R.id.no_data);

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));

        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfoList != null) {
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
        }

        mAdapter = new FamiliarEasyAdapter<DeviceEntity>(this, R.layout.item_ventilation, mVentilationList) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                // Position and entity are captured as finals so the click handlers act on the row
                // exactly as it was bound.
                final DeviceEntity deviceEntity = mVentilationList.get(position);
                LinearLayout layout = (LinearLayout) holder.findView(R.id.id_ventilation_ly);//背景阴影容器

                final ChrysanthemumLoadingView loadingView = (ChrysanthemumLoadingView) holder.findView(R.id.id_img_loading);
                TextView nameView = (TextView) holder.findView(R.id.id_txt_device_name);
                final TextView tvSettingFail = (TextView) holder.findView(R.id.id_txt_setting_fail);
                final ImageView imgLow = (ImageView) holder.findView(R.id.img_low);
                final ImageView imgMiddle = (ImageView) holder.findView(R.id.img_middle);
                final ImageView imgHig = (ImageView) holder.findView(R.id.img_hig);

                ShadowDrawable.setShadowDrawable(layout, Color.parseColor("#99FFFFFF"),
                        ScreenUtil.dpToPx(12), Color.parseColor("#99E8E7E4"), ScreenUtil.dpToPx(3), 0, 0);

                nameView.setText(deviceEntity.device_name);

                final String deviceId = deviceEntity.device_id;
                // Seeds a missing id as false so the Boolean unboxing below never meets null.
                if (mIsSelectMap.get(deviceId) == null) {
                    mIsSelectMap.put(deviceId, false);
                }
                if (mIsSelectMap.get(deviceId)) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
                // While a request is pending, all three buttons stay disabled so no second request
                // overlaps it for the same device.
                boolean isPending = mIsSelectMap.get(deviceId);
                imgLow.setEnabled(!isPending);
                imgMiddle.setEnabled(!isPending);
                imgHig.setEnabled(!isPending);
                if (deviceEntity.device_status != null) {
                    // Status 0 shows all three icons gray; 1, 2 or 3 shows the low, middle or high
                    // icon blue and the other two gray.
                    switch (deviceEntity.device_status) {
                        case 0://关
                            imgLow.setImageResource(R.mipmap.icon_ventilation_control_low_gray);
                            imgMiddle.setImageResource(R.mipmap.icon_ventilation_control_middle_gray);
                            imgHig.setImageResource(R.mipmap.icon_ventilation_control_hig_gray);
                            break;
                        case 1://低
                            imgLow.setImageResource(R.mipmap.icon_ventilation_control_low_blue);
                            imgMiddle.setImageResource(R.mipmap.icon_ventilation_control_middle_gray);
                            imgHig.setImageResource(R.mipmap.icon_ventilation_control_hig_gray);
                            break;
                        case 2://中
                            imgLow.setImageResource(R.mipmap.icon_ventilation_control_low_gray);
                            imgMiddle.setImageResource(R.mipmap.icon_ventilation_control_middle_blue);
                            imgHig.setImageResource(R.mipmap.icon_ventilation_control_hig_gray);
                            break;
                        case 3://高
                            imgLow.setImageResource(R.mipmap.icon_ventilation_control_low_gray);
                            imgMiddle.setImageResource(R.mipmap.icon_ventilation_control_middle_gray);
                            imgHig.setImageResource(R.mipmap.icon_ventilation_control_hig_blue);
                            break;
                    }
                }

                imgLow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the level already active turns the device off: with
                        // device_status 1 this sends 0, otherwise it sends 1. Integer.equals
                        // treats a null status as not matching.
                        dealClickOnOff(tvSettingFail, imgLow, imgMiddle, imgHig, loadingView, position, deviceEntity,
                                Integer.valueOf(1).equals(deviceEntity.device_status) ? 0 : 1);
                    }
                });

                imgMiddle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle for the middle level, e.g. status 2 sends 0 and status 3
                        // sends 2.
                        dealClickOnOff(tvSettingFail, imgLow, imgMiddle, imgHig, loadingView, position, deviceEntity,
                                Integer.valueOf(2).equals(deviceEntity.device_status) ? 0 : 2);
                    }
                });

                imgHig.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(tvSettingFail, imgLow, imgMiddle, imgHig, loadingView, position, deviceEntity,
                                Integer.valueOf(3).equals(deviceEntity.device_status) ? 0 : 3);
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // With a network, rooms are requested again and the chooser reloaded, and the spinner is
        // stopped by the status callbacks in getDeviceStatus. Without a network the spinner stops
        // here and a toast explains why.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetUtil.checkNet(getActivityContext())) {
                    CommonAction.getRoom(getActivityContext(), null);
                    showRoomEntity(false);
                } else {
                    mRefreshLayout.setRefreshing(false);
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
                }
            }
        });
        checkWillReconnect();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 新风档位切换
     */
    private void dealClickOnOff(final TextView tvSettingFail, final ImageView imgLow, final ImageView imgMiddle, final ImageView imgHig,
                                final ChrysanthemumLoadingView loadingView, final int position, DeviceEntity deviceEntity, final int newStatus) {
        try {
            // Buttons are locked and the spinner shown at once, before any reply, and earlier
            // failure text is cleared.
            imgLow.setEnabled(false);
            imgMiddle.setEnabled(false);
            imgHig.setEnabled(false);
            loadingView.setVisibility(View.VISIBLE);
            tvSettingFail.setVisibility(View.GONE);
            final String deviceId = deviceEntity.device_id;
            mIsSelectMap.put(deviceId, true);
            // Builds a copy with the requested level and status type 2; the row's entity stays
            // unchanged until the request succeeds.
            final DeviceEntity deviceEntity1 = deviceEntity.newBuilder()
                    .device_status(newStatus)
                    .device_status_type(2)
                    .build();
            RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity1, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    try {
                        imgLow.setEnabled(true);
                        imgMiddle.setEnabled(true);
                        imgHig.setEnabled(true);
                        mIsSelectMap.put(deviceId, false);
                        loadingView.setVisibility(View.GONE);

                        // Matching is by device_id rather than position, because the list may have
                        // been rebuilt while the request was pending. For example, after a room
                        // switch the device may be absent and nothing is replaced.
                        for (int i = 0; i < mVentilationList.size(); i++) {
                            if (deviceEntity1.device_id.equals(mVentilationList.get(i).device_id)) {
                                mVentilationList.set(i, deviceEntity1);
                                mAdapter.notifyItemChanged(i, deviceEntity1);
                                // A zero change duration redraws the updated row without the
                                // default change animation.
                                mRecyclerView.getItemAnimator().setChangeDuration(0);
                            }
                        }
                        // Keeps the cached statuses in step, so a later room switch, which reuses
                        // this cache, shows the new level.
                        for (int i = 0; i < mDeviceEntityStatusList.size(); i++) {
                            if (deviceEntity1.device_id.equals(mDeviceEntityStatusList.get(i).device_id)) {
                                mDeviceEntityStatusList.set(i, deviceEntity1);
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        mIsSelectMap.put(deviceId, false);
                    }
                }

                @Override
                public void failed(Object data) {
                    // On failure the old level stays displayed, the failure text is shown and the
                    // row is released.
                    tvSettingFail.setVisibility(View.VISIBLE);
                    imgLow.setEnabled(true);
                    imgMiddle.setEnabled(true);
                    imgHig.setEnabled(true);
                    loadingView.setVisibility(View.GONE);
                    mIsSelectMap.put(deviceId, false);
                }
            });
        } catch (Exception e) {
            mIsSelectMap.put(deviceEntity.device_id, false);
            tvSettingFail.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells other screens through the event bus that room data may have changed; the event
        // carries no data.
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
    }

    /**
     * Both chooser callbacks rebuild the rows from the given room. Only loadDataOk fetches fresh
     * statuses, and the empty view counts all of the room's devices, not just type 37.
     */
    private void showRoomEntity(final boolean isLoadData) {
        mChoiceRoomDeviceLayout.initData(type,
                new ChoiceRoomDeviceLayout.IRoomListListener() {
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
     * Refills mVentilationList with the room's type-37 devices, each copied with the sensor_child
     * of the sensor whose id matches. If several sensors match, the last one wins. An exception
     * leaves the list partly filled, but the status step below still runs.
     */
    private void sortDevices(RoomEntity roomEntity, boolean isLoadData) {
        try {
            mCurrentRoomEntity = roomEntity;
            mVentilationList.clear();
            for (DeviceEntity deviceEntity : mCurrentRoomEntity.alldevice) {
                if (deviceEntity.device_type == 37) {
                    List<AppSensorInfo> allSensorInfo = RoomFragmentAction.getAllSensorInfo(this);
                    for (AppSensorInfo appSensorInfo : allSensorInfo) {
                        if (appSensorInfo.sensor_id.equals(deviceEntity.device_id)) {
                            deviceEntity = deviceEntity.newBuilder().Device_child(appSensorInfo.sensor_child).build();
                        }
                    }
                    mVentilationList.add(deviceEntity);
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True fetches statuses from the server; false reapplies the cached list.
        if (isLoadData) {
            getDeviceStatus();
        } else {
            setDeviceStatusView(mDeviceEntityStatusList);
        }
    }

    /**
     * 获取设备状态信息
     */
    private void getDeviceStatus() {
        try {
            // The cache is emptied before the request, so a room switch made before the reply
            // applies no statuses.
            mDeviceEntityStatusList.clear();
            // Statuses are requested for the current home's address id. Both callbacks hide the
            // loading dialog and stop the refresh spinner.
            RoomFragmentAction.getDeviceStatus(getAppInfo().getCurrentHomeInfo().Address_id, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    hideLoadingDialog();
                    mRefreshLayout.setRefreshing(false);
                    if (data != null) {
                        // The whole reply is cached, including other device types, which
                        // setDeviceStatusView skips.
                        List<DeviceEntity> deviceEntityList = (List<DeviceEntity>) data;
                        mDeviceEntityStatusList.addAll(deviceEntityList);
                        setDeviceStatusView(mDeviceEntityStatusList);
                    }
                }

                @Override
                public void failed(Object data) {
                    hideLoadingDialog();
                    mRefreshLayout.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each row, copies device_status from any type-37 status entry with the same device_id.
     * For example, a row with id A and status 0 becomes status 2 if the list holds A with 2, and
     * rows without a match keep their status. All rows are then redrawn.
     */
    private void setDeviceStatusView(List<DeviceEntity> deviceEntityList) {
        try {
            for (int j = 0; j < mVentilationList.size(); j++) {
                for (DeviceEntity deviceEntityStatus : deviceEntityList) {
                    DeviceEntity deviceEntityView = mVentilationList.get(j);
                    if (deviceEntityStatus.device_type == 37) {
                        if (deviceEntityView.device_id.equals(deviceEntityStatus.device_id)) {
                            mVentilationList.set(j, deviceEntityView.newBuilder()
                                    .device_status(deviceEntityStatus.device_status)
                                    .build());
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
