/*
 * Holds the state of one room's ventilation unit: room number, mode, wind speed, power switch, and
 * a timer with its week list and time. The four-argument constructor sets only the first four,
 * leaving weeks and time null and timeSwitch false.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;
import java.util.List;

public class VentilationModel implements Serializable {
    /**
     * Integer fields are null after the no-argument constructor, and unboxing a null one, for
     * example comparing getMode() with an int, throws NullPointerException.
     */
    private Integer roomNum;

    private Integer mode;//模式
    private Integer windSpeed;//风速
    private boolean devSwitch;//设备开关
    /**
     * The list passed to setWeeks is stored as the same object, so later changes by the caller
     * appear here.
     */
    private List<String> weeks;//定时开关时间段
    private boolean timeSwitch;
    private String time;

    public VentilationModel() {
    }

    public VentilationModel(Integer roomNum, Integer mode, Integer windSpeed, boolean devSwitch) {
        this.roomNum = roomNum;
        this.mode = mode;
        this.windSpeed = windSpeed;
        this.devSwitch = devSwitch;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(Integer windSpeed) {
        this.windSpeed = windSpeed;
    }

    public boolean isDevSwitch() {
        return devSwitch;
    }

    public void setDevSwitch(boolean devSwitch) {
        this.devSwitch = devSwitch;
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
