// Stand-in for the calendar library's com.joybar.librarycalendar.data.Lunar: a Chinese lunar date
// and the day names that CalendarActivity shows.
package com.joybar.librarycalendar.data;

/**
 * A Chinese lunar date as {@link com.joybar.librarycalendar.utils.LunarSolarConverter} makes it;
 * a leap month carries the number of the month it repeats.
 */
public class Lunar {
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;

    /**
     * The name of a lunar day: 初一 … 初十, 十一 … 十九, 二十, 廿一 … 廿九, 三十; "" for 0 or any
     * other value outside 1..30.
     */
    public static String getChinaDayString(int day) {
        if (day < 1 || day > 30) {
            return "";
        }
        switch (day) {
            case 10:
                return "初十";
            case 20:
                return "二十";
            case 30:
                return "三十";
            default:
                return TENS[day / 10] + DIGITS[day % 10 - 1];
        }
    }
}
