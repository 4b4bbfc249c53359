/*
 * Shows the linkage rules of one scene and lets the user switch each one on or off, add, edit or
 * delete rules, then save the whole list back. The scene id comes from the launching intent, and
 * okAction fetches the rules through LinkageAction. mLinkageScenceAlarmList is the editable
 * working copy, and mLinkageLocalAlarmList holds the last loaded or saved state. Leaving the
 * screen compares the two lists and may offer to save. Edit and delete choices, and lists sent
 * from other screens, arrive as EventBus events, so the activity registers in initAction and
 * unregisters in onDestroy.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.LinkageAction;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msg.LinkageScenceAlarm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

@SuppressLint("HandlerLeak")
public class LinkageBakActivity extends BaseActivity {

    private FamiliarEasyAdapter mAdapter;

    private FamiliarRecyclerView mRecyclerView;
    private TextView tvLinkageRules;

    /**
     * Working list that the rows display and that a save sends; toggles, deletes and incoming
     * events change or replace it.
     */
    private List<LinkageScenceAlarm> mLinkageScenceAlarmList = new ArrayList<>();
    /**
     * Snapshot of the last loaded or saved rules, compared with the working list when leaving to
     * decide whether to ask about saving.
     */
    private List<LinkageScenceAlarm> mLinkageLocalAlarmList = new ArrayList<>();

    private String mSceneId;

    /**
     * This field and mPosition are set by a row click before the edit/delete dialog opens, and are
     * read later when the event with the chosen option arrives.
     */
    private LinkageScenceAlarm mCurrentLinkageSceneAlarm;
    private int mPosition;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_linkage_bak;
    }

    @Override
    public void initAction() {
        EventBus.getDefault().register(this);

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.set_linkage));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.save));

        tvLinkageRules = (TextView) findViewById(R.id.id_linkage_rules);
        tvLinkageRules.setText(getString(R.string.linkage_rule_kuo_hao));

        mRecyclerView = ((FamiliarRecyclerView) findViewById(R.id.id_linkage_rv));
        View view = View.inflate(this, R.layout.layout_no_data, null);
        // Used by loading and saving, and passed to the add/edit screen under the different key
        // "mSceneId".
        mSceneId = getIntent().getStringExtra("SceneId");
        mRecyclerView.setEmptyView(view);

        mAdapter = new FamiliarEasyAdapter<LinkageScenceAlarm>(this, R.layout.item_linkage_scene_setting, mLinkageScenceAlarmList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // Reads the activity field, not the adapter's own list, so the field and the list
                // given to replaceAll must always be the same list.
                final LinkageScenceAlarm linkageScenceAlarm = mLinkageScenceAlarmList.get(position);
                TextView deviceName = (TextView) holder.findView(R.id.id_device_tv);

                TextView timeTv = (TextView) holder.findView(R.id.id_time_tv);
                TextView alarmTypeNameTv = (TextView) holder.findView(R.id.id_alarm_type_tv);
                ImageView slideImg = (ImageView) holder.findView(R.id.id_slide_img);

                timeTv.setText(linkageScenceAlarm.startruntimer + "--" + linkageScenceAlarm.stopruntimer);
                alarmTypeNameTv.setText(MatchUtil.getAlarmType(linkageScenceAlarm.alarm_type, getActivityContext()));
                // A null runstatus is drawn as off, the same rule dealClickOnOff uses when it
                // flips the state.
                slideImg.setImageResource((linkageScenceAlarm.runstatus != null && linkageScenceAlarm.runstatus) ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                // Looks the name up against the full sensor list each time a row is bound.
                deviceName.setText(getSensorName(linkageScenceAlarm.sensor_id));

                slideImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealClickOnOff(linkageScenceAlarm, position);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                mCurrentLinkageSceneAlarm = mLinkageScenceAlarmList.get(position);
                mPosition = position;
                showEditAndDeleteDialog();
            }
        });

        tvLinkageRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(LinkageRulesActivity.class);
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        loadDate();
    }

    /**
     * 获取联动情景列表
     */
    private void loadDate() {
        showLoadingDialog("", false, null);
        LinkageAction.getLinkageSceneAction(this, mSceneId, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                // Copies the result into a new list, so later set and remove calls on the working
                // list never change the list the callback returned.
                mLinkageScenceAlarmList = new ArrayList<LinkageScenceAlarm>((List) data);
                // Fills the snapshot with the same elements, so straight after loading the two
                // lists hold identical items.
                mLinkageLocalAlarmList.addAll(mLinkageScenceAlarmList);
                mAdapter.replaceAll(mLinkageScenceAlarmList);
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), object.toString());
            }
        });
    }

    public void leftClick(View view) {
        // When getDifferent returns true the screen closes at once, otherwise the save prompt
        // appears; onBackPressed applies the same test.
        if (LinkageAction.getDifferent(mLinkageLocalAlarmList, mLinkageScenceAlarmList)) {
            closeActivity();
        } else {
            showDialogTip();
        }
    }

    @Override
    public void onBackPressed() {
        if (LinkageAction.getDifferent(mLinkageLocalAlarmList, mLinkageScenceAlarmList)) {
            super.onBackPressed();
        } else {
            showDialogTip();
        }
    }

    private void showDialogTip() {
        TipDialog tipDialog = new TipDialog(this, getString(R.string.save_edit_scence));
        tipDialog.show();
        // The left button leaves without saving, and the right button saves while the screen stays
        // open.
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
                closeActivity();
            }

            @Override
            public void clickRight() {
                saveSceneLinkage();
            }
        });
    }

    /**
     * 切换联动的开关状态
     */
    private void dealClickOnOff(LinkageScenceAlarm linkageScenceAlarm, int position) {
        // Example: a runstatus of null gives isOn false and newIsOn true, so the row switches to
        // on.
        boolean isOn = linkageScenceAlarm.runstatus != null && linkageScenceAlarm.runstatus;
        boolean newIsOn = !isOn;
        // Builds a changed copy instead of editing the element, so the old element still held by
        // mLinkageLocalAlarmList keeps its state and the two lists differ after a toggle.
        LinkageScenceAlarm linkageSceneAlarm = linkageScenceAlarm
                .newBuilder()
                .runstatus(newIsOn)
                .build();

        // Only the index equal to position is replaced; if position is not below the list size,
        // nothing changes.
        for (int j = 0; j < mLinkageScenceAlarmList.size(); j++) {
            if (j == position) {
                mLinkageScenceAlarmList.set(position, linkageSceneAlarm);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void rightClick(View view) {
        saveSceneLinkage();
    }

    /**
     * 保存联动情景
     */
    private void saveSceneLinkage() {
        showLoadingDialog("", false, null);
        // Sends the whole working list for the scene, not only the rows that changed.
        LinkageAction.addLinkageAction(this, mSceneId, mLinkageScenceAlarmList, new ActionCallBack() {

            @Override
            public void ok(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), object.toString());
                // After a successful save the snapshot is reset to the working list, so leaving
                // afterwards compares equal contents.
                mLinkageLocalAlarmList.clear();
                mLinkageLocalAlarmList.addAll(mLinkageScenceAlarmList);
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), object.toString());
            }
        });
    }

    /**
     * 根据设备ID获取设备名
     */
    private String getSensorName(String id) {
        // Fetches all sensors through RoomFragmentAction on every call and lets LinkageAction pick
        // the name that matches id.
        return LinkageAction.getSensorNameById(id, RoomFragmentAction.getAllSensorInfo(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initAction.
        EventBus.getDefault().unregister(this);
    }

    public void clickAddLinkageTiming(View view) {
        Intent intent = new Intent(this, AddModifyLinkageActionActivity.class);
        intent.putExtra("mSceneId", mSceneId);
        intent.putExtra("IsAdd", true);
        // The cast relies on the list object being Serializable, as the ArrayList built in
        // loadDate is.
        intent.putExtra("LoadLinkageList", (Serializable) mLinkageScenceAlarmList);
        startActivity(intent);
    }

    private void showEditAndDeleteDialog() {
        // The order of these labels gives the indices, 0 for edit and 1 for delete, that
        // onEventMainThread switches on when the choice comes back as an event.
        List<String> strList = new ArrayList<>();
        strList.add(getString(R.string.edit_linkage));
        strList.add(getString(R.string.delete_linkage));

        ChooseOpDialog dialog = new ChooseOpDialog(this, strList, 56);
        dialog.show();
        dialog.setTitleGone();
    }

    /**
     * 跳转到编辑页面
     */
    private void editLinkageScene() {
        Intent intent = new Intent(this, AddModifyLinkageActionActivity.class);
        intent.putExtra("mSceneId", mSceneId);
        intent.putExtra("IsAdd", false);
        // Sends the row and index stored by the last item click.
        intent.putExtra("editLinkageScene", mCurrentLinkageSceneAlarm);
        intent.putExtra("LoadLinkageList", (Serializable) mLinkageScenceAlarmList);
        intent.putExtra("position", mPosition);
        startActivity(intent);
    }

    /**
     * 删除选中的联动情景
     */
    private void deleteLinkageScene() {
        TipDialog dialog = new TipDialog(this, getString(R.string.delete_linkage_tip));
        dialog.show();
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {

            }

            @Override
            public void clickRight() {
                // remove(Object) drops the first element equal to the selected one; the deletion
                // stays local until the list is saved.
                mLinkageScenceAlarmList.remove(mCurrentLinkageSceneAlarm);
                mAdapter.replaceAll(mLinkageScenceAlarmList);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        // Option index from the edit/delete dialog: 0 edits, 1 deletes, and any other value is
        // ignored.
        if (event.getEventType() == Constants.EventBus_ChooseEditAndDeleteLinkageScene) {
            switch ((Integer) event.getObject()) {
                case 0:
                    editLinkageScene();
                    break;
                case 1:
                    deleteLinkageScene();
                    break;
                default:
                    break;
            }
        } else if (event.getEventType() == Constants.EventBus_SendToLinkageAction) {
            // Takes the posted list as the new working list and leaves the snapshot alone, so
            // leaving afterwards still compares against the last saved state.
            mLinkageScenceAlarmList = (List<LinkageScenceAlarm>) event.getObject();
            mAdapter.replaceAll(mLinkageScenceAlarmList);
        }
    }
}
