/*
 * Shows a fixed page saying the sign-up is under review. The base class takes the layout id and a
 * white status bar with dark text from the overrides. onCreate binds the views, initData sets the
 * title, and a tap on the back image closes the screen.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

/**
 * Last page of the provider sign-up (opened by ServiceForEndActivity and TheServiceOffersActivity):
 * tells that the submitted details are under review. It loads and sends nothing.
 */
public class AuditResultActivity extends BaseActivity {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_result;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.sm_audit_result));
    }

    /**
     * Only img_back is wired to a click, though rl_back is also bound, so a tap must land on the
     * image itself to close the page.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // The switch has one case, so a click from any other view id does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
