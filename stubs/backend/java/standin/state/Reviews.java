package standin.state;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (not the app's real server): the evaluations users leave on finished orders of
 * every kind (and the seeded ones), newest first. The order endpoints add them; the catalogue and
 * mine calls read them by service, order, expert or user.
 */
public class Reviews {
    private final List<Review> reviews = new ArrayList<>();

    /**
     * One evaluation; {@code serviceType} 1 direct, 2 quotation, 3 urgent (as the order's kind),
     * {@code serviceId} a catalogue service of types 1 and 2, an urgent service of type 3.
     */
    public static final class Review {
        public int id;
        public int userId;
        public String nickname = "";
        public String avatar = "";
        public String serviceId = "";
        public int serviceType;
        public String orderId = "";
        public String expertId = "";
        public double score;
        public String content = "";
        public List<String> images = new ArrayList<>();
        public long createTime = System.currentTimeMillis() / 1000;
        /** The expert's reply, null until there is one. */
        public String reply;

        public Review() {
        }

        /** A review by the user, under the user's name and avatar. */
        public Review(User user) {
            userId = user.id;
            nickname = user.username == null ? "" : user.username;
            avatar = user.avatar;
        }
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

    /** The reviews of the expert, newest first. */
    public synchronized List<Review> ofExpert(String expertId) {
        List<Review> found = new ArrayList<>();
        for (Review review : reviews) {
            if (review.expertId.equals(expertId)) {
                found.add(review);
            }
        }
        return found;
    }

    /** The mean score, 0 without reviews. */
    public static double mean(List<Review> reviews) {
        double sum = 0;
        for (Review review : reviews) {
            sum += review.score;
        }
        return reviews.isEmpty() ? 0 : sum / reviews.size();
    }

    /** The mean score with one decimal, e.g. "4.5" ("0.0" without reviews). */
    public static String meanText(List<Review> reviews) {
        return BigDecimal.valueOf(mean(reviews)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
