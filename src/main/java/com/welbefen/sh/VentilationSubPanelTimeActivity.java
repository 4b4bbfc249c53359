/*
 * Shows the saved ventilation timing entries for one sensor child device and lets the user switch,
 * delete, add or edit them. initAction builds a one-entry query list from the intent extras and
 * sets up the adapter and pull-to-refresh. loadTiming fetches the raw entity list, turns each
 * saved param string into a VentilationModel and sorts the rows. Toggle and delete copy the first
 * loaded entity's save_params, sort that copy, change it at the row's adapter position and send it
 * through control, which reloads on success. Both rely on a prior successful load and on the two
 * sort helpers giving the same order.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.VentilationModel;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VentilationSubPanelTimeActivity extends BaseActivity {


    private FamiliarRefreshRecyclerView mRecyclerView;
    private TextView mTvTitleRight;
    private View mTitleRight;
    private View mTitleLeft;
    private AppSensorInfo mCurrentAppSensorInfo;
    private SensorChildEntity mCurrentSensorChildEntity;

    /**
     * Request code shared by add and modify; onActivityResult reloads only for this code.
     */
    private final int Req_AddOrModify = 1000;
    /**
     * Edit mode shows the delete icon and arrow, hides the slide toggle, and makes row clicks open
     * the editor for that row.
     */
    private boolean mIsEditModel;
    /**
     * Query list for loadTiming; it holds one entity built from device_num and serial_number, or
     * stays empty when either extra is missing.
     */
    private List<SensorChildEntity> mCurrentSensorChildList = new ArrayList<>();
    private FamiliarEasyAdapter mAdapter;
    /**
     * Parsed rows backing the adapter; cleared and refilled on each successful load.
     */
    private List<VentilationModel> ventilationList = new ArrayList<>();
    /**
     * Raw result of the last successful load; the save_params of index 0 are the source that
     * toggle and delete edit and send back.
     */
    private List<SensorChildEntity> addSensorChildList = new ArrayList<>();

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.timing_five_plug_socket));
        mTvTitleRight = (TextView) findViewById(R.id.id_title_tv_right);
        mTitleRight = findViewById(R.id.id_title_right_bg);
        mTitleLeft = findViewById(R.id.id_title_left_bg);
        mTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.edit));

        ((ImageView) findViewById(R.id.id_no_data_img)).setImageResource(R.mipmap.ic_no_fixed_time);
        ((TextView) findViewById(R.id.id_no_data_tv)).setText(getString(R.string.no_timing));


        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));

        mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mCurrentSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");

        // Both extras are needed; otherwise no entity is added and loads run with an empty query
        // list.
        if (mCurrentAppSensorInfo != null && mCurrentSensorChildEntity != null) {
            SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder()
                    .device_num(mCurrentSensorChildEntity.device_num)
                    .sensor_mac(mCurrentAppSensorInfo.serial_number)
                    .build();
            mCurrentSensorChildList.add(sensorChildEntity);
        }

        // Day names indexed by the week codes "0" to "6" found in each model.
        final String[] dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);

        mAdapter = new FamiliarEasyAdapter<VentilationModel>(getActivityContext(), R.layout.layout_ventilation_item, ventilationList) {
            @Override
            public void onBindViewHolder(@NonNull FamiliarEasyAdapter.ViewHolder familiarViewHolder, final int position) {
                final VentilationModel mCurrentVentilationModel = ventilationList.get(position);
                TextView idDeviceSwitchTv = (TextView) familiarViewHolder.findView(R.id.id_device_switch_tv);
                TextView idWeedSpeedTv = (TextView) familiarViewHolder.findView(R.id.id_weed_speed_tv);
                TextView idModeTv = (TextView) familiarViewHolder.findView(R.id.id_mode_tv);
                ImageView idSlideImg = (ImageView) familiarViewHolder.findView(R.id.id_slide_img);
                ImageView idDelImg = (ImageView) familiarViewHolder.findView(R.id.id_del_img);
                TextView idTimeTv = (TextView) familiarViewHolder.findView(R.id.id_time_tv);
                TextView idWeekdayTv = (TextView) familiarViewHolder.findView(R.id.id_weekday_tv);
                View idArrowImg = familiarViewHolder.findView(R.id.id_arrow_img);
                // Rows are rebound by changeEditModel, so these visibility calls follow each mode
                // switch.
                idArrowImg.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);

                idTimeTv.setText(mCurrentVentilationModel.getTime());
                // Mode and wind speed are shown only while the device switch is on, so their text
                // is set only in that case.
                idWeedSpeedTv.setVisibility(mCurrentVentilationModel.isDevSwitch() ? View.VISIBLE : View.GONE);
                idModeTv.setVisibility(mCurrentVentilationModel.isDevSwitch() ? View.VISIBLE : View.GONE);

                if (mCurrentVentilationModel.isDevSwitch()) {
                    // Mode codes 0, 1 and 2 map to auto, clean and air; wind speed codes 0, 1 and
                    // 2 map to low, middle and high.
                    switch (mCurrentVentilationModel.getMode()) {
                        case 0:
                            idModeTv.setText(getString(R.string.mode_setting_auto));
                            break;
                        case 1:
                            idModeTv.setText(getString(R.string.mode_setting_clean));
                            break;
                        case 2:
                            idModeTv.setText(getString(R.string.mode_setting_air));
                            break;
                    }

                    switch (mCurrentVentilationModel.getWindSpeed()) {
                        case 0:
                            idWeedSpeedTv.setText(getString(R.string.low));
                            break;
                        case 1:
                            idWeedSpeedTv.setText(getString(R.string.middle));
                            break;
                        case 2:
                            idWeedSpeedTv.setText(getString(R.string.high));
                            break;
                    }
                }

                idDeviceSwitchTv.setText(mCurrentVentilationModel.isDevSwitch() ? getString(R.string.device_open) : getString(R.string.device_close));
                idSlideImg.setImageResource(mCurrentVentilationModel.isTimeSwitch() ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                idDelImg.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);
                idSlideImg.setVisibility(mIsEditModel ? View.GONE : View.VISIBLE);


                // Cleared first because views are reused and day names are appended below.
                idWeekdayTv.setText("");
                if (mCurrentVentilationModel.getWeeks() != null) {

                    List<String> weeks = mCurrentVentilationModel.getWeeks();
                    // All seven codes collapse to the per-day label; otherwise names are appended
                    // in list order, each with a trailing space. For example, ["1","3"] gives
                    // dayOfWeekArr[1] + " " + dayOfWeekArr[3] + " ", and unknown codes add
                    // nothing.
                    if (weeks.contains("0") && weeks.contains("1") && weeks.contains("2") && weeks.contains("3")
                            && weeks.contains("4") && weeks.contains("5") && weeks.contains("6")) {
                        idWeekdayTv.setText(getString(R.string.per_day));
                    } else {
                        for (String week : mCurrentVentilationModel.getWeeks()) {
                            if (week.equals("0")) {
                                idWeekdayTv.append(dayOfWeekArr[0] + " ");
                            } else if (week.equals("1")) {
                                idWeekdayTv.append(dayOfWeekArr[1] + " ");
                            } else if (week.equals("2")) {
                                idWeekdayTv.append(dayOfWeekArr[2] + " ");
                            } else if (week.equals("3")) {
                                idWeekdayTv.append(dayOfWeekArr[3] + " ");
                            } else if (week.equals("4")) {
                                idWeekdayTv.append(dayOfWeekArr[4] + " ");
                            } else if (week.equals("5")) {
                                idWeekdayTv.append(dayOfWeekArr[5] + " ");
                            } else if (week.equals("6")) {
                                idWeekdayTv.append(dayOfWeekArr[6] + " ");
                            }
                        }
                    }
                }

                // The bound position is captured here and used later as the index into the sorted
                // raw params.
                idSlideImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dealClickOnOff(mCurrentVentilationModel, position);
                    }
                });

                idDelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dealClickDelete(position);
                    }
                });
            }
        };

        // Clicks do nothing outside edit mode; in edit mode the editor gets the row's model, its
        // position and IsAdd false.
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                if (mIsEditModel) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsAdd", false);
                    bundle.putSerializable("AppSensorInfo", mCurrentAppSensorInfo);
                    bundle.putSerializable("SensorChildEntity", mCurrentSensorChildEntity);
                    bundle.putSerializable("VentilationMode", (Serializable) ventilationList.get(position));
                    bundle.putInt("position", position);
                    openActivity(VentilationSubPanelAddTimeActivity.class, Req_AddOrModify, bundle);
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {

                loadTiming();
            }
        });
        // loadTiming fetches every entry in one call, so only pull-to-refresh is enabled and
        // load-more is off.
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(false);

        checkWillReconnect();
    }

    /**
     * Rebuilds the row's param string with its time switch inverted and sends the full list with
     * that one entry replaced.
     */
    private void dealClickOnOff(VentilationModel mCurrentVentilationModel, int position) {

        // Packed value: device number in the low byte, device switch from bit 8,
        // mode from bit 16, wind speed from bit 24

        String time_switch = mCurrentVentilationModel.isTimeSwitch() ? "0" : "1";
        // Device switch as a single bit for the packed value below.
        int b = mCurrentVentilationModel.isDevSwitch() ? 1 : 0;
        // The helper's week string ends with one extra character that is dropped here; an empty
        // result stays empty.
        StringBuilder week = RadiantFloorHeatingAction.analysisDayOfWeekList(mCurrentVentilationModel.getWeeks());
        StringBuilder sb;
        if (week.length() != 0) {
            sb = week.deleteCharAt(week.length() - 1);
        } else {
            sb = new StringBuilder();
        }
        // Example: device_num 3, switch on, mode 2, wind speed 1 gives 3 | 256 | 131072 | 16777216
        // = 16908547.
        int val = b << 8 | mCurrentSensorChildEntity.device_num
                | mCurrentVentilationModel.getMode() << 16
                | mCurrentVentilationModel.getWindSpeed() << 24;

        // Fields are joined by '&' as switch, weeks, time, packed value; a row whose timer is on
        // is sent with "0", one that is off with "1".
        String params = time_switch + "&" + sb.toString() + "&" + mCurrentVentilationModel.getTime() + "&" + String.valueOf(val);
        // Works on a copy of the loaded strings and needs addSensorChildList to hold at least one
        // entity from a prior load.
        List<String> temp = new ArrayList<String>(addSensorChildList.get(0).save_params);

        // The raw strings are put in order so that their indexes match the adapter positions of
        // the sorted ventilationList.
        RadiantFloorHeatingAction.orderingVentilationInTimeSaveParams(temp);
        if (temp.size() != 0) {
            // Acts like temp.set(position, params) when position is in range; an out-of-range
            // position leaves the list unchanged.
            for (int i = 0; i < temp.size(); i++) {
                if (position == i) {
                    temp.set(position, params);
                }
            }
        }

        List<com.norvivik.msgsmart.DeviceEntity> deviceEntityList = new ArrayList<>();
        // One device entity carries the whole param list, so every entry is sent, not just the
        // changed one.
        deviceEntityList.add(RadiantFloorHeatingAction.addDeviceEntity(mCurrentSensorChildEntity, temp, mCurrentAppSensorInfo));
        control(deviceEntityList, temp, false);
    }

    /**
     * Removes the entry at the row's position from the sorted copy of the saved params and sends
     * the rest.
     */
    private void dealClickDelete(int position) {
        try {

            List<String> temp = new ArrayList<String>(addSensorChildList.get(0).save_params);
            RadiantFloorHeatingAction.orderingVentilationInTimeSaveParams(temp);
            if (temp.size() > 0) {
                for (int i = 0; i < temp.size(); i++) {
                    if (position == i) {
                        // Only one index equals position, so a single element is removed even
                        // though later elements shift.
                        temp.remove(i);
                    }
                }
                // When the last entry is removed, "reset" is sent in place of an empty list.
                if (temp.size() == 0) {
                    temp.add("reset");
                }
            }

            List<com.norvivik.msgsmart.DeviceEntity> deviceEntityList = new ArrayList<>();
            deviceEntityList.add(RadiantFloorHeatingAction.addDeviceEntity(mCurrentSensorChildEntity, temp, mCurrentAppSensorInfo));
            control(deviceEntityList, temp, true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.delete_fail));
        }
    }

    @Override
    public void okAction() {
        // The blocking dialog is hidden by either callback of loadTiming.
        showLoadingDialog("", false, null);
        loadTiming();
    }

    /**
     * Sends the entity list and shows a success or failure toast worded for delete or for control.
     */
    private void control(List<DeviceEntity> mCurrentSensorChildList, List<String> sensorChildList, final boolean isDelete) {
        showLoadingDialog("", false, null);
        RadiantFloorHeatingAction.controlFloorHeatingAddTiming(getActivityContext(), mCurrentSensorChildList, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                // The success path leaves the loading dialog up; the reload's callbacks hide it.
                ToastUtil.showCenterToast(getActivityContext(), isDelete ? getString(R.string.delete_sucess) : getString(R.string.control_sucess));
                loadTiming();
            }

            @Override
            public void failed(Object msg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), isDelete ? getString(R.string.delete_fail) : getString(R.string.control_fail));
            }
        });
    }

    /**
     * Fetches the timing list and rebuilds ventilationList from the first returned entity's
     * save_params.
     */
    private void loadTiming() {
        RadiantFloorHeatingAction.loadRadiantFloorTimingList(getActivityContext(), mCurrentSensorChildList, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                // Both callbacks stop the refresh spinner and hide the dialog, whether the load
                // came from a pull, okAction, control or an activity result.
                mRecyclerView.pullRefreshComplete();
                ventilationList.clear();
                // Replaces the raw data that toggle and delete later copy from.
                addSensorChildList = (List<SensorChildEntity>) data;
                // With no entity or no saved params, the list stays empty and the adapter shows no
                // rows.
                if (addSensorChildList.size() != 0 && addSensorChildList.get(0).save_params.size() != 0) {


                    for (String s : addSensorChildList.get(0).save_params) {

                        VentilationModel mVentilationModel = new VentilationModel();
                        mVentilationModel.setTimeSwitch(RadiantFloorHeatingAction.spiltDateBackSwitch(s));
                        mVentilationModel.setWeeks(RadiantFloorHeatingAction.spiltDateBackWeek(s));
                        mVentilationModel.setTime(RadiantFloorHeatingAction.spiltDateBackTime(s));
                        // The packed action value is read from the string and parsed as an integer
                        // for each of mode, wind speed and device switch.
                        mVentilationModel.setMode(RadiantFloorHeatingAction.spiltBackMode(Integer.valueOf(RadiantFloorHeatingAction.spiltDateBackActValue(s))));
                        mVentilationModel.setWindSpeed(RadiantFloorHeatingAction.spiltBackWindSpeed(Integer.valueOf(RadiantFloorHeatingAction.spiltDateBackActValue(s))));
                        mVentilationModel.setDevSwitch(RadiantFloorHeatingAction.spiltBackVentilationSwitch(Integer.valueOf(RadiantFloorHeatingAction.spiltDateBackActValue(s))));
                        ventilationList.add(mVentilationModel);
                    }

                    // Rows are sorted after parsing; the same order must come from
                    // orderingVentilationInTimeSaveParams for positions to line up.
                    RadiantFloorHeatingAction.orderingVentilationInTime(ventilationList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object msg) {
                hideLoadingDialog();
                mRecyclerView.pullRefreshComplete();
                // The failure message object is shown as text.
                ToastUtil.showCenterToast(getActivityContext(), msg.toString());
            }
        });
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ventilation_sub_panel_time;
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        changeEditModel();
    }

    /**
     * Toggles edit mode, swaps the right title text between edit and finish, and hides the left
     * title button while editing.
     */
    private void changeEditModel() {
        mIsEditModel = !mIsEditModel;
        if (mIsEditModel) {
            mTitleLeft.setVisibility(View.INVISIBLE);
            mTvTitleRight.setText(getString(R.string.finish));
        } else {
            mTitleLeft.setVisibility(View.VISIBLE);
            mTvTitleRight.setText(getString(R.string.edit));
        }
        // Rebinds every row so the arrow, delete icon and slide toggle follow the new mode.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the editor to add a new entry, leaving edit mode first so the list is back in toggle
     * view.
     */
    public void clickAddRadiantFloorTiming(View v) {
        if (mIsEditModel)
            changeEditModel();

        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAdd", true);
        bundle.putSerializable("AppSensorInfo", mCurrentAppSensorInfo);
        bundle.putSerializable("SensorChildEntity", mCurrentSensorChildEntity);
        openActivity(VentilationSubPanelAddTimeActivity.class, Req_AddOrModify, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the add or modify request shows the refresh spinner and reloads
        // the list.
        if (resultCode == Activity.RESULT_OK && Req_AddOrModify == requestCode) {
            mRecyclerView.setRefreshing(true);
            loadTiming();
        }
    }
}
