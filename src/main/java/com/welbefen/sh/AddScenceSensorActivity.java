/*
 * Adds a new scene sensor from scanned QR data, or edits an existing one passed in as
 * AppSensorInfo, and sends it to a chosen IPC gateway with four scene slots attached. initAction
 * reads the intent extras and fills the screen. The gateway and slot handlers open pick dialogs,
 * and onEventMainThread stores the picked gateway or scene, using mPosition to know which slot is
 * being set. toBindSensor checks that a gateway and all four slots are set, then runs a reset task
 * in edit mode or a bind task in add mode. EventBus registration spans initAction to onDestroy.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class AddScenceSensorActivity extends BaseActivity {

    /**
     * Set only in add mode. When it is null, code that needs a serial number falls back to
     * mAppSensorInfo.serial_number, so one of the two must be non-null before a scene is chosen or
     * the sensor is sent.
     */
    private QRCodeInfo mQRCodeInfo;
    private TextView mTxtSensorMac;
    private TextView mTxtIpcName;
    private EditText mEdDeviceName;
    private TextView mTxtFristName;
    private TextView mTxtSecondName;
    private TextView mTxtThridName;
    private TextView mTxtFouthName;
    /**
     * Slot number, 1 to 4, of the scene button last tapped. onEventMainThread reads it to decide
     * which child entity a chosen scene replaces.
     */
    private int mPosition ;
    /**
     * Type sent in the built AppSensorInfo. In edit mode it is copied from the existing sensor; in
     * add mode it is derived from the QR type string.
     */
    private ESensorType mSensorType ;
    /**
     * Non-null only in edit mode. toBindSensor checks it to choose the reset task over the bind
     * task.
     */
    private AppSensorInfo mAppSensorInfo ;
    /**
     * Fallback name. In edit mode it is the existing sensor name; in add mode it is the generated
     * type-plus-id name. It is used when the name field is left empty and to restore a
     * whitespace-only entry.
     */
    private String mDeviceName;
    private IpcInfomation mIpcInfomation;
    /**
     * Gateways offered by the last toChooseIpc call, kept in dialog order so that a picked index
     * maps straight into this list.
     */
    private List<IpcInfomation> mIpcInfomations = new ArrayList<IpcInfomation>();
    /**
     * One child per scene slot, matched by device_num 1 to 4. toBindSensor refuses to send until
     * all four are non-null.
     */
    private SensorChildEntity frist_child = null;
    private SensorChildEntity second_child = null;
    private SensorChildEntity thrid_child = null;
    private SensorChildEntity fouth_child = null;
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_scence_panel;
    }

    @Override
    public void okAction() {

    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.network_connect));
        mTxtSensorMac = (TextView)findViewById(R.id.activity_add_wireless_sensor_id);
        mTxtIpcName = (TextView)findViewById(R.id.activity_add_wireless_choose_ipc);
        mEdDeviceName = (EditText)findViewById(R.id.activity_add_wiress_name);

        mTxtFristName = ((TextView)findViewById(R.id.activity_add_wireless_device_1));
        mTxtSecondName = ((TextView)findViewById(R.id.activity_add_wireless_device_2));
        mTxtThridName = ((TextView)findViewById(R.id.activity_add_wireless_device_3));
        mTxtFouthName = ((TextView)findViewById(R.id.activity_add_wireless_device_4));

        Bundle mBundle = getIntent().getExtras();
        // An AppSensorInfo extra switches the screen into edit mode; without it the screen adds
        // from QR data. getExtras() must not be null here.
        if (mBundle.containsKey("AppSensorInfo")){
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.edit_device));
            mAppSensorInfo = (AppSensorInfo) mBundle.getSerializable("AppSensorInfo");
            mDeviceName = mAppSensorInfo.sensor_name.utf8();
            mEdDeviceName.setText(mDeviceName);
            // Shows the type value followed directly by the serial number as one string. The add
            // branch uses the same layout, built from the QR type string and device id.
            mTxtSensorMac.setText(mAppSensorInfo.type.getValue() + mAppSensorInfo.serial_number);
            mSensorType = mAppSensorInfo.type;
            String mIpcId = mBundle.getString("IpcId");
            // Finds the gateway whose ipc_id equals the IpcId extra by scanning each home's IPC
            // list, so the sensor's current gateway is preselected without calling toChooseIpc.
            if (getAppInfo().getAddressInfos().size() > 0 ){
                for (Map.Entry<String, List<IpcInfomation>> entry : getAppInfo().getIpcMap().entrySet()) {
                    for (IpcInfomation mIpcInfomation_ : entry.getValue()){
                        if (mIpcInfomation_.ipc_id.equals(mIpcId)){
                            mIpcInfomation = mIpcInfomation_;
                            mTxtIpcName.setText(mIpcInfomation.name);
                            // The break leaves only the current home's list; the outer loop still
                            // walks the remaining homes.
                            break;
                        }
                    }
                }
            }

            // Places each existing child into the slot given by its device_num and shows its scene
            // name. Children numbered outside 1 to 4 are ignored. A slot with no child stays null,
            // so toBindSensor blocks until that slot is chosen.
            List<SensorChildEntity> mSensorChildEntities = mAppSensorInfo.sensor_child;
            if (mSensorChildEntities != null){
                for (SensorChildEntity mSensorChildEntity : mSensorChildEntities){
                    switch (mSensorChildEntity.device_num){
                        case 1:
                            frist_child = mSensorChildEntity;
                            mTxtFristName.setText(getScenceNameById(mSensorChildEntity.Scence_id));
                            break;
                        case 2:
                            second_child = mSensorChildEntity;
                            mTxtSecondName.setText(getScenceNameById(mSensorChildEntity.Scence_id));
                            break;
                        case 3:
                            thrid_child = mSensorChildEntity;
                            mTxtThridName.setText(getScenceNameById(mSensorChildEntity.Scence_id));
                            break;
                        case 4:
                            fouth_child = mSensorChildEntity;
                            mTxtFouthName.setText(getScenceNameById(mSensorChildEntity.Scence_id));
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
                    String strTrim = mEdDeviceName.getText().toString();
                    // Restores the previous name when the field holds only whitespace, for example
                    // a single space. An empty field is allowed while typing and is rejected later
                    // in toBindSensor. The setText call fires this watcher again, which ends there
                    // as long as mDeviceName is not blank.
                    if (strTrim.trim().isEmpty() && strTrim.length() >= 1) {
                        mEdDeviceName.setText(mDeviceName);
                    }
                }
            });
        } else {
            // Add mode. Without a QRCodeInfo extra, mQRCodeInfo, mDeviceName and mSensorType all
            // stay null.
            Serializable mSerializable = getIntent().getSerializableExtra("QRCodeInfo");
            if (mSerializable != null){
                mQRCodeInfo = (QRCodeInfo)mSerializable;
                mTxtSensorMac.setText(mQRCodeInfo.deviceTypeSourceInt+
                        mQRCodeInfo.deviceId);
                // Default name is the readable device type from MatchUtil, an underscore and the
                // device id. It is used if the user leaves the name field empty.
                mDeviceName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt,this)+"_"+mQRCodeInfo.deviceId;
                // Only the type string "49" maps to E_MOVING_SCENE; every other QR type becomes
                // E_SCENCE_PANEL.
                if (mQRCodeInfo.deviceTypeSourceInt.equals("49")){
                    mSensorType = ESensorType.E_MOVING_SCENE;
                } else {
                    mSensorType = ESensorType.E_SCENCE_PANEL;
                }
            }
        }


    }

    public void leftClick(View view){
        closeActivity();
    }


    public void toChooseIpc(View view){
        // Needs at least one home and a current home; otherwise the tap does nothing and shows no
        // toast.
        if (getAppInfo().getAddressInfos() == null || getAppInfo().getAddressInfos().size() == 0 || getAppInfo().getCurrentHomeInfo() == null){
            return;
        }
        // Cleared and refilled on each open so that dialog indexes match this list even if the
        // home's IPCs have changed.
        mIpcInfomations.clear();
        List<IpcInfomation> mIpcInfomations_new = new ArrayList<IpcInfomation>();
        mIpcInfomations_new = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
        if (mIpcInfomations_new.size() > 0){
            for (IpcInfomation mIpcInfomation : mIpcInfomations_new){
                // Gateways of type E_NO_CONTROLLER_IPC are left out, so they never appear in the
                // dialog or in mIpcInfomations.
                if (mIpcInfomation.sensor_type != ESensorType.E_NO_CONTROLLER_IPC){
                    mIpcInfomations.add(mIpcInfomation);
                }
            }
        }



        if (mIpcInfomations == null || mIpcInfomations.size() == 0){
            ToastUtil.showCenterToast(this,getString(R.string.no_ipc));
            return;
        }
        // Names are added in the same order as mIpcInfomations, so a position chosen in the dialog
        // indexes both lists.
        List<String> strings = new ArrayList<>();
        for (IpcInfomation mIpcInfomation : mIpcInfomations){
            strings.add(mIpcInfomation.name);
        }

        ChooseOpDialog dialogUtil = new ChooseOpDialog(this, strings, 18);
        dialogUtil.show();
        dialogUtil.setTitle(getString(R.string.please_choose_ipc_gateway));
    }


    /**
     * Each slot handler records its slot in mPosition before opening the shared scene dialog, so
     * the scene picked next is stored in that slot.
     */
    public void toChooseDeviceFirst(View view){
        mPosition = 1;
        chooseDevice();
    }
    public void toChooseDeviceSecond(View view){
        mPosition = 2;
        chooseDevice();
    }
    public void toChooseDeviceThrid(View view){
        mPosition = 3;
        chooseDevice();
    }
    public void toChooseDeviceFouth(View view){
        mPosition = 4;
        chooseDevice();
    }

    private void chooseDevice(){

        // With no scenes there is nothing to associate, so a toast is shown and no dialog opens.
        if (getAppInfo().getSceneList() == null || getAppInfo().getSceneList().size() == 0){
            ToastUtil.showCenterToast(this, "您还没有添加情景");
            return;
        }
        // Dialog entries follow getSceneList() order; onEventMainThread looks up the chosen
        // position in that same list.
        List<String> strings = new ArrayList<>();
        for (ScenceEntity mScenceEntity : getAppInfo().getSceneList()){
            strings.add(mScenceEntity.scence_name);
        }

        ChooseOpDialog dialogUtil = new ChooseOpDialog(this, strings, 20);
        dialogUtil.show();
        dialogUtil.setTitle(getString(R.string.please_choose_scence));
    }

    public void toBindSensor(View view){
        // A gateway is required in both modes, since its ipc_id is where the task is sent.
        if (mIpcInfomation == null) {
            ToastUtil.showCenterToast(this, getString(R.string.please_choose_ipc_gateway));
           return;
        }
        try {
            // Only edit mode rejects an empty name; add mode falls back to the generated name
            // instead.
            if (mAppSensorInfo != null) {
                if (TextUtils.isEmpty(mEdDeviceName.getText().toString())){
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
                    return;
                }

            }

            // Uses the typed text when present, untrimmed. In add mode an empty field keeps the
            // generated default.
            mDeviceName = TextUtils.isEmpty(mEdDeviceName.getText().toString()) ? mDeviceName : mEdDeviceName.getText().toString();
            // Builds the sensor without children first. The serial number comes from the QR data
            // in add mode or from the existing sensor in edit mode.
            AppSensorInfo mAppSensorInfo_tmp = new AppSensorInfo.Builder()
                    .serial_number(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                    .type(mSensorType)
                    .sensor_name(ByteString.encodeUtf8(mDeviceName))
                    .build();

            List<SensorChildEntity> mSensorChildEntities = new ArrayList<SensorChildEntity>();
            // All four slots must be chosen; a partial set is never sent.
            if (frist_child == null || second_child == null || thrid_child == null || fouth_child == null){
                ToastUtil.showCenterToast(this,getString(R.string.scene_have_not_associate));
                return;
            }
            // Children are added in slot order 1 to 4.
            mSensorChildEntities.add(frist_child);
            mSensorChildEntities.add(second_child);
            mSensorChildEntities.add(thrid_child);
            mSensorChildEntities.add(fouth_child);
            // This local shadows the field. The field is still read below as this.mAppSensorInfo
            // to pick the mode.
            AppSensorInfo mAppSensorInfo = mAppSensorInfo_tmp
                    .newBuilder()
                    .sensor_child(mSensorChildEntities)
                    .build();

            // Edit mode sends a reset task and returns; add mode falls through to the bind task
            // below.
            if (this.mAppSensorInfo != null){
                final sdk_wrapper.HomeReSetSensorsTask mHomeReSetSensorsTask = sdk_wrapper.getInstance()
                        .new HomeReSetSensorsTask(UUID.randomUUID().toString(), mIpcInfomation.ipc_id, mAppSensorInfo, new IDataAction() {
                    @Override
                    public Object actionExecute(Object result) {
                        try {
                            hideLoadingDialog();
                            // The loading dialog is hidden first in every case. UI work is then
                            // skipped if the activity is already closing by the time the result
                            // arrives.
                            if (isFinishing()) return null;
                            if (result != null) {
                                HomeReSetSensors mHomeReSetSensors = (HomeReSetSensors) result;
                                // On success the room data is refreshed, the screen closes and an
                                // EventBus_UpdateAppliance event is posted.
                                if (mHomeReSetSensors.res == ErrorCode.ERR_OK){
                                    ToastUtil.showCenterToast(AddScenceSensorActivity.this, getString(R.string.move_success));
                                    CommonAction.getRoom(getActivityContext(), null);
                                    closeActivity();
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance,null));
                                } else {
                                    ToastUtil.showCenterToast(AddScenceSensorActivity.this, MatchUtil.getErrorCode(mHomeReSetSensors.res,AddScenceSensorActivity.this));
                                }
                            } else {
                                // A null result is treated as a failure, and the screen stays open
                                // for another try.
                                ToastUtil.showCenterToast(AddScenceSensorActivity.this, getString(R.string.move_fail));
                            }

                        }  catch (Exception e){
                            e.printStackTrace();
                        }

                        return null;
                    }
                });

                // Cancelling the loading dialog interrupts the reset task.
                showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
                    @Override
                    public void onCancelEvent() {
                        mHomeReSetSensorsTask.interrupt();
                    }
                });
                return;
            }

            final sdk_wrapper.HomeBindSensorsTask mHomeBindSensorsTask = sdk_wrapper.getInstance()
                    .new HomeBindSensorsTask(UUID.randomUUID().toString(), mIpcInfomation.ipc_id, mAppSensorInfo, new IDataAction() {
                @Override
                public Object actionExecute(Object result) {
                    try {
                        hideLoadingDialog();
                        if (isFinishing()) return null;
                        if (result != null) {
                            HomeBindSensors mHomeBindSensors = (HomeBindSensors) result;
                            // Add success also posts EventBus_CloseAddDeviceActivity along with
                            // the update event, which the edit path does not do.
                            if (mHomeBindSensors.res == ErrorCode.ERR_OK){
                                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.add_sucess));
                                CommonAction.getRoom(getActivityContext(), null);

                                closeActivity();
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance,null));
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity,null));
                            } else {
                                ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(mHomeBindSensors.res, AddScenceSensorActivity.this));
                            }
                        } else {
                            ToastUtil.showCenterToast(AddScenceSensorActivity.this, getString(R.string.add_fail));
                        }

                    }  catch (Exception e){
                        e.printStackTrace();
                    }

                    return null;
                }
            });

            showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
                @Override
                public void onCancelEvent() {
                    mHomeBindSensorsTask.interrupt();
                }
            });
        } catch (Exception mE){

        }
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        // The event object is an index into the list the picker was built from: mIpcInfomations
        // for gateways, getSceneList() for scenes.
        if (event.getEventType() == Constants.EventBus_ChooseIpc){
            int position = (int)event.getObject();
            mIpcInfomation = mIpcInfomations.get(position);
            mTxtIpcName.setText(mIpcInfomation.name);
        } else if (event.getEventType() == Constants.EventBus_ChooseScene){
            int position = (int)event.getObject();
            ScenceEntity mScenceEntity = getAppInfo().getSceneList().get(position);

            // Replaces only the slot recorded in mPosition. Each new child gets a fresh random
            // roomid and the sensor's serial number as sensor_mac, so choosing a scene again for a
            // slot builds a new entity.
            switch (mPosition){
                case 1:
                    frist_child = new SensorChildEntity.Builder()
                            .device_num(1)
                            .Scence_id(mScenceEntity.scence_id)
                            .roomid(UUID.randomUUID().toString())
                            .sensor_mac(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                            .build();
                    mTxtFristName.setText(mScenceEntity.scence_name);
                    break;
                case 2:
                    second_child = new SensorChildEntity.Builder()
                            .device_num(2)
                            .Scence_id(mScenceEntity.scence_id)
                            .roomid(UUID.randomUUID().toString())
                            .sensor_mac(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                            .build();
                    mTxtSecondName.setText(mScenceEntity.scence_name);

                    break;
                case 3:
                    thrid_child=  new SensorChildEntity.Builder()
                            .device_num(3)
                            .Scence_id(mScenceEntity.scence_id)
                            .roomid(UUID.randomUUID().toString())
                            .sensor_mac(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                            .build();
                    mTxtThridName.setText(mScenceEntity.scence_name);

                    break;
                case 4:
                    fouth_child =  new SensorChildEntity.Builder()
                            .device_num(4)
                            .Scence_id(mScenceEntity.scence_id)
                            .roomid(UUID.randomUUID().toString())
                            .sensor_mac(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId)
                            .build();
                    mTxtFouthName.setText(mScenceEntity.scence_name);
                    break;
            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initAction, so no further pick events reach this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the name of the first scene whose id matches. It returns null when none matches or
     * the scene list cannot be read, and a null name leaves the slot's text view empty.
     */
    private String getScenceNameById(String mScenceId){
        String mScenceName = null;
        try {
            for (ScenceEntity mScenceEntity : getAppInfo().getSceneList()){
                if (mScenceEntity.scence_id.equals(mScenceId)){
                    mScenceName = mScenceEntity.scence_name;
                    return mScenceName ;
                }
            }
        }catch (Exception e){

        }


        return mScenceName;

    }
}
