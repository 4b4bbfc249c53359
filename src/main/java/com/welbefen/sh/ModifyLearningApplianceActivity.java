/*
 * Edits the name and room of one learned appliance that belongs to a sensor. The launching intent
 * supplies the appliance and its sensor as serialized extras. okAction preselects the appliance's
 * current room by matching ids against the cached room list. Tapping the room label opens a
 * chooser, and a ChooseRoom event carrying an index picks the room. Saving sends an
 * EditHomeApplianceTask built from the sensor ids, device id, new name and room id. EventBus is
 * registered in initAction and unregistered in onDestroy, so events are received only during that
 * span.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.EditHomeAppliance;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class ModifyLearningApplianceActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtDeviceName;
    private TextView mTvChooseRoom;

    /**
     * This stays null until okAction finds a matching room or the user picks one, and modify
     * refuses to save while it is null.
     */
    private RoomEntity mCurrentRoomEntity;
    private SensorChildEntity mSensorChildEntity;
    private AppSensorInfo mSensorInfo;

    @Override
    public void initAction() {
        // Registering comes first so that room-choice events reach onEventMainThread for the
        // activity's whole life.
        EventBus.getDefault().register(this);

        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.edit_device));

        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.finish));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        mTvChooseRoom = (TextView) findViewById(R.id.id_choose_room_tv);
        mEtDeviceName = (EditText) findViewById(R.id.id_device_name_et);
        mTvChooseRoom.setOnClickListener(this);

        // Both extras come from the launching screen: device_name is read at once, and the sensor
        // ids are used when saving.
        mSensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        mSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");

        mEtDeviceName.setText(mSensorChildEntity.device_name);

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // With no cached rooms, the room label and mCurrentRoomEntity stay unset and the user has
        // to choose a room.
        if (getAppInfo().getRoomList() == null) {
            return;
        }

        for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
            // The first room whose id equals the appliance's roomid wins. If none match, nothing
            // is preselected.
            if (roomEntity.roomid.equals(mSensorChildEntity.roomid)) {
                mCurrentRoomEntity = roomEntity;
                mTvChooseRoom.setText(mCurrentRoomEntity.roomname);
                break;
            }
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_modify_learning_appliance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 保存
     *
     * @param v
     */
    public void rightClick(View v) {
        modify();
    }

    /**
     * 返回
     *
     * @param v
     */
    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Saves the edited device name and room.
     */
    private void modify() {
        String name = mEtDeviceName.getText().toString().trim();
        // The name is trimmed, so a blank name is rejected. The name is checked before the room,
        // so only one message shows at a time.
        if ("".equals(name)) {
            ToastUtil.showCenterToast(this, getString(R.string.input_device_name));
            return;
        } else if (null == mCurrentRoomEntity) {
            ToastUtil.showCenterToast(this, getString(R.string.choose_room_name));
            return;
        }
        showLoadingDialog("", false, null);

        // The arguments are the sensor's ipc_uuid, serial_number and sensor_id, then the
        // appliance's device_id, the new name and the chosen roomid.
        sdk_wrapper.getInstance().new EditHomeApplianceTask(mSensorInfo.ipc_uuid, mSensorInfo.serial_number, mSensorInfo.sensor_id, mSensorChildEntity.device_id, name, mCurrentRoomEntity.roomid, new IDataAction() {
            @Override
            public Object actionExecute(Object param) {
                // The dialog is dismissed before the result is looked at, so every outcome clears
                // it.
                hideLoadingDialog();
                // A null result counts as a generic failure. A non-OK code is turned into a
                // message by MatchUtil.
                if (null != param) {
                    EditHomeAppliance res = (EditHomeAppliance) param;

                    if (res.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(ModifyLearningApplianceActivity.this, getString(R.string.modify_sucess));
                        // Only the result code is returned, with no extras. The activity closes
                        // only on ERR_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showCenterToast(ModifyLearningApplianceActivity.this, MatchUtil.getErrorCode(res.res, ModifyLearningApplianceActivity.this));
                    }
                } else {
                    ToastUtil.showCenterToast(ModifyLearningApplianceActivity.this, getString(R.string.modify_fail));
                }
                return null;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == mTvChooseRoom) {
            // When no rooms exist, the user is sent to create one instead of choosing, and no room
            // is selected here.
            if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
                startActivity(new Intent(this, AddRoomActivity.class));
                return;
            }

            ArrayList<String> commonList = new ArrayList<String>();
            // Names are added in room-list order, so position i in the chooser matches
            // getRoomList().get(i), which onEventMainThread relies on.
            for (RoomEntity roomEntity : getAppInfo().getRoomList()) {
                commonList.add(roomEntity.roomname);
            }

            ChooseOpDialog mChooseOpDialog = new ChooseOpDialog(this, commonList, 19);
            mChooseOpDialog.show();
            mChooseOpDialog.setTitle(getString(R.string.please_choose_room));
        }
    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // Any other event type is ignored.
        if (anyEventType.getEventType() == Constants.EventBus_ChooseRoom) {
            int index = (Integer) anyEventType.getObject();

            // The index is used directly on the current room list, so that list must be unchanged
            // since the chooser opened.
            mCurrentRoomEntity = getAppInfo().getRoomList().get(index);

            mTvChooseRoom.setText(mCurrentRoomEntity.roomname);
        }
    }
}
