/*
 * Handles new-user sign-up: a phone number, an SMS verification code and a password typed twice,
 * plus a checkbox for the agreement text. Text watchers on the four inputs turn the send-code and
 * register buttons on or off as fields fill. Requesting a code chains two network calls. A
 * successful code request starts a 60-second countdown that locks the send button, and the shared
 * isCountdown flag stops the phone watcher from unlocking it early. Registration runs local checks
 * first, then calls the server, and on success stores the phone and returns it to the caller.
 */
package com.welbefen.sh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.LoginAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.GetSmsAuthCode;

public class RegActivity extends BaseActivity {
    /**
     * Request code for the area picker; onActivityResult matches it in a switch case, which works
     * because it is a compile-time constant.
     */
    private final int ReqCode_AreaCode = 100;
    private EditText mEtTel, mEtPswFirst, mEtPswAgain,mEtSmsCode;
    private Button mBtnRegister, mBtnSendSms;
    private CheckBox mCbAgreement;
    private TextView mTvAreaCode;
    private TextView tvContent;

    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private TimeCount mTimerCounter;
    private String areaCode = "86"; //默认区号 +86
    /**
     * Set by TimeCount: true while it ticks, false when it finishes; read by the phone watcher to
     * decide whether it may restyle the send button.
     */
    private boolean isCountdown = false;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_reg;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.register_new_user));
        mEtTel = (EditText) findViewById(R.id.id_tel_et);
        mEtSmsCode = (EditText) findViewById(R.id.id_sms_code_et);
        mEtPswFirst = (EditText) findViewById(R.id.id_first_psw_et);
        mEtPswAgain = (EditText) findViewById(R.id.id_psw_again_et);
        mTvAreaCode = (TextView) findViewById(R.id.id_area_code_tv);
        mBtnSendSms = (Button) findViewById(R.id.id_send_sms_code_btn);
        mCbAgreement = (CheckBox) findViewById(R.id.id_cb);
        mBtnRegister = (Button) findViewById(R.id.id_btn_register);

        tvContent = (TextView) findViewById(R.id.reg_agreement_content);

        // Listeners are attached before setColorEvent fills the agreement text; the two steps do
        // not depend on each other.
        setListener();

        setColorEvent();
    }

    /**
     * Builds the agreement line as lead-in text, then the agreement link, a separator, then the
     * privacy link; each link is colored and clickable.
     */
    private void setColorEvent() {
        SpannableStringBuilder sp = new SpannableStringBuilder(getString(R.string.read_agreement));

        SpannableStringBuilder agreementStr = new SpannableStringBuilder(getString(R.string.ajb_agreement));

        SpannableStringBuilder permissionStr = new SpannableStringBuilder(getString(R.string.permission_user));
        ForegroundColorSpan fgcAAndB = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2));
        // Color spans cover index 1 up to length-1, so the first and last characters of each
        // linked string keep the normal color; the click spans below use the same range.
        agreementStr.setSpan(fgcAAndB, 1, agreementStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        permissionStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2)), 1, permissionStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // languageSet 0 follows the device locale, 1 always uses the pages without the _en suffix,
        // 2 always uses the _en pages; any other value leaves only the lead-in text with no links.
        switch (getSharedPreferences("ajb_sh", Context.MODE_PRIVATE).getInt("languageSet", 0)) {
            case 0:
                // Any device language other than "zh" gets the _en pages, so for example "en" and
                // "fr" both take this branch.
                if (!LanguageUtil.getCurrentLocale(getActivityContext()).getLanguage().equals("zh")) {
                    setTextClickEvent(agreementStr, 1, agreementStr.length() - 1, "http://protocols.example:9985/protocols/license_en.html");
                    setTextClickEvent(permissionStr, 1, permissionStr.length() - 1, "http://protocols.example:9985/protocols/privacy_policy_en.html");
                } else {
                    setTextClickEvent(agreementStr, 1, agreementStr.length() - 1, "http://protocols.example:9985/protocols/license.html");
                    setTextClickEvent(permissionStr, 1, permissionStr.length() - 1, "http://protocols.example:9985/protocols/privacy_policy.html");
                }
                sp.append(agreementStr).append("、").append(permissionStr);
                break;
            case 1:
                setTextClickEvent(agreementStr, 1, agreementStr.length() - 1, "http://protocols.example:9985/protocols/license.html");
                setTextClickEvent(permissionStr, 1, permissionStr.length() - 1, "http://protocols.example:9985/protocols/privacy_policy.html");
                sp.append(agreementStr).append("、").append(permissionStr);
                break;
            case 2:
                setTextClickEvent(agreementStr, 1, agreementStr.length() - 1, "http://protocols.example:9985/protocols/license_en.html");
                setTextClickEvent(permissionStr, 1, permissionStr.length() - 1, "http://protocols.example:9985/protocols/privacy_policy_en.html");
                sp.append(agreementStr).append("、").append(permissionStr);
                break;
            default:
                break;
        }


        // LinkMovementMethod is required for ClickableSpan taps to reach onClick; without it the
        // links are colored but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(sp);
    }

    /**
     * 给文字设置点击事件
     *
     * @param agreementStr 设置点击事件的文字
     * @param start        开始的位置
     * @param end          结束的位置
     */
    private void setTextClickEvent(SpannableStringBuilder agreementStr, int start, int end, String uriStr) {
        // The span opens uriStr with a VIEW intent in the BROWSABLE category, which hands the
        // address to any app that can show web pages.
        agreementStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(uriStr);
                intent.setData(content_url);
                intent.addCategory("android.intent.category.BROWSABLE");
                startActivity(intent);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setListener() {
        mEtTel.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a countdown runs, edits to the phone number leave the send button alone,
                // so the countdown keeps it locked.
                if (!isCountdown) {
                    // A phone field that holds only spaces counts as empty and locks the send
                    // button.
                    if (mEtTel.getText().toString().trim().length() != 0) {
                        mBtnSendSms.setClickable(true);
                        mBtnSendSms.setBackgroundResource(R.drawable.rectangle_blue_drawable);
                    } else {
                        mBtnSendSms.setClickable(false);
                        mBtnSendSms.setBackgroundResource(R.drawable.rectangle_gray_drawable);
                    }
                }
                // Each of the four watchers calls this, so the register button follows every edit
                // to any field.
                setRegisterState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtSmsCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setRegisterState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPswFirst.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setRegisterState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPswAgain.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setRegisterState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toReg();
            }
        });
        mBtnSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGetSmsCode();
            }
        });
        // Both buttons start locked; only the text watchers and TimeCount.onFinish unlock them.
        mBtnSendSms.setClickable(false);
        mBtnRegister.setClickable(false);
    }

    /**
     * Register stays locked while any of the four fields is empty after trimming, e.g. a password
     * field holding "   " keeps it gray.
     */
    private void setRegisterState() {
        if (mEtTel.getText().toString().trim().length() == 0
                || mEtSmsCode.getText().toString().trim().length() == 0
                || mEtPswAgain.getText().toString().trim().length() == 0
                || mEtPswFirst.getText().toString().trim().length() == 0) {
            mBtnRegister.setClickable(false);
            mBtnRegister.setBackgroundResource(R.drawable.round_gray_drawable);
        } else {
            mBtnRegister.setClickable(true);
            mBtnRegister.setBackgroundResource(R.drawable.round_blue_drawable);
        }
    }

    @Override
    public void okAction() {

    }

    /**
     * The View parameter gives it the shape of a click handler; the picked code comes back through
     * onActivityResult.
     */
    public void toAreaSelection(View v) {
        openActivity(AreaSelectionActivity.class, ReqCode_AreaCode);
    }

    /**
     * First asks LoginAction to send a code for the number, and only if that succeeds asks for the
     * auth-code status with the current areaCode. sms_error "100" starts the countdown, "108"
     * reports too many sends, "102" asks for a valid phone; any other value only hides the dialog.
     * A failure in either call shows obj.toString() as a toast.
     */
    private void toGetSmsCode() {
        showLoadingDialog("", false, null);
        LoginAction.sendSmsCode(getActivityContext(), mEtTel.getText().toString(), new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                LoginAction.getSmsAuthCode(getActivityContext(), mEtTel.getText().toString(), areaCode, new ActionCallBack() {
                    @Override
                    public void ok(final Object obj) {
                        hideLoadingDialog();
                        GetSmsAuthCode getSmsAuthCode = (GetSmsAuthCode) obj;
                        if (getSmsAuthCode.sms_error.equals("100")) {
                            smsBtnStartCount();
                        } else if (getSmsAuthCode.sms_error.equals("108")) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.send_too_many));
                        } else if (getSmsAuthCode.sms_error.equals("102")) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_right_phone));
                        }
                    }

                    @Override
                    public void failed(final Object obj) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), obj.toString());
                    }
                });
            }

            @Override
            public void failed(final Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    public void toAgreement(View v) {
        openActivity(AgreementActivity.class);
    }

    /**
     * 注册
     */
    private void toReg() {
        // tel and smsCode are final because the register callback below reads tel.
        final String tel = mEtTel.getText().toString().trim();
        String pswFirst = mEtPswFirst.getText().toString().trim();
        String pswAgain = mEtPswAgain.getText().toString().trim();
        final String smsCode = mEtSmsCode.getText().toString().trim();
        // Checks run in this order and stop at the first failure: network, length of each
        // password, equality, the MatchUtil pattern, then the agreement box.
        if (!NetUtil.checkNet(getActivityContext())) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
            return;
        }
        // isPswMinSix returns true when the password is too short, e.g. "abc12" has length 5, so
        // it is rejected; both passwords were trimmed, so outer spaces do not count.
        if (isPswMinSix(pswFirst)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.pass_word_min_six));
            return;
        }
        if (isPswMinSix(pswAgain)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.pass_word_min_six));
            return;
        }
        if (isPswDiff(pswFirst, pswAgain)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.two_pwd_different));
            return;
        }
        if (!isPswMatchOk(pswFirst)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.psw_match_fail));
            return;
        }
        if (!isPswMatchOk(pswAgain)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.psw_match_fail));
            return;
        }
        if (!mCbAgreement.isChecked()) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_read_agreement));
            return;
        }
        showLoadingDialog(getString(R.string.registering), false, null);
        // Only the first password goes to the server; the checks above already ensure it equals
        // the second.
        LoginAction.userRegister(getActivityContext(), tel, pswFirst, smsCode, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                hideLoadingDialog();

                SharedPreferencesUtil.setStringPreferences(getActivityContext(), "UserPhone", tel);
                // The stored password is cleared, while the phone number is kept.
                SharedPreferencesUtil.setStringPreferences(getActivityContext(), "Psw", "");

                closeActivityAndReturnTel();
            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Reads the phone field again instead of the tel captured in toReg, and returns it under the
     * "Tel" extra.
     */
    private void closeActivityAndReturnTel() {
        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.reg_success));
        Intent intent = new Intent();
        intent.putExtra("Tel", mEtTel.getText().toString().trim());
        closeActivity(intent);
    }

    private boolean isPswMatchOk(String psw) {
        return MatchUtil.matchPsw(psw);
    }

    /**
     * True means too short: length 0 to 5 gives true, 6 or more gives false.
     */
    private boolean isPswMinSix(String psw) {
        return psw.length() < 6;
    }

    private boolean isPswDiff(String psw1, String psw2) {
        return !psw1.equals(psw2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker keeps the previous area code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择地区返回
                case ReqCode_AreaCode:
                    // The code is shown with a leading plus, e.g. "44" becomes "+44"; it is passed
                    // to getSmsAuthCode only, not to sendSmsCode or userRegister.
                    areaCode = data.getStringExtra("AreaCode");
                    mTvAreaCode.setText("+" + areaCode);
                    break;
                default:
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void smsBtnStartCount() {
        // 60000 ms in total with a tick every 1000 ms.
        mTimerCounter = new TimeCount(60000, 1000, mBtnSendSms);
        mTimerCounter.start();
    }

    //验证获取验证码倒计时
    class TimeCount extends CountDownTimer {
        /**
         * Restyles the send button for the countdown: the constructor locks and grays it, each
         * tick shows the seconds left, and onFinish unlocks it.
         */
        Button btn = null;

        public TimeCount(long millisInFuture, long countDownInterval, Button btn) {
            super(millisInFuture, countDownInterval);
            this.btn = btn;
            this.btn.setClickable(false);
            this.btn.setBackgroundResource(R.drawable.rounded_rectangle_background_light_gray);
            this.btn.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
            // Alpha runs from 0 to 255, so 100 makes the gray background partly see-through.
            this.btn.getBackground().setAlpha(100);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            isCountdown = false;
            btn.setText(getString(R.string.get_again));
            this.btn.setBackgroundResource(R.drawable.rounded_rectangle_background_blue);
            btn.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            this.btn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            isCountdown = true;
            // Integer division gives whole seconds, e.g. 45300 ms left shows 45.
            btn.setText(String.format(getString(R.string.get_ver_code_again), millisUntilFinished / 1000 + ""));
        }
    }

    /**
     * 清除倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimerCounter != null) {
            // Cancelling stops further ticks, so no callback restyles the button after the
            // activity is destroyed.
            mTimerCounter.cancel();
        }
    }
}
