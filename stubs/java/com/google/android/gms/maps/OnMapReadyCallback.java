// Stand-in for Google Play services maps (cannot run here: the map is rendered by Google Play
// services on the device): only the members this app calls.
package com.google.android.gms.maps;

/** Receives the map once it can be used. */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
