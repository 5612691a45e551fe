/*
 * Response envelope holding a status code, a tip message and a payload of type T;
 * StringResponseBodyConverter fills it with T as String from the JSON keys code, result and
 * tip_msg.
 */
package com.ralrazo.util.net;

import java.io.Serializable;

/**
 * 接口返回数据基类
 */
public class CommonResponse<T> implements Serializable {

    private static final long serialVersionUID = 3713874654852996944L;

    private int code;

    private T result;

    private String tip_msg;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String  getTip_msg() {
        return tip_msg;
    }

    public void setTip_msg(String  tip_msg) {
        this.tip_msg = tip_msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
