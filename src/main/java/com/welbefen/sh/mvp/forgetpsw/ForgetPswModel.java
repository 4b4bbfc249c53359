/*
 * Carries out the password-reset requests through the SDK singleton and turns their results into
 * presenter callbacks. Sending a code first checks the network, then asks whether the number is
 * registered. Only a registered number leads to the code request, whose result goes back through
 * the caller's callback into dealSendSmaCodeResult. The reset request goes through its callback
 * into dealFindPswResult. That method stores the phone number and clears the saved password only
 * when the reset succeeds.
 */
package com.welbefen.sh.mvp.forgetpsw;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.ForgetPwdNew;
import com.norvivik.msg.GetSmsAuthCode;
import com.norvivik.msg.MobileExists;
import com.norvivik.sdk_wrapper;

public class ForgetPswModel implements ForgetPswContract.ForgetPswModelImpl {

    private Context mContext;
    private ForgetPswContract.ForgetPswPresenterImpl mPresenterImpl;
    /**
     * Sent with the code request until setAreaCode replaces it.
     */
    private String mAreaCode = "86";

    public ForgetPswModel(Context context, ForgetPswContract.ForgetPswPresenterImpl presenterImpl) {
        mContext = context;
        mPresenterImpl = presenterImpl;
    }

    @Override
    public void setAreaCode(String areaCode) {
        mAreaCode = areaCode;
    }

    @Override
    public void sendSmsCode(String tel, IDataAction callBack) {
        if (!NetUtil.checkNet(mContext)){
            mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.please_check_your_net));
            return;
        }

        // The existence check runs first. Every path inside it other than the code request reports
        // failure directly to the presenter.
        sdk_wrapper.getInstance().new MobileExistsTask(tel, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                if (data != null){
                    MobileExists mobileExists = (MobileExists) data;
                    if (mobileExists.res == ErrorCode.ERR_OK){
                        if (mobileExists.isExists){
                            // The presenter's callBack is passed on, so its result later reaches
                            // dealSendSmaCodeResult.
                            sdk_wrapper.getInstance().new GetSmsAuthCodeTask(tel, mAreaCode, 2, callBack);

                        }else{
                            mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.your_phone_hasnot_reg));
                        }

                    }else{
                        mPresenterImpl.smsCodeSendFail(MatchUtil.getErrorCode(mobileExists.res, mContext));
                    }

                }else{
                    mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_fail));
                }
                return null;
            }
        });
    }

    @Override
    public void dealSendSmaCodeResult(Object data) {
        if (data != null){
            try{
                GetSmsAuthCode authCode = (GetSmsAuthCode) data;
                // sms_error is compared against three fixed strings. One means success, two pick
                // specific messages, and any other value gives the generic send_fail text.
                if (authCode.res == ErrorCode.ERR_OK){
                    if (authCode.sms_error.equals("100")){
                        mPresenterImpl.smsCodeSent();

                    }else if(authCode.sms_error.equals("108")){
                        mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_too_many));

                    }else if(authCode.sms_error.equals("102")){
                        mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.input_right_phone));

                    }else{
                        mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_fail));
                    }

                }else{
                    mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_fail));
                }

            }catch(Exception e){
                e.printStackTrace();
                mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_fail));
            }

        }else{
            mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.send_fail));
        }
    }

    @Override
    public void dealFindPswResult(Object data, String tel) {
        if (data != null){
            try{
                ForgetPwdNew forgetPwdNew = (ForgetPwdNew) data;
                if (forgetPwdNew.res == ErrorCode.ERR_OK){
                    /*
                    * 只有在修改密码成功后再修改手机号
                     */
                    SharedPreferencesUtil.setStringPreferences(mContext, "UserPhone", tel);
                    /*
                    * 清空已保存的密码
                     */
                    SharedPreferencesUtil.setStringPreferences(mContext, "Psw", "");

                    mPresenterImpl.findPswOk();
                }else{
                    mPresenterImpl.findPswFail(MatchUtil.getErrorCode(forgetPwdNew.res, mContext));
                }

            }catch(Exception e){
                e.printStackTrace();
                mPresenterImpl.findPswFail(mContext.getString(R.string.modify_fail));
            }

        }else{
            mPresenterImpl.findPswFail(mContext.getString(R.string.modify_fail));
        }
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
    public boolean isPswEmpty(String newPsw, String confirmPsw) {
        return TextUtils.isEmpty(newPsw) && TextUtils.isEmpty(confirmPsw);
    }

    @Override
    public boolean isPswMinSix(String newPsw) {
        // For example, "abc12" has length 5 and returns true.
        return newPsw.length() < 6;
    }

    @Override
    public boolean isPswDiff(String newPsw, String confirmPsw) {
        return !newPsw.equals(confirmPsw);
    }

    @Override
    public boolean isPswMatchOk(String newPsw) {
        return MatchUtil.matchPsw(newPsw);
    }

    @Override
    public void findPsw(String tel, String smsCode, String newPsw, IDataAction callBack) {
        // An offline reset attempt is reported through smsCodeSendFail, so the view shows it with
        // showSendAreaCodeFailTip.
        if (!NetUtil.checkNet(mContext)){
            mPresenterImpl.smsCodeSendFail(mContext.getString(R.string.please_check_your_net));
            return;
        }

        sdk_wrapper.getInstance().new ForgetPwdNewTask(tel, newPsw, smsCode, 2, callBack);
    }
}
