/*
 * Stand-in for the Android-PickerView library (not served by any registry here): only the members
 * this app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets a picker's own layout once it is inflated, to hook up its buttons.
 */
public interface CustomListener {

    void customLayout(View v);
}
