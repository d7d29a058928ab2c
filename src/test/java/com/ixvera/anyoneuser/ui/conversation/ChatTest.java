package com.ixvera.anyoneuser.ui.conversation;

import android.os.Bundle;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Chatting with an expert about a service: what the user sends reaches the expert's conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void aSentTextCarriesTheUserAndTheService() {
        App.mPreferenceProvider.setUId("42");
        App.mPreferenceProvider.setToken("t0k");
        App.mPreferenceProvider.setUserName("Amy");
        Bundle extras = new Bundle();
        extras.putInt("chatType", 1);
        extras.putString("userId", "7");
        extras.putString("to_username", "Expert Wong");
        extras.putString("service_id", "3");
        extras.putString("service_name", "Deep cleaning");
        extras.putString("service_type", "1");
        extras.putString("service_img", "/images/service3.png");
        ChatPageActivity chat = Screens.open(ChatPageActivity.class, extras);
        StandIn.waitUntil(() -> "42".equals(EMClient.getInstance().getCurrentUser()));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("Is Friday free?");
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.waitUntil(() -> {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation("7");
            return conversation != null && !conversation.getAllMessages().isEmpty();
        });

        List<EMMessage> messages = EMClient.getInstance().chatManager().getConversation("7").getAllMessages();
        EMMessage sent = messages.get(messages.size() - 1);
        assertEquals("Is Friday free?", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("Amy", sent.getStringAttribute("nickname", ""));
        assertEquals("3", sent.getStringAttribute("service_id", ""));
        StandIn.waitUntil(() -> sent.status() == EMMessage.Status.SUCCESS);
    }
}
