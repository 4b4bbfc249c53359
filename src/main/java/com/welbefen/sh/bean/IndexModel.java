/*
 * Serializable pairing of a display name with an EAlarmType.
 */
package com.welbefen.sh.bean;

import com.norvivik.msg.EAlarmType;

import java.io.Serializable;

public class IndexModel implements Serializable {
    private String name;
    private EAlarmType mEAlarmType;

    /**
     * Leaves both fields null until the setters run.
     */
    public IndexModel() {
    }

    public IndexModel(String name, EAlarmType eAlarmType) {
        this.name = name;
        this.mEAlarmType = eAlarmType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EAlarmType getEAlarmType() {
        return mEAlarmType;
    }

    public void setEAlarmType(EAlarmType mEAlarmType) {
        this.mEAlarmType = mEAlarmType;
    }
}
