/*
 * Shows two favourite pages in a ViewPager under a TabLayout and keeps the two in step: picking a
 * tab moves the pager, and swiping the pager selects the tab. The title's right-hand button passes
 * each click to the fragment of the visible page. Events received from the bus set that button's
 * label. Both fragments are made once in initData and kept in fields, so the click handler can
 * reach them without asking the pager.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.ViewPageAdapter;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.home.fragment.FavoritesHasBeenStoredFragment;
import com.ixvera.anyoneuser.ui.home.fragment.FavoritesToTransmitFragment;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Favourites: the stored services and the bookings waiting to be sent, one page each. The title
 * button switches the current page in and out of edit mode; the page reports the new mode with
 * MessageEvent 9 (editing) or 8 (done).
 */
public class FavoritesActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_favorites)
    ViewPager vpFavorites;

    /**
     * Kept as fields because onViewClicked must call the same instances the adapter shows;
     * initData has to run before any click reaches that handler.
     */
    private FavoritesHasBeenStoredFragment storedFragment;
    private FavoritesToTransmitFragment transmitFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorites;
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
    protected boolean isRegisteredEventBus() {
        // Opts in to event delivery, so onReceiveEvent below gets the edit-state events.
        return true;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.ha_my_favorites));
        rightTitle.setText(R.string.ha_edit);

        storedFragment = FavoritesHasBeenStoredFragment.newInstance("", "");
        transmitFragment = FavoritesToTransmitFragment.newInstance("", "");
        // List order fixes the page indexes: page 0 is the stored list and page 1 the to-send
        // list. The tab order below and the index test in onViewClicked both rely on this.
        List<LazyBaseFragments> fragments = new ArrayList<>();
        fragments.add(storedFragment);
        fragments.add(transmitFragment);
        vpFavorites.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments));

        tabLayout.addTab(tabLayout.newTab().setText(R.string.ha_favorites_stored));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.ha_favorites_to_send));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpFavorites.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The reverse link: a swipe selects the matching tab. That fires onTabSelected, which sets
        // the page already shown and so changes nothing.
        vpFavorites.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @OnClick(R.id.right_title)
    public void onViewClicked(View view) {
        // Every page other than 0 goes to the to-send fragment, so a third page would need its own
        // branch here.
        if (vpFavorites.getCurrentItem() == 0) {
            storedFragment.setRage();
        } else {
            transmitFragment.setRage();
        }
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Event types not listed here get only the base class handling above.
        switch (event.getType()) {
            case HandlerCode.COLLECT_STATTUS:
                rightTitle.setText(R.string.ha_edit);
                break;
            case HandlerCode.COLLECT_STATTUS_CANSEL:
                rightTitle.setText(R.string.complete);
                break;
        }
    }
}
