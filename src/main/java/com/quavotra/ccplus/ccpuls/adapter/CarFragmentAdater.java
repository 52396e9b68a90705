/*
 * Backs a ViewPager with the fragment list given at construction, where page n is fragment n.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments.
 */
public class CarFragmentAdater extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public CarFragmentAdater(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so its current size and order decide the pages.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
