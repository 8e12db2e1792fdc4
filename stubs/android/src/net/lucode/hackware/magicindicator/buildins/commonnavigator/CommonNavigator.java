package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's common navigator (see
 * net.lucode.hackware.magicindicator.MagicIndicator): a scrolling row of the adapter's titles over
 * its indicator, which marks the selected one.
 */
public class CommonNavigator extends HorizontalScrollView {
    private final LinearLayout titles;
    private final LinearLayout column;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;

    public CommonNavigator(Context context) {
        super(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        titles = new LinearLayout(context);
        column.addView(titles, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
    }

    /**
     * Read only in setAdapter, so it has no effect once the adapter is set; the library reads it
     * when the navigator is attached to its MagicIndicator.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (indicator != null) column.removeView((View) indicator);
        indicator = adapter.getIndicator(getContext());
        // The indicator gets a 6-pixel strip below the titles; the library lays it over the
        // titles.
        if (indicator != null) column.addView((View) indicator, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 6));
    }

    public void onPageSelected(int position) {
        if (adapter == null) return;
        for (int i = 0; i < titles.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, titles.getChildCount());
            else title.onDeselected(i, titles.getChildCount());
        }
        if (indicator != null && position < titles.getChildCount()) indicator.onPageSelected(titles.getChildAt(position));
    }
}
