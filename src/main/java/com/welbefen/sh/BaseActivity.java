/*
 * Base screen for the app's activities, which subclasses fill in with a layout, initAction and
 * okAction. onCreate sets up a transparent status bar, drops a duplicate launcher start, inflates
 * the layout and registers the activity with ActivityKiller, then calls initAction if the app is
 * marked running, or else sends the user to WelcomeActivity. checkWillReconnect logs in when
 * needed, then initData broadcasts the avatar and loads home and IPC data from the server. That
 * data is saved locally, announced on EventBus and followed by okAction, with locally stored data
 * used when the server fetch fails. The class also pins the font scale to 1.0, manages a shared
 * loading dialog and a one-time create-room prompt, and wraps activity start, finish and
 * permission-setting helpers.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.ActivityKiller;
import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.StatusBarUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.HomeAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.IpcUpdateDialog;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate after setContentView; getActivityContext lazily fills it with this for
     * calls made earlier.
     */
    private Context mActivityContext;
    private Context mAppContext;
    /**
     * Created lazily by showLoadingDialog and set to null by hideLoadingDialog, so each show after
     * a hide builds a new dialog with the tip text passed at that time.
     */
    private LoadingProgressDialog mLoadingDialog;
    private AppInfo mAppInfo;
    /**
     * Kept so showCreateRoomAndSceneDialog can tell that its prompt is already on screen and not
     * stack a second one.
     */
    private TipDialog mAddRoomAndSceneDialog;
    private IpcUpdateDialog mIpcUpdateDialog;

    /**
     * Passed to setContentView in onCreate, before initAction runs, so subclasses can look up
     * views inside initAction.
     */
    public abstract int activityLayoutRes();

    /**
     * Called from onCreate only when the running flag is set; otherwise the activity redirects to
     * WelcomeActivity instead.
     */
    public abstract void initAction();

    /**
     * Called when home data is ready, either from the server, from local storage or directly when
     * already logged in; it can run again after addRoomAndScene reloads the data.
     */
    public abstract void okAction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // On API 23 and up, lets content draw behind the status bar and asks for dark status bar
        // icons; set before super.onCreate so the first layout pass uses it.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        super.onCreate(savedInstanceState);

        // A transparent colour with alpha 0 leaves the status bar area showing the content drawn
        // under it.
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.transparent), 0);

        // A MAIN/LAUNCHER intent arriving at an activity that is not the task root means the
        // launcher icon was tapped while a task already exists; finishing keeps the existing stack
        // on top instead of a duplicate.
        if (!isTaskRoot()) {

            Intent intent = getIntent();
            String action = intent.getAction();

            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                // Returning here skips setContentView, registration with ActivityKiller and
                // initAction, so this instance never appears in the killer's list.
                return;
            }
        }
        setContentView(activityLayoutRes());
        mActivityContext = this;
        mAppContext = getApplicationContext();
        // Paired with removeActivity in onDestroy, so the list holds every created activity that
        // has not yet been destroyed.
        ActivityKiller.getInstance().addActivity(this);
        // When the running flag is not set, ActivityKiller is told to exit the activities in its
        // list, which now include this one, and WelcomeActivity is opened; initAction is not
        // called.
        if (getAppInfo().getRunningTimeMsg().isAppRunning()) {
            initAction();
        } else {
            ActivityKiller.getInstance().exitActivityInList();
            openActivity(WelcomeActivity.class);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1.0f) {
            // getResources() resets the font scale to the default
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup: any font scale other than 1.0 (for example 1.15 from the
        // system font size setting) makes it replace the configuration with a default one, so text
        // keeps its designed size. The whole Configuration is reset, not only fontScale.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on each resume, so a language chosen on another screen takes effect when the
        // user returns here.
        LanguageUtil.languageSet(this);
    }

    /**
     * Casts the Application once and caches it; the application class must be an AppInfo, or the
     * cast throws ClassCastException.
     */
    public AppInfo getAppInfo() {
        if (mAppInfo == null) {
            mAppInfo = (AppInfo) getApplication();
        }
        return mAppInfo;
    }

    /**
     * 判断是否已经登陆，没登录重新登录后获取房间、设备、场景的信息
     */
    public void checkWillReconnect() {
        // When not logged in, a login is tried first. On success the language is sent to the
        // server and the image cache cleared before loading; on failure the loading dialog is
        // hidden and initData still runs, because its server fetch falls back to local data.
        if (!getAppInfo().getRunningTimeMsg().isLogon()) {//没登陆
            BaseActivityAction.login(getApplicationContext(), getAppInfo(), new ActionCallBack() {
                @Override
                public void ok(Object obj) {
                    System.out.println("s-s-002");
                    BaseActivityAction.setLanguageToService(getApplicationContext());
                    CommonAction.clearImageCache(getActivityContext());
                    initData();
                }

                @Override
                public void failed(Object obj) {
                    System.out.println("s-s-003");
                    hideLoadingDialog();
                    initData();
                }
            });
        } else {
            // When already logged in, data is reloaded only if the extras carry
            // IsFromLoginActivity set to true; otherwise the data in AppInfo is used and okAction
            // runs at once.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.getBoolean("IsFromLoginActivity", false)) {
                BaseActivityAction.setLanguageToService(getApplicationContext());
                initData();
            } else {
                okAction();
            }
        }
    }

    private void initData() {
        // send avatar and nick name
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ShowAvatarAndNick, BaseActivityAction.getAvatarAndNickMap(getAppInfo())));
        // Loads home and IPC data after the avatar and nickname event has been posted, so
        // listeners receive the profile before the home update.
        getHomeAndIpcData();

        // Both ad-check callbacks are empty, so the result of the check has no effect in this
        // class.
        BaseActivityAction.checkAdInfo(this, new ActionCallBack() {
            @Override
            public void ok(Object obj) {

            }

            @Override
            public void failed(Object obj) {

            }
        });
    }

    /**
     * On server success, the list is stored in AppInfo, the create-room prompt may appear, and the
     * data is saved under the user's mobile number. Only a successful save posts both home and IPC
     * update events before okAction and the IPC update check. If the save fails, only the home
     * event is posted, after a toast. If the server fetch fails, local data is loaded instead;
     * when that also fails, only a toast is shown and okAction does not run.
     */
    public void getHomeAndIpcData() {
        // get home data
        BaseActivityAction.getHomeAndIpcData(getActivityContext(), getAppInfo().getUserInfo()
                , new ActionCallBack() {
                    @Override
                    public void ok(Object obj) {
                        hideLoadingDialog();
                        getAppInfo().setAddressInfos((List) obj);
                        showCreateRoomAndSceneDialog();
                        BaseActivityAction.saveHomeAndIpcData(getApplicationContext(),
                                getAppInfo().getAddressInfos(), getAppInfo().getUserInfo().getMobile(),
                                getAppInfo().getIpcMap(), new ActionCallBack() {
                                    @Override
                                    public void ok(Object obj) {
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, null));
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc, null));

                                        okAction();
                                        // Reads the current home's Address_id, so AppInfo must
                                        // already resolve a current home from the address list
                                        // stored above.
                                        BaseActivityAction.checkIpcUpdate(getAppInfo().getCurrentHomeInfo().Address_id, getAppInfo().getAddressInfos(), new ActionCallBack() {
                                            @Override
                                            public void ok(Object obj) {
                                                hideLoadingDialog();
                                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_Ipc_Update, obj));
                                            }

                                            @Override
                                            public void failed(Object obj) {
                                                hideLoadingDialog();
                                            }
                                        });
                                        // finish first come into app flag
                                        getAppInfo().getRunningTimeMsg().setFirstComeinApp(false);
                                    }

                                    @Override
                                    public void failed(Object obj) {
                                        hideLoadingDialog();
                                        ToastUtil.showCenterToast(getActivityContext(), mActivityContext.getString(R.string.sync_failure));
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, null));
                                        okAction();
                                        getAppInfo().getRunningTimeMsg().setFirstComeinApp(false);
                                    }
                                });

                    }

                    @Override
                    public void failed(Object obj) {
                        hideLoadingDialog();
                        BaseActivityAction.getLocalHomeAndIpcData(getApplicationContext(),
                                getAppInfo(), new ActionCallBack() {
                                    @Override
                                    public void ok(Object obj) {
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, null));
                                        okAction();
                                    }

                                    @Override
                                    public void failed(Object obj) {
                                        ToastUtil.showCenterToast(getActivityContext(), mActivityContext.getString(R.string.sync_failure));
                                    }
                                });
                    }
                });
    }

    /**
     * Same flow as the no-argument version, except the type is attached to each home update event,
     * no create-room prompt is shown, no toast appears on save failure, and a failed local load
     * does nothing.
     */
    public void getHomeAndIpcData(final int type) {
        // get home data

        BaseActivityAction.getHomeAndIpcData(getActivityContext(), getAppInfo().getUserInfo(), new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();
                getAppInfo().setAddressInfos((List) obj);

                BaseActivityAction.saveHomeAndIpcData(getApplicationContext(),
                        getAppInfo().getAddressInfos(), getAppInfo().getUserInfo().getMobile(),
                        getAppInfo().getIpcMap(), new ActionCallBack() {
                            @Override
                            public void ok(Object obj) {
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, Integer.valueOf(type)));
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc, null));

                                okAction();
                                BaseActivityAction.checkIpcUpdate(getAppInfo().getCurrentHomeInfo().Address_id, getAppInfo().getAddressInfos(), new ActionCallBack() {
                                    @Override
                                    public void ok(Object obj) {
                                        hideLoadingDialog();
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_Ipc_Update, obj));
                                    }

                                    @Override
                                    public void failed(Object obj) {
                                        hideLoadingDialog();
                                    }
                                });
                                // finish first come into app flag
                                getAppInfo().getRunningTimeMsg().setFirstComeinApp(false);
                            }

                            @Override
                            public void failed(Object obj) {
                                hideLoadingDialog();
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, Integer.valueOf(type)));
                                okAction();
                                getAppInfo().getRunningTimeMsg().setFirstComeinApp(false);
                            }
                        });

            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                BaseActivityAction.getLocalHomeAndIpcData(getApplicationContext(),
                        getAppInfo(), new ActionCallBack() {
                            @Override
                            public void ok(Object obj) {
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, Integer.valueOf(type)));
                                okAction();
                            }

                            @Override
                            public void failed(Object obj) {
                            }
                        });
            }
        });
    }

    /**
     * Config.isFirstCreateHome is static, so once the user taps either button the prompt stays
     * hidden for the rest of the process, across all activities.
     */
    public void showCreateRoomAndSceneDialog() {
        if (Config.isFirstCreateHome) {
            if (mAddRoomAndSceneDialog != null && mAddRoomAndSceneDialog.isShowing()) {
                return;
            }
            mAddRoomAndSceneDialog = new TipDialog(getActivityContext(), getString(R.string.tip_create_room_scene));
            mAddRoomAndSceneDialog.show();
            // Makes the prompt non-cancelable, so it closes only through one of its buttons; it is
            // set after show.
            mAddRoomAndSceneDialog.setCanCancelAble(false);
            mAddRoomAndSceneDialog.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickLeft() {
                    //拒绝创建房间模式：本次程序运行不再显示
                    Config.isFirstCreateHome = false;
                }

                @Override
                public void clickRight() {
                    //允许创建房间模式：创建房间和模式后重新加载服务器的信息
                    Config.isFirstCreateHome = false;
                    // The flag is cleared before the request starts, so a reload triggered by
                    // addRoomAndScene cannot reopen the prompt.
                    addRoomAndScene();
                }
            });
        }
    }

    /**
     * Sends default scene and room entities for the current home, toasts the returned text on
     * success or failure, and reloads home data in both cases so the screen reflects whatever the
     * server now holds.
     */
    private void addRoomAndScene() {
        showLoadingDialog("", true, null);
        HomeAction.addRoomAndScene(getActivityContext(), getAppInfo().getCurrentHomeInfo().Address_id, BaseActivityAction.buildSceneEntity(getAppInfo(), getActivityContext())
                , BaseActivityAction.buildRoomEntity(getAppInfo(), getActivityContext()), new ActionCallBack() {
                    @Override
                    public void ok(Object obj) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                        getHomeAndIpcData();
                    }

                    @Override
                    public void failed(Object obj) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                        getHomeAndIpcData();
                    }
                });
    }

    /**
     * Any exception while creating or showing the dialog is printed, not thrown. The listener is
     * replaced on every call, and passing null removes the previous one.
     */
    public void showLoadingDialog(String tipText, boolean isCanCancel, LoadingProgressDialog.ILoadingDialogListener listener) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingProgressDialog(getActivityContext(), tipText);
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
            // Cleared even when the dialog was not showing, so the next showLoadingDialog call
            // always builds a fresh dialog.
            mLoadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needed because onCreate calls this before it assigns mActivityContext.
     */
    protected Context getActivityContext() {
        if (mActivityContext == null) {
            mActivityContext = this;
        }
        return mActivityContext;
    }

    /**
     * Before onCreate assigns the application context, this falls back to the activity context.
     */
    protected Context getAppContext() {
        if (mAppContext == null) {
            mAppContext = getActivityContext();
        }
        return mAppContext;
    }

    public void toSystemSetting(View view) {
        // Above API 10 the main system settings screen is opened; otherwise the wireless settings
        // screen is opened.
        if (Build.VERSION.SDK_INT > 10) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else {
            startActivity(new Intent(
                    Settings.ACTION_WIRELESS_SETTINGS));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal pairs with the addActivity call in onCreate; an instance finished early in
        // onCreate was never added.
        ActivityKiller.getInstance().removeActivity(this);
    }

    protected void openActivity(Class targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
    }

    protected void openActivity(Class targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 开启带返回值的新的界面
     */
    protected void openActivity(Class targetActivity, int requestCode) {
        Intent intent = new Intent(this, targetActivity);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 开启带返回值的新的界面
     */
    protected void openActivity(Class targetActivity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * title is a string resource id whose text becomes the shared-element transition name, so it
     * must match the view's transition name in the target. Below API 21 the activity starts
     * without the animation.
     */
    protected void openActivity(Class targetActivity, View view, int title) {
        Intent intent = new Intent(this, targetActivity);
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions activityOptions =
                    ActivityOptions.makeSceneTransitionAnimation(this, view, getString(title));
            startActivity(intent, activityOptions.toBundle());
        } else {
            startActivity(intent);
        }
    }

    protected void closeActivity() {
        finish();
    }

    protected void closeActivity(Intent data) {
        // Hands data back with RESULT_OK to the caller that used startActivityForResult, for
        // example through the requestCode overloads above.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 以RESULT_OK结果关闭界面
     */
    protected void closeActivityByResultOk() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 再次获取权限被拒绝后弹窗提示去设置
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        // context must be an Activity because of the cast; the dialog is skipped when that
        // activity is finishing, since a window cannot be added then.
        if (!((Activity) context).isFinishing()) {
            // Permission names are converted to readable text and joined one per line into the
            // message string, for example two permissions give two lines.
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
                    // The right button opens the app's permission settings through AndPermission.
                    setPermission();
                }

                @Override
                public void clickLeft() {
                }
            });
        }
    }

    private void setPermission() {
        // The onComeback action is empty, so nothing is re-checked here when the user returns from
        // settings.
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
