/*
 * Holds one scene setting: its id, name, built-in or custom type, device value, custom details,
 * user id and mobile, selection status, the camera ids it involves and its home. Objects come
 * either from the eleven-argument constructor or from the no-argument one plus setters; nothing is
 * validated.
 */
package com.welbefen.sh.bean;

public class ScenceInfo {

    /**
     * Stays 7 only for objects made with the no-argument constructor; the full constructor always
     * overwrites it with its scenceCode argument.
     */
    private int scenceCode =7;//情浸模式代码
    private int scenceType;//情景模式类型，0为内定，1为自定义
    private String scenceId;// 情景模式Id
    private int scenceValue;// 设备值
    private String scenceInfo;// 自定义的具体情况
    private String scenceName;//情景模式名字
    private String scenceUserId;
    private String userMobile;
    private int status;// 0代表未选中，1代表选中
    /**
     * This class neither splits nor joins the ids; the string is stored and returned exactly as
     * given.
     */
    private String ipcIds; //ipc设备ID，可能有多个
    private String homeId; //当前属于哪个家庭

    public ScenceInfo(){}


    /**
     * @param scenceId 情景模式Id
     * @param scenceName 情景模式名称
     * @param scenceType 情景模式类型，0为内定，1为自定义
     * @param scenceValue 设备状态 0点对点 1开 2关 3自定义
     * @param scenceInfo 自定义的具体情况;
     * @param scenceUserId 情景模式用户Id
     * @param scenceCode 场景模式代码
     */
    public ScenceInfo(String scenceId, String scenceName, int scenceType, int scenceValue, String scenceInfo, String scenceUserId, int scenceCode, String userMobile, int status, String ipcIds, String homeId) {
        super();
        // The arguments follow a different order from the fields, and neighbours share a type:
        // scenceType and scenceValue are both int, scenceInfo and scenceUserId both String, so
        // swapping either pair still compiles and silently stores each value in the other field.
        this.scenceId = scenceId;
        this.scenceName=scenceName;
        this.scenceType=scenceType;
        this.scenceValue=scenceValue;
        this.scenceInfo=scenceInfo;
        this.scenceUserId=scenceUserId;
        this.scenceCode=scenceCode;
        this.userMobile=userMobile;
        this.status = status;
        this.ipcIds = ipcIds;
        this.homeId = homeId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getIpcIds() {
        return ipcIds;
    }

    public void setIpcIds(String ipcIds) {
        this.ipcIds = ipcIds;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getScenceCode() {
        return scenceCode;
    }

    public void setScenceCode(int scenceCode) {
        this.scenceCode = scenceCode;
    }

    public String getScenceUserId() {
        return scenceUserId;
    }

    public void setScenceUserId(String scenceUserId) {
        this.scenceUserId = scenceUserId;
    }

    public String getScenceInfo() {
        return scenceInfo;
    }

    public void setScenceInfo(String scenceInfo) {
        this.scenceInfo = scenceInfo;
    }

    public int getScenceValue() {
        return scenceValue;
    }

    public void setScenceValue(int scenceValue) {
        this.scenceValue = scenceValue;
    }

    public int getScenceType() {
        return scenceType;
    }

    public void setScenceType(int scenceType) {
        this.scenceType = scenceType;
    }

    public String getScenceName() {
        return scenceName;
    }

    public void setScenceName(String scenceName) {
        this.scenceName = scenceName;
    }

    public String getScenceId() {
        return scenceId;
    }

    public void setScenceId(String scenceId) {
        this.scenceId = scenceId;
    }


}
