// Stand-in for Google Play services base (cannot run here: its APIs are served by Google Play
// services on the device): only the members this app calls.
package com.google.android.gms.common;

/**
 * Why a connection failed. A {@code GoogleApiClient} here always connects, so none is ever made;
 * the class is here as the parameter type of the failure listener.
 */
public final class ConnectionResult {

    private ConnectionResult() {
    }
}
