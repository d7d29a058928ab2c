package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.state.Catalogue;
import standin.state.Reviews;
import standin.state.State;
import standin.state.UrgentOrders;
import standin.state.UrgentOrders.Bill;
import standin.state.UrgentOrders.Extra;
import standin.state.UrgentOrders.UrgentOrder;
import standin.state.UrgentOrders.UrgentRequest;
import standin.state.User;

/** Stand-in backend (not the app's real server): the emergency calls: tow, driver and unlock requests, waiting, paying, the emergency orders. */
public class UrgentEndpoints implements Endpoints {
    /** Each kind's path prefix, by kind (1 towing, 2 substitute driver, 3 unlocking). */
    private static final String[] PREFIX = {null, "/api/trailer", "/api/drive", "/api/unlock"};
    /** The form fields each kind keeps, and those it needs. */
    private static final List<List<String>> FIELDS = List.of(List.of(),
            List.of("start_pos", "start_lonlat", "end_pos", "car_type", "car_license", "license_plate",
                    "car_status", "car_parking", "car_images", "remark", "tel"),
            List.of("start_pos", "start_lonlat", "end_pos", "car_type", "car_license", "license_plate",
                    "car_auto", "car_images", "remark", "tel"),
            List.of("start_pos", "start_lonlat", "change_lock", "lock_type", "start_details", "lock_images",
                    "remark", "tel"));
    private static final List<List<String>> NEEDED = List.of(List.of(),
            List.of("start_pos", "start_lonlat", "end_pos", "car_license", "license_plate", "car_status"),
            List.of("start_pos", "start_lonlat", "end_pos", "car_license", "license_plate", "car_auto"),
            List.of("start_pos", "start_lonlat", "change_lock", "lock_type", "start_details"));
    private static final String ORDERS = "/api/urgent_service_order";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private State state;
    private UrgentOrders urgent;

    @Override
    public void register(Router router, State state) {
        this.state = state;
        this.urgent = state.urgent();
        String[] isExist = {null, "/isExistTimeout", "/isExistTimeout", "/isExistTimeout"};
        String[] add = {null, "/addTailer", "/addDrive", "/addUnlock"};
        String[] idKey = {null, "trailer_id", "drive_id", "unlock_id"};
        String[] cancel = {null, "/cancelTrailer", "/cancelDrive", "/cancelUnlock"};
        for (int kind = 1; kind <= 3; kind++) {
            int k = kind;
            router.add(PREFIX[k] + isExist[k], r -> isExistTimeout(r, k));
            router.add(PREFIX[k] + add[k], r -> send(r, k, idKey[k]));
            router.add(PREFIX[k] + "/getServiceOrder", r -> answers(r, k));
            router.add(PREFIX[k] + cancel[k], r -> cancel(r, k));
        }
        router.add(ORDERS + "/toPayUrgentOrder", this::bill);
        router.add(ORDERS + "/getuserurgentorderlist", this::list);
        router.add(ORDERS + "/cancelOrder", r -> cancel(r, r.intParam("service_type", 0)));
        router.add(ORDERS + "/getWaitPayOrderDetail", this::detail);
        router.add(ORDERS + "/cancel_pay_order", this::cancelPaid);
        router.add(ORDERS + "/additionalCost", this::additionalCost);
        router.add(ORDERS + "/getUrgentVerifyCode", this::verifyCode);
        router.add(ORDERS + "/waitEvaluation", this::toEvaluate);
        router.add(ORDERS + "/getCompleteOrder", this::completed);
        router.add(ORDERS + "/getOrderTicket", this::receipt);
        // Calls every order kind makes: the urgent ones are told apart by their parameters.
        router.share("/api/any_stripe/pay_order", r -> urgent.byNumber(r.param("order_no")) != null, this::pay);
        router.share("/api/direct_order/do_comment", r -> "2".equals(r.param("type")), this::evaluate);
        router.share("/api/direct_order/delete_order", r -> "3".equals(r.param("service_type")), this::delete);
    }

    // --- requests

    /** The user's request of the kind still waiting, or {@code trailer_id} "" (no start_lonlat then). */
    private Reply isExistTimeout(Request r, int kind) {
        UrgentRequest request = urgent.waiting(r.requireUser(), kind);
        JSONObject data = new JSONObject();
        data.put("trailer_id", request == null ? "" : String.valueOf(request.id));
        if (request != null) {
            data.put("start_lonlat", request.field("start_lonlat"));
        }
        return Reply.ok(data);
    }

    private Reply send(Request r, int kind, String idKey) {
        User user = r.requireUser();
        Map<String, String> form = new LinkedHashMap<>();
        for (String name : FIELDS.get(kind)) {
            String value = r.param(name);
            if (value != null) {
                form.put(name, value.trim());
            }
        }
        for (String name : NEEDED.get(kind)) {
            if (form.getOrDefault(name, "").isEmpty()) {
                throw ApiException.fail(r.text("請填寫 " + name, "Please fill in " + name));
            }
        }
        UrgentRequest request = urgent.send(user, kind, r.english(), form, appointment(r));
        JSONObject data = new JSONObject();
        data.put(idKey, String.valueOf(request.id));
        return Reply.ok(data);
    }

    /** The booked time sent as "yyyy-MM-dd HH:mm", in seconds; 0 for "now" (none sent). */
    private static long appointment(Request r) {
        String text = r.param("appointmenttime");
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text.trim()).getTime() / 1000;
        } catch (ParseException e) {
            throw ApiException.fail(r.text("時間格式不正確", "Not a time: ") + text);
        }
    }

    /** The experts who answered the request, and the seconds left to choose or pay. */
    private Reply answers(Request r, int kind) {
        UrgentRequest request = urgent.request(r.requireUser(), kind, r.intParam("service_id", 0), r.english());
        JSONArray orderinfo = new JSONArray();
        for (UrgentOrder order : urgent.answers(request)) {
            orderinfo.add(answer(r, order));
        }
        JSONObject data = new JSONObject();
        data.put("last_time", urgent.lastTime(request));
        data.put("orderinfo", orderinfo);
        return Reply.ok(data);
    }

    private JSONObject answer(Request r, UrgentOrder order) {
        Catalogue.Expert expert = state.catalogue().expert(order.expertId);
        JSONObject json = new JSONObject();
        json.put("id", order.id);
        json.put("urgent_id", order.request.id);
        json.put("service_id", urgent.service(order.request.kind).id);
        json.put("user_id", order.expertId);
        json.put("order_id", order.number);
        json.put("service_type", order.request.kind);
        json.put("avatar", r.url(expert.avatar));
        json.put("name", expert.name(r.english()));
        json.put("user_score", expertScore(order));
        json.put("cost", Catalogue.money(order.cost));
        json.put("estimatedtime", order.arrivalTime);
        return json;
    }

    /** Withdraws the user's request (CANCELTRAILER, CANCELDRIVE, CANCELUNLOCK, CANCELORDER). */
    private Reply cancel(Request r, int kind) {
        UrgentRequest request = urgent.request(r.requireUser(), kind, r.intParam("service_id", 0), r.english());
        urgent.cancel(request);
        return Reply.ok(null, r.text("已取消請求", "Request cancelled"));
    }

    // --- paying

    /**
     * The bill of a chosen answer (pay_type 2: choosing it) or of an extra (pay_type 1), with or
     * without the user's points ({@code is_score} "1").
     */
    private Reply bill(Request r) {
        User user = r.requireUser();
        JSONObject data = new JSONObject();
        Bill bill;
        if ("1".equals(r.param("pay_type"))) {
            Extra extra = urgent.extra(user, r.intParam("order_id", 0), r.english());
            bill = urgent.bill(extra);
            data.put("id", extra.id);
            data.put("service_type", 6);
            data.put("status", extra.paid ? 2 : 1);
            data.put("last_time", 0);
            data.put("order_sn", extra.number);
        } else {
            UrgentOrder order = urgent.choose(user, r.intParam("order_id", 0), r.intParam("service_id", 0),
                    r.english());
            bill = urgent.bill(order, "1".equals(r.param("is_score")));
            data.put("id", order.id);
            data.put("service_type", order.request.kind);
            data.put("status", order.status);
            data.put("last_time", urgent.lastTime(order.request));
            data.put("order_sn", order.number);
        }
        data.put("cost", Catalogue.money(bill.cost));
        data.put("user_score", bill.userScore);
        data.put("score_money", Catalogue.money(bill.scoreMoney));
        data.put("money_score", bill.cost.multiply(BigDecimal.valueOf(state.points().perDollar)).intValue());
        data.put("discount_money", bill.discount.doubleValue());
        data.put("discount_score", bill.usedScore);
        data.put("pay_money", bill.pay.setScale(0, RoundingMode.HALF_UP).intValue());
        return Reply.ok(data);
    }

    /** PAY_ORDER of an urgent order or extra: done once the payment service holds it paid. */
    private Reply pay(Request r) {
        if (!urgent.pay(r.requireUser(), r.param("order_no"), "1".equals(r.param("is_score")), r.english())) {
            throw ApiException.fail(r.text("付款未完成", "The payment was not completed"));
        }
        return Reply.ok(null, r.text("付款成功", "Payment successful"));
    }

    private Reply additionalCost(Request r) {
        User user = r.requireUser();
        UrgentOrder order = urgent.order(user, r.intParam("order_id", 0), r.english());
        BigDecimal cost;
        try {
            cost = new BigDecimal(r.param("cost").trim());
        } catch (RuntimeException e) {
            throw ApiException.fail(r.text("請輸入金額", "Please enter the amount"));
        }
        Extra extra = urgent.addExtra(order, r.intParam("type", 0), cost, r.param("remark"), r.english());
        JSONObject data = new JSONObject();
        data.put("id", extra.id);
        return Reply.ok(data);
    }

    // --- the orders

    /** The user's orders under a tab (order_status 1, 2, 4 or 3), paged, with the tabs' counts. */
    private Reply list(Request r) {
        User user = r.requireUser();
        JSONObject counts = new JSONObject();
        counts.put("order_status20", urgent.count(user, UrgentOrders.TO_PAY));
        counts.put("order_status30", urgent.count(user, UrgentOrders.TO_SERVE));
        counts.put("order_status40", urgent.count(user, UrgentOrders.TO_EVALUATE));
        counts.put("order_status50", urgent.count(user, UrgentOrders.COMPLETED));
        JSONArray rows = new JSONArray();
        for (UrgentOrder order : r.page(urgent.list(user, r.intParam("order_status", UrgentOrders.TO_PAY)))) {
            rows.add(row(r, order));
        }
        JSONObject data = new JSONObject();
        data.put("order_status_num", counts);
        data.put("list", rows);
        return Reply.ok(data);
    }

    private JSONObject row(Request r, UrgentOrder order) {
        UrgentRequest request = order.request;
        Catalogue.UrgentService service = urgent.service(request.kind);
        JSONObject json = new JSONObject();
        json.put("order_id", order.id);
        json.put("order_num", order.number);
        json.put("status", order.status);
        json.put("service_id", request.id);
        json.put("service_type", request.kind);
        json.put("service_name", service.title(r.english()));
        json.put("image", r.url(service.image));
        json.put("name", state.catalogue().expert(order.expertId).name(r.english()));
        json.put("user_id", request.user.id);
        json.put("cost", Catalogue.money(order.cost));
        json.put("createtime", order.chooseTime);
        json.put("pay_time", order.payTime);
        json.put("offer_time", order.answerTime);
        json.put("estimatedtime", order.arrivalTime);
        json.put("last_time", String.valueOf(order.status == UrgentOrders.TO_PAY ? urgent.lastTime(request) : 0));
        json.put("last_service_time", Math.max(0, order.arrivalTime - UrgentOrders.now()));
        json.put("appointmenttime", Catalogue.format(request.appointmentTime, DATE_TIME));
        json.put("completetime", order.completeTime == 0 ? "" : Catalogue.format(order.completeTime, DATE_TIME));
        json.put("integral", String.valueOf(urgent.earned(order)));
        return json;
    }

    /** An order to be served as its details screen reads it: the request, the expert, the money. */
    private Reply detail(Request r) {
        UrgentOrder order = urgent.order(r.requireUser(), r.intParam("order_id", 0), r.english());
        UrgentRequest request = order.request;
        Catalogue.Expert expert = state.catalogue().expert(order.expertId);
        JSONObject json = new JSONObject();
        json.put("id", order.id);
        json.put("order_id", order.number);
        json.put("status", order.status);
        json.put("service_type", request.kind);
        json.put("urgent_id", request.id);
        json.put("user_id", order.expertId);
        json.put("cost", Catalogue.money(order.cost));
        json.put("real_money", order.realMoney);
        json.put("score_money", order.scoreMoney);
        json.put("discount_money", 0);
        json.put("remainder_cost", order.remainderCost);
        json.put("additional_cost", order.additionalCost);
        json.put("integral_rate", String.valueOf(state.points().moneyScore));
        json.put("is_delete", order.deleted ? 1 : 0);
        json.put("createtime", order.chooseTime);
        json.put("offer_time", order.answerTime);
        json.put("pay_time", order.payTime);
        json.put("completetime", order.completeTime);
        json.put("score_time", order.scoreTime);
        json.put("arrivetime", String.valueOf(order.arrivalTime));
        json.put("estimatedtime", Math.max(0, order.arrivalTime - UrgentOrders.now()));
        json.put("service_code", order.serviceCode);
        json.put("desc_images", r.url(urgent.service(request.kind).image));
        JSONObject userinfo = new JSONObject();
        userinfo.put("name", expert.name(r.english()));
        userinfo.put("tel", expert.tel);
        userinfo.put("avatar", r.url(expert.avatar));
        JSONObject data = new JSONObject();
        data.put("service", service(order));
        data.put("userinfo", userinfo);
        data.put("order", json);
        return Reply.ok(data);
    }

    /** The request of an order: every form field ("" when not sent) and its times. */
    private static JSONObject service(UrgentOrder order) {
        UrgentRequest request = order.request;
        JSONObject json = new JSONObject();
        json.put("id", request.id);
        json.put("user_id", request.user.id);
        for (int kind = 1; kind <= 3; kind++) {
            for (String name : FIELDS.get(kind)) {
                json.put(name, request.field(name));
            }
        }
        json.put("createtime", request.createTime);
        json.put("updatetime", request.createTime);
        json.put("appointmenttime", request.appointmentTime);
        json.put("start_date", Catalogue.format(request.appointmentTime, "yyyy-MM-dd"));
        json.put("start_time", Catalogue.format(request.appointmentTime, "HH:mm"));
        json.put("service_status", order.serviceStatus());
        return json;
    }

    private Reply cancelPaid(Request r) {
        UrgentOrder order = urgent.order(r.requireUser(), r.intParam("id", 0), r.english());
        urgent.cancelPaid(order, r.english());
        return Reply.ok(null, r.text("訂單已取消", "Order cancelled"));
    }

    /** The voucher of an order: the code the user shows the expert. */
    private Reply verifyCode(Request r) {
        UrgentOrder order = urgent.order(r.requireUser(), r.intParam("order_id", 0), r.english());
        UrgentRequest request = order.request;
        JSONObject json = new JSONObject();
        json.put("service_type", request.kind);
        json.put("order_id", order.number);
        json.put("status", order.status);
        json.put("service_code", order.serviceCode);
        json.put("validtime", Catalogue.format(Math.max(request.appointmentTime, order.arrivalTime) + 24 * 3600, DATE_TIME));
        JSONObject service = new JSONObject();
        service.put("appointmenttime", request.appointmentTime);
        service.put("end_pos", request.field("end_pos"));
        service.put("start_lonlat", request.field("start_lonlat"));
        JSONObject data = new JSONObject();
        data.put("order", json);
        data.put("service", service);
        return Reply.ok(data);
    }

    /** An order to evaluate: its kind, when it finished, its price, and the expert. */
    private Reply toEvaluate(Request r) {
        UrgentOrder order = urgent.order(r.requireUser(), r.intParam("order_id", 0), r.english());
        JSONObject json = new JSONObject();
        json.put("service_type", String.valueOf(order.request.kind));
        json.put("completetime", String.valueOf(order.completeTime));
        json.put("cost", Catalogue.money(order.cost));
        JSONObject data = new JSONObject();
        data.put("order", json);
        data.put("userinfo", expert(r, order));
        return Reply.ok(data);
    }

    private Reply completed(Request r) {
        UrgentOrder order = urgent.order(r.requireUser(), r.intParam("order_id", 0), r.english());
        JSONObject json = new JSONObject();
        json.put("id", order.id);
        json.put("urgent_id", order.request.id);
        json.put("service_type", String.valueOf(order.request.kind));
        json.put("order_id", order.number);
        json.put("createtime", String.valueOf(order.chooseTime));
        json.put("pay_time", String.valueOf(order.payTime));
        json.put("completetime", String.valueOf(order.completeTime));
        json.put("score_time", order.scoreTime);
        json.put("cost", Catalogue.money(order.cost));
        json.put("image", r.url(urgent.service(order.request.kind).image));
        JSONObject data = new JSONObject();
        data.put("order", json);
        data.put("userinfo", expert(r, order));
        return Reply.ok(data);
    }

    private JSONObject expert(Request r, UrgentOrder order) {
        Catalogue.Expert expert = state.catalogue().expert(order.expertId);
        JSONObject json = new JSONObject();
        json.put("name", expert.name(r.english()));
        json.put("avatar", r.url(expert.avatar));
        json.put("score", expertScore(order));
        return json;
    }

    /** The mean score of the reviews the order's expert has, e.g. "4.5". */
    private String expertScore(UrgentOrder order) {
        return Reviews.meanText(state.reviews().ofExpert(String.valueOf(order.expertId)));
    }

    /** The receipt: the price, the extras paid and what the user paid in all. */
    private Reply receipt(Request r) {
        User user = r.requireUser();
        UrgentOrder order = urgent.order(user, r.intParam("order_id", 0), r.english());
        BigDecimal extras = order.remainderCost.add(order.additionalCost);
        JSONObject data = new JSONObject();
        data.put("id", String.valueOf(order.id));
        data.put("createtime", Catalogue.format(order.payTime == 0 ? order.chooseTime : order.payTime, DATE_TIME));
        data.put("order_no", order.number);
        data.put("scheduled_name", user.username == null ? "" : user.username);
        data.put("service_name", urgent.service(order.request.kind).title(r.english()));
        data.put("service_son_name", state.catalogue().expert(order.expertId).name(r.english()));
        data.put("num", "1");
        data.put("service_price", Catalogue.money(order.cost));
        data.put("total_price", Catalogue.money(order.cost.add(extras)));
        data.put("pay_price", Catalogue.money(order.realMoney.add(extras)));
        return Reply.ok(data);
    }

    /** DO_COMMENT of an urgent order (type 2): score, text and the uploaded pictures. */
    private Reply evaluate(Request r) {
        UrgentOrder order = urgent.order(r.requireUser(), r.intParam("id", 0), r.english());
        double score;
        try {
            score = Double.parseDouble(r.param("score"));
        } catch (RuntimeException e) {
            score = 0;
        }
        String images = r.param("images");
        List<String> list = new ArrayList<>();
        if (images != null && !images.isEmpty()) {
            list.addAll(Arrays.asList(images.split(",")));
        }
        urgent.evaluate(order, score, r.param("content"), list, r.english());
        return Reply.ok(null, r.text("評價成功", "Thank you for your evaluation"));
    }

    /** DELETE_ORDER of an urgent order (service_type 3). */
    private Reply delete(Request r) {
        UrgentOrder order = urgent.order(r.requireUser(), r.intParam("order_id", 0), r.english());
        urgent.delete(order, r.english());
        return Reply.ok(null, r.text("刪除成功", "Deleted"));
    }
}
