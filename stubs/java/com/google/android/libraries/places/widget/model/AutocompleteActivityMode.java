// Stand-in for the Google Places SDK (not served by any registry here, and its search needs
// Google's servers): only the members this app calls.
package com.google.android.libraries.places.widget.model;

/** How the place search screen is shown. */
public enum AutocompleteActivityMode { FULLSCREEN }
