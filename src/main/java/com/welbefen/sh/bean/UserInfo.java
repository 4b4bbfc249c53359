/*
 * Holder for the signed-in account with plain getters and setters. It implements Serializable so
 * the whole object can be written out as bytes. The child-account flag is an Integer field, but
 * getIsChildAccout returns a primitive int, so callers compare it with 1 and never see null.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;

/**
 * The signed-in user, kept in the USER_INFO table and in SharedPreferences (hence Serializable).
 */
public class UserInfo implements Serializable {

    /**
     * A fixed version id keeps stored copies readable after compatible field changes; removing or
     * retyping fields can still break reading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only public field here; it can be set directly or through set_id.
     */
    public String _id; // 用户id, 主键
    private String clientId;
    private String userId;
    private String mobile; // 手机号
    private String psw; // 密码
    /**
     * Kept boxed so that an absent value stays distinguishable in storage.
     */
    private Integer isChildAccout; // 1: 副账号
    private String userPicurl; // 头像
    private String upload_picurl; // 头像上传地址
    private String userNickName; // 昵称
    private String userAddress; // 地址

    public UserInfo() {
    }

    /**
     * Arguments follow field order; several are adjacent Strings, so a swap is not caught when
     * compiling.
     */
    public UserInfo(String _id, String clientId, String userId, String mobile, String psw, Integer isChildAccout, String userPicurl, String upload_picurl, String userNickName, String userAddress) {
        this._id = _id;
        this.clientId = clientId;
        this.userId = userId;
        this.mobile = mobile;
        this.psw = psw;
        this.isChildAccout = isChildAccout;
        this.userPicurl = userPicurl;
        this.upload_picurl = upload_picurl;
        this.userNickName = userNickName;
        this.userAddress = userAddress;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    /**
     * The stored field is left null; only the value returned here becomes 0.
     */
    public int getIsChildAccout() {
        // A login reply without the flag counts as a main account (0).
        return isChildAccout == null ? 0 : isChildAccout;
    }

    public void setIsChildAccout(Integer isChildAccout) {
        this.isChildAccout = isChildAccout;
    }

    public String getUserPicurl() {
        return userPicurl;
    }

    public void setUserPicurl(String userPicurl) {
        this.userPicurl = userPicurl;
    }

    public String getUpload_picurl() {
        return upload_picurl;
    }

    public void setUpload_picurl(String upload_picurl) {
        this.upload_picurl = upload_picurl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

}
