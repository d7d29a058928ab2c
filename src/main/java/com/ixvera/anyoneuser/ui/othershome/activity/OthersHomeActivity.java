/*
 * Builds a profile-style screen with a collapsing app bar holding a header image, and below it a
 * tab strip over a ViewPager with one demoFragment page per title. initView does all the setup: it
 * configures the toolbar, loads the avatar into two image views, and sizes the pager once layout
 * is done. It also registers two listeners: app-bar state and offset changes restyle the bar and
 * resize the head card, and scroll changes toggle whether the custom scroll view may keep
 * scrolling. The fragments list and titles array are filled in the same index order, and the
 * adapter and tabs depend on that order.
 */
package com.ixvera.anyoneuser.ui.othershome.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.ui.othershome.adapter.ViewPagerAdapter;
import com.ixvera.anyoneuser.ui.othershome.listener.AppBarStateChangeListener;
import com.ixvera.anyoneuser.ui.othershome.widget.MyNestedScrollView;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class OthersHomeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.riv_header)
    ImageView rivHeader;
    @BindView(R.id.tool_header)
    ImageView toolHeader;
    @BindView(R.id.tool_cardView)
    CardView toolCardView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.refrash)
    SmartRefreshLayout refrash;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.card_head)
    CardView cardHead;
    @BindView(R.id.top_user_layout)
    ConstraintLayout topUserLayout;

    /**
     * Parallel to titles: the fragment at index i is the page whose tab shows titles[i]; both are
     * filled only in initView.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_others_home;
    }

    @Override
    protected void initView() {
        // The length of this array sets the number of pages and tabs, which is two here, in this
        // order.
        titles = new String[]{getString(R.string.home_page), getString(R.string.dynamic)};

        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar, so these two calls must
        // stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The same image goes into the large header and the small toolbar avatar, so the picture
        // stays the same when the app-bar states swap which card is visible.
        ImageUtils.getPic("http://images.example/uploads/images/20200921/8e09538a80ddda9a0adab7d83f9ab721.jpg", rivHeader, mContext);
        ImageUtils.getPic("http://images.example/uploads/images/20200921/8e09538a80ddda9a0adab7d83f9ab721.jpg", toolHeader, mContext);

        // The outer refresh layout never loads more; paging happens inside each page fragment's
        // own refresh layout.
        refrash.setEnableLoadMore(false);

        // Size the pager to fill the screen below the status bar, toolbar and tabs
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the toolbar's layout pass, so the getHeight calls below return
                // measured sizes instead of zero.
                ViewGroup.LayoutParams params = mViewPager.getLayoutParams();

                // Example: screen 2340 px, toolbar 168, status bar 72, tabs 144 gives 2340 - 168 -
                // 72 - 144 + 1 = 1957 px, which fills the screen below the pinned bars.
                int height = DensityUtil.getScreenHeightPx(mContext) -
                        toolbar.getHeight() - DensityUtil.getStatusBarHeight(mContext) -
                        mTabLayout.getHeight() + 1;

                Log.e("toolbar", "height:" + height);
                Log.e("toolbar", "height:" + height);
                Log.e("toolbar", "mTabLayout:" + mTabLayout.getHeight());

                Log.e("toolbar", "HeightPx:" + DensityUtil.getScreenHeightPx(mContext));
                Log.e("toolbar", "StatusBarHeight:" + DensityUtil.getStatusBarHeight(mContext));

                Log.e("toolbar", "topUserLayout.getHeight():" + topUserLayout.getHeight());
                Log.e("toolbar", "toolbar.getHeight():" + toolbar.getHeight());
                Log.e("toolbar", "mTabLayout.getHeight():" + mTabLayout.getHeight());


                // The height is written into the existing params, and setLayoutParams then
                // requests a new layout; changing the field alone would not trigger one.
                params.height = height;
                mViewPager.setLayoutParams(params);
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener(mContext) {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // INIT shows the large head card and hides the toolbar card, and puts the drawable
                // background on the top layout. HEAD reverses the card visibility, and CIRCULAR
                // moves the background onto the toolbar.
                if (state == State.INIT) {
                    toolbar.setNavigationIcon(R.mipmap.iv_back);
                    toolCardView.setVisibility(View.INVISIBLE);
                    cardHead.setVisibility(View.VISIBLE);
                    topLayout.setBackground(getResources().getDrawable(R.drawable.collapsing_background));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (state == State.TOOL) {
                    // TOOL only resets backgrounds and leaves card visibility as the previous
                    // state set it.
                    topLayout.setBackground(getResources().getDrawable(R.drawable.collapsing_background));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));

                } else if (state == State.HEAD) {
                    toolbar.setNavigationIcon(R.mipmap.ic_back_black);
                    toolCardView.setVisibility(View.VISIBLE);
                    cardHead.setVisibility(View.GONE);
                } else if (state == State.CIRCULAR) {
                    // Moves the drawable from the top layout to the toolbar, so the toolbar
                    // carries the background once the header has scrolled up.
                    topLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.collapsing_background));
                }
            }

            @Override
            public void onOffsetChanged(int verticalOffset) {
                // Below 123 dp of scroll, the head card stays at 78 dp with a 24 dp margin. Past
                // it, the card shrinks and shifts. At exactly 123 dp the scaled offset is 369,
                // which gives 156 - 369 / 4.7 ≈ 77.5 dp wide and 369 / 3 - 98 = 25 dp left, close
                // to the fixed values, so the card does not jump.
                if (Math.abs(verticalOffset) >= DensityUtil.dip2px(mContext, 123)) {

                    // Offset expressed as the pixel count it would have at 3x density.
                    float offset = Math.abs(verticalOffset) / getResources().getDisplayMetrics().density * 3;
                    // Example: offset 470 gives 156 - 470 / 4.7 = 56 dp wide and high.
                    float width = (float) (156 - offset / 4.7);
                    float height = (float) (156 - offset / 4.7);
                    // Offset 470 gives 470 / 3 = 156.7, minus 98, a 58.7 dp left margin.
                    float left = offset / 3 - 98;
                    Log.e("leftMargin", "left:" + left);
                    // The cast requires cardHead's parent to be a RelativeLayout; any other parent
                    // would throw ClassCastException here.
                    RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) cardHead.getLayoutParams();
                    rightParams.width = DensityUtil.dip2px(mContext, width);
                    rightParams.height = DensityUtil.dip2px(mContext, height);
                    rightParams.leftMargin = DensityUtil.dip2px(mContext, left);
                    cardHead.setLayoutParams(rightParams);
                    // A radius of half the width keeps the card circular at every size.
                    cardHead.setRadius(DensityUtil.dip2px(mContext, width / 2));
                } else {
                    RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) cardHead.getLayoutParams();
                    rightParams.width = DensityUtil.dip2px(mContext, 78);
                    rightParams.height = DensityUtil.dip2px(mContext, 78);
                    rightParams.leftMargin = DensityUtil.dip2px(mContext, 24);
                    cardHead.setLayoutParams(rightParams);
                    // 156 / 4 is integer division giving 39, half of 78, so the resting card is
                    // also a circle.
                    cardHead.setRadius(DensityUtil.dip2px(mContext, 156 / 4));
                }
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("ScrollChange", "scrollY:" + scrollY);
                // Once scrollY reaches the full height of the user block, the custom scroll view's
                // flag is switched off; scrolling back above that height switches it on again.
                if (scrollY >= topUserLayout.getHeight()) {
                    scrollView.setNeedScroll(false);
                    Log.e("scrollView", "false:");
                } else {
                    scrollView.setNeedScroll(true);
                    Log.e("scrollView", "true:");
                }
            }
        });


        // Adds one fragment and one tab per title, keeping both lists the same length as titles.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new demoFragment());
            mTabLayout.addTab(mTabLayout.newTab());
        }
        mTabLayout.setupWithViewPager(mViewPager, false);
        // The adapter gets the same fragments and titles lists, so page i and title i stay paired.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        // Texts are set last, after the adapter is attached, on whatever tabs exist at that point;
        // getTabAt returns null for an index past the tab count.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.getTabAt(i).setText(titles[i]);
        }
    }

}
