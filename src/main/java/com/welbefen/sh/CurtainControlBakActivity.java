/*
 * Lists the rooms that hold curtain devices (types 10 or 31) in an expandable list, each item
 * carrying a nested list of that room's curtains driven by CurtainControlAdapter. okAction first
 * collects rooms from the app's cached room list and then builds the outer adapter. When the cache
 * is null it fetches rooms and reruns okAction on success.
 */
package com.welbefen.sh;

import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.adapter.CurtainControlAdapter;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.MyListView;
import com.welbefen.sh.view.expandlayout.ExpandableLayoutListView;
import com.welbefen.sh.view.listview.CommonAdapter;
import com.welbefen.sh.view.listview.CommonViewHolder;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.List;

public class CurtainControlBakActivity extends BaseActivity {
    private ExpandableLayoutListView mEpListView;
    private CommonAdapter<RoomEntity> mCommonAdapter;
    /**
     * Rooms with at least one curtain; only appended to, never cleared in this class.
     */
    private List<RoomEntity> mRoomEntities = new ArrayList<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_curtain_control_bak;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.curtain_control));
        mEpListView = (ExpandableLayoutListView) findViewById(R.id.id_ep_lv);
        checkWillReconnect();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 加载房间数据并初始化列表
     */
    @Override
    public void okAction() {
        getCurtainRoomEntity();
        initEpListView();
    }

    /**
     * 获取包含窗帘设备的房间数据
     */
    private void getCurtainRoomEntity() {
        if(getAppInfo().getRoomList() ==null){
            // With no cached rooms, the fetch's success reruns okAction; failure does nothing,
            // leaving the list empty.
            CommonAction.getRoom(getActivityContext(), new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    okAction();
                }

                @Override
                public void failed(Object o) {

                }
            });
            return;
        }
        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            for (DeviceEntity deviceEntity : roomEntity.alldevice) {
                if (deviceEntity.device_type != null
                        && (deviceEntity.device_type.intValue() == 10
                        || deviceEntity.device_type.intValue() == 31)) {
                    mRoomEntities.add(roomEntity);
                    // Stops at the first curtain so a room is added once even with several
                    // curtains.
                    break;
                }
            }
        }
    }

    /**
     * 初始化ExpandableLayoutListView
     */
    private void initEpListView() {
        // Each bind filters the room's devices again and sets a new inner adapter.
        mCommonAdapter = new CommonAdapter<RoomEntity>(this, R.layout.control_curtain_ep_lv_item_layout, mRoomEntities) {
            @Override
            public void convert(CommonViewHolder holder, RoomEntity roomEntity, int position) {
                ((TextView) holder.getView(R.id.id_title)).setText(roomEntity.roomname);
                MyListView myListView = (MyListView) holder.getView(R.id.id_listview);
                //筛选每个房间的窗帘设备
                List<DeviceEntity> deviceEntities = sortDeviceEntities(roomEntity.alldevice);
                //窗帘控制
                CurtainControlAdapter curtainControlAdapter = new CurtainControlAdapter(CurtainControlBakActivity.this, deviceEntities);
                myListView.setAdapter(curtainControlAdapter);
            }
        };
        mEpListView.setAdapter(mCommonAdapter);
    }

    /**
     * 筛选出窗帘设备
     */
    private List<DeviceEntity> sortDeviceEntities(List<DeviceEntity> deviceEntities) {
        List<DeviceEntity> sortList = new ArrayList<>();
        for (int j = 0; j < deviceEntities.size(); j++) {
            DeviceEntity deviceEntity = deviceEntities.get(j);
            // Devices with a null device_type are skipped rather than failing.
            if (deviceEntity.device_type != null
                    && (deviceEntity.device_type.intValue() == 10
                        || deviceEntity.device_type.intValue() == 31)) {//窗帘控制
                sortList.add(deviceEntity);
            }
        }
        return sortList;
    }
}
