package com.ixvera.anyoneuser.ui.order;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.pop.AppointmentPopu;
import com.ixvera.anyoneuser.ui.home.activity.CustomServiceActivity;
import com.ixvera.anyoneuser.ui.home.activity.SetTheOrderActivity;
import com.ixvera.anyoneuser.ui.home.activity.ThepackageOrdersActivity;
import com.ixvera.anyoneuser.ui.home.booking.Forms;
import com.ixvera.anyoneuser.ui.order.activity.MyJopServiceReservationDiscountActivity;
import com.ixvera.anyoneuser.ui.order.bean.DirectPurchaseOrderBean;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.state.Orders;
import standin.state.User;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the reservation order tests: orders booked through the app's order forms (as a
 * user books them), the reservation list on a tab, its rows and the screens they open.
 */
final class Reservations {
    /** The list's tabs: to be confirmed, to be paid, waiting for service, to evaluate, completed. */
    static final int TO_CONFIRM = 0, TO_PAY = 1, TO_SERVE = 2, TO_EVALUATE = 3, COMPLETED = 4;

    /** The screens a test opened through here; they stop listening to events when it ends. */
    private static final List<Activity> opened = new ArrayList<>();

    private Reservations() {
    }

    /** Opens {@code screen} as {@code from} started it (see {@link Screens#follow}), kept for {@link #close}. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        T next = Screens.follow(from, screen);
        opened.add(next);
        return next;
    }

    /** The screens opened stop listening to the event bus, so later tests' events miss them. */
    static void close() {
        for (Activity screen : opened) {
            EventBusUtils.unregister(screen);
        }
        opened.clear();
    }

    /** A single-use package (201: HK$480, a home visit) booked once for today: to be confirmed. */
    static Orders.Order book(User user) {
        return book(user, 201);
    }

    /** A single-use package booked once for today, a home visit: to be confirmed. */
    static Orders.Order book(User user, int packageId) {
        SetTheOrderActivity form = Screens.open(SetTheOrderActivity.class, Forms.singleUse(packageId, 1));
        Forms.pickDayAndTime(form, R.id.ll_begin_date, R.id.ll_begin_time);
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        return placed(user, form, R.id.tv_transfer_the_booking);
    }

    /** A custom service (101) at the user's price of HK$300: to be confirmed. */
    static Orders.Order bookCustom(User user) {
        CustomServiceActivity form = Screens.open(CustomServiceActivity.class, Forms.custom(101));
        Forms.fillCustom(form);
        return placed(user, form, R.id.tv_transfer_the_booking);
    }

    /** The five-visit ticket of package 202 (HK$2160) bought and paid: waiting for service. */
    static Orders.Order paidTickets(User user) {
        ThepackageOrdersActivity form = Screens.open(ThepackageOrdersActivity.class, Forms.tickets(202, 0, 1));
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        Orders.Order order = placed(user, form, R.id.tv_go_to_the_payment);
        return paid(order);
    }

    /** A booked single-use order confirmed by the expert at its price and paid: waiting for service. */
    static Orders.Order paidBooking(User user, int packageId) {
        Orders.Order order = book(user, packageId);
        StandIn.server().orders().confirm(order.id, null);
        return paid(order);
    }

    /** The order's payment completes (as on the payment page), and the stand-in settles it. */
    static Orders.Order paid(Orders.Order order) {
        StandIn.server().payments().markPaid(order.orderNo);
        return StandIn.server().orders().get(order.id);
    }

    private static Orders.Order placed(User user, Activity form, int send) {
        int before = Forms.orders(user).size();
        Screens.tap(form, send);
        StandIn.waitUntil(() -> Forms.orders(user).size() > before
                && (form.isFinishing() || Screens.latestPopup() instanceof AppointmentPopu));
        return Forms.orders(user).get(0);
    }

    /** The reservation list as the orders tab opens it, on a tab, once its rows show {@code order}. */
    static MyJopServiceReservationDiscountActivity list(int tab, Orders.Order order) {
        MyJopServiceReservationDiscountActivity list = Screens.open(MyJopServiceReservationDiscountActivity.class, null);
        opened.add(list);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // The first tab's rows (or none) come before another tab is chosen, so their answer cannot
        // come after the chosen tab's.
        View none = list.findViewById(R.id.llyt_no_data);
        StandIn.waitUntil(() -> none.getVisibility() == View.VISIBLE || !rows(list).isEmpty());
        tabs.getTabAt(tab).select();
        StandIn.waitUntil(() -> indexOf(list, order) >= 0);
        return list;
    }

    /** Runs the main looper, its clock going on (for the list's animations), until {@code done}. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The rows the list holds. */
    @SuppressWarnings("unchecked")
    static List<DirectPurchaseOrderBean.DataBean> rows(MyJopServiceReservationDiscountActivity list) {
        RecyclerView rows = list.findViewById(R.id.rlv_service_discount);
        return (List<DirectPurchaseOrderBean.DataBean>) (List<?>) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                rows.getAdapter()).getData();
    }

    /** Where the order's row is, -1 while the list does not show it. */
    static int indexOf(MyJopServiceReservationDiscountActivity list, Orders.Order order) {
        List<DirectPurchaseOrderBean.DataBean> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId().equals(String.valueOf(order.id))) {
                return i;
            }
        }
        return -1;
    }

    /** The order's row, laid out. */
    static View row(MyJopServiceReservationDiscountActivity list, Orders.Order order) {
        return Screens.row(list.findViewById(R.id.rlv_service_discount), indexOf(list, order));
    }

    /** Taps the order's row and opens the screen it starts, which must be {@code screen}. */
    static <T extends Activity> T open(MyJopServiceReservationDiscountActivity list, Orders.Order order,
            Class<T> screen) {
        Screens.tap(row(list, order).findViewById(R.id.rl_root_view));
        return follow(list, screen);
    }
}
