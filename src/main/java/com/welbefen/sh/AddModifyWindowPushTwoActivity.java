/*
 * Adds or edits a two-curtain window push panel. It reads the add or edit mode from the launch
 * intent. In add mode it starts from scanned QR data, and in edit mode from an existing sensor
 * record. The user picks a gateway and one room per curtain from ChooseOpDialog lists, and the
 * chosen index comes back through onEventMainThread. rightClick checks the form, builds one
 * AppSensorInfo with two SensorChildEntity children, and sends it through AddModifyLedAction. On
 * success it reloads rooms, closes the screen and posts EventBus updates. initAction must run
 * first, because it binds the views that okAction and the click handlers write to.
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

/**
 * 窗帘推板新增和修改，双窗帘
 */
public class AddModifyWindowPushTwoActivity extends BaseActivity {

    /**
     * Read from the "IsAdd" extra in okAction. It sets which fields okAction fills and whether
     * rightClick calls addLed or modifyLed. It defaults to false, so edit mode, when the extra is
     * absent.
     */
    private boolean mIsAdd;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_modify_window_push_two;
    }

    private AppSensorInfo mAppSensorInfo;
    private QRCodeInfo mQRCodeInfo;
    private TextView mTvIpc;
    private TextView mTvMac;
    private TextView mTvRoom1Name;//房间1名
    private TextView mTvRoom2Name;//房间2名
    private EditText mEtPanelName;
    private EditText mEtCurtain1Name;//窗帘1名
    private EditText mEtCurtain2Name;//窗帘2名
    private IpcInfomation mIpcInfo;
    /**
     * Holds the QR device id in add mode or the existing serial number in edit mode. It is reused
     * as the panel serial_number and as sensor_mac of both children.
     */
    private String temMac;
    /**
     * Both room fields stay null until edit mode preloads them or the user picks from the room
     * dialog, and rightClick refuses to submit while either is null.
     */
    private RoomEntity mRoom1Entity;
    private RoomEntity mRoom2Entity;
    private TextView mTvTitle;
    /**
     * Holds the filtered gateways in the same order as the names shown by clickIpc, so a position
     * from the dialog indexes straight into this list.
     */
    private List<IpcInfomation> mCurrentHomeIpcInfoList = new ArrayList<>();

    @Override
    public void initAction() {
        // Registration is paired with the unregister in onDestroy. Without it, selections from the
        // dialogs never reach onEventMainThread.
        EventBus.getDefault().register(this);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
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
    public void okAction() {
        // Any exception here, such as a missing or wrong-typed extra, is only printed. The screen
        // then keeps whatever fields were set before the failure.
        try {
            Intent intent = getIntent();
            mIsAdd = intent.getBooleanExtra("IsAdd", false);
            if (mIsAdd) {
                mTvTitle.setText(getString(R.string.network_connect));
                mQRCodeInfo = (QRCodeInfo) intent.getSerializableExtra("QRCodeInfo");
                // The type number and device id are joined with no separator, e.g. type 12 with id
                // "AB34" shows "12AB34".
                mTvMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
                temMac = mQRCodeInfo.deviceId;
            } else {
                mTvTitle.setText(getString(R.string.edit_device));
                mAppSensorInfo = (AppSensorInfo) intent.getSerializableExtra("AppSensorInfo");
                String ipcId = intent.getStringExtra("IpcId");
                // A null result leaves the gateway label empty. rightClick then blocks submission
                // until the user picks a gateway.
                mIpcInfo = CommonAction.getIpcInfoByIpcId(getActivityContext(), ipcId);
                mTvIpc.setText(mIpcInfo != null ? mIpcInfo.name : "");
                mTvMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
                temMac = mAppSensorInfo.serial_number;
                mEtPanelName.setText(mAppSensorInfo.sensor_name != null ? mAppSensorInfo.sensor_name.utf8() : "");
                if (mAppSensorInfo.sensor_child != null) {
                    for (SensorChildEntity entity : mAppSensorInfo.sensor_child) {
                        // device_num 2 fills the first curtain row and 3 fills the second, which
                        // are the same numbers rightClick writes back. Other numbers are ignored,
                        // and if a number repeats, the last entry wins.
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
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: gateway, panel name,
     * curtain 1 name and room, then curtain 2 name and room.
     */
    public void rightClick(View v) {
        String strPanelName = mEtPanelName.getText().toString().trim();
        if (mIpcInfo == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
            return;
        }
        if (mIsAdd) {
            if (TextUtils.isEmpty(mEtPanelName.getText().toString().trim())) {
                // In add mode an empty panel name is not an error. It falls back to the MatchUtil
                // type label plus "_" plus the device id, e.g. label "Curtain" with id "AB34"
                // becomes "Curtain_AB34".
                strPanelName = (MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, getActivityContext()) + "_" + mQRCodeInfo.deviceId);
            }
        } else {
            if (TextUtils.isEmpty(strPanelName)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
                return;
            }
        }

        String strCurtain1Name = mEtCurtain1Name.getText().toString().trim();
        if (TextUtils.isEmpty(strCurtain1Name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_window_push_panel_1_name));
            return;
        }
        if (mRoom1Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_window_push_panel_1_room));
            return;
        }

        String strCurtain2Name = mEtCurtain2Name.getText().toString().trim();
        if (TextUtils.isEmpty(strCurtain2Name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_window_push_panel_2_name));
            return;
        }
        if (mRoom2Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_window_push_panel_2_room));
            return;
        }

        // Both children carry the same MAC as the panel and differ only by name, room and
        // device_num (2 or 3), matching the parsing in okAction.
        List<SensorChildEntity> sensor_child = new ArrayList<>();
        sensor_child.add(new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(strCurtain1Name)
                .device_num(2)
                .roomid(mRoom1Entity.roomid)
                .build()
        );
        sensor_child.add(new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(strCurtain2Name)
                .device_num(3)
                .roomid(mRoom2Entity.roomid)
                .build()
        );

        AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                .serial_number(temMac)
                .type(ESensorType.E_WINDOW_PUSH_TWO_PANEL)
                .sensor_name(ByteString.encodeUtf8(strPanelName))
                .sensor_child(sensor_child)
                .build();
        // The loading dialog is not cancelable. Each callback below hides it, so a callback that
        // never arrives leaves it showing.
        showLoadingDialog("", false, null);
        if (mIsAdd) {
            AddModifyLedAction.addLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), data.toString());
                    // Room data is reloaded with no callback, then the screen closes. The extra
                    // close event lets the add-device screens that led here shut as well.
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                }

                @Override
                public void failed(Object data) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), data.toString());
                }
            });
        } else {
            // The edit path posts only the appliance update, because no add-device flow needs
            // closing.
            AddModifyLedAction.modifyLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), data.toString());
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                }

                @Override
                public void failed(Object data) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), data.toString());
                }
            });
        }
    }


    public void clickIpc(View view) {
        // With no addresses it returns without any message.
        if (null == getAppInfo().getAddressInfos() || getAppInfo().getAddressInfos().size() == 0) {
            return;
        }
        mCurrentHomeIpcInfoList.clear();
        List<String> strings = new ArrayList<>();
        // Takes the gateways of the current home and skips those of type E_NO_CONTROLLER_IPC,
        // since only the rest are offered as choices.
        List<IpcInfomation> itemp = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
        if (itemp.size() > 0) {
            for (IpcInfomation infomation : itemp) {
                if (infomation.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                    mCurrentHomeIpcInfoList.add(infomation);
                }
            }
        }
        if (mCurrentHomeIpcInfoList == null || mCurrentHomeIpcInfoList.size() == 0) {
            ToastUtil.showCenterToast(this, getString(R.string.no_ipc));
            return;
        }
        for (IpcInfomation info : mCurrentHomeIpcInfoList) {
            strings.add(info.name);
        }
        // The dialog shows names only. onEventMainThread maps the returned position back through
        // mCurrentHomeIpcInfoList.
        final ChooseOpDialog opDialog = new ChooseOpDialog(this, strings, 18);
        opDialog.show();
        opDialog.setTitle(getString(R.string.please_choose_ipc_gateway));
    }

    private enum EClickRoomBaseType {
        Curtain1, Curtain2,
    }

    /**
     * Records which room button opened the shared room dialog. Both buttons use the same dialog
     * code, so onEventMainThread relies on this field to know which curtain the chosen room
     * belongs to.
     */
    private EClickRoomBaseType mClickRoomBaseType;

    public void clickRoom1(View view) {
        if (null == getAppInfo().getRoomList() || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }
        // Names are listed in getRoomList order, and onEventMainThread indexes that same list with
        // the returned position.
        List<String> strings = new ArrayList<>();
        for (RoomEntity info : getAppInfo().getRoomList()) {
            strings.add(info.roomname);
        }
        mClickRoomBaseType = EClickRoomBaseType.Curtain1;
        new ChooseOpDialog(this, strings, 19).show();
    }

    public void clickRoom2(View view) {
        if (null == getAppInfo().getRoomList() || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }
        List<String> strings = new ArrayList<>();
        for (RoomEntity info : getAppInfo().getRoomList()) {
            strings.add(info.roomname);
        }
        mClickRoomBaseType = EClickRoomBaseType.Curtain2;
        new ChooseOpDialog(this, strings, 19).show();
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        if (event.getEventType() == Constants.EventBus_ChooseIpc) {
            // The event object is cast to an int position. That position must still be valid in
            // mCurrentHomeIpcInfoList, which clickIpc rebuilds each time it opens.
            int pos = (int) event.getObject();
            mIpcInfo = mCurrentHomeIpcInfoList.get(pos);
            mTvIpc.setText(mIpcInfo.name);
            return;
        }
        if (event.getEventType() == Constants.EventBus_ChooseRoom) {
            int pos = (int) event.getObject();
            // If no room button has been pressed yet, the field is null and the selection is
            // dropped.
            if (mClickRoomBaseType == EClickRoomBaseType.Curtain1) {
                mRoom1Entity = getAppInfo().getRoomList().get(pos);
                mTvRoom1Name.setText(mRoom1Entity.roomname);
            } else if (mClickRoomBaseType == EClickRoomBaseType.Curtain2) {
                mRoom2Entity = getAppInfo().getRoomList().get(pos);
                mTvRoom2Name.setText(mRoom2Entity.roomname);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops events from reaching views of a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
