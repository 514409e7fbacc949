package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * Tells a second click within half a second of the last one apart.
 */
public class QuickClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
