package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the identity check screen: the document picture, and its tap and the confirm button
 * to onViewClicked.
 */
public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
    private IdentityAuthenticationActivity target;

    private View viewIvIdentityCard;
    private View viewTvConfirm;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_identity_card, "field 'ivIdentityCard' and method 'onViewClicked'");
        target.ivIdentityCard = Utils.castView(view, R.id.iv_identity_card, "field 'ivIdentityCard'", ImageView.class);
        viewIvIdentityCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentityAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIdentityCard = null;

        viewIvIdentityCard.setOnClickListener(null);
        viewIvIdentityCard = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
