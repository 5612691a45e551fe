/*
 * Wraps one group's members. getList may return null, since the field has no default.
 */
package com.ralrazo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Members of one group (groupsAndFriends).
 */
public class GroupsAndFriendsBean implements Serializable {

    private List<GroupsAndFriendsItemBean> list;

    public List<GroupsAndFriendsItemBean> getList() {
        return list;
    }
}
