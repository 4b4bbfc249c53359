/*
 * Shows the devices of type 59 or 60 in the selected room as rows with close, stop and open
 * buttons, and sends the chosen status to the device. okAction asks ChoiceRoomDeviceLayout for
 * room data; each load or room click refills mWindowPushList through sortDevices. A button press
 * goes through dealClickOnOff, which marks the row pending in mIsSelectMap and sends a modified
 * copy of the entity. On success the copy replaces the matching row and becomes the highlighted
 * row (mPosition). onBindViewHolder redraws each row from the list, mIsSelectMap and mPosition, so
 * these three must stay consistent across rebinds.
 */
package com.welbefen.sh;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.ShadowDrawable;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ChoiceRoomDeviceLayout;
import com.welbefen.sh.view.ChrysanthemumLoadingView;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：电动窗帘和推窗器
 */
public class WindowPushPanelControlActivity extends BaseActivity {

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_window_push_panel_control;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.device_type_59));
        findViewById(R.id.line_titlebar_0).setVisibility(View.GONE);
        mChoiceRoomDeviceLayout = (ChoiceRoomDeviceLayout) findViewById(R.id.id_choice_room_device_layout);

        mRecyclerView = (FamiliarRecyclerView) findViewById(R.id.mRecyclerView);
        mLayoutNoDate = (RelativeLayout) findViewById(R.id.no_data);

        // The intent extra is cast unchecked; mCurrentSensorInfo takes the first entry whenever
        // the list is non-null.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfoList != null) {
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
        }

        // The adapter wraps mWindowPushList itself, so changing that list and calling notify is
        // how rows update.
        mAdapter = new FamiliarEasyAdapter<DeviceEntity>(this, R.layout.item_window_push_pannel, mWindowPushList) {

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
                final DeviceEntity deviceEntity = mWindowPushList.get(position);
                final ChrysanthemumLoadingView loadingView = (ChrysanthemumLoadingView) holder.findView(R.id.id_img_loading);
                LinearLayout windowPushLy = (LinearLayout) holder.findView(R.id.id_window_push_ly);
                TextView deviceNameTxt = (TextView) holder.findView(R.id.id_txt_device_name);
                final ImageView clsoeImg = (ImageView) holder.findView(R.id.img_close);
                final ImageView stopImg = (ImageView) holder.findView(R.id.img_stop);
                final ImageView openImg = (ImageView) holder.findView(R.id.img_open);

                ShadowDrawable.setShadowDrawable(windowPushLy, Color.parseColor("#99FFFFFF"), ScreenUtil.dpToPx(12), Color.parseColor("#99E8E7E4"), ScreenUtil.dpToPx(3), 0, 0);
                if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                    deviceNameTxt.setText(deviceEntity.Device_child.get(0).device_name);
                } else {
                    deviceNameTxt.setText(deviceEntity.device_name);
                }
                // The key is the parent device_id, plus "_" and the first child's device_num when
                // there are children. For example, id "A1" with child num 3 gives "A1_3".
                // dealClickOnOff builds the same key, so both must stay in step.
                String deviceId = "";
                if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                    deviceId = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
                } else {
                    deviceId = deviceEntity.device_id;
                }
                // Seeding false for unseen keys guarantees the unboxing get further down never
                // sees null.
                if (mIsSelectMap.get(deviceId) == null) {
                    mIsSelectMap.put(deviceId, false);
                }

                // Only the row at mPosition, the last one controlled successfully, shows its
                // status in blue; every other row is drawn all gray with the spinner hidden.
                if (deviceEntity.device_status != null) {
                    /**
                     * 0 关
                     * 1 开
                     * 2 暂停
                     */
                    if (mPosition == position) {
                        switch (deviceEntity.device_status) {
                            case 0:
                                clsoeImg.setImageResource(R.mipmap.icon_curtain_control_close_blue);
                                stopImg.setImageResource(R.mipmap.icon_curtain_control_stop_gray);
                                openImg.setImageResource(R.mipmap.icon_curtain_control_open_gray);
                                break;
                            case 1:
                                clsoeImg.setImageResource(R.mipmap.icon_curtain_control_close_gray);
                                stopImg.setImageResource(R.mipmap.icon_curtain_control_stop_gray);
                                openImg.setImageResource(R.mipmap.icon_curtain_control_open_blue);
                                break;
                            case 2:
                                clsoeImg.setImageResource(R.mipmap.icon_curtain_control_close_gray);
                                stopImg.setImageResource(R.mipmap.icon_curtain_control_stop_blue);
                                openImg.setImageResource(R.mipmap.icon_curtain_control_open_gray);
                                break;
                        }
                    } else {
                        clsoeImg.setImageResource(R.mipmap.icon_curtain_control_close_gray);
                        stopImg.setImageResource(R.mipmap.icon_curtain_control_stop_gray);
                        openImg.setImageResource(R.mipmap.icon_curtain_control_open_gray);
                        loadingView.setVisibility(View.GONE);
                    }
                }

                // This runs after the status branch, so a pending command shows the spinner even
                // on a non-highlighted row.
                if (mIsSelectMap.get(deviceId)) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }

                // Status codes sent per button: open sends 1, stop 2, close 0, matching the
                // mapping noted above.
                openImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(openImg, stopImg, clsoeImg, loadingView, deviceEntity, 1);
                    }
                });

                stopImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //0关， 1开, 2暂停
                        dealClickOnOff(openImg, stopImg, clsoeImg, loadingView, deviceEntity, 2);
                    }
                });

                clsoeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(openImg, stopImg, clsoeImg, loadingView, deviceEntity, 0);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        showRoomEntity();
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Sends status `type` for one row and manages that row's buttons and spinner around the
     * asynchronous call. The buttons are disabled until the callback answers, which blocks a
     * second press on the same row.
     */
    private void dealClickOnOff(final ImageView openImg, final ImageView stopImg, final ImageView clsoeImg, final ChrysanthemumLoadingView loadingView, final DeviceEntity deviceEntity, int type) {
        final String deviceId;
        if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
            // Same key format as in onBindViewHolder, so the pending flag set here is the one the
            // binder reads.
            deviceId = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
        } else {
            deviceId = deviceEntity.device_id;
        }
        try {
            openImg.setEnabled(false);
            stopImg.setEnabled(false);
            clsoeImg.setEnabled(false);

            mIsSelectMap.put(deviceId, true);

            loadingView.setVisibility(View.VISIBLE);
            // device_status_type defaults to 2 and is replaced by the first child's device_num
            // when there are children. For example, a child with num 3 sends 3.
            int deviceType = 2;
            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                deviceType = deviceEntity.Device_child.get(0).device_num;
            }
            // A copy of the entity is built and sent; the row in the list is only replaced once
            // the call succeeds.
            final DeviceEntity deviceEntity1 = deviceEntity.newBuilder().device_status(type).device_status_type(deviceType).build();

            RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity1, new ActionCallBack() {
                @Override
                public void ok(Object obj) {
                    try {
                        mIsSelectMap.put(deviceId, false);
                        openImg.setEnabled(true);
                        stopImg.setEnabled(true);
                        clsoeImg.setEnabled(true);
                        loadingView.setVisibility(View.GONE);
                        // The old highlight is saved first so that row can be redrawn gray after
                        // mPosition moves.
                        final int oldPosition = mPosition;
                        for (int packagePosition = 0; packagePosition < mWindowPushList.size(); packagePosition++) {
                            // When both the sent copy and a row have children, rows match on the
                            // first child's device_id. Otherwise they fall back to comparing the
                            // parent device_id.
                            if (deviceEntity1.Device_child != null && deviceEntity1.Device_child.size() > 0 &&
                                    mWindowPushList.get(packagePosition).Device_child != null && mWindowPushList.get(packagePosition).Device_child.size() > 0) {
                                if (deviceEntity1.Device_child.get(0).device_id.equals(mWindowPushList.get(packagePosition).Device_child.get(0).device_id)) {
                                    mWindowPushList.set(packagePosition, deviceEntity1);
                                    mAdapter.notifyItemChanged(packagePosition, deviceEntity1);
                                    mPosition = packagePosition;
                                    // A zero change duration makes the rebind show at once,
                                    // without the default cross-fade.
                                    mRecyclerView.getItemAnimator().setChangeDuration(0);
                                }
                            } else if (deviceEntity1.device_id.equals(mWindowPushList.get(packagePosition).device_id)) {
                                mWindowPushList.set(packagePosition, deviceEntity1);
                                mAdapter.notifyItemChanged(packagePosition, deviceEntity1);
                                mPosition = packagePosition;
                                mRecyclerView.getItemAnimator().setChangeDuration(0);
                            }
                        }
                        // Skipped when nothing was highlighted before (-1) or the same row was
                        // controlled again, since that row was already notified.
                        if (oldPosition >= 0 && oldPosition != mPosition) {
                            mAdapter.notifyItemChanged(oldPosition);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(Object obj) {
                    openImg.setEnabled(true);
                    stopImg.setEnabled(true);
                    clsoeImg.setEnabled(true);
                    loadingView.setVisibility(View.GONE);
                    mIsSelectMap.put(deviceId, false);
                    // A full refresh redraws every row from the unchanged list, so the status
                    // icons return to their state from before the press.
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                }
            });
        } catch (Exception e) {
            // Reached only when sending throws synchronously. It undoes the pending state exactly
            // as failed() does, but shows a fixed control_fail message.
            mIsSelectMap.put(deviceId, false);
            loadingView.setVisibility(View.GONE);
            openImg.setEnabled(true);
            stopImg.setEnabled(true);
            clsoeImg.setEnabled(true);
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
            e.printStackTrace();
        }
    }

    private void showRoomEntity() {
        // `type` (59) is passed to the room picker. The initial load and each room click both take
        // the same path: filter the devices, then set the empty-state view.
        mChoiceRoomDeviceLayout.initData(type, new ChoiceRoomDeviceLayout.IRoomListListener() {
            @Override
            public void loadDataOk(RoomEntity roomEntity) {
                sortDevices(roomEntity);
                // INVISIBLE rather than GONE keeps the empty-state view's space in the layout
                // while it is hidden.
                mLayoutNoDate.setVisibility(roomEntity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void clickItem(RoomEntity entity) {
                sortDevices(entity);
                mLayoutNoDate.setVisibility(entity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Rebuilds the list for one room. Any exception is caught and printed, which can leave the
     * list partly filled.
     */
    private void sortDevices(RoomEntity currentRoomEntity) {
        try {
            this.mCurrentRoomEntity = currentRoomEntity;
            mWindowPushList.clear();
            // Resetting to -1 clears the highlight, because positions from the previous room no
            // longer point at the same devices.
            mPosition = -1;
            for (DeviceEntity deviceEntity : currentRoomEntity.alldevice) {

                // Only types 59 and 60 are kept, in the order of the room's alldevice list.
                if (deviceEntity.device_type == 59 || deviceEntity.device_type == 60) {
                    mWindowPushList.add(deviceEntity);
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private ChoiceRoomDeviceLayout mChoiceRoomDeviceLayout;
    private RelativeLayout mLayoutNoDate;
    private AppSensorInfo mCurrentSensorInfo;
    private List<AppSensorInfo> mAppSensorInfoList;
    private RoomEntity mCurrentRoomEntity;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<DeviceEntity> mWindowPushList = new ArrayList<>();
    private int type = 59;
    /**
     * Index of the row last controlled successfully; -1 means no row is highlighted.
     */
    private int mPosition = -1;
    /**
     * Maps a row key to true while a command for it is in progress; onBindViewHolder reads it to
     * show the spinner.
     */
    private HashMap<String, Boolean> mIsSelectMap = new HashMap<>();
}
