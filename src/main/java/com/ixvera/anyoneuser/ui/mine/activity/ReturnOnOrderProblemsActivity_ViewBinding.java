/*
 * Binds the list activity's annotated fields to views in its layout and routes back-button clicks
 * to onViewClicked, then clears all of this in unbind. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor looks up each id, casts the view
 * to the field's type, and keeps the two clickable views so unbind can remove their listeners.
 * unbind may run only once; a second call throws.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnOnOrderProblemsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which makes this field the marker that the bindings were already
     * cleared.
     */
    private ReturnOnOrderProblemsActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View imgBackView;
    private View rlBackView;

    public ReturnOnOrderProblemsActivity_ViewBinding(ReturnOnOrderProblemsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReturnOnOrderProblemsActivity_ViewBinding(final ReturnOnOrderProblemsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing from the layout,
        // naming both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener forwards to doClick while filtering out rapid repeat taps, so
        // one burst of taps on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // viewLine is declared as a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
        target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
        target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.rlvReturnOnOrder = Utils.findRequiredViewAsType(source, R.id.rlv_return_on_order, "field 'rlvReturnOnOrder'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReturnOnOrderProblemsActivity target = this.target;
        // A second unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.srfLayout = null;
        target.ivEmptyValue = null;
        target.tvEmptyValue = null;
        target.llytNoData = null;
        target.rlvReturnOnOrder = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
