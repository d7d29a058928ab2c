// Stand-in for Google Play services location (cannot run here: the fused location provider is
// part of Google Play services on the device): only the members this app calls.
package com.google.android.gms.location;

/** Told of location updates; subclasses override what they need. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
