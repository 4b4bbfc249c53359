/*
 * Connects the login view to a LoginModel it creates itself, passing itself as the model's
 * callback target. start fills the screen. login validates the fields, shows a loading dialog and
 * gives the model an IDataAction that hides the dialogs and forwards the raw SDK result to
 * dealLoginResult. The model then answers through loginSuccessful, loginFail or mustUpdateApp, and
 * each of these hides the loading dialog before updating the view. For updates, the view passes
 * the download service binder to startUpdateApp, and a listener relays failure, progress and
 * success back to the view.
 */
package com.welbefen.sh.mvp.login;

import android.content.Context;
import android.os.IBinder;

import com.welbefen.sh.service.DownloadService;
import com.norvivik.common.thread.IDataAction;

public class LoginPresenter implements LoginContract.LoginPresenterImpl {

    private Context mContext;
    private LoginContract.LoginViewImpl mViewImpl;
    private LoginContract.LoginModelImgl mModelImpl;

    public LoginPresenter(Context context, LoginContract.LoginViewImpl viewImpl) {
        this.mContext = context;
        this.mViewImpl = viewImpl;
        mModelImpl = new LoginModel(mContext, this);
    }

    @Override
    public void start() {
        mModelImpl.checkCurrentVersion();
        // getUserLogined answers later through returnUserLogined, while the cached credentials
        // below are read and shown right away.
        mModelImpl.getUserLogined();//缓存用户数据

        String tel = mModelImpl.getTelCache();//登陆成功时,缓存上一次登陆成功的用户数据
        String psw = mModelImpl.getPswCache();

        mViewImpl.showEtContent(tel, psw);
    }

    @Override
    public void login(final String tel, final String psw) {
        // The phone is checked before the password, so with both empty only the phone tip appears
        // and nothing is sent to the model.
        if (mModelImpl.isTelEmpty(tel)) {
            mViewImpl.showTelEmptyTip();
            return;
        }
        if (mModelImpl.isPswEmpty(psw)) {
            mViewImpl.showPswEmptyTip();
            return;
        }
        mViewImpl.hideKeyboard();
        mViewImpl.showLoadingDialog();
        // This callback runs only if the model actually starts a login. A network failure or
        // forced upgrade reports through loginFail or mustUpdateApp instead.
        mModelImpl.checkAppUpdateAndLogin(tel, psw, new IDataAction() {
            @Override
            public Object actionExecute(Object optResult) {
                mViewImpl.hideKeyboard();
                mViewImpl.hideLoadingDialog();
                mModelImpl.dealLoginResult(optResult, tel, psw);
                return null;
            }
        });
    }

    @Override
    public void stopLoginAction() {
        mModelImpl.stopLoginAction();
    }

    @Override
    public void mustUpdateApp(String note) {
        mViewImpl.hideLoadingDialog();
        mViewImpl.showUpdateTipDialog(note);
    }

    @Override
    public void startUpdateApp(IBinder downloadServiceBinder) {
        mViewImpl.showUpdateProgressDialog();
        // onLoading passes progress and maximum through unchanged. onSuccess unbinds the service
        // before closing the progress dialog.
        mModelImpl.startUpdateApp(downloadServiceBinder, new DownloadService.IDownloadServiceListener() {
            @Override
            public void onFailure() {
                mViewImpl.closeUpdateProgressDialog();
                mViewImpl.showUpdateFailTip();
            }

            @Override
            public void onLoading(int i, int i1) {
                mViewImpl.setUpdateProgress(i, i1);
            }

            @Override
            public void onSuccess() {
                mViewImpl.unbindDownloadService();
                mViewImpl.closeUpdateProgressDialog();
            }
        });
    }

    @Override
    public void stopUpdateApp() {
        mModelImpl.stopUpdateApp();
    }

    @Override
    public void checkIsStartedUpdateApp() {
        // Unbinds only when the model still holds a started download, meaning startUpdateApp ran
        // and stopUpdateApp has not cleared it.
        if (mModelImpl.isStartedUpdateApp()) {
            mViewImpl.unbindDownloadService();
        }
    }

    @Override
    public void returnCurrentVersion(String version) {
        mViewImpl.showCurrentVersion(version);
    }

    @Override
    public void returnUserLogined(String[] users) {
        mViewImpl.setAutoCompleteTextViewData(users);
    }

    @Override
    public void loginFail(String msg) {
        mViewImpl.hideLoadingDialog();
        mViewImpl.showLoginFailedTip(msg);
    }

    @Override
    public void loginSuccessful() {
        mViewImpl.hideLoadingDialog();
        mViewImpl.loginOk();
    }
}
