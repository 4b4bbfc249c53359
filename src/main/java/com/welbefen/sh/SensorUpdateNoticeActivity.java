/*
 * Lists the sensors attached to one camera, given as the "IpcInformation" extra, with their
 * current and new firmware versions, and lets the user start a sensor upgrade. Loading runs as a
 * chain. getIpcSensorList queries the camera's sensors, checkAppSensorUpdate turns them into
 * AppSensorInfoBean rows, then getSensorUpdateTask fetches upgrade tasks and copies each task's
 * status onto the row whose serial number matches. upgradeTasks, filled by that last step, is
 * shared with the row buttons: while it holds any task, starting another upgrade is refused with a
 * toast. okAction and pull-to-refresh both start the chain.
 */
package com.welbefen.sh;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AppSensorInfoBean;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.SensorUpdateAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorUpgradeTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 传感器更新通知页面
 **/

public class SensorUpdateNoticeActivity extends BaseActivity {

    private IpcInfomation mIpcInfomation;
    /**
     * Rows shown by the adapter. onBindViewHolder reads this field directly, so the field and the
     * adapter data are replaced together.
     */
    private List<AppSensorInfoBean> mAppSensorInfoList = new ArrayList<>();
    private FamiliarEasyAdapter mAdapter;
    private FamiliarRefreshRecyclerView mRecyclerView;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_sensor_update_notice;
    }

    @Override
    public void initAction() {

        mIpcInfomation = (IpcInfomation) getIntent().getSerializableExtra("IpcInformation");

        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.sensor_update_record));

        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);

        mAdapter = new FamiliarEasyAdapter<AppSensorInfoBean>(getActivityContext(), R.layout.item_sensor_update_info, mAppSensorInfoList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {

                // Binds from the field, not from the adapter's data.
                final AppSensorInfoBean appSensorInfoBean = mAppSensorInfoList.get(position);

                ImageView sensorImg = holder.findView(R.id.item_sensor_img);
                TextView tvSensorName = holder.findView(R.id.item_sensor_name);
                TextView tvCurrentVer = holder.findView(R.id.item_sensor_current_ver_value);
                TextView tvNewVer = holder.findView(R.id.item_sensor_new_ver_value);
                final TextView tvUpdateStatus = holder.findView(R.id.item_sensor_update_status);

                tvSensorName.setText(appSensorInfoBean.getSensor_name());
                tvCurrentVer.setText(appSensorInfoBean.getCurrentVer());
                tvNewVer.setText(appSensorInfoBean.getNewVer());
                MatchUtil.setImgResourceType(sensorImg, true, appSensorInfoBean.getESensorType());

                // A state of 1 is drawn as an upgrade in progress. Any other value, or null, is
                // drawn as an available upgrade button.
                if (appSensorInfoBean.getState() != null) {
                    if (appSensorInfoBean.getState() != 1) {
                        tvUpdateStatus.setText(getString(R.string.update_sensor));
                        tvUpdateStatus.setBackgroundResource(R.drawable.btn_full_link_bg);
                        tvUpdateStatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
                    } else {
                        tvUpdateStatus.setText(getString(R.string.updating_sensor));
                        tvUpdateStatus.setBackgroundResource(R.drawable.btn_full_link_bg_blue);
                        tvUpdateStatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.text_color_33));
                    }
                } else {
                    tvUpdateStatus.setText(getString(R.string.update_sensor));
                    tvUpdateStatus.setBackgroundResource(R.drawable.btn_full_link_bg);
                    tvUpdateStatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
                }

                tvUpdateStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refuses a new upgrade while the last query returned any upgrade task.
                        // upgradeTasks starts empty, so before the first query a click goes
                        // through.
                        if (upgradeTasks.size() >= 1) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.update_sensor_tip));
                        } else addSensorUpdateTask(tvUpdateStatus, appSensorInfoBean);
                    }
                });

            }
        };

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                getIpcSensorList();
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        showLoadingDialog("", true, null);
        getIpcSensorList();
    }

    /**
     * 获取添加在攝像機上的傳感器列表
     */
    private void getIpcSensorList() {
        SensorUpdateAction.queryIpcSensor(getActivityContext(), mIpcInfomation.ipc_id, new ActionCallBack() {

            @Override
            public void ok(final Object showMsg) {

                SensorUpdateAction.checkAppSensorUpdate((List) showMsg, new ActionCallBack() {

                    @Override
                    public void ok(Object result) {

                        // The checked rows replace the field and the adapter data, then the
                        // upgrade tasks are fetched to fill in each row's state.
                        mAppSensorInfoList = ((List<AppSensorInfoBean>) result);
                        mAdapter.replaceAll(mAppSensorInfoList);
                        getSensorUpdateTask();
                    }

                    @Override
                    public void failed(Object errorMsg) {

                        // If the update check fails, the previous rows are shown again, both
                        // spinners stop, and upgrade tasks are not queried.
                        hideLoadingDialog();
                        mRecyclerView.pullRefreshComplete();
                        mAdapter.replaceAll(mAppSensorInfoList);
                    }
                });
            }

            @Override
            public void failed(Object errorMsg) {
                // If the camera sensor query fails, only the spinners stop and the list is left as
                // it was.
                SensorUpdateNoticeActivity.this.hideLoadingDialog();
                mRecyclerView.pullRefreshComplete();
            }
        });

    }

    /**
     * 添加傳感器更新任務
     */
    private void addSensorUpdateTask(final TextView tvUpdateStatus, AppSensorInfoBean appSensorInfoBean) {

        showLoadingDialog("", false, null);

        // The upgrade task targets the sensor by its serial number, sent as production_mac,
        // together with its update URL and new version.
        SensorUpgradeTask task = new SensorUpgradeTask.Builder().production_mac(appSensorInfoBean.getSerial_number()).url(appSensorInfoBean.getUpdateUrl()).ver(appSensorInfoBean.getNewVer()).build();
        SensorUpdateAction.addSensorUpgrade(getActivityContext(), task, new ActionCallBack() {
            @Override
            public void ok(Object showMsg) {
                hideLoadingDialog();

                // Marks the row as updating right away, then re-queries the tasks so that
                // upgradeTasks blocks further starts.
                tvUpdateStatus.setText(getString(R.string.updating_sensor));
                tvUpdateStatus.setBackgroundResource(R.drawable.btn_full_link_bg_blue);
                tvUpdateStatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.text_color_33));
                getSensorUpdateTask();
            }

            @Override
            public void failed(Object errorMsg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), errorMsg.toString());
            }
        });
    }

    /**
     * Upgrade tasks from the last successful query, replaced wholesale each time.
     */
    private List<SensorUpgradeTask> upgradeTasks = new ArrayList<>();

    /**
     * 查询传感器升级任务
     */
    private void getSensorUpdateTask() {
        SensorUpdateAction.querySensorUpgrade(this, mIpcInfomation.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object showMsg) {

                try {
                    // The spinners close before matching starts, so they close even if the loop
                    // throws and the exception is caught below.
                    hideLoadingDialog();
                    mRecyclerView.pullRefreshComplete();

                    int i, j;
                    upgradeTasks = (List<SensorUpgradeTask>) showMsg;
                    // Each task is compared with every row. For example, a task whose
                    // production_mac equals row 2's serial number sets row 2's state to that
                    // task's status. Rows with no matching task keep their old state.
                    for (i = 0; i < upgradeTasks.size(); i++)
                        for (j = 0; j < mAppSensorInfoList.size(); j++) {
                            if (upgradeTasks.get(i).production_mac.equals(mAppSensorInfoList.get(j).getSerial_number())) {
                                AppSensorInfoBean infoBean = mAppSensorInfoList.get(j);
                                infoBean.setState(upgradeTasks.get(i).status);
                                mAppSensorInfoList.set(j, infoBean);
                            }
                        }
                    // Rebinds all rows so the copied states show up.
                    mAdapter.notifyDataSetChanged();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(Object errorMsg) {
                hideLoadingDialog();
                mRecyclerView.pullRefreshComplete();
            }
        });
    }
}
