/*
 * Callbacks for the main screen. They cover captcha sending, the login outcome with its token, the
 * count summary and schedule list, and acknowledgements for deleting a schedule or marking it
 * read.
 */
package com.ralrazo.iview;

import com.ralrazo.bean.HomeCountBean;
import com.ralrazo.bean.HomeListItemBean;

import java.util.List;

import me.jingbin.mvpbinding.base.mvp.BaseView;

/**
 * 主页iview
 */

public interface MainView extends BaseView {

    void getCodeSuccess();
    void loginSuccess(String token);
    void loginFailure();
    void getCountData(HomeCountBean bean);
    void getListData(List<HomeListItemBean> list);
    void deleteWorkSuccess();
    void hadReadSuccess();
    void getMemberInfoDelay();

}
