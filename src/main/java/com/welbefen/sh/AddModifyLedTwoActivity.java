/*
 * Screen for adding or editing a two-channel light panel that is tied to a sub-gateway. okAction
 * reads the launching intent and fills the form: in add mode from scanned QR-code data, in edit
 * mode from an existing sensor with its gateway and, per channel, its name, room, ids and display
 * flag. The gateway and room pickers open a ChooseOpDialog, and the chosen index comes back
 * through EventBus into onEventMainThread, which updates the shared selection fields. rightClick
 * checks those fields, builds one AppSensorInfo with two numbered children and sends it through
 * AddModifyLedAction. The EventBus register in initAction is paired with the unregister in
 * onDestroy.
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
 * 描述	      添加编辑LED灯（双灯）
 */

public class AddModifyLedTwoActivity extends BaseActivity {

    /**
     * Read from the "IsAdd" extra in okAction, where a missing extra means edit mode; it selects
     * the title, how an empty panel name is handled and whether addLed or modifyLed is called.
     */
    private boolean mIsAdd;                                                                     //是否是添加 true：添加  false：编辑
    private AppSensorInfo mAppSensorInfo;                                                       //用于编辑传过来的实体
    /**
     * Set only in add mode; rightClick reads it only when mIsAdd is true, to build the default
     * panel name.
     */
    private QRCodeInfo mQRCodeInfo;                                                             //扫描二维码获得的信息
    /**
     * Filled by clickIpc with the gateways shown in the picker; the position carried by the
     * EventBus_ChooseIpc event indexes this list, so it must still hold the same entries the
     * dialog displayed.
     */
    private List<IpcInfomation> mCurrentHomeIpcInfoList = new ArrayList<>();
    /**
     * Comes from the IpcId lookup in edit mode or from the gateway picker; rightClick refuses to
     * submit while it is null, so in add mode the user must pick a gateway first.
     */
    private IpcInfomation mIpcInfo;
    /**
     * Both must be non-null to submit; edit mode fills them from each child's roomid, and the room
     * pickers replace them.
     */
    private RoomEntity mRoom1Entity, mRoom2Entity;

    private TextView mTvTitle;
    private TextView mTvMac;
    private TextView mTvIpc;
    private EditText mEtPanelName;
    private EditText mEtLed1Name;
    private TextView mTvRoom1Name;
    private EditText mEtLed2Name;
    private TextView mTvRoom2Name;
    /**
     * Each image's tag holds the display flag as an Integer, 1 for off and 2 for on, and
     * rightClick parses it into is_equipment_display.
     */
    private ImageView mImgDisPlayLed1, mImgDisPlayLed2;
    /**
     * Records which channel the open room picker belongs to, so a later EventBus_ChooseRoom result
     * is stored for that channel.
     */
    private EClickRoomBaseType mClickRoomBaseType;
    /**
     * Device id without the type prefix shown in the MAC label; it becomes the panel's
     * serial_number and every child's sensor_mac.
     */
    private String temMac;

    /**
     * An empty string means no id is known, as in add mode; rightClick turns empty values into
     * null on the child builders.
     */
    private String deviceLedOne = "";
    private String deviceLedTwo = "";
    private String linkIdOne = "";
    private String linkIdTwo = "";

    //标记是点击的哪一个房间子设备
    private enum EClickRoomBaseType {
        Led1,       //子设备一
        Led2        //子设备二
    }


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_led_two;
    }

    @Override
    public void initAction() {
        // Without this registration onEventMainThread never receives the picker results; onDestroy
        // removes it again.
        EventBus.getDefault().register(this);

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView tvSure = (TextView) findViewById(R.id.id_title_tv_right);
        tvSure.setText(getString(R.string.confirm));

        mTvTitle = (TextView) findViewById(R.id.id_title_tv);              //标题
        mTvMac = (TextView) findViewById(R.id.id_mac_tv);                  //MAC
        mTvIpc = (TextView) findViewById(R.id.id_ipc_name_tv);             //子网关
        mEtPanelName = (EditText) findViewById(R.id.id_panel_name_et);     //LED灯面板名称
        mEtLed1Name = (EditText) findViewById(R.id.id_led_1_name_et);      //LED灯名称
        mTvRoom1Name = (TextView) findViewById(R.id.id_room_1_name_tv);    //LED灯所属房间
        mEtLed2Name = (EditText) findViewById(R.id.id_led_2_name_et);      //LED灯名称
        mTvRoom2Name = (TextView) findViewById(R.id.id_room_2_name_tv);    //LED灯所属房间
        mImgDisPlayLed1 = (ImageView) findViewById(R.id.id_display_img1);    //数码屏幕显示
        // Starting at 1 (off) gives clickDisPlay1 and rightClick a parseable tag even when
        // okAction sets nothing, as in add mode.
        mImgDisPlayLed1.setTag(1);
        mImgDisPlayLed2 = (ImageView) findViewById(R.id.id_display_img2);    //数码屏幕显示
        mImgDisPlayLed2.setTag(1);
        //处理断开重连的界面展示
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Any exception while reading the extras is only printed, so the screen stays open with
        // whatever fields were filled up to that point.
        try {
            Intent i = getIntent();
            //用于区分是添加还是编辑
            mIsAdd = i.getBooleanExtra("IsAdd", false);
            if (mIsAdd) {
                mTvTitle.setText(getString(R.string.network_connect));
                mQRCodeInfo = (QRCodeInfo) i.getSerializableExtra("QRCodeInfo");
                // The label joins the numeric type source and the id, e.g. type 12 and id "A1B2"
                // show "12A1B2", while temMac keeps only "A1B2".
                mTvMac.setText(mQRCodeInfo.deviceTypeSourceInt + mQRCodeInfo.deviceId);
                temMac = mQRCodeInfo.deviceId;

            }
            else {
                mTvTitle.setText(getString(R.string.edit_device));
                mAppSensorInfo = (AppSensorInfo) i.getSerializableExtra("AppSensorInfo");
                String strIpcId = i.getStringExtra("IpcId");
                //获取当前IPC
                mIpcInfo = CommonAction.getIpcInfoByIpcId(getActivityContext(), strIpcId);
                mTvIpc.setText(mIpcInfo != null ? mIpcInfo.name: "");

                mTvMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
                temMac = mAppSensorInfo.serial_number;
                //设备名称需要UTF-8转化
                mEtPanelName.setText(mAppSensorInfo.sensor_name != null ? mAppSensorInfo.sensor_name.utf8() : "");

                if (mAppSensorInfo.sensor_child != null) {
                    for (SensorChildEntity sensorChildEntity : mAppSensorInfo.sensor_child) {
                        // Children are matched by device_num: 1 fills the first channel and 2 the
                        // second; any other number is skipped, and a later child with the same
                        // number overwrites the earlier one.
                        switch (sensorChildEntity.device_num) {
                            case 1:
                                deviceLedOne = sensorChildEntity.device_id == null ? "" : sensorChildEntity.device_id;
                                linkIdOne = sensorChildEntity.link_id == null ? "" : sensorChildEntity.link_id;
                                mRoom1Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), sensorChildEntity.roomid);
                                mTvRoom1Name.setText(mRoom1Entity != null ? mRoom1Entity.roomname : "");
                                mEtLed1Name.setText(sensorChildEntity.device_name);
                                // The "on" image shows only when the flag equals 2; null or any
                                // other value shows "off".
                                mImgDisPlayLed1.setImageResource(sensorChildEntity.is_equipment_display == null ? R.mipmap.ic_slide_off :  sensorChildEntity.is_equipment_display == 2 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                // Null and 0 become tag 1, any other value is kept as is; a value
                                // other than 1 or 2 would match neither branch in clickDisPlay1,
                                // so tapping would change nothing.
                                mImgDisPlayLed1.setTag(sensorChildEntity.is_equipment_display == null ? 1 :  sensorChildEntity.is_equipment_display == 0 ? 1 : sensorChildEntity.is_equipment_display);
                                break;

                            case 2:
                                deviceLedTwo = sensorChildEntity.device_id == null ? "" : sensorChildEntity.device_id;
                                linkIdTwo = sensorChildEntity.link_id == null ? "" : sensorChildEntity.link_id;
                                mRoom2Entity = CommonAction.getRoomEntityByRoomId(getActivityContext(), sensorChildEntity.roomid);
                                mTvRoom2Name.setText(mRoom2Entity != null ? mRoom2Entity.roomname : "");
                                mEtLed2Name.setText(sensorChildEntity.device_name);
                                mImgDisPlayLed2.setImageResource(sensorChildEntity.is_equipment_display == null ? R.mipmap.ic_slide_off :  sensorChildEntity.is_equipment_display == 2 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                                mImgDisPlayLed2.setTag(sensorChildEntity.is_equipment_display == null ? 1 :  sensorChildEntity.is_equipment_display == 0 ? 1 : sensorChildEntity.is_equipment_display);
                                break;
                        }



                    }
                }

            }

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void leftClick(View view) {
        // Leaves without saving; nothing entered here is sent.
        closeActivity();
    }

    public void rightClick(View view) {
        // Checks run in a fixed order (gateway, panel name, channel 1 name and room, channel 2
        // name and room) and the first failure shows a toast and returns.
        String panelName = mEtPanelName.getText().toString().trim();
        if (mIpcInfo == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
            return;
        }

        // Only add mode accepts an empty panel name, replacing it with a default built from the
        // scanned data; edit mode rejects it below.
        if (mIsAdd) {
            if (TextUtils.isEmpty(mEtPanelName.getText().toString().trim())) {
                //若为空，则传给服务器设备类型拼接的扫描二维码得到的mac
                //如：LED灯_1234567
                panelName =
                        MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, getActivityContext()) + "_"
                                + mQRCodeInfo.deviceId;
            }
        }
        else {
            if (TextUtils.isEmpty(panelName)) {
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

        // Both children are always sent, numbered 1 and 2 to match how okAction reads them back,
        // with empty id strings sent as null.
        List<SensorChildEntity> sensorChildEntityList = new ArrayList<>();
        sensorChildEntityList.add(new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(led1Name)
                .device_num(1)
                .device_id(deviceLedOne.equals("") ? null : deviceLedOne)
                .link_id(linkIdOne.equals("") ? null : linkIdOne)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed1.getTag().toString()))
                .roomid(mRoom1Entity.roomid)
                .build());
        sensorChildEntityList.add(new SensorChildEntity.Builder()
                .sensor_mac(temMac)
                .device_name(led2Name)
                .device_num(2)
                .device_id(deviceLedTwo.equals("") ? null : deviceLedTwo)
                .link_id(linkIdTwo.equals("") ? null : linkIdTwo)
                .is_equipment_display(Integer.parseInt(mImgDisPlayLed2.getTag().toString()))
                .roomid(mRoom2Entity.roomid)
                .build());

        // The panel type is fixed to E_LIGHT_CONTROL_TWO, and the name is encoded to a UTF-8
        // ByteString, the reverse of the utf8() call in okAction.
        final AppSensorInfo appSensorInfo = new AppSensorInfo.Builder()
                .serial_number(temMac)
                .type(ESensorType.E_LIGHT_CONTROL_TWO)
                .sensor_name(ByteString.encodeUtf8(panelName))
                .sensor_child(sensorChildEntityList)
                .build();

        // Shown before the request; each callback below hides it again in both outcomes.
        showLoadingDialog("", false, null);

        if (mIsAdd) {
            AddModifyLedAction.addLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object obj) {
                    hideLoadingDialog();
                    // The callback object's text is used directly as the toast message.
                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                    //刷新房间数据
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                    // Sent only after an add, so screens earlier in the add-device flow can close
                    // as well.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
                }

                @Override
                public void failed(Object obj) {
                    // On failure the screen stays open with the entered values so the user can
                    // retry.
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                }
            });
        }
        else {
            AddModifyLedAction.modifyLed(getActivityContext(), mIpcInfo.ipc_id, appSensorInfo, new ActionCallBack() {
                @Override
                public void ok(Object obj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                    //刷新房间数据
                    CommonAction.getRoom(getActivityContext(), null);
                    closeActivity();
                    // Unlike the add path, no close event is posted, since editing does not run
                    // through the add-device flow.
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                }

                @Override
                public void failed(Object obj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                }
            });
        }

    }

    /**
     * Returns silently when the user has no addresses; otherwise lists the current home's
     * gateways, leaving out the E_NO_CONTROLLER_IPC type.
     */
    public void clickIpc(View view) {
        try {
            if (getAppInfo().getAddressInfos() == null || getAppInfo().getAddressInfos().size() == 0)
                return;

            // Cleared first so that picker positions line up with this dialog's entries only.
            mCurrentHomeIpcInfoList.clear();

            List<String> strings = new ArrayList<>();
            // The map lookup returns null when the current home has no entry, and the size call
            // then throws into the catch block below, which only prints it.
            List<IpcInfomation> list = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
            if (list.size() > 0) {
                for (IpcInfomation ipcInfomation : list) {
                    if (ipcInfomation.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
                        mCurrentHomeIpcInfoList.add(ipcInfomation);
                    }
                }

            }
            if (mCurrentHomeIpcInfoList == null || mCurrentHomeIpcInfoList.size() == 0) {
                ToastUtil.showCenterToast(this, getString(R.string.no_ipc));
                return;
            }

            // Names are added in list order, so dialog position i refers to
            // mCurrentHomeIpcInfoList entry i.
            for (IpcInfomation ipcInfomation : mCurrentHomeIpcInfoList) {
                strings.add(ipcInfomation.name);
            }

            ChooseOpDialog chooseOpDialog = new ChooseOpDialog(AddModifyLedTwoActivity.this,
                    strings, 18);
            chooseOpDialog.show();
            // The title is set after show and applies to the dialog already on screen.
            chooseOpDialog.setTitle(getString(R.string.please_choose_ipc_gateway));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Room positions returned by the dialog index getRoomList directly, so the room list must not
     * change between opening the picker and the event.
     */
    public void clickRoom1(View view) {
        if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }

        List<String> strings = new ArrayList<>();
        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            strings.add(roomEntity.roomname);
        }

        // Set before the dialog opens so the returned room is stored for channel 1.
        mClickRoomBaseType = EClickRoomBaseType.Led1;
        ChooseOpDialog chooseOpDialog = new ChooseOpDialog(AddModifyLedTwoActivity.this,
                strings, 19);
        chooseOpDialog.show();
    }

    public void clickRoom2(View view) {
        if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
            return;
        }

        List<String> strings = new ArrayList<>();
        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            strings.add(roomEntity.roomname);
        }

        // Same as clickRoom1, except that the result goes to channel 2.
        mClickRoomBaseType = EClickRoomBaseType.Led2;
        ChooseOpDialog chooseOpDialog = new ChooseOpDialog(AddModifyLedTwoActivity.this,
                strings, 19);
        chooseOpDialog.show();
    }

    /**
     * 数码屏幕显示
     */
    public void clickDisPlay1(View view) {
        // Toggles the tag between 1 and 2, swapping the image to match; e.g. tag 1 becomes 2 with
        // the "on" image.
        if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 1) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed1.setTag(2);
        }
        else if (Integer.parseInt(mImgDisPlayLed1.getTag().toString()) == 2) {
            mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed1.setTag(1);
        }
    }


    public void clickDisPlay2(View view) {
        // Same 1/2 toggle as clickDisPlay1, for the second channel.
        if (Integer.parseInt(mImgDisPlayLed2.getTag().toString()) == 1) {
            mImgDisPlayLed2.setImageResource(R.mipmap.ic_slide_on);
            mImgDisPlayLed2.setTag(2);
        }
        else if (Integer.parseInt(mImgDisPlayLed2.getTag().toString()) == 2) {
            mImgDisPlayLed2.setImageResource(R.mipmap.ic_slide_off);
            mImgDisPlayLed2.setTag(1);
        }
    }


    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        if (event.getEventType() == Constants.EventBus_ChooseIpc) {
            //选择子网关返回
            int position = (int) event.getObject();
            mIpcInfo = mCurrentHomeIpcInfoList.get(position);
            mTvIpc.setText(mIpcInfo.name);
        }
        else if (event.getEventType() == Constants.EventBus_ChooseRoom) {
            //选择房间
            int position = (int) event.getObject();
            // If no room picker was opened from this screen, mClickRoomBaseType is still null and
            // the selection is ignored.
            if (mClickRoomBaseType == EClickRoomBaseType.Led1) {
                mRoom1Entity = getAppInfo().getRoomList().get(position);
                mTvRoom1Name.setText(mRoom1Entity.roomname);
            }
            else if (mClickRoomBaseType == EClickRoomBaseType.Led2) {
                mRoom2Entity = getAppInfo().getRoomList().get(position);
                mTvRoom2Name.setText(mRoom2Entity.roomname);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initAction, so the destroyed screen stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
