/*
 * Fills MyEvaluationActivity's five view fields from a root view and clears them again. The
 * constructors look up each id and cast it, and unbind() nulls every field once. No listeners are
 * attached, so unbinding only drops view references.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the review list, its refresh layout and the empty view.
 */
public class MyEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and kept until unbind(); null afterwards means the bindings are
     * cleared.
     */
    private MyEvaluationActivity target;

    public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyEvaluationActivity_ViewBinding(final MyEvaluationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is absent from the
        // layout or the view has another type.
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
        target.rlvEvaluation = Utils.findRequiredViewAsType(source, R.id.rlv_evaluation, "field 'rlvEvaluation'", RecyclerView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
        target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    }

    @Override
    public void unbind() {
        MyEvaluationActivity target = this.target;
        // A second unbind() call throws here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srfLayout = null;
        target.rlvEvaluation = null;
        target.llytNoData = null;
        target.ivEmptyValue = null;
        target.tvEmptyValue = null;
    }
}
