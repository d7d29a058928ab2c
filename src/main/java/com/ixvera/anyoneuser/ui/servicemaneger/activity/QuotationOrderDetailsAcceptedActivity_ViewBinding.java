/*
 * Connects QuotationOrderDetailsAcceptedActivity's 16 view fields to its layout and sends clicks
 * on five of them, the back icon and four action buttons, to the activity's onViewClicked. The
 * constructor assigns the fields in lookup order and keeps each clickable view in a matching field
 * of its own. Unbind reverses this: it nulls the 16 target fields, then clears the five listeners
 * through those kept views. Any id missing from the layout makes the constructor throw, and unbind
 * throws if it is called twice.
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

/**
 * Binds the accepted quotation screen: its fields, and the back and the four contact and
 * gold-coin buttons to onViewClicked.
 */
public class QuotationOrderDetailsAcceptedActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind, where it also serves as the
     * already-unbound flag.
     */
    private QuotationOrderDetailsAcceptedActivity target;

    /**
     * The first of five listener-bearing views, one per clickable id. They are kept so unbind can
     * detach the listeners after the target fields are cleared.
     */
    private View viewImgBack;
    private View viewTvCustomerWantsTo;
    private View viewTvContactUsThroughWhatapps;
    private View viewTvCallCustomer;
    private View viewTvBuyGoldCoins;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public QuotationOrderDetailsAcceptedActivity_ViewBinding(QuotationOrderDetailsAcceptedActivity target) {
        // The decor view is the window's root view, so ids are searched through the whole window
        // and not only the content layout.
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public QuotationOrderDetailsAcceptedActivity_ViewBinding(final QuotationOrderDetailsAcceptedActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view takes three steps: an untyped lookup, a cast with a type check, and
        // storing the same view so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // Debounced: a second tap before clicks are enabled again is ignored, across all
        // debouncing listeners at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked and pass the tapped view, which
                // is the only thing that tells the buttons apart.
                target.onViewClicked(p0);
            }
        });
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // viewLine is untyped, so no class check applies to it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvQuetationStepOne = Utils.findRequiredViewAsType(source, R.id.tv_quetation_step_one, "field 'tvQuetationStepOne'", TextView.class);
        target.tvQuotationDetails = Utils.findRequiredViewAsType(source, R.id.tv_quotation_details, "field 'tvQuotationDetails'", TextView.class);
        // tv_customer_wants_to is both a bound TextView field and a click source, so both halves
        // of unbind touch it.
        view = Utils.findRequiredView(source, R.id.tv_customer_wants_to, "field 'tvCustomerWantsTo' and method 'onViewClicked'");
        target.tvCustomerWantsTo = Utils.castView(view, R.id.tv_customer_wants_to, "field 'tvCustomerWantsTo'", TextView.class);
        viewTvCustomerWantsTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_us_through_whatapps, "field 'tvContactUsThroughWhatapps' and method 'onViewClicked'");
        target.tvContactUsThroughWhatapps = Utils.castView(view, R.id.tv_contact_us_through_whatapps, "field 'tvContactUsThroughWhatapps'", TextView.class);
        viewTvContactUsThroughWhatapps = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCustomersMobile has no listener, so unbind only nulls it.
        target.tvCustomersMobile = Utils.findRequiredViewAsType(source, R.id.tv_customers_mobile, "field 'tvCustomersMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call_customer, "field 'tvCallCustomer' and method 'onViewClicked'");
        target.tvCallCustomer = Utils.castView(view, R.id.tv_call_customer, "field 'tvCallCustomer'", TextView.class);
        viewTvCallCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The balance text sits between the call and buy buttons here. The order follows the
        // lookups only and does not change behaviour.
        target.tvBalanceOfGoldCoins = Utils.findRequiredViewAsType(source, R.id.tv_balance_of_gold_coins, "field 'tvBalanceOfGoldCoins'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy_gold_coins, "field 'tvBuyGoldCoins' and method 'onViewClicked'");
        target.tvBuyGoldCoins = Utils.castView(view, R.id.tv_buy_gold_coins, "field 'tvBuyGoldCoins'", TextView.class);
        viewTvBuyGoldCoins = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCustomersCall = Utils.findRequiredViewAsType(source, R.id.tv_customers_call, "field 'tvCustomersCall'", TextView.class);
        // A throw at any lookup leaves the earlier fields and listeners in place, with no binding
        // returned to undo them.
        target.tvInroduce = Utils.findRequiredViewAsType(source, R.id.tv_inroduce, "field 'tvInroduce'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationOrderDetailsAcceptedActivity target = this.target;
        // One-shot guard: this.target is cleared next, so a second unbind throws here before
        // touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the 16 fields the constructor set. A new binding needs a line both here
        // and in the constructor.
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvQuetationStepOne = null;
        target.tvQuotationDetails = null;
        target.tvCustomerWantsTo = null;
        target.tvContactUsThroughWhatapps = null;
        target.tvCustomersMobile = null;
        target.tvCallCustomer = null;
        target.tvBalanceOfGoldCoins = null;
        target.tvBuyGoldCoins = null;
        target.tvCustomersCall = null;
        target.tvInroduce = null;

        // Each kept view has its listener removed and its reference dropped, which releases the
        // activity the listeners captured.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvCustomerWantsTo.setOnClickListener(null);
        viewTvCustomerWantsTo = null;
        viewTvContactUsThroughWhatapps.setOnClickListener(null);
        viewTvContactUsThroughWhatapps = null;
        viewTvCallCustomer.setOnClickListener(null);
        viewTvCallCustomer = null;
        viewTvBuyGoldCoins.setOnClickListener(null);
        viewTvBuyGoldCoins = null;
    }
}
