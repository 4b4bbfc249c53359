/*
 * Validates password-reset input in a fixed order and hands valid requests to ForgetPswModel. A
 * loading dialog is shown before each network call and closed when its callback returns. The model
 * then reports success or failure back to this class, which updates the view. start does nothing,
 * so setAreaCode must be called before sendSmsCode if the default area code is not wanted.
 */
package com.welbefen.sh.mvp.forgetpsw;

import android.content.Context;

import com.norvivik.common.thread.IDataAction;

public class ForgetPswPresenter implements ForgetPswContract.ForgetPswPresenterImpl {
    private ForgetPswContract.ForgetPswViewImpl mViewImpl;
    private ForgetPswContract.ForgetPswModelImpl mModelImpl;

    public ForgetPswPresenter(Context context, ForgetPswContract.ForgetPswViewImpl forgetPswViewImpl) {
        mViewImpl = forgetPswViewImpl;
        mModelImpl = new ForgetPswModel(context, this);
    }

    @Override
    public void setAreaCode(String areaCode) {
        mModelImpl.setAreaCode(areaCode);
    }

    @Override
    public void sendSmsCode(final String tel) {
        if (mModelImpl.isTelEmpty(tel)){
            mViewImpl.showTelCannotEmptyTip();
            return;
        }

        // Every model path ends in smsCodeSent or smsCodeSendFail, and both close this dialog.
        mViewImpl.showLoadingDialog();
        mModelImpl.sendSmsCode(tel, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                // The dialog is closed here and closed again in smsCodeSent or smsCodeSendFail.
                mViewImpl.closeLoadingDialog();
                mModelImpl.dealSendSmaCodeResult(data);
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
    public void smsCodeSendFail(String msg) {
        mViewImpl.showSendAreaCodeFailTip(msg);
        mViewImpl.closeLoadingDialog();
    }

    @Override
    public void findPsw(final String tel, final String smsCode, final String newPsw, String confirmPsw) {
        // The checks stop at the first failure, in this order: phone, code, empty passwords,
        // length, mismatch, pattern. Only the first problem is shown.
        if (mModelImpl.isTelEmpty(tel)){
            mViewImpl.showTelCannotEmptyTip();
            return;
        }

        if (mModelImpl.isSmsCodeEmpty(smsCode)){
            mViewImpl.showSmsCodeCannotEmptyTip();
            return;
        }

        if (mModelImpl.isPswEmpty(newPsw, confirmPsw)){
            mViewImpl.showPswCannotEmptyTip();
            return;
        }else if(mModelImpl.isPswMinSix(newPsw)){
            mViewImpl.showPswMinSixTip();
            return;
        }

        if (mModelImpl.isPswDiff(newPsw, confirmPsw)){
            mViewImpl.showPswDiffTip();
            return;
        }

        // The pattern check comes last, so only a password that already passed the length and
        // match checks reaches MatchUtil.matchPsw.
        if (!mModelImpl.isPswMatchOk(newPsw)){
            mViewImpl.showPswMatchFail();
            return;
        }

        mViewImpl.showLoadingDialog();
        mModelImpl.findPsw(tel, smsCode, newPsw, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                mViewImpl.closeLoadingDialog();
                // The final tel is captured here, so the number saved on success is the one typed
                // when the request was made.
                mModelImpl.dealFindPswResult(data, tel);
                return null;
            }
        });
    }

    @Override
    public void findPswOk() {
        mViewImpl.closeActivityAndReturnTel();
    }

    @Override
    public void findPswFail(String msg) {
        mViewImpl.showFindPswFail(msg);
    }

    /**
     * Nothing to prepare. The screen becomes active only through user actions.
     */
    @Override
    public void start() {

    }
}
