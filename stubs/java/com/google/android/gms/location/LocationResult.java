// Stand-in for Google Play services location (cannot run here: the fused location provider is
// part of Google Play services on the device): only the members this app calls.
package com.google.android.gms.location;

/**
 * A batch of location updates. No updates are ever requested in this app, so none is ever made;
 * the class is here as the parameter type of {@link LocationCallback}.
 */
public final class LocationResult {

    private LocationResult() {
    }
}
