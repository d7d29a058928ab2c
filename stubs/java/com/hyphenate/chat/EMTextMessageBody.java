package com.hyphenate.chat;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls.
 */
public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
