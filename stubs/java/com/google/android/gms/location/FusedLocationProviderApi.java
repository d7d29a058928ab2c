// Stand-in for Google Play services location (cannot run here: the fused location provider is
// part of Google Play services on the device): only the members this app calls.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/** The location calls made through a connected {@link GoogleApiClient}. */
public interface FusedLocationProviderApi {

    /**
     * The newest last known fix of the device's location providers, or null if there is none or
     * the client is not connected.
     *
     * @throws SecurityException without location permission
     */
    Location getLastLocation(GoogleApiClient client);

    /** Stops the updates sent to {@code callback}. */
    void removeLocationUpdates(GoogleApiClient client, LocationCallback callback);
}
