/*
 * Lists the child panels of one sensor device on the camera given by the IpcId extra, and lets the
 * user add, edit or delete them. The DeviceSubType extra picks the title and hint text. loadData
 * fetches the panels through CenterAirConditionAction and first refreshes a room id to room name
 * map that the rows use when binding. Tapping a row stores it in mChoosingSensorChildEntity and
 * shows a choice dialog; an EventBus event of the edit-panel-list type then carries the chosen
 * index that runs edit or delete. Add and edit open AddCenterAirConditionPanelActivity with one
 * shared request code, and an OK result from it reloads the list.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CenterAirConditionAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class CenterAirConditionPanelListActivity extends BaseActivity {

    /**
     * Request code shared by add and edit, so onActivityResult reloads after either one.
     */
    private final int AddOrEditCode = 1000;

    private TextView mTvTitle;
    private TextView mTvTip;
    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private String mIpcId = "";
    private AppSensorInfo mAppSensorInfo;
    /**
     * Row picked last. Edit and delete both act on it, so a row click must set it before the event
     * handler runs.
     */
    private SensorChildEntity mChoosingSensorChildEntity;
    private int deviceSubType;

    /**
     * Room id to room name, rebuilt on each successful load before the rows are replaced, so
     * bindings find current names.
     */
    private HashMap<String, String> mRoomMap = new HashMap<>();

    @Override
    public void initAction() {
        // Paired with the unregister in onDestroy. Registration is needed for the chosen menu
        // index to reach onEventMainThread.
        EventBus.getDefault().register(this);
        findViewById(R.id.id_title_left_bg).setVisibility(View.INVISIBLE);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView rightTv = (TextView) findViewById(R.id.id_title_tv_right);
        rightTv.setText(getString(R.string.finish));

        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv);
        mTvTip = (TextView) findViewById(R.id.id_tip_tv);


        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
        mAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mIpcId = getIntent().getStringExtra("IpcId");
        // Defaults to 0 when the extra is missing, which matches no case in setDifferTipByType.
        deviceSubType = getIntent().getIntExtra("DeviceSubType", 0);

        setDifferTipByType(deviceSubType);

        initListView();

        checkWillReconnect();

    }

    /**
     * Each of the three sub-type codes sets its own title and tip strings; any other value leaves
     * both as the layout defined them.
     */
    private void setDifferTipByType(int deviceType) {
        switch (deviceType) {
            case 520:
                mTvTitle.setText(getString(R.string.center_air_condition_panel));
                mTvTip.setText(getString(R.string.center_air_condition_list_ps_tip));
                break;
            case 521:
                mTvTitle.setText(getString(R.string.radiant_floor_heating_panel));
                mTvTip.setText(getString(R.string.radiant_floor_heating_ps_tip));
                break;
            case 522:
                mTvTitle.setText(getString(R.string.ventilation_panel));
                mTvTip.setText(getString(R.string.ventilation_ps_tip));
                break;
        }
    }

    @Override
    public void okAction() {
        // Shows the refresh spinner first; both load callbacks turn it off.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_center_air_condition_panel_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void rightClick(View v) {
        closeActivity();
    }

    public void clickAddPanel(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
        bundle.putString("IpcId", mIpcId);
        bundle.putInt("DeviceSubType", deviceSubType);

        openActivity(AddCenterAirConditionPanelActivity.class, AddOrEditCode, bundle);
    }

    private void initListView() {
        mRecyclerView.setLoadMoreEnabled(false);
        // Starts empty; loadData fills it through replaceAll.
        mAdapter = new FamiliarEasyAdapter<SensorChildEntity>(getActivityContext(), R.layout.layout_air_condition_panel_list_item, new ArrayList<SensorChildEntity>()) {
            @Override
            public void onBindViewHolder(ViewHolder helper, int position) {
                try {
                    // Reads from the adapter's own data, so it sees whatever replaceAll last put
                    // in.
                    SensorChildEntity entity = (SensorChildEntity) mAdapter.getData().get(position);

                    ImageView mTvIcImg = (ImageView) helper.findView(R.id.id_ic_img);
                    // The icon follows each row's own device_type, not the screen's deviceSubType;
                    // other types leave the image unchanged.
                    switch (entity.device_type) {
                        case 520:
                            mTvIcImg.setImageResource(R.mipmap.control_center_panel_icon);
                            break;
                        case 521:
                            mTvIcImg.setImageResource(R.mipmap.list_floor_heating);
                            break;
                        case 522:
                            mTvIcImg.setImageResource(R.mipmap.icon_ventilation_fresh);
                            break;
                    }

                    ((TextView) helper.findView(R.id.id_name_tv)).setText(entity.device_name);
                    ((TextView) helper.findView(R.id.id_number_tv)).setText(entity.device_num + "");
                    ((TextView) helper.findView(R.id.id_room_tv)).setText(mRoomMap.get(entity.roomid));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Waits one second before loading, and the pull spinner stays visible meanwhile.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        });

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                mChoosingSensorChildEntity = (SensorChildEntity) mAdapter.getData().get(position);
                showActionDialog();
            }
        });
    }

    private void loadData() {
        CenterAirConditionAction.loadAirConditionPanelList(getActivityContext(), mIpcId, mAppSensorInfo.sensor_id, mAppSensorInfo.serial_number, new ActionCallBack<List<SensorChildEntity>>() {
            @Override
            public void ok(List<SensorChildEntity> sensorChildEntities) {
                mRecyclerView.setRefreshing(false);
                // Cleared before refilling so rooms removed from the app's list no longer resolve.
                mRoomMap.clear();
                for (RoomEntity room : getAppInfo().getRoomList())
                    mRoomMap.put(room.roomid, room.roomname);

                mAdapter.replaceAll(sensorChildEntities);
            }

            @Override
            public void failed(Object o) {
                mRecyclerView.setRefreshing(false);
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    private void toEditDevice() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
        bundle.putSerializable("SensorChildEntity", mChoosingSensorChildEntity);
        bundle.putString("RoomId", mChoosingSensorChildEntity.roomid);
        bundle.putString("RoomName", mRoomMap.get(mChoosingSensorChildEntity.roomid));
        bundle.putBoolean("IsEdit", true);
        bundle.putString("IpcId", mIpcId);
        bundle.putInt("DeviceSubType", deviceSubType);

        openActivity(AddCenterAirConditionPanelActivity.class, AddOrEditCode, bundle);
    }

    private void toDeleteDevice() {
        // A loading dialog blocks the screen until the delete answers; on success the list reloads
        // so the removed panel disappears.
        showLoadingDialog("", false, null);
        CenterAirConditionAction.deletePanel(getActivityContext(), mIpcId, mAppSensorInfo.serial_number, mAppSensorInfo.sensor_id, mChoosingSensorChildEntity.device_id, new ActionCallBack<String>() {
            @Override
            public void ok(String s) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), s.toString());
                loadData();
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });
    }

    private void showActionDialog() {
        List<String> menu = new ArrayList<>();
        menu.add(getString(R.string.edit_device));
        menu.add(getString(R.string.delete_device));
        ChooseOpDialog dialog = new ChooseOpDialog(this, menu, 46);
        dialog.show();
        dialog.setTitleGone();
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        // Ignore the other event types that travel on the shared bus.
        if (event.getEventType() == Constants.EventBus_ChooseEditPanelList) {
            int position = (Integer) event.getObject();
            // The indexes follow the order in which showActionDialog adds its entries: 0 edit, 1
            // delete. Any other value does nothing.
            switch (position) {
                case 0:
                    toEditDevice();
                    break;
                case 1:
                    toDeleteDevice();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unsuccessful returns leave the list as it is.
        if (resultCode == RESULT_OK) {
            if (AddOrEditCode == requestCode) loadData();
        }
    }

}
