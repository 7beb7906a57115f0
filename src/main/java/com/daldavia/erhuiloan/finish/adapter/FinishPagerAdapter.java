package com.daldavia.erhuiloan.finish.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.j;
import android.support.v4.app.m;

/**
 * Keeps the given array by reference; position must be within its bounds.
 */
public class FinishPagerAdapter extends m {
    private Fragment[] fragments;

    public FinishPagerAdapter(j FragmentManager, Fragment[] fragments) {
        super(FragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        return fragments[position];
    }

    @Override
    public int b() {
        return fragments.length;
    }
}
