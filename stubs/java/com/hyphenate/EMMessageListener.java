package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app uses.
 * Told of messages that arrive for the signed-in user; the stand-in calls it on the main thread.
 */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);
}
