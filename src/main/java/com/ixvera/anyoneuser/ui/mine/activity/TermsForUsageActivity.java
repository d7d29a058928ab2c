package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.commoncore.widget.TopProgressWebView;

/**
 * 使用条款: the terms of use page, or the privacy policy when the extra "type" is "1".
 */
public class TermsForUsageActivity extends BaseActivity {

    /** The terms of use page. */
    private static final String TERMS_URL = "https://www.sample-site.example/web/terms.html";
    /** The privacy policy: the same agreement page PrivacyAgreementActivity shows. */
    private static final String PRIVACY_URL = "https://www.sample-site.example/web/xieyi.html";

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
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tp_view)
    TopProgressWebView tpView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terms_for_usage;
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
        // Callers send no extra for the terms and "1" for the privacy policy.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            initTitle(getString(R.string.privacy_policy));
            tpView.loadUrl(PRIVACY_URL);
        } else {
            initTitle(getString(R.string.terms_of_use));
            tpView.loadUrl(TERMS_URL);
        }
    }

    /**
     * The binding routes taps on the page here; the page itself handles its links, so there is
     * nothing more to do.
     */
    @OnClick(R.id.tp_view)
    public void onViewClicked(View view) {
    }
}
