/*
 * Lists each lamp in a multi-link group and lets the user add, edit or cancel its linkage.
 * initAction reads the current sensor, the IPC's sensor list and the IPC id from the intent, then
 * builds a pull-to-refresh list whose adapter renders three row states. getIpcSensorList loads the
 * data in two chained steps. It first re-queries the IPC's sensors and refreshes the current
 * sensor, then fetches the multi-link info and rebuilds the rows with buildLampLinkModel. That
 * reload runs from okAction, a pull gesture, a finished deletion and the
 * EventBus_loading_multiLink_lamp event. The EventBus registration made in initAction is undone in
 * onDestroy.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.LampMultiLInkModel;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.LampMultiLinkDeviceAction;
import com.welbefen.sh.utils.action.SensorUpdateAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.MultiLinkDeviceInfo;
import com.norvivik.msg.MultiLinkEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

//多联灯
public class MultiLinkLampActivity extends BaseActivity {

    /**
     * IPC id from the "IpcId" extra; it is used by every query and the delete call, and is
     * forwarded to MultiLinkDeviceActivity.
     */
    private String mIpcId;
    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter<LampMultiLInkModel> mAdapter;

    /**
     * Multi-link info from the last successful load; replaced wholesale on each reload.
     */
    private List<MultiLinkDeviceInfo> mLinkDeviceInfos = new ArrayList<>();

    /**
     * Sensor passed in the "AppSensorInfo" extra; each reload swaps it for the fresh object with
     * the same sensor_id, so it must not be null when getIpcSensorList runs.
     */
    private AppSensorInfo mCurrentAppSensorInfo;

    /**
     * Sensor list from the intent, later replaced by the queried list; it is forwarded to the
     * linkage editor.
     */
    private List<AppSensorInfo> mCurrentIpcAppSensorList;

    /**
     * Rows backing the adapter; onBindViewHolder reads this field by position, so a reload
     * reassigns it and also hands the same list to replaceAll to keep both in step.
     */
    private List<LampMultiLInkModel> mLampMultiLInkModels = new ArrayList<>();

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_multi_link_lamp;
    }

    @Override
    public void initAction() {
        // Registered before any load so that onEventMainThread can trigger reloads; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(MultiLinkLampActivity.this);

        TextView title = (TextView) findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.multi_link_setting));

        mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mCurrentIpcAppSensorList = (List<AppSensorInfo>) getIntent().getSerializableExtra("mCurrentIpcAppSensorList");
        mIpcId = getIntent().getStringExtra("IpcId");

        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_multi_link_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        // Only pull refresh is offered, because one query returns the whole list.
        mRecyclerView.setLoadMoreEnabled(false);

        mAdapter = new FamiliarEasyAdapter<LampMultiLInkModel>(getActivityContext(), R.layout.item_multi_link_lamp, mLampMultiLInkModels) {

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

                final LampMultiLInkModel lampMultiLInkModel = mLampMultiLInkModels.get(position);

                TextView itemName = holder.findView(R.id.item_sensor_name);

                TextView addLink = holder.findView(R.id.item_txt_add_link);
                TextView item_main_control_sensor = holder.findView(R.id.item_main_control_sensor);
                TextView item_link_count = holder.findView(R.id.item_link_count);
                ImageView item_lam_img = holder.findView(R.id.item_lam_img);
                RelativeLayout item_relayout_a = holder.findView(R.id.item_relayout_a);
                RelativeLayout item_relayout_b = holder.findView(R.id.item_relayout_b);

                itemName.setText(lampMultiLInkModel.getDevice_name());

                // When multilink_flag is set, the row shows the link count; with a link list it
                // shows "edit" and the linked-lamp icon, otherwise "0" and "add linkage". Without
                // the flag but with a main device, the lamp belongs to another main, so layout B
                // shows that main's name and a red cancel button. With neither, the row looks like
                // an unlinked main. The icon is grey whenever status is false.
                if (lampMultiLInkModel.isMultilink_flag()) {
                    item_relayout_b.setVisibility(View.GONE);
                    item_relayout_a.setVisibility(View.VISIBLE);
                    if (lampMultiLInkModel.getLink_device() != null) {
                        item_link_count.setText(lampMultiLInkModel.getLink_device().size() + "");
                        addLink.setText(getString(R.string.edit));

                        addLink.setBackgroundResource(R.drawable.btn_empty_blue);
                        addLink.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
                        item_lam_img.setImageResource(lampMultiLInkModel.isStatus() ? R.mipmap.list_led_link_online : R.mipmap.list_led_link_online_gray);
                    } else {
                        item_link_count.setText("0");
                        addLink.setText(getString(R.string.add_linkage));
                        addLink.setBackgroundResource(R.drawable.btn_empty_blue);
                        addLink.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
                        item_lam_img.setImageResource(lampMultiLInkModel.isStatus() ? R.mipmap.list_led_online : R.mipmap.list_led_online_gray);
                    }
                } else {
                    if (lampMultiLInkModel.getMain_device() != null) {
                        item_relayout_b.setVisibility(View.VISIBLE);
                        item_relayout_a.setVisibility(View.GONE);
                        item_main_control_sensor.setText(LampMultiLinkDeviceAction.getMainLedNameById(getActivityContext(), lampMultiLInkModel.getMain_device().device_id));
                        addLink.setBackgroundResource(R.drawable.btn_empty_red);
                        addLink.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red));
                        addLink.setText(getString(R.string.cancel_linkage));
                        item_lam_img.setImageResource(lampMultiLInkModel.isStatus() ? R.mipmap.list_led_online : R.mipmap.list_led_online_gray);
                    } else {
                        item_relayout_b.setVisibility(View.GONE);
                        item_relayout_a.setVisibility(View.VISIBLE);
                        item_link_count.setText("0");
                        addLink.setText(getString(R.string.add_linkage));
                        addLink.setBackgroundResource(R.drawable.btn_empty_blue);
                        addLink.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
                        item_lam_img.setImageResource(lampMultiLInkModel.isStatus() ? R.mipmap.list_led_online : R.mipmap.list_led_online_gray);
                    }
                }
                // The click action depends on main_device first: non-null with the flag opens the
                // editor (addFlag false), non-null without the flag asks before cancelling, and
                // null opens the editor in add mode (addFlag true).
                addLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (lampMultiLInkModel.getMain_device() != null) {
                            if (lampMultiLInkModel.isMultilink_flag()) {
                                toMultiLinkActivity(lampMultiLInkModel, false);
                            } else {
                                showTipDeleteDialog(lampMultiLInkModel);
                            }
                        } else {
                            toMultiLinkActivity(lampMultiLInkModel, true);
                        }

                    }
                });

            }
        };

        mRecyclerView.setAdapter(mAdapter);
        // A pull reruns the full two-step load; its callbacks end the spinner with
        // pullRefreshComplete.
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                getIpcSensorList();
            }
        });

        // The first load happens in okAction, which shows the refresh spinner before querying.
        checkWillReconnect();
    }

    /**
     * Bundles everything the linkage editor needs: addFlag true starts a new group for this lamp,
     * false edits the existing one.
     */
    private void toMultiLinkActivity(LampMultiLInkModel mainSensorChildEntity, boolean addFlag) {
        Bundle args = new Bundle();
        args.putString("IpcId", mIpcId);
        args.putSerializable("mainSensorChildEntity", mainSensorChildEntity);
        args.putSerializable("mCurrentIpcAppSensorList", (Serializable) mCurrentIpcAppSensorList);
        args.putSerializable("mCurrentAppSensors", mCurrentAppSensorInfo);
        args.putBoolean("addFlag", addFlag);
        openActivity(MultiLinkDeviceActivity.class, args);
    }

    @Override
    public void okAction() {
        // The spinner is shown by hand here because getIpcSensorList's callbacks only ever close
        // it.
        mRecyclerView.setRefreshing(true);
        getIpcSensorList();
    }

    private void showTipDeleteDialog(LampMultiLInkModel mainSensorChildEntity) {
        // The message names the main lamp, resolved from main_device's id. Only rows whose
        // main_device is non-null reach this method.
        TipDialog tipDialog = new TipDialog(getActivityContext(), String.format(getString(R.string.tip_delete_multi_led), LampMultiLinkDeviceAction.getMainLedNameById(getActivityContext(), mainSensorChildEntity.getMain_device().device_id)));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                // Only the right button deletes; the left one does nothing.
                deleteLinkLampTask(mainSensorChildEntity);
            }

            @Override
            public void clickLeft() {

            }
        });
    }

    private void deleteLinkLampTask(LampMultiLInkModel mainSensorChildEntity) {
        // Sends the group minus this lamp by skipping entries whose device_id equals the row's.
        // Example: links [A, B, C] on row B send [A, C] with the same main device.
        List<MultiLinkEntity> link_device = new ArrayList<>();
        for (MultiLinkEntity multi : mainSensorChildEntity.getLink_device()) {
            if (!mainSensorChildEntity.getDevice_id().equals(multi.device_id)) {
                link_device.add(multi);
            }
        }
        // A non-cancelable loading dialog stays up until one of the two callbacks closes it.
        showLoadingDialog("", false, null);
        LampMultiLinkDeviceAction.deleteMultiLinkDevice(getActivityContext(), mIpcId, mainSensorChildEntity.getMain_device(), link_device, new ActionCallBack() {
            @Override
            public void ok(Object flag) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), flag.toString());
                // On success the list is reloaded, and EventBus_UpdateAppliance is posted so that
                // other subscribers can refresh their appliance data.
                getIpcSensorList();
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
            }

            @Override
            public void failed(Object errorInfo) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), errorInfo.toString());
            }
        });
    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // Only EventBus_loading_multiLink_lamp is acted on; every other event type is ignored.
        switch (anyEventType.getEventType()) {
            case Constants.EventBus_loading_multiLink_lamp:
                getIpcSensorList();
                break;
        }
    }

    /**
     * The sensor list is loaded before the link info so that buildLampLinkModel receives the
     * refreshed current sensor. A failure at either step stops the spinner and toasts the error
     * text.
     */
    private void getIpcSensorList() {
        SensorUpdateAction.queryIpcSensor(getActivityContext(), mIpcId, new ActionCallBack() {
            @Override
            public void ok(Object flag) {
                List<AppSensorInfo> appSensorInfos = (List<AppSensorInfo>) flag;
                mCurrentIpcAppSensorList = appSensorInfos;
                // Stops at the first sensor_id match; if nothing matches, the previous sensor
                // object is kept.
                for (AppSensorInfo appSensorInfo : appSensorInfos) {
                    if (appSensorInfo.sensor_id.equals(mCurrentAppSensorInfo.sensor_id)) {
                        mCurrentAppSensorInfo = appSensorInfo;
                        break;
                    }
                }
                LampMultiLinkDeviceAction.getMultiLinkDeviceInfo(getActivityContext(), mIpcId, new ActionCallBack() {
                    @Override
                    public void ok(Object mLinkDeviceInfos) {
                        mRecyclerView.pullRefreshComplete();
                        MultiLinkLampActivity.this.mLinkDeviceInfos = (List<MultiLinkDeviceInfo>) mLinkDeviceInfos;
                        // The new rows replace the field before replaceAll, so binding and the
                        // adapter see the same list.
                        mLampMultiLInkModels = LampMultiLinkDeviceAction.buildLampLinkModel(mCurrentAppSensorInfo, MultiLinkLampActivity.this.mLinkDeviceInfos);
                        mAdapter.replaceAll(mLampMultiLInkModels);
                    }

                    @Override
                    public void failed(Object errorInfo) {
                        mRecyclerView.pullRefreshComplete();
                        ToastUtil.showCenterToast(getActivityContext(), errorInfo.toString());
                    }
                });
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
