/*
 * Adds or edits a two-curtain motor panel. okAction reads the "IsAdd" extra to choose a mode, then
 * fills the form from a scanned QRCodeInfo or from an existing AppSensorInfo. The user picks an
 * IPC gateway and one room per curtain through ChooseOpDialog, and each choice comes back as an
 * EventBus event that onEventMainThread applies to the shared fields. rightClick checks the form,
 * builds an AppSensorInfo with two SensorChildEntity entries, and sends it through
 * AddModifyLedAction. Registration in initAction and unregistration in onDestroy bracket the event
 * handling.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.AddModifyLedAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class AddModifyCurtainTwoActivity extends BaseActivity {

    private boolean mIsAdd;
    private QRCodeInfo mQRCodeInfo;
    private IpcInfomation mIpcInfo;
    /**
     * Gateways of the current home other than E_NO_CONTROLLER_IPC, rebuilt on each clickIpc; the
     * index in an EventBus_ChooseIpc event is a position in this list.
     */
    private List<IpcInfomation> mCurrentHomeIpcInfoList = new ArrayList<>();
    /**
     * Comes from the QR code's deviceId when adding, or from serial_number when editing; it
     * becomes the panel's serial_number and the sensor_mac of both child entries.
     */
    private String temMac;//电机面板序列号
    private AppSensorInfo mAppSensorInfo;

    private TextView mTvTitle, mTvMac, mTvIpc;
    private EditText mEtPanelName;
    private EditText mEtCurtain1Name;
    private TextView mTvRoom1Name;
    private EditText mEtCurtain2Name;
    private TextView mTvRoom2Name;

    /**
     * Null until a room is picked or prefilled in edit mode; rightClick will not submit while
     * either is null.
     */
    private RoomEntity mRoom1Entity, mRoom2Entity;

    /**
     * Both room pickers open the same dialog id 19, so this records which curtain the next
     * EventBus_ChooseRoom result belongs to.
     */
    private enum EClickRoomBaseType {
        Curtain1, Curtain2
    }

    private EClickRoomBaseType mClickRoomBaseType;


    @Override
    public void initAction() {
        // Without this registration onEventMainThread never receives the gateway or room choices;
        // onDestroy unregisters it to match.
        EventBus.getDefault().register(this);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView mTvRight = (TextView) findViewById(R.id.id_title_tv_right);
        mTvRight.setText(getString(R.string.confirm));
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mTvMac = (TextView) findViewById(R.id.id_mac_tv);
        mTvIpc = (TextView) findViewById(R.id.id_ipc_name_tv);
        mEtPanelName = (EditText) findViewById(R.id.id_panel_name_et);
        mEtCurtain1Name = (EditText) findViewById(R.id.id_curtain_1_name_et);
        mTvRoom1Name = (TextView) findViewById(R.id.id_room_1_name_tv);
        mEtCurtain2Name = (EditText) findViewById(R.id.id_curtain_2_name_et);
        mTvRoom2Name = (TextView) findViewById(R.id.id_room_2_name_tv);

        checkWillReconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void okAction() {
        // Uses the views found in initAction, so it relies on initAction having run first; any
        // exception, such as a missing extra, is printed and the form keeps whatever was filled
        // before it.
        try {
            Intent intent = getIntent();
            mIsAdd = intent.getBooleanExtra("IsAdd", false);
            if (mIsAdd) {
                mTvTitle.setText(getString(R.string.network_connect));
                mQRCodeInfo = (QRCodeInfo) intent.getSerializableExtra("QRCodeInfo");
                // The label is the type number followed by the id string, e.g. type 12 and id
                // "A1B2" show "12A1B2".
                mTvMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
                temMac = mQRCodeInfo.deviceId;
            } else {
                mTvTitle.setText(getString(R.string.edit_device));
                mAppSensorInfo = (AppSensorInfo) intent.getSerializableExtra("AppSensorInfo");
                String ipcId = intent.getStringExtra("IpcId");
                mIpcInfo = CommonAction.getIpcInfoByIpcId(getActivityContext(), ipcId);
                mTvIpc.setText(mIpcInfo != null ? mIpcInfo.name : "");
                mTvMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
                temMac = mAppSensorInfo.serial_number;
                mEtPanelName.setText(mAppSensorInfo.sensor_name != null ? mAppSensorInfo.sensor_name.utf8() : "");
                if (mAppSensorInfo.sensor_child != null) {
                    for (SensorChildEntity entity : mAppSensorInfo.sensor_child) {
                        // device_num 2 is curtain 1 and 3 is curtain 2, the same numbers
                        // rightClick writes; children with any other number are ignored.
                        switch (entity.device_num) {
                            case 2:
                                mRoom1Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), entity.roomid);
                                mTvRoom1Name.setText(mRoom1Entity != null ? mRoom1Entity.roomname : "");
                                mEtCurtain1Name.setText(entity.device_name);
                                break;
                            case 3:
                                mRoom2Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), entity.roomid);
                                mTvRoom2Name.setText(mRoom2Entity != null ? mRoom2Entity.roomname : "");
                                mEtCurtain2Name.setText(entity.device_name);
                                break;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_curtain_two;
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        String panelName = mEtPanelName.getText().toString().trim();
        // The gateway is checked before any name, so with no gateway chosen only that toast
        // appears.
        if (mIpcInfo == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
            return;
        }
        // Adding with a blank name uses "<device type name>_<deviceId>" as the default; editing
        // with a blank name is rejected instead.
        if (mIsAdd) {
            if (TextUtils.isEmpty(mEtPanelName.getText().toString().trim())) {
                String name = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, getActivityContext()) + "_" + mQRCodeInfo.deviceId;
                panelName = name;
            }
        } else {
            if (TextUtils.isEmpty(panelName)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
                return;
            }
        }
        String curtain1Name = mEtCurtain1Name.getText().toString().trim();
        if (TextUtils.isEmpty(curtain1Name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_curtain_1_name));
            return;
        }
        if (mRoom1Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_curtain_1_room));
            return;
        }

        String curtain2Name = mEtCurtain2Name.getText().toString().trim();
        if (TextUtils.isEmpty(curtain2Name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_curtain_2_name));
            return;
        }
        if (mRoom2Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_curtain_2_room));
            return;
        }

        // Both children carry the panel's own serial as sensor_mac, and device_num 2 and 3 tell
        // them apart when the record is read back in okAction.
        List<SensorChildEntity> sensor_child = new ArrayList<>();
        sensor_child.add(new SensorChildEntity.Builder().sensor_mac(temMac).device_name(curtain1Name).device_num(2).roomid(mRoom1Entity.roomid).build());
        sensor_child.add(new SensorChildEntity.Builder().sensor_mac(temMac).device_name(curtain2Name).device_num(3).roomid(mRoom2Entity.roomid).build());

        // The name is stored as UTF-8 bytes, which okAction decodes again with utf8().
        AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                .serial_number(temMac)
                .type(ESensorType.E_ELECTRIC_CURTAIN_TWO)
                .sensor_name(ByteString.encodeUtf8(panelName))
                .sensor_child(sensor_child)
                .build();
        // Not cancelable; each callback below hides it on both success and failure.
        showLoadingDialog("", false, null);
        if (mIsAdd) {
            AddModifyLedAction.addLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    // On success the room data is refreshed, the screen closes and appliance lists
                    // are told to update.
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                    // Only the add path posts this, so the earlier add-device screens close as
                    // well.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                }

                @Override
                public void failed(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), object.toString());
                }
            });
        } else {
            AddModifyLedAction.modifyLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                }

                @Override
                public void failed(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), object.toString());
                }
            });
        }
    }

    /**
     * Does nothing when there are no addresses; otherwise lists the current home's gateways, and
     * the index chosen in dialog id 18 returns as an EventBus_ChooseIpc event.
     */
    public void clickIpc(View view) {
        if (getAppInfo().getAddressInfos() == null || getAppInfo().getAddressInfos().size() == 0) {
            return;
        }
        mCurrentHomeIpcInfoList.clear();
        List<String> ipcList = new ArrayList<>();
        List<IpcInfomation> originList = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
        if (originList.size() > 0) {
            for (IpcInfomation ipc : originList) {
                if (ipc.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                    mCurrentHomeIpcInfoList.add(ipc);
                }
            }
        }

        if (mCurrentHomeIpcInfoList != null && mCurrentHomeIpcInfoList.size() != 0) {
            for (IpcInfomation info : mCurrentHomeIpcInfoList) {
                ipcList.add(info.name);
            }
            // The title is set after show().
            ChooseOpDialog dialog = new ChooseOpDialog(this, ipcList, 18);
            dialog.show();
            dialog.setTitle(getString(R.string.please_choose_ipc_gateway));
        } else {
            ToastUtil.showCenterToast(AddModifyCurtainTwoActivity.this, getString(R.string.no_ipc));
        }
    }

    /**
     * Names follow the order of getRoomList(), so the index returned by the dialog maps back to
     * the same list in onEventMainThread.
     */
    public void clickRoom1(View view) {
        if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }
        List<String> roomNames = new ArrayList<>();
        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            roomNames.add(roomEntity.roomname);
        }

        // Set before the dialog opens so the resulting event is applied to curtain 1.
        mClickRoomBaseType = EClickRoomBaseType.Curtain1;
        ChooseOpDialog dialog = new ChooseOpDialog(this, roomNames, 19);
        dialog.show();
    }

    public void clickRoom2(View view) {
        if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }
        List<String> roomNames = new ArrayList<>();
        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            roomNames.add(roomEntity.roomname);
        }

        mClickRoomBaseType = EClickRoomBaseType.Curtain2;
        ChooseOpDialog dialog = new ChooseOpDialog(this, roomNames, 19);
        dialog.show();
    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // Both event types carry an Integer index that is unboxed here.
        if (anyEventType.getEventType() == Constants.EventBus_ChooseIpc) {
            int index = (int) anyEventType.getObject();
            mIpcInfo = mCurrentHomeIpcInfoList.get(index);
            mTvIpc.setText(mIpcInfo.name);
        } else if (anyEventType.getEventType() == Constants.EventBus_ChooseRoom) {
            int roomIndex = (int) anyEventType.getObject();
            // If no room picker has been opened yet, mClickRoomBaseType is null and the room event
            // changes nothing.
            if (mClickRoomBaseType == EClickRoomBaseType.Curtain1) {
                mRoom1Entity = getAppInfo().getRoomList().get(roomIndex);
                mTvRoom1Name.setText(mRoom1Entity.roomname);
            } else if (mClickRoomBaseType == EClickRoomBaseType.Curtain2) {
                mRoom2Entity = getAppInfo().getRoomList().get(roomIndex);
                mTvRoom2Name.setText(mRoom2Entity.roomname);
            }
        }
    }
}
