/*
 * Holds the state of one room's floor heating unit: room number, power and child-lock switches,
 * indoor and target temperatures, an error code, and a timer with its week list and time. It has
 * only the implicit no-argument constructor, so every value comes from the setters.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;
import java.util.List;

public class RadiantFloorModel implements Serializable {
    /**
     * The Integer fields start as null, and passing one to an int parameter or doing arithmetic on
     * it unboxes it and throws NullPointerException until its setter has run; the boolean fields
     * start as false.
     */
    private Integer roomNum;

    private boolean devSwitch;
    private Integer indoorTemperature;
    private Integer setTemperature;

    private boolean childLockSwitch;
    /**
     * A code written as 0000 is stored as the number 0; leading zeros are not kept.
     */
    private Integer errorCode;//当前错误提示码，0000-无故障
    private List<String> weeks;//定时开关时间段
    private boolean timeSwitch;
    private String time;


    public Integer getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public Integer getIndoorTemperature() {
        return indoorTemperature;
    }

    public void setIndoorTemperature(Integer indoorTemperature) {
        this.indoorTemperature = indoorTemperature;
    }

    public Integer getSetTemperature() {
        return setTemperature;
    }

    public void setSetTemperature(Integer setTemperature) {
        this.setTemperature = setTemperature;
    }

    public boolean isDevSwitch() {
        return devSwitch;
    }

    public void setDevSwitch(boolean devSwitch) {
        this.devSwitch = devSwitch;
    }

    public boolean isChildLockSwitch() {
        return childLockSwitch;
    }

    public void setChildLockSwitch(boolean childLockSwitch) {
        this.childLockSwitch = childLockSwitch;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<String> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<String> weeks) {
        this.weeks = weeks;
    }

    public boolean isTimeSwitch() {
        return timeSwitch;
    }

    public void setTimeSwitch(boolean timeSwitch) {
        this.timeSwitch = timeSwitch;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
