/*
 * Lets the user add an infrared learning appliance to the sensor passed in through the intent. The
 * user picks one of seven appliance kinds, types a name, chooses a room, then submits through
 * rightClick. Taps on the kind buttons set mCurrentChoose and redraw the icons so that only the
 * chosen one is blue. The room label opens a picker dialog, and the picked room comes back as an
 * EventBus event that fills mCurrentRoomEntity. addDevice checks these three inputs, turns the
 * kind index into a sensor type through getSensorTypeMap and sends an AddHomeApplianceTask. On
 * success it broadcasts an update, refreshes rooms and hands off to the learning control screen
 * that matches the device type.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.AddHomeAppliance;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 添加虚拟设备
 */
public class AddLearningApplianceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 当前选择的设备类型
     */
    private int mCurrentChoose = -1;
    /**
     * 电视
     */
    private Button mBtnTv;
    /**
     * 电视盒子
     */
    private Button mBtnTvBox;
    /**
     * 网络盒子
     */
    private Button mBtnNetworkBox;
    /**
     * 空调
     */
    private Button mBtnAc;
    /**
     * 投影仪
     */
    private Button mBtnProjector;
    /**
     * 功放
     */
    private Button mBtnAmplifier;
    /**
     * 影碟
     */
    private Button mBtnDvd;
    /**
     * Scratch holder reused for each icon that chooseAppliance loads; it has no meaning between
     * calls.
     */
    private Drawable mIconDrawable;
    private TextView mTvChooseRoom;
    private EditText mEtDeviceName;
    /**
     * Sensor the appliance is added under, read from the starting intent. Its ipc_uuid,
     * serial_number and sensor_id address the add request, and it is passed on to the control
     * screen.
     */
    private AppSensorInfo mCurrentSensorInfo;
    /**
     * Stays null until a room is picked through the dialog, and addDevice refuses to submit while
     * it is null.
     */
    private RoomEntity mCurrentRoomEntity;
    /**
     * Built lazily by getSensorTypeMap; do not read this field directly.
     */
    private HashMap<Integer, ESensorType> mSensorTypeMap;


    @Override
    public void initAction() {
        // Registration is needed before the room picker can report back to onEventMainThread; it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.add_device));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.next_step));
        // The right title area shows the next-step text and is hidden until made visible here.
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);

        mBtnTv = (Button) findViewById(R.id.id_add_tv_btn);
        mBtnTvBox = (Button) findViewById(R.id.id_add_tv_box_btn);
        mBtnNetworkBox = (Button) findViewById(R.id.id_add_network_box_btn);
        mBtnAc = (Button) findViewById(R.id.id_add_ac_btn);
        mBtnProjector = (Button) findViewById(R.id.id_add_projector_btn);
        mBtnAmplifier = (Button) findViewById(R.id.id_add_amplifier_btn);
        mBtnDvd = (Button) findViewById(R.id.id_add_dvd_btn);

        mTvChooseRoom = (TextView) findViewById(R.id.id_choose_room_tv);
        mEtDeviceName = (EditText) findViewById(R.id.id_device_name_et);

        mTvChooseRoom.setOnClickListener(this);
        mBtnTv.setOnClickListener(this);
        mBtnTvBox.setOnClickListener(this);
        mBtnNetworkBox.setOnClickListener(this);
        mBtnAc.setOnClickListener(this);
        mBtnProjector.setOnClickListener(this);
        mBtnAmplifier.setOnClickListener(this);
        mBtnDvd.setOnClickListener(this);

        // addDevice and switchModifyActivity read fields of this object, so the starting intent
        // has to carry this extra under the key "AppSensorInfo".
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        checkWillReconnect();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_learning_appliance;
    }

    @Override
    public void okAction() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping a reference to this finished activity and
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择设备
     */
    private void chooseAppliance(int index) {
        // The index is stored first, then all seven buttons are reset to their plain icons, then
        // only the chosen button gets its blue icon. Only onClick calls this, with values 0 to 6.
        this.mCurrentChoose = index;
        this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_tv);
        // setCompoundDrawables draws a drawable using its own bounds, so each icon needs bounds
        // set here or it would not show.
        mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
        this.mBtnTv.setCompoundDrawables(null, mIconDrawable, null, null);

        this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_tv_box);
        mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
        this.mBtnTvBox.setCompoundDrawables(null, mIconDrawable, null, null);

        this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_network_box);
        mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
        this.mBtnNetworkBox.setCompoundDrawables(null, mIconDrawable, null, null);

        this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_air_conditioner);
        mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
        this.mBtnAc.setCompoundDrawables(null, mIconDrawable, null, null);

        this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_projector);
        mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
        this.mBtnProjector.setCompoundDrawables(null, mIconDrawable, null, null);

        this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_amplifier);
        mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
        this.mBtnAmplifier.setCompoundDrawables(null, mIconDrawable, null, null);

        this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_dvd);
        mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
        this.mBtnDvd.setCompoundDrawables(null, mIconDrawable, null, null);

        // Index order is TV, TV box, network box, air conditioner, projector, amplifier, DVD,
        // which is the same order as the keys in getSensorTypeMap.
        if (index == 0) {
            this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_tv_blue);
            mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
            this.mBtnTv.setCompoundDrawables(null, mIconDrawable, null, null);
        } else if (index == 1) {
            this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_tv_box_blue);
            mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
            this.mBtnTvBox.setCompoundDrawables(null, mIconDrawable, null, null);
        } else if (index == 2) {
            this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_network_blue);
            mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
            this.mBtnNetworkBox.setCompoundDrawables(null, mIconDrawable, null, null);
        } else if (index == 3) {
            this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_air_conditioner_blue);
            mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
            this.mBtnAc.setCompoundDrawables(null, mIconDrawable, null, null);
        } else if (index == 4) {
            this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_projector_blue);
            mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
            this.mBtnProjector.setCompoundDrawables(null, mIconDrawable, null, null);
        } else if (index == 5) {
            this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_amplifier_blue);
            mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
            this.mBtnAmplifier.setCompoundDrawables(null, mIconDrawable, null, null);
        } else if (index == 6) {
            this.mIconDrawable = ContextCompat.getDrawable(this, R.mipmap.add_dvd_blue);
            mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());
            this.mBtnDvd.setCompoundDrawables(null, mIconDrawable, null, null);
        }

    }

    public void rightClick(View view) {
        addDevice();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void addDevice() {
        // Checks run in order: type, then name, then room. The first failing check shows its toast
        // and returns, so no request is sent. For example, a name of "  " trims to "" and gives
        // the input_device_name toast.
        if (-1 == mCurrentChoose) {
            ToastUtil.showCenterToast(this, getString(R.string.choose_device_type));
            return;
        }
        String deviceName = mEtDeviceName.getText().toString().trim();
        if ("".equals(deviceName)) {
            ToastUtil.showCenterToast(this, getString(R.string.input_device_name));
            return;
        }
        if (mCurrentRoomEntity == null) {
            ToastUtil.showCenterToast(this, getString(R.string.choose_room_name));
            return;
        }
        // The loading dialog stays up until the callback, which hides it first on every path.
        showLoadingDialog("", false, null);
        // device_type is the value of the ESensorType mapped from the chosen index, sensor_mac is
        // the sensor's serial number, and roomid comes from the picked room.
        SensorChildEntity sensorChildEntity = new SensorChildEntity.Builder().
                device_type(getSensorTypeMap().get(mCurrentChoose).getValue()).device_name(deviceName).
                sensor_mac(mCurrentSensorInfo.serial_number).roomid(mCurrentRoomEntity.roomid).build();
        // The result arrives in actionExecute as an AddHomeAppliance, or as null, which is handled
        // as a plain failure.
        sdk_wrapper.getInstance().new AddHomeApplianceTask(mCurrentSensorInfo.ipc_uuid, mCurrentSensorInfo.serial_number,
                mCurrentSensorInfo.sensor_id, sensorChildEntity, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                hideLoadingDialog();
                if (obj != null) {
                    AddHomeAppliance hpi = (AddHomeAppliance) obj;
                    // Only ERR_OK counts as success; any other res is turned into a message by
                    // MatchUtil.getErrorCode.
                    if (hpi.res == ErrorCode.ERR_OK) {
                        ToastUtil.showCenterToast(AddLearningApplianceActivity.this, getString(R.string.add_sucess));
                        // Other screens listening for this event rebuild their appliance layouts,
                        // and getRoom refreshes the room data that includes the new appliance.
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexApplianceLayout, null));
                        CommonAction.getRoom(getActivityContext(), null);
                        // The returned appliance is copied with device_id set to
                        // home_appliance_id, so the next screen gets the id that the add assigned.
                        SensorChildEntity synBulider = hpi.home_appliance.newBuilder().device_id(hpi.home_appliance_id).build();
                        // false marks the hand-off as a fresh add and is sent as the IsModify
                        // extra.
                        switchModifyActivity(synBulider, false);
                    } else {
                        ToastUtil.showCenterToast(AddLearningApplianceActivity.this, MatchUtil.getErrorCode(hpi.res, AddLearningApplianceActivity.this));
                    }
                } else {
                    ToastUtil.showCenterToast(AddLearningApplianceActivity.this, getString(R.string.add_fail));
                }
                return null;
            }
        });
    }

    private void switchModifyActivity(SensorChildEntity sensorChildEntity, boolean isModify) {
        Intent intent = null;
        // The device type picks the control screen: 500 DVD, 501 air conditioner, 502 TV, 503 TV
        // box, 504 network box, 505 projector, 506 amplifier. Any other value starts nothing.
        int type = sensorChildEntity.device_type;
        if (type == 500) {
            intent = new Intent(this, LearningDvdControlActivity.class);

        } else if (type == 501) {
            intent = new Intent(this, LearningAcControlActivity.class);

        } else if (type == 502) {
            intent = new Intent(this, LearningTvControlActivity.class);

        } else if (type == 503) {
            intent = new Intent(this, LearningTvBoxControlActivity.class);

        } else if (type == 504) {
            intent = new Intent(this, LearningNetworkBoxControlActivity.class);

        } else if (type == 505) {
            intent = new Intent(this, LearningProjectorControlActivity.class);

        } else if (type == 506) {
            intent = new Intent(this, LearningAmplifierControlActivity.class);

        }
        if (intent != null) {
            // Entity, modify flag and sensor go to the control screen under these three keys.
            intent.putExtra("SensorChildEntity", sensorChildEntity);
            intent.putExtra("IsModify", isModify);
            intent.putExtra("AppSensorInfo", mCurrentSensorInfo);
            startActivity(intent);
        }
        // This screen reports RESULT_OK and closes whether or not a control screen was started.
        setResult(RESULT_OK);
        finish();
    }

    private HashMap<Integer, ESensorType> getSensorTypeMap() {
        // The map is built once on first use. Keys 0 to 6 follow the chooseAppliance indexes; for
        // example, the air conditioner button gives index 3, which maps to
        // E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING, and that type's value becomes device_type.
        if (mSensorTypeMap == null) {
            mSensorTypeMap = new HashMap<>();
            mSensorTypeMap.put(0, ESensorType.E_INFRARED_REPEATER_LEARNING_TV);
            mSensorTypeMap.put(1, ESensorType.E_INFRARED_REPEATER_LEARNING_STB);
            mSensorTypeMap.put(2, ESensorType.E_INFRARED_REPEATER_LEARNING_NETBOX);
            mSensorTypeMap.put(3, ESensorType.E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING);
            mSensorTypeMap.put(4, ESensorType.E_INFRARED_REPEATER_LEARNING_PROJECTOR);
            mSensorTypeMap.put(5, ESensorType.E_INFRARED_REPEATER_LEARNING_AMPLIFIER);
            mSensorTypeMap.put(6, ESensorType.E_INFRARED_REPEATER_LEARNING_DVD);
        }
        return mSensorTypeMap;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the stored fields, so each button maps to a
        // fixed index.
        if (v == mBtnTv) {
            chooseAppliance(0);
        } else if (v == mBtnTvBox) {
            chooseAppliance(1);
        } else if (v == mBtnNetworkBox) {
            chooseAppliance(2);
        } else if (v == mBtnAc) {
            chooseAppliance(3);
        } else if (v == mBtnProjector) {
            chooseAppliance(4);
        } else if (v == mBtnAmplifier) {
            chooseAppliance(5);
        } else if (v == mBtnDvd) {
            chooseAppliance(6);
        } else if (v == mTvChooseRoom) {
            // With no rooms, AddRoomActivity opens instead of the picker, and the user has to tap
            // the room label again after adding one.
            if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
                Intent intent = new Intent(this, AddRoomActivity.class);
                startActivity(intent);
            } else {
                // Names are listed in room list order, so the position the dialog reports back is
                // also an index into getRoomList.
                List<String> list = new ArrayList<String>();
                for (RoomEntity room : getAppInfo().getRoomList()) {
                    list.add(room.roomname);
                }
                ChooseOpDialog dialog = new ChooseOpDialog(this, list, 19);
                dialog.show();
                dialog.setTitle(getString(R.string.please_choose_room));
            }
        }
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        // Only EventBus_ChooseRoom is handled here. Its object is the Integer position picked in
        // the dialog, used as an index into the current room list to set the room and its label.
        if (event.getEventType() == Constants.EventBus_ChooseRoom) {
            int index = (Integer) event.getObject();
            mCurrentRoomEntity = getAppInfo().getRoomList().get(index);
            mTvChooseRoom.setText(mCurrentRoomEntity.roomname);
        }
    }
}
