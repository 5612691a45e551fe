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

    void updatePersonalInfoSuccess(String name);
    void searchFriendResult(MemberInfo memberInfo);
    /**
     * type is the type that was requested (1 friends, 2 applications); letters comes as a concrete
     * ArrayList.
     */
    void getFriendList(int type, List<GroupFriendItemBean> list, ArrayList<String> letters);
    void addFriendSuccess();
    void addFriendSuccessHideView();
    void myGroupsList(List<GroupFriendItemBean> list);
    /**
     * Whether the server accepted the switch; switchNotice sends notice_status as an int.
     */
    void switchNoticeView(boolean isSuccess);
    void vipTimeSuccess(String date);
    void createGroupSuccess();

}
