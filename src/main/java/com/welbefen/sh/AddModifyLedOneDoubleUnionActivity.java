/*
 * Adds or edits a light-control panel of type ESensorType.E_LIGHT_CONTROL_STAIRS with one LED
 * child, reusing the single-LED layout. initAction binds the views, hides the display row and
 * registers for EventBus events. okAction fills the screen from the Intent: from a scanned
 * QRCodeInfo when "IsAdd" is true, otherwise from an existing AppSensorInfo. clickIpc and
 * clickRoom open pickers, and the chosen positions come back through onEventMainThread. rightClick
 * validates the input and sends one AppSensorInfo through AddModifyLedAction.addLed or modifyLed.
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

public class AddModifyLedOneDoubleUnionActivity extends BaseActivity {

    /**
     * IPCs of the current home offered by clickIpc. An EventBus_ChooseIpc position indexes this
     * list, so it must still hold the same entries when that event arrives.
     */
    private List<IpcInfomation> mCurrentHomeIpcInfoList = new ArrayList<>();

    private TextView mTvTitle;

    private TextView mTvMac;
    private TextView mTvIpc;

    private EditText mEtPanelName;
    private EditText mEtLedName;

    private TextView mTvRoomName;

    /**
     * Serial used for both the panel and its child: the QR deviceId when adding, the stored
     * serial_number when editing.
     */
    private String temMac;
    private IpcInfomation mIpcInfo;
    private RoomEntity mRoomEntity;
    private QRCodeInfo mQRCodeInfo;
    private boolean mIsAdd;
    private AppSensorInfo mAppSensorInfo;


    @Override
    public void initAction() {

        EventBus.getDefault().register(this);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));

        mTvTitle = (TextView) findViewById(R.id.id_title_tv);

        mTvMac = (TextView) findViewById(R.id.id_mac_tv);
        mTvIpc = (TextView) findViewById(R.id.id_ipc_name_tv);

        mEtPanelName = (EditText) findViewById(R.id.id_panel_name_et);
        mEtLedName = (EditText) findViewById(R.id.id_led_name_et);
        mTvRoomName = (TextView) findViewById(R.id.id_room_name_tv);
        // The shared layout's display key (clickDisPlay1) and its word: this panel keeps no display flag.
        ((View) findViewById(R.id.id_display_img).getParent()).setVisibility(View.GONE);
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Relies on the views bound in initAction. Any exception, such as a missing extra, is only
        // printed and leaves the remaining fields unset, which the checks in rightClick then
        // catch.
        try {
            Intent intent = getIntent();
            mIsAdd = intent.getBooleanExtra("IsAdd", false);
            // In add mode mIpcInfo and mRoomEntity stay null until the user chooses them.
            if (mIsAdd) {
                mTvTitle.setText(getString(R.string.network_connect));
                mQRCodeInfo = (QRCodeInfo) intent.getSerializableExtra("QRCodeInfo");
                mTvMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
                temMac = mQRCodeInfo.deviceId;
            } else {
                mTvTitle.setText(getString(R.string.edit_device));
                mAppSensorInfo = (AppSensorInfo) intent.getSerializableExtra("AppSensorInfo");
                mIpcInfo = CommonAction.getIpcInfoByIpcId(getActivityContext(), intent.getStringExtra("IpcId"));
                // The room comes from the first child; when there are no children, an empty room
                // id is looked up instead.
                mRoomEntity = CommonAction.getRoomEntityByRoomId(getActivityContext(),
                        (mAppSensorInfo.sensor_child != null && mAppSensorInfo.sensor_child.size() != 0) ? mAppSensorInfo.sensor_child.get(0).roomid : "");
                mTvIpc.setText((mIpcInfo != null) ? mIpcInfo.name : "");

                // The shown MAC joins the sensor type value and the serial, while temMac keeps
                // only the serial.
                mTvMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
                temMac = mAppSensorInfo.serial_number;

                mTvRoomName.setText((mRoomEntity != null) ? mRoomEntity.roomname : "");
                mEtPanelName.setText((mAppSensorInfo.sensor_name != null) ? mAppSensorInfo.sensor_name.utf8() : "");
                // Only the first child's name is loaded. Its device_id and link_id are not kept,
                // so rightClick builds the child without them.
                SensorChildEntity sensorChildEntity = mAppSensorInfo.sensor_child.get(0);
                mEtLedName.setText(sensorChildEntity.device_name);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_led_one;
    }

    public void leftClick(View v) {
        closeActivity();
    }

    public void rightClick(View v) {
        // Checks run in this order: gateway, panel name (edit mode only), LED name, room. The
        // first failure shows a toast and stops before anything is sent.
        String panelName = mEtPanelName.getText().toString().trim();
        if (mIpcInfo == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
            return;
        }

        if (mIsAdd) {
            if (TextUtils.isEmpty(mEtPanelName.getText().toString().trim())) {

                // An empty name in add mode becomes the device type name from MatchUtil, an
                // underscore, and the QR deviceId.
                panelName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, getActivityContext()) + "_" + mQRCodeInfo.deviceId;
            }
        } else {
            // In edit mode an empty name is rejected outright, with no fallback to the stored
            // sensor_name.
            if (TextUtils.isEmpty(panelName)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
                return;
            }

        }

        String ledName = mEtLedName.getText().toString().trim();
        if (TextUtils.isEmpty(ledName)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_input_led_name));
            return;
        }

        if (mRoomEntity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_room_name));
            return;
        }

        List<SensorChildEntity> infos = new ArrayList<>();
        // The child carries only the serial, the name, channel number 1 and the room. No
        // device_id, link_id or display flag is set.
        infos.add(new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(ledName)
                .device_num(1)
                .roomid(mRoomEntity.roomid).build());

        AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                .serial_number(temMac)
                .type(ESensorType.E_LIGHT_CONTROL_STAIRS)
                .sensor_name(ByteString.encodeUtf8(panelName))
                .sensor_child(infos).build();
        // The loading dialog is hidden again in both the ok and failed callbacks.
        showLoadingDialog("", false, null);
        if (mIsAdd) {
            AddModifyLedAction.addLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object result) {
                    // On success the room list is refreshed, the screen closes, and listeners are
                    // told to update appliances. Add mode also posts the event that closes the
                    // add-device flow.
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), result.toString());
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                }

                @Override
                public void failed(Object result) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), result.toString());
                }
            });
        } else {

            AddModifyLedAction.modifyLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object result) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), result.toString());
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                }

                @Override
                public void failed(Object result) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), result.toString());
                }
            });
        }

    }

    public void clickIpc(View view) {
        // Without any address info the method returns quietly and shows no toast.
        if (getAppInfo().getAddressInfos() == null || getAppInfo().getAddressInfos().size() == 0) {
            return;
        }
        mCurrentHomeIpcInfoList.clear();
        List<String> ipcNames = new ArrayList<>();

        // IPCs are looked up by the current home's Address_id. Those of type E_NO_CONTROLLER_IPC
        // are skipped and never reach the dialog.
        List<IpcInfomation> temp = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
        if (temp.size() > 0) {
            for (IpcInfomation ipcInfo : temp) {
                if (ipcInfo.sensor_type != ESensorType.E_NO_CONTROLLER_IPC)
                    mCurrentHomeIpcInfoList.add(ipcInfo);
            }
        }
        if (mCurrentHomeIpcInfoList == null || mCurrentHomeIpcInfoList.size() == 0) {
            ToastUtil.showCenterToast(AddModifyLedOneDoubleUnionActivity.this, getString(R.string.no_ipc));
            return;
        }
        // Names are added in list order, so a chosen position maps back to the same IpcInfomation.
        for (IpcInfomation ipcInfo : mCurrentHomeIpcInfoList) {
            ipcNames.add(ipcInfo.name);
        }
        ChooseOpDialog dialog = new ChooseOpDialog(AddModifyLedOneDoubleUnionActivity.this, ipcNames,
                18);
        dialog.show();
        dialog.setTitle(getString(R.string.please_choose_ipc_gateway));
        return;
    }

    public void clickRoom(View v) {
        // Room names keep the order of getRoomList, which is the list the EventBus_ChooseRoom
        // position is later applied to.
        if (getAppInfo().getRoomList() != null && getAppInfo().getRoomList().size() != 0) {
            List<String> nameList = new ArrayList<>();
            for (RoomEntity entity : getAppInfo().getRoomList()) {
                nameList.add(entity.roomname);
            }
            ChooseOpDialog dialog = new ChooseOpDialog(AddModifyLedOneDoubleUnionActivity.this, nameList,
                    19);
            dialog.show();
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
        }
    }


    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // Both events carry an Integer position. The IPC event indexes mCurrentHomeIpcInfoList,
        // and the room event indexes the app's current room list.
        if (anyEventType.getEventType() == Constants.EventBus_ChooseIpc) {
            int position = (Integer) anyEventType.getObject();
            mIpcInfo = mCurrentHomeIpcInfoList.get(position);
            mTvIpc.setText(mIpcInfo.name);
        } else if (anyEventType.getEventType() == Constants.EventBus_ChooseRoom) {
            int position = (Integer) anyEventType.getObject();
            mRoomEntity = getAppInfo().getRoomList().get(position);
            mTvRoomName.setText(mRoomEntity.roomname);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initAction so that a destroyed screen receives no
        // further events.
        EventBus.getDefault().unregister(this);
    }
}
