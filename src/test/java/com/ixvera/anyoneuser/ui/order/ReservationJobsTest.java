/*
 * Follows reservation orders through each state, using the Reservations helper to book, list under
 * a tab, open a row's details and follow started screens. The server's Orders state is advanced
 * directly by declining, confirming with a price, asking for a charge, marking payments paid,
 * finishing with the voucher code and replying. Each test checks the screen text together with the
 * server-side order (status, deleted, charges, leftTimes) and the user's points. The review tests
 * upload a picture through rateWithAPicture and check the stored bytes, and where the review shows
 * up.
 */
package com.ixvera.anyoneuser.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.pop.ErrorPopu;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.booking.Forms;
import com.ixvera.anyoneuser.ui.home.activity.ServicEvaluationActivity;
import com.ixvera.anyoneuser.ui.home.activity.TheOrderReceiptActivity;
import com.ixvera.anyoneuser.ui.home.activity.UsingCredentialsListActivity;
import com.ixvera.anyoneuser.ui.home.bean.ServicAllEvaluationBean;
import com.ixvera.anyoneuser.ui.mine.activity.MyEvaluationActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.order.activity.MyJopServiceReservationDiscountActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.OrdeDetailsToBeConfirmedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.PendingOrderDetailsCustomDefinedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.EvaluationOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.MyOrderDetailsCompletedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.PendingPaymentOrdeDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.RemainderAndAdditionalChargesActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceEvaluateActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceReplayActivityActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.UsingCredentialsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.WaitingServicOrderDetailsSingleTimeActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.WaitingServicOrderDetailsTicketPackageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.StandInServer;
import standin.state.Images;
import standin.state.Orders;
import standin.state.Reviews;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.text;
import static com.ixvera.anyoneuser.Screens.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reservation orders followed from the list to the screen of each state: to be confirmed (and
 * declined by the expert, then deleted), to be paid (paying, cancelling), waiting for service
 * (vouchers, a remainder paid), to evaluate and completed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest {
    /**
     * Each test instance initialises this field. The tests move orders between states and read
     * reviews, payments and images through it.
     */
    private final StandInServer server = StandIn.server();

    @After
    public void close() {
        // Runs after every test so that the Reservations helper is closed even when a test fails.
        Reservations.close();
    }

    @Test
    public void anOrderToBeConfirmedShowsTheBookingAndOneTheExpertDeclinedIsDeleted() {
        User user = StandIn.signIn();
        Orders.Order order = Reservations.book(user);
        // Opens the list on the to-confirm tab with this order among its rows.
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_CONFIRM, order);
        assertEquals(list.getString(R.string.to_be_confirmed), text(Reservations.row(list, order), R.id.tv_service_status));
        OrdeDetailsToBeConfirmedActivity details = Reservations.open(list, order, OrdeDetailsToBeConfirmedActivity.class);
        waitForText(details, R.id.tv_order_number, order.orderNo);
        assertEquals(details.getString(R.string.order_to_be_confirmed), text(details, R.id.tv_order_state));
        // Reservations.book gives the booking price HK$480.00 and the begin time 01:00AM.
        assertEquals("HK$480.00", text(details, R.id.tv_price));
        assertEquals(details.getString(R.string.begin_time) + "01:00AM", text(details, R.id.tv_begin_time));

        // decline returns true once the server has accepted it. The list must then be opened again
        // to show the declined state.
        assertTrue(server.orders().decline(order.id, "Fully booked that day"));
        MyJopServiceReservationDiscountActivity again = Reservations.list(Reservations.TO_CONFIRM, order);
        View row = Reservations.row(again, order);
        assertEquals(again.getString(R.string.expert_has_declined), text(row, R.id.tv_service_status));
        OrdeDetailsToBeConfirmedActivity declined = Reservations.open(again, order, OrdeDetailsToBeConfirmedActivity.class);
        waitForText(declined, R.id.tv_order_state, declined.getString(R.string.expert_has_declined));

        row = Reservations.row(again, order);
        // Once the order is declined, the row's second button reads delete instead of view
        // details.
        assertEquals(again.getString(R.string.delete), text(row, R.id.tv_view_details01));
        Screens.tap(row.findViewById(R.id.tv_view_details01));
        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_ok));
        // Deletion is asynchronous; the row disappears when indexOf no longer finds the order.
        StandIn.waitUntil(() -> Reservations.indexOf(again, order) < 0);
        assertTrue(order.deleted);
    }

    @Test
    public void anOrderToBePaidOpensItsPaymentAndACustomOneIsCancelled() {
        User user = StandIn.signIn();
        Orders.Order order = Reservations.book(user);
        // Confirming at 450 instead of the booked 480 makes the details screen raise an ErrorPopu.
        server.orders().confirm(order.id, new BigDecimal("450")); // another price than booked
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_PAY, order);
        PendingPaymentOrdeDetailsActivity toPay = Reservations.open(list, order, PendingPaymentOrdeDetailsActivity.class);
        waitForText(toPay, R.id.tv_price, "HK$450.00");
        assertTrue(Screens.latestPopup() instanceof ErrorPopu); // the change is pointed out
        // The popup is dismissed through tv_look_order before the screen's buttons are used.
        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_look_order));
        assertEquals(View.VISIBLE, toPay.findViewById(R.id.tv_cancel_appointment).getVisibility());
        Screens.tap(toPay, R.id.tv_to_the_payment);
        ThePaymentPageActivity payment = Reservations.follow(toPay, ThePaymentPageActivity.class);
        waitForText(payment, R.id.tv_pay_money, "HK$450.00");
        // Reservations.paid must move the order to TO_SERVE.
        Reservations.paid(order);
        assertEquals(Orders.TO_SERVE, order.status);

        Orders.Order custom = Reservations.bookCustom(user);
        server.orders().confirm(custom.id, new BigDecimal("280"));
        MyJopServiceReservationDiscountActivity customs = Reservations.list(Reservations.TO_PAY, custom);
        PendingOrderDetailsCustomDefinedActivity details =
                Reservations.open(customs, custom, PendingOrderDetailsCustomDefinedActivity.class);
        waitForText(details, R.id.tv_price, "HK$280.00");
        assertEquals("Clean the oven and the fridge", text(details, R.id.tv_service_content));
        // Cancelling asks for confirmation in an OkBouncedPopu; tv_ok sends the cancellation.
        Screens.tap(details, R.id.tv_cancel_appointment);
        assertTrue(Screens.latestPopup() instanceof OkBouncedPopu);
        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_ok));
        StandIn.waitUntil(details::isFinishing);
        assertEquals(Orders.CANCELLED, custom.status);
        // The list reloads: the order stays under its tab, cancelled, to be deleted.
        StandIn.waitUntil(() -> customs.getString(R.string.cancelled)
                .equals(text(Reservations.row(customs, custom), R.id.tv_service_status)));
        // The cancelled row's second button becomes delete.
        assertEquals(customs.getString(R.string.delete), text(Reservations.row(customs, custom), R.id.tv_view_details01));
    }

    @Test
    public void theVoucherOpensWhenTheExpertsAreaHasTwoParts() {
        Orders.Order order = Reservations.paidBooking(StandIn.signIn(), 201);
        // The original area is saved before being replaced with a two-part value joined by "-".
        // The finally block puts it back, so the change does not leak into other tests.
        String area = order.service.json.getString("area");
        order.service.json.put("area", "港島-灣仔");
        try {
            Bundle extras = new Bundle();
            extras.putString("order_id", String.valueOf(order.id)); // as the order's details open it
            UsingCredentialsActivity voucher = Screens.open(UsingCredentialsActivity.class, extras);
            waitForText(voucher, R.id.tv_voucher_code, order.voucherCode);
        } finally {
            order.service.json.put("area", area);
        }
    }

    @Test
    public void anOrderWaitingForServiceShowsItsVoucherAndPaysTheRemainderTheExpertAsked() {
        User user = StandIn.signIn();
        // Booking 201 is paid at HK$480.
        Orders.Order order = Reservations.paidBooking(user, 201);
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_SERVE, order);
        assertEquals(list.getString(R.string.for_service), text(Reservations.row(list, order), R.id.tv_service_status));
        WaitingServicOrderDetailsSingleTimeActivity details =
                Reservations.open(list, order, WaitingServicOrderDetailsSingleTimeActivity.class);
        waitForText(details, R.id.tv_price, "HK$480.00");
        assertEquals(details.getString(R.string.mobile_mohao) + "852-21000501", text(details, R.id.tv_specialist_mobile));
        // ll_coupon01 stays GONE when the order used no discount code.
        assertEquals(View.GONE, details.findViewById(R.id.ll_coupon01).getVisibility()); // no discount code used
        Screens.tap(details, R.id.tv_using_credentials);
        UsingCredentialsActivity voucher = Reservations.follow(details, UsingCredentialsActivity.class);
        waitForText(voucher, R.id.tv_voucher_code, order.voucherCode);
        assertEquals(order.orderNo, text(voucher, R.id.tv_order_reference));

        // The expert asks for a REMAINDER charge of 120, and the screen then pays it.
        server.orders().askCharge(order.id, Orders.Charge.REMAINDER, "120", "One more hour");
        Screens.tap(details, R.id.tv_add_an_extra_charge);
        RemainderAndAdditionalChargesActivity charge = Reservations.follow(details, RemainderAndAdditionalChargesActivity.class);
        Screens.tap(charge, R.id.ll_remainder);
        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_ok)); // the remainder
        Screens.type(charge, R.id.et_price, "120");
        assertEquals("2", text(charge, R.id.tv_integral)); // 2 % of HK$120
        Screens.tap(charge, R.id.tv_to_the_payment);
        // The payment screen starts asynchronously, so the test waits until an activity is queued
        // before following it.
        StandIn.waitUntil(() -> shadowOf(charge).peekNextStartedActivity() != null);
        ThePaymentPageActivity payment = Reservations.follow(charge, ThePaymentPageActivity.class);
        waitForText(payment, R.id.tv_pay_money, "HK$120.00");
        Screens.tap(payment, R.id.rl_alipay);
        // Tapping pay before the payment is marked paid must give the unfinished toast, and the
        // order stays unpaid.
        assertEquals("付款未完成，訂單仍待付款", Forms.toastOf(payment.findViewById(R.id.tv_immediate_payment)));
        Orders.Charge asked = order.charges.get(0);
        server.payments().markPaid(asked.number); // paid on AlipayHK's page
        // After markPaid the same button gives the success toast.
        assertEquals("付款成功", Forms.toastOf(payment.findViewById(R.id.tv_immediate_payment)));
        StandIn.waitUntil(details::isFinishing); // the payment done, the details close

        // Opening the list again shows the remainder that was paid on the order details.
        WaitingServicOrderDetailsSingleTimeActivity again =
                Reservations.open(Reservations.list(Reservations.TO_SERVE, order), order,
                        WaitingServicOrderDetailsSingleTimeActivity.class);
        waitForText(again, R.id.tv_coupon_usage03, "HK$120.00");
        // 2 % of HK$480 is 9.6, giving 9 points; 2 % of HK$120 is 2.4, giving 2; so 11 in total.
        assertEquals(9 + 2, user.score); // 2 % of the order and of the remainder

        // Finishing with the voucher code moves a single-time order to TO_EVALUATE.
        server.orders().finish(order.id, order.voucherCode);
        assertEquals(Orders.TO_EVALUATE, order.status);
    }

    @Test
    public void aTicketPackagesVouchersCountDownAsTheExpertServes() {
        User user = StandIn.signIn();
        // The paid ticket package holds 5 services, one voucher used five times.
        Orders.Order order = Reservations.paidTickets(user);
        UsingCredentialsListActivity vouchers = Screens.open(UsingCredentialsListActivity.class, null);
        RecyclerView rows = vouchers.findViewById(R.id.rlv_using_credentials);
        StandIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The voucher row shows the amount label, a tab and "x5".
        assertEquals(vouchers.getString(R.string.amount) + "\tx5", text(Screens.row(rows, 0), R.id.tv_number));
        Screens.tap(Screens.row(rows, 0).findViewById(R.id.rl_root_view));
        UsingCredentialsActivity voucher = Reservations.follow(vouchers, UsingCredentialsActivity.class);
        waitForText(voucher, R.id.tv_voucher_code, order.voucherCode);
        // Before any service the voucher shows 5 uses left.
        assertEquals("5" + voucher.getString(R.string.next), text(voucher, R.id.tv_residue_degree));

        // Two services used leave 3 of 5. The details must show "3/5", a count of 2 done, and two
        // rows of completed services.
        server.orders().finish(order.id, order.voucherCode);
        server.orders().finish(order.id, order.voucherCode);
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_SERVE, order);
        WaitingServicOrderDetailsTicketPackageActivity details =
                Reservations.open(list, order, WaitingServicOrderDetailsTicketPackageActivity.class);
        String times = details.getString(R.string.times01);
        waitForText(details, R.id.tv_remaining_service_times, "3" + times + "/5" + times);
        assertEquals("2" + times, text(details, R.id.tv_number_of_package_service));
        assertEquals(2, details.<RecyclerView>findViewById(R.id.rlv_to_complete_the_ervice).getAdapter().getItemCount());

        // The remaining three services use up the package, leaving leftTimes at 0 and the order in
        // TO_EVALUATE.
        for (int i = 0; i < 3; i++) {
            server.orders().finish(order.id, order.voucherCode);
        }
        assertEquals(Orders.TO_EVALUATE, order.status);
        assertEquals(0, order.leftTimes);
    }

    /** The user rates, writes and adds one picture on the review screen, which uploads it; its picture grid. */
    private static RecyclerView rateWithAPicture(ServiceEvaluateActivity evaluate, int stars, String text, String picture) {
        ((RatingBar) evaluate.findViewById(R.id.ab_punctual)).setRating(stars);
        // Row 0 of the photo grid is tapped to add a picture. pickPicture then supplies it, and
        // the loading dialog closing marks the upload as done.
        Screens.type(evaluate, R.id.et_service_evaluate, text);
        RecyclerView photos = evaluate.findViewById(R.id.crlv_upload);
        Screens.tap(Screens.row(photos, 0));
        Screens.pickPicture(evaluate, picture);
        StandIn.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // uploaded
        return photos;
    }

    @Test
    public void aServedOrderIsEvaluatedWithAPictureAndTheReviewShowsOnTheServiceAndInMyEvaluations() {
        User user = StandIn.signIn();
        Orders.Order order = Reservations.paidBooking(user, 203); // service 102, HK$630
        server.orders().finish(order.id, order.voucherCode);
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_EVALUATE, order);
        EvaluationOrderDetailsActivity toEvaluate = Reservations.open(list, order, EvaluationOrderDetailsActivity.class);
        waitForText(toEvaluate, R.id.tv_pay_money, "HK$630.00");
        Screens.tap(toEvaluate, R.id.tv_immediate_evaluation);
        ServiceEvaluateActivity evaluate = Reservations.follow(toEvaluate, ServiceEvaluateActivity.class);
        rateWithAPicture(evaluate, 5, "Spotless kitchen and bathroom, on time and friendly.", "kitchen.png");
        Screens.tap(evaluate, R.id.right_title);
        StandIn.waitUntil(toEvaluate::isFinishing);

        assertEquals(Orders.COMPLETED, order.status);
        Reviews.Review review = server.state().reviews().all().get(0);
        assertEquals(String.valueOf(order.id), review.orderId);
        // serviceType 1 is the direct kind recorded for this booking.
        assertEquals(1, review.serviceType);
        assertEquals(5.0, review.score, 0);
        assertEquals("102", review.serviceId);
        assertEquals(1, review.images.size());
        // The review's picture path, with the base URL removed, must point at an upload holding
        // Images.PLACEHOLDER.
        assertArrayEquals(Images.PLACEHOLDER,
                server.images().get(review.images.get(0).substring(server.baseUrl().length())).bytes);
        // 2 % of HK$630 is 12.6, giving 12 points at payment and 12 more at evaluation.
        assertEquals(12 + 12, user.score); // 2 % of the order when paid, as much again when evaluated

        Bundle reviews = new Bundle(); // as the service page opens its reviews
        reviews.putString("service_id", "102");
        // The service id and type "5" select the service's reviews on this screen.
        reviews.putString("type", "5");
        ServicEvaluationActivity onService = Screens.open(ServicEvaluationActivity.class, reviews);
        RecyclerView all = onService.findViewById(R.id.rlv_service_evaluation);
        StandIn.waitUntil(() -> all.getAdapter().getItemCount() > 0);
        // The adapter is cast to BaseQuickAdapter to read the first bean, whose content must match
        // the saved review.
        assertEquals(review.content, ((ServicAllEvaluationBean) ((BaseQuickAdapter<?, ?>) all.getAdapter())
                .getData().get(0)).getContent());
        MyEvaluationActivity mine = Screens.open(MyEvaluationActivity.class, null);
        RecyclerView evaluations = mine.findViewById(R.id.rlv_evaluation);
        StandIn.waitUntil(() -> evaluations.getAdapter().getItemCount() == 1);
        // Service 102 shows under this name in my evaluations.
        assertEquals("冷氣機清洗", text(Screens.row(evaluations, 0), R.id.tv_service_name));
    }

    @Test
    public void aPictureDeletedAfterItsUploadIsNotSentWithTheReview() {
        User user = StandIn.signIn();
        Orders.Order order = Reservations.paidBooking(user, 203);
        server.orders().finish(order.id, order.voucherCode);
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_EVALUATE, order);
        Screens.tap(Reservations.row(list, order).findViewById(R.id.tv_make_payment)); // rate now
        ServiceEvaluateActivity evaluate = Reservations.follow(list, ServiceEvaluateActivity.class);
        RecyclerView photos = rateWithAPicture(evaluate, 4, "Tidy and quick, the picture was of the wrong room.", "bedroom.png");
        // The uploaded picture in row 0 is deleted before sending, so the review must carry no
        // images.
        Screens.tap(Screens.row(photos, 0).findViewById(R.id.tv_del));
        Screens.tap(evaluate, R.id.right_title);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // The list switching to the completed tab shows that the review was sent.
        StandIn.waitUntil(() -> tabs.getSelectedTabPosition() == Reservations.COMPLETED); // sent

        Reviews.Review review = server.state().reviews().all().get(0);
        assertEquals(String.valueOf(order.id), review.orderId);
        assertEquals(0, review.images.size());
    }

    @Test
    public void aCompletedOrderShowsItsReceiptVoucherAndReviewWithTheRepliesAndIsDeleted() {
        User user = StandIn.signIn();
        Orders.Order order = Reservations.paidBooking(user, 203); // service 102, HK$630
        server.orders().finish(order.id, order.voucherCode);
        MyJopServiceReservationDiscountActivity list = Reservations.list(Reservations.TO_EVALUATE, order);
        Screens.tap(Reservations.row(list, order).findViewById(R.id.tv_make_payment)); // rate now
        ServiceEvaluateActivity evaluate = Reservations.follow(list, ServiceEvaluateActivity.class);
        ((RatingBar) evaluate.findViewById(R.id.ab_punctual)).setRating(4);
        Screens.type(evaluate, R.id.et_service_evaluate, "Good work overall, a little late in the morning.");
        Screens.tap(evaluate, R.id.right_title);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        StandIn.waitUntil(() -> tabs.getSelectedTabPosition() == Reservations.COMPLETED); // the list follows
        assertEquals(Orders.COMPLETED, order.status);
        // reply returns true once the server has stored the expert's reply on the review.
        assertTrue(server.orders().reply(order.id, "Sorry for the wait, thank you!"));

        MyJopServiceReservationDiscountActivity done = Reservations.list(Reservations.COMPLETED, order);
        MyOrderDetailsCompletedActivity completed = Reservations.open(done, order, MyOrderDetailsCompletedActivity.class);
        waitForText(completed, R.id.tv_order_reference, order.orderNo);
        assertEquals("HK$630.00", text(completed, R.id.tv_pay_money));
        RecyclerView like = completed.findViewById(R.id.rlv_suitable_for_you_service);
        // The recommendation list on the completed screen must load at least one service.
        StandIn.waitUntil(() -> like.getAdapter().getItemCount() > 0);

        // The receipt, voucher and review screens are each started from the completed screen and
        // followed in turn.
        Screens.tap(completed, R.id.tv_check_the_order_receipt);
        TheOrderReceiptActivity receipt = Reservations.follow(completed, TheOrderReceiptActivity.class);
        waitForText(receipt, R.id.tv_order_no, order.orderNo);
        assertEquals("HK$630.00", text(receipt, R.id.tv_pay_price));
        Screens.tap(completed, R.id.tv_check_the_voucher);
        UsingCredentialsActivity voucher = Reservations.follow(completed, UsingCredentialsActivity.class);
        waitForText(voucher, R.id.tv_voucher_code, order.voucherCode);
        Screens.tap(completed, R.id.tv_check_out_my_reviews);
        ServiceReplayActivityActivity review = Reservations.follow(completed, ServiceReplayActivityActivity.class);
        waitForText(review, R.id.tv_content, "Good work overall");
        // The reply sent through the server appears in the review screen's et_replay.
        assertEquals("Sorry for the wait, thank you!", text(review, R.id.et_replay));

        // An ended order can be deleted: the screen closes and the completed list reloads without it.
        Screens.tap(completed, R.id.iv_delete_icon);
        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_ok));
        StandIn.waitUntil(completed::isFinishing);
        // Deleting must show the successfully_deleted toast as the latest toast.
        assertEquals(completed.getString(R.string.successfully_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(order.deleted);
        StandIn.waitUntil(() -> Reservations.indexOf(done, order) < 0);
    }
}
