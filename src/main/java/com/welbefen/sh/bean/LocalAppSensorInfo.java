/*
 * Stores a sensor for a user: serial number, sensor id, user phone, two int type codes, module,
 * name, ipc id and home id. It is built through the full constructor or through setters.
 */
package com.welbefen.sh.bean;

public class LocalAppSensorInfo {

    private String serialNumber;
    private String sensorId;
    private String userTel;
    /**
     * type and app_sensor_type are separate int fields; both read 0 until set.
     */
    private int type;
    private String module;
    private String sensorName;
    private String ipcId;
    private String homeId;
    private int app_sensor_type;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    /**
     * The accessor names keep the underscore field name, unlike the camelCase of the others.
     */
    public int getApp_sensor_type() {
        return app_sensor_type;
    }

    public void setApp_sensor_type(int app_sensor_type) {
        this.app_sensor_type = app_sensor_type;
    }

    /**
     * type is the fourth argument and appSensorType the last; both are ints, so mixing them up
     * compiles silently. appSensorType is stored in app_sensor_type.
     */
    public LocalAppSensorInfo(String serialNumber, String sensorId, String userTel, int type, String module,
                              String sensorName, String ipcId, String homeId, int appSensorType) {
        this.serialNumber = serialNumber;
        this.sensorId = sensorId;
        this.userTel = userTel;
        this.type = type;
        this.module = module;
        this.sensorName = sensorName;
        this.ipcId = ipcId;
        this.homeId = homeId;
        this.app_sensor_type = appSensorType;
    }

    /**
     * Leaves the strings null and both type codes at 0.
     */
    public LocalAppSensorInfo() {
    }
}
