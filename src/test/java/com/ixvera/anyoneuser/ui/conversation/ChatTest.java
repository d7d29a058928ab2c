/*
 * Drives `ChatPageActivity`, `MainActivity`'s messages tab and `CustomServiceActivity` against
 * `StandIn`'s server and the in-process `EMClient`. Each test signs a new user into both the app
 * and the chat through `signInWithChat`. It opens screens through `open`, which records them so
 * that `leave` can unregister and pause them afterwards. `orderChat` builds the extras an order's
 * chat button would put, reading the service and its expert from the server's catalogue. Sends and
 * replies travel asynchronously, so every check after a tap polls with `StandIn.waitUntil`, either
 * on the server's `Chats` log or on the views. Server conversations are looked up by user id,
 * expert id and service id as text, and chat conversations by the expert id as text.
 */
package com.ixvera.anyoneuser.ui.conversation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.huantansheng.easyphotos.EasyPhotos;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.CustomServiceActivity;
import com.ixvera.anyoneuser.utils.SpUserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.state.Catalogue;
import standin.state.Chats;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chatting with a seeded expert about the expert's service (opened as an order's chat button opens
 * it), the messages tab, the chat's menu and its custom-service banner, against the stand-in
 * backend and the in-process chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Holds the activities created through `open`, in order. Screens built by `chatAndLeave` are
     * not added because that method destroys them itself.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Test
    public void aChatSendsTheCardATextAPictureAndALabelAnswerAndShowsTheExpertsReply() {
        User user = signInWithChat();
        // "cht" makes the response rate, label and card texts appear in Traditional Chinese.
        SpUserUtils.putString(RuntimeEnvironment.getApplication(), "language", "cht");
        Chats chats = StandIn.server().chats();
        // With the card flag set, opening the chat sends the service card as the first message.
        ChatPageActivity chat = open(ChatPageActivity.class, orderChat(101, true));
        RecyclerView labels = chat.findViewById(R.id.rlv_lable);
        // Both conditions are polled because the card send and the label list load finish
        // independently.
        StandIn.waitUntil(() -> chats.messages(user.id, 501, "101").size() == 1
                && labels.getAdapter() != null);
        assertEquals("回復率 98%平均回復時間：5分鐘", text(chat, R.id.tv_response_rate));
        // Row 0 is the card, drawn by the `EaseChatRowRedPacket` row type.
        View card = row(chat, 0);
        assertTrue(card instanceof EaseChatRowRedPacket);
        assertEquals("深層家居清潔", text(card, R.id.tv_redpacket_introce));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("Is Friday free?");
        // Sending the text makes the server log two messages.
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.waitUntil(() -> chats.messages(user.id, 501, "101").size() == 2);
        // The album button starts a picker for a result. The test answers it with one path under
        // the app's files directory in `EasyPhotos.RESULT_PATHS`, and the chat sends that as a
        // picture message, the third in the log.
        chat.findViewById(R.id.btn_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(new File(chat.getFilesDir(), "kitchen.jpg").getPath());
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, picked));
        StandIn.waitUntil(() -> chats.messages(user.id, 501, "101").size() == 3);
        assertTrue(row(chat, 2) instanceof EaseChatRowImage);

        // `Screens.row` draws the first label row of the adapter.
        TextView label = Screens.row(labels, 0).findViewById(R.id.tv_lable_name);
        assertEquals("最快幾時可以上門？", label.getText().toString());
        // The label's answer appears as row 3 of the chat but is not added to the server log. The
        // log goes from three entries to four only when the reply arrives.
        label.performClick();
        assertEquals("一般可於預約後兩日內上門，請喺訂單揀選您方便嘅日子同時間。", text(row(chat, 3), R.id.tv_chatcontent));

        // `reply` returns true once the expert's message is delivered; while the user is blocked
        // it returns false.
        assertTrue(chats.reply(user.id, 501, "101", "Friday at 10 works."));
        // Five rows: card, text, picture, label answer and reply.
        StandIn.waitUntil(() -> messages(chat).getCount() == 5);
        assertEquals("Friday at 10 works.", text(row(chat, 4), R.id.tv_chatcontent));
        // The reply row shows the expert's name as its sender.
        assertEquals("陳師傅", text(row(chat, 4), R.id.tv_userid));

        List<Chats.Message> log = chats.messages(user.id, 501, "101");
        assertEquals("深層家居清潔", log.get(0).content);
        assertEquals("Is Friday free?", log.get(1).content);
        assertEquals(chat.getString(R.string.img_photo), log.get(2).content);
        assertEquals("Friday at 10 works.", log.get(3).content);
        assertEquals(501, log.get(3).from);
        // Index 1 of the local conversation is the user's text. It must carry the user's name and
        // the service id as message attributes.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("501").getAllMessages().get(1);
        assertEquals(user.username, sent.getStringAttribute("nickname", ""));
        assertEquals("101", sent.getStringAttribute("service_id", ""));
    }

    @Test
    public void theMessagesTabListsTheConversationsNewestFirstAndOpensOne() {
        User user = signInWithChat();
        Chats chats = StandIn.server().chats();
        // Two conversations are started and left, then the reply on service 101 makes that
        // conversation the newest and gives it one unread message.
        chatAndLeave(user, 101, "Is Friday free?");
        chatAndLeave(user, 103, "Can you come today?");
        chats.reply(user.id, 501, "101", "Friday at 10 works.");

        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_message).performClick();
        RecyclerView list = main.findViewById(R.id.rlv_conversation_list);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = Screens.row(list, 0);
        assertEquals("陳師傅", text(first, R.id.tv_chat_nickname));
        assertEquals("深層家居清潔", text(first, R.id.tv_chat_sevicename));
        assertEquals("Friday at 10 works.", text(first, R.id.tv_chat_content));
        // The one unread message is the reply.
        assertEquals("1", text(first, R.id.tv_chat_message_num));
        assertEquals("李師傅", text(Screens.row(list, 1), R.id.tv_chat_nickname));
        assertEquals("水喉維修", text(Screens.row(list, 1), R.id.tv_chat_sevicename));
        assertEquals("Can you come today?", text(Screens.row(list, 1), R.id.tv_chat_content));

        first.findViewById(R.id.rl_root_view).performClick();
        // Tapping the row starts `ChatPageActivity`; the chat is opened with the extras of that
        // exact intent.
        Intent chatIntent = Screens.next(main, ChatPageActivity.class);
        ChatPageActivity chat = open(ChatPageActivity.class, chatIntent.getExtras());
        // The title is set once the conversation has loaded.
        StandIn.waitUntil(() -> "陳師傅".equals(text(chat, R.id.title)));
        assertEquals("Friday at 10 works.", text(row(chat, messages(chat).getCount() - 1), R.id.tv_chatcontent));
        // Opening the conversation marks the reply as read.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("501").getUnreadMsgCount());
    }

    @Test
    public void theChatMenuReportsBlocksUnblocksAndDeletesTheConversation() {
        User user = signInWithChat();
        // English, so the menu labels can be compared as literal text.
        SpUserUtils.putString(RuntimeEnvironment.getApplication(), "language", "en");
        Chats chats = StandIn.server().chats();
        // Service 107 is opened without a card, so no server conversation exists until a first
        // message is sent.
        ChatPageActivity chat = open(ChatPageActivity.class, orderChat(107, false));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("Hello");
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.waitUntil(() -> chats.find(user.id, 504, "107") != null);

        // The report sheet's reasons arrive asynchronously. While the list is empty the sheet is
        // dismissed and the report item tapped again, so each attempt opens a fresh sheet.
        StandIn.waitUntil(() -> {
            PopupWindow sheet = menu(chat, R.id.tv_report_user);
            if (((LinearLayout) sheet.getContentView().findViewById(R.id.ll_reasons)).getChildCount() > 0) {
                return true;
            }
            sheet.dismiss();
            return false;
        });
        PopupWindow sheet = Screens.latestPopup();
        // Child 1 is the second reason in the list.
        TextView reason = (TextView) ((LinearLayout) sheet.getContentView().findViewById(R.id.ll_reasons)).getChildAt(1);
        assertEquals("Fraud or asking to pay outside the app", reason.getText().toString());
        reason.performClick();
        // The sheet closes once the report has been sent.
        StandIn.waitUntil(() -> !sheet.isShowing());
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        // The last report is taken, so reports already held by the server do not matter.
        Chats.Report report = chats.reports().get(chats.reports().size() - 1);
        assertEquals(user.id, report.userId);
        assertEquals(504, report.toUserId);
        assertEquals("Fraud or asking to pay outside the app", report.content);

        String peer = "504";
        // Blocking puts the expert's chat name on the blacklist, and after that `reply` returns
        // false.
        blockItem(chat, "Block users", R.string.blocked_successfully);
        assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains(peer));
        assertFalse(chats.reply(user.id, 504, "107", "Still there?"));
        // After a block the same menu item reads "Unlock user". Unblocking removes the name from
        // the blacklist, and `reply` succeeds again.
        blockItem(chat, "Unlock user", R.string.the_blockade_has_been_lifted);
        assertFalse(EMClient.getInstance().contactManager().getBlackListUsernames().contains(peer));
        assertTrue(chats.reply(user.id, 504, "107", "Still there?"));

        // Confirming the delete sheet finishes the chat and removes the conversation both on the
        // server and in `EMClient`.
        menu(chat, R.id.tv_delete_conversation).getContentView().findViewById(R.id.tv_ok).performClick();
        StandIn.waitUntil(chat::isFinishing);
        assertNull(chats.find(user.id, 504, "107"));
        assertNull(EMClient.getInstance().chatManager().getConversation(peer));
    }

    @Test
    public void theCustomServiceBannerOpensTheFormForThatExpertAndService() {
        signInWithChat();
        // Service 102 is opened without a card; the banner does not depend on one.
        ChatPageActivity chat = open(ChatPageActivity.class, orderChat(102, false));
        chat.findViewById(R.id.tv_custom_service).performClick();
        Intent form = Screens.next(chat, CustomServiceActivity.class);

        CustomServiceActivity custom = open(CustomServiceActivity.class, form.getExtras());
        // The form arrives filled in with the chat's service name.
        assertEquals("冷氣機清洗", text(custom, R.id.et_service_name));
        Screens.tap(custom, R.id.tv_ask_the_experts);
        // Asking the experts leads back to a chat with the same expert id and service id.
        Intent back = Screens.next(custom, ChatPageActivity.class);
        assertEquals("502", back.getStringExtra("userId"));
        assertEquals("102", back.getStringExtra("service_id"));
    }

    /**
     * The screens stop listening, so that no chat of this test logs what a later test sends (they
     * all hear the same events) or reads a later test's messages with the same expert; the
     * language is kept past the test (SpUserUtils holds its preferences).
     */
    @After
    public void leave() {
        // Only activities from `open` are visited; those built by `chatAndLeave` are already
        // destroyed.
        for (Activity activity : opened) {
            EventBusUtils.unregister(activity);
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        }
        // Clearing the preference lets the next test start with the default language.
        SpUserUtils.clearString(RuntimeEnvironment.getApplication(), "language");
    }

    private <T extends Activity> T open(Class<T> screen, Bundle extras) {
        T activity = Screens.open(screen, extras);
        // Recording the activity here is what lets `leave` find it after the test.
        opened.add(activity);
        return activity;
    }

    /** A new user signed in on the app and, as the login screens do, on the chat. */
    private static User signInWithChat() {
        User user = StandIn.signIn();
        // The chat username is the user id and the password is "0000" followed by the id, so user
        // 12 logs in as "12" with "000012". No callback is passed, so nothing waits on the login's
        // outcome.
        EMClient.getInstance().login(String.valueOf(user.id), "0000" + user.id, null);
        return user;
    }

    /** The extras an order's chat button puts for a seeded service and its expert (with or without the service card). */
    private static Bundle orderChat(int serviceId, boolean card) {
        Catalogue.Service service = StandIn.server().catalogue().service(serviceId);
        Bundle extras = new Bundle();
        // `userId` is the expert's id, which is also the chat conversation's name ("501" for
        // service 101).
        extras.putString("userId", String.valueOf(service.expertId));
        extras.putInt("chatType", 1);
        extras.putString("service_id", String.valueOf(serviceId));
        extras.putString("to_username", StandIn.server().catalogue().expert(service.expertId).name);
        extras.putString("service_name", service.name);
        extras.putString("service_img", service.image);
        // The literal "service_send" asks for the card; with `card` false this value is left out.
        extras.putString("service_send", card ? "service_send" : "");
        extras.putString("service_type", "1");
        extras.putString("addressstr", "1,2");
        return extras;
    }

    /** Opens the chat about the service, sends the text, and goes back once it is logged. */
    private static void chatAndLeave(User user, int serviceId, String text) {
        // Built directly with Robolectric rather than through `open`, because this method ends the
        // activity's life itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPageActivity.class)
                .putExtras(orderChat(serviceId, false));
        ActivityController<ChatPageActivity> controller = Robolectric.buildActivity(ChatPageActivity.class, intent).setup();
        ((EditText) controller.get().findViewById(R.id.et_sendmessage)).setText(text);
        controller.get().findViewById(R.id.btn_send).performClick();
        int expert = StandIn.server().catalogue().service(serviceId).expertId;
        // Waits until the server holds the conversation, so the send is complete before the screen
        // is destroyed.
        StandIn.waitUntil(() -> StandIn.server().chats().find(user.id, expert, String.valueOf(serviceId)) != null);
        // Pauses, stops and destroys the activity, so this screen no longer takes part in the rest
        // of the test.
        controller.pause().stop().destroy();
    }

    private static void openMenu(ChatPageActivity chat) {
        // `right_layout` is the title bar's right side, and tapping it shows the menu popup.
        chat.findViewById(R.id.right_layout).performClick();
    }

    /** Taps the item of the chat's menu and returns the popup it opens (or the menu). */
    private static PopupWindow menu(ChatPageActivity chat, int item) {
        openMenu(chat);
        Screens.latestPopup().getContentView().findViewById(item).performClick();
        // Idling shows the popup opened by the item before `latestPopup` reads it. If the item
        // opens nothing, the menu itself is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.latestPopup();
    }

    /** Taps the menu's block item, which reads {@code label}, and waits for its toast. */
    private static void blockItem(ChatPageActivity chat, String label, int toast) {
        openMenu(chat);
        // The block item's text depends on the current block state, which is why the label is
        // checked before tapping.
        TextView item = Screens.latestPopup().getContentView().findViewById(R.id.tv_seal_user);
        assertEquals(label, item.getText().toString());
        item.performClick();
        // Blocking and unblocking end with a toast, which marks the change as done.
        StandIn.waitUntil(() -> chat.getString(toast).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ListView messages(ChatPageActivity chat) {
        // `message_list` holds its `ListView` as its first child.
        return (ListView) ((ViewGroup) chat.findViewById(R.id.message_list)).getChildAt(0);
    }

    /** The chat row of the message at the position. */
    private static View row(ChatPageActivity chat, int position) {
        ListView list = messages(chat);
        // Asks the adapter for a fresh row view with no view to reuse, so the row reflects the
        // adapter's current data even before the `ListView` has laid it out.
        return list.getAdapter().getView(position, null, list);
    }
}
