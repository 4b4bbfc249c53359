/*
 * Lets the user pick extra devices and IP cameras to add to a scene, then posts the picks back
 * over EventBus and closes. The scene's current members arrive as the "SceneEntities" extra, and
 * both the camera list and each room's device list leave them out. okAction builds one checkbox
 * section for the cameras and one per room, each backed by its own choose adapter. EventBus events
 * from those adapters keep each section's select-all box in step with its rows. rightClick reads
 * the selections back by row position, so it relies on the lists built in dynamicSetLayout not
 * having changed since.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.IpcChooseAdapter;
import com.welbefen.sh.adapter.SceneRoomDeviceChooseAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.ContexturalEditEvent;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for adding devices to a scene; it registers with EventBus in initAction and unregisters
 * in onDestroy.
 */
public class SceneAddDeviceActivity extends BaseActivity {
    /**
     * One adapter per room, indexed like getRoomList(), so index i in rightClick maps back to room
     * i.
     */
    private SceneRoomDeviceChooseAdapter[] mRoomDeviceChooseAdapters;
    private IpcChooseAdapter mIpcChooseAdapter;
    private LinearLayout mLinearParent;
    private RelativeLayout mRelativeNodata;
    private List<DeviceEntity> mDeviceEntities;
    /**
     * Cameras the user ticked; stays null when no camera section was built, and is posted that
     * way.
     */
    private List<IpcInfomation> mChooseIpcInfomations;
    /**
     * Cameras of the current home not yet in the scene; row j of the camera adapter is element j
     * here.
     */
    private List<IpcInfomation> mIpcInfomations;
    /**
     * Devices already in the scene, read from the intent; may be null, in which case nothing is
     * excluded.
     */
    private List<DeviceEntity> mScenceDeviceEntities;
    /**
     * All devices shown across rooms, used only to decide whether the no-data view appears.
     */
    private List<DeviceEntity> mShowDeviceEntities;


    /**
     * Select-all checkbox of each room, keyed by roomid; the first checkbox registered for a
     * roomid is kept.
     */
    private HashMap<String, CheckBox> mDeviceCheckBoxMap = new HashMap<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_contextural_add_device;
    }

    @Override
    public void initAction() {
        // Registration must come before the adapters start posting selection events, or the
        // select-all boxes would not follow them.
        EventBus.getDefault().register(this);

        TextView tv = findViewById(R.id.id_title_tv);
        tv.setText(getString(R.string.add_management));
        tv = findViewById(R.id.id_title_tv_right);
        tv.setText(getString(R.string.finish));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        mLinearParent = findViewById(R.id.list_layout);
        mRelativeNodata = findViewById(R.id.no_data);
        mIpcInfomations = new ArrayList<>();
        Intent intent = getIntent();
        mScenceDeviceEntities = (List<DeviceEntity>) intent.getSerializableExtra("SceneEntities");
        checkWillReconnect();

    }


    /**
     * Keeps a section's select-all box in step after a row is toggled; 0x3b concerns the camera
     * section, 0x3c a room section.
     */
    @Subscribe
    public void onEventMainThread(AnyEventType evt) {
        switch (evt.getEventType()) {
            case 0x3b:
                //监控子Adapter状态，判断是否全选
                Boolean ipcIsAllSelect = true; // 全选状态标识
                // Any single entry that is not true leaves the box unchecked, e.g. {true, false,
                // true} gives false.
                for (Map.Entry<?, ?> entry : mIpcChooseAdapter.getSTreeMap().entrySet()) {
                    if (!entry.getValue().equals(true)) { // 如果其中一个没有选中，则设为false
                        ipcIsAllSelect = false;
                        break;
                    }
                }
                if (ipcIsAllSelect) { // 选中
                    CheckBox checkBox = (CheckBox) mLinearParent.findViewById(R.id.ipc_check_box);
                    checkBox.setChecked(true);
                } else {
                    CheckBox checkBox = (CheckBox) mLinearParent.findViewById(R.id.ipc_check_box);
                    checkBox.setChecked(false);
                }
                break;
            case 0x3c:
                //监控子Adapter状态，判断是否全选
                DeviceEntity deviceEntity = (DeviceEntity) evt.getObject();
                // Scans room adapters until one holds the changed device, then sets that room's
                // box from whether all its rows are selected.
                for (SceneRoomDeviceChooseAdapter sceneRoomDeviceChooseAdapter : mRoomDeviceChooseAdapters) {

                    Boolean isAllSelect = true; // 全选状态标识
                    Boolean bContainRoom = false;
                    for (Boolean isSelect : sceneRoomDeviceChooseAdapter.mIsSelectedMap.values()) {
                        if (!isSelect) { // 如果其中一个没有选中，则设为false
                            isAllSelect = false;
                            break;
                        }
                    }
                    for (String deviceId : sceneRoomDeviceChooseAdapter.mIsSelectedMap.keySet()) {
                        if (deviceEntity.Device_child.size() > 0) {
                            if (deviceId.equals(deviceEntity.Device_child.get(0).device_id)) {
                                bContainRoom = true;
                                break;
                            }
                        } else {
                            if (deviceId.equals(deviceEntity.device_id)) {
                                bContainRoom = true;
                                break;
                            }
                        }
                    }
                    // Only the adapter that holds the device sets a box; the break after this
                    // block stops the scan there.
                    if (bContainRoom) {
                        if (isAllSelect) {
                            if (deviceEntity.Device_child.size() > 0) {
                                // A device with children takes its room from the first child's
                                // roomid; without children the room is found by scanning all
                                // rooms.
                                CheckBox checkBox = mDeviceCheckBoxMap.get(deviceEntity.Device_child.get(0).roomid);
                                checkBox.setChecked(true);
                            } else {
                                CheckBox checkBox = mDeviceCheckBoxMap.get(loadRoomIdByDeviceId(deviceEntity.device_id));
                                checkBox.setChecked(true);
                            }
                        } else {
                            if (deviceEntity.Device_child.size() > 0) {
                                CheckBox checkBox = mDeviceCheckBoxMap.get(deviceEntity.Device_child.get(0).roomid);
                                checkBox.setChecked(false);
                            } else {
                                CheckBox checkBox = mDeviceCheckBoxMap.get(loadRoomIdByDeviceId(deviceEntity.device_id));
                                checkBox.setChecked(false);
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            default:
                break;
        }


    }

    /**
     * Builds the camera and room sections.
     */
    @Override
    public void okAction() {
        dynamicSetLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public void leftClick(View view) {
        closeActivity();
    }


    /**
     * Adds the sections to mLinearParent in order: cameras first, then one per room; shows the
     * no-data view when both are empty.
     */
    private void dynamicSetLayout() {

        // Cameras are gathered only when there is at least one address info; cameras come from the
        // current home.
        if (getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() > 0) {

            List<IpcInfomation> ipcInfomations = getAppInfo().getCurrentHomeInfo().ipcs;
            if (ipcInfomations != null) {
                for (IpcInfomation ipcInfomation : ipcInfomations) {
                    if (mScenceDeviceEntities != null) {
                        // True until a scene member marked as a camera has the same ipc_id, which
                        // drops this camera from the list.
                        boolean bContainRoom = true;
                        for (DeviceEntity deviceEntity : mScenceDeviceEntities) {
                            if (deviceEntity.isipc) {
                                if (deviceEntity.ipc_id.equals(ipcInfomation.ipc_id)) {
                                    bContainRoom = false;
                                    break;
                                }
                            }
                        }
                        if (bContainRoom) {
                            mIpcInfomations.add(ipcInfomation);
                        }
                    } else {
                        mIpcInfomations.add(ipcInfomation);
                    }
                }
            }

        }
        // The camera section and its adapter are created only when at least one camera is left, so
        // mIpcChooseAdapter can stay null.
        if (mIpcInfomations != null && mIpcInfomations.size() > 0) {
            View item_view = LayoutInflater.from(SceneAddDeviceActivity.this).inflate(R.layout.layout_ipc_list, null);
            TextView tv_room_name = item_view.findViewById(R.id.item_room_name);

            final CheckBox checkBox = (CheckBox) item_view.findViewById(R.id.ipc_check_box);
            ListView mListView = item_view.findViewById(R.id.activity_contextural_edit_list_view);

            tv_room_name.setText(getString(R.string.Ipc_gateway));
            checkBox.setVisibility(View.VISIBLE);
            mIpcChooseAdapter = new IpcChooseAdapter(this, mIpcInfomations);
            mListView.setAdapter(mIpcChooseAdapter);

            // The select-all box pushes its state into the adapter: checked selects every row,
            // unchecked clears them.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        mIpcChooseAdapter.setAllSelectDate();
                    } else {
                        mIpcChooseAdapter.clearSelectDate();
                    }
                }
            });
            mLinearParent.addView(item_view);
        }


        if (getAppInfo().getRoomList() != null) {
            // The adapter array has one slot per room, including rooms with nothing to show, so
            // indexes line up with the room list.
            mRoomDeviceChooseAdapters = new SceneRoomDeviceChooseAdapter[getAppInfo().getRoomList().size()];
            mShowDeviceEntities = new ArrayList<>();
            for (int i = 0; i < getAppInfo().getRoomList().size(); i++) {
                RoomEntity roomEntity = getAppInfo().getRoomList().get(i);
                View item_view = LayoutInflater.from(SceneAddDeviceActivity.this).inflate(R.layout.layout_device_list, null);
                TextView tv_room_name = item_view.findViewById(R.id.item_room_name);
                ListView mListView = item_view.findViewById(R.id.activity_contextural_edit_list_view);
                final CheckBox checkBox = (CheckBox) item_view.findViewById(R.id.check_box);
                // Registers this room's select-all box so the 0x3c handler can find it by roomid.
                if (mDeviceCheckBoxMap.get(roomEntity.roomid) == null) {
                    mDeviceCheckBoxMap.put(roomEntity.roomid, checkBox);
                }
                // Filters the room's devices to those that can join the scene and are not already
                // in it.
                List<DeviceEntity> sortDeviceEntityList = sortDeviceEntities(roomEntity.alldevice);
                if (sortDeviceEntityList != null && sortDeviceEntityList.size() > 0) {
                    mShowDeviceEntities.addAll(sortDeviceEntityList);
                    tv_room_name.setText(roomEntity.roomname);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    tv_room_name.setText("");
                    tv_room_name.setVisibility(View.GONE);
                    checkBox.setVisibility(View.GONE);
                }

                mRoomDeviceChooseAdapters[i] = new SceneRoomDeviceChooseAdapter(this, sortDeviceEntityList);
                mListView.setAdapter(mRoomDeviceChooseAdapters[i]);
                // Copy of the loop index so each click listener acts on its own room's adapter.
                final int finalI = i;
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkBox.isChecked()) {
                            mRoomDeviceChooseAdapters[finalI].setAllSelectDate();
                        } else {
                            mRoomDeviceChooseAdapters[finalI].clearSelectDate();
                        }
                    }
                });
                mLinearParent.addView(item_view);
            }
        }
        // The no-data view shows only when there are no cameras and no devices in any room.
        if (mIpcInfomations.size() == 0 && (mShowDeviceEntities == null || mShowDeviceEntities.size() == 0)) {
            mRelativeNodata.setVisibility(View.VISIBLE);
        } else {
            mRelativeNodata.setVisibility(View.GONE);
        }

    }

    /**
     * Finish button: collects selections from every adapter, posts them and closes.
     */
    public void rightClick(View view) {
        mDeviceEntities = new ArrayList<>();
        if (mRoomDeviceChooseAdapters != null) {
            for (int i = 0; i < mRoomDeviceChooseAdapters.length; i++) {
                int j = 0;
                // Rows are paired with devices by counting: the j-th value of mIsSelectedMap is
                // taken to be the j-th device of the filtered list, so both must iterate in the
                // same order.
                for (Boolean isSelected : mRoomDeviceChooseAdapters[i].mIsSelectedMap.values()) {
                    if (isSelected) {
                        // The room's filtered list is rebuilt for each selected row; it matches
                        // the list shown only while the room data is unchanged.
                        List<DeviceEntity> sortDeviceEntityList = sortDeviceEntities(getAppInfo().getRoomList().get(i).alldevice);
                        mDeviceEntities.add(sortDeviceEntityList.get(j));
                    }
                    j = j + 1;
                }
            }
        }

        if (mIpcChooseAdapter != null) {
            mChooseIpcInfomations = new ArrayList<>();
            int j = 0;
            // Same positional pairing for cameras: the j-th selection flag picks
            // mIpcInfomations[j].
            for (Boolean isSelected : mIpcChooseAdapter.mIsSelectedMap.values()) {
                if (isSelected) {
                    mChooseIpcInfomations.add(mIpcInfomations.get(j));
                }
                j = j + 1;
            }
        }
        //将选中的Device传回
        EventBus.getDefault().post(new ContexturalEditEvent(0x1, mDeviceEntities, mChooseIpcInfomations));
        finish();
    }

    /**
     * Returns the devices of one room that may be added, in their original order; the list is not
     * sorted despite the method name.
     */
    private List<DeviceEntity> sortDeviceEntities(List<DeviceEntity> deviceEntities) {
        List<DeviceEntity> newDeviceEntities = new ArrayList<>();
        // Any exception, such as a null list or a null child list, ends the scan and the devices
        // gathered so far are returned.
        try {
            for (DeviceEntity deviceEntity : deviceEntities) {
                // These types are skipped when they have no child devices.
                if ((deviceEntity.device_type == 0x28 || deviceEntity.device_type == 0x2c || deviceEntity.device_type == 0x37 || deviceEntity.device_type == 0x2e || deviceEntity.device_type == 0x46)
                        && deviceEntity.Device_child.size() == 0) {//这些类型没有子设备时跳过
                    continue;
                }
                // Type 0x22 needs at least two children, e.g. one child is skipped while two go on
                // to the type check.
                if (deviceEntity.device_type == 0x22 && deviceEntity.Device_child.size() < 2) {//子设备少于两个时跳过
                    continue;
                }
                //只保留可加入场景的设备类型
                if (deviceEntity.device_type == 0x07 || deviceEntity.device_type == 0x0a || deviceEntity.device_type == 0x0b || deviceEntity.device_type == 0x0f
                        || deviceEntity.device_type == 0x30 || deviceEntity.device_type == 0x10 || deviceEntity.device_type == 0x14 || deviceEntity.device_type == 0x15
                        || deviceEntity.device_type == 0x16 || deviceEntity.device_type == 0x18 || deviceEntity.device_type == 0x19 || deviceEntity.device_type == 0x1f
                        || deviceEntity.device_type == 0x20 || deviceEntity.device_type == 0x22 || deviceEntity.device_type == 0x25 || deviceEntity.device_type == 0x27
                        || deviceEntity.device_type == 0x28 || deviceEntity.device_type == 0x2c || deviceEntity.device_type == 0x37 || deviceEntity.device_type == 0x2e
                        || deviceEntity.device_type == 0x2f || deviceEntity.device_type == 0x33 || deviceEntity.device_type == 0x39 || deviceEntity.device_type == 0x3b
                        || deviceEntity.device_type == 0x3c || deviceEntity.device_type == 0x3d || (deviceEntity.device_type == 0xe && deviceEntity.sensor_app_type == 0x15) || (deviceEntity.device_type == 0xe && deviceEntity.sensor_app_type == 0x16) || (deviceEntity.device_type == 0xe && deviceEntity.sensor_app_type == 0x18) || (deviceEntity.device_type == 0xe && deviceEntity.sensor_app_type == 0x19) || (deviceEntity.device_type == 0xe && deviceEntity.sensor_app_type == 0x3d)
                        || (deviceEntity.device_type == 0x46 && deviceEntity.sensor_app_type == 0x2e) || (deviceEntity.device_type == 0x46 && deviceEntity.sensor_app_type == 0x2c) || (deviceEntity.device_type == 0x46 && deviceEntity.sensor_app_type == 0x37)
                ) {
                    // True until a scene member matches: by first-child device_id when this device
                    // has children, otherwise by device_id.
                    boolean bContain = true;
                    if (mScenceDeviceEntities != null) {
                        for (DeviceEntity oldDeviceEntity : mScenceDeviceEntities) {
                            // A device with children is compared only with scene members that also
                            // have children.
                            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                                if (oldDeviceEntity.Device_child != null && oldDeviceEntity.Device_child.size() > 0) {
                                    if (deviceEntity.Device_child.get(0).device_id.equals(oldDeviceEntity.Device_child.get(0).device_id)) {
                                        bContain = false;
                                        break;
                                    }
                                }
                            } else {
                                if (deviceEntity.device_id.equals(oldDeviceEntity.device_id)) {
                                    bContain = false;
                                    break;
                                }
                            }
                        }
                        if (bContain) {
                            newDeviceEntities.add(deviceEntity);
                        }
                    } else {
                        newDeviceEntities.add(deviceEntity);
                    }
                }
            }

            // Second pass removes through the iterator so the list can shrink while it is walked.
            Iterator<DeviceEntity> deviceEntityIterator = newDeviceEntities.iterator();

            while (deviceEntityIterator.hasNext()) {
                DeviceEntity deviceEntity = deviceEntityIterator.next();

                // For these types, a first child whose is_equipment_display is 2 removes the whole
                // device; a null flag keeps it.
                if ((deviceEntity.device_type == 0x07 || deviceEntity.device_type == 0x0a || deviceEntity.device_type == 0x0b
                        || deviceEntity.device_type == 0x0f || deviceEntity.device_type == 0x22 || deviceEntity.device_type == 0x30)
                        && deviceEntity.Device_child != null) {
                    if (deviceEntity.Device_child.size() > 0) {

                        if (deviceEntity.Device_child.get(0).is_equipment_display != null && deviceEntity.Device_child.get(0).is_equipment_display == 2) {
                            deviceEntityIterator.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the caller still gets a list, possibly partial or empty.
            e.printStackTrace();
        }
        return newDeviceEntities;
    }

    /**
     * Finds which room holds a device id; returns an empty string when no room does.
     */
    private String loadRoomIdByDeviceId(String deviceId) {
        String roomId = "";
        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            for (DeviceEntity deviceEntity : roomEntity.alldevice) {
                if (deviceEntity.device_id.equals(deviceId)) {
                    roomId = roomEntity.roomid;
                    // The break leaves only the inner loop, so scanning goes on and the last room
                    // that holds the id wins.
                    break;
                }
            }
        }
        return roomId;
    }

}
