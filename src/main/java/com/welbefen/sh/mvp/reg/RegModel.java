/*
 * Runs the registration data side for the presenter: input checks, an SMS-code request and the
 * registration call, each through sdk_wrapper tasks. Sending a code is a two-step chain. A
 * MobileExistsTask runs first, and only when the number is not yet registered does a
 * GetSmsAuthCodeTask start. That task's result goes to the presenter's callback, which hands it
 * back to dealSendSmsCodeResult. Every outcome ends in exactly one presenter callback. On a
 * successful registration the phone number is stored in shared preferences and the stored password
 * is cleared.
 */
package com.welbefen.sh.mvp.reg;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.GetSmsAuthCode;
import com.norvivik.msg.MobileExists;
import com.norvivik.msg.UserRegisterNew;
import com.norvivik.sdk_wrapper;

public class RegModel implements RegContract.RegModelImpl {

    private Context mContext;
    private RegContract.RegPresenterImpl mPresenterImpl;
    /**
     * Default area code, sent with every SMS request until setAreaCode replaces it.
     */
    private String mAreaCode = "86";

    public RegModel(Context context, RegContract.RegPresenterImpl presenterImpl) {
        this.mContext = context;
        this.mPresenterImpl = presenterImpl;
    }

    @Override
    public void setAreaCode(String areaCode) {
        this.mAreaCode = areaCode;
    }

    @Override
    public void sendSmsCode(final String tel, final IDataAction dataAction) {

        // With no network neither task starts, so the presenter's dataAction is never called;
        // smsCodeSendFail is what closes the loading dialog on this path.
        if (!NetUtil.checkNet(mContext)) {
            mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.please_check_your_net));
            return;
        }

        // The caller's dataAction is not used here; it is handed on to GetSmsAuthCodeTask, so it
        // only fires when the existence check passes.
        sdk_wrapper.getInstance().new MobileExistsTask(tel, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    MobileExists mobileExists = (MobileExists)o;
                    if (mobileExists.res == ErrorCode.ERR_OK) {
                        // A number that already exists gets no SMS request and fails with the
                        // already-registered tip.
                        if (!mobileExists.isExists) {
                            sdk_wrapper.getInstance().new GetSmsAuthCodeTask(tel, mAreaCode, 2, dataAction);
                        } else {
                            mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.your_phone_already_reg));
                        }
                    } else {
                        mPresenterImpl.smsCodeSendFail(MatchUtil.getErrorCode(mobileExists.res, mContext));
                    }
                } else {
                    mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_fail));
                }

                return null;
            }
        });
    }

    @Override
    public void dealSendSmsCodeResult(Object resObj) {
        if (resObj != null) {
            try {
                GetSmsAuthCode getSmsAuthCode = (GetSmsAuthCode)resObj;
                if (getSmsAuthCode.res == ErrorCode.ERR_OK) {
                    // sms_error is compared as a string. "100" is the only success value; "108"
                    // and "102" get their own tips. Any other value, a non-OK res, or a null
                    // sms_error (whose NullPointerException is caught) falls through to the
                    // generic send_fail tip.
                    if (getSmsAuthCode.sms_error.equals("100")) {
                        mPresenterImpl.smsCodeSent();
                        return;
                    } else if (getSmsAuthCode.sms_error.equals("108")){
                        mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_too_many));
                        return;
                    } else if (getSmsAuthCode.sms_error.equals("102")){
                        mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.input_right_phone));
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_fail));
    }

    @Override
    public void dealRegResult(Object resObj, String tel) {
        if (resObj != null) {
            try {
                UserRegisterNew userRegisterNew = (UserRegisterNew)resObj;
                if (userRegisterNew.res == ErrorCode.ERR_OK) {
                    // The phone is saved under "UserPhone" and "Psw" is cleared. WelcomeModel
                    // needs both to skip login, so the next start after registering goes to the
                    // login screen.
                    SharedPreferencesUtil.setStringPreferences(mContext, "UserPhone", tel);
                    SharedPreferencesUtil.setStringPreferences(mContext, "Psw", "");
                    mPresenterImpl.regOk();
                } else {
                    mPresenterImpl.regFail(MatchUtil.getErrorCode(userRegisterNew.res, mContext));
                }
                // Returns after either the success or the mapped-error path; only a null result or
                // an exception reaches the generic reg_fail below.
                return ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mPresenterImpl.regFail(mContext.getString(R.string.reg_fail));
    }

    @Override
    public boolean isTelEmpty(String tel) {
        return TextUtils.isEmpty(tel);
    }

    @Override
    public boolean isSmsCodeEmpty(String smsCode) {
        return TextUtils.isEmpty(smsCode);
    }

    @Override
    public boolean isPswEmpty(String psw, String confirmPsw) {
        // True only when both are empty; if just one is empty, the length and mismatch checks that
        // follow catch it.
        return TextUtils.isEmpty(psw) && TextUtils.isEmpty(confirmPsw);
    }

    @Override
    public boolean isPswMinSix(String psw) {
        // psw must be non-null. For example "abc12" has length 5, which is below 6, so this
        // returns true and the short-password tip shows.
        return psw.length() < 6;
    }

    @Override
    public boolean isPswDiff(String psw, String confirmPsw) {
        return !psw.equals(confirmPsw);
    }

    @Override
    public boolean isPswMatchOk(String psw) {
        return MatchUtil.matchPsw(psw);
    }

    @Override
    public void reg(String tel, String smsCode, String psw, IDataAction dataAction) {

        // A network failure here is reported through smsCodeSendFail, so the view shows it with
        // showSendAreaCodeFailTip and closes the loading dialog.
        if (!NetUtil.checkNet(mContext)) {
            mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.please_check_your_net));
            return;
        }

        sdk_wrapper.getInstance().new UserRegisterNewTask(tel, psw, smsCode, 2, dataAction);
    }
}
