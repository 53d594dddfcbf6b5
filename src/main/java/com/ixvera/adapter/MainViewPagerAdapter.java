/*
 * Pager adapter over a fixed list of fragments, one page each.
 */
package com.ixvera.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept as given. The page count follows its size, so a change to the list needs
     * notifyDataSetChanged.
     */
    private final List<? extends Fragment> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behaviour only the page on screen reaches RESUMED; neighbouring pages that are
        // kept stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
