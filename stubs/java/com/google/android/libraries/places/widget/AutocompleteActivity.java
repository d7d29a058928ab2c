// Stand-in for the Google Places SDK (not served by any registry here, and its search needs
// Google's servers): only the members this app calls.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

/**
 * Where {@link Autocomplete.IntentBuilder} leads. No place can be searched here, so opened on its
 * own it finishes at once, cancelled. A run or test that plays the user picking a place answers
 * the request itself with {@code RESULT_OK} and a result intent carrying the extras below.
 */
public class AutocompleteActivity extends Activity {

    /** Extra of the search intent: the mode name (a String). */
    public static final String EXTRA_MODE = "mode";
    /** Extra of the search intent: the names of the asked-for place fields (String array list). */
    public static final String EXTRA_FIELDS = "fields";
    /** Extra of the result intent: the place's name (a String). */
    public static final String EXTRA_NAME = "name";
    /** Extra of the result intent: the place's address (a String). */
    public static final String EXTRA_ADDRESS = "address";
    /** Extra of the result intent: the place's latitude (a double; with {@link #EXTRA_LNG}). */
    public static final String EXTRA_LAT = "lat";
    /** Extra of the result intent: the place's longitude (a double; with {@link #EXTRA_LAT}). */
    public static final String EXTRA_LNG = "lng";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
