/*
 * Robolectric tests that fill the order forms through the Forms helpers, submit them, and check
 * the orders, notices and kept drafts in the StandIn server state. The package booking test goes
 * from the package page through SetTheOrderActivity to the order details and the main screen's
 * orders tab, then checks that the next form starts from the same address. Other tests cover
 * backing out after choosing a date, refusals when the date or the time is missing, and a custom
 * service order that the expert later prices.
 */
package com.ixvera.anyoneuser.ui.home.booking;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.pop.AppointmentPopu;
import com.ixvera.anyoneuser.pop.NoReservationReminderPopu;
import com.ixvera.anyoneuser.ui.home.activity.CustomServiceActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServicePackageInterfaceActivity;
import com.ixvera.anyoneuser.ui.home.activity.SetTheOrderActivity;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.OrdeDetailsToBeConfirmedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.state.Notices;
import standin.state.Orders;
import standin.state.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Booking a service package and a custom service from the order forms (a ticket package: PaymentTest). */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Forms.pickDayAndTime takes the calendar's day, which is today, so order dates are compared
     * with this yyyy-MM-dd string in the default time zone.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void aBookedPackageWaitsForTheExpertAndShowsInTheOrdersTab() {
        User user = StandIn.signIn();
        ServicePackageInterfaceActivity pack = Forms.packagePage();
        // The quantity goes to two before the form opens, so the order should total two units.
        Screens.tap(pack, R.id.tv_plus);
        Screens.tap(pack, R.id.tv_next_step);
        SetTheOrderActivity form = Screens.follow(pack, SetTheOrderActivity.class);
        Forms.pickDayAndTime(form, R.id.ll_begin_date, R.id.ll_begin_time);
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        Screens.tap(form, R.id.tv_transfer_the_booking);
        // The AppointmentPopu appears once the booking has been made, so it serves as the signal
        // that the order exists.
        StandIn.waitUntil(() -> Screens.latestPopup() instanceof AppointmentPopu);

        // Forms.orders lists orders newest first, so index 0 is the booking just made.
        Orders.Order order = Forms.orders(user).get(0);
        assertEquals(Orders.TO_CONFIRM, order.status);
        assertEquals(Orders.SINGLE, order.kind);
        // 960.00 is the two units at 480.00 each.
        assertEquals(new BigDecimal("960.00"), order.total());
        assertEquals(TODAY, order.date);
        // 01:00 is the first value on the time wheels, which is the one the picker helper accepts.
        assertEquals("01:00", order.time);
        // The four typed fields are joined with no separator: "Flat A" + "12/F" + "Harbour Centre"
        // + "Wan Chai".
        assertEquals("Flat A12/FHarbour CentreWan Chai", order.address.full());
        assertEquals(1, StandIn.server().state().notices().of(user.id, Notices.SERVICE).size());

        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_look_order));
        assertTrue(pack.isFinishing()); // the booking made, the package page closes
        EventBusUtils.unregister(pack); // and, finished, hears no later test's events
        // The details page is started from the form, not from the package page, and is keyed by
        // the new order's id.
        Intent details = Screens.next(form, OrdeDetailsToBeConfirmedActivity.class);
        assertEquals(String.valueOf(order.id), details.getStringExtra("order_id"));

        // MainActivity is opened with no extras.
        MainActivity main = Screens.open(MainActivity.class, null);
        Screens.tap(main, R.id.tv_tab_order);
        // The reservation view becomes visible only once the orders tab has loaded the pending
        // booking.
        StandIn.waitUntil(() -> main.findViewById(R.id.view_service_reservation).getVisibility() == View.VISIBLE);

        // The next form starts from the address given.
        SetTheOrderActivity next = Screens.open(SetTheOrderActivity.class, Forms.singleUse(203, 1));
        // The building field is filled in asynchronously from the address saved by the previous
        // booking, hence the wait.
        StandIn.waitUntil(() -> ((EditText) next.findViewById(R.id.et_mansion)).getText().toString()
                .equals("Harbour Centre"));
    }

    @Test
    public void leavingAfterChoosingADateKeepsIt() {
        User user = StandIn.signIn();
        SetTheOrderActivity form = Screens.open(SetTheOrderActivity.class, Forms.singleUse(201, 1));
        Forms.pickDayAndTime(form, R.id.ll_begin_date, R.id.ll_begin_time);
        // A back press with a date chosen shows the reminder popup instead of closing the form.
        form.onBackPressed();
        PopupWindow reminder = Screens.latestPopup();
        assertTrue(reminder instanceof NoReservationReminderPopu);
        // Cancel on the reminder closes the form and keeps the choices already made.
        Screens.tap(reminder.getContentView().findViewById(R.id.tv_cancel));
        StandIn.waitUntil(form::isFinishing);

        // What is kept is a waiting draft for package 201 with the chosen date and time, and no
        // real order is created.
        List<Orders.WaitSend> kept = StandIn.server().orders().waitSends(user.id);
        assertEquals(1, kept.size());
        assertEquals(201, kept.get(0).pack.id);
        assertEquals(TODAY, kept.get(0).date);
        assertEquals("01:00", kept.get(0).time);
        assertTrue(Forms.orders(user).isEmpty());
    }

    @Test
    public void aFormWithoutADateIsRefused() {
        User user = StandIn.signIn();
        SetTheOrderActivity form = Screens.open(SetTheOrderActivity.class, Forms.singleUse(201, 1));
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        // The form is submitted with the place and address filled in but no date, so the date
        // check is the one that refuses it.
        Screens.tap(form, R.id.tv_transfer_the_booking);

        assertEquals(form.getString(R.string.pelase_select_date), Forms.toast());
        assertTrue(Forms.orders(user).isEmpty());
    }

    @Test
    public void aFormWithADateButNoTimeIsRefused() {
        User user = StandIn.signIn();
        SetTheOrderActivity form = Screens.open(SetTheOrderActivity.class, Forms.singleUse(201, 1));
        Screens.tap(form, R.id.ll_begin_date);
        // Only the date is taken here; the time row is never tapped, so the time check is the one
        // that refuses.
        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_ok));
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        Screens.tap(form, R.id.tv_transfer_the_booking);

        assertEquals(form.getString(R.string.please_select_start_time), Forms.toast());
        assertTrue(Forms.orders(user).isEmpty());
    }

    @Test
    public void aCustomServiceWaitsForTheExpertsPrice() {
        User user = StandIn.signIn();
        CustomServiceActivity form = Screens.open(CustomServiceActivity.class, Forms.custom(101));
        // The service name field is prefilled from the service_name extra that Forms.custom puts.
        assertEquals("深層家居清潔", ((TextView) form.findViewById(R.id.et_service_name)).getText().toString());
        Forms.fillCustom(form);
        Screens.tap(form, R.id.tv_transfer_the_booking);
        StandIn.waitUntil(() -> Screens.latestPopup() instanceof AppointmentPopu);

        Orders.Order order = Forms.orders(user).get(0);
        assertEquals(Orders.CUSTOM, order.kind);
        assertEquals(Orders.TO_CONFIRM, order.status);
        assertEquals("Clean the oven and the fridge", order.customContent);
        // Until the expert prices it, the total is the HK$300 typed into the form.
        assertEquals(new BigDecimal("300"), order.total());

        // The confirmation is checked on the same order object read above, which now shows it
        // waiting for payment at 280.
        assertTrue(StandIn.server().orders().confirm(order.id, new BigDecimal("280")));
        assertEquals(Orders.TO_PAY, order.status);
        assertEquals(new BigDecimal("280"), order.total());
    }

    @Test
    public void aCustomPriceOfOnlyAPointCountsAsNothing() {
        StandIn.signIn();
        CustomServiceActivity form = Screens.open(CustomServiceActivity.class, Forms.custom(101));
        // A price of only "." is read as zero, giving "0.0" rather than an error.
        Screens.type(form, R.id.et_price, ".");
        assertEquals("0.0", Screens.text(form, R.id.tv_money));
    }
}
