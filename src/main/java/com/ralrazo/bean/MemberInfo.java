package com.ralrazo.bean;

import java.io.Serializable;

/**
 * The logged-in member, or a member found by searchFriend.
 */
public class MemberInfo implements Serializable {

    private int id;
    /**
     * The id shown to users and searched for; text, not the numeric id.
     */
    private String nick_id;
    private String nick_name;
    private String cover;
    /**
     * 1 when notifications are on, else 0.
     */
    private int notice_status;
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_id() {
        return nick_id;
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

    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public String getPhone() {
        return phone;
    }
}
