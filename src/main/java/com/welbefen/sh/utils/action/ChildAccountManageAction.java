/*
 * Sends sub-account requests to the SDK: listing, renaming, password reset, adding and batch
 * deletion. Each method builds a task on the sdk_wrapper singleton with an anonymous IDataAction
 * that casts the response inside a try block. ERR_OK leads to callBack.ok. Any other code leads to
 * callBack.failed with a message from MatchUtil.getErrorCode. A null response or a caught
 * exception falls through to a fixed failure string. ActionCallBack is used as a raw type here, so
 * ok receives either a String or an untyped List.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.AddUser;
import com.norvivik.msgsmart.EditSubUser;
import com.norvivik.msgsmart.GetAllSubUser;
import com.norvivik.msgsmart.MutiDelSubUser;
import com.norvivik.msgsmart.ResetChildAccountPass;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 子帐号管理模块
 */
public class ChildAccountManageAction {


    //  获取子帐号列表
    public static void getChildAccountList(final Context context, final ActionCallBack callBack) {
        // Takes only context and a callback. No account argument is passed to the task.
        sdk_wrapper.getInstance().new GetAllSubUserTask(new IDataAction() {
            @Override
            //功能：获取子帐号列表获取结果
            public Object actionExecute(Object resMsg) {
                // A null response goes straight to the loading_fail failure below.
                if (resMsg != null) {
                    try {
                        GetAllSubUser res = (GetAllSubUser) resMsg;
                        if (res.res == ErrorCode.ERR_OK) {
                            // When the code is ERR_OK but subaccounts is null, nothing is returned
                            // here. Control falls through to loading_fail, so the caller sees a
                            // failure, not an empty list.
                            if (res.subaccounts != null) {
                                // The entries are copied into a new ArrayList, so the caller never
                                // holds the response's own list object. The elements themselves
                                // are shared.
                                List result = new ArrayList<>();
                                result.addAll(res.subaccounts);
                                callBack.ok(result);
                                return null;
                            }
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(res.res, context));
                            return null;
                        }
                    } catch (Exception e) {
                        // This also catches exceptions thrown from callBack.ok or failed, after
                        // which failed is called with loading_fail.
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.loading_fail));
                return null;
            }
        });
    }

    //    功能：修改子帐号备注名
    public static void modifyRemarkName(final Context context, String account, String subAccountId, int homeId, List<String> remarkName, final ActionCallBack callBack) {
        // The task takes remarkName, a list of strings, before homeId, which is the reverse of
        // this method's parameter order.
        sdk_wrapper.getInstance().new EditSubUserTask(account, subAccountId, remarkName, homeId, new IDataAction() {
            @Override
            //功能：修改子帐号备注名 获取结果
            public Object actionExecute(Object resMsg) {
                if (resMsg != null) {
                    try {
                        EditSubUser res = (EditSubUser) resMsg;
                        if (res.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.modify_sucess));
                            return null;
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(res.res, context));
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached only for a null response or a caught exception. Server errors are
                // handled above.
                callBack.failed(context.getString(R.string.modify_fail));
                return null;
            }
        });
    }

    //    功能：修改子帐号密码
    public static void modifyChildAccountPswName(final Context context, String account, String subAccountId, final ActionCallBack callBack) {
        // Only the account and sub-account ids are sent. No new password is passed from this side.
        sdk_wrapper.getInstance().new ResetChildAccountPassTask(account, subAccountId, new IDataAction() {
            @Override
            //功能：修改子帐号密码 获取结果
            public Object actionExecute(Object resMsg) {
                if (resMsg != null) {
                    try {
                        ResetChildAccountPass res = (ResetChildAccountPass) resMsg;
                        if (res.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.reset_password_sucess));
                            return null;
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(res.res, context));
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached only for a null response or a caught exception. Server errors return
                // through the mapped message above.
                callBack.failed(context.getString(R.string.reset_password_fail));
                return null;
            }
        });
    }

    //功能：增加子帐号
    public static void addChildAccount(final Context context, String account, String cellphoneNumber, String remarkName, List<String> allowedIp, int setSpace, final ActionCallBack callBack) {
        // The sub-account is created from a cellphone number, remark name, allowed IP list and
        // setSpace value, all passed to the task unchanged.
        sdk_wrapper.getInstance().new AddUserTask(account, cellphoneNumber, remarkName, allowedIp, setSpace, new IDataAction() {
            @Override
            //功能：增加子帐号回掉
            public Object actionExecute(Object object) {
                if (object != null) {
                    try {
                        AddUser result = (AddUser) object;
                        if (result.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.add_sucess));
                            return null;
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(result.res, context));
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }

    //    功能：删除 subAccountList 中的子帐号
    public static void deleteChildAccountList(final Context context, List<String> subAccountList, final ActionCallBack callBack) {
        // Every id in subAccountList goes out in one request. One result covers the whole batch,
        // so partial success cannot be reported.
        sdk_wrapper.getInstance().new DelSubUsersTask(subAccountList, new IDataAction() {
            @Override
            //功能：删除 subAccountList 中的子帐号获取结果
            public Object actionExecute(Object object) {
                if (object != null) {
                    try {
                        // A single res code reports the outcome for all listed accounts together.
                        MutiDelSubUser result = (MutiDelSubUser) object;
                        if (result.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.delete_sucess));
                            return null;
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(result.res, context));
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.delete_fail));
                return null;
            }
        });
    }

}
