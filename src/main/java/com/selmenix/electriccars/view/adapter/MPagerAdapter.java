/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, returning each one
 * by position and the list size as the count. Both methods read the list directly, so the
 * list-taking constructor must be used.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    public MPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MPagerAdapter(FragmentManager fm,List<Fragment> fms){
        super(fm);
        fragments = fms;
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
