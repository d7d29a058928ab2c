/*
 * Binds IntegralDetailActivity's year and month selectors, a ListView, a total text and a no-data
 * container, and sends clicks on either selector to onViewClicked. Both clickable views are kept
 * in view7f090a23 and view7f0908ca so that unbind can remove their listeners after it sets the
 * five fields to null.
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

public class IntegralDetailActivity_ViewBinding implements Unbinder {
    private IntegralDetailActivity target;

    private View view7f090a23;
    private View view7f0908ca;

    /**
     * Uses the decor view as the search root, so the layout must already be installed.
     */
    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
        this.target = target;

        View view;
        // The untyped View is kept so its listener can be set now and removed in unbind. The
        // description names both the field and the method, for the error raised when tv_year is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        view7f090a23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_month uses the same method as tv_year, so the handler must tell the two apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view7f0908ca = view;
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
        IntegralDetailActivity target = this.target;
        // A second call throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYear = null;
        target.tvMonth = null;
        target.lvAccount = null;
        target.tvTotalConsume = null;
        target.llytNoData = null;

        // The listeners are removed after the fields are cleared; view7f090a23 and view7f0908ca
        // belong only to this binding, so they are still set at this point.
        view7f090a23.setOnClickListener(null);
        view7f090a23 = null;
        view7f0908ca.setOnClickListener(null);
        view7f0908ca = null;
    }
}
