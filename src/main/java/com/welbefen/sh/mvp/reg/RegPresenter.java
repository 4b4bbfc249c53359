/*
 * Mediates the registration screen between the view and a RegModel it creates with itself as the
 * callback target. For the SMS code and for registration, it validates first, shows the loading
 * dialog, then starts the model request with a callback. That callback closes the dialog and
 * passes the raw result back to the model for interpretation. The model's verdict returns through
 * smsCodeSent, smsCodeSendFail, regOk or regFail, and each of these makes a single view call.
 */
package com.welbefen.sh.mvp.reg;

import android.content.Context;

import com.norvivik.common.thread.IDataAction;

public class RegPresenter implements RegContract.RegPresenterImpl {

    private RegContract.RegViewImpl mViewImpl;
    private RegContract.RegModelImpl mModelImpl;

    public RegPresenter(Context context, RegContract.RegViewImpl viewImpl) {
        mViewImpl = viewImpl;
        // Passing this lets the model call smsCodeSent, smsCodeSendFail, regOk and regFail back on
        // this presenter.
        mModelImpl = new RegModel(context, this);
    }

    @Override
    public void start() {

    }

    @Override
    public void setAreaCode(String areaCode) {
        mModelImpl.setAreaCode(areaCode);
    }

    @Override
    public void sendSmsCode(String tel) {
        if (mModelImpl.isTelEmpty(tel)) {
            mViewImpl.showTelCannotEmptyTip();
            return;
        }

        mViewImpl.showLoadingDialog();
        mModelImpl.sendSmsCode(tel, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                mViewImpl.closeLoadingDialog();
                // The model decodes the result and calls back smsCodeSent or smsCodeSendFail.
                mModelImpl.dealSendSmsCodeResult(o);
                return null;
            }
        });
    }

    @Override
    public void smsCodeSent() {
        mViewImpl.closeLoadingDialog();
        mViewImpl.smsBtnStartCount();
    }

    @Override
    public void smsCodeSendFail(String tip) {
        mViewImpl.showSendAreaCodeFailTip(tip);
        mViewImpl.closeLoadingDialog();
    }

    @Override
    public void reg(final String tel, String smsCode, String psw, String confirmPsw, boolean isChecked) {
        if (mModelImpl.isTelEmpty(tel)) {
            mViewImpl.showTelCannotEmptyTip();
            return;
        }

        if (mModelImpl.isSmsCodeEmpty(smsCode)) {
            mViewImpl.showSmsCodeCannotEmptyTip();
            return;
        }

        if (mModelImpl.isPswEmpty(psw, confirmPsw)) {
            mViewImpl.showPswCannotEmptyTip();
            return;
        }

        if (mModelImpl.isPswMinSix(psw)) {
            mViewImpl.showPswMinSixTip();
            return;
        }

        if (mModelImpl.isPswDiff(psw, confirmPsw)) {
            mViewImpl.showPswDiffTip();
            return;
        }

        if (!isChecked) {
            mViewImpl.showNotCheckedAgreementTip();
            return;
        }

        if (!mModelImpl.isPswMatchOk(psw)) {
            mViewImpl.showPswMatchFail();
            return;
        }

        mViewImpl.showLoadingDialog();
        // tel is final so this callback can pass it to dealRegResult, which stores it on success.
        mModelImpl.reg(tel, smsCode, psw, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                mViewImpl.closeLoadingDialog();
                mModelImpl.dealRegResult(o, tel);
                return null;
            }
        });
    }

    @Override
    public void regOk() {
        mViewImpl.closeActivityAndReturnTel();
    }

    @Override
    public void regFail(String res) {
        mViewImpl.showRegFail(res);
    }
}
