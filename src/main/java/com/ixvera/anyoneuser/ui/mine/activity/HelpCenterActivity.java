/*
 * Shows a web page in a TopProgressWebView under a title bar, choosing the page and title from the
 * launching intent's string extras. initData reads the extras, makes the back row finish the
 * activity, and then picks a URL by the type extra.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class HelpCenterActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tpw_view)
    TopProgressWebView tpwView;

    private String type;
    private String webLink;
    private String banner;
    private String url_link;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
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
        // A missing extra comes back as null; webLink and url_link are passed to loadUrl unchanged
        // in their branches.
        type = getIntent().getStringExtra("type");
        webLink = getIntent().getStringExtra("webLink");
        banner = getIntent().getStringExtra("banner");
        url_link = getIntent().getStringExtra("url_link");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpCenterActivity.this.finish();
            }
        });
        // Branch order matters: the empty check comes first, so type.equals is reached only for a
        // non-empty type. For example, type "banner" clears the title and loads url_link, while an
        // unlisted value such as "x" gets the user_of_item title and the default help page.
        if (StringUtils.isNullOrEmpty(type)) {
            centerTitle.setText(R.string.help_center);
            tpwView.loadUrl("https://www.shop-help.example/%e5%ae%a2%e6%88%b6%e5%b8%b8%e8%a6%8b%e5%95%8f%e9%a1%8c/");
        } else if (type.equals("banner")) {
            centerTitle.setText("");
            tpwView.loadUrl(url_link);
        } else if (type.equals("pay_me")) {
            // The pay_me branch leaves centerTitle with whatever text it already has.
            tpwView.loadUrl(webLink);
        } else if (type.equals("url_link")) {
            // This branch loads a fixed page and ignores the url_link extra, which only the banner
            // branch uses.
            tpwView.loadUrl("https://stripe.com/docs/security/stripe");
        } else {
            centerTitle.setText(R.string.user_of_item);
            tpwView.loadUrl("https://www.shop-help.example/%e5%ae%a2%e6%88%b6%e5%b8%b8%e8%a6%8b%e5%95%8f%e9%a1%8c/");
        }

    }
}
