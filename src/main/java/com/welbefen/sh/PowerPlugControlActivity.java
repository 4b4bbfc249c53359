/*
 * Shows the current home's rooms that contain power plugs and lets the user switch each plug on or
 * off. okAction fills mRoomEntities from the app's room list, builds a list adapter over it, and
 * starts a status request whose reply rewrites each plug's status in place and refills
 * mFivePlugSocketStatusMap. Every toggle goes first through a LAN IPC found for the device and
 * falls back to sdk_wrapper's DeviceActionTask when none is known. Ordinary plugs (types 16, 20)
 * appear in a grid per room, and five-plug sockets (type 39) in a list whose rows open
 * FivePlugSocketActivity.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.adapter.RoomControlAdapter;
import com.welbefen.sh.adapter.RoomControlFivePlugAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.MyGridView;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.expandlayout.ExpandableLayoutListView;
import com.welbefen.sh.view.listview.CommonAdapter;
import com.welbefen.sh.view.listview.CommonViewHolder;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.HomeDeviceStatus;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * Rooms are shown through mCommonAdapter, which is backed by the same mRoomEntities list that
 * getPowerPlugStatus rewrites. Each row builds its own grid and list adapters from that room's
 * devices.
 */
public class PowerPlugControlActivity extends BaseActivity {
    private ExpandableLayoutListView mEpListView;
    private CommonAdapter<RoomEntity> mCommonAdapter;
    private List<RoomEntity> mRoomEntities = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Keys are the device id, an underscore and the child output number, so child 3 of device "A1"
     * is stored under "A1_3". The map is cleared and refilled on every status reply and is shared
     * with every RoomControlFivePlugAdapter.
     */
    private ArrayMap<String, SensorChildEntity> mFivePlugSocketStatusMap = new ArrayMap<>();//五孔插座的子输出，除去0号输出的多余带插座会有3,4,5号输出
    //记录已经打开过的五孔插座设备,主要为了打开五孔插座活动后返回该界面刷新的时候用的
    private String mOpendFivePlugSocketDeviceId = "";

    @Override
    public int activityLayoutRes() {
        // Reuses the layout of the LED control screen; the ids looked up in initAction must exist
        // in it.
        return R.layout.activity_led_control;
    }

    @Override
    public void initAction() {
        // Registered here and unregistered in onDestroy, so status-update events reach this screen
        // even while a five-plug detail screen is on top of it.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.smart_power_plug));
        mEpListView = (ExpandableLayoutListView) findViewById(R.id.id_ep_lv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent);// 设置刷新时动画的颜色
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPowerPlugStatus();
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // The 600 ms delay runs the loading steps in a fixed order. Rooms are filtered into
        // mRoomEntities first, then the adapter is built over that list, and only then is the
        // status request sent, because its reply rewrites entries of mRoomEntities and calls
        // mCommonAdapter.updateData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getPowerPlugRoomEntity();
                initEpListView();
                getPowerPlugStatus();
            }
        }, 600);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the id here means a refresh made after returning from the five-plug screen does
        // not post an update event. While that screen is still on top, this screen is paused, so
        // the id set on the row click is still present and getPowerPlugStatus forwards the child
        // states to it.
        mOpendFivePlugSocketDeviceId = "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // Only this event type triggers a status reload; other AnyEventType events are ignored.
        if (Constants.EventBus_UpdateFivePlugSocket == anyEventType.getEventType()) {
            getPowerPlugStatus();
        }
    }

    public void leftClick(View view) {
        closeActivity();
    }

    //过滤出含有智能插座设备的区域
    private void getPowerPlugRoomEntity() {
        // With no cached room list, the rooms are fetched and okAction runs the whole sequence
        // again, which schedules a second delayed pass. The pass already running continues with an
        // empty mRoomEntities. On failure, only the refresh spinner is stopped.
        if (getAppInfo().getRoomList() == null) {
            CommonAction.getRoom(getActivityContext(), new ActionCallBack() {
                @Override
                public void ok(Object object) {
                    okAction();
                }

                @Override
                public void failed(Object object) {
                    if (null != mSwipeRefreshLayout) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        } else {
            // Rooms are appended to mRoomEntities; the inner break adds each room once, at its
            // first device whose type is 16, 20 or 39. Devices with a null type are skipped.
            for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
                for (DeviceEntity deviceEntity : roomEntity.alldevice) {
                    if (null != deviceEntity.device_type && (deviceEntity.device_type == 16 || deviceEntity.device_type == 20 || deviceEntity.device_type == 39)) {
                        mRoomEntities.add(roomEntity);
                        break;
                    }
                }
            }
        }
    }

    private void initEpListView() {
        // convert runs for every visible room row, so the filtered device lists and both adapters
        // are rebuilt from that room's current alldevice each time the row is bound.
        mCommonAdapter = new CommonAdapter<RoomEntity>(PowerPlugControlActivity.this, R.layout.control_ep_lv_item_layout, mRoomEntities) {
            @Override
            public void convert(CommonViewHolder helper, RoomEntity bean, int position) {
                //1.区域名称的标题
                ((TextView) helper.getView(R.id.id_title)).setText(bean.roomname);
                //2.设备列表
                final ListView listView = (ListView) helper.getView(R.id.id_listview);
                final MyGridView mGridView = (MyGridView) helper.getView(R.id.id_gridview);
                // Both lists are new copies, so the callbacks below can replace entries in them
                // without touching bean.alldevice.
                final List<DeviceEntity> normalSocketDeviceEntities = sortNormalDeviceEntities(bean.alldevice);//筛选出是普通插座的设备
                final List<DeviceEntity> fivePlugDeviceEntities = sortFivePlugEntities(bean.alldevice);//筛选出是五孔插座的设备
                // The list adapter receives the shared status map, so five-plug rows can read
                // child outputs from the last status reply.
                final RoomControlFivePlugAdapter lvAdapter = new RoomControlFivePlugAdapter(getActivityContext(), fivePlugDeviceEntities, mFivePlugSocketStatusMap);
                listView.setAdapter(lvAdapter);
                //监听五孔插座带子线的点击跳转
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Child outputs 3, 4 and 5 are passed as strings under the keys "03", "04"
                        // and "05". If an entry is absent from the map, the NullPointerException
                        // is caught, and the activity still opens with the keys put before it.
                        DeviceEntity entity = lvAdapter.getDeviceEntities().get(i);
                        Bundle bundle = new Bundle();
                        try {
                            bundle.putSerializable("DeviceEntity", entity);
                            bundle.putString("03", mFivePlugSocketStatusMap.get(entity.device_id + "_3").device_value + "");
                            bundle.putString("04", mFivePlugSocketStatusMap.get(entity.device_id + "_4").device_value + "");
                            bundle.putString("05", mFivePlugSocketStatusMap.get(entity.device_id + "_5").device_value + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Remembered so that a later status reply, sent while the detail screen is
                        // open, is forwarded to that screen for this device.
                        mOpendFivePlugSocketDeviceId = entity.device_id;//记录已经打开过的设备
                        openActivity(FivePlugSocketActivity.class, bundle);
                    }
                });
                //监听五孔插座0号插座的点击控制
                lvAdapter.setListener(new RoomControlFivePlugAdapter.IFivePlugSocketAdapterListener() {
                    @Override
                    public void clickSocket(final int position) {
                        // A position for which getSelect reports true is ignored. setSelect is
                        // called here and once more when the reply is handled, so repeated taps on
                        // a socket that is waiting for a reply do nothing.
                        if (lvAdapter.getSelect(position)) {
                            return;
                        }
                        lvAdapter.setSelect(position);
                        final DeviceEntity entity = lvAdapter.getDeviceEntities().get(position);
                        // The new state is the opposite of the shown one: status 1 becomes 0, and
                        // any other value, including 0, becomes 1. The builder copies the
                        // identifying fields and sets status type 2 with that value.
                        final int value = entity.device_status == 1 ? 0 : 1;
                        //1.对象生成
                        final DeviceEntity deviceIns = new DeviceEntity.Builder()
                                .Device_child(entity.Device_child)
                                .device_id(entity.device_id)
                                .device_name(entity.device_name)
                                .device_type(entity.device_type)
                                .sensor_mac(entity.sensor_mac)
                                .ipc_id(entity.ipc_id)
                                .ipc_production_id(entity.ipc_production_id)
                                .isipc(entity.isipc)
                                .device_status_type(2)
                                .device_status(value).build();
                        //2.发送并更新UI
                        if (!sendMsgToIpcFromFivePlugSocket(lvAdapter, fivePlugDeviceEntities, deviceIns, position)) {
                            // Reached only when no LAN IPC is known for the device's
                            // ipc_production_id. The single device is then sent through
                            // sdk_wrapper's DeviceActionTask.
                            List<DeviceEntity> devices = new ArrayList<DeviceEntity>();
                            devices.add(deviceIns);
                            sdk_wrapper.getInstance().new DeviceActionTask(devices, new IDataAction() {
                                @Override
                                public Object actionExecute(Object arg) {
                                    if (null != arg) {
                                        DeviceAction action = (DeviceAction) arg;
                                        // Success needs both ERR_OK and an empty or null
                                        // failed_device list. Any other reply, or a null argument,
                                        // shows the control-failure toast and leaves the displayed
                                        // state unchanged.
                                        if (action.res == ErrorCode.ERR_OK && (null == action.failed_device || action.failed_device.size() == 0)) {
                                            synchronized (this) {
                                                // The rebuilt entity replaces the old one at the
                                                // clicked position and the adapter redraws from the
                                                // list. getRoom with a null callback then refreshes
                                                // the cached room data.
                                                fivePlugDeviceEntities.set(position, deviceIns);
                                                lvAdapter.updateData(fivePlugDeviceEntities);
                                                //更新本地房间数据
                                                CommonAction.getRoom(getActivityContext(), null);
                                            }
                                        } else {
                                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                        }
                                    } else {
                                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                    }
                                    // Runs on success, on failure and on a null reply, so the
                                    // position is released for the next tap in every case.
                                    lvAdapter.setSelect(position);
                                    return null;
                                }
                            });
                        }
                    }
                });

                //3.过滤出普通插座的设备并绑定接口
                final RoomControlAdapter adapter = new RoomControlAdapter(PowerPlugControlActivity.this, RoomControlAdapter.ControlType.PowerPlug, normalSocketDeviceEntities);
                // Ordinary plugs use the same click flow as the five-plug sockets' socket 0, but
                // with the grid adapter and sendMsgToIpc.
                mGridView.setAdapter(adapter);
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // Taps are ignored while this grid position is marked by setSelect, until
                        // the reply handler calls setSelect again.
                        if (adapter.getSelect(position)) {
                            return;
                        }
                        adapter.setSelect(position);
                        final DeviceEntity entity = adapter.getDeviceEntities().get(position);
                        // Same toggle rule as the five-plug sockets: a status of 1 becomes 0, and
                        // anything else becomes 1.
                        final int value = entity.device_status == 1 ? 0 : 1;
                        //1.对象生成
                        final DeviceEntity deviceIns = new DeviceEntity.Builder()
                                .Device_child(entity.Device_child)
                                .device_id(entity.device_id)
                                .device_name(entity.device_name)
                                .device_type(entity.device_type)
                                .sensor_mac(entity.sensor_mac)
                                .ipc_id(entity.ipc_id)
                                .ipc_production_id(entity.ipc_production_id)
                                .isipc(entity.isipc)
                                .device_status_type(2)
                                .device_status(value).build();
                        //2.发送并更新UI
                        if (!sendMsgToIpc(adapter, normalSocketDeviceEntities, deviceIns, position)) {
                            // Fallback used when sendMsgToIpc returns false because no LAN IPC is
                            // known for the device.
                            List<DeviceEntity> devices = new ArrayList<DeviceEntity>();
                            devices.add(deviceIns);
                            sdk_wrapper.getInstance().new DeviceActionTask(devices, new IDataAction() {
                                @Override
                                public Object actionExecute(Object arg) {
                                    if (null != arg) {
                                        DeviceAction action = (DeviceAction) arg;
                                        // Same success test as the five-plug path: ERR_OK and no
                                        // failed devices.
                                        if (action.res == ErrorCode.ERR_OK && (null == action.failed_device || action.failed_device.size() == 0)) {
                                            synchronized (this) {
                                                // The grid's copied list is updated at the tapped
                                                // position before the adapter redraws and the cached
                                                // rooms are refreshed.
                                                normalSocketDeviceEntities.set(position, deviceIns);
                                                adapter.updateData(normalSocketDeviceEntities);
                                                //更新本地房间数据
                                                CommonAction.getRoom(getActivityContext(), null);
                                            }
                                        } else {
                                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                        }
                                    } else {
                                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                                    }
                                    adapter.setSelect(position);
                                    return null;
                                }
                            });
                        }
                    }
                });
            }
        };
        // From here the rows draw from mRoomEntities, which can be empty until
        // getPowerPlugRoomEntity or a later status reply fills it.
        mEpListView.setAdapter(mCommonAdapter);
    }

    //获取智能插座状态并同步到区域列表
    private void getPowerPlugStatus() {
        // Without a current home no request is made.
        if (getAppInfo().getCurrentHomeInfo() != null) {
            sdk_wrapper.getInstance().new HomeDeviceStatusTask(
                    getAppInfo().getCurrentHomeInfo().Address_id, new IDataAction() {
                @Override
                public Object actionExecute(Object arg) {
                    try {
                        //结束下拉刷新
                        if (null != mSwipeRefreshLayout) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        //将五孔插座的数据子输出清空，重新获取一次
                        mFivePlugSocketStatusMap.clear();
                        // Replies that arrive after the activity starts finishing are dropped.
                        if (!isFinishing() && null != arg) {
                            HomeDeviceStatus status = (HomeDeviceStatus) arg;
                            if (status.res == ErrorCode.ERR_OK) {
                                // Only plug types 16, 20 and 39 from the reply are compared
                                // against the rooms.
                                List<DeviceEntity> newDevices = sortDeviceEntities(status.device);
                                //同步设备状态
                                for (int i = 0, count = mRoomEntities.size(); i < count; ++i) {
                                    List<DeviceEntity> list = sortDeviceEntities(mRoomEntities.get(i).alldevice);
                                    for (int j = 0; j < list.size(); ++j) {
                                        for (DeviceEntity entity : newDevices) {
                                            DeviceEntity oldEntity = list.get(j);
                                            if (entity.device_id.equals(oldEntity.device_id)) {
                                                //对比配置五孔插座的状态
                                                if (oldEntity.device_type == 39 && (null != entity.Device_child)) {//type为五孔插座,且插座子输出不为空
                                                    //将得到的子输出口存储状态
                                                    for (SensorChildEntity childEntity : entity.Device_child) {
                                                        mFivePlugSocketStatusMap.put(entity.device_id + "_" + childEntity.device_num, childEntity);//以设备id+子输出号保存子输出实体，方便处理对应的子输出口状态更改
                                                    }
                                                }
                                                // Entities are replaced through newBuilder copies,
                                                // so only device_status changes and the other fields
                                                // stay as they were.
                                                list.set(j, oldEntity.newBuilder().device_status(entity.device_status).build());
                                            }
                                        }
                                        // Each rebuilt room's alldevice holds only its plug
                                        // devices, because list came from sortDeviceEntities.
                                        mRoomEntities.set(i, mRoomEntities.get(i).newBuilder().alldevice(list).build());
                                    }
                                }
                                // Redraws all room rows, which rebuilds each row's grid and list
                                // adapters from the updated rooms.
                                mCommonAdapter.updateData(mRoomEntities);
                                //给即将显示的五孔插座发送一次事件绑定总输出的事件(前提是五孔插座的子输出不为空，并且五孔插座的活动已经打开过)
                                if ((mFivePlugSocketStatusMap.size() != 0) && !TextUtils.isEmpty(mOpendFivePlugSocketDeviceId)) {
                                    for (RoomEntity roomEntity : mRoomEntities) {
                                        List<DeviceEntity> deviceEntities = sortFivePlugEntities(roomEntity.alldevice);//筛选出所有五孔插座设备
                                        for (final DeviceEntity oldEntity : deviceEntities) {
                                            //显示对应的五孔插座
                                            if (oldEntity.device_id.equals(mOpendFivePlugSocketDeviceId)) {
                                                ArrayMap<String, Object> map = new ArrayMap<String, Object>();
                                                // Child values are sent as strings under "03", "04"
                                                // and "05", the same keys the row click puts in the
                                                // Bundle.
                                                map.put("03", mFivePlugSocketStatusMap.get(oldEntity.device_id + "_" + "3").device_value + "");//得到三号输出口的状态
                                                map.put("04", mFivePlugSocketStatusMap.get(oldEntity.device_id + "_" + "4").device_value + "");//得到四号输出口的状态
                                                map.put("05", mFivePlugSocketStatusMap.get(oldEntity.device_id + "_" + "5").device_value + "");//得到五号输出口的状态
                                                map.put("DeviceEntity", oldEntity);
                                                // Posts the child states and the updated entity for
                                                // the device open in the detail screen. The break
                                                // stops after the first match within a room.
                                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateFilePlugSocket, map));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during the update is only printed, and the method returns
                        // null in every case.
                        e.printStackTrace();
                    }
                    return null;
                }
            });
        }
    }

    //Ipc发送控制(本地第一优先)
    private boolean sendMsgToIpc(final RoomControlAdapter adapter, final List<DeviceEntity> deviceEntities, final DeviceEntity deviceIns, final int position) {
        // A known LAN IPC decides the path: false sends the caller to DeviceActionTask, and true
        // means the multicast send was started, with its result handled later in the callback.
        LANCommunication.IPCInfo ipcInfo = getAppInfo().getLanIpcInfo(deviceIns.ipc_production_id);
        if (null == ipcInfo) {
            return false;
        }
        // act_type 2 with act_value set to the new status is the control message; the device is
        // addressed by its sensor_mac.
        final DeviceControl control = new DeviceControl.Builder().device_type(deviceIns.device_type).act_type(2).act_value(deviceIns.device_status).is_ipc(deviceIns.isipc).sensor_id(deviceIns.sensor_mac).build();
        // Objects.requireNonNull throws NullPointerException here if getMulticastControl returns
        // null.
        Objects.requireNonNull(MulticastControl.getMulticastControl()).new MulticastSendMsgToIPC(ipcInfo.id, control, new IDataAction() {
            @Override
            public Object actionExecute(Object arg) {
                try {
                    byte[] buff = (byte[]) arg;
                    if (null != buff) {
                        // The reply bytes are decoded back into a DeviceControl, and err_resp
                        // carries the device's result.
                        DeviceControl controlRes = (DeviceControl) ProtoConvertor.decode(buff);
                        if (controlRes.err_resp == ErrorCode.ERR_OK) {
                            synchronized (this) {
                                deviceEntities.set(position, deviceIns);
                                adapter.updateData(deviceEntities);

                                // After a successful LAN switch of an ordinary plug, the cached
                                // room data is refreshed too; the five-plug LAN path below does
                                // not do this.
                                CommonAction.getRoom(getActivityContext(), null);
                            }
                        } else {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                        }
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                }
                // Placed after the try and catch, so the position is released even when decoding
                // throws.
                adapter.setSelect(position);
                return null;
            }
        });
        return true;
    }

    //Ipc发送五孔插座控制(本地第一优先)
    private boolean sendMsgToIpcFromFivePlugSocket(final RoomControlFivePlugAdapter adapter, final List<DeviceEntity> deviceEntities, final DeviceEntity deviceIns, final int position) {
        // Same LAN-first rule as sendMsgToIpc, but it updates the five-plug list adapter.
        LANCommunication.IPCInfo ipcInfo = getAppInfo().getLanIpcInfo(deviceIns.ipc_production_id);
        if (null == ipcInfo) {
            return false;
        }
        // The message is built the same way as for ordinary plugs: act_type 2, the new status as
        // act_value, and sensor_mac as sensor_id.
        final DeviceControl control = new DeviceControl.Builder().device_type(deviceIns.device_type).act_type(2).act_value(deviceIns.device_status).is_ipc(deviceIns.isipc).sensor_id(deviceIns.sensor_mac).build();
        Objects.requireNonNull(MulticastControl.getMulticastControl()).new MulticastSendMsgToIPC(ipcInfo.id, control, new IDataAction() {
            @Override
            public Object actionExecute(Object arg) {
                try {
                    byte[] buff = (byte[]) arg;
                    if (null != buff) {
                        DeviceControl controlRes = (DeviceControl) ProtoConvertor.decode(buff);
                        if (controlRes.err_resp == ErrorCode.ERR_OK) {
                            synchronized (this) {
                                deviceEntities.set(position, deviceIns);
                                adapter.updateData(deviceEntities);
                            }
                        } else {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                        }
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                    }
                    // Here setSelect sits inside the try, so it runs only when nothing before it
                    // throws.
                    adapter.setSelect(position);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                }
                return null;
            }
        });
        return true;
    }

    //过滤出智能插座的设备
    private List<DeviceEntity> sortDeviceEntities(List<DeviceEntity> deviceEntities) {
        // Returns a new list in input order holding types 16, 20 and 39; entries with a null type
        // are skipped and the input list is not changed.
        List<DeviceEntity> entities = new ArrayList<>();
        for (DeviceEntity entity : deviceEntities) {
            if (null != entity.device_type && (entity.device_type == 16 || entity.device_type == 20 || entity.device_type == 39)) {
                entities.add(entity);
            }
        }
        return entities;
    }

    //过滤出智能插座的普通设备（即16，20类型设备）
    private List<DeviceEntity> sortNormalDeviceEntities(List<DeviceEntity> deviceEntities) {
        // Same filter for types 16 and 20 only; these are drawn in each room's grid.
        List<DeviceEntity> entities = new ArrayList<>();
        for (DeviceEntity entity : deviceEntities) {
            if (null != entity.device_type && (entity.device_type == 16 || entity.device_type == 20)) {
                entities.add(entity);
            }
        }
        return entities;
    }

    //过滤出智能插座的五孔插座设备（即type等于39类型设备）
    private List<DeviceEntity> sortFivePlugEntities(List<DeviceEntity> deviceEntities) {
        // Keeps only type 39 in order; these are the list rows and the devices searched when
        // forwarding child states.
        List<DeviceEntity> entities = new ArrayList<>();
        for (DeviceEntity entity : deviceEntities) {
            if (null != entity.device_type && (entity.device_type == 39)) {
                entities.add(entity);
            }
        }
        return entities;
    }
}
