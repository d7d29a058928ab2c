/*
 * Resolves the prompt page's views into the activity's fields and forwards clicks on rl_back and
 * tv_immediate_evaluation to its onViewClicked. It keeps its own references to those two views so
 * that unbind can detach their listeners after nulling the activity's fields. Every lookup is
 * required, so a missing or mistyped id throws during construction, and unbind may be called only
 * once.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class PromptPageActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and a second unbind call is detected that way.
     */
    private PromptPageActivity target;

    private View rlBackView;
    private View immediateEvaluationView;

    /**
     * Looks up ids under the window's decor view, which needs the activity's content view to be
     * set already.
     */
    public PromptPageActivity_ViewBinding(PromptPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromptPageActivity_ViewBinding(final PromptPageActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        View view;
        // Fetched untyped first, so the single View serves as the cast field, the reference kept
        // for unbind and the listener's host.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Debounced, so rapid repeat taps are dropped before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        // If the layout has no tv_immediate_evaluation, this throws with a message that names
        // field 'tvImmediateEvaluation'.
        view = Utils.findRequiredView(source, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation' and method 'onViewClicked'");
        target.tvImmediateEvaluation = Utils.castView(view, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation'", TextView.class);
        immediateEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls the eight bound fields, then detaches both click listeners, because those listeners
     * capture target.
     */
    @Override
    public void unbind() {
        PromptPageActivity target = this.target;
        // Guards against a double unbind, which would otherwise dereference views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvTitleName = null;
        target.tvImmediateEvaluation = null;

        // Works even after the fields are nulled, because this binder kept its own references to
        // the two views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        immediateEvaluationView.setOnClickListener(null);
        immediateEvaluationView = null;
    }
}
