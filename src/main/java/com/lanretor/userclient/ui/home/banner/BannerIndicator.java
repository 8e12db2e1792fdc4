/*
 * Draws a centred row of dots, one per banner, sized from the view height. The dot at position is
 * solid white and the rest are half-transparent white. Each setter redraws the view, so callers
 * set the count once and then update the position as the banners move.
 */
package com.lanretor.userclient.ui.home.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per banner, the current one filled in.
 */
public class BannerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int position;

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        this.number = number;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Height 20, width 200 and 3 dots give radius 5, centre spacing 20 and start (200 - 40) /
        // 2 = 80, so the centres fall at 80, 100 and 120.
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        float start = (getWidth() - gap * (number - 1)) / 2f;
        for (int i = 0; i < number; i++) {
            // A position outside 0..number-1 leaves every dot dim, and a number of 0 draws nothing
            // at all.
            paint.setColor(i == position ? Color.WHITE : Color.argb(0x80, 0xFF, 0xFF, 0xFF));
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
