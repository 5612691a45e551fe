/*
 * Typed save and read helpers over one private SharedPreferences file named by PKG, so every
 * caller's keys share one namespace. Each save opens an editor and calls apply, which updates
 * memory at once and writes to disk in the background. Each getter checks contains first and
 * returns a fixed fallback for an absent key: null, false, true or 0 depending on the method.
 * RetrofitService reads the login token through getString.
 */
package com.ralrazo.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    /** 包名 */
    private static final String PKG = "com.solrira.lingzhi";

    /**
     * Saving a value of another type under an existing key replaces it; a later getter of the old
     * type then throws ClassCastException.
     */
    public static void save(Context cxt, String key, String values) {
        cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE).edit().putString(key, values).apply();
    }

    public static void save(Context cxt, String key, boolean values) {
        cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE).edit().putBoolean(key, values).apply();
    }

    public static void save(Context cxt, String key, float values) {
        cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE).edit().putFloat(key, values).apply();
    }

    public static void save(Context cxt, String key, int values) {
        cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE).edit().putInt(key, values).apply();
    }

    public static void save(Context cxt, String key, long values) {
        cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE).edit().putLong(key, values).apply();
    }

    public static String getString(Context cxt, String key) {
        SharedPreferences preferences = cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getString(key, null);
        }
        return null;
    }

    public static boolean getBoolean(Context cxt, String key) {
        SharedPreferences preferences = cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, false);
        }
        return false;
    }

    /**
     * Unlike getBoolean, an absent key reads as true here.
     */
    public static boolean getBooleanDefaultTrue(Context cxt, String key) {
        SharedPreferences preferences = cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, true);
        }
        return true;
    }

    public static float getFloat(Context cxt, String key) {
        SharedPreferences preferences = cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getFloat(key, 0);
        }
        return 0;
    }

    public static int getInteger(Context cxt, String key) {
        SharedPreferences preferences = cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getInt(key, -1);
        }
        // An absent key gives 0; the -1 passed above is only a default for a key that contains has
        // already confirmed, so the stored int is what comes back.
        return 0;
    }

    public static long getLong(Context cxt, String key) {
        SharedPreferences preferences = cxt.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getLong(key, 0);
        }
        return 0;
    }

}
