/*
 * Connects HSBCActivity's twelve annotated fields to views found under a source view and routes
 * rl_back clicks to onViewClicked. Only rl_back gets a listener, and its view is remembered in
 * view7f0905be so that unbind can detach it. The other eleven fields are plain lookups and casts.
 * After unbind every bound field on the activity is null again, and a further unbind throws.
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

public class HSBCActivity_ViewBinding implements Unbinder {
    private HSBCActivity target;

    private View view7f0905be;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public HSBCActivity_ViewBinding(HSBCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HSBCActivity_ViewBinding(final HSBCActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // untyped View so its listener can be set and stored.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f0905be = view;
        // DebouncingOnClickListener filters repeated clicks before they reach doClick, which then
        // forwards to the activity.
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
        // Each lookup fails with its description string if the id is missing or the view is not of
        // the given class, so a mismatched layout breaks at binding time rather than at first use.
        target.tvBeneficiaryAccountName = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_account_name, "field 'tvBeneficiaryAccountName'", TextView.class);
        target.etBeneficiaryAccountName = Utils.findRequiredViewAsType(source, R.id.et_beneficiary_account_name, "field 'etBeneficiaryAccountName'", EditText.class);
        target.rlBeneficiaryAccountName = Utils.findRequiredViewAsType(source, R.id.rl_beneficiary_account_name, "field 'rlBeneficiaryAccountName'", RelativeLayout.class);
        target.tvBeneficiaryAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_account_number, "field 'tvBeneficiaryAccountNumber'", TextView.class);
        target.etBeneficiaryAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_beneficiary_account_number, "field 'etBeneficiaryAccountNumber'", EditText.class);
        target.rlBeneficiaryAccountNumber = Utils.findRequiredViewAsType(source, R.id.rl_beneficiary_account_number, "field 'rlBeneficiaryAccountNumber'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HSBCActivity target = this.target;
        // Throws on a repeated call, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvBeneficiaryAccountName = null;
        target.etBeneficiaryAccountName = null;
        target.rlBeneficiaryAccountName = null;
        target.tvBeneficiaryAccountNumber = null;
        target.etBeneficiaryAccountNumber = null;
        target.rlBeneficiaryAccountNumber = null;

        // This relies on the null check above: view7f0905be is set only in the constructor, and
        // clearing it here leaves nothing for a second call to touch.
        view7f0905be.setOnClickListener(null);
        view7f0905be = null;
    }
}
