/*
 * Pairs an index with a time-zone string and description, fixed in the constructor since there are
 * no setters.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;

/**
 * Shares its simple name with java.util.TimeZone, so code using both must qualify one.
 */
public class TimeZone implements Serializable {

    private int index;
    private String timeZone;
    private String timeZoneDesc;

    public TimeZone(int index, String timeZone, String timeZoneDesc) {
        this.index = index;
        this.timeZone = timeZone;
        this.timeZoneDesc = timeZoneDesc;
    }

    public int getIndex() {
        return index;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneDesc() {
        return timeZoneDesc;
    }
}
