/*
 * ViewPager adapter over a fixed list of fragments.
 */
package com.ixvera.basecommon.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held as given, so its size is the page count and it is read on each getItem.
     */
    private final List<Fragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The one-argument constructor uses the legacy behaviour, where kept neighbouring pages
        // are resumed too and visibility comes through setUserVisibleHint.
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
