/*
 * Runs the screen for adding or editing a one-, two- or three-channel light controller, dimmer or
 * curtain controller. initAction picks the mode: edit mode when the extras hold "AppSensorInfo",
 * which fills rows from that sensor's child channels, and add mode when they hold a QRCodeInfo,
 * whose type prefix sets how many rows show. The gateway and room pickers open a ChooseOpDialog,
 * and each selection comes back as an Integer index in an EventBus event that onEventMainThread
 * stores into the field for that row. toBindSensor checks every visible row in order, then
 * homeBindSensors turns rows into SensorChildEntity channels and submits a reset task (edit) or a
 * bind task (add). EventBus registration in initAction is paired with unregistration in onDestroy.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 添加或编辑灯光、窗帘界面
 */
public class AddLedActivity extends BaseActivity {

    /**
     * Gateway the sensor is bound through, and whose ipc_id both SDK tasks receive. Edit mode sets
     * it from the "IpcId" extra; otherwise it is set only by a gateway-pick event. toBindSensor
     * refuses to submit while it is null.
     */
    private IpcInfomation mIpcInfomation;
    /**
     * Backs the gateway dialog. toChooseIpc replaces it with the filtered list the dialog shows,
     * so a pick event's index points at the same gateway the user tapped.
     */
    private List<IpcInfomation> mIpcInfomations;
    private TextView mTxtIpcName,
            mTxtSensorId;
    private EditText mEdSensorName,
            mEdLedName_first,
            mEdLedName_second,
            mEdLedName_thrid;
    private TextView mTxtRoomName_first,
            mTxtRoomName_second,
            mTxtRoomName_thrid,
            mTxtFirstTip,
            mTxtSecondTip,
            mTvTitle;
    private RelativeLayout mRelativeLed_first,
            mRelativeLed_second,
            mRelativeLed_thrid;
    /**
     * Room chosen for each visible row; null means not chosen yet. Validation requires one for
     * every visible row. homeBindSensors builds channel entries only for rows whose room is
     * non-null.
     */
    private RoomEntity mRoomEntity_first,
            mRoomEntity_second,
            mRoomEntity_thrid;
    /**
     * Row (1, 2 or 3) that the next room-pick event applies to. It is set just before the room
     * dialog opens. It starts at 0, which matches no case in onEventMainThread.
     */
    private int mPosition;
    /**
     * Non-null only in edit mode. homeBindSensors checks it to choose between the reset task and
     * the bind task, and also to pick how channels are numbered.
     */
    private AppSensorInfo mAppSensorInfo;
    private ESensorType mSensorType;
    /**
     * Non-null only in add mode when the intent carried a QRCodeInfo. Its deviceTypeSourceInt
     * prefix drives the layout, the validation and the channel mapping.
     */
    private QRCodeInfo mQRCodeInfo;
    private ImageView mImageView;
    /**
     * Sensor name used when the name field is left blank. In edit mode it is the existing name. In
     * add mode it is the type label joined to the device id: for a label "L" and id "A1", it gives
     * "L_A1".
     */
    private String mDeviceName;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_led;
    }

    @Override
    public void initAction() {
        // Registered before any dialog can open, so pick events reach onEventMainThread. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mTxtSensorId = (TextView) findViewById(R.id.activity_add_led_sensor_id);
        mTxtIpcName = (TextView) findViewById(R.id.activity_add_sensor_choose_ipc);
        mEdSensorName = (EditText) findViewById(R.id.activity_add_sensor_sensor_name);
        mEdLedName_first = (EditText) findViewById(R.id.activity_add_led_ed_1);
        mTxtFirstTip = (TextView) findViewById(R.id.activity_add_led_txt_1);
        mTxtSecondTip = (TextView) findViewById(R.id.activity_add_led_txt_2);
        mEdLedName_second = (EditText) findViewById(R.id.activity_add_led_ed_2);
        mEdLedName_thrid = (EditText) findViewById(R.id.activity_add_led_ed_3);
        mTxtRoomName_first = (TextView) findViewById(R.id.activity_add_led_choose_room_1);
        mTxtRoomName_second = (TextView) findViewById(R.id.activity_add_led_choose_room_2);
        mTxtRoomName_thrid = (TextView) findViewById(R.id.activity_add_led_choose_room_3);
        mRelativeLed_first = (RelativeLayout) findViewById(R.id.activity_add_led_relative_led_1);
        mRelativeLed_second = (RelativeLayout) findViewById(R.id.activity_add_led_relative_led_2);
        mRelativeLed_thrid = (RelativeLayout) findViewById(R.id.activity_add_led_relative_led_3);
        mImageView = (ImageView) findViewById(R.id.activity_add_led_sensor_img);

        // Starts empty and is filled when toChooseIpc opens the gateway dialog.
        mIpcInfomations = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        // Edit mode is chosen by the presence of this key alone. When it is absent, the screen
        // runs in add mode and reads the QRCodeInfo extra.
        if (bundle.containsKey("AppSensorInfo")) {
            mTvTitle.setText(getString(R.string.edit_device));
            mAppSensorInfo = (AppSensorInfo) bundle.getSerializable("AppSensorInfo");
            // sensor_name is an okio ByteString, decoded as UTF-8 for the name field.
            mDeviceName = mAppSensorInfo.sensor_name.utf8();
            mEdSensorName.setText(mDeviceName == null ? "" : mDeviceName);
            String ipcId = bundle.getString("IpcId");
            // Searches the gateway list of every home for the id given in "IpcId". The break
            // leaves only the inner loop, so a match in a later home would replace an earlier one.
            if (getAppInfo().getAddressInfos().size() > 0) {
                Map<String, List<IpcInfomation>> entryMap = getAppInfo().getIpcMap();
                Iterator<Map.Entry<String, List<IpcInfomation>>> entryIterator = entryMap.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, List<IpcInfomation>> entryNext = entryIterator.next();
                    List<IpcInfomation> mlistIpc = entryNext.getValue();
                    for (IpcInfomation ipcInfomation : mlistIpc) {
                        if (ipcInfomation.ipc_id.equals(ipcId)) {
                            mIpcInfomation = ipcInfomation;
                            mTxtIpcName.setText(mIpcInfomation.name);
                            break;
                        }
                    }
                }
            }
            // Maps each existing child channel to a row by device_num. Types 31 and 34 show
            // channel 2 in row 1. Type 31 shows channel 3 in row 2. Every other case puts channel
            // n in row n. Example: a type-31 sensor with channels 2 and 3 fills rows 1 and 2. A
            // type-34 sensor's channel 3 goes to row 3, which stays hidden but affects
            // homeBindSensors.
            List<SensorChildEntity> sensorChildEntities = mAppSensorInfo.sensor_child;
            if (sensorChildEntities != null) {
                for (SensorChildEntity sensorChildEntity : sensorChildEntities) {
                    switch (sensorChildEntity.device_num) {
                        case 1:
                            // getRoomEntity returns null when the room id is not in the current
                            // room list. The label then keeps its hint, and validation treats the
                            // row as unchosen.
                            mRoomEntity_first = getRoomEntity(sensorChildEntity.roomid);
                            if (mRoomEntity_first != null) {
                                mTxtRoomName_first.setText(mRoomEntity_first.roomname);
                            }
                            break;
                        case 2:
                            // 类型31和34的第二路显示在第一个位置
                            if (mAppSensorInfo.type.getValue() == 31 || mAppSensorInfo.type.getValue() == 34) {
                                mRoomEntity_first = getRoomEntity(sensorChildEntity.roomid);
                                if (mRoomEntity_first != null) {
                                    mTxtRoomName_first.setText(mRoomEntity_first.roomname);
                                }
                            } else {
                                mRoomEntity_second = getRoomEntity(sensorChildEntity.roomid);
                                if (mRoomEntity_second != null) {
                                    mTxtRoomName_second.setText(mRoomEntity_second.roomname);
                                }
                            }
                            break;
                        case 3:
                            // 双窗帘的第三路显示在第二个位置
                            if (mAppSensorInfo.type.getValue() == 31) {
                                mRoomEntity_second = getRoomEntity(sensorChildEntity.roomid);
                                if (mRoomEntity_second != null) {
                                    mTxtRoomName_second.setText(mRoomEntity_second.roomname);
                                }
                            } else {
                                mRoomEntity_thrid = getRoomEntity(sensorChildEntity.roomid);
                                if (mRoomEntity_thrid != null) {
                                    mTxtRoomName_thrid.setText(mRoomEntity_thrid.roomname);
                                }
                            }
                            break;
                    }
                }
            }
            mTxtSensorId.setText(mAppSensorInfo.serial_number);
            // 单路灯光控制
            if (mAppSensorInfo.type.getValue() == 7 || mAppSensorInfo.type.getValue() == 32 ||
                    mAppSensorInfo.type.getValue() == 34) {
                // Types 7, 32 and 34 use a single row. Type 34 hides the sensor-name field and
                // uses the row's name field as the dimmer's name instead.
                mRelativeLed_first.setVisibility(View.VISIBLE);
                if (mAppSensorInfo.type.getValue() == 7 || mAppSensorInfo.type.getValue() == 32) {
                    mImageView.setImageResource(R.mipmap.lamp_control_01);
                } else if (mAppSensorInfo.type.getValue() == 34) {
                    mImageView.setImageResource(R.mipmap.lamp_control_aming_01);
                    mEdSensorName.setVisibility(View.GONE);
                    mEdLedName_first.setVisibility(View.VISIBLE);
                    mEdLedName_first.setHint(getString(R.string.please_input_led_name));
                    mTxtFirstTip.setVisibility(View.GONE);
                }
                // The name comes from the first child in list order, whatever its device_num. When
                // there are no children, it falls back to the sensor name.
                List<SensorChildEntity> sensorChildEntities1 = mAppSensorInfo.sensor_child;
                if (sensorChildEntities1 != null && sensorChildEntities1.size() > 0) {
                    mEdLedName_first.setText(sensorChildEntities1.get(0).device_name);
                } else {
                    mEdLedName_first.setText(mAppSensorInfo.sensor_name.utf8());
                }
            } else if (mAppSensorInfo.type.getValue() == 11 || mAppSensorInfo.type.getValue() == 31) {
                // Types 11 and 31 use two rows. Type 31 relabels both rows' tips and hints as
                // curtain 1 and curtain 2.
                mRelativeLed_first.setVisibility(View.VISIBLE);
                mRelativeLed_second.setVisibility(View.VISIBLE);
                if (mAppSensorInfo.type.getValue() == 11) {
                    mImageView.setImageResource(R.mipmap.lamp_control_02);
                } else if (mAppSensorInfo.type.getValue() == 31) {
                    mImageView.setImageResource(R.mipmap.icon_curtain_two);
                    mTxtFirstTip.setText(getString(R.string.curtain_1));
                    mEdLedName_first.setHint(getString(R.string.input_curtain_1_name));
                    mTxtRoomName_first.setHint(getString(R.string.choose_curtain_1_room));
                    mTxtSecondTip.setText(getString(R.string.curtain_2));
                    mEdLedName_second.setHint(getString(R.string.input_curtain_2_name));
                    mTxtRoomName_second.setHint(getString(R.string.choose_curtain_2_room));
                }
                // For type 31, channel 2 fills row 1's name and channel 3 fills row 2's name. For
                // type 11, channels 1 and 2 fill rows 1 and 2.
                List<SensorChildEntity> sensorChildEntities1 = mAppSensorInfo.sensor_child;
                if (sensorChildEntities1 != null && sensorChildEntities1.size() > 0) {
                    for (SensorChildEntity sensorChildEntity : sensorChildEntities1) {
                        if (sensorChildEntity.device_num == 1) {
                            mEdLedName_first.setText(sensorChildEntity.device_name);
                        } else if (sensorChildEntity.device_num == 2) {
                            // 双窗帘的第二路显示在第一个位置
                            if (mAppSensorInfo.type.getValue() == 31) {
                                mEdLedName_first.setText(sensorChildEntity.device_name);
                            } else {
                                mEdLedName_second.setText(sensorChildEntity.device_name);
                            }
                        } else if (sensorChildEntity.device_num == 3) {
                            mEdLedName_second.setText(sensorChildEntity.device_name);
                        }
                    }
                }
            } else {
                // Every other type, type 15 included, shows three rows, and channel n's name goes
                // to row n.
                mRelativeLed_first.setVisibility(View.VISIBLE);
                mRelativeLed_second.setVisibility(View.VISIBLE);
                mRelativeLed_thrid.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.mipmap.lamp_control_03);
                List<SensorChildEntity> sensorChildEntities1 = mAppSensorInfo.sensor_child;
                if (sensorChildEntities1 != null && sensorChildEntities1.size() > 0) {
                    for (SensorChildEntity sensorChildEntity : sensorChildEntities1) {
                        if (sensorChildEntity.device_num == 1) {
                            mEdLedName_first.setText(sensorChildEntity.device_name);
                        } else if (sensorChildEntity.device_num == 2) {

                            mEdLedName_second.setText(sensorChildEntity.device_name);
                        } else if (sensorChildEntity.device_num == 3) {
                            mEdLedName_thrid.setText(sensorChildEntity.device_name);
                        }
                    }
                }
            }
        } else {
            // Add mode. Each row starts with no room and no name, so the user must fill every
            // visible row.
            mTvTitle.setText(getString(R.string.add_device));
            Serializable serializable = getIntent().getSerializableExtra("QRCodeInfo");
            // Without a QRCodeInfo extra, no rows are shown and mDeviceName stays null.
            if (serializable != null) {
                mQRCodeInfo = (QRCodeInfo) serializable;
                mTxtSensorId.setText(mQRCodeInfo.deviceId);
                // Layout is chosen by the prefix of the type string, grouped as in edit mode:
                // "07"/"32" single row, "34" dimmer, "11"/"31" two rows, anything else three rows.
                // The repeated inner test is always true here, so the single-lamp image is always
                // set.
                if (mQRCodeInfo.deviceTypeSourceInt.startsWith("07") || mQRCodeInfo.deviceTypeSourceInt.startsWith("32")) {
                    mRelativeLed_first.setVisibility(View.VISIBLE);
                    if (mQRCodeInfo.deviceTypeSourceInt.startsWith("07") || mQRCodeInfo.deviceTypeSourceInt.startsWith("32")) {
                        mImageView.setImageResource(R.mipmap.lamp_control_01);
                    }
                } else if (mQRCodeInfo.deviceTypeSourceInt.startsWith("34")) {
                    mRelativeLed_first.setVisibility(View.VISIBLE);
                    mImageView.setImageResource(R.mipmap.lamp_control_aming_01);
                    mEdSensorName.setVisibility(View.GONE);
                    mEdLedName_first.setVisibility(View.VISIBLE);
                    mEdLedName_first.setHint(getString(R.string.please_input_led_name));
                    mTxtFirstTip.setVisibility(View.GONE);
                    // Sets the room label's text to a prompt string. mRoomEntity_first stays null,
                    // so the user must still pick a room.
                    mTxtRoomName_first.setText(getString(R.string.choose_led_0_room));
                } else if (mQRCodeInfo.deviceTypeSourceInt.startsWith("11") ||
                        mQRCodeInfo.deviceTypeSourceInt.startsWith("31")) {
                    mRelativeLed_first.setVisibility(View.VISIBLE);
                    mRelativeLed_second.setVisibility(View.VISIBLE);
                    if (mQRCodeInfo.deviceTypeSourceInt.startsWith("11")) {
                        mImageView.setImageResource(R.mipmap.lamp_control_02);
                    } else if (mQRCodeInfo.deviceTypeSourceInt.startsWith("31")) {
                        mImageView.setImageResource(R.mipmap.icon_curtain_two);
                        mTxtFirstTip.setText(getString(R.string.curtain_1));
                        mEdLedName_first.setHint(getString(R.string.input_curtain_1_name));
                        mTxtRoomName_first.setHint(getString(R.string.choose_curtain_1_room));
                        mTxtSecondTip.setText(getString(R.string.curtain_2));
                        mEdLedName_second.setHint(getString(R.string.input_curtain_2_name));
                        mTxtRoomName_second.setHint(getString(R.string.choose_curtain_2_room));
                    }
                } else {
                    mRelativeLed_first.setVisibility(View.VISIBLE);
                    mRelativeLed_second.setVisibility(View.VISIBLE);
                    mRelativeLed_thrid.setVisibility(View.VISIBLE);
                    mImageView.setImageResource(R.mipmap.lamp_control_03);
                }
                // Built only when a QRCodeInfo was present. It is used as the sensor name if the
                // name field is left empty.
                mDeviceName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, this) + "_" + mQRCodeInfo.deviceId;
            }
        }
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View view) {
        // Leaves the screen without sending anything. Row and gateway choices are discarded.
        closeActivity();
    }

    /**
     * 选择网关列表
     *
     * @param view
     */
    public void toChooseIpc(View view) {
        // Offers only the gateways of the current home. Nothing happens when the user has no
        // addresses.
        if (getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() != 0) {
            mIpcInfomations = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
            if (mIpcInfomations == null || mIpcInfomations.size() == 0) {
                ToastUtil.showCenterToast(this, getString(R.string.no_ipc));
                return;
            }
            List<String> list = new ArrayList<>();
            List<IpcInfomation> ipcList = new ArrayList<>();
            for (IpcInfomation ipcInfomation : mIpcInfomations) {
                // Gateways of type E_NO_CONTROLLER_IPC are left out. The filtered list replaces
                // mIpcInfomations so pick indices line up with dialog rows. Example: if the home
                // has gateways [A, B(no controller), C], the dialog shows [A, C], and index 1
                // selects C.
                if (ipcInfomation.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                    list.add(ipcInfomation.name);
                    ipcList.add(ipcInfomation);
                }
            }
            mIpcInfomations = ipcList;
            // Gateway picks are opened with code 18 and room picks with 19. The title is set after
            // show().
            ChooseOpDialog dialog = new ChooseOpDialog(this, list, 18);
            dialog.show();
            dialog.setTitle(getString(R.string.please_choose_ipc_gateway));
        }
    }


    /**
     * 选择房间，点击第一个灯光区域
     *
     * @param view
     */
    public void toChooseRoomFirst(View view) {
        // mPosition is set before the room list is checked, so it changes even when no dialog
        // opens. Dialog order is getRoomList order, which onEventMainThread indexes into.
        mPosition = 1;
        if (getAppInfo().getRoomList() != null && getAppInfo().getRoomList().size() != 0) {
            List<String> list = new ArrayList<>();
            for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
                list.add(roomEntity.roomname);
            }
            new ChooseOpDialog(this, list, 19).show();
        }
    }

    /**
     * 选择房间，点击第二个灯光区域
     *
     * @param view
     */
    public void toChooseRoomSecond(View view) {
        // Same as the first row, but the chosen room goes to row 2.
        mPosition = 2;
        if (getAppInfo().getRoomList() != null && getAppInfo().getRoomList().size() != 0) {
            List<String> list = new ArrayList<>();
            for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
                list.add(roomEntity.roomname);
            }
            new ChooseOpDialog(this, list, 19).show();
        }
    }

    /**
     * 选择房间，点击第三个灯光区域
     *
     * @param view
     */
    public void toChooseRoomThrid(View view) {
        // Same as the first row, but the chosen room goes to row 3.
        mPosition = 3;
        if (getAppInfo().getRoomList() != null && getAppInfo().getRoomList().size() != 0) {
            List<String> list = new ArrayList<>();
            for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
                list.add(roomEntity.roomname);
            }
            new ChooseOpDialog(this, list, 19).show();
        }
    }

    /**
     * 添加或编辑灯光、窗帘
     *
     * @param view
     */
    public void toBindSensor(View view) {
        // A gateway is checked first. After that, each visible row is checked room first, then
        // name, stopping at the first gap with a toast. Example: on a two-row device with row 1's
        // room set and its name blank, only the row-1 name toast appears, and row 2 is not
        // checked.
        if (null == mIpcInfomation) {
            ToastUtil.showCenterToast(this, getString(R.string.choose_ipc_gateway));
            return;
        }
        if (mQRCodeInfo != null) {
            // Add mode groups devices by type-string prefix, the same way initAction's layout
            // does, so only rows that are visible are required.
            if (mQRCodeInfo.deviceTypeSourceInt.startsWith("07") ||
                    mQRCodeInfo.deviceTypeSourceInt.startsWith("32") || mQRCodeInfo.deviceTypeSourceInt.startsWith("34")) {
                if (null == mRoomEntity_first) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_1_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_first.getText().toString().trim())) {
                    // A dimmer's single field is its device name, so it gets the generic name
                    // prompt instead of the row-1 prompt.
                    if (mQRCodeInfo.deviceTypeSourceInt.startsWith("34")) {
                        ToastUtil.showCenterToast(this, getString(R.string.please_input_led_name));
                    } else {
                        ToastUtil.showCenterToast(this, getString(R.string.input_led_1_name));
                    }
                    return;
                }
            } else if (mQRCodeInfo.deviceTypeSourceInt.startsWith("11") ||
                    mQRCodeInfo.deviceTypeSourceInt.startsWith("31")) {
                if (null == mRoomEntity_first) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_1_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_first.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_1_name));
                    return;
                } else if (null == mRoomEntity_second) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_2_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_second.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_2_name));
                    return;
                }
            } else {
                // Any other prefix, such as "15", requires all three rows.
                if (null == mRoomEntity_first) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_1_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_first.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_1_name));
                    return;
                } else if (null == mRoomEntity_second) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_2_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_second.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_2_name));
                    return;
                } else if (null == mRoomEntity_thrid) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_3_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_thrid.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_3_name));
                    return;
                }
            }
        } else {
            // 编辑子传感器
            if (mAppSensorInfo.type.getValue() == 7 || mAppSensorInfo.type.getValue() == 32 ||
                    mAppSensorInfo.type.getValue() == 34) {
                if (null == mRoomEntity_first) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_1_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_first.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(mAppSensorInfo.type.getValue() == 34 ? R.string.please_input_led_name : R.string.input_led_1_name));
                    return;
                }
            } else if (mAppSensorInfo.type.getValue() == 11 || mAppSensorInfo.type.getValue() == 31) {
                if (null == mRoomEntity_first) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_1_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_first.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_1_name));
                    return;
                } else if (null == mRoomEntity_second) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_2_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_second.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_2_name));
                    return;
                }
            } else {
                if (null == mRoomEntity_first) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_1_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_first.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_1_name));
                    return;
                } else if (null == mRoomEntity_second) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_2_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_second.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_2_name));
                    return;
                } else if (null == mRoomEntity_thrid) {
                    ToastUtil.showCenterToast(this, getString(R.string.choose_led_3_room));
                    return;
                } else if (TextUtils.isEmpty(mEdLedName_thrid.getText().toString().trim())) {
                    ToastUtil.showCenterToast(this, getString(R.string.input_led_3_name));
                    return;
                }
            }
        }

        // Reached only when every visible row has a room and a non-blank trimmed name.
        homeBindSensors();
    }

    /**
     * 调用sdk接口添加或编辑灯光、窗帘
     */
    private void homeBindSensors() {
        // Any exception thrown while building or submitting is caught at the end and shown as a
        // move-fail (edit) or add-fail (add) toast.
        try {
            // 确定传感器类型
            if (mQRCodeInfo == null)
                mSensorType = mAppSensorInfo.type;
            else {
                // Uses whole-string equality, while layout and validation use prefixes. When no
                // value matches, mSensorType keeps its previous value, which is null on the first
                // call.
                if (mQRCodeInfo.deviceTypeSourceInt.equals("02")) {    // ZigbeeCoordinator

                    mSensorType = ESensorType.E_ZigbeeCoordinator;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("03")) {   // AcoustoOpticAlarm

                    mSensorType = ESensorType.E_AcoustoOpticAlarm;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("04")) {    // MAGNETIC_DOOR

                    mSensorType = ESensorType.E_MAGNETIC_DOOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("05")) {   // INFRARED_DETECTOR

                    mSensorType = ESensorType.E_INFRARED_DETECTOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("06")) {   // EMERGENCY_BUTTON

                    mSensorType = ESensorType.E_EMERGENCY_BUTTON;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("07")) {   // LIGHT_CONTROL

                    mSensorType = ESensorType.E_LIGHT_CONTROL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("08")) {   // ELECTRIC_CURTAIN

                    mSensorType = ESensorType.E_ELECTRIC_CURTAIN;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("11")) {   // LIGHT_CONTROL_TWO
                    mSensorType = ESensorType.E_LIGHT_CONTROL_TWO;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("15")) {  // LIGHT_CONTROL_THREE
                    mSensorType = ESensorType.E_LIGHT_CONTROL_THREE;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("31")) {   // ELECTRIC_CURTAIN_TWO
                    mSensorType = ESensorType.E_ELECTRIC_CURTAIN_TWO;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("32")) {
                    mSensorType = ESensorType.E_LIGHT_CONTROL_STAIRS;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("34")) {
                    mSensorType = ESensorType.E_LIGHT_DIMMER_CONTROL;
                }
            }
            // Channels are appended in row order: row 1's entries, then row 2's, then row 3's.
            // Each row's device_num may be remapped below per type.
            List<SensorChildEntity> sensorChildEntities = new ArrayList<>();
            SensorChildEntity childEntity;
            // Row 1 produces channel entries carrying the device's MAC (serial in edit mode, QR
            // device id in add mode), the row-1 name and the row-1 room.
            if (null != mRoomEntity_first) {
                SensorChildEntity.Builder builder_1 = new SensorChildEntity.Builder()
                        .sensor_mac(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                        .device_name(mEdLedName_first.getText().toString().trim())
                        .device_num(1)
                        .roomid(mRoomEntity_first.roomid);
                SensorChildEntity sensorChildEntity_1 = builder_1.build();
                // Add mode: "31" sends row 1 as channel 2. "34" sends row 1 as both channel 2 and
                // channel 3, each with value 0 and the row-1 name. Any other prefix sends channel
                // 1. Example: adding a "34" dimmer yields two entries, numbered 2 and 3, both in
                // row 1's room.
                if (mQRCodeInfo != null) {
                    if (mQRCodeInfo.deviceTypeSourceInt.startsWith("31")) {
                        childEntity = sensorChildEntity_1.newBuilder()
                                .device_num(2)
                                .build();
                        sensorChildEntities.add(childEntity);
                    } else if (mQRCodeInfo.deviceTypeSourceInt.startsWith("34")) {
                        childEntity = sensorChildEntity_1.newBuilder()
                                .device_num(2)
                                .device_value(0)
                                .device_name(mEdLedName_first.getText().toString().trim())
                                .build();
                        sensorChildEntities.add(childEntity);
                        childEntity = childEntity.newBuilder()
                                .device_num(3)
                                .device_value(0)
                                .device_name(mEdLedName_first.getText().toString().trim())
                                .build();
                        sensorChildEntities.add(childEntity);
                    } else {
                        sensorChildEntities.add(sensorChildEntity_1);
                    }
                }
                // Edit mode: type 34 copies device_id, device_value and sensor_mac from the first
                // existing child into channel 2, tagged as a dimmer of device_type 34. This branch
                // reads sensor_child.get(0) and may read get(1), so the edited dimmer is expected
                // to have those children.
                if (mAppSensorInfo != null) {
                    if (mAppSensorInfo.type.getValue() == 34) {
                        SensorChildEntity sensorChildEntity = mAppSensorInfo.sensor_child.get(0);
                        childEntity = sensorChildEntity_1.newBuilder()
                                .device_num(2)
                                .device_id(sensorChildEntity.device_id)
                                .device_name(mEdLedName_first.getText().toString().trim())
                                .device_value(sensorChildEntity.device_value)
                                .sensor_mac(sensorChildEntity.sensor_mac)
                                .sensor_type(ESensorType.E_LIGHT_DIMMER_CONTROL)
                                .device_type(34)
                                .build();
                        sensorChildEntities.add(childEntity);

                        // Channel 3 is added here only when initAction loaded no row-3 room.
                        // Otherwise the row-3 block below builds it. Being chained from channel 2,
                        // it keeps row 1's room id and overrides its id, value and MAC from the
                        // second child.
                        if (mRoomEntity_thrid == null) {
                            SensorChildEntity sensorChildEntity3 = mAppSensorInfo.sensor_child.get(1);
                            childEntity = childEntity.newBuilder()
                                    .device_num(Integer.valueOf(3))
                                    .device_id(sensorChildEntity3.device_id)
                                    .device_name(mEdLedName_first.getText().toString().trim())
                                    .device_value(sensorChildEntity3.device_value)
                                    .sensor_mac(sensorChildEntity3.sensor_mac)
                                    .sensor_type(ESensorType.E_LIGHT_DIMMER_CONTROL)
                                    .device_type(Integer.valueOf(34))
                                    .build();
                            sensorChildEntities.add(childEntity);
                        }
                    } else if (mAppSensorInfo.type.getValue() == 31) {
                        childEntity = sensorChildEntity_1.newBuilder()
                                .device_num(2)
                                .build();
                        sensorChildEntities.add(childEntity);
                    } else {
                        sensorChildEntities.add(sensorChildEntity_1);
                    }
                }
            }
            // Row 2 is channel 2, except for types 31 and 34 in either mode, where it becomes
            // channel 3. This is the reverse of initAction's channel-3-to-row-2 display mapping
            // for curtains.
            if (null != mRoomEntity_second) {
                SensorChildEntity.Builder builder_2 = new SensorChildEntity.Builder()
                        .sensor_mac(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                        .device_name(mEdLedName_second.getText().toString().trim())
                        .device_num(2)
                        .roomid(mRoomEntity_second.roomid);
                SensorChildEntity sensorChildEntity_1 = builder_2.build();
                if (mQRCodeInfo != null) {
                    if (mQRCodeInfo.deviceTypeSourceInt.startsWith("34") || mQRCodeInfo.deviceTypeSourceInt.startsWith("31")) {
                        childEntity = sensorChildEntity_1.newBuilder()
                                .device_num(3)
                                .build();
                        sensorChildEntities.add(childEntity);
                    } else {
                        sensorChildEntities.add(sensorChildEntity_1);
                    }
                }
                if (mAppSensorInfo != null) {
                    if (mAppSensorInfo.type.getValue() == 34 ||
                            mAppSensorInfo.type.getValue() == 31) {
                        // 类型31和34的第二个区域对应第三路
                        childEntity = sensorChildEntity_1.newBuilder()
                                .device_num(3)
                                .build();
                        sensorChildEntities.add(childEntity);
                    } else {
                        sensorChildEntities.add(sensorChildEntity_1);
                    }
                }
            }
            // Add mode sends row 3 as channel 3 with the QR device id. In edit mode, type 34
            // rebuilds channel 3 from the second existing child but with row 1's name and room,
            // and type 15 uses row 3's own name and room.
            if (null != mRoomEntity_thrid) {
                SensorChildEntity.Builder builder_3 = null;
                if (mQRCodeInfo != null) {
                    builder_3 = new SensorChildEntity.Builder()
                            .sensor_mac(mQRCodeInfo.deviceId)
                            .device_name(mEdLedName_thrid.getText().toString().trim())
                            .device_num(3)
                            .roomid(mRoomEntity_thrid.roomid);
                } else if (mAppSensorInfo != null) {
                    if (mAppSensorInfo.type.getValue() == 34) {
                        builder_3 = new SensorChildEntity.Builder()
                                .device_num(3)
                                .device_id(mAppSensorInfo.sensor_child.get(1).device_id)
                                .device_name(mEdLedName_first.getText().toString().trim())
                                .roomid(mRoomEntity_first.roomid)
                                .device_value(mAppSensorInfo.sensor_child.get(1).device_value)
                                .sensor_mac(mAppSensorInfo.sensor_child.get(1).sensor_mac)
                                .sensor_type(ESensorType.E_LIGHT_DIMMER_CONTROL)
                                .device_type(34);
                    } else if (mAppSensorInfo.type.getValue() == 15) {
                        builder_3 = new SensorChildEntity.Builder()
                                .sensor_mac(mAppSensorInfo.serial_number)
                                .device_name(mEdLedName_thrid.getText().toString().trim())
                                .device_num(3)
                                .roomid(mRoomEntity_thrid.roomid);
                    }
                }
                SensorChildEntity sensorChildEntity_1 = builder_3 == null ? null : builder_3.build();
                sensorChildEntities.add(sensorChildEntity_1);
            }

            // A blank name field falls back to mDeviceName. The sensor_name set here is
            // overwritten below for dimmer edits and dimmer adds.
            AppSensorInfo.Builder builder = new AppSensorInfo.Builder()
                    .serial_number(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                    .type(mSensorType)
                    .sensor_name(ByteString.encodeUtf8("".equals(mEdSensorName.getText().toString().trim()) ? mDeviceName : mEdSensorName.getText().toString().trim()))
                    .sensor_child(sensorChildEntities);
            AppSensorInfo appSensorInfo = builder.build();
            // An edited dimmer takes its sensor name and room from row 1. It keeps the existing
            // sensor_id, status and module, and records the chosen gateway's id. An added dimmer
            // only renames itself from row 1's field.
            if (mAppSensorInfo != null && mAppSensorInfo.type.getValue() == 34) {
                appSensorInfo = appSensorInfo.newBuilder()
                        .sensor_name(ByteString.encodeUtf8(mEdLedName_first.getText().toString().trim()))
                        .roomid(mRoomEntity_first.roomid)
                        .sensor_id(mAppSensorInfo.sensor_id)
                        .ipc_uuid(mIpcInfomation.ipc_id)
                        .status(mAppSensorInfo.status)
                        .room_name(mRoomEntity_first.roomname)
                        .module(mAppSensorInfo.module)
                        .build();
            } else if (mQRCodeInfo != null && mQRCodeInfo.deviceTypeSourceInt.startsWith("34")) {
                appSensorInfo = appSensorInfo.newBuilder()
                        .sensor_name(ByteString.encodeUtf8(mEdLedName_first.getText().toString().trim()))
                        .build();
            }
            // The rebuilt list holds the same entity objects in the same order. It is assigned
            // only when at least one channel exists, otherwise the builder's empty list stays.
            if (sensorChildEntities.size() > 0) {
                // 复制一份子设备列表
                List<SensorChildEntity> list = new ArrayList<>();
                for (int i = 0; i < sensorChildEntities.size(); i++) {
                    list.add(sensorChildEntities.get(i));
                }
                appSensorInfo = appSensorInfo.newBuilder()
                        .sensor_child(list)
                        .build();
            }

            // Edit mode submits a reset task and add mode a bind task, each given a random UUID
            // string, the gateway id and the assembled sensor. Both callbacks hide the loading
            // dialog first and do nothing more if the activity is finishing.
            if (mAppSensorInfo != null) {
                final sdk_wrapper.HomeReSetSensorsTask homeReSetSensorsTask = sdk_wrapper.getInstance().new HomeReSetSensorsTask(
                        UUID.randomUUID().toString(),
                        mIpcInfomation.ipc_id, appSensorInfo, new IDataAction() {
                    @Override
                    public Object actionExecute(Object object) {
                        try {
                            hideLoadingDialog();
                            if (isFinishing())
                                return null;
                            // A null result is shown as move failure. A non-OK res is shown as the
                            // error text MatchUtil.getErrorCode maps it to.
                            if (object != null) {
                                HomeReSetSensors reSetSensors = (HomeReSetSensors) object;
                                if (reSetSensors.res == ErrorCode.ERR_OK) {
                                    ToastUtil.showCenterToast(AddLedActivity.this, getString(R.string.move_success));
                                    // On success, the room data is refreshed, the screen closes
                                    // and an appliance-update event is posted for other listeners.
                                    CommonAction.getRoom(getActivityContext(), null);
                                    closeActivity();
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                } else {
                                    ToastUtil.showCenterToast(AddLedActivity.this, MatchUtil.getErrorCode(reSetSensors.res, AddLedActivity.this));
                                }
                            } else {
                                ToastUtil.showCenterToast(AddLedActivity.this, getString(R.string.move_fail));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
                // Cancelling the loading dialog interrupts the pending reset task. The task object
                // is final so the listener can reach it.
                showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
                    @Override
                    public void onCancelEvent() {
                        homeReSetSensorsTask.interrupt();
                    }
                });
            } else {
                final sdk_wrapper.HomeBindSensorsTask homeBindSensorsTask = sdk_wrapper.getInstance().new HomeBindSensorsTask(
                        UUID.randomUUID().toString(), mIpcInfomation.ipc_id,
                        appSensorInfo, new IDataAction() {
                    @Override
                    public Object actionExecute(Object object) {
                        try {
                            hideLoadingDialog();
                            if (isFinishing())
                                return null;
                            // Add-mode result handling matches the edit path but uses add success
                            // and failure strings.
                            if (object != null) {
                                HomeBindSensors homeBindSensors = (HomeBindSensors) object;
                                if (homeBindSensors.res == ErrorCode.ERR_OK) {
                                    ToastUtil.showCenterToast(AddLedActivity.this, getString(R.string.add_sucess));
                                    CommonAction.getRoom(getActivityContext(), null);
                                    closeActivity();
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                    // A successful add also posts an event asking the add-device
                                    // screen to close.
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                                } else {
                                    ToastUtil.showCenterToast(AddLedActivity.this, MatchUtil.getErrorCode(homeBindSensors.res, AddLedActivity.this));
                                }
                            } else {
                                ToastUtil.showCenterToast(AddLedActivity.this, getString(R.string.add_fail));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
                // Cancelling this loading dialog interrupts the pending bind task.
                showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
                    @Override
                    public void onCancelEvent() {
                        homeBindSensorsTask.interrupt();
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
            // The failure text depends on mode: move-fail when editing and add-fail when adding.
            ToastUtil.showCenterToast(this, getString(mAppSensorInfo != null ? R.string.move_fail : R.string.add_fail));
        }
    }

    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        // The Integer payload is an index into mIpcInfomations as last filtered by toChooseIpc.
        if (eventType.getEventType() == Constants.EventBus_ChooseIpc) {
            int position = ((Integer) eventType.getObject()).intValue();
            mIpcInfomation = mIpcInfomations.get(position);
            mTxtIpcName.setText(mIpcInfomation.name);
        } else if (eventType.getEventType() == Constants.EventBus_ChooseRoom) {
            // The payload indexes the current getRoomList. mPosition decides which row's room and
            // label are updated. Any other mPosition value, such as the initial 0, changes
            // nothing.
            int position = ((Integer) eventType.getObject()).intValue();
            switch (mPosition) {
                case 1:
                    mRoomEntity_first = getAppInfo().getRoomList().get(position);
                    mTxtRoomName_first.setText(mRoomEntity_first.roomname);
                    break;
                case 2:
                    mRoomEntity_second = getAppInfo().getRoomList().get(position);
                    mTxtRoomName_second.setText(mRoomEntity_second.roomname);
                    break;
                case 3:
                    mRoomEntity_thrid = getAppInfo().getRoomList().get(position);
                    mTxtRoomName_thrid.setText(mRoomEntity_thrid.roomname);
                    break;
            }
        }
    }

    /**
     * Linear search by room id that returns the first match. It returns null when no room matches,
     * and also when reading the room list throws, because the exception is swallowed.
     */
    private RoomEntity getRoomEntity(String roomId) {
        RoomEntity roomEntity = null;
        try {
            for (RoomEntity r : getAppInfo().getRoomList()) {
                if (r.roomid.equals(roomId)) {
                    return r;
                }
            }
        } catch (Exception e) {
        }
        return roomEntity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the register call in initAction so no
        // further pick events reach this instance.
        EventBus.getDefault().unregister(this);
    }
}
