/*
 * Feeds a FragmentPagerAdapter from tabs registered with addTab. Three lists hold the title,
 * fragment class and arguments of each tab, always in the same order. getItem creates a fresh
 * fragment from the class name and bundle when the adapter asks for a position.
 */
package com.lanretor.userclient.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a pager, one fragment of the given class and arguments per tab.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final List<String> titles = new ArrayList<>();
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<Bundle> args = new ArrayList<>();

    public MyFragmentPagerAdapter(Context context, ViewPager viewPager, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * Adding to all three lists together keeps them the same length. The notify call lets an
     * attached pager see the new count.
     */
    public void addTab(String title, Class<?> fragmentClass, Bundle bundle) {
        titles.add(title);
        classes.add(fragmentClass);
        args.add(bundle);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Creating the fragment by class name needs that class to have a public no-argument
        // constructor.
        return Fragment.instantiate(context, classes.get(position).getName(), args.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
