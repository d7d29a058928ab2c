/*
 * Shows an account summary screen by inflating fragment_account_execute_list and exposing eleven
 * of its views as fields. The fields are filled from outside by
 * AccountExecuteListFragment_ViewBinding, which finds each view by the id in its @BindView
 * annotation. initView and initData have empty bodies, so the views show only what the layout
 * itself defines.
 */
package com.ixvera.anyoneuser.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;

public class AccountExecuteListFragment extends LazyBaseFragments {




    /**
     * The bound fields are package-private so the binding class in this package can assign and
     * clear them directly.
     */
    @BindView(R.id.tv_accout_title)
    TextView tvAccoutTitle;
    @BindView(R.id.tv_accout_assets)
    TextView tvAccoutAssets;
    @BindView(R.id.iv_account_line_chart)
    ImageView ivAccountLineChart;
    @BindView(R.id.tv_account_years)
    TextView tvAccountYears;
    @BindView(R.id.tv_account_mouth)
    TextView tvAccountMouth;
    @BindView(R.id.tv_account_value)
    TextView tvAccountValue;
    @BindView(R.id.iv_account_right)
    ImageView ivAccountRight;
    @BindView(R.id.tv_general_income)
    TextView tvGeneralIncome;
    @BindView(R.id.tv_number_of_trades)
    TextView tvNumberOfTrades;
    @BindView(R.id.tv_number_of_cancellations)
    TextView tvNumberOfCancellations;
    @BindView(R.id.tv_average_transaction_amount)
    TextView tvAverageTransactionAmount;
  

    /**
     * Creates the fragment without arguments; no Bundle is attached.
     */
    public static AccountExecuteListFragment newInstance() {
        return new AccountExecuteListFragment();
    }



    @Override
    public View bindLayout(LayoutInflater inflater) {

        // With a null parent, layout_* attributes on the layout's root element have no parent to
        // apply them; the view is also stored in mRootView for the base class.
        mRootView = inflater.inflate(R.layout.fragment_account_execute_list, null);
        return mRootView;
    }
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


}
