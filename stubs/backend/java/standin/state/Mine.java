package standin.state;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntUnaryOperator;

/**
 * Stand-in backend (not the app's real server): what the mine tab keeps besides the profile and
 * the points: invitation codes with the friends who came through them and the rewards earned,
 * the feedback and order problems sent, the orders a user can report a problem about (the order
 * areas hand them in with {@link #reportable}), the push switch, and which users have the seeded
 * system notices.
 */
public class Mine {
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, String> codes = new HashMap<>();
    private final Map<Integer, List<Integer>> friends = new HashMap<>();
    private final Map<Integer, BigDecimal> rewarded = new HashMap<>();
    private final Map<Integer, BigDecimal> rewardsUsed = new HashMap<>();
    private final List<Opinion> opinions = new ArrayList<>();
    private final List<ReportableOrder> orders = new ArrayList<>();
    private final Set<Integer> pushOn = new HashSet<>();
    private final Set<Integer> seeded = new HashSet<>();
    private final Map<Integer, Integer> systemNotices = new HashMap<>();

    /** Feedback on the app ({@link #APP}) or a problem with an order ({@link #ORDER}). */
    public static final class Opinion {
        /** The app's {@code type_group}: 4 feedback on the app, 3 a problem with an order. */
        public static final int APP = 4, ORDER = 3;

        public int id;
        public int userId;
        public int group;
        /** The chosen type (from the seeded opinion types), 0 for none. */
        public int typeId;
        public String name;
        public String email;
        public String content;
        /** For an order problem: the order's kind as the app sends it ({@code order_type}) and id. */
        public String orderType;
        public int orderId;
        public final long createTime = System.currentTimeMillis() / 1000;
    }

    /**
     * An order of the user as the order-problem list shows it: {@code serviceType} "1" a single
     * service, "2" a ticket package; {@code orderKind} the app's {@code service_order_type};
     * names in both languages; the expert's name; made at {@code createTime} (seconds).
     */
    public static final class ReportableOrder {
        public int userId;
        public int id;
        public String orderNo = "";
        public String image = "";
        public String serviceName = "", serviceNameEn = "";
        public String itemName = "", itemNameEn = "";
        public String serviceType = "1";
        public String orderKind = "2";
        public String expertName = "";
        public long createTime = System.currentTimeMillis() / 1000;
    }

    /** The user's invitation code, made on the first ask. */
    public synchronized String codeOf(User user) {
        String code = codes.get(user.id);
        while (code == null) {
            StringBuilder made = new StringBuilder("AY");
            for (int i = 0; i < 6; i++) {
                made.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
            }
            if (!codes.containsValue(made.toString())) {
                code = made.toString();
                codes.put(user.id, code);
            }
        }
        return code;
    }

    /** The id of the user whose invitation code this is, or 0. */
    public synchronized int inviter(String code) {
        for (Map.Entry<Integer, String> entry : codes.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(code)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    /**
     * The friend came through the code (the area that takes a friend's invitation code calls it);
     * false for an unknown code, the inviter's own code or a friend already invited.
     */
    public synchronized boolean invited(User friend, String code) {
        int inviter = inviter(code);
        if (inviter == 0 || inviter == friend.id) {
            return false;
        }
        for (List<Integer> list : friends.values()) {
            if (list.contains(friend.id)) {
                return false;
            }
        }
        friends.computeIfAbsent(inviter, id -> new ArrayList<>()).add(friend.id);
        return true;
    }

    /** How many friends came through the user's code. */
    public synchronized int friendsOf(User user) {
        return friends.getOrDefault(user.id, List.of()).size();
    }

    /** The user earns an invitation reward of {@code money} HK$ (a friend's order was completed). */
    public synchronized void reward(User inviter, BigDecimal money) {
        rewarded.merge(inviter.id, money, BigDecimal::add);
    }

    /** The user uses {@code money} HK$ of the invitation rewards; fails past what is left. */
    public synchronized void useReward(User inviter, BigDecimal money) {
        if (money.compareTo(rewardsLeft(inviter)) > 0) {
            throw new IllegalArgumentException("only " + rewardsLeft(inviter) + " of rewards left");
        }
        rewardsUsed.merge(inviter.id, money, BigDecimal::add);
    }

    /** All the invitation rewards the user earned, in HK$. */
    public synchronized BigDecimal rewards(User user) {
        return rewarded.getOrDefault(user.id, BigDecimal.ZERO);
    }

    /** The invitation rewards the user has not used yet, in HK$. */
    public synchronized BigDecimal rewardsLeft(User user) {
        return rewards(user).subtract(rewardsUsed.getOrDefault(user.id, BigDecimal.ZERO));
    }

    /** Keeps the feedback or order problem, numbering it. */
    public synchronized Opinion keep(Opinion opinion) {
        opinion.id = opinions.size() + 1;
        opinions.add(opinion);
        return opinion;
    }

    /** What the user sent, oldest first. */
    public synchronized List<Opinion> opinionsOf(int userId) {
        List<Opinion> found = new ArrayList<>();
        for (Opinion opinion : opinions) {
            if (opinion.userId == userId) {
                found.add(opinion);
            }
        }
        return found;
    }

    /** The order areas hand in an order of the user once it is made; the user can then report it. */
    public synchronized void reportable(ReportableOrder order) {
        orders.add(0, order);
    }

    /** The orders the user can report a problem about, newest first. */
    public synchronized List<ReportableOrder> reportableOf(int userId) {
        List<ReportableOrder> found = new ArrayList<>();
        for (ReportableOrder order : orders) {
            if (order.userId == userId) {
                found.add(order);
            }
        }
        found.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return found;
    }

    /** Whether the user has push notifications on (off until the user turns them on). */
    public synchronized boolean pushOn(User user) {
        return pushOn.contains(user.id);
    }

    public synchronized void setPush(User user, boolean on) {
        if (on) {
            pushOn.add(user.id);
        } else {
            pushOn.remove(user.id);
        }
    }

    /**
     * Gives the user the seeded system notices once: {@code add} adds the notice of a seed index
     * and returns its id, the last index first (so the first is the newest). Afterwards
     * {@link #systemIndex} tells a notice's seed entry.
     */
    public synchronized void seedSystemNotices(User user, int count, IntUnaryOperator add) {
        if (!seeded.add(user.id)) {
            return;
        }
        for (int i = count - 1; i >= 0; i--) {
            systemNotices.put(add.applyAsInt(i), i);
        }
    }

    /** The seed index of a seeded system notice, or -1 for any other notice. */
    public synchronized int systemIndex(int noticeId) {
        return systemNotices.getOrDefault(noticeId, -1);
    }
}
