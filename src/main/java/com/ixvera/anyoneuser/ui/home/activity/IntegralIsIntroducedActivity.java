package com.ixvera.anyoneuser.ui.home.activity;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

/**
 * Explains the points: how bookings and reviews earn them and how they are spent.
 */
public class IntegralIsIntroducedActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_is_introduced;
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
        initTitle(getString(R.string.ha_points_rules));
    }
}
