/*
 * Shows and edits the timed schedules of one radiant floor heating device. The device and its
 * child entity arrive as intent extras. loadTiming fetches the stored schedule strings, parses
 * each into a RadiantFloorModel, orders them with orderingInTime and redraws the list. Toggling or
 * deleting a row rebuilds the string list from the last loaded result, sends it through control,
 * and reloads on success. Edit mode, switched from the title bar, swaps each row's switch for a
 * delete icon and makes row taps open the editor; an OK result from the editor also triggers a
 * reload.
 */
package com.welbefen.sh;

import android.app.Activity;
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

import com.welbefen.sh.bean.RadiantFloorModel;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RadiantFloorHeatingTimingActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private AppSensorInfo mCurrentAppSensorInfo;
    private SensorChildEntity mCurrentSensorChildEntity;
    /**
     * One request code serves both adding and editing, so onActivityResult treats both results the
     * same.
     */
    private final int Req_AddOrModify = 1000;
    /**
     * Query argument for loadTiming; it holds one entity when both extras are present and is empty
     * otherwise.
     */
    private List<SensorChildEntity> mCurrentSensorChildList = new ArrayList<>();
    private boolean mIsEditModel;
    private View mTitleRight, mTitleLeft;
    private TextView mTvTitleRight;
    /**
     * This same instance is the adapter's data, so loadTiming clears and refills it in place
     * rather than replacing it.
     */
    private List<RadiantFloorModel> radiantModelList = new ArrayList<>();
    /**
     * Result of the last successful load. The save_params of its first entry are the raw strings
     * that toggling and deleting copy and modify, so those actions need a completed load first,
     * since the list starts empty.
     */
    private List<SensorChildEntity> addSensorChildList = new ArrayList<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_radiant_floor_heating_timing;
    }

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
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mCurrentSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        // The query entity carries only the child's device_num and the parent's serial_number as
        // sensor_mac.
        if (mCurrentAppSensorInfo != null && mCurrentSensorChildEntity != null) {
            SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder().device_num(mCurrentSensorChildEntity.device_num)
                    .sensor_mac(mCurrentAppSensorInfo.serial_number).build();
            mCurrentSensorChildList.add(sensorChildEntity);
        }
        final String[] mDayOfWeekArr = getResources().getStringArray(R.array.day_of_week);

        mAdapter = new FamiliarEasyAdapter<RadiantFloorModel>(getActivityContext(), R.layout.layout_radiant_floor_item, radiantModelList) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                final RadiantFloorModel mCurrentRadiantModel = radiantModelList.get(position);
                TextView mTvSwitch = holder.findView(R.id.id_device_switch_tv);
                TextView mTvTem = holder.findView(R.id.id_tem_tv);
                ImageView mImgSlide = holder.findView(R.id.id_slide_img);
                ImageView mImgDel = holder.findView(R.id.id_del_img);
                TextView mTime = holder.findView(R.id.id_time_tv);
                TextView mWeek = holder.findView(R.id.id_weekday_tv);
                View mArrowImg = holder.findView(R.id.id_arrow_img);
                // In edit mode a row shows the arrow and delete icon and hides the switch; outside
                // it the reverse holds.
                mArrowImg.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);
                mTvSwitch.setText(mCurrentRadiantModel.isDevSwitch() ? getString(R.string.device_open) : getString(R.string.device_close));
                mTvTem.setText(getString(R.string.temperature_name));
                mTvTem.append(mCurrentRadiantModel.getSetTemperature() + "℃");
                // The temperature line is shown only when the schedule turns the device on.
                mTvTem.setVisibility(mCurrentRadiantModel.isDevSwitch() ? View.VISIBLE : View.GONE);
                mImgSlide.setImageResource(mCurrentRadiantModel.isTimeSwitch() ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                mImgDel.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);
                mImgSlide.setVisibility(!mIsEditModel ? View.VISIBLE : View.GONE);
                mTime.setText(mCurrentRadiantModel.getTime());
                mWeek.setText("");
                if (mCurrentRadiantModel.getWeeks() != null) {
                    List<String> mCurrentWeeks = mCurrentRadiantModel.getWeeks();
                    // Only a list holding all seven codes "0" to "6" is shown as every day;
                    // duplicates or extra codes don't change that.
                    if (mCurrentWeeks.contains("0") && mCurrentWeeks.contains("1") && mCurrentWeeks.contains("2") && mCurrentWeeks.contains("3") && mCurrentWeeks.contains("4") &&
                            mCurrentWeeks.contains("5") && mCurrentWeeks.contains("6")) {
                        mWeek.setText(getString(R.string.per_day));
                    } else {
                        // Days are appended in list order and codes outside "0" to "6" are
                        // skipped; for ["1","3"] the text is mDayOfWeekArr[1] + " " +
                        // mDayOfWeekArr[3] + " ".
                        for (String item : mCurrentRadiantModel.getWeeks()) {
                            if (item.equals("0")) {
                                mWeek.append(mDayOfWeekArr[0] + " ");
                            } else if (item.equals("1")) {
                                mWeek.append(mDayOfWeekArr[1] + " ");
                            } else if (item.equals("2")) {
                                mWeek.append(mDayOfWeekArr[2] + " ");
                            } else if (item.equals("3")) {
                                mWeek.append(mDayOfWeekArr[3] + " ");
                            } else if (item.equals("4")) {
                                mWeek.append(mDayOfWeekArr[4] + " ");
                            } else if (item.equals("5")) {
                                mWeek.append(mDayOfWeekArr[5] + " ");
                            } else if (item.equals("6")) {
                                mWeek.append(mDayOfWeekArr[6] + " ");
                            }
                        }
                    }
                }
                mImgSlide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(mCurrentRadiantModel, position);
                    }
                });
                mImgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickDelete(position);
                    }
                });
            }
        };
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                // Row taps only open the editor in edit mode; the row's model and its position go
                // along with the device extras.
                if (mIsEditModel) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsAdd", false);
                    bundle.putSerializable("AppSensorInfo", mCurrentAppSensorInfo);
                    bundle.putSerializable("SensorChildEntity", mCurrentSensorChildEntity);
                    bundle.putSerializable("RadiantFloorHeating", (Serializable) radiantModelList.get(position));
                    bundle.putInt("position", position);
                    openActivity(RadiantFloorHeatingAddTimingActivity.class, Req_AddOrModify, bundle);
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
        // Only pull-to-refresh is enabled; everything is loaded in one call.
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(false);
        checkWillReconnect();
    }

    /**
     * Rebuilds the schedule string for the tapped row and sends the whole schedule list back to
     * the device.
     */
    private void dealClickOnOff(RadiantFloorModel bean, int position) {
        // The first field of the string is picked from the current timer switch: "0" when it is
        // on, "1" when it is off.
        String weekCode = bean.isTimeSwitch() ? "0" : "1";
        int mActValue = bean.isDevSwitch() ? 1 : 0;
        StringBuilder weeks = RadiantFloorHeatingAction.analysisDayOfWeekList(bean.getWeeks());
        // Drops the builder's last character; an empty builder is kept as is, so deleteCharAt is
        // never called with -1.
        StringBuilder mWeeks = weeks.length() == 0 ? weeks : weeks.deleteCharAt(weeks.length() - 1);
        int setTem = bean.getSetTemperature();
        int setRunTime = 0;
        int value = 0;
        int floorAddress = mCurrentSensorChildEntity.device_num;
        // pack run time, temperature, floor address and device switch into one action value
        value |= setRunTime;
        value |= setTem << 8;
        value |= floorAddress;
        value |= mActValue << 14;
        // Same "switch&weeks&time&value" layout that loadTiming splits back apart.
        String singleTiming = weekCode + "&" + mWeeks.toString() + "&" + bean.getTime() + "&" + String.valueOf(value);
        List<String> saveParams = new ArrayList<>(addSensorChildList.get(0).save_params);
        // The copy is put into the same order as radiantModelList, so the row position points at
        // the matching string.
        RadiantFloorHeatingAction.orderingInTimeSaveParams(saveParams);
        if (saveParams.size() != 0) {
            for (int i = 0; i < saveParams.size(); i++) {
                // Replaces only the entry at the row position; if the position is past the end,
                // nothing is changed and the list is sent unmodified.
                if (position == i) {
                    saveParams.set(position, singleTiming);
                }
            }
        }
        List<DeviceEntity> mDeviceList = new ArrayList<>();
        mDeviceList.add(RadiantFloorHeatingAction.addDeviceEntity(mCurrentSensorChildEntity, saveParams, mCurrentAppSensorInfo));
        control(mDeviceList, saveParams, false);
    }

    private void dealClickDelete(int position) {
        try {
            // Failures anywhere in here, including an empty addSensorChildList, are caught and
            // shown as a delete failure.
            List<String> saveParams = new ArrayList<>(addSensorChildList.get(0).save_params);
            RadiantFloorHeatingAction.orderingInTimeSaveParams(saveParams);
            if (saveParams.size() > 0) {
                for (int i = 0; i < saveParams.size(); i++) {
                    if (position == i) {
                        // At most one index matches, so removing inside the loop shifts no other
                        // matched entry.
                        saveParams.remove(i);
                    }
                }
                // When the last schedule is deleted, a single "reset" entry is sent instead of an
                // empty list; a list that was already empty gets no "reset" entry.
                if (saveParams.size() == 0) {
                    saveParams.add("reset");
                }
            }
            List<DeviceEntity> mDeviceList = new ArrayList<>();
            mDeviceList.add(RadiantFloorHeatingAction.addDeviceEntity(mCurrentSensorChildEntity, saveParams, mCurrentAppSensorInfo));
            control(mDeviceList, saveParams, true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.delete_fail));
        }
    }

    /**
     * The loading dialog opened here stays up on success until loadTiming's callbacks hide it; on
     * failure it is hidden at once.
     */
    private void control(List<DeviceEntity> mDeviceList, List<String> saveParams, final boolean isDelete) {
        showLoadingDialog("", false, null);
        RadiantFloorHeatingAction.controlFloorHeatingAddTiming(getActivityContext(), mDeviceList, new ActionCallBack() {
            @Override
            public void ok(Object content) {
                ToastUtil.showCenterToast(getActivityContext(), isDelete ? getString(R.string.delete_sucess) : getString(R.string.control_sucess));
                loadTiming();
            }

            @Override
            public void failed(Object errorInfo) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), isDelete ? getString(R.string.delete_fail) : getString(R.string.control_fail));
            }
        });
    }


    /**
     * Fetches the schedules for mCurrentSensorChildList and rebuilds the rows. Both callbacks end
     * the pull-refresh animation and hide any loading dialog.
     */
    private void loadTiming() {
        RadiantFloorHeatingAction.loadRadiantFloorTimingList(getActivityContext(), mCurrentSensorChildList, new ActionCallBack() {
            @SuppressWarnings("unchecked")
            @Override
            public void ok(Object content) {
                hideLoadingDialog();
                mRecyclerView.pullRefreshComplete();
                radiantModelList.clear();
                // Keeps the raw result so later toggles and deletes work from the strings just
                // loaded.
                addSensorChildList = (List<SensorChildEntity>) content;
                // Only the first returned entity is read; an empty result or empty save_params
                // leaves the list cleared.
                if (addSensorChildList.size() != 0 && addSensorChildList.get(0).save_params.size() != 0) {
                    for (String valueParam : addSensorChildList.get(0).save_params) {
                        RadiantFloorModel bean = new RadiantFloorModel();
                        bean.setTimeSwitch(RadiantFloorHeatingAction.spiltDateBackSwitch(valueParam));
                        bean.setWeeks(RadiantFloorHeatingAction.spiltDateBackWeek(valueParam));
                        bean.setTime(RadiantFloorHeatingAction.spiltDateBackTime(valueParam));
                        // The action value is parsed with Integer.valueOf, so a non-numeric field
                        // throws; temperature and device switch are both decoded from that one
                        // number.
                        bean.setSetTemperature(RadiantFloorHeatingAction.spiltBackTem(Integer.valueOf(RadiantFloorHeatingAction.spiltDateBackActValue(valueParam))));
                        bean.setDevSwitch(RadiantFloorHeatingAction.spiltBackDevSwitch(Integer.valueOf(RadiantFloorHeatingAction.spiltDateBackActValue(valueParam))));
                        radiantModelList.add(bean);
                    }
                    // Sorting here is why dealClickOnOff and dealClickDelete reorder their copied
                    // strings the same way before using a row position.
                    RadiantFloorHeatingAction.orderingInTime(radiantModelList);
                }
                // Refreshes the list on every success, so a result with no schedules shows an
                // empty list.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object errorInfo) {
                hideLoadingDialog();
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(), errorInfo.toString());
            }
        });
    }

    @Override
    public void okAction() {
        // The dialog is hidden by whichever loadTiming callback runs.
        showLoadingDialog("", false, null);
        loadTiming();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        changeEditModel();
    }

    private void changeEditModel() {
        // Every row must be rebound afterwards, since the icons and arrow depend on this flag.
        mIsEditModel = !mIsEditModel;
        if (mIsEditModel) {
            // INVISIBLE keeps the back button's space in the title bar while editing.
            mTitleLeft.setVisibility(View.INVISIBLE);
            mTvTitleRight.setText(getString(R.string.finish));
        } else {
            mTitleLeft.setVisibility(View.VISIBLE);
            mTvTitleRight.setText(getString(R.string.edit));
        }
        mAdapter.notifyDataSetChanged();
    }

    public void clickAddRadiantFloorTiming(View view) {
        // Leaves edit mode before opening the editor, so the list is back in normal mode when the
        // user returns.
        if (mIsEditModel) {
            changeEditModel();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAdd", true);
        bundle.putSerializable("AppSensorInfo", mCurrentAppSensorInfo);
        bundle.putSerializable("SensorChildEntity", mCurrentSensorChildEntity);
        openActivity(RadiantFloorHeatingAddTimingActivity.class, Req_AddOrModify, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the editor reloads; cancelling leaves the list as it was.
        if (resultCode == Activity.RESULT_OK && Req_AddOrModify == requestCode) {
            // Shows the refresh spinner; loadTiming's callbacks end it.
            mRecyclerView.setRefreshing(true);
            loadTiming();
        }
    }

}
