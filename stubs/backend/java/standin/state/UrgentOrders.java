package standin.state;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiException;

/**
 * Stand-in backend (not the app's real server): the emergency calls of users (a tow truck, a
 * substitute driver, an unlock), the experts' answers to them and the urgent orders they become.
 * A user sends a request (one waiting request of a kind at a time); experts of its urgent service
 * answer it with a price and an arrival time; the user chooses one answer (state 1, to be paid
 * within {@link #PAY_SECONDS}, else 7 overdue); once paid it is 2 to be served; the expert arrives
 * and finishes with the user's service code (4 to evaluate); the user's evaluation completes it
 * (3). The user may cancel (5) a request, an order to be paid, or an order to be served before the
 * expert arrived. The experts' moves ({@link #answer}, {@link #arrive}, {@link #finish},
 * {@link #askExtraCost}) are for a test or a run; a payment counts once {@link Payments} holds it
 * paid. Each move of an order adds a service notice for the user. Points pay and are earned
 * through {@link Points}, at its rate.
 */
public class UrgentOrders {
    /** The kinds, as the app's {@code service_type}: 1 towing, 2 substitute driver, 3 unlocking. */
    public static final int TOW = 1, DRIVER = 2, UNLOCK = 3;
    /** Order states ({@code status}); an answer not chosen is 0, one declined by the choice of another 6. */
    public static final int ANSWERED = 0, TO_PAY = 1, TO_SERVE = 2, COMPLETED = 3, TO_EVALUATE = 4,
            CANCELLED = 5, DECLINED = 6, OVERDUE = 7;
    /** How long a request waits for answers, and how long a chosen answer waits for payment. */
    public static final long WAIT_SECONDS = 30 * 60, PAY_SECONDS = 15 * 60;

    private final Catalogue catalogue;
    private final Notices notices;
    private final Reviews reviews;
    private final Payments payments;
    private final Points points;
    private final Map<Integer, UrgentRequest> requests = new LinkedHashMap<>();
    private final Map<Integer, UrgentOrder> orders = new LinkedHashMap<>();
    private final Map<Integer, Extra> extras = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    UrgentOrders(Catalogue catalogue, Notices notices, Reviews reviews, Payments payments, Points points) {
        this.catalogue = catalogue;
        this.notices = notices;
        this.reviews = reviews;
        this.payments = payments;
        this.points = points;
    }

    /** Now, in seconds. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** One request as the user sent it: the form's fields by the names the app sends them. */
    public static final class UrgentRequest {
        public final int id;
        public final int kind;
        public final User user;
        /** The user's language when sending it; the notices about it use it. */
        public final boolean english;
        public final Map<String, String> form;
        public final long createTime = now();
        /** When the service is wanted, in seconds: the booked time, else the sending time. */
        public final long appointmentTime;
        public boolean cancelled;

        UrgentRequest(int id, int kind, User user, boolean english, Map<String, String> form,
                long appointmentTime) {
            this.id = id;
            this.kind = kind;
            this.user = user;
            this.english = english;
            this.form = form;
            this.appointmentTime = appointmentTime > 0 ? appointmentTime : createTime;
        }

        /** A field of the form, "" when it was not sent. */
        public String field(String name) {
            String value = form.get(name);
            return value == null ? "" : value;
        }

        public String text(String chinese, String english) {
            return this.english ? english : chinese;
        }
    }

    /** An expert's answer to a request, which becomes the user's order once chosen. */
    public static final class UrgentOrder {
        public final int id;
        /** The order number shown and paid by, e.g. "U100001". */
        public final String number;
        public final UrgentRequest request;
        public final int expertId;
        public final BigDecimal cost;
        /** When the expert says to arrive, in seconds. */
        public final long arrivalTime;
        public final long answerTime = now();
        public int status = ANSWERED;
        public long chooseTime, payTime, arriveTime, completeTime, scoreTime;
        /** The code the user shows the expert, handed out when paid. */
        public String serviceCode = "";
        /** Pay with points, as the user last asked. */
        public boolean useScore;
        /** What the points took off and what was paid, in HK$. */
        public BigDecimal scoreMoney = BigDecimal.ZERO, realMoney = BigDecimal.ZERO;
        /** Paid extras: the rest of the price (type 1) and additional costs (type 2). */
        public BigDecimal remainderCost = BigDecimal.ZERO, additionalCost = BigDecimal.ZERO;
        /** The state it was cancelled in (1 or 2), 0 while not cancelled. */
        public int cancelledFrom;
        public boolean deleted;

        UrgentOrder(int id, UrgentRequest request, int expertId, BigDecimal cost, long arrivalTime) {
            this.id = id;
            this.number = "U" + (100000 + id);
            this.request = request;
            this.expertId = expertId;
            this.cost = cost;
            this.arrivalTime = arrivalTime;
        }

        /** The progress of the service: 1 chosen, 2 paid, 3 the expert arrived, 4 finished, 5 cancelled. */
        public int serviceStatus() {
            switch (status) {
                case TO_PAY:
                    return 1;
                case TO_SERVE:
                    return arriveTime > 0 ? 3 : 2;
                case TO_EVALUATE:
                case COMPLETED:
                    return 4;
                default:
                    return 5;
            }
        }
    }

    /** A payment for an order to be served: the rest of the price (type 1) or an additional cost (2). */
    public static final class Extra {
        public final int id;
        public final String number;
        public final UrgentOrder order;
        public final int type;
        public final BigDecimal cost;
        public final String remark;
        public boolean paid;

        Extra(int id, UrgentOrder order, int type, BigDecimal cost, String remark) {
            this.id = id;
            this.number = "X" + (100000 + id);
            this.order = order;
            this.type = type;
            this.cost = cost;
            this.remark = remark;
        }
    }

    /**
     * A bill: what a payment of {@code cost} comes to, with or without the user's points (which
     * pay whole HK$, {@code perDollar} points each).
     */
    public static final class Bill {
        public final BigDecimal cost;
        public final int userScore;
        /** What all the user's points are worth, and what they take off this bill. */
        public final BigDecimal scoreMoney, discount;
        public final int usedScore;
        public final BigDecimal pay;

        Bill(BigDecimal cost, int userScore, boolean useScore, int perDollar) {
            this.cost = cost;
            this.userScore = userScore;
            scoreMoney = BigDecimal.valueOf(userScore / perDollar);
            discount = useScore ? scoreMoney.min(cost.setScale(0, RoundingMode.DOWN)) : BigDecimal.ZERO;
            usedScore = discount.intValue() * perDollar;
            pay = cost.subtract(discount);
        }
    }

    private static ApiException fail(boolean english, String chinese, String inEnglish) {
        return ApiException.fail(english ? inEnglish : chinese);
    }

    private void notice(UrgentOrder order, String chinese, String english) {
        UrgentRequest request = order.request;
        Catalogue.UrgentService service = catalogue.urgentByValue(request.kind);
        notices.add(request.user.id, Notices.SERVICE, request.text(service.title, service.titleEn),
                request.text(chinese, english), service.image, 3, String.valueOf(service.id));
    }

    /** The urgent service of a kind (1 towing, 2 substitute driver, 3 unlocking). */
    public Catalogue.UrgentService service(int kind) {
        return catalogue.urgentByValue(kind);
    }

    // --- the user's requests

    /** Keeps a request of the user; fails while one of the kind still waits for answers. */
    public synchronized UrgentRequest send(User user, int kind, boolean english, Map<String, String> form,
            long appointmentTime) {
        if (waiting(user, kind) != null) {
            throw fail(english, "你已有一個請求正在等待專家回應", "You already have a request waiting for experts");
        }
        UrgentRequest request = new UrgentRequest(requests.size() + 1, kind, user, english, form,
                appointmentTime);
        requests.put(request.id, request);
        return request;
    }

    /** True while a request waits: not cancelled, no answer chosen, within its waiting time. */
    public synchronized boolean isWaiting(UrgentRequest request) {
        return !request.cancelled && chosen(request) == null && closing(request) == null
                && now() < request.createTime + WAIT_SECONDS;
    }

    /** The user's request of a kind still waiting for answers, or null. */
    public synchronized UrgentRequest waiting(User user, int kind) {
        for (UrgentRequest request : requests.values()) {
            if (request.user == user && request.kind == kind && isWaiting(request)) {
                return request;
            }
        }
        return null;
    }

    /** The user's request of the kind by id; fails for any other. */
    public synchronized UrgentRequest request(User user, int kind, int id, boolean english) {
        UrgentRequest request = requests.get(id);
        if (request == null || request.user != user || request.kind != kind) {
            throw fail(english, "沒有此請求", "No such request");
        }
        return request;
    }

    /** The answer chosen for the request and not yet paid, or null. */
    private UrgentOrder chosen(UrgentRequest request) {
        for (UrgentOrder order : orders.values()) {
            settle(order);
            if (order.request == request && order.status == TO_PAY) {
                return order;
            }
        }
        return null;
    }

    /** The order of the request past choosing (paid, cancelled or overdue), or null. */
    private UrgentOrder closing(UrgentRequest request) {
        for (UrgentOrder order : orders.values()) {
            if (order.request == request && order.status != ANSWERED && order.status != TO_PAY
                    && order.status != DECLINED) {
                return order;
            }
        }
        return null;
    }

    /**
     * The answers a user can still choose from: the chosen one first, then the others in the
     * order they came; fails once the request is closed.
     */
    public synchronized List<UrgentOrder> answers(UrgentRequest request) {
        UrgentOrder chosen = chosen(request);
        if (request.cancelled || closing(request) != null
                || (chosen == null && now() >= request.createTime + WAIT_SECONDS)) {
            throw fail(request.english, "請求已結束", "The request is closed");
        }
        List<UrgentOrder> answers = new ArrayList<>();
        if (chosen != null) {
            answers.add(chosen);
        }
        for (UrgentOrder order : orders.values()) {
            if (order.request == request && order.status == ANSWERED) {
                answers.add(order);
            }
        }
        return answers;
    }

    /** Seconds left to choose (a waiting request) or to pay (a chosen answer). */
    public synchronized long lastTime(UrgentRequest request) {
        UrgentOrder chosen = chosen(request);
        long end = chosen != null ? chosen.chooseTime + PAY_SECONDS : request.createTime + WAIT_SECONDS;
        return Math.max(0, end - now());
    }

    /** Withdraws a request that is not yet paid: its answers are declined, a chosen one cancelled. */
    public synchronized void cancel(UrgentRequest request) {
        if (request.cancelled || closing(request) != null) {
            throw fail(request.english, "請求已結束", "The request is closed");
        }
        request.cancelled = true;
        for (UrgentOrder order : orders.values()) {
            if (order.request != request) {
                continue;
            }
            if (order.status == TO_PAY) {
                order.status = CANCELLED;
                order.cancelledFrom = TO_PAY;
                notice(order, "你已取消訂單 " + order.number, "You cancelled order " + order.number);
            } else if (order.status == ANSWERED) {
                order.status = DECLINED;
            }
        }
    }

    /**
     * The user chooses an answer of the request to pay: it is to be paid from now; another answer
     * chosen before goes back to the answers.
     */
    public synchronized UrgentOrder choose(User user, int orderId, int requestId, boolean english) {
        UrgentOrder order = orders.get(orderId);
        if (order == null || order.request.user != user || order.request.id != requestId) {
            throw fail(english, "沒有此報價", "No such answer");
        }
        settle(order);
        if (order.status == TO_PAY) {
            return order;
        }
        answers(order.request);
        UrgentOrder before = chosen(order.request);
        if (before != null) {
            before.status = ANSWERED;
        }
        order.status = TO_PAY;
        order.chooseTime = now();
        notice(order, "你已選擇專家，請於15分鐘內付款：訂單 " + order.number,
                "You chose an expert; please pay order " + order.number + " within 15 minutes");
        return order;
    }

    // --- the user's orders

    /** The user's order by id (the answers not chosen are no orders); fails for any other. */
    public synchronized UrgentOrder order(User user, int id, boolean english) {
        UrgentOrder order = orders.get(id);
        if (order == null || order.request.user != user || order.deleted
                || order.status == ANSWERED || order.status == DECLINED) {
            throw fail(english, "沒有此訂單", "No such order");
        }
        settle(order);
        return order;
    }

    /**
     * Brings an order up to date: an order to be paid that the payment service holds paid is
     * paid, one past its paying time is overdue; its paid extras count.
     */
    private void settle(UrgentOrder order) {
        if (order.status == TO_PAY) {
            if (payments.isPaid(order.number)) {
                paid(order);
            } else if (now() >= order.chooseTime + PAY_SECONDS) {
                order.status = OVERDUE;
                notice(order, "訂單 " + order.number + " 逾期未付款", "Order " + order.number + " was not paid in time");
            }
        }
        for (Extra extra : extras.values()) {
            if (extra.order == order && !extra.paid && payments.isPaid(extra.number)) {
                extra.paid = true;
                if (extra.type == 1) {
                    order.remainderCost = order.remainderCost.add(extra.cost);
                } else {
                    order.additionalCost = order.additionalCost.add(extra.cost);
                }
                notice(order, "已付訂單 " + order.number + " 的額外費用 HK$" + Catalogue.money(extra.cost),
                        "Paid HK$" + Catalogue.money(extra.cost) + " extra for order " + order.number);
            }
        }
    }

    private void paid(UrgentOrder order) {
        User user = order.request.user;
        Bill bill = new Bill(order.cost, user.score, order.useScore, points.perDollar);
        if (bill.usedScore > 0) {
            Catalogue.UrgentService service = service(order.request.kind);
            points.spend(user, bill.usedScore, "付款抵扣：" + service.title, "Paid with points: " + service.titleEn);
        }
        order.scoreMoney = bill.discount;
        order.realMoney = bill.pay;
        order.status = TO_SERVE;
        order.payTime = now();
        order.serviceCode = String.valueOf(10000000 + random.nextInt(90000000));
        for (UrgentOrder other : orders.values()) {
            if (other.request == order.request && other.status == ANSWERED) {
                other.status = DECLINED;
            }
        }
        notice(order, "訂單 " + order.number + " 已付款，專家正在前來", "Order " + order.number
                + " is paid; the expert is on the way");
    }

    /** What paying the order (with or without points) comes to; remembers the points choice. */
    public synchronized Bill bill(UrgentOrder order, boolean useScore) {
        order.useScore = useScore;
        return new Bill(order.cost, order.request.user.score, useScore, points.perDollar);
    }

    /** What paying the extra comes to; points do not pay extras. */
    public synchronized Bill bill(Extra extra) {
        return new Bill(extra.cost, extra.order.request.user.score, false, points.perDollar);
    }

    /** The order or extra paid by this number, or null: an {@link UrgentOrder} or an {@link Extra}. */
    public synchronized Object byNumber(String number) {
        if (number == null) {
            return null;
        }
        for (UrgentOrder order : orders.values()) {
            if (number.equals(order.number)) {
                return order;
            }
        }
        for (Extra extra : extras.values()) {
            if (number.equals(extra.number)) {
                return extra;
            }
        }
        return null;
    }

    /**
     * Pays the order or extra of this number (its owner's call) if the payment service holds it
     * paid; false while it is not. {@code useScore} is the points choice sent with the payment.
     */
    public synchronized boolean pay(User user, String number, boolean useScore, boolean english) {
        Object found = byNumber(number);
        UrgentOrder order = found instanceof Extra ? ((Extra) found).order : (UrgentOrder) found;
        if (order == null || order.request.user != user) {
            throw fail(english, "沒有此訂單", "No such order");
        }
        if (found == order && order.status == TO_PAY) {
            order.useScore = useScore;
        }
        settle(order);
        return found instanceof Extra ? ((Extra) found).paid : order.status != TO_PAY && order.payTime > 0;
    }

    /**
     * The user's orders shown under a tab of the orders list (1 to be paid, 2 to be served, 4 to
     * evaluate, 3 completed), newest first: the orders in that state and, under 1 and 2, those
     * cancelled or overdue in it.
     */
    public synchronized List<UrgentOrder> list(User user, int tab) {
        List<UrgentOrder> found = new ArrayList<>();
        for (UrgentOrder order : orders.values()) {
            if (order.request.user != user || order.deleted) {
                continue;
            }
            settle(order);
            int shownUnder = order.status == OVERDUE ? TO_PAY
                    : order.status == CANCELLED ? order.cancelledFrom : order.status;
            if (order.status != ANSWERED && order.status != DECLINED && shownUnder == tab) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparingInt((UrgentOrder o) -> o.id).reversed());
        return found;
    }

    /** How many of the user's orders are in the state (cancelled and overdue ones not counted). */
    public synchronized int count(User user, int status) {
        int count = 0;
        for (UrgentOrder order : orders.values()) {
            settle(order);
            if (order.request.user == user && !order.deleted && order.status == status) {
                count++;
            }
        }
        return count;
    }

    /** The user cancels an order to be served, before the expert arrived. */
    public synchronized void cancelPaid(UrgentOrder order, boolean english) {
        if (order.status != TO_SERVE || order.arriveTime > 0) {
            throw fail(english, "此訂單不能取消", "This order cannot be cancelled");
        }
        order.status = CANCELLED;
        order.cancelledFrom = TO_SERVE;
        notice(order, "你已取消訂單 " + order.number, "You cancelled order " + order.number);
    }

    /** The user removes a completed, cancelled or overdue order from the lists. */
    public synchronized void delete(UrgentOrder order, boolean english) {
        if (order.status != COMPLETED && order.status != CANCELLED && order.status != OVERDUE) {
            throw fail(english, "此訂單不能刪除", "This order cannot be deleted");
        }
        order.deleted = true;
    }

    /** The user adds a payment of the rest (type 1) or an additional cost (2) to an order to be served. */
    public synchronized Extra addExtra(UrgentOrder order, int type, BigDecimal cost, String remark,
            boolean english) {
        if (order.status != TO_SERVE) {
            throw fail(english, "只可為待服務的訂單付額外費用", "Extra costs are paid only for an order to be served");
        }
        if ((type != 1 && type != 2) || cost.signum() <= 0) {
            throw fail(english, "請輸入金額", "Please enter the amount");
        }
        Extra extra = new Extra(extras.size() + 1, order, type, cost, remark == null ? "" : remark);
        extras.put(extra.id, extra);
        return extra;
    }

    /** The user's extra by id; fails for any other. */
    public synchronized Extra extra(User user, int id, boolean english) {
        Extra extra = extras.get(id);
        if (extra == null || extra.order.request.user != user) {
            throw fail(english, "沒有此費用", "No such charge");
        }
        return extra;
    }

    /**
     * The user evaluates a finished order: the review is kept (service type 3), the order is
     * completed and the user earns its points ({@link #earned}).
     */
    public synchronized Reviews.Review evaluate(UrgentOrder order, double score, String content,
            List<String> images, boolean english) {
        if (order.status != TO_EVALUATE) {
            throw fail(english, "此訂單不能評價", "This order cannot be evaluated");
        }
        if (score <= 0) {
            throw fail(english, "請評分", "Please give a score");
        }
        User user = order.request.user;
        Reviews.Review review = new Reviews.Review(user);
        review.serviceId = String.valueOf(service(order.request.kind).id);
        review.serviceType = 3;
        review.orderId = String.valueOf(order.id);
        review.expertId = String.valueOf(order.expertId);
        review.score = score;
        review.content = content == null ? "" : content;
        review.images = images;
        reviews.add(review);
        order.status = COMPLETED;
        order.scoreTime = now();
        int earned = earned(order);
        if (earned > 0) {
            Catalogue.UrgentService service = service(order.request.kind);
            points.earn(user, earned, "評價獎勵：" + service.title, "Evaluation reward: " + service.titleEn);
        }
        notice(order, "多謝你的評價，已獲得 " + earned + " 積分", "Thank you for your evaluation: "
                + earned + " points earned");
        return review;
    }

    /** Points an evaluation of the order earns. */
    public int earned(UrgentOrder order) {
        return points.earnedBy(order.cost);
    }

    // --- the experts' moves (a test or a run calls them)

    /**
     * An expert of the request's urgent service answers it with a price (HK$, numeric text) and
     * the minutes until arriving; the user sees the answer while the request waits or an answer is
     * chosen and unpaid.
     */
    public synchronized UrgentOrder answer(int requestId, int expertId, String cost, int minutesToArrive) {
        UrgentRequest request = requests.get(requestId);
        if (request == null) {
            throw ApiException.fail("no such request: " + requestId);
        }
        if (!service(request.kind).expertIds.contains(expertId)) {
            throw ApiException.fail("expert " + expertId + " does not answer " + service(request.kind).titleEn);
        }
        answers(request);
        for (UrgentOrder order : orders.values()) {
            if (order.request == request && order.expertId == expertId && order.status <= TO_PAY) {
                throw ApiException.fail("expert " + expertId + " has answered already");
            }
        }
        UrgentOrder order = new UrgentOrder(orders.size() + 1, request, expertId, new BigDecimal(cost),
                now() + minutesToArrive * 60L);
        orders.put(order.id, order);
        Catalogue.Expert expert = catalogue.expert(expertId);
        notice(order, expert.name + " 回應了你的請求：HK$" + Catalogue.money(order.cost),
                expert.nameEn + " answered your request: HK$" + Catalogue.money(order.cost));
        return order;
    }

    /** The expert of an order to be served arrives. */
    public synchronized void arrive(int orderId) {
        UrgentOrder order = served(orderId);
        order.arriveTime = now();
        notice(order, "專家已到達：訂單 " + order.number, "The expert has arrived: order " + order.number);
    }

    /** The expert finishes an order to be served, with the service code the user shows. */
    public synchronized void finish(int orderId, String serviceCode) {
        UrgentOrder order = served(orderId);
        if (!order.serviceCode.equals(serviceCode)) {
            throw ApiException.fail("wrong service code for order " + order.number);
        }
        order.status = TO_EVALUATE;
        order.completeTime = now();
        notice(order, "服務已完成，請評價：訂單 " + order.number, "The service is done; please evaluate order "
                + order.number);
    }

    /** The expert of an order to be served asks the user to pay the rest (type 1) or an additional cost (2). */
    public synchronized void askExtraCost(int orderId, int type, String cost, String remark) {
        UrgentOrder order = served(orderId);
        String money = Catalogue.money(new BigDecimal(cost));
        notice(order, (type == 1 ? "專家請你支付餘款 HK$" : "專家請你支付附加費用 HK$") + money + "：" + remark,
                "The expert asks you to pay " + (type == 1 ? "the rest" : "an additional cost") + ", HK$"
                        + money + ": " + remark);
    }

    private UrgentOrder served(int orderId) {
        UrgentOrder order = orders.get(orderId);
        if (order != null) {
            settle(order);
        }
        if (order == null || order.status != TO_SERVE) {
            throw ApiException.fail("no order to be served: " + orderId);
        }
        return order;
    }

    /** For a test or a run: every request sent, oldest first. */
    public synchronized List<UrgentRequest> requests() {
        return new ArrayList<>(requests.values());
    }

    /** For a test or a run: the answers and orders of a request, oldest first. */
    public synchronized List<UrgentOrder> ordersOf(int requestId) {
        List<UrgentOrder> found = new ArrayList<>();
        for (UrgentOrder order : orders.values()) {
            if (order.request.id == requestId) {
                settle(order);
                found.add(order);
            }
        }
        return found;
    }

    /** For a test or a run: the extra payments added to an order, oldest first. */
    public synchronized List<Extra> extrasOf(int orderId) {
        List<Extra> found = new ArrayList<>();
        for (Extra extra : extras.values()) {
            if (extra.order.id == orderId) {
                found.add(extra);
            }
        }
        return found;
    }
}
