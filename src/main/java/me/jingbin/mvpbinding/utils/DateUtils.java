package me.jingbin.mvpbinding.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current date and time as text, and parsing of the time panel's date text.
 */
public class DateUtils {

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static Long getCurrentTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * The time now as "HH:mm".
     */
    public static String getHourMinute() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * Millis of a "yyyy-M-d HH:mm" text, or null when it does not parse.
     */
    public static Long getDateLong(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
