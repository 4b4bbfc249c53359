/*
 * Drives the account settings screen of the app: it shows the user's avatar and nickname, on/off
 * switches for push, device-upgrade tips, authorization and live playback authorization, and
 * entries that open other screens. The state shown comes from the AppInfo application object and
 * from local push and upgrade-tip flags keyed by the user's mobile number, and it is refreshed
 * when event-bus events arrive. Taps are routed through one click handler, some of them behind
 * runtime permission requests. An app-update check runs silently when the view is created and
 * again on demand, and a confirmed update binds DownloadService and keeps it bound until the
 * download succeeds or the fragment is destroyed.
 */
package com.welbefen.sh.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.sh.AboutActivity;
import com.welbefen.sh.AccountManagementActivity;
import com.welbefen.sh.BaseFragment;
import com.welbefen.sh.ChooseChildAccountActivity;
import com.welbefen.sh.HelpActivity;
import com.welbefen.sh.LanguageSetActivity;
import com.welbefen.sh.LocalVideoPicActivity;
import com.welbefen.sh.MyMsgActivity;
import com.welbefen.sh.PushRingActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.ScanByZBarActivity;
import com.welbefen.sh.ShareActivity;
import com.welbefen.sh.StatementActivity;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.service.DownloadService;
import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.MineFragmentAction;
import com.welbefen.sh.utils.glide.GlideCircleTransform;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;
import com.welbefen.sh.config.Constants;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Icons for the switch rows. initDrawable reloads all five together and gives each its bounds,
     * and every switch refresh reads them, so they must be loaded before any setCompoundDrawables
     * call here.
     */
    private Drawable mDrawablePushLeft, mDrawableDeviceUpgradeTip, mDrawableGrantLeft, mDrawableCheckOn, mDrawableCheckOff;
    private ImageView mImgAvatar;
    /**
     * Row views found in onCreateView; all except mTvTel are wired to onClick, and mTvTel only
     * shows the nickname.
     */
    private TextView mTvTel, mTvLocal, mTvAccount, mTvPush, mTvGrant, mTvAvGrant,mTvDeviceUpgradeTip, mTvLanguage, mTvUpdate,
            mTvShare, mTvAbout, mTvHelp, mTvRobot, mTvPushRing,mTvStatement;
    /**
     * Header row; tapping it opens the profile screen with a shared-element transition from the
     * avatar.
     */
    private View mLayoutMyMsg;
    /**
     * Divider shown and hidden together with the account management row, both keyed to the
     * child-account flag.
     */
    private LinearLayout lyLine;

    @Override
    public void eventBusSubScribe(AnyEventType anyEventType) {
        try {
            // The null check on mImgAvatar skips avatar events that arrive before onCreateView has
            // bound the views.
            if (anyEventType.getEventType() == Constants.EventBus_ShowAvatarAndNick && null != mImgAvatar) {
                setTopView(MineFragmentAction.getAvatarUrl(anyEventType.getObject()), MineFragmentAction.getNick(anyEventType.getObject()));
                //刷新头像和昵称
            } else if (anyEventType.getEventType() == Constants.EventBus_SetGrantStatus || anyEventType.getEventType() == Constants.EventBus_ChangeShowingHome) {//刷新授权列表
                // A non-null payload on a grant or home-change event is shown to the user as a
                // toast message.
                if(null != anyEventType.getObject()){
                    ToastUtil.showCenterToast(getActivity(),anyEventType.getObject().toString());
                }
                // Drawables are reloaded before the switches are redrawn, so the refresh below
                // does not depend on initViewStatus having run.
                initDrawable();
                AppInfo info = (AppInfo) getActivity().getApplication();
                // Grant rows are visible only when the child-account flag is 2; with any other
                // value, or with no user info, they stay as they were.
                if (null != info.getUserInfo()) {
                    mTvGrant.setVisibility(info.getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
                    mTvAvGrant.setVisibility(info.getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
                }
                boolean isGranted = MineFragmentAction.isGranted(info);
                mTvGrant.setCompoundDrawables(mDrawableGrantLeft, null, isGranted ? mDrawableCheckOn : mDrawableCheckOff, null);//授权
                mTvAvGrant.setCompoundDrawables(mDrawableGrantLeft, null, MineFragmentAction.isAvAuthority(info) ? mDrawableCheckOn : mDrawableCheckOff, null);//实时回看授权设置
                // Playback authorization depends on general authorization: while not granted, the
                // row is disabled so its clicks are not delivered, and its text is greyed out.
                mTvAvGrant.setEnabled(isGranted);
                mTvAvGrant.setTextColor(ContextCompat.getColor(getActivity(), isGranted ? R.color.font_dark_gray : R.color.gray0));
                mTvPush.setCompoundDrawables(mDrawablePushLeft, null, CommonAction.getPushStatus(getActivity(), info.getUserInfo().getMobile()) ? mDrawableCheckOn : mDrawableCheckOff, null);//推送
                mTvDeviceUpgradeTip.setCompoundDrawables(mDrawableDeviceUpgradeTip, null, CommonAction.getDeviceUpgradeTip(getActivity(), info.getUserInfo().getMobile()) ? mDrawableCheckOn : mDrawableCheckOff, null);//设备升级提示
            }else if (anyEventType.getEventType() == Constants.EventBus_UpdateAvatar) {
                // An avatar-only update passes a null nickname, so setTopView leaves the nickname
                // text unchanged.
                setTopView(anyEventType.getObject().toString(),null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are not applied from
        // a container.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        mLayoutMyMsg = view.findViewById(R.id.id_my_msg_layout);
        mImgAvatar = (ImageView) view.findViewById(R.id.id_avatar_img);
        mTvTel = (TextView) view.findViewById(R.id.id_tel_tv);
        mTvLocal = (TextView) view.findViewById(R.id.id_local_tv);
        mTvAccount = (TextView) view.findViewById(R.id.id_account_tv);
        lyLine=(LinearLayout) view.findViewById(R.id.ly_02);
        mTvPush = (TextView) view.findViewById(R.id.id_push_tv);
        mTvGrant = (TextView) view.findViewById(R.id.id_grant_tv);
        mTvLanguage = (TextView) view.findViewById(R.id.id_language_tv);
        mTvUpdate = (TextView) view.findViewById(R.id.id_update_tv);
        mTvShare = (TextView) view.findViewById(R.id.id_share_tv);
        mTvAbout = (TextView) view.findViewById(R.id.id_about_tv);
        mTvHelp = (TextView) view.findViewById(R.id.id_help_tv);
        mTvRobot = (TextView) view.findViewById(R.id.id_robot_tv);
        mTvAvGrant = (TextView) view.findViewById(R.id.id_av_grant_tv);
        mTvDeviceUpgradeTip = (TextView) view.findViewById(R.id.id_device_upgrade_tv);
        mTvPushRing = (TextView) view.findViewById(R.id.id_push_ring_tv);
        mTvStatement = (TextView) view.findViewById(R.id.id_statement_tv);
        mLayoutMyMsg.setOnClickListener(this);
        mTvLocal.setOnClickListener(this);
        mTvAccount.setOnClickListener(this);
        mTvPush.setOnClickListener(this);
        mTvGrant.setOnClickListener(this);
        mTvLanguage.setOnClickListener(this);
        mTvUpdate.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
        mTvAbout.setOnClickListener(this);
        mTvHelp.setOnClickListener(this);
        mTvRobot.setOnClickListener(this);
        mTvAvGrant.setOnClickListener(this);
        mTvDeviceUpgradeTip.setOnClickListener(this);
        mTvPushRing.setOnClickListener(this);
        mTvStatement.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing true makes the check silent: if the check fails, no toast appears. An available
        // update still opens the update dialog.
        checkAppUpdate(true);
        // Runs after the views exist, because it writes into every row found in onCreateView.
        initViewStatus();
    }

    @Override
    public void onClick(View v) {
        if (mLayoutMyMsg == v) {   //个人信息
            openActivity(MyMsgActivity.class, mImgAvatar, R.string.transition_name);
        } else if (mTvLocal == v) {   //本地视频
            requestPermissionReadStorage(1, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (mTvAccount == v) {   //账户管理
            openActivity(AccountManagementActivity.class);
        } else if (mTvPush == v) {   //推送设置
            clickPush();
        } else if (mTvGrant == v) {   //授权设置
            // Authorization goes through scanning a code, so the camera permission is requested
            // first and clickGrant runs only once it is granted.
            requestPermissionCamera(Manifest.permission.CAMERA);
        } else if (mTvLanguage == v) {   //语言切换
            openActivity(LanguageSetActivity.class);
        } else if (mTvUpdate == v) {   //检查更新
            clickCheckUpdateApp();
        } else if (mTvShare == v) {   //分享APP
            requestPermissionReadStorage(3, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (mTvAbout == v) {   //关于我们
            openActivity(AboutActivity.class);
        } else if (mTvHelp == v) {   //帮助中心
            openActivity(HelpActivity.class);
        } else if (mTvRobot == v) {   //语音助手设置
            openActivity(ChooseChildAccountActivity.class);
        } else if (mTvAvGrant == v) {   //实时回看设置
            clickAvGrant();
        } else if (mTvPushRing == v) {
            requestPermissionReadStorage(2, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if(mTvDeviceUpgradeTip == v){
            clickDeviceUpgradeTip();
        } else if(mTvStatement == v){//用户声明
            openActivity(StatementActivity.class);
        }
    }

    /**
     * Sets up the whole screen from the current user. If no user info is set yet, every row keeps
     * its layout defaults.
     */
    private void initViewStatus() {
        initDrawable();
        AppInfo info = (AppInfo) getActivity().getApplication();
        if (null != info.getUserInfo()) {
            setTopView(info.getUserInfo().getUserPicurl(), info.getUserInfo().getUserNickName());
            // A child-account flag of 2 shows the account management row, its divider and both
            // grant rows; any other value hides all four.
            mTvAccount.setVisibility(info.getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
            lyLine.setVisibility(info.getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
            mTvGrant.setVisibility(info.getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
            mTvAvGrant.setVisibility(info.getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);

            boolean isGranted = MineFragmentAction.isGranted(info);
            mTvGrant.setCompoundDrawables(mDrawableGrantLeft, null, isGranted ? mDrawableCheckOn : mDrawableCheckOff, null);
            mTvAvGrant.setEnabled(isGranted);
            mTvAvGrant.setTextColor(ContextCompat.getColor(getActivity(), isGranted ? R.color.font_dark_gray : R.color.gray0));
            mTvAvGrant.setCompoundDrawables(mDrawableGrantLeft, null, MineFragmentAction.isAvAuthority(info) ? mDrawableCheckOn : mDrawableCheckOff, null);//实时回看授权设置
            boolean isPushed = CommonAction.getPushStatus(getActivity(), info.getUserInfo().getMobile());
            mTvPush.setCompoundDrawables(mDrawablePushLeft, null, isPushed ? mDrawableCheckOn : mDrawableCheckOff, null);//推送设置
            mTvDeviceUpgradeTip.setCompoundDrawables(mDrawableDeviceUpgradeTip, null, CommonAction.getDeviceUpgradeTip(getActivity(), info.getUserInfo().getMobile()) ? mDrawableCheckOn : mDrawableCheckOff, null);//设备升级提示
        }
    }

    /**
     * Creates fresh drawables on each call. setCompoundDrawables draws a drawable only within its
     * bounds, so each one gets its intrinsic minimum size; without setBounds the icons would not
     * appear.
     */
    private void initDrawable() {
        mDrawablePushLeft = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_push);
        mDrawableDeviceUpgradeTip = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_device_upgrade_tip);
        mDrawableGrantLeft = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_grant_grant_authorization);
        mDrawableCheckOn = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_slide_off);
        mDrawablePushLeft.setBounds(0, 0, mDrawablePushLeft.getMinimumWidth(), mDrawablePushLeft.getMinimumHeight());
        mDrawableDeviceUpgradeTip.setBounds(0, 0, mDrawableDeviceUpgradeTip.getMinimumWidth(), mDrawableDeviceUpgradeTip.getMinimumHeight());
        mDrawableGrantLeft.setBounds(0, 0, mDrawableGrantLeft.getMinimumWidth(), mDrawableGrantLeft.getMinimumHeight());
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
    }

    /**
     * A null avatar URL or nickname leaves that part of the header unchanged. The account row
     * visibility is always re-evaluated, so user info must be set before this is called.
     */
    private void setTopView(String avatarUrl, String nick) {
        if (null != avatarUrl) {
            // Loads the avatar cropped to a circle, with the default avatar used both as
            // placeholder and on error.
            GlideUtils.loadImage(mImgAvatar, avatarUrl, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar, new GlideCircleTransform(getActivity()));
        }
        if (null != nick) {
            mTvTel.setText(nick);
        }
        mTvAccount.setVisibility(((AppInfo) getActivity().getApplication()).getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
        lyLine.setVisibility(((AppInfo) getActivity().getApplication()).getUserInfo().getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests the given permissions at runtime and, once granted, continues with the
     * authorization flow. A denial only leads somewhere if it is permanent; then a dialog points
     * the user to system settings. Otherwise nothing happens and the user can tap again.
     */
    private void requestPermissionCamera(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        clickGrant();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // 这些权限被用户总是拒绝。
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            showSettingDialog(getActivity(), permissions);
                        }
                    }
                }).start();
    }

    /**
     * The final type code is read inside the granted callback to choose which screen to open; a
     * value other than 1, 2 or 3 opens nothing.
     */
    private void requestPermissionReadStorage(final int type, String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (type == 1) {
                            openActivity(LocalVideoPicActivity.class);
                        } else if (type == 2) {
                            openActivity(PushRingActivity.class);
                        } else if (type == 3) {
                            openActivity(ShareActivity.class);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // 这些权限被用户总是拒绝。
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            showSettingDialog(getActivity(), permissions);
                        }
                    }
                }).start();
    }

    /**
     * Used only after the user confirms an update. Once storage access is granted it binds
     * DownloadService, and mServiceConnection starts the download when the binding connects.
     */
    private void requestPermissionWriteStorage(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(getActivity(), DownloadService.class);
                        // BIND_AUTO_CREATE creates the service if it is not running, so the
                        // binding also starts it.
                        getActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // 这些权限被用户总是拒绝。
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            showSettingDialog(getActivity(), permissions);
                        }
                    }
                }).start();
    }

    /**
     * Hands the bound service's binder to CommonAction to run the update download. The binding is
     * released either on success here or in onDestroy, both guarded by the same started check.
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            CommonAction.startUpdateApp(service, new DownloadService.IDownloadServiceListener() {
                @Override
                public void onLoading(int speed, int progress) {

                }

                @Override
                public void onSuccess() {
                    // Unbinds only when CommonAction reports the update as started, the same
                    // condition onDestroy checks before it unbinds.
                    if (CommonAction.isStartedUpdateApp()) {
                        getActivity().unbindService(mServiceConnection);
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtil.showCenterToast(getActivity(), getString(R.string.download_fail));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // If the service connection drops unexpectedly, the update is stopped.
            CommonAction.stopUpdateApp();
        }
    };

    /**
     * Works as a toggle. When already authorized it asks for confirmation before cancelling; when
     * not authorized it opens the code scanner in grant mode.
     */
    private void clickGrant() {
        if (MineFragmentAction.isGranted((AppInfo) getActivity().getApplication())) {
            TipDialog dialog = new TipDialog(getActivity(), getString(R.string.if_cancel_grant));
            dialog.show();
            dialog.setListener(new TipDialog.ITipDialogListener() {
                // The left button only closes the dialog, with no cancellation.
                @Override
                public void clickLeft() {
                }

                @Override
                public void clickRight() {
                    showLoadingDialog("", false, null);
                    MineFragmentAction.cancelAuthorization(getActivity(), (AppInfo) getActivity().getApplication(), new ActionCallBack() {
                        @Override
                        public void ok(Object obj) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivity(), obj.toString());
                            // initDrawable loads all icons together, so a non-null push icon means
                            // the switch icons are present too. After cancelling, both switches
                            // show off and the playback row is disabled, because it requires
                            // general authorization.
                            if (null != mDrawablePushLeft) {
                                mTvGrant.setCompoundDrawables(mDrawableGrantLeft, null, mDrawableCheckOff, null);
                                mTvAvGrant.setCompoundDrawables(mDrawableGrantLeft, null, mDrawableCheckOff, null);
                                mTvAvGrant.setEnabled(false);
                                mTvAvGrant.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray0));
                            }
                        }

                        @Override
                        public void failed(Object obj) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivity(), obj.toString());
                        }
                    });
                }
            });
        } else {
            Bundle bundle = new Bundle();
            // The "Grant" flag tells the scanner screen the scan is for authorization.
            bundle.putBoolean("Grant", true);
            openActivity(ScanByZBarActivity.class, bundle);
        }
    }

    /**
     * Flips the push setting on the server first and stores the new value locally only if the
     * server accepts it. For example, a stored true sends false, and on success stores false and
     * shows the off icon. On failure the stored flag and icon stay as they were.
     */
    private void clickPush() {
        showLoadingDialog("", false, null);
        // Captured as final so both callbacks see the value from before the toggle, even if the
        // stored flag changes in the meantime.
        final boolean isPush = CommonAction.getPushStatus(getActivity(), ((AppInfo) getActivity().getApplication()).getUserInfo().getMobile());
        MineFragmentAction.setUserPush(getContext(), !isPush, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();
                CommonAction.setPushStatus(getActivity(), !isPush, ((AppInfo) getActivity().getApplication()).getUserInfo().getMobile());
                mTvPush.setCompoundDrawables(mDrawablePushLeft, null, !isPush ? mDrawableCheckOn : mDrawableCheckOff, null);
                ToastUtil.showCenterToast(getActivity(), obj.toString());
            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivity(), obj.toString());
            }
        });
    }

    private void clickCheckUpdateApp() {
        // The loading dialog is hidden by checkAppUpdate's callbacks, which only do so in manual
        // mode or when an update is found.
        showLoadingDialog("", false, null);
        checkAppUpdate(false);
    }

    /**
     * Toggles the device-upgrade tip flag locally for this mobile number. Unlike push, there is no
     * server call, so the icon updates at once.
     */
    private void clickDeviceUpgradeTip(){
        boolean deviceUpgradeTip = CommonAction.getDeviceUpgradeTip(getActivity(), ((AppInfo) getActivity().getApplication()).getUserInfo().getMobile());
        CommonAction.setDeviceUpgradeTip(getActivity(), !deviceUpgradeTip, ((AppInfo) getActivity().getApplication()).getUserInfo().getMobile());
        mTvDeviceUpgradeTip.setCompoundDrawables(mDrawableDeviceUpgradeTip, null, !deviceUpgradeTip ? mDrawableCheckOn : mDrawableCheckOff, null);
    }

    /**
     * Asks CommonAction whether a newer app version exists. On success the callback receives a
     * VersionInfo and shows its note in a dialog whose confirm button starts the download. isAuto
     * only changes what a failure shows.
     */
    private void checkAppUpdate(final boolean isAuto) {
        CommonAction.checkAppUpdate(getActivity(), new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();
                final VersionInfo info = (VersionInfo) obj;
                TipDialog dialog = new TipDialog(getActivity(), info.getSoft_note() + "");
                dialog.show();
                // An upgrade type of 1 lets the user dismiss the dialog and shows the cancel
                // button. With any other type the dialog cannot be dismissed, and only confirm is
                // shown.
                dialog.setCancelable(info.getSoft_upgrade_type() == 1);
                dialog.setRightButtonVisible(info.getSoft_upgrade_type() == 1);
                // Confirm goes in the left slot so it stays visible when the right button is
                // hidden.
                dialog.setLeftText(getString(R.string.confirm));
                dialog.setRightText(getString(R.string.cancel));
                dialog.setListener(new TipDialog.ITipDialogListener() {
                    @Override
                    public void clickLeft() {
                        // Storage access is requested before downloading, and the download itself
                        // starts in mServiceConnection.
                        requestPermissionWriteStorage(Permission.Group.STORAGE);
                    }

                    @Override
                    public void clickRight() {
                    }
                });
            }

            @Override
            public void failed(Object obj) {
                // Silent checks report nothing. On a manual check, a non-null payload means the
                // app is already up to date and a null one means the check itself failed.
                if (!isAuto) {
                    hideLoadingDialog();
                    if (null != obj) {
                        ToastUtil.showCenterToast(getActivity(), getString(R.string.already_new_version));
                    } else {
                        ToastUtil.showCenterToast(getActivity(), getString(R.string.check_updates_fail));
                    }
                }
            }
        });
    }

    /**
     * Turns live playback authorization off or on for the current home. If the home's av_switch is
     * true, it is switched off at once; if it is false or not set, a tip dialog asks for
     * confirmation before switching it on.
     */
    private void clickAvGrant() {
        final AppInfo info = (AppInfo) getActivity().getApplication();
        // av_switch is a boxed value, so it is checked for null before unboxing; with no current
        // home, the flow falls through to the confirm-and-enable path.
        if (null != info.getCurrentHomeInfo() && null != info.getCurrentHomeInfo().av_switch && info.getCurrentHomeInfo().av_switch) {
            showLoadingDialog("", false, null);
            MineFragmentAction.avSwitch(getActivity(), info, info.getCurrentHomeInfo().Address_id, false, new ActionCallBack() {
                @Override
                public void ok(Object obj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivity(), obj.toString());
                    mTvAvGrant.setCompoundDrawables(mDrawableGrantLeft, null, mDrawableCheckOff, null);
                }

                @Override
                public void failed(Object obj) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivity(), obj.toString());
                }
            });
        } else {
            TipDialog dialog = new TipDialog(getActivity(), getString(R.string.av_grant_tip));
            dialog.show();
            dialog.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickLeft() {
                }

                @Override
                public void clickRight() {
                    // The current home is checked again when the dialog is confirmed, and a
                    // missing home shows a failure toast instead of a request.
                    if (null == info.getCurrentHomeInfo()) {
                        ToastUtil.showCenterToast(getActivity(), getString(R.string.control_fail));
                        return;
                    }
                    showLoadingDialog("", false, null);
                    MineFragmentAction.avSwitch(getActivity(), info, info.getCurrentHomeInfo().Address_id, true, new ActionCallBack() {
                        @Override
                        public void ok(Object obj) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivity(), obj.toString());
                            // Only the icon changes on success; the row's enabled state is set by
                            // the general authorization status elsewhere.
                            mTvAvGrant.setCompoundDrawables(mDrawableGrantLeft, null, mDrawableCheckOn, null);
                        }

                        @Override
                        public void failed(Object obj) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivity(), obj.toString());
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the download service binding if an update was started and onSuccess has not yet
        // released it.
        if (CommonAction.isStartedUpdateApp()) {
            getActivity().unbindService(mServiceConnection);
        }
    }
}
