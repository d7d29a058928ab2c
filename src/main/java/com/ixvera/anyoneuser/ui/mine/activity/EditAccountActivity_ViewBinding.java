/*
 * Connects EditAccountActivity's seven view fields and its two click actions through ButterKnife's
 * Unbinder. The constructor finds and casts each required view under the source. Save and logout
 * also get debounced listeners that call onViewClicked with the tapped view, and are remembered
 * here so unbind can detach them. unbind clears the target's fields and the listeners; it may be
 * called once, and a second call throws.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the password form and the logout entry; "save" and "log out" call onViewClicked(View).
 */
public class EditAccountActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private EditAccountActivity target;

    private View tvSavePasswordView;
    private View tvLogoutView;

    public EditAccountActivity_ViewBinding(EditAccountActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EditAccountActivity_ViewBinding(final EditAccountActivity target, View source) {
        this.target = target;

        View view;
        // The form fields need no listener; each is only found and cast, failing with its field
        // name if missing or of another type.
        target.tvPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_password_title, "field 'tvPasswordTitle'", TextView.class);
        target.llOldPassword = Utils.findRequiredViewAsType(source, R.id.ll_old_password, "field 'llOldPassword'", LinearLayout.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save_password, "field 'tvSavePassword' and method 'onViewClicked'");
        target.tvSavePassword = Utils.castView(view, R.id.tv_save_password, "field 'tvSavePassword'", TextView.class);
        tvSavePasswordView = view;
        // Debounced, so a quick double tap on save calls onViewClicked once and starts one
        // password request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        tvLogoutView = view;
        // Logout is bound the same way; the activity still asks for confirmation before posting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EditAccountActivity target = this.target;
        // Unbinding twice is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled the activity must not touch the form; the listeners are detached
        // next.
        target.tvPasswordTitle = null;
        target.llOldPassword = null;
        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etConfirmPassword = null;
        target.tvSavePassword = null;
        target.tvLogout = null;

        // The listeners hold the target; removing them lets it be released.
        tvSavePasswordView.setOnClickListener(null);
        tvSavePasswordView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
