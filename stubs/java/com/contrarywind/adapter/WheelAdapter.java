/*
 * Stand-in for the Android-PickerView (wheelview) library (not served by any registry here): only
 * the members this app calls.
 */
package com.contrarywind.adapter;

/**
 * The items a {@link com.contrarywind.view.WheelView} shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
