package com.ixvera.anyoneuser.urgent;

import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.StandIn;

import org.robolectric.RuntimeEnvironment;

import standin.state.UrgentOrders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the emergency tests: a signed-in user's request or order brought to a state by
 * the calls the app makes for it (sent with the user's token) and the experts' moves; and
 * the popups a test follows.
 */
final class Urgent {
    /** The towing expert of the seed and the price and minutes the tests' answers give. */
    static final int TOW_EXPERT = 505;

    private Urgent() {
    }

    /** A tow request of the signed-in user, as the tow screen sends it; its id. */
    static int requestTow() {
        JSONObject reply = StandIn.call("/api/trailer/addTailer", "start_pos", "Pedder Street 1",
                "start_lonlat", "22.2819,114.1567", "end_pos", "Kwun Tong Garage", "car_type", "1",
                "car_license", "Honda Jazz", "license_plate", "HK 2024", "car_status", "1", "car_images", "",
                "remark", "", "tel", App.mPreferenceProvider.getMobile(), "verify_code", "");
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("code"));
        return reply.getJSONObject("data").getIntValue("trailer_id");
    }

    /** A tow request answered by the towing expert (HK$680, 25 minutes) and that answer chosen. */
    static UrgentOrders.UrgentOrder toPay() {
        int request = requestTow();
        UrgentOrders.UrgentOrder order = StandIn.server().urgent().answer(request, TOW_EXPERT, "680", 25);
        assertEquals(1, StandIn.call("/api/urgent_service_order/toPayUrgentOrder", "order_id", "" + order.id,
                "service_id", "" + request, "service_type", "1", "pay_type", "2", "is_score", "0")
                .getIntValue("code"));
        return order;
    }

    /** An order chosen and paid: to be served. */
    static UrgentOrders.UrgentOrder toServe() {
        UrgentOrders.UrgentOrder order = toPay();
        StandIn.server().payments().markPaid(order.number);
        assertEquals(1, StandIn.call("/api/any_stripe/pay_order", "order_no", order.number, "order_id", "" + order.id,
                "pay_type", "2", "service_type", "1", "is_score", "0").getIntValue("code"));
        return order;
    }

    /** An order paid, and finished by the expert with the user's code: to evaluate. */
    static UrgentOrders.UrgentOrder toEvaluate() {
        UrgentOrders.UrgentOrder order = toServe();
        StandIn.server().urgent().arrive(order.id);
        StandIn.server().urgent().finish(order.id, order.serviceCode);
        return order;
    }

    /** Runs the main looper for half a second of real time, for answers nothing on screen shows. */
    static void idleAWhile() {
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The popup shown last, once one of {@code type} is showing. */
    static <T extends PopupWindow> T popup(Class<T> type) {
        StandIn.waitUntil(() -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return type.isInstance(latest) && latest.isShowing();
        });
        return type.cast(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
