/*
 * Binds ServicEvaluationActivity's view fields to views found under a root view, and wires the
 * back and image buttons to onViewClicked through debouncing click listeners. The one-argument
 * constructor uses the activity window's decor view as that root. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServicEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it; a null target marks the bindings as already cleared.
     */
    private ServicEvaluationActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view7f090336;
    private View view7f090363;

    public ServicEvaluationActivity_ViewBinding(ServicEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServicEvaluationActivity_ViewBinding(final ServicEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout, findRequiredView fails with a message naming the
        // field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
        target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        view7f090336 = view;
        // Debouncing suppresses clicks that follow one another too closely, so a double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlvServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.rlv_service_evaluation, "field 'rlvServiceEvaluation'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectImg' and method 'onViewClicked'");
        target.ivSelectImg = Utils.castView(view, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
        view7f090363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
        target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
        target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ServicEvaluationActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftBack = null;
        target.rlvServiceEvaluation = null;
        target.ivSelectImg = null;
        target.srfLayout = null;
        target.ivEmptyValue = null;
        target.tvEmptyValue = null;
        target.llytNoData = null;

        // Removing the listeners stops the views from keeping references back to the activity.
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
    }
}
