/*
 * Personal-data screen: it shows the stored phone number, avatar, nickname and address, and lets
 * the user change them, change the password, move the account or log out. initAction only binds
 * views, and okAction fills them from the stored UserInfo. Nickname, address and avatar edits run
 * in sub-activities started for a result; onActivityResult tells them apart by request code, and
 * the avatar result starts an upload. Avatar source choice uses a popup paired with a dimming
 * overlay view. The overlay appears with the popup and hides on dismiss, and both an overlay tap
 * and the back key close the popup first.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.service.MainService;
import com.welbefen.sh.utils.ActivityKiller;
import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.MyMsgActivityAction;
import com.welbefen.sh.utils.glide.GlideCircleTransform;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ModifyPswDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.Sdk;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class MyMsgActivity extends BaseActivity {

    private ImageView mImgAvatar;
    private TextView mTvTel;
    private TextView mTvNick;
    private TextView mTvAddress;

    /**
     * Distinct request codes let onActivityResult tell which sub-screen returned.
     */
    private final int Req_Nick = 100;
    private final int Req_Address = 101;
    private final int Req_Avatar = 102;
    /**
     * Rebuilt on every avatar tap; it stays null until the first one, hence the null checks before
     * dismissing.
     */
    private PopupWindow mAvatarPopupWindow;
    /**
     * Dimming overlay, visible only while the avatar popup is showing.
     */
    private View mZheZhaoView;
    /**
     * Shown only when getIsChildAccout() returns 2, as set in initData.
     */
    private View mLayoutMoveAccountTo;
    /**
     * Cached here; clearNotify fetches it again if it is still null.
     */
    private NotificationManager mNotifyManager;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_my_msg;
    }

    @Override
    public void initAction() {
        TextView title = (TextView) findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.personal_data));

        mImgAvatar = (ImageView) findViewById(R.id.id_avatar_img);
        mTvTel = (TextView) findViewById(R.id.id_tel_tv);
        mTvNick = (TextView) findViewById(R.id.id_nick_tv);
        mTvAddress = (TextView) findViewById(R.id.id_address_tv);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);
        mLayoutMoveAccountTo = findViewById(R.id.id_move_account_to_layout);
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        initData();
    }

    /**
     * Nickname and address are set only when non-empty, leaving the layout's text otherwise. Any
     * exception is caught and printed, so the screen stays open with whatever was already filled.
     */
    private void initData() {
        try {
            UserInfo userInfo = getAppInfo().getUserInfo();
            mLayoutMoveAccountTo.setVisibility(userInfo.getIsChildAccout() == 2 ? View.VISIBLE : View.GONE);
            if (userInfo != null) {
                mTvTel.setText(userInfo.getMobile());
                // The default grey avatar serves as both the placeholder and the error image, and
                // the circle transform crops the picture round.
                GlideUtils.loadImage(mImgAvatar, userInfo.getUserPicurl(), R.mipmap.ic_default_gray_avatar, R.mipmap.ic_default_gray_avatar, new GlideCircleTransform(getActivityContext()));
                if (!TextUtils.isEmpty(userInfo.getUserNickName())) {
                    mTvNick.setText(userInfo.getUserNickName());
                }
                if (!TextUtils.isEmpty(userInfo.getUserAddress())) {
                    mTvAddress.setText(userInfo.getUserAddress());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a fresh popup on each tap. Both photo buttons dismiss it and open ToTakePhotoActivity
     * for Req_Avatar, passing the enum ordinal under "EChoosePhotoFrom" to choose camera or album.
     */
    public void clickAvatar(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_choose_photo, null, false);
        inflate.findViewById(R.id.id_take_photo_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                Bundle args = new Bundle();
                args.putInt("EChoosePhotoFrom", ToTakePhotoActivity.EChoosePhotoFrom.TakePhoto.ordinal());
                openActivity(ToTakePhotoActivity.class, Req_Avatar, args);
            }
        });
        inflate.findViewById(R.id.id_from_album_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                Bundle args = new Bundle();
                args.putInt("EChoosePhotoFrom", ToTakePhotoActivity.EChoosePhotoFrom.Album.ordinal());
                openActivity(ToTakePhotoActivity.class, Req_Avatar, args);
            }
        });
        inflate.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
            }
        });
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The popup is not focusable, so the back key reaches this activity, where onBackPressed
        // dismisses the popup.
        mAvatarPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mAvatarPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mZheZhaoView.setVisibility(View.GONE);
            }
        });
        // The anchor view only supplies the window; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of the screen.
        mAvatarPopupWindow.showAtLocation((View) findViewById(R.id.id_exit_app_tv), Gravity.BOTTOM, 0, 0);
        mZheZhaoView.setVisibility(View.VISIBLE);


    }

    /**
     * An overlay tap closes the popup; the dismiss listener then hides the overlay.
     */
    public void clickZheZhao(View view) {
        if (mAvatarPopupWindow != null && mAvatarPopupWindow.isShowing()) {
            mAvatarPopupWindow.dismiss();
        }
    }

    public void clickNickName(View view) {
        openActivity(ModifyNickActivity.class, Req_Nick);
    }

    public void clickAddress(View view) {
        openActivity(ModifyAddressActivity.class, Req_Address);
    }

    /**
     * On success the saved password is cleared, every activity in the killer's list is closed and
     * login opens. On failure the error text is shown, or a generic message when it is null.
     */
    public void clickModifyPsw(View view) {
        final ModifyPswDialog dialog = new ModifyPswDialog(getActivityContext());
        dialog.show();
        dialog.setListener(new ModifyPswDialog.IModifyPswDialogListener() {
            @Override
            public void clickConfirm(String old_password, String new_password) {
                showLoadingDialog("", false, null);
                MyMsgActivityAction.modifyPsw(getActivityContext(), old_password, new_password, new ActionCallBack() {
                    @Override
                    public void ok(Object flag) {
                        hideLoadingDialog();
                        dialog.dismiss();
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
                        CommonAction.clearCurrentAccountPsw(getActivityContext());
                        ActivityKiller.getInstance().exitActivityInList();
                        openActivity(LoginActivity.class);
                    }

                    @Override
                    public void failed(Object errorInfo) {
                        hideLoadingDialog();
                        if (errorInfo != null) {
                            ToastUtil.showCenterToast(getActivityContext(), "" + errorInfo.toString());
                        } else {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_fail));
                        }
                    }
                });
            }
        });
    }

    public void clickMoveAccountTo(View view) {
        // The dialog warns that old family data will be overwritten; only the right button
        // continues to MoveAccountToActivity.
        TipDialog tipDialog = new TipDialog(this, getString(R.string.will_cover_old_family_data));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                openActivity(MoveAccountToActivity.class);
            }

            @Override
            public void clickLeft() {
            }
        });
    }

    public void clickExitAccount(View view) {
        TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.logout_tip));
        tipDialog.show();
        tipDialog.setLeftText(getString(R.string.cancel));
        tipDialog.setRightText(getString(R.string.confirm));
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                // Logout order: stop the service, clear notifications, dispose the SDK and close
                // the listed activities. Login then opens with IsFromExit true, and the in-memory
                // account is cleared last.
                MainService.getInstance().stopService(getActivityContext());
                clearNotify();
                Sdk.getInstance().dispose(getActivityContext());
                ActivityKiller.getInstance().exitActivityInList();
                Bundle args = new Bundle();
                args.putBoolean("IsFromExit", true);
                openActivity(LoginActivity.class, args);
                //清空内存中的帐号
                CommonAction.clearCurrentAccount(getActivityContext());
            }

            @Override
            public void clickLeft() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK returns are handled, so cancelled sub-screens leave the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Req_Nick) {
                mTvNick.setText("" + data.getStringExtra("Nick"));
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
            } else if (requestCode == Req_Address) {
                mTvAddress.setText("" + data.getStringExtra("Address"));
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
            } else if (requestCode == Req_Avatar) {
                String absoluteBigBitmapPath = data.getStringExtra("ImgLocalPath");
                // An empty or missing path skips the upload without any message.
                if (!TextUtils.isEmpty(absoluteBigBitmapPath)) {
                    showLoadingDialog(getString(R.string.upload_pic), false, null);
                    // Uploads the picture to the user's upload_picurl. On success flag holds the
                    // new image URL, which is shown, saved into the local user info and posted as
                    // EventBus_UpdateAvatar for other screens.
                    MyMsgActivityAction.uploadAvatar(getAppContext(), getAppInfo(), absoluteBigBitmapPath, getAppInfo().getUserInfo().getUpload_picurl(), new ActionCallBack() {
                        @Override
                        public void ok(Object flag) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
                            GlideUtils.loadImage(mImgAvatar, flag.toString(), R.mipmap.ic_default_gray_avatar, R.mipmap.ic_default_gray_avatar, new GlideCircleTransform(getActivityContext()));
                            //更新本地用户信息
                            MyMsgActivityAction.updateLocalUerInfoAvatar(getAppInfo(), flag.toString());
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAvatar, flag.toString()));
                        }

                        @Override
                        public void failed(Object errorInfo) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), errorInfo + "");
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open avatar popup, and only leaves the screen when none is showing.
        if (mAvatarPopupWindow != null && mAvatarPopupWindow.isShowing()) {
            mAvatarPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private void clearNotify() {
        if (mNotifyManager == null)
            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, so none remain after logout.
        mNotifyManager.cancelAll();
    }

}
