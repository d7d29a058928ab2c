/*
 * Shows the privacy agreement by loading a fixed web page into a TopProgressWebView, with a white
 * status bar and dark status-bar text.
 */
package com.ixvera.anyoneuser.ui.login;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class PrivacyAgreementActivity extends BaseActivity {
    @BindView(R.id.tp_view)
    TopProgressWebView tpView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected void initData() {
        tpView.loadUrl("https://www.sample-site.example/web/xieyi.html");
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Dark text keeps the status bar readable on the white colour returned by getStatusBarColor.
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
