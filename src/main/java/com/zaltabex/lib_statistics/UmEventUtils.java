package com.zaltabex.lib_statistics;

import android.util.Log;

/**
 * The statistics hook: records a named event (the statistics service itself is not part of the
 * app).
 */
public class UmEventUtils {
    public static void onEvent(String name) {
        Log.i("UmEventUtils", name);
    }
}
