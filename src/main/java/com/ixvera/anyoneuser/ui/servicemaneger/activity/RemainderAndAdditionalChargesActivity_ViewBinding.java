/*
 * Connects RemainderAndAdditionalChargesActivity's 18 view fields, two of them EditTexts, to its
 * layout. Clicks on the back row, the charge-type row and the pay button go to the activity's
 * onViewClicked. The constructor stores those three clickable views in its own fields. Unbind
 * nulls the 18 target fields, then removes the three listeners through the kept views, and throws
 * if it is called a second time.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds the balance and extra-charge screen: its fields, and the pay button, the back area
 * and the charge-type row to onViewClicked.
 */
public class RemainderAndAdditionalChargesActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared first in unbind.
     */
    private RemainderAndAdditionalChargesActivity target;

    /**
     * Here the back row, not the back icon, carries the listener, so imgBack is bound as a plain
     * field.
     */
    private View viewRlBack;
    private View viewLlRemainder;
    private View viewTvToThePayment;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public RemainderAndAdditionalChargesActivity_ViewBinding(RemainderAndAdditionalChargesActivity target) {
        // The decor view is the window's root view, so lookups cover the title bar as well as the
        // content.
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public RemainderAndAdditionalChargesActivity_ViewBinding(final RemainderAndAdditionalChargesActivity target, View source) {
        this.target = target;

        // This local serves only the three clickable lookups. It is unrelated to the target field
        // named view that is bound further down.
        View view;
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        // etPrice must be an EditText at et_price; a plain TextView there throws.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
        target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.llLayoutBottom = Utils.findRequiredViewAsType(source, R.id.ll_layout_bottom, "field 'llLayoutBottom'", LinearLayout.class);
        // imgBack gets no listener in this screen; only rlBack is a back click source.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The charge-type row is a LinearLayout click source. Its debounced listener sends the tap
        // to onViewClicked, like the other two.
        view = Utils.findRequiredView(source, R.id.ll_remainder, "field 'llRemainder' and method 'onViewClicked'");
        target.llRemainder = Utils.castView(view, R.id.ll_remainder, "field 'llRemainder'", LinearLayout.class);
        viewLlRemainder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Assigns the target's field named view, an untyped View, not the local variable of the
        // same name.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The pay button is the third and last click source, wired with the same lookup, cast,
        // store and listen steps.
        view = Utils.findRequiredView(source, R.id.tv_to_the_payment, "field 'tvToThePayment' and method 'onViewClicked'");
        target.tvToThePayment = Utils.castView(view, R.id.tv_to_the_payment, "field 'tvToThePayment'", TextView.class);
        viewTvToThePayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // If a lookup fails anywhere, the earlier fields and listeners stay set, with no binding
        // returned to clear them.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemainderAndAdditionalChargesActivity target = this.target;
        // One-shot guard: this.target is nulled next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the 18 fields in constructor order, including target.view.
        target.tvIntroduce = null;
        target.etPrice = null;
        target.tvTimes = null;
        target.tvIntegration = null;
        target.tvIntegral = null;
        target.llLayoutBottom = null;
        target.imgBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.rlBack = null;
        target.llRemainder = null;
        target.view = null;
        target.etContent = null;
        target.tvContent = null;
        target.tvToThePayment = null;
        target.tvName = null;

        // Listeners are removed through the kept views, since target.rlBack and the other fields
        // are already null.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewLlRemainder.setOnClickListener(null);
        viewLlRemainder = null;
        viewTvToThePayment.setOnClickListener(null);
        viewTvToThePayment = null;
    }
}
