/*
 * Wraps home (address) requests, which are adding a home, renaming, removing, and batch-adding
 * rooms and scenes. Each runs as one SDK task whose reply res becomes ActionCallBack.ok on ERR_OK,
 * or failed with the message MatchUtil.getErrorCode gives. A null reply, or an exception while
 * handling it, ends in failed with a localized failure string. addHome is the exception and passes
 * null instead. No state is kept between calls.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.EditHomeInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.UserRemoveAddress;
import com.norvivik.msgsmart.BatchAddHomeAndScence;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msgsmart.UserAddHome;
import com.norvivik.sdk_wrapper;

import java.util.List;

/**
 * 住所相关操作
 */
public class HomeAction {

    /**
     * 用户添加地址
     */
    public static void addHome(final Context context, String userId, final ActionCallBack callBack) {
        // The two string arguments after the user id are sent empty. Both ok and the fallback
        // failed pass null, so a caller's callback must accept a null argument.
        sdk_wrapper.getInstance().new UserAddHomeTask(userId, "", "",
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object result) {
                        try {
                            if (result != null) {
                                UserAddHome userAddHomeResult = (UserAddHome) result;
                                if (userAddHomeResult.res == ErrorCode.ERR_OK) {
                                    callBack.ok(null);
                                } else {
                                    callBack.failed(MatchUtil.getErrorCode(userAddHomeResult.res, context));
                                }

                                return null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        callBack.failed(null);

                        return null;
                    }
                });
    }

    /**
     * 编辑住所名称
     */
    public static void editHomeName(final Context context, AddressInfo item, String name, final ActionCallBack callBack) {
        // Builds a renamed copy through newBuilder and leaves the caller's item untouched by this
        // code. On success ok receives a success string rather than the updated AddressInfo.
        final AddressInfo addressInfo = item.newBuilder().name(name).build();
        sdk_wrapper.getInstance().new EditHomeNameTask(addressInfo, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        EditHomeInfo editHomeInfo = (EditHomeInfo) result;
                        if (editHomeInfo.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.modify_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(editHomeInfo.res, context));
                        }

                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callBack.failed(context.getString(R.string.modify_fail));
                return null;
            }
        });
    }

    /**
     * 删除住所
     */
    public static void deleteHomeName(final Context context, String addressId, final ActionCallBack callBack) {
        // The home is identified only by addressId. ok receives the delete-success string.
        sdk_wrapper.getInstance().new UserRemoveAddressTask(addressId, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        UserRemoveAddress removeAddressk = (UserRemoveAddress) result;
                        if (removeAddressk.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.delete_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(removeAddressk.res, context));
                        }

                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callBack.failed(context.getString(R.string.delete_fail));
                return null;
            }
        });
    }


    /**
     *批量添加房间和场景
     */
    public static void addRoomAndScene(final Context context, String homeId, List<ScenceEntity> sceneEntityList, List<RoomEntity>  roomEntityList, final  ActionCallBack callBack){
        // Rooms and scenes for homeId go in one request. A single res covers the whole batch, so
        // the callback cannot report which entity failed.
        sdk_wrapper.getInstance().new BatchAddHomeAndScenceTask(homeId, sceneEntityList, roomEntityList, new IDataAction() {
            @Override
            public Object actionExecute(Object result) {
                try {
                    if (result != null) {
                        BatchAddHomeAndScence batchAddHomeAndScenceResult = (BatchAddHomeAndScence) result;
                        if (batchAddHomeAndScenceResult.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.add_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(batchAddHomeAndScenceResult.res, context));
                        }

                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }
}
