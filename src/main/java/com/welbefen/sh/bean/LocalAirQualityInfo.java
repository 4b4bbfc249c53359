/*
 * Stores one air-quality reading: an int value tied to a home id, an ipc id and name, and a user
 * mobile number.
 */
package com.welbefen.sh.bean;

public class LocalAirQualityInfo {
    /**
     * The string fields start as empty strings, not null.
     */
    private String homeId = "";
    private int value;
    private String ipcId = "";
    private String ipcName = "";
    private String userMobile = "";

    public LocalAirQualityInfo() {
    }

    /**
     * Assigns each argument as given, so a null argument replaces the empty-string default.
     */
    public LocalAirQualityInfo(String homeId, int value, String ipcId, String ipcName, String userMobile) {
        this.homeId = homeId;
        this.value =value;
        this.ipcId = ipcId;
        this.ipcName = ipcName;
        this.userMobile = userMobile;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getIpcName() {
        return ipcName;
    }

    public void setIpcName(String ipcName) {
        this.ipcName = ipcName;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

}
