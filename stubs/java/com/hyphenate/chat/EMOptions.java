package com.hyphenate.chat;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls.
 * Start-up options for {@link EMClient#init}; the in-memory stand-in has nothing to configure.
 */
public class EMOptions {
}
