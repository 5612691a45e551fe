/*
 * Logs at error level; a null message is logged as "null".
 */
package me.jingbin.mvpbinding.utils;

import android.util.Log;

/**
 * Logging of network results.
 */
public class LogHelper {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
