package com.ralrazo.bean;

import java.io.Serializable;

/**
 * Payload of a push message: {"id":N} opens schedule N, {"addFriend":1} the user center.
 */
public class PushBean implements Serializable {

    private int id;
    private int addFriend;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAddFriend() {
        return addFriend;
    }
}
