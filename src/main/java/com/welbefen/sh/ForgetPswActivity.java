/*
 * Password-reset screen: the user types a phone number, asks for an SMS code, then enters a new
 * password twice and confirms. Text watchers on the four fields keep the send-code and confirm
 * buttons enabled or disabled. Requesting a code makes two LoginAction calls in a row, and a
 * success starts a 60-second TimeCount that locks the send button. Confirming runs local checks,
 * then calls LoginAction.forgetPassWord. On success it saves the phone number, empties the stored
 * password and hands the phone number back to the caller.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.mvp.forgetpsw.ForgetPswContract;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.LoginAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.GetSmsAuthCode;

/**
 * 忘记密码
 */
public class ForgetPswActivity extends BaseActivity {

    /**
     * Request code for the area-selection screen, matched in onActivityResult so only that result
     * changes the area code.
     */
    private static final int   ReqCode_AreaCode=100;

    private TimeCount   mTimerCounter;
    private EditText    mEtTel,mEtSmsCode;
    private EditText    mEtPswFirst,mEtPswAgain;
    private TextView    mTvAreaCode;
    private Button      mBtnSendSms,mBtnSure;
    /**
     * Default area code, replaced when area selection returns and sent with the getSmsAuthCode
     * request.
     */
    private String      mAreaCode="86";
    /**
     * Set by TimeCount.onTick and cleared by onFinish; while true, edits to the phone field must
     * not re-enable the send button during the countdown.
     */
    private boolean isCountdown = false;
    private ForgetPswContract.ForgetPswPresenterImpl mPresenter;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void okAction() {

    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.forget_pass_word));
        //获取控件
        mEtTel = (EditText) findViewById(R.id.id_tel_et);
        mEtSmsCode = (EditText) findViewById(R.id.id_sms_code_et);
        mEtPswFirst = (EditText) findViewById(R.id.id_first_psw_et);
        mEtPswAgain = (EditText) findViewById(R.id.id_psw_again_et);
        mTvAreaCode = (TextView) findViewById(R.id.id_area_code_tv);
        mBtnSendSms = (Button) findViewById(R.id.id_send_sms_code_btn);
        mBtnSure = (Button) findViewById(R.id.id_sure_btn);
        //设置按钮状态
        setListener();
    }

    private void setListener() {
        mEtTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During a countdown the send button belongs to TimeCount, so its state is left
                // alone here.
                if(!isCountdown){
                    // Trimmed, so a phone field holding only spaces counts as empty and the send
                    // button stays gray.
                    if (mEtTel.getText().toString().trim().length() != 0) {
                        mBtnSendSms.setClickable(true);
                        mBtnSendSms.setBackgroundResource(R.drawable.rectangle_blue_drawable);
                    } else {
                        mBtnSendSms.setClickable(false);
                        mBtnSendSms.setBackgroundResource(R.drawable.rectangle_gray_drawable);
                    }
                }
                // Every phone edit also rechecks the confirm button, because phone is one of its
                // four required fields.
                setRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPswFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPswAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBtnSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGetSmsCode();
            }
        });
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toReg();
            }
        });

        // Both buttons start unclickable and only become clickable once a watcher sees text.
        mBtnSendSms.setClickable(false);
        mBtnSure.setClickable(false);
    }
    /**
     * Confirm is enabled only when all four trimmed fields are non-empty. For example, a code
     * field holding " " trims to "" and keeps it gray. Length, match and pattern are checked later
     * in toReg.
     */
    private void setRegisterState(){
        if (mEtTel.getText().toString().trim().length() != 0
                && mEtSmsCode.getText().toString().trim().length() != 0
                && mEtPswAgain.getText().toString().trim().length() != 0
                && mEtPswFirst.getText().toString().trim().length() != 0) {
            mBtnSure.setClickable(true);
            mBtnSure.setBackgroundResource(R.drawable.round_blue_drawable);
        } else {
            mBtnSure.setClickable(false);
            mBtnSure.setBackgroundResource(R.drawable.round_gray_drawable);
        }
    }
    /**
     * Opens area selection for a result with ReqCode_AreaCode, and the chosen code comes back
     * through onActivityResult.
     */
    public void toAreaSelection(View v) {
        this.openActivity(AreaSelectionActivity.class, ReqCode_AreaCode);
    }

    /**
     * The second request, getSmsAuthCode with the area code, runs only after sendSmsCodeForgetPsw
     * succeeds. The one loading dialog is hidden in each callback so it never stays on screen.
     */
    private void toGetSmsCode() {
        showLoadingDialog("", false, null);
        LoginAction.sendSmsCodeForgetPsw(getActivityContext(), mEtTel.getText().toString(), new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                LoginAction.getSmsAuthCode(getActivityContext(), mEtTel.getText().toString(), mAreaCode, new ActionCallBack() {
                    @Override
                    public void ok(Object data) {
                        hideLoadingDialog();
                        GetSmsAuthCode res = (GetSmsAuthCode) data;
                        // "100" starts the countdown, "108" shows the too-many-sends message and
                        // "102" shows the enter-a-valid-phone message. Any other value only hides
                        // the dialog.
                        if (res.sms_error.equals("100")) {
                            smsBtnStartCount();
                        } else if (res.sms_error.equals("108")) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.send_too_many));
                        } else if (res.sms_error.equals("102")) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_right_phone));
                        }
                    }

                    @Override
                    public void failed(Object msg) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), msg.toString());
                    }
                });
            }

            @Override
            public void failed(Object msg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), msg.toString());
            }
        });
    }

    /**
     * The checks run in a fixed order and the first failure shows a toast and stops. For example,
     * "abc12" twice fails the six-character check before equality is tested, and "abcdef" against
     * "abcdeg" passes length but fails the equality check.
     */
    private void toReg(){
        // Declared final because the success callback reads tel after the method returns.
        final String tel = mEtTel.getText().toString().trim();
        final String PswFirst = mEtPswFirst.getText().toString().trim();
        String PswAgain = mEtPswAgain.getText().toString().trim();
        String sms = mEtSmsCode.getText().toString().trim();

        // The network check comes first, so no password message appears while offline.
        if (!NetUtil.checkNet(getActivityContext())) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
            return;
        }
        if(isPswMinSix(PswFirst)){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.pass_word_min_six));
            return;
        }
        if(isPswMinSix(PswAgain)){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.pass_word_min_six));
            return;
        }
        if(isPswDiff(PswFirst,PswAgain)){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.two_pwd_different));
            return;
        }
        if(!isPswMatchOk(PswFirst)){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.psw_match_fail));
            return;
        }
        if(!isPswMatchOk(PswAgain)){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.psw_match_fail));
            return;
        }

        // Reached only after every local check has passed, so the server gets a password that is
        // at least six characters, matches its repeat and fits MatchUtil.matchPsw.
        showLoadingDialog("",false,null);
        LoginAction.forgetPassWord(getActivityContext(), tel, PswFirst, sms, new ActionCallBack() {
            @Override
            public void ok(Object res) {
                hideLoadingDialog();
                // Stores the phone number and writes an empty string under "Psw", replacing any
                // saved password.
                SharedPreferencesUtil.setStringPreferences(getActivityContext(), "UserPhone", tel);
                SharedPreferencesUtil.setStringPreferences(getActivityContext(), "Psw", "");
                // Returns the trimmed phone number to the caller under "Tel".
                closeActivityAndReturnTel();
            }

            @Override
            public void failed(Object msg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), msg.toString());
            }
        });
    }

    private boolean isPswMatchOk(String psw){
        return MatchUtil.matchPsw(psw);
    }
    /**
     * Returns true when the password is too short, for example 5 characters gives true and 6 gives
     * false.
     */
    private boolean isPswMinSix(String psw){
        return psw.length()<6;
    }
    /**
     * Returns true when the two strings differ, and the comparison is case-sensitive.
     */
    private boolean isPswDiff(String psw1,String psw2){
        if (psw1.equals(psw2)){
            return false;
        }
        return true;
    }

    /**
     * Hands the trimmed text of all four fields to the presenter without the local checks that
     * toReg runs.
     */
    public void toFindPwd(View view) {
        mPresenter.findPsw(mEtTel.getText().toString().trim(), mEtSmsCode.getText().toString().trim(), mEtPswFirst.getText().toString().trim(), mEtPswAgain.getText().toString().trim());
    }

    public void leftClick(View v){
        this.closeActivity();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed area-selection result is used; a cancel keeps the previous code. A
        // returned "44" shows as "+44" and sends "44".
        if (resultCode == RESULT_OK) {
            if (requestCode == ReqCode_AreaCode) {
                String areaCode = data.getStringExtra("AreaCode");
                mTvAreaCode.setText("+"+areaCode);
                mAreaCode = areaCode;
            }
        }
    }
    /**
     * The constructor disables and grays the button at once. Each tick writes the remaining
     * seconds into the button text, and onFinish restores the blue style, the get-again text and
     * clickability.
     */
    class TimeCount extends CountDownTimer {
        Button btn = null;

        public TimeCount(long millisInFuture, long countDownInterval, Button btn) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
            this.btn = btn;
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.rounded_rectangle_background_light_gray);
            btn.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
            btn.getBackground().setAlpha(100);
        }

        @Override
        public void onFinish() {
            isCountdown = false;
            btn.setText(getString(R.string.get_again));
            btn.setBackgroundResource(R.drawable.rounded_rectangle_background_blue);
            btn.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            btn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isCountdown = true;
            // Integer division drops the fraction, so 59500 ms shows as 59.
            btn.setText(String.format(getString(R.string.get_ver_code_again), millisUntilFinished / 1000 + ""));
        }
    }

    private void smsBtnStartCount() {
        // 60000 ms in total with one tick per 1000 ms, each new request replacing the stored
        // timer.
        mTimerCounter = new TimeCount(60000, 1000, mBtnSendSms);
        mTimerCounter.start();
    }
    private void closeActivityAndReturnTel(){
        Intent intent=new Intent();
        intent.putExtra("Tel",mEtTel.getText().toString().trim());
        this.closeActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the button after the screen is destroyed.
        if (mTimerCounter != null) {
            mTimerCounter.cancel();
        }
    }
}
