/*
 * Drives the payment page, ThePaymentPageActivity, under Robolectric against StandIn's server, and
 * checks the amounts it shows, the toast it gives while the order stays unpaid, and what changes
 * once the server marks the order paid. The first test reaches the page from the ticket package
 * form and tries the card, Alipay and PayMe ways. PayMe opens a web page, and backFromPayme
 * replays the return from it so the page checks the payment again. The second test opens the page
 * from extras and stacks a coupon, points and a promotion code, then checks the points earned.
 * Both tests compare against the shared UNPAID toast.
 */
package com.ixvera.anyoneuser.ui.home.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.DiscountCouponActivity;
import com.ixvera.anyoneuser.ui.home.activity.SetTheOrderActivity;
import com.ixvera.anyoneuser.ui.home.activity.ThepackageOrdersActivity;
import com.ixvera.anyoneuser.ui.mine.activity.HelpCenterActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ThePaymentPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import standin.state.Orders;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order: the totals, points and promotion code, the three pay ways, the payment completing. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Toast expected after every pay attempt that leaves the order unpaid, on the card, Alipay and
     * PayMe ways alike.
     */
    private static final String UNPAID = "付款未完成，訂單仍待付款";

    /** Back from the PayMe page the app opened: the page asks whether that payment was made. */
    private static void backFromPayme(ActivityController<ThePaymentPageActivity> controller) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so the second PayMe tap
        // in the first test finds only its own page.
        Intent payme = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), payme.getComponent().getClassName());
        assertTrue(payme.getStringExtra("webLink").contains("/api/payme/pay_page"));
        // The full pause-to-resume cycle runs whatever the page does on coming back to the front,
        // as a real return from the browser would.
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void aBoughtTicketPackageIsUnpaidOnEveryPayWayUntilThePaymentCompletes() {
        User user = StandIn.signIn();
        // Ticket package form; Forms.tickets builds its extras.
        ThepackageOrdersActivity form = Screens.open(ThepackageOrdersActivity.class, Forms.tickets(202, 0, 1));
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        Screens.tap(form, R.id.tv_go_to_the_payment);
        // The form finishes only after the order exists and the payment page has been started, so
        // the next started intent can be read safely.
        StandIn.waitUntil(form::isFinishing);
        // Built with a controller rather than Screens.open so backFromPayme can drive its
        // lifecycle later.
        ActivityController<ThePaymentPageActivity> controller =
                Robolectric.buildActivity(ThePaymentPageActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        ThePaymentPageActivity page = controller.get();
        // The order already exists, unpaid, before any pay way is tried.
        Orders.Order order = Forms.orders(user).get(0);
        assertEquals(Orders.TICKETS, order.kind);
        assertEquals(Orders.TO_PAY, order.status);
        assertEquals(5, order.leftTimes);
        // The price arrives from the server asynchronously, so the test waits on it. With no
        // coupon, points or code, the total and the amount to pay are equal.
        StandIn.waitUntil(() -> text(page, R.id.tv_pay_money).equals("HK$2160.00"));
        assertEquals("HK$2160.00", text(page, R.id.tv_total_money));

        Screens.type(page, R.id.cet_car_number, "4242 4242 4242 4242");
        Screens.type(page, R.id.edt_expiry_data, "12/30");
        Screens.type(page, R.id.cet_cvc, "123");
        // Even with card details filled in, the order is not paid, because the server has not
        // marked it.
        assertEquals(UNPAID, Forms.toastOf(page.findViewById(R.id.tv_immediate_payment)));
        Screens.tap(page, R.id.rl_alipay);
        assertEquals(UNPAID, Forms.toastOf(page.findViewById(R.id.tv_immediate_payment)));
        Screens.tap(page, R.id.rl_paystyle_payme);
        Screens.tap(page, R.id.tv_immediate_payment);
        // peekNextStartedActivity leaves the intent queued, so backFromPayme can still take it.
        StandIn.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        backFromPayme(controller);
        StandIn.waitUntil(() -> UNPAID.equals(Forms.toast()));
        // A return without payment keeps the order at TO_PAY, so a retry is possible.
        assertEquals(Orders.TO_PAY, Forms.orders(user).get(0).status);

        Screens.tap(page, R.id.tv_immediate_payment);
        StandIn.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Marked between opening the web page and returning from it, so the check made on return
        // finds the order paid.
        StandIn.server().payments().markPaid(order.orderNo); // paid on the PayMe page
        backFromPayme(controller);
        // The page closes itself only on success.
        StandIn.waitUntil(page::isFinishing);
        assertEquals("付款成功", Forms.toast());
        // The order read before paying now shows the new status, so it follows the server's state
        // as that state changes.
        assertEquals(Orders.TO_SERVE, order.status);
        assertEquals(new BigDecimal("2160.00"), order.payPrice);
        // 2 % of 2160 is 43.2, credited as 43 whole points.
        assertEquals(43, user.score); // 2 % of HK$2160 earned
    }

    @Test
    public void theCouponPointsAndAPromotionCodeComeOffTogether() {
        User user = StandIn.signIn();
        // Set directly on the server's user, so the page reads 1500 when it loads.
        user.score = 1500; // earned before
        StandIn.server().state().coupons().receive(user.id, 1, false); // HK$50 off home cleaning from HK$400
        SetTheOrderActivity form = Screens.open(SetTheOrderActivity.class, Forms.singleUse(201, 2));
        Screens.tap(form, R.id.tv_any_add_conpon);
        DiscountCouponActivity choose = Screens.follow(form, DiscountCouponActivity.class);
        // Waits until the chooser's list holds the one coupon received, so row 0 is that coupon.
        StandIn.waitUntil(() -> choose.<RecyclerView>findViewById(R.id.rlv_coupons)
                .getAdapter().getItemCount() == 1);
        Screens.tap(Screens.row(choose.findViewById(R.id.rlv_coupons), 0).findViewById(R.id.tv_use));
        Forms.pickDayAndTime(form, R.id.ll_begin_date, R.id.ll_begin_time);
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        Screens.tap(form, R.id.tv_transfer_the_booking);
        // Booking is asynchronous; the order appears once the server has stored it.
        StandIn.waitUntil(() -> !Forms.orders(user).isEmpty());
        Orders.Order order = Forms.orders(user).get(0);
        // The order must be confirmed before it can be paid; confirm returns true on success.
        assertTrue(StandIn.server().orders().confirm(order.id, null));

        // As the order to be paid opens its payment.
        Bundle extras = new Bundle();
        // The same extras the app puts in when it opens payment for an order waiting to be paid.
        extras.putString("order_no", order.orderNo);
        extras.putString("order_id", String.valueOf(order.id));
        extras.putString("pay_type", "2");
        extras.putString("serviceType", "1");
        extras.putString("service_type", "1");
        ThePaymentPageActivity page = Screens.open(ThePaymentPageActivity.class, extras);
        StandIn.waitUntil(() -> text(page, R.id.tv_pay_money).equals("HK$910.00"));
        // 2 × 480 is 960, and the HK$50 coupon brings it to 910.
        assertEquals("HK$910.00", text(page, R.id.tv_total_money)); // 2 × 480 less the coupon
        assertEquals("1500", text(page, R.id.tv_integral));

        // Switching on points spends all 1500 of them: 910 − 150 leaves 760, that is 10 points for
        // each HK$1.
        Screens.tap(page, R.id.st_open);
        StandIn.waitUntil(() -> text(page, R.id.tv_pay_money).equals("HK$760.00")); // 1500 points pay HK$150
        Screens.type(page, R.id.et_promo_code, "FIX20");
        page.<TextView>findViewById(R.id.et_promo_code).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A code that does not fit the order is refused with a toast and leaves the amount at 760.
        StandIn.waitUntil(() -> "此優惠碼不適用於本訂單".equals(Forms.toast()));
        Screens.type(page, R.id.et_promo_code, "CLEAN100");
        page.<TextView>findViewById(R.id.et_promo_code).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Applied after the points: 760 − 100 gives 660.
        StandIn.waitUntil(() -> text(page, R.id.tv_pay_money).equals("HK$660.00")); // and HK$100 off
        assertEquals(page.getString(R.string.mine_discount_code_used, "100.00"), text(page, R.id.tv_pay_tips01));

        Screens.tap(page, R.id.rl_alipay);
        // Alipay likewise leaves the order unpaid until the server says otherwise.
        assertEquals(UNPAID, Forms.toastOf(page.findViewById(R.id.tv_immediate_payment)));
        // Paid on the server alone; the status change is read without going back through the page.
        StandIn.server().payments().markPaid(order.orderNo);
        assertEquals(Orders.TO_SERVE, Forms.orders(user).get(0).status);
        assertEquals(new BigDecimal("660.00"), order.payPrice);
        // 2 % of 910 is 18.2, so 18 points are earned on the amount after the coupon, not on the
        // 660 actually paid.
        assertEquals(1500 - 1500 + 18, user.score); // all points used, 2 % of HK$910 earned
        assertEquals("3", StandIn.server().state().coupons().of(user.id).get(0).status());
    }
}
