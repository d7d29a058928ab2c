/*
 * Stand-in for the Android-PickerView (wheelview) library (not served by any registry here): only
 * the members this app calls.
 */
package com.contrarywind.interfaces;

/**
 * An item that gives its own wheel text; other items show their toString().
 */
public interface IPickerViewData {

    String getPickerViewText();
}
