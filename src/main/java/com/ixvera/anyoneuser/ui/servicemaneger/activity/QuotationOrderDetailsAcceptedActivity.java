/*
 * Hosts the screen for an accepted quotation order. It gives the base activity its layout and
 * status-bar styling, binds sixteen views by id, and sets the title from a string resource. Clicks
 * on five of the bound views are routed to onViewClicked by the binding annotations.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

public class QuotationOrderDetailsAcceptedActivity extends BaseActivity {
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
    @BindView(R.id.tv_quetation_step_one)
    TextView tvQuetationStepOne;
    @BindView(R.id.tv_quotation_details)
    TextView tvQuotationDetails;
    @BindView(R.id.tv_customer_wants_to)
    TextView tvCustomerWantsTo;
    @BindView(R.id.tv_contact_us_through_whatapps)
    TextView tvContactUsThroughWhatapps;
    @BindView(R.id.tv_customers_mobile)
    TextView tvCustomersMobile;
    @BindView(R.id.tv_call_customer)
    TextView tvCallCustomer;
    @BindView(R.id.tv_balance_of_gold_coins)
    TextView tvBalanceOfGoldCoins;
    @BindView(R.id.tv_buy_gold_coins)
    TextView tvBuyGoldCoins;
    @BindView(R.id.tv_customers_call)
    TextView tvCustomersCall;
    @BindView(R.id.tv_inroduce)
    TextView tvInroduce;

    @Override
    protected int getLayoutId() {
        // Every @BindView id below must exist in this layout for its required binding to succeed.
        return R.layout.activity_quotation_order_details_accepted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding looks up ids through the window, so the layout must be set by the time this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        // Returns a color resource id, paired with dark status-bar text from the method above.
        return R.color.white;
    }

    @Override
    protected void initData() {
        // The title text comes from a string resource, so it follows the device locale.
        initTitle(getString(R.string.my_jop_sevice_baojia));
    }

    /**
     * The ids listed here are the views whose clicks reach this method, and img_back is listed
     * rather than rl_back.
     */
    @OnClick({R.id.img_back, R.id.tv_customer_wants_to, R.id.tv_contact_us_through_whatapps, R.id.tv_call_customer, R.id.tv_buy_gold_coins})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                break;
            case R.id.tv_customer_wants_to:
                break;
            case R.id.tv_contact_us_through_whatapps:
                break;
            case R.id.tv_call_customer:
                break;
                //购买金币
            case R.id.tv_buy_gold_coins:
                break;
        }
    }
}
