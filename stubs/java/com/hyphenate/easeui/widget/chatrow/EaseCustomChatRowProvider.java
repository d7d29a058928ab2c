package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app uses. Supplies rows of its own kinds to the message list, which asks it first.
 */
public interface EaseCustomChatRowProvider {

    /** How many kinds of rows it supplies. */
    int getCustomChatRowTypeCount();

    /** The kind of row for the message, from 1 to the count, or 0 when it has none for it. */
    int getCustomChatRowType(EMMessage message);

    /** A new row of that kind for the message. */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
