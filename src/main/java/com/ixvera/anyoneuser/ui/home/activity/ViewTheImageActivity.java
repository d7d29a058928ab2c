/*
 * Shows a service's pictures on two swipeable pages under two tabs, and keeps the tab and the page
 * in step. The service id and type from the intent are passed unchanged to both page fragments,
 * which do their own loading.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.ViewPageAdapter;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.home.fragment.ViewTheImagelistFragment;
import com.ixvera.anyoneuser.ui.home.fragment.ViewTheImagelistUserFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Pictures of a service: the service's own pictures and those from users' reviews, one page each.
 */
public class ViewTheImageActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_pictures)
    ViewPager vpPictures;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_the_image;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.ha_pictures));
        // Either extra may be absent, in which case both fragments receive null.
        String service_id = getIntent().getStringExtra("service_id");
        String service_type = getIntent().getStringExtra("service_type");

        // The list order fixes page order: index 0 is the service's pictures and index 1 is the
        // review pictures. The tabs below are added in the same order.
        List<LazyBaseFragments> fragments = new ArrayList<>();
        fragments.add(ViewTheImagelistFragment.newInstance(service_id, service_type));
        fragments.add(ViewTheImagelistUserFragment.newInstance(service_id, service_type));
        vpPictures.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments));

        // The tabs are added by hand, so the tab position equals the page index only while both
        // lists keep the same order.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.ha_service_pictures));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.ha_review_pictures));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on tab 1 scrolls the pager to page 1.
                vpPictures.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // This is the reverse direction: a swipe to a page selects the tab with the same index.
        // Together with the listener above, it keeps the two in sync.
        vpPictures.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
