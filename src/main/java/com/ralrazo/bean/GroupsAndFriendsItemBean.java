/*
 * One member of a group. GroupDetailAdapter shows cover as the avatar and nick_name as the name.
 * member_id has only a getter, so code here reads it but never sets it.
 */
package com.ralrazo.bean;

import java.io.Serializable;

/**
 * One member row of a group.
 */
public class GroupsAndFriendsItemBean implements Serializable {

    private int group_id;
    private int member_id;
    private String nick_name;
    private String cover;

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
