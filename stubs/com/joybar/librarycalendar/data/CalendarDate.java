// Stand-in for the calendar library's com.joybar.librarycalendar.data.CalendarDate: the day that
// the month pages report to the host activity (NewScheduleActivity reads getSolar()).
package com.joybar.librarycalendar.data;

/**
 * One day of a month page: its solar date and the lunar date shown under it.
 */
public class CalendarDate {
    private final Solar solar;
    private final Lunar lunar;

    public CalendarDate(Solar solar, Lunar lunar) {
        this.solar = solar;
        this.lunar = lunar;
    }

    public Solar getSolar() {
        return solar;
    }

    public Lunar getLunar() {
        return lunar;
    }
}
