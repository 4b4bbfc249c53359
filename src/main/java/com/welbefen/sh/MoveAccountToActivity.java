/*
 * Moves the current account to a new phone number in two steps on one screen. First the old
 * password is checked, with a count of wrong tries kept per current mobile number that can block
 * further checks. Passing hides the password layout and shows the phone layout. Next the user
 * picks an area code through AreaSelectionActivity, requests an SMS code, which starts a 60-second
 * resend countdown, and submits the move. On success the stored account is cleared, MainService is
 * stopped, the listed activities are closed and the login screen opens.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.service.MainService;
import com.welbefen.sh.utils.ActivityKiller;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.MoveAccountToActivityAction;
import com.welbefen.sh.view.ToastUtil;

public class MoveAccountToActivity extends BaseActivity {
    /**
     * The request code that onActivityResult matches to read the chosen area code.
     */
    private final int ReqCode_AreaCode = 100;

    private View mLayoutInputOldPsw;
    private View mLayoutValidateTel;
    private EditText mEtOldPsw;
    private TextView mTvAreaCode;
    private EditText mEtNewTel;
    private EditText mEtSmsCode;
    private TextView mTvSendMsmCode;
    /**
     * A new timer is created on each successful SMS send and cancelled in onDestroy.
     */
    private TimeCount mTimeCount;

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.transfer_username));

        // toNextStep swaps these two layouts once the password is verified.
        mLayoutInputOldPsw = findViewById(R.id.id_input_old_psw_layout);
        mLayoutValidateTel = findViewById(R.id.id_validate_tel_layout);

        mEtOldPsw = (EditText) findViewById(R.id.id_input_old_psw_et);
        mTvSendMsmCode = (TextView) findViewById(R.id.activity_register_pwd_get_ver_code);
        mTvAreaCode = (TextView) findViewById(R.id.id_tel_area_code_tv);
        mEtNewTel = (EditText) findViewById(R.id.id_new_tel_et);
        mEtSmsCode = (EditText) findViewById(R.id.id_sms_code_et);
    }

    @Override
    public void okAction() {
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_move_account_to;
    }

    /**
     * 返回
     *
     * @param v
     */
    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * 验证身份
     *
     * @param v
     */
    public void toNextStep(View v) {
        // The password is not trimmed, unlike the phone number and SMS code, so leading or
        // trailing spaces count.
        String oldPsw = mEtOldPsw.getText().toString();
        if (TextUtils.isEmpty(oldPsw)) {
            mEtOldPsw.setError(getString(R.string.input_pass_word));
            return;
        }
        // The block is checked before the password: when the mobile is already blocked, the
        // password is not tried at all.
        if (MoveAccountToActivityAction.canValidatePsw(getActivityContext(), getAppInfo().getUserInfo().getMobile())) {
            if (CommonAction.validatePsw(getActivityContext(), oldPsw)) {
                // A correct password clears the wrong-try record for this mobile, so a later check
                // starts fresh.
                MoveAccountToActivityAction.clearWrongPswRecord(getActivityContext(), getAppInfo().getUserInfo().getMobile());

                mLayoutInputOldPsw.setVisibility(View.GONE);
                mLayoutValidateTel.setVisibility(View.VISIBLE);
            } else {
                //是否还能再输入
                if (MoveAccountToActivityAction.canContinueToCheckPsw(getActivityContext(), getAppInfo().getUserInfo().getMobile())) {
                    // Here the helper still allows more tries, so the error is shown inline.
                    // Otherwise the too-many-tries toast replaces it.
                    mEtOldPsw.setError(getString(R.string.old_psw_wrong));
                } else {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_wrong_osw_too_much));
                }
            }
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_wrong_osw_too_much));
        }
    }

    /**
     * 选择区号
     *
     * @param v
     */
    public void toAreaSelection(View v) {
        openActivity(AreaSelectionActivity.class, ReqCode_AreaCode);
    }

    /**
     * 发送短信
     *
     * @param v
     */
    public void toSendSmsCode(View v) {
        String newTel = mEtNewTel.getText().toString().trim();
        if (TextUtils.isEmpty(newTel)) {
            mEtNewTel.setError(getString(R.string.input_the_tel_of_moved));
            return;
        }
        // Sending a code to the account's own number is refused.
        if (getAppInfo().getUserInfo().getMobile().equals(newTel)) {
            mEtNewTel.setError(getString(R.string.cannot_move_to_the_same_of_current_account));
            return;
        }

        showLoadingDialog("", false, null);

        // The label shows the code with a plus sign that onActivityResult adds, and it is stripped
        // here. For example, "+44" becomes "44".
        String areaCode = mTvAreaCode.getText().toString().replace("+", "");

        MoveAccountToActivityAction.sendSmsCode(getAppContext(), newTel, areaCode, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                // 60000 ms in total with a 1000 ms tick keeps the button disabled for a minute,
                // counting down about one second per tick.
                mTimeCount = new TimeCount(60000L,
                        1000L);
                mTimeCount.start();
            }
            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                // The failure payload's toString is shown as-is as the message.
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }

    /**
     * 执行转移操作
     *
     * @param v
     */
    public void toMove(View v) {
        String newTel = mEtNewTel.getText().toString().trim();
        if (TextUtils.isEmpty(newTel)) {
            mEtNewTel.setError(getString(R.string.input_the_tel_of_moved));
            return;
        }
        if (newTel.equals(getAppInfo().getUserInfo().getMobile())) {
            mEtNewTel.setError(getString(R.string.cannot_move_to_the_same_of_current_account));
            return;
        }

        String smsCode = mEtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            mEtSmsCode.setError(getString(R.string.input_ver_code));
            return;
        }

        showLoadingDialog("", false, null);

        // The arguments are the current mobile, the new number, the area code without the plus
        // sign, and the typed SMS code.
        MoveAccountToActivityAction.moveAccount(getActivityContext(), getAppInfo(),
                getAppInfo().getUserInfo().getMobile(),
                newTel, mTvAreaCode.getText().toString().replace("+", ""), smsCode, new ActionCallBack() {
                    @Override
                    public void ok(Object data) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));

                        // Order on success: clear the stored account, stop the service, close the
                        // listed activities, then open the login screen.
                        CommonAction.clearCurrentAccount(getActivityContext());
                        MainService.getInstance().stopService(getActivityContext());
                        ActivityKiller.getInstance().exitActivityInList();
                        openActivity(LoginActivity.class);
                    }

                    @Override
                    public void failed(Object data) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), data.toString());
                    }
                });
    }

    /* 验证码计时器 */
    class TimeCount extends CountDownTimer {
        /**
         * The button is disabled and greyed as soon as the timer is built, before start is called.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

            mTvSendMsmCode.setClickable(false);
            mTvSendMsmCode.setBackgroundResource(R.drawable.rounded_rectangle_background_light_gray);
            mTvSendMsmCode.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.text_color_66));
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mTvSendMsmCode.setText(getString(R.string.get_again));
            mTvSendMsmCode.setBackgroundResource(R.drawable.rounded_rectangle_background_blue);
            mTvSendMsmCode.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.white));
            // The button becomes clickable again only when the countdown ends, which lets the user
            // request a new code.
            mTvSendMsmCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division drops the fraction, so 59500 ms left shows as "59".
            mTvSendMsmCode.setText(String.format(getString(R.string.get_ver_code_again), (millisUntilFinished / 1000)+""));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating views of a destroyed activity. Setting the
        // field to null lets a later check see that no timer is running.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ReqCode_AreaCode:
                    // Only a RESULT_OK reply updates the label. The plus sign added here is
                    // removed again before any request.
                    mTvAreaCode.setText("+" + data.getStringExtra("AreaCode"));
                    break;

                default:
                    break;
            }
        }
    }
}
