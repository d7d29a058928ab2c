/*
 * Stand-in for the XXPermissions library (not served by any registry here): only the members this
 * app calls.
 */
package com.hjq.permissions;

import android.Manifest;

/**
 * Names of the permissions the app asks for.
 */
public final class Permission {

    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Permission() {
    }
}
