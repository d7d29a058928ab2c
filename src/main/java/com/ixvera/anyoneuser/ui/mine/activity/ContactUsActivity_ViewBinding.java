/*
 * Binds ContactUsActivity's two entries and sends their clicks to onViewClicked through debounced
 * listeners, following ButterKnife's Unbinder contract. The views are looked up under the source
 * view, cast, and kept here so unbind can remove the listeners after clearing the target's fields.
 * A second unbind throws.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the two contact entries; a tap on either calls onViewClicked(View).
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there to detect a repeated call.
     */
    private ContactUsActivity target;

    private View tvAppUseFeedbackView;
    private View tvOrderProblemsView;

    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout lacks the view, so a missing entry fails as
        // soon as the screen binds.
        view = Utils.findRequiredView(source, R.id.tv_app_use_feedback, "field 'tvAppUseFeedback' and method 'onViewClicked'");
        target.tvAppUseFeedback = Utils.castView(view, R.id.tv_app_use_feedback, "field 'tvAppUseFeedback'", TextView.class);
        tvAppUseFeedbackView = view;
        // The clicked view is handed on unchanged; onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The second entry is bound the same way and goes to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_order_problems, "field 'tvOrderProblems' and method 'onViewClicked'");
        target.tvOrderProblems = Utils.castView(view, R.id.tv_order_problems, "field 'tvOrderProblems'", TextView.class);
        tvOrderProblemsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppUseFeedback = null;
        target.tvOrderProblems = null;

        // The listeners hold the target; removing them lets it be released.
        tvAppUseFeedbackView.setOnClickListener(null);
        tvAppUseFeedbackView = null;
        tvOrderProblemsView.setOnClickListener(null);
        tvOrderProblemsView = null;
    }
}
