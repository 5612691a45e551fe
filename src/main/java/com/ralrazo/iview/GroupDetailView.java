/*
 * Callbacks a group screen receives: a list of GroupFriendItemBean entries and a list of
 * GroupsAndFriendsItemBean entries.
 */
package com.ralrazo.iview;

import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.GroupsAndFriendsItemBean;

import java.util.List;

import me.jingbin.mvpbinding.base.mvp.BaseView;

/**
 * 分组详情iview
 */

public interface GroupDetailView extends BaseView {

    void getFriendList(List<GroupFriendItemBean> list);
    void groupsAndFriendsSuccess(List<GroupsAndFriendsItemBean> list );

}
