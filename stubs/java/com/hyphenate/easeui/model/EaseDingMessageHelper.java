package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app calls. A "ding" message is a group message that asks its readers for read
 * receipts. The chats here are one-to-one, so there are none and no receipt ever arrives.
 */
public class EaseDingMessageHelper {

    /** Told the users who have read a ding message. */
    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }

    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    private EaseDingMessageHelper() {
    }

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    /** Only group messages can be ding messages; every chat type here is one-to-one. */
    public boolean isDingMessage(EMMessage message) {
        return message.getChatType() != EMMessage.ChatType.Chat;
    }

    /**
     * Would report the readers of the message as their receipts arrive; no receipts arrive in
     * one-to-one chats, so the listener is never called and nothing is kept.
     */
    public void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
    }
}
