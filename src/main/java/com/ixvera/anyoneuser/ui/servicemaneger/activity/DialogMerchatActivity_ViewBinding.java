package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the merchant-characteristics sheet: a tap above the sheet goes to onViewClicked.
 */
public class DialogMerchatActivity_ViewBinding implements Unbinder {
    private DialogMerchatActivity target;

    private View viewViewOutside;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public DialogMerchatActivity_ViewBinding(DialogMerchatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public DialogMerchatActivity_ViewBinding(final DialogMerchatActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_outside, "method 'onViewClicked'");
        viewViewOutside = view;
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
        DialogMerchatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewViewOutside.setOnClickListener(null);
        viewViewOutside = null;
    }
}
