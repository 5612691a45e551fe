package com.ralrazo.base;

/**
 * App-wide configuration values.
 */
public class AppConst {

    /**
     * The app's WeChat app id (for the WeChat pay SDK); a placeholder until the app is registered.
     */
    public static final String APP_ID = "wx0000000000000000";
}
