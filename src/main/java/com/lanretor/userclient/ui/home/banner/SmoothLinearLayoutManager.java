/*
 * A LinearLayoutManager whose smooth scroll moves more slowly than the stock scroller. Every
 * smooth scroll is started from a Runnable posted to the RecyclerView. Posting defers the scroll
 * until the view's message queue runs it, so the caller never starts it directly, even mid-layout
 * or from another thread.
 */
package com.lanretor.userclient.ui.home.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * Scrolls the banners slowly from one to the next, on the main thread whoever asks.
 */
public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // The runnable runs on the thread that owns the view, after any work already queued there.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // The result is milliseconds per pixel: at 480 dpi it is about 0.21, so a
                        // 1080-pixel step takes roughly 225 ms.
                        return 100f / displayMetrics.densityDpi;
                    }
                };
                // The target is the adapter position passed in, captured as a final parameter so
                // the posted Runnable can read it later.
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        });
    }
}
