/*
 * Shows the about screen with a white status bar and dark icons, sets its title, and fills the
 * version line from the installed package's versionName.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

/**
 * 关于我们: the app's name, version and what it is.
 */
public class AbutUsActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abut_us;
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
        initTitle(getString(R.string.mine_about_us));
        try {
            // Flag 0 asks only for basic package info; versionName is null when none is set for
            // the app, and then the layout's own text stays.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (versionName != null) {
                tvVersion.setText(getString(R.string.mine_version, versionName));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app's own package is always installed.
        }
    }
}
