/*
 * Serializable holder for one sensor record: its module, id, mac, type, name, device number and
 * ipc id. The getters and setters store and return each value unchanged.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;

public class AppSensorAndSensorChild implements Serializable {

    /**
     * No field has an initializer, so every field stays null until its setter runs.
     */
    private String answer_ipc_id;
    /**
     * 模块名称
     */
    private String answer_module;
    /**
     * 传感器id
     */
    private String answer_sensor_id;
    /**
     * 传感器mac
     */
    private String answer_sensor_mac;
    /**
     * 传感器类型
     */
    private Integer answer_sensor_type;

    /**
     * Boxed Integer, like answer_sensor_type, so it may be null. Unboxing a null getter result
     * into an int throws a NullPointerException.
     */
    private Integer answer_device_number;

    /**
     * 传感器名称
     */
    private String answer_sensor_name;

    /**
     * The accessors keep the underscore field names, so each getter and setter pairs with the
     * field of the same name.
     */
    public String getAnswer_module() {
        return answer_module;
    }

    public void setAnswer_module(String answer_module) {
        this.answer_module = answer_module;
    }

    public String getAnswer_sensor_id() {
        return answer_sensor_id;
    }

    public void setAnswer_sensor_id(String answer_sensor_id) {
        this.answer_sensor_id = answer_sensor_id;
    }

    public String getAnswer_sensor_mac() {
        return answer_sensor_mac;
    }

    public void setAnswer_sensor_mac(String answer_sensor_mac) {
        this.answer_sensor_mac = answer_sensor_mac;
    }

    public Integer getAnswer_sensor_type() {
        return answer_sensor_type;
    }

    public void setAnswer_sensor_type(Integer answer_sensor_type) {
        this.answer_sensor_type = answer_sensor_type;
    }

    public String getAnswer_sensor_name() {
        return answer_sensor_name;
    }

    public void setAnswer_sensor_name(String answer_sensor_name) {
        this.answer_sensor_name = answer_sensor_name;
    }

    public String getAnswer_ipc_id() {
        return answer_ipc_id;
    }

    public void setAnswer_ipc_id(String answer_ipc_id) {
        this.answer_ipc_id = answer_ipc_id;
    }

    public Integer getAnswer_device_number() {

        return answer_device_number;
    }

    public void setAnswer_device_number(Integer answer_device_number) {
        this.answer_device_number = answer_device_number;
    }
}
