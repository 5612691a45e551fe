/*
 * Handles a group's membership screen and reports to GroupDetailView. groupsAndFriends loads the
 * members as one page of up to 1000. deleteFriendFromGroup and addFriendToGroup toast the server
 * message and, on code 1, reload the members, so the view is refreshed only through
 * groupsAndFriends. applyFriends loads up to 100 friends of a member, filtered by status, for the
 * view's friend picker. Failed requests pass through the base handler and, except in applyFriends,
 * toast the message. On error the view keeps its current data.
 */
package com.ralrazo.presenter;

import com.ralrazo.bean.BaseListBean;
import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.GroupsAndFriendsBean;
import com.ralrazo.http.BaseHttpResult;
import com.ralrazo.http.HttpClient;
import com.ralrazo.iview.GroupDetailView;

import me.jingbin.mvpbinding.base.mvp.BasePresenter;
import me.jingbin.mvpbinding.utils.ToastUtil;

import java.util.ArrayList;

public class GroupDetailPresenter extends BasePresenter<GroupDetailView> {
    private GroupDetailView view;

    public GroupDetailPresenter(GroupDetailView view) {
        this.view = view;
    }

    public void groupsAndFriends(int group_id) {
        // The request uses page 1 with a size of 1000, so members past the first 1000 are not
        // loaded.
        execute(HttpClient.Builder.getServer().groupsAndFriends(group_id, 1, 1000),
                new BaseHttpResult<GroupsAndFriendsBean>() {
                    @Override
                    public void onResponse(GroupsAndFriendsBean groupsAndFriendsBean, String msg, int code) {
                        if (groupsAndFriendsBean != null
                                && groupsAndFriendsBean.getList() != null
                                && groupsAndFriendsBean.getList().size() > 0) {
                            view.groupsAndFriendsSuccess(groupsAndFriendsBean.getList());
                        } else {
                            // With no members the view gets an empty list and the server message
                            // is shown.
                            view.groupsAndFriendsSuccess(new ArrayList<>());
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onErr(final String msg, final int code) {
                        super.onErr(msg, code);
                        // The view is not updated on error, so it keeps the list it already shows.
                        ToastUtil.showToast(msg);
                    }
                });
    }

    public void deleteFriendFromGroup(int group_id, int friend_id) {
        execute(HttpClient.Builder.getServer().deleteFriendFromGroup(group_id, friend_id), new BaseHttpResult<String>() {
            @Override
            public void onResponse(String s, String msg, int code) {
                ToastUtil.showToast(msg);
                // Code 1 marks success. The reload makes a new request, and that request calls
                // groupsAndFriendsSuccess when it returns.
                if (code == 1) {
                    groupsAndFriends(group_id);
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
                ToastUtil.showToast(msg);
            }
        });
    }

    public void applyFriends( String member_id,int status) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id. That happens
        // before any request, and the exception reaches the caller.
        int memberId = Integer.parseInt(member_id);
        execute(HttpClient.Builder.getServer().applyFriends(memberId, status, 1, 100),
                new BaseHttpResult<BaseListBean<GroupFriendItemBean>>() {
                    @Override
                    public void onResponse(BaseListBean<GroupFriendItemBean> baseListBean, String msg, int code) {
                        // A null body or any code other than 1 shows a fixed toast instead of
                        // calling the view. On success the list passed may still be null.
                        if (baseListBean != null && code == 1) {
                            view.getFriendList(baseListBean.getList());
                        } else {
                            ToastUtil.showToast("没有可添加的好友~");
                        }
                    }

                    @Override
                    public void onErr(final String msg, final int code) {
                        // No toast and no view call here, so a failed request is handled by the
                        // base class alone.
                        super.onErr(msg, code);
                    }
                });
    }

    public void addFriendToGroup(int group_id, String linked_member_ids, String group_name) {
        // linked_member_ids and group_name go to the server unchanged; their format is not checked
        // here.
        execute(HttpClient.Builder.getServer().addFriendToGroup(group_id, linked_member_ids, group_name), new BaseHttpResult<String>() {
            @Override
            public void onResponse(String s, String msg, int code) {
                ToastUtil.showToast(msg);
                if (code == 1) {
                    // Reloads the same group so the view shows the new members.
                    groupsAndFriends(group_id);
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
                ToastUtil.showToast(msg);
            }
        });
    }
}
