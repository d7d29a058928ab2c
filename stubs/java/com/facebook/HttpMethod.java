// Stand-in for the Facebook SDK (cannot run here: log-in needs the Facebook app or site and the
// network): only the members this app calls.
package com.facebook;

/** The HTTP method of a Graph request. */
public enum HttpMethod { GET }
