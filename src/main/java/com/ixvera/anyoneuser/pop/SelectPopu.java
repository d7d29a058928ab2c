/*
 * Gives WheelSelectPopu the payment-type title and two entries, and forwards the index chosen on
 * OK to the listener stored by setOnSelectLisrner.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;

import com.ixvera.anyoneuser.R;

/**
 * Payment type picker of the remainder / additional charges screen: position 0 is the remainder,
 * 1 the additional charges.
 */
public class SelectPopu extends WheelSelectPopu {

    private onSelectLisrner onSelectLisrner;

    public SelectPopu(Activity context) {
        super(context, R.string.please_select_the_payment_type,
                R.string.remainder,
                R.string.additional_charges);
    }

    @Override
    void onSelect(int index, String text) {
        // With no listener set, OK only closes the sheet.
        if (onSelectLisrner != null) {
            onSelectLisrner.select(index);
        }
    }

    public void setOnSelectLisrner(onSelectLisrner onSelectLisrner) {
        this.onSelectLisrner = onSelectLisrner;
    }

    public interface onSelectLisrner {
        void select(int position);
    }
}
