/*
 * Binds the views of the MyAccountActivity layout to its fields, wires the year and month labels
 * to its click handler, and undoes both in unbind. The constructor looks up each required view by
 * id under the source view and assigns it to the target's field. For the two clickable labels it
 * also keeps the View in a field, so unbind can later detach the listener. unbind works once: a
 * second call finds target cleared and throws.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * @功能: 我的账户
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
    private MyAccountActivity target;

    private View tvYearView;
    private View tvMonthView;

    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // With no source given, lookups run under the activity window's decor view, so the content
        // view must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        tvYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Both labels route to the same onViewClicked, which has to tell them apart by the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        tvMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lvAccount = Utils.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAccount'", ListView.class);
        target.tvTotalConsume = Utils.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'tvTotalConsume'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYear = null;
        target.tvMonth = null;
        target.lvAccount = null;
        target.tvTotalConsume = null;
        target.llytNoData = null;

        // Each listener holds the final target captured in the constructor, so removing it drops
        // that reference from the views as well.
        tvYearView.setOnClickListener(null);
        tvYearView = null;
        tvMonthView.setOnClickListener(null);
        tvMonthView = null;
    }
}
