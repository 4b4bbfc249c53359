/*
 * Records, for one event id and user phone number, a current count and an update time. The class
 * never increments the count or stamps the time itself; both change only through the constructor,
 * the setters or direct field access.
 */
package com.welbefen.sh.bean;

public class WrongPswRecord {


    /**
     * The fields are package-private, so any class in com.welbefen.sh.bean can change them without
     * going through the setters.
     */
    String eventId = "";
    int currentTimes = 0;
    /**
     * Starts at 0 with the no-argument constructor; the class attaches no unit or clock to the
     * stored value.
     */
    long updateTime = 0;
    String userTel ="";

    public WrongPswRecord() {

    }
    public WrongPswRecord(String eventId, int currentTimes,long updateTime,String userTel) {
        super();
        this.eventId = eventId;
        this.currentTimes = currentTimes;
        this.updateTime=updateTime;
        this.userTel=userTel;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getCurrentTimes() {
        return currentTimes;
    }

    public void setCurrentTimes(int currentTimes) {
        this.currentTimes = currentTimes;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }





}
