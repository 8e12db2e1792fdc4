package com.lanretor.userclient.utils;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Logging, unit conversion and small checks shared by the screens.
 */
public class UiUtils {
    private static final String TAG = "userclient";

    public static void log(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The list without repeats, each kept where it first stands.
     */
    public static <T> List<T> removeDuplicateWithOrder(List<T> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * Digits with at most one dot, such as "12", "12." or "12.5".
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+(\\.\\d*)?");
    }
}
