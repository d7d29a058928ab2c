package standin.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (not the app's real server): the notices of each user, newest first. The
 * endpoints that move an order or hand out a coupon add one; the notice calls list and delete them.
 */
public class Notices {
    /** The notices tab's kinds ({@code msg_type}). */
    public static final int SERVICE = 1, COUPON = 2, SYSTEM = 3;

    private final List<Notice> notices = new ArrayList<>();
    /** The last notice's id; ids only grow, as notices are deleted. */
    private int lastId;

    /** One notice; {@code serviceType} 1 direct, 2 quotation, 3 urgent, 0 none. */
    public static final class Notice {
        public final int id;
        public final int userId;
        public final int msgType;
        public final String title;
        public final String content;
        public final String img;
        public final int serviceType;
        public final String serviceId;
        public final long createTime = System.currentTimeMillis() / 1000;
        /** "0" unread, "1" read. */
        public String status = "0";

        Notice(int id, int userId, int msgType, String title, String content, String img,
                int serviceType, String serviceId) {
            this.id = id;
            this.userId = userId;
            this.msgType = msgType;
            this.title = title;
            this.content = content;
            this.img = img;
            this.serviceType = serviceType;
            this.serviceId = serviceId;
        }
    }

    /** Adds a notice for the user and returns it. */
    public synchronized Notice add(int userId, int msgType, String title, String content, String img,
            int serviceType, String serviceId) {
        Notice notice = new Notice(++lastId, userId, msgType, title, content, img, serviceType,
                serviceId);
        notices.add(0, notice);
        return notice;
    }

    /** The user's notices of one kind, newest first. */
    public synchronized List<Notice> of(int userId, int msgType) {
        List<Notice> found = new ArrayList<>();
        for (Notice notice : notices) {
            if (notice.userId == userId && notice.msgType == msgType) {
                found.add(notice);
            }
        }
        return found;
    }

    /** Removes the user's notice; false when the user has no such notice. */
    public synchronized boolean delete(int userId, int id) {
        return notices.removeIf(notice -> notice.userId == userId && notice.id == id);
    }
}
