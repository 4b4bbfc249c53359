/*
 * Shows the sensors attached to one IPC, whose id arrives as the "IpcId" intent extra, and runs
 * per-sensor actions on them. getSensorList fetches the sensors through sdk_wrapper, copies them
 * into mAppSensorInfos and rebuilds the adapter, and pull-to-refresh, okAction and several
 * EventBus events all call it. A tap stores the tapped sensor in mAppSensorInfo and opens a
 * ChooseOpDialog whose options depend on the sensor type. onEventMainThread maps each chosen index
 * to a rename, edit, type-specific setup screen or delete, and each of these reads mAppSensorInfo.
 * So a sensor must be tapped before any of those actions runs.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.SensorAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.SensorAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.UserGetAddressIpcSensors;
import com.norvivik.sdk_wrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 设备列表
 */
public class SensorListActivity extends BaseActivity {

    /**
     * Id of the IPC whose sensors are listed. It is sent to the sensor query, to deleteDevice and
     * as the "IpcId" extra to every screen opened from here.
     */
    private String mIpcId;
    private ListView mListView;
    private RelativeLayout mRelativeLayout;
    /**
     * The sensor tapped last, set in the item click listener. updateName, deleteDevice and every
     * to... method read it, and a later tap replaces it.
     */
    private AppSensorInfo mAppSensorInfo;


    /**
     * Starts mIpcId as a non-null string. initAction then overwrites it with the intent extra,
     * which getStringExtra returns as null when the extra is absent.
     */
    public SensorListActivity() {
        this.mIpcId = "";
    }

    /**
     * 标题栏点击事件，返回
     *
     * @param view
     */
    public void leftClick(View view) {
        // Handles the title bar's left button by delegating to closeActivity.
        closeActivity();
    }

    @Override
    public void initAction() {
        // Registration is paired with the unregister in onDestroy. Without it the option-choice
        // and refresh events handled in onEventMainThread never reach this screen.
        EventBus.getDefault().register(this);

        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.device_list));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.add));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);

        // Must be read before any getSensorList call, because the query uses mIpcId as the IPC to
        // list.
        mIpcId = getIntent().getStringExtra("IpcId");
        mListView = (ListView) findViewById(R.id.activity_sensor_list_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.no_data);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Pull-to-refresh reloads the list. getSensorList's callback stops the spinner for both
        // success and failure.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSensorList();
            }
        });
        // Item clicks index into mAppSensorInfos, which stays null until getSensorList has
        // succeeded at least once.
        setListener();
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // The loading dialog is hidden inside getSensorList's callback, so it stays up until the
        // sensor query answers.
        showLoadingDialog("", false, null);
        getSensorList();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from EventBus so that later posts can't call into a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    private void setListener() {
        // Chooses the option dialog by sensor type. Branches are tested in order, so the first
        // match wins. The air-conditioning, floor-heating and ventilation branches also match on
        // sensor_app_type, and every unmatched type gets the normal dialog.
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mAppSensorInfos, which is the list the current adapter was
                // built from in getSensorList.
                mAppSensorInfo = mAppSensorInfos.get(position);
                if (mAppSensorInfo.type == ESensorType.E_INFRARED_REPEATER_LEARNING) {
                    showLearningSensorDialog();
                } else if (mAppSensorInfo.type == ESensorType.E_CENTRAL_AIR_CONDITIONING
                        || mAppSensorInfo.sensor_app_type == ESensorType.E_CENTRAL_AIR_CONDITIONING) {
                    showCenterAirConditionSensorDialog();
                } else if (mAppSensorInfo.type == ESensorType.E_RADIANT_FLOOR_HEATING1
                        || mAppSensorInfo.sensor_app_type == ESensorType.E_RADIANT_FLOOR_HEATING1) {
                    showRadiantFloorHeatingSensorDialog();
                } else if (mAppSensorInfo.type == ESensorType.E_VENTILATION
                        || mAppSensorInfo.sensor_app_type == ESensorType.E_VENTILATION) {
                    showVentilationSensorDialog();
                } else if (mAppSensorInfo.type == ESensorType.E_INDOOR_TERMINAL) {
                    showBindDoorTerminalSensorDialog();
                } else if (mAppSensorInfo.type == ESensorType.E_PASSIVE_SWITCH) {
                    showBindPassiveSwitchSensorDialog();
                } else if (mAppSensorInfo.type == ESensorType.E_INFRARED_PANEL
                        || (mAppSensorInfo.type == ESensorType.E_CELL_INFRARED_PANEL)) {
                    showInfraredPanelSensorDialog();
                }else if(mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL
                        || mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_TWO
                        || mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_THREE
                        || mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_FOUR){
                    // A light-control sensor with a null or empty ver gets the three-option normal
                    // dialog. Only one with a version string gets the lamp dialog that includes
                    // multi-link setting.
                    if(mAppSensorInfo.ver == null || mAppSensorInfo.ver.equals("")){
                        showNormalSensorDialog();
                    }else{
                        showLampSensorDialog();
                    }
                }else if(mAppSensorInfo.type == ESensorType.E_MULTISET_SCENCE_PANEL){
                    showFourSceneSettingSensorDialog();
                } else {
                    showNormalSensorDialog();
                }
            }
        });
    }


    /**
     * Offers rename, edit, bind setting and delete for the multi-set scene panel. Their order
     * matches cases 0 to 3 of the EventBus_BindFourScene branch in onEventMainThread.
     */
    private void showFourSceneSettingSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.bind_setting));
        tList.add(getString(R.string.delete_device));
        // The integer is handed to ChooseOpDialog unchanged. Each show...Dialog method passes its
        // own value.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 77);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }


    /**
     * 地热类
     */
    private void showRadiantFloorHeatingSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.edit_control_panel));
        tList.add(getString(R.string.delete_device));
        // Options match the EventBus_ChooseEditRadiant_Floor_Heating branch, where index 2 opens
        // the panel list with sub type 521.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 50);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }

    /**
     * 新风类
     */
    private void showVentilationSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.edit_control_panel));
        tList.add(getString(R.string.delete_device));
        // Options match the EventBus_ChooseEditVentilationPanel branch, where index 2 opens the
        // panel list with sub type 522.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 57);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }

    /**
     * 普通设备
     */
    private void showNormalSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.delete_device));
        // This list has three options, not four. In the EventBus_ChooseEditNormalSensorList
        // branch, index 2 is delete and no index 3 exists.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 30);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }

    /**
     * 红外学习
     */
    private void showLearningSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.infrared_learning));
        tList.add(getString(R.string.delete_device));
        // Options match the EventBus_ChooseEditLearningSensorList branch, where index 2 opens
        // LearningSensorListActivity.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 31);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }

    /**
     * 中央空调
     */
    private void showCenterAirConditionSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.edit_control_panel));
        tList.add(getString(R.string.delete_device));
        // Options match the EventBus_ChooseEditCenterAirConditionPanelList branch, where index 2
        // opens the panel list with sub type 520.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 45);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }

    /**
     * 室内机
     */
    private void showBindDoorTerminalSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.bind_setting));
        tList.add(getString(R.string.delete_device));
        // Options match the EventBus_BindIndoorTerminal branch, where index 2 opens
        // BindIndoorTerminalActivity.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 49);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }


    /**
     * 被动开关
     */
    private void showBindPassiveSwitchSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.bind_setting));
        tList.add(getString(R.string.delete_device));
        // Options match the EventBus_BindPassiveSwitch branch, where index 2 opens
        // BindPassiveSwitchActivity.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 58);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }



    /**
     * 红外面盖
     */
    private void showInfraredPanelSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.setting));
        tList.add(getString(R.string.delete_device));
        // Options match the EventBus_SettingInfraredPanel branch, where index 2 opens
        // AddModifyInfraredPanel.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 68);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }

    /**
     * 多绑的led灯
     */
    private void showLampSensorDialog() {
        List<String> tList = new ArrayList<String>();
        tList.add(getString(R.string.update_device_name));
        tList.add(getString(R.string.multi_link_setting));
        tList.add(getString(R.string.edit_device));
        tList.add(getString(R.string.delete_device));
        // Here multi-link setting sits at index 1 and edit at index 2, unlike the other dialogs.
        // The EventBus_SettingLamp branch uses the same order.
        ChooseOpDialog mTipDialog = new ChooseOpDialog(this, tList, 71);
        mTipDialog.show();
        mTipDialog.setTitleGone();
    }


    /**
     * Renames the selected sensor through a single-line input dialog. The dialog's confirm
     * callback reads mAppSensorInfo at confirm time, not when the dialog opened.
     */
    private void updateName() {
        SingleInputDialog mSingleInputDialog = new SingleInputDialog(this);
        mSingleInputDialog.show();
        mSingleInputDialog.setCanceledOnTouchOutside(false);
        mSingleInputDialog.setEtHint(getString(R.string.please_input_device_name));
        mSingleInputDialog.setTitle(getString(R.string.update_device_name));
        // Caps input at 16 characters, and the field is prefilled with the current name decoded
        // from sensor_name as UTF-8.
        mSingleInputDialog.setEtMaxLength(16);
        mSingleInputDialog.setInputName(mAppSensorInfo.sensor_name.utf8());
        mSingleInputDialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(String inputName) {
                // An unchanged name skips the network call and still shows the success toast. For
                // example, confirming the prefilled text untouched sends no request.
                if (inputName.equals(mAppSensorInfo.sensor_name.utf8())) {
                    ToastUtil.showCenterToast(SensorListActivity.this, getString(R.string.modify_sucess));
                } else {
                    showLoadingDialog("", false, null);
                    // Only the sensor id and the new name are sent. The IPC id is not needed for a
                    // rename.
                    SensorAction.modifySensorName(getActivityContext(),
                            mAppSensorInfo.sensor_id, inputName, new ActionCallBack() {
                                @Override
                                public void ok(Object obj) {
                                    hideLoadingDialog();
                                    // After a successful rename, rooms are fetched again and then
                                    // the sensor list is reloaded, so views that show the name
                                    // pick up the change. obj is shown as the toast text.
                                    CommonAction.getRoom(getActivityContext(), null);
                                    getSensorList();
                                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                                }

                                @Override
                                public void failed(Object obj) {
                                    hideLoadingDialog();
                                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());

                                }
                            });
                }
            }
        });
    }

    private void deleteDevice() {
        // Deletion runs only when the right button is pressed. clickLeft is empty, so the left
        // button just leaves the dialog's own behaviour.
        TipDialog mDialog = new TipDialog(this, getString(R.string.delete_device_tip));
        mDialog.show();
        mDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);
                // The delete call needs both the IPC id and the sensor id, unlike the rename.
                SensorAction.deleteDevice(getActivityContext(),
                        mIpcId, mAppSensorInfo.sensor_id, new ActionCallBack() {
                            @Override
                            public void ok(Object obj) {
                                hideLoadingDialog();
                                // The refresh steps sit in a try so that an exception while
                                // refreshing rooms, posting or reloading is only printed. The
                                // toast after the failing step is then skipped as well.
                                try {
                                    CommonAction.getRoom(getActivityContext(), null);
                                    // Posts EventBus_UpdateIndexApplianceLayout so that other
                                    // subscribers can redraw. onEventMainThread here has no branch
                                    // for this type.
                                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexApplianceLayout, null));
                                    getSensorList();
                                    ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failed(Object obj) {
                                hideLoadingDialog();
                                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                            }
                        });
            }

            @Override
            public void clickLeft() {

            }
        });
    }

    private void toEditDevice() {
        // Chooses the edit screen from mAppSensorInfo.type. The first matching branch decides, and
        // a type that matches none opens AddSensorActivity.
        Intent mIntent = null;
        if (mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL) {
            mIntent = new Intent(this, AddModifyLedOneActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_TWO) {
            mIntent = new Intent(this, AddModifyLedTwoActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_THREE) {
            mIntent = new Intent(this, AddModifyLedThreeActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_FOUR) {
            mIntent = new Intent(this, AddModifyLedFourActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_LIGHT_DIMMER_CONTROL) {
            mIntent = new Intent(this, AddModifyLedDimmingActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_ELECTRIC_CURTAIN_TWO) {
            mIntent = new Intent(this, AddModifyCurtainTwoActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_WINDOW_PUSH_TWO_PANEL) {
            mIntent = new Intent(this, AddModifyWindowPushTwoActivity.class);
        }else if(mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_STAIRS){
            mIntent = new Intent(this, AddModifyLedOneDoubleUnionActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL
                || mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_STAIRS
                || mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_TWO
                || mAppSensorInfo.type == ESensorType.E_LIGHT_CONTROL_THREE
                || mAppSensorInfo.type == ESensorType.E_ELECTRIC_CURTAIN_TWO
                || mAppSensorInfo.type == ESensorType.E_LIGHT_DIMMER_CONTROL) {
            mIntent = new Intent(this, AddLedActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_FOURWIRELESS_REPEATER
                || mAppSensorInfo.type == ESensorType.E_WIRALESS_ADAPTER) {
            mIntent = new Intent(this, AddWirelessRepeaterActivity.class);
        } else if (mAppSensorInfo.type == ESensorType.E_SCENCE_PANEL
                || mAppSensorInfo.type == ESensorType.E_MOVING_SCENE) {
            mIntent = new Intent(this, AddScenceSensorActivity.class);
        } else {
            mIntent = new Intent(this, AddSensorActivity.class);
        }
        // Every edit screen receives the same three extras. IsAdd false marks an edit of the
        // existing sensor passed as "AppSensorInfo".
        mIntent.putExtra("AppSensorInfo", mAppSensorInfo);
        mIntent.putExtra("IpcId", mIpcId);
        mIntent.putExtra("IsAdd", false);
        startActivity(mIntent);
    }

    private void toInfraredLearning() {
        // Opens the infrared learning list for the selected sensor and passes the same sensor and
        // IPC extras.
        Intent mIntent = new Intent(this, LearningSensorListActivity.class);
        mIntent.putExtra("AppSensorInfo", mAppSensorInfo);
        mIntent.putExtra("IpcId", mIpcId);
        startActivity(mIntent);
    }


    /**
     * subType is forwarded as the "DeviceSubType" extra. Callers in onEventMainThread pass 520,
     * 521 or 522 depending on which dialog the choice came from.
     */
    private void toCenterAirConditionPanelList(int subType) {
        Intent mIntent = new Intent(this, CenterAirConditionPanelListActivity.class);
        mIntent.putExtra("AppSensorInfo", mAppSensorInfo);
        mIntent.putExtra("IpcId", mIpcId);
        mIntent.putExtra("DeviceSubType", subType);
        startActivity(mIntent);
    }

    private void toBindInDoorTerminalList() {
        // This screen passes its data as a Bundle through openActivity rather than a plain Intent.
        // It adds the sensor's roomid and isRoomIn false to the sensor and IPC id.
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
        bundle.putString("IpcId", mIpcId);
        bundle.putString("RoomId", mAppSensorInfo.roomid);
        bundle.putBoolean("isRoomIn", false);
        openActivity(BindIndoorTerminalActivity.class, bundle);
    }

    private void toBindPassiveSwitchList() {
        // Uses the same bundle layout as toBindInDoorTerminalList but targets
        // BindPassiveSwitchActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
        bundle.putString("IpcId", mIpcId);
        bundle.putString("RoomId", mAppSensorInfo.roomid);
        bundle.putBoolean("isRoomIn", false);
        openActivity(BindPassiveSwitchActivity.class, bundle);
    }

    /**
     * 红外面盖
     */
    private void toSettingInfraredPanelList(){
        // Uses the same bundle layout as the bind screens but targets AddModifyInfraredPanel.
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
        bundle.putString("IpcId", mIpcId);
        bundle.putString("RoomId", mAppSensorInfo.roomid);
        bundle.putBoolean("isRoomIn", false);
        openActivity(AddModifyInfraredPanel.class, bundle);
    }

    /**
     * 多绑设备
     */
    private void toSettingMultiLinkLampList(){
        Bundle bundle = new Bundle();
        // The cast works because mAppSensorInfos is only ever assigned the ArrayList built in
        // getSensorList. The whole current IPC sensor list goes along with the selected sensor.
        bundle.putSerializable("mCurrentIpcAppSensorList", (Serializable) mAppSensorInfos);
        bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
        bundle.putString("IpcId", mIpcId);
        openActivity(MultiLinkLampActivity.class, bundle);
    }


    private void toSettingFourSceneList(){
        Bundle bundle = new Bundle();
        // Like toSettingMultiLinkLampList it sends the whole sensor list, and it adds RoomId and
        // isRoomIn false.
        bundle.putSerializable("mCurrentIpcAppSensorList", (Serializable) mAppSensorInfos);
        bundle.putSerializable("AppSensorInfo", mAppSensorInfo);
        bundle.putString("RoomId", mAppSensorInfo.roomid);
        bundle.putString("IpcId", mIpcId);
        bundle.putBoolean("isRoomIn", false);
        openActivity(FourScenePanelActivity.class, bundle);
    }


    /**
     * Handles the title bar's right "add" button by opening the scanner with AddDevice set to
     * true.
     */
    public void rightClick(View view) {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("AddDevice", true);
        openActivity(ScanByZBarActivity.class, mBundle);
    }

    public void toFinish(View view) {
        // Ends this activity directly with finish. leftClick uses closeActivity instead.
        finish();
    }

    private void getSensorList() {
        // Queries the sensors of mIpcId. The result arrives in actionExecute as a
        // UserGetAddressIpcSensors or null, and the callback's return value is always null here.
        sdk_wrapper.getInstance().new UserGetAddressIpcSensorsTask(mIpcId, new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                try {
                    // The spinner and loading dialog are cleared first, so they stop on every
                    // outcome, including a failure.
                    mSwipeRefreshLayout.setRefreshing(false);
                    hideLoadingDialog();
                    if (object != null) {
                        UserGetAddressIpcSensors tData = (UserGetAddressIpcSensors) object;
                        if (tData.res == ErrorCode.ERR_OK) {
                            // The list is created once and then cleared and refilled in place. The
                            // same object stays referenced by mAppSensorInfos across reloads.
                            if (mAppSensorInfos == null) {
                                mAppSensorInfos = new ArrayList<AppSensorInfo>();
                            }
                            // Clearing happens only when res is ERR_OK. A failed reload leaves the
                            // previous sensors in the list.
                            mAppSensorInfos.clear();
                            if (tData.sensors != null) {
                                for (AppSensorInfo tInfo : tData.sensors) {
                                    mAppSensorInfos.add(tInfo);
                                }
                            }
                            // An empty result, including a null sensors field, shows the no-data
                            // layout and hides the list. Any sensor reverses that.
                            if(mAppSensorInfos.size() == 0){
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.GONE);
                            }else{
                                mRelativeLayout.setVisibility(View.GONE);
                                mListView.setVisibility(View.VISIBLE);
                            }
                            // A new adapter is built on every successful load. The early return
                            // skips the failure toast below.
                            mSensorAdapter = new SensorAdapter(SensorListActivity.this, mAppSensorInfos);
                            mListView.setAdapter(mSensorAdapter);
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when object is null, when res is not ERR_OK, or when a step above
                // throws.
                ToastUtil.showCenterToast(SensorListActivity.this, getString(R.string.loading_fail));
                return null;
            }
        });
    }

    /**
     * Sensors of the current IPC in display order, filled only by getSensorList. Item positions
     * index into it, and it is sent whole to the multi-link and four-scene screens.
     */
    private List<AppSensorInfo> mAppSensorInfos;
    /**
     * Replaced by a new SensorAdapter after each successful load.
     */
    private SensorAdapter mSensorAdapter;

    /**
     * Set in initAction. Its refresh indicator is turned off at the start of each getSensorList
     * callback.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Subscribe
    public void onEventMainThread(AnyEventType msgCode) {

        // Three kinds of event come through here: refresh requests (EventBus_UpdateAppliance,
        // EventBus_SendToSensorList) reload the list; option events carry the chosen index as an
        // Integer and act on mAppSensorInfo; and any other type is ignored.
        if (msgCode.getEventType() == Constants.EventBus_UpdateAppliance) {
            getSensorList();
        } else if (msgCode.getEventType() == Constants.EventBus_ChooseEditLearningSensorList) {
            // The object is unboxed as an Integer. A null or non-Integer payload throws here,
            // before the switch runs.
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    toInfraredLearning();
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        } else if (msgCode.getEventType() == Constants.EventBus_BindPassiveSwitch) {
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    toBindPassiveSwitchList();
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        }else if (msgCode.getEventType() == Constants.EventBus_BindIndoorTerminal) {
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    toBindInDoorTerminalList();
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        }else if (msgCode.getEventType() == Constants.EventBus_ChooseEditCenterAirConditionPanelList) {
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    // The three panel-list branches differ only in this sub type: 520 here, 521
                    // for floor heating and 522 for ventilation.
                    toCenterAirConditionPanelList(520);
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        }
        else if (msgCode.getEventType() == Constants.EventBus_ChooseEditRadiant_Floor_Heating) {
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    // Same panel-list screen as the air-conditioning branch, with sub type 521.
                    toCenterAirConditionPanelList(521);
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        } else if (msgCode.getEventType() == Constants.EventBus_SendToSensorList) {
            getSensorList();
        } else if (msgCode.getEventType() == Constants.EventBus_ChooseEditVentilationPanel) {
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    // Same panel-list screen as the air-conditioning branch, with sub type 522.
                    toCenterAirConditionPanelList(522);
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        } else if (msgCode.getEventType() == Constants.EventBus_SettingInfraredPanel) {
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    toSettingInfraredPanelList();
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        }else if (msgCode.getEventType() == Constants.EventBus_ChooseEditNormalSensorList) {
            // The normal dialog has three options, so delete is index 2 here rather than 3.
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        }else if (msgCode.getEventType() == Constants.EventBus_SettingLamp) {
            // In this branch index 1 is multi-link setting and index 2 is edit, following the lamp
            // dialog's option order.
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    //设置多设备
                    toSettingMultiLinkLampList();
                    break;
                case 2:
                    toEditDevice();
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        }else if (msgCode.getEventType() == Constants.EventBus_BindFourScene) {
            int position = (Integer) msgCode.getObject();
            switch (position) {
                case 0:
                    updateName();
                    break;
                case 1:
                    toEditDevice();
                    break;
                case 2:
                    toSettingFourSceneList();
                    break;
                case 3:
                    deleteDevice();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public int activityLayoutRes() {
        // Supplies the layout that holds the title bar, swipe container, list and no-data views
        // looked up in initAction.
        return R.layout.activity_sensor_list;
    }
}
