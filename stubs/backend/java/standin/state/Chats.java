package standin.state;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (not the app's real server): the chats between users and experts as the app's
 * server knows them. Each user has one conversation per expert and service, made from the messages
 * the user's app logs and the experts' replies; and the reports users file about a chat partner.
 * The experts and services are the catalogue's. An expert's reply ({@link #reply}) is the other
 * side's move: a test or a run calls it.
 */
public class Chats {
    private final Users users;
    private final Catalogue catalogue;
    private final List<Conversation> conversations = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    /** Orders the messages, as several arrive within one second. */
    private long sequence;

    Chats(Users users, Catalogue catalogue) {
        this.users = users;
        this.catalogue = catalogue;
    }

    /** One message of a conversation: from the user or from the expert. */
    public static final class Message {
        public final String msgId;
        public final int from;
        public final String content;
        public final long createTime = System.currentTimeMillis() / 1000;
        final long order;

        Message(String msgId, int from, String content, long order) {
            this.msgId = msgId;
            this.from = from;
            this.content = content;
            this.order = order;
        }
    }

    /**
     * A user's chat with an expert about a service; {@code serviceType} and {@code serviceName} as
     * the app sent them (an urgent order's chat, type 3, names its request, not a catalogue service).
     */
    public static final class Conversation {
        public final int userId;
        public final int expertId;
        public final String serviceId;
        public String serviceName;
        public int serviceType;
        public final List<Message> messages = new ArrayList<>();

        Conversation(int userId, int expertId, String serviceId) {
            this.userId = userId;
            this.expertId = expertId;
            this.serviceId = serviceId;
        }

        /** The newest message. */
        public Message last() {
            return messages.get(messages.size() - 1);
        }
    }

    /** A user's report about a chat partner. */
    public static final class Report {
        public final int userId;
        public final int toUserId;
        public final String content;
        public final long createTime = System.currentTimeMillis() / 1000;

        Report(int userId, int toUserId, String content) {
            this.userId = userId;
            this.toUserId = toUserId;
            this.content = content;
        }
    }

    /**
     * Keeps a message the user sent to the expert about the service, starting the conversation if
     * there is none; the service's name and type are taken as the app sends them. Returns the
     * conversation.
     */
    public synchronized Conversation log(int userId, int expertId, String serviceId, String serviceName,
            int serviceType, String msgId, String content) {
        Conversation conversation = find(userId, expertId, serviceId);
        if (conversation == null) {
            conversation = new Conversation(userId, expertId, serviceId);
            conversations.add(conversation);
        }
        if (serviceName != null && !serviceName.isEmpty()) {
            conversation.serviceName = serviceName;
        }
        conversation.serviceType = serviceType;
        conversation.messages.add(new Message(msgId, userId, content, ++sequence));
        return conversation;
    }

    /** The user's conversations, the one with the newest message first. */
    public synchronized List<Conversation> of(int userId) {
        List<Conversation> found = new ArrayList<>();
        for (Conversation conversation : conversations) {
            if (conversation.userId == userId) {
                found.add(conversation);
            }
        }
        found.sort((a, b) -> Long.compare(b.last().order, a.last().order));
        return found;
    }

    /** The user's conversation with the expert about the service, or null. */
    public synchronized Conversation find(int userId, int expertId, String serviceId) {
        for (Conversation conversation : conversations) {
            if (conversation.userId == userId && conversation.expertId == expertId
                    && conversation.serviceId.equals(serviceId)) {
                return conversation;
            }
        }
        return null;
    }

    /** The messages of the user's conversation with the expert about the service, oldest first (a copy; empty when there is none). */
    public synchronized List<Message> messages(int userId, int expertId, String serviceId) {
        Conversation conversation = find(userId, expertId, serviceId);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    /** The catalogue's service the conversation is about, or null (an urgent order's chat). */
    public Catalogue.Service service(Conversation conversation) {
        return conversation.serviceType == 3 ? null : catalogue.service(conversation.serviceId);
    }

    /** The name of the service the conversation is about: the catalogue's, else as the app sent it. */
    public String serviceName(Conversation conversation, boolean english) {
        Catalogue.Service service = service(conversation);
        if (service != null) {
            return service.name(english);
        }
        return conversation.serviceName == null ? "" : conversation.serviceName;
    }

    /** Removes the user's conversation with the expert about the service; false when there was none. */
    public synchronized boolean delete(int userId, int expertId, String serviceId) {
        return conversations.remove(find(userId, expertId, serviceId));
    }

    /** Keeps the user's report about a chat partner. */
    public synchronized Report report(int userId, int toUserId, String content) {
        Report report = new Report(userId, toUserId, content);
        reports.add(report);
        return report;
    }

    /** Every report kept, oldest first (a copy). */
    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /**
     * The expert answers in the user's conversation about the service (which the user started):
     * the expert's chat sends the text to the user through the in-process chat (with the expert's
     * name and avatar and the service, as the user's app sets them on its own messages, in the
     * user's language) and logs it here. The chat refuses it when the user has blocked the expert: then nothing is logged
     * and the answer is false. For tests and runs, where the app runs in this process.
     */
    public boolean reply(int userId, int expertId, String serviceId, String text) {
        Conversation conversation = find(userId, expertId, serviceId);
        if (conversation == null) {
            throw new IllegalStateException("user " + userId + " has no chat with expert " + expertId
                    + " about service " + serviceId);
        }
        Catalogue.Expert expert = catalogue.expert(expertId);
        boolean english = "2".equals(users.byId(userId).lang);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(String.valueOf(expertId));
        message.setTo(String.valueOf(userId));
        message.addBody(new EMTextMessageBody(text));
        message.setAttribute("avatar", expert.avatar);
        message.setAttribute("nickname", expert.name(english));
        message.setAttribute("service_id", serviceId);
        message.setAttribute("service_name", serviceName(conversation, english));
        if (!EMClient.getInstance().chatManager().deliverMessage(message)) {
            return false;
        }
        synchronized (this) {
            conversation.messages.add(new Message(message.getMsgId(), expertId, text, ++sequence));
        }
        return true;
    }
}
