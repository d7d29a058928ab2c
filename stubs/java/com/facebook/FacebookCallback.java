// Stand-in for the Facebook SDK (cannot run here: log-in needs the Facebook app or site and the
// network): only the members this app calls.
package com.facebook;

/** Told how a Facebook request ended. */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
