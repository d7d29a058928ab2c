/*
 * Stand-in for the XXPermissions library (not served by any registry here): only the members this
 * app calls.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * The answer to a permission request.
 */
public interface OnPermissionCallback {

    /** Some permissions were granted; all tells whether every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never tells whether the user said not to ask again. */
    void onDenied(List<String> permissions, boolean never);
}
