package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls.
 * Keeps each signed-in user's conversations in memory, one per peer, named after the peer's user
 * name. Nothing goes over a network: a sent message is stored in the conversation with its
 * recipient and succeeds; a message from a peer gets in by {@link #saveMessage} (as the chat
 * screen does with its auto-replies, and as a test does to play the other side).
 */
public class EMChatManager {

    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /**
     * Sends the message: it is stored in the conversation with its recipient at once (in
     * progress), then marked SUCCESS and its status callback called on the main thread. Without a
     * signed-in user it fails.
     */
    public void sendMessage(final EMMessage message) {
        final EMCallBack callback = message.getMessageStatusCallback();
        if (!client.isConnected()) {
            message.setStatus(EMMessage.Status.FAIL);
            EMClient.error(callback, EMClient.USER_NOT_LOGIN, "not logged in");
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        conversationOf(message).appendMessage(message);
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                message.setStatus(EMMessage.Status.SUCCESS);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Stores the message locally in the conversation with its peer (the recipient of a sent
     * message, the sender of a received one) without sending it. A received message counts as
     * unread until the conversation is read.
     */
    public void saveMessage(EMMessage message) {
        conversationOf(message).appendMessage(message);
    }

    /** The conversation with the given peer, or null when there is none. */
    public EMConversation getConversation(String username) {
        return conversations().get(username);
    }

    /**
     * Deletes the conversation with the peer; its messages go with it whatever deleteMessages
     * says, as they are kept nowhere else. True if there was one.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations().remove(username) != null;
    }

    /** Loads the conversations from the local store: here they are always in memory. */
    public void loadAllConversations() {
    }

    private Map<String, EMConversation> conversations() {
        String user = client.getCurrentUser();
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = conversationsByUser.get(key);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByUser.put(key, map);
        }
        return map;
    }

    private EMConversation conversationOf(EMMessage message) {
        String peer = message.direct() == EMMessage.Direct.SEND ? message.getTo() : message.getFrom();
        Map<String, EMConversation> map = conversations();
        EMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new EMConversation();
            map.put(peer, conversation);
        }
        return conversation;
    }
}
