/*
 * Shows the rooms that hold devices of type 37 in an expandable, pull-to-refresh list, with each
 * row nesting a list of those devices, and updates their status from the current home. okAction
 * fills the shared mRoomEntities list, binds an adapter over that same list and requests status.
 * If the app has no room list yet, rooms are fetched first and okAction runs again from the fetch
 * callback. The status callback replaces each room with a rebuilt copy holding updated device
 * copies, then hands the list back to the adapter.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.adapter.VentilationControlAdapter;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.MyListView;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.expandlayout.ExpandableLayoutListView;
import com.welbefen.sh.view.listview.CommonAdapter;
import com.welbefen.sh.view.listview.CommonViewHolder;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.HomeDeviceStatus;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class VentilationControlBakActivity extends BaseActivity {
    private ExpandableLayoutListView mEpListView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shared by the room loader, the adapter and the status callback; entries are replaced in
     * place rather than the list being reassigned.
     */
    private List<RoomEntity> mRoomEntities = new ArrayList();
    private CommonAdapter<RoomEntity> mCommonAdapter;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ventilation_control_bak;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.device_type_37));
        mEpListView = (ExpandableLayoutListView) findViewById(R.id.id_ep_lv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent
        );
        // The pull gesture only re-requests status; the room list is not reloaded.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStatus();
            }
        });
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Posting defers setRefreshing(true) to the view's message queue instead of calling it
        // directly during setup.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
        getLedRoomEntity();
        initEpListView();
        getStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void getLedRoomEntity() {
        // After this early return, okAction still binds the adapter and requests status with
        // whatever mRoomEntities holds; a successful fetch then runs okAction again.
        if (getAppInfo().getRoomList() == null) {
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
        // The break after the first match means a room with several type-37 devices is added once
        // per pass.
        for (RoomEntity entity : getAppInfo().getRoomList()) {
            for (DeviceEntity deviceEntity : entity.alldevice) {
                if (deviceEntity.device_type != null && deviceEntity.device_type == 37) {
                    mRoomEntities.add(entity);
                    break;
                }
            }
        }
    }

    private void initEpListView() {
        // convert filters each room's devices again every time a row is bound, so the nested list
        // always reflects the current room entity.
        mCommonAdapter = new CommonAdapter<RoomEntity>(this, R.layout.control_ventilation_ep_lv_item_layout, mRoomEntities) {
            @Override
            public void convert(CommonViewHolder holder, RoomEntity roomEntity, int pos) {
                ((TextView) holder.getView(R.id.id_title)).setText(roomEntity.roomname);
                MyListView myListView = (MyListView) holder.getView(R.id.id_listview);
                List<DeviceEntity> ledEntities = sortDeviceEntities(roomEntity.alldevice);
                myListView.setAdapter(new VentilationControlAdapter(VentilationControlBakActivity.this, ledEntities));
            }
        };
        mEpListView.setAdapter(mCommonAdapter);
    }

    /**
     * Keeps only type-37 entries in source order; an empty source gives an empty list, and entries
     * with a null type are skipped.
     */
    private List<DeviceEntity> sortDeviceEntities(List<DeviceEntity> sources) {
        List<DeviceEntity> ledEntities = new ArrayList<>();
        for (DeviceEntity entity : sources) {
            if (entity.device_type != null && entity.device_type == 37) {
                ledEntities.add(entity);
            }
        }
        return ledEntities;
    }

    private void getStatus() {
        // Without a current home no request is made, so the spinner is stopped here to end the
        // refresh.
        if (getAppInfo().getCurrentHomeInfo() != null) {
            sdk_wrapper.getInstance().new HomeDeviceStatusTask(getAppInfo().getCurrentHomeInfo().Address_id, new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    try {
                        if (mSwipeRefreshLayout != null) {
                            // Stopping the spinner before the finishing check ends the refresh for
                            // every reply, including null or failed ones.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        if (VentilationControlBakActivity.this.isFinishing()) {
                            return null;
                        }
                        if (object != null) {
                            HomeDeviceStatus deviceStatus = (HomeDeviceStatus) object;
                            if (deviceStatus.res == ErrorCode.ERR_OK) {
                                // Example: a room with devices A (type 37) and B (another type),
                                // and a reply listing A with status s. tmpLeds becomes [A], A is
                                // swapped for a copy with status s, and the room is rebuilt with
                                // alldevice [A copy], so B is no longer in it.
                                List<DeviceEntity> ledEntities = sortDeviceEntities(deviceStatus.device);
                                for (int j = 0; j < mRoomEntities.size(); j++) {
                                    List<DeviceEntity> tmpLeds = sortDeviceEntities(mRoomEntities.get(j).alldevice);
                                    for (int i = 0; i < tmpLeds.size(); i++) {
                                        DeviceEntity entity = tmpLeds.get(i);
                                        for (DeviceEntity ledEntity : ledEntities) {
                                            if (ledEntity.device_id.equals(entity.device_id)) {
                                                // Entities are rebuilt through their builder rather
                                                // than changed; only the first reply entry with the
                                                // same id is used, and devices with no match keep
                                                // their old status.
                                                tmpLeds.set(i, entity.newBuilder().device_status(ledEntity.device_status).build());
                                                break;
                                            }
                                        }
                                        mRoomEntities.set(j, mRoomEntities.get(j).newBuilder().alldevice(tmpLeds).build());
                                    }
                                }
                                // The adapter is given the same list object it already holds, now
                                // containing the rebuilt rooms.
                                mCommonAdapter.updateData(mRoomEntities);
                            } else {
                                // A non-OK result code is mapped to a message and shown as a
                                // toast; the room data is left unchanged.
                                ToastUtil.showCenterToast(VentilationControlBakActivity.this, MatchUtil.getErrorCode(deviceStatus.res, VentilationControlBakActivity.this));
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while applying the reply is printed and the callback still
                        // returns null.
                        e.printStackTrace();
                    }
                    return null;
                }
            });
        } else {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
