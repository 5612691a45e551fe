package me.jingbin.mvpbinding.utils;

import android.util.Log;

/**
 * Error-level debug logging.
 */
public class DebugUtil {

    private static final String TAG = "DebugUtil";

    public static void error(String msg) {
        error(TAG, msg);
    }

    /**
     * A null message is logged as "null" (Log refuses null).
     */
    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
