package com.hyphenate.chat;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls.
 * The content of a message; see the subclasses.
 */
public abstract class EMMessageBody {
}
