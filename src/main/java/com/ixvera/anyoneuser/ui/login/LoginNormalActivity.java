/*
 * Shows a login screen with two tabs, labelled from string resources, that switch between
 * LoginByEmailFragment and LoginByMobileFragment in a ViewPager. initData sets the title and the
 * tab names and then calls initTabLayout, which builds custom tab views, styles the first one as
 * selected, and links tabs and pages both ways: selecting a tab moves the pager, and swiping the
 * pager selects the tab. The order of tabNames must match the order of lazyBaseFragments, because
 * both sides use the same positions. The activity opts in to the event bus and finishes itself
 * when an event of type 67 arrives.
 */
package com.ixvera.anyoneuser.ui.login;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.ViewPageAdapter;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.login.fragment.LoginByEmailFragment;
import com.ixvera.anyoneuser.ui.login.fragment.LoginByMobileFragment;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LoginNormalActivity extends BaseActivity {
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tab_layout_top)
    TabLayout tabLayoutTop;
    @BindView(R.id.vp_home_pager)
    ViewPager vpHomePager;

    /**
     * Page fragments in tab order: index i must be the page for tab i.
     */
    private List<LazyBaseFragments> lazyBaseFragments = new ArrayList<>();
    private ViewPageAdapter viewPageAdapter;
    /**
     * Labels from R.string.e_maile and R.string.telephone, in that order, so that they match the
     * fragment order.
     */
    private String[] tabNames;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_normal;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.login));
        tabNames = new String[]{
                getString(R.string.e_maile),
                getString(R.string.telephone)
        };
        initTabLayout();
    }

    /**
     * 初始tabLayout
     */
    private void initTabLayout() {
        // Clears any existing tabs so the tab count equals tabNames.length.
        tabLayoutTop.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayoutTop.newTab();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_splash_tab, null);
            tab.setCustomView(view);
            // The label is set after addTab; it still shows because the tab keeps this same view
            // object.
            tabLayoutTop.addTab(tab);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setText(tabNames[i]);
            // Tab 0 starts in the selected style (indicator visible, bold, size 16, dark text) and
            // the others in the unselected style; these must match what the listener applies,
            // because the listener only restyles a tab when its selection changes.
            if (i == 0) {
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
            } else {
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }
        }
        // Restyles the custom view of the tab that gains or loses selection; getCustomView is
        // non-null because every tab above was given one.
        tabLayoutTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
                View view = tab.getCustomView();
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                // Moving the pager fires onPageSelected, which selects this same tab again;
                // TabLayout treats that as a reselect, so the two listeners do not loop.
                vpHomePager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            // Empty, because a reselect, including the echo from the pager, needs no action.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        lazyBaseFragments.add(new LoginByEmailFragment());
        lazyBaseFragments.add(new LoginByMobileFragment());
        // The adapter serves pages from the list by position, so the list must be filled before
        // this line.
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), lazyBaseFragments);
        vpHomePager.setAdapter(viewPageAdapter);
        vpHomePager.setCurrentItem(0);
        // The first addTab already selected tab 0 before the listener was added, so this select()
        // reaches onTabReselected, and tab 0 keeps the selected style set above.
        tabLayoutTop.getTabAt(0).select();
        // A swipe selects the matching tab, which then runs onTabSelected to restyle it and call
        // setCurrentItem for the page already shown.
        vpHomePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayoutTop.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applies a transparent status bar with dark icons after the base class's own setup.
        StatusBarUtils.setStatusBarColor(this, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // onReceiveEvent below relies on this returning true.
        return true;
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Only type 67 is handled here; other events go to the base class alone.
        if (event.getType() == 67) {
            finish();
        }
    }
}
