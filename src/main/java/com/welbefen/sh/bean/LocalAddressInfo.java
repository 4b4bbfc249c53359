/*
 * Record linking a user mobile number to an address id and name, with the last scene id used
 * there. Every field is public and also has a getter and setter.
 */
package com.welbefen.sh.bean;

public class LocalAddressInfo {
    /**
     * The fields are public, so code can write them directly without going through the setters.
     */
    public String _id;
    public String userMobile;
    public String address_id;
    public String name;
    public String lastSceneId;

    public String getLastSceneId() {
        return lastSceneId;
    }

    public void setLastSceneId(String lastSceneId) {
        this.lastSceneId = lastSceneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Five String arguments in a row, so an argument in the wrong place compiles unnoticed.
     */
    public LocalAddressInfo(String _id, String userMobile, String address_id, String name, String lastSceneId) {
        this._id = _id;
        this.userMobile = userMobile;
        this.address_id = address_id;
        this.name = name;
        this.lastSceneId = lastSceneId;
    }


    /**
     * Leaves every field null.
     */
    public LocalAddressInfo() {
    }
}
