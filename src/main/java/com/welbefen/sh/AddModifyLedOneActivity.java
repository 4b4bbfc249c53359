/*
 * Adds or edits a single-LED light-control panel of type ESensorType.E_LIGHT_CONTROL. initAction
 * binds the views and registers for EventBus events. okAction then fills the screen from the
 * launching Intent: from a scanned QRCodeInfo when "IsAdd" is true, otherwise from an existing
 * AppSensorInfo together with its IPC and room. clickIpc and clickRoom open pickers, and the
 * chosen positions come back through onEventMainThread. rightClick validates the fields, builds
 * one AppSensorInfo with a single SensorChildEntity, and passes it to AddModifyLedAction.addLed or
 * modifyLed depending on the mode.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class AddModifyLedOneActivity extends BaseActivity {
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
     * Serial shared by the panel and its child: the QR deviceId when adding, the stored
     * serial_number when editing.
     */
    private String temMac;
    private IpcInfomation mIpcInfo;
    private RoomEntity mRoomEntity;
    private QRCodeInfo mQRCodeInfo;
    private boolean mIsAdd;
    private AppSensorInfo mAppSensorInfo;
    /**
     * Stored device_id and link_id of the LED. They stay empty when adding, and rightClick sends
     * an empty value as null.
     */
    private String deviceLedOne = "";
    private String linkIdOne = "";
    /**
     * Its tag holds the display flag: 1 goes with the off slider image, 2 with the on slider
     * image.
     */
    private ImageView mImgDisPlayLed1;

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

        mImgDisPlayLed1 = (ImageView) findViewById(R.id.id_display_img);
        // Starting with flag 1 means rightClick and clickDisPlay1 always find a tag to parse, even
        // in add mode where okAction never sets one.
        mImgDisPlayLed1.setTag(1);
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Relies on the views bound in initAction. Any exception, such as a missing extra, is only
        // printed and leaves the remaining fields unset, which the checks in rightClick then
        // report.
        try {
            Intent intent = getIntent();
            mIsAdd = intent.getBooleanExtra("IsAdd", false);
            // In add mode mIpcInfo and mRoomEntity stay null until the user picks them through
            // clickIpc and clickRoom.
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

                mTvMac.setText("0" + mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
                temMac = mAppSensorInfo.serial_number;

                mTvRoomName.setText((mRoomEntity != null) ? mRoomEntity.roomname : "");
                mEtPanelName.setText((mAppSensorInfo.sensor_name != null) ? mAppSensorInfo.sensor_name.utf8() : "");
                // The edit path reads the first child directly, so it needs at least one child in
                // sensor_child.
                SensorChildEntity sensorChildEntityOne = mAppSensorInfo.sensor_child.get(0);
                deviceLedOne = (sensorChildEntityOne.device_id == null) ? "" : sensorChildEntityOne.device_id;
                linkIdOne = (sensorChildEntityOne.link_id == null) ? "" : sensorChildEntityOne.link_id;
                mEtLedName.setText(sensorChildEntityOne.device_name);
                // The image shows on only for flag 2, but the tag keeps any non-zero stored value,
                // and null or 0 becomes 1. For example, a stored 3 shows the off image with tag 3,
                // which clickDisPlay1 then leaves unchanged.
                mImgDisPlayLed1.setImageResource((sensorChildEntityOne.is_equipment_display != null && sensorChildEntityOne.is_equipment_display == 2) ?
                        R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                mImgDisPlayLed1.setTag((sensorChildEntityOne.is_equipment_display != null && sensorChildEntityOne.is_equipment_display != 0) ? sensorChildEntityOne.is_equipment_display : 1);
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
        // Checks run in this order: gateway, LED name, room. The first missing value shows a toast
        // and stops before anything is sent.
        String panelName = mEtPanelName.getText().toString().trim();
        if (mIpcInfo == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
            return;
        }
        String ledName = mEtLedName.getText().toString().trim();

        if (mIsAdd) {
            // An empty name in add mode becomes the device type name from MatchUtil, an
            // underscore, and the QR deviceId.
            if (TextUtils.isEmpty(panelName)) {
                panelName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, getActivityContext()) + "_" + mQRCodeInfo.deviceId;
            }
        } else {
            // In edit mode an empty name falls back to the stored sensor_name. If that is null
            // too, an empty string is encoded as the name.
            if (TextUtils.isEmpty(panelName) && mAppSensorInfo.sensor_name != null) {
                panelName = mAppSensorInfo.sensor_name.utf8();
            }
        }
        if (TextUtils.isEmpty(ledName)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_1_name));
            return;
        }
        if (mRoomEntity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_room_name));
            return;
        }
        List<SensorChildEntity> infos = new ArrayList<>();
        // The single child carries channel number 1, the chosen room, and the display flag parsed
        // back from the image tag.
        infos.add(new SensorChildEntity.Builder().sensor_mac(temMac)
                .device_name(ledName)
                .device_num(1)
                .device_id(!deviceLedOne.equals("") ? deviceLedOne : null)
                .link_id(!linkIdOne.equals("") ? linkIdOne : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed1.getTag().toString()))
                .roomid(mRoomEntity.roomid).build());

        AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                .serial_number(temMac)
                .type(ESensorType.E_LIGHT_CONTROL)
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
            ToastUtil.showCenterToast(AddModifyLedOneActivity.this, getString(R.string.no_ipc));
            return;
        }
        // Names are added in list order, so a chosen position maps back to the same IpcInfomation.
        for (IpcInfomation ipcInfo : mCurrentHomeIpcInfoList) {
            ipcNames.add(ipcInfo.name);
        }
        ChooseOpDialog dialog = new ChooseOpDialog(AddModifyLedOneActivity.this, ipcNames,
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
            ChooseOpDialog dialog = new ChooseOpDialog(AddModifyLedOneActivity.this, nameList,
                    19);
            dialog.show();
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
        }
    }

    public void clickDisPlay1(View view) {
        // Toggles the tag between 1 and 2 and swaps the slider image; any other tag value leaves
        // both unchanged.
        if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 1) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed1.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 2) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed1.setTag(1);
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
