/*
 * Callbacks for the schedule editor: add success, a loaded ScheduleBean, a ScheduleFriendListBean,
 * and needToPay, which carries no data.
 */
package com.ralrazo.iview;

import com.ralrazo.bean.ScheduleBean;
import com.ralrazo.bean.ScheduleFriendListBean;

import me.jingbin.mvpbinding.base.mvp.BaseView;

/**
 * 新建日程iview
 */

public interface NewScheduleView extends BaseView {

    void addSuccess();
    void getDetailData(ScheduleBean bean);
    void getFriendList(ScheduleFriendListBean bean);
    void needToPay();

}
