// Stand-in for Google Play services base (cannot run here: its APIs are served by Google Play
// services on the device): only the members this app calls.
package com.google.android.gms.common.api;

/** A failed call, with its status code. */
public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode) {
        super(statusCode + ": ");
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
