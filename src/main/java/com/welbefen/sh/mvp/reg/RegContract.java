/*
 * Groups the three interfaces that wire the registration screen. The presenter calls the model for
 * checks and network work. The model reports results back through the presenter's callbacks, such
 * as smsCodeSent, smsCodeSendFail, regOk and regFail. The presenter then turns each outcome into
 * one view call.
 */
package com.welbefen.sh.mvp.reg;

import com.welbefen.sh.mvp.BasePresenterImpl;
import com.norvivik.common.thread.IDataAction;

public class RegContract {

    /**
     * Each method is one visible reaction, either a tip, a dialog change or leaving the screen;
     * none returns data to the presenter.
     */
    public interface RegViewImpl {
        void showLoadingDialog();
        void closeLoadingDialog();
        void smsBtnStartCount();
        void showSendAreaCodeFailTip(String tip);
        void closeActivityAndReturnTel();
        void showRegFail(String res);
        void showTelCannotEmptyTip();
        void showSmsCodeCannotEmptyTip();
        void showPswCannotEmptyTip();
        void showPswMinSixTip();
        void showPswDiffTip();
        void showNotCheckedAgreementTip();
        void showPswMatchFail();
    }

    /**
     * The last four methods are callbacks the model invokes once an SMS or registration request
     * finishes.
     */
    public interface RegPresenterImpl extends BasePresenterImpl {
        void setAreaCode(String areaCode);
        void sendSmsCode(String tel);
        void reg(String tel, String smsCode, String psw, String confirmPsw, boolean isChecked);
        void smsCodeSent();
        void smsCodeSendFail(String tip);
        void regOk();
        void regFail(String res);
    }

    /**
     * The is* checks return true when the input fails that check, except isPswMatchOk, which
     * returns true on success.
     */
    public interface RegModelImpl {
        void setAreaCode(String areaCode);
        void sendSmsCode(String tel, IDataAction dataAction);
        void dealSendSmsCodeResult(Object resObj);
        void dealRegResult(Object resObj, String tel);
        boolean isTelEmpty(String tel);
        boolean isSmsCodeEmpty(String smsCode);
        boolean isPswEmpty(String psw, String confirmPsw);
        boolean isPswMinSix(String psw);
        boolean isPswDiff(String psw, String confirmPsw);
        boolean isPswMatchOk(String psw);
        void reg(String tel, String smsCode, String psw, IDataAction dataAction);
    }
}
