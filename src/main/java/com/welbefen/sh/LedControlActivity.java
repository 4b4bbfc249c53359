/*
 * Shows the rooms that hold LED-type devices (type codes 7, 11, 15, 34 and 48) and lets the user
 * switch or dim each device. okAction builds the room list from the app's cached rooms, binds it
 * to an expandable list, then fetches live device status. Each room row splits its devices into a
 * grid of on/off devices and a list of adjustable type-34 devices. A control action first tries a
 * LAN multicast to an IPC found by the device's ipc_production_id, otherwise it sends a cloud
 * DeviceActionTask. On success the changed entity replaces the old one in the row's list and
 * EventBus_UpdateRoomOk is posted; mIsRefreshing and each adapter's select flag block new actions
 * while a request is pending.
 */
package com.welbefen.sh;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.adapter.RoomControlAdapter;
import com.welbefen.sh.adapter.RoomControlAdjustableAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.MyGridView;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.welbefen.sh.view.expandlayout.ExpandableLayoutListView;
import com.welbefen.sh.view.listview.CommonAdapter;
import com.welbefen.sh.view.listview.CommonViewHolder;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.HomeDeviceStatus;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class LedControlActivity extends BaseActivity {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ExpandableLayoutListView mEpListView;
    /**
     * Rooms shown on this screen, in the order of the app's room list. The same list instance
     * backs mCommonAdapter, so changeRoomEntityStatus replaces rooms in place and
     * updateData(mRoomEntities) redraws them.
     */
    private List<RoomEntity> mRoomEntities = new ArrayList<>();
    /**
     * Room-level adapter; it is null until initEpListView runs, and the status callback in
     * getLedStatus dereferences it.
     */
    private CommonAdapter<RoomEntity> mCommonAdapter;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.led_control));
        mEpListView = findViewById(R.id.id_ep_lv);
        mSwipeRefreshLayout = findViewById(R.id.swipe_container);
        //颜色为主题色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // Pull-to-refresh only re-queries device status; it does not rebuild mRoomEntities or the
        // row adapters.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLedStatus();
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // The Handler takes the calling thread's looper, so the runnable runs on that thread 600
        // ms later. The spinner is turned on first and is turned off by getLedStatus's callback or
        // its no-home branch.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                        // These run in order: rooms are gathered, the adapter is bound to
                        // mRoomEntities, and then status is requested. If the room list is not
                        // cached yet, getLedRoomEntity returns at once, the adapter is bound to an
                        // empty list, and the getRoom callback repeats all three steps.
                        getLedRoomEntity();
                        initEpListView();
                        getLedStatus();
                    }
                }, 600);
    }

    //取所有有LED灯的房间列表
    private void getLedRoomEntity() {
        // A null room list means rooms were never loaded. The code fetches them and returns,
        // leaving the rest of the work to the callback.
        if (getAppInfo().getRoomList() == null) {
            //获取家中房间列表
            CommonAction.getRoom(getActivityContext(), new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    // getRoom can report ok and still leave the cached list null. In that case a
                    // dialog offers to close the screen or to retry.
                    if (getAppInfo().getRoomList() == null) {
                        TipDialog tipDialog1 = new TipDialog(getActivityContext(), getString(R.string.get_data_failed_retry));
                        tipDialog1.show();
                        tipDialog1.setListener(new TipDialog.ITipDialogListener() {
                            @Override
                            public void clickLeft() {
                                closeActivity();
                            }

                            @Override
                            public void clickRight() {
                                // The retry only gathers rooms again. It does not rebind the
                                // adapter or refresh status the way the else branch below does.
                                getLedRoomEntity();
                            }
                        });
                    } else {
                        // The room list is now cached, so this recursive call takes the filtering
                        // path instead of fetching again.
                        getLedRoomEntity();
                        initEpListView();
                        getLedStatus();
                    }
                }

                @Override
                public void failed(Object o) {
                    // Clearing the flag and the spinner lets controls and pull-to-refresh work
                    // again after a failed room fetch.
                    mIsRefreshing = false;
                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }
            });
            return;
        }
        // Rooms are appended to mRoomEntities, and this method does not clear the list first.
        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            for (DeviceEntity deviceEntity : roomEntity.alldevice) {
                if (deviceEntity.device_type != null &&
                        (deviceEntity.device_type == 7 || deviceEntity.device_type == 11 || deviceEntity.device_type == 15 || deviceEntity.device_type == 34 || deviceEntity.device_type == 48)) {
                    // A type 7, 11 or 15 device whose first child has is_equipment_display equal
                    // to 2 does not qualify its room. Types 34 and 48 skip this check. Example: a
                    // room with a hidden type-7 light and a type-34 device is still added, through
                    // the type-34 device.
                    if ((deviceEntity.device_type == 7 || deviceEntity.device_type == 11 || deviceEntity.device_type == 15) &&
                            (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0 && deviceEntity.Device_child.get(0).is_equipment_display != null && deviceEntity.Device_child.get(0).is_equipment_display == 2)) {
                        continue;
                    }
                    mRoomEntities.add(roomEntity);
                    // The break ends the device scan after the first qualifying device, so each
                    // room is added at most once per call.
                    break;
                }
            }
        }
    }

    /**
     * True while a HomeDeviceStatusTask is outstanding. Every control handler ignores taps while
     * it is set, so a status merge and a control result do not both rewrite the lists at once.
     */
    private boolean mIsRefreshing;

    private void initEpListView() {
        try {
            // convert runs each time a room row is bound. It rebuilds both child lists and
            // adapters from item.alldevice, so device state survives a rebind only if it was
            // written back into mRoomEntities.
            mCommonAdapter = new CommonAdapter<RoomEntity>(this, R.layout.control_ep_lv_item_layout, mRoomEntities) {
                @Override
                public void convert(CommonViewHolder viewHolder, RoomEntity item, int position) {
                    TextView titleTv = viewHolder.getView(R.id.id_title);
                    titleTv.setText(item.roomname);

                    ListView listView = viewHolder.getView(R.id.id_listview);
                    MyGridView gridView = viewHolder.getView(R.id.id_gridview);

                    // The keys read here must match the ones sortGridContentDeviceEntities puts:
                    // "NorEntity" for grid devices and "AdjustableEntity" for type-34 list
                    // devices.
                    final HashMap<String, ArrayList<DeviceEntity>> deviceEntityMap = sortGridContentDeviceEntities(item.alldevice);
                    final ArrayList<DeviceEntity> roomDeviceEntities = deviceEntityMap.get("NorEntity"), adjustableDeviceEntities = deviceEntityMap.get("AdjustableEntity");

                    final RoomControlAdjustableAdapter adapter = new RoomControlAdjustableAdapter(LedControlActivity.this, adjustableDeviceEntities);
                    listView.setAdapter(adapter);
                    adapter.setListener(new RoomControlAdjustableAdapter.IAdjustableAdapterListener() {
                        @Override
                        public void clickLed(final int mPosition) {
                            // A tap is ignored while getSelect reports the item or a status
                            // refresh is running. setSelect marks the item before sending, and
                            // each reply callback calls setSelect on the same position again.
                            if (adapter.getSelect(mPosition) || mIsRefreshing)
                                return;
                            adapter.setSelect(mPosition);
                            DeviceEntity deviceEntity = adapter.getDeviceEntities().get(mPosition);
                            // A copy of the device with its on/off state flipped. A status of 1
                            // becomes 0, and any other value, null included, becomes 1. Only the
                            // listed fields are carried over into the copy.
                            deviceEntity = new DeviceEntity.Builder()
                                    .Device_child(deviceEntity.Device_child)
                                    .device_id(deviceEntity.device_id)
                                    .device_name(deviceEntity.device_name)
                                    .device_type(deviceEntity.device_type)
                                    .ipc_id(deviceEntity.ipc_id)
                                    .ipc_production_id(deviceEntity.ipc_production_id)
                                    .isipc(deviceEntity.isipc)
                                    .device_status(deviceEntity.device_status != null && deviceEntity.device_status == 1 ? 0 : 1)
                                    .build();
                            final DeviceEntity mDeviceEntity = deviceEntity;
                            // sendMsgToIpc returns true when a LAN IPC is known and the message
                            // has been sent, and its own callback then handles the result. False
                            // falls through to the cloud request.
                            if (sendMsgToIpc(null, adapter, adjustableDeviceEntities, mDeviceEntity, mPosition)) {//互联互通
                            } else {
                                final List<DeviceEntity> deviceEntities = new ArrayList<>();
                                DeviceEntity sensorDevice = null;
                                // For a device with children, the cloud request addresses its
                                // first child's sensor_mac with status type 2. A device without
                                // children is sent as is.
                                if (mDeviceEntity.Device_child != null && mDeviceEntity.Device_child.size() > 0)
                                    sensorDevice = mDeviceEntity.newBuilder()
                                            .sensor_mac(mDeviceEntity.Device_child.get(0).sensor_mac)
                                            .device_status_type(2)
                                            .build();

                                if (sensorDevice != null)
                                    deviceEntities.add(sensorDevice);
                                else
                                    deviceEntities.add(mDeviceEntity);
                                //普通控制
                                sdk_wrapper.getInstance().new DeviceActionTask(deviceEntities, new IDataAction() {
                                    @Override
                                    public Object actionExecute(Object o) {
                                        try {
                                            // Success needs both res equal to ERR_OK and an empty
                                            // or null failed_device list. Anything else, including
                                            // a null reply, shows the failure toast and leaves the
                                            // old state displayed.
                                            if (o != null) {
                                                DeviceAction deviceAction = (DeviceAction) o;
                                                if (deviceAction.res == ErrorCode.ERR_OK &&
                                                        (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                                                    // Only this row's list and adapter are updated.
                                                    // Unlike the grid path, this path does not write the
                                                    // new state back into mRoomEntities.
                                                    adjustableDeviceEntities.set(mPosition, mDeviceEntity);
                                                    adapter.updateData(adjustableDeviceEntities);
                                                } else {
                                                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                                }
                                            } else {
                                                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                            }
                                        } catch (Exception e) {
                                        }
                                        // This runs after both success and failure, so the item
                                        // can be tapped again whatever the outcome.
                                        adapter.setSelect(mPosition);
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                                        return null;
                                    }
                                });
                            }
                        }

                        @Override
                        public void control(final int progress, final int mPosition) {
                            // Same guard as clickLed. A slider move is dropped while this item
                            // already has a request pending or a refresh is running.
                            if (adapter.getSelect(mPosition) || mIsRefreshing) {
                                return;
                            }
                            adapter.setSelect(mPosition);
                            DeviceEntity deviceEntity = adapter.getDeviceEntities().get(mPosition);

                            SensorChildEntity adjustSensorChildEntity = null;
                            List<SensorChildEntity> deviceChild = new ArrayList<>();
                            // Takes out the child whose device_num is 3 (if several match, the
                            // last one wins) and keeps the others in their order. The adjusted
                            // child is then added at the end, so the order changes: children [num
                            // 3, num 2] become [num 2, num 3 with device_value = progress].
                            for (SensorChildEntity child : deviceEntity.Device_child) {
                                if (child.device_num == 3)
                                    adjustSensorChildEntity = child;
                                else
                                    deviceChild.add(child);
                            }
                            deviceChild.add(adjustSensorChildEntity.newBuilder().device_value(progress).build());

                            // The stored entity keeps the device's current device_status. Only the
                            // number-3 child carries the new brightness.
                            final DeviceEntity mDeviceEntity = new DeviceEntity.Builder()
                                    .Device_child(deviceChild)
                                    .device_id(deviceEntity.device_id)
                                    .device_name(deviceEntity.device_name)
                                    .device_type(deviceEntity.device_type)
                                    .ipc_id(deviceEntity.ipc_id)
                                    .ipc_production_id(deviceEntity.ipc_production_id)
                                    .isipc(deviceEntity.isipc)
                                    .device_status(deviceEntity.device_status)
                                    .build();
                            // controlIpcBrightLevel sends act_type 3 with the progress value over
                            // the LAN when an IPC is known. Otherwise the cloud request below is
                            // used.
                            if (controlIpcBrightLevel(adapter, adjustableDeviceEntities, mDeviceEntity, mPosition, progress)) {//互联互通
                            } else {
                                //普通控制
                                List<DeviceEntity> deviceEntityList = new ArrayList<>();
                                // The cloud request sends status type 3 with device_status set to
                                // the progress value. It uses the sensor_mac of
                                // Device_child.get(0), which after the reordering above is the
                                // first child not numbered 3, or the adjusted child when it is the
                                // only one.
                                deviceEntityList.add(mDeviceEntity.newBuilder().sensor_mac(mDeviceEntity.Device_child.get(0).sensor_mac).device_status_type(3).device_status(progress).build());
                                sdk_wrapper.getInstance().new DeviceActionTask(deviceEntityList, new IDataAction() {
                                    @Override
                                    public Object actionExecute(Object o) {
                                        try {
                                            if (o != null) {
                                                DeviceAction deviceAction = (DeviceAction) o;
                                                if (deviceAction.res == ErrorCode.ERR_OK &&
                                                        (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                                                    // The entity saved on success is mDeviceEntity, with
                                                    // the original device_status. The request copy that
                                                    // carries the progress value as device_status is not
                                                    // stored.
                                                    adjustableDeviceEntities.set(mPosition, mDeviceEntity);
                                                    adapter.updateData(adjustableDeviceEntities);
                                                } else {
                                                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                                }
                                            } else {
                                                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                            }
                                        } catch (Exception e) {
                                        }
                                        adapter.setSelect(mPosition);
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                                        return null;
                                    }
                                });
                            }
                        }
                    });

                    // Grid devices are the on/off devices of types 7, 11, 15 and 48 picked out by
                    // sortGridContentDeviceEntities.
                    final RoomControlAdapter gridViewAdapter = new RoomControlAdapter(LedControlActivity.this, RoomControlAdapter.ControlType.Led, roomDeviceEntities);
                    gridView.setAdapter(gridViewAdapter);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            if (gridViewAdapter.getSelect(position) || mIsRefreshing) {
                                return;
                            }
                            gridViewAdapter.setSelect(position);
                            DeviceEntity deviceEntity = gridViewAdapter.getDeviceEntities().get(position);
                            // The same on/off flip as in clickLed: 1 becomes 0, and anything else
                            // becomes 1.
                            deviceEntity = new DeviceEntity.Builder()
                                    .Device_child(deviceEntity.Device_child)
                                    .device_id(deviceEntity.device_id)
                                    .device_name(deviceEntity.device_name)
                                    .device_type(deviceEntity.device_type)
                                    .ipc_id(deviceEntity.ipc_id)
                                    .ipc_production_id(deviceEntity.ipc_production_id)
                                    .isipc(deviceEntity.isipc)
                                    .device_status(deviceEntity.device_status != null && deviceEntity.device_status == 1 ? 0 : 1)
                                    .build();
                            final DeviceEntity mDeviceEntity = deviceEntity;
                            if (sendMsgToIpc(gridViewAdapter, null, roomDeviceEntities, mDeviceEntity, position)) {//互联互通
                            } else {
                                //普通控制
                                final List<DeviceEntity> deviceEntities = new ArrayList<>();
                                DeviceEntity sensorDevice = null;
                                // Unlike the list path, the status type comes from the first
                                // child's device_num. changeRoomEntityStatus uses this to find the
                                // matching channel for types 11, 15 and 48.
                                if (mDeviceEntity.Device_child != null && mDeviceEntity.Device_child.size() > 0)
                                    sensorDevice = mDeviceEntity.newBuilder()
                                            .sensor_mac(mDeviceEntity.Device_child.get(0).sensor_mac)
                                            .device_status_type(mDeviceEntity.Device_child.get(0).device_num)
                                            .build();

                                if (sensorDevice != null)
                                    deviceEntities.add(sensorDevice);
                                else
                                    deviceEntities.add(mDeviceEntity);
                                sdk_wrapper.getInstance().new DeviceActionTask(deviceEntities, new IDataAction() {
                                    @Override
                                    public Object actionExecute(Object o) {
                                        try {
                                            if (o != null) {
                                                DeviceAction deviceAction = (DeviceAction) o;
                                                if (deviceAction.res == ErrorCode.ERR_OK &&
                                                        (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0)) {
                                                    // Besides updating the visible grid, the new state
                                                    // is merged into mRoomEntities. Without this, the
                                                    // next rebind of the row would rebuild the grid from
                                                    // the old alldevice and undo the change.
                                                    roomDeviceEntities.set(position, mDeviceEntity);
                                                    gridViewAdapter.updateData(roomDeviceEntities);
                                                    changeRoomEntityStatus(deviceEntities, false);
                                                } else {
                                                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                                }
                                            } else {
                                                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                            }
                                        } catch (Exception e) {
                                        }
                                        gridViewAdapter.setSelect(position);
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                                        return null;
                                    }
                                });
                            }
                        }
                    });
                }
            };
            // An exception while building the adapter is printed and swallowed, and the list then
            // keeps its previous adapter, if any.
            mEpListView.setAdapter(mCommonAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges device states from deviceEntities into mRoomEntities. Types 7 and 34 match on
     * device_id alone. Types 11, 15 and 48 also need device_status_type to equal the room device's
     * first-child device_num. Example: an update {id A, type 11, status_type 2, status 1} changes
     * the room device A whose first child has device_num 2, and leaves device A with device_num 1
     * unchanged.
     */
    private void changeRoomEntityStatus(List<DeviceEntity> deviceEntities, boolean allRoom) {
        for (int i = 0; i < mRoomEntities.size(); i++) {
            // Each room is rebuilt from this filtered list, so after a merge the room keeps only
            // devices of the five LED types. A room with none of them is left untouched, because
            // the rebuild at the end of the inner loop never runs.
            List<DeviceEntity> roomDeviceEntities = sortDeviceEntities(mRoomEntities.get(i).alldevice);
            for (int j = 0; j < roomDeviceEntities.size(); j++) {
                DeviceEntity deviceEntity = roomDeviceEntities.get(j);
                for (DeviceEntity deviceEntity1 : deviceEntities) {
                    // Each room device takes the first update that matches it, and the break skips
                    // the rest.
                    if (deviceEntity1.device_type == 7) {
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                            deviceEntity = deviceEntity.newBuilder().device_status(deviceEntity1.device_status).build();
                            roomDeviceEntities.set(j, deviceEntity);
                            break;
                        }
                    } else if (deviceEntity1.device_type == 11) {
                        // The comparison uses the room device's first child, so these types are
                        // expected to carry at least one child.
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id) && deviceEntity1.device_status_type == deviceEntity.Device_child.get(0).device_num) {
                            deviceEntity = deviceEntity.newBuilder().device_status(deviceEntity1.device_status).build();
                            roomDeviceEntities.set(j, deviceEntity);
                            break;
                        }
                    } else if (deviceEntity1.device_type == 15) {
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id) && deviceEntity1.device_status_type == deviceEntity.Device_child.get(0).device_num) {
                            deviceEntity = deviceEntity.newBuilder().device_status(deviceEntity1.device_status).build();
                            roomDeviceEntities.set(j, deviceEntity);
                            break;
                        }
                    } else if (deviceEntity1.device_type == 48) {
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id) && deviceEntity1.device_status_type == deviceEntity.Device_child.get(0).device_num) {
                            deviceEntity = deviceEntity.newBuilder().device_status(deviceEntity1.device_status).build();
                            roomDeviceEntities.set(j, deviceEntity);
                            break;
                        }
                    } else if (deviceEntity1.device_type == 34) {
                        // For type 34 the first two children are rebuilt. Value, number and type
                        // come from the update, and the existing child's name is kept, so both
                        // lists must have at least two children, in matching order.
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                            List<SensorChildEntity> child = new ArrayList<>();
                            SensorChildEntity sensorChildEntity = deviceEntity.Device_child.get(0);
                            child.add(sensorChildEntity.newBuilder().device_name(sensorChildEntity.device_name).device_value(deviceEntity1.Device_child.get(0).device_value).device_num(deviceEntity1.Device_child.get(0).device_num).device_type(deviceEntity1.Device_child.get(0).device_type).build());
                            sensorChildEntity = deviceEntity.Device_child.get(1);
                            child.add(sensorChildEntity.newBuilder().device_name(sensorChildEntity.device_name).device_value(deviceEntity1.Device_child.get(1).device_value).device_num(deviceEntity1.Device_child.get(1).device_num).device_type(deviceEntity1.Device_child.get(1).device_type).build());
                            // The children are replaced first, then device_status is set on the
                            // result, so both changes end up in one entity.
                            deviceEntity = deviceEntity.newBuilder().Device_child(child).build().newBuilder().device_status(deviceEntity1.device_status).build();
                            roomDeviceEntities.set(j, deviceEntity);
                            break;
                        }
                    }
                }
                // This runs after every device j, so the room's alldevice is refreshed with each
                // replacement. It stores the filtered list, not the room's original device list.
                mRoomEntities.set(i, mRoomEntities.get(i).newBuilder().alldevice(roomDeviceEntities).build());
            }
        }
    }

    //用于刷新设备状态
    private void getLedStatus() {

        // Without a current home there is nothing to query. The else branch still clears the
        // spinner and the flag, so the screen does not stay in refreshing mode.
        if (getAppInfo().getCurrentHomeInfo() != null) {
            // Set before the request is sent, so control taps are blocked until the reply arrives.
            mIsRefreshing = true;
            sdk_wrapper.getInstance().new HomeDeviceStatusTask(getAppInfo().getCurrentHomeInfo().Address_id, new IDataAction() {
                @Override
                public Object actionExecute(Object o) {
                    try {
                        // Cleared before the isFinishing check, so the flag and the spinner are
                        // reset even if the screen is closing.
                        mIsRefreshing = false;
                        if (mSwipeRefreshLayout != null)
                            mSwipeRefreshLayout.setRefreshing(false);
                        if (isFinishing()) return null;
                        if (o != null) {
                            HomeDeviceStatus homeDeviceStatus = (HomeDeviceStatus) o;
                            if (homeDeviceStatus.res == ErrorCode.ERR_OK) {
                                // The home-wide reply is first reduced to the LED types, then
                                // merged into every room, and the room adapter is told to redraw.
                                List<DeviceEntity> deviceList = sortDeviceEntities(homeDeviceStatus.device);
                                changeRoomEntityStatus(deviceList, true);
                                mCommonAdapter.updateData(mRoomEntities);
                            } else {
                                // MatchUtil turns the error code into user-facing text. A null
                                // reply shows nothing.
                                ToastUtil.showCenterToast(LedControlActivity.this, MatchUtil.getErrorCode(homeDeviceStatus.res, LedControlActivity.this));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });
        } else {
            mIsRefreshing = false;
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Exactly one of adapter and adjustableAdapter is non-null: the grid passes the first, the
     * adjustable list passes the second. deviceEntities is that adapter's backing list, and
     * position indexes into it.
     */
    private boolean sendMsgToIpc(final RoomControlAdapter adapter, final RoomControlAdjustableAdapter adjustableAdapter, final List<DeviceEntity> deviceEntities, final DeviceEntity mDeviceEntity, final int position) {
        // A null IPC lookup means no LAN route for this device. Returning false makes the caller
        // send the cloud request instead.
        LANCommunication.IPCInfo ipcInfo = getAppInfo().getLanIpcInfo(mDeviceEntity.ipc_production_id);
        if (ipcInfo == null) {
            return false;
        }
        DeviceControl control = new DeviceControl.Builder()
                .device_type(mDeviceEntity.device_type)
                .act_type(mDeviceEntity.device_status_type)
                .act_value(mDeviceEntity.device_status)
                .is_ipc(mDeviceEntity.isipc)
                .sensor_id(mDeviceEntity.sensor_mac)
                .build();
        // When the device has children, the first child's sensor_mac and device_num replace the
        // sensor id and action type taken from the entity.
        if (mDeviceEntity.Device_child != null && mDeviceEntity.Device_child.size() > 0)
            control = control.newBuilder().sensor_id(mDeviceEntity.Device_child.get(0).sensor_mac).act_type(mDeviceEntity.Device_child.get(0).device_num).build();
        //发送局域网指令
        final long startTime = System.currentTimeMillis();
        System.out.println("局域网控制 send:" + control.toString());
        // This list only feeds changeRoomEntityStatus after a LAN success. It mirrors the grid
        // cloud path's addressing, with the first child's device_num as status type.
        final List<DeviceEntity> deviceEntityList = new ArrayList<>();
        DeviceEntity sensorDevice = null;
        if (mDeviceEntity.Device_child != null && mDeviceEntity.Device_child.size() > 0)
            sensorDevice = mDeviceEntity.newBuilder()
                    .sensor_mac(mDeviceEntity.Device_child.get(0).sensor_mac)
                    .device_status_type(mDeviceEntity.Device_child.get(0).device_num)
                    .build();

        if (sensorDevice != null)
            deviceEntityList.add(sensorDevice);
        else
            deviceEntityList.add(mDeviceEntity);
        // Objects.requireNonNull throws NullPointerException if no multicast controller exists,
        // and the caller does not catch it. Once the message is queued, the result arrives only in
        // this callback.
        Objects.requireNonNull(MulticastControl.getMulticastControl()).new MulticastSendMsgToIPC(ipcInfo.id, control, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    System.out.println("执行完成:" + (System.currentTimeMillis() - startTime));
                    byte[] bytes = (byte[]) o;
                    if (bytes != null) {
                        DeviceControl deviceControl = (DeviceControl) ProtoConvertor.decode(bytes);
                        // A decode that yields null is counted as failure just like a non-OK
                        // err_resp.
                        if (deviceControl != null && deviceControl.err_resp == ErrorCode.ERR_OK) {
                            System.out.println("局域网返回成功:" + deviceControl.toString());
                            deviceEntities.set(position, mDeviceEntity);
                            if (adapter != null)
                                adapter.updateData(deviceEntities);
                            if (adjustableAdapter != null)
                                adjustableAdapter.updateData(deviceEntities);
                            // Like the grid's cloud path, this writes the new state back into
                            // mRoomEntities so a row rebind keeps it.
                            changeRoomEntityStatus(deviceEntityList, false);
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                        } else {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                        }
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called whether the reply succeeded, failed or threw, so the item stays tappable.
                if (adapter != null)
                    adapter.setSelect(position);
                if (adjustableAdapter != null)
                    adjustableAdapter.setSelect(position);
                return null;
            }
        });
        // True means only that the LAN message was handed off. It does not mean the device
        // accepted it.
        return true;
    }

    /**
     * Sends a brightness level over the LAN for a type-34 device. It returns false when no IPC
     * matches, so the caller falls back to the cloud request. Device_child must be non-empty,
     * because the first child's sensor_mac is read.
     */
    private boolean controlIpcBrightLevel(final RoomControlAdjustableAdapter adapter, final List<DeviceEntity> deviceEntities, final DeviceEntity mDeviceEntity, final int position, final int progress) {
        LANCommunication.IPCInfo ipcInfo = getAppInfo().getLanIpcInfo(mDeviceEntity.ipc_production_id);
        if (ipcInfo == null) {
            return false;
        }
        // act_type and act_value are each set twice, and the later calls win, so the message
        // always carries act_type 3 and act_value = progress.
        DeviceControl control = new DeviceControl.Builder()
                .device_type(mDeviceEntity.device_type)
                .act_type(mDeviceEntity.device_status_type)
                .act_value(mDeviceEntity.device_status)
                .is_ipc(mDeviceEntity.isipc)
                .sensor_id(mDeviceEntity.Device_child.get(0).sensor_mac)
                .act_type(3)
                .act_value(progress)
                .build();
        System.out.println("局域网控制 send:" + control.toString());
        Objects.requireNonNull(MulticastControl.getMulticastControl()).new MulticastSendMsgToIPC(ipcInfo.id, control, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    byte[] bytes = (byte[]) o;
                    if (bytes != null) {
                        DeviceControl deviceControl = (DeviceControl) ProtoConvertor.decode(bytes);
                        // There is no null check on the decoded message here. A null result throws
                        // inside the try, and the catch block below shows the same failure toast.
                        if (deviceControl.err_resp == ErrorCode.ERR_OK) {
                            System.out.println("局域网返回成功:" + deviceControl.toString());
                            deviceEntities.set(position, mDeviceEntity);
                            if (adapter != null)
                                adapter.updateData(deviceEntities);
                            // Only this row's list is updated. mRoomEntities is not merged here,
                            // unlike in sendMsgToIpc.
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateRoomOk, null));
                        } else {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                        }
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                }
                if (adapter != null)
                    adapter.setSelect(position);
                return null;
            }
        });
        return true;
    }

    /**
     * Returns a new list, in the original order, holding only devices whose type is 7, 11, 15, 34
     * or 48. Devices with a null type are dropped. The input list is not changed.
     */
    private List<DeviceEntity> sortDeviceEntities(List<DeviceEntity> oldEntities) {
        List<DeviceEntity> deviceEntityList = new ArrayList<>();
        for (DeviceEntity deviceEntity : oldEntities) {
            if (deviceEntity.device_type != null) {
                if (deviceEntity.device_type == 7 || deviceEntity.device_type == 11 || deviceEntity.device_type == 15 || deviceEntity.device_type == 34 || deviceEntity.device_type == 48)
                    deviceEntityList.add(deviceEntity);
            }
        }
        return deviceEntityList;
    }

    //删除两种情况，一是设备类型不在支持的设备类型范围内，二是场景中有设备子设备是否显示标志is_equipment_display，该标志值为2时不显示
    private HashMap<String, ArrayList<DeviceEntity>> sortGridContentDeviceEntities(List<DeviceEntity> oldEntities) {
        // Types 7, 11, 15 and 48 go to the grid when they have at least one child and that first
        // child's display flag is null or not 2. Type 34 goes to the adjustable list only with
        // exactly two children. Every other type is dropped. Example: a type-34 device with three
        // children appears in neither list.
        HashMap<String, ArrayList<DeviceEntity>> deviceEntityMap = new HashMap<>();
        ArrayList<DeviceEntity> roomDeviceEntities = new ArrayList<>(), adjustableDeviceEntities = new ArrayList<>();
        for (DeviceEntity deviceEntity : oldEntities) {
            if (deviceEntity.device_type != null) {
                if (deviceEntity.device_type == 7 || deviceEntity.device_type == 11 || deviceEntity.device_type == 15 || deviceEntity.device_type == 48) {
                    // Device_child is dereferenced without a null check for these types, unlike
                    // the type-34 branch.
                    if (deviceEntity.Device_child.size() > 0) {
                        if (deviceEntity.Device_child.get(0).is_equipment_display == null || deviceEntity.Device_child.get(0).is_equipment_display != null && deviceEntity.Device_child.get(0).is_equipment_display != 2)
                            roomDeviceEntities.add(deviceEntity);
                    }
                } else if (deviceEntity.device_type == 34 && deviceEntity.Device_child != null && deviceEntity.Device_child.size() == 2)
                    adjustableDeviceEntities.add(deviceEntity);
            }
        }
        // Both keys are always present, so the caller gets a possibly empty list for each, never a
        // missing entry.
        deviceEntityMap.put("NorEntity", roomDeviceEntities);
        deviceEntityMap.put("AdjustableEntity", adjustableDeviceEntities);
        return deviceEntityMap;
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_led_control;
    }
}
