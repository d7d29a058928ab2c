/*
 * Sets up a two-page tabbed pager of package forms. The overrides give BaseActivity the layout and
 * a white status bar with dark text. initData builds the fragment list and titles, sets the
 * adapter, then ties the TabLayout to the pager.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.ui.othershome.adapter.ViewPagerAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.fragment.MakeServicePackageComboFragment;
import com.ixvera.anyoneuser.ui.servicemaneger.fragment.MakeServicePackageOnceFragment;

import java.util.ArrayList;

/**
 * Makes a service package (opened by ServiceForEndActivity's add button): one tab for a single
 * service and one for a ticket package, each a form fragment whose save button closes this screen.
 */
public class MakeServicePackageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_switch_login)
    ViewPager vpSwitchLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_service_package;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status-bar text stays readable on the white bar set above.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; each id must exist in the layout with a matching class, or
        // binding throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.sm_make_service_package));
        // Tab order: single service first, then ticket package.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MakeServicePackageOnceFragment.newInstance());
        fragments.add(MakeServicePackageComboFragment.newInstance());
        // titles[i] labels fragments.get(i), so the two arrays must keep the same order and
        // length.
        String[] titles = {getString(R.string.once), getString(R.string.ticket_package)};
        // Uses the support fragment manager because the pages are androidx fragments.
        vpSwitchLogin.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after setAdapter, so the tabs are built from the adapter's two titles right away,
        // and tab taps and swipes stay in step.
        tabLayout.setupWithViewPager(vpSwitchLogin);
    }
}
