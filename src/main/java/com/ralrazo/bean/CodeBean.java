package com.ralrazo.bean;

import java.io.Serializable;

/**
 * Result of sendCaptcha, login (token_value) and uploadCover (access_path).
 */
public class CodeBean implements Serializable {

    private String token_value;
    /**
     * Path of the uploaded cover, relative to the upload base or a full URL.
     */
    private String access_path;

    public String getToken_value() {
        return token_value;
    }

    public String getAccess_path() {
        return access_path;
    }
}
