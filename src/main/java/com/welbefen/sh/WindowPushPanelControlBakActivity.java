/*
 * Shows, per room, the curtain devices of type 59 or 60 in an expandable list. initAction sets the
 * title, finds the list view and calls checkWillReconnect. okAction then gathers the matching
 * rooms into mRoomEntities and binds them through a CommonAdapter, and each of its rows holds a
 * nested CurtainControlAdapter. When the app has no room list yet, the rooms are requested and
 * okAction runs again from the success callback.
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

/**
 * Describe :窗帘推拉控制面板
 */
public class WindowPushPanelControlBakActivity extends BaseActivity {

    private ExpandableLayoutListView mEpListView;
    /**
     * Rooms holding at least one type 59 or 60 device; this list backs the outer adapter, and each
     * gathering pass appends to it.
     */
    private List<RoomEntity> mRoomEntities = new ArrayList<>();
    private CommonAdapter<RoomEntity> mCommonAdapter;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_window_push_panel_control_bak;
    }

    @Override
    public void initAction() {

        TextView txtTitle = (TextView) this.findViewById(R.id.id_title_tv);
        txtTitle.setText(getString(R.string.device_type_59));
        mEpListView = (ExpandableLayoutListView) this.findViewById(R.id.id_ep_lv);

        checkWillReconnect();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void okAction() {
        // Gathering runs first so that the adapter built next is handed a list that already holds
        // the matching rooms.
        getCurtainRoomEntity();
        initEpListView();
    }

    private void getCurtainRoomEntity() {

        if (getAppInfo().getRoomList() != null) {
            // The break below leaves the device loop at the first match, so a room with several
            // matching devices is added only once.
            for (RoomEntity entity : getAppInfo().getRoomList()) {
                for (DeviceEntity deviceEntity : entity.alldevice) {
                    if (deviceEntity.device_type != null && (deviceEntity.device_type == 59 || deviceEntity.device_type == 60)) {
                        mRoomEntities.add(entity);
                        break;
                    }
                }
            }
        } else {
            // With no room list, the rooms are requested and okAction repeats the gathering and
            // rebuilds the adapter on success; a failure leaves the list untouched, and the
            // current okAction still goes on to bind the list as it stands.
            CommonAction.getRoom(getActivityContext(), new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    okAction();
                }

                @Override
                public void failed(Object o) {

                }
            });
        }
    }

    private void initEpListView() {

        // A new CurtainControlAdapter is made on every bind, so a recycled outer row shows the
        // devices of the room now bound to it.
        mCommonAdapter = new CommonAdapter<RoomEntity>(getActivityContext(), R.layout.control_curtain_ep_lv_item_layout, mRoomEntities) {
            @Override
            public void convert(CommonViewHolder holder, RoomEntity roomEntity, int pos) {
                TextView txtTitle = holder.getView(R.id.id_title);
                txtTitle.setText(roomEntity.roomname);
                MyListView listView = holder.getView(R.id.id_listview);
                List<DeviceEntity> deviceEntities = sortDeviceEntities(roomEntity.alldevice);

                CurtainControlAdapter curtainControlAdapter = new CurtainControlAdapter(getActivityContext(), deviceEntities);
                listView.setAdapter(curtainControlAdapter);
            }
        };
        mEpListView.setAdapter(mCommonAdapter);
    }

    /**
     * Keeps a room's type 59 and 60 devices in their original order; a null device_type is checked
     * first because comparing a null Integer with == 59 would unbox it and throw.
     */
    private List<DeviceEntity> sortDeviceEntities(List<DeviceEntity> deviceEntities) {

        List<DeviceEntity> deviceEntityList = new ArrayList<>();
        for (DeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity.device_type != null && (deviceEntity.device_type == 59 || deviceEntity.device_type == 60)) {
                deviceEntityList.add(deviceEntity);
            }
        }
        return deviceEntityList;
    }

}
