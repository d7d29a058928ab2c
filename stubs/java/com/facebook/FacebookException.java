// Stand-in for the Facebook SDK (cannot run here: log-in needs the Facebook app or site and the
// network): only the members this app calls.
package com.facebook;

/** A failure of a Facebook call. */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
