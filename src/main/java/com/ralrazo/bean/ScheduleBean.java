/*
 * Groups the four parts of a schedule, all typed as ScheduleItemBean: work_schedule holds the
 * schedule itself, and the three lists hold its matters, reminded friends and times. Each getter
 * returns the list the bean holds, not a copy, so changes made through it show in the bean. Any
 * part is null until it is set.
 */
package com.ralrazo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A schedule with its matters, reminded friends and times (detail, add and update).
 */
public class ScheduleBean implements Serializable {

    private ScheduleItemBean work_schedule;
    private List<ScheduleItemBean> work_matter;
    private List<ScheduleItemBean> member_friend;
    private List<ScheduleItemBean> work_time;

    public ScheduleItemBean getWork_schedule() {
        return work_schedule;
    }

    public void setWork_schedule(ScheduleItemBean work_schedule) {
        this.work_schedule = work_schedule;
    }

    public List<ScheduleItemBean> getWork_matter() {
        return work_matter;
    }

    public void setWork_matter(List<ScheduleItemBean> work_matter) {
        this.work_matter = work_matter;
    }

    public List<ScheduleItemBean> getMember_friend() {
        return member_friend;
    }

    public void setMember_friend(List<ScheduleItemBean> member_friend) {
        this.member_friend = member_friend;
    }

    public List<ScheduleItemBean> getWork_time() {
        return work_time;
    }

    public void setWork_time(List<ScheduleItemBean> work_time) {
        this.work_time = work_time;
    }
}
