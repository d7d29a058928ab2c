package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import standin.state.Catalogue;
import standin.state.Quotes;
import standin.state.Reviews;
import standin.state.State;
import standin.state.User;

/**
 * Stand-in backend (not the app's real server): the quotation calls: free quotes, questionnaires,
 * the user's quotation orders and the experts' offers on them, accepting, finishing, evaluating.
 * The orders are kept in {@link Quotes}; the calls the order kinds share (evaluating, deleting,
 * reading the review) are answered here for the quotation orders; a review written on a service's
 * page and the upload form of every screen that uploads pictures are answered here too (shared, so
 * an area that adds the path itself answers it instead).
 */
public class QuoteEndpoints implements Endpoints {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    @Override
    public void register(Router router, State state) {
        Quotes quotes = state.quotes();
        router.add("/api/services/get_free_offer", request -> freeOffer(request, state));
        router.add("/api/services/getQuestionList", request -> questions(request, quotes));
        router.add("/api/services/commitOrderQuestion", request -> commit(request, state));
        router.add("/api/offer_order/getOrderList", request -> list(request, state));
        router.add("/api/offer_order/getWaitOfferOrderDetail", request -> toQuote(request, state));
        router.add("/api/offer_order/getOfferOrder", request -> offer(request, state));
        router.add("/api/offer_order/receiveOfferOrder", request -> accept(request, quotes));
        router.add("/api/offer_order/user_complete_service", request -> complete(request, quotes));
        router.add("/api/offer_order/user_evaluation_order_detail", request -> toEvaluate(request, state));
        router.add("/api/offer_order/getOfferOrderEvaluate", request -> evaluated(request, state));
        // Calls of every order kind: the quotation orders' are type 1, service_type 2, type 2.
        router.share("/api/direct_order/do_comment", request -> "1".equals(request.param("type")),
                request -> evaluate(request, state));
        router.share("/api/direct_order/delete_order", request -> "2".equals(request.param("service_type")),
                request -> delete(request, quotes));
        router.share("/api/direct_order/get_order_comment", request -> "2".equals(request.param("type")),
                request -> review(request, state));
        // A review on a service's page (quotation or direct).
        router.add("/api/services/add_service_comment", request -> serviceComment(request, state));
    }

    /** The quotation service a call names by {@code service_id}; fails for any other. */
    private static Catalogue.Service quotationService(Request request, Catalogue catalogue) {
        Catalogue.Service service = catalogue.service(request.param("service_id"));
        if (service == null || service.type != 2) {
            throw ApiException.fail(request.text("不是報價服務", "Not a quotation service"));
        }
        return service;
    }

    /** The user's order named by the parameter; fails when the user has no such order. */
    private static Quotes.Order order(Request request, Quotes quotes, String param) {
        User user = request.requireUser();
        Quotes.Order order = quotes.of(user, request.intParam(param, -1));
        if (order == null) {
            throw ApiException.fail(request.text("訂單不存在", "No such order"));
        }
        return order;
    }

    /** GET_FREE_OFFER: the service and its expert, which the questionnaire shows. */
    private static Reply freeOffer(Request request, State state) {
        request.requireUser();
        Catalogue.Service service = quotationService(request, state.catalogue());
        Catalogue.Expert expert = state.catalogue().expert(service.expertId);
        JSONObject json = new JSONObject();
        json.put("id", service.id);
        json.put("category_id", service.categoryId);
        json.put("service_name", service.name(request.english()));
        json.put("image", request.url(service.image));
        // "3" would be a removed service; every seeded one is on offer.
        json.put("status", "1");
        JSONObject user = person(request, expert);
        user.put("email", expert.email);
        JSONObject data = new JSONObject();
        data.put("service", json);
        data.put("user", user);
        return Reply.ok(data);
    }

    /** GETQUESTIONLIST: the category's questions in the request's language. */
    private static Reply questions(Request request, Quotes quotes) {
        boolean english = request.english();
        JSONArray questions = new JSONArray();
        for (Object o : quotes.questionnaire(request.intParam("category_id", -1))) {
            JSONObject seed = (JSONObject) o;
            JSONObject question = new JSONObject();
            question.put("type", seed.getString("type"));
            question.put("need", seed.getIntValue("need"));
            question.put("question_name", Catalogue.text(seed, "question_name", english));
            if ("radioimg".equals(seed.getString("type"))) {
                JSONArray body = new JSONArray();
                for (Object b : seed.getJSONArray("question_body")) {
                    JSONObject item = new JSONObject();
                    item.put("name", Catalogue.text((JSONObject) b, "name", english));
                    item.put("image", request.url(((JSONObject) b).getString("image")));
                    body.add(item);
                }
                question.put("question_body", body);
            } else if (seed.containsKey("question_body")) {
                question.put("question_body", seed.get(english && seed.containsKey("question_body_en")
                        ? "question_body_en" : "question_body"));
            }
            questions.add(question);
        }
        return Reply.ok(questions);
    }

    /**
     * COMMITORDERQUESTION: the user's order of the service from the answers, or, with
     * {@code order_id}, with that order's answers as one more order of its request.
     */
    private static Reply commit(Request request, State state) {
        User user = request.requireUser();
        Catalogue.Service service = quotationService(request, state.catalogue());
        String tel = request.param("tel");
        if (tel == null || tel.isEmpty()) {
            throw ApiException.fail(request.text("請輸入電話號碼", "Please enter a phone number"));
        }
        Quotes.Order sameRequestAs = null;
        JSONArray answers;
        String orderId = request.param("order_id");
        if (orderId != null && !orderId.isEmpty()) {
            sameRequestAs = order(request, state.quotes(), "order_id");
            answers = sameRequestAs.answers;
        } else {
            try {
                answers = JSON.parseArray(request.param("answer"));
            } catch (RuntimeException e) {
                answers = null;
            }
            if (answers == null) {
                throw ApiException.fail(request.text("請先回答問題", "Please answer the questions first"));
            }
        }
        Quotes.Order order = state.quotes().create(user, service, answers, tel, sameRequestAs);
        JSONObject data = new JSONObject();
        data.put("order_id", order.id);
        return Reply.ok(data);
    }

    /**
     * GET_ORDER_LIST: a page of the user's orders of a state (the quoted tab also lists the ones
     * not available), the number in each tab, and the balance.
     */
    private static Reply list(Request request, State state) {
        User user = request.requireUser();
        Quotes quotes = state.quotes();
        int status = request.intParam("status", Quotes.TO_QUOTE);
        List<Quotes.Order> orders = status == Quotes.QUOTED
                ? quotes.list(user, Quotes.QUOTED, Quotes.NOT_AVAILABLE) : quotes.list(user, status);
        JSONArray rows = new JSONArray();
        for (Quotes.Order order : request.page(orders)) {
            JSONObject row = new JSONObject();
            row.put("id", order.id);
            row.put("status", order.status);
            row.put("offer_type", order.offerType);
            row.put("images", request.url(order.service.image));
            row.put("title", order.service.name(request.english()));
            row.put("name", expert(order, state).name(request.english()));
            row.put("order_num", order.orderNum());
            // The evaluation screen shows no points line for quotation orders: they earn none.
            row.put("integral", 0);
            row.put("service_time", day(order.serviceTime));
            row.put("cost", order.cost);
            row.put("service_addr", order.serviceAddr());
            row.put("createtime", Catalogue.format(order.createTime, DATE_TIME));
            row.put("user_time", order.userTime());
            row.put("offer_time", day(order.offerTime));
            rows.add(row);
        }
        JSONObject counts = new JSONObject();
        counts.put("order_status20", quotes.list(user, Quotes.TO_QUOTE).size());
        counts.put("order_status30", quotes.list(user, Quotes.QUOTED, Quotes.NOT_AVAILABLE).size());
        counts.put("order_status40", quotes.list(user, Quotes.TO_EVALUATE).size());
        counts.put("order_status50", quotes.list(user, Quotes.EVALUATED).size());
        JSONObject data = new JSONObject();
        // No stand-in call credits money to a user, so the balance is nil.
        data.put("money", "0.00");
        data.put("list", rows);
        data.put("order_status_num", counts);
        return Reply.ok(data);
    }

    /** GET_WAIT_OFFERORDERDETAIL: the request as the user sent it, with the expert asked. */
    private static Reply toQuote(Request request, State state) {
        Quotes.Order order = order(request, state.quotes(), "order_id");
        Catalogue.Expert expert = expert(order, state);
        JSONObject data = asked(request, order, person(request, expert));
        data.put("title", order.service.name(request.english()));
        data.put("createtime", Catalogue.format(order.createTime, DATE_TIME));
        data.put("user_name", order.user.username == null ? "" : order.user.username);
        data.put("images", request.url(order.service.image));
        return Reply.ok(data);
    }

    /** GET_OFFERORDER: the order, its answers and the expert's offer (or reason for none). */
    private static Reply offer(Request request, State state) {
        Quotes.Order order = order(request, state.quotes(), "order_id");
        Catalogue.Expert expert = expert(order, state);
        JSONObject json = asked(request, order, new JSONObject());
        json.put("service_name", order.service.name(request.english()));
        json.put("offer_time", day(order.offerTime));
        json.put("service_time", order.serviceTime);
        json.put("image", request.url(order.service.image));
        json.put("cost", order.cost);
        json.put("reply", order.reply);
        json.put("refuse", order.refuse);
        json.put("tel", order.tel);
        json.put("service_images", request.urls(order.serviceImages));
        json.put("contact_time", order.contactTime);
        json.put("contact_mode", order.contactMode);
        JSONObject useinfo = person(request, expert);
        // The expert's number goes only with an offer made with a phone call.
        useinfo.put("tel", "1".equals(order.offerType) ? expert.tel : "");
        JSONObject data = new JSONObject();
        data.put("order", json);
        data.put("useinfo", useinfo);
        return Reply.ok(data);
    }

    /**
     * RECEIVEOFFERORDER: the user takes the quote, to be called ({@code contact_mode} 1, also when
     * the call names none) or written to on WhatsApp (2). Taking it again changes nothing.
     */
    private static Reply accept(Request request, Quotes quotes) {
        Quotes.Order order = order(request, quotes, "order_id");
        if (order.status != Quotes.QUOTED) {
            throw ApiException.fail(request.text("此報價已不能接受", "This quote can no longer be accepted"));
        }
        if (order.contactMode == 0) {
            quotes.accept(order, "2".equals(request.param("contact_mode")) ? Quotes.BY_WHATSAPP : Quotes.BY_PHONE);
        }
        return Reply.ok(null);
    }

    /** USER_COMPLETE_SERVICE: the user confirms the accepted order's service was given. */
    private static Reply complete(Request request, Quotes quotes) {
        Quotes.Order order = order(request, quotes, "id");
        if (order.status != Quotes.QUOTED || order.contactMode == 0) {
            throw ApiException.fail(request.text("尚未接受此報價", "This quote has not been accepted"));
        }
        quotes.complete(order);
        return Reply.ok(null);
    }

    /** USER_EVALUATION_ORDER_DETAIL: the order to evaluate and its expert with the expert's score. */
    private static Reply toEvaluate(Request request, State state) {
        Quotes.Order order = order(request, state.quotes(), "order_id");
        Catalogue.Expert expert = expert(order, state);
        JSONObject json = new JSONObject();
        json.put("service_time", order.serviceTime);
        json.put("title", order.service.name(request.english()));
        json.put("service_addr", order.serviceAddr());
        JSONObject user = person(request, expert);
        user.put("score", Reviews.meanText(state.reviews().ofExpert(String.valueOf(expert.id))));
        JSONObject data = new JSONObject();
        data.put("order", json);
        data.put("user", user);
        return Reply.ok(data);
    }

    /** GETOFFERORDEREVALUATE: the evaluated order with its times (seconds) and expert. */
    private static Reply evaluated(Request request, State state) {
        Quotes.Order order = order(request, state.quotes(), "order_id");
        Catalogue.Expert expert = expert(order, state);
        JSONObject json = new JSONObject();
        json.put("service_id", order.service.id);
        json.put("order_num", order.orderNum());
        json.put("title", order.service.name(request.english()));
        json.put("image", request.url(order.service.image));
        json.put("createtime", String.valueOf(order.createTime));
        json.put("offer_time", String.valueOf(order.offerTime));
        json.put("evaluate_time", String.valueOf(order.evaluateTime));
        json.put("service_time", String.valueOf(order.serviceTime));
        JSONObject data = new JSONObject();
        data.put("order", json);
        data.put("userinfo", person(request, expert));
        return Reply.ok(data);
    }

    /** DO_COMMENT type 1: the user's evaluation of a served order, kept with the reviews. */
    private static Reply evaluate(Request request, State state) {
        Quotes.Order order = order(request, state.quotes(), "id");
        if (order.status != Quotes.TO_EVALUATE) {
            throw ApiException.fail(request.text("此訂單不能評價", "This order cannot be rated"));
        }
        Reviews.Review review = review(request, order.user, order.service);
        review.orderId = String.valueOf(order.id);
        state.reviews().add(review);
        state.quotes().evaluated(order);
        return Reply.ok(null);
    }

    /** ADD_SERVICE_COMMENT: a review written on a service's page. */
    private static Reply serviceComment(Request request, State state) {
        User user = request.requireUser();
        Catalogue.Service service = state.catalogue().service(request.param("service_id"));
        if (service == null) {
            throw ApiException.fail(request.text("服務不存在", "No such service"));
        }
        state.reviews().add(review(request, user, service));
        return Reply.ok(null);
    }

    /**
     * A review of the service from {@code score}, {@code content} and {@code images} (comma list),
     * as every order kind's evaluation sends them.
     */
    static Reviews.Review review(Request request, User user, Catalogue.Service service) {
        String score = request.param("score");
        if (score == null || score.isEmpty()) {
            throw ApiException.fail(request.text("請評分", "Please give a score"));
        }
        Reviews.Review review = new Reviews.Review(user);
        review.serviceId = String.valueOf(service.id);
        review.serviceType = service.type;
        review.expertId = String.valueOf(service.expertId);
        review.score = Double.parseDouble(score);
        review.content = request.param("content") == null ? "" : request.param("content");
        String images = request.param("images");
        if (images != null) {
            for (String image : images.split(",")) {
                if (!image.isEmpty()) {
                    review.images.add(image);
                }
            }
        }
        return review;
    }

    /** DELETE_ORDER service_type 2: the user removes a quotation order. */
    private static Reply delete(Request request, Quotes quotes) {
        quotes.delete(order(request, quotes, "order_id"));
        return Reply.ok(null);
    }

    /** GET_ORDER_COMMENT type 2: the user's evaluation of the order, with the expert's reply. */
    private static Reply review(Request request, State state) {
        Quotes.Order order = order(request, state.quotes(), "id");
        for (Reviews.Review review : state.reviews().all()) {
            if (review.serviceType == 2 && review.orderId.equals(String.valueOf(order.id))) {
                return Reply.ok(reviewData(request, review));
            }
        }
        throw ApiException.fail(request.text("暫無評價", "No review yet"));
    }

    /** An order's review as GET_ORDER_COMMENT answers it for every order kind (ServiceReplayBean). */
    static JSONObject reviewData(Request request, Reviews.Review review) {
        JSONObject data = new JSONObject();
        data.put("avatar", request.url(review.avatar));
        data.put("nickname", review.nickname);
        data.put("createtime", Catalogue.format(review.createTime, DATE_TIME));
        data.put("score", String.valueOf(review.score));
        data.put("content", review.content);
        data.put("images", request.urls(review.images));
        JSONObject reply = null;
        if (review.reply != null) {
            // A reply keeps no time of its own; it is shown with the review's.
            reply = new JSONObject();
            reply.put("content", review.reply);
            reply.put("createtime", Catalogue.format(review.createTime, DATE_TIME));
        }
        data.put("reply", reply);
        return data;
    }

    /**
     * The request an order carries, into {@code json}: ids, number, when and where the user wants
     * the service, the answers.
     */
    private static JSONObject asked(Request request, Quotes.Order order, JSONObject json) {
        json.put("id", order.id);
        json.put("service_id", order.service.id);
        json.put("category_id", order.service.categoryId);
        json.put("order_num", order.orderNum());
        json.put("user_time", order.userTime());
        json.put("service_addr", order.serviceAddr());
        json.put("service_area", order.serviceArea(request.english()));
        json.put("answer", order.answers);
        return json;
    }

    /** The expert's name and avatar, as every order screen shows them. */
    private static JSONObject person(Request request, Catalogue.Expert expert) {
        JSONObject json = new JSONObject();
        json.put("name", expert.name(request.english()));
        json.put("avatar", request.url(expert.avatar));
        return json;
    }

    private static Catalogue.Expert expert(Quotes.Order order, State state) {
        return state.catalogue().expert(order.service.expertId);
    }

    /** Seconds as a date, "" for 0 (not yet). */
    private static String day(long seconds) {
        return seconds == 0 ? "" : Catalogue.format(seconds, DATE);
    }
}
