// Stand-in for Google Play services base (cannot run here: its APIs are served by Google Play
// services on the device): only the members this app calls.
package com.google.android.gms.common.api;

/** Names an API that a {@link GoogleApiClient} is built for. */
public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
