/*
 * Gives the tab adapter its titles and count from category objects instead of a string list.
 */
package com.lanretor.userclient.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.lanretor.userclient.ui.home.Category;

import java.util.List;

/**
 * The home tabs, one per shop category.
 */
public class MyCommonNavigatorAdapter3 extends MyCommonNavigatorAdapter {
    private final List<Category> categories;

    public MyCommonNavigatorAdapter3(Context context, List<Category> categories, ViewPager viewPager) {
        // The base gets no title list. Both methods that read that list are overridden here, so it
        // is never touched.
        super(context, null, viewPager);
        this.categories = categories;
    }

    @Override
    protected String getTitle(int index) {
        // The tab text is the category's name, at the same index as its page.
        return categories.get(index).getName();
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }
}
