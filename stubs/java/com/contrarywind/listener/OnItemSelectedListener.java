/*
 * Stand-in for the Android-PickerView (wheelview) library (not served by any registry here): only
 * the members this app calls.
 */
package com.contrarywind.listener;

/**
 * Told the index of the item a {@link com.contrarywind.view.WheelView} came to rest on.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
