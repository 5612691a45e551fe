package me.jingbin.mvpbinding.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.jingbin.mvpbinding.application.RootApplication;

/**
 * Text values in the app's one preferences file. A missing key reads as "".
 */
public class PreferenceHelper {

    private static final String FILE_NAME = "app_preferences";
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private PreferenceHelper() {
    }

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public String readString(String key) {
        return getString(key);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Read through the current application context each time, not kept.
     */
    private static SharedPreferences preferences() {
        return RootApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
