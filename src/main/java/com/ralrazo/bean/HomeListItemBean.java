package com.ralrazo.bean;

import java.io.Serializable;

/**
 * One schedule row of the home list and of a calendar day.
 */
public class HomeListItemBean implements Serializable {

    private int id;
    private String title;
    /**
     * Time of the schedule, "yyyy-MM-dd HH:mm:ss".
     */
    private String gmt_work;
    /**
     * 1 once marked done (hadRead), else 0.
     */
    private int is_read;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGmt_work() {
        return gmt_work;
    }

    public void setGmt_work(String gmt_work) {
        this.gmt_work = gmt_work;
    }

    public int getIs_read() {
        return is_read;
    }
}
