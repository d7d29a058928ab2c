// Stand-in for Google Play services location (cannot run here: the fused location provider is
// part of Google Play services on the device): only the members this app calls.
package com.google.android.gms.location;

import android.location.Location;

/** Told of a new location. */
public interface LocationListener {

    void onLocationChanged(Location location);
}
