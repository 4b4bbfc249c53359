/*
 * Lets the user choose which lamp devices are linked to one main lamp device, then saves that link
 * set. initAction reads the sensor list, the main link model, the IPC id and the add/edit mode
 * from the intent, then setChoiceLedView builds one expandable card per sensor. Each card has a
 * LampNumView and a LinkDeviceAdapter, and these are kept in parallel arrays indexed by card
 * position. Pull-to-refresh reloads link data and rebuilds every card. Save gathers the selected
 * children from all adapters and sends them with the main entity built in okAction; success posts
 * three EventBus events and closes the screen.
 */
package com.welbefen.sh;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.LinkDeviceAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.LampMultiLInkModel;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.LampMultiLinkDeviceAction;
import com.welbefen.sh.view.LampNumView;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.welbefen.sh.view.expandlayout.ExpandableLayout;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.MultiLinkEntity;
import com.norvivik.msg.SensorChildEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class MultiLinkDeviceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sensors passed in by the caller; on refresh it is searched by sensor_id to find the current
     * sensor again.
     */
    private List<AppSensorInfo> mCurrentIpcAppSensorList;

    private AppSensorInfo mCurrentAppSensorInfo;

    /**
     * Main link model; its link id decides which children are preselected, and its device id, MAC
     * and number form mMainLinkEntity.
     */
    private LampMultiLInkModel mCurrentSensorChildEntity;

    /**
     * These arrays and linkDeviceAdapters are parallel: index i in each one refers to the same
     * sensor card, and all are reallocated with length size on every rebuild.
     */
    private View[] itemViews;

    private TextView[] mTextViews;

    private RecyclerView[] mRecyclerViews;

    private LampNumView[] mLampNumViews;

    private ExpandableLayout[] expandableLayouts;

    /**
     * Rebuilt from the adapters' selections each time Save is pressed.
     */
    private List<MultiLinkEntity> mSecondaryLinkList = new ArrayList<>();

    private TextView mTxtSave;

    private TextView mTxtCancel;

    private TextView mTxtClear;

    private LinearLayout mLinearLayout;

    private RelativeLayout mReNoData;

    /**
     * Number of cards from the last rebuild; 0 shows the no-data view in setListener and turns
     * Clear into a no-op.
     */
    private int size = 0;

    private LinkDeviceAdapter[] linkDeviceAdapters;

    /**
     * Stays null until okAction runs with a non-null main model; it is sent as the main device by
     * saveLinkDevice.
     */
    private MultiLinkEntity mMainLinkEntity;

    private String mIpcId;

    /**
     * True when adding a link and false when editing one; it defaults to true if the extra is
     * missing.
     */
    private boolean mIsAddFlag;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_multi_link_device;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.multi_device));

        // Unchecked casts of serialized extras; the keys must match the ones the launching screen
        // uses.
        mCurrentIpcAppSensorList = (List<AppSensorInfo>) getIntent().getSerializableExtra("mCurrentIpcAppSensorList");
        mCurrentSensorChildEntity = (LampMultiLInkModel) getIntent().getSerializableExtra("mainSensorChildEntity");
        mCurrentAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("mCurrentAppSensors");
        mIpcId = getIntent().getStringExtra("IpcId");
        mIsAddFlag = getIntent().getBooleanExtra("addFlag", true);

        mTxtSave = (TextView) findViewById(R.id.id_title_right_tv);
        mTxtCancel = (TextView) findViewById(R.id.id_title_tv_left);
        mTxtClear = (TextView) findViewById(R.id.id_txt_clear);

        mLinearLayout = (LinearLayout) findViewById(R.id.id_linear_layout);

        mReNoData = (RelativeLayout) findViewById(R.id.no_data);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));

        checkWillReconnect();

        // Must come before setListener, because setListener reads size to decide whether to show
        // the no-data view.
        setChoiceLedView();

        setListener();
    }

    /**
     * Removing all views first stops a refresh from adding a second copy of every card.
     */
    private void setChoiceLedView() {
        mLinearLayout.removeAllViews();
        List<AppSensorInfo> currentIpcList = LampMultiLinkDeviceAction
                .sortCurrentIpcList(mCurrentIpcAppSensorList, mCurrentSensorChildEntity, mIsAddFlag);

        // Reallocating the arrays drops the old adapters, so Clear and Save see only the cards
        // built here.
        size = currentIpcList.size();

        itemViews = new View[size];
        mTextViews = new TextView[size];
        mRecyclerViews = new RecyclerView[size];
        mLampNumViews = new LampNumView[size];
        expandableLayouts = new ExpandableLayout[size];
        linkDeviceAdapters = new LinkDeviceAdapter[size];

        // An empty list leaves zero-length arrays and no cards, so loops over size do nothing.
        if (currentIpcList.size() == 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            AppSensorInfo currentLed = currentIpcList.get(i);
            itemViews[i] = LayoutInflater.from(this).inflate(R.layout.choose_link_lamp_layout, null);
            mLinearLayout.addView(itemViews[i]);

            mTextViews[i] = (TextView) itemViews[i].findViewById(R.id.id_title);
            expandableLayouts[i] = (ExpandableLayout) itemViews[i].findViewById(R.id.id_ep_item);
            mLampNumViews[i] = (LampNumView) itemViews[i].findViewById(R.id.id_lamp_num_view);

            mTextViews[i].setText(currentLed.sensor_name.utf8());

            mLampNumViews[i].setNumVisibility(currentLed.type);

            // Seeds the number view's selection from all children of this sensor, using the main
            // link id.
            mLampNumViews[i].initSelectMap(currentLed.sensor_child, mCurrentSensorChildEntity.getLinkId());

            // Every card starts expanded.
            expandableLayouts[i].expand(expandableLayouts[i].getContentRelativeLayout());
            mRecyclerViews[i] = (RecyclerView) itemViews[i].findViewById(R.id.id_recycler_view);
            mRecyclerViews[i].setLayoutManager(new LinearLayoutManager(this));

            // The adapter gets the child list ordered by the action helper for the main model and
            // the current mode.
            linkDeviceAdapters[i] = new LinkDeviceAdapter(LampMultiLinkDeviceAction
                    .sortCurrentSensorChildList(currentLed.sensor_child, mCurrentSensorChildEntity, mIsAddFlag), this);

            mRecyclerViews[i].setAdapter(linkDeviceAdapters[i]);

            // Edit mode: each child with a link_id and multilink_flag false is shown in blue; the
            // child whose link_id equals the main link id is also preselected in the adapter. For
            // example, with main link id L1 and children L1 and L2, both show blue but only L1 is
            // selected.
            if (!mIsAddFlag) { // 编辑状态
                for (SensorChildEntity sensorChildEntity : currentLed.sensor_child) {

                    // Skips children that lack either field; multilink_flag is a Boolean, so
                    // checking for null stops the unboxing below from throwing.
                    if (!(sensorChildEntity.link_id != null && sensorChildEntity.multilink_flag != null)) {
                        continue;
                    }

                    if (sensorChildEntity.multilink_flag) {
                        continue;
                    }

                    if (sensorChildEntity.link_id.equals(mCurrentSensorChildEntity.getLinkId())) {
                        mLampNumViews[i].setLedNumBlue(currentLed.type, sensorChildEntity.device_num, sensorChildEntity.link_id);
                        linkDeviceAdapters[i].updatedSelectMap(sensorChildEntity.link_id);
                        continue;
                    }

                    mLampNumViews[i].setLedNumBlue(currentLed.type, sensorChildEntity.device_num, sensorChildEntity.link_id);
                }
            } else {// 添加状态

                // Add mode uses the same filter, except that the child sharing the main link id is
                // skipped entirely: it is neither shown in blue nor selected.
                for (SensorChildEntity sensorChildEntity : currentLed.sensor_child) {

                    if (!(sensorChildEntity.link_id != null && sensorChildEntity.multilink_flag != null)) {
                        continue;
                    }

                    if (sensorChildEntity.multilink_flag) {
                        continue;
                    }

                    if (sensorChildEntity.link_id.equals(mCurrentSensorChildEntity.getLinkId())) {
                        continue;
                    }
                    mLampNumViews[i].setLedNumBlue(currentLed.type, sensorChildEntity.device_num, sensorChildEntity.link_id);
                }
            }

            // A final copy of the index lets the anonymous listener reach this card's slot in the
            // arrays.
            final int finalI = i;
            linkDeviceAdapters[i].setLinkDeviceListener(new LinkDeviceAdapter.OnLinkDeviceListener() {
                @Override
                public void addLinkDevice(SensorChildEntity sensorChildEntity) {
                    String linkId;
                    // The same key goes into the number view's and the adapter's select maps, so
                    // both stay keyed alike when a child has no link_id.
                    if (sensorChildEntity.link_id == null) { // 没有 link_id 时使用设备id匹配
                        linkId = sensorChildEntity.device_id;
                    } else {
                        linkId = sensorChildEntity.link_id;
                    }
                    mLampNumViews[finalI].updatedSelectMap(linkId);
                    mLampNumViews[finalI].setLedNumBlue(currentLed.type, sensorChildEntity.device_num, linkId);
                    linkDeviceAdapters[finalI].updatedSelectMap(linkId);
                }
            });
        }
    }

    /**
     * 注册监听
     */
    private void setListener() {
        mTxtSave.setOnClickListener(this);
        mTxtCancel.setOnClickListener(this);
        mTxtClear.setOnClickListener(this);
        // Visibility is set only here, from the size computed during initAction.
        mReNoData.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMultiDeviceStatus();
            }
        });
    }

    /**
     * 请求，获取多联设备状态
     */
    private void getMultiDeviceStatus() {
        // The callback's data is treated as the list of multi-link devices for this IPC.
        LampMultiLinkDeviceAction.getMultiLinkDeviceInfo(getActivityContext(), mIpcId, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                mSwipeRefreshLayout.setRefreshing(false);
                // If no entry matches, the previous mCurrentAppSensorInfo is kept.
                for (AppSensorInfo currentAppSensorInfo : mCurrentIpcAppSensorList) {
                    if (currentAppSensorInfo.sensor_id.equals(mCurrentAppSensorInfo.sensor_id)) {
                        mCurrentAppSensorInfo = currentAppSensorInfo;
                        break;
                    }
                }

                List multiLinkDeviceList = (List) data;

                // Picks the rebuilt model whose device id matches the current main model; if none
                // matches, the old model stays.
                for (Iterator iterator = LampMultiLinkDeviceAction
                        .buildLampLinkModel(mCurrentAppSensorInfo, multiLinkDeviceList).iterator(); iterator.hasNext();) {
                    LampMultiLInkModel lampMultiLinkModel = (LampMultiLInkModel) iterator.next();
                    if (lampMultiLinkModel.getDevice_id().equals(mCurrentSensorChildEntity.getDevice_id())) {
                        mCurrentSensorChildEntity = lampMultiLinkModel;
                        break;
                    }
                }

                // Rebuilding the cards resets any unsaved selections to what the refreshed data
                // marks.
                setChoiceLedView();
            }

            @Override
            public void failed(Object data) {
                // Stops the refresh spinner on failure as well, so it never stays spinning.
                mSwipeRefreshLayout.setRefreshing(false);
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }

    @Override
    public void okAction() {
        // With a null main model, mMainLinkEntity keeps its earlier value.
        if (mCurrentSensorChildEntity != null) {
            mMainLinkEntity = new MultiLinkEntity(mCurrentSensorChildEntity.getDevice_id(),
                    mCurrentSensorChildEntity.getSensor_mac(), mCurrentSensorChildEntity.getDevice_num());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mTxtCancel) {
            closeActivity();
        } else if (v == mTxtSave) {
            saveAddLinkDevice();
        } else if (v == mTxtClear) {
            // Clear resets both the adapter selection and the number view of every card, but saves
            // nothing.
            if (size == 0) {
                return;
            }
            for (int i = 0; i < size; i++) {
                linkDeviceAdapters[i].clearSelectMap();
                mLampNumViews[i].clearViewNum();
            }
        }
    }

    /**
     * 保存添加联动设备
     */
    private void saveAddLinkDevice() {
        // 清空链表
        mSecondaryLinkList.clear();

        // For each card, each select-map key is matched with the adapter's child map by the same
        // key, and only entries marked true become link entities. For example, with selections {A:
        // true, B: false} and children A and B, one entity is built, for A.
        for (int i = 0; i < size; i++) {
            Map<String, Boolean> map = linkDeviceAdapters[i].getSelectMap();
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                for (Map.Entry<String, SensorChildEntity> sensorChildEntityEntry : linkDeviceAdapters[i].getSensorChildEntityHashMap().entrySet()) {
                    if (entry.getKey().equals(sensorChildEntityEntry.getKey())) {
                        if (entry.getValue()) {
                            MultiLinkEntity multiLinkEntity = new MultiLinkEntity.Builder()
                                    .device_id(sensorChildEntityEntry.getValue().device_id)
                                    .device_num(sensorChildEntityEntry.getValue().device_num)
                                    .sensor_mac(sensorChildEntityEntry.getValue().sensor_mac)
                                    .build();
                            mSecondaryLinkList.add(multiLinkEntity);
                        }
                    }
                }
            }
        }

        // An empty selection needs confirmation: confirm saves an empty secondary list, and cancel
        // leaves the screen as it is.
        if (mSecondaryLinkList.size() == 0) {

            TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.tip_save_multi_led));
            tipDialog.show();
            tipDialog.setLeftTextColor(R.color.colorPrimary);
            tipDialog.setRightTextColor(R.color.colorPrimary);
            tipDialog.setLeftText(getString(R.string.cancel));
            tipDialog.setRightText(getString(R.string.confirm));

            tipDialog.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickRight() {
                    saveLinkDevice();
                }

                @Override
                public void clickLeft() {
                }
            });
        } else {
            saveLinkDevice();
        }
    }

    /**
     * 保存多联设备
     */
    private void saveLinkDevice() {
        // The loading dialog is hidden in both callbacks.
        showLoadingDialog("", false, null);
        LampMultiLinkDeviceAction.addMultiLinkDevice(this, mIpcId, mMainLinkEntity, mSecondaryLinkList, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                // These events let other screens reload appliance, multi-link lamp and home/IPC
                // data before this screen closes.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_loading_multiLink_lamp, null));
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
                closeActivity();
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                // On failure the screen stays open with the selections kept, so the user can try
                // again.
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }
}
