package standin.state;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in backend (not the app's real server): the quotation orders users ask for and the
 * experts' offers on them. An order is a user's request sent to one quotation service, so to its
 * expert; asking other experts with the same answers makes one more order of the same request
 * ({@link Order#request}), and accepting one offer of a request declines the others. The
 * questionnaires come from {@code questionnaires.json} (by category). The expert's side (an offer, a refusal) and time
 * passing are public methods that a test or a run calls ({@code server.quotes().offer(...)}); the
 * user's side is moved by the quote endpoints. Every move leaves the user a service notice.
 */
public class Quotes {
    /** The states of an order, as the quotation list filters them ({@code status}). */
    public static final int TO_QUOTE = 2, QUOTED = 3, NOT_AVAILABLE = 4, TO_EVALUATE = 5, EVALUATED = 6;
    /** How the user asked the expert to get in touch ({@code contact_mode}); 0 not yet. */
    public static final int BY_PHONE = 1, BY_WHATSAPP = 2;

    private final Notices notices;
    private final Map<Integer, JSONArray> questionnaires = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();

    /** One quotation order; times are in seconds, 0 while they have not happened. */
    public static final class Order {
        public final int id;
        public final User user;
        /** The id of the request's first order; the same for every order asked with its answers. */
        public final int request;
        public final Catalogue.Service service;
        /** The answers as the questionnaire pages saved them: {@code type}, {@code anser} (text), {@code question_name}. */
        public final JSONArray answers;
        /** The phone number the user left, e.g. "852-91234567". */
        public final String tel;
        public int status = TO_QUOTE;
        public long createTime = now();
        public long offerTime;
        public long contactTime;
        public long finishTime;
        public long evaluateTime;
        /** The day the expert offers to serve. */
        public long serviceTime;
        /** The offer: price as numeric text, "1" with a phone call or "2" without, the expert's words and pictures. */
        public String cost = "";
        public String offerType = "";
        public String reply = "";
        public final List<String> serviceImages = new ArrayList<>();
        /** Why the order is not available (the expert's reason, or another offer accepted). */
        public String refuse = "";
        public int contactMode;
        public boolean deleted;
        private final String orderNum;

        Order(int id, User user, int request, Catalogue.Service service, JSONArray answers, String tel) {
            this.id = id;
            this.orderNum = "Q" + Catalogue.format(createTime, "yyyyMMdd") + String.format(Locale.US, "%04d", id);
            this.user = user;
            this.request = request;
            this.service = service;
            this.answers = answers;
            this.tel = tel;
        }

        /** The number the user sees, e.g. "Q202405060007", fixed when the order is made. */
        public String orderNum() {
            return orderNum;
        }

        /** The answer of a question type ("checkradio", "selects", ...), or null. */
        public JSONObject answer(String type) {
            for (Object o : answers) {
                JSONObject answer = (JSONObject) o;
                if (type.equals(answer.getString("type"))) {
                    return answer;
                }
            }
            return null;
        }

        /**
         * When the user wants the service, from the date question: the date and time asked for
         * ("2024-05-06 10:00 AM"), else the choice made ("As soon as possible"); "" without one.
         */
        public String userTime() {
            JSONObject when = anserObject(answer("checkradio"));
            if (when == null) {
                return "";
            }
            String date = when.getString("date");
            if (date == null) {
                return when.getString("title") == null ? "" : when.getString("title");
            }
            String time = when.getString("time");
            return time == null ? date : date + " " + time.replace('\t', ' ');
        }

        /** The day asked for in seconds, 0 when the answer names no date. */
        long wantedDay() {
            JSONObject when = anserObject(answer("checkradio"));
            String date = when == null ? null : when.getString("date");
            if (date == null) {
                return 0;
            }
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime() / 1000;
            } catch (ParseException e) {
                return 0;
            }
        }

        /** The areas picked ("Kowloon-Mong Kok,..."), else the area the service covers. */
        public String serviceArea(boolean english) {
            JSONObject where = answer("selects");
            String picked = where == null ? null : where.getString("anser");
            return picked == null || picked.isEmpty()
                    ? Catalogue.text(service.json, "service_area", english) : picked;
        }

        /** Where the service is given, the service's place codes ("1" visit, "2" a set place, "3" online), e.g. "1,2". */
        public String serviceAddr() {
            JSONArray locations = service.json.getJSONArray("locations");
            return locations == null ? "" : String.join(",", locations.toJavaList(String.class));
        }

        private static JSONObject anserObject(JSONObject answer) {
            if (answer == null) {
                return null;
            }
            try {
                return JSONObject.parseObject(answer.getString("anser"));
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    Quotes(Seed seed, Notices notices) {
        this.notices = notices;
        for (Object o : seed.array("questionnaires")) {
            JSONObject json = (JSONObject) o;
            questionnaires.put(json.getIntValue("category_id"), json.getJSONArray("questions"));
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The seeded questions of a category (empty when it has none), as the seed writes them. */
    public JSONArray questionnaire(int categoryId) {
        JSONArray questions = questionnaires.get(categoryId);
        return questions == null ? new JSONArray() : questions;
    }

    // --- the user's moves (the quote endpoints)

    /**
     * Makes the user's order of a quotation service from the answers (entries without a type are
     * left out), as a new request, or as one more order of {@code sameRequestAs}'s request.
     */
    public synchronized Order create(User user, Catalogue.Service service, JSONArray answers, String tel,
            Order sameRequestAs) {
        JSONArray kept = new JSONArray();
        for (Object o : answers) {
            if (o instanceof JSONObject && ((JSONObject) o).getString("type") != null) {
                JSONObject answer = new JSONObject(new LinkedHashMap<>((JSONObject) o));
                // Some pages save the answer as an object ({"title", "date"...}); it is kept as text.
                Object anser = answer.get("anser");
                answer.put("anser", anser == null ? "" : anser instanceof String ? anser : JSONObject.toJSONString(anser));
                kept.add(answer);
            }
        }
        int id = orders.size() + 1;
        Order order = new Order(id, user, sameRequestAs == null ? id : sameRequestAs.request, service, kept, tel);
        orders.add(order);
        notify(order, "您的報價請求已送出，請等待專家報價。", "Your quote request was sent. The expert will quote soon.");
        return order;
    }

    /** The user's order (not deleted), or null. */
    public synchronized Order of(User user, int id) {
        for (Order order : orders) {
            if (order.id == id && order.user == user && !order.deleted) {
                return order;
            }
        }
        return null;
    }

    /** The user's orders in any of the states, newest first. */
    public synchronized List<Order> list(User user, Integer... states) {
        List<Integer> wanted = Arrays.asList(states);
        List<Order> found = new ArrayList<>();
        for (Order order : orders) {
            if (order.user == user && !order.deleted && wanted.contains(order.status)) {
                found.add(0, order);
            }
        }
        return found;
    }

    /**
     * The user takes the offer of a quoted order, to be contacted as asked; the request's other
     * orders still open (to quote or quoted) are declined.
     */
    public synchronized void accept(Order order, int contactMode) {
        order.contactMode = contactMode;
        order.contactTime = now();
        notify(order, "您已接受報價，專家會盡快與您聯絡。", "You accepted the quote. The expert will contact you soon.");
        for (Order other : orders) {
            if (other != order && other.request == order.request && !other.deleted
                    && (other.status == TO_QUOTE || other.status == QUOTED)) {
                other.status = NOT_AVAILABLE;
                other.refuse = english(other) ? "you accepted another expert's quote" : "您已接受其他專家的報價";
                notify(other, "您已接受其他專家的報價，此報價已關閉。",
                        "You accepted another expert's quote, so this one is closed.");
            }
        }
    }

    /** The user confirms the accepted order's service was given: it waits for the evaluation. */
    public synchronized void complete(Order order) {
        order.status = TO_EVALUATE;
        order.finishTime = now();
        notify(order, "服務已完成，請評價專家。", "The service is done. Please rate the expert.");
    }

    /** The user has evaluated the order. */
    public synchronized void evaluated(Order order) {
        order.status = EVALUATED;
        order.evaluateTime = now();
        notify(order, "感謝您的評價。", "Thank you for your review.");
    }

    public synchronized void delete(Order order) {
        order.deleted = true;
    }

    // --- the expert's side and time (a test or a run)

    /** The expert quotes {@code price} (numeric text), with a phone call or without; the reply says so. */
    public Order offer(int orderId, String price, boolean withPhoneCall) {
        return offer(orderId, price, withPhoneCall, null);
    }

    /**
     * The expert of an order still to quote quotes {@code price} (numeric text) with its words
     * ({@code reply}, or a plain sentence when null) and pictures (paths or addresses), offering to
     * serve on the day the user asked for (else on the day of the offer), with a phone call ("1")
     * or without ("2").
     */
    public synchronized Order offer(int orderId, String price, boolean withPhoneCall, String reply,
            String... images) {
        Order order = open(orderId);
        order.cost = Catalogue.money(new BigDecimal(price));
        order.offerType = withPhoneCall ? "1" : "2";
        order.offerTime = now();
        long wanted = order.wantedDay();
        order.serviceTime = wanted != 0 ? wanted : order.offerTime;
        boolean english = english(order);
        order.reply = reply != null ? reply : english
                ? "Our quote of HK$" + order.cost + " covers labour and materials."
                : "報價 HK$" + order.cost + "，已包括人工及材料。";
        order.serviceImages.addAll(Arrays.asList(images));
        order.status = QUOTED;
        notify(order, "專家已報價 HK$" + order.cost + "。", "The expert quoted HK$" + order.cost + ".");
        return order;
    }

    /** The expert of an order still to quote does not take it, for the reason given. */
    public synchronized Order decline(int orderId, String reason) {
        Order order = open(orderId);
        order.status = NOT_AVAILABLE;
        order.refuse = reason;
        notify(order, "專家未能提供服務：" + reason, "The expert cannot take the work: " + reason);
        return order;
    }

    /** Time passes for an order: its past times (asked, quoted, contacted, done) lie that many hours earlier. */
    public synchronized void timePasses(int orderId, int hours) {
        Order order = order(orderId);
        long shift = hours * 3600L;
        order.createTime -= shift;
        order.offerTime = order.offerTime == 0 ? 0 : order.offerTime - shift;
        order.contactTime = order.contactTime == 0 ? 0 : order.contactTime - shift;
        order.finishTime = order.finishTime == 0 ? 0 : order.finishTime - shift;
    }

    /** Any order by id, for a test to read; fails when there is none. */
    public synchronized Order order(int orderId) {
        for (Order order : orders) {
            if (order.id == orderId) {
                return order;
            }
        }
        throw new IllegalArgumentException("no quotation order " + orderId);
    }

    private Order open(int orderId) {
        Order order = order(orderId);
        if (order.status != TO_QUOTE || order.deleted) {
            throw new IllegalStateException("order " + orderId + " is not waiting for a quote");
        }
        return order;
    }

    private static boolean english(Order order) {
        return "2".equals(order.user.lang);
    }

    /** A service notice of the order's move, in the user's language. */
    private void notify(Order order, String chinese, String english) {
        boolean en = english(order);
        notices.add(order.user.id, Notices.SERVICE, order.service.name(en), en ? english : chinese,
                order.service.image, 2, String.valueOf(order.service.id));
    }
}
