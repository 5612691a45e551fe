/*
 * Reads colours and drawables through the application context that RootApplication keeps, so
 * callers need no context of their own, but the methods work only after RootApplication's onCreate
 * has run.
 */
package me.jingbin.mvpbinding.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import me.jingbin.mvpbinding.application.RootApplication;

/**
 * Colours and drawables read through the application context.
 */
public class CommonUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(RootApplication.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(RootApplication.getContext(), resId);
    }
}
