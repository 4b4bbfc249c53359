/*
 * Wraps the registration and password-reset flows around SDK tasks, turning each server reply into
 * one call on an ActionCallBack. Each method builds a task from the sdk_wrapper singleton and
 * hands it an IDataAction. That action's actionExecute receives the reply as a plain Object, casts
 * it to the expected message type and compares its res with ErrorCode.ERR_OK. Non-OK codes become
 * user text through MatchUtil.getErrorCode, while a null reply or an exception falls back to a
 * fixed string resource. sendSmsCode and sendSmsCodeForgetPsw only ask whether the mobile is
 * registered; getSmsAuthCode is the one that requests the code, and no state is kept between
 * calls.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.ForgetPwdNew;
import com.norvivik.msg.GetSmsAuthCode;
import com.norvivik.msg.MobileExists;
import com.norvivik.msg.UserRegisterNew;
import com.norvivik.sdk_wrapper;

public class LoginAction {
    /**
     * Registration check: ok(null) only when the server answers OK and the mobile is not
     * registered yet. A registered mobile fails with its own message. A null result reports
     * send_fail.
     */
    public static void sendSmsCode(final Context context, String mobile, final ActionCallBack actionCallBack) {
        // Outcomes reach the caller only through actionCallBack inside actionExecute; this method
        // itself returns nothing.
        sdk_wrapper.getInstance().new MobileExistsTask(mobile, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                if (result != null) {
                    try {
                        // A reply of another type throws ClassCastException here, which the catch
                        // below turns into send_fail.
                        MobileExists mobileExists = (MobileExists) result;
                        if (mobileExists.res == ErrorCode.ERR_OK) {
                            if (!mobileExists.isExists) {
                                actionCallBack.ok(null);
                            } else {
                                actionCallBack.failed(context.getString(R.string.your_phone_already_reg));
                            }
                        } else {
                            // The server's numeric code is turned into display text by MatchUtil
                            // using this context's resources.
                            actionCallBack.failed(MatchUtil.getErrorCode(mobileExists.res, context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        actionCallBack.failed(context.getString(R.string.send_fail));
                        return null;
                    }
                } else {
                    actionCallBack.failed(context.getString(R.string.send_fail));
                }
                return null;
            }
        });
    }

    /**
     * Every path ends in exactly one callback: ok with the full response, a mapped server error,
     * or send_fail.
     */
    public static void getSmsAuthCode(final Context context, String mobile, String sendType, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new GetSmsAuthCodeTask(mobile, sendType, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                // The try wraps the null check, so a failed cast falls through to the shared
                // send_fail call below just as a null reply does. The early returns in both server
                // branches keep that fallback from running after them.
                try {
                    if (result != null) {
                        GetSmsAuthCode smsAuthCode = (com.norvivik.msg.GetSmsAuthCode) result;
                        if (smsAuthCode.res == ErrorCode.ERR_OK) {
                            // The whole GetSmsAuthCode message is passed on, so callers can read
                            // its own fields.
                            actionCallBack.ok(smsAuthCode);
                            return null;
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(smsAuthCode.res, context));
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                actionCallBack.failed(context.getString(R.string.send_fail));
                return null;
            }
        });
    }

    /**
     * Registers mobile with password and the SMS code, using the same try and early-return shape
     * as getSmsAuthCode. After a null reply or an exception, the fallback here is reg_fail.
     */
    public static void userRegister(final Context context, String mobile, String password, String smscode, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new UserRegisterNewTask(mobile, password, smscode, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        UserRegisterNew userRegisterNew = (com.norvivik.msg.UserRegisterNew) result;
                        if (userRegisterNew.res == ErrorCode.ERR_OK) {
                            // ok receives the full UserRegisterNew reply, not just a flag.
                            actionCallBack.ok(userRegisterNew);
                            return null;
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(userRegisterNew.res, context));
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                actionCallBack.failed(context.getString(R.string.reg_fail));
                return null;
            }
        });
    }

    /**
     * Reverse of sendSmsCode for password reset: succeeds only when the mobile is already
     * registered. A null result again reports send_fail.
     */
    public static void sendSmsCodeForgetPsw(final Context context, String mobile, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new MobileExistsTask(mobile, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                if (result != null) {
                    try {
                        MobileExists mobileExists = (MobileExists) result;
                        if (mobileExists.res == ErrorCode.ERR_OK) {
                            if (mobileExists.isExists) {
                                actionCallBack.ok(null);
                            } else {
                                // The mirror of the your_phone_already_reg branch in sendSmsCode:
                                // here a free number is the failure case.
                                actionCallBack.failed(context.getString(R.string.your_phone_hasnot_reg));
                            }
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(mobileExists.res, context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        actionCallBack.failed(context.getString(R.string.send_fail));
                        return null;
                    }
                } else {
                    actionCallBack.failed(context.getString(R.string.send_fail));
                }
                return null;
            }
        });
    }

    /**
     * A null result or an exception reports modify_fail; an OK answer passes the
     * full response to ok.
     */
    public static void forgetPassWord(final Context context, String mobile, String password, String smscode, final ActionCallBack actionCallBack) {
        // Unlike getSmsAuthCode, the null check sits outside the try, so a null reply and an
        // exception reach modify_fail through separate branches.
        sdk_wrapper.getInstance().new ForgetPwdNewTask(mobile, password, smscode, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                if (result != null) {
                    try {
                        ForgetPwdNew forgetPwdNew = (com.norvivik.msg.ForgetPwdNew) result;
                        if (forgetPwdNew.res == ErrorCode.ERR_OK) {
                            actionCallBack.ok(forgetPwdNew);
                        } else {
                            // Server error codes still go through MatchUtil rather than the
                            // generic modify_fail text.
                            actionCallBack.failed(MatchUtil.getErrorCode(forgetPwdNew.res, context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        actionCallBack.failed(context.getString(R.string.modify_fail));
                        return null;
                    }
                } else {
                    actionCallBack.failed(context.getString(R.string.modify_fail));
                }
                return null;
            }
        });
    }
}
