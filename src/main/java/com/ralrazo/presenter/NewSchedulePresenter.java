/*
 * Creates, updates and loads work schedules, and loads friends who can be reminded, for
 * NewScheduleView. Add and update turn the ScheduleBean into a string with AESUtils.jsonFromClass,
 * log it, and send it with the current time in milliseconds as a decimal string. Both report
 * success through addSuccess on code 1. Add also calls needToPay on code 2. Detail loading gives
 * the view the schedule, or null on any failure. The friend list reaches the view only on code 1.
 */
package com.ralrazo.presenter;

import com.ralrazo.bean.ScheduleBean;
import com.ralrazo.bean.ScheduleFriendListBean;
import com.ralrazo.http.BaseHttpResult;
import com.ralrazo.http.HttpClient;
import com.ralrazo.iview.NewScheduleView;
import com.ralrazo.user.UserInfoUtil;
import com.ralrazo.util.net.CommonNewResponse;

import io.reactivex.observers.DisposableObserver;

import me.jingbin.mvpbinding.base.mvp.BasePresenter;
import me.jingbin.mvpbinding.utils.AESUtils;
import me.jingbin.mvpbinding.utils.DebugUtil;
import me.jingbin.mvpbinding.utils.ToastUtil;

public class NewSchedulePresenter extends BasePresenter<NewScheduleView> {
    private NewScheduleView view;

    public NewSchedulePresenter(NewScheduleView view) {
        this.view = view;
    }

    public void addWorkSchedule(final String member_id, final ScheduleBean scheduleBean) {
        // The bean is converted and logged before the request is built, so every call is logged
        // even if the request later fails.
        String schedule_items = AESUtils.jsonFromClass(scheduleBean);
        DebugUtil.error(schedule_items);
        execute(HttpClient.Builder.getServer().addWorkSchedule(member_id, schedule_items,
                System.currentTimeMillis()+""), new BaseHttpResult<String>() {
            @Override
            public void onResponse(String s, String msg, int code) {
                ToastUtil.showToast(msg);
                if (code == 1) {
                    view.addSuccess();
                } else if (code == 2) {
                    view.needToPay();
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
            }
        });
    }
    /**
     * 更新日程
     *  @param scheduleId  日程id
     */
    public void updateWorkSchedule(int scheduleId, final ScheduleBean scheduleBean) {
        String schedule_items = AESUtils.jsonFromClass(scheduleBean);
        DebugUtil.error(schedule_items);
        execute(HttpClient.Builder.getServer()
                        .updateWorkSchedule(scheduleId,UserInfoUtil.getMemberId(), schedule_items,
                                System.currentTimeMillis()+""),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String s, String msg, int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            // An update that succeeds uses the same view callback as an add.
                            view.addSuccess();
                        }
                    }

                    @Override
                    public void onErr(final String msg, final int code) {
                        super.onErr(msg, code);

                    }
                });
    }

    public void detailWorkSchedule(String member_id, int scheduleId) {
        execute(HttpClient.Builder.getServer().detailWorkSchedule(member_id, scheduleId),
                new DisposableObserver<CommonNewResponse<String, ScheduleBean>>() {

                    @Override
                    public void onNext(CommonNewResponse<String, ScheduleBean> stringScheduleBeanCommonNewResponse) {
                        // Any code other than 1 gives the view null, as does a transport error in
                        // onError.
                        if (stringScheduleBeanCommonNewResponse != null && stringScheduleBeanCommonNewResponse.getCode() == 1) {
                            // The schedule passed may still be null if the response has none.
                            view.getDetailData(stringScheduleBeanCommonNewResponse.getSchedule());
                        }else {
                            view.getDetailData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getDetailData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 添加日程下资源——好友列表
     */
    public void addRemindFriendList(String member_id) {
        // The request uses page 1 with a size of 100, so only the first 100 friends are offered.
        execute(HttpClient.Builder.getServer().addRemindFriendList(member_id, 1, 100),
                new BaseHttpResult<ScheduleFriendListBean>() {
                    @Override
                    public void onResponse(ScheduleFriendListBean scheduleFriendListBean, String msg, int code) {
                        // A null body or any other code leaves the view without a callback.
                        if (scheduleFriendListBean != null&&code == 1) {
                            view.getFriendList(scheduleFriendListBean);
                        }
                    }

                    @Override
                    public void onErr(final String msg, final int code) {
                        super.onErr(msg, code);

                    }
                });
    }
}
