/*
 * Defines the login screen's three roles as nested interfaces: a view that only shows, hides and
 * fills UI, a presenter that validates input and routes results, and a model that does the
 * network, storage and update work. The presenter calls into the model, and the model answers
 * later through the presenter's result callbacks, such as loginFail, returnCurrentVersion or
 * mustUpdateApp. The presenter turns those callbacks into view calls. During an update, the
 * presenter hands the model a download service binder that the view obtains.
 */
package com.welbefen.sh.mvp.login;

import android.os.IBinder;

import com.welbefen.sh.mvp.BasePresenterImpl;
import com.welbefen.sh.service.DownloadService;
import com.norvivik.common.thread.IDataAction;

public class LoginContract {

    public interface LoginViewImpl {

        void showTelEmptyTip();

        void showPswEmptyTip();

        void setAutoCompleteTextViewData(String[] users);

        void hideKeyboard();

        void showLoadingDialog();

        void hideLoadingDialog();

        void showLoginFailedTip(String msg);

        void showUpdateTipDialog(String note);

        void showUpdateProgressDialog();

        void closeUpdateProgressDialog();

        void showUpdateFailTip();

        void setUpdateProgress(int progress, int max);

        void showCurrentVersion(String version);

        void loginOk();

        void showEtContent(String tel, String psw);

        void unbindDownloadService();

    }

    /**
     * LoginPresenter overrides start() from BasePresenterImpl to fill the screen with the version,
     * saved phone numbers and cached credentials.
     */
    public interface LoginPresenterImpl extends BasePresenterImpl {

        void login(String tel, String psw);

        void stopLoginAction();

        void mustUpdateApp(String note);

        void startUpdateApp(IBinder service);

        void stopUpdateApp();

        void checkIsStartedUpdateApp();

        void returnCurrentVersion(String version);

        void returnUserLogined(String[] users);

        void loginFail(String msg);

        void loginSuccessful();
    }

    public interface LoginModelImgl {

        boolean isTelEmpty(String tel);

        boolean isPswEmpty(String psw);

        void dealLoginResult(Object result, String tel, String psw);

        void stopLoginAction();

        void checkAppUpdateAndLogin(String tel, String psw, IDataAction dataAction);

        void startUpdateApp(IBinder iBinder, DownloadService.IDownloadServiceListener listener);

        void stopUpdateApp();

        boolean isStartedUpdateApp();

        void checkCurrentVersion();

        String getTelCache();

        String getPswCache();

        void getUserLogined();
    }
}
