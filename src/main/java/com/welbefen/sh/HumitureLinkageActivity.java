/*
 * Shows one sensor's temperature and humidity linkage rules as a pull-to-refresh list. The
 * sensor's ipc_uuid and sensor_id come from the "AppSensorInfo" intent extra. loadData fetches the
 * rules through TempHumiAction and refills mSensorLinkageList, which the adapter binds row by row.
 * Toggling or deleting a rule, okAction, a pull refresh and an EventBus_AddLinkage event all lead
 * to loadData. Tapping a row stores it in mCurrentSensorLinkage and opens a two-item dialog whose
 * choice comes back as an EventBus event, so the handler depends on that field having been set
 * first.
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

import com.welbefen.sh.bean.AirConditionStatus;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.utils.action.TempHumiAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.Periodic;
import com.norvivik.msg.SensorLinkage;
import com.norvivik.msgsmart.AppGetSensorLinkage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 温湿度联动页面
 */
public class HumitureLinkageActivity extends BaseActivity {

    /**
     * Pull-to-refresh list; both callbacks of loadData end its refresh indicator so the spinner
     * never stays on.
     */
    private FamiliarRefreshRecyclerView mRecyclerView;

    /**
     * Backing list handed to mAdapter at construction; loadData clears and refills this same
     * object instead of assigning a new list, so the adapter keeps reading current data.
     */
    private List<SensorLinkage> mSensorLinkageList = new ArrayList<>();
    private FamiliarEasyAdapter mAdapter;

    /**
     * Both ids stay null when the activity starts without an AppSensorInfo extra, and loadData
     * then passes them on as null.
     */
    private String ipcId;
    private String sensorId;

    /**
     * Row last tapped in the list; editHumitureLinkage and deleteHumitureLinkage both act on it,
     * so the item click must come before the dialog's choice event.
     */
    private SensorLinkage mCurrentSensorLinkage;

    /**
     * Kept so the add button can forward it to the add/modify page; when null,
     * clickAddHumitureLinkage does nothing.
     */
    private AppSensorInfo mAppSensorInfo;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initAction; an activity left registered would keep
        // receiving events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initAction() {
        // Registered before any dialog can be opened, so the edit/delete choice and add events are
        // delivered here.
        EventBus.getDefault().register(this);
        //设置标题
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.humiture_detector_linkage));

        mAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfo != null) {
            sensorId = mAppSensorInfo.sensor_id;
            ipcId = mAppSensorInfo.ipc_uuid;
        }

        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));

        // Weekday labels indexed Sunday at 0 through Saturday at 6, matching the DayOfWeek mapping
        // in the row binder below.
        final String[] dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);

        // Binds one rule per row; every text view is set on each bind because row views are
        // recycled between rules.
        mAdapter = new FamiliarEasyAdapter<SensorLinkage>(getActivityContext(), R.layout.layout_humiture_linkage_item, mSensorLinkageList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final SensorLinkage sensorLinkage = mSensorLinkageList.get(position);

                TextView tempTv = (TextView) holder.findView(R.id.id_temp_tv);
                TextView tempTagTv = (TextView) holder.findView(R.id.id_temp_tag);
                TextView tempValueTv = (TextView) holder.findView(R.id.id_temp_value_tv);
                TextView deviceStatusTv = (TextView) holder.findView(R.id.id_temp_device_status);
                TextView deviceTv = (TextView) holder.findView(R.id.id_device_tv);
                TextView devicePerTv = (TextView) holder.findView(R.id.id_device_per);

                ImageView slideImg = (ImageView) holder.findView(R.id.id_slide_img);

                // An empty action list clears the device name here and shows the closed status
                // further down.
                if (sensorLinkage.linkage_action.size() != 0) {
                    deviceTv.setText(sensorLinkage.linkage_action.get(0).answer_sensor_name);
                } else {
                    deviceTv.setText("");
                }

                // Only the first trigger condition is shown: trigger_value_type 1 shows "<", 2
                // shows ">", and any other value leaves the label as it was.
                switch (sensorLinkage.trigger_cond.get(0).trigger_value_type) {
                    case 1:
                        tempTagTv.setText("<");
                        break;
                    case 2:
                        tempTagTv.setText(">");
                        break;
                }

                // Function type 1 shows the value as temperature, e.g. trigger_value 26 gives
                // "26℃"; type 2 shows humidity, e.g. 60 gives "60%RH".
                switch (sensorLinkage.trigger_cond.get(0).trigger_function_type) {
                    case 1:
                        tempTv.setText(getResources().getString(R.string.temperature_name));
                        tempValueTv.setText(sensorLinkage.trigger_cond.get(0).trigger_value + "℃");
                        break;
                    case 2:
                        tempTv.setText(getResources().getString(R.string.humidity1));
                        tempValueTv.setText(sensorLinkage.trigger_cond.get(0).trigger_value + "%RH");
                        break;
                }

                // 执行 动作
                if (sensorLinkage.linkage_action.size() != 0) {
                    // Status comes from the grade of the first action of the first linkage action,
                    // decoded per answer_sensor_type. For type 37 any non-zero grade means open,
                    // while types 16, 20 and 39 need grade exactly 1. A type not listed leaves the
                    // status text unchanged.
                    if (sensorLinkage.linkage_action.get(0).answer_sensor_type == 37) {
                        if (sensorLinkage.linkage_action.get(0).action.get(0).grade == 0) {
                            deviceStatusTv.setText(getResources().getString(R.string.device_close));
                        } else {
                            deviceStatusTv.setText(getResources().getString(R.string.device_open));
                        }
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type == 44) {
                        // Type 44 packs several fields into grade; AirConditionStatus unpacks it
                        // and only its switch flag is used here.
                        AirConditionStatus airConditionStatus = new AirConditionStatus(sensorLinkage.linkage_action.get(0).action.get(0).grade);
                        deviceStatusTv.setText(airConditionStatus.bSwitch ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type == 55) {
                        // Types 55 and 46 decode grade through different RadiantFloorHeatingAction
                        // helpers; a result of 1 means open.
                        int devSwitchStatus = RadiantFloorHeatingAction.analysisDevSwitch(sensorLinkage.linkage_action.get(0).action.get(0).grade);
                        deviceStatusTv.setText(devSwitchStatus == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type == 16) {
                        deviceStatusTv.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type == 20) {
                        deviceStatusTv.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type == 39) {
                        deviceStatusTv.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type == 46) {
                        int devSwitchStatus = RadiantFloorHeatingAction.analysisVentilationSwitch(sensorLinkage.linkage_action.get(0).action.get(0).grade);
                        deviceStatusTv.setText(devSwitchStatus == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    }
                } else {
                    deviceStatusTv.setText(getResources().getString(R.string.device_close));
                }

                // A null enable flag is drawn as off.
                slideImg.setImageResource(sensorLinkage.enable != null && sensorLinkage.enable ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);

                // Cleared first because the weekly branch appends to this view, which may still
                // hold text from another rule.
                devicePerTv.setText("");
                // A weekly rule covering seven days gets the same label as an every-day rule.
                // Example: Every_week with 7 days shows per_day, while 6 days falls through to
                // listing each day.
                if (sensorLinkage.per == Periodic.Every_day || (sensorLinkage.per == Periodic.Every_week && sensorLinkage.days != null && sensorLinkage.days.size() == 7)) {
                    devicePerTv.setText(getString(R.string.per_day));
                } else if (sensorLinkage.per == Periodic.Only_one) {
                    devicePerTv.setText(getString(R.string.single));
                } else if (sensorLinkage.per == Periodic.Every_week) {
                    if (sensorLinkage.days != null) {
                        // Days are appended in list order, each followed by a space; e.g. [MON,
                        // WED] gives the labels at index 1 and 3.
                        for (DayOfWeek dayOfWeek : sensorLinkage.days) {
                            if (dayOfWeek == DayOfWeek.SUN) {
                                devicePerTv.append(dayOfWeekArr[0] + " ");
                            } else if (dayOfWeek == DayOfWeek.MON) {
                                devicePerTv.append(dayOfWeekArr[1] + " ");
                            } else if (dayOfWeek == DayOfWeek.TUE) {
                                devicePerTv.append(dayOfWeekArr[2] + " ");
                            } else if (dayOfWeek == DayOfWeek.WED) {
                                devicePerTv.append(dayOfWeekArr[3] + " ");
                            } else if (dayOfWeek == DayOfWeek.THU) {
                                devicePerTv.append(dayOfWeekArr[4] + " ");
                            } else if (dayOfWeek == DayOfWeek.FRI) {
                                devicePerTv.append(dayOfWeekArr[5] + " ");
                            } else if (dayOfWeek == DayOfWeek.SAT) {
                                devicePerTv.append(dayOfWeekArr[6] + " ");
                            }
                        }
                    } else {
                        devicePerTv.setText("");
                    }
                }

                // The listener captures this row's rule, so the tap toggles the rule bound here
                // and not whatever row is current.
                slideImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(sensorLinkage);
                    }
                });
            }
        };

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                loadData();
            }
        });
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View itemView, int position) {
                // Remembered for the dialog's later choice event, which carries only the chosen
                // option and not the row.
                mCurrentSensorLinkage = mSensorLinkageList.get(position);
                showEditAndDeleteDialog();
            }
        });
        checkWillReconnect();
    }

    /**
     * Builds a copy with the enable flag flipped, treating null as false so a null flag becomes
     * true. The shown row keeps its old state until the reload that follows a successful save.
     */
    private void dealClickOnOff(SensorLinkage redoSensorLinkage) {
        redoSensorLinkage = redoSensorLinkage.newBuilder().enable(!Boolean.TRUE.equals(redoSensorLinkage.enable)).build();
        changeState(redoSensorLinkage);
    }

    /**
     * Shows a loading dialog while the rule is saved. On success it reloads the list and toasts
     * success; on failure it toasts the callback's result text.
     */
    private void changeState(SensorLinkage sensorLinkage) {
        showLoadingDialog("", false, null);
        TempHumiAction.editHumidityLinkage(HumitureLinkageActivity.this, sensorLinkage, new ActionCallBack() {
            @Override
            public void ok(Object result) {
                hideLoadingDialog();
                loadData();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
            }

            @Override
            public void failed(Object result) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), result.toString());
            }
        });
    }

    @Override
    public void okAction() {
        // Turns the indicator on by hand so this load looks the same as a manual pull.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    /**
     * Item order matters: edit is position 0 and delete is position 1, matching the switch in
     * onEventMainThread.
     */
    private void showEditAndDeleteDialog() {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.edit_linkage));
        items.add(getString(R.string.delete_linkage));

        ChooseOpDialog chooseOpDialog = new ChooseOpDialog(this, items, 47);
        chooseOpDialog.show();
        chooseOpDialog.setTitleGone();
    }

    private void loadData() {
        // On success the rows are replaced wholesale with result.linkage_entity; on failure the
        // old rows stay and a toast is shown.
        TempHumiAction.getHumidityLinkage(HumitureLinkageActivity.this, ipcId, sensorId, new ActionCallBack<AppGetSensorLinkage>() {
            @Override
            public void ok(AppGetSensorLinkage result) {
                mRecyclerView.pullRefreshComplete();
                mSensorLinkageList.clear();
                mSensorLinkageList.addAll(result.linkage_entity);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object result) {
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.get_data_failed_try_later));
            }
        });
    }

    /**
     * Opens the add page in add mode with the sensor info forwarded.
     */
    public void clickAddHumitureLinkage(View view) {
        if (mAppSensorInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsAdd", true);
            bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
            openActivity(AddModifyHumitureLinkageActivity.class, bundle);
        }
    }

    public void deleteHumitureLinkage() {
        // Only the right button deletes; the left button's handler does nothing.
        TipDialog tipDialog = new TipDialog(this, getString(R.string.delete_device_tip));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {

            }

            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);
                // Deletes the rule held in mCurrentSensorLinkage when the button is pressed, and
                // reloads the list on success.
                TempHumiAction.deleteHumidityLinkage(HumitureLinkageActivity.this, mCurrentSensorLinkage, new ActionCallBack() {
                    @Override
                    public void ok(Object result) {
                        hideLoadingDialog();
                        loadData();
                        ToastUtil.showCenterToast(getActivityContext(), result.toString());
                    }

                    @Override
                    public void failed(Object result) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), result.toString());
                    }
                });
            }
        });
    }

    /**
     * Opens the same page as adding, but with IsAdd false and the selected rule instead of the
     * sensor info.
     */
    public void editHumitureLinkage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAdd", false);
        bundle.putSerializable("SensorLinkage", mCurrentSensorLinkage);
        openActivity(AddModifyHumitureLinkageActivity.class, bundle);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // The choice event carries the chosen dialog position as an Integer; positions other than
        // 0 and 1 are ignored.
        if (anyEventType.getEventType() == Constants.EventBus_ChooseEditAndDelete) {
            switch ((Integer) anyEventType.getObject()) {
                case 0:
                    editHumitureLinkage();
                    break;
                case 1:
                    deleteHumitureLinkage();
                    break;
            }
        } else if (anyEventType.getEventType() == Constants.EventBus_AddLinkage) { // 刷新数据
            loadData();
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_humiture_linkage;
    }
}
