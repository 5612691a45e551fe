package com.ralrazo.util;

public interface Constants {


    /**
     * The value equals the key; RetrofitService reads the token under it.
     */
    String PREFERENCES_LOGIN_TOKEN="PREFERENCES_LOGIN_TOKEN";

    String PREFERENCES_MEMBER_INFO="PREFERENCES_MEMBER_INFO";


    int PAGE_SIZE=10;


    int PERMISSION_REQUEST_CODE=10010;
}
