package com.ralrazo.iview;

import com.ralrazo.bean.HomeListItemBean;

import java.util.HashMap;
import java.util.List;

import me.jingbin.mvpbinding.base.mvp.BaseView;

/**
 * 日历iview
 */

public interface CalendarView extends BaseView {

    void getList(List<HomeListItemBean> list);
    /**
     * Delivers a String-keyed count map together with the start and end dates of its range.
     */
    void getNumberHashMap(HashMap<String,Integer> map, String startTime, String endTime );

}
