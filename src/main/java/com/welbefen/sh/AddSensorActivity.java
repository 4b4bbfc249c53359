/*
 * Lets the user add a scanned sensor to a chosen gateway and room, or edit the name and room of a
 * sensor already stored. initAction picks the mode from the launch extras: an "AppSensorInfo"
 * entry means edit mode, otherwise a "QRCodeInfo" extra supplies the scanned type code and device
 * id. The gateway, room and subtype choosers open ChooseOpDialog lists, and onEventMainThread
 * applies the chosen index from EventBus to the same lists that built them. toBindSensor checks
 * the choices, then homeBindSensors builds an AppSensorInfo and sends a reset task in edit mode or
 * a bind task in add mode, showing a loading dialog whose cancel interrupts the task. The EventBus
 * registration made in initAction is removed in onDestroy.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import java.util.Set;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 添加传感器
 *
 */
@SuppressLint("HandlerLeak")
public class AddSensorActivity extends BaseActivity {

    /**
     * Scanned device data, set only in add mode; it stays null in edit mode, and homeBindSensors
     * and the serial-number choices test it to pick between scanned and stored data.
     */
    private QRCodeInfo mQRCodeInfo;
    private RelativeLayout mRelativeLayout;
    private TextView mTxtRoomName;
    private TextView mTxtScenceName;
    private EditText mEdDeviceName;
    private TextView mTxtDeviceType;
    /**
     * Room the sensor goes into; toBindSensor refuses to send without it. It is set from the
     * stored room in edit mode or from the room chooser event.
     */
    private RoomEntity mRoomEntity;
    private TextView mTxtSensorMac;
    /**
     * Fallback name used when the name field is empty: in add mode it is the type label plus "_"
     * plus the device id, and in edit mode it is the stored name.
     */
    private String mDeviceName;
    /**
     * Gateway whose ipc_id is sent with the request; toBindSensor checks it first.
     */
    private IpcInfomation mIpcInfomation;
    /**
     * Filtered gateway list behind the last gateway dialog; the chooser event gives an index into
     * this list, so its order must match the names shown.
     */
    private List<IpcInfomation> mIpcInfomations;
    private TextView mTxtAddSensor;
    private RelativeLayout mRelativeLayoutType;
    /**
     * Sensor being edited; a non-null value makes homeBindSensors send a reset request instead of
     * a bind request.
     */
    private AppSensorInfo mAppSensorInfo;
    /**
     * Recomputed on each bind attempt, either from the stored sensor or from the scanned type
     * code.
     */
    private ESensorType mSensorType;
    /**
     * Numeric subtype code held as text; empty means no subtype, and then the request carries no
     * sensor_app_type.
     */
    private String appAdapterType = "";
    /**
     * Codes in types and labels in strTypes are parallel: the same index selects both, so position
     * 2 gives code "24" with the device_type_24 label.
     */
    private String[] types;
    private String[] strTypes;
    /**
     * Same parallel layout for the second chooser, so position 0 gives code "44" with the
     * device_type_44 label.
     */
    private String[] types70;
    private String[] strTypes70;
    private ImageView imgAddSensor;
    /**
     * Read from the "IsAdd" extra with a default of false; only addPassIveSwitch uses it, to
     * choose between building a new child list and reusing the stored children.
     */
    private boolean isAdd;

    /**
     * Reads the launch extras, fills the views and sets up either edit mode or add mode; it must
     * run before any chooser or bind call because it creates the lists and arrays they use.
     */
    @Override
    public void initAction() {
        // Registered before any dialog can open, so the chooser results reach onEventMainThread.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.network_connect));
        // The label arrays are filled here because getString needs the Activity context; keep each
        // label in the same position as its code.
        types = new String[]{"21", "22", "24", "25", "61"};
        types70 = new String[]{"44", "46", "55"};
        strTypes = new String[]{getString(R.string.device_type_21), getString(R.string.device_type_22),
                getString(R.string.device_type_24), getString(R.string.device_type_25), getString(R.string.device_type_61)};
        strTypes70 = new String[]{getString(R.string.device_type_44), getString(R.string.device_type_46), getString(R.string.device_type_55)};
        mRelativeLayout = (RelativeLayout) findViewById(R.id.activity_add_sensor_layout);
        mTxtRoomName = (TextView) findViewById(R.id.activity_add_sensor_choose_room);
        mTxtScenceName = (TextView) findViewById(R.id.activity_add_sensor_choose_ipc);
        mEdDeviceName = (EditText) findViewById(R.id.activity_add_sensor_name);
        mTxtDeviceType = (TextView) findViewById(R.id.activity_add_sensor_choose_type);
        mTxtSensorMac = (TextView) findViewById(R.id.sensor_mac);
        imgAddSensor = (ImageView) findViewById(R.id.img_add_sensor);
        mTxtAddSensor = (TextView) findViewById(R.id.id_add_sensor_txt);
        mIpcInfomations = new ArrayList<IpcInfomation>();
        mRelativeLayoutType = (RelativeLayout) findViewById(R.id.device_type_layout);
        mTxtAddSensor.setText(getString(R.string.start_wifi_config));
        checkWillReconnect();
        // Read in both modes, but only the passive-switch path in addPassIveSwitch looks at it.
        isAdd = getIntent().getBooleanExtra("IsAdd", false);
        /** 获取Bundle中的数据 */
        Bundle bundle = getIntent().getExtras();
        /** 编辑已有设备 */
        if (bundle.containsKey("AppSensorInfo")) {
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.edit_device));
            // In edit mode the action button reads as a confirmation instead of starting setup.
            mTxtAddSensor.setText(getString(R.string.confirm));
            // Edit mode: the stored sensor supplies the name, subtype, ID text, gateway and room.
            mAppSensorInfo = (AppSensorInfo) bundle.getSerializable("AppSensorInfo");
            mDeviceName = mAppSensorInfo.sensor_name.utf8();
            mEdDeviceName.setText(mDeviceName);
            // sensor_app_type is optional; when it is absent appAdapterType stays empty and no
            // subtype is sent later.
            if (mAppSensorInfo.sensor_app_type != null) {
                appAdapterType = mAppSensorInfo.sensor_app_type.getValue() + "";
            }
            // The shown ID is the type value followed by the serial number, padded to two digits:
            // type value 5 with serial "A1B2" shows "05A1B2", while type value 14 shows "14A1B2".
            mTxtSensorMac.setText(String.valueOf(mAppSensorInfo.type.getValue()).length() == 1 ? "0" + mAppSensorInfo.type.getValue() +
                    mAppSensorInfo.serial_number : mAppSensorInfo.type.getValue() +
                    mAppSensorInfo.serial_number);
            // The emergency panel gets its own icon; add mode uses the same icon for code "53".
            if (mAppSensorInfo.type.equals(ESensorType.E_EMERGENCY_PANEL)) {
                imgAddSensor.setImageResource(R.mipmap.icon_emegency_panel_list);
            }
            // Gateway id passed by the caller, matched against every gateway list in the map.
            String mIpcId = bundle.getString("IpcId");
            // The guard checks the address list, but the search runs over the gateway map entries.
            if (getAppInfo().getAddressInfos().size() > 0) {
                Set<Map.Entry<String, List<IpcInfomation>>> set = getAppInfo().getIpcMap()
                        .entrySet();
                Iterator<Map.Entry<String, List<IpcInfomation>>> iterator = set.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<IpcInfomation>> entry = iterator.next();
                    List<IpcInfomation> ipcs = entry.getValue();
                    for (IpcInfomation ipc : ipcs) {
                        // The break ends only the scan of the current list; the outer loop goes
                        // on, so a match in a later entry would replace this one.
                        if (ipc.ipc_id.equals(mIpcId)) {
                            mIpcInfomation = ipc;
                            mTxtScenceName.setText(mIpcInfomation.name);
                            break;
                        }
                    }
                }
            }
            // First pass: take the room whose id equals the sensor's own roomid.
            if (getAppInfo().getRoomList() != null) {
                for (RoomEntity room : getAppInfo().getRoomList()) {
                    if (room.roomid.equals(mAppSensorInfo.roomid)) {
                        mRoomEntity = room;
                        break;
                    }
                }
            }
            // Second pass, with no break: if the sensor has children, the room of the first child
            // wins, otherwise the sensor's roomid does. The last match in list order is kept, and
            // if nothing matches mRoomEntity keeps the first pass result or stays null.
            if (getAppInfo().getRoomList() != null) {
                for (RoomEntity room : getAppInfo().getRoomList()) {
                    if (mAppSensorInfo.sensor_child.size() > 0) {
                        if (room.roomid.equals(mAppSensorInfo.sensor_child.get(0).roomid)) {
                            mRoomEntity = room;
                        }
                    } else {
                        if (room.roomid.equals(mAppSensorInfo.roomid)) {
                            mRoomEntity = room;
                        }
                    }
                }
            }
            // The label prefers the stored room_name and falls back to the matched room's name;
            // with no match the label is left unchanged.
            if (mRoomEntity != null) {
                mTxtRoomName.setText(TextUtils.isEmpty(mAppSensorInfo.room_name) ? mRoomEntity.roomname : mAppSensorInfo.room_name);
            }
            // The type row is hidden while editing, because the stored type and subtype are
            // reused.
            mRelativeLayoutType.setVisibility(View.GONE);
            // Guards the name field during editing.
            mEdDeviceName.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // If the field holds only blanks, such as "  ", the previous name is put back;
                    // an empty field is allowed and homeBindSensors then falls back to the stored
                    // name.
                    String dName = mEdDeviceName.getText().toString();
                    if (dName.trim().isEmpty() && dName.length() >= 1) {
                        mEdDeviceName.setText(mDeviceName);
                    }
                }
            });
        } else {
            // Add mode: the scanned QR data drives the ID text, icon, type row and default name.
            Serializable info = getIntent().getSerializableExtra("QRCodeInfo");
            if (info != null) {
                mQRCodeInfo = (QRCodeInfo) info;
                mRelativeLayout.setVisibility(View.VISIBLE);
            }
            // Shown ID is the raw two-character code followed by the device id, so code "04" with
            // id "1234" shows "041234".
            mTxtSensorMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
            // Only codes "14" and "70" have subtypes, so only they show the type row; toBindSensor
            // requires a type only while that row is shown.
            if (mQRCodeInfo.deviceTypeSourceInt.equals("14") || mQRCodeInfo.deviceTypeSourceInt.equals("70")) {
                mRelativeLayoutType.setVisibility(View.VISIBLE);
            } else {
                mRelativeLayoutType.setVisibility(View.GONE);
            }
            // Code "53" maps to the emergency panel, which gets its own icon.
            if (mQRCodeInfo.deviceTypeSourceInt.equals("53")) {
                imgAddSensor.setImageResource(R.mipmap.icon_emegency_panel_list);
            }
            // Default name from the label that MatchUtil.getDeviceType returns for the code, then
            // "_" and the device id; a chosen subtype rebuilds it in onEventMainThread.
            mDeviceName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, this) + "_" + mQRCodeInfo.deviceId;
        }
    }

    /**
     * 左边按钮
     *
     * @param view
     */
    public void leftClick(View view) {
        // The back button just closes the screen; nothing is sent.
        closeActivity();
    }

    /**
     * 选择房间
     *
     * @param view
     */
    public void toChooseRoom(View view) {
        // With no rooms, a toast is shown and no dialog opens.
        if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(AddSensorActivity.this, getString(R.string.no_room));
            return;
        }
        // Names are added in room-list order, so the chosen index maps back through
        // getRoomList().get(index) in onEventMainThread.
        List<String> list = new ArrayList<String>();
        for (RoomEntity room : getAppInfo().getRoomList()) {
            list.add(room.roomname);
        }
        new ChooseOpDialog(AddSensorActivity.this, list,
                19).show();
    }

    /**
     * 选择Ipc
     *
     * @param view
     */
    public void toChooseIpc(View view) {
        // Every failure here is caught and printed. For example, if the current home has no entry
        // in the gateway map, ipcInfos is null, so no dialog appears.
        try {
            if (getAppInfo().getAddressInfos() == null || getAppInfo().getAddressInfos().size() == 0) {
                return;
            }
            // The list is cleared first so chooser indices refer only to this round's gateways.
            mIpcInfomations.clear();
            List<String> mlist = new ArrayList<String>();
            Map<String, List<IpcInfomation>> set = getAppInfo().getIpcMap();
            List<IpcInfomation> ipcInfos = set.get(getAppInfo().getCurrentHomeInfo().Address_id);
            if (ipcInfos.size() > 0) {
                for (IpcInfomation ipc : ipcInfos) {
                    // Gateways of type E_NO_CONTROLLER_IPC are left out of the choices.
                    if (ipc.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                        mIpcInfomations.add(ipc);
                    }
                }
            }
            // If filtering leaves no gateway, a toast is shown instead of an empty dialog.
            if (mIpcInfomations == null || mIpcInfomations.size() == 0) {
                ToastUtil.showCenterToast(AddSensorActivity.this, getString(R.string.no_ipc));
                return;
            }
            for (IpcInfomation info : mIpcInfomations) {
                mlist.add(info.name);
            }
            // The title is set after show() on the shown dialog.
            ChooseOpDialog dialog = new ChooseOpDialog(AddSensorActivity.this, mlist, 18);
            dialog.show();
            dialog.setTitle(getString(R.string.please_choose_ipc_gateway));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择设备类型
     *
     * @param view
     */
    public void toChooseType(View view) {
        // Code "14" and the infrared subtype codes get the strTypes list; code "70" and its
        // subtype codes get the strTypes70 list. Any other code opens no dialog.
        List<String> list = new ArrayList<String>();
        if (mQRCodeInfo.deviceTypeSourceInt.equals("14") || mQRCodeInfo.deviceTypeSourceInt.equals("21") ||
                mQRCodeInfo.deviceTypeSourceInt.equals("22") || mQRCodeInfo.deviceTypeSourceInt.equals("24") ||
                mQRCodeInfo.deviceTypeSourceInt.equals("25") || mQRCodeInfo.deviceTypeSourceInt.equals("61")) {
            for (String type : strTypes) {
                list.add(type);
            }
            ChooseOpDialog dialog = new ChooseOpDialog(AddSensorActivity.this, list, 33);
            dialog.show();
            dialog.setTitle(getString(R.string.please_choose_device_type));
        } else if (mQRCodeInfo.deviceTypeSourceInt.equals("70")
                || mQRCodeInfo.deviceTypeSourceInt.equals("44")
                || mQRCodeInfo.deviceTypeSourceInt.equals("46")
                || mQRCodeInfo.deviceTypeSourceInt.equals("55")) {
            for (String type : strTypes70) {
                list.add(type);
            }
            ChooseOpDialog dialog = new ChooseOpDialog(AddSensorActivity.this, list, 75);
            dialog.show();
            dialog.setTitle(getString(R.string.please_choose_device_type));
        }
    }

    /**
     * 设备绑定
     *
     * @param view
     */
    public void toBindSensor(View view) {
        // Checks run in order (gateway, then room, then type), and the first one missing stops
        // with its toast.
        if (mIpcInfomation == null) {
            ToastUtil.showCenterToast(AddSensorActivity.this, getString(R.string.please_choose_ipc_gateway));
            return;
        }
        if (mRoomEntity == null) {
            ToastUtil.showCenterToast(AddSensorActivity.this, getString(R.string.choose_room_name));
            return;
        }
        // A blank type is rejected only while its row is visible, which in add mode happens for
        // codes "14" and "70".
        if (TextUtils.isEmpty(mTxtDeviceType.getText().toString().trim()) && mTxtDeviceType.isShown()) {
            ToastUtil.showCenterToast(AddSensorActivity.this, getString(R.string.please_choose_device_type));
            return;
        }
        // All checks passed, so the request is built and sent.
        homeBindSensors();
    }

    /**
     * 传感器绑定请求
     */
    private void homeBindSensors() {
        // Any exception in building or sending is caught here; then no request goes out and no
        // loading dialog is shown.
        try {
            // Edit mode keeps the stored type; add mode maps the two-character scanned code to an
            // ESensorType.
            if (mQRCodeInfo == null) {
                mSensorType = mAppSensorInfo.type;
            } else {
                // A code that no branch lists leaves mSensorType as it was, which on the first
                // call is null.
                if (mQRCodeInfo.deviceTypeSourceInt.equals("02")) {
                    mSensorType = ESensorType.E_ZigbeeCoordinator;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("03")) {
                    mSensorType = ESensorType.E_AcoustoOpticAlarm;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("04")) {
                    mSensorType = ESensorType.E_MAGNETIC_DOOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("05")) {
                    mSensorType = ESensorType.E_INFRARED_DETECTOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("06")) {
                    mSensorType = ESensorType.E_EMERGENCY_BUTTON;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("07")) {
                    mSensorType = ESensorType.E_LIGHT_CONTROL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("08")) {
                    mSensorType = ESensorType.E_HUMITURE_DETECTOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("09")) {
                    mSensorType = ESensorType.E_SCENCE_CONTROL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("10")) {
                    mSensorType = ESensorType.E_ELECTRIC_CURTAIN;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("11")) {
                    mSensorType = ESensorType.E_LIGHT_CONTROL_TWO;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("12")) {
                    mSensorType = ESensorType.E_AIR_QUALITY;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("13")) {
                    mSensorType = ESensorType.E_TOWWAY_CURTAINCONTROL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("14")) {
                    mSensorType = ESensorType.E_INFRARED_REPEATER;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("15")) {
                    mSensorType = ESensorType.E_LIGHT_CONTROL_THREE;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("16")) {
                    mSensorType = ESensorType.E_SOCKET_ONE;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("17")) {
                    mSensorType = ESensorType.E_GAS;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("18")) {
                    mSensorType = ESensorType.E_SMOKE_DETECTOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("19")) {
                    mSensorType = ESensorType.E_SOLAR_SENSOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("20")) {
                    mSensorType = ESensorType.E_SMART_POWER_PLUG;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("21")) {
                    mSensorType = ESensorType.E_AC_CONTROL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("22")) {
                    mSensorType = ESensorType.E_AC_FAN;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("23")) {
                    mSensorType = ESensorType.E_WIRALESS_ADAPTER;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("24")) {
                    mSensorType = ESensorType.E_TV_IR_REPEATER;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("25")) {
                    mSensorType = ESensorType.E_DVD_IR_REPEATER;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("26")) {
                    mSensorType = ESensorType.E_WIRELESS_LOCK;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("27")) {
                    mSensorType = ESensorType.E_FOURWIRELESS_REPEATER;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("28")) {
                    mSensorType = ESensorType.E_SCENCE_PANEL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("29")) {
                    mSensorType = ESensorType.E_SMART_CODELOCK;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("30")) {
                    mSensorType = ESensorType.E_ELECTRI_LAUNDRYRACK;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("31")) {
                    mSensorType = ESensorType.E_ELECTRIC_CURTAIN_TWO;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("32")) {
                    mSensorType = ESensorType.E_LIGHT_CONTROL_STAIRS;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("33")) {
                    mSensorType = ESensorType.E_LOWPOWER_INFRARED_DETECTOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("34")) {
                    mSensorType = ESensorType.E_LIGHT_DIMMER_CONTROL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("35")) {
                    mSensorType = ESensorType.E_CONTROLLER_AUDIO_GATEWAY;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("36")) {
                    mSensorType = ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("37")) {
                    mSensorType = ESensorType.E_VENTILATION_SYSTEM;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("38")) {
                    mSensorType = ESensorType.E_WATER_SENSOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("39")) {
                    mSensorType = ESensorType.E_FIVE_PLUG;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("40")) {
                    mSensorType = ESensorType.E_INFRARED_REPEATER_LEARNING;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("41")) {
                    mSensorType = ESensorType.E_CO_DETECTOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("42")) {
                    mSensorType = ESensorType.E_PM_CONCERTRATION;
                }else if (mQRCodeInfo.deviceTypeSourceInt.equals("44")) {
                    mSensorType = ESensorType.E_CENTRAL_AIR_CONDITIONING;
                }
                else if (mQRCodeInfo.deviceTypeSourceInt.equals("46")) {
                    mSensorType = ESensorType.E_VENTILATION;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("55")) {
                    mSensorType = ESensorType.E_RADIANT_FLOOR_HEATING1;
                }else if (mQRCodeInfo.deviceTypeSourceInt.equals("47")) {
                    mSensorType = ESensorType.E_BACKGROUND_MUSIC;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("50")) {
                    mSensorType = ESensorType.E_PTZ_IPC;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("51")) {
                    mSensorType = ESensorType.E_CURTAIN_MOTOR;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("52")) {
                    mSensorType = ESensorType.E_INFRARED_PANEL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("53")) {
                    mSensorType = ESensorType.E_EMERGENCY_PANEL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("54")) {
                    mSensorType = ESensorType.E_INDOOR_TERMINAL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("57")) {
                    mSensorType = ESensorType.E_PASSIVE_SWITCH;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("58")) {
                    mSensorType = ESensorType.E_AIR_BOX;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("59")) {
                    mSensorType = ESensorType.E_WINDOW_PUSH_PANEL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("60")) {
                    mSensorType = ESensorType.E_WINDOW_PUSH_TWO_PANEL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("61")) {
                    mSensorType = ESensorType.E_INFRARED_REPEATER_BATH_HEATER;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("63")) {
                    mSensorType = ESensorType.E_CELL_INFRARED_PANEL;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("64")) {
                    mSensorType = ESensorType.E_WIND_RAIN_LIGHT;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("65")) {
                    mSensorType = ESensorType.E_SHAKE;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("70")) {
                    mSensorType = ESensorType.E_BUS_THROUGH;
                } else if (mQRCodeInfo.deviceTypeSourceInt.equals("72")) {
                    mSensorType = ESensorType.E_MULTISET_SCENCE_PANEL;
                }
            }
            // Name choice: in edit mode an empty field falls back to the stored name; otherwise
            // the field text wins, and an empty field uses mDeviceName. For example, in add mode
            // an empty field with code "04" and id "1234" sends the label for "04" plus "_1234".
            if (mAppSensorInfo != null && TextUtils.isEmpty(mEdDeviceName.getText().toString())) {
                mDeviceName = mAppSensorInfo.sensor_name.utf8();
            } else {
                mDeviceName = TextUtils.isEmpty(mEdDeviceName.getText().toString()) ? mDeviceName : mEdDeviceName.getText().toString();
            }
            AppSensorInfo sensorInfo;
            // A passive switch also carries a child entry list, which addPassIveSwitch builds; its
            // argument is not read.
            if (mSensorType == ESensorType.E_PASSIVE_SWITCH){
                sensorInfo = addPassIveSwitch(null);
            }else {
                // Only these two types send sensor_app_type, and only when a subtype is known.
                // appAdapterType is parsed with Integer.valueOf, so it must hold a numeric code.
                // In add mode it comes from the type chooser, and in edit mode it comes from the
                // stored sensor_app_type. A parse failure is caught by the outer catch, and then
                // no request is sent.
                if ((mSensorType == ESensorType.E_INFRARED_REPEATER || mSensorType == ESensorType.E_BUS_THROUGH)
                        && !TextUtils.isEmpty(appAdapterType)) {
                    // Serial number comes from the stored sensor in edit mode and from the scanned
                    // device id in add mode.
                    sensorInfo = new AppSensorInfo.Builder().room_name(mTxtRoomName.getText().toString()).serial_number(
                            mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId).type(mSensorType).sensor_app_type(MatchUtil.getESensorType(Integer.valueOf(appAdapterType))).
                            sensor_name(ByteString.encodeUtf8(mDeviceName)).build();
                } else {
                    // Other types are sent without sensor_app_type.
                    sensorInfo = new AppSensorInfo.Builder().room_name(mTxtRoomName.getText().toString()).serial_number(
                            mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId).type(mSensorType).
                            sensor_name(ByteString.encodeUtf8(mDeviceName)).build();
                }
                // In edit mode any stored children are copied onto the request so the reset keeps
                // them.
                if (mQRCodeInfo == null) {
                    if (mAppSensorInfo.sensor_child.size() != 0) {
                        sensorInfo = sensorInfo.newBuilder().sensor_child(mAppSensorInfo.sensor_child).build();
                    }
                }
            }
            // Edit mode sends a reset request, and add mode sends a bind request; both use the
            // chosen room id and gateway id.
            if (mAppSensorInfo != null) {
                final sdk_wrapper.HomeReSetSensorsTask homeReSetSensor = sdk_wrapper
                        .getInstance().new HomeReSetSensorsTask(mRoomEntity.roomid, mIpcInfomation.ipc_id,
                        sensorInfo, new IDataAction() {
                    @Override
                    public Object actionExecute(Object data) {
                        try {
                            // The loading dialog is hidden first so it closes on every result;
                            // after that, nothing is done if the screen is already finishing.
                            hideLoadingDialog();
                            if (isFinishing()) {
                                return null;
                            }
                            // Null data shows the failure toast. An OK result shows success,
                            // refreshes rooms through CommonAction.getRoom, closes the screen and
                            // posts EventBus_UpdateAppliance.
                            if (data != null) {
                                HomeReSetSensors homeReSetSensors = (HomeReSetSensors) data;
                                if (homeReSetSensors.res == ErrorCode.ERR_OK) {
                                    ToastUtil.showCenterToast(AddSensorActivity.this,
                                            getString(R.string.move_success));
                                    CommonAction.getRoom(getActivityContext(), null);
                                    closeActivity();
                                    EventBus.getDefault().post(
                                            new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                } else {
                                    // Any other result code is turned into a message by
                                    // MatchUtil.getErrorCode.
                                    ToastUtil.showCenterToast(AddSensorActivity.this,
                                            MatchUtil.getErrorCode(homeReSetSensors.res, AddSensorActivity.this));
                                }
                            } else {
                                ToastUtil.showCenterToast(AddSensorActivity.this,
                                        getString(R.string.move_fail));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
                // The onCancelEvent callback interrupts the reset task.
                showLoadingDialog(getString(R.string.commit_data), false,
                        new LoadingProgressDialog.ILoadingDialogListener() {
                            @Override
                            public void onCancelEvent() {
                                homeReSetSensor.interrupt();
                            }
                        });
            } else {
                // Add mode: the bind callback follows the same hide-and-check steps, then may open
                // a follow-up screen.
                final sdk_wrapper.HomeBindSensorsTask homeBindSensors = sdk_wrapper.getInstance()
                        .new HomeBindSensorsTask(mRoomEntity.roomid, mIpcInfomation.ipc_id,
                        sensorInfo, new IDataAction() {
                    @Override
                    public Object actionExecute(Object data) {
                        try {
                            hideLoadingDialog();
                            if (isFinishing()) {
                                return null;
                            }
                            if (data != null) {
                                HomeBindSensors homeBindSensors = (HomeBindSensors) data;
                                if (homeBindSensors.res == ErrorCode.ERR_OK) {
                                    ToastUtil.showCenterToast(AddSensorActivity.this,
                                            getString(R.string.add_sucess));
                                    CommonAction.getRoom(getActivityContext(), null);
                                    closeActivity();
                                    EventBus.getDefault().post(
                                            new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                    // A successful bind also posts
                                    // EventBus_CloseAddDeviceActivity.
                                    EventBus.getDefault().post(
                                            new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                                    // Follow-up screens depend on the scanned code or on the
                                    // chosen subtype; each check is separate. The sensor returned
                                    // by the response and the gateway id go to the next screen.
                                    if (mQRCodeInfo.deviceTypeSourceInt.equals("44") || appAdapterType.equals("44")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("AppSensorInfo", homeBindSensors.sensor);
                                        bundle.putString("IpcId", mIpcInfomation.ipc_id);
                                        // Codes "44", "46" and "55" each open
                                        // CenterAirConditionPanelListActivity, each with its own
                                        // DeviceSubType value.
                                        bundle.putInt("DeviceSubType", 520);
                                        openActivity(CenterAirConditionPanelListActivity.class, bundle);
                                    }
                                    if (mQRCodeInfo.deviceTypeSourceInt.equals("46") || appAdapterType.equals("46")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("AppSensorInfo", homeBindSensors.sensor);
                                        bundle.putString("IpcId", mIpcInfomation.ipc_id);
                                        bundle.putInt("DeviceSubType", 522);
                                        openActivity(CenterAirConditionPanelListActivity.class, bundle);
                                    }
                                    // Code "52" is matched only on the scanned code, and it opens
                                    // the infrared panel screen with IsAdd set.
                                    if (mQRCodeInfo.deviceTypeSourceInt.equals("52")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("AppSensorInfo", homeBindSensors.sensor);
                                        bundle.putString("IpcId", mIpcInfomation.ipc_id);
                                        bundle.putBoolean("IsAdd", true);
                                        openActivity(AddModifyInfraredPanel.class, bundle);
                                    }
                                    if (mQRCodeInfo.deviceTypeSourceInt.equals("55") || appAdapterType.equals("55")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("AppSensorInfo", homeBindSensors.sensor);
                                        bundle.putString("IpcId", mIpcInfomation.ipc_id);
                                        bundle.putInt("DeviceSubType", 521);
                                        openActivity(CenterAirConditionPanelListActivity.class, bundle);
                                    }
                                    // Codes "54", "57" and "72" also pass the room id from the
                                    // response, and they set isRoomIn to false.
                                    if (mQRCodeInfo.deviceTypeSourceInt.equals("54")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("AppSensorInfo", homeBindSensors.sensor);
                                        bundle.putString("IpcId", mIpcInfomation.ipc_id);
                                        bundle.putString("RoomId", homeBindSensors.roomid);
                                        bundle.putBoolean("isRoomIn", false);
                                        openActivity(BindIndoorTerminalActivity.class, bundle);
                                    }
                                    if(mQRCodeInfo.deviceTypeSourceInt.equals("57")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("AppSensorInfo", homeBindSensors.sensor);
                                        bundle.putString("IpcId", mIpcInfomation.ipc_id);
                                        bundle.putString("RoomId", homeBindSensors.roomid);
                                        bundle.putBoolean("isRoomIn", false);
                                        openActivity(BindPassiveSwitchActivity.class, bundle);
                                    }
                                    if (mQRCodeInfo.deviceTypeSourceInt.equals("72")){
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("AppSensorInfo", homeBindSensors.sensor);
                                        bundle.putString("IpcId", mIpcInfomation.ipc_id);
                                        bundle.putString("RoomId", homeBindSensors.roomid);
                                        bundle.putBoolean("isRoomIn", false);
                                        openActivity(FourScenePanelActivity.class, bundle);
                                    }
                                } else {
                                    // Result codes other than OK are shown through
                                    // MatchUtil.getErrorCode.
                                    ToastUtil.showCenterToast(AddSensorActivity.this,
                                            MatchUtil.getErrorCode(homeBindSensors.res, AddSensorActivity.this));
                                }
                            } else {
                                ToastUtil.showCenterToast(AddSensorActivity.this,
                                        getString(R.string.add_fail));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
                // The onCancelEvent callback interrupts the bind task.
                showLoadingDialog(getString(R.string.commit_data), false,
                        new LoadingProgressDialog.ILoadingDialogListener() {
                            @Override
                            public void onCancelEvent() {
                                homeBindSensors.interrupt();
                            }
                        });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 事件通知：处理选择网关、房间和设备类型的结果
     *
     * @param eventObj eventbus service event
     */
    @Subscribe
    public void onEventMainThread(AnyEventType eventObj) {
        // The index points into mIpcInfomations as toChooseIpc built it, so it selects the gateway
        // whose name was picked.
        if (eventObj.getEventType() == Constants.EventBus_ChooseIpc) {
            int index = (Integer) eventObj.getObject();
            mIpcInfomation = mIpcInfomations.get(index);
            mTxtScenceName.setText(mIpcInfomation.name);
        } else if (eventObj.getEventType() == Constants.EventBus_ChooseRoom) {
            // The index maps to the current room list in the same order toChooseRoom used for
            // names.
            int index = (Integer) eventObj.getObject();
            mRoomEntity = getAppInfo().getRoomList().get(index);
            mTxtRoomName.setText(mRoomEntity.roomname);
        } else if (eventObj.getEventType() == Constants.EventBus_ChooseInfraredTransponderType) {
            // This runs only in add mode: the position selects both the code and the label from
            // the parallel arrays. For example, position 0 sets appAdapterType to "21" and
            // rebuilds the default name from the label for "21".
            int position = (int) eventObj.getObject();
            if (mQRCodeInfo != null) {
                appAdapterType = types[position];
                mDeviceName = MatchUtil.getDeviceType(appAdapterType, this) + "_" + mQRCodeInfo.deviceId;
                mTxtDeviceType.setText(strTypes[position]);
            }
        } else if (eventObj.getEventType() == Constants.EventBus_ChooseTransponderType70) {
            // Same steps for the second chooser: position 1 sets "46" with its label and rebuilds
            // the default name.
            int position = (int) eventObj.getObject();
            if (mQRCodeInfo != null) {
                appAdapterType = types70[position];
                mDeviceName = MatchUtil.getDeviceType(appAdapterType, this) + "_" + mQRCodeInfo.deviceId;
                mTxtDeviceType.setText(strTypes70[position]);
            }
        }
    }

    /**
     * Builds the passive-switch request with its child entries. When isAdd is true, it makes one
     * child with device_num 1 in the chosen room. Otherwise it copies the stored children and
     * moves only the device_num 1 child to the chosen room, so children numbered 1, 2 and 3 keep
     * their rooms except child 1.
     */
    private AppSensorInfo addPassIveSwitch(AppSensorInfo sensorInfo){
        AppSensorInfo t;
        if (isAdd){
            List<SensorChildEntity> childEntities = new ArrayList<>();
            // The child's sensor_mac is the same serial number used for the parent entry.
            SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder().device_num(1)
                    .sensor_mac((mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)).roomid(mRoomEntity.roomid).
                    device_name(mDeviceName).build();
            childEntities.add(sensorChildEntity);
            t = new AppSensorInfo.Builder().room_name(mTxtRoomName.getText().toString()).serial_number(
                    (mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)).type(mSensorType)
                    .sensor_name(ByteString.encodeUtf8(mDeviceName)).sensor_child(childEntities).build();
        }else{
            List<SensorChildEntity> childEntities = new ArrayList<>();
            // Other children keep their own room; only device_num 1 follows the chosen room.
            for (int i = 0; i < mAppSensorInfo.sensor_child.size(); i++){
                if (mAppSensorInfo.sensor_child.get(i).device_num != 1){
                    childEntities.add(mAppSensorInfo.sensor_child.get(i));
                }else{
                    childEntities.add(mAppSensorInfo.sensor_child.get(i).newBuilder().roomid(mRoomEntity.roomid).build());
                }
            }
            t = new AppSensorInfo.Builder().room_name(mTxtRoomName.getText().toString()).serial_number(
                    mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId).type(mSensorType).
                    sensor_name(ByteString.encodeUtf8(mDeviceName)).sensor_child(childEntities).build();
        }
        return t;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what initAction registered, so chooser events no longer reach this destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int activityLayoutRes() {
        // Layout that holds every view found in initAction.
        return R.layout.activity_add_sensor;
    }

    @Override
    public void okAction() {
    }

}
