package com.ralrazo.bean;

import java.io.Serializable;

/**
 * Number of schedules on one day (scheduleNumber).
 */
public class ScheduleNumberBean implements Serializable {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String date;
    private int number;

    public String getDate() {
        return date;
    }

    public int getNumber() {
        return number;
    }
}
