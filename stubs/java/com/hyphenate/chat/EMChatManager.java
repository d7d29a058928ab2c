package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls.
 * Keeps each user's conversations in memory, one per peer, named after the peer's user name.
 * Nothing goes over a network: a sent message is stored in the conversation with its recipient
 * and succeeds; a message from a peer gets in by {@link #saveMessage} (as the chat screen does
 * with its auto-replies) or by {@link #deliverMessage} (the chat server's side, played by a test
 * or the app's stand-in backend).
 */
public class EMChatManager {

    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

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

    /**
     * The chat server's side, which no app code calls: a received message from another user
     * ({@code getFrom()}) arrives for its recipient ({@code getTo()}), signed in or not. It is
     * refused (false) when the recipient has the sender on the blacklist; else it is stored,
     * unread, in the recipient's conversation with the sender and, while the recipient is signed
     * in, the message listeners are told on the main thread. A message without a recipient is
     * refused too.
     */
    public boolean deliverMessage(final EMMessage message) {
        if (message.direct() != EMMessage.Direct.RECEIVE || message.getTo() == null
                || client.contactManager().blocks(message.getTo(), message.getFrom())) {
            return false;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        conversationOf(message).appendMessage(message);
        if (message.getTo().equals(client.getCurrentUser())) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    for (EMMessageListener listener : new ArrayList<>(listeners)) {
                        listener.onMessageReceived(Collections.singletonList(message));
                    }
                }
            });
        }
        return true;
    }

    /** Told of each message that arrives for the signed-in user. */
    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with the given peer, or null when there is none. */
    public EMConversation getConversation(String username) {
        return conversations(client.getCurrentUser()).get(username);
    }

    /**
     * Deletes the conversation with the peer; its messages go with it whatever deleteMessages
     * says, as they are kept nowhere else. True if there was one.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations(client.getCurrentUser()).remove(username) != null;
    }

    /** Loads the conversations from the local store: here they are always in memory. */
    public void loadAllConversations() {
    }

    private Map<String, EMConversation> conversations(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = conversationsByUser.get(key);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByUser.put(key, map);
        }
        return map;
    }

    /** The conversation the message belongs to, on its owner's side (sender of a sent one, recipient of a received one). */
    private EMConversation conversationOf(EMMessage message) {
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        Map<String, EMConversation> map = conversations(sent ? message.getFrom() : message.getTo());
        String peer = sent ? message.getTo() : message.getFrom();
        EMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new EMConversation();
            map.put(peer, conversation);
        }
        return conversation;
    }
}
