/*
 * Lists the socket devices of one room and lets the user switch each one on or off; type 39
 * sockets also show current, voltage and power. initAction sets up the views, the row adapter and
 * pull-to-refresh. When the room chooser reports a room, sortDevices keeps the socket devices in
 * mPassiveSwitchList, then either fetches fresh statuses or reuses the cached ones, and
 * setDeviceStatusView merges them into the list. A switch tap goes through dealClickOnOff, which
 * shows a per-row spinner tracked in mIsSelectMap until the control request answers. The EventBus
 * registration made in initAction is dropped in onDestroy, and while it is active an
 * UpdateFivePlugSocket event triggers a status refetch.
 */
package com.welbefen.sh;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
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
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

// 双控智能插座 列表
public class FivePlugSocketControlListActivity extends BaseActivity {

    /**
     * Shown only when the chosen room's full alldevice list is empty; a room that has devices but
     * no sockets keeps it hidden.
     */
    private RelativeLayout mLayoutNoDate;
    private ChoiceRoomDeviceLayout mChoiceRoomDeviceLayout;
    /**
     * Set to the last room passed to sortDevices.
     */
    private RoomEntity mCurrentRoomEntity;


    /**
     * Backing list of the adapter, so the same instance must be kept: sortDevices clears and
     * refills it, and setDeviceStatusView and the toggle callback replace entries in place.
     */
    private List<DeviceEntity> mPassiveSwitchList = new ArrayList<>();
    private FamiliarEasyAdapter mAdapter;
    private FamiliarRecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Last result of getDeviceStatus. It is cleared when a fetch starts and is reapplied by
     * sortDevices when a room is clicked without refetching.
     */
    private List<DeviceEntity> mDeviceEntityStatusList = new ArrayList<DeviceEntity>();    //存储设备状态（含电压，电流 功率的值）

    /**
     * Keyed by device_id + "_" + child device_num, e.g. "D1_3" for current, "D1_4" for voltage and
     * "D1_5" for power; the detail screen reads these three entries.
     */
    private ArrayMap<String, SensorChildEntity> mFivePlugSocketStatusMap = new ArrayMap<>();

    //双控智能插座
    private int type = 39;

    /**
     * In-flight flag per switch, keyed like the row key built in onBindViewHolder; true keeps the
     * loading spinner visible when a recycled row is rebound.
     */
    private HashMap<String, Boolean> mIsSelectMap = new HashMap<String, Boolean>();

    /**
     * Read from the "AppSensorInfo" intent extra; its first element becomes mCurrentSensorInfo.
     */
    private List<AppSensorInfo> mAppSensorInfoList; //进到房间里面 的全部主机信息
    private AppSensorInfo mCurrentSensorInfo;  //当前的主机信息

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_five_plug_socket_control_list;
    }

    public void leftClick(View v) {
        closeActivity();
    }


    /**
     * Posts UpdateRoomOk so subscribers elsewhere can reload room data, then drops the
     * registration made in initAction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initAction() {
        // Registered first so UpdateFivePlugSocket events reach onEventMainThread from the start;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        TextView mTitleTv;

        mTitleTv = (TextView) findViewById(R.id.id_title_tv);
        mTitleTv.setText(getString(R.string.smart_power_plug_control));
        findViewById(R.id.line_titlebar_0).setVisibility(View.GONE);

        mChoiceRoomDeviceLayout = (ChoiceRoomDeviceLayout) findViewById(R.id.id_choice_room_device_layout);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRecyclerView = (FamiliarRecyclerView) findViewById(R.id.mRecyclerView);
        mLayoutNoDate = (RelativeLayout) findViewById(R.id.no_data);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorPrimaryDark));

        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        // A missing extra leaves both fields null; an empty list would make get(0) throw
        // IndexOutOfBoundsException.
        if (mAppSensorInfoList != null) {
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
        }
        // Each row is bound from mPassiveSwitchList with the item_socket layout; the listeners set
        // here capture that row's entity and views.
        mAdapter = new FamiliarEasyAdapter<DeviceEntity>(FivePlugSocketControlListActivity.this, R.layout.item_socket, mPassiveSwitchList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                final DeviceEntity deviceEntity = mPassiveSwitchList.get(position);
                LinearLayout id_socket_ly = (LinearLayout) holder.findView(R.id.id_socket_ly);              //setShadowDrawable
                final ImageView id_img_side_off_on = (ImageView) holder.findView(R.id.id_img_side_off_on);      //开关
                final ChrysanthemumLoadingView id_img_loading = (ChrysanthemumLoadingView) holder.findView(R.id.id_img_loading);
                final ImageView arrow = (ImageView) holder.findView(R.id.arrow);

                final RelativeLayout re_device_name = (RelativeLayout) holder.findView(R.id.re_device_name);
                RelativeLayout re_electric = (RelativeLayout) holder.findView(R.id.re_electric);

                ImageView id_img_device_type = (ImageView) holder.findView(R.id.id_img_device_type);     //插座图片
                TextView id_tv_device_name = (TextView) holder.findView(R.id.id_tv_device_name);         //插座名称
                TextView id_electrical_current = (TextView) holder.findView(R.id.id_electrical_current);  //电流
                TextView id_voltage = (TextView) holder.findView(R.id.id_voltage);                        //电压
                TextView id_power = (TextView) holder.findView(R.id.id_power);                            //功率


                id_tv_device_name.setText(deviceEntity.device_name);

                //卡片的阴影  id_socket_ly
                ShadowDrawable.setShadowDrawable(id_socket_ly, Color.parseColor("#99FFFFFF"), ScreenUtil.dpToPx(12), Color.parseColor("#99E8E7E4"), ScreenUtil.dpToPx(3), 0, 0);
                //确定开关状态
                id_img_side_off_on.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);

                //字体的名称显示不同的颜色
                id_tv_device_name.setTextColor(ContextCompat.getColor(FivePlugSocketControlListActivity.this, deviceEntity.device_status == 1 ? R.color.font_dark_gray : R.color.gray2));

                // Must match the deviceId built in dealClickOnOff: device_id "D1" whose first
                // child has device_num 3 gives "D1_3", and a device without children uses "D1".
                final String key;
                if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                    key = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;

                } else {
                    key = deviceEntity.device_id;
                }

                // A key seen for the first time is stored as false so the unboxing in the next
                // check never meets null.
                if (mIsSelectMap.get(key) == null) {
                    mIsSelectMap.put(key, false);
                }

                if (mIsSelectMap.get(key)) {
                    id_img_loading.setVisibility(View.VISIBLE);
                } else {
                    id_img_loading.setVisibility(View.GONE);
                }

                // sortDevices admits only types 16, 20 and 39. Types 16 and 20 share the
                // three-socket icon and hide the readings and arrow; type 39 shows them.
                switch (deviceEntity.device_type) {
                    case 16:
                        id_img_device_type.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.icon_socket_control_three : R.mipmap.icon_socket_control_three_gray);
                        re_electric.setVisibility(View.GONE);
                        arrow.setVisibility(View.GONE);
                        break;

                    case 20:
                        id_img_device_type.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.icon_socket_control_three : R.mipmap.icon_socket_control_three_gray);
                        re_electric.setVisibility(View.GONE);
                        arrow.setVisibility(View.GONE);
                        break;

                    case 39: //双控智能插座
                        id_img_device_type.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.icon_socket_control_five : R.mipmap.icon_socket_control_five_gray);
                        re_electric.setVisibility(View.VISIBLE);
                        arrow.setVisibility(View.VISIBLE);
                        break;
                }

                //电压，电流，功率
                if (deviceEntity.Device_child.size() != 0 && deviceEntity.device_type == 39) {
                    for (SensorChildEntity sensorChildEntity : deviceEntity.Device_child) {
                        switch (sensorChildEntity.device_num) {
                            case 3: //电流
                                id_electrical_current.setText(deviceEntity.device_status == 1 ? sensorChildEntity.device_value + "mA" : "0mA");
                                break;
                            case 4: //电压
                                id_voltage.setText(deviceEntity.device_status == 1 ? sensorChildEntity.device_value + "V" : "0V");
                                break;
                            case 5: //功率
                                int mPower = sensorChildEntity.device_value;
                                // Power is held in tenths of a watt: 1234 becomes 1234 / 10 = 123
                                // and 1234 % 10 = 4, shown as "123.4W".
                                id_power.setText(deviceEntity.device_status == 1 ? mPower / 10 + "." + mPower % 10 + "W" : "0.0 W");
                                break;
                        }
                    }
                }


                //插座的名称点击事件
                re_device_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only type 39 opens the detail screen. If any "_3", "_4" or "_5" map
                        // entry is missing, reading device_value throws, the catch swallows it,
                        // and the screen opens with only the extras put before the failure.
                        if (deviceEntity.device_type == 39) {  //双控 直接跳转详情
                            Bundle bundle = new Bundle();
                            try {
                                bundle.putSerializable("DeviceEntity", deviceEntity);
                                bundle.putString("03", "" + mFivePlugSocketStatusMap.get(deviceEntity.device_id + "_3").device_value);
                                bundle.putString("04", "" + mFivePlugSocketStatusMap.get(deviceEntity.device_id + "_4").device_value);
                                bundle.putString("05", "" + mFivePlugSocketStatusMap.get(deviceEntity.device_id + "_5").device_value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            openActivity(FivePlugSocketActivity.class, bundle);
                        }
                    }
                });

                // 开关的点击事件
                id_img_side_off_on.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dealClickOnOff matches list entries by device_id, so the captured
                        // position is not used to locate the row.
                        dealClickOnOff(position, deviceEntity, id_img_side_off_on, id_img_loading);

                    }
                });

            }

        };
        mRecyclerView.setAdapter(mAdapter);

        // A refresh fetches statuses only when the network check passes; otherwise it stops the
        // spinner at once and shows a toast.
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
     * Flips one switch. It shows the spinner and the opposite image first, then sends the control
     * request; ok stores a copy with the new status, and failed restores the old image.
     */
    private void dealClickOnOff(final int position,
                                final DeviceEntity deviceEntity,
                                final ImageView id_img_side_off_on,
                                final ChrysanthemumLoadingView id_img_loading) {
        final String deviceId;
        if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
            deviceId = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
        } else {
            deviceId = deviceEntity.device_id;
        }
        try {
            id_img_loading.setVisibility(View.VISIBLE);
            // Shows the target state straight away, before the request completes.
            id_img_side_off_on.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.ic_slide_off : R.mipmap.ic_slide_on);
            // Copy with the status inverted (1 becomes 0, anything else becomes 1) and
            // device_status_type 2; it replaces the list and cache entries only after success.
            final DeviceEntity tempDeviceEntity = new DeviceEntity.Builder()
                    .Device_child(deviceEntity.Device_child)
                    .device_id(deviceEntity.device_id)
                    .device_name(deviceEntity.device_name)
                    .device_type(deviceEntity.device_type)
                    .sensor_mac(deviceEntity.sensor_mac)
                    .ipc_id(deviceEntity.ipc_id)
                    .ipc_production_id(deviceEntity.ipc_production_id)
                    .isipc(deviceEntity.isipc)
                    .device_status_type(2)
                    .device_status(deviceEntity.device_status == 1 ? 0 : 1)
                    .build();
            // Set before the request so a rebind during the wait keeps the spinner shown.
            mIsSelectMap.put(deviceId, true);
            // Sends the original entity along with its current state, true when status is 1, not
            // the target state.
            RoomFragmentAction.controlRoomPassiveSwitch(getAppInfo(), deviceEntity, deviceEntity.device_status == 1 ? true : false, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    try {
                        id_img_loading.setVisibility(View.GONE);
                        mIsSelectMap.put(deviceId, false);
                        // Every list entry with the same device_id is replaced and redrawn through
                        // a partial change; the change animation duration is set to 0.
                        for (int i = 0; i < mPassiveSwitchList.size(); i++) {
                            if (tempDeviceEntity.device_id.equals(mPassiveSwitchList.get(i).device_id)) {
                                mPassiveSwitchList.set(i, tempDeviceEntity);
                                mAdapter.notifyItemChanged(i, tempDeviceEntity);
                                mRecyclerView.getItemAnimator().setChangeDuration(0);
                            }
                        }

                        // Keeps the status cache in step, so a later room click that reapplies the
                        // cache does not bring back the old state.
                        for (int i = 0; i < mDeviceEntityStatusList.size(); i++) {
                            if (deviceEntity.device_id.equals(mDeviceEntityStatusList.get(i).device_id)) {
                                mDeviceEntityStatusList.set(i, tempDeviceEntity);
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        mIsSelectMap.put(deviceId, false);
                    }
                }

                @Override
                public void failed(Object data) {
                    mIsSelectMap.put(deviceId, false);
                    id_img_loading.setVisibility(View.GONE);
                    id_img_side_off_on.setImageResource(deviceEntity.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                    ToastUtil.showCenterToast(getActivityContext(), data.toString());
                }
            });
        } catch (Exception e) {
            // A failure thrown before or while sending clears the flag and hides the spinner.
            mIsSelectMap.put(deviceId, false);
            id_img_loading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        if (Constants.EventBus_UpdateFivePlugSocket == event.getEventType()) {
            getDeviceStatus();
        }
    }

    /**
     * 右边的图标按钮
     */
    @Override
    public void okAction() {
        showRoomEntity();
    }

    private void showRoomEntity() {
        // loadDataOk, the chooser's initial load, fetches fresh statuses; clickItem, a room picked
        // by the user, reapplies the cached statuses without a request.
        mChoiceRoomDeviceLayout.initData(type, new ChoiceRoomDeviceLayout.IRoomListListener() {
            @Override
            public void loadDataOk(RoomEntity checkRoomEntity) {
                sortDevices(checkRoomEntity, true);
                mLayoutNoDate.setVisibility(checkRoomEntity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void clickItem(RoomEntity checkRoomEntity) {
                sortDevices(checkRoomEntity, false);
                mLayoutNoDate.setVisibility(checkRoomEntity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

    }

    //筛选 要显示的插座列表
    private void sortDevices(RoomEntity checkRoomEntity, boolean isGetStatus) {
        try {
            mCurrentRoomEntity = checkRoomEntity;

            mPassiveSwitchList.clear();
            // The three cases fall through to one add, so every other device type is skipped.
            for (DeviceEntity device : checkRoomEntity.alldevice) {
                //插座的设备类型
                switch (device.device_type) {
                    case 39: //双控智能插座
                    case 16:
                    case 20:
                        mPassiveSwitchList.add(device);
                        break;
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status step runs even when building the list threw, using whatever the list holds.
        if (isGetStatus) {
            getDeviceStatus();//重新请求全部设备的状态
        } else {
            setDeviceStatusView(mDeviceEntityStatusList);
        }
    }


    /**
     * Fetches the statuses of all devices for the current home's Address_id. The cache is cleared
     * before the request, so a room click during the fetch applies an empty cache and leaves the
     * entries as they are.
     */
    private void getDeviceStatus() {
        try {
            mDeviceEntityStatusList.clear();
            RoomFragmentAction.getDeviceStatus(getAppInfo().getCurrentHomeInfo().Address_id, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    // The loading dialog and refresh spinner stop on both outcomes; a null result
                    // leaves the cache empty and the list untouched.
                    hideLoadingDialog();
                    mRefreshLayout.setRefreshing(false);
                    if (data != null) {
                        List<DeviceEntity> deviceEntityList = (List<DeviceEntity>) data;
                        mDeviceEntityStatusList.addAll(deviceEntityList);
                        setDeviceStatusView(mDeviceEntityStatusList);
                    }
                }

                @Override
                public void failed(Object data) {
                    hideLoadingDialog();
                    // Failure is broadcast as UpdateFivePlugSocketFail for other subscribers; the
                    // list keeps its old statuses.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateFivePlugSocketFail, null));
                    mRefreshLayout.setRefreshing(false);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置插座的开关状态
    private void setDeviceStatusView(List<DeviceEntity> deviceEntityStatusList) {
        try {

            for (int i = 0; i < mPassiveSwitchList.size(); i++) {
                for (DeviceEntity device : deviceEntityStatusList) {
                    // Re-read on every inner pass, so when a later status entry also matches, it
                    // builds on the entry just replaced.
                    DeviceEntity device_tp = mPassiveSwitchList.get(i);
                    //插座的设备类型
                    switch (device.device_type) {
                        case 39: //双控智能插座
                            if (device.device_id.equals(device_tp.device_id)) {
                                for (SensorChildEntity sensorChildEntity : device.Device_child) {
                                    mFivePlugSocketStatusMap.put(device.device_id + "_" + sensorChildEntity.device_num, sensorChildEntity);
                                }
                                // newBuilder keeps the list entry's other fields and overrides
                                // only the status and children.
                                mPassiveSwitchList.set(i, device_tp.newBuilder()
                                        .device_status(device.device_status)
                                        .Device_child(device.Device_child)
                                        .build());
                            }
                            break;
                        case 16:
                        case 20:
                            if (device.device_id.equals(device_tp.device_id)) {
                                mPassiveSwitchList.set(i, device_tp.newBuilder()
                                        .device_status(device.device_status)
                                        .build());
                            }
                            break;
                    }
                }
            }
            // One full redraw after all merges, instead of one per changed row.
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
