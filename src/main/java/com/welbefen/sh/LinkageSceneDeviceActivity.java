/*
 * Lists the home's sensors so the user can pick one for a scene linkage, and returns the chosen
 * AppSensorInfo to the caller. okAction shows a loading dialog and loads the sensors, and
 * pull-to-refresh reloads them the same way. getHomeAllSensor takes every sensor from
 * RoomFragmentAction, orders it with LinkageAction.sortAppSensorInfo and replaces the adapter
 * rows. Tapping a row closes the activity with the whole sensor object in the extra "device".
 */
package com.welbefen.sh;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.LinkageAction;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkageSceneDeviceActivity extends BaseActivity {

    private FamiliarEasyAdapter mAdapter;
    private FamiliarRefreshRecyclerView mRecyclerView;
    private List<AppSensorInfo> mAppSensorInfoList = new ArrayList<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_linkage_scene_device;
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.linkage_device));
        mRecyclerView = ((FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0));
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        // Only pull-to-refresh is used; there is no paging.
        mRecyclerView.setLoadMoreEnabled(false);

        mAdapter = new FamiliarEasyAdapter<AppSensorInfo>(getActivityContext(), R.layout.layout_sensor_list_item, mAppSensorInfoList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                AppSensorInfo appSensorInfo = mAppSensorInfoList.get(position);
                TextView textView = (TextView) holder.findView(R.id.item_sensor_name);
                ImageView imageView = (ImageView) holder.findView(R.id.item_sensor_status);
                // A wireless adapter with at least one child is shown by its first child's device
                // name and sensor type. An adapter with no children, like any other sensor, falls
                // back to its own name and type.
                if (appSensorInfo.type == ESensorType.E_WIRALESS_ADAPTER && appSensorInfo.sensor_child.size() > 0) {
                    textView.setText(appSensorInfo.sensor_child.get(0).device_name);
                    MatchUtil.setImgResourceType(imageView, true, appSensorInfo.sensor_child.get(0).sensor_type);
                } else {
                    // sensor_name is decoded to text with utf8() before it is shown.
                    textView.setText(appSensorInfo.sensor_name.utf8());
                    MatchUtil.setImgResourceType(imageView, true, appSensorInfo.type);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                getHomeAllSensor();
            }
        });

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                Intent intent = new Intent();
                // Returns the whole AppSensorInfo rather than an id; the cast relies on it being
                // Serializable.
                intent.putExtra("device", (Serializable) mAppSensorInfoList.get(position));
                closeActivity(intent);
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        showLoadingDialog("", false, null);
        getHomeAllSensor();
    }

    /**
     * 获取所有传感器列表
     */
    private void getHomeAllSensor() {
        List<AppSensorInfo> appSensorInfos = RoomFragmentAction.getAllSensorInfo(this);
        // The load completes in this one call, so the refresh spinner and the loading dialog are
        // both ended here, whichever one started it.
        mRecyclerView.pullRefreshComplete();
        hideLoadingDialog();
        mAdapter.replaceAll(LinkageAction.sortAppSensorInfo(appSensorInfos));
    }
}
