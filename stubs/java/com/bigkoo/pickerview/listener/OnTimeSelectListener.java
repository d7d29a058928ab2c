/*
 * Stand-in for the Android-PickerView library (not served by any registry here): only the members
 * this app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the time chosen on the time picker.
 */
public interface OnTimeSelectListener {

    /** v is null: the picker is shown without a view to hand back. */
    void onTimeSelect(Date date, View v);
}
