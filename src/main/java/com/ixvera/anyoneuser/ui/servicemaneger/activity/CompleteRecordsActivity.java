/*
 * Shows the completed-records screen. It supplies BaseActivity with its layout and a white status
 * bar with dark text, and sets the title in initData, while the generated binding class fills the
 * @BindView fields.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

public class CompleteRecordsActivity extends BaseActivity {
    /**
     * Fields stay package-private because the binding class in the same package assigns them
     * directly; making one private would break that assignment.
     */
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
    @BindView(R.id.tv_number_of_package_service)
    TextView tvNumberOfPackageService;
    @BindView(R.id.tv_completed_service)
    TextView tvCompletedService;
    @BindView(R.id.tv_remaining_service_times)
    TextView tvRemainingServiceTimes;
    @BindView(R.id.tv_wancheng_service_time)
    TextView tvWanchengServiceTime;
    @BindView(R.id.tv_already_send_money_time)
    TextView tvAlreadySendMoneyTime;


    @Override
    protected void initData() {
        // The title text comes from a string resource, so it follows the device's locale.
        initTitle(getString(R.string.my_work_service));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_records;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Dark status-bar text keeps the bar readable against the white color returned above.
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
