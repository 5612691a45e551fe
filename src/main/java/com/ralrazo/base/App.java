package com.ralrazo.base;

import com.igexin.sdk.PushManager;
import com.ralrazo.bean.PushBean;
import com.ralrazo.push.DemoPushService;
import com.ralrazo.push.PushIntentService;

import me.jingbin.mvpbinding.application.RootApplication;

/**
 * The application: initialises the push SDK with the app's push service and registers the app's
 * push intent service, which receives the client id and the messages.
 */
public class App extends RootApplication {

    /**
     * The last push message not yet opened; MainActivity opens it once it is up and clears it.
     */
    public static PushBean bean;

    @Override
    public void onCreate() {
        super.onCreate();
        PushManager.getInstance().initialize(this, DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
    }
}
