package standin.state;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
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
 * {@link #CANCELLED} 60 (the user cancels an order to be confirmed or paid) and {@link #CLOSED} 70
 * (the expert declines it) end an order early; only an ended order (completed, cancelled or
 * closed) can be deleted.
 * <p>
 * The other side's moves are public methods here for a test or a run: the expert confirms
 * ({@link #confirm}) or declines ({@link #decline}), serves the order with the user's voucher code
 * ({@link #finish}: a ticket package uses one voucher a time and is to be evaluated once none is
 * left) and asks a remainder or an extra charge ({@link #askCharge}), which the user then bills
 * ({@link #bill}) and pays like an order. The user's evaluation ({@link #evaluate}) completes it.
 * <p>
 * Payment is billing: an order becomes paid only when a test or a run calls
 * {@code payments().markPaid(orderNo)}; the next read of any order here then settles it (the
 * points and promotion code the user last chose at a pay call are taken, the coupon is used up)
 * and moves it from 20 to 30. Points ({@code points.json}), kept with their reasons in
 * {@link Points}: an order earns {@code money_score} percent of its amount after the coupon when
 * paid, and as much again when evaluated (its {@link #integral}); a paid charge earns the same
 * percent of its amount; {@code score_per_dollar} points pay HK$1. Each order is handed to the
 * mine tab as one the user can report a problem about ({@link Mine#reportable}).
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
    private final Points points;
    private final Mine mine;
    private final Reviews reviews;
    private final Catalogue catalogue;
    private final SecureRandom random = new SecureRandom();
    /** Percent of an order's amount earned as points. */
    public final int moneyScore;
    /** Points that pay HK$1. */
    public final int scorePerDollar;

    private final List<Order> orders = new ArrayList<>();
    private int lastId;
    private final List<WaitSend> waitSends = new ArrayList<>();
    /** The last kept date's id; ids only grow, as kept dates are removed. */
    private int lastWaitSend;
    private final Map<Integer, Address> addresses = new HashMap<>();
    private final Map<String, Order> paymeRequests = new HashMap<>();

    Orders(Seed seed, Payments payments, Notices notices, Coupons coupons, Points points, Mine mine,
            Reviews reviews, Catalogue catalogue) {
        this.payments = payments;
        this.notices = notices;
        this.coupons = coupons;
        this.points = points;
        this.mine = mine;
        this.reviews = reviews;
        this.catalogue = catalogue;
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
        /** The code the user shows the expert for a service (the voucher's), eight digits. */
        public String voucherCode = "";
        /** A single-use order the expert confirmed at another price than the one booked. */
        public boolean adjusted;
        /** The state a cancelled or closed order left (10 or 20); 0 for any other. */
        public int endedFrom;
        /** Removed from the user's lists (a cancelled or closed order). */
        public boolean deleted;
        /** The remainders and extra charges the expert asked, oldest first. */
        public final List<Charge> charges = new ArrayList<>();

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

        /** The tab (10 to 50) the order is listed under: its state, or the one it left when it ended early. */
        public int tab() {
            return status >= CANCELLED ? endedFrom : status;
        }

        /** What the paid charges came to. */
        public BigDecimal chargesPaid() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Charge charge : charges) {
                if (charge.payTime > 0) {
                    sum = sum.add(charge.amount);
                }
            }
            return sum;
        }

        /** A package's setting ({@code refund}, {@code weather3}...) as text, {@code fallback} without. */
        public String packText(String key, boolean english, String fallback) {
            String value = pack == null ? "" : Catalogue.text(pack.json, key, english);
            return value.isEmpty() ? fallback : value;
        }
    }

    /**
     * A remainder ({@link #REMAINDER}) or an extra charge ({@link #EXTRA}) the expert asked of an
     * order being served: billed under its own number once the user enters it, then paid as an
     * order is (its number marked paid).
     */
    public static final class Charge {
        public static final int REMAINDER = 1, EXTRA = 2;

        public final Order order;
        public final int type;
        public final BigDecimal amount;
        public final String remark;
        public final long askTime = now();
        /** The bill's number once the user entered the charge, "" before. */
        public String number = "";
        public long payTime;

        Charge(Order order, int type, BigDecimal amount, String remark) {
            this.order = order;
            this.type = type;
            this.amount = amount;
            this.remark = remark;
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
        order.voucherCode = String.format("%08d", random.nextInt(100_000_000));
        orders.add(order);
        if (order.serviceAddr.equals("1")) {
            addresses.put(order.user.id, order.address);
        }
        mine.reportable(reportable(order));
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
            order.adjusted = order.kind == SINGLE && price.compareTo(order.unitPrice) != 0;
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
        amounts.earned = integral(order);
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

    /** Settles every order to be paid, and every charge billed, whose number has been marked paid. */
    private void sync() {
        for (Order order : orders) {
            if (order.status == TO_PAY && payments.isPaid(order.orderNo)) {
                settle(order);
            }
            for (Charge charge : order.charges) {
                if (charge.payTime == 0 && !charge.number.isEmpty() && payments.isPaid(charge.number)) {
                    settle(charge);
                }
            }
        }
    }

    /** A charge's payment has completed: it earns points as an order's payment does. */
    private void settle(Charge charge) {
        charge.payTime = now();
        Order order = charge.order;
        int earned = percent(charge.amount);
        if (earned > 0) {
            points.earn(order.user, earned, "訂單 " + order.orderNo + " 附加費用回贈",
                    "Rebate on a charge of order " + order.orderNo);
        }
        move(order, order.status, "已付款 HK$" + Catalogue.money(charge.amount),
                "Paid HK$" + Catalogue.money(charge.amount));
    }

    /** {@link #moneyScore} percent of an amount, in whole points. */
    private int percent(BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(moneyScore)).divide(BigDecimal.valueOf(100), 0,
                RoundingMode.DOWN).intValue();
    }

    /** The points evaluating the order earns: {@link #moneyScore} percent of its amount. */
    public int integral(Order order) {
        return percent(order.total());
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
        if (amounts.pointsUsed > 0) {
            points.spend(order.user, amounts.pointsUsed, "訂單 " + order.orderNo + " 付款",
                    "Paid order " + order.orderNo);
        }
        order.pointsUsed = amounts.pointsUsed;
        order.pointsMoney = amounts.pointsMoney;
        order.payPrice = amounts.pay;
        order.pointsEarned = amounts.earned;
        if (amounts.earned > 0) {
            points.earn(order.user, amounts.earned, "訂單 " + order.orderNo + " 消費回贈",
                    "Rebate on order " + order.orderNo);
        }
        order.payTime = now();
        String period = order.ticket != null ? order.ticket.periodTime : order.packText("effective", false, "");
        if (!period.isEmpty()) {
            order.validUntil = validUntil(period);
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

    /** How many of the user's orders (not deleted) are in the state. */
    public synchronized int count(int userId, int status) {
        int count = 0;
        for (Order order : of(userId)) {
            if (order.status == status && !order.deleted) {
                count++;
            }
        }
        return count;
    }

    /**
     * The user's orders listed under a tab (10 to 50), newest first: those in the state, and those
     * cancelled or closed from it; deleted ones are left out.
     */
    public synchronized List<Order> list(int userId, int tab) {
        List<Order> found = new ArrayList<>();
        for (Order order : of(userId)) {
            if (order.tab() == tab && !order.deleted) {
                found.add(order);
            }
        }
        return found;
    }

    /** The user's orders whose vouchers can be used now (paid, to be served), newest first. */
    public synchronized List<Order> vouchers(int userId) {
        List<Order> found = new ArrayList<>();
        for (Order order : of(userId)) {
            if (order.status == TO_SERVE) {
                found.add(order);
            }
        }
        return found;
    }

    /** The billed charge of this number, or null. */
    public synchronized Charge charge(String number) {
        sync();
        for (Order order : orders) {
            for (Charge charge : order.charges) {
                if (!charge.number.isEmpty() && charge.number.equals(number)) {
                    return charge;
                }
            }
        }
        return null;
    }

    /** The order's newest billed charge not paid yet, else its newest billed one; null without. */
    public synchronized Charge billed(Order order) {
        sync();
        Charge found = null;
        for (Charge charge : order.charges) {
            if (!charge.number.isEmpty() && (found == null || found.payTime > 0 || charge.payTime == 0)) {
                found = charge;
            }
        }
        return found;
    }

    // --- the user's moves (the order endpoints)

    private static ApiException fail(boolean english, String chinese, String text) {
        return ApiException.fail(english ? text : chinese);
    }

    /** The user cancels an order to be confirmed or paid; a coupon on it can be used again. */
    public synchronized void cancel(Order order, boolean english) {
        sync();
        if (order.status != TO_CONFIRM && order.status != TO_PAY) {
            throw fail(english, "此訂單不能取消", "This order cannot be cancelled");
        }
        order.endedFrom = order.status;
        order.cancelTime = now();
        move(order, CANCELLED, "你已取消訂單", "You cancelled the order");
    }

    /** The user removes an ended (completed, cancelled or closed) order from the lists; no other can be removed. */
    public synchronized void delete(Order order, boolean english) {
        if (order.status != COMPLETED && order.status != CANCELLED && order.status != CLOSED) {
            throw fail(english, "只可刪除已完成、已取消或已關閉的訂單", "Only a completed, cancelled or closed order can be deleted");
        }
        order.deleted = true;
    }

    /**
     * The user bills a charge the expert asked of the order ({@link #askCharge}): the same kind and
     * amount, not paid yet. It gets its own number to pay under (the same when billed again).
     */
    public synchronized Charge bill(Order order, int type, BigDecimal amount, boolean english) {
        sync();
        if (order.status != TO_SERVE) {
            throw fail(english, "只可為待服務的訂單支付餘款或附加費用",
                    "A remainder or an extra charge is paid only for an order to be served");
        }
        for (Charge charge : order.charges) {
            if (charge.payTime == 0 && charge.type == type && charge.amount.compareTo(amount) == 0) {
                if (charge.number.isEmpty()) {
                    charge.number = order.orderNo + "-" + (order.charges.indexOf(charge) + 1);
                }
                return charge;
            }
        }
        throw fail(english, "專家未要求支付此金額", "The expert has not asked for this amount");
    }

    /**
     * The user's evaluation of a served order: the review is kept (with the service's names), the
     * order is completed and earns its {@link #integral}.
     */
    public synchronized void evaluate(Order order, Reviews.Review review, boolean english) {
        sync();
        if (order.status != TO_EVALUATE) {
            throw fail(english, "此訂單不能評價", "This order cannot be evaluated");
        }
        review.serviceType = 1;
        review.orderId = String.valueOf(order.id);
        reviews.add(review);
        order.commentTime = now();
        int integral = integral(order);
        if (integral > 0) {
            points.earn(order.user, integral, "評價訂單 " + order.orderNo, "Evaluated order " + order.orderNo);
        }
        move(order, COMPLETED, "多謝你的評價，訂單已完成", "Thank you for your evaluation; the order is completed");
    }

    // --- the expert's moves (a test or a run calls them)

    /** The expert declines an order to be confirmed, for the reason given: it is closed. */
    public synchronized boolean decline(int orderId, String reason) {
        Order order = get(orderId);
        if (order == null || order.status != TO_CONFIRM) {
            return false;
        }
        order.expertRemarks = reason == null ? "" : reason;
        order.endedFrom = TO_CONFIRM;
        order.cancelTime = now();
        move(order, CLOSED, "專家未能接受預約", "The expert could not take the booking");
        return true;
    }

    /**
     * The expert serves an order to be served, with the voucher code the user shows: a single or
     * custom order is then to be evaluated; a ticket package uses one voucher, and is to be
     * evaluated once none is left.
     */
    public synchronized void finish(int orderId, String voucherCode) {
        Order order = get(orderId);
        if (order == null || order.status != TO_SERVE) {
            throw ApiException.fail("no order to be served: " + orderId);
        }
        if (!order.voucherCode.equals(voucherCode)) {
            throw ApiException.fail("wrong voucher code for order " + order.orderNo);
        }
        if (order.kind == TICKETS) {
            order.leftTimes--;
            order.uses.add(now());
            if (order.leftTimes > 0) {
                move(order, TO_SERVE, "已使用一次服務，尚餘 " + order.leftTimes + " 次",
                        "One service used, " + order.leftTimes + " left");
                return;
            }
        }
        order.finishTime = now();
        move(order, TO_EVALUATE, "服務已完成，請評價", "The service is done; please evaluate it");
    }

    /**
     * The expert of an order to be served asks the user to pay a remainder ({@link Charge#REMAINDER})
     * or an extra charge ({@link Charge#EXTRA}) of {@code amount} HK$ (numeric text).
     */
    public synchronized Charge askCharge(int orderId, int type, String amount, String remark) {
        Order order = get(orderId);
        if (order == null || order.status != TO_SERVE) {
            throw ApiException.fail("no order to be served: " + orderId);
        }
        if (type != Charge.REMAINDER && type != Charge.EXTRA) {
            throw ApiException.fail("a remainder (1) or an extra charge (2): " + type);
        }
        Charge charge = new Charge(order, type, new BigDecimal(amount), remark == null ? "" : remark);
        order.charges.add(charge);
        String money = Catalogue.money(charge.amount);
        move(order, TO_SERVE, (type == Charge.REMAINDER ? "專家請你支付餘款 HK$" : "專家請你支付附加費用 HK$") + money,
                "The expert asks you to pay " + (type == Charge.REMAINDER ? "the remainder" : "an extra charge")
                        + ", HK$" + money);
        return charge;
    }

    /** The expert replies to the user's evaluation of the order; false when it has none. */
    public synchronized boolean reply(int orderId, String text) {
        Order order = get(orderId);
        for (Reviews.Review review : reviews.all()) {
            if (order != null && review.serviceType == 1 && review.orderId.equals(String.valueOf(orderId))) {
                review.reply = text;
                move(order, order.status, "專家回覆了你的評價", "The expert replied to your evaluation");
                return true;
            }
        }
        return false;
    }

    /** The order as the mine tab's order problems list it. */
    private Mine.ReportableOrder reportable(Order order) {
        Mine.ReportableOrder row = new Mine.ReportableOrder();
        row.userId = order.user.id;
        row.id = order.id;
        row.orderNo = order.orderNo;
        row.image = order.image();
        row.serviceName = order.serviceName(false);
        row.serviceNameEn = order.serviceName(true);
        row.itemName = order.itemName(false);
        row.itemNameEn = order.itemName(true);
        row.serviceType = String.valueOf(order.kind);
        row.expertName = catalogue.expert(order.service.expertId).name;
        row.createTime = order.createTime;
        return row;
    }

    // --- dates kept and addresses

    public synchronized WaitSend addWaitSend(int userId, Catalogue.ServicePackage pack, String date, String time) {
        WaitSend waitSend = new WaitSend(++lastWaitSend, userId, pack, date, time);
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
