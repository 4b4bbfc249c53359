/*
 * Lists the linkage rules of one sensor, taken from the "AppSensorInfo" intent extra, and lets the
 * user switch, add, edit or delete them. initAction registers with EventBus, binds each
 * SensorLinkage row from its first trigger condition and first linkage action, and wires
 * pull-to-refresh and item clicks; okAction shows the refresh spinner and loads. loadData fetches
 * the rules by ipcId and sensorId and refills mSensorLinkageList in place, the same list the
 * adapter reads. An item click stores the rule in mCurrentSensorLinkage and opens a choice dialog
 * whose answer comes back as an EventBus event, so edit and delete act on that stored rule.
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

public class AirBoxLinkDevice extends BaseActivity {

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Sensor passed in by the caller; when the extra is missing it stays null, sensorId and ipcId
     * stay null, and the add button does nothing.
     */
    private AppSensorInfo mAppSensorInfo;
    private String sensorId;
    private String ipcId;
    /**
     * Rule picked by the last item click; edit and delete run later from an EventBus event and
     * read it from here.
     */
    private SensorLinkage mCurrentSensorLinkage;
    /**
     * The adapter is built on this exact list instance, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<SensorLinkage> mSensorLinkageList = new ArrayList<>();

    public AirBoxLinkDevice() {
    }


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_air_box_link_device;
    }

    public void leftClick(View v) {
        closeActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initAction so this screen no longer receives events
        // after it is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.linkage_setting));
        mAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfo != null) {
            sensorId = mAppSensorInfo.sensor_id;
            ipcId = mAppSensorInfo.ipc_uuid;
        }
        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));


        // Index 0 is used for SUN through index 6 for SAT in the weekly text below.
        final String[] dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);
        mAdapter = new FamiliarEasyAdapter<SensorLinkage>(getActivityContext(), R.layout.layout_humiture_linkage_item, mSensorLinkageList) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int position) {
                // Rows read straight from the shared list, so a row's index matches the item click
                // position used later.
                final SensorLinkage sensorLinkage = mSensorLinkageList.get(position);
                TextView temperatureTv = (TextView) viewHolder.findView(R.id.id_temp_tv);
                TextView tvTag = (TextView) viewHolder.findView(R.id.id_temp_tag);
                TextView tvStateValue = (TextView) viewHolder.findView(R.id.id_temp_value_tv);
                TextView deviceStatus = (TextView) viewHolder.findView(R.id.id_temp_device_status);
                TextView deviceName = (TextView) viewHolder.findView(R.id.id_device_tv);
                TextView deviceTime = (TextView) viewHolder.findView(R.id.id_device_per);
                ImageView onOffImg = (ImageView) viewHolder.findView(R.id.id_slide_img);


                // Only the first linkage action is shown. With no actions, the name is cleared.
                if (sensorLinkage.linkage_action.size() != 0) {
                    deviceName.setText(sensorLinkage.linkage_action.get(0).answer_sensor_name);
                } else {
                    deviceName.setText("");
                }

                //求值
                switch (sensorLinkage.trigger_cond.get(0).trigger_value_type) {
                    // Value type 1 shows "<" and 2 shows ">"; any other type leaves the tag text
                    // as it was.
                    case 1:
                        tvTag.setText("<");
                        break;
                    case 2:
                        tvTag.setText(">");
                        break;
                    default:
                        break;
                }

                // Only the first trigger condition decides the label and value text; a function
                // type outside 1 to 8 leaves both views unchanged.
                switch (sensorLinkage.trigger_cond.get(0).trigger_function_type) {
                    //1- 温度、2-湿度 3- PM25、5-TVOC、6-CO2、7-PM10、8-PM1、4-HCHO
                    case 1:
                        //温度
                        temperatureTv.setText(getResources().getString(R.string.temperature_name));
                        // For temperature the "<" case shows the right bound and the ">" case the
                        // left bound, e.g. type 1 with range_right_value 26 shows "26℃".
                        if (sensorLinkage.trigger_cond.get(0).trigger_value_type.intValue() == 1) {
                            tvStateValue.setText(sensorLinkage.trigger_cond.get(0).range_right_value + "℃");
                        } else if (sensorLinkage.trigger_cond.get(0).trigger_value_type.intValue() == 2) {
                            tvStateValue.setText(sensorLinkage.trigger_cond.get(0).range_left_value + "℃");
                        }

                        break;
                    case 2:
                        //湿度
                        temperatureTv.setText(getResources().getString(R.string.humidity1));
                        // Humidity shows the right bound for type 1 and the left bound for every
                        // other type, e.g. type 2 with range_left_value 60 shows "60%RH".
                        if (sensorLinkage.trigger_cond.get(0).trigger_value_type.intValue() == 1) {
                            tvStateValue.setText(sensorLinkage.trigger_cond.get(0).range_right_value + "%RH");
                        } else {
                            tvStateValue.setText(sensorLinkage.trigger_cond.get(0).range_left_value + "%RH");
                        }

                        break;
                    case 3:
                        //PM25
                        temperatureTv.setText(getResources().getString(R.string.pm25));
                        // Air-quality readings hand both bounds to TempHumiAction.matchString,
                        // which builds the displayed value text.
                        tvStateValue.setText(TempHumiAction.matchString(getActivityContext(), sensorLinkage.trigger_cond.get(0).range_left_value, sensorLinkage.trigger_cond.get(0).range_right_value));
                        break;
                    case 4:
                        temperatureTv.setText(getResources().getString(R.string.hcho));
                        //HCHO
                        tvStateValue.setText(TempHumiAction.matchString(getActivityContext(), sensorLinkage.trigger_cond.get(0).range_left_value, sensorLinkage.trigger_cond.get(0).range_right_value));
                        break;
                    case 5:
                        temperatureTv.setText(getResources().getString(R.string.tvoc_value));
                        //TVOC
                        tvStateValue.setText(TempHumiAction.matchString(getActivityContext(), sensorLinkage.trigger_cond.get(0).range_left_value, sensorLinkage.trigger_cond.get(0).range_right_value));
                        break;
                    case 6:
                        temperatureTv.setText(getResources().getString(R.string.co2_value));
                        //CO2
                        tvStateValue.setText(TempHumiAction.matchString(getActivityContext(), sensorLinkage.trigger_cond.get(0).range_left_value, sensorLinkage.trigger_cond.get(0).range_right_value));
                        break;
                    case 7:
                        temperatureTv.setText(getResources().getString(R.string.pm10));
                        //PM10
                        tvStateValue.setText(TempHumiAction.matchString(getActivityContext(), sensorLinkage.trigger_cond.get(0).range_left_value, sensorLinkage.trigger_cond.get(0).range_right_value));
                        break;
                    case 8:
                        temperatureTv.setText(getResources().getString(R.string.pm1));
                        //PM1
                        tvStateValue.setText(TempHumiAction.matchString(getActivityContext(), sensorLinkage.trigger_cond.get(0).range_left_value, sensorLinkage.trigger_cond.get(0).range_right_value));
                        break;
                }


                // Open or closed text comes from the grade of the first action of the first
                // linkage action, read differently per answer_sensor_type; a type not listed here
                // leaves the text unchanged.
                if (sensorLinkage.linkage_action.size() != 0) {
                    // Type 37 counts any grade other than 0 as open.
                    if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 37) {
                        if (sensorLinkage.linkage_action.get(0).action.get(0).grade.intValue() == 0) {
                            deviceStatus.setText(getResources().getString(R.string.device_close));
                        } else {
                            deviceStatus.setText(getResources().getString(R.string.device_open));
                        }
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 44) {

                        // Type 44 decodes the grade into an AirConditionStatus and shows open when
                        // its bSwitch is set.
                        AirConditionStatus status = new AirConditionStatus(sensorLinkage.linkage_action.get(0).action.get(0).grade.intValue());
                        deviceStatus.setText(status.bSwitch ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 55) {

                        // Type 55 shows open only when RadiantFloorHeatingAction.analysisDevSwitch
                        // returns 1 for the grade.
                        deviceStatus.setText(RadiantFloorHeatingAction.analysisDevSwitch(sensorLinkage.linkage_action.get(0).action.get(0).grade) == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 16) {
                        // Types 16, 20 and 39 show open only when the grade equals 1; any other
                        // grade reads as closed.
                        deviceStatus.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));

                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 20) {
                        deviceStatus.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));

                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 39) {
                        deviceStatus.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));

                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 46) {
                        // Type 46 shows open only when
                        // RadiantFloorHeatingAction.analysisVentilationSwitch returns 1 for the
                        // grade.
                        deviceStatus.setText(RadiantFloorHeatingAction.analysisVentilationSwitch(sensorLinkage.linkage_action.get(0).action.get(0).grade) == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    }
                } else {
                    // A rule with no linkage action is always shown as closed.
                    deviceStatus.setText(getResources().getString(R.string.device_close));
                }

                //联动点开
                onOffImg.setImageResource(sensorLinkage.enable != null && sensorLinkage.enable ?
                        R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);

                // Cleared first because the weekly branch appends to this view, and a recycled row
                // would otherwise keep earlier text.
                deviceTime.setText("");
                // A weekly rule with all seven days selected is shown the same as a daily one.
                if (sensorLinkage.per == Periodic.Every_day || (sensorLinkage.per == Periodic.Every_week && sensorLinkage.days.size() == 7)) {
                    deviceTime.setText(getString(R.string.per_day));
                } else if (sensorLinkage.per == Periodic.Only_one) {
                    deviceTime.setText(getString(R.string.single));
                } else if (sensorLinkage.per == Periodic.Every_week) {
                    if (sensorLinkage.days != null) {
                        // Days are appended in list order, each followed by a space, e.g. [MON,
                        // WED] gives dayOfWeekArr[1] + " " + dayOfWeekArr[3] + " ".
                        for (DayOfWeek item : sensorLinkage.days) {
                            if (item == DayOfWeek.SUN) {
                                deviceTime.append(dayOfWeekArr[0] + " ");
                            } else if (item == DayOfWeek.MON) {
                                deviceTime.append(dayOfWeekArr[1] + " ");
                            } else if (item == DayOfWeek.TUE) {
                                deviceTime.append(dayOfWeekArr[2] + " ");
                            } else if (item == DayOfWeek.WED) {
                                deviceTime.append(dayOfWeekArr[3] + " ");
                            } else if (item == DayOfWeek.THU) {
                                deviceTime.append(dayOfWeekArr[4] + " ");
                            } else if (item == DayOfWeek.FRI) {
                                deviceTime.append(dayOfWeekArr[5] + " ");
                            } else if (item == DayOfWeek.SAT) {
                                deviceTime.append(dayOfWeekArr[6] + " ");
                            }
                        }
                    } else {
                        deviceTime.setText("");
                    }
                }

                // Set on every bind so the switch acts on the rule now in this row, not the one
                // the recycled view showed before.
                onOffImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(sensorLinkage);
                    }
                });
            }
        };


        mRecyclerView.setAdapter(mAdapter);
        // Pulling down reloads the whole list from the server.
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                loadData();
            }
        });

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                // Stored before the dialog opens because the chosen option arrives later through
                // onEventMainThread.
                mCurrentSensorLinkage = mSensorLinkageList.get(position);
                showEditAndDeleteDialog();
            }
        });

        checkWillReconnect();


    }

    /**
     * Sends a rebuilt copy with enable flipped; the row only changes after changeState reloads the
     * list.
     */
    private void dealClickOnOff(SensorLinkage item) {
        // a missing enable flag is shown as off, so toggling turns it on
        changeState(item.newBuilder().enable(item.enable == null || !item.enable).build());
    }

    /**
     * Shows a blocking loading dialog while the edit is sent; on success it reloads and shows a
     * success toast, on failure it shows the returned object's text.
     */
    private void changeState(SensorLinkage sl) {
        showLoadingDialog("", false, null);
        TempHumiAction.editHumidityLinkage(getActivityContext(), sl, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                hideLoadingDialog();
                loadData();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), object.toString());
            }
        });
    }

    @Override
    public void okAction() {
        // Shows the spinner here because loadData only stops it, in both its success and failure
        // callbacks.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    private void showEditAndDeleteDialog() {
        // The order of these options sets the index the dialog reports: 0 is edit and 1 is delete,
        // matching the switch in onEventMainThread.
        List<String> tempList = new ArrayList<>();
        tempList.add(getString(R.string.edit_linkage));
        tempList.add(getString(R.string.delete_linkage));
        ChooseOpDialog chooseOpDialog = new ChooseOpDialog(this, tempList, 47);
        chooseOpDialog.show();
        chooseOpDialog.setTitleGone();
    }

    private void loadData() {
        TempHumiAction.getHumidityLinkage(getActivityContext(), ipcId, sensorId, new ActionCallBack<AppGetSensorLinkage>() {
            @Override
            public void ok(AppGetSensorLinkage obj) {
                // Stops the spinner first so it also ends when the list is unchanged.
                mRecyclerView.pullRefreshComplete();
                mSensorLinkageList.clear();
                // Replaces all rows with the server's linkage_entity list.
                mSensorLinkageList.addAll(obj.linkage_entity);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object object) {
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.get_data_failed_try_later));
            }
        });
    }

    /**
     * Opens the add-or-modify screen in add mode with the same sensor; without sensor info the tap
     * is ignored.
     */
    public void clickAddHumitureLinkage(View v) {
        if (mAppSensorInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsAdd", true);
            bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
            openActivity(AddModifyAirBoxLinkageActivity.class, bundle);
        }

    }

    /**
     * Asks for confirmation first; only the right button deletes mCurrentSensorLinkage, the left
     * button just closes the dialog.
     */
    public void deleteHumitureLinkage() {
        TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.delete_device_tip));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);
                TempHumiAction.deleteHumidityLinkage(getActivityContext(), mCurrentSensorLinkage, new ActionCallBack<Object>() {
                    @Override
                    public void ok(Object object) {
                        hideLoadingDialog();
                        loadData();
                        // On success the toast shows the returned object's text after the list
                        // reload starts.
                        ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    }

                    @Override
                    public void failed(Object object) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    }
                });
            }

            @Override
            public void clickLeft() {
            }
        });
    }

    /**
     * Opens the add-or-modify screen in edit mode with the rule stored by the last item click.
     */
    public void editHumitureLinkage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAdd", false);
        bundle.putSerializable("SensorLinkage", mCurrentSensorLinkage);
        openActivity(AddModifyAirBoxLinkageActivity.class, bundle);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        if (eventType.getEventType() == Constants.EventBus_ChooseEditAndDelete) {
            // The object is cast to Integer, so this event must carry an Integer index; any value
            // other than 0 or 1 is ignored.
            switch ((Integer) eventType.getObject()) {
                case 0:
                    editHumitureLinkage();
                    break;
                case 1:
                    deleteHumitureLinkage();
                    break;
                default:
                    break;
            }
        } else if (eventType.getEventType() == Constants.EventBus_AddLinkage) {
            loadData();
        }
    }
}
