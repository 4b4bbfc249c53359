/*
 * Shows the learned appliances attached to one sensor, which is described by the AppSensorInfo
 * passed in the launching intent, and lets the user add, edit, relearn or delete them. A
 * GetHomeApplianceTask response is copied into mSensorList and handed to the adapter. The swipe
 * refresh, okAction, a successful delete and a successful return from the add or modify screens
 * all re-run that load. Tapping a row opens a bottom popup whose buttons lead to the modify
 * screen, a learning screen picked by device type, or a confirmed DelHomeApplianceTask. Every
 * request reads mCurrentSensorInfo, so it must be set in initAction before any load.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.sh.adapter.LearningSensorListAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.LearningSensorAddDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DelHomeAppliance;
import com.norvivik.msgsmart.GetHomeAppliance;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class LearningSensorListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private LearningSensorListAdapter mAdapter;

    /**
     * Stays null until the first successful load, and rightClick treats null as "not loaded yet".
     * After that the same list object is cleared and refilled rather than replaced.
     */
    private List<SensorChildEntity> mSensorList;
    /**
     * Forwarded unchanged to the add, modify and relearning screens so they act on the same
     * sensor.
     */
    private AppSensorInfo mCurrentSensorInfo;

    /**
     * A new popup is built on every row tap; onBackPressed checks this field to close an open
     * popup before leaving the screen.
     */
    private PopupWindow mItemClickPopupWindow;

    private LearningSensorAddDialog mAddDialog;

    /**
     * onActivityResult accepts both request codes and handles them the same way, by reloading the
     * list.
     */
    private final int ReqCode_AddDevice = 1000;
    private final int mReqCode_ModifyDevice = 1001;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_sensor_list;
    }

    @Override
    public void initAction() {
        TextView titleTv = (TextView) findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.infrared_repeater_learning_list));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.add));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_container);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The adapter starts empty; rows appear only after a successful load calls updateData.
        mAdapter = new LearningSensorListAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // The load requests dereference this value's fields, so a missing extra leaves it null and
        // makes loadLearningSensorListData fail.
        mCurrentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLearningSensorListData();
            }
        });
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // The load callback hides this dialog before it looks at the response, so the dialog
        // closes on success and on failure alike.
        showLoadingDialog("", false, null);
        loadLearningSensorListData();
    }

    public void rightClick(View view){
		/*请求添加界面数据*/
        if(mSensorList==null){
            // Before any successful load, tapping Add only fetches the list; the user has to tap
            // again to reach the add screen.
            loadLearningSensorListData();
        }else{
            // Each sensor holds at most four appliances. Sizes 0 to 3 open the add screen; with 4
            // already learned, a toast is shown instead.
            if (mSensorList.size()<4) {
                Intent intent = new Intent(LearningSensorListActivity.this, AddLearningApplianceActivity.class);
                intent.putExtra("AppSensorInfo",mCurrentSensorInfo);
                startActivityForResult(intent,ReqCode_AddDevice);
            } else {
                ToastUtil.showCenterToast(LearningSensorListActivity.this,getString(R.string.infrared_learning_tip3));
            }
        }
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void loadLearningSensorListData() {
        // The request is keyed by the sensor's ipc_uuid, serial_number and sensor_id. The callback
        // receives the response object, or null when there is no response.
        sdk_wrapper.getInstance().new GetHomeApplianceTask(mCurrentSensorInfo.ipc_uuid, mCurrentSensorInfo.serial_number, mCurrentSensorInfo.sensor_id, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                try {
                    // The swipe spinner and the loading dialog are cleared first, so neither is
                    // left showing whatever the outcome.
                    if (mRefreshLayout.isRefreshing()) {
                        mRefreshLayout.setRefreshing(false);
                    }
                    hideLoadingDialog();
                    // A non-null response is fully handled and returns at the inner return. A null
                    // response, or an exception thrown anywhere in the try, falls through to the
                    // generic loading-failure toast.
                    if (data != null) {
                        GetHomeAppliance response = (GetHomeAppliance) data;
                        if (response.res == ErrorCode.ERR_OK) {
                            // Clearing and refilling in place means the adapter and the size check
                            // in rightClick both see exactly the latest server list, with no
                            // entries left over from earlier loads.
                            if (mSensorList==null)
                                mSensorList=new ArrayList<>();
                            if(mSensorList.size()!=0){
                                mSensorList.clear();
                            }
                            mSensorList.addAll(response.home_appliances);
                            mAdapter.updateData(mSensorList);
                            //数量变化，更新小页面
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_SendToSensorList,null));
                            // The row listener is installed again after every successful load, so
                            // rows cannot be tapped before the first load succeeds.
                            mAdapter.setListener(new LearningSensorListAdapter.ILearningSensorListImpl() {
                                @Override
                                public void clickItem(final SensorChildEntity sensorChildEntity) {
                                    clickItemAction(sensorChildEntity);
                                }
                            });
                        } else {
                            // A server error leaves mSensorList and the adapter unchanged and only
                            // shows the message mapped from the result code.
                            ToastUtil.showCenterToast(LearningSensorListActivity.this,MatchUtil.getErrorCode(response.res,LearningSensorListActivity.this));
                        }
                        return null;
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
                ToastUtil.showCenterToast(LearningSensorListActivity.this, getString(R.string.loading_fail));
                return null;
            }
        });
    }

    private void clickItemAction(final SensorChildEntity sensorChildEntity) {
        try {
            // 设置popupWindow的布局
            View contentView = LayoutInflater.from(this).
                    inflate(R.layout.layout_popup_window_learning_sensor_list, null, false);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // 声明PopupWindow
            mItemClickPopupWindow = new PopupWindow(
                    contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            mItemClickPopupWindow.setOutsideTouchable(true);
            //编辑
            contentView.findViewById(R.id.id_edit_device_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each action button dismisses the popup first, which also runs the dismiss
                    // listener and restores the window alpha.
                    mItemClickPopupWindow.dismiss();
                    Intent modifyLearningIntent = new Intent(LearningSensorListActivity.this, ModifyLearningApplianceActivity.class);
                    modifyLearningIntent.putExtra("SensorChildEntity", sensorChildEntity);
                    modifyLearningIntent.putExtra("AppSensorInfo", mCurrentSensorInfo);
                    startActivityForResult(modifyLearningIntent,mReqCode_ModifyDevice);
                }
            });
            //重新学习
            contentView.findViewById(R.id.id_relearning_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickPopupWindow.dismiss();
                    relearning(sensorChildEntity);

                }
            });
            //删除
            contentView.findViewById(R.id.id_del_device_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickPopupWindow.dismiss();
                    delDevice(sensorChildEntity);
                }
            });
            //取消
            contentView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickPopupWindow.dismiss();
                }
            });
            // Every way of closing the popup (a button, back, or an outside touch) goes through
            // this listener, which undoes the showZheZhao(true) call made after showAtLocation.
            mItemClickPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });
            // The popup is anchored at the bottom of the activity's root view.
            mItemClickPopupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);
            showZheZhao(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 根据flag设置屏幕透明度
     */
    private void showZheZhao(boolean flag){
        // The alpha change only takes effect once the modified attributes are written back with
        // setAttributes. A value of 0.8 dims the whole activity window behind the popup, and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (flag) {
            lp.alpha = 0.8f;
        } else {
            lp.alpha = 1f;
        }
        getWindow().setAttributes(lp);
    }

    /**重新学习*/
    private void relearning(SensorChildEntity sensorChildEntity){
        // Relearning opens the per-type learning screen with IsModify set to true. It uses
        // startActivity, not startActivityForResult, so coming back does not reload the list.
        switchModifyActivity(sensorChildEntity,true);
    }

    /**删除*/
    private void delDevice(final SensorChildEntity sensorChildEntity){
        // Only clickRight sends the delete request; clickLeft changes nothing.
        TipDialog dialog = new TipDialog(LearningSensorListActivity.this,getString(R.string.delete_device_tip));
        dialog.show();
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                showLoadingDialog("",false,null);
                //删除
                sdk_wrapper.getInstance().new DelHomeApplianceTask(mCurrentSensorInfo.ipc_uuid, mCurrentSensorInfo.serial_number, mCurrentSensorInfo.sensor_id,sensorChildEntity.device_id, new IDataAction() {
                    @Override
                    public Object actionExecute(Object data) {
                        hideLoadingDialog();
                        if (data != null) {
                            DelHomeAppliance response = (DelHomeAppliance) data;
                            // On success the appliance layout is notified, the room data is
                            // refreshed, and the list is reloaded. That reload also posts
                            // EventBus_SendToSensorList with the new count.
                            if (response.res == ErrorCode.ERR_OK) {
                                ToastUtil.showCenterToast(LearningSensorListActivity.this,getString(R.string.delete_sucess));
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexApplianceLayout,null));
                                //刷新房间页面
                                CommonAction.getRoom(getActivityContext(), null);
                                loadLearningSensorListData();
                            } else {
                                ToastUtil.showCenterToast(LearningSensorListActivity.this,MatchUtil.getErrorCode(response.res,LearningSensorListActivity.this));
                            }
                        } else {
                            // A null response shows the delete-failure toast, and the list keeps
                            // the entry.
                            ToastUtil.showCenterToast(LearningSensorListActivity.this,getString(R.string.delete_fail));
                        }
                        return null;
                    }
                });
            }

            @Override
            public void clickLeft() {

            }
        });
    }

    /**根据DeviceType跳转学习页面*/
    private void switchModifyActivity(SensorChildEntity sensorChildEntity, boolean isModify){
        Intent intent = null;
        // Only device types 500 to 506 map to a screen, for example 503 opens
        // LearningTvBoxControlActivity. Any other value leaves intent null, so nothing starts.
        switch (sensorChildEntity.device_type) {
            case 500://DVD
                intent=new Intent(LearningSensorListActivity.this,LearningDvdControlActivity.class);
                break;
            case 501://空调
                intent=new Intent(LearningSensorListActivity.this,LearningAcControlActivity.class);
                break;
            case 502://电视
                intent=new Intent(LearningSensorListActivity.this,LearningTvControlActivity.class);
                break;
            case 503://电视盒子
                intent=new Intent(LearningSensorListActivity.this,LearningTvBoxControlActivity.class);
                break;
            case 504://网络盒子
                intent=new Intent(LearningSensorListActivity.this,LearningNetworkBoxControlActivity.class);
                break;
            case 505://投影仪
                intent=new Intent(LearningSensorListActivity.this,LearningProjectorControlActivity.class);
                break;
            case 506://功放
                intent=new Intent(LearningSensorListActivity.this,LearningAmplifierControlActivity.class);
                break;
        }

        if (intent!=null){
            intent.putExtra("SensorChildEntity", sensorChildEntity);
            intent.putExtra("IsModify", isModify);
            intent.putExtra("AppSensorInfo", mCurrentSensorInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the popup first, then the add dialog, and only then falls back to the normal
        // back handling.
        if (mItemClickPopupWindow!=null&&mItemClickPopupWindow.isShowing()){
            mItemClickPopupWindow.dismiss();
        }else if (mAddDialog!=null&&mAddDialog.isShowing()){
            mAddDialog.dismiss();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add or modify screens triggers a refresh; a cancelled return
        // leaves the list and the other screens untouched.
        if (resultCode== Activity.RESULT_OK&&(requestCode==ReqCode_AddDevice||requestCode==mReqCode_ModifyDevice)){
            //刷新列表
            loadLearningSensorListData();
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexApplianceLayout,null));
            //刷新房间数量
            CommonAction.getRoom(getActivityContext(), null);
        }

    }
}
