// Stand-in for the calendar library's com.joybar.librarycalendar.data.Solar: a Gregorian date as
// CalendarActivity and NewScheduleActivity read and fill it.
package com.joybar.librarycalendar.data;

/**
 * A Gregorian (solar) date; the month is 1-based.
 */
public class Solar {
    public int solarYear;
    public int solarMonth;
    public int solarDay;
}
