/*
 * Serves a fixed array of fragments to a ViewPager. getItem returns the fragment at the page index
 * and getCount returns the array length, so the array order is the page order.
 */
package com.daldavia.erhuiloan.finish.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FinishPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public FinishPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
