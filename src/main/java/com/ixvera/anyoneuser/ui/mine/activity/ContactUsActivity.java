/*
 * Shows two entries under the contact title and opens a separate screen for each: app feedback or
 * a problem with an order. Both taps go to one handler, which picks the screen by the tapped
 * view's id.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

/**
 * 联系我们: the two ways to write to the service, feedback on the app and a problem with an order.
 */
public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.tv_app_use_feedback)
    TextView tvAppUseFeedback;
    @BindView(R.id.tv_order_problems)
    TextView tvOrderProblems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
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
        initTitle(getString(R.string.contact_us));
    }

    @OnClick({R.id.tv_app_use_feedback, R.id.tv_order_problems})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_app_use_feedback:
                App.openActivity(mContext, AppUseFeedbackActivity.class);
                break;
            case R.id.tv_order_problems:
                App.openActivity(mContext, ReturnOnOrderProblemsActivity.class);
                break;
            // Only the two bound ids have listeners, so other ids never arrive here from the
            // binding.
            default:
                break;
        }
    }
}
