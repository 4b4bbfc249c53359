/*
 * Lists the sensors of the home as a pick list and returns the tapped one to the caller. okAction
 * shows a loading dialog and loads the sensors, and pull-to-refresh reloads them through the same
 * method. getHomeAllSensor reads every sensor from RoomFragmentAction, sorts and converts them
 * with TempHumiAction into AppSensorAndSensorChild rows, and hands those rows to the adapter.
 * Tapping a row closes the activity with that row in the intent extra "device".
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

import com.welbefen.sh.bean.AppSensorAndSensorChild;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.utils.action.TempHumiAction;
import com.norvivik.msg.AppSensorInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkageDeviceActivity extends BaseActivity {

    private FamiliarEasyAdapter mAdapter;

    private FamiliarRefreshRecyclerView mRecyclerView;

    private List<AppSensorAndSensorChild> mSensorChildrenList = new ArrayList<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_linkage_device;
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
        // Only pull-to-refresh is used; the list is always loaded whole, with no paging.
        mRecyclerView.setLoadMoreEnabled(false);

        mAdapter = new FamiliarEasyAdapter<AppSensorAndSensorChild>(getActivityContext(), R.layout.layout_sensor_list_item, mSensorChildrenList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                AppSensorAndSensorChild appSensorInfo = mSensorChildrenList.get(position);
                TextView textView = (TextView) holder.findView(R.id.item_sensor_name);
                ImageView imageView = (ImageView) holder.findView(R.id.item_sensor_status);
                textView.setText(appSensorInfo.getAnswer_sensor_name());
                // The icon is chosen from the row's integer sensor type.
                MatchUtil.setImgResourceIntType(imageView, appSensorInfo.getAnswer_sensor_type(), true);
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
                // The cast relies on the row object being Serializable.
                intent.putExtra("device", (Serializable) mSensorChildrenList.get(position));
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
        // The adapter shows the sorted rows produced by TempHumiAction, not the raw list from
        // RoomFragmentAction.
        mAdapter.replaceAll(TempHumiAction.sortAppSensorInfo(appSensorInfos));
    }

}
