package com.ralrazo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The schedules of one calendar day (workScheduleListTwo).
 */
public class DateListBean implements Serializable {

    private List<HomeListItemBean> list;

    public List<HomeListItemBean> getList() {
        return list;
    }
}
