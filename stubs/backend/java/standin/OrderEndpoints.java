/*
 * Registers handlers on the router that share the orders, coupons and catalogue taken from the
 * state once at registration. Most handlers that name an order pass it through ownOrder, which
 * turns a missing, foreign or deleted order into one "no such order" failure; errors are thrown as
 * ApiException rather than returned as replies. Booking runs draft, which checks the form and
 * fills a new order, then coupon, which needs that draft's price and service, and only then
 * orders.place. The pay calls share payable, which first looks for a billed charge, then a direct
 * order by number, and for any other number consults the payments register; it stores the points
 * and code choice only after the order passes the status and time checks. Seconds go out as day
 * strings or as plain numbers, with 0 given as an empty string, and amounts go out through
 * Catalogue.money.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.state.Catalogue;
import standin.state.Coupons;
import standin.state.Notices;
import standin.state.Orders;
import standin.state.Quotes;
import standin.state.Reviews;
import standin.state.State;
import standin.state.UrgentOrders;
import standin.state.User;

/**
 * Stand-in backend (not the app's real server): the direct-order calls: booking, payment, coupons,
 * the reservation lists and their details. Booking makes an order of {@code state.orders()}, priced
 * from the catalogue; the three pay ways (card, AlipayHK, PayMe) are billing: they answer unpaid
 * until a test or a run marks the order's number paid ({@code payments().markPaid(orderNo)}).
 * The orders tab's dots, the reservation list (by tab, paged by {@code num}, with the counts of
 * the five states), each order's details, its voucher, cancelling, deleting, paying a charge the
 * expert asked, evaluating and reading the review are answered here too; of the calls every order
 * kind shares, the direct orders' are DO_COMMENT type 0, DELETE_ORDER service_type 1 and
 * GET_ORDER_COMMENT type 1, and the emergency orders' review (GET_ORDER_COMMENT type 3).
 */
public class OrderEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
        Orders orders = state.orders();
        Coupons coupons = state.coupons();
        Catalogue catalogue = state.catalogue();

        router.add("/api/user/get_user_address", request -> {
            Orders.Address address = orders.address(request.requireUser().id);
            if (address == null) {
                return Reply.ok(null);
            }
            JSONObject data = new JSONObject();
            data.put("name", address.name);
            data.put("mobile", address.mobile);
            data.put("room", address.room);
            data.put("floor", address.floor);
            data.put("seat", address.seat);
            data.put("building", address.building);
            data.put("street", address.street);
            data.put("area", address.area);
            return Reply.ok(data);
        });

        router.add("/api/index/get_money_score_percent", request -> {
            JSONObject data = new JSONObject();
            data.put("money_score", orders.moneyScore);
            return Reply.ok(data);
        });

        router.add("/api/direct_order/add_direct_order", request -> {
            Orders.Order draft = draft(request, orders, catalogue);
            Orders.Order order = orders.place(draft, coupon(request, coupons, draft));
            JSONObject data = new JSONObject();
            data.put("order_id", String.valueOf(order.id));
            data.put("order_no", order.orderNo);
            return Reply.ok(data);
        });

        router.add("/api/direct_order/add_wait_send", request -> {
            User user = request.requireUser();
            Catalogue.ServicePackage pack = catalogue.servicePackage(request.param("service_son_id"));
            String date = request.param("date");
            if (pack == null || date == null || date.isEmpty()) {
                throw ApiException.fail(request.text("沒有可保留的預約", "Nothing to keep"));
            }
            String time = request.param("time");
            orders.addWaitSend(user.id, pack, date, time == null ? "" : time);
            return Reply.ok(null);
        });

        router.add("/api/direct_order/has_direct_order", request -> {
            User user = request.requireUser();
            UrgentOrders urgent = state.urgent();
            JSONObject data = new JSONObject();
            data.put("has_direct_order", orders.activeCount(user.id));
            // Quotation orders with an offer to answer; urgent orders to pay, be served or evaluate.
            data.put("new_offer_count", state.quotes().list(user, Quotes.QUOTED).size());
            data.put("new_urgent_count", urgent.count(user, UrgentOrders.TO_PAY)
                    + urgent.count(user, UrgentOrders.TO_SERVE) + urgent.count(user, UrgentOrders.TO_EVALUATE));
            return Reply.ok(data);
        });

        router.add("/api/direct_order/order_list", request -> {
            User user = request.requireUser();
            JSONObject counts = new JSONObject();
            for (int status = Orders.TO_CONFIRM; status <= Orders.COMPLETED; status += 10) {
                counts.put("order_status" + status, orders.count(user.id, status));
            }
            List<Orders.Order> listed = orders.list(user.id, request.intParam("status", Orders.TO_CONFIRM));
            List<JSONObject> rows = new ArrayList<>();
            for (Orders.Order order : request.page(listed)) {
                rows.add(row(request, state, order));
            }
            JSONObject data = new JSONObject();
            data.put("data", rows);
            data.put("total", listed.size());
            data.put("current_page", request.intParam("page", 1));
            data.put("order_status_num", counts);
            return Reply.ok(data);
        });

        router.add("/api/direct_order/order_detail", request ->
                Reply.ok(detail(request, state, ownOrder(request, orders.get(request.param("id"))))));

        router.add("/api/direct_order/cancel_order", request -> {
            orders.cancel(ownOrder(request, orders.get(request.param("id"))), request.english());
            return Reply.ok(null, request.text("訂單已取消", "The order has been cancelled"));
        });

        // Every other kind's DELETE_ORDER is taken by its area (service_type 2, 3).
        router.add("/api/direct_order/delete_order", request -> {
            orders.delete(ownOrder(request, orders.get(request.param("order_id"))), request.english());
            return Reply.ok(null, request.text("刪除成功", "Deleted"));
        });

        router.add("/api/direct_order/add_final_payment", request -> {
            Orders.Order order = ownOrder(request, orders.get(request.param("id")));
            BigDecimal amount = number(request.param("amount"));
            if (amount == null || amount.signum() <= 0) {
                throw ApiException.fail(request.text("請輸入金額", "Please enter the amount"));
            }
            Orders.Charge charge = orders.bill(order, request.intParam("order_type", 0), amount, request.english());
            JSONObject data = new JSONObject();
            data.put("id", String.valueOf(order.id));
            data.put("order_no", charge.number);
            return Reply.ok(data);
        });

        router.add("/api/direct_order/get_order_certificate", request ->
                Reply.ok(voucher(request, state, ownOrder(request, orders.get(request.param("id"))))));

        router.add("/api/user/get_user_certificate_list", request -> {
            User user = request.requireUser();
            List<JSONObject> rows = new ArrayList<>();
            for (Orders.Order order : request.page(orders.vouchers(user.id))) {
                boolean english = request.english();
                JSONObject row = new JSONObject();
                row.put("order_id", String.valueOf(order.id));
                row.put("images", request.url(order.image()));
                row.put("service_name", order.serviceName(english));
                row.put("service_son_name", order.itemName(english));
                row.put("service_type", String.valueOf(order.kind));
                row.put("nickname", state.catalogue().expert(order.service.expertId).name(english));
                row.put("end_time", day(order.validUntil));
                row.put("total_num", order.kind == Orders.TICKETS ? order.leftTimes : order.number);
                rows.add(row);
            }
            return Reply.rows(rows);
        });

        // The direct orders' evaluation is type 0 (the quotation orders' 1, the urgent orders' 2).
        router.add("/api/direct_order/do_comment", request -> {
            if (!"0".equals(request.param("type"))) {
                throw ApiException.fail("type 0, 1 or 2 needed");
            }
            Orders.Order order = ownOrder(request, orders.get(request.param("id")));
            orders.evaluate(order, QuoteEndpoints.review(request, order.user, order.service), request.english());
            return Reply.ok(null);
        });

        // An order's review: type 1 a direct order's, 3 an urgent order's (2 is the quotation area's).
        router.share("/api/direct_order/get_order_comment", request -> "1".equals(request.param("type")),
                request -> orderReview(request, state, 1));
        router.share("/api/direct_order/get_order_comment", request -> "3".equals(request.param("type")),
                request -> orderReview(request, state, 3));

        router.add("/api/direct_order/order_pay_show", request -> {
            Orders.Order order = ownOrder(request, orders.get(request.param("order_id")));
            if ("1".equals(request.param("pay_type"))) {
                return Reply.ok(chargeShow(request, orders, order));
            }
            return Reply.ok(payShow(request, orders, order));
        });

        router.add("/api/direct_order/get_discount_code", request -> {
            Orders.Order order = ownOrder(request, orders.get(request.param("order_id")));
            orders.checkCode(order, request.param("code"), request.english());
            return Reply.ok(null);
        });

        // Card and AlipayHK: the payment never completes here.
        Handler pay = request -> {
            Orders.Order order = payable(request, orders, state);
            if (order == null) {
                return Reply.ok(null, paid(request));
            }
            throw ApiException.fail(unpaid(request));
        };
        router.add("/api/any_stripe/pay_order", pay);
        router.add("/api/alipay_hk/pay_order", pay);

        router.add("/api/payme/create_payment_request", request -> {
            Orders.Order order = payable(request, orders, state);
            if (order == null) {
                throw ApiException.fail(request.text("此訂單已付款", "This order has been paid"));
            }
            String id = orders.paymeRequest(order);
            JSONObject data = new JSONObject();
            data.put("paymentRequestId", id);
            data.put("totalAmount", payShow(request, orders, order).getString("pay_price"));
            data.put("currencyCode", "HKD");
            data.put("statusCode", "PR001");
            data.put("statusDescription", "Request for Payment Initiated");
            data.put("webLink", request.url("/api/payme/pay_page?paymentRequestId=" + id));
            data.put("appLink", request.url("/api/payme/pay_page?paymentRequestId=" + id));
            data.put("effectiveDuration", 600);
            data.put("createdTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date()));
            data.put("appSuccessCallback", "");
            data.put("appFailCallback", "");
            data.put("notificationUri", "");
            return Reply.ok(data);
        });

        // What the PayMe link shows: nothing to pay with.
        router.add("/api/payme/pay_page", request -> Reply.ok(null,
                "Stand-in PayMe page: a payment completes only when a test or a run marks the order paid"));

        router.add("/api/payme/getOrderDetail", request -> {
            Orders.Order order = ownOrder(request, orders.byPaymeRequest(request.param("paymentRequestId")));
            if (order.payTime > 0) {
                return Reply.ok(null, paid(request));
            }
            throw ApiException.fail(unpaid(request));
        });

        router.add("/api/coupon/coupon_list", request -> {
            Catalogue.Service service = catalogue.service(request.param("service_id"));
            User user = request.user();
            JSONArray list = new JSONArray();
            if (service != null) {
                for (Coupons.Coupon coupon : coupons.listedFor(service)) {
                    JSONObject item = coupon(request, catalogue, coupon);
                    int held = user == null ? 0 : coupons.heldCount(user.id, coupon.id);
                    item.put("id", coupon.id);
                    item.put("name", coupon.name(request.english()));
                    item.put("get_num", coupon.getNum);
                    item.put("acquired_num", held);
                    item.put("is_user_coupon", held >= coupon.getNum ? "1" : "0");
                    list.add(item);
                }
            }
            return Reply.ok(list);
        });

        router.add("/api/coupon/user_get_coupon", request -> {
            User user = request.requireUser();
            Coupons.UserCoupon held = coupons.receive(user.id, request.intParam("coupon_id", 0), request.english());
            couponNotice(state, user, held);
            return Reply.ok(null, request.text("領取成功", "Claimed"));
        });

        router.add("/api/coupon/user_coupon_list", request -> {
            User user = request.requireUser();
            JSONArray list = new JSONArray();
            for (Coupons.UserCoupon held : coupons.of(user.id)) {
                JSONObject item = coupon(request, catalogue, held.coupon);
                item.put("id", held.id);
                item.put("coupon_name", held.coupon.name(request.english()));
                item.put("coupon_type", held.coupon.serviceId != 0 ? "1" : "2");
                item.put("service_cate_id", category(catalogue, held.coupon));
                item.put("service_id", held.coupon.serviceId);
                item.put("status", held.status());
                list.add(item);
            }
            return Reply.ok(list);
        });

        router.add("/api/coupon/user_find_coupon", request -> {
            User user = request.requireUser();
            // "<service id>_<order amount>"
            String asked = request.param("service_money");
            int cut = asked == null ? -1 : asked.lastIndexOf('_');
            Catalogue.Service service = cut < 0 ? null : catalogue.service(asked.substring(0, cut));
            BigDecimal amount = cut < 0 ? null : number(asked.substring(cut + 1));
            JSONArray list = new JSONArray();
            if (service != null && amount != null) {
                for (Coupons.UserCoupon held : coupons.usableFor(user.id, service, amount)) {
                    JSONObject item = coupon(request, catalogue, held.coupon);
                    item.put("id", held.id);
                    item.put("name", held.coupon.name(request.english()));
                    list.add(item);
                }
            }
            return Reply.ok(list);
        });

        router.add("/api/user/exchange_promo_code", request -> {
            User user = request.requireUser();
            Coupons.UserCoupon held = coupons.redeem(user.id, request.param("promo_code"), request.english());
            couponNotice(state, user, held);
            return Reply.ok(null, request.text("兌換成功", "Redeemed"));
        });
    }

    /** Seconds as a day ("yyyy-MM-dd"), "" for 0 (not yet). */
    private static String day(long seconds) {
        return seconds == 0 ? "" : Catalogue.format(seconds, "yyyy-MM-dd");
    }

    /** Seconds as text, "" for 0 (not yet). */
    private static String seconds(long seconds) {
        return seconds == 0 ? "" : String.valueOf(seconds);
    }

    /** What the order costs the user: what was paid, or what is to be paid. */
    private static BigDecimal payPrice(Orders.Order order) {
        return order.payPrice != null ? order.payPrice : order.total();
    }

    /** "AM" or "PM" of a 24-hour "H:mm" time as the forms send it ("24:00" is midnight). */
    private static String amPm(String time) {
        int cut = time.indexOf(':');
        int hour = cut > 0 && time.substring(0, cut).trim().matches("\\d+")
                ? Integer.parseInt(time.substring(0, cut).trim()) : 0;
        return hour >= 12 && hour < 24 ? "PM" : "AM";
    }

    /** Where the expert serves (the service's building, street and district). */
    private static String expertAddress(Request request, Catalogue.Service service) {
        boolean english = request.english();
        String building = Catalogue.text(service.json, "building", english);
        String street = Catalogue.text(service.json, "street", english);
        String area = Catalogue.text(service.json, "area", english);
        return english ? building + ", " + street + ", " + area : area + street + building;
    }

    /** An order as the reservation list shows it (DirectPurchaseOrderBean.DataBean). */
    private static JSONObject row(Request request, State state, Orders.Order order) {
        boolean english = request.english();
        JSONObject row = new JSONObject();
        row.put("id", String.valueOf(order.id));
        row.put("order_no", order.orderNo);
        row.put("service_id", order.service.id);
        row.put("service_name", order.serviceName(english));
        row.put("service_son_name", order.itemName(english));
        row.put("expert_id", order.service.expertId);
        row.put("name", state.catalogue().expert(order.service.expertId).name(english));
        row.put("images", request.url(order.image()));
        row.put("scheduled_name", order.address.name);
        row.put("createtime", Catalogue.format(order.createTime, "yyyy-MM-dd HH:mm"));
        row.put("finish_time", String.valueOf(order.finishTime));
        row.put("start_time", order.date.isEmpty() ? "" : order.date + " " + order.time);
        row.put("end_time", day(order.validUntil));
        row.put("pay_price", Catalogue.money(payPrice(order)));
        row.put("order_status", String.valueOf(order.status));
        row.put("pay_status", order.payTime > 0 ? "20" : "10");
        row.put("service_type", String.valueOf(order.kind));
        row.put("coupon_id", order.coupon == null ? 0 : order.coupon.id);
        row.put("integral", state.orders().integral(order));
        row.put("coupon_money", Catalogue.money(order.couponMoney));
        row.put("discount_code_money", Catalogue.money(order.codeMoney));
        row.put("integral_deduction", Catalogue.money(order.pointsMoney));
        return row;
    }

    /**
     * An order as every detail screen reads it (OrdeDetailsToBeConfirmedBean): the booking, the
     * money, the expert, the package's terms, the vouchers used.
     */
    private static JSONObject detail(Request request, State state, Orders.Order order) {
        boolean english = request.english();
        Catalogue.Expert expert = state.catalogue().expert(order.service.expertId);
        JSONObject data = row(request, state, order);
        data.put("date", order.date);
        data.put("time", order.time);
        data.put("am_pm", order.time.isEmpty() ? "" : amPm(order.time));
        data.put("num", String.valueOf(order.number));
        data.put("total_price", Catalogue.money(order.price()));
        data.put("final_money", Catalogue.money(order.chargesPaid()));
        data.put("remarks", order.remark);
        data.put("content", order.customContent);
        data.put("service_addr", order.serviceAddr);
        data.put("address", order.address.full());
        data.put("expert_address", expertAddress(request, order.service));
        data.put("avatar", request.url(expert.avatar));
        data.put("tel", expert.tel);
        data.put("mobile", order.address.mobile);
        data.put("integral", String.valueOf(state.orders().integral(order)));
        data.put("integral_rate", String.valueOf(state.orders().moneyScore));
        data.put("total_times", String.valueOf(order.totalTimes));
        data.put("left_num", String.valueOf(order.leftTimes));
        data.put("finish_time", seconds(order.finishTime));
        data.put("pay_time", seconds(order.payTime));
        data.put("comment_time", seconds(order.commentTime));
        data.put("pay_time_left", String.valueOf(order.payTimeLeft()));
        data.put("service_time", order.packText("service_time", english, ""));
        data.put("change_time", order.packText("change_time", english, "0"));
        data.put("refund", Integer.parseInt(order.packText("refund", english, "0")));
        data.put("effective", order.validUntil > 0 ? day(order.validUntil) : order.packText("effective", english, ""));
        data.put("expert_remarks", order.expertRemarks);
        data.put("weather3", order.packText("weather3", english, "0"));
        data.put("weather8", order.packText("weather8", english, "0"));
        data.put("is_adjustment", order.adjusted ? "1" : "0");
        data.put("adjustment_option", order.adjusted ? "price" : "");
        data.put("service_service_id", order.service.id);
        List<JSONObject> uses = new ArrayList<>();
        for (long used : order.uses) {
            JSONObject use = new JSONObject();
            use.put("use_time", String.valueOf(used));
            uses.add(use);
        }
        data.put("use_history_time", uses);
        return data;
    }

    /**
     * An order's voucher (UsingCredentialsBean): the code to show the expert ({@code order_code},
     * {@code order_code_status} "1" while it can be used), the uses left, the terms and what a
     * refund would return now.
     */
    private static JSONObject voucher(Request request, State state, Orders.Order order) {
        boolean english = request.english();
        Catalogue.Service service = order.service;
        int used = order.totalTimes - order.leftTimes;
        BigDecimal paid = order.payPrice == null ? BigDecimal.ZERO : order.payPrice;
        String perUse = order.pack == null ? "0" : order.pack.cost;
        BigDecimal back = order.kind == Orders.TICKETS
                ? paid.subtract(new BigDecimal(perUse).multiply(BigDecimal.valueOf(used))).max(BigDecimal.ZERO)
                : paid.multiply(new BigDecimal(order.packText("refund", english, "0"))).divide(BigDecimal.valueOf(100));
        JSONObject place = new JSONObject();
        place.put("area", Catalogue.text(service.json, "area", english));
        place.put("street", Catalogue.text(service.json, "street", english));
        place.put("building", Catalogue.text(service.json, "building", english));
        place.put("seat", "");
        place.put("floor", "");
        place.put("room", "");
        JSONObject data = new JSONObject();
        data.put("order_no", order.orderNo);
        data.put("order_code", order.voucherCode);
        data.put("order_code_status", order.status == Orders.TO_SERVE ? "1" : "2");
        data.put("service_name", order.serviceName(english));
        data.put("service_son_name", order.itemName(english));
        data.put("service_type", String.valueOf(order.kind));
        data.put("service_addr", order.serviceAddr);
        data.put("scheduled_name", order.address.name);
        data.put("start_time", order.date.isEmpty() ? "" : order.date + " " + order.time);
        data.put("end_time", day(order.validUntil));
        data.put("total_num", String.valueOf(order.number));
        data.put("total_times", String.valueOf(order.totalTimes));
        data.put("left_num", String.valueOf(order.leftTimes));
        data.put("change_time", order.packText("change_time", english, "0"));
        data.put("refund", order.packText("refund", english, "0"));
        data.put("weather3", order.packText("weather3", english, "0"));
        data.put("weather8", order.packText("weather8", english, "0"));
        data.put("money_score", String.valueOf(state.orders().moneyScore));
        data.put("service_price", Catalogue.money(paid));
        data.put("line_price_one", perUse);
        data.put("return_money", Catalogue.money(back));
        data.put("expert_address", expertAddress(request, service));
        data.put("expert_address_bd", place);
        return data;
    }

    /** The payment page of the charge the user billed last ({@code pay_type} "1"): its amount alone. */
    private static JSONObject chargeShow(Request request, Orders orders, Orders.Order order) {
        Orders.Charge charge = orders.billed(order);
        if (charge == null) {
            throw ApiException.fail(request.text("沒有待付的費用", "Nothing to pay"));
        }
        JSONObject data = new JSONObject();
        data.put("id", String.valueOf(order.id));
        data.put("order_no", charge.number);
        data.put("total_price", Catalogue.money(charge.amount));
        // A charge takes no points: the page hides its points part.
        data.put("score", "0");
        data.put("score_to_money", "0.00");
        data.put("money_to_score", "0");
        data.put("coupon_money", "0.00");
        data.put("pay_price", Catalogue.money(charge.amount));
        data.put("pay_time_left", "0");
        return data;
    }

    /**
     * GET_ORDER_COMMENT of a direct (1) or urgent (3) order: the caller's evaluation of order
     * {@code id}, with the expert's reply.
     */
    private static Reply orderReview(Request request, State state, int serviceType) {
        User user = request.requireUser();
        String id = String.valueOf(request.param("id")).trim();
        for (Reviews.Review review : state.reviews().all()) {
            if (review.serviceType == serviceType && review.userId == user.id && review.orderId.equals(id)) {
                return Reply.ok(QuoteEndpoints.reviewData(request, review));
            }
        }
        throw ApiException.fail(request.text("暫無評價", "No review yet"));
    }

    private static String paid(Request request) {
        return request.text("付款成功", "Payment successful");
    }

    private static String unpaid(Request request) {
        return request.text("付款未完成，訂單仍待付款", "Payment not completed; the order is still to be paid");
    }

    /** A number sent as text, or null. */
    private static BigDecimal number(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The order when it is the caller's (and not deleted); fails "no such order" otherwise. */
    private static Orders.Order ownOrder(Request request, Orders.Order order) {
        User user = request.requireUser();
        if (order == null || order.user != user || order.deleted) {
            throw ApiException.fail(request.text("訂單不存在", "No such order"));
        }
        return order;
    }

    /**
     * The direct order a pay call names ({@code order_no}) when it can be paid now, after keeping
     * the user's choice of points and code for when the payment completes; null when it is paid
     * already. A number of no direct order is another area's bill (e.g. an urgent order's): null
     * when its number or {@code order_id} was marked paid, else it is unpaid. Fails when the order
     * cannot be paid.
     */
    private static Orders.Order payable(Request request, Orders orders, State state) {
        User user = request.requireUser();
        String orderNo = request.param("order_no");
        Orders.Charge charge = orders.charge(orderNo);
        if (charge != null) {
            // A charge the expert asked: paid as billed, without points or codes.
            ownOrder(request, charge.order);
            if (charge.payTime > 0) {
                return null;
            }
            throw ApiException.fail(unpaid(request));
        }
        Orders.Order order = orders.byNo(orderNo);
        if (order == null) {
            if (marked(state, orderNo) || marked(state, request.param("order_id"))) {
                return null;
            }
            throw ApiException.fail(request.text("付款未完成", "Payment not completed"));
        }
        ownOrder(request, order);
        if (order.payTime > 0) {
            return null;
        }
        if (order.status == Orders.TO_CONFIRM) {
            throw ApiException.fail(request.text("專家尚未確認訂單，暫不能付款", "The expert has not confirmed this order yet"));
        }
        if (order.status != Orders.TO_PAY) {
            throw ApiException.fail(request.text("此訂單不能付款", "This order cannot be paid"));
        }
        if (order.payTimeLeft() == 0) {
            throw ApiException.fail(request.text("付款時間已過", "The time to pay has run out"));
        }
        String code = request.param("code");
        if (code != null && !code.trim().isEmpty()) {
            orders.checkCode(order, code, request.english());
        }
        orders.choosePayment(order, "1".equals(request.param("is_score")), code);
        return order;
    }

    /** True when a number or id was marked paid. */
    private static boolean marked(State state, String key) {
        return key != null && !key.isEmpty() && state.payments().isPaid(key);
    }

    /**
     * The amounts of the payment page and the receipt: for an unpaid order as the points switch
     * ({@code is_score}) and the promotion code ({@code code}) ask, for a paid one as it was paid.
     */
    private static JSONObject payShow(Request request, Orders orders, Orders.Order order) {
        boolean english = request.english();
        Orders.Amounts amounts;
        if (order.payTime > 0) {
            amounts = new Orders.Amounts();
            amounts.total = order.total();
            amounts.codeMoney = order.codeMoney;
            amounts.pointsUsed = order.pointsUsed;
            amounts.pointsMoney = order.pointsMoney;
            amounts.pay = order.payPrice;
            amounts.earned = order.pointsEarned;
        } else {
            String code = request.param("code");
            Coupons.Coupon codeCoupon = code == null || code.trim().isEmpty() ? null
                    : orders.checkCode(order, code, english);
            amounts = orders.amounts(order, "1".equals(request.param("is_score")), codeCoupon);
        }
        int score = order.user.score;
        int usable = Math.min(Math.max(score, 0), amounts.maxPoints);
        JSONObject data = new JSONObject();
        data.put("id", String.valueOf(order.id));
        data.put("order_no", order.orderNo);
        data.put("total_price", Catalogue.money(amounts.total));
        data.put("score", String.valueOf(score));
        data.put("score_to_money", Catalogue.money(BigDecimal.valueOf(usable)
                .divide(BigDecimal.valueOf(orders.scorePerDollar), 2, RoundingMode.DOWN)));
        data.put("money_to_score", String.valueOf(amounts.maxPoints));
        data.put("coupon_money", Catalogue.money(amounts.codeMoney));
        data.put("pay_price", Catalogue.money(amounts.pay));
        data.put("pay_time_left", String.valueOf(order.payTimeLeft()));
        // The receipt's lines.
        data.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(order.createTime * 1000)));
        data.put("scheduled_name", order.address.name);
        data.put("service_name", order.serviceName(english));
        data.put("service_son_name", order.itemName(english));
        data.put("num", String.valueOf(order.number));
        data.put("service_price", Catalogue.money(order.unitPrice));
        return data;
    }

    /**
     * A new order of the caller from the form: the package (single use, {@code service_type} 1),
     * the ticket of a ticket package ({@code more_number}, type 2) or the service of a custom
     * order (type 3, at the user's {@code pay_price}); the number, day and time, place, address,
     * booker and remark. Fails with the form's own message on what is missing.
     */
    private static Orders.Order draft(Request request, Orders orders, Catalogue catalogue) {
        User user = request.requireUser();
        int kind = request.intParam("service_type", 0);
        int number = request.intParam("customize_service_num", 1);
        Catalogue.ServicePackage pack = null;
        Catalogue.Ticket ticket = null;
        Catalogue.Service service;
        BigDecimal unitPrice;
        if (kind == Orders.SINGLE || kind == Orders.TICKETS) {
            pack = catalogue.servicePackage(request.param("service_id"));
            if (pack == null || pack.type != kind) {
                throw ApiException.fail(request.text("套餐不存在", "No such package"));
            }
            service = catalogue.service(pack.serviceId);
            if (kind == Orders.TICKETS) {
                int index = request.intParam("more_number", 0);
                if (index < 0 || index >= pack.tickets.size()) {
                    throw ApiException.fail(request.text("套票不存在", "No such ticket"));
                }
                ticket = pack.tickets.get(index);
                unitPrice = new BigDecimal(ticket.price);
            } else {
                unitPrice = new BigDecimal(pack.price);
            }
        } else if (kind == Orders.CUSTOM) {
            service = catalogue.service(request.param("service_id"));
            if (service == null) {
                throw ApiException.fail(request.text("服務不存在", "This service no longer exists"));
            }
            unitPrice = number(request.param("pay_price"));
            if (unitPrice == null || unitPrice.signum() <= 0) {
                throw ApiException.fail(request.text("請輸入價格", "Please enter the price"));
            }
        } else {
            throw ApiException.fail(request.text("訂單類型不正確", "Unknown order type"));
        }
        if (number < 1) {
            throw ApiException.fail(request.text("數量不正確", "Wrong number"));
        }
        Orders.Order order = orders.draft(user, kind, service, pack, ticket, number, unitPrice);
        if (kind != Orders.TICKETS) {
            String start = request.param("start_time");
            if (start == null || !start.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                throw ApiException.fail(request.text("請選擇日期", "Please choose a date"));
            }
            order.date = start.substring(0, 10);
            order.time = start.substring(10);
        }
        order.serviceAddr = place(request, service);
        Orders.Address address = order.address;
        address.name = required(request, "scheduled_name", "請輸入預約人姓名", "Please enter the booker's name");
        String mobile = request.param("mobile");
        if (mobile == null || mobile.endsWith("-") || mobile.isEmpty()) {
            throw ApiException.fail(request.text("請輸入預約人手機號碼", "Please enter the booker's mobile number"));
        }
        address.mobile = mobile;
        if (order.serviceAddr.equals("1")) {
            String missing = "請填寫完整地址（室、樓層、大廈及地區）";
            String missingEn = "Please fill in the full address (room, floor, building and district)";
            address.room = required(request, "room", missing, missingEn);
            address.floor = required(request, "floor", missing, missingEn);
            address.seat = text(request, "seat");
            address.building = required(request, "building", missing, missingEn);
            address.street = text(request, "street");
            address.area = required(request, "area", missing, missingEn);
        }
        order.remark = text(request, "customize_service_remark");
        if (kind == Orders.CUSTOM) {
            order.customName = required(request, "customize_service_name", "請輸入服務名稱", "Please enter the service name");
            order.customContent = required(request, "customize_service_content", "請輸入服務內容", "Please describe the service");
        }
        return order;
    }

    /** The place ({@code service_addr}) when the service offers it; fails otherwise. */
    private static String place(Request request, Catalogue.Service service) {
        String place = request.param("service_addr");
        JSONArray offered = service.json.getJSONArray("locations");
        if (place == null || place.isEmpty() || (offered != null && !offered.contains(place))) {
            throw ApiException.fail(request.text("請選擇服務地點", "Please choose a service location"));
        }
        return place;
    }

    private static String text(Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    private static String required(Request request, String name, String chinese, String english) {
        String value = text(request, name);
        if (value.isEmpty()) {
            throw ApiException.fail(request.text(chinese, english));
        }
        return value;
    }

    /**
     * The coupon the form chose ({@code coupon_id}, one the caller holds) when the order can take
     * it: usable, for the order's service, and with a minimum the order's price reaches; null when
     * none was chosen. Fails otherwise.
     */
    private static Coupons.UserCoupon coupon(Request request, Coupons coupons, Orders.Order order) {
        BigDecimal id = number(request.param("coupon_id"));
        if (id == null) {
            return null;
        }
        Coupons.UserCoupon held = coupons.held(order.user.id, id.intValue());
        if (held == null || !held.usable() || !coupons.fits(held.coupon, order.service)
                || order.price().compareTo(held.coupon.minOrderMoney) < 0) {
            throw ApiException.fail(request.text("此優惠券不適用於本訂單", "This coupon cannot be used on this order"));
        }
        return held;
    }

    /** The fields every coupon list shows. */
    private static JSONObject coupon(Request request, Catalogue catalogue, Coupons.Coupon coupon) {
        boolean english = request.english();
        JSONObject item = new JSONObject();
        item.put("money", Catalogue.money(coupon.money));
        item.put("min_order_money", Catalogue.money(coupon.minOrderMoney));
        item.put("content", coupon.content(english));
        item.put("service_cate_name", coupon.serviceId != 0 ? catalogue.service(coupon.serviceId).name(english)
                : catalogue.category(coupon.categoryId).title(english));
        item.put("start_time", coupon.startTime);
        item.put("end_time", coupon.endTime);
        return item;
    }

    /** The category a coupon leads to: its service's, else its own. */
    private static int category(Catalogue catalogue, Coupons.Coupon coupon) {
        return coupon.serviceId != 0 ? catalogue.service(coupon.serviceId).categoryId : coupon.categoryId;
    }

    /** Tells the user a coupon was received (a coupon notice in the user's language). */
    private static void couponNotice(State state, User user, Coupons.UserCoupon held) {
        boolean english = "2".equals(user.lang);
        state.notices().add(user.id, Notices.COUPON, english ? "Coupon received" : "已獲得優惠券",
                held.coupon.name(english), "", 0, "");
    }
}
