/*
 * Carries a server-side failure as an IOException holding the server's tip message and numeric
 * code. HttpResultHandle.onError recognises it and forwards those two values to onErr. No message
 * is passed to IOException, so getMessage() returns null; read getErrorMsg instead.
 */
package com.ralrazo.http;

import java.io.IOException;

/**
 * 错误抛出封装类
 */
public class ResultException extends IOException {

    private String tip_msg;
    private int code;

    public ResultException(String tip_msg, int code) {
        this.tip_msg = tip_msg;
        this.code = code;
    }

    public String getErrorMsg() {
        return tip_msg;
    }

    public void setErrorMsg(String errorMsg) {
        this.tip_msg = errorMsg;
    }

    public int getErrorCode() {
        return code;
    }

    public void setErrorCode(int errorCode) {
        this.code = errorCode;
    }
}
