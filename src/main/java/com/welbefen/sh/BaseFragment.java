package com.welbefen.sh;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the four tab fragments. Each fragment is on the event bus from onCreate to onDestroy and
 * gets every AnyEventType in eventBusSubScribe on the main thread. The loading dialog is the
 * fragment's own, as BaseActivity keeps one of its own; the other members hand on to the host.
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

    /** The tabs live in MainActivity; these open screens through its BaseActivity members. */
    protected void openActivity(Class<?> targetActivity) {
        host().openActivity(targetActivity);
    }

    protected void openActivity(Class<?> targetActivity, Bundle bundle) {
        host().openActivity(targetActivity, bundle);
    }

    protected void openActivity(Class<?> targetActivity, View view, int title) {
        host().openActivity(targetActivity, view, title);
    }

    private BaseActivity host() {
        return (BaseActivity) getActivity();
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
        host().showSettingDialog(context, permissions);
    }
}
