// Stand-in for the Stripe card views (cannot run here: the Stripe SDK is a payment service; the
// app only binds these views): only the members this app calls.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/** The card expiry field (MM/YY): a date entry. */
public class ExpiryDateEditText extends StripeEditText {

    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
    }
}
