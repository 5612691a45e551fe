package com.ralrazo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One letter group of the friend list (applyFriendss): the letter and its friends.
 */
public class GroupFriendItemNewBean implements Serializable {

    /**
     * The group's letter (the back-end's key is spelt lieet).
     */
    private String lieet;
    private List<GroupFriendItemBean> list;

    public String getLieet() {
        return lieet;
    }

    public List<GroupFriendItemBean> getList() {
        return list;
    }
}
