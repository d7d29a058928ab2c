package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

/**
 * Opened by QuotationSheetSucessActivity's "view order" button, with no extras: with no order to
 * load, it shows the quotation details title and that the quote waits for the customer.
 */
public class QuotationOrderDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_order_details;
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
        initTitle(getString(R.string.quotation_details));
    }
}
