/*
 * Response envelope like CommonResponse, with a second payload of type F held in schedule.
 */
package com.ralrazo.util.net;

import java.io.Serializable;

/**
 * 接口返回数据基类
 */
public class CommonNewResponse<T,F> implements Serializable {

    private static final long serialVersionUID = 3713874654852996944L;

    private int code;

    private String tip_msg;

     private F schedule;

    private T list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTip_msg() {
        return tip_msg;
    }

    public void setTip_msg(String tip_msg) {
        this.tip_msg = tip_msg;
    }

    public F getSchedule() {
        return schedule;
    }

    public void setSchedule(F schedule) {
        this.schedule = schedule;
    }

    /**
     * The result accessors read and write the list field, so any mapping by field name sees list,
     * not result.
     */
    public T getResult() {
        return list;
    }

    public void setResult(T result) {
        this.list = result;
    }
}
