package com.hyphenate.chat;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls.
 * The app has one-to-one chats only, so there are no groups to keep.
 */
public class EMGroupManager {

    EMGroupManager() {
    }

    /** Loads the groups from the local store: there are none. */
    public void loadAllGroups() {
    }
}
