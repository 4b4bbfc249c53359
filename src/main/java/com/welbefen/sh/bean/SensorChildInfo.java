/*
 * Describes one sensor attached under a parent device: its id, name, type, number, on/off state,
 * room, MAC address, parent id and whether local detection is shown. Values come from the
 * nine-argument constructor or from setters after the empty constructor, and are stored as given.
 */
package com.welbefen.sh.bean;

public class SensorChildInfo
{
 /**
  * Kept as a string, so an id such as 00000001 keeps its leading zeros, while deviceNum is an int
  * and holds a plain number.
  */
 private String deviceId;// 传感器子设备ID
 private String deviceName;//名称
 private int deviceType;//子类型
 private int deviceNum;//编号
 private int deviceValue;//状态
 private String roomId;
 /**
  * The lower-case rule in the constructor's comment is applied neither there nor in setSensorMac;
  * a mixed-case MAC is stored as it comes, so callers must lower-case it first.
  */
 private String sensorMac;
 private String parentId;
 /**
  * Defaults to 0, and deviceValue likewise to 0, so an empty-constructed sensor reads as hidden
  * and off until set.
  */
 private int is_equipment_display;//是否显示本地侦测，1显示，0不显示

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

    public int getIs_equipment_display() {
        return is_equipment_display;
    }

    public void setIs_equipment_display(int is_equipment_display) {
        this.is_equipment_display = is_equipment_display;
    }

    /**
  *主键ID， 传感器子设ID：00000001开始 摄像头下的传感器子设备按序++排列**
  *传感器子设备名称   传感器标序（显示格式为：1, 2, 3, 4, 5…）
  *传感器子设备类型  0:开关   1:红外   2:门磁   3:SOS
  *状态默认开关为0  0:OFF/Close    1:ON/Open
  *传感器mac 必须小写
  *是否显示本地侦测  1显示，0不显示
  */
		
    public SensorChildInfo(String deviceId, String deviceName, int deviceType, int deviceNum, int deviceValue,
            String roomId, String sensorMac, String parentId, int is_equipment_display) {
        super();
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceNum = deviceNum;
        this.deviceValue = deviceValue;
        this.roomId = roomId;
        this.sensorMac = sensorMac;
        this.parentId = parentId;
        this.is_equipment_display = is_equipment_display;
    }

    public SensorChildInfo() {
    
    }

	
}
