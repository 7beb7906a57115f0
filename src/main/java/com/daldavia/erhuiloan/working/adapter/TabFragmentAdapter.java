/*
 * Pages a fixed array of fragments, one per position, into a ViewPager. Because every page reports
 * POSITION_NONE, the pager drops and rebuilds all its pages when notified of a change, for example
 * after setFragments swaps the array.
 */
package com.daldavia.erhuiloan.working.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    private Fragment[] fragments;
    public TabFragmentAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    // POSITION_NONE: pages are always recreated on data change
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, not a new one; position must lie within the array.
        return fragments[position];
    }

    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
