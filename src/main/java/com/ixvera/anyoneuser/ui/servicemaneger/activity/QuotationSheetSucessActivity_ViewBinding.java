/*
 * Binds the six title-bar views of QuotationSheetSucessActivity from a root view and routes clicks
 * on the back image and the look-order button to the activity's onViewClicked. The constructor
 * does all lookups at once and fails on any missing id. unbind clears the fields and both
 * listeners and throws if called a second time.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class QuotationSheetSucessActivity_ViewBinding implements Unbinder {
    private QuotationSheetSucessActivity target;
    /**
     * The two clicked views, kept only so unbind can remove their listeners.
     */
    private View view7f0902d1;
    private View view7f0908b3;

    @UiThread
    public QuotationSheetSucessActivity_ViewBinding(QuotationSheetSucessActivity target) {
        // Searches the whole window decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotationSheetSucessActivity_ViewBinding(final QuotationSheetSucessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_back is bound as a field but gets no listener, so tapping the back row outside the
        // image does nothing.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // tv_look_order has no field in the activity; it is looked up only to attach the click
        // listener, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
        view7f0908b3 = view;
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
        QuotationSheetSucessActivity target = this.target;
        // A null target means unbind already ran; clearing it right away makes repeated calls fail
        // with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;

        // Detaching the listeners drops their captured reference to the activity.
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0908b3.setOnClickListener(null);
        view7f0908b3 = null;
    }
}
