/*
 * Lists the linkage rules of one PM sensor in a pull-to-refresh list, where the sensor is
 * identified by the AppSensorInfo extra. Each row shows the trigger range, the target device and
 * its on/off action, the schedule and an enable toggle. loadData fills mSensorLinkageList, which
 * the adapter reads directly; toggling or deleting sends a change through TempHumiAction and then
 * reloads the list. Tapping a row stores it in mCurrentSensorLinkage and opens ChooseOpDialog, and
 * the choice comes back as an EventBus event that leads to the edit screen or a delete
 * confirmation. The EventBus registration made in initAction is released in onDestroy.
 */
package com.welbefen.sh;

import android.content.Intent;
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
 * 功能：PM传感器联动设置,包括增加,编辑,删除
 */

public class PmLinkDevice extends BaseActivity {
    /**
     * The adapter holds this same list instance, so loadData refills it in place rather than
     * replacing it.
     */
    private List<SensorLinkage> mSensorLinkageList = new ArrayList<>();
    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Set when a row is tapped. Both editHumitureLinkage and deleteHumitureLinkage act on it.
     */
    private SensorLinkage mCurrentSensorLinkage;
    /**
     * Copied from the AppSensorInfo extra and used as the query keys in loadData. They stay null
     * when the extra is missing.
     */
    private String sensorId, ipcId;
    private AppSensorInfo mAppSensorInfo;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_pm_link_device;
    }


    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initAction, so that no events reach this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.linkage_setting));
        Intent it = getIntent();
        // When the extra is absent, the ids stay null and clickAddHumitureLinkage does nothing.
        mAppSensorInfo = (AppSensorInfo) it.getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfo != null) {
            sensorId = mAppSensorInfo.sensor_id;
            ipcId = mAppSensorInfo.ipc_uuid;
        }
        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        // Indexed 0 = Sunday through 6 = Saturday by the row binder below, so the array needs at
        // least seven entries.
        final String[] dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);
        mAdapter = new FamiliarEasyAdapter<SensorLinkage>(getActivityContext(), R.layout.layout_humiture_linkage_item, mSensorLinkageList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final SensorLinkage sensorLinkage = mSensorLinkageList.get(position);
                TextView tv = holder.findView(R.id.id_temp_tv);
                TextView tvTag = holder.findView(R.id.id_temp_tag);
                TextView tvTempValue = holder.findView(R.id.id_temp_value_tv);
                TextView tvDeviceStatus = holder.findView(R.id.id_temp_device_status);
                TextView tvDevice = holder.findView(R.id.id_device_tv);
                TextView tvEveyDay = holder.findView(R.id.id_device_per);
                ImageView ivSlide = holder.findView(R.id.id_slide_img);
                // Only the first linkage action is shown. An empty action list shows no device
                // name, and later in the method it shows "closed".
                if (sensorLinkage.linkage_action.size() != 0) {
                    tvDevice.setText(sensorLinkage.linkage_action.get(0).answer_sensor_name);
                } else {
                    tvDevice.setText("");
                }
                // Assumes the first trigger condition exists. Only type 3 sets the PM2.5 label and
                // range, so for other types the recycled row keeps its old text.
                if (sensorLinkage.trigger_cond.get(0).trigger_function_type.intValue() == 3) {
                    tv.setText(getResources().getString(R.string.pm25));
                    tvTempValue.setText(TempHumiAction.matchString(getActivityContext(), sensorLinkage.trigger_cond.get(0).range_left_value, sensorLinkage.trigger_cond.get(0).range_right_value));
                }
                if (sensorLinkage.linkage_action.size() != 0) {
                    // How the on/off state is read depends on the target type. For 37, grade 0
                    // means closed and any other grade means open. For 44, the grade is decoded
                    // through AirConditionStatus.bSwitch. For 55 and 46, the
                    // RadiantFloorHeatingAction decoders must return 1. For 16, 20 and 39, the
                    // grade must equal 1. For example, type 37 with grade 2 shows open, while type
                    // 16 with grade 2 shows closed. Other types leave the status text unchanged.
                    if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 37) {
                        if (sensorLinkage.linkage_action.get(0).action.get(0).grade.intValue() == 0) {
                            tvDeviceStatus.setText(getResources().getString(R.string.device_close));
                        } else {
                            tvDeviceStatus.setText(getResources().getString(R.string.device_open));
                        }
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 44) {
                        tvDeviceStatus.setText(new AirConditionStatus(sensorLinkage.linkage_action.get(0).action.get(0).grade.intValue()).bSwitch ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 55) {
                        tvDeviceStatus.setText(RadiantFloorHeatingAction.analysisDevSwitch(sensorLinkage.linkage_action.get(0).action.get(0).grade) == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 16) {
                        tvDeviceStatus.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade.intValue() == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 20) {
                        tvDeviceStatus.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade.intValue() == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 39) {
                        tvDeviceStatus.setText(sensorLinkage.linkage_action.get(0).action.get(0).grade.intValue() == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    } else if (sensorLinkage.linkage_action.get(0).answer_sensor_type.intValue() == 46) {
                        tvDeviceStatus.setText(RadiantFloorHeatingAction.analysisVentilationSwitch(sensorLinkage.linkage_action.get(0).action.get(0).grade) == 1 ? getString(R.string.device_open) : getResources().getString(R.string.device_close));
                    }
                } else {
                    tvDeviceStatus.setText(getResources().getString(R.string.device_close));
                }
                // A null enable flag is shown as off, which matches how dealClickOnOff reads it.
                ivSlide.setImageResource(sensorLinkage.enable != null && sensorLinkage.enable ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                // Cleared first because the weekly branch appends to the text. Without this, a
                // recycled row would pile up day names.
                tvEveyDay.setText("");
                // A weekly schedule covering all seven days is shown as "every day" rather than as
                // a list of seven names.
                if (sensorLinkage.per == Periodic.Every_day || (sensorLinkage.per == Periodic.Every_week && sensorLinkage.days.size() == 7)) {
                    tvEveyDay.setText(getString(R.string.per_day));
                } else if (sensorLinkage.per == Periodic.Only_one) {
                    tvEveyDay.setText(getString(R.string.single));
                } else if (sensorLinkage.per == Periodic.Every_week) {
                    if (sensorLinkage.days != null) {
                        // Appends each day's name followed by a space, in list order. For example,
                        // [MON, WED] gives dayOfWeekArr[1] + " " + dayOfWeekArr[3] + " ".
                        for (DayOfWeek day : sensorLinkage.days) {
                            if (day == DayOfWeek.SUN) {
                                tvEveyDay.append(dayOfWeekArr[0] + " ");
                            } else if (day == DayOfWeek.MON) {
                                tvEveyDay.append(dayOfWeekArr[1] + " ");
                            } else if (day == DayOfWeek.TUE) {
                                tvEveyDay.append(dayOfWeekArr[2] + " ");
                            } else if (day == DayOfWeek.WED) {
                                tvEveyDay.append(dayOfWeekArr[3] + " ");
                            } else if (day == DayOfWeek.THU) {
                                tvEveyDay.append(dayOfWeekArr[4] + " ");
                            } else if (day == DayOfWeek.FRI) {
                                tvEveyDay.append(dayOfWeekArr[5] + " ");
                            } else if (day == DayOfWeek.SAT) {
                                tvEveyDay.append(dayOfWeekArr[6] + " ");
                            }
                        }
                    } else {
                        tvEveyDay.setText("");
                    }
                }
                // The listener is replaced on every bind, so it always toggles the linkage now
                // bound to this row.
                ivSlide.setOnClickListener(new View.OnClickListener() {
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
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                // The tapped position is used directly as the index into the list.
                mCurrentSensorLinkage = mSensorLinkageList.get(i);
                showEditAndDeleteDialog();
            }
        });
        checkWillReconnect();
    }

    private void dealClickOnOff(SensorLinkage sensorLinkage) {
        // a missing flag is shown as off, so toggling it turns the linkage on
        boolean status = sensorLinkage.enable != null && sensorLinkage.enable;
        // Builds a copy with the flag flipped. The list itself is unchanged until changeState's
        // success callback reloads it.
        SensorLinkage newSensorLinkage = sensorLinkage.newBuilder().enable(!status).build();
        changeState(newSensorLinkage);
    }

    /**
     * Shows a blocking loading dialog while the edit is sent. On success it reloads and confirms
     * with a toast. On failure it shows the callback object's text, and the old list stays as it
     * was.
     */
    private void changeState(SensorLinkage sensorLinkage) {
        showLoadingDialog("", false, null);
        TempHumiAction.editHumidityLinkage(getActivityContext(), sensorLinkage, new ActionCallBack() {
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
        // Shows the refresh spinner so that loadData's pullRefreshComplete has something to
        // dismiss.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    private void showEditAndDeleteDialog() {
        // The order of items sets the index that comes back through EventBus: 0 is edit and 1 is
        // delete, which matches the switch in onEventMainThread.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.edit_linkage));
        items.add(getString(R.string.delete_linkage));
        ChooseOpDialog dialog = new ChooseOpDialog(this, items, 47);
        dialog.show();
        dialog.setTitleGone();
    }

    /**
     * Both outcomes stop the refresh spinner. On success the list contents are replaced by the
     * server's linkage_entity and the adapter is told to redraw. On failure the old rows stay and
     * a toast is shown.
     */
    private void loadData() {
        TempHumiAction.getHumidityLinkage(getActivityContext(), ipcId, sensorId, new ActionCallBack<AppGetSensorLinkage>() {
            @Override
            public void ok(AppGetSensorLinkage appGetSensorLinkage) {
                mRecyclerView.pullRefreshComplete();
                mSensorLinkageList.clear();
                mSensorLinkageList.addAll(appGetSensorLinkage.linkage_entity);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void failed(Object object) {
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.get_data_failed_try_later));
            }
        });
    }

    public void clickAddHumitureLinkage(View view) {
        // Without sensor info there is nothing to attach the new linkage to, so the tap is
        // ignored.
        if (mAppSensorInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsAdd", true);
            bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
            openActivity(AddModifyPmLinkageActivity.class, bundle);
        }
    }

    /**
     * Asks for confirmation first. Only the right-hand button deletes mCurrentSensorLinkage, then
     * reloads the list and shows the result message; the left-hand button just dismisses.
     */
    public void deleteHumitureLinkage() {
        TipDialog dialog = new TipDialog(getActivityContext(), getString(R.string.delete_device_tip));
        dialog.show();
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);
                TempHumiAction.deleteHumidityLinkage(getActivityContext(), mCurrentSensorLinkage, new ActionCallBack() {
                    @Override
                    public void ok(Object object) {
                        hideLoadingDialog();
                        loadData();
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
     * Opens the same add/modify screen in edit mode. It passes the selected linkage instead of the
     * sensor info.
     */
    public void editHumitureLinkage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAdd", false);
        bundle.putSerializable("SensorLinkage", mCurrentSensorLinkage);
        openActivity(AddModifyPmLinkageActivity.class, bundle);

    }

    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        switch (eventType.getEventType()) {
            // choice made in the edit/delete dialog
            case Constants.EventBus_ChooseEditAndDelete:
                // The payload is unboxed to an int. Indices other than 0 and 1 are ignored.
                int index = (int) eventType.getObject();
                switch (index) {
                    case 0:
                        editHumitureLinkage();
                        break;
                    case 1:
                        deleteHumitureLinkage();
                        break;
                }
                break;
            // Reloads the list whenever an EventBus_AddLinkage event arrives.
            case Constants.EventBus_AddLinkage:
                loadData();
                break;
        }
    }
}
