/*
 * Pager adapter over a fixed list of fragments, one page each.
 */
package com.ixvera.widget.tabandviewpage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewpagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ViewpagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the current page's fragment is resumed; the others are held at most at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the instance stored in the list, so position must be within 0..size-1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is read from the list on each call, so it follows the list that was passed in.
        return fragments.size();
    }
}
