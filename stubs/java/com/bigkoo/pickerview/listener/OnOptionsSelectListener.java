/*
 * Stand-in for the Android-PickerView library (not served by any registry here): only the members
 * this app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the indexes chosen on the options picker's three wheels.
 */
public interface OnOptionsSelectListener {

    /** v is null: the picker is shown without a view to hand back. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
