/*
 * Hosts a notification fragment under a title bar; the activity adds only the title and the
 * fragment.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.NotificationFragment;

/**
 * The user's notifications: a title bar over the notification page (service notices, coupons,
 * system notices).
 */
public class NotificationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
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
        initTitle(getString(R.string.ha_notifications));
        // replace rather than add, so the container holds one fragment. commit is asynchronous, so
        // the fragment attaches after this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_notification, new NotificationFragment())
                .commit();
    }
}
