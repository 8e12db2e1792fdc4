/*
 * Wraps ViewPager with a flag that, when set, makes the pager ignore touch input. setCurrentItem
 * can still change the page.
 */
package com.lanretor.userclient.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that can be kept from swiping, so that only its tabs change the page.
 */
public class ZGViewPager extends ViewPager {
    private boolean noScroll = false;

    public ZGViewPager(Context context) {
        super(context);
    }

    public ZGViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With noScroll set, the super call is skipped and false is returned, so drags are neither
        // consumed nor intercepted, and child views still receive them.
        return !noScroll && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !noScroll && super.onInterceptTouchEvent(event);
    }
}
