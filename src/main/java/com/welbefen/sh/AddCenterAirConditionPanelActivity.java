/*
 * Adds or edits one control panel entry under an existing sensor, using the sensor, gateway id,
 * sub type and optional child entry passed as intent extras. A SensorChildEntity extra prefills
 * the form and selects edit mode; without it the form adds a new panel. The room is picked through
 * a dialog whose choice comes back as an EventBus event that sets mCurrentRoomId. clickConfirm
 * checks the form and then calls CenterAirConditionAction.editPanel or addPanel, closing with a
 * success result when the callback reports ok.
 */
package com.welbefen.sh;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CenterAirConditionAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class AddCenterAirConditionPanelActivity extends BaseActivity {
    /**
     * An empty string means no room has been chosen yet. clickConfirm rejects it, and
     * TextUtils.isEmpty also covers a null RoomId extra.
     */
    private String mCurrentRoomId = "";
    private EditText mEtName;
    private EditText mEtNum;
    private TextView mTvRoomName;
    private AppSensorInfo mAppSensorInfo;
    /**
     * Stays 0 unless setDeviceSubType recognises the extra. It is sent only by addPanel.
     */
    private int deviceSubType;
    private SensorChildEntity mSensorChildEntity;
    private String mIpcId = "";

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);

        TextView textView = (TextView) findViewById(R.id.id_title_tv);
        textView.setText(getString(R.string.edit_control_panel));
        mEtName = (EditText) findViewById(R.id.id_name_et);
        mEtNum = (EditText) findViewById(R.id.id_number_et);
        mTvRoomName = (TextView) findViewById(R.id.id_room_tv);
        mAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mIpcId = getIntent().getStringExtra("IpcId");
        setDeviceSubType(getIntent().getIntExtra("DeviceSubType", 0));
        // The number field is disabled when IsEdit is true; editPanel does not send the number, so
        // it could not be changed anyway.
        mEtNum.setEnabled(getIntent().getBooleanExtra("IsEdit", false) ? false : true);

        if (getIntent().getSerializableExtra("SensorChildEntity") != null) {
            mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
            mEtName.setText(mSensorChildEntity.device_name);
            mEtNum.setText(mSensorChildEntity.device_num + "");
            mCurrentRoomId = getIntent().getStringExtra("RoomId");
            mTvRoomName.setText(getIntent().getStringExtra("RoomName"));
        }

        checkWillReconnect();
    }

    /**
     * Maps the codes 520, 521 and 522 to the values of three ESensorType constants. Any other
     * code, including the default of 0, leaves deviceSubType unchanged.
     */
    private void setDeviceSubType(int deviceSubType2) {
        switch (deviceSubType2) {
            case 520:
                deviceSubType = ESensorType.E_CENTRAL_AIR_CONDITIONING_PANEL.getValue();
                break;
            case 521:
                deviceSubType = ESensorType.E_WARM_AIR_SUBPANEL.getValue();
                break;
            case 522:
                deviceSubType = ESensorType.E_VENTILATION_SUBPANEL.getValue();
                break;
            default:
                break;
        }
    }

    @Override
    public void okAction() {
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_center_air_condition_panel;
    }

    public void leftClick(View v) {
        closeActivity();
    }

    public void clickConfirm(View v) {
        final String name = mEtName.getText().toString().trim();
        String num = mEtNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_input_device_code));
            return;
        }
        if (TextUtils.isEmpty(mCurrentRoomId)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_room_name));
            return;
        }
        // Device numbers must lie in 0..254
        if (Integer.parseInt(num) > 254 || Integer.parseInt(num) < 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.device_num_wrongful));
            return;
        }
        // The dialog gets no cancel listener, so it stays up until one of the callbacks below
        // hides it.
        showLoadingDialog("", false, null);
        // A child entry from the intent means edit mode: the panel is updated by its device_id
        // with the new name and room.
        if (mSensorChildEntity != null) {
            CenterAirConditionAction.editPanel(getActivityContext(), mIpcId, mAppSensorInfo.serial_number, mAppSensorInfo.sensor_id, mSensorChildEntity.device_id, name,
                    mCurrentRoomId
                    , new ActionCallBack<String>() {

                        @Override
                        public void ok(String t) {
                            hideLoadingDialog();
                            // Only the edit path posts SendToSensorList before closing.
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_SendToSensorList, null));
                            ToastUtil.showCenterToast(getActivityContext(), t);
                            closeActivityByResultOk();
                        }

                        @Override
                        public void failed(Object t) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), t.toString());
                        }
                    });
        } else {
            // The add path sends the parsed number, for example "07" as 7, together with the sub
            // type mapped in setDeviceSubType.
            CenterAirConditionAction.addPanel(getActivityContext(),
                    mIpcId,
                    mAppSensorInfo.sensor_id,
                    Integer.parseInt(num.trim()),
                    name, mAppSensorInfo.serial_number,
                    mCurrentRoomId,
                    deviceSubType,
                    new ActionCallBack<String>() {
                        @Override
                        public void ok(String t) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), t);
                            closeActivityByResultOk();
                        }

                        @Override
                        public void failed(Object t) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), t.toString());
                        }
                    });
        }
    }

    public void clickChooseRoom(View v) {
        if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
            ToastUtil.showCenterToast(this, getString(R.string.no_room));
            return;
        }
        List<String> lstRoom = new ArrayList<String>();
        for (RoomEntity entity : getAppInfo().getRoomList()) {
            lstRoom.add(entity.roomname);
        }
        ChooseOpDialog chooseOpDialog = new ChooseOpDialog(this, lstRoom, 19);
        chooseOpDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        if (event.getEventType() == Constants.EventBus_ChooseRoom) {
            int postion = (Integer) event.getObject();
            // The event's position indexes getRoomList in the same order that clickChooseRoom used
            // to build the dialog.
            RoomEntity mRoomEntity = getAppInfo().getRoomList().get(postion);
            mCurrentRoomId = mRoomEntity.roomid;
            mTvRoomName.setText(mRoomEntity.roomname);
        }
    }
}
