/*
 * Plain holder for one device row, with a getter and a setter per field. The status and type
 * fields are boxed Integers, so they can be null when a row or reply lacks them, and callers that
 * unbox them into an int must check for null first, since unboxing null throws
 * NullPointerException. isIpc is a String rather than a boolean, so it is tested by comparing
 * text. id is the table key and is separate from deviceId, so two rows can be told apart even when
 * they carry the same device id.
 */
package com.welbefen.sh.bean;

/**
 * A device of a room of the current home (DEVICE_INFO table).
 */
public class DeviceInfo {

    private String id; // 主键
    private String deviceId;
    private String deviceName;
    private Integer deviceStatus;
    private Integer deviceStatusType;
    private Integer deviceType;
    private String ipcId;
    private String ipcProductionId;
    /**
     * Compare with "true".equals(...) rather than a boolean test; a null value reads as not a
     * camera.
     */
    private String isIpc; // "true"/"false"
    private String sensorMac;
    private String roomId;
    private String homeId;
    /**
     * A primitive, so it is false unless set, including on objects built with the empty
     * constructor.
     */
    private boolean isParent; // false: 有子设备
    private String childId;

    public DeviceInfo() {
    }

    /**
     * Arguments follow field order, and many of them are Strings, so swapping two of them compiles
     * without complaint. Check the order against the field list when calling.
     */
    public DeviceInfo(String id, String deviceId, String deviceName, Integer deviceStatus, Integer deviceStatusType, Integer deviceType, String ipcId, String ipcProductionId, String isIpc, String sensorMac, String roomId, String homeId, boolean isParent, String childId) {
        this.id = id;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
        this.deviceStatusType = deviceStatusType;
        this.deviceType = deviceType;
        this.ipcId = ipcId;
        this.ipcProductionId = ipcProductionId;
        this.isIpc = isIpc;
        this.sensorMac = sensorMac;
        this.roomId = roomId;
        this.homeId = homeId;
        this.isParent = isParent;
        this.childId = childId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public Integer getDeviceStatusType() {
        return deviceStatusType;
    }

    public void setDeviceStatusType(Integer deviceStatusType) {
        this.deviceStatusType = deviceStatusType;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getIpcProductionId() {
        return ipcProductionId;
    }

    public void setIpcProductionId(String ipcProductionId) {
        this.ipcProductionId = ipcProductionId;
    }

    public String getIsIpc() {
        return isIpc;
    }

    public void setIsIpc(String isIpc) {
        this.isIpc = isIpc;
    }

    public String getSensorMac() {
        return sensorMac;
    }

    public void setSensorMac(String sensorMac) {
        this.sensorMac = sensorMac;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    /**
     * Returns the primitive directly, so it cannot be null, unlike the Integer getters.
     */
    public boolean getIsParent() {
        return isParent;
    }

    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

}
