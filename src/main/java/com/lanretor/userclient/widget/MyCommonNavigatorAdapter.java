/*
 * Builds the tab strip for a MagicIndicator navigator over a ViewPager. Each title view shows its
 * title text in grey, or orange when selected, and tapping it moves the pager to that index. A
 * single line indicator in the same orange marks the selected tab. Titles come from a string list
 * through getTitle and getCount, which subclasses can replace with another source.
 */
package com.lanretor.userclient.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.lanretor.userclient.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Text tabs over a pager: a tap on a title shows its page, and a line marks the selected one.
 */
public class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {
    private final Context context;
    private final List<String> titles;
    private final ViewPager viewPager;
    /**
     * Horizontal padding in pixels on both sides of each title. It defaults to 0.
     */
    private int padding;
    /**
     * Text size in sp. It is read when each title view is created, so it must be set before the
     * navigator builds its views.
     */
    private int textSize = 16;

    public MyCommonNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Subclasses override this hook to take titles from their own data.
     */
    protected String getTitle(int index) {
        return titles.get(index);
    }

    @Override
    public int getCount() {
        // A null list gives no tabs instead of throwing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView title = new SimplePagerTitleView(context);
        title.setText(getTitle(index));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        title.setPadding(padding, 0, padding, 0);
        title.setNormalColor(context.getResources().getColor(R.color.c_666666));
        title.setSelectedColor(context.getResources().getColor(R.color.c_FF8724));
        // The listener captures this tab's index, so a tap always selects the page at the same
        // position.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.c_FF8724));
        return indicator;
    }
}
