/*
 * Shows the passive switches (device type 57) of the room picked in ChoiceRoomDeviceLayout and
 * lets the user toggle them. sortDevices filters the room's devices into mPassiveSwitchList and
 * attaches child entries from the stored sensor info; setDeviceStatusView then overlays on/off
 * status from mDeviceEntityStatusList, which getDeviceStatus refills from the server. A toggle
 * flips the row immediately, marks the switch busy in mIsSelectMap so a redraw keeps the spinner,
 * and on success swaps in an updated copy of the device in both lists. Leaving the screen posts a
 * room-update event on the EventBus.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.graphics.Color;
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

public class PassiveSwitchControlActivity extends BaseActivity {

    private SwipeRefreshLayout mRefreshLayout;
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private RelativeLayout mLayoutNoDate;
    private ChoiceRoomDeviceLayout mChoiceRoomDeviceLayout;
    /**
     * Switches of the current room, rebuilt by sortDevices and patched in place by status and
     * control results; the adapter binds directly from this list.
     */
    private List<DeviceEntity> mPassiveSwitchList = new ArrayList<>();
    /**
     * Sensor list passed in under "AppSensorInfo"; only its first entry is kept.
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Cached status of every device in the home, refilled only by getDeviceStatus so that
     * switching rooms can reuse it without a new request.
     */
    private List<DeviceEntity> mDeviceEntityStatusList = new ArrayList<>();//设备在线状态回调
    private int type = 57;//被动开关类型
    /**
     * Busy flag per switch key (see childId below): true from a toggle tap until its control reply
     * arrives.
     */
    private HashMap<String, Boolean> mIsSelectMap = new HashMap<>();
    private RoomEntity mCurrentRoomEntity;//当前房间实体
    private AppSensorInfo mCurrentSensorInfo;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_passive_switch_control;
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.device_type_57));
        findViewById(R.id.line_titlebar_0).setVisibility(View.GONE);
        mChoiceRoomDeviceLayout = (ChoiceRoomDeviceLayout) findViewById(R.id.id_choice_room_device_layout);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mLayoutNoDate = findViewById(R.id.no_data);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));

        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfoList != null) {
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
        }
        // The adapter and the code here share mPassiveSwitchList, so changes made to the list show
        // up after the notify calls.
        mAdapter = new FamiliarEasyAdapter<DeviceEntity>(this, R.layout.item_passive_switch, mPassiveSwitchList) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                final DeviceEntity device_obj = mPassiveSwitchList.get(position);
                LinearLayout passiveLy = (LinearLayout) holder.findView(R.id.id_passive_ly);
                final ImageView imgSideOffOn=(ImageView) holder.findView(R.id.id_img_side_off_on);
                final ChrysanthemumLoadingView imgLoadingView = (ChrysanthemumLoadingView) holder.findView(R.id.id_img_loading);
                RelativeLayout reDeviceName = (RelativeLayout) holder.findView(R.id.re_device_name);
                ImageView imgDeviceType = (ImageView) holder.findView(R.id.id_img_device_type);
                TextView tvDeviceName = (TextView) holder.findView(R.id.id_tv_device_name);
                ShadowDrawable.setShadowDrawable(passiveLy, Color.parseColor("#99FFFFFF"), ScreenUtil.dpToPx(12), Color.parseColor("#99E8E7E4"), ScreenUtil.dpToPx(3),0,0);
                tvDeviceName.setText(device_obj.device_name);
                // Status 1 means on: coloured icon, "on" slider and dark text; any other value
                // draws the off, grey look.
                imgDeviceType.setImageResource(device_obj.device_status == 1?R.mipmap.icon_passive_switch_control:R.mipmap.icon_passive_switch_control_gray);
                imgSideOffOn.setImageResource(device_obj.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                tvDeviceName.setTextColor(ContextCompat.getColor(PassiveSwitchControlActivity.this,device_obj.device_status == 1 ?R.color.font_dark_gray :R.color.gray2));
                String childId;
                // Key for a switch: device_id plus "_" and the first child's device_num, e.g. "A1"
                // with child 2 becomes "A1_2"; without children it is just the device id.
                // dealClickOnOff builds the same key, and the two must match.
                if (device_obj.Device_child != null && device_obj.Device_child.size() > 0) {
                    childId = device_obj.device_id + "_" + device_obj.Device_child.get(0).device_num;
                } else {
                    childId = device_obj.device_id;
                }
                // First bind of a key records it as not busy, so the unboxing on the next line
                // never sees null.
                if (mIsSelectMap.get(childId) == null) {
                    mIsSelectMap.put(childId, false);
                }
                if (mIsSelectMap.get(childId)) {
                    imgLoadingView.setVisibility(View.VISIBLE);
                } else {
                    imgLoadingView.setVisibility(View.GONE);
                }
                imgSideOffOn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealClickOnOff(position,device_obj, imgSideOffOn,imgLoadingView);
                    }
                });
                reDeviceName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name area opens the bind screen for this switch with its ipc id and
                        // the room it belongs to.
                        Intent intent = new Intent(getActivityContext(), BindPassiveSwitchActivity.class);
                        intent.putExtra("IpcId", device_obj.ipc_id);
                        intent.putExtra("isRoomIn", true);
                        // mCurrentRoomEntity is only set by sortDevices. For room id "1001", the
                        // room is taken from the first child instead, when there is one.
                        if (mCurrentRoomEntity.roomid.equals("1001") && device_obj.Device_child != null && device_obj.Device_child.size() > 0) {
                            intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(device_obj, device_obj.Device_child.get(0).roomid));
                            intent.putExtra("RoomId", device_obj.Device_child.get(0).roomid);
                        } else {
                            intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(device_obj, mCurrentRoomEntity.roomid));
                            intent.putExtra("RoomId", mCurrentRoomEntity.roomid);
                        }
                        startActivity(intent);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the spinner is stopped at once and the user is told, instead
                // of sending a request.
                if (NetUtil.checkNet(PassiveSwitchControlActivity.this.getActivityContext())) {
                    getDeviceStatus();
                } else {
                    mRefreshLayout.setRefreshing(false);
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
                }
            }
        });

        checkWillReconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after the screen closes so other screens reload room data that toggles here may
        // have changed.
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
    }

    private void dealClickOnOff(final int position,final DeviceEntity device_obj, final ImageView imgSideOffOn, final ChrysanthemumLoadingView imgLoadingView) {
        try {
            imgLoadingView.setVisibility(View.VISIBLE);
            // The slider is flipped before the request is sent; failed puts it back, ok keeps it.
            imgSideOffOn.setImageResource(device_obj.device_status == 1 ? R.mipmap.ic_slide_off : R.mipmap.ic_slide_on);
        final DeviceEntity newDeviceObj = new DeviceEntity.Builder()
                    .Device_child(device_obj.Device_child)
                    .device_id(device_obj.device_id)
                    .device_name(device_obj.device_name)
                    .device_type(device_obj.device_type)
                    .sensor_mac(device_obj.sensor_mac)
                    .ipc_id(device_obj.ipc_id)
                    .ipc_production_id(device_obj.ipc_production_id)
                    .isipc(device_obj.isipc)
                    .device_status_type(2)
                    .device_status(device_obj.device_status == 1 ? 0 : 1)//当前状态取反，让app预先展示UI效果
                    .build();
            final String childId;
            if (device_obj.Device_child != null && device_obj.Device_child.size() > 0) {
                childId = device_obj.device_id + "_" + device_obj.Device_child.get(0).device_num;
            } else {
                childId = device_obj.device_id;
            }
            // While this is true, any redraw of the row keeps the spinner showing.
            mIsSelectMap.put(childId, true);

            // The flag sent is the switch's current on state (status 1), taken before the change;
            // the copy built above carries the new status.
            RoomFragmentAction.controlRoomPassiveSwitch(getAppInfo(), device_obj, device_obj.device_status == 1 ? true : false, new ActionCallBack() {
                @Override
                public void ok(Object msg) {
                    try {
                        mIsSelectMap.put(childId, false);
                        imgLoadingView.setVisibility(View.GONE);
                        for (int i = 0; i < mPassiveSwitchList.size(); i++) {
                            // Every entry with the same device_id is replaced by the updated copy,
                            // and the cached status list below gets the same copy so a later room
                            // change keeps the new state.
                            if (newDeviceObj.device_id.equals(mPassiveSwitchList.get(i).device_id)) {
                                    mPassiveSwitchList.set(i, newDeviceObj);
                                    mAdapter.notifyItemChanged(i, newDeviceObj);
                                    // Zero duration redraws the changed row with no change
                                    // animation.
                                    mRecyclerView.getItemAnimator().setChangeDuration(0);
                            }
                        }
                        for (int i = 0; i < mDeviceEntityStatusList.size(); i++) {
                            if (newDeviceObj.device_id.equals(mDeviceEntityStatusList.get(i).device_id)) {
                                mDeviceEntityStatusList.set(i, newDeviceObj);
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        mIsSelectMap.put(childId, false);
                    }
                }

                @Override
                public void failed(Object error) {
                    mIsSelectMap.put(childId, false);
                    imgLoadingView.setVisibility(View.GONE);
                    // Restores the slider to match the unchanged status and shows the error's
                    // text.
                    imgSideOffOn.setImageResource(device_obj.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                    ToastUtil.showCenterToast(getActivityContext(), error.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void okAction() {
        showRoomEntity();
    }

    /**
     * The room picker is given type 57 so it loads rooms for passive switches; both callbacks
     * refill the list and then show the empty view when no switches remain.
     */
    private void showRoomEntity() {
        mChoiceRoomDeviceLayout.initData(type, new ChoiceRoomDeviceLayout.IRoomListListener() {
            @Override
            public void loadDataOk(RoomEntity roomEntity) {
                // The first room loaded also fetches statuses from the server.
                sortDevices(roomEntity, true);
                // The empty view depends on the switches found in the room.
                mLayoutNoDate.setVisibility(mPassiveSwitchList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void clickItem(RoomEntity roomEntity) {
                // A room picked by hand only reuses the statuses already cached.
                sortDevices(roomEntity, false);
                mLayoutNoDate.setVisibility(mPassiveSwitchList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void sortDevices(RoomEntity roomEntity, boolean isRequest) {
        try {
            mCurrentRoomEntity = roomEntity;
            mPassiveSwitchList.clear();
            // Only devices of type 57 are kept; each one whose id matches a stored sensor gets
            // that sensor's sensor_child list, and with several matches the last one is used.
            for (DeviceEntity appliances_obj : roomEntity.alldevice) {
                if (appliances_obj.device_type == 57) {
                    DeviceEntity builder = appliances_obj;
                    List<AppSensorInfo> allSensorInfo = RoomFragmentAction.getAllSensorInfo(this);
                    for (AppSensorInfo itemInfo : allSensorInfo) {
                        if (itemInfo.sensor_id.equals(appliances_obj.device_id)) {
                            builder = builder.newBuilder().Device_child(itemInfo.sensor_child).build();
                        }
                    }
                    mPassiveSwitchList.add(builder);
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, so statuses are still requested or applied even if the filtering
        // threw part-way.
        if (isRequest) {
            getDeviceStatus();
        } else {
            setDeviceStatusView(mDeviceEntityStatusList);
        }
    }

    private void getDeviceStatus() {
        try {
            // The cache is emptied before the request, so until it answers a room change applies
            // no statuses; a null reply or a failure leaves it empty.
            mDeviceEntityStatusList.clear();
                //查询所有设备的在线状态
                RoomFragmentAction.getDeviceStatus(getAppInfo().getCurrentHomeInfo().Address_id, new ActionCallBack() {
                    @Override
                    public void ok(Object msg) {
                        // Both outcomes end the loading dialog and the pull spinner.
                        hideLoadingDialog();
                        mRefreshLayout.setRefreshing(false);
                        if (msg != null) {
                            List<DeviceEntity> deviceObjTempList = (List<DeviceEntity>) msg;
                            mDeviceEntityStatusList.addAll(deviceObjTempList);
                            setDeviceStatusView(mDeviceEntityStatusList);
                        }

                    }

                    @Override
                    public void failed(Object error) {
                        hideLoadingDialog();
                        mRefreshLayout.setRefreshing(false);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies statuses by matching device_id among type-57 entries; only device_status is copied
     * and the rest of the switch, such as its children, is kept. The entry is read again for each
     * status so repeated matches apply in turn and the last one wins.
     */
    private void setDeviceStatusView(List<DeviceEntity> deviceObjList) {
        try {
            for (int i = 0; i < mPassiveSwitchList.size(); i++) {
                for (DeviceEntity obj : deviceObjList) {
                    DeviceEntity builder = mPassiveSwitchList.get(i);
                    if (obj.device_type == 57 && builder.device_id.equals(obj.device_id)) {
                        mPassiveSwitchList.set(i, builder.newBuilder().device_status(obj.device_status).build());
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
