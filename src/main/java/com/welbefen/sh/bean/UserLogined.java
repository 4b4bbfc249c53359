/*
 * Plain holder for one phone number that logged in on this device, keyed by _id.
 */
package com.welbefen.sh.bean;

/**
 * A phone number that has logged in on this device (USER_LOGINED table).
 */
public class UserLogined {

    /**
     * The key column, kept alongside userId.
     */
    private String _id; // 主键, 用户id
    private String userId;
    private String tel;

    public UserLogined() {
    }

    /**
     * Argument order is key, user id, then phone number.
     */
    public UserLogined(String _id, String userId, String tel) {
        this._id = _id;
        this.userId = userId;
        this.tel = tel;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

}
