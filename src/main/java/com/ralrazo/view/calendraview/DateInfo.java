package com.ralrazo.view.calendraview;

import com.joybar.librarycalendar.data.Lunar;

/**
 * One cell of the calendar grid. A blank cell (before day 1 of a month) has year 0.
 */
public class DateInfo {

    public int year;
    /**
     * 0-based, as in {@link java.util.Calendar}.
     */
    public int month;
    public int day;
    /**
     * Never null: blank cells keep an empty lunar date.
     */
    public Lunar lunar = new Lunar();
    /**
     * Title of the month the cell belongs to, "yyyy年MM月".
     */
    public String header;
    public boolean isSelected;
    public boolean canSelect;
    /**
     * Millis of the day's start; 0 for a blank cell.
     */
    public long timestamp;

    /**
     * The day of the month as text, "" for a blank cell.
     */
    public String getDay() {
        return year == 0 ? "" : String.valueOf(day);
    }
}
