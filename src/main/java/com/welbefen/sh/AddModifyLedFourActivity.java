/*
 * Screen for adding or editing a four-channel light control panel that is attached to an IPC
 * gateway. In add mode the panel's identity comes from the QRCodeInfo intent extra. In edit mode
 * the existing AppSensorInfo is loaded into four channel rows, each with a name, a room and a
 * display toggle. The gateway and room pickers are ChooseOpDialog lists. The chosen index comes
 * back through EventBus to onEventMainThread, and mClickRoomBaseType records which row opened the
 * room list. rightClick checks every field, builds an AppSensorInfo with one SensorChildEntity per
 * channel, and sends it through AddModifyLedAction as an add or a modify, depending on mIsAdd.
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

/**
 * okAction fills views that are looked up in initAction, so initAction must run first or those
 * fields are still null.
 */
public class AddModifyLedFourActivity extends BaseActivity {

    private TextView mTvTitle;
    private TextView mTvMac;
    private TextView mTvIpc;

    private EditText mEtPanelName;

    /**
     * Gateways of the current home that can be chosen, rebuilt on each clickIpc. The index from an
     * EventBus_ChooseIpc event is read against this list, so its order must match the names shown
     * in the dialog.
     */
    private List<IpcInfomation> mCurrentHomeIpcInfoList = new ArrayList<>();

    /**
     * Row that opened the last room dialog. It stays null until a room dialog is first shown, and
     * while it is null a room choice event changes nothing.
     */
    private EClickRoomBaseType mClickRoomBaseType;
    /**
     * Room per channel. Null means none is chosen yet, and rightClick refuses to submit until all
     * four are set.
     */
    private RoomEntity mRoom1Entity;
    private RoomEntity mRoom2Entity;
    private RoomEntity mRoom3Entity;
    private RoomEntity mRoom4Entity;
    private TextView mTvRoom1Name;
    private TextView mTvRoom2Name;
    private TextView mTvRoom3Name;
    private TextView mTvRoom4Name;
    private EditText mEtLed1Name;
    private EditText mEtLed2Name;
    private EditText mEtLed3Name;
    private EditText mEtLed4Name;
    private ImageView mImgDisPlayLed1;
    private ImageView mImgDisPlayLed2;
    private ImageView mImgDisPlayLed3;
    private ImageView mImgDisPlayLed4;

    /**
     * Ids from the existing children in edit mode, kept so a modify refers to the same channels.
     * In add mode they stay empty and are sent as null.
     */
    private String deviceLedOne = "";
    private String deviceLedTwo = "";
    private String deviceLedThree = "";
    private String deviceLedFour = "";
    private String linkIdOne = "";
    private String linkIdTwo = "";
    private String linkIdThree = "";
    private String linkIdFour = "";

    /**
     * Set only in add mode; rightClick reads it only when mIsAdd is true.
     */
    private QRCodeInfo mQRCodeInfo;

    /**
     * Comes from the "IsAdd" extra and is false when the extra is absent, so a missing flag opens
     * the edit path.
     */
    private boolean mIsAdd;

    private AppSensorInfo mAppSensorInfo;
    /**
     * Target gateway for the add or modify call. While it is null, rightClick stops at the first
     * check and asks the user to choose one.
     */
    private IpcInfomation mIpcInfo;
    /**
     * Panel serial, taken from the QR deviceId or the existing serial_number. It is used both as
     * the parent serial_number and as every child's sensor_mac.
     */
    private String temMac;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_led_four;
    }

    /**
     * Tells onEventMainThread which channel row a room selection belongs to.
     */
    private enum EClickRoomBaseType {
        Led1,
        Led2,
        Led3,
        Led4
    }

    @Override
    public void initAction() {
        // Registration is undone in onDestroy; without that pairing the bus would keep delivering
        // events to a finished screen.
        EventBus.getDefault().register(this);
        // The title bar's right area becomes the confirm button, which is wired to rightClick.
        View bgRight = findViewById(R.id.id_title_right_bg);
        bgRight.setVisibility(View.VISIBLE);
        TextView rightTv = (TextView) findViewById(R.id.id_title_tv_right);
        rightTv.setText(getString(R.string.confirm));

        mTvTitle = (TextView) findViewById(R.id.id_title_tv);

        mTvMac = (TextView) findViewById(R.id.id_mac_tv);
        mTvIpc = (TextView) findViewById(R.id.id_ipc_name_tv);

        mEtPanelName = (EditText) findViewById(R.id.id_panel_name_et);
        mEtLed1Name = (EditText) findViewById(R.id.id_led_1_name_et);
        mTvRoom1Name = (TextView) findViewById(R.id.id_room_1_name_tv);
        mEtLed2Name = (EditText) findViewById(R.id.id_led_2_name_et);
        mTvRoom2Name = (TextView) findViewById(R.id.id_room_2_name_tv);
        mEtLed3Name = (EditText) findViewById(R.id.id_led_3_name_et);
        mTvRoom3Name = (TextView) findViewById(R.id.id_room_3_name_tv);
        mEtLed4Name = (EditText) findViewById(R.id.id_led_4_name_et);
        mTvRoom4Name = (TextView) findViewById(R.id.id_room_4_name_tv);
        // The tag holds the display state: 1 = off, 2 = on
        mImgDisPlayLed1 = (ImageView) findViewById(R.id.id_display_img1);
        // These tags are read back with Integer.parseInt(getTag().toString()), so each one must
        // hold a numeric value before any toggle or submit.
        mImgDisPlayLed1.setTag(1);
        mImgDisPlayLed2 = (ImageView) findViewById(R.id.id_display_img2);
        mImgDisPlayLed2.setTag(1);
        mImgDisPlayLed3 = (ImageView) findViewById(R.id.id_display_img3);
        mImgDisPlayLed3.setTag(1);
        mImgDisPlayLed4 = (ImageView) findViewById(R.id.id_display_img4);
        mImgDisPlayLed4.setTag(1);


        checkWillReconnect();
    }

    @Override
    public void okAction() {
        try {
            Intent intent = getIntent();
            // The whole body sits in a try block. If an extra is missing, the resulting
            // NullPointerException is only printed, and the screen stays partly filled.
            mIsAdd = intent.getBooleanExtra("IsAdd", false);
            if (mIsAdd) {
                mTvTitle.setText(getString(R.string.network_connect));
                mQRCodeInfo = (QRCodeInfo) intent.getSerializableExtra("QRCodeInfo");
                // The type value and the id are joined as text. For example, type 7 and id "A1B2"
                // would show "7A1B2".
                mTvMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
                temMac = mQRCodeInfo.deviceId;
            } else {
                mTvTitle.setText(getString(R.string.edit_device));
                mAppSensorInfo = (AppSensorInfo) intent.getSerializableExtra("AppSensorInfo");
                String ipcId = intent.getStringExtra("IpcId");
                // The lookup may find no gateway. The name is then left blank and submitting is
                // blocked until one is picked.
                mIpcInfo = CommonAction.getIpcInfoByIpcId(getActivityContext(), ipcId);
                mTvIpc.setText(mIpcInfo != null ? mIpcInfo.name : "");
                mTvMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
                temMac = mAppSensorInfo.serial_number;
                mEtPanelName.setText(mAppSensorInfo.sensor_name != null ? mAppSensorInfo.sensor_name.utf8() : "");
                if (null != mAppSensorInfo.sensor_child) {
                    for (SensorChildEntity sce : mAppSensorInfo.sensor_child) {
                        // Children are matched to rows by device_num. Numbers outside 1–4 are
                        // skipped, and if a number appears twice, the later child overwrites the
                        // row.
                        switch (sce.device_num) {
                            //第1位
                            case 1:
                                deviceLedOne = sce.device_id != null ? sce.device_id : "";
                                linkIdOne = sce.link_id != null ? sce.link_id : "";
                                mRoom1Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), sce.roomid);
                                mTvRoom1Name.setText(mRoom1Entity != null ? mRoom1Entity.roomname : "");
                                mEtLed1Name.setText(sce.device_name);
                                // The slider shows "on" only for the value 2. Any other value,
                                // including null, shows "off".
                                mImgDisPlayLed1.setImageResource(sce.is_equipment_display != null && sce.is_equipment_display == 2 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                // Null and 0 become 1 (off). Any other value is stored as it is,
                                // so a value other than 1 or 2 is not changed by clickDisPlay1 and
                                // is sent back unchanged.
                                mImgDisPlayLed1.setTag(sce.is_equipment_display != null && sce.is_equipment_display != 0 ? sce.is_equipment_display : 1);
                                break;
                            //第2位
                            case 2:
                                deviceLedTwo = sce.device_id != null ? sce.device_id : "";
                                linkIdTwo = sce.link_id != null ? sce.link_id : "";
                                mRoom2Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), sce.roomid);
                                mTvRoom2Name.setText(mRoom2Entity != null ? mRoom2Entity.roomname : "");
                                mEtLed2Name.setText(sce.device_name);
                                mImgDisPlayLed2.setImageResource(sce.is_equipment_display != null && sce.is_equipment_display == 2 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                mImgDisPlayLed2.setTag(sce.is_equipment_display != null && sce.is_equipment_display != 0 ? sce.is_equipment_display : 1);
                                break;
                            //第3位
                            case 3:
                                deviceLedThree = sce.device_id != null ? sce.device_id : "";
                                linkIdThree = sce.link_id != null ? sce.link_id : "";
                                mRoom3Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), sce.roomid);
                                mTvRoom3Name.setText(mRoom3Entity != null ? mRoom3Entity.roomname : "");
                                mEtLed3Name.setText(sce.device_name);
                                mImgDisPlayLed3.setImageResource(sce.is_equipment_display != null && sce.is_equipment_display == 2 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                mImgDisPlayLed3.setTag(sce.is_equipment_display != null && sce.is_equipment_display != 0 ? sce.is_equipment_display : 1);
                                break;
                            //第4位
                            case 4:
                                deviceLedFour = sce.device_id != null ? sce.device_id : "";
                                linkIdFour = sce.link_id != null ? sce.link_id : "";
                                mRoom4Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), sce.roomid);
                                mTvRoom4Name.setText(mRoom4Entity != null ? mRoom4Entity.roomname : "");
                                mEtLed4Name.setText(sce.device_name);
                                mImgDisPlayLed4.setImageResource(sce.is_equipment_display != null && sce.is_equipment_display == 2 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                mImgDisPlayLed4.setTag(sce.is_equipment_display != null && sce.is_equipment_display != 0 ? sce.is_equipment_display : 1);
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves without saving anything.
     */
    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * The checks run in order: gateway, panel name, then each channel's name and room from 1 to 4.
     * The first failure shows a toast and returns before anything is sent.
     */
    public void rightClick(View view) {
        String mPanelName = mEtPanelName.getText().toString().trim();
        if (mIpcInfo == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
            return;
        } else if (mIsAdd) {
            // In add mode an empty name is not an error. It defaults to the device type text plus
            // "_" plus the deviceId.
            if (TextUtils.isEmpty(mEtPanelName.getText().toString().trim()))
                mPanelName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, getActivityContext()) + "_" + mQRCodeInfo.deviceId;
        } else {
            // In edit mode the panel name is required.
            if (TextUtils.isEmpty(mPanelName)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
                return;
            }
        }
        // Each channel needs a non-blank trimmed name and a chosen room. The room fields are later
        // dereferenced for roomid, so these checks must stay ahead of the builders.
        String led1 = mEtLed1Name.getText().toString().trim();
        if (TextUtils.isEmpty(led1)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_1_name));
            return;
        } else if (mRoom1Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_led_1_room));
            return;
        }

        String led2 = mEtLed2Name.getText().toString().trim();
        if (TextUtils.isEmpty(led2)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_2_name));
            return;
        } else if (mRoom2Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_led_2_room));
            return;
        }

        String led3 = mEtLed3Name.getText().toString().trim();
        if (TextUtils.isEmpty(led3)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_3_name));
            return;
        } else if (mRoom3Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_led_3_room));
            return;
        }

        String led4 = mEtLed4Name.getText().toString().trim();
        if (TextUtils.isEmpty(led4)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_4_name));
            return;
        } else if (mRoom4Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_led_4_room));
            return;
        }

        // All four children are always built, in device_num order 1–4.
        List<SensorChildEntity> sensorChildEntityList = new ArrayList<>();
        // An empty stored id is sent as null rather than "". New channels therefore carry no
        // device_id or link_id, while edited ones keep theirs.
        sensorChildEntityList.add(new SensorChildEntity.Builder().sensor_mac(temMac)
                .device_name(led1).device_num(1).device_id(!deviceLedOne.equals("") ? deviceLedOne : null).link_id(!linkIdOne.equals("") ? linkIdOne : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed1.getTag().toString()))
                .roomid(mRoom1Entity.roomid).build());
        sensorChildEntityList.add(new SensorChildEntity.Builder().sensor_mac(temMac)
                .device_name(led2).device_num(2).device_id(!deviceLedTwo.equals("") ? deviceLedTwo : null).link_id(!linkIdTwo.equals("") ? linkIdTwo : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed2.getTag().toString()))
                .roomid(mRoom2Entity.roomid).build());
        sensorChildEntityList.add(new SensorChildEntity.Builder().sensor_mac(temMac)
                .device_name(led3).device_num(3).device_id(!deviceLedThree.equals("") ? deviceLedThree : null).link_id(!linkIdThree.equals("") ? linkIdThree : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed3.getTag().toString()))
                .roomid(mRoom3Entity.roomid).build());
        sensorChildEntityList.add(new SensorChildEntity.Builder().sensor_mac(temMac)
                .device_name(led4).device_num(4).device_id(!deviceLedFour.equals("") ? deviceLedFour : null).link_id(!linkIdFour.equals("") ? linkIdFour : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed4.getTag().toString()))
                .roomid(mRoom4Entity.roomid).build());

        // The panel name is sent as UTF-8 bytes, and the type is fixed to the four-channel light
        // control.
        AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                .serial_number(temMac)
                .type(ESensorType.E_LIGHT_CONTROL_FOUR)
                .sensor_name(ByteString.encodeUtf8(mPanelName))
                .sensor_child(sensorChildEntityList)
                .build();

        // The loading dialog is hidden in both callbacks of either call, so every response clears
        // it.
        showLoadingDialog("", false, null);
        if (mIsAdd) {
            // On success the rooms are reloaded and the screen closes. Two events are then posted:
            // one to refresh the appliance list and one to close the other add-device screens. The
            // failure branch keeps the screen open for another try.
            AddModifyLedAction.addLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    // The callback's object is shown as the message text for both success and
                    // failure.
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                }

                @Override
                public void failed(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });
        } else {
            // The modify path matches the add path, except that on success it posts only the
            // appliance refresh and no close event.
            AddModifyLedAction.modifyLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                }

                @Override
                public void failed(Object o) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });
        }
    }

    /**
     * Builds the gateway list for the home that is currently selected. With no addresses at all,
     * it returns without any feedback.
     */
    public void clickIpc(View view) {
        if (null == getAppInfo().getAddressInfos() || getAppInfo().getAddressInfos().size() == 0) {
            return;
        }
        mCurrentHomeIpcInfoList.clear();
        List<String> ipcNames = new ArrayList<>();
        // Gateways are looked up in the IPC map by the current home's Address_id.
        List<IpcInfomation> ipcInfomations = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
        if (ipcInfomations.size() > 0) {
            for (IpcInfomation ipcInfo : ipcInfomations) {
                // Gateways of the no-controller type are left out, because they cannot take this
                // panel.
                if (ipcInfo.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                    mCurrentHomeIpcInfoList.add(ipcInfo);
                }
            }
        }

        // If every gateway is filtered out, a "no IPC" toast is shown instead of an empty dialog.
        if (null == mCurrentHomeIpcInfoList || mCurrentHomeIpcInfoList.size() == 0) {
            ToastUtil.showCenterToast(this, getString(R.string.no_ipc));
            return;
        }
        // ipcNames is filled from the filtered list in the same order, so a dialog position is
        // also a valid index into mCurrentHomeIpcInfoList.
        for (IpcInfomation ipcInfo : mCurrentHomeIpcInfoList) {
            ipcNames.add(ipcInfo.name);
        }
        // Code 18 belongs to this gateway picker, and 19 is used for the room picker in
        // showRoomDialog.
        ChooseOpDialog dialog = new ChooseOpDialog(this, ipcNames, 18);
        dialog.show();
        dialog.setTitle(getString(R.string.please_choose_ipc_gateway));
    }

    public void clickRoom1(View view) {
        showRoomDialog(EClickRoomBaseType.Led1);
    }

    public void clickRoom2(View view) {
        showRoomDialog(EClickRoomBaseType.Led2);
    }

    public void clickRoom3(View view) {
        showRoomDialog(EClickRoomBaseType.Led3);
    }

    public void clickRoom4(View view) {
        showRoomDialog(EClickRoomBaseType.Led4);
    }

    /**
     * The names follow getRoomList() order, and onEventMainThread reads the chosen index straight
     * from getRoomList(). The room list must therefore keep its order while the dialog is open.
     */
    private void showRoomDialog(EClickRoomBaseType clickType) {
        if (null == getAppInfo().getRoomList() || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }
        List<String> roomNames = new ArrayList<>();
        for (RoomEntity room : getAppInfo().getRoomList()) {
            roomNames.add(room.roomname);
        }
        // This is set only after the empty-list check. An early return leaves the previous row
        // choice in place.
        mClickRoomBaseType = clickType;
        new ChooseOpDialog(this, roomNames, 19).show();
    }

    /**
     * Flips the channel's display state between 1 (off) and 2 (on), changing the slider image and
     * the tag together. Tags with any other value are left untouched.
     */
    public void clickDisPlay1(View view) {
        if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 1) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed1.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 2) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed1.setTag(1);
        }
    }

    /**
     * Same toggle as clickDisPlay1, for channel 2.
     */
    public void clickDisPlay2(View view) {
        if (Integer.parseInt(mImgDisPlayLed2.getTag().toString()) == 1) {
            mImgDisPlayLed2.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed2.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed2.getTag().toString()) == 2) {
            mImgDisPlayLed2.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed2.setTag(1);
        }
    }

    /**
     * Same toggle as clickDisPlay1, for channel 3.
     */
    public void clickDisPlay3(View view) {
        if (Integer.parseInt(mImgDisPlayLed3.getTag().toString()) == 1) {
            mImgDisPlayLed3.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed3.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed3.getTag().toString()) == 2) {
            mImgDisPlayLed3.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed3.setTag(1);
        }
    }

    /**
     * Same toggle as clickDisPlay1, for channel 4.
     */
    public void clickDisPlay4(View view) {
        if (Integer.parseInt(mImgDisPlayLed4.getTag().toString()) == 1) {
            mImgDisPlayLed4.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed4.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed4.getTag().toString()) == 2) {
            mImgDisPlayLed4.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed4.setTag(1);
        }
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        if (event.getEventType() == Constants.EventBus_ChooseIpc) {
            int index = (int) event.getObject();
            // Replaces the target gateway. In edit mode this can move the panel to a different
            // gateway than the one it was loaded with.
            mIpcInfo = mCurrentHomeIpcInfoList.get(index);
            mTvIpc.setText(mIpcInfo.name);
        } else if (event.getEventType() == Constants.EventBus_ChooseRoom) {
            int index = (int) event.getObject();
            // Only the row recorded by the last showRoomDialog call gets the room. For example,
            // tapping room 3 and then choosing index 0 sets mRoom3Entity to the first room in the
            // list.
            if (mClickRoomBaseType == EClickRoomBaseType.Led1) {
                mRoom1Entity = getAppInfo().getRoomList().get(index);
                mTvRoom1Name.setText(mRoom1Entity.roomname);
            } else if (mClickRoomBaseType == EClickRoomBaseType.Led2) {
                mRoom2Entity = getAppInfo().getRoomList().get(index);
                mTvRoom2Name.setText(mRoom2Entity.roomname);
            } else if (mClickRoomBaseType == EClickRoomBaseType.Led3) {
                mRoom3Entity = getAppInfo().getRoomList().get(index);
                mTvRoom3Name.setText(mRoom3Entity.roomname);
            } else if (mClickRoomBaseType == EClickRoomBaseType.Led4) {
                mRoom4Entity = getAppInfo().getRoomList().get(index);
                mTvRoom4Name.setText(mRoom4Entity.roomname);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still stops delivery of any later picker events to
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
