/*
 * Drives the emergency-order screens reached from the orders list through Robolectric. Each test
 * first brings one order to a state through the Urgent helpers and the StandIn server, then opens
 * MyJopEmergencyservicesActivity. firstRow picks a tab and waits until its first row belongs to
 * that order, and confirm taps OK on the confirmation popup; the tests use them after every action
 * that reloads the list or asks for confirmation. Assertions read the server's UrgentOrder objects
 * directly, so a status that a screen changes shows up on the same object the test holds.
 */
package com.ixvera.anyoneuser.urgent;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyTheOrderReceiptActivity;
import com.ixvera.anyoneuser.ui.mine.activity.UrgentThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.order.activity.MyJopEmergencyservicesActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.CustomerEmploymentOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.DetailsOfEmergencyServicesToBePaidActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.EmergencyServicesCompletedOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.MyJopEmergencyservicesCompletedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.RemainderAndAdditionalChargesActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceEvaluateActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceReplayActivityActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.UsingCredentialsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.state.Reviews;
import standin.state.UrgentOrders;
import standin.state.UrgentOrders.Extra;
import standin.state.UrgentOrders.UrgentOrder;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.Screens.text;
import static com.ixvera.anyoneuser.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The emergency orders from the orders tab ({@code MyJopEmergencyservicesActivity}): each tab's
 * orders and each state's screen, from to be paid to completed (with the review), cancelling and
 * deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class UrgentOrdersTest {

    /** The orders list on a tab (0 to be paid, 1 to be served, 2 to evaluate, 3 completed), and its first row. */
    private static View firstRow(MyJopEmergencyservicesActivity list, int tab, UrgentOrder order) {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // The list loads from the server after the tab changes, so the rows may be empty or still
        // show another tab's orders at first.
        RecyclerView rows = list.findViewById(R.id.rlv_service_discount);
        // Waiting on the order number's suffix, rather than on any first row, keeps the test from
        // reading a row left over from the previous tab.
        StandIn.waitUntil(() -> Screens.row(rows, 0) != null
                && text(Screens.row(rows, 0), R.id.tv_order_number).endsWith(order.number));
        // The row is looked up again instead of being captured in the lambda, since the adapter
        // may rebind the view between polls.
        return Screens.row(rows, 0);
    }

    private static void confirm() {
        // Urgent.popup blocks until an OkBouncedPopu is the latest popup and showing, so the tap
        // cannot land before the dialog exists.
        tap(Urgent.popup(OkBouncedPopu.class).getContentView().findViewById(R.id.tv_ok));
    }

    @Test
    public void anOrderToBePaidIsCancelledThenDeleted() {
        StandIn.signIn();
        UrgentOrder order = Urgent.toPay();
        MyJopEmergencyservicesActivity list = Screens.open(MyJopEmergencyservicesActivity.class, null);
        // Tab 0 holds orders to be paid, which is where Urgent.toPay leaves the order.
        View row = firstRow(list, 0, order);
        assertEquals(list.getString(R.string.pending_payment), text(row, R.id.tv_status));
        tap(row.findViewById(R.id.rl_root_view));

        DetailsOfEmergencyServicesToBePaidActivity toPay = follow(DetailsOfEmergencyServicesToBePaidActivity.class);
        RecyclerView experts = toPay.findViewById(R.id.rlv_emergency_services);
        // Row 0 is the towing expert's answer that toPay created at HK$680.
        assertTrue(text(Screens.row(experts, 0), R.id.tv_price).contains("680"));
        tap(toPay.findViewById(R.id.tv_cancellation_of_request));
        confirm();
        StandIn.waitUntil(toPay::isFinishing);
        // The cancel goes through the screen and the server, and it updates the same UrgentOrder
        // object that toPay returned.
        assertEquals(UrgentOrders.CANCELLED, order.status);

        // After the detail screen closes, the list reloads, and the cancelled order's action
        // button changes its label to delete; each poll selects the tab again and finds the row
        // fresh.
        StandIn.waitUntil(() -> list.getString(R.string.delete).equals(text(firstRow(list, 0, order), R.id.tv_immediate_evaluation)));
        tap(firstRow(list, 0, order).findViewById(R.id.tv_immediate_evaluation));
        confirm();
        // The empty-list view shows only once the one order on this tab is gone.
        StandIn.waitUntil(() -> list.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertTrue(order.deleted);
    }

    /** The checkbox image row {@code position} of the experts' answers shows. */
    private static int checkbox(RecyclerView experts, int position) {
        ImageView box = Screens.row(experts, position).findViewById(R.id.iv_select);
        // The drawable's resource id is what the adapter set, so it can be compared with the two
        // checkbox mipmaps.
        return shadowOf(box.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theAnswerShownCheckedIsTheOneSentToPayment() {
        StandIn.signIn();
        UrgentOrder chosen = Urgent.toPay();
        // Expert 504 answers the same request at HK$720, so it becomes row 1 below the chosen
        // HK$680 answer in row 0.
        UrgentOrder other = StandIn.server().urgent().answer(chosen.request.id, 504, "720", 30);
        MyJopEmergencyservicesActivity list = Screens.open(MyJopEmergencyservicesActivity.class, null);
        tap(firstRow(list, 0, chosen).findViewById(R.id.rl_root_view));

        DetailsOfEmergencyServicesToBePaidActivity toPay = follow(DetailsOfEmergencyServicesToBePaidActivity.class);
        RecyclerView experts = toPay.findViewById(R.id.rlv_emergency_services);
        assertTrue(text(Screens.row(experts, 1), R.id.tv_price).contains("720"));
        tap(Screens.row(experts, 1).findViewById(R.id.rl_layout));
        // A second tap on a checked row must not uncheck it; otherwise the payment below would go
        // out with no answer selected.
        tap(Screens.row(experts, 1).findViewById(R.id.rl_layout)); // again: it stays the one chosen
        assertEquals("the first answer is unchecked", R.mipmap.any_checkbox_false, checkbox(experts, 0));
        assertEquals("the answer tapped is checked", R.mipmap.any_checkbox_true, checkbox(experts, 1));
        tap(toPay.findViewById(R.id.tv_look_for_other_expert_quotes));
        // The payment screen receives the tapped answer (other), not the one toPay first chose,
        // which shows the selection is carried into the extras.
        Intent pay = Screens.started(UrgentThePaymentPageActivity.class);
        assertEquals(String.valueOf(other.id), pay.getStringExtra("order_id"));
        assertEquals(other.number, pay.getStringExtra("order_no"));
    }

    @Test
    public void anOrderToBeServedShowsItsCodeTakesAnExtraCostAndIsCancelled() {
        StandIn.signIn();
        UrgentOrder order = Urgent.toServe();
        MyJopEmergencyservicesActivity list = Screens.open(MyJopEmergencyservicesActivity.class, null);
        // Tab 1 holds orders to be served, which is where Urgent.toServe leaves the paid order.
        tap(firstRow(list, 1, order).findViewById(R.id.rl_root_view));

        CustomerEmploymentOrderDetailsActivity details = follow(CustomerEmploymentOrderDetailsActivity.class);
        StandIn.waitUntil(() -> text(details, R.id.tv_order_number).endsWith(order.number));
        assertTrue(text(details, R.id.tv_specialist_name).endsWith("快捷拖車"));
        assertTrue(text(details, R.id.tv_mobile).endsWith("852-23450505"));
        // The price is the expert's HK$680 answer, formatted with two decimals.
        assertEquals("HK$680.00", text(details, R.id.tv_price));
        tap(details.findViewById(R.id.tv_using_credentials));
        UsingCredentialsActivity voucher = follow(UsingCredentialsActivity.class);
        // The voucher screen loads the code on its own, so the test waits until it matches the
        // code the server gave the order when it was paid.
        StandIn.waitUntil(() -> order.serviceCode.equals(text(voucher, R.id.tv_voucher_code)));

        // The details screen is still open under the voucher screen, so its button can be tapped
        // directly.
        tap(details.findViewById(R.id.tv_add_an_extra_charge));
        RemainderAndAdditionalChargesActivity extraCost = follow(RemainderAndAdditionalChargesActivity.class);
        type(extraCost, R.id.et_price, "120");
        // Points shown for the extra cost: 2% of 120 is 2.4, and the screen shows 2, so the
        // fraction is dropped.
        assertEquals("2", text(extraCost, R.id.tv_integral)); // 2 % of HK$120
        tap(extraCost.findViewById(R.id.tv_to_the_payment));
        UrgentThePaymentPageActivity pay = follow(UrgentThePaymentPageActivity.class);
        StandIn.waitUntil(() -> "HK$120.00".equals(text(pay, R.id.tv_total_money)));
        // The tap on tv_to_the_payment created one extra charge on the server; marking it paid
        // before the card is sent lets the payment check succeed.
        Extra extra = StandIn.server().urgent().extrasOf(order.id).get(0);
        StandIn.server().payments().markPaid(extra.number);
        type(pay, R.id.cet_car_number, "4242424242424242");
        type(pay, R.id.edt_expiry_data, "12/30");
        type(pay, R.id.cet_cvc, "123");
        tap(pay.findViewById(R.id.tv_immediate_payment));
        // The extra is added to the order price: 680 + 120 = 800, shown once the details screen
        // reloads after the payment closes.
        StandIn.waitUntil(() -> "HK$800.00".equals(text(details, R.id.tv_price)));
        // Paying also closes the extra-cost screen, so the user returns to the details screen
        // rather than the form.
        assertTrue(extraCost.isFinishing());

        tap(details.findViewById(R.id.tv_cansel_order));
        confirm();
        StandIn.waitUntil(details::isFinishing);
        assertEquals(UrgentOrders.CANCELLED, order.status);
    }

    @Test
    public void aFinishedOrderIsEvaluatedThenShowsCompletedWithItsReceipt() {
        User user = StandIn.signIn();
        UrgentOrder order = Urgent.toEvaluate();
        MyJopEmergencyservicesActivity list = Screens.open(MyJopEmergencyservicesActivity.class, null);
        // Tab 2 holds orders waiting for a review, which is where Urgent.toEvaluate leaves the
        // finished order.
        tap(firstRow(list, 2, order).findViewById(R.id.rl_root_view));

        MyJopEmergencyservicesCompletedActivity toEvaluate = follow(MyJopEmergencyservicesCompletedActivity.class);
        StandIn.waitUntil(() -> "HK$680.00".equals(text(toEvaluate, R.id.tv_pay_money)));
        tap(toEvaluate.findViewById(R.id.tv_immediate_evaluation));
        ServiceEvaluateActivity evaluate = follow(ServiceEvaluateActivity.class);
        ((RatingBar) evaluate.findViewById(R.id.ab_punctual)).setRating(5);
        type(evaluate, R.id.et_service_evaluate, "Quick tow, careful driver, fair price. Thank you!");
        // The title bar's right button submits the review, and the evaluate screen then closes the
        // screen under it.
        tap(evaluate.findViewById(R.id.right_title));
        StandIn.waitUntil(toEvaluate::isFinishing);
        assertEquals(UrgentOrders.COMPLETED, order.status);
        Reviews.Review review = StandIn.server().state().reviews().all().stream()
                .filter(r -> r.orderId.equals(String.valueOf(order.id)) && r.serviceType == 3).findFirst().get();
        assertEquals("401", review.serviceId);
        assertEquals("505", review.expertId);
        assertEquals(5.0, review.score, 0);
        // Review reward: 2% of 680 is 13.6, and 13 points are given, so the fraction is dropped
        // here as well.
        assertEquals(13, user.score); // 2 % of HK$680
        assertEquals("評價獎勵：拖車", StandIn.server().points().of(user.id).get(0).reason);

        // The list activity is still alive behind the other screens, so the test switches it to
        // tab 3, completed, without opening it again.
        tap(firstRow(list, 3, order).findViewById(R.id.rl_root_view));
        EmergencyServicesCompletedOrderDetailsActivity completed = follow(EmergencyServicesCompletedOrderDetailsActivity.class);
        StandIn.waitUntil(() -> "HK$680.00".equals(text(completed, R.id.tv_money)));
        tap(completed.findViewById(R.id.tv_check_the_order_receipt));
        EmergencyTheOrderReceiptActivity receipt = follow(EmergencyTheOrderReceiptActivity.class);
        StandIn.waitUntil(() -> order.number.equals(text(receipt, R.id.tv_order_no)));
        assertEquals("HK$680.00", text(receipt, R.id.tv_pay_price));
        // The completed details screen stays open under the receipt, so its other button is still
        // reachable.
        tap(completed.findViewById(R.id.tv_check_out_my_reviews));
        ServiceReplayActivityActivity myReview = follow(ServiceReplayActivityActivity.class);
        // The review screen shows the text stored on the server for this order, found by the
        // lookup above.
        StandIn.waitUntil(() -> review.content.equals(text(myReview, R.id.tv_content)));
    }
}
