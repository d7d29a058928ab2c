package com.ixvera.anyoneuser.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.anyoneuser.base.LazyBaseFragments;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each; only the current page is resumed.
 */
public class ViewPageAdapter extends FragmentPagerAdapter {

    private final List<LazyBaseFragments> fragments;

    public ViewPageAdapter(FragmentManager fm, List<LazyBaseFragments> fragments) {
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
