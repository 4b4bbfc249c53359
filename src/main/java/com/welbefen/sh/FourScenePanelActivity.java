/*
 * Lets the user edit four numbered groups (device_num 1 to 4) of entries under one sensor. On
 * start it loads the sensor's child entities, sorts each group into its own list, RecyclerView and
 * adapter, and shows a placeholder for empty groups. Adding or editing goes through
 * FourScenePanelEditActivity and comes back in onActivityResult; deleting goes through a bottom
 * popup. Saving rebuilds all four groups into the sensor and binds it to the room. The four lists,
 * adapters, placeholder views and request codes are shared state, matched by the letter A to D.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.FourSceneAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BindSceneAndAlarmAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.SceneAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ChildDeviceNode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class FourScenePanelActivity extends BaseActivity {

    /**
     * Slots A, B, C and D line up with device_num 1, 2, 3 and 4 in setViews and rightClick, and
     * with the matching adapters, lists, tips and request codes.
     */
    private RecyclerView mRecyclerViewA, mRecyclerViewB, mRecyclerViewC, mRecyclerViewD;
    private FourSceneAdapter mAdapterA, mAdapterB, mAdapterC, mAdapterD;
    /**
     * Each list is reassigned to a new ArrayList before any add, set or remove. This means the
     * list object handed earlier to updateList, or returned by resortChildDeviceList, is never
     * changed in place.
     */
    private List<ChildDeviceNode> firstNodeList, secondNodeList, thirdNodeList, fourthNodeList;

    /**
     * These codes tell onActivityResult and the popup's delete action which group to update, so
     * they must stay distinct; for example a result with 1004 changes only thirdNodeList.
     */
    private int RequestCodeA = 1002, RequestCodeB = 1003,
            RequestCodeC = 1004, RequestCodeD = 1005;

    /**
     * Sent to BindHomeSensor on save. The intent values in initAction replace these defaults, and
     * become null if the extra is missing.
     */
    private String mIpcId = "";
    private String mRoomId = "";
    private boolean isRoomIn = false;

    /**
     * Read from the intent. Its serial_number keys both the status load and each rebuilt entity's
     * sensor_mac, and rightClick replaces it with a copy that holds the new child list.
     */
    private AppSensorInfo mAppSensorInfo;
    /**
     * Filled by setViews from the loaded data, then overwritten in rightClick with entities
     * rebuilt from the current lists.
     */
    private SensorChildEntity first_child_entity, second_child_entity, third_child_entity, fourth_child_entity;
    /**
     * Placeholder views for groups with no entries: setViews and onActivityResult hide them,
     * setTipVisibility shows them again.
     */
    private RelativeLayout mTvTipA, mTvTipB, mTvTipC, mTvTipD;
    private RelativeLayout mReLayoutA, mReLayoutB, mReLayoutC, mReLayoutD;

    /**
     * Replaced by a new popup on every edit tap, so it refers only to the latest one, and stays
     * null until the first tap.
     */
    private PopupWindow mPopupWindow;

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public void initAction() {
        TextView mTitle = (TextView) findViewById(R.id.id_title_tv);
        mTitle.setText(getString(R.string.device_type_28));

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView mTvComplete = (TextView) findViewById(R.id.id_title_tv_right);
        mTvComplete.setText(getString(R.string.save));

        mRecyclerViewA = (RecyclerView) findViewById(R.id.id_recycler_view_one);
        mRecyclerViewB = (RecyclerView) findViewById(R.id.id_recycler_view_two);
        mRecyclerViewC = (RecyclerView) findViewById(R.id.id_recycler_view_three);
        mRecyclerViewD = (RecyclerView) findViewById(R.id.id_recycler_view_four);
        mTvTipA = (RelativeLayout) findViewById(R.id.id_tv_no_device_one);
        mTvTipB = (RelativeLayout) findViewById(R.id.id_tv_no_device_two);
        mTvTipC = (RelativeLayout) findViewById(R.id.id_tv_no_device_three);
        mTvTipD = (RelativeLayout) findViewById(R.id.id_tv_no_device_four);
        mReLayoutA = (RelativeLayout) findViewById(R.id.id_re_one);
        mReLayoutB = (RelativeLayout) findViewById(R.id.id_re_two);
        mReLayoutC = (RelativeLayout) findViewById(R.id.id_re_three);
        mReLayoutD = (RelativeLayout) findViewById(R.id.id_re_four);

        initRecyclerView();

        // Must be present, because its serial_number is read right after; without it the load call
        // throws.
        mAppSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");
        mIpcId = getIntent().getStringExtra("IpcId");
        mRoomId = getIntent().getStringExtra("RoomId");
        isRoomIn = getIntent().getBooleanExtra("isRoomIn", false);

        // The loading dialog blocks input until the callback hides it, on success and on failure
        // alike.
        showLoadingDialog("", false, null);
        BindSceneAndAlarmAction.loadInDoorTerminalStatus(getActivityContext(), mAppSensorInfo.serial_number, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                // Only the first DeviceEntity's Device_child is used; an empty result list would
                // throw at get(0).
                List<DeviceEntity> deviceEntity = (List<DeviceEntity>) data;
                List<SensorChildEntity> sensorChildEntities = deviceEntity.get(0).Device_child;
                setViews(sensorChildEntities);

            }

            @Override
            public void failed(Object errorCode) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), errorCode.toString());
            }
        });

        checkWillReconnect();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_four_scene_panel;
    }

    private void initRecyclerView() {
        // Start empty so that a save or add before the load finishes still has lists to work with.
        firstNodeList = new ArrayList<>();
        secondNodeList = new ArrayList<>();
        thirdNodeList = new ArrayList<>();
        fourthNodeList = new ArrayList<>();

        // Each adapter gets its own listener that captures its group's adapter, request code and
        // RecyclerView, so the shared popup code knows which group it is acting on.
        mAdapterA = new FourSceneAdapter(this, getAppInfo());
        mRecyclerViewA.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewA.setAdapter(mAdapterA);
        mAdapterA.setListener(new FourSceneAdapter.IFourSceneListener() {
            @Override
            public void onEdit(ChildDeviceNode mNode, int position) {
                // The popup must be built before showWindow, which reads mPopupWindow and would
                // fail on null.
                showFourSceneWindow(mAdapterA, mNode, RequestCodeA, position);
                showWindow(mRecyclerViewA);
            }
        });

        mAdapterB = new FourSceneAdapter(this, getAppInfo());
        mRecyclerViewB.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewB.setAdapter(mAdapterB);
        mAdapterB.setListener(new FourSceneAdapter.IFourSceneListener() {
            @Override
            public void onEdit(ChildDeviceNode mNode, int position) {
                showFourSceneWindow(mAdapterB, mNode, RequestCodeB, position);
                showWindow(mRecyclerViewB);
            }
        });

        mAdapterC = new FourSceneAdapter(this, getAppInfo());
        mRecyclerViewC.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewC.setAdapter(mAdapterC);
        mAdapterC.setListener(new FourSceneAdapter.IFourSceneListener() {
            @Override
            public void onEdit(ChildDeviceNode mNode, int position) {
                showFourSceneWindow(mAdapterC, mNode, RequestCodeC, position);
                showWindow(mRecyclerViewC);
            }
        });

        mAdapterD = new FourSceneAdapter(this, getAppInfo());
        mRecyclerViewD.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewD.setAdapter(mAdapterD);
        mAdapterD.setListener(new FourSceneAdapter.IFourSceneListener() {
            @Override
            public void onEdit(ChildDeviceNode mNode, int position) {
                showFourSceneWindow(mAdapterD, mNode, RequestCodeD, position);
                showWindow(mRecyclerViewD);
            }
        });
    }

    /**
     * Toggles the popup: if it is showing it is dismissed, otherwise it opens at the bottom of the
     * window and the screen is dimmed to 0.5 alpha. The dismiss listener set in
     * showFourSceneWindow restores full alpha.
     */
    private void showWindow(View parent) {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //PopupWindow显示在窗口底部，并调暗背景
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            CommonAction.backgroundAlpha(FourScenePanelActivity.this, 0.5f);
        }
    }

    /**
     * Inflates a new popup whose edit and delete rows are bound to this node, its group's adapter
     * and request code, and its position in the list.
     */
    private void showFourSceneWindow(final FourSceneAdapter adapter, final ChildDeviceNode node, final int requestCode, final int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_show_four_scene_condition, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout mEdit = (RelativeLayout) contentView.findViewById(R.id.id_re_edit_scene);
        RelativeLayout mDelete = (RelativeLayout) contentView.findViewById(R.id.id_re_delete_scene);

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup dismiss it, which in turn triggers the alpha reset.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonAction.backgroundAlpha(FourScenePanelActivity.this, 1f);  //0.0-1.0
            }
        });

        mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Dismisses first so the dim is undone, then opens the edit activity. Its result
                // comes back in onActivityResult under the same request code.
                setActivity(node, requestCode, position);
            }
        });

        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // The node is taken out of the adapter, and then out of a fresh copy of the
                // matching group list. List.remove(Object) matches by equals and removes only the
                // first match.
                adapter.remove(node);
                if (requestCode == RequestCodeA) {
                    firstNodeList = new ArrayList<>(firstNodeList);
                    firstNodeList.remove(node);
                    setTipVisibility(firstNodeList, mTvTipA);
                } else if (requestCode == RequestCodeB) {
                    secondNodeList = new ArrayList<>(secondNodeList);
                    secondNodeList.remove(node);
                    setTipVisibility(secondNodeList, mTvTipB);
                } else if (requestCode == RequestCodeC) {
                    thirdNodeList = new ArrayList<>(thirdNodeList);
                    thirdNodeList.remove(node);
                    setTipVisibility(thirdNodeList, mTvTipC);
                } else if (requestCode == RequestCodeD) {
                    fourthNodeList = new ArrayList<>(fourthNodeList);
                    fourthNodeList.remove(node);
                    setTipVisibility(fourthNodeList, mTvTipD);
                }
            }
        });
    }

    /**
     * Only ever shows the placeholder, when the list is empty; hiding it is done where entries are
     * added or loaded.
     */
    private void setTipVisibility(List<ChildDeviceNode> mChildDeviceList, RelativeLayout mTipView) {
        if (mChildDeviceList.size() == 0) {
            mTipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the node and its index so that the edit result can replace the entry at that index
     * instead of appending.
     */
    private void setActivity(final ChildDeviceNode node, final int requestCode, final int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("childDeviceNode", node);
        bundle.putInt("position", position);
        openActivity(FourScenePanelEditActivity.class, requestCode, bundle);
    }

    /**
     * Sends each loaded entity to a group by its device_num and keeps a resorted copy of its nodes
     * in the group's list. Numbers outside 1 to 4 are ignored, and if a number repeats, the later
     * entity wins. A placeholder is hidden only when its adapter ends up with data.
     */
    private void setViews(List<SensorChildEntity> mChildList) {
        for (SensorChildEntity entity : mChildList) {
            switch (entity.device_num) {
                case 1:
                    first_child_entity = entity;
                    firstNodeList = SceneAction.resortChildDeviceList(first_child_entity.node, getAppInfo());
                    mAdapterA.updateList(firstNodeList);
                    if (mAdapterA.getDataSize() > 0) {
                        mTvTipA.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    second_child_entity = entity;
                    secondNodeList = SceneAction.resortChildDeviceList(second_child_entity.node, getAppInfo());
                    mAdapterB.updateList(secondNodeList);
                    if (mAdapterB.getDataSize() > 0) {
                        mTvTipB.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    third_child_entity = entity;
                    thirdNodeList = SceneAction.resortChildDeviceList(third_child_entity.node, getAppInfo());
                    mAdapterC.updateList(thirdNodeList);
                    if (mAdapterC.getDataSize() > 0) {
                        mTvTipC.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    fourth_child_entity = entity;
                    fourthNodeList = SceneAction.resortChildDeviceList(fourth_child_entity.node, getAppInfo());
                    mAdapterD.updateList(fourthNodeList);
                    if (mAdapterD.getDataSize() > 0) {
                        mTvTipD.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Save handler: rebuilds all four entities from the current lists, whether or not that group
     * was ever loaded, so empty groups are sent as entities with empty node lists.
     */
    public void rightClick(View view) {
        showLoadingDialog("", false, null);

        first_child_entity = new SensorChildEntity.Builder()
                .node(firstNodeList)
                .device_num(1)
                .sensor_mac(mAppSensorInfo.serial_number)
                .build();
        second_child_entity = new SensorChildEntity.Builder()
                .node(secondNodeList)
                .device_num(2)
                .sensor_mac(mAppSensorInfo.serial_number)
                .build();
        third_child_entity = new SensorChildEntity.Builder()
                .node(thirdNodeList)
                .device_num(3)
                .sensor_mac(mAppSensorInfo.serial_number)
                .build();
        fourth_child_entity = new SensorChildEntity.Builder()
                .node(fourthNodeList)
                .device_num(4)
                .sensor_mac(mAppSensorInfo.serial_number)
                .build();

        // validateIsEmpty drops only null entities; the four built just above are added in order 1
        // to 4.
        List<SensorChildEntity> mChildList = new ArrayList<>();
        validateIsEmpty(first_child_entity, mChildList);
        validateIsEmpty(second_child_entity, mChildList);
        validateIsEmpty(third_child_entity, mChildList);
        validateIsEmpty(fourth_child_entity, mChildList);
        // newBuilder keeps the loaded sensor's other fields and swaps in only the rebuilt child
        // list.
        mAppSensorInfo = mAppSensorInfo.newBuilder().sensor_child(mChildList).build();
        SceneAction.BindHomeSensor(getActivityContext(), mRoomId, mIpcId, mAppSensorInfo, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                CommonAction.getRoom(getActivityContext(), null);
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                closeActivity();
            }

            @Override
            public void failed(Object errorCode) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), errorCode.toString());
            }
        });
    }

    /**
     * Adds the entity only when it is non-null; the name does not reflect that nothing checks for
     * empty content.
     */
    private void validateIsEmpty(SensorChildEntity child_entity, List<SensorChildEntity> mChildEntityList) {
        if (child_entity != null) {
            mChildEntityList.add(child_entity);
        }
    }

    /**
     * Each group holds at most four entries: with 4 shown, a toast explains the limit; with 3, the
     * edit activity opens without a bundle, so its result is handled as an add.
     */
    public void addDeviceOne(View v) {
        if (mAdapterA.getDataSize() >= 4) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.four_scene_panel_tip_5));
        } else {
            openActivity(FourScenePanelEditActivity.class, RequestCodeA);
        }
    }

    public void addDeviceTwo(View v) {
        if (mAdapterB.getDataSize() >= 4) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.four_scene_panel_tip_5));
        } else {
            openActivity(FourScenePanelEditActivity.class, RequestCodeB);
        }
    }

    public void addDeviceThree(View v) {
        if (mAdapterC.getDataSize() >= 4) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.four_scene_panel_tip_5));
        } else {
            openActivity(FourScenePanelEditActivity.class, RequestCodeC);
        }
    }

    public void addDeviceFour(View v) {
        if (mAdapterD.getDataSize() >= 4) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.four_scene_panel_tip_5));
        } else {
            openActivity(FourScenePanelEditActivity.class, RequestCodeD);
        }
    }

    @Override
    public void okAction() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, and data is then used without a null check. mIsAdd defaults
        // to true and position to -1 when the extras are missing.
        if (resultCode == RESULT_OK) {
            ChildDeviceNode mChildDevice = (ChildDeviceNode) data.getSerializableExtra("ChildDeviceNode");
            boolean mIsAdd = data.getBooleanExtra("mIsAdd", true);
            int position = data.getIntExtra("position", -1);

            if (requestCode == RequestCodeA) {
                firstNodeList = new ArrayList<>(firstNodeList);
                if (!mIsAdd) {
                    // Replaces an entry only if position is a valid index. For example, position 2
                    // with 3 entries replaces the third entry, while -1 or 5 leaves the list
                    // unchanged.
                    for (int i = 0; i < firstNodeList.size(); i++) {
                        if (i == position) {
                            firstNodeList.set(position, mChildDevice);
                            break;
                        }
                    }
                } else {
                    firstNodeList.add(mChildDevice);
                    // After an add the list has at least one entry, so the group's placeholder is
                    // hidden.
                    if (firstNodeList.size() > 0) {
                        mTvTipA.setVisibility(View.GONE);
                    }
                }
                // The adapter gets the new list on both paths, add and replace.
                mAdapterA.updateList(firstNodeList);

            } else if (requestCode == RequestCodeB) {
                // Same steps as group A, applied to secondNodeList, mTvTipB and mAdapterB.
                secondNodeList = new ArrayList<>(secondNodeList);
                if (!mIsAdd) {
                    for (int i = 0; i < secondNodeList.size(); i++) {
                        if (i == position) {
                            secondNodeList.set(position, mChildDevice);
                            break;
                        }
                    }
                } else {
                    secondNodeList.add(mChildDevice);
                    if (secondNodeList.size() > 0) {
                        mTvTipB.setVisibility(View.GONE);
                    }
                }
                mAdapterB.updateList(secondNodeList);

            } else if (requestCode == RequestCodeC) {
                // Same steps as group A, applied to thirdNodeList, mTvTipC and mAdapterC.
                thirdNodeList = new ArrayList<>(thirdNodeList);
                if (!mIsAdd) {
                    for (int i = 0; i < thirdNodeList.size(); i++) {
                        if (i == position) {
                            thirdNodeList.set(position, mChildDevice);
                            break;
                        }
                    }
                } else {
                    thirdNodeList.add(mChildDevice);
                    if (thirdNodeList.size() > 0) {
                        mTvTipC.setVisibility(View.GONE);
                    }
                }
                mAdapterC.updateList(thirdNodeList);

            } else if (requestCode == RequestCodeD) {
                // Same steps as group A, applied to fourthNodeList, mTvTipD and mAdapterD.
                fourthNodeList = new ArrayList<>(fourthNodeList);
                if (!mIsAdd) {
                    for (int i = 0; i < fourthNodeList.size(); i++) {
                        if (i == position) {
                            fourthNodeList.set(position, mChildDevice);
                            break;
                        }
                    }
                } else {
                    fourthNodeList.add(mChildDevice);
                    if (fourthNodeList.size() > 0) {
                        mTvTipD.setVisibility(View.GONE);
                    }
                }
                mAdapterD.updateList(fourthNodeList);
            }
        }
    }

}
