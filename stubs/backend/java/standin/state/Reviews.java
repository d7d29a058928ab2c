package standin.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (not the app's real server): the evaluations users leave on finished orders of
 * every kind (and the seeded ones), newest first. The order endpoints add them; the catalogue and
 * mine calls read them by service, order, expert or user.
 */
public class Reviews {
    private final List<Review> reviews = new ArrayList<>();

    /** One evaluation; {@code serviceType} 1 direct, 2 quotation, 3 urgent (as the order's kind). */
    public static final class Review {
        public int id;
        public int userId;
        public String nickname = "";
        public String avatar = "";
        public String serviceId = "";
        /** The evaluated service's name in both languages, as the user's evaluations list it. */
        public String serviceName = "", serviceNameEn = "";
        public int serviceType;
        public String orderId = "";
        public String expertId = "";
        public double score;
        public String content = "";
        public List<String> images = new ArrayList<>();
        public long createTime = System.currentTimeMillis() / 1000;
        /** The expert's reply, null until there is one. */
        public String reply;
    }

    /** Keeps the review, numbering it, and returns it. */
    public synchronized Review add(Review review) {
        review.id = reviews.size() + 1;
        reviews.add(0, review);
        return review;
    }

    /** All reviews, newest first (a copy). */
    public synchronized List<Review> all() {
        return new ArrayList<>(reviews);
    }
}
