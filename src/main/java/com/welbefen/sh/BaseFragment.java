package com.welbefen.sh;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the four tab fragments. Each fragment is on the event bus from onCreate to onDestroy and
 * gets every AnyEventType in eventBusSubScribe on the main thread. The other members do what the
 * same members of BaseActivity do.
 */
public abstract class BaseFragment extends Fragment {

    private LoadingProgressDialog mLoadingDialog;

    public abstract void eventBusSubScribe(AnyEventType event);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hideLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnyEventType event) {
        eventBusSubScribe(event);
    }

    protected void openActivity(Class<?> targetActivity) {
        startActivity(new Intent(getActivity(), targetActivity));
    }

    protected void openActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * title is the string resource used as the shared element transition name, as in BaseActivity.
     */
    protected void openActivity(Class<?> targetActivity, View view, int title) {
        Intent intent = new Intent(getActivity(), targetActivity);
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions activityOptions =
                    ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, getString(title));
            startActivity(intent, activityOptions.toBundle());
        } else {
            startActivity(intent);
        }
    }

    public void showLoadingDialog(String tipText, boolean isCanCancel, LoadingProgressDialog.ILoadingDialogListener listener) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingProgressDialog(getActivity(), tipText);
            }
            mLoadingDialog.showDialog();
            if (!isCanCancel) {
                mLoadingDialog.setCannotCancel();
            }
            mLoadingDialog.setListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.closeDialog();
            }
            mLoadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when a permission was denied for good: offers the system settings.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        if (!((Activity) context).isFinishing()) {
            String message = context.getString(R.string.permission_message_permission_always_failed
                    , TextUtils.join("\n", Permission.transformText(context, permissions)));
            TipDialog dialog = new TipDialog(context, message);
            dialog.show();
            dialog.setLeftText(context.getString(R.string.cancel));
            dialog.setRightText(context.getString(R.string.setting));
            dialog.setCancelable(true);
            dialog.setRightButtonVisible(true);
            dialog.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickRight() {
                    AndPermission.with(getActivity())
                            .runtime()
                            .setting()
                            .onComeback(new Setting.Action() {
                                @Override
                                public void onAction() {

                                }
                            })
                            .start();
                }

                @Override
                public void clickLeft() {
                }
            });
        }
    }
}
