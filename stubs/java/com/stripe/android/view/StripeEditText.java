// Stand-in for the Stripe card views (cannot run here: the Stripe SDK is a payment service; the
// app only binds these views): only the members this app calls.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A plain text field of the card form. */
public class StripeEditText extends AppCompatEditText {

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
