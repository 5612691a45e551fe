package com.ralrazo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Friends that a schedule can remind (addRemindFriendList).
 */
public class ScheduleFriendListBean implements Serializable {

    private List<ScheduleItemBean> list;

    public List<ScheduleItemBean> getList() {
        return list;
    }
}
