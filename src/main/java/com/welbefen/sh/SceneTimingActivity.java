/*
 * Shows the timed tasks of one scene, passed in as the "SceneInfo" intent extra, and lets the user
 * switch each task on or off, delete it, or open AddSceneTimingActivity to add or edit one.
 * mSceneEntity is the shared state. After a toggle, delete or reload, it is replaced by the
 * updated entity, its task list goes to the adapter, and it is posted on EventBus as
 * EventBus_UpdateSelectedScene. mIsEditModel is toggled from the title bar. It decides whether
 * rows show on/off switches or delete icons, and whether tapping a row opens the editor. After the
 * editor returns RESULT_OK, or on pull-to-refresh, loadScene re-reads the scene by id and rebinds
 * the list.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.SceneTimingAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.Periodic;
import com.norvivik.msg.ScenceTask;
import com.norvivik.msgsmart.ScenceEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 情景定时任务列表页
 **/

public class SceneTimingActivity extends BaseActivity {

    private View mTitleRight;
    private View mTitleLeft;
    private TextView mTvTitleRight;
    private FamiliarRefreshRecyclerView mRecyclerView;

    /**
     * True while in edit mode. Every row bind and the item click listener read it, so after a
     * change the adapter has to rebind, as changeEditModel does.
     */
    private boolean mIsEditModel;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Scene being shown. It is replaced wholesale after a toggle, delete or reload, and it is also
     * handed to AddSceneTimingActivity.
     */
    private ScenceEntity mSceneEntity;
    /**
     * Request code shared by the add and edit launches. onActivityResult treats both the same way,
     * by reloading the scene.
     */
    private final int Req_AddOrModify = 1000;

    @Override
    public void initAction() {

        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.sensor_timing));
        mTvTitleRight = (TextView) findViewById(R.id.id_title_tv_right);
        mTitleRight = findViewById(R.id.id_title_right_bg);
        mTitleLeft = findViewById(R.id.id_title_left_bg);
        mSceneEntity = (ScenceEntity) getIntent().getSerializableExtra("SceneInfo");

        mTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.edit));

        ((ImageView) findViewById(R.id.id_no_data_img)).setImageResource(R.mipmap.ic_no_fixed_time);
        ((TextView) findViewById(R.id.id_no_data_tv)).setText(getString(R.string.no_timing));
        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));

        // Labels indexed 0 to 6 for SUN to SAT, used to build the weekly day list on each row.
        final String[] dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);

        // The adapter starts from a copy of the task list, or an empty list when the scene has
        // none, so later list changes reach it only through replaceAll.
        List<ScenceTask> sceneTasks = new ArrayList<>();
        if (mSceneEntity.task != null)
            sceneTasks.addAll(mSceneEntity.task);

        mAdapter = new FamiliarEasyAdapter<ScenceTask>(getActivityContext(), R.layout.layout_scene_timing_item, mSceneEntity.task == null ? new ArrayList<ScenceTask>() : sceneTasks) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {

                // Reads from the adapter's own data, which replaceAll updates, rather than from
                // mSceneEntity.task.
                final ScenceTask sceneTask = (ScenceTask) mAdapter.getData().get(position);

                ImageView slideImg = holder.findView(R.id.id_slide_img);
                ImageView delImg = holder.findView(R.id.id_del_img);
                TextView dateTv = holder.findView(R.id.id_date_tv);

                ((TextView) holder.findView(R.id.id_time_tv)).setText("" + sceneTask.open_time);

                TextView weekdayTv = holder.findView(R.id.id_weekday_tv);
                // In edit mode the row shows the arrow and the delete icon and hides the switch.
                // In normal mode it is the reverse.
                holder.findView(R.id.id_arrow_img).setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);

                // A null is_open_time is drawn as off.
                slideImg.setImageResource(sceneTask.is_open_time != null && sceneTask.is_open_time.booleanValue() ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                delImg.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);
                slideImg.setVisibility(mIsEditModel ? View.GONE : View.VISIBLE);
                // Cleared first because holders are reused and the weekly branch below appends to
                // this text.
                weekdayTv.setText("");

                // 日期
                if (sceneTask.begin_date == null || sceneTask.end_date == null) {
                    dateTv.setVisibility(View.GONE);
                } else if (sceneTask.begin_date.equals("") || sceneTask.end_date.equals("")) {
                    dateTv.setVisibility(View.GONE);
                } else {
                    dateTv.setVisibility(View.VISIBLE);
                    dateTv.setText(sceneTask.begin_date + "~" + sceneTask.end_date);
                }

                // A weekly task covering all seven days gets the same label as Every_day. Other
                // weekly tasks list their days in stored order, e.g. days {MON, WED} gives
                // dayOfWeekArr[1] + " " + dayOfWeekArr[3] + " ". Any other Periodic value leaves
                // the text empty.
                if (sceneTask.per == Periodic.Every_day
                        || (sceneTask.per == Periodic.Every_week && sceneTask.days.size() == 7))

                    weekdayTv.setText(getString(R.string.per_day));

                else if (sceneTask.per == Periodic.Only_one)
                    weekdayTv.setText(getString(R.string.single));

                else if (sceneTask.per == Periodic.Every_week) {

                    if (sceneTask.days != null)
                        for (DayOfWeek day : sceneTask.days) {

                            if (day == DayOfWeek.SUN) {

                                weekdayTv.append(dayOfWeekArr[0] + " ");

                            } else if (day == DayOfWeek.MON) {

                                weekdayTv.append(dayOfWeekArr[1] + " ");

                            } else if (day == DayOfWeek.TUE) {

                                weekdayTv.append(dayOfWeekArr[2] + " ");

                            } else if (day == DayOfWeek.WED) {

                                weekdayTv.append(dayOfWeekArr[3] + " ");

                            } else if (day == DayOfWeek.THU) {

                                weekdayTv.append(dayOfWeekArr[4] + " ");

                            } else if (day == DayOfWeek.FRI) {

                                weekdayTv.append(dayOfWeekArr[5] + " ");

                            } else if (day == DayOfWeek.SAT) {

                                weekdayTv.append(dayOfWeekArr[6] + " ");
                            }
                        }
                    else
                        weekdayTv.setText("");
                }

                // Listeners are set again on every bind, so the captured task always matches the
                // row currently shown.
                slideImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(sceneTask);
                    }
                });

                delImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickDelete(sceneTask);
                    }
                });
            }
        };

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {

                // Outside edit mode a row tap does nothing. In edit mode the scene and the tapped
                // task, taken by position from mSceneEntity.task, go to the editor without the
                // IsAdd flag.
                if (mIsEditModel) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SceneEntity", mSceneEntity);
                    bundle.putSerializable("SceneTask", mSceneEntity.task.get(i));
                    openActivity(AddSceneTimingActivity.class, Req_AddOrModify, bundle);
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh reloads the whole scene through loadScene, and load-more stays off.
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                loadScene();
            }
        });
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(false);
        checkWillReconnect();
    }

    /**
     * Copies the current task list into a new list before handing it to the adapter.
     */
    private void updateListView() {

        List<ScenceTask> sceneTasks = new ArrayList<>();
        sceneTasks.addAll(mSceneEntity.task);
        mAdapter.replaceAll(sceneTasks);
    }

    /**
     * 点击开启关闭
     */
    private void dealClickOnOff(final ScenceTask task) {

        // A loading dialog stays up until the callback, which hides it on both success and
        // failure.
        showLoadingDialog("", false, null);

        SceneTimingAction.controlSceneTimingOnOff(getActivityContext(), mSceneEntity.scence_id, task, new ActionCallBack() {
            @Override
            public void ok(Object showMsg) {

                hideLoadingDialog();

                // modifyData folds the task returned by the server into the entity, and the result
                // becomes the new mSceneEntity before it is broadcast and rebound.
                mSceneEntity = SceneTimingAction.modifyData(mSceneEntity, (ScenceTask) showMsg);

                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateSelectedScene, mSceneEntity));
                mAdapter.replaceAll(mSceneEntity.task);
            }

            @Override
            public void failed(Object errorMsg) {

                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), errorMsg.toString());
            }
        });
    }

    /**
     * 删除定时任务
     */
    private void dealClickDelete(final ScenceTask task) {

        // Asks for confirmation first. clickLeft does nothing, and only clickRight sends the
        // delete.
        TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.is_delete_the_scene_timing_task));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
            }

            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);

                SceneTimingAction.deleteSceneTiming(getActivityContext(), mSceneEntity.scence_id, task, new ActionCallBack() {
                    @Override
                    public void ok(Object showMsg) {

                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.delete_sucess));

                        // deleteData returns the entity without the task the server reported as
                        // deleted.
                        mSceneEntity = SceneTimingAction.deleteData(mSceneEntity, (ScenceTask) showMsg);
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateSelectedScene, mSceneEntity));
                        mAdapter.replaceAll(mSceneEntity.task);

                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateSelectedScene, mSceneEntity));
                    }

                    @Override
                    public void failed(Object errorMsg) {

                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), errorMsg.toString());
                    }
                });
            }
        });
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        changeEditModel();
    }

    /**
     * Flips the mode and swaps the title-bar button text. INVISIBLE rather than GONE keeps the
     * back button's space in the layout while it is hidden.
     */
    private void changeEditModel() {

        mIsEditModel = !mIsEditModel;

        if (mIsEditModel) {
            mTitleLeft.setVisibility(View.INVISIBLE);
            mTvTitleRight.setText(getString(R.string.finish));

        } else {
            mTitleLeft.setVisibility(View.VISIBLE);
            mTvTitleRight.setText(getString(R.string.edit));
        }

        // Rebinds every row so that switch, delete and arrow visibility follow the new mode.
        mAdapter.notifyDataSetChanged();
    }

    public void clickAddTiming(View view) {

        // Leaves edit mode before opening the add screen.
        if (mIsEditModel)
            changeEditModel();

        // Caps a scene at five timed tasks. With four tasks the editor opens; with five a toast is
        // shown instead.
        if (mSceneEntity.task.size() == 5) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.too_more_scene_timing_task));
            return;
        }

        Bundle bundle = new Bundle();
        // Unlike the row tap, this launch sets IsAdd to true.
        bundle.putBoolean("IsAdd", true);
        bundle.putSerializable("SceneEntity", mSceneEntity);
        openActivity(AddSceneTimingActivity.class, Req_AddOrModify, bundle);
    }


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_scene_timing;
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void okAction() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the add or edit screen triggers a reload. The refreshing spinner
        // is turned on by hand because no pull started it.
        if (resultCode == RESULT_OK) {

            if (Req_AddOrModify == requestCode) {
                mRecyclerView.setRefreshing(true);
                loadScene();
            }
        }
    }

    /**
     * Fetches the scenes of the current home, then searches getAppInfo().getSceneList(), not the
     * callback argument, for the entry with this scence_id. The first match replaces mSceneEntity,
     * refreshes the list and is posted on EventBus. With no match or a null list the old data
     * stays. Both success and failure stop the pull-refresh spinner.
     */
    private void loadScene() {

        CommonAction.getScene(getActivityContext(), getAppInfo().getCurrentHomeInfo().Address_id, new ActionCallBack() {
            @Override
            public void ok(Object msg) {

                mRecyclerView.pullRefreshComplete();

                if (getAppInfo().getSceneList() != null)
                    for (ScenceEntity scenceEntity : getAppInfo().getSceneList()) {

                        if (scenceEntity.scence_id.equals(mSceneEntity.scence_id)) {
                            mSceneEntity = scenceEntity;
                            updateListView();
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateSelectedScene, mSceneEntity));
                            return;
                        }
                    }
            }

            @Override
            public void failed(Object errorMsg) {

                mRecyclerView.pullRefreshComplete();
            }
        });
    }
}
