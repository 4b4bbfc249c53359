/*
 * Lets the user add or edit a three-channel light control panel
 * (ESensorType.E_LIGHT_CONTROL_THREE) bound to a gateway, with a name, room and display switch for
 * each of three LEDs. initAction binds the views and registers for EventBus events, and okAction
 * then fills them from the intent: QR code data when adding, an existing AppSensorInfo when
 * editing. Gateway and room choices are offered through ChooseOpDialog, and onEventMainThread
 * turns the returned position into mIpcInfo or one of the three room fields. rightClick checks
 * every input, builds one AppSensorInfo with three SensorChildEntity children, and sends it
 * through AddModifyLedAction.addLed or modifyLed.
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

public class AddModifyLedThreeActivity extends BaseActivity {

    private TextView mTvTitle;

    private TextView mTvMac;

    private TextView mTvIpc;

    private EditText mEtPanelName;

    private EditText mEtLed1Name;

    private TextView mTvRoom1Name;

    private ImageView mImgDisPlayLed1;

    private EditText mEtLed2Name;

    private TextView mTvRoom2Name;

    private ImageView mImgDisPlayLed2;

    private EditText mEtLed3Name;

    private TextView mTvRoom3Name;

    private ImageView mImgDisPlayLed3;

    /**
     * Chosen from the "IsAdd" extra in okAction; it decides the title, how the panel name is
     * checked, and whether addLed or modifyLed is called.
     */
    private boolean mIsAdd;

    /**
     * Gateway the panel is sent to. rightClick refuses to continue while this is null, so in add
     * mode the user must first pick one through clickIpc.
     */
    private IpcInfomation mIpcInfo;

    /**
     * Room for LED 1; the same holds for the other two room fields. Each must be non-null before
     * rightClick builds the request, and it is set either from the existing child entity or from
     * the room dialog.
     */
    private RoomEntity mRoom1Entity;

    private RoomEntity mRoom2Entity;

    private RoomEntity mRoom3Entity;

    /**
     * Only read in edit mode, where it supplies the serial number, the panel name and the child
     * entities.
     */
    private AppSensorInfo mAppSensorInfo;
    private QRCodeInfo mQRCodeInfo;
    /**
     * Serial or device id of the panel, taken from the QR code when adding and from serial_number
     * when editing; it is sent as both the panel serial and each child's sensor_mac.
     */
    private String temMac;

    /**
     * Filtered gateway list shown by the last clickIpc dialog; the chosen position from
     * EventBus_ChooseIpc indexes this list, so it must stay unchanged between showing the dialog
     * and handling the event.
     */
    private List<IpcInfomation> mCurrentHomeIpcInfoList = new ArrayList<>();
    /**
     * Remembers which LED opened the room dialog, since the EventBus_ChooseRoom event carries only
     * a position and not the LED it belongs to.
     */
    private EClickRoomBaseType mClickRoomBaseType;

    @Override
    public void initAction() {
        // Registration here is paired with the unregister in onDestroy; without it
        // onEventMainThread would never receive gateway or room choices.
        EventBus.getDefault().register(this);

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));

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

        // Each display tag starts at 1, the off state. okAction may replace it with the stored
        // value, and rightClick sends it as is_equipment_display.
        mImgDisPlayLed1 = (ImageView) findViewById(R.id.id_display_img1);
        mImgDisPlayLed1.setTag(1);//1代表false,2代表true
        mImgDisPlayLed2 = (ImageView) findViewById(R.id.id_display_img2);
        mImgDisPlayLed2.setTag(1);//1代表false,2代表true
        mImgDisPlayLed3 = (ImageView) findViewById(R.id.id_display_img3);
        mImgDisPlayLed3.setTag(1);//1代表false,2代表true

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // okAction uses the views bound in initAction, so initAction must have run first.
        try {
            Intent intent = getIntent();
            mIsAdd = intent.getBooleanExtra("IsAdd", false);
            if (mIsAdd) {
                mTvTitle.setText(getString(R.string.network_connect));
                mQRCodeInfo = (QRCodeInfo) intent.getSerializableExtra("QRCodeInfo");
                // The type value and the device id are joined as text, for example type 5 and id
                // "AB12" show as "5AB12".
                mTvMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
                temMac = mQRCodeInfo.deviceId;
            } else {
                mTvTitle.setText(getString(R.string.edit_device));

                mAppSensorInfo = (AppSensorInfo) intent.getSerializableExtra("AppSensorInfo");

                // An unknown gateway id leaves mIpcInfo null and the gateway label empty, so the
                // user has to pick a gateway again before confirming.
                mIpcInfo = CommonAction.getIpcInfoByIpcId(getActivityContext(), intent.getStringExtra("IpcId"));
                mTvIpc.setText(mIpcInfo != null ? mIpcInfo.name : "");
                mTvMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
                temMac = mAppSensorInfo.serial_number;
                mEtPanelName.setText(mAppSensorInfo.sensor_name != null ? mAppSensorInfo.sensor_name.utf8() : "");
                // Children are matched by device_num; only 1, 2 and 3 are used, and any other
                // number is skipped.
                if (mAppSensorInfo.sensor_child != null)
                    for (SensorChildEntity entity : mAppSensorInfo.sensor_child) {
                        switch (entity.device_num) {
                            case 1:
                                // A null id or link is stored as "", which rightClick turns back
                                // into null when it builds the request.
                                deviceLedOne = entity.device_id == null ? "" : entity.device_id;
                                linkIdOne = entity.link_id == null ? "" : entity.link_id;
                                mRoom1Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), entity.roomid);
                                mTvRoom1Name.setText(mRoom1Entity != null ? mRoom1Entity.roomname : "");
                                mEtLed1Name.setText(entity.device_name);
                                // The switch image shows on only for the value 2. The tag keeps
                                // the stored value unless it is null or 0, which become 1, so a
                                // stored 3 gives tag 3 with the off image.
                                mImgDisPlayLed1.setImageResource((entity.is_equipment_display!=null && entity.is_equipment_display == 2) ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                mImgDisPlayLed1.setTag((entity.is_equipment_display!=null&& entity.is_equipment_display!=0) ? entity.is_equipment_display : 1);
                                break;
                            case 2:
                                deviceLedTwo = entity.device_id == null ? "" : entity.device_id;
                                linkIdTwo = entity.link_id == null ? "" : entity.link_id;
                                mRoom2Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), entity.roomid);
                                mTvRoom2Name.setText(mRoom2Entity != null ? mRoom2Entity.roomname : "");
                                mEtLed2Name.setText(entity.device_name);
                                mImgDisPlayLed2.setImageResource((entity.is_equipment_display!=null && entity.is_equipment_display == 2) ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                mImgDisPlayLed2.setTag((entity.is_equipment_display!=null&& entity.is_equipment_display!=0) ? entity.is_equipment_display : 1);
                                break;
                            case 3:
                                deviceLedThree = entity.device_id == null ? "" : entity.device_id;
                                linkIdThree = entity.link_id == null ? "" : entity.link_id;
                                mRoom3Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), entity.roomid);
                                mTvRoom3Name.setText(mRoom3Entity != null ? mRoom3Entity.roomname : "");
                                mEtLed3Name.setText(entity.device_name);
                                mImgDisPlayLed3.setImageResource((entity.is_equipment_display!=null && entity.is_equipment_display == 2) ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                mImgDisPlayLed3.setTag((entity.is_equipment_display!=null&& entity.is_equipment_display!=0) ? entity.is_equipment_display : 1);
                                break;
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "" marks a channel with no known device or link id. In add mode they stay "", so each child
     * is sent with a null device_id and link_id.
     */
    private String deviceLedOne = "";
    private String deviceLedTwo = "";
    private String deviceLedThree = "";
    private String linkIdOne = "";
    private String linkIdTwo = "";
    private String linkIdThree = "";

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: gateway, panel name,
     * then the name and room of LED 1, LED 2 and LED 3.
     */
    public void rightClick(View v) {
        String devicName = mEtPanelName.getText().toString().trim();
        if (mIpcInfo == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
            return;
        }
        if (mIsAdd) {
            // An empty name is allowed when adding and is replaced by the device type name, an
            // underscore and the QR device id, for example "<type>_AB12".
            if (TextUtils.isEmpty(mEtPanelName.getText().toString().trim())) {
                devicName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, getActivityContext()) + "_" + mQRCodeInfo.deviceId;
            }
        } else {
            // When editing, an empty panel name blocks saving instead of getting a default.
            if (TextUtils.isEmpty(devicName)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
                return;
            }
        }

        String led1Name = mEtLed1Name.getText().toString().trim();
        if (TextUtils.isEmpty(led1Name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_1_name));
            return;
        }
        if (mRoom1Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_led_1_room));
            return;
        }
        String led2Name = mEtLed2Name.getText().toString().trim();
        if (TextUtils.isEmpty(led2Name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_2_name));
            return;
        }
        if (mRoom2Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_led_2_room));
            return;
        }
        String led3Name = mEtLed3Name.getText().toString().trim();
        if (TextUtils.isEmpty(led3Name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_led_3_name));
            return;
        }
        if (mRoom3Entity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_led_3_room));
            return;
        }
        // Children are added in the order 1, 2, 3, each with its device_num set to match.
        List<SensorChildEntity> sensorChindInfos = new ArrayList<>();
        SensorChildEntity sensorChildEntity1 = new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(led1Name)
                .device_num(1)
                .device_id(!deviceLedOne.equals("") ? deviceLedOne : null)
                .link_id(!linkIdOne.equals("") ? linkIdOne : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed1.getTag().toString()))
                .roomid(mRoom1Entity.roomid)
                .build();
        sensorChindInfos.add(sensorChildEntity1);

        SensorChildEntity sensorChildEntity2 = new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(led2Name)
                .device_num(2)
                .device_id(!deviceLedTwo.equals("") ? deviceLedTwo : null)
                .link_id(!linkIdTwo.equals("") ? linkIdTwo : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed2.getTag().toString()))
                .roomid(mRoom2Entity.roomid)
                .build();
        sensorChindInfos.add(sensorChildEntity2);
        SensorChildEntity sensorChildEntity3 = new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(led3Name)
                .device_num(3)
                .device_id(!deviceLedThree.equals("") ? deviceLedThree : null)
                .link_id(!linkIdThree.equals("") ? linkIdThree : null)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed3.getTag().toString()))
                .roomid(mRoom3Entity.roomid)
                .build();
        sensorChindInfos.add(sensorChildEntity3);

        // The panel name is sent as UTF-8 bytes, the same form okAction decodes with utf8().
        AppSensorInfo info = new AppSensorInfo.Builder()
                .serial_number(temMac)
                .type(ESensorType.E_LIGHT_CONTROL_THREE)
                .sensor_name(ByteString.encodeUtf8(devicName))
                .sensor_child(sensorChindInfos)
                .build();

        // The loading dialog is not cancellable and is hidden in both the ok and failed callbacks.
        showLoadingDialog("", false, null);

        if (mIsAdd) {
            // On success the screen reloads rooms through CommonAction.getRoom, closes, and posts
            // events to update appliances and to close the add device screen. On failure it only
            // shows the message and stays open, so the user can retry.
            AddModifyLedAction.addLed(getActivityContext(), mIpcInfo.ipc_id, info, new ActionCallBack() {
                @Override
                public void ok(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                }

                @Override
                public void failed(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), object.toString());
                }
            });
        } else {
            // Editing follows the same success path as adding but posts only the appliance update
            // event.
            AddModifyLedAction.modifyLed(getActivityContext(), mIpcInfo.ipc_id, info, new ActionCallBack() {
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

    // ipc网关
    public void clickIpc(View v) {
        // With no addresses the tap is ignored without a message.
        if (getAppInfo().getAddressInfos() == null || getAppInfo().getAddressInfos().size() == 0) {
            return;
        }
        // The list is rebuilt on every tap so the positions match the names in the dialog about to
        // be shown.
        mCurrentHomeIpcInfoList.clear();
        List<IpcInfomation> ipcInfomationList = new ArrayList<>();
        ipcInfomationList = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
        if (ipcInfomationList.size() > 0) {
            for (IpcInfomation infomation : ipcInfomationList) {
                // Gateways of type E_NO_CONTROLLER_IPC are left out of the choices.
                if (infomation.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                    mCurrentHomeIpcInfoList.add(infomation);
                }
            }
        }

        if (mCurrentHomeIpcInfoList == null || mCurrentHomeIpcInfoList.size() == 0) {
            ToastUtil.showCenterToast(this, getString(R.string.no_ipc));
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (IpcInfomation infomation : mCurrentHomeIpcInfoList) {
            nameList.add(infomation.name);
        }
        // nameList is built in the same order as mCurrentHomeIpcInfoList, which keeps the returned
        // position valid as an index.
        ChooseOpDialog dialog = new ChooseOpDialog(this, nameList, 18);
        dialog.show();
        // The title is set after show().
        dialog.setTitle(getString(R.string.please_choose_ipc_gateway));
    }

    public void clickRoom1(View v) {
        showRoomDialog(EClickRoomBaseType.Led1);
    }

    public void clickRoom2(View v) {
        showRoomDialog(EClickRoomBaseType.Led2);
    }

    public void clickRoom3(View v) {
        showRoomDialog(EClickRoomBaseType.Led3);
    }

    /**
     * The room names follow the order of getAppInfo().getRoomList(), which the EventBus_ChooseRoom
     * handler indexes directly, so that list must not change while the dialog is open.
     */
    private void showRoomDialog(EClickRoomBaseType type) {
        if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }
        List<String> roomList = new ArrayList<>();
        for (RoomEntity entity : getAppInfo().getRoomList()) {
            roomList.add(entity.roomname);
        }
        // Set before the dialog opens so the returned choice goes to the LED that was tapped.
        mClickRoomBaseType = type;
        ChooseOpDialog dialog = new ChooseOpDialog(this, roomList, 19);
        dialog.show();
    }

    /**
     * Toggles between 1 (off image) and 2 (on image); any other tag, such as a stored 3, is left
     * as it is.
     */
    public void clickDisPlay1(View v) {
        if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 1) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed1.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 2) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed1.setTag(1);
        }
    }

    /**
     * Same toggle for LED 2.
     */
    public void clickDisPlay2(View v) {
        if (Integer.parseInt(mImgDisPlayLed2.getTag().toString()) == 1) {
            mImgDisPlayLed2.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed2.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed2.getTag().toString()) == 2) {
            mImgDisPlayLed2.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed2.setTag(1);
        }
    }

    /**
     * Same toggle for LED 3.
     */
    public void clickDisPlay3(View v) {
        if (Integer.parseInt(mImgDisPlayLed3.getTag().toString()) == 1) {
            mImgDisPlayLed3.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed3.setTag(2);
        } else if (Integer.parseInt(mImgDisPlayLed3.getTag().toString()) == 2) {
            mImgDisPlayLed3.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed3.setTag(1);
        }
    }

    /**
     * Handles the two choice events. Gateway positions index mCurrentHomeIpcInfoList and room
     * positions index the app room list, with mClickRoomBaseType choosing which LED's room is
     * replaced.
     */
    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        if (anyEventType.getEventType() == Constants.EventBus_ChooseIpc) {
            // The event object is cast to Integer, so the dialog must post the position as an
            // Integer.
            int postion = (Integer) anyEventType.getObject();
            mIpcInfo = mCurrentHomeIpcInfoList.get(postion);
            mTvIpc.setText(mIpcInfo.name);
        } else if (anyEventType.getEventType() == Constants.EventBus_ChooseRoom) {
            int postion = (Integer) anyEventType.getObject();
            // A null mClickRoomBaseType, meaning no room dialog was opened here, leaves all three
            // rooms unchanged.
            if (mClickRoomBaseType == EClickRoomBaseType.Led1) {
                mRoom1Entity = getAppInfo().getRoomList().get(postion);
                mTvRoom1Name.setText(mRoom1Entity.roomname);
            } else if (mClickRoomBaseType == EClickRoomBaseType.Led2) {
                mRoom2Entity = getAppInfo().getRoomList().get(postion);
                mTvRoom2Name.setText(mRoom2Entity.roomname);
            } else if (mClickRoomBaseType == EClickRoomBaseType.Led3) {
                mRoom3Entity = getAppInfo().getRoomList().get(postion);
                mTvRoom3Name.setText(mRoom3Entity.roomname);
            }
        }
    }

    /**
     * One value per LED row, used only to route room choices.
     */
    private enum EClickRoomBaseType {
        Led1, Led2, Led3
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed, matching the register call
        // in initAction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_led_three;
    }
}
