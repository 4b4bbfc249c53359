/*
 * Runs a scene-editing screen that pairs a list of scenes with the device list of the selected
 * scene, and switches the toolbar between a normal mode and a device-delete mode. initAction looks
 * up the views, registers for EventBus and wires two listeners. The scene list reports loaded or
 * clicked scenes, which are handed to the device list's sortDevices. The device list reports
 * loading, delete counts, load results and failures, and these toggle the toolbar, save bar and
 * empty-data panel. Menu handlers need a current scene before they open another screen, enter
 * delete mode, or call SceneAction to delete or rename.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.ChoosePresetInfoEvent;
import com.welbefen.sh.bean.ContexturalEditEvent;
import com.welbefen.sh.bean.SceneChoiceIpcAndDeviceEvent;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.SceneAction;
import com.welbefen.sh.view.SceneDeviceListLayout;
import com.welbefen.sh.view.SceneListLayout;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.ViewManager;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.ScenceEntity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 情景编辑页面
 */
public class SceneControlActivity extends BaseActivity {
    /**
     * Toolbar and bottom-bar views whose visibility is swapped as a group when delete mode is
     * entered or left; mBack, mAddScene and mSettingScene are visible only outside delete mode.
     */
    private View mBottomLayoutSave, mCancelDelete, mAddScene, mSettingScene, mSettingMenuLayout, mBack;
    /**
     * Shows the chosen-count text in delete mode; clickItem also reads its visibility to tell
     * whether delete mode is active.
     */
    private TextView mTvDelete;
    private SceneListLayout // 情景列表部分
            mSceneListLayout;
    private SceneDeviceListLayout // 情景中的设备列表部分
            mSceneDeviceListLayout;
    /**
     * Empty-data panel, shown when no scene loads, when the loaded device list is empty, or when
     * an edit event leaves no rooms and no IPCs.
     */
    private RelativeLayout mLayoutNoDate;
    /**
     * Request code for AddSceneActivity; onActivityResult reloads the scene list only when this
     * code comes back with RESULT_OK.
     */
    private final int ReqCode_AddScene = 1001;

    @Override
    public int activityLayoutRes() {
        // The layout must hold every id looked up in initAction, because those views are cast to
        // SceneListLayout, SceneDeviceListLayout, RelativeLayout and TextView without checks.
        return R.layout.activity_scene_control;
    }

    @Override
    public void initAction() {
        // Registration here is paired with unregister in onDestroy; EventBus keeps a reference to
        // each registered subscriber until it is unregistered.
        EventBus.getDefault().register(this);
        ViewManager.setMarginStatusBar(getResources(), findViewById(R.id.id_scene_control_layout));
        mTvDelete = (TextView) findViewById(R.id.id_delete);
        mBottomLayoutSave = findViewById(R.id.layout_bottom_save);
        mCancelDelete = findViewById(R.id.id_cancel_delete_tv);
        mAddScene = findViewById(R.id.id_add_scene_img);
        mSettingScene = findViewById(R.id.id_scene_setting_img);
        mSettingMenuLayout = findViewById(R.id.activity_contextural_edit_opreation);
        mBack = findViewById(R.id.id_lan_img);
        mSceneListLayout = (SceneListLayout) findViewById(R.id.id_scene_list_layout);
        mLayoutNoDate = (RelativeLayout) findViewById(R.id.no_data);
        mSceneDeviceListLayout = (SceneDeviceListLayout) findViewById(R.id.id_scene_device_layout);
        // Scene-list callbacks: each scene the list loads or the user taps is passed on to the
        // device list to load its devices.
        mSceneListLayout.setListener(new SceneListLayout.ISceneListListener() {
            @Override
            public void loadDataOk(ScenceEntity scenceEntity) {
                // A null scene means there is nothing to show, so the scene list is hidden and the
                // empty panel takes its place.
                if (scenceEntity == null) {
                    mSceneListLayout.setVisibility(View.GONE);
                    mLayoutNoDate.setVisibility(View.VISIBLE);
                } else {
                    mLayoutNoDate.setVisibility(View.GONE);
                    mSceneListLayout.setVisibility(View.VISIBLE);
                    // The false flag matches clickItem and the retry path.
                    mSceneDeviceListLayout.sortDevices(scenceEntity, false);
                }
            }

            @Override
            public void clickItem(ScenceEntity scenceEntity) {
                // A visible delete text marks delete mode; tapping another scene leaves it by
                // restoring the same views hideDeleteButton restores, and refresh is turned back
                // on.
                if (mTvDelete.getVisibility() == View.VISIBLE) {
                    mSceneDeviceListLayout.setRefreshEnable(true);
                    mTvDelete.setVisibility(View.GONE);
                    mCancelDelete.setVisibility(View.GONE);
                    mBack.setVisibility(View.VISIBLE);
                    mAddScene.setVisibility(View.VISIBLE);
                    mSettingScene.setVisibility(View.VISIBLE);
                    mSettingMenuLayout.setVisibility(View.GONE);
                }
                // The save bar stays hidden while the new scene's devices load; loadOk is the
                // callback that shows it again.
                mBottomLayoutSave.setVisibility(View.GONE);
                mSceneDeviceListLayout.sortDevices(scenceEntity, false);
            }
        });
        mSceneDeviceListLayout.setListener(new SceneDeviceListLayout.ISceneDeviceListLayoutListener() {
            @Override
            public void showLoadingDialog() {
                // The qualified super call reaches the activity's three-argument loading dialog;
                // an unqualified name inside this anonymous class would resolve to the listener's
                // own showLoadingDialog.
                SceneControlActivity.super.showLoadingDialog("", false, null);
            }

            @Override
            public void hideLoadingDialog() {
                SceneControlActivity.super.hideLoadingDialog();
            }

            @Override
            public void setDeleteChooseCount(int count) {
                // The count is turned into a string before formatting, the same way
                // deleteMenuDevice passes the literal "0"; for example, a count of 3 fills the
                // placeholder with "3".
                mTvDelete.setText(String.format(getString(R.string.delete_choose), count + ""));
            }

            @Override
            public void hideDeleteButton() {
                // Leaves delete mode: re-enables the refresh that deleteMenuDevice turned off and
                // brings back the normal toolbar and the save bar.
                mSceneDeviceListLayout.setRefreshEnable(true);
                mTvDelete.setVisibility(View.GONE);
                mCancelDelete.setVisibility(View.GONE);
                mBack.setVisibility(View.VISIBLE);
                mAddScene.setVisibility(View.VISIBLE);
                mSettingScene.setVisibility(View.VISIBLE);
                mSettingMenuLayout.setVisibility(View.GONE);
                mBottomLayoutSave.setVisibility(View.VISIBLE);
            }

            @Override
            public void loadOk(List<DeviceEntity> deviceEntities) {
                mBottomLayoutSave.setVisibility(View.VISIBLE);
                // The empty panel follows the device count, so zero devices shows it and any other
                // count hides it.
                mLayoutNoDate.setVisibility(deviceEntities.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void loadFailed() {
                // The left button closes the screen; the right button retries the device load for
                // whichever scene is current at the moment it is tapped.
                TipDialog dialog = new TipDialog(getActivityContext(), getString(R.string.get_data_failed_retry));
                dialog.show();
                dialog.setListener(new TipDialog.ITipDialogListener() {
                    @Override
                    public void clickLeft() {
                        closeActivity();
                    }

                    @Override
                    public void clickRight() {
                        mSceneDeviceListLayout.sortDevices(mSceneListLayout.getCurrentScene(), false);
                    }
                });
            }
        });
        // Called only after both listeners are installed, so the callbacks above are in place
        // before it runs.
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // Only the scene list is loaded here; the devices load later, when loadDataOk passes the
        // scene on to sortDevices.
        mSceneListLayout.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 情景编辑：编辑设备、IPC
    @Subscribe
    public void onEventMainThread(ContexturalEditEvent editEvent) {
        // The device list applies the edit first; the empty panel then shows only when both the
        // room list and the IPC list are empty.
        mSceneDeviceListLayout.dealEventBusAction(editEvent);
        mLayoutNoDate.setVisibility(editEvent.getRoomEntities().size() == 0 && editEvent.getIpcInfomations().size() == 0 ?
                View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        // Only EventBus_UpdateSelectedScene is handled; its payload is cast to ScenceEntity, so
        // any other payload type under that event type would throw ClassCastException.
        switch (anyEventType.getEventType()) {
            case Constants.EventBus_UpdateSelectedScene: // 更新选中的情景
                mSceneListLayout.updateSelectedSceneEntity((ScenceEntity) anyEventType.getObject());
                break;
            default:
                break;
        }
    }

    // 添加设备、IPC到情景中的结果响应
    @Subscribe
    public void onEventMainThread(SceneChoiceIpcAndDeviceEvent choiceIpcAndDeviceEvent) {
        // Results of adding devices and IPCs to the scene are applied by the device list.
        mSceneDeviceListLayout.dealSceneAdapterEventBusAction(choiceIpcAndDeviceEvent);
    }

    // 响应预置位选择事件
    @Subscribe
    public void onEventMainThread(ChoosePresetInfoEvent choosePresetInfoEvent) {
        // The chosen preset is applied by the device list.
        mSceneDeviceListLayout.dealPresetInoEvent(choosePresetInfoEvent);
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void showDialogTip() {
        TipDialog dialog = new TipDialog(this, getString(R.string.save_edit_scence));
        dialog.show();
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
                closeActivity();
            }

            @Override
            public void clickRight() {
                mSceneDeviceListLayout.save(false);
            }
        });
    }

    // 点击添加情景
    public void clickAddScene(View view) {
        // The add screen is opened for a result so that onActivityResult can reload the scene list
        // after a scene is added.
        if (getAppInfo().getSceneList() == null) return; // 当前数据不完整
        openActivity(AddSceneActivity.class, ReqCode_AddScene);
    }

    // 情景下拉菜单
    public void clickSettingScene(View view) {
        mSettingMenuLayout.setVisibility(View.VISIBLE);
    }

    // 取消删除设备
    public void clickCancelDelete(View view) {
        // Mirrors hideDeleteButton, but it leaves the settings menu as it is and also tells the
        // device list to leave delete mode.
        mSceneDeviceListLayout.setRefreshEnable(true);
        mCancelDelete.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        mBottomLayoutSave.setVisibility(View.VISIBLE);
        mAddScene.setVisibility(View.VISIBLE);
        mSettingScene.setVisibility(View.VISIBLE);
        mBack.setVisibility(View.VISIBLE);
        mSceneDeviceListLayout.cancelDeleteMode();
    }

    // 删除设备
    public void clickDelete(View view) {
        // Deletes the devices chosen in delete mode; the device list handles the rest.
        mSceneDeviceListLayout.deleteDevice();
    }

    public void clickSave(View view) {
        // Saves the current device list.
        mSceneDeviceListLayout.save(false);
    }

    public void cancelMenu(View view) {
        mSettingMenuLayout.setVisibility(View.GONE);
    }

    public void toMenuSetLinkage(View view) {
        mSettingMenuLayout.setVisibility(View.GONE);
        // Each menu action first hides the menu, then shows a toast and stops if no scene is
        // selected.
        if (mSceneListLayout.getCurrentScene() == null) { // 没有选中情景
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_scene_has_choice));
            return;
        }
        Bundle bundle = new Bundle();
        // Only the scene id goes to the linkage screen under "SceneId", while the timing screen
        // below gets the whole scene under "SceneInfo".
        bundle.putSerializable("SceneId", mSceneListLayout.getCurrentScene().scence_id);
        openActivity(LinkageBakActivity.class, bundle);
    }

    // 设置定时控制
    public void toMenuSetTime(View view) {
        mSettingMenuLayout.setVisibility(View.GONE);
        if (mSceneListLayout.getCurrentScene() == null) { // 没有选中情景
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_scene_has_choice));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("SceneInfo", mSceneListLayout.getCurrentScene());
        openActivity(SceneTimingActivity.class, bundle);
    }

    // 添加设备menu
    public void addMenuDevice(View view) {
        mSettingMenuLayout.setVisibility(View.GONE);
        if (mSceneListLayout.getCurrentScene() == null) { // 没有选中情景
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_scene_has_choice));
            return;
        }
        Bundle bundle = new Bundle();
        // The device list is cast to Serializable as it stands, so the list getDeviceList returns
        // must be Serializable at run time or this cast throws.
        bundle.putSerializable("SceneEntities", (Serializable) mSceneDeviceListLayout.getDeviceList());
        openActivity(SceneAddDeviceActivity.class, bundle);
    }

    // 删除设备menu
    public void deleteMenuDevice(View view) {
        mSettingMenuLayout.setVisibility(View.GONE);
        if (mSceneListLayout.getCurrentScene() == null) { // 没有选中情景
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_scene_has_choice));
            return;
        }
        // Enters delete mode: navigation, add, settings and save are hidden, cancel and the count
        // text appear, and the count starts at "0".
        mCancelDelete.setVisibility(View.VISIBLE);
        mAddScene.setVisibility(View.GONE);
        mSettingScene.setVisibility(View.GONE);
        mBack.setVisibility(View.GONE);
        mSceneDeviceListLayout.changeToDeleteMode();
        mTvDelete.setVisibility(View.VISIBLE);
        mBottomLayoutSave.setVisibility(View.GONE);
        mTvDelete.setText(String.format(getString(R.string.delete_choose), "0"));
        // Refresh stays off until one of the exits turns it back on: clickItem, hideDeleteButton
        // or clickCancelDelete.
        mSceneDeviceListLayout.setRefreshEnable(false);
    }

    // 删除情景
    public void deleteScene(View view) {
        mSettingMenuLayout.setVisibility(View.GONE);
        if (mSceneListLayout.getCurrentScene() == null) { // 没有选中情景
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_scene_has_choice));
            return;
        }
        // clickLeft is empty, so the left button deletes nothing.
        TipDialog dialog = new TipDialog(this, getString(R.string.do_you_want_to_delete_the_scene));
        dialog.show();
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
            }

            @Override
            public void clickRight() {
                // The scene is read again on confirm, and the id sent is that of the scene current
                // at that moment.
                if (mSceneListLayout.getCurrentScene() != null) {
                    showLoadingDialog("", false, null);
                    SceneAction.deleteScene(getActivityContext(), mSceneListLayout.getCurrentScene().scence_id, new ActionCallBack() {
                        @Override
                        public void ok(Object action) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), action.toString());
                            // The reload picks the scene now current, and its loadDataOk loads
                            // that scene's devices.
                            mSceneListLayout.loadServiceSceneList(false);
                        }

                        @Override
                        public void failed(Object action) {
                            // On failure only the message is shown; the scene list and the device
                            // list are left as they were.
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), action.toString());
                        }
                    });
                } else {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.delete_fail));
                }
            }
        });
    }

    // 重命名情景
    public void updateMenuScenceName(View view) {
        mSettingMenuLayout.setVisibility(View.GONE);
        if (mSceneListLayout.getCurrentScene() == null) { // 没有选中情景
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_scene_has_choice));
            return;
        }
        if (mSceneListLayout.getCurrentScene() != null) {
            SingleInputDialog dialog = new SingleInputDialog(this);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setEtHint(getString(R.string.please_input_sensor_name));
            dialog.setTitle(getString(R.string.update_scence_name));
            // Input is capped at 12 characters and pre-filled with the current scene's name.
            dialog.setEtMaxLength(12);
            dialog.setInputName(mSceneListLayout.getCurrentScene().scence_name);
            dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                @Override
                public void clickConfirm(final String input) {
                    showLoadingDialog("", false, null);
                    // The id comes from the scene current when the user confirms, not from the one
                    // current when the dialog opened.
                    SceneAction.modifySceneName(getActivityContext(), mSceneListLayout.getCurrentScene().scence_id, input, new ActionCallBack() {
                        @Override
                        public void ok(Object action) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), action.toString());
                            // On success the selected scene is replaced by a copy built with
                            // newBuilder that carries the new name, then
                            // EventBus_UpdateIndexHomeAndIpc is posted with a null payload.
                            mSceneListLayout.updateSelectedSceneEntity(mSceneListLayout.getCurrentScene().newBuilder().scence_name(input).build());
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
                        }

                        @Override
                        public void failed(Object action) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), action.toString());
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a scene is added the list reloads with true, while the reload after a delete
        // passes false.
        if (resultCode == RESULT_OK && requestCode == ReqCode_AddScene) {
            mSceneListLayout.loadServiceSceneList(true);
        }
    }
}
