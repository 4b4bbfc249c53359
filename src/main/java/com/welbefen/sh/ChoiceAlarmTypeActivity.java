/*
 * Shows a fixed menu of seven alarm sensor kinds as a single-choice list and returns the chosen
 * entry to the caller. initAction sets up the title bar, the name table and the adapter, and reads
 * any entity passed in; that entity's device_type becomes the current selection. okAction then
 * fills the shared list through getAllAlarmType. A tap stores the tapped entity and redraws every
 * row, so only rows whose device_type equals deviceType show the check mark, and rightClick hands
 * the stored entity back under the "AlarmType" extra.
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

import com.norvivik.msg.ESensorType;
import com.norvivik.msg.SensorChildEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChoiceAlarmTypeActivity extends BaseActivity {

    private View mLayoutTitleRight;
    private TextView mTvTitleRight;
    private FamiliarRefreshRecyclerView mRecyclerView;
    private List<SensorChildEntity> mSensorChildEntityList = new ArrayList<>();
    private FamiliarEasyAdapter mAdapter;
    private SensorChildEntity mCurrentSensorChildEntity;
    /**
     * This is the currently selected sensor kind. The default 0 matches none of the seven built
     * entries (4, 5, 6, 17, 18, 38, 41), so no row is checked until an entity arrives by intent or
     * a row is tapped.
     */
    private Integer deviceType = 0;
    private String [] deviceTypeNames;

    @Override
    public void initAction() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.choice_alarm_type));
        mLayoutTitleRight = findViewById(R.id.id_title_right_bg);
        mTvTitleRight = findViewById(R.id.id_title_tv_right);
        mLayoutTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.confirm));
        // getAllAlarmType reads this array by position, so entry 0 names type 4, entry 3 names
        // type 17, and so on; reordering it relabels the rows.
        deviceTypeNames = new String[]{getString(R.string.device_type_04), getString(R.string.device_type_05),getString(R.string.device_type_06),getString(R.string.device_type_17),getString(R.string.device_type_18),getString(R.string.device_type_38),getString(R.string.device_type_41)} ;
        // An entity passed under "SensorChildEntity" preselects its kind; for example, device_type
        // 17 checks the fourth row. It is also what rightClick returns if no row is tapped.
        if(getIntent().getSerializableExtra("SensorChildEntity") != null) {
            mCurrentSensorChildEntity = (SensorChildEntity)getIntent().getSerializableExtra("SensorChildEntity");
            deviceType = mCurrentSensorChildEntity.device_type;
        }
        mRecyclerView = findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(),R.color.colorPrimary),ContextCompat.getColor(getActivityContext(),R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);
        mAdapter = new FamiliarEasyAdapter<SensorChildEntity>(getActivityContext(), R.layout.item_scene_and_alrm_bind, mSensorChildEntityList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int i) {
                TextView mName = (TextView)holder.findView(R.id.id_scene_name);
                ImageView mIvSelect = (ImageView)holder.findView(R.id.id_select_img);
                SensorChildEntity mSensorChildEntity = mSensorChildEntityList.get(i);
                mName.setText(mSensorChildEntity.device_name);
                // Integer.equals compares values, so boxed numbers such as 38 match even though
                // they are not the same object.
                mIvSelect.setVisibility(mSensorChildEntity.device_type.equals(deviceType)?View.VISIBLE:View.GONE);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {

            @Override
            public void onPullRefresh() {
                // Refresh reloads nothing because the list is fixed, so the spinner is simply
                // dismissed.
                mRecyclerView.pullRefreshComplete();
            }
        });
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                // setChooseAlarm calls notifyDataSetChanged, which rebinds every row so the
                // previous check mark clears and the new one is drawn.
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                setChooseAlarm(mCurrentSensorChildEntity.device_type);
            }
        });
        checkWillReconnect();
    }

    public void leftClick(View view){
        closeActivity();
    }

    private void setChooseAlarm(Integer deviceType) {
        this.deviceType = deviceType;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns whatever mCurrentSensorChildEntity holds when confirm is pressed: the incoming
     * entity, the last tapped row, or null when neither happened.
     */
    public void rightClick(View view){
        Intent mIntent = new Intent();
        mIntent.putExtra("AlarmType",mCurrentSensorChildEntity);
        closeActivity(mIntent);
    }

    @Override
    public void okAction(){
        getAllAlarmType();
    }

    /**
     * Appends seven entries to the list the adapter was built with, each with a fresh random
     * roomid. Nothing clears the list first, so each further call adds another seven rows.
     */
    private void getAllAlarmType() {
        SensorChildEntity smokeEntity = new SensorChildEntity.Builder().device_type(4).device_name(deviceTypeNames[0]).sensor_type(ESensorType.E_MAGNETIC_DOOR).roomid(UUID.randomUUID().toString()).build();
        SensorChildEntity infraredEntity = new SensorChildEntity.Builder().device_type(5).device_name(deviceTypeNames[1]).sensor_type(ESensorType.E_INFRARED_DETECTOR).roomid(UUID.randomUUID().toString()).build();
        SensorChildEntity emergencyEntity = new SensorChildEntity.Builder().device_type(6).device_name(deviceTypeNames[2]).sensor_type(ESensorType.E_EMERGENCY_BUTTON).roomid(UUID.randomUUID().toString()).build();
        SensorChildEntity gasEntity = new SensorChildEntity.Builder().device_type(17).device_name(deviceTypeNames[3]).sensor_type(ESensorType.E_GAS).roomid(UUID.randomUUID().toString()).build();
        SensorChildEntity smokeEntity2 = new SensorChildEntity.Builder().device_type(18).device_name(deviceTypeNames[4]).sensor_type(ESensorType.E_SMOKE_DETECTOR).roomid(UUID.randomUUID().toString()).build();
        SensorChildEntity emergency2Entity = new SensorChildEntity.Builder().device_type(38).device_name(deviceTypeNames[5]).sensor_type(ESensorType.E_WATER_SENSOR).roomid(UUID.randomUUID().toString()).build();
        SensorChildEntity gasEntity2 = new SensorChildEntity.Builder().device_type(41).device_name(deviceTypeNames[6]).sensor_type(ESensorType.E_CO_DETECTOR).roomid(UUID.randomUUID().toString()).build();
        mSensorChildEntityList.add(smokeEntity);
        mSensorChildEntityList.add(infraredEntity);
        mSensorChildEntityList.add(emergencyEntity);
        mSensorChildEntityList.add(gasEntity);
        mSensorChildEntityList.add(smokeEntity2);
        mSensorChildEntityList.add(emergency2Entity);
        mSensorChildEntityList.add(gasEntity2);
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_choice_alarm_type;
    }
}
