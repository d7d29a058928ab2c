package standin.state;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ApiException;

/**
 * Stand-in backend (not the app's real server): the direct orders through their whole life, as
 * the app's calls (and the other side's moves, below) make them: a service package used once
 * ({@link #SINGLE}), a ticket package whose vouchers count down ({@link #TICKETS}), or a custom
 * service at the user's price ({@link #CUSTOM}). States: {@link #TO_CONFIRM} 10 (a booked service
 * waits for the expert) → {@link #TO_PAY} 20 (a bought ticket package starts here) →
 * {@link #TO_SERVE} 30 (paid) → {@link #TO_EVALUATE} 40 → {@link #COMPLETED} 50;
 * {@link #CANCELLED} 60 and {@link #CLOSED} 70 end an order early.
 * <p>
 * Payment is billing: an order becomes paid only when a test or a run calls
 * {@code payments().markPaid(orderNo)}; the next read of any order here then settles it (the
 * points and promotion code the user last chose at a pay call are taken, the coupon is used up)
 * and moves it from 20 to 30. Points ({@code points.json}): an order earns {@code money_score}
 * percent of its amount after the coupon; {@code score_per_dollar} points pay HK$1.
 * <p>
 * Also kept here: the booking dates a user left without booking ("wait to send"), the address of
 * each user's last home-visit booking, and the PayMe payment requests.
 */
public class Orders {
    public static final int TO_CONFIRM = 10, TO_PAY = 20, TO_SERVE = 30, TO_EVALUATE = 40, COMPLETED = 50,
            CANCELLED = 60, CLOSED = 70;
    /** The kinds, as the app's {@code service_type} names them. */
    public static final int SINGLE = 1, TICKETS = 2, CUSTOM = 3;
    /** How long an order stays payable once it is to be paid, in seconds. */
    public static final long PAY_WINDOW = 24 * 3600;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final Payments payments;
    private final Notices notices;
    private final Coupons coupons;
    /** Percent of an order's amount earned as points. */
    public final int moneyScore;
    /** Points that pay HK$1. */
    public final int scorePerDollar;

    private final List<Order> orders = new ArrayList<>();
    private int lastId;
    private final List<WaitSend> waitSends = new ArrayList<>();
    private final Map<Integer, Address> addresses = new HashMap<>();
    private final Map<String, Order> paymeRequests = new HashMap<>();

    Orders(Seed seed, Payments payments, Notices notices, Coupons coupons) {
        this.payments = payments;
        this.notices = notices;
        this.coupons = coupons;
        moneyScore = seed.object("points").getIntValue("money_score");
        scorePerDollar = seed.object("points").getIntValue("score_per_dollar");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The parts of an address as the order forms send them. */
    public static final class Address {
        public String name = "";
        public String mobile = "";
        public String room = "";
        public String floor = "";
        public String seat = "";
        public String building = "";
        public String street = "";
        public String area = "";

        /** The parts joined as the forms join them. */
        public String full() {
            return room + floor + seat + building + street + area;
        }
    }

    /** One line of an order's history. */
    public static final class Log {
        public final long time = now();
        public final String text;
        public final String textEn;

        Log(String text, String textEn) {
            this.text = text;
            this.textEn = textEn;
        }
    }

    /** A direct order. Prices are HK$; times are seconds since the epoch, 0 until they happen. */
    public static final class Order {
        public final int id;
        public final String orderNo;
        public final User user;
        /** {@link #SINGLE}, {@link #TICKETS} or {@link #CUSTOM}. */
        public final int kind;
        public final Catalogue.Service service;
        /** The package bought; null for a custom service. */
        public final Catalogue.ServicePackage pack;
        /** The ticket bought of a ticket package, else null. */
        public final Catalogue.Ticket ticket;
        /** How many packages (or tickets) were bought. */
        public final int number;
        /** The price of one: the package's or ticket's price, the user's price for a custom service; the expert may set another when confirming. */
        public BigDecimal unitPrice;
        public Coupons.UserCoupon coupon;
        public BigDecimal couponMoney = BigDecimal.ZERO;
        /** The promotion code used at payment, "" for none, and what it took off. */
        public String code = "";
        public BigDecimal codeMoney = BigDecimal.ZERO;
        public int pointsUsed;
        public BigDecimal pointsMoney = BigDecimal.ZERO;
        /** What was paid; null until paid. */
        public BigDecimal payPrice;
        public int pointsEarned;
        public int status;
        public final long createTime = now();
        public long confirmTime, payableSince, payTime, finishTime, commentTime, cancelTime;
        /** The day ("yyyy-MM-dd") and start ("H:mm") of the service; "" for a ticket package. */
        public String date = "";
        public String time = "";
        /** "1" visit, "2" at the expert's place, "3" online. */
        public String serviceAddr = "";
        /** The visit address (empty parts for other places); name and mobile are the booker's. */
        public final Address address = new Address();
        public String remark = "";
        /** A custom service's name and what the user asks for. */
        public String customName = "";
        public String customContent = "";
        /** What the expert wrote when confirming. */
        public String expertRemarks = "";
        /** A ticket package's vouchers: all, left, and when they were used. */
        public final int totalTimes;
        public int leftTimes;
        public final List<Long> uses = new ArrayList<>();
        /** Until when the vouchers can be used; 0 until paid. */
        public long validUntil;
        public final List<Log> logs = new ArrayList<>();
        /** What the user chose at the last pay call: the points switch and the promotion code. */
        public boolean payWithScore;
        public String payCode = "";

        Order(int id, User user, int kind, Catalogue.Service service, Catalogue.ServicePackage pack,
                Catalogue.Ticket ticket, int number, BigDecimal unitPrice) {
            this.id = id;
            this.user = user;
            this.kind = kind;
            this.service = service;
            this.pack = pack;
            this.ticket = ticket;
            this.number = number;
            this.unitPrice = unitPrice;
            orderNo = "DO" + LocalDate.now(ZoneId.systemDefault()).format(DAY) + String.format("%05d", id);
            totalTimes = ticket == null ? 0 : ticket.times * number;
            leftTimes = totalTimes;
        }

        /** Price × number. */
        public BigDecimal price() {
            return unitPrice.multiply(BigDecimal.valueOf(number));
        }

        /** The order's amount: price × number less the coupon (never below 0). */
        public BigDecimal total() {
            return price().subtract(couponMoney).max(BigDecimal.ZERO);
        }

        /** Still to be confirmed or paid. */
        public boolean isOpenUnpaid() {
            return status == TO_CONFIRM || status == TO_PAY;
        }

        /** The service's name. */
        public String serviceName(boolean english) {
            return service.name(english);
        }

        /** What was bought: the package (and ticket), or the custom service's name. */
        public String itemName(boolean english) {
            if (kind == CUSTOM) {
                return customName;
            }
            return ticket != null ? pack.name(english) + " " + ticket.name(english) : pack.name(english);
        }

        /** The picture path: the package's, else the service's. */
        public String image() {
            return pack != null && pack.image != null ? pack.image : service.image;
        }

        /** Seconds left to pay, 0 when not to be paid or past the window. */
        public long payTimeLeft() {
            return status == TO_PAY ? Math.max(0, payableSince + PAY_WINDOW - now()) : 0;
        }
    }

    /** What an order costs at payment for a choice of points and promotion code. */
    public static final class Amounts {
        /** The order's amount (price × number less the coupon). */
        public BigDecimal total;
        /** What the promotion code takes off. */
        public BigDecimal codeMoney = BigDecimal.ZERO;
        /** The most points the amount after the code can take. */
        public int maxPoints;
        /** Points used and what they pay. */
        public int pointsUsed;
        public BigDecimal pointsMoney = BigDecimal.ZERO;
        /** What is left to pay. */
        public BigDecimal pay;
        /** Points the order earns once paid. */
        public int earned;
    }

    /** A booking date a user kept when leaving the booking form without booking. */
    public static final class WaitSend {
        public final int id;
        public final int userId;
        public final Catalogue.ServicePackage pack;
        public final String date;
        public final String time;
        public final long createTime = now();

        WaitSend(int id, int userId, Catalogue.ServicePackage pack, String date, String time) {
            this.id = id;
            this.userId = userId;
            this.pack = pack;
            this.date = date;
            this.time = time;
        }
    }

    // --- making and moving orders

    /**
     * A new order of the user, not kept yet: the caller fills in what the form sent, then
     * {@link #place}s it.
     */
    public synchronized Order draft(User user, int kind, Catalogue.Service service, Catalogue.ServicePackage pack,
            Catalogue.Ticket ticket, int number, BigDecimal unitPrice) {
        return new Order(++lastId, user, kind, service, pack, ticket, number, unitPrice);
    }

    /**
     * Keeps a drafted order with its coupon (null for none; checked by the caller): a ticket
     * package is to be paid at once, a booked service waits for the expert. Remembers a visit
     * address for the user's next form.
     */
    public synchronized Order place(Order order, Coupons.UserCoupon coupon) {
        if (coupon != null) {
            order.coupon = coupon;
            order.couponMoney = coupon.coupon.money;
            coupon.order = order;
        }
        orders.add(order);
        if (order.serviceAddr.equals("1")) {
            addresses.put(order.user.id, order.address);
        }
        if (order.kind == TICKETS) {
            order.payableSince = now();
            move(order, TO_PAY, "已下單，待付款", "Order placed, to be paid");
        } else {
            move(order, TO_CONFIRM, "已預約，待專家確認", "Booked, waiting for the expert to confirm");
        }
        return order;
    }

    /**
     * The expert's move: confirms a booked order (to be confirmed), at {@code price} for one when
     * given (a custom service's price, or an adjusted one), else at the booked price. The order is
     * then to be paid. Returns false when there is no such order to be confirmed.
     */
    public synchronized boolean confirm(int orderId, BigDecimal price) {
        Order order = get(orderId);
        if (order == null || order.status != TO_CONFIRM) {
            return false;
        }
        if (price != null) {
            order.unitPrice = price;
        }
        order.confirmTime = now();
        order.payableSince = order.confirmTime;
        move(order, TO_PAY, "專家已確認，待付款", "Confirmed by the expert, to be paid");
        return true;
    }

    /**
     * Sets the order's state, logs the move and tells the user (a service notice in the user's
     * language).
     */
    public synchronized void move(Order order, int status, String text, String textEn) {
        order.status = status;
        order.logs.add(new Log(text, textEn));
        boolean english = "2".equals(order.user.lang);
        notices.add(order.user.id, Notices.SERVICE, english ? textEn : text,
                (english ? "Order " : "訂單 ") + order.orderNo + " " + order.serviceName(english),
                order.image(), 1, String.valueOf(order.service.id));
    }

    // --- paying

    /**
     * What the order costs with points used or not and the promotion code's coupon (null for
     * none): the amount, less the code, less the points (at most what the user has and what pays
     * the rest).
     */
    public synchronized Amounts amounts(Order order, boolean useScore, Coupons.Coupon code) {
        Amounts amounts = new Amounts();
        amounts.total = order.total();
        if (code != null) {
            amounts.codeMoney = code.money.min(amounts.total);
        }
        BigDecimal due = amounts.total.subtract(amounts.codeMoney);
        amounts.maxPoints = due.multiply(BigDecimal.valueOf(scorePerDollar)).setScale(0, RoundingMode.DOWN).intValue();
        if (useScore) {
            amounts.pointsUsed = Math.min(Math.max(order.user.score, 0), amounts.maxPoints);
            amounts.pointsMoney = BigDecimal.valueOf(amounts.pointsUsed)
                    .divide(BigDecimal.valueOf(scorePerDollar), 2, RoundingMode.DOWN);
        }
        amounts.pay = due.subtract(amounts.pointsMoney);
        amounts.earned = order.total().multiply(BigDecimal.valueOf(moneyScore))
                .divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN).intValue();
        return amounts;
    }

    /**
     * The promotion code's coupon when the user may use it on this order: known, not used by the
     * user, for the order's service, and with a minimum the order's amount reaches. Fails with
     * the reason otherwise.
     */
    public Coupons.Coupon checkCode(Order order, String code, boolean english) {
        Coupons.Coupon coupon = coupons.checkCode(order.user.id, code, english);
        if (!coupons.fits(coupon, order.service) || order.total().compareTo(coupon.minOrderMoney) < 0) {
            throw ApiException.fail(english ? "This promotion code cannot be used on this order"
                    : "此優惠碼不適用於本訂單");
        }
        return coupon;
    }

    /** Records the user's choice at a pay call: it is what the payment takes once it completes. */
    public synchronized void choosePayment(Order order, boolean useScore, String code) {
        order.payWithScore = useScore;
        order.payCode = code == null ? "" : code.trim();
    }

    /** True when the order's number has been marked paid. */
    public boolean isPaid(Order order) {
        return payments.isPaid(order.orderNo);
    }

    /** A PayMe payment request for the order; its id. */
    public synchronized String paymeRequest(Order order) {
        String id = "PR" + order.orderNo + "-" + (paymeRequests.size() + 1);
        paymeRequests.put(id, order);
        return id;
    }

    /** The order a PayMe payment request was made for, or null. */
    public synchronized Order byPaymeRequest(String id) {
        sync();
        return id == null ? null : paymeRequests.get(id);
    }

    /** Settles every order to be paid whose number has been marked paid. */
    private void sync() {
        for (Order order : orders) {
            if (order.status == TO_PAY && payments.isPaid(order.orderNo)) {
                settle(order);
            }
        }
    }

    /**
     * The payment has completed: the chosen points and code are taken (a code no longer usable
     * is dropped), the coupon is used up, points are earned, a ticket package's vouchers start to
     * run, and the order waits for its service.
     */
    private void settle(Order order) {
        Coupons.Coupon code = null;
        if (!order.payCode.isEmpty()) {
            try {
                code = checkCode(order, order.payCode, false);
            } catch (ApiException e) {
                code = null;
            }
        }
        Amounts amounts = amounts(order, order.payWithScore, code);
        if (code != null) {
            coupons.useCode(order.user.id, order.payCode);
            order.code = order.payCode;
            order.codeMoney = amounts.codeMoney;
        }
        order.user.score -= amounts.pointsUsed;
        order.pointsUsed = amounts.pointsUsed;
        order.pointsMoney = amounts.pointsMoney;
        order.payPrice = amounts.pay;
        order.pointsEarned = amounts.earned;
        order.user.score += amounts.earned;
        order.payTime = now();
        if (order.ticket != null) {
            order.validUntil = validUntil(order.ticket.periodTime);
        }
        move(order, TO_SERVE, "已付款，待服務", "Paid, waiting for the service");
    }

    /** The end (as seconds) of a period from today: "180天" 180 days, "1年" a year; else a year. */
    private static long validUntil(String period) {
        LocalDate today = LocalDate.now();
        LocalDate end = today.plusYears(1);
        if (period != null && period.length() > 1) {
            try {
                long n = Long.parseLong(period.substring(0, period.length() - 1));
                end = period.endsWith("年") ? today.plusYears(n) : today.plusDays(n);
            } catch (NumberFormatException e) {
                end = today.plusYears(1);
            }
        }
        return end.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    // --- reads (each settles the payments made first)

    public synchronized Order get(int id) {
        sync();
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /** An order by its id sent as text, or null. */
    public Order get(String id) {
        try {
            return id == null ? null : get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized Order byNo(String orderNo) {
        sync();
        for (Order order : orders) {
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** The user's orders, newest first. */
    public synchronized List<Order> of(int userId) {
        sync();
        List<Order> found = new ArrayList<>();
        for (Order order : orders) {
            if (order.user.id == userId) {
                found.add(0, order);
            }
        }
        return found;
    }

    /** How many of the user's orders are under way (to be confirmed, paid, served or evaluated). */
    public synchronized int activeCount(int userId) {
        int count = 0;
        for (Order order : of(userId)) {
            if (order.status >= TO_CONFIRM && order.status <= TO_EVALUATE) {
                count++;
            }
        }
        return count;
    }

    // --- dates kept and addresses

    public synchronized WaitSend addWaitSend(int userId, Catalogue.ServicePackage pack, String date, String time) {
        WaitSend waitSend = new WaitSend(waitSends.size() + 1, userId, pack, date, time);
        waitSends.add(waitSend);
        return waitSend;
    }

    /** The user's kept booking dates, newest first. */
    public synchronized List<WaitSend> waitSends(int userId) {
        List<WaitSend> found = new ArrayList<>();
        for (WaitSend waitSend : waitSends) {
            if (waitSend.userId == userId) {
                found.add(0, waitSend);
            }
        }
        return found;
    }

    /** Drops the user's kept date; false when the user has none of this id. */
    public synchronized boolean removeWaitSend(int userId, int id) {
        return waitSends.removeIf(waitSend -> waitSend.userId == userId && waitSend.id == id);
    }

    /** The address of the user's last home-visit booking, or null. */
    public synchronized Address address(int userId) {
        return addresses.get(userId);
    }
}
