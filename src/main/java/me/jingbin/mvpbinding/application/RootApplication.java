package me.jingbin.mvpbinding.application;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the app: keeps the application context for code that has no context of
 * its own (the utils, the adapters).
 */
public class RootApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
