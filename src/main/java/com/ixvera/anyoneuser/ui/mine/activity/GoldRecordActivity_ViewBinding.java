/*
 * Binds the views of GoldRecordActivity's layout to its fields and wires two click targets,
 * rl_back and tv_menology, to its single onViewClicked method. The constructor fills the fields
 * and keeps the two clickable views in view7f0905be and view7f0908c0. unbind reads those same
 * fields to detach the listeners, so it depends on the constructor having run and works only once.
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

public class GoldRecordActivity_ViewBinding implements Unbinder {
    private GoldRecordActivity target;

    private View view7f0905be;
    private View view7f0908c0;

    /**
     * Searches the whole window's decor view, so the activity's content must already be set or the
     * required lookups fail.
     */
    public GoldRecordActivity_ViewBinding(GoldRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoldRecordActivity_ViewBinding(final GoldRecordActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The lookup fails with this description if rl_back is absent; the untyped view is kept so
        // unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f0905be = view;
        // Both listeners pass the clicked view through, so onViewClicked must tell rl_back and
        // tv_menology apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rlvGoldRecord = Utils.findRequiredViewAsType(source, R.id.rlv_gold_record, "field 'rlvGoldRecord'", RecyclerView.class);
        // The untyped View is held for the same reason as rl_back's: its listener is set here and
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_menology, "field 'tvMenology' and method 'onViewClicked'");
        target.tvMenology = Utils.castView(view, R.id.tv_menology, "field 'tvMenology'", TextView.class);
        view7f0908c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoldRecordActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.rlvGoldRecord = null;
        target.tvMenology = null;

        // Removing the listeners drops the anonymous classes, which hold on to target as a
        // captured final parameter.
        view7f0905be.setOnClickListener(null);
        view7f0905be = null;
        view7f0908c0.setOnClickListener(null);
        view7f0908c0 = null;
    }
}
