/*
 * Shows the curtain devices of a chosen room as a list whose rows each carry close, stop and open
 * buttons, and sends the pressed command through RadiantFloorHeatingAction. The room picker calls
 * back into sortDevices, which refills mVentilationList in place and notifies the adapter built in
 * initAction, so that adapter must exist before any room data arrives. Two pieces of state are
 * shared between row binding and the command callbacks. mIsSelectMap marks devices with a command
 * still pending and drives each row's loading spinner. mPosition holds the row that last
 * succeeded, and only that row shows its status highlighted.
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

/*
    窗帘控制
*/
public class CurtainControlActivity extends BaseActivity {

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_curtain_control;
    }

    private ChoiceRoomDeviceLayout mChoiceRoomDeviceLayout;
    private RoomEntity mCurrentRoomEntity;
    /**
     * Curtain devices of the current room; the adapter is built over this list and binds rows from
     * it, so it is cleared and refilled in place, never replaced.
     */
    private List<DeviceEntity> mVentilationList = new ArrayList<>();
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private RelativeLayout mLayoutNoDate;
    /**
     * Keyed by the device key built in onBindViewHolder and dealClickOnOff; true while a command
     * for that device awaits its callback, so a rebound row still shows the spinner.
     */
    private HashMap<String,Boolean> mIsSelectMap = new HashMap<>();
    /**
     * Device type handed to the room picker's initData.
     */
    private int type = 10;
    /**
     * 上次点击的位置
     */
    private int mPosition = -1;
    /**
     * First entry of the sensor list from the intent; stays null when the extra is absent.
     */
    private AppSensorInfo mCurrentSensorInfo;
    private List<AppSensorInfo> mAppSensorInfoList;

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 加载房间数据
     */
    @Override
    public void okAction() {
        showRoomEntity();
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.curtain_control));
        findViewById(R.id.line_titlebar_0).setVisibility(View.GONE);
        mChoiceRoomDeviceLayout = (ChoiceRoomDeviceLayout) findViewById(R.id.id_choice_room_device_layout);
        mRecyclerView = (FamiliarRecyclerView) findViewById(R.id.mRecyclerView);
        mLayoutNoDate = (RelativeLayout) findViewById(R.id.no_data);
        // Only null is checked before the first entry is taken as current.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if(mAppSensorInfoList != null){
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
        }

        // Binds each row from mVentilationList by position, restoring icons and spinner from
        // mPosition and mIsSelectMap because views are recycled.
        mAdapter = new FamiliarEasyAdapter<DeviceEntity>(CurtainControlActivity.this, R.layout.item_curtain, mVentilationList) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                final DeviceEntity deviceEntity = mVentilationList.get(position);
                LinearLayout layout = (LinearLayout) holder.findView(R.id.id_curtain_ly);
                final ChrysanthemumLoadingView loadingView = (ChrysanthemumLoadingView) holder.findView(R.id.id_img_loading);
                TextView txtDeviceName = (TextView) holder.findView(R.id.id_txt_device_name);
                final ImageView imgClient = (ImageView) holder.findView(R.id.img_close);
                final ImageView imgStop = (ImageView) holder.findView(R.id.img_stop);
                final ImageView imgOpen = (ImageView) holder.findView(R.id.img_open);
                ShadowDrawable.setShadowDrawable(layout, Color.parseColor("#99FFFFFF"), ScreenUtil.dpToPx(12),
                        Color.parseColor("#99E8E7E4"), ScreenUtil.dpToPx(3), 0, 0);

                // A device with children is labelled with its first child's name.
                if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                    txtDeviceName.setText(deviceEntity.Device_child.get(0).device_name);
                } else {
                    txtDeviceName.setText(deviceEntity.device_name);
                }
                final String deviceId;
                if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                    // With children the key joins the parent id and the first child's number, e.g.
                    // device_id "A1" and device_num 2 give "A1_2"; dealClickOnOff builds the same
                    // key so both reach the same map entry.
                    deviceId = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
                } else {
                    deviceId = deviceEntity.device_id;
                }
                // Seeding false keeps the unboxing of the map value below from meeting null.
                if (mIsSelectMap.get(deviceId) == null) {
                    mIsSelectMap.put(deviceId, false);
                }
                // With a null status no icon is set, so the row keeps whatever images its recycled
                // view last had.
                if (deviceEntity.device_status != null) {
                    // Only the last controlled row reflects its status, e.g. status 1 turns open
                    // blue and leaves stop and close gray.
                    if(mPosition == position){//表示点击这个list的item
                        switch (deviceEntity.device_status) {
                            // 打开状态
                            case 1:
                                imgClient.setImageResource(R.mipmap.icon_curtain_control_close_gray);
                                imgStop.setImageResource(R.mipmap.icon_curtain_control_stop_gray);
                                imgOpen.setImageResource(R.mipmap.icon_curtain_control_open_blue);
                                break;
                            // 关闭状态
                            case 0:
                                imgClient.setImageResource(R.mipmap.icon_curtain_control_close_blue);
                                imgStop.setImageResource(R.mipmap.icon_curtain_control_stop_gray);
                                imgOpen.setImageResource(R.mipmap.icon_curtain_control_open_gray);
                                break;
                            // 停止
                            case 2:
                                imgClient.setImageResource(R.mipmap.icon_curtain_control_close_gray);
                                imgStop.setImageResource(R.mipmap.icon_curtain_control_stop_blue);
                                imgOpen.setImageResource(R.mipmap.icon_curtain_control_open_gray);
                                break;
                            default:
                                break;
                        }
                    }else{
                        // Every other row is drawn all gray; the spinner hidden here is set again
                        // just below from the pending flag.
                        imgClient.setImageResource(R.mipmap.icon_curtain_control_close_gray);
                        imgStop.setImageResource(R.mipmap.icon_curtain_control_stop_gray);
                        imgOpen.setImageResource(R.mipmap.icon_curtain_control_open_gray);
                        loadingView.setVisibility(View.GONE);
                    }
                }
                // The pending flag has the last word on the spinner, overriding the branch above.
                if (mIsSelectMap.get(deviceId)) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
                imgOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status codes sent: 1 open, 2 stop, 0 close.
                        dealClickOnOff(imgOpen, imgStop, imgClient, loadingView, deviceEntity, 1);
                    }
                });
                imgStop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(imgOpen, imgStop, imgClient, loadingView, deviceEntity, 2);
                    }
                });
                imgClient.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(imgOpen, imgStop, imgClient, loadingView, deviceEntity, 0);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        checkWillReconnect();
    }

    /**
     * 处理打开关闭功能
     *
     * @param status 0 关闭，1 打开，2 停止
     */
    private void dealClickOnOff(final ImageView imgOpen, final ImageView imgStop, final ImageView imgClient,
                                final ChrysanthemumLoadingView loadingView, final DeviceEntity deviceEntity, final int status) {
        // Key built exactly as in onBindViewHolder so the pending flag set here is the one the row
        // reads.
        final String deviceId;
        if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
            deviceId = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
        } else {
            deviceId = deviceEntity.device_id;
        }
        try {
            // All three buttons stay disabled until ok, failed or the catch below re-enables them,
            // so a second command cannot start while one is pending.
            imgOpen.setEnabled(false);
            imgStop.setEnabled(false);
            imgClient.setEnabled(false);
            mIsSelectMap.put(deviceId, true);
            loadingView.setVisibility(View.VISIBLE);
            // Without children the status type is 2; with children it is the first child's
            // device_num, e.g. device_num 1 gives 1.
            int deviceStatusType = 2;
            //判断双联和单联
            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                deviceStatusType = deviceEntity.Device_child.get(0).device_num.intValue();
            }
            // A copy with the requested status; on success it replaces the list entry, so the row
            // shows the status that was sent rather than one read back from the device.
            final DeviceEntity newDeviceEntity = deviceEntity.newBuilder().device_status(status)
                    .device_status_type(deviceStatusType).build();
            //控制窗帘打开关闭
            RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), newDeviceEntity, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    try {
                        mIsSelectMap.put(deviceId, false);
                        imgOpen.setEnabled(true);
                        imgStop.setEnabled(true);
                        imgClient.setEnabled(true);
                        loadingView.setVisibility(View.GONE);
                        // Finds the row by first child device_id when both entities have children,
                        // otherwise by top-level device_id.
                        for (int i = 0; i < mVentilationList.size(); i++) {
                            if (newDeviceEntity.Device_child != null && newDeviceEntity.Device_child.size() > 0 &&
                                    mVentilationList.get(i).Device_child != null && mVentilationList.get(i).Device_child.size() > 0) {
                                if (newDeviceEntity.Device_child.get(0).device_id.equals(mVentilationList.get(i).Device_child.get(0).device_id)) {
                                    mVentilationList.set(i, newDeviceEntity);
                                    // Redraws the new row and the previously highlighted one,
                                    // which turns gray once mPosition moves here.
                                    mAdapter.notifyItemChanged(i, newDeviceEntity);
                                    if (mPosition != -1 && mPosition != i) mAdapter.notifyItemChanged(mPosition);
                                    mPosition = i;
                                    // A zero change duration makes these rebinds swap icons
                                    // without a crossfade.
                                    mRecyclerView.getItemAnimator().setChangeDuration(0L);
                                }
                            } else {
                                if (newDeviceEntity.device_id.equals(mVentilationList.get(i).device_id)) {
                                    mVentilationList.set(i, newDeviceEntity);
                                    mAdapter.notifyItemChanged(i, newDeviceEntity);
                                    if (mPosition != -1 && mPosition != i) mAdapter.notifyItemChanged(mPosition);
                                    mPosition = i;
                                    mRecyclerView.getItemAnimator().setChangeDuration(0L);
                                }
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        imgOpen.setEnabled(true);
                        imgStop.setEnabled(true);
                        imgClient.setEnabled(true);
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(Object reasonObj) {
                    imgOpen.setEnabled(true);
                    imgStop.setEnabled(true);
                    imgClient.setEnabled(true);
                    loadingView.setVisibility(View.GONE);
                    mIsSelectMap.put(deviceId, false);
                    // A full refresh rebinds every row, hiding spinners now that the flag is
                    // false.
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showCenterToast(getActivityContext(), reasonObj.toString());
                }
            });
        } catch (Exception e) {
            mIsSelectMap.put(deviceId, false);
            loadingView.setVisibility(View.GONE);
            imgOpen.setEnabled(true);
            imgStop.setEnabled(true);
            imgClient.setEnabled(true);
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
            e.printStackTrace();
        }
    }

    /**
     * 加载选择房间信息
     */
    private void showRoomEntity() {
        // Both the first load and a later room choice rebuild the device list the same way.
        mChoiceRoomDeviceLayout.initData(type, new ChoiceRoomDeviceLayout.IRoomListListener() {
            @Override
            public void loadDataOk(RoomEntity roomEntity) {
                sortDevices(roomEntity);
                // The empty-data view appears only when the room has no curtain devices; otherwise
                // it is made invisible, not gone.
                mLayoutNoDate.setVisibility(mVentilationList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void clickItem(RoomEntity roomEntity) {
                sortDevices(roomEntity);
                mLayoutNoDate.setVisibility(mVentilationList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * 筛选房间中的窗帘设备
     *
     * @param roomEntity 当前房间
     */
    private void sortDevices(RoomEntity roomEntity) {
        try {
            mCurrentRoomEntity = roomEntity;
            mVentilationList.clear();
            // Cleared so no row of the newly chosen room starts highlighted.
            mPosition = -1;
            for (DeviceEntity deviceEntity : roomEntity.alldevice) {
                // Types 10 and 31 are kept. A null device_type throws here: the list then holds
                // only the devices added before it, and the adapter is notified of that.
                if (deviceEntity.device_type.intValue() == 10
                        || deviceEntity.device_type.intValue() == 31) {
                    mVentilationList.add(deviceEntity);
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            mAdapter.notifyDataSetChanged();
            e.printStackTrace();
        }
    }
}
