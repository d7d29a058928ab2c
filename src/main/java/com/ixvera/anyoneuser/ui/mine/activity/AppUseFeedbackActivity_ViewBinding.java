/*
 * Connects AppUseFeedbackActivity's view fields to its layout and routes clicks back to it,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view under a
 * source view, casts it to the field's type and stores it on the target. The three clickable views
 * also get debounced listeners and are remembered here so unbind can detach them. unbind may run
 * once: afterwards the target's view fields are null, and a second call throws.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the feedback form. img_back, rl_back and tv_other_select all call onViewClicked(View),
 * which tells them apart by the view's id.
 */
public class AppUseFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private AppUseFeedbackActivity target;

    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View imgBackView;
    private View rlBackView;
    private View tvOtherSelectView;

    public AppUseFeedbackActivity_ViewBinding(AppUseFeedbackActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AppUseFeedbackActivity_ViewBinding(final AppUseFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with this description in its message, if img_back is missing
        // under source, so a layout without it fails at bind time.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView throws, naming the field, if the view isn't an ImageView.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener suppresses a click that follows right after another, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on unchanged, so onViewClicked can tell the three
                // sources apart by id.
                target.onViewClicked(clicked);
            }
        });
        // Views with no click method are found and cast in one step.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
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
        // view_line is kept as a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        target.etProblemDescription = Utils.findRequiredViewAsType(source, R.id.et_problem_description, "field 'etProblemDescription'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        // The third view sharing onViewClicked, bound the same way as the two back views.
        view = Utils.findRequiredView(source, R.id.tv_other_select, "field 'tvOtherSelect' and method 'onViewClicked'");
        target.tvOtherSelect = Utils.castView(view, R.id.tv_other_select, "field 'tvOtherSelect'", TextView.class);
        tvOtherSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AppUseFeedbackActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not use these fields; they no longer point at the
        // layout's views.
        target.imgBack = null;
        target.llTitle = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.rightTitle = null;
        target.etNickname = null;
        target.etProblemDescription = null;
        target.etEmail = null;
        target.tvOtherSelect = null;

        // The listeners hold the target; removing them lets it be released.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvOtherSelectView.setOnClickListener(null);
        tvOtherSelectView = null;
    }
}
