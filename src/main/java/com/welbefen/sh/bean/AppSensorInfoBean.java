/*
 * Serializable holder for a sensor's serial number, name and module, its current and new version
 * strings, an update URL, an ESensorType and an Integer state. The getters and setters pass each
 * value through unchanged.
 */
package com.welbefen.sh.bean;

import com.norvivik.msg.ESensorType;

import java.io.Serializable;

public class AppSensorInfoBean implements Serializable {

    private String serial_number;
    private String sensor_name;
    private String module;
    /**
     * Versions are plain strings, and nothing here compares currentVer with newVer.
     */
    private String currentVer;
    private String newVer;
    private String updateUrl;
    /**
     * Its accessors drop the m prefix: getESensorType and setESensorType.
     */
    private ESensorType mESensorType;
    /**
     * Boxed, so the state can be null until it is set.
     */
    private Integer state;

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSensor_name() {
        return sensor_name;
    }

    public void setSensor_name(String sensor_name) {
        this.sensor_name = sensor_name;
    }

    public String getCurrentVer() {
        return currentVer;
    }

    public void setCurrentVer(String currentVer) {
        this.currentVer = currentVer;
    }

    public String getNewVer() {
        return newVer;
    }

    public void setNewVer(String newVer) {
        this.newVer = newVer;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public ESensorType getESensorType() {
        return mESensorType;
    }

    public void setESensorType(ESensorType eSensorType) {
        this.mESensorType = eSensorType;
    }
}
