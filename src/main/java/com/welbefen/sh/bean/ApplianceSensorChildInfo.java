/*
 * Non-serializable holder for a device attached to a sensor: id, name, type, number and value,
 * plus the room, sensor mac and parent id it belongs to. Values are set either all at once through
 * the full constructor or one by one through setters.
 */
package com.welbefen.sh.bean;

public class ApplianceSensorChildInfo {
    private String deviceId;// 设备id
    private String deviceName;// 设备名称
    private int deviceType;// 设备类型
    private int deviceNum;// 设备号
    /**
     * A plain int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int deviceValue;// 设备值
    private String roomId;// 所在房间
    private String sensorMac;// 所在传感器
    private String parentId;// 家庭id

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public int getDeviceValue() {
        return deviceValue;
    }

    public void setDeviceValue(int deviceValue) {
        this.deviceValue = deviceValue;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * deviceType, deviceNum and deviceValue are three int arguments in a row, so passing them in
     * the wrong order still compiles and silently stores the wrong values. Each argument is
     * assigned as given, with no checks.
     */
    public ApplianceSensorChildInfo(String deviceId, String deviceName,
                                    int deviceType, int deviceNum, int deviceValue, String roomId, String sensorMac, String parentId) {
        super();
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceNum = deviceNum;
        this.deviceValue = deviceValue;
        this.roomId = roomId;
        this.sensorMac = sensorMac;
        this.parentId = parentId;
    }

    /**
     * Leaves the String fields null and the int fields 0.
     */
    public ApplianceSensorChildInfo() {
    }
}
