/*
 * Lets the user bind a new wireless repeater or adapter to an IPC gateway, or edit one already
 * bound, including the names and alarm types of up to four child channels. initAction fills the
 * form from an AppSensorInfo extra (edit mode) or a QRCodeInfo extra (add mode), and only one of
 * mAppSensorInfo and mQRCodeInfo is ever set. Gateway and channel-type picks open ChooseOpDialog
 * lists, and onEventMainThread applies the index it receives through EventBus. toBindSensor
 * validates the form, builds an AppSensorInfo with its child list and sends a reset task (edit) or
 * a bind task (add) under a cancellable loading dialog.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * 无线设备绑定和重新配置采用此界面
 */

public class AddWirelessRepeaterActivity extends BaseActivity {
    /**
     * Labels for the channel-type picker. Index i in this array, in deviceTypes and in
     * mSensorTypes describes the same type, so the three arrays must keep the same length and
     * order.
     */
    private String[] strArr;
    /**
     * Numeric device_type written into a child for each strArr entry, such as 4 for the first
     * label and 18 for the fifth.
     */
    private int[] deviceTypes;
    private ESensorType[] mSensorTypes;
    private TextView mTxtSensorMac;
    private TextView mTxtIpcName;
    private EditText mEdDeviceName;
    private IpcInfomation mIpcInfomation;
    private AppSensorInfo mAppSensorInfo;
    private QRCodeInfo mQRCodeInfo;
    /**
     * Gateway-level name. In edit mode it is the stored name, and in add mode a generated default.
     * The blank-text guard restores it, and toBindSensor falls back to it when the field is empty.
     */
    private String mDeviceName;
    /**
     * Child slot, 1 to 4, whose type picker is open. onEventMainThread uses it to decide which
     * child receives the chosen type.
     */
    private int mPosition;
    private ESensorType mSensorType;
    /**
     * Gateways offered in the last picker, in the same order as the names shown, so a selected
     * index maps straight back to an IpcInfomation.
     */
    private List<IpcInfomation> mIpcInfomations = new ArrayList<>();
    private TextView mTxtFristName;
    private TextView mTxtSecondName;
    private TextView mTxtThridName;
    private TextView mTxtFouthName;
    private EditText mEtSensorName1;
    private EditText mEtSensorName2;
    private EditText mEtSensorName3;
    private EditText mEtSensorName4;
    /**
     * True for type 23, the single-channel adapter. It hides channels 2 to 4 and makes
     * toBindSensor send E_WIRALESS_ADAPTER instead of E_FOURWIRELESS_REPEATER.
     */
    private boolean mIsFrist;
    private ImageView mImageView;
    /**
     * Default for channel 1, kept until a type is picked. Each default child gets its own random
     * roomid, and in edit mode a stored child with the same device_num replaces it. The other
     * three defaults follow the same pattern with device types 5, 6 and 18.
     */
    private SensorChildEntity first_child = new SensorChildEntity.Builder()
            .device_num(1)
            .device_type(4)
            .sensor_type(ESensorType.E_MAGNETIC_DOOR)
            .roomid(UUID.randomUUID().toString())
            .build();
    private SensorChildEntity second_child = new SensorChildEntity.Builder()
            .device_num(2)
            .device_type(5)
            .sensor_type(ESensorType.E_INFRARED_DETECTOR)
            .roomid(UUID.randomUUID().toString())
            .build();
    private SensorChildEntity third_child = new SensorChildEntity.Builder()
            .device_num(3)
            .device_type(6)
            .sensor_type(ESensorType.E_EMERGENCY_BUTTON)
            .roomid(UUID.randomUUID().toString())
            .build();
    private SensorChildEntity fourth_child = new SensorChildEntity.Builder()
            .device_num(4)
            .device_type(18)
            .sensor_type(ESensorType.E_SMOKE_DETECTOR)
            .roomid(UUID.randomUUID().toString())
            .build();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_wireless_repeater;
    }

    @Override
    public void initAction() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives picker
        // results for the whole life of the screen.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.network_connect));
        strArr = new String[]{getString(R.string.device_type_04), getString(R.string.device_type_05),
                getString(R.string.device_type_06), getString(R.string.device_type_17),
                getString(R.string.device_type_18), getString(R.string.device_type_38),
                getString(R.string.device_type_41), getString(R.string.device_type_64),
                getString(R.string.device_type_65)};
        deviceTypes = new int[]{4, 5, 6, 17, 18, 38, 41, 64, 65,};
        mSensorTypes = new ESensorType[]{ESensorType.E_MAGNETIC_DOOR, ESensorType.E_INFRARED_DETECTOR,
                ESensorType.E_EMERGENCY_BUTTON, ESensorType.E_GAS, ESensorType.E_SMOKE_DETECTOR,
                ESensorType.E_WATER_SENSOR, ESensorType.E_CO_DETECTOR, ESensorType.E_WIND_RAIN_LIGHT,
                ESensorType.E_SHAKE,};
        mTxtSensorMac = (TextView) findViewById(R.id.activity_add_wireless_sensor_id);
        mTxtIpcName = (TextView) findViewById(R.id.activity_add_wireless_choose_ipc);
        mEdDeviceName = (EditText) findViewById(R.id.activity_add_wiress_name);
        mTxtFristName = (TextView) findViewById(R.id.activity_add_wireless_device_1);
        mTxtSecondName = (TextView) findViewById(R.id.activity_add_wireless_device_2);
        mTxtThridName = (TextView) findViewById(R.id.activity_add_wireless_device_3);
        mTxtFouthName = (TextView) findViewById(R.id.activity_add_wireless_device_4);
        mImageView = (ImageView) findViewById(R.id.activity_add_wireless_img);
        mEtSensorName1 = ((EditText) findViewById(R.id.
                id_sensor_name_1_et));
        mEtSensorName2 = ((EditText) findViewById(R.id.
                id_sensor_name_2_et));
        mEtSensorName3 = ((EditText) findViewById(R.id.
                id_sensor_name_3_et));
        mEtSensorName4 = ((EditText) findViewById(R.id.
                id_sensor_name_4_et));
        // Edit mode is chosen by the presence of the AppSensorInfo key; otherwise the screen works
        // from a scanned QRCodeInfo.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("AppSensorInfo")) {
            setTitle(getString(R.string.edit_device));
            mAppSensorInfo = (AppSensorInfo) bundle.getSerializable("AppSensorInfo");
            mDeviceName = mAppSensorInfo.sensor_name.utf8();
            mEdDeviceName.setText(mDeviceName);
            // Shows the numeric type value followed directly by the serial, e.g. type 27 with
            // serial ABC shows 27ABC.
            mTxtSensorMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
            String ipcId = bundle.getString("IpcId");
            // The search covers every home's IPC list, not just the current home. The break only
            // leaves the inner loop, so later lists are still scanned.
            int size = getAppInfo().getAddressInfos().size();
            if (size > 0) {
                Iterator it = getAppInfo().getIpcMap().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, List<IpcInfomation>> entry = (Map.Entry<String, List<IpcInfomation>>) it.next();
                    List<IpcInfomation> list = entry.getValue();
                    for (IpcInfomation ipc : list) {
                        // If no gateway matches IpcId, mIpcInfomation stays null and toBindSensor
                        // will ask the user to choose one.
                        if (ipc.ipc_id.equals(ipcId)) {
                            mIpcInfomation = ipc;
                            mTxtIpcName.setText(mIpcInfomation.name);
                            break;
                        }
                    }
                }
            }
            // Type 23 exposes only the first channel: the other channel rows and the first
            // channel's label are hidden, the single-sensor image is shown and mIsFrist is set.
            if (mAppSensorInfo.type.getValue() == 23) {//无线适配器，只显示第一路
                findViewById(R.id.activity_add_wireless_layout_2).setVisibility(View.GONE);//第二个输入框和按钮父布局
                findViewById(R.id.activity_add_wireless_layout_3).setVisibility(View.GONE);
                findViewById(R.id.activity_add_wireless_layout_4).setVisibility(View.GONE);
                findViewById(R.id.activity_add_wireless_text_1).setVisibility(View.GONE);
                mImageView.setImageResource(R.mipmap.add_sensor_one);
                mIsFrist = true;
            }
            // Each stored child overwrites the default slot with the matching device_num, so its
            // roomid and type survive the edit. Children numbered outside 1 to 4 are ignored.
            List<SensorChildEntity> list = mAppSensorInfo.sensor_child;
            if (list != null) {
                for (SensorChildEntity entity : list) {
                    switch (entity.device_num) {
                        case 1:
                            first_child = entity;
                            // device_type is zero-padded to two digits before the label lookup,
                            // e.g. 4 becomes "04" while 18 stays "18".
                            mTxtFristName.setText(MatchUtil.getDeviceType(entity.device_type < 10 ?
                                    ("0" + entity.device_type) : entity.device_type + "", this));
                            mEtSensorName1.setText(entity.device_name);
                            break;
                        case 2:
                            second_child = entity;
                            mTxtSecondName.setText(MatchUtil.getDeviceType(entity.device_type < 10 ?
                                    ("0" + entity.device_type) : entity.device_type + "", this));
                            mEtSensorName2.setText(entity.device_name);
                            break;
                        case 3:
                            third_child = entity;
                            mTxtThridName.setText(MatchUtil.getDeviceType(entity.device_type < 10 ?
                                    ("0" + entity.device_type) : entity.device_type + "", this));
                            mEtSensorName3.setText(entity.device_name);
                            break;
                        case 4:
                            fourth_child = entity;
                            mTxtFouthName.setText(MatchUtil.getDeviceType(entity.device_type < 10 ?
                                    ("0" + entity.device_type) : entity.device_type + "", this));
                            mEtSensorName4.setText(entity.device_name);
                            break;
                    }
                }
            }
            mEdDeviceName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String mDeviceString = mEdDeviceName.getText().toString();
                    // A non-empty name made only of whitespace is replaced by the original name.
                    // Clearing the field completely is allowed here but rejected later in
                    // toBindSensor.
                    if (mDeviceString.trim().isEmpty() && mDeviceString.length() >= 1) {
                        mEdDeviceName.setText(mDeviceName);

                    }
                }
            });
        } else {
            // Add mode. If the QRCodeInfo extra is missing, the serial and default name are left
            // unset.
            Serializable serializable = getIntent().getSerializableExtra("QRCodeInfo");
            if (serializable != null) {
                mQRCodeInfo = (QRCodeInfo) serializable;
                mTxtSensorMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
                // Default name is the type label, an underscore and the device id. toBindSensor
                // uses it when the name field is left empty.
                mDeviceName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, this) + "_" + mQRCodeInfo.deviceId;
                // Same single-channel handling as in edit mode, keyed here on the QR type string.
                if (mQRCodeInfo.deviceTypeSourceInt.equals("23")) {//无线适配器，只显示第一路
                    findViewById(R.id.activity_add_wireless_layout_2).setVisibility(View.GONE);//第二个输入框和按钮父布局
                    findViewById(R.id.activity_add_wireless_layout_3).setVisibility(View.GONE);
                    findViewById(R.id.activity_add_wireless_layout_4).setVisibility(View.GONE);
                    findViewById(R.id.activity_add_wireless_text_1).setVisibility(View.GONE);
                    mImageView.setImageResource(R.mipmap.add_sensor_one);
                    mIsFrist = true;
                }

            }
        }
    }


    @Override
    public void okAction() {

    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void toChooseIpc(View view) {
        // Nothing happens when the user has no address entries.
        if (getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() != 0) {
            // Rebuilt on every open so the indices handled in onEventMainThread match the names
            // passed to this dialog.
            mIpcInfomations.clear();
            List<IpcInfomation> ipcInfomations = new ArrayList<>();
            // Only gateways of the current home are offered, and entries typed E_NO_CONTROLLER_IPC
            // are skipped.
            ipcInfomations = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
            if (ipcInfomations.size() > 0) {

                for (IpcInfomation ipcInfomation : ipcInfomations) {
                    if (ipcInfomation.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                        mIpcInfomations.add(ipcInfomation);
                    }
                }
            }

            if (mIpcInfomations == null || mIpcInfomations.size() == 0) {
                ToastUtil.showCenterToast(this, getString(R.string.no_ipc));
            } else {
                List<String> list = new ArrayList<>();
                for (IpcInfomation mIpcInfomation : mIpcInfomations) {
                    list.add(mIpcInfomation.name);
                }
                ChooseOpDialog mChooseOpDialog = new ChooseOpDialog(this, list, 18);
                mChooseOpDialog.show();
                mChooseOpDialog.setTitle(getString(R.string.please_choose_ipc_gateway));
            }
        }
    }

    public void toChooseDeviceFirst(View view) {   //点击第一个下拉框
        mPosition = 1; //选择设备第几个是为了通过position赋值给哪个Sensorchild
        chooseDevice();
    }

    public void toChooseDeviceSecond(View view) {
        mPosition = 2;
        chooseDevice();
    }

    public void toChooseDeviceThrid(View view) {
        mPosition = 3;
        chooseDevice();
    }

    public void toChooseDeviceFouth(View view) {
        mPosition = 4;
        chooseDevice();
    }

    //点击下拉框显示的内容，就是几个按钮点击后展开的
    private void chooseDevice() {
        // All nine types are listed in strArr order. The chosen index is applied in
        // onEventMainThread to the slot held in mPosition.
        List<String> list = new ArrayList<>();
        for (String str : strArr) {
            list.add(str);
        }
        ChooseOpDialog mChooseOpDialog = new ChooseOpDialog(this, list, 21);
        mChooseOpDialog.show();
        mChooseOpDialog.setTitle(getString(R.string.msg_choose_alert_type));
    }


    /**
     * Checks run in order: a gateway must be chosen, an edit may not clear the name, type 27 needs
     * all four channel names and type 23 needs the first. Any failure shows a toast and returns
     * without sending.
     */
    public void toBindSensor(View view) {
        if (mIpcInfomation == null) {
            ToastUtil.showCenterToast(this, getString(R.string.please_choose_ipc_gateway));
            return;
        }
        if (mAppSensorInfo != null && TextUtils.isEmpty(mEdDeviceName.getText().toString())) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
            return;
        }
        // In add mode an empty field keeps the generated default name.
        mDeviceName = TextUtils.isEmpty(mEdDeviceName.getText().toString()) ?
                mDeviceName : mEdDeviceName.getText().toString();
        //子设备名称要检测是否设置。
        String one = mEtSensorName1.getText().toString().trim();
        String two = mEtSensorName2.getText().toString().trim();
        String three = mEtSensorName3.getText().toString().trim();
        String four = mEtSensorName4.getText().toString().trim();
        //类型27需要填写全部四路名称，类型23只需第一路
        if ((mQRCodeInfo != null && mQRCodeInfo.deviceTypeSourceInt.startsWith("27")) ||
                (mAppSensorInfo != null && mAppSensorInfo.type.getValue() == 27)) {
            if (TextUtils.isEmpty(one) || TextUtils.isEmpty(two) || TextUtils.isEmpty(three) || TextUtils.isEmpty(four)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_sensor_name));
                return;
            }
        }
        if ((mQRCodeInfo != null && mQRCodeInfo.deviceTypeSourceInt.startsWith("23")) ||
                (mAppSensorInfo != null && mAppSensorInfo.type.getValue() == 23)) {
            if (TextUtils.isEmpty(one)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_sensor_name));
                return;
            }
        }

        try {
            // Names are applied to all four children even when only the first is sent.
            first_child = first_child.newBuilder().device_name(one).build();
            second_child = second_child.newBuilder().device_name(two).build();
            third_child = third_child.newBuilder().device_name(three).build();
            fourth_child = fourth_child.newBuilder().device_name(four).build();
            List<SensorChildEntity> list = new ArrayList<>();
            if (mIsFrist) {
                mSensorType = ESensorType.E_WIRALESS_ADAPTER;
            } else {
                mSensorType = ESensorType.E_FOURWIRELESS_REPEATER;
            }
            // The serial comes from the QR code when adding and from the stored sensor when
            // editing. The name is sent as UTF-8 bytes.
            AppSensorInfo sensorInfo = new AppSensorInfo.Builder()
                    .serial_number(mQRCodeInfo == null ? mAppSensorInfo.serial_number :
                            mQRCodeInfo.deviceId)
                    .type(mSensorType)
                    .sensor_name(ByteString.encodeUtf8(mDeviceName))
                    .build();
            //类型27时附带其余三路子设备
            list.add(first_child);
            // At most one of these two checks can be true, because mQRCodeInfo and mAppSensorInfo
            // are never both set. Channels 2 to 4 are therefore added at most once.
            if ((mQRCodeInfo != null && mQRCodeInfo.deviceTypeSourceInt.startsWith("27"))) {
                list.add(second_child);
                list.add(third_child);
                list.add(fourth_child);
            }
            if ((mAppSensorInfo != null && mAppSensorInfo.type.getValue() == 27)) {
                list.add(second_child);
                list.add(third_child);
                list.add(fourth_child);
            }
            sensorInfo = sensorInfo.newBuilder().sensor_child(list).build();
            // Edit mode sends a reset of the existing sensor; add mode sends a new bind.
            if (mAppSensorInfo != null) {

                String tag = UUID.randomUUID().toString();
                final sdk_wrapper.HomeReSetSensorsTask mHomeReSetSensors = sdk_wrapper.getInstance().new HomeReSetSensorsTask(tag,
                        mIpcInfomation.ipc_id, sensorInfo,
                        new IDataAction() {
                            @Override
                            public Object actionExecute(Object obj) {
                                try {
                                    // The loading dialog is dismissed first on every outcome, and
                                    // nothing else runs if the activity is already finishing.
                                    hideLoadingDialog();
                                    if (isFinishing()) {
                                        return null;
                                    }
                                    // A null response gets a generic failure toast, while a non-OK
                                    // res is turned into a message by MatchUtil.getErrorCode.
                                    if (obj != null) {
                                        HomeReSetSensors mResponse = (HomeReSetSensors) obj;
                                        if (mResponse.res == ErrorCode.ERR_OK) {
                                            ToastUtil.showCenterToast(getActivityContext(),
                                                    getString(R.string.move_success));
                                            // On success the room data is reloaded, the screen
                                            // closes and other screens are told to refresh their
                                            // appliances.
                                            CommonAction.getRoom(getActivityContext(), null);
                                            closeActivity();
                                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                        } else {
                                            ToastUtil.showCenterToast(AddWirelessRepeaterActivity.this,
                                                    MatchUtil.getErrorCode(mResponse.res, AddWirelessRepeaterActivity.this));
                                        }
                                    } else {
                                        ToastUtil.showCenterToast(AddWirelessRepeaterActivity.this,
                                                getString(R.string.move_fail));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }

                        });
                // Cancelling the loading dialog interrupts the pending task.
                showLoadingDialog(getString(R.string.commit_data), false,
                        new LoadingProgressDialog.ILoadingDialogListener() {
                            @Override
                            public void onCancelEvent() {
                                mHomeReSetSensors.interrupt();
                            }
                        });
            } else {
                String tag = UUID.randomUUID().toString();
                final sdk_wrapper.HomeBindSensorsTask mHomeBindSensors = sdk_wrapper.getInstance().new HomeBindSensorsTask(
                        tag, mIpcInfomation.ipc_id, sensorInfo, new IDataAction() {

                    @Override
                    public Object actionExecute(Object obj) {
                        try {
                            hideLoadingDialog();
                            if (isFinishing()) {
                                return null;
                            }
                            if (obj != null) {
                                HomeBindSensors mResponse = (HomeBindSensors) obj;
                                if (mResponse.res == ErrorCode.ERR_OK) {
                                    ToastUtil.showCenterToast(getActivityContext(),
                                            getString(R.string.add_sucess));
                                    CommonAction.getRoom(getActivityContext(), null);
                                    closeActivity();
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                    // Bind success also posts the close-add-device event, which
                                    // the reset path does not.
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                                } else {
                                    ToastUtil.showCenterToast(AddWirelessRepeaterActivity.this,
                                            MatchUtil.getErrorCode(mResponse.res, AddWirelessRepeaterActivity.this));
                                }
                            } else {
                                ToastUtil.showCenterToast(AddWirelessRepeaterActivity.this,
                                        getString(R.string.add_fail));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
                showLoadingDialog(getString(R.string.commit_data), false,
                        new LoadingProgressDialog.ILoadingDialogListener() {
                            @Override
                            public void onCancelEvent() {
                                mHomeBindSensors.interrupt();

                            }
                        });
            }

        } catch (Exception e) {
            // Any exception while building or sending is only printed, and no toast is shown.
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // The event object is an index into mIpcInfomations as filled by the most recent
        // toChooseIpc.
        if (anyEventType.getEventType() == Constants.EventBus_ChooseIpc) {
            int position = (int) anyEventType.getObject();
            mIpcInfomation = mIpcInfomations.get(position);
            mTxtIpcName.setText(mIpcInfomation.name);
        } else if (anyEventType.getEventType() == Constants.EventBus_ChooseAlarmType) {
            // The index picks the same entry from strArr, deviceTypes and mSensorTypes. For
            // example, 4 gives the fifth label, device_type 18 and E_SMOKE_DETECTOR. Only the
            // child named by mPosition changes, and it keeps its name and roomid.
            int position = (int) anyEventType.getObject();
            switch (mPosition) {
                case 1:
                    first_child = first_child.newBuilder().device_num(1)
                            .device_type(deviceTypes[position]).sensor_type(mSensorTypes[position]).build();
                    mTxtFristName.setText(strArr[position]);
                    break;
                case 2:
                    second_child = second_child.newBuilder().device_num(2)
                            .device_type(deviceTypes[position]).sensor_type(mSensorTypes[position]).build();
                    mTxtSecondName.setText(strArr[position]);
                    break;
                case 3:
                    third_child = third_child.newBuilder().device_num(3)
                            .device_type(deviceTypes[position]).sensor_type(mSensorTypes[position]).build();
                    mTxtThridName.setText(strArr[position]);
                    break;
                case 4:
                    fourth_child = fourth_child.newBuilder().device_num(4)
                            .device_type(deviceTypes[position]).sensor_type(mSensorTypes[position]).build();
                    mTxtFouthName.setText(strArr[position]);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in initAction.
        EventBus.getDefault().unregister(this);
    }
}
