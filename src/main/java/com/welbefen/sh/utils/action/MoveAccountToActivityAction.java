/*
 * Supports moving an account to a new mobile number and limits password checks per number.
 * checkIsTelReg and sendSmsCode query the server, and moveAccount submits the change and clears
 * AppInfo on success. A WrongPswRecord is kept per phone number in DBManager:
 * canContinueToCheckPsw counts an attempt, canValidatePsw only reads the count, and
 * clearWrongPswRecord deletes the record. The rules use a limit of 10 attempts, a 10-minute window
 * for counting and a one-hour wait for validation.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.WrongPswRecord;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ChangeMobile;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.GetSmsAuthCode;
import com.norvivik.msg.MobileExists;
import com.norvivik.sdk_wrapper;

import java.util.UUID;

public class MoveAccountToActivityAction {
    public static void checkIsTelReg(String tel, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new MobileExistsTask(tel, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        MobileExists mobileExists = (MobileExists) result;
                        if (mobileExists.res == ErrorCode.ERR_OK) {
                            // There are three outcomes: ok(null) when registered, failed(0) when
                            // the server says the number is free, and failed(null) for a non-OK
                            // code, a null reply or an exception. Callers tell the last two apart
                            // by the argument.
                            if (mobileExists.isExists) {
                                actionCallBack.ok(null);
                            } else {
                                actionCallBack.failed(0);
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                actionCallBack.failed(null);
                return null;
            }
        });
    }

    public static void sendSmsCode(final Context context, String tel, String sendType, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new GetSmsAuthCodeTask(tel, sendType, 2, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        GetSmsAuthCode smsAuthCode = (com.norvivik.msg.GetSmsAuthCode) result;
                        if (smsAuthCode.res == ErrorCode.ERR_OK) {
                            // Only the sms_error of an OK reply is checked: 100 counts as sent,
                            // 108 and 102 get their own messages, and any other value gives
                            // send_fail. A null sms_error throws here and also ends in send_fail.
                            if (smsAuthCode.sms_error.equals("100")) {
                                actionCallBack.ok(null);
                                return null;
                            } else if (smsAuthCode.sms_error.equals("108")) {
                                actionCallBack.failed(context.getString(R.string.send_too_many));
                                return null;
                            } else if (smsAuthCode.sms_error.equals("102")) {
                                actionCallBack.failed(context.getString(R.string.input_right_phone));
                                return null;
                            } else {
                                actionCallBack.failed(context.getString(R.string.send_fail));
                                return null;
                            }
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

    public static void moveAccount(final Context context,final AppInfo appInfo, String oldMobile, String newMobile, String pasw, String smscode, final ActionCallBack actionCallBack) {
        sdk_wrapper.getInstance().new GetChangeMobileTask(oldMobile, newMobile, pasw, smscode, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        ChangeMobile changeMobile = (com.norvivik.msg.ChangeMobile) result;
                        if (changeMobile.res == ErrorCode.ERR_OK) {
                            // AppInfo is cleared before either ok call, so the stored session
                            // state is already gone when the callback runs.
                            appInfo.clear();
                            // A non-empty new_password is handed to ok; otherwise ok gets null.
                            if (TextUtils.isEmpty(changeMobile.new_password)){
                                actionCallBack.ok(null);
                            }else {
                                actionCallBack.ok(changeMobile.new_password);
                            }
                            return null;
                        } else {
                            actionCallBack.failed(MatchUtil.getErrorCode(changeMobile.res, context));
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                actionCallBack.failed(context.getString(R.string.modify_fail));
                return null;
            }
        });
    }

    /**
     * 是否还可以校验密码
     */
    public static boolean canContinueToCheckPsw(Context context,String currentTel) {
        // Each call counts one attempt and stores the record, whether or not the check is allowed.
        WrongPswRecord wrongPswRecord = DBManager.getInstance(context).queryWrongPswRecord(currentTel);
        if (wrongPswRecord == null) {
            WrongPswRecord wrongPswRecord1=new WrongPswRecord(UUID.randomUUID().toString(),1, System.currentTimeMillis(),currentTel);
            DBManager.getInstance(context).insertWrongPswRecord(wrongPswRecord1);
            return true;
        } else {
            // Example: a record with 4 attempts updated 3 minutes ago becomes 5 and returns true.
            // The same record updated 11 minutes ago (more than 600000 ms) is replaced by a fresh
            // one with count 1. At 10 or more, each call still increments but returns false.
            if (wrongPswRecord.getCurrentTimes() < 10) {
                if ((System.currentTimeMillis() - wrongPswRecord.getUpdateTime()) > 10 * 60 * 1000) {
                    DBManager.getInstance(context).deleteWrongPswRecordByTel(currentTel);
                    WrongPswRecord wrongPswRecord1=new WrongPswRecord(UUID.randomUUID().toString(),1, System.currentTimeMillis(),currentTel);
                    DBManager.getInstance(context).insertWrongPswRecord(wrongPswRecord1);
                } else {
                    wrongPswRecord.setCurrentTimes(wrongPswRecord.getCurrentTimes() + 1);
                    DBManager.getInstance(context).insertWrongPswRecord(wrongPswRecord);
                }
                return true;
            } else {
                wrongPswRecord.setCurrentTimes(wrongPswRecord.getCurrentTimes() + 1);
                DBManager.getInstance(context).insertWrongPswRecord(wrongPswRecord);
                return false;
            }
        }
    }

    /**
     * 是否还可以验证密码
     */
    public static boolean canValidatePsw(Context context,String currentTel  ) {
        WrongPswRecord wrongPswRecord=DBManager.getInstance(context).queryWrongPswRecord(currentTel);
        if (wrongPswRecord==null){
            return true;
        }else {
            // Example: with 12 attempts and the last update 30 minutes ago this returns false.
            // Once more than 60*60*1000 ms (one hour) has passed, it returns true without
            // resetting the count.
            if (wrongPswRecord.getCurrentTimes()<10){
                return true;
            }else {
                if ((System.currentTimeMillis()-wrongPswRecord.getUpdateTime())>60*60*1000){
                    return true;
                }else {
                    return false;
                }
            }
        }
    }

    public static void clearWrongPswRecord(Context context,String currentTel){
        try {
            // Errors from the delete are swallowed, so callers cannot learn whether the record was
            // removed.
            DBManager.getInstance(context).deleteWrongPswRecordByTel(currentTel);
        } catch (Exception e) {
        }
    }
}
