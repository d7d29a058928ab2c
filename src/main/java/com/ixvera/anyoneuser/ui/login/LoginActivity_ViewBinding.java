/*
 * Looks up each required view of LoginActivity's window by id, stores it in the activity's fields,
 * and routes clicks from six of those views to the activity's single onViewClicked method. The
 * constructor does every lookup at once, and ButterKnife's Utils throws if an id is missing or a
 * view has the wrong type, so a layout change that drops or retypes a view fails when binding
 * rather than later. The six clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind may run only once: it clears the target's fields and then the
 * listeners, and a second call throws.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.DrawableTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null; that null is how unbind detects a
     * repeat call.
     */
    private LoginActivity target;

    /**
     * Each of these holds one clickable view found in the constructor, kept only so unbind can
     * remove its click listener.
     */
    private View view7f09033c;
    private View view7f0905dc;
    private View view7f0905dd;
    private View view7f0905de;
    private View view7f0908aa;
    private View view7f090954;

    /**
     * Searches the activity's decor view, so every id must exist somewhere in the window's view
     * tree, which only holds once the layout has been placed in the window.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found untyped first so the same instance can
        // be cast into the target field, saved for unbind and given a listener.
        View view;
        // viewHeight is bound as a plain View, so no type cast is checked.
        target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
        target.ivAnyLoginBg = Utils.findRequiredViewAsType(source, R.id.iv_any_login_bg, "field 'ivAnyLoginBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_login_delete, "field 'ivLoginDelete' and method 'onViewClicked'");
        target.ivLoginDelete = Utils.castView(view, R.id.iv_login_delete, "field 'ivLoginDelete'", ImageView.class);
        view7f09033c = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the
        // first, so a rapid double tap reaches onViewClicked once; all six listeners call the same
        // method with the clicked view, which must tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFaceBook = Utils.findRequiredViewAsType(source, R.id.iv_face_book, "field 'ivFaceBook'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_login_by_facebook, "field 'rlLoginByFacebook' and method 'onViewClicked'");
        target.rlLoginByFacebook = Utils.castView(view, R.id.rl_login_by_facebook, "field 'rlLoginByFacebook'", RelativeLayout.class);
        view7f0905dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFaceGoogle = Utils.findRequiredViewAsType(source, R.id.iv_face_google, "field 'ivFaceGoogle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_login_by_google, "field 'rlLoginByGoogle' and method 'onViewClicked'");
        target.rlLoginByGoogle = Utils.castView(view, R.id.rl_login_by_google, "field 'rlLoginByGoogle'", RelativeLayout.class);
        view7f0905dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFaceWehcat = Utils.findRequiredViewAsType(source, R.id.iv_face_wehcat, "field 'ivFaceWehcat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_login_by_wehcat, "field 'rlLoginByWehcat' and method 'onViewClicked'");
        target.rlLoginByWehcat = Utils.castView(view, R.id.rl_login_by_wehcat, "field 'rlLoginByWehcat'", RelativeLayout.class);
        view7f0905de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view7f0908aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        view7f090954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cbReges and tvPrivacyAgreement are bound as fields only and get no click listener here.
        target.cbReges = Utils.findRequiredViewAsType(source, R.id.cb_reges, "field 'cbReges'", CheckBox.class);
        target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", DrawableTextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently passing, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to the view tree.
        target.viewHeight = null;
        target.ivAnyLoginBg = null;
        target.ivLoginDelete = null;
        target.ivFaceBook = null;
        target.rlLoginByFacebook = null;
        target.ivFaceGoogle = null;
        target.rlLoginByGoogle = null;
        target.ivFaceWehcat = null;
        target.rlLoginByWehcat = null;
        target.tvOr = null;
        target.tvLogin = null;
        target.tvRegister = null;
        target.cbReges = null;
        target.tvPrivacyAgreement = null;

        // Each listener is removed before its field is cleared; the listener objects capture
        // target, so leaving them on the views would keep the activity reachable.
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
        view7f0905dc.setOnClickListener(null);
        view7f0905dc = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
        view7f0905de.setOnClickListener(null);
        view7f0905de = null;
        view7f0908aa.setOnClickListener(null);
        view7f0908aa = null;
        view7f090954.setOnClickListener(null);
        view7f090954 = null;
    }
}
