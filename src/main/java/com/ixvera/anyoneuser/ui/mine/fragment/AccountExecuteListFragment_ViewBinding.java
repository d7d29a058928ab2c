/*
 * Connects an AccountExecuteListFragment to its views: the constructor looks up each of eleven
 * views in the source view by id and assigns it to the matching fragment field, and unbind sets
 * all those fields back to null. The two calls must run in that order, and unbind may run only
 * once per binding.
 */
package com.ixvera.anyoneuser.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class AccountExecuteListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private AccountExecuteListFragment target;

  public AccountExecuteListFragment_ViewBinding(AccountExecuteListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the quoted field name goes into that message.
    target.tvAccoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_accout_title, "field 'tvAccoutTitle'", TextView.class);
    target.tvAccoutAssets = Utils.findRequiredViewAsType(source, R.id.tv_accout_assets, "field 'tvAccoutAssets'", TextView.class);
    target.ivAccountLineChart = Utils.findRequiredViewAsType(source, R.id.iv_account_line_chart, "field 'ivAccountLineChart'", ImageView.class);
    target.tvAccountYears = Utils.findRequiredViewAsType(source, R.id.tv_account_years, "field 'tvAccountYears'", TextView.class);
    target.tvAccountMouth = Utils.findRequiredViewAsType(source, R.id.tv_account_mouth, "field 'tvAccountMouth'", TextView.class);
    target.tvAccountValue = Utils.findRequiredViewAsType(source, R.id.tv_account_value, "field 'tvAccountValue'", TextView.class);
    target.ivAccountRight = Utils.findRequiredViewAsType(source, R.id.iv_account_right, "field 'ivAccountRight'", ImageView.class);
    target.tvGeneralIncome = Utils.findRequiredViewAsType(source, R.id.tv_general_income, "field 'tvGeneralIncome'", TextView.class);
    target.tvNumberOfTrades = Utils.findRequiredViewAsType(source, R.id.tv_number_of_trades, "field 'tvNumberOfTrades'", TextView.class);
    target.tvNumberOfCancellations = Utils.findRequiredViewAsType(source, R.id.tv_number_of_cancellations, "field 'tvNumberOfCancellations'", TextView.class);
    target.tvAverageTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_average_transaction_amount, "field 'tvAverageTransactionAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountExecuteListFragment target = this.target;
    // A second unbind call lands here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding no longer refers to the fragment even as the fields are
    // cleared below.
    this.target = null;

    // Nulling the fields releases the fragment's links to the views, so they can be collected
    // while the fragment instance lives on.
    target.tvAccoutTitle = null;
    target.tvAccoutAssets = null;
    target.ivAccountLineChart = null;
    target.tvAccountYears = null;
    target.tvAccountMouth = null;
    target.tvAccountValue = null;
    target.ivAccountRight = null;
    target.tvGeneralIncome = null;
    target.tvNumberOfTrades = null;
    target.tvNumberOfCancellations = null;
    target.tvAverageTransactionAmount = null;
  }
}
