package standin.state;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.ApiException;

/**
 * Stand-in backend (not the app's real server): the coupons seeded in {@code coupons.json}, the
 * promotion codes of {@code promo_codes.json}, and what users do with them: the coupons each user
 * holds (received from a service's list or through a promotion code) and the codes each user has
 * used. A coupon is for a category (and what lies under it) or, when it names a service, for that
 * service alone; it takes {@code money} off an order that reaches {@code min_order_money}. Listed
 * coupons can be received from a service's coupon list, {@code get_num} times a user; the others
 * only through a promotion code. A code is used once a user: redeemed as a coupon, or applied at
 * payment.
 */
public class Coupons {
    /** The seed's dates, e.g. "2030.12.31". */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private final Catalogue catalogue;
    private final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    private final Map<String, Coupon> codes = new LinkedHashMap<>();
    private final List<UserCoupon> held = new ArrayList<>();
    /** "userId:CODE" of every code a user has used. */
    private final Set<String> usedCodes = new HashSet<>();

    Coupons(Seed seed, Catalogue catalogue) {
        this.catalogue = catalogue;
        for (Object o : seed.array("coupons")) {
            Coupon coupon = new Coupon((JSONObject) o);
            coupons.put(coupon.id, coupon);
        }
        for (Object o : seed.array("promo_codes")) {
            JSONObject json = (JSONObject) o;
            codes.put(json.getString("code").toUpperCase(), coupons.get(json.getIntValue("coupon_id")));
        }
    }

    /** A seeded coupon. */
    public static final class Coupon {
        public final int id;
        public final String name;
        public final String nameEn;
        /** The category it is for (any level). */
        public final int categoryId;
        /** The one service it is for, 0 for every service of the category. */
        public final int serviceId;
        public final BigDecimal money;
        public final BigDecimal minOrderMoney;
        /** How many a user may receive from the list. */
        public final int getNum;
        /** Offered in the services' coupon lists (else only through a promotion code). */
        public final boolean listed;
        public final String content;
        public final String contentEn;
        public final String startTime;
        public final String endTime;

        Coupon(JSONObject json) {
            id = json.getIntValue("id");
            name = json.getString("name");
            nameEn = json.getString("name_en");
            categoryId = json.getIntValue("category_id");
            serviceId = json.getIntValue("service_id");
            money = new BigDecimal(json.getString("money"));
            minOrderMoney = new BigDecimal(json.getString("min_order_money"));
            getNum = json.getIntValue("get_num");
            listed = json.getIntValue("listed") == 1;
            content = json.getString("content");
            contentEn = json.getString("content_en");
            startTime = json.getString("start_time");
            endTime = json.getString("end_time");
        }

        public String name(boolean english) {
            return english ? nameEn : name;
        }

        public String content(boolean english) {
            return english ? contentEn : content;
        }

        /** Today lies within its start and end dates. */
        public boolean current() {
            LocalDate today = LocalDate.now();
            return !today.isBefore(LocalDate.parse(startTime, DATE)) && !today.isAfter(LocalDate.parse(endTime, DATE));
        }
    }

    /** A coupon a user holds; {@code order} is the order it was put on last (null: never). */
    public static final class UserCoupon {
        /** The id the app sends back as {@code coupon_id} when it puts the coupon on an order. */
        public final int id;
        public final int userId;
        public final Coupon coupon;
        public final long createTime = System.currentTimeMillis() / 1000;
        public Orders.Order order;

        UserCoupon(int id, int userId, Coupon coupon) {
            this.id = id;
            this.userId = userId;
            this.coupon = coupon;
        }

        /**
         * As the app's coupon list reads it: "3" used (its order was paid), "2" in use (on an
         * order not paid yet), "0" expired, "1" usable. An order cancelled before payment gives
         * the coupon back.
         */
        public String status() {
            if (order != null && order.payTime > 0) {
                return "3";
            }
            if (order != null && order.isOpenUnpaid()) {
                return "2";
            }
            return coupon.current() ? "1" : "0";
        }

        public boolean usable() {
            return status().equals("1");
        }
    }

    /** A seeded coupon, or null. */
    public synchronized Coupon coupon(int id) {
        return coupons.get(id);
    }

    /**
     * True when the coupon is for this service: its own service, or a service of its category
     * (or of a category under it).
     */
    public boolean fits(Coupon coupon, Catalogue.Service service) {
        if (service == null) {
            return false;
        }
        if (coupon.serviceId != 0) {
            return coupon.serviceId == service.id;
        }
        return catalogue.isUnder(service.categoryId, coupon.categoryId);
    }

    /** The listed coupons of a service, in seed order. */
    public synchronized List<Coupon> listedFor(Catalogue.Service service) {
        List<Coupon> found = new ArrayList<>();
        for (Coupon coupon : coupons.values()) {
            if (coupon.listed && coupon.current() && fits(coupon, service)) {
                found.add(coupon);
            }
        }
        return found;
    }

    /** How many of this coupon the user holds. */
    public synchronized int heldCount(int userId, int couponId) {
        int count = 0;
        for (UserCoupon uc : held) {
            if (uc.userId == userId && uc.coupon.id == couponId) {
                count++;
            }
        }
        return count;
    }

    /** The user receives a listed coupon; fails when it is not offered or already received its get_num times. */
    public synchronized UserCoupon receive(int userId, int couponId, boolean english) {
        Coupon coupon = coupons.get(couponId);
        if (coupon == null || !coupon.listed || !coupon.current()) {
            throw ApiException.fail(english ? "No such coupon" : "優惠券不存在");
        }
        if (heldCount(userId, couponId) >= coupon.getNum) {
            throw ApiException.fail(english ? "You have already claimed this coupon" : "您已領取過此優惠券");
        }
        return give(userId, coupon);
    }

    private UserCoupon give(int userId, Coupon coupon) {
        UserCoupon uc = new UserCoupon(held.size() + 1, userId, coupon);
        held.add(uc);
        return uc;
    }

    /** The user's coupons, newest first. */
    public synchronized List<UserCoupon> of(int userId) {
        List<UserCoupon> found = new ArrayList<>();
        for (UserCoupon uc : held) {
            if (uc.userId == userId) {
                found.add(0, uc);
            }
        }
        return found;
    }

    /** The user's coupon of this id, or null. */
    public synchronized UserCoupon held(int userId, int id) {
        for (UserCoupon uc : held) {
            if (uc.userId == userId && uc.id == id) {
                return uc;
            }
        }
        return null;
    }

    /**
     * The user's coupons that an order of {@code amount} for {@code service} can take: usable, of
     * the service, and with a minimum the amount reaches. Newest first.
     */
    public synchronized List<UserCoupon> usableFor(int userId, Catalogue.Service service, BigDecimal amount) {
        List<UserCoupon> found = new ArrayList<>();
        for (UserCoupon uc : of(userId)) {
            if (uc.usable() && fits(uc.coupon, service) && amount.compareTo(uc.coupon.minOrderMoney) >= 0) {
                found.add(uc);
            }
        }
        return found;
    }

    /**
     * The coupon a promotion code stands for, when the user may still use the code; fails for an
     * unknown code or one the user has used.
     */
    public synchronized Coupon checkCode(int userId, String code, boolean english) {
        Coupon coupon = code == null ? null : codes.get(code.trim().toUpperCase());
        if (coupon == null) {
            throw ApiException.fail(english ? "No such promotion code" : "優惠碼不存在");
        }
        if (usedCodes.contains(userId + ":" + code.trim().toUpperCase())) {
            throw ApiException.fail(english ? "This promotion code has been used" : "此優惠碼已被使用");
        }
        return coupon;
    }

    /** The code is used up for the user (at payment, or when redeemed). */
    public synchronized void useCode(int userId, String code) {
        usedCodes.add(userId + ":" + code.trim().toUpperCase());
    }

    /** Redeems a promotion code: the user holds its coupon and the code is used up. */
    public synchronized UserCoupon redeem(int userId, String code, boolean english) {
        Coupon coupon = checkCode(userId, code, english);
        useCode(userId, code);
        return give(userId, coupon);
    }
}
