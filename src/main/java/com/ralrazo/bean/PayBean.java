/*
 * A WeChat pay order as the back-end returns it. The class has only getters, so nothing here
 * changes a value once it is set.
 */
package com.ralrazo.bean;

import java.io.Serializable;

/**
 * A WeChat pay order from frontWxPay, handed on as a PayReq.
 */
public class PayBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String nonce_str;
    private String packageValue;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
