/*
 * ViewPager adapter over a growing list of fragments, with optional page titles for tab bars.
 */
package com.ixvera.basecommon.recycle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    /**
     * May be null, and getPageTitle then returns null. When set, it needs at least one entry per
     * page.
     */
    private final String[] titles;

    public BaseFragmentAdapter(FragmentManager fm) {
        // Starts with an empty growable list and no titles; pages are then supplied through add.
        this(fm, new ArrayList<>(), null);
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Only appends to the list. Once the adapter is attached, notifyDataSetChanged must follow,
     * because the ViewPager rejects a count that changes without notice.
     */
    public void add(Fragment fragment) {
        fragments.add(fragment);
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

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is looked up by page position, so a titles array shorter than the page list
        // throws for the missing positions.
        return titles == null ? null : titles[position];
    }
}
