package com.welbefen.sh.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Date and time texts of the screens and the server. The server's times (alarm, defence start)
 * are UTC "yyyy-MM-dd HH:mm:ss"; the screens show local time.
 */
public class DateTimeUtil {

    private static final String FORMAT_Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_Y_M_D_H_M = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_Y_M_D = "yyyy-MM-dd";
    private static final String FORMAT_M_D = "MM-dd";
    private static final String FORMAT_H_M_S = "HH:mm:ss";
    private static final String FORMAT_H_M = "HH:mm";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** Two clicks closer than this count as one. */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf;
    }

    private static long parse(String pattern, String text) {
        try {
            return format(pattern).parse(text).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm". */
    private static long parseDateTime(String text) {
        try {
            return format(FORMAT_Y_M_D_H_M_S).parse(text).getTime();
        } catch (Exception e) {
            return parse(FORMAT_Y_M_D_H_M, text);
        }
    }

    /**
     * @return true when the last accepted click is at least a second ago (the click may act)
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A clock set back (or restarted) must not lock every click out until it catches up.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME || now < lastClickTime) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    // ---------- the current time ----------

    public static String getCurrentDateTimeString(String pattern) {
        return format(pattern).format(new Date());
    }

    public static String getCurrentDateTimeString(String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date());
    }

    public static Date getCurrentDateObject() {
        return new Date();
    }

    public static String getCurrentTime_Y_M_D() {
        return getCurrentDateTimeString(FORMAT_Y_M_D);
    }

    public static String getCurrentTime_Y_M_D_H_M() {
        return getCurrentDateTimeString(FORMAT_Y_M_D_H_M);
    }

    public static String getCurrentTime_Y_M_D_H_M_S() {
        return getCurrentDateTimeString(FORMAT_Y_M_D_H_M_S);
    }

    public static String getCurrentTime_M_D() {
        return getCurrentDateTimeString(FORMAT_M_D);
    }

    /** Tomorrow as "MM-dd". */
    public static String getCurrentTime_M_D_secondDay() {
        return format(FORMAT_M_D).format(new Date(System.currentTimeMillis() + DAY_MILLIS));
    }

    /** Tomorrow as "yyyy-MM-dd". */
    public static String getCurrentTime_Y_M_D_secondDay() {
        return format(FORMAT_Y_M_D).format(new Date(System.currentTimeMillis() + DAY_MILLIS));
    }

    /** Now in UTC, "yyyy-MM-dd HH:mm:ss". */
    public static String getUTCTimeStr() {
        return getUTCTimeStr(0);
    }

    /** UTC time the given number of seconds from now, "yyyy-MM-dd HH:mm:ss". */
    public static String getUTCTimeStr(int delaySeconds) {
        return utcFormat(FORMAT_Y_M_D_H_M_S).format(new Date(System.currentTimeMillis() + delaySeconds * 1000L));
    }

    public static int getLinkSceneYer() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The current month, 0 for January (as Calendar.set takes it). */
    public static int getLinkSceneMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getLinkSceneDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    // ---------- formatting ----------

    /** "yyyy-MM-dd HH:mm" */
    public static String getTimes(Date date) {
        return format(FORMAT_Y_M_D_H_M).format(date);
    }

    /** "yyyy-MM-dd" */
    public static String getLinkSceneTime(Date date) {
        return format(FORMAT_Y_M_D).format(date);
    }

    /** "MM-dd" */
    public static String getLinkSceneTime_M_D(Date date) {
        return format(FORMAT_M_D).format(date);
    }

    /** "HH:mm" */
    public static String getLinkSceneHour(Date date) {
        return format(FORMAT_H_M).format(date);
    }

    /** Local "yyyy-MM-dd" of a time in milliseconds. */
    public static String formatDataToYMD(long millis) {
        return format(FORMAT_Y_M_D).format(new Date(millis));
    }

    /** Local "yyyy-MM-dd HH:mm:ss" of a time in milliseconds. */
    public static String covertMillisToDateStr(long millis) {
        return format(FORMAT_Y_M_D_H_M_S).format(new Date(millis));
    }

    /**
     * A duration as text, timeArr holding the hour and minute units: 3723000 ms with {"h", "min"}
     * gives "1h02min03s", 125000 ms gives "02min05s".
     */
    public static String covertDiffMillisToTimeStr(long millis, String[] timeArr) {
        long totalSec = millis / 1000;
        long hour = totalSec / 3600;
        long min = (totalSec % 3600) / 60;
        long sec = totalSec % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%d%s%02d%s%02ds", hour, timeArr[0], min, timeArr[1], sec);
        }
        return String.format(Locale.US, "%02d%s%02ds", min, timeArr[1], sec);
    }

    /**
     * The month offset months from date, in pattern.
     */
    public static String getOffsetMonth(Date date, int offset, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, offset);
        return format(pattern).format(cal.getTime());
    }

    // ---------- parsing ----------

    /**
     * @return the date, or null when text doesn't match pattern
     */
    public static Date strToDate(String text, String pattern) {
        try {
            return format(pattern).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A server time (UTC "yyyy-MM-dd HH:mm:ss") in milliseconds; 0 when it can't be read.
     */
    public static long getDayTimeToLongToSecondByStr(String utcTime) {
        try {
            return utcFormat(FORMAT_Y_M_D_H_M_S).parse(utcTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A local time "yyyy-MM-dd HH:mm:ss" (the advertisement's play and stop times) in
     * milliseconds; 0 when it can't be read.
     */
    public static long getDayTimeToLongToSecondByStrE(String time) {
        return parse(FORMAT_Y_M_D_H_M_S, time);
    }

    /**
     * A time zone offset "HH:mm" in seconds.
     *
     * @param sign 0 for east of Greenwich (+), 1 for west (-)
     */
    public static int getDayTimeToLongToSecondByStr2(String offset, int sign) {
        try {
            String[] parts = offset.trim().split(":");
            int seconds = Integer.parseInt(parts[0].trim()) * 3600;
            if (parts.length > 1) {
                seconds += Integer.parseInt(parts[1].trim()) * 60;
            }
            return sign == 1 ? -seconds : seconds;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** "yyyy-MM-dd" as a Calendar (today when it can't be read). */
    public static Calendar getLinkStrToCalendar(String text) {
        return toCalendar(FORMAT_Y_M_D, text);
    }

    /** "HH:mm:ss" (or "HH:mm") as a Calendar of today at that time. */
    public static Calendar getLinkStrToCalendar02(String text) {
        Calendar cal = Calendar.getInstance();
        try {
            String[] parts = text.split(":");
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
            cal.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
            cal.set(Calendar.SECOND, parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal;
    }

    /** "MM-dd" as a Calendar in the current year. */
    public static Calendar getLinkStrToCalendar_M_D(String text) {
        Calendar cal = Calendar.getInstance();
        try {
            Calendar md = Calendar.getInstance();
            md.setTime(format(FORMAT_M_D).parse(text));
            cal.set(Calendar.MONTH, md.get(Calendar.MONTH));
            cal.set(Calendar.DAY_OF_MONTH, md.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal;
    }

    private static Calendar toCalendar(String pattern, String text) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format(pattern).parse(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal;
    }

    // ---------- comparing ----------

    /**
     * Compares two "yyyy-MM-dd HH:mm[:ss]" times.
     *
     * @return 1 when time1 is later, -1 when earlier, 0 when the same
     */
    public static int ComparativeTime(String time1, String time2) {
        long a = parseDateTime(time1);
        long b = parseDateTime(time2);
        return a > b ? 1 : (a < b ? -1 : 0);
    }

    /**
     * @return milliseconds from startTime to endTime, both "yyyy-MM-dd HH:mm:ss" in the same zone
     */
    public static long comparativeTime(String startTime, String endTime) {
        return comparativeTime(startTime, endTime, FORMAT_Y_M_D_H_M_S);
    }

    /**
     * @return milliseconds from startTime to endTime, both in pattern (positive when endTime is later)
     */
    public static long comparativeTime(String startTime, String endTime, String pattern) {
        return parse(pattern, endTime) - parse(pattern, startTime);
    }

    /**
     * Compares two "MM-dd" dates.
     *
     * @return milliseconds by which date1 is later than date2 (positive: date2 lies in the next year)
     */
    public static long ComparativeTime_M(String date1, String date2) {
        return parse(FORMAT_M_D, date1) - parse(FORMAT_M_D, date2);
    }

    /**
     * Compares two "yyyy-MM-dd" dates.
     *
     * @return milliseconds by which date1 is later than date2
     */
    public static long ComparativeTime_x(String date1, String date2) {
        return parse(FORMAT_Y_M_D, date1) - parse(FORMAT_Y_M_D, date2);
    }

    /**
     * @return whole days from startDate to endDate, both "yyyy-MM-dd"
     */
    public static long ComparativeTime_D(String startDate, String endDate) {
        return Math.round((parse(FORMAT_Y_M_D, endDate) - parse(FORMAT_Y_M_D, startDate)) / (double) DAY_MILLIS);
    }

    /**
     * Splits the span from begin to end (milliseconds).
     *
     * @return "Day", "Hour" (within the day), "Min" and "Sec"
     */
    public static Map<String, Long> getTimeSpace(long begin, long end) {
        long diff = Math.abs(end - begin) / 1000;
        Map<String, Long> map = new HashMap<String, Long>();
        map.put("Day", diff / (24 * 3600));
        map.put("Hour", (diff % (24 * 3600)) / 3600);
        map.put("Min", (diff % 3600) / 60);
        map.put("Sec", diff % 60);
        return map;
    }
}
