/*
 * Runs Robolectric tests of the orders tab and the reservation list against the server from
 * StandIn.server(). Orders are booked through the booking call, and quotes, urgent requests,
 * confirmation and cancellation are set straight on that server. Screens come from MineScreens and
 * Reservations, and close tears both down after each test. Paging is driven through
 * SmartRefreshLayout's autoLoadMore and autoRefresh, with Reservations.waitFor advancing the main
 * looper's clock until the list is idle again.
 */
package com.ixvera.anyoneuser.ui.order;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.mine.MineScreens;
import com.ixvera.anyoneuser.ui.order.activity.MyJopServiceReservationDiscountActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.state.Orders;
import standin.state.UrgentOrders;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The orders tab and the reservation list: which order lists hold orders, the count of each
 * state, paging to the end and refreshing, and which orders can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationListTest {
    /**
     * Each test reads orders, quotes and urgent requests from this server and changes their state
     * on it, while the screens reach the same state through the app's own calls.
     */
    private final StandInServer server = StandIn.server();

    @After
    public void close() {
        // Runs after every test, passed or failed, so screens a test opened through Reservations
        // stop listening before the next test posts events.
        Reservations.close();
        MineScreens.leave();
    }

    /** A single-use package booked for today through the booking call, as the order form sends it. */
    private Orders.Order book(User user) {
        // Posts straight to the booking endpoint, without the order form, so a dozen orders can be
        // made quickly; the start time is built from today's date.
        JSONObject reply = StandIn.call("/api/direct_order/add_direct_order", "service_id", "201",
                "service_type", "1", "more_number", "0",
                "start_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "10:00",
                "service_addr", "1", "scheduled_name", "Amy", "mobile", "852-91234567", "room", "Flat A",
                "floor", "12/F", "building", "Harbour Centre", "area", "Wan Chai", "customize_service_num", "1");
        // A reply code other than 1 fails the test with the whole reply as its message; otherwise
        // the order is looked up on the server by the order_id in the reply's data.
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("code"));
        return server.orders().get(reply.getJSONObject("data").getString("order_id"));
    }

    @Test
    public void theOrdersTabDotsEachListThatHoldsOrders() {
        User user = StandIn.signIn();
        book(user);
        // An offer on a quotation order, and an urgent answer chosen (to be paid).
        int quote = server.quotes().create(user, server.catalogue().service(106), new JSONArray(), user.mobile, null).id;
        server.quotes().offer(quote, "38000", false);
        UrgentOrders.UrgentRequest tow = server.urgent().send(user, UrgentOrders.TOW, false, Map.of(), 0);
        UrgentOrders.UrgentOrder answer = server.urgent().answer(tow.id, 505, "680", 25);
        server.urgent().choose(user, answer.id, tow.id, false);

        MainActivity main = MineScreens.main();
        Screens.tap(main, R.id.tv_tab_order);
        // Passes only once all three dots show together, one for each kind of order set up above:
        // the booking, the offered quote and the chosen urgent answer.
        StandIn.waitUntil(() -> main.findViewById(R.id.view_service_reservation).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.view_the_service_offers).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.view_emergency_services).getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachTabShowsItsStatesCountThePagesLoadToTheEndAndOnlyEndedOrdersAreDeleted() {
        User user = StandIn.signIn();
        Orders.Order first = book(user);
        Orders.Order newest = first;
        for (int i = 0; i < 10; i++) {
            newest = book(user);
        }
        Orders.Order confirmed = book(user);
        server.orders().confirm(confirmed.id, null);
        // Twelve orders are booked: first, ten more, and confirmed. Confirming one and cancelling
        // first leaves ten to be confirmed, the count on tab 0, and one to be paid, the count on
        // tab 1.
        assertEquals(1, StandIn.call("/api/direct_order/cancel_order", "id", "" + first.id).getIntValue("code"));

        // To be confirmed: ten, and the one cancelled from there, newest first, ten a page.
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_CONFIRM, newest);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        assertEquals("10", text(tabs.getTabAt(0).getCustomView(), R.id.iv_tab_number));
        assertEquals("1", text(tabs.getTabAt(1).getCustomView(), R.id.iv_tab_number));
        assertEquals(View.GONE, tabs.getTabAt(2).getCustomView().findViewById(R.id.iv_tab_number).getVisibility());
        assertEquals(10, Reservations.rows(list).size());
        SmartRefreshLayout refresh = list.findViewById(R.id.srf_layout);
        // Ten rows fill the first page; this pull loads the second page, which holds only the
        // cancelled order, making eleven, and the wait lasts until the layout is idle again.
        pullUp(refresh, () -> Reservations.rows(list).size() == 11 && refresh.getState() == RefreshState.None);
        assertEquals(list.getString(R.string.cancelled), text(Reservations.row(list, first), R.id.tv_service_status));
        pullUp(refresh, () -> refresh.getState() == RefreshState.None);
        // The second pull found nothing past the eleventh row, so the layout no longer starts a
        // load and the row count stays at eleven.
        assertFalse("no more to load", refresh.autoLoadMore());
        assertEquals(11, Reservations.rows(list).size());
        refresh.autoRefresh();
        // A refresh reloads from the first page, so the rows drop back to the ten of one page.
        Reservations.waitFor(() -> refresh.getState() == RefreshState.None && Reservations.rows(list).size() == 10);

        // Only an ended (completed, cancelled or closed) order can be deleted.
        JSONObject refused = StandIn.call("/api/direct_order/delete_order", "order_id", "" + confirmed.id,
                "service_type", "1");
        // The confirmed order has not ended, so the call answers code 0 with its refusal message
        // and the order keeps its deleted flag unset.
        assertEquals(0, refused.getIntValue("code"));
        assertEquals("只可刪除已完成、已取消或已關閉的訂單", refused.getString("msg"));
        assertEquals(1, StandIn.call("/api/direct_order/delete_order", "order_id", "" + first.id,
                "service_type", "1").getIntValue("code"));
        assertTrue(first.deleted);
        assertFalse(confirmed.deleted);
        // Compares by identity with the Order that book got from the server, so the check passes
        // only if the to-confirm list no longer holds that object.
        assertTrue(server.orders().list(user.id, Orders.TO_CONFIRM).stream().noneMatch(o -> o == first));
    }

    /** The user pulls the list up; its animations run until {@code done}. */
    private static void pullUp(SmartRefreshLayout refresh, BooleanSupplier done) {
        // Fails at once if the layout will not start a load, rather than waiting out the timeout
        // for rows that will never come.
        assertTrue("can load more", refresh.autoLoadMore());
        Reservations.waitFor(done);
    }
}
