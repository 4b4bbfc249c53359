/*
 * Shows and manages the timing tasks of one device, passed in as a DeviceEntity intent extra, in a
 * pull-to-refresh list. Tasks are loaded through FivePlugAction into mAppGetSensorTimeTask, and
 * updateListView copies them into the adapter after each load, toggle or delete. An edit mode,
 * toggled from the title bar, swaps each row's on/off switch for a delete icon and makes rows open
 * AddFivePlugSocketTimingActivity for editing. When that activity returns RESULT_OK, the list is
 * reloaded.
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

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.FivePlugAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.Periodic;
import com.norvivik.msgsmart.AppGetSensorTimeTask;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.SensorTimeTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screen for the device's timing tasks; BaseActivity supplies the layout, dialog,
 * navigation and reconnect helpers called here.
 */
public class FivePlugSocketTimingActivity extends BaseActivity {

    /**
     * Last task set received from the device; it stays null until the first load succeeds, and
     * toggle and delete results replace it.
     */
    private AppGetSensorTimeTask mAppGetSensorTimeTask;
    private TextView mTvTitleRight;
    /**
     * Read by every row bind, so after it changes the adapter must be notified to redraw the rows.
     */
    private boolean mIsEditModel;
    private View mTitleRight;
    private View mTitleLeft;
    private DeviceEntity mDeviceEntity;
    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Request code used for both add and modify, so onActivityResult reloads after either one.
     */
    private final int Req_AddOrModify = 1000;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_five_plug_socket_timing;
    }

    @Override
    public void initAction() {

        TextView titleTv = (TextView) findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.timing_five_plug_socket));
        mTvTitleRight = (TextView) findViewById(R.id.id_title_tv_right);
        mTitleRight = findViewById(R.id.id_title_right_bg);
        mTitleLeft = findViewById(R.id.id_title_left_bg);

        // The device whose id is sent with every FivePlugAction call; the later calls assume this
        // extra is present.
        mDeviceEntity = (DeviceEntity) getIntent().getSerializableExtra("DeviceEntity");
        mTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.edit));

        ImageView imageView = (ImageView) findViewById(R.id.id_no_data_img);
        imageView.setImageResource(R.mipmap.ic_no_fixed_time);
        TextView noDataTv = (TextView) findViewById(R.id.id_no_data_tv);
        noDataTv.setText(getString(R.string.no_timing));

        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_five_plug_socket_timing_rv);
        // The two colours given here are used by the pull-to-refresh indicator.
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(true);

        // Weekday labels indexed Sunday first (0) through Saturday (6), matching the DayOfWeek
        // mapping below.
        final String[] dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);
        mAdapter = new FamiliarEasyAdapter<SensorTimeTask>(getActivityContext(), R.layout.layout_scene_timing_item, new ArrayList<SensorTimeTask>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final SensorTimeTask sensorTimeTask = (SensorTimeTask) mAdapter.getData().get(position);
                final ImageView slideImg = (ImageView) holder.findView(R.id.id_slide_img);
                final ImageView delImg = (ImageView) holder.findView(R.id.id_del_img);
                final TextView sceneTv = (TextView) holder.findView(R.id.id_scene_tv);
                TextView timeTv = (TextView) holder.findView(R.id.id_time_tv);
                timeTv.setText(sensorTimeTask.open_time);
                TextView weekdayTv = (TextView) holder.findView(R.id.id_weekday_tv);
                View arrowImg = holder.findView(R.id.id_arrow_img);
                // Edit mode shows the arrow and delete icon and hides the switch; normal mode does
                // the reverse, so the two modes never show both controls.
                arrowImg.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);
                // A null is_open_time counts as off.
                slideImg.setImageResource(sensorTimeTask.is_open_time != null && sensorTimeTask.is_open_time ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                delImg.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);
                slideImg.setVisibility(mIsEditModel ? View.GONE : View.VISIBLE);

                weekdayTv.setText("");
                // Only actions 1 (open) and 2 (close) set the label; other values leave sceneTv as
                // it was.
                if (sensorTimeTask.action != null) {
                    switch (sensorTimeTask.action) {
                        case 1:
                            sceneTv.setText(getString(R.string.device_open));
                            break;
                        case 2:
                            sceneTv.setText(getString(R.string.device_close));
                            break;
                    }
                }

                // A weekly task that covers all 7 days is shown as every day rather than as seven
                // day names.
                if ((sensorTimeTask.per == Periodic.Every_day) || (sensorTimeTask.per == Periodic.Every_week && sensorTimeTask.days.size() == 7)) {
                    weekdayTv.setText(getString(R.string.per_day));
                } else if (sensorTimeTask.per == Periodic.Only_one) {
                    weekdayTv.setText(getString(R.string.single));
                } else if (sensorTimeTask.per == Periodic.Every_week) {
                    if (sensorTimeTask.days != null) {
                        // Each day adds its label and a space in list order. For example, [MON,
                        // WED] gives entries 1 and 3 of dayOfWeekArr, each followed by a space.
                        for (DayOfWeek dayOfWeek : sensorTimeTask.days) {
                            if (dayOfWeek == DayOfWeek.SUN) {
                                weekdayTv.append(dayOfWeekArr[0] + " ");
                            } else if (dayOfWeek == DayOfWeek.MON) {
                                weekdayTv.append(dayOfWeekArr[1] + " ");
                            } else if (dayOfWeek == DayOfWeek.TUE) {
                                weekdayTv.append(dayOfWeekArr[2] + " ");
                            } else if (dayOfWeek == DayOfWeek.WED) {
                                weekdayTv.append(dayOfWeekArr[3] + " ");
                            } else if (dayOfWeek == DayOfWeek.THU) {
                                weekdayTv.append(dayOfWeekArr[4] + " ");
                            } else if (dayOfWeek == DayOfWeek.FRI) {
                                weekdayTv.append(dayOfWeekArr[5] + " ");
                            } else if (dayOfWeek == DayOfWeek.SAT) {
                                weekdayTv.append(dayOfWeekArr[6] + " ");
                            }
                        }
                    } else {
                        weekdayTv.setText("");
                    }
                }

                // The listeners capture this row's task, so rebinding a recycled view replaces
                // them with the new row's task.
                slideImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(sensorTimeTask);
                    }
                });

                delImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickDelete(sensorTimeTask);
                    }
                });
            }
        };
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                // Outside edit mode, row taps do nothing. The position indexes tasks directly,
                // because updateListView copies tasks into the adapter in the same order.
                if (mIsEditModel) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceEntity", mDeviceEntity);
                    bundle.putSerializable("AppGetSensorTimeTask", mAppGetSensorTimeTask);
                    bundle.putSerializable("SensorTimeTask", mAppGetSensorTimeTask.tasks.get(position));
                    openActivity(AddFivePlugSocketTimingActivity.class, Req_AddOrModify, bundle);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Loading starts one second after the pull gesture, not right away.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadTimingTask();
                    }
                }, 1000);
            }
        });
        // Load-more is switched off again here, so pull-to-refresh is the only way to fetch data.
        mRecyclerView.setLoadMoreEnabled(false);

        // Defined in BaseActivity; initAction itself starts no load, and loading here comes from
        // okAction, pull-to-refresh or a returned result.
        checkWillReconnect();
    }

    /**
     * Fetches the device's task set. Both outcomes end the refresh indicator; only success
     * replaces the held data and the list.
     */
    private void loadTimingTask() {

        FivePlugAction.getTimingTask(getActivityContext(), mDeviceEntity.device_id,
                new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        mRecyclerView.pullRefreshComplete();
                        mAppGetSensorTimeTask = (AppGetSensorTimeTask) o;
                        updateListView();
                    }

                    @Override
                    public void failed(Object o) {
                        mRecyclerView.pullRefreshComplete();
                        // On failure, the callback object's text is shown and the previously
                        // loaded list stays as it was.
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                }
        );
    }

    /**
     * Rebuilds the adapter contents from mAppGetSensorTimeTask.tasks, so every change must update
     * that object before calling this.
     */
    private void updateListView() {
        List<SensorTimeTask> list = new ArrayList<>();
        list.addAll(mAppGetSensorTimeTask.tasks);
        mAdapter.clear();
        mAdapter.replaceAll(list);
    }

    @Override
    public void okAction() {
        mRecyclerView.autoRefresh();
        loadTimingTask();
    }

    /**
     * Sends the task to the device with controlTimingOnOff and blocks the screen with a loading
     * dialog until a callback arrives. The task object returned on success goes through modifyData
     * before the list is redrawn.
     */
    private void dealClickOnOff(final SensorTimeTask task) {
        showLoadingDialog("", false, null);
        FivePlugAction.controlTimingOnOff(getActivityContext(), mDeviceEntity.device_id, task, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                SensorTimeTask dataTask = (SensorTimeTask) o;
                mAppGetSensorTimeTask = FivePlugAction.modifyData(mAppGetSensorTimeTask, dataTask);
                updateListView();
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), o.toString());
            }
        });

    }

    private void dealClickDelete(final SensorTimeTask sensorTimeTask) {
        // Nothing is sent until the user confirms; the left button only dismisses.
        TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.is_delete_the_scene_timing_task));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {

            }

            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);
                FivePlugAction.deleteTimingTask(getActivityContext(), mDeviceEntity.device_id, sensorTimeTask, new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        hideLoadingDialog();
                        // The success object's text is shown as a toast. The local copy is then
                        // updated with deleteData and not reloaded from the device.
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        mAppGetSensorTimeTask = FivePlugAction.deleteData(mAppGetSensorTimeTask, sensorTimeTask);
                        updateListView();
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
            }
        });

    }

    public void clickAddTiming(View view) {
        // Leaves edit mode first, so the list is back in normal mode while the add screen is open.
        if (mIsEditModel) {
            changeEditModel();
        }
        // The task list is only known once loading has succeeded
        if (mAppGetSensorTimeTask != null && mAppGetSensorTimeTask.tasks != null) {
            // At most five tasks are allowed; with five loaded, a toast is shown and the add
            // screen is not opened.
            if (mAppGetSensorTimeTask.tasks.size() == 5) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.too_more_scene_timing_task));
                return;
            }
            Bundle bundle = new Bundle();
            // IsAdd marks a new task, while row taps send the existing SensorTimeTask instead.
            bundle.putBoolean("IsAdd", true);
            bundle.putSerializable("DeviceEntity", mDeviceEntity);
            openActivity(AddFivePlugSocketTimingActivity.class, Req_AddOrModify, bundle);
        }
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Takes a View so it can serve as a click handler; each click flips between edit and normal
     * mode.
     */
    public void rightClick(View view) {
        changeEditModel();
    }

    private void changeEditModel() {
        mIsEditModel = !mIsEditModel;
        if (mIsEditModel) {
            // INVISIBLE, not GONE, hides the back control in edit mode while keeping its space in
            // the title bar.
            mTitleLeft.setVisibility(View.INVISIBLE);
            mTvTitleRight.setText(getString(R.string.finish));
        } else {
            mTitleLeft.setVisibility(View.VISIBLE);
            mTvTitleRight.setText(getString(R.string.edit));
        }
        // Rebinds all rows so they pick up the new mode's icons.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled add or edit, leaves the list as it is.
        if (resultCode == RESULT_OK && Req_AddOrModify == requestCode) {
            mRecyclerView.autoRefresh();
            loadTimingTask();
        }
    }
}
