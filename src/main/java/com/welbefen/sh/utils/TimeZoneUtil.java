package com.welbefen.sh.utils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The phone's time zone as offset text ("GMT+08:00") and in seconds, as login and the cameras
 * take it.
 */
public class TimeZoneUtil {

    /**
     * @param withDaylight true to include the daylight saving now in force
     * @param withGmt      true to put "GMT" before the offset
     * @return for example "GMT+08:00" or "-05:00"
     */
    public static String getCurrentTimeZone(boolean withDaylight, boolean withGmt) {
        TimeZone tz = TimeZone.getDefault();
        int offsetMillis = withDaylight ? tz.getOffset(System.currentTimeMillis()) : tz.getRawOffset();
        int minutes = Math.abs(offsetMillis) / 60000;
        String offset = String.format(Locale.US, "%s%02d:%02d", offsetMillis < 0 ? "-" : "+", minutes / 60, minutes % 60);
        return withGmt ? "GMT" + offset : offset;
    }

    /**
     * @param timeZone offset text such as "GMT+08:00", "+8:00" or "GMT-05:30"
     * @return the offset in seconds, 0 when the text holds none
     */
    public static int convertTimezoneSecond(String timeZone) {
        if (timeZone == null) {
            return 0;
        }
        String str = timeZone.trim().replace("GMT", "").replace("UTC", "");
        if (str.length() == 0) {
            return 0;
        }
        int sign = 1;
        if (str.charAt(0) == '-') {
            sign = -1;
            str = str.substring(1);
        } else if (str.charAt(0) == '+') {
            str = str.substring(1);
        }
        try {
            String[] parts = str.split(":");
            int hours = Integer.parseInt(parts[0].trim());
            int minutes = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            return sign * (hours * 3600 + minutes * 60);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
