package standin.state;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (not the app's real server): the points records of each user, newest first.
 * The balance is {@link User#score}; every change of it goes through here with its reason, so the
 * record adds up to it. The order areas call {@link #earn} when an order is paid or evaluated and
 * {@link #spend} when points pay part of an order, at the rate of {@code points.json}: an order
 * earns {@link #moneyScore} percent of its amount ({@link #earnedBy}), {@link #perDollar} points
 * pay HK$1. Points last {@link #LIFE_SECONDS} from the day they are earned (the oldest are spent
 * first).
 */
public class Points {
    /** Percent of an order's amount earned as points. */
    public final int moneyScore;
    /** Points that pay HK$1. */
    public final int perDollar;
    /** How long earned points last: a year. */
    public static final long LIFE_SECONDS = 365L * 24 * 60 * 60;

    private final List<Record> records = new ArrayList<>();

    Points(Seed seed) {
        moneyScore = seed.object("points").getIntValue("money_score");
        perDollar = seed.object("points").getIntValue("score_per_dollar");
    }

    /** One change of a user's points: signed {@code amount}, its reason in both languages. */
    public static final class Record {
        public final int userId;
        public final int amount;
        public final String reason;
        public final String reasonEn;
        public final long createTime = System.currentTimeMillis() / 1000;

        Record(int userId, int amount, String reason, String reasonEn) {
            this.userId = userId;
            this.amount = amount;
            this.reason = reason;
            this.reasonEn = reasonEn;
        }

        public String reason(boolean english) {
            return english ? reasonEn : reason;
        }
    }

    /** The points that expire next: how many, and when (seconds); none when {@code amount} is 0. */
    public static final class Expiry {
        public final int amount;
        public final long time;

        Expiry(int amount, long time) {
            this.amount = amount;
            this.time = time;
        }
    }

    /** The user earns {@code amount} (> 0) points for the reason (Chinese, English). */
    public synchronized Record earn(User user, int amount, String reason, String reasonEn) {
        if (amount <= 0) {
            throw new IllegalArgumentException("points to earn must be more than 0: " + amount);
        }
        return add(user, amount, reason, reasonEn);
    }

    /** The user spends {@code amount} (> 0) of the points; fails past the balance. */
    public synchronized Record spend(User user, int amount, String reason, String reasonEn) {
        if (amount <= 0 || amount > user.score) {
            throw new IllegalArgumentException("cannot spend " + amount + " of " + user.score + " points");
        }
        return add(user, -amount, reason, reasonEn);
    }

    private Record add(User user, int amount, String reason, String reasonEn) {
        Record record = new Record(user.id, amount, reason, reasonEn);
        records.add(0, record);
        user.score += amount;
        return record;
    }

    /** The user's records, newest first. */
    public synchronized List<Record> of(int userId) {
        List<Record> found = new ArrayList<>();
        for (Record record : records) {
            if (record.userId == userId) {
                found.add(record);
            }
        }
        return found;
    }

    /** What the points are worth in whole HK$. */
    public int worth(int points) {
        return points / perDollar;
    }

    /** The whole points an order of this amount (HK$) earns. */
    public int earnedBy(BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(moneyScore)).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN)
                .intValue();
    }

    /**
     * The user's points that expire next: those left of the oldest earning still in the balance
     * (spendings use up the oldest earnings first).
     */
    public synchronized Expiry nextExpiry(User user) {
        List<Record> mine = of(user.id);
        int spent = 0;
        for (Record record : mine) {
            spent -= Math.min(record.amount, 0);
        }
        for (int i = mine.size() - 1; i >= 0; i--) {
            Record record = mine.get(i);
            if (record.amount <= 0) {
                continue;
            }
            int left = record.amount - Math.min(spent, record.amount);
            spent -= record.amount - left;
            if (left > 0) {
                return new Expiry(Math.min(left, user.score), record.createTime + LIFE_SECONDS);
            }
        }
        return new Expiry(0, 0);
    }
}
