package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator's line indicator (see
 * net.lucode.hackware.magicindicator.MagicIndicator): a line under the selected title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View selected;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        selected = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar fills this view's whole height; the library draws a line of the height set by
        // setLineHeight.
        if (selected != null) canvas.drawRect(selected.getLeft(), 0, selected.getRight(), getHeight(), paint);
    }
}
