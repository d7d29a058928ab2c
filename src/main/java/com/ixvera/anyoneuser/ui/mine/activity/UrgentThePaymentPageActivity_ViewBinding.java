/*
 * Attaches the payment page's views to the activity's fields and routes taps on the pay button to
 * onViewClicked(View). The constructor looks up each id under the given root, stores the view on
 * the activity and keeps its own reference to the pay button. unbind() nulls the same fields,
 * detaches that click listener and then forgets the activity; it may run only once.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

/**
 * Binds the bill, the points switch and the card fields; the pay button calls onViewClicked(View).
 */
public class UrgentThePaymentPageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the click listener holds the activity separately through the
     * constructor's final parameter.
     */
    private UrgentThePaymentPageActivity target;

    /**
     * Kept because the activity's field is nulled on unbind, yet the listener still has to be
     * removed from this view.
     */
    private View tvImmediatePaymentView;

    public UrgentThePaymentPageActivity_ViewBinding(UrgentThePaymentPageActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If an id is missing from the layout, or bound to another view class, binding ends with an
     * exception that names the field, such as "field 'stOpen'".
     */
    public UrgentThePaymentPageActivity_ViewBinding(final UrgentThePaymentPageActivity target, View source) {
        this.target = target;

        View view;
        target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvScoreToMoney = Utils.findRequiredViewAsType(source, R.id.tv_score_to_money, "field 'tvScoreToMoney'", TextView.class);
        target.stOpen = Utils.findRequiredViewAsType(source, R.id.st_open, "field 'stOpen'", Switch.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.cetCarNumber = Utils.findRequiredViewAsType(source, R.id.cet_car_number, "field 'cetCarNumber'", CardNumberEditText.class);
        target.tvCardTips = Utils.findRequiredViewAsType(source, R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
        target.edtExpiryData = Utils.findRequiredViewAsType(source, R.id.edt_expiry_data, "field 'edtExpiryData'", ExpiryDateEditText.class);
        target.cetCvc = Utils.findRequiredViewAsType(source, R.id.cet_cvc, "field 'cetCvc'", StripeEditText.class);
        target.tvExpiryDataTips = Utils.findRequiredViewAsType(source, R.id.tv_expiry_data_tips, "field 'tvExpiryDataTips'", TextView.class);
        // The button is found once as a plain View, so the same object serves as the field, after
        // a checked cast, and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment' and method 'onViewClicked'");
        target.tvImmediatePayment = Utils.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'", TextView.class);
        tvImmediatePaymentView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UrgentThePaymentPageActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled before the listener is removed; after this the activity
        // no longer reaches its views.
        target.tvPayTips = null;
        target.tvTotalMoney = null;
        target.llJifen = null;
        target.tvIntegral = null;
        target.tvScoreToMoney = null;
        target.stOpen = null;
        target.tvDiscountMoney = null;
        target.tvPayMoney = null;
        target.cetCarNumber = null;
        target.tvCardTips = null;
        target.edtExpiryData = null;
        target.cetCvc = null;
        target.tvExpiryDataTips = null;
        target.tvImmediatePayment = null;

        // The listeners hold the target; removing them lets it be released.
        tvImmediatePaymentView.setOnClickListener(null);
        tvImmediatePaymentView = null;
    }
}
