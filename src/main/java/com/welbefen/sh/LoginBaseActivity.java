/*
 * Forms the abstract base for login-related activities, covering window setup, a shared loading
 * dialog, navigation helpers and the permission-settings prompt. onCreate sets status bar styling,
 * inflates the subclass layout and then calls initAction. checkWillReconnect logs in silently when
 * needed and then runs initData, which posts the avatar event, loads home and IPC data and checks
 * ads. On the logged-in path it runs either initData, when arriving from login, or the subclass
 * okAction. Home data comes from the network first and from local storage if that fails.
 * Successful loads end in okAction and EventBus posts.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.StatusBarUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.dialog.IpcUpdateDialog;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.android.common.log.LogManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public abstract class LoginBaseActivity extends AppCompatActivity {

    /**
     * Cached contexts; their getters fill them lazily, so calls made before onCreate assigns them
     * still work.
     */
    private Context mActivityContext, mAppContext;

    private IpcUpdateDialog       mIpcUpdateDialog;
    private LoadingProgressDialog mLoadingDialog;
    private AppInfo               mAppInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //修改为状态栏白色和字体成为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Set before super.onCreate, only on API 23 and later where the light status bar flag
            // exists; it draws dark icons and lets the layout extend under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        //状态栏颜色
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.transparent), 0);
        // The layout must be inflated before initAction so subclasses can find their views there.
        setContentView(activityLayoutRes());
        mActivityContext = this;
        mAppContext = getApplicationContext();

        initAction();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //设置语言
        LanguageUtil.languageSet(this);
    }

    public abstract int activityLayoutRes();

    public abstract void initAction();

    public abstract void okAction();

    /**
     * Casts the Application to AppInfo on first use; this needs the app's Application class to be
     * an AppInfo, otherwise a ClassCastException is thrown.
     */
    public AppInfo getAppInfo() {
        if (mAppInfo == null) {
            mAppInfo = (AppInfo) getApplication();
        }
        return mAppInfo;
    }

    /**
     * Three outcomes come from the login flag and the intent. When not logged in, the app logs in
     * and then runs initData whether or not login worked. When logged in and opened from
     * LoginActivity, it runs initData. Otherwise it calls okAction right away.
     */
    public void checkWillReconnect() {
        System.out.println("s-s-000");
        if (!getAppInfo().getRunningTimeMsg().isLogon()) {
            System.out.println("s-s-001");
            LogManager.writeDebugLog("BaseActivity - 没登录");
            // The dialog can't be cancelled, and on the success path it stays up until
            // getHomeAndIpcData hides it.
            showLoadingDialog(getString(R.string.logining), false, null);

            BaseActivityAction.login(getApplicationContext(), getAppInfo(), new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    System.out.println("s-s-002");
                    BaseActivityAction.setLanguageToService(getApplicationContext());
                    CommonAction.clearImageCache(getActivityContext());
                    initData();
                }

                @Override
                public void failed(Object o) {
                    // A failed login still calls initData, so data loading, with its local
                    // fallback, runs in both cases.
                    System.out.println("s-s-003");
                    hideLoadingDialog();
                    initData();
                }
            });
        } else {
            System.out.println("s-s-004");
            LogManager.writeDebugLog("BaseActivity - 有登录");
            Bundle bd = getIntent().getExtras();
            // LoginActivity.loginOk sets this extra; without extras, or with it false, only
            // okAction runs.
            if (bd != null && bd.getBoolean("IsFromLoginActivity", false)) {
                LogManager.writeDebugLog("BaseActivity - 1");
                BaseActivityAction.setLanguageToService(getApplicationContext());
                initData();
            } else {
                LogManager.writeDebugLog("BaseActivity - 2");
                okAction();
            }
        }
    }

    /**
     * Starts three independent requests: the avatar and nickname event, loading home and IPC data,
     * and the ad check, whose results are ignored here.
     */
    private void initData() {
        //获取并设置头像
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ShowAvatarAndNick, BaseActivityAction.getAvatarAndNickMap(getAppInfo())));

        //根据网络获取家庭信息
        getHomeAndIpcData();

        //检查广告信息
        BaseActivityAction.checkAdInfo(this, new ActionCallBack() {
            @Override
            public void ok(Object o) {

            }

            @Override
            public void failed(Object o) {

            }
        });
    }

    /**
     * On network success, the list is stored in AppInfo and saved locally with the user's mobile
     * and IPC map. Home and IPC update events are posted, okAction runs, and the IPC update check
     * is made for the current home. On network failure, locally saved data is loaded instead.
     */
    public void getHomeAndIpcData() {
        BaseActivityAction.getHomeAndIpcData(getActivityContext(), getAppInfo().getUserInfo(), new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();

                getAppInfo().setAddressInfos((List) o);
                BaseActivityAction.saveHomeAndIpcData(getApplicationContext(), getAppInfo().getAddressInfos(), getAppInfo().getUserInfo().getMobile(), getAppInfo().getIpcMap(), new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, null));
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc, null));
                        okAction();

                        // Uses the current home's Address_id, so AppInfo must have a current home
                        // by now; hideLoadingDialog is safe to call again because it checks for
                        // null.
                        BaseActivityAction.checkIpcUpdate(getAppInfo().getCurrentHomeInfo().Address_id, getAppInfo().getAddressInfos(), new ActionCallBack() {
                            @Override
                            public void ok(Object o) {
                                hideLoadingDialog();
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_Ipc_Update, o));
                            }

                            @Override
                            public void failed(Object o) {
                                hideLoadingDialog();
                            }
                        });

                        // Cleared once network data is loaded, not on the local-data fallback.
                        getAppInfo().getRunningTimeMsg().setFirstComeinApp(false);
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, null));
                        okAction();
                        // A failed local save still refreshes the home list, runs okAction and
                        // clears the first-entry flag, but skips the IPC events and update check.
                        getAppInfo().getRunningTimeMsg().setFirstComeinApp(false);
                    }
                });
            }

            @Override
            public void failed(Object o) {
                // If the local data can't be read either, nothing is posted and okAction never
                // runs.
                hideLoadingDialog();
                //获取本地保存的家庭信息
                BaseActivityAction.getLocalHomeAndIpcData(getApplicationContext(), getAppInfo(), new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, null));
                        okAction();
                    }

                    @Override
                    public void failed(Object o) { }
                });
            }
        });
    }

    /**
     * The message is applied only when the dialog is first created, so a call made while one
     * exists keeps the old text. The listener is replaced on each call, including with null.
     * Exceptions are printed and swallowed.
     */
    public void showLoadingDialog(String mes, boolean isEscCancel, LoadingProgressDialog.ILoadingDialogListener listener) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingProgressDialog(getActivityContext(), mes);
            }
            mLoadingDialog.showDialog();
            if (!isEscCancel) {
                mLoadingDialog.setCannotCancel();
            }
            mLoadingDialog.setListener(listener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The field is always set to null, so the next showLoadingDialog builds a new dialog with its
     * own message.
     */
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

    protected Context getActivityContext() {
        if (mActivityContext == null) {
            mActivityContext = this;
        }
        return mActivityContext;
    }

    protected Context getAppContext() {
        if (mAppContext == null) {
            // Falls back to the activity context when onCreate has not yet stored the application
            // context.
            mAppContext = getActivityContext();
        }
        return mAppContext;
    }

    //跳转到系统设置无线设置页面
    @SuppressWarnings("unused")
    public void toSystemSetting(View view) {
        // Above API 10 this opens the general settings screen; on API 10 or lower it opens
        // wireless settings.
        if (Build.VERSION.SDK_INT > 10) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else {
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the window is destroyed.
        hideLoadingDialog();
        super.onDestroy();
    }

    protected void openActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    protected void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void openActivity(Class<?> clz, int reqCode) {
        Intent intent = new Intent(this, clz);
        startActivityForResult(intent, reqCode);
    }

    protected void openActivity(Class<?> clz, int reqCode, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivityForResult(intent, reqCode);
    }

    /**
     * On Lollipop and later, view is used as the shared element, with the string at resId as its
     * transition name; older versions start without an animation.
     */
    protected void openActivity(Class<?> clz, View view, int resId) {
        Intent intent = new Intent(this, clz);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, view, getString(resId));
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    protected void closeActivity() {
        finish();
    }

    protected void closeActivity(Intent intent) {
        // Returns RESULT_OK with the given intent, which the caller receives in onActivityResult,
        // as LoginActivity does for the "Tel" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    /** 设置对话框 */
    public void showSettingDialog(Context context, final List<String> permissions) {
        // context must be an Activity, otherwise the cast throws; no dialog appears while it is
        // finishing.
        if (!((Activity) context).isFinishing()) {
            // Permission names are turned into readable labels, one per line, inside the
            // always-denied message.
            String message = context.getString(R.string.permission_message_permission_always_failed, TextUtils.join("\n", Permission.transformText(context, permissions)));
            TipDialog td = new TipDialog(context, message);
            td.show();
            td.setLeftText(context.getString(R.string.cancel));
            td.setRightText(context.getString(R.string.setting));
            td.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickRight() {
                    setPermission();
                }

                @Override
                public void clickLeft() { }
            });
        }
    }

    // 系统设置
    private void setPermission() {
        // Opens the app's permission settings page; nothing is done on return.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {

                    }
                })
                .start();
    }
}
