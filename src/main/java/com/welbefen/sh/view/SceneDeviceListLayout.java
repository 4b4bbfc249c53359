/*
 * Shows the devices attached to one scene as a pull-to-refresh set of lists grouped by room, lets
 * the user edit or mark them, and sends the edited set back to the server. sortDevices loads the
 * scene's devices through SceneAction, filters them and fills mDeviceEntityList. dynamicSetLayout
 * turns that list into an IPC section plus one section per room, each backed by a
 * SceneControlDeviceListAdapter. Three public handlers take EventBus event objects to add devices,
 * track delete-mode checks per room and apply presets. save and deleteDevice read the adapters'
 * maps into a request list and reload the scene after success; setListener must come first,
 * because the load and save paths call the listener.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.sh.ChoicePresetInfoActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.adapter.SceneControlDeviceListAdapter;
import com.welbefen.sh.bean.AirConditionStatus;
import com.welbefen.sh.bean.ChoosePresetInfoEvent;
import com.welbefen.sh.bean.ContexturalEditEvent;
import com.welbefen.sh.bean.SceneChoiceIpcAndDeviceEvent;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.interfaces.IpresetInfoListener;
import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.SceneAction;
import com.welbefen.sh.view.dialog.TipDialog;
import com.welbefen.sh.view.seek.VerticalFixedValueSeekBar;
import com.welbefen.sh.view.seek.VerticalScrollValueSeekBar;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.PresetInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.EditScence;
import com.norvivik.msgsmart.GetScenceInfo;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceDeviceEntity;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 场景设备列表
 */
public class SceneDeviceListLayout extends FrameLayout {
    /**
     * Used both to inflate views and as an Activity: dynamicSetLayout and loadRoomIdByDeviceId
     * cast it to Activity and its Application to AppInfo to read the room list. The view therefore
     * has to live in an Activity whose Application is AppInfo, or those casts throw.
     */
    private Context mContext;
    /**
     * Wraps the list container. Its pull gesture reloads the current scene, and every load path
     * turns its spinner off again, whether the load succeeds or fails.
     */
    private SwipeRefreshLayout mRefreshLayout;
    //设备列表
    private List<DeviceEntity> mDeviceEntityList;
    //存放查询到的场景和IPC绑定的设备
    private List<DeviceEntity> mScenceTempDeviceEntityes;
    //房间列表
    private List<RoomEntity> mRoomSecenceEntities;
    //当前操作的场景实体
    private ScenceEntity mCurrentScenceEntity;
    //每个房间的选中状态
    private HashMap<String, TreeMap<String, Boolean>> mTreeMapHashMap = new HashMap<>();
    //删除的个数
    private int mIntDeleteCount;
    //是否是删除模式
    private boolean mIsDeleteMode = false;
    //IPC的适配器
    private SceneControlDeviceListAdapter mSceneControlDeviceIpcAdapter;
    //每个房间的View
    private View[] mViews;
    //其它ListView
    private ListView[] mListViews;
    //保存每个房间的checkBox
    private HashMap<String, CheckBox> mDeviceCheckBoxMap = new HashMap<>();
    //每个Listview的Checkbox
    private CheckBox[] mCheckBoxs;
    //场景中房间下的适配器
    private SceneControlDeviceListAdapter[] mSceneControlDeviceListAdapters;
    /**
     * Container that receives the IPC section and the room sections. It is emptied before each
     * load and before each rebuild, so old sections never pile up under new ones.
     */
    private LinearLayout mSceneDeviceLayout;
    /**
     * Receives loading, result and delete-count notices. It is dereferenced without a null check,
     * so setListener must be called before sortDevices, save or the event handlers.
     */
    private ISceneDeviceListLayoutListener mListener;

    /**
     * Callbacks from this layout to the screen that hosts it.
     */
    public interface ISceneDeviceListLayoutListener {
        /**
         * Gets the same filtered list that was just added to mDeviceEntityList, after the sections
         * have been rebuilt from it.
         */
        void loadOk(List<DeviceEntity> deviceEntities);

        /**
         * Called when the server answers with a non-OK code or when the request itself fails.
         */
        void loadFailed();


        /**
         * Skipped on pull-to-refresh, where the swipe spinner shows progress instead.
         */
        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * Called only after a save succeeds, so the host can leave its delete state.
         */
        void hideDeleteButton();

        /**
         * Receives the number of true entries across all per-room check maps, as summed by
         * getDeleteTotalCount.
         */
        void setDeleteChooseCount(int deleteCount);
    }

    /**
     * The two-argument constructor is the one the layout inflater calls for an XML declaration; it
     * builds the fixed child views at once.
     */
    public SceneDeviceListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Builds the fixed part of the view and the three empty lists; the device sections themselves
     * are added later by dynamicSetLayout.
     */
    private void init(Context context) {
        this.mContext = context;
        // Inflated without a parent and then added as the only child of this FrameLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_scene_device_list, null);
        addView(view);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_refresh_layout);
        mSceneDeviceLayout = (LinearLayout) view.findViewById(R.id.id_list_layout);
        // Spinner colour comes from the app's primary colour resource.
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the scene last passed to sortDevices with isRefresh true, so only
                // the spinner shows progress. Before any scene is set, the null branch of
                // sortDevices just stops the spinner.
                sortDevices(mCurrentScenceEntity, true);
            }
        });
        // Created once here and later cleared in place, never replaced, so the references returned
        // by getDeviceList and getAddDeviceEntityList stay the live lists.
        mDeviceEntityList = new ArrayList<>();
        mRoomSecenceEntities = new ArrayList<>();
        mScenceTempDeviceEntityes = new ArrayList<>();

    }

    /**
     * 排序设备
     *
     * @param scenceEntity
     * @param isRefresh
     */
    public void sortDevices(final ScenceEntity scenceEntity, boolean isRefresh) {
        // Reloads the scene's devices from the server and rebuilds the sections. With isRefresh
        // false a loading dialog is shown first; with true the swipe spinner is relied on. Only
        // the synchronous setup is inside this try; exceptions thrown later inside the callbacks
        // are not caught here.
        try {
            // A null scene ends both progress indicators and leaves the current sections and lists
            // untouched.
            if (scenceEntity == null) {
                mListener.hideLoadingDialog();
                mRefreshLayout.setRefreshing(false);
                return;
            }
            // The views and all three lists are cleared before the request goes out, so the screen
            // stays empty until the answer arrives, and a failed load leaves it empty.
            mSceneDeviceLayout.removeAllViews();
            mDeviceEntityList.clear();
            mRoomSecenceEntities.clear();
            mScenceTempDeviceEntityes.clear();
            // Stored before the request so that pull-to-refresh and save both act on this scene.
            mCurrentScenceEntity = scenceEntity;
            if (!isRefresh) {
                mListener.showLoadingDialog();
            }
            // The callback either runs ok with a GetScenceInfo or failed with a result code; both
            // end the progress indicators before doing anything else.
            SceneAction.getSceneDevices(mContext, scenceEntity.scence_id, new ActionCallBack() {
                @Override
                public void ok(Object resultData) {
                    mListener.hideLoadingDialog();
                    mRefreshLayout.setRefreshing(false);
                    GetScenceInfo getScenceInfo = (GetScenceInfo) resultData;
                    // A non-OK res is reported as a failed load and leaves the sections empty.
                    if (getScenceInfo.res == ErrorCode.ERR_OK) {
                        // Equal entries are dropped first, so the filtering below and both lists
                        // see each distinct entry once.
                        List<DeviceEntity> deviceEntityList = sortRepeatList(getScenceInfo.scence_device);
                        List<DeviceEntity> tempDeviceList = new ArrayList<DeviceEntity>();
                        if (deviceEntityList != null) {
                            for (DeviceEntity deviceEntity : deviceEntityList) {

                                // Devices of type 34 are kept only when they carry exactly two
                                // children; any other count drops the device from both lists and
                                // from what loadOk receives.
                                if (deviceEntity.device_type == 34 && deviceEntity.Device_child.size() != 2) {
                                    continue;
                                } else if (deviceEntity.device_type == 34) {
                                    List<SensorChildEntity> sensorChildEntities = new ArrayList<SensorChildEntity>();
                                    // Only the child order [device_num 3, device_num 2] is
                                    // rewritten: a rebuilt entity gets [2, 3]. A pair already in
                                    // the order [2, 3], or any other pair, passes unchanged.
                                    if (deviceEntity.Device_child.get(0).device_num == 3 && deviceEntity.Device_child.get(1).device_num == 2) {
                                        sensorChildEntities.add(deviceEntity.Device_child.get(1));
                                        sensorChildEntities.add(deviceEntity.Device_child.get(0));
                                        deviceEntity = deviceEntity.newBuilder().Device_child(sensorChildEntities).build();
                                    }
                                }
                                tempDeviceList.add(deviceEntity);
                            }
                        }
                        // Both lists get the same entries. mScenceTempDeviceEntityes keeps the set
                        // as loaded, while mDeviceEntityList grows later through
                        // dealEventBusAction.
                        mScenceTempDeviceEntityes.addAll(tempDeviceList);
                        mDeviceEntityList.addAll(tempDeviceList);
                        // Rebuilt in normal mode, so a reload also leaves delete mode and drops
                        // all check state.
                        dynamicSetLayout(false);
                        mListener.loadOk(tempDeviceList);
                    } else {
                        mListener.loadFailed();
                    }
                }

                @Override
                public void failed(Object resultCode) {
                    mListener.hideLoadingDialog();
                    mRefreshLayout.setRefreshing(false);
                    // The failure code is shown to the user as its toString text.
                    ToastUtil.showCenterToast(mContext, resultCode.toString());
                    mListener.loadFailed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every section from mDeviceEntityList: an IPC section when SceneAction.sortIpc finds
     * any IPCs, then one section per room returned by SceneAction.sortRoom. All adapters, check
     * boxes and per-room check maps are replaced, so no check state survives a rebuild.
     * isContextMode is delete mode: it shows the header check boxes and is passed to each adapter.
     */
    private void dynamicSetLayout(boolean isContextMode) {
        mDeviceCheckBoxMap.clear();
        mIsDeleteMode = isContextMode;
        // Clearing the stored maps here keeps the delete count in step with the fresh adapters,
        // which start without the old marks.
        mTreeMapHashMap.clear();
        mSceneDeviceLayout.removeAllViews();
        // Stays null when there are no IPCs; getDeviceStatus, getEditDeviceList and
        // dealPresetInoEvent read this field later.
        mSceneControlDeviceIpcAdapter = null;
        mSceneControlDeviceListAdapters = null;
        //设置IPC的listView
        final List<DeviceEntity> ipcList = SceneAction.sortIpc(mDeviceEntityList);
        if (ipcList != null && ipcList.size() > 0) {
            View ipcView = LayoutInflater.from(mContext).inflate(R.layout.layout_ipc_list, null);
            TextView itemRoomName = (TextView) ipcView.findViewById(R.id.item_room_name);
            ListView itemRoomListView = (ListView) ipcView.findViewById(R.id.activity_contextural_edit_list_view);
            final CheckBox checkBox = (CheckBox) ipcView.findViewById(R.id.ipc_check_box);
            // The IPC header check box is visible only in delete mode.
            checkBox.setVisibility(mIsDeleteMode ? VISIBLE : GONE);
            itemRoomName.setText(mContext.getString(R.string.device_type_01) + "/" + mContext.getString(R.string.defence_disarm));
            // Each adapter gets its own sublist plus the full mDeviceEntityList; the last argument
            // is true only for the IPC adapter.
            mSceneControlDeviceIpcAdapter = new SceneControlDeviceListAdapter(mContext, ipcList, mDeviceEntityList, mIsDeleteMode, true);
            itemRoomListView.setAdapter(mSceneControlDeviceIpcAdapter);
            checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header box selects or clears every IPC row, then posts type 63 or 64
                    // with the adapter's whole check map and an empty room id, which becomes this
                    // map's key in mTreeMapHashMap.
                    if (checkBox.isChecked()) {
                        mSceneControlDeviceIpcAdapter.setAllIpCSelect();
                        EventBus.getDefault().post(new SceneChoiceIpcAndDeviceEvent(63, mSceneControlDeviceIpcAdapter.getIsCheckMap(), null, ""));
                    } else {
                        mSceneControlDeviceIpcAdapter.clearAllIpCSelect();
                        EventBus.getDefault().post(new SceneChoiceIpcAndDeviceEvent(64, mSceneControlDeviceIpcAdapter.getIsCheckMap(), null, ""));
                    }
                }
            });
            mSceneDeviceLayout.addView(ipcView);
            // Choosing a preset opens ChoicePresetInfoActivity with the device and the adapter's
            // map as extras; dealPresetInoEvent is where a ChoosePresetInfoEvent is applied to
            // this adapter.
            mSceneControlDeviceIpcAdapter.choosePresetInfo(new IpresetInfoListener() {
                @Override
                public void toChoosePresetInfo(DeviceEntity deviceEntity,HashMap<String,Integer> map) {
                    Intent intent = new Intent(mContext, ChoicePresetInfoActivity.class);
                    intent.putExtra("DeviceEntity", deviceEntity);
                    intent.putExtra("Map",map);
                    mContext.startActivity(intent);
                }
            });
        }

        //设置其它设备的listView
        mRoomSecenceEntities = SceneAction.sortRoom(((AppInfo) ((Activity) mContext).getApplication()).getRoomList(), mDeviceEntityList);
        // The four arrays below are parallel: index i in each belongs to room i of
        // mRoomSecenceEntities. getDeviceStatus and getEditDeviceList index them together, so they
        // must keep the same length and order.
        int roomCount = mRoomSecenceEntities.size();
        mViews = new View[roomCount];
        mListViews = new ListView[roomCount];
        mCheckBoxs = new CheckBox[roomCount];
        mSceneControlDeviceListAdapters = new SceneControlDeviceListAdapter[roomCount];
        for (int i = 0; i < roomCount; i++) {
            mViews[i] = LayoutInflater.from(mContext).inflate(R.layout.layout_device_list, null);
            TextView itemRoomName = (TextView) mViews[i].findViewById(R.id.item_room_name);
            mListViews[i] = (ListView) mViews[i].findViewById(R.id.activity_contextural_edit_list_view);
            mCheckBoxs[i] = (CheckBox) mViews[i].findViewById(R.id.check_box);
            // A room with a null name never shows its check box, even in delete mode, so that room
            // cannot be marked as a whole.
            if (mRoomSecenceEntities.get(i).roomname == null) {
                mCheckBoxs[i].setVisibility(GONE);
            } else {
                mCheckBoxs[i].setVisibility(mIsDeleteMode ? VISIBLE : GONE);
            }

            itemRoomName.setText(mRoomSecenceEntities.get(i).roomname);
            // Only the first check box seen for a room id is kept, so if two sections share a room
            // id, event 62 updates the earlier one.
            if (mDeviceCheckBoxMap.get(mRoomSecenceEntities.get(i).roomid) == null) {
                mDeviceCheckBoxMap.put(mRoomSecenceEntities.get(i).roomid, mCheckBoxs[i]);
            }
            // The room's devices are sorted and cut down to those present in mDeviceEntityList.
            // getDeviceStatus and getEditDeviceList repeat these two calls so that their lookups
            // see the same rows the adapter shows.
            List<DeviceEntity> deviceEntities = SceneAction.sortDeviceEntities(mRoomSecenceEntities.get(i).alldevice);
            List<DeviceEntity> hasDeviceEntities = SceneAction.getHasDeviceEntity(deviceEntities, mDeviceEntityList);
            mSceneControlDeviceListAdapters[i] = new SceneControlDeviceListAdapter(mContext, hasDeviceEntities, mDeviceEntityList, mIsDeleteMode, false);
            mListViews[i].setAdapter(mSceneControlDeviceListAdapters[i]);

            // Copied to a final local so the click listener can index the arrays for this room.
            final int finalI = i;
            mCheckBoxs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works like the IPC header, but posts types 65 and 66 carrying this room's
                    // id.
                    if (mCheckBoxs[finalI].isChecked()) {
                        mSceneControlDeviceListAdapters[finalI].setAllIpCSelect();
                        EventBus.getDefault().post(new SceneChoiceIpcAndDeviceEvent(65, mSceneControlDeviceListAdapters[finalI].getIsCheckMap(), null, mRoomSecenceEntities.get(finalI).roomid));
                    } else {
                        mSceneControlDeviceListAdapters[finalI].clearAllIpCSelect();
                        EventBus.getDefault().post(new SceneChoiceIpcAndDeviceEvent(66, mSceneControlDeviceListAdapters[finalI].getIsCheckMap(), null, mRoomSecenceEntities.get(finalI).roomid));
                    }
                }
            });
            mSceneDeviceLayout.addView(mViews[i]);

            // 场景调节风速和调光
            mSceneControlDeviceListAdapters[i].setListener(new SceneControlDeviceListAdapter.ISceneDeviceListAdapterListener() {
                @Override
                public void toControlWindLevel(final SceneControlDeviceListAdapter adapter, View view, final String deviceId, int value) {
                    LanguageUtil.languageSet(mContext);
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_window_fix_value_seekbar, null, false);
                    // The popup is focusable (last argument true) and 160 dp tall, converted to
                    // pixels. Its top-left corner is placed at the tapped view's position on
                    // screen.
                    final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 160), true);
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_tran));
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
                    VerticalFixedValueSeekBar idFixedValueBar = (VerticalFixedValueSeekBar) contentView.findViewById(R.id.id_fixed_value_bar);
                    idFixedValueBar.setLevel(value);
                    // Picking a level closes the popup and passes the level to
                    // updateVentilationMap; getDeviceStatus later reads mVentilationMap for type
                    // 37 devices.
                    idFixedValueBar.setListener(new VerticalFixedValueSeekBar.IFixedValueSeekBarListener() {
                        @Override
                        public void chooseLevel(int level) {
                            popupWindow.dismiss();
                            adapter.updateVentilationMap(deviceId, level);
                        }
                    });
                }

                @Override
                public void toControlDimmerLevel(final SceneControlDeviceListAdapter adapter, View view, final String deviceId, int value) {
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_window_scroll_value_seekbar, null, false);
                    // Same size and placement as the wind-level popup.
                    final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 160), true);
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_tran));
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
                    VerticalScrollValueSeekBar scrollValueSeekBar = (VerticalScrollValueSeekBar) contentView.findViewById(R.id.id_scroll_value_bar);
                    scrollValueSeekBar.setLevel(value);
                    // Unlike the wind popup, this one stays open and sends every seek value to
                    // updateDimmerMap; getDeviceStatus later reads mDimmerMap for type 34 devices.
                    scrollValueSeekBar.setListener(new VerticalScrollValueSeekBar.IScrollValueSeekBarListener() {
                        @Override
                        public void seek(int level) {
                            adapter.updateDimmerMap(deviceId, level);
                        }
                    });
                }
            });
        }
    }

    //处理添加设备列表的事件
    public void dealEventBusAction(ContexturalEditEvent event) {
        // Only event type 1 is handled: it merges the devices and IPCs carried by the event into
        // mDeviceEntityList, then rebuilds the sections in normal mode, which ends delete mode.
        // Other types do nothing.
        switch (event.getType()) {
            case 1:
                // Snapshot of the ids present before merging. The IPC checks below compare against
                // this snapshot, not against entries added during this call.
                List<String> deviceIds = new ArrayList<String>();
                for (int i = 0; i < mDeviceEntityList.size(); i++) {
                    deviceIds.add(mDeviceEntityList.get(i).device_id);
                }
                List<DeviceEntity> deviceEntities = event.getRoomEntities();
                if (deviceEntities != null) {
                    for (DeviceEntity deviceEntity : deviceEntities) {
                        // An empty list takes the incoming device directly; once the list holds
                        // entries, every later device goes through the duplicate check.
                        if (mDeviceEntityList.size() == 0) {
                            mDeviceEntityList.add(deviceEntity);
                        } else {
                            // Collects one key per existing entry: its first child's id when it
                            // has children, else its own id. The scan stops early at a childless
                            // entry with the same id, or at an entry with the same device_id whose
                            // first child's device_num equals the incoming device_status_type. The
                            // matching entry's key is added before the break.
                            List<String> deviceIds1 = new ArrayList<String>();
                            for (int i = 0; i < mDeviceEntityList.size(); i++) {
                                if (mDeviceEntityList.get(i).Device_child != null && mDeviceEntityList.get(i).Device_child.size() > 0) {
                                    deviceIds1.add(mDeviceEntityList.get(i).Device_child.get(0).device_id);
                                    if (mDeviceEntityList.get(i).device_id.equals(deviceEntity.device_id) && mDeviceEntityList.get(i).Device_child.get(0).device_num == deviceEntity.device_status_type) {
                                        break;
                                    }
                                } else {
                                    deviceIds1.add(mDeviceEntityList.get(i).device_id);
                                    if (mDeviceEntityList.get(i).device_id.equals(deviceEntity.device_id)) {
                                        break;
                                    }
                                }
                            }
                            // The incoming key is chosen the same way. Example: with childless
                            // entries A and B, incoming A adds "A" and breaks, so it is skipped;
                            // incoming C builds [A, B] and is appended.
                            if (!deviceIds1.contains(deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0 ? deviceEntity.Device_child.get(0).device_id : deviceEntity.device_id))
                                mDeviceEntityList.add(deviceEntity);
                        }
                    }
                }

                List<IpcInfomation> mIpcInfomations = event.getIpcInfomations();
                if (mIpcInfomations != null) {
                    for (IpcInfomation ipcInfomation : mIpcInfomations) {
                        // Each IPC is stored as a DeviceEntity whose device_id equals its ipc_id,
                        // with status 0, status type 1 and the type given by
                        // SceneAction.loadIpcType.
                        int ipcType = SceneAction.loadIpcType(ipcInfomation);
                        if (mDeviceEntityList.size() == 0) {
                            DeviceEntity deviceEntity = new DeviceEntity.Builder().device_id(ipcInfomation.ipc_id).
                                    device_name(ipcInfomation.name).
                                    device_status(0).
                                    isipc(true).
                                    ipc_id(ipcInfomation.ipc_id).
                                    device_status_type(1).
                                    device_type(ipcType).build();
                            // For an empty list the IPC is added unless an equal entry exists or
                            // its id was in the snapshot.
                            if (!mDeviceEntityList.contains(deviceEntity)) {
                                if (!deviceIds.contains(deviceEntity.device_id)) {
                                    mDeviceEntityList.add(deviceEntity);
                                }
                            }
                        } else {

                            // The loop ends at an existing IPC entry with the same ipc_id. Before
                            // that, an entry that does not match may append the new IPC; size()
                            // then grows, so the loop later reaches that appended entry, finds its
                            // ipc_id and stops. Whether an entity is appended is decided by the
                            // contains check and the snapshot.
                            for (int i = 0; i < mDeviceEntityList.size(); i++) {
                                DeviceEntity deviceEntity1 = mDeviceEntityList.get(i);
                                if (deviceEntity1.isipc) {
                                    if (deviceEntity1.ipc_id.equals(ipcInfomation.ipc_id)) {
                                        break;
                                    }
                                }
                                DeviceEntity deviceEntity = new DeviceEntity.Builder().device_id(ipcInfomation.ipc_id).
                                        device_name(ipcInfomation.name).
                                        device_status(0).
                                        isipc(true).
                                        ipc_id(ipcInfomation.ipc_id).
                                        device_status_type(1).
                                        device_type(ipcType).build();
                                if (!mDeviceEntityList.contains(deviceEntity)) {
                                    if (!deviceIds.contains(deviceEntity.device_id)) {
                                        mDeviceEntityList.add(deviceEntity);
                                    }
                                }
                            }
                        }
                    }
                }
                // Rebuilding in normal mode drops any marks made in delete mode.
                dynamicSetLayout(false);
                break;

        }
    }

    //处理设备和IPC选择的事件
    public void dealSceneAdapterEventBusAction(SceneChoiceIpcAndDeviceEvent event) {
        // Each event carries one adapter's full check map. It replaces the map stored under one
        // key in mTreeMapHashMap, the delete count is recomputed over all keys, and the total goes
        // to the listener. Types 61 and 62 also sync a header check box.
        switch (event.getType()) {
            case 61:
                TreeMap<String, Boolean> treeMap = event.getIsCheckMap();
                DeviceEntity deviceEntity = event.getDeviceEntity();
                // The map is stored under the room id found for the device id, which is "" when no
                // room in AppInfo lists that device.
                mTreeMapHashMap.put(loadRoomIdByDeviceId(deviceEntity.device_id), treeMap);
                mIntDeleteCount = getDeleteTotalCount(mTreeMapHashMap);
                mListener.setDeleteChooseCount(mIntDeleteCount);
                boolean ipcIsAllCheck = true;
                // The header becomes checked only when every value in the map is true; an empty
                // map also counts as all checked.
                for (Map.Entry<String, Boolean> booleanEntry : treeMap.entrySet()) {
                    Boolean aBoolean = booleanEntry.getValue();
                    if (!aBoolean.equals(true)) {
                        ipcIsAllCheck = false;
                        break;
                    }
                }
                if (ipcIsAllCheck) {
                    // findViewById returns the first view with this id found anywhere inside the
                    // container.
                    CheckBox deviceCheckBox = (CheckBox) mSceneDeviceLayout.findViewById(R.id.ipc_check_box);
                    deviceCheckBox.setChecked(true);
                } else {
                    CheckBox deviceCheckBox = (CheckBox) mSceneDeviceLayout.findViewById(R.id.ipc_check_box);
                    deviceCheckBox.setChecked(false);
                }
                break;

            // Types 63 to 66 all store the map under the event's room id: empty for the IPC
            // header, the room's id for a room header. They differ only in their type code.
            case 63:
                treeMap = event.getIsCheckMap();
                String roomId = event.getRoomId();
                mTreeMapHashMap.put(roomId, treeMap);
                mIntDeleteCount = getDeleteTotalCount(mTreeMapHashMap);
                mListener.setDeleteChooseCount(mIntDeleteCount);
                break;

            case 64:
                treeMap = event.getIsCheckMap();
                roomId = event.getRoomId();
                mTreeMapHashMap.put(roomId, treeMap);
                mIntDeleteCount = getDeleteTotalCount(mTreeMapHashMap);
                mListener.setDeleteChooseCount(mIntDeleteCount);
                break;

            case 65:
                treeMap = event.getIsCheckMap();
                roomId = event.getRoomId();
                mTreeMapHashMap.put(roomId, treeMap);
                mIntDeleteCount = getDeleteTotalCount(mTreeMapHashMap);
                mListener.setDeleteChooseCount(mIntDeleteCount);
                break;

            case 66:
                treeMap = event.getIsCheckMap();
                roomId = event.getRoomId();
                mTreeMapHashMap.put(roomId, treeMap);
                mIntDeleteCount = getDeleteTotalCount(mTreeMapHashMap);
                mListener.setDeleteChooseCount(mIntDeleteCount);
                break;

            case 62:
                // Item change in a room adapter. The key is the room of the first child when the
                // device has children, else the room looked up by device id. Device_child must be
                // non-null here.
                deviceEntity = event.getDeviceEntity();
                TreeMap<String, Boolean> deviceTreeMap = event.getIsCheckMap();
                if (deviceEntity.Device_child.size() > 0) {
                    mTreeMapHashMap.put(deviceEntity.Device_child.get(0).roomid, deviceTreeMap);
                } else {
                    mTreeMapHashMap.put(loadRoomIdByDeviceId(deviceEntity.device_id), deviceTreeMap);
                }
                mIntDeleteCount = getDeleteTotalCount(mTreeMapHashMap);
                mListener.setDeleteChooseCount(mIntDeleteCount);

                //设备checkBox
                boolean deviceIsAllCheck = true;
                // True only when every row in this map is checked; an empty map also counts.
                for (Boolean checkValue : deviceTreeMap.values()) {
                    if (!checkValue.equals(true)) {
                        deviceIsAllCheck = false;
                        break;
                    }
                }

                // isZuHe becomes true when the map holds the device's own key: its first child's
                // id for devices with children other than type 34, otherwise its device_id. The
                // room header is synced only in that case.
                boolean isZuHe = false;
                Set<String> keySets = deviceTreeMap.keySet();
                for (String key : keySets) {
                    if (deviceEntity.Device_child.size() > 0 && deviceEntity.device_type != 34) {
                        if (key.equals(deviceEntity.Device_child.get(0).device_id)) {
                            isZuHe = true;
                            break;
                        }
                    } else {
                        if (key.equals(deviceEntity.device_id)) {
                            isZuHe = true;
                            break;
                        }
                    }
                }


                // The room check box is found through mDeviceCheckBoxMap with the same room key
                // used to store the map above, and it is set to match whether every row is
                // checked.
                if (isZuHe) {
                    if (deviceIsAllCheck) {
                        if (deviceEntity.Device_child.size() > 0) {
                            CheckBox deviceCheckBox = mDeviceCheckBoxMap.get(deviceEntity.Device_child.get(0).roomid);
                            deviceCheckBox.setChecked(true);
                        } else {
                            CheckBox deviceCheckBox = mDeviceCheckBoxMap.get(loadRoomIdByDeviceId(deviceEntity.device_id));
                            deviceCheckBox.setChecked(true);
                        }

                    } else {
                        if (deviceEntity.Device_child.size() > 0) {
                            CheckBox deviceCheckBox = mDeviceCheckBoxMap.get(deviceEntity.Device_child.get(0).roomid);
                            deviceCheckBox.setChecked(false);
                        } else {
                            CheckBox deviceCheckBox = mDeviceCheckBoxMap.get(loadRoomIdByDeviceId(deviceEntity.device_id));
                            deviceCheckBox.setChecked(false);
                        }
                    }
                }

                break;
        }
    }

    //处理预置位信息
    public void dealPresetInoEvent(ChoosePresetInfoEvent event) {
        // The preset's name and number are handed to the IPC adapter under the device id.
        // getDeviceStatus sends any value in the adapter's mPresetValueMap as a second entry with
        // status type 4. The adapter field is read without a null check, so an IPC section must
        // exist.
        PresetInfo presetInfo = event.getPresetInfo();
        DeviceEntity entity = event.getDeviceEntity();
        mSceneControlDeviceIpcAdapter.updatePresetInfo(entity.device_id, presetInfo.preset_name, presetInfo.preset_number);
    }

    //获取编辑之后的设备
    public List<DeviceEntity> getEditDeviceEntityList() {
        // Returns null when building the list throws, otherwise a new list of DeviceEntity copies
        // carrying the edited status.
        return getEditDeviceList();
    }

    //获取添加后的设备列表
    public List<DeviceEntity> getAddDeviceEntityList() {
        // Returns the live list itself, including devices merged by dealEventBusAction; changes
        // made by the caller affect later rebuilds and saves.
        return mDeviceEntityList;
    }

    //根据设备id获取房间id
    public String loadRoomIdByDeviceId(String deviceId) {
        // Scans every room in AppInfo's room list. The break leaves only the inner loop, so when
        // several rooms list the device, the last such room wins. Returns "" when no room lists
        // it.
        String roomId = "";
        List<RoomEntity> roomEntities = ((AppInfo) ((Activity) mContext).getApplication()).getRoomList();
        for (RoomEntity roomEntity : roomEntities) {
            for (DeviceEntity deviceEntity : roomEntity.alldevice) {
                if (deviceEntity.device_id.equals(deviceId)) {
                    roomId = roomEntity.roomid;
                    break;
                }
            }
        }
        return roomId;
    }

    /**
     * Counts true values across every stored map. Example: a map under "" with a=true and b=false,
     * plus a map under r1 with c=true, gives 2.
     */
    private int getDeleteTotalCount(HashMap<String, TreeMap<String, Boolean>> hashMap) {
        int totalCount = 0;
        for (Map.Entry<String, TreeMap<String, Boolean>> mapEntry : hashMap.entrySet()) {
            TreeMap<String, Boolean> treeMap = mapEntry.getValue();
            for (Map.Entry<String, Boolean> booleanEntry : treeMap.entrySet()) {
                if (booleanEntry.getValue()) {
                    totalCount++;
                }
            }
        }
        return totalCount;
    }

    //切换删除模式
    public void changeToDeleteMode() {
        // Reset before rebuilding. dynamicSetLayout also clears the stored maps, so the count and
        // the maps start again together at zero.
        mIntDeleteCount = 0;
        dynamicSetLayout(true);
    }

    //取消删除模式
    public void cancelDeleteMode() {
        mIntDeleteCount = 0;
        // Same reset as entering delete mode; the rebuild hides the header check boxes and tells
        // the adapters they are not in delete mode.
        dynamicSetLayout(false);
    }

    //删除设备
    public void deleteDevice() {
        // The count comes from events received since the last rebuild. With nothing marked, a
        // toast is shown and no dialog opens.
        if (mIntDeleteCount == 0) {
            ToastUtil.showCenterToast(mContext, mContext.getString(R.string.no_data_choosed));
            return;
        }
        TipDialog tipDialog = new TipDialog(mContext, mContext.getString(R.string.are_you_sure_delete_this_device));
        tipDialog.show();
        // The dialog can be closed only through its buttons; the left button adds no action of its
        // own.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setLeftText(mContext.getString(R.string.cancel));
        tipDialog.setRightText(mContext.getString(R.string.confirm));
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                // Deleting is a save of the devices left unmarked, because getDeviceStatus skips
                // every marked row and every room whose header is checked.
                save(true);
            }

            @Override
            public void clickLeft() {

            }
        });
    }

    public void setRefreshEnable(boolean enable) {
        // Turns only the pull gesture on or off; sortDevices can still be called directly.
        mRefreshLayout.setEnabled(enable);
    }

    //保存设备或者删除设备
    public void save(final boolean isDelete) {
        // getDeviceStatus reads the current adapters, so the list sent reflects the layout as
        // built at this moment. When it fails it returns null, the request is not built and the
        // null result below shows the failure toast.
        mListener.showLoadingDialog();
        List<ScenceDeviceEntity> deviceEntities = getDeviceStatus();
        // The task runs with the scene stored by the last sortDevices call; its result comes back
        // through actionExecute as an EditScence, or as null.
        sdk_wrapper.getInstance().new EditScenceTask(mCurrentScenceEntity, deviceEntities, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    mListener.hideLoadingDialog();
                    // Each non-null result returns early after its own toast; only a null result
                    // or an exception reaches the generic failure toast at the end.
                    if (o != null) {
                        EditScence editScence = (EditScence) o;
                        if (editScence.res == ErrorCode.ERR_OK) {
                            ToastUtil.showCenterToast(mContext, mContext.getString(isDelete ? R.string.delete_sucess : R.string.save_sucess));
                            mIntDeleteCount = 0;
                            // On success the scene is reloaded with isRefresh false, which shows
                            // the loading dialog again and rebuilds in normal mode. The host is
                            // then told to hide its delete button.
                            sortDevices(mCurrentScenceEntity, false);
                            mListener.hideDeleteButton();
                        } else if (editScence.res == ErrorCode.ERR_IPC_UNLINE) {
                            ToastUtil.showCenterToast(mContext, mContext.getString(R.string.ipc_or_gateway_offline));
                        } else {
                            String errorCode = MatchUtil.getErrorCode(editScence.res, mContext);
                            ToastUtil.showCenterToast(mContext, errorCode);
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showCenterToast(mContext, mContext.getString(isDelete ? R.string.delete_fail : R.string.save_fail));
                return null;
            }
        });
    }

    /**
     * Returns the first entry whose own id or whose first child's id equals id, else null. The
     * adapters' check-map keys are matched against both forms.
     */
    private DeviceEntity getDataEntity(List<DeviceEntity> deviceEntities, String id) {
        for (DeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity.device_id.equals(id)) {
                return deviceEntity;
            } else if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                if (deviceEntity.Device_child.get(0).device_id.equals(id)) {
                    return deviceEntity;
                }
            }
        }
        return null;
    }

    /**
     * Builds the ScenceDeviceEntity list that save sends, from the current adapters. A row is
     * included only when its check-map value is false, and a whole room is skipped when its header
     * check box is checked, so rows marked in delete mode are left out of the request.
     */
    private List<ScenceDeviceEntity> getDeviceStatus() {
        List<ScenceDeviceEntity> deviceEntities = new ArrayList<>();
        try {
            // 其它设备
            if (mSceneControlDeviceListAdapters != null) {
                for (int i = 0; i < mSceneControlDeviceListAdapters.length; i++) {
                    // A checked room header drops the whole room without reading its rows.
                    if (mCheckBoxs[i].isChecked()) {
                        continue;
                    }
                    //本房间匹配设备
                    List<DeviceEntity> roomEntities = SceneAction.sortDeviceEntities(mRoomSecenceEntities.get(i).alldevice);
                    List<DeviceEntity> hasDeviceEntities = SceneAction.getHasDeviceEntity(roomEntities, mDeviceEntityList);

                    // Rows are visited in the order of the adapter's check map, which is sorted by
                    // key when it is a TreeMap.
                    for (Map.Entry<String, Boolean> booleanEntry : mSceneControlDeviceListAdapters[i].mIsCheckMap.entrySet()) {
                        Boolean aBoolean = booleanEntry.getValue();
                        if (!aBoolean) {
                            DeviceEntity deviceEntity = getDataEntity(hasDeviceEntities, booleanEntry.getKey());
                            if (deviceEntity != null) {
                                // Base entry with the device id, the current scene id and the IPC
                                // fields; the branches below add the status type and the status.
                                ScenceDeviceEntity entity = new ScenceDeviceEntity.Builder().device_id(deviceEntity.device_id).
                                        scence_id(mCurrentScenceEntity.scence_id).ipc_id(deviceEntity.ipc_id).isipc(deviceEntity.isipc).build();
                                if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                                    if (deviceEntity.device_type == 34) {
                                        // Type 34 yields two entries: status type 2 with switch 1
                                        // or 0, then status type 3 with the adapter's dimmer
                                        // value. Values come from the maps through auto-unboxing,
                                        // so a missing key throws, and the whole method then
                                        // returns null through the catch.
                                        int nSwitch_Status = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0;
                                        ScenceDeviceEntity deviceEntity1 = entity.newBuilder().scence_status_type(2).scence_status(nSwitch_Status).build();
                                        deviceEntities.add(deviceEntity1);
                                        Integer nDimmer_Status = mSceneControlDeviceListAdapters[i].mDimmerMap.get(deviceEntity.device_id);
                                        deviceEntities.add(deviceEntity1.newBuilder().scence_status_type(3).scence_status(nDimmer_Status).build());
                                    } else if (deviceEntity.device_type == 31 || deviceEntity.device_type == 7
                                            || deviceEntity.device_type == 32 || deviceEntity.device_type == 11
                                            || deviceEntity.device_type == 15 || deviceEntity.device_type == 48
                                            || deviceEntity.device_type == 60) {
                                        // For these types the status type is the first child's
                                        // device_num, and the status is 1 or 0 looked up by the
                                        // first child's id.
                                        int status = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id) ? 1 : 0;
                                        deviceEntities.add(entity.newBuilder().scence_status_type(deviceEntity.Device_child.get(0).device_num).scence_status(status).build());
                                    } else if (deviceEntity.device_type == 57) {
                                        int status = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id) ? 1 : 0;
                                        // Same as the group above, plus control code 2.
                                        deviceEntities.add(entity.newBuilder().scence_status_type(deviceEntity.Device_child.get(0).device_num).control_code(2).scence_status(status).build());
                                    } else if (deviceEntity.device_type == 40) {
                                        // Type 40 sends 1 when selected and 2 when not.
                                        int status = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id) ? 1 : 2;
                                        deviceEntities.add(entity.newBuilder().scence_status(status).scence_status_type(deviceEntity.Device_child.get(0).device_num).build());
                                    } else if (deviceEntity.device_type == 44 || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 44)) {
                                        // The value is packed by
                                        // AirConditionStatus.toAssemblyValue from fixed fields
                                        // (model 0, temperature 25, wind speed 0), the child's
                                        // device_num and the switch. Only the switch depends on
                                        // the row.
                                        AirConditionStatus airConditionStatus = new AirConditionStatus();
                                        airConditionStatus.nDeviceNum = deviceEntity.Device_child.get(0).device_num;
                                        airConditionStatus.nModel = 0;
                                        airConditionStatus.nTemperature = 25;
                                        airConditionStatus.nWindSpeed = 0;
                                        int status;
                                        if (mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id)) {
                                            airConditionStatus.bSwitch = true;
                                            status = airConditionStatus.toAssemblyValue();
                                        } else {
                                            airConditionStatus.bSwitch = false;
                                            status = airConditionStatus.toAssemblyValue();
                                        }
                                        deviceEntities.add(entity.newBuilder().scence_status(status).scence_status_type(deviceEntity.Device_child.get(0).device_num).control_code(2).build());
                                    } else if (deviceEntity.device_type == 55 || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 55)) {
                                        boolean isCheck = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id);
                                        int status;
                                        if (isCheck) {
                                            // Example: device_num 2 gives 0x1402 when not
                                            // selected, and 0x1402 | 0x4000 = 0x5402 when
                                            // selected.
                                            status = deviceEntity.Device_child.get(0).device_num | 0x1400 | 0x4000;
                                        } else {
                                            status = deviceEntity.Device_child.get(0).device_num | 0x1400;
                                        }
                                        deviceEntities.add(entity.newBuilder().scence_status(status).scence_status_type(deviceEntity.Device_child.get(0).device_num).control_code(2).build());
                                    } else if (deviceEntity.device_type == 61 || (deviceEntity.device_type == 14 && deviceEntity.sensor_app_type == 61)) {
                                        // Sends 14 when selected and 15 otherwise, with a fixed
                                        // status type 6; the selection here is looked up by the
                                        // device id, not by the child's id.
                                        int value = 15;
                                        boolean isCheck = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id);
                                        if (isCheck) value = 14;
                                        deviceEntities.add(entity.newBuilder().scence_status(value).
                                                scence_status_type(6).build());
                                    } else if (deviceEntity.device_type == 46 || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 46)) {
                                        boolean isCheck = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id);
                                        int status;
                                        if (isCheck) {
                                            // Example: device_num 3 gives 0x103 when selected and
                                            // 3 when not.
                                            status = deviceEntity.Device_child.get(0).device_num | 0x100;
                                        } else {
                                            status = deviceEntity.Device_child.get(0).device_num;
                                        }
                                        deviceEntities.add(entity.newBuilder().scence_status(status).scence_status_type(deviceEntity.Device_child.get(0).device_num).control_code(2).build());
                                    } else {
                                        // Other devices with children take the first child's
                                        // device_num as status type but look up the selection by
                                        // the device's own id.
                                        deviceEntities.add(entity.newBuilder().scence_status_type(deviceEntity.Device_child.get(0).device_num).scence_status(mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0).build());
                                    }
                                } else {
                                    // Childless devices use status type 2. Type 37 sends its
                                    // ventilation level; type 25 and all other types send 1 or 0.
                                    if (deviceEntity.device_type == 37) {
                                        deviceEntities.add(entity.newBuilder().scence_status_type(2).scence_status(mSceneControlDeviceListAdapters[i].mVentilationMap.get(deviceEntity.device_id)).build());
                                    } else if (deviceEntity.device_type == 25) {
                                        deviceEntities.add(entity.newBuilder().scence_status_type(2).scence_status(mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0).build());
                                    } else {
                                        deviceEntities.add(entity.newBuilder().scence_status_type(2).scence_status(mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0).build());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // IPC部分
            if (mSceneControlDeviceIpcAdapter != null) {
                // IPC rows are read from mDeviceEntityList, so IPCs merged by dealEventBusAction
                // are included; each one needs an entry in the adapter's check map.
                List<DeviceEntity> ipcDeviceEntityList = SceneAction.sortIpc(mDeviceEntityList);
                for (int i = 0; i < ipcDeviceEntityList.size(); i++) {
                    DeviceEntity deviceEntity = ipcDeviceEntityList.get(i);
                    // An unmarked IPC sends status type 2 with 1 or 0, and also a status type 4
                    // entry carrying its preset value when one is set.
                    if (!mSceneControlDeviceIpcAdapter.mIsCheckMap.get(deviceEntity.device_id)) {
                        ScenceDeviceEntity entity =
                                new ScenceDeviceEntity.Builder().
                                        device_id(deviceEntity.device_id).
                                        scence_id(mCurrentScenceEntity.scence_id).
                                        scence_status(mSceneControlDeviceIpcAdapter.mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0).
                                        ipc_id(deviceEntity.ipc_id).
                                        isipc(true).
                                        scence_status_type(2).
                                        build();
                        deviceEntities.add(entity);
                        if (mSceneControlDeviceIpcAdapter.mPresetValueMap.get(deviceEntity.device_id) != null) {
                            ScenceDeviceEntity entity1 =
                                    new ScenceDeviceEntity.Builder().
                                            device_id(deviceEntity.device_id).
                                            scence_id(mCurrentScenceEntity.scence_id).
                                            scence_status(mSceneControlDeviceIpcAdapter.mPresetValueMap.get(deviceEntity.device_id)).
                                            ipc_id(deviceEntity.ipc_id).
                                            isipc(true).
                                            scence_status_type(4).
                                            build();
                            deviceEntities.add(entity1);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The list so far lacks the devices not yet reached; null reports the failure
            // instead of handing it on as the whole list.
            return null;
        }

        return deviceEntities;
    }

    /**
     * Builds the edited device list as DeviceEntity copies rather than request entries. Rooms and
     * rows are skipped as in getDeviceStatus. Each copy keeps the id, children, name, type and
     * ipc_id, sets device_status_type to the device_type value, and carries its status in
     * device_status.
     */
    private List<DeviceEntity> getEditDeviceList() {
        List<DeviceEntity> deviceEntities = new ArrayList<>();
        try {
            // 其它设备
            if (mSceneControlDeviceListAdapters != null) {
                for (int i = 0; i < mSceneControlDeviceListAdapters.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        continue;
                    }
                    //本房间匹配设备
                    List<DeviceEntity> roomEntities = SceneAction.sortDeviceEntities(mRoomSecenceEntities.get(i).alldevice);
                    List<DeviceEntity> hasDeviceEntities = SceneAction.getHasDeviceEntity(roomEntities, mDeviceEntityList);
                    Iterator<Map.Entry<String, Boolean>> iterator = mSceneControlDeviceListAdapters[i].mIsCheckMap.entrySet().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Map.Entry<String, Boolean> entry = iterator.next();
                        if (!entry.getValue()) {
                            DeviceEntity deviceEntity = getDataEntity(hasDeviceEntities, entry.getKey());
                            if (deviceEntity != null) {
                                DeviceEntity entity = new DeviceEntity.Builder().device_id(deviceEntity.device_id).Device_child(deviceEntity.Device_child).device_name(deviceEntity.device_name).device_status_type(deviceEntity.device_type).device_type(deviceEntity.device_type).ipc_id(deviceEntity.ipc_id).build();
                                if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                                    // Type 34 replaces the children with two new entries,
                                    // device_value 1 or 0 for the switch and then the dimmer
                                    // value; the original children are not carried over.
                                    if (deviceEntity.device_type == 34) {
                                        if (mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id)) {
                                            SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder().device_value(1).build();
                                            SensorChildEntity sensorChildEntity1 = new SensorChildEntity.Builder().device_value(mSceneControlDeviceListAdapters[i].mDimmerMap.get(deviceEntity.device_id)).build();
                                            List<SensorChildEntity> sensorChildEntities = new ArrayList<>();
                                            sensorChildEntities.add(sensorChildEntity);
                                            sensorChildEntities.add(sensorChildEntity1);
                                            deviceEntities.add(entity.newBuilder().Device_child(sensorChildEntities).build());
                                        } else {
                                            SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder().device_value(0).build();
                                            SensorChildEntity sensorChildEntity1 = new SensorChildEntity.Builder().device_value(mSceneControlDeviceListAdapters[i].mDimmerMap.get(deviceEntity.device_id)).build();
                                            List<SensorChildEntity> sensorChildEntities = new ArrayList<>();
                                            sensorChildEntities.add(sensorChildEntity);
                                            sensorChildEntities.add(sensorChildEntity1);
                                            deviceEntities.add(entity.newBuilder().Device_child(sensorChildEntities).build());
                                        }
                                    } else if (deviceEntity.device_type == 31 || deviceEntity.device_type == 7
                                            || deviceEntity.device_type == 32 || deviceEntity.device_type == 11
                                            || deviceEntity.device_type == 15 || deviceEntity.device_type == 48
                                            || deviceEntity.device_type == 60) {
                                        // These statuses match getDeviceStatus: 1 or 0 looked up
                                        // by the first child's id. Type 40 gives 1 or 2.
                                        int status = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id) ? 1 : 0;
                                        deviceEntities.add(entity.newBuilder().device_status(status).build());
                                    } else if (deviceEntity.device_type == 57) {
                                        int status = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id) ? 1 : 0;
                                        deviceEntities.add(entity.newBuilder().device_status(status).build());
                                    } else if (deviceEntity.device_type == 40) {
                                        int status = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id) ? 1 : 2;
                                        deviceEntities.add(entity.newBuilder().device_status(status).build());
                                    } else if (deviceEntity.device_type == 44) {
                                        // Packs model 1, sweeper 3, temperature 25 and wind speed
                                        // 0, unlike the fields packed in getDeviceStatus, so the
                                        // two methods can yield different values for the same row.
                                        // Only plain types 44, 55, 61 and 46 reach their special
                                        // branches here; type 70 or 14 devices with those
                                        // sensor_app_type values fall to the final else.
                                        AirConditionStatus airConditionStatus = new AirConditionStatus();
                                        airConditionStatus.nDeviceNum = deviceEntity.Device_child.get(0).device_num;
                                        airConditionStatus.nModel = 1;
                                        airConditionStatus.nTemperature = 25;
                                        airConditionStatus.nWindSpeed = 0;
                                        airConditionStatus.nWindSweeper = 3;
                                        int status;
                                        if (mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id)) {
                                            airConditionStatus.bSwitch = true;
                                            status = airConditionStatus.toAssemblyValue();
                                        } else {
                                            airConditionStatus.bSwitch = false;
                                            status = airConditionStatus.toAssemblyValue();
                                        }
                                        deviceEntities.add(entity.newBuilder().device_status(status).build());
                                    } else if (deviceEntity.device_type == 55) {
                                        boolean isCheck = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id);
                                        int status;
                                        if (isCheck) {
                                            // Same bit pattern as in getDeviceStatus: device_num 2
                                            // gives 0x1402, or 0x5402 when selected.
                                            status = deviceEntity.Device_child.get(0).device_num | 0x1400 | 0x4000;
                                        } else {
                                            status = deviceEntity.Device_child.get(0).device_num | 0x1400;
                                        }
                                        /*加入返回的list*/
                                        deviceEntities.add(entity.newBuilder().device_status(status).build());
                                    } else if (deviceEntity.device_type == 61) {
                                        int status = 15;
                                        boolean isCheck = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id);
                                        // 14 when selected, 15 otherwise, looked up by the
                                        // device's own id.
                                        if (isCheck) status = 14;
                                        deviceEntities.add(entity.newBuilder().device_status(status).build());
                                    } else if (deviceEntity.device_type == 46) {
                                        boolean isCheck = mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id);
                                        int status;
                                        if (isCheck) {
                                            // device_num 3 gives 0x103 when selected and 3 when
                                            // not.
                                            status = deviceEntity.Device_child.get(0).device_num | 0x100;
                                        } else {
                                            status = deviceEntity.Device_child.get(0).device_num;
                                        }
                                        deviceEntities.add(entity.newBuilder().device_status(status).build());
                                    } else {
                                        // Unlike the matching branch in getDeviceStatus, this
                                        // fallback looks up the selection by the first child's id.
                                        deviceEntities.add(entity.newBuilder().device_status(mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.Device_child.get(0).device_id) ? 1 : 0).build());
                                    }
                                } else {
                                    if (deviceEntity.device_type == 37) {
                                        // Childless type 37 copies its ventilation level; the rest
                                        // get 1 or 0.
                                        deviceEntities.add(entity.newBuilder().device_status(mSceneControlDeviceListAdapters[i].mVentilationMap.get(deviceEntity.device_id)).build());
                                    } else if (deviceEntity.device_type == 25) {
                                        deviceEntities.add(entity.newBuilder().device_status(mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0).build());
                                    } else {
                                        deviceEntities.add(entity.newBuilder().device_status(mSceneControlDeviceListAdapters[i].mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0).build());
                                    }
                                }
                            }
                        }
                        index++;
                    }
                }
            }

            // IPC部分
            if (mSceneControlDeviceIpcAdapter != null) {
                // IPCs come from mScenceTempDeviceEntityes, the set as last loaded, so IPCs merged
                // after loading are not returned here, while getDeviceStatus does send them.
                List<DeviceEntity> ipcDeviceEntityList = SceneAction.sortIpc(mScenceTempDeviceEntityes);
                for (int i = 0; i < ipcDeviceEntityList.size(); i++) {
                    DeviceEntity deviceEntity = ipcDeviceEntityList.get(i);
                    if (!mSceneControlDeviceIpcAdapter.mIsCheckMap.get(deviceEntity.device_id)) {
                        // Unmarked IPCs are copied with device_status 1 or 0 from the adapter's
                        // selection.
                        DeviceEntity entity = new DeviceEntity.Builder().
                                device_id(deviceEntity.device_id).
                                Device_child(deviceEntity.Device_child).
                                device_name(deviceEntity.device_name).
                                device_status_type(deviceEntity.device_type).
                                device_type(deviceEntity.device_type).
                                ipc_id(deviceEntity.ipc_id).
                                device_status(mSceneControlDeviceIpcAdapter.mIsSelectedMap.get(deviceEntity.device_id) ? 1 : 0).
                                build();
                        deviceEntities.add(entity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // As in getDeviceStatus, the list so far is no result.
            return null;
        }

        return deviceEntities;
    }


    public List<DeviceEntity> getDeviceList() {
        // Returns the same live list as getAddDeviceEntityList.
        return mDeviceEntityList;
    }

    public void setListener(ISceneDeviceListLayoutListener listener) {
        // Must be set before sortDevices, save or any event handler that reports counts, since
        // none of them checks for null.
        this.mListener = listener;
    }

    /**
     * Keeps the first of each group of equal entries, in their original order, comparing through
     * DeviceEntity.equals via contains. The work grows with the square of the list length, and a
     * null list throws.
     */
    private List<DeviceEntity> sortRepeatList(List<DeviceEntity> deviceEntityList) {
        List<DeviceEntity> newDeviceEntityList = new ArrayList<>();
        for (int i = 0; i < deviceEntityList.size(); i++) {
            if (!newDeviceEntityList.contains(deviceEntityList.get(i))) {
                newDeviceEntityList.add(deviceEntityList.get(i));
            }
        }
        return newDeviceEntityList;
    }
}
