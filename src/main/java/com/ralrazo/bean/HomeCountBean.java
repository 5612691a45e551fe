package com.ralrazo.bean;

import java.io.Serializable;

/**
 * Counts shown on the home filters: schedules of mine and those that @ me.
 */
public class HomeCountBean implements Serializable {

    private int me;
    private int at_me;

    public int getMe() {
        return me;
    }

    public int getAt_me() {
        return at_me;
    }
}
