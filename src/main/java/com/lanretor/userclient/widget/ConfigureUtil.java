package com.lanretor.userclient.widget;

import android.content.Context;

import com.lanretor.userclient.utils.UiUtils;

/**
 * Sizes for the widgets, in pixels.
 */
public class ConfigureUtil {
    public static int dip2px(Context context, float dpValue) {
        return UiUtils.dip2px(context, dpValue);
    }
}
