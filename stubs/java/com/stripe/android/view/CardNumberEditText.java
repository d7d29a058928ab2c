// Stand-in for the Stripe card views (cannot run here: the Stripe SDK is a payment service; the
// app only binds these views): only the members this app calls.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/** The card number field: digits only. */
public class CardNumberEditText extends StripeEditText {

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
