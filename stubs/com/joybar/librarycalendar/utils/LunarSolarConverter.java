// Stand-in for the calendar library's com.joybar.librarycalendar.utils.LunarSolarConverter: the
// solar to lunar conversion CalendarActivity and the month pages use; the lunar calendar itself
// comes from the served package cn.6tail:lunar.
package com.joybar.librarycalendar.utils;

import com.joybar.librarycalendar.data.Lunar;
import com.joybar.librarycalendar.data.Solar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;

/**
 * Converts solar dates to lunar ones through cn.6tail:lunar's month table (LunarYear keeps its
 * years cached), which is much quicker than building a full com.nlf.calendar.Lunar per day for
 * the century of days CalendarActivity converts.
 */
public class LunarSolarConverter {

    public static Lunar SolarToLunarCalen(Solar solar) {
        // Julian days of the library's months start at noon, so take the solar day at noon.
        double julianDay = com.nlf.calendar.Solar.fromYmdHms(solar.solarYear, solar.solarMonth, solar.solarDay,
                12, 0, 0).getJulianDay();
        // A day early in the solar year may still be in the previous lunar year.
        for (int year = solar.solarYear; year >= solar.solarYear - 1; year--) {
            for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
                double first = month.getFirstJulianDay();
                if (julianDay >= first && julianDay < first + month.getDayCount()) {
                    Lunar lunar = new Lunar();
                    lunar.lunarYear = month.getYear();
                    // The library marks a leap month with a negative number.
                    lunar.lunarMonth = Math.abs(month.getMonth());
                    lunar.lunarDay = (int) (julianDay - first) + 1;
                    return lunar;
                }
            }
        }
        throw new IllegalArgumentException("no lunar date for " + solar.solarYear + "-" + solar.solarMonth + "-"
                + solar.solarDay);
    }
}
