package com.ralrazo.bean;

import java.io.Serializable;

/**
 * A friend, a friend application or a group row. For friends and applications id is the other
 * member's id; for groups group_id and name are the group's.
 */
public class GroupFriendItemBean implements Serializable {

    private int id;
    private String name;
    private String nick_name;
    private String cover;
    private String remarks;
    private int group_id;
    /**
     * Letter of the friend list group the row belongs to; a row with only a letter is its header.
     */
    private String letter;
    /**
     * UI only: the placeholder row shown for an empty list. Transient, so it is never JSON.
     */
    private transient boolean defaultItem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isDefault() {
        return defaultItem;
    }

    public GroupFriendItemBean setDefault(boolean defaultItem) {
        this.defaultItem = defaultItem;
        return this;
    }
}
