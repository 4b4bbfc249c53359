/*
 * Shows the room list beside the devices of the selected room, and runs the add, settings,
 * refresh, rename and delete actions for rooms. The room data is shared through the application's
 * AppInfo room list. eventBusSubScribe reads that list when an update-ok, update-fail or
 * add-complete event arrives, and pushes it into both layouts. Views are looked up in
 * onCreateView, and onViewCreated then wires the two layouts' listeners. So events, clicks and
 * dialogs all depend on that order having run. The rename and delete dialogs act on whichever room
 * the room list currently reports as selected.
 */
package com.welbefen.sh.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welbefen.sh.AddRoomActivity;
import com.welbefen.sh.BaseFragment;
import com.welbefen.sh.R;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.interfaces.IRoomDeviceListLayoutListener;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.view.RoomDeviceListLayout;
import com.welbefen.sh.view.RoomListLayout;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msgsmart.RoomEntity;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class RoomFragment extends BaseFragment implements View.OnClickListener {

    private RoomListLayout mRoomListLayout;
    private RoomDeviceListLayout mRoomDeviceListLayout;
    private ImageView mImgAddRoom, mImgSetRoom, mImgRefresh;
    private RelativeLayout mLayoutNoDate;

    @Override
    public void eventBusSubScribe(AnyEventType eventType) {
        // The mRoomListLayout null check skips events that arrive before onCreateView has looked
        // up the views. Each handled event also stops the refresh spin started in onClick.
        if (eventType.getEventType() == Constants.EventBus_UpdateRoomOk && mRoomListLayout != null) {
            mImgRefresh.clearAnimation();
            AppInfo appInfo = (AppInfo) getActivity().getApplication();
            mRoomDeviceListLayout.setAllDeviceList(appInfo.getRoomList());

            // A null or empty room list hides the list, and any size above zero shows it; for
            // example, 3 rooms gives VISIBLE and 0 rooms gives GONE.
            mRoomListLayout.setVisibility(appInfo.getRoomList() == null ? View.GONE : appInfo.getRoomList().size() > 0 ? View.VISIBLE : View.GONE);
            mRoomListLayout.initData(false);
        } else if (eventType.getEventType() == Constants.EventBus_UpdateRoomFail && mRoomListLayout != null) {
            mImgRefresh.clearAnimation();
            mRoomListLayout.setVisibility(View.GONE);
            AppInfo appInfo = (AppInfo) getActivity().getApplication();
            // On failure the shared room list is cleared, so the device layout below receives null
            // rather than stale rooms.
            appInfo.setRoomList(null);

            mRoomDeviceListLayout.setAllDeviceList(appInfo.getRoomList());
            mRoomListLayout.initData(false);
        } else if (eventType.getEventType() == Constants.EventBus_AddRoomComplete && mRoomListLayout != null) {
            mImgRefresh.clearAnimation();
            AppInfo appInfo = (AppInfo) getActivity().getApplication();
            mRoomDeviceListLayout.setAllDeviceList(appInfo.getRoomList());

            mRoomListLayout.setVisibility(appInfo.getRoomList() == null ? View.GONE : appInfo.getRoomList().size() > 0 ? View.VISIBLE : View.GONE);

            // This path passes true to initData, while the update-ok and update-fail paths pass
            // false.
            mRoomListLayout.initData(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is not attached here and the fragment framework
        // adds it.
        View view = inflater.inflate(R.layout.fragment_room, null);
        mRoomListLayout = view.findViewById(R.id.id_room_list_layout);
        mRoomDeviceListLayout = view.findViewById(R.id.id_room_device_layout);
        mImgAddRoom = view.findViewById(R.id.id_add_room_img);
        mImgSetRoom = view.findViewById(R.id.id_room_setting_img);
        mImgRefresh = view.findViewById(R.id.id_room_refresh_img);
        mLayoutNoDate = view.findViewById(R.id.no_data);

        mImgAddRoom.setOnClickListener(this);
        mImgSetRoom.setOnClickListener(this);
        mImgRefresh.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both callbacks re-sort the device layout for a room and show the placeholder when the
        // room has zero devices. loadDataOk passes true to sortDevices, and clickItem passes
        // false.
        mRoomListLayout.setListener(new RoomListLayout.IRoomListListener() {
            @Override
            public void loadDataOk(RoomEntity roomEntity) {
                mRoomDeviceListLayout.sortDevices(roomEntity, true);
                // INVISIBLE rather than GONE keeps the placeholder's space in the layout when
                // devices exist.
                mLayoutNoDate.setVisibility(roomEntity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void clickItem(RoomEntity entity) {
                mRoomDeviceListLayout.sortDevices(entity, false);

                mLayoutNoDate.setVisibility(entity.alldevice.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        mRoomDeviceListLayout.setListener(new IRoomDeviceListLayoutListener() {
            @Override
            public void showLoadingDialog() {
                // RoomFragment.super is needed inside the anonymous class to reach BaseFragment's
                // loading dialog from this fragment.
                RoomFragment.super.showLoadingDialog("", false, null);
            }

            @Override
            public void hideLoadingDialog() {
                RoomFragment.super.hideLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (mImgAddRoom == v) {
            openActivity(AddRoomActivity.class);
        } else if (mImgSetRoom == v) {
            // The settings popup needs a selected room; without one, only a toast is shown.
            if (mRoomListLayout.getCurrentRoom() == null) {
                ToastUtil.showCenterToast(getActivity(), getString(R.string.no_room_have_choice));
            } else {
                // The event carries a null payload, so whatever handles it must read the current
                // room itself.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ShowRoomSettingPopup, null));
            }
        } else if (mImgRefresh == v) {
            starFreshenAnimation();
            // A null callback means the spinning icon is stopped only by the events handled in
            // eventBusSubScribe.
            CommonAction.getRoom(getContext(), null);
        }
    }

    /**
     * Requires a selected room, because getCurrentRoom() is dereferenced without a null check when
     * prefilling the name.
     */
    public void showModifyRoomNameDialog() {
        SingleInputDialog dialog = new SingleInputDialog(getActivity());
        dialog.show();
        dialog.setEtHint(getString(R.string.please_input_room_name));
        dialog.setTitle(getString(R.string.modify_room_name));
        dialog.setInputName(mRoomListLayout.getCurrentRoom().roomname);
        // Limits the new room name to 16 characters.
        dialog.setEtMaxLength(16);
        dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(final String name) {
                // Any name containing a space is rejected with a toast before any request is sent,
                // and no loading dialog appears.
                if (name.contains(" ")) {
                    ToastUtil.showCenterToast(getActivity(), getString(R.string.temp_cannot_input_space));
                    return;
                }
                showLoadingDialog("", false, null);
                // Only the name changes; the room id, picture URL and room type are resent from
                // the current room unchanged.
                RoomFragmentAction.modifyRoom(getActivity(), mRoomListLayout.getCurrentRoom().roomid, name,
                        mRoomListLayout.getCurrentRoom().picurl, mRoomListLayout.getCurrentRoom().roomtype, new ActionCallBack() {
                    @Override
                    public void ok(Object result) {
                        ToastUtil.showCenterToast(getActivity(), result.toString());
                        // The loading dialog stays up through both the modify call and this
                        // reload. The displayed name is updated only after the reload succeeds.
                        CommonAction.getRoom(getActivity(), new ActionCallBack() {
                            @Override
                            public void ok(Object result) {
                                hideLoadingDialog();
                                mRoomListLayout.updateRoomName(name);
                            }

                            @Override
                            public void failed(Object error) {
                                // If the reload fails, the dialog is hidden but the list keeps
                                // showing the old name.
                                hideLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void failed(Object error) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivity(), error.toString());
                    }
                });
            }
        });
    }

    public void showDeleteRoomDialog() {
        TipDialog tipDialog = new TipDialog(getActivity(), getString(R.string.delete_room_tip));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {

            }

            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);
                // Requires a selected room, because its roomid is read without a null check.
                RoomFragmentAction.deleteRoom(getActivity(), mRoomListLayout.getCurrentRoom().roomid, new ActionCallBack() {
                    @Override
                    public void ok(Object result) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivity(), result.toString());
                        // The room list is reloaded with no callback, so nothing here reacts to
                        // its result directly.
                        CommonAction.getRoom(getActivity(), null);
                    }

                    @Override
                    public void failed(Object error) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivity(), error.toString());
                    }
                });
            }
        });
    }

    /**
     * 开始刷新的动画
     */
    private void starFreshenAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_round_rotate);
        animation.setInterpolator(new LinearInterpolator()); // 设置为线性旋转
        mImgRefresh.startAnimation(animation);
    }
}
