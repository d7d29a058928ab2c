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

import standin.state.Chats;
import standin.state.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chatting with an expert about a service (opened as an order's chat button opens it), the
 * messages tab, the chat's menu and its custom-service banner, against the stand-in backend and
 * the in-process chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static int experts;
    private final List<Activity> opened = new ArrayList<>();

    @Test
    public void aChatSendsTheCardATextAPictureAndALabelAnswerAndShowsTheExpertsReply() {
        User user = signInWithChat();
        User expert = expert("Expert Wong");
        Chats chats = StandIn.server().chats();
        ChatPageActivity chat = open(ChatPageActivity.class, orderChat(expert, "1", "Deep cleaning", true));
        RecyclerView labels = chat.findViewById(R.id.rlv_lable);
        StandIn.waitUntil(() -> chats.messages(user.id, expert.id, "1").size() == 1
                && labels.getAdapter() != null);
        View card = row(chat, 0);
        assertTrue(card instanceof EaseChatRowRedPacket);
        assertEquals("Deep cleaning", text(card, R.id.tv_redpacket_introce));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("Is Friday free?");
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.waitUntil(() -> chats.messages(user.id, expert.id, "1").size() == 2);
        chat.findViewById(R.id.btn_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(new File(chat.getFilesDir(), "kitchen.jpg").getPath());
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, picked));
        StandIn.waitUntil(() -> chats.messages(user.id, expert.id, "1").size() == 3);
        assertTrue(row(chat, 2) instanceof EaseChatRowImage);

        laidOut(labels);
        TextView label = labels.getChildAt(0).findViewById(R.id.tv_lable_name);
        assertEquals("最快幾時可以上門？", label.getText().toString());
        label.performClick();
        assertEquals("一般可於預約後兩日內上門，請喺訂單揀選您方便嘅日子同時間。", text(row(chat, 3), R.id.tv_chatcontent));

        assertTrue(chats.reply(user.id, expert.id, "1", "Friday at 10 works."));
        StandIn.waitUntil(() -> messages(chat).getCount() == 5);
        assertEquals("Friday at 10 works.", text(row(chat, 4), R.id.tv_chatcontent));
        assertEquals("Expert Wong", text(row(chat, 4), R.id.tv_userid));

        List<Chats.Message> log = chats.messages(user.id, expert.id, "1");
        assertEquals("Deep cleaning", log.get(0).content);
        assertEquals("Is Friday free?", log.get(1).content);
        assertEquals(chat.getString(R.string.img_photo), log.get(2).content);
        assertEquals("Friday at 10 works.", log.get(3).content);
        assertEquals(expert.id, log.get(3).from);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(String.valueOf(expert.id))
                .getAllMessages().get(1);
        assertEquals(user.username, sent.getStringAttribute("nickname", ""));
        assertEquals("1", sent.getStringAttribute("service_id", ""));
    }

    @Test
    public void theMessagesTabListsTheConversationsNewestFirstAndOpensOne() {
        User user = signInWithChat();
        User wong = expert("Expert Wong");
        User lee = expert("Expert Lee");
        Chats chats = StandIn.server().chats();
        chatAndLeave(user, wong, "1", "Deep cleaning", "Is Friday free?");
        chatAndLeave(user, lee, "2", "Aircon repair", "Can you come today?");
        chats.reply(user.id, wong.id, "1", "Friday at 10 works.");

        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_message).performClick();
        RecyclerView list = main.findViewById(R.id.rlv_conversation_list);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        View first = list.getChildAt(0);
        assertEquals("Expert Wong", text(first, R.id.tv_chat_nickname));
        assertEquals("Deep cleaning", text(first, R.id.tv_chat_sevicename));
        assertEquals("Friday at 10 works.", text(first, R.id.tv_chat_content));
        assertEquals("1", text(first, R.id.tv_chat_message_num));
        assertEquals("Expert Lee", text(list.getChildAt(1), R.id.tv_chat_nickname));
        assertEquals("Can you come today?", text(list.getChildAt(1), R.id.tv_chat_content));

        first.findViewById(R.id.rl_root_view).performClick();
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), chatIntent.getComponent().getClassName());
        ChatPageActivity chat = open(ChatPageActivity.class, chatIntent.getExtras());
        StandIn.waitUntil(() -> "Expert Wong".equals(text(chat, R.id.title)));
        assertEquals("Friday at 10 works.", text(row(chat, messages(chat).getCount() - 1), R.id.tv_chatcontent));
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(String.valueOf(wong.id))
                .getUnreadMsgCount());
    }

    @Test
    public void theChatMenuReportsBlocksUnblocksAndDeletesTheConversation() {
        User user = signInWithChat();
        SpUserUtils.putString(RuntimeEnvironment.getApplication(), "language", "en");
        User expert = expert("Expert Chan");
        Chats chats = StandIn.server().chats();
        ChatPageActivity chat = open(ChatPageActivity.class, orderChat(expert, "3", "Moving", false));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("Hello");
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.waitUntil(() -> chats.find(user.id, expert.id, "3") != null);

        StandIn.waitUntil(() -> {
            PopupWindow sheet = menu(chat, R.id.tv_report_user);
            if (((LinearLayout) sheet.getContentView().findViewById(R.id.ll_reasons)).getChildCount() > 0) {
                return true;
            }
            sheet.dismiss();
            return false;
        });
        PopupWindow sheet = latestPopup();
        TextView reason = (TextView) ((LinearLayout) sheet.getContentView().findViewById(R.id.ll_reasons)).getChildAt(1);
        assertEquals("Fraud or asking to pay outside the app", reason.getText().toString());
        reason.performClick();
        StandIn.waitUntil(() -> !sheet.isShowing());
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        Chats.Report report = chats.reports().get(chats.reports().size() - 1);
        assertEquals(user.id, report.userId);
        assertEquals(expert.id, report.toUserId);
        assertEquals("Fraud or asking to pay outside the app", report.content);

        String peer = String.valueOf(expert.id);
        blockItem(chat, "Block users", R.string.blocked_successfully);
        assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains(peer));
        assertFalse(chats.reply(user.id, expert.id, "3", "Still there?"));
        blockItem(chat, "Unlock user", R.string.the_blockade_has_been_lifted);
        assertFalse(EMClient.getInstance().contactManager().getBlackListUsernames().contains(peer));
        assertTrue(chats.reply(user.id, expert.id, "3", "Still there?"));

        menu(chat, R.id.tv_delete_conversation).getContentView().findViewById(R.id.tv_ok).performClick();
        StandIn.waitUntil(chat::isFinishing);
        assertNull(chats.find(user.id, expert.id, "3"));
        assertNull(EMClient.getInstance().chatManager().getConversation(peer));
    }

    @Test
    public void theCustomServiceBannerOpensTheFormForThatExpertAndService() {
        signInWithChat();
        User expert = expert("Expert Ho");
        ChatPageActivity chat = open(ChatPageActivity.class, orderChat(expert, "2", "Aircon repair", false));
        chat.findViewById(R.id.tv_custom_service).performClick();
        Intent form = shadowOf(chat).getNextStartedActivity();
        assertEquals(CustomServiceActivity.class.getName(), form.getComponent().getClassName());

        CustomServiceActivity custom = open(CustomServiceActivity.class, form.getExtras());
        assertEquals("Aircon repair", ((EditText) custom.findViewById(R.id.et_service_name)).getText().toString());
        custom.findViewById(R.id.tv_ask_the_experts).performClick();
        // ButterKnife turns its clicks on again through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(custom).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(String.valueOf(expert.id), back.getStringExtra("userId"));
        assertEquals("2", back.getStringExtra("service_id"));
    }

    /**
     * The screens stop listening, so that no chat of this test logs what a later test sends (they
     * all hear the same events); the language is kept past the test (SpUserUtils holds its
     * preferences).
     */
    @After
    public void leave() {
        for (Activity activity : opened) {
            EventBusUtils.unregister(activity);
        }
        SpUserUtils.clearString(RuntimeEnvironment.getApplication(), "language");
    }

    private <T extends Activity> T open(Class<T> screen, Bundle extras) {
        T activity = Screens.open(screen, extras);
        opened.add(activity);
        return activity;
    }

    /** A new user signed in on the app and, as the login screens do, on the chat. */
    private static User signInWithChat() {
        User user = StandIn.signIn();
        EMClient.getInstance().login(String.valueOf(user.id), "0000" + user.id, null);
        return user;
    }

    /** An expert: a stand-in user with a name. */
    private static User expert(String name) {
        User expert = StandIn.server().users().register(null, "expert" + (++experts) + "-" + System.nanoTime()
                + "@standin.example", "secret88");
        expert.username = name;
        return expert;
    }

    /** The extras an order's chat button puts (with or without the service card). */
    private static Bundle orderChat(User expert, String serviceId, String serviceName, boolean card) {
        Bundle extras = new Bundle();
        extras.putString("userId", String.valueOf(expert.id));
        extras.putInt("chatType", 1);
        extras.putString("service_id", serviceId);
        extras.putString("to_username", expert.username);
        extras.putString("service_name", serviceName);
        extras.putString("service_img", "/images/service" + serviceId + ".png");
        extras.putString("service_send", card ? "service_send" : "");
        extras.putString("service_type", "1");
        extras.putString("addressstr", "1,2");
        return extras;
    }

    /** Opens the chat, sends the text, and goes back once it is logged. */
    private static void chatAndLeave(User user, User expert, String serviceId, String serviceName, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPageActivity.class)
                .putExtras(orderChat(expert, serviceId, serviceName, false));
        ActivityController<ChatPageActivity> controller = Robolectric.buildActivity(ChatPageActivity.class, intent).setup();
        ((EditText) controller.get().findViewById(R.id.et_sendmessage)).setText(text);
        controller.get().findViewById(R.id.btn_send).performClick();
        StandIn.waitUntil(() -> StandIn.server().chats().find(user.id, expert.id, serviceId) != null);
        controller.pause().stop().destroy();
    }

    private static void openMenu(ChatPageActivity chat) {
        chat.findViewById(R.id.right_layout).performClick();
    }

    /** Taps the item of the chat's menu and returns the popup it opens (or the menu). */
    private static PopupWindow menu(ChatPageActivity chat, int item) {
        openMenu(chat);
        latestPopup().getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return latestPopup();
    }

    /** Taps the menu's block item, which reads {@code label}, and waits for its toast. */
    private static void blockItem(ChatPageActivity chat, String label, int toast) {
        openMenu(chat);
        TextView item = latestPopup().getContentView().findViewById(R.id.tv_seal_user);
        assertEquals(label, item.getText().toString());
        item.performClick();
        StandIn.waitUntil(() -> chat.getString(toast).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static ListView messages(ChatPageActivity chat) {
        return (ListView) ((ViewGroup) chat.findViewById(R.id.message_list)).getChildAt(0);
    }

    /** The chat row of the message at the position. */
    private static View row(ChatPageActivity chat, int position) {
        ListView list = messages(chat);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a phone-sized area, so its rows exist. */
    private static void laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
