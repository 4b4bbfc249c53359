/*
 * Screen for a passive switch sensor with four scene slots: the user picks a scene for each slot,
 * saves the slot list back to the hub, and can send a bind or unbind command for each button.
 * initAction reads the sensor from the intent and fills the slots, either from the sensor's own
 * children or, when opened from a room, from a freshly loaded device status. Each choiceScene
 * method opens a picker whose result comes back through onActivityResult and updates that slot's
 * pair of fields. rightClick collects the filled slots and submits them; onClick maps each button
 * to a toControl call.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BindSceneAndAlarmAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * Slot k (1 to 4) ties together request code 2000+k, child device_num k+1 and, for its numbered
 * bind/unbind buttons, control status type k+3. The unnumbered bind pair uses status type 3.
 */
public class BindPassiveSwitchActivity extends BaseActivity implements View.OnClickListener {

    private View mLayoutTitleRight;
    private TextView mTvTitleRight;

    private TextView tvSensorName;
    private TextView tvScene_01;
    private TextView tvScene_02;
    private TextView tvScene_03;
    private TextView tvScene_04;
    private TextView tvBind;
    private TextView tvBind_01;
    private TextView tvBind_02;
    private TextView tvBind_03;
    private TextView tvBind_04;
    private TextView tvUnBind;
    private TextView tvUnBind_01;
    private TextView tvUnBind_02;
    private TextView tvUnBind_03;
    private TextView tvUnBind_04;

    /**
     * These codes let onActivityResult tell which slot a picker result belongs to.
     */
    private final int ReqCode_Scene_01 = 2001;
    private final int ReqCode_Scene_02 = 2002;
    private final int ReqCode_Scene_03 = 2003;
    private final int ReqCode_Scene_04 = 2004;

    /**
     * Scene shown in each slot and handed to the picker as the current choice. Each field is kept
     * in step with the matching SensorChildEntity below.
     */
    private ScenceEntity first_child_entity;
    private ScenceEntity second_child_entity;
    private ScenceEntity third_child_entity;
    private ScenceEntity fourth_child_entity;

    /**
     * Child entries that rightClick sends for slots 1 to 4. A null field means the slot was never
     * set and is left out of the save.
     */
    private SensorChildEntity scene_first_child;
    private SensorChildEntity scene_second_child;
    private SensorChildEntity scene_third_child;
    private SensorChildEntity scene_fourth_child;

    /**
     * The sensor being edited. rightClick replaces it with a rebuilt copy whenever it collects any
     * children, so a retry reads the rebuilt list.
     */
    private AppSensorInfo mAppSensorInfo;
    /**
     * The "" defaults are overwritten in initAction, and getStringExtra returns null when an extra
     * is absent.
     */
    private String mIpcId = "";
    private String mRoomId = "";
    private boolean isRoomIn = false;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_bind_passive_switch;
    }

    @Override
    public void okAction() {
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.switch_setting));
        mLayoutTitleRight = findViewById(R.id.id_title_right_bg);
        mTvTitleRight = (TextView) findViewById(R.id.id_title_tv_right);
        mLayoutTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.save));

        tvSensorName = (TextView) findViewById(R.id.txt_sensor_name);
        tvScene_01 = (TextView) findViewById(R.id.tv_scene_01);
        tvScene_02 = (TextView) findViewById(R.id.tv_scene_02);
        tvScene_03 = (TextView) findViewById(R.id.tv_scene_03);
        tvScene_04 = (TextView) findViewById(R.id.tv_scene_04);

        tvBind = (TextView) findViewById(R.id.tv_binding);
        tvBind_01 = (TextView) findViewById(R.id.tv_binding_01);
        tvBind_02 = (TextView) findViewById(R.id.tv_binding_02);
        tvBind_03 = (TextView) findViewById(R.id.tv_binding_03);
        tvBind_04 = (TextView) findViewById(R.id.tv_binding_04);
        tvUnBind = (TextView) findViewById(R.id.tv_unbinding);
        tvUnBind_01 = (TextView) findViewById(R.id.tv_unbinding_01);
        tvUnBind_02 = (TextView) findViewById(R.id.tv_unbinding_02);
        tvUnBind_03 = (TextView) findViewById(R.id.tv_unbinding_03);
        tvUnBind_04 = (TextView) findViewById(R.id.tv_unbinding_04);

        // The AppSensorInfo extra must be supplied, since the next lines dereference it without a
        // check.
        mAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mIpcId = getIntent().getStringExtra("IpcId");
        mRoomId = getIntent().getStringExtra("RoomId");
        isRoomIn = getIntent().getBooleanExtra("isRoomIn", false);
        tvSensorName.setText(mAppSensorInfo.sensor_name.utf8());
        // The sensor's stored children fill the slots only outside the room flow. Inside a room,
        // the slots wait for the loaded terminal status instead.
        if (mAppSensorInfo.sensor_child != null && mAppSensorInfo.sensor_child.size() != 0 && !isRoomIn) {
            setViews(mAppSensorInfo.sensor_child);
        }
        if (isRoomIn) {
            showLoadingDialog("", false, null);
            // Only the first returned device's children are used to fill the slots. On failure,
            // the callback's object text is shown as a toast.
            BindSceneAndAlarmAction.loadInDoorTerminalStatus(getActivityContext(), mAppSensorInfo.serial_number, new ActionCallBack() {
                @Override
                public void ok(Object object) {
                    hideLoadingDialog();
                    List<DeviceEntity> list = (List<DeviceEntity>) object;
                    setViews(list.get(0).Device_child);
                }

                @Override
                public void failed(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), object.toString());
                }
            });
        }
        // Listeners are attached right away, before any async load finishes. The load only fills
        // slot text and fields.
        setListener();
        checkWillReconnect();
    }

    /**
     * Walks the children and routes each one by device_num: 2, 3, 4 and 5 go to slots 1 to 4.
     * Entries without a scene id, or with any other number (such as 1), are skipped. For example,
     * a child with device_num 3 and a scene id fills slot two with that scene's name, or with ""
     * if the name isn't in the app's scene list.
     */
    private void setViews(List<SensorChildEntity> list) {
        for (final SensorChildEntity sensorChildEntity : list) {
            if (null != sensorChildEntity.Scence_id) {
                switch (sensorChildEntity.device_num) {
                    case 2:
                        scene_first_child = sensorChildEntity;
                        // The stored name comes from the same lookup as the label below, so both
                        // show "" when the id is unknown.
                        first_child_entity = new ScenceEntity.Builder().scence_id(sensorChildEntity.Scence_id).scence_name(getScenceNameById(sensorChildEntity.Scence_id)).build();
                        tvScene_01.setText(getScenceNameById(sensorChildEntity.Scence_id));
                        setTextColors(tvScene_01);
                        break;
                    case 3:
                        scene_second_child = sensorChildEntity;
                        second_child_entity = new ScenceEntity.Builder().scence_id(sensorChildEntity.Scence_id).scence_name(getScenceNameById(sensorChildEntity.Scence_id)).build();
                        tvScene_02.setText(getScenceNameById(sensorChildEntity.Scence_id));
                        setTextColors(tvScene_02);
                        break;
                    case 4:
                        scene_third_child = sensorChildEntity;
                        third_child_entity = new ScenceEntity.Builder().scence_id(sensorChildEntity.Scence_id).scence_name(getScenceNameById(sensorChildEntity.Scence_id)).build();
                        tvScene_03.setText(getScenceNameById(sensorChildEntity.Scence_id));
                        setTextColors(tvScene_03);
                        break;
                    case 5:
                        scene_fourth_child = sensorChildEntity;
                        fourth_child_entity = new ScenceEntity.Builder().scence_id(sensorChildEntity.Scence_id).scence_name(getScenceNameById(sensorChildEntity.Scence_id)).build();
                        tvScene_04.setText(getScenceNameById(sensorChildEntity.Scence_id));
                        setTextColors(tvScene_04);
                        break;
                }
            }
        }
    }

    private void setListener() {
        tvBind.setOnClickListener(this);
        tvBind_01.setOnClickListener(this);
        tvBind_02.setOnClickListener(this);
        tvBind_03.setOnClickListener(this);
        tvBind_04.setOnClickListener(this);
        tvUnBind.setOnClickListener(this);
        tvUnBind_01.setOnClickListener(this);
        tvUnBind_02.setOnClickListener(this);
        tvUnBind_03.setOnClickListener(this);
        tvUnBind_04.setOnClickListener(this);
    }

    public void rightClick(final View view) {
        // The order is fixed: device_num 1 entries carried over from the sensor, then slots 1 to 4
        // in order.
        List<SensorChildEntity> sensorChilds = new ArrayList<SensorChildEntity>();
        validateIsEmptySwitch(sensorChilds);
        validateIsEmpty(scene_first_child, sensorChilds);
        validateIsEmpty(scene_second_child, sensorChilds);
        validateIsEmpty(scene_third_child, sensorChilds);
        validateIsEmpty(scene_fourth_child, sensorChilds);
        // When nothing is collected, the sensor is submitted with its existing children unchanged.
        if (sensorChilds.size() != 0) {
            mAppSensorInfo = mAppSensorInfo.newBuilder().sensor_child(sensorChilds).build();
        }
        // The callback hides the loading dialog and stops if the activity is finishing. It shows
        // the success dialog only for a non-null response whose res equals ERR_OK; a null response
        // or any other code shows the failure dialog.
        final sdk_wrapper.HomeReSetSensorsTask task = sdk_wrapper.getInstance().new HomeReSetSensorsTask(mRoomId, mIpcId, mAppSensorInfo, new IDataAction() {

            @Override
            public Object actionExecute(Object response) {
                try {
                    hideLoadingDialog();
                    // This avoids opening a dialog on an activity that is already closing.
                    if (isFinishing()) {
                        return null;
                    }
                    if (response != null) {
                        HomeReSetSensors homeRegRes = (HomeReSetSensors) response;
                        if (homeRegRes.res == ErrorCode.ERR_OK) {
                            showTipDialog(true, view);
                        } else {
                            showTipDialog(false, view);
                        }
                    } else {
                        showTipDialog(false, view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        // The loading dialog opens after the task is built. Cancelling it interrupts the task.
        showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
            @Override
            public void onCancelEvent() {
                task.interrupt();
            }
        });
    }

    /**
     * On success, only the left button is shown, as a confirm. On failure, a right retry button
     * and a left cancel button are shown. The dialog can't be dismissed by back or an outside tap,
     * so the user must pick a button.
     */
    private void showTipDialog(final boolean isSuccess, final View view) {
        TipDialog dialog = new TipDialog(getActivityContext(), getString(isSuccess ? R.string.setting_sucess : R.string.setting_fail));
        dialog.show();
        dialog.setCancelable(false);
        dialog.setRightButtonVisible(!isSuccess);
        if (isSuccess) {
            dialog.setLeftText(getString(R.string.confirm));
        } else {
            dialog.setRightText(getString(R.string.wifi_connecting_again));
            dialog.setLeftText(getString(R.string.cancel));
        }
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
                if (isSuccess) {
                    // After success, this refreshes the room data, closes the screen and posts an
                    // update-appliance event on EventBus.
                    CommonAction.getRoom(BindPassiveSwitchActivity.this.getActivityContext(), null);
                    BindPassiveSwitchActivity.this.closeActivity();
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                }
            }

            @Override
            public void clickRight() {
                if (!isSuccess) {
                    // Retry runs rightClick again with the same view. The child list is rebuilt
                    // from the current slot fields, not reused.
                    rightClick(view);
                }
            }
        });
    }

    /**
     * Carries over children with device_num 1 from the current sensor. The slots only track 2 to
     * 5, so without this step those entries would be dropped on save.
     */
    private void validateIsEmptySwitch(List<SensorChildEntity> sensorChilds) {
        try {
            if (mAppSensorInfo.sensor_child != null && mAppSensorInfo.sensor_child.size() > 0) {
                for (SensorChildEntity sensor : mAppSensorInfo.sensor_child) {
                    if (sensor.device_num.intValue() == 1) {
                        sensorChilds.add(sensor);
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a slot's child only when it exists and its scene id isn't "1001". Either way, the
     * slot's field stays as it is.
     */
    private void validateIsEmpty(SensorChildEntity scene, List<SensorChildEntity> sensorChilds) {
        if (null != scene && !scene.Scence_id.equals("1001")) {
            sensorChilds.add(scene);
        }
    }

    /**
     * The current scene goes to the picker under the "SensorChildEntity" key only when the slot is
     * set; otherwise the picker starts with no extras. The same pattern repeats for slots two to
     * four with their own request codes.
     */
    public void choiceSceneOne(View view) {
        Intent intent = new Intent(this, ChoiceSceneTypeActivity.class);
        Bundle mBundle = new Bundle();
        if (scene_first_child != null) {
            mBundle.putSerializable("SensorChildEntity", first_child_entity);
            intent.putExtras(mBundle);
        }
        startActivityForResult(intent, ReqCode_Scene_01);
    }

    public void choiceSceneTwo(View view) {
        Intent intent = new Intent(this, ChoiceSceneTypeActivity.class);
        Bundle mBundle = new Bundle();
        if (scene_second_child != null) {
            mBundle.putSerializable("SensorChildEntity", second_child_entity);
            intent.putExtras(mBundle);
        }
        startActivityForResult(intent, ReqCode_Scene_02);
    }

    public void choiceSceneThree(View view) {
        Intent intent = new Intent(this, ChoiceSceneTypeActivity.class);
        Bundle mBundle = new Bundle();
        if (scene_third_child != null) {
            mBundle.putSerializable("SensorChildEntity", third_child_entity);
            intent.putExtras(mBundle);
        }
        startActivityForResult(intent, ReqCode_Scene_03);
    }

    public void choiceSceneFour(View view) {
        Intent intent = new Intent(this, ChoiceSceneTypeActivity.class);
        Bundle mBundle = new Bundle();
        if (scene_fourth_child != null) {
            mBundle.putSerializable("SensorChildEntity", fourth_child_entity);
            intent.putExtras(mBundle);
        }
        startActivityForResult(intent, ReqCode_Scene_04);
    }

    /**
     * Looks up the id in the app's scene list with a linear search and stops at the first match.
     * It returns "" when there is no match or when the lookup throws, for example on a null list.
     */
    private String getScenceNameById(String id) {
        String res = "";
        try {
            List<ScenceEntity> scences = getAppInfo().getSceneList();
            for (ScenceEntity scenceEntity : scences) {
                if (scenceEntity.scence_id.equals(id)) {
                    res = scenceEntity.scence_name;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. When the result is OK, data is read without a null check.
        if (resultCode == RESULT_OK) {
            ScenceEntity scenceEntity = (ScenceEntity) data.getSerializableExtra("SceneType");
            switch (requestCode) {
                case ReqCode_Scene_01:
                    if (null != scenceEntity) {
                        first_child_entity = scenceEntity;
                        // Builds a fresh child with the slot's fixed device_num and the sensor's
                        // serial number as its MAC, replacing any loaded entry. Both slot fields
                        // are updated together so the display and the save stay consistent.
                        scene_first_child = new SensorChildEntity.Builder().device_num(2).Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_01.setText(scenceEntity.scence_name);
                        setTextColors(tvScene_01);
                    }
                    break;
                case ReqCode_Scene_02:
                    if (null != scenceEntity) {
                        second_child_entity = scenceEntity;
                        scene_second_child = new SensorChildEntity.Builder().device_num(3).Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_02.setText(scenceEntity.scence_name);
                        setTextColors(tvScene_02);
                    }
                    break;
                case ReqCode_Scene_03:
                    if (null != scenceEntity) {
                        third_child_entity = scenceEntity;
                        scene_third_child = new SensorChildEntity.Builder().device_num(4).Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_03.setText(scenceEntity.scence_name);
                        setTextColors(tvScene_03);
                    }
                    break;
                case ReqCode_Scene_04:
                    if (null != scenceEntity) {
                        fourth_child_entity = scenceEntity;
                        scene_fourth_child = new SensorChildEntity.Builder().device_num(5).Scence_id(scenceEntity.scence_id).sensor_mac(mAppSensorInfo.serial_number).build();
                        tvScene_04.setText(scenceEntity.scence_name);
                        setTextColors(tvScene_04);
                    }
                    break;
            }
        }
    }

    /**
     * Switches a slot's label to the dark gray font once the slot holds a scene.
     */
    private void setTextColors(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.font_dark_gray));
    }

    /**
     * Bind buttons send status 1 and unbind buttons send status 0. tvBind and tvUnBind use status
     * type 3, and the numbered pairs _01 to _04 use 4 to 7. For example, tvUnBind_02 calls
     * toControl(5, 0).
     */
    @Override
    public void onClick(View view) {
        if (view == tvBind) {
            toControl(3, 1);
        } else if (view == tvUnBind) {
            toControl(3, 0);
        } else if (view == tvBind_01) {
            toControl(4, 1);
        } else if (view == tvUnBind_01) {
            toControl(4, 0);
        } else if (view == tvBind_02) {
            toControl(5, 1);
        } else if (view == tvUnBind_02) {
            toControl(5, 0);
        } else if (view == tvBind_03) {
            toControl(6, 1);
        } else if (view == tvUnBind_03) {
            toControl(6, 0);
        } else if (view == tvBind_04) {
            toControl(7, 1);
        } else if (view == tvUnBind_04) {
            toControl(7, 0);
        }
    }

    /**
     * Sends one command right away, separate from the save flow: a DeviceEntity with the sensor's
     * id, serial number and IPC id, device_type 57, and the given status type and status. The
     * outcome is only reported as a toast, and no slot state changes.
     */
    private void toControl(int statusType, int status) {
        showLoadingDialog("", false, null);
        DeviceEntity deviceEntity = new DeviceEntity.Builder()
                .device_id(mAppSensorInfo.sensor_id)
                .sensor_mac(mAppSensorInfo.serial_number)
                .device_status(status)
                .device_type(57)
                .device_status_type(statusType)
                .isipc(false)
                .ipc_id(mAppSensorInfo.ipc_uuid).build();
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.setting_sucess));
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.setting_fail));
            }
        });
    }
}
