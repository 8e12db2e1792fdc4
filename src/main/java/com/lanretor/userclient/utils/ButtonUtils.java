package com.lanretor.userclient.utils;

/**
 * Guards a button against a second click within half a second.
 */
public class ButtonUtils {
    private static long lastClickTime;
    private static int lastViewId = -1;

    public static boolean isFastDoubleClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean fast = viewId == lastViewId && now - lastClickTime < 500;
        lastClickTime = now;
        lastViewId = viewId;
        return fast;
    }
}
