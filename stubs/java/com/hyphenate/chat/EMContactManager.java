package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls
 * (with the method names spelt as the app calls them). Keeps each signed-in user's blacklist in
 * memory.
 */
public class EMContactManager {

    private final EMClient client;
    private final Map<String, Set<String>> blacklists = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    /**
     * Puts the user on the signed-in user's blacklist. both (also stop own messages to that user)
     * changes nothing here, as no message leaves this process.
     */
    public void aysncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        if (!client.isConnected()) {
            EMClient.error(callback, EMClient.USER_NOT_LOGIN, "not logged in");
            return;
        }
        blacklist(client.getCurrentUser()).add(username);
        EMClient.success(callback);
    }

    public void aysncRemoveUserFromBlackList(String username, EMCallBack callback) {
        if (!client.isConnected()) {
            EMClient.error(callback, EMClient.USER_NOT_LOGIN, "not logged in");
            return;
        }
        blacklist(client.getCurrentUser()).remove(username);
        EMClient.success(callback);
    }

    /** The signed-in user's blacklist (empty when nobody is signed in). */
    public List<String> getBlackListUsernames() {
        String user = client.getCurrentUser();
        return user == null ? new ArrayList<String>() : new ArrayList<>(blacklist(user));
    }

    /** Whether {@code user} has {@code other} on the blacklist (for the chat's delivery). */
    boolean blocks(String user, String other) {
        Set<String> set = blacklists.get(user);
        return set != null && set.contains(other);
    }

    private Set<String> blacklist(String user) {
        Set<String> set = blacklists.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            blacklists.put(user, set);
        }
        return set;
    }
}
