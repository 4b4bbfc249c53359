/*
 * Runs the login screen: it reads a phone number and password, passes them to a LoginPresenter,
 * and implements the view callbacks that presenter uses for prompts, the loading dialog,
 * app-update dialogs and navigation. The base class's onCreate calls activityLayoutRes and then
 * initAction, which finds the views, builds the presenter and starts it. An app update flows from
 * showUpdateTipDialog, through binding DownloadService, to onServiceConnected, which hands the
 * binder to the presenter. The presenter then reports download progress back through the
 * progress-dialog methods. The tel and psw fields keep the last submitted values so a permission
 * grant can repeat the same login.
 */
package com.welbefen.sh;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.mvp.login.LoginContract;
import com.welbefen.sh.mvp.login.LoginPresenter;
import com.welbefen.sh.service.DownloadService;
import com.welbefen.sh.utils.KeyboardUtil;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class LoginActivity extends LoginBaseActivity implements LoginContract.LoginViewImpl, ServiceConnection {

    /**
     * Request codes passed to openActivity for a result; onActivityResult handles both codes the
     * same way.
     */
    private final int ReqCode_ForgetPsw  = 1000;
    private final int ReqCode_Reg        = 1001;

    private AutoCompleteTextView mAutoTvTel;
    private EditText             mEtPsw;
    private TextView             mTvCurrentVersion;
    private ImageView            mImgTelClear;
    private ImageView            mImgPswClear;

    private ProgressDialog mProgressDialog;

    private LoginContract.LoginPresenterImpl mPresenterImpl;

    /**
     * True while the password is shown as plain text; it starts false to match the hidden input
     * type and is flipped only by onClickPswClearImg.
     */
    private boolean isShowPsw = false;

    /**
     * Filled on each login click so the permission-granted callback in requestPermission can retry
     * with the same credentials.
     */
    private String psw;
    private String tel;

    @Override
    public int activityLayoutRes() {
        // The base onCreate calls this before setContentView and initAction, so the running flag
        // is set before any view exists.
        getAppInfo().getRunningTimeMsg().setAppRunning(true);
        return R.layout.activity_login;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.user_login));

        mAutoTvTel = findViewById(R.id.id_login_tel_ac_tv);
        mEtPsw = findViewById(R.id.id_psw_et);
        mTvCurrentVersion = findViewById(R.id.id_version_tv);

        mImgTelClear = findViewById(R.id.id_tel_clear_img);
        mImgPswClear = findViewById(R.id.id_psw_clear_img);

        // Shows the clear icon only while the phone field has text, e.g. it hides after the last
        // character is deleted; the field is read directly rather than through the callback
        // argument.
        mAutoTvTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int visibility = mAutoTvTel.getText().toString().length() == 0 ? View.GONE : View.VISIBLE;
                mImgTelClear.setVisibility(visibility);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The icon next to the password follows the same rule, but its click handler switches
        // password visibility instead of clearing the text.
        mEtPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int visibility = mEtPsw.getText().toString().length() == 0 ? View.GONE : View.VISIBLE;
                mImgPswClear.setVisibility(visibility);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The presenter is built before the off-site check and started last, so it exists before
        // the dialog's buttons or start can reach it.
        mPresenterImpl = new LoginPresenter(getActivityContext(), this);
        // Extra defaults to false; when true, a dialog offers exit, which finishes this screen, or
        // log in again, which adds no action here.
        if (getIntent().getBooleanExtra("IsOffSiteLogin", false)) {
            TipDialog td = new TipDialog(this, getString(R.string.your_account_login_other_device));
            td.show();
            td.setLeftText(getString(R.string.exit));
            td.setRightText(getString(R.string.login_again));
            td.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickRight() {

                }

                @Override
                public void clickLeft() {
                    closeActivity();
                }
            });
        }
        mPresenterImpl.start();
    }

    public void onClickTelClearImg(View view) {
        mAutoTvTel.setText("");
    }

    public void onClickPswClearImg(View view) {
        // Each branch keeps TYPE_CLASS_TEXT because a password variation only applies when
        // combined with the text class.
        if (isShowPsw) {
            isShowPsw = false;
            mImgPswClear.setImageResource(R.mipmap.eye_gray);
            mEtPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            isShowPsw = true;
            mImgPswClear.setImageResource(R.mipmap.eye_org);
            mEtPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Moves the cursor back to the end of the text after the input type switch.
        mEtPsw.setSelection(mEtPsw.getText().toString().length());
    }
    //点击登录
    public void onClickLogin(View view) {
        // Values go to the presenter even when empty; showTelEmptyTip and showPswEmptyTip are the
        // callbacks for reporting missing fields.
        tel = mAutoTvTel.getText().toString();
        psw = mEtPsw.getText().toString();

        mPresenterImpl.login(tel, psw);
    }

    //权限处理
    private void requestPermission(String... permissions) {
        // Asks for runtime permissions with a rationale prompt. When they are granted, the stored
        // tel and psw are submitted again. A settings dialog appears only if a denied permission
        // is marked as always denied.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //获取权限成功，登录
                        mPresenterImpl.login(tel, psw);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(getActivityContext(), data)) {
                            showSettingDialog(getActivityContext(), data);
                        }
                    }
                })
                .start();
    }

    public void onClickForgetPsw(View view) {
        openActivity(ForgetPswActivity.class, ReqCode_ForgetPsw);
    }

    public void onClickReg(View view) {
        openActivity(RegActivity.class, ReqCode_Reg);
    }

    @Override
    public void showEtContent(String tel, String psw) {
        mAutoTvTel.setText(tel);
        mEtPsw.setText(psw);
    }

    @Override
    public void setAutoCompleteTextViewData(String[] autoTexts) {
        mAutoTvTel.setAdapter(new ArrayAdapter<>(this, R.layout.auto_complete_text_view_layout, autoTexts));
    }

    @Override
    public void hideKeyboard() {
        // Passes the version text view as the view the keyboard helper works from.
        KeyboardUtil.hideInputMethodWindow(this, mTvCurrentVersion);
    }

    @Override
    public void showLoadingDialog() {
        // The dialog can be cancelled with back (isEscCancel is true). Cancelling stops any
        // update, closes the update progress dialog and then stops the login in progress.
        super.showLoadingDialog(getString(R.string.logining), true, new LoadingProgressDialog.ILoadingDialogListener() {
            @Override
            public void onCancelEvent() {
                mPresenterImpl.checkIsStartedUpdateApp();
                mPresenterImpl.stopUpdateApp();
                closeUpdateProgressDialog();
                mPresenterImpl.stopLoginAction();
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    @Override
    public void showTelEmptyTip() {
        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_account));
    }

    @Override
    public void showPswEmptyTip() {
        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_pass_word));
    }

    @Override
    public void showLoginFailedTip(String mes) {
        ToastUtil.showCenterToast(getActivityContext(), mes);
    }

    @Override
    public void showUpdateTipDialog(String mes) {
        TipDialog td = new TipDialog(getActivityContext(), mes);
        td.show();
        // The update prompt can't be dismissed and has only its left button, labelled confirm.
        // That button binds DownloadService with BIND_AUTO_CREATE, which creates the service if
        // needed, and the binder then arrives in onServiceConnected.
        td.setCancelable(false);
        td.setRightButtonVisible(false);
        td.setLeftText(getString(R.string.confirm));

        td.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {

            }

            @Override
            public void clickLeft() {
                Intent bindIntent = new Intent(getActivityContext(), DownloadService.class);
                bindService(bindIntent, LoginActivity.this, BIND_AUTO_CREATE);
            }
        });
    }

    @Override
    public void loginOk() {
        // Clears cached images, then opens MainActivity with IsFromLoginActivity set to true,
        // which the base checkWillReconnect reads to load data instead of calling okAction. The
        // login screen then finishes.
        CommonAction.clearImageCache(getActivityContext());
        Bundle b = new Bundle();
        b.putBoolean("IsFromLoginActivity", true);
        openActivity(MainActivity.class, b);
        closeActivity();
    }

    @Override
    public void showCurrentVersion(String currentVersion) {
        mTvCurrentVersion.setText("ver " + currentVersion);
    }

    @Override
    public void showUpdateProgressDialog() {
        // A new dialog is created on each call and assigned to the field, so later progress and
        // close calls act on the newest one.
        mProgressDialog = new ProgressDialog(getActivityContext());
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMessage(getString(R.string.preparing));
        mProgressDialog.show();
    }

    @Override
    public void closeUpdateProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void setUpdateProgress(int maxLength, int readLength) {
        // Updates are ignored unless the dialog is showing; e.g. maxLength 2000 and readLength 500
        // put the horizontal bar at a quarter.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(getString(R.string.updating));
            mProgressDialog.setMax(maxLength);
            mProgressDialog.setProgress(readLength);
        }
    }

    @Override
    public void showUpdateFailTip() {
        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.update_failure));
    }

    /** 启动service完成后调用 */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The service binder goes straight to the presenter, which starts the download.
        mPresenterImpl.startUpdateApp(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Runs when the bound service's connection is lost, and stops the update through the
        // presenter.
        mPresenterImpl.stopUpdateApp();
    }

    @Override
    public void unbindDownloadService() {
        // Unbinds with this activity as the connection, the same object given to bindService.
        unbindService(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter check its update state after the base class has closed the loading
        // dialog.
        mPresenterImpl.checkIsStartedUpdateApp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A registration or password reset that returns RESULT_OK fills the phone field from the
        // "Tel" extra and clears the password; the two cases share one body through fall-through.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ReqCode_Reg: //注册返回
                case ReqCode_ForgetPsw: {
                    showEtContent(data.getStringExtra("Tel"), "");
                    break;
                }
            }
        }
    }

    @Override
    public void okAction() {

    }
}
