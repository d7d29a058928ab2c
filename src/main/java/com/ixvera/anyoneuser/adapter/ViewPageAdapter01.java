package com.ixvera.anyoneuser.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of plain fragments, one page each (the counterpart of
 * {@link ViewPageAdapter} for fragments that are not lazy ones).
 */
public class ViewPageAdapter01 extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ViewPageAdapter01(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
