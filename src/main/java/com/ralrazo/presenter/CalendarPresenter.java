/*
 * Loads data for a calendar screen and reports it to CalendarView. getScheduleNumber gathers
 * date-to-count pairs into one map that the presenter owns. That map is never cleared, so counts
 * from earlier calls stay, and a repeated date is overwritten. Each outcome hands the view that
 * same map, with date bounds when a non-empty list arrives and null bounds otherwise.
 * workScheduleListTwo forwards a schedule list, or null when the response, its result or the
 * request fails.
 */
package com.ralrazo.presenter;

import android.text.TextUtils;

import com.ralrazo.bean.DateListBean;
import com.ralrazo.bean.ScheduleNumberBean;
import com.ralrazo.http.BaseHttpResult;
import com.ralrazo.http.HttpClient;
import com.ralrazo.iview.CalendarView;
import com.ralrazo.util.net.CommonResponse;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;

import me.jingbin.mvpbinding.base.mvp.BasePresenter;

public class CalendarPresenter extends BasePresenter<CalendarView> {
    private CalendarView view;
    /**
     * The same instance is passed to the view on every callback, so the view sees later additions
     * to it.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();

    public CalendarPresenter(CalendarView view) {
        this.view = view;
    }

    public void getScheduleNumber(String date) {
        execute(HttpClient.Builder.getServer().getScheduleNumber(date), new BaseHttpResult<List<ScheduleNumberBean>>() {
            @Override
            public void onResponse(List<ScheduleNumberBean> scheduleNumberBeanList, String msg, int code) {
                // A null or empty list falls to the else branch, and the view gets the current map
                // with null bounds.
                if (scheduleNumberBeanList != null && scheduleNumberBeanList.size() > 0) {
                    ScheduleNumberBean startNumberBean = scheduleNumberBeanList.get(0);
                    // The range comes from the first and last entries as returned, so the server's
                    // ordering decides the bounds. Note that the view is handed the end before the start.
                    ScheduleNumberBean lastNumberBean = scheduleNumberBeanList.get(scheduleNumberBeanList.size() - 1);
                    String startMonth = startNumberBean.getDate();
                    String endMonth = lastNumberBean.getDate();
                    // Any exception in the loop or in the view call below leads to a second view
                    // call with null bounds. If the first getNumberHashMap throws, the view is
                    // called twice.
                    try {
                        for (ScheduleNumberBean scheduleNumberBean : scheduleNumberBeanList) {
                            // Entries with a null or empty date are skipped. For a repeated date
                            // the last entry wins: ("a",2) then ("a",5) leaves a=5.
                            if (!TextUtils.isEmpty(scheduleNumberBean.getDate())) {
                                hashMap.put(scheduleNumberBean.getDate(), scheduleNumberBean.getNumber());
                            }
                        }
                        view.getNumberHashMap(hashMap, endMonth, startMonth);
                    } catch (Exception e) {
                        view.getNumberHashMap(hashMap, null, null);
                        e.printStackTrace();
                    }
                } else {
                    view.getNumberHashMap(hashMap, null, null);
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
                // A failed request still reports whatever counts earlier calls left in the map.
                view.getNumberHashMap(hashMap, null, null);
            }
        });
    }

    public void workScheduleListTwo(String member_id, String time) {
        execute(HttpClient.Builder.getServer().workScheduleListTwo(member_id, time),
                new DisposableObserver<CommonResponse<DateListBean>>() {
                    @Override
                    public void onNext(CommonResponse<DateListBean> dateListBean) {
                        // The list handed on may itself be null if the result holds none.
                        if (dateListBean != null && dateListBean.getResult() != null) {
                            view.getList(dateListBean.getResult().getList());
                        } else {
                            view.getList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors look the same to the view as an empty result.
                        view.getList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
