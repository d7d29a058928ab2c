package com.ixvera.anyoneuser.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the quote list's views into its fields and sends taps on the back area to onViewClicked.
 * Every lookup is required, so a missing id or a view of another type throws during binding.
 */
public class MyJobServiceQuoteActivity_ViewBinding implements Unbinder {
  private MyJobServiceQuoteActivity target;

  private View rlBackView;

  /**
   * Searches from the window's decor view, so the activity must already have its content view set
   * when this runs.
   */
  public MyJobServiceQuoteActivity_ViewBinding(MyJobServiceQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyJobServiceQuoteActivity_ViewBinding(final MyJobServiceQuoteActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.tvBuyGoldCoins = Utils.findRequiredViewAsType(source, R.id.tv_buy_gold_coins, "field 'tvBuyGoldCoins'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Stored as a plain View, so any view type under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvServiceDiscount = Utils.findRequiredViewAsType(source, R.id.rlv_service_discount, "field 'rlvServiceDiscount'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    // The back area is both a field and a click target: looked up once, cast into the field, and
    // kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works once only. The stored target is cleared before the fields are nulled, so a second call
   * throws.
   */
  @Override
  public void unbind() {
    MyJobServiceQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.tvBuyGoldCoins = null;
    target.llTitle = null;
    target.tvMoney = null;
    target.tabLayout = null;
    target.viewLine = null;
    target.rlvServiceDiscount = null;
    target.srfLayout = null;
    target.tvEmptyValue = null;
    target.ivEmptyValue = null;
    target.llytNoData = null;
    target.rlBack = null;

    // The listener captures the activity, so removing it stops the view from holding it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
