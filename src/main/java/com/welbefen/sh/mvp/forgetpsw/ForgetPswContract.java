/*
 * Declares the password-reset screen's roles. The view shows tips, the loading dialog and the
 * final close. The presenter validates input and drives the two network steps. The model does the
 * checks, makes the SDK calls and turns the SDK results into success or failure calls on the
 * presenter.
 */
package com.welbefen.sh.mvp.forgetpsw;

import com.welbefen.sh.mvp.BasePresenterImpl;
import com.norvivik.common.thread.IDataAction;

public class ForgetPswContract {

    /**
     * Every show…Tip method is a separate validation or failure message. closeActivityAndReturnTel
     * is called only after a successful reset.
     */
    public interface ForgetPswViewImpl {

        public void showTelCannotEmptyTip();

        public void showSmsCodeCannotEmptyTip();

        public void showPswCannotEmptyTip();

        public void showPswMinSixTip();

        public void showPswDiffTip();

        public void showPswMatchFail();

        public void showSendAreaCodeFailTip(String msg);

        public void showFindPswFail(String msg);

        public void closeLoadingDialog();

        public void showLoadingDialog();

        public void closeActivityAndReturnTel();

        public void smsBtnStartCount();
    }

    /**
     * smsCodeSent, smsCodeSendFail, findPswOk and findPswFail are callbacks the model calls once
     * it has a result.
     */
    public interface ForgetPswPresenterImpl extends BasePresenterImpl{

        public void setAreaCode(String areaCode);

        public void sendSmsCode(String tel);

        public void smsCodeSent();

        public void smsCodeSendFail(String msg);

        public void findPsw(String tel, String smsCode, String newPsw, String confirmPsw);

        public void findPswOk();

        public void findPswFail(String msg);
    }

    public interface ForgetPswModelImpl {

        public void setAreaCode(String areaCode);

        public boolean isTelEmpty(String tel);

        public boolean isSmsCodeEmpty(String smsCode);

        /**
         * True only when both fields are empty.
         */
        public boolean isPswEmpty(String newPsw, String confirmPsw);

        /**
         * True means the password is too short, which is the case that shows the tip.
         */
        public boolean isPswMinSix(String newPsw);

        public boolean isPswDiff(String newPsw, String confirmPsw);

        public boolean isPswMatchOk(String newPsw);

        public void sendSmsCode(String tel, IDataAction callBack);

        /**
         * The presenter passes in the raw SDK result of the send step, which may be null.
         */
        public void dealSendSmaCodeResult(Object data);

        public void findPsw(String tel, String smsCode, String newPsw, IDataAction callBack);

        public void dealFindPswResult(Object data, String tel);
    }
}
