/*
 * Shows short or long toasts on RootApplication's context. Both public methods go through show,
 * which drops null or empty text before any toast is made.
 */
package me.jingbin.mvpbinding.utils;

import android.text.TextUtils;
import android.widget.Toast;

import me.jingbin.mvpbinding.application.RootApplication;

/**
 * Toasts on the application context. Empty text shows nothing.
 */
public class ToastUtil {

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(RootApplication.getContext(), text, duration).show();
    }
}
