package com.ralrazo.iview;

import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.MemberInfo;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.mvpbinding.base.mvp.BaseView;

/**
 * 功能iview
 */

public interface UserView extends BaseView {

    void updatePersonalInfoSuccess(String msg);
    void searchFriendResult(MemberInfo memberInfo);
    /**
     * total is passed apart from the list, so it need not equal list.size(); phoneList comes as a
     * concrete ArrayList.
     */
    void getFriendList(int total, List<GroupFriendItemBean> list, ArrayList<String> phoneList);
    void addFriendSuccess();
    void addFriendSuccessHindView();
    void myGroupsList(List<GroupFriendItemBean> list);
    /**
     * The status arrives as a boolean, while switchNotice sends notice_status as an int.
     */
    void switchNoticeView(boolean status);
    void vipTimeSuccess(String date);
    void createGroupSuccess();

}
