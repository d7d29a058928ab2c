/*
 * Attaches ChangeLanguageActivity's four view fields and its row click handler through
 * ButterKnife's Unbinder. Both rows are looked up under the source view and given debounced
 * listeners that pass the tapped view to onViewClicked; the check-mark images are only looked up.
 * unbind clears the fields and the listeners, and throws if called a second time.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the two language rows and their check marks; a tap on a row calls onViewClicked(View).
 */
public class ChangeLanguageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are gone.
     */
    private ChangeLanguageActivity target;

    private View rlChtView;
    private View rlEnView;

    public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeLanguageActivity_ViewBinding(final ChangeLanguageActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if rl_cht isn't under source.
        view = Utils.findRequiredView(source, R.id.rl_cht, "field 'rlCht' and method 'onViewClicked'");
        target.rlCht = Utils.castView(view, R.id.rl_cht, "field 'rlCht'", RelativeLayout.class);
        rlChtView = view;
        // Both rows share onViewClicked, which reads the view id to pick the language.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only initData sets the check images, so no listener is attached.
        target.ivCht = Utils.findRequiredViewAsType(source, R.id.iv_cht, "field 'ivCht'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_en, "field 'rlEn' and method 'onViewClicked'");
        target.rlEn = Utils.castView(view, R.id.rl_en, "field 'rlEn'", RelativeLayout.class);
        rlEnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivEn = Utils.findRequiredViewAsType(source, R.id.iv_en, "field 'ivEn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChangeLanguageActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCht = null;
        target.ivCht = null;
        target.rlEn = null;
        target.ivEn = null;

        // The listeners hold the target; removing them lets it be released.
        rlChtView.setOnClickListener(null);
        rlChtView = null;
        rlEnView.setOnClickListener(null);
        rlEnView = null;
    }
}
