/*
 * Lists the IPC cameras and gateways of the current home and, on a tap, opens
 * SensorUpdateNoticeActivity with the chosen entry. initAction builds the list with pull-refresh
 * and load-more turned off, and the list starts empty. okAction fills it from the app's IPC map
 * for the current home's Address_id, sorted by SensorUpdateAction.sortIpcInfomation. Row binding
 * and item clicks both index mIpcInfomationList, the list handed to the adapter when it was built.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.action.SensorUpdateAction;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseIpcForSensorActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Backing list handed to the adapter; row binding and item clicks both look entries up here by
     * position.
     */
    private List<IpcInfomation> mIpcInfomationList = new ArrayList<>();

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_choose_ipc_for_sensor;
    }

    @Override
    public void initAction() {

        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.choose_ipc_for_notice));
        mRecyclerView = (FamiliarRefreshRecyclerView)findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);

        mAdapter = new FamiliarEasyAdapter<IpcInfomation>(getActivityContext(), R.layout.item_choose_ipc, mIpcInfomationList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                final IpcInfomation mIpcInfomation = mIpcInfomationList.get(position);

                ImageView imageView = (ImageView)holder.findView(R.id.item_ipc_img);
                ((TextView)holder.findView(R.id.item_ipc_name)).setText(mIpcInfomation.name);

                // Picks the row icon by sensor type: audio gateways get the blue voice icon,
                // gateways without audio get the small gateway icon, and IPCs and any other type
                // get the IPC icon.
                if (mIpcInfomation.sensor_type == ESensorType.E_CONTROLLER_IPC) {
                    imageView.setImageResource(R.mipmap.icon_ipc);
                } else if (mIpcInfomation.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY) {
                    imageView.setImageResource(R.mipmap.ic_voice_gateway_blue);
                } else if (mIpcInfomation.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
                    imageView.setImageResource(R.mipmap.ic_gateway_small);
                } else {
                    imageView.setImageResource(R.mipmap.icon_ipc);
                }
            }
        };

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {

                Bundle bundle = new Bundle();
                // The entry is passed as a Serializable under the key "IpcInformation", so the
                // receiving screen must read that same key.
                bundle.putSerializable("IpcInformation", (Serializable) mIpcInfomationList.get(position));

                openActivity(SensorUpdateNoticeActivity.class, bundle);
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        getHomeIPc();
    }

    //获取当前家庭下的IPC
    private void getHomeIPc() {
        // The map is keyed by the current home's Address_id; if it has no entry for that home, get
        // yields null and that null is what reaches sortIpcInfomation.
        List<IpcInfomation> list =  getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
        mAdapter.replaceAll(SensorUpdateAction.sortIpcInfomation(list));
    }
}
