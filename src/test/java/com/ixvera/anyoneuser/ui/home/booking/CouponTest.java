/*
 * Robolectric tests of coupons against the StandIn server's coupon state. They cover receiving
 * service 101's coupons, including a refused second receipt and the notice it creates; the user's
 * own coupon list leading to a service list; which held coupons each order form offers and how a
 * taken coupon changes a custom price; a coupon the server refuses because another order already
 * used it; and promotion codes, which are redeemed once regardless of letter case. Coupons are
 * seeded through coupons().receive, and titles() reads list rows only after each list has reached
 * its expected size.
 */
package com.ixvera.anyoneuser.ui.home.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.CustomServiceActivity;
import com.ixvera.anyoneuser.ui.home.activity.DiscountCouponActivity;
import com.ixvera.anyoneuser.ui.home.activity.PromotionCodeActivity;
import com.ixvera.anyoneuser.ui.home.activity.ReceiveCouponListActivity;
import com.ixvera.anyoneuser.ui.home.activity.ReceiveDiscountCouponActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.activity.SetTheOrderActivity;
import com.ixvera.anyoneuser.ui.home.activity.ThepackageOrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.state.Coupons;
import standin.state.Notices;
import standin.state.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Receiving a service's coupons, the user's coupons, choosing one for an order, promotion codes. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * This gives direct access to the server's coupon store, used to seed coupons and to check
     * what a user holds.
     */
    private static Coupons coupons() {
        return StandIn.server().state().coupons();
    }

    /** The titles of a coupon list's rows once it has {@code count}. */
    private static List<String> titles(RecyclerView list, int count) {
        // Rows arrive after a request completes, so the helper waits for the exact count before
        // reading each row's title.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == count);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(((TextView) Screens.row(list, i).findViewById(R.id.tv_title_name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void aServicesCouponIsReceivedOnceAndLeadsToItsServices() {
        User user = StandIn.signIn();
        Bundle extras = new Bundle();
        extras.putString("service_id", "101");
        // The receive list is opened for service 101 only, so it shows only the coupons that apply
        // to that service.
        ReceiveCouponListActivity list = Screens.open(ReceiveCouponListActivity.class, extras);
        RecyclerView rows = list.findViewById(R.id.rlv_coupons);
        // Deep home cleaning: the home cleaning and the deep cleaning coupons, not the repairs one.
        assertEquals(List.of("家居清潔 HK$50 優惠券", "深層清潔新客 HK$30"), titles(rows, 2));

        // Tapping "use" on the first row receives that coupon, and the toast is read once the
        // request has answered.
        assertEquals(list.getString(R.string.received_suc), Forms.toastOf(Screens.row(rows, 0).findViewById(R.id.tv_use)));
        TextView claimed = Screens.row(rows, 0).findViewById(R.id.tv_use);
        assertEquals(list.getString(R.string.received), claimed.getText().toString());
        // The same button now reads "received", and a second tap is refused with the server's
        // message.
        assertEquals("您已領取過此優惠券", Forms.toastOf(claimed));
        // After the two taps the user holds one coupon, and it produced one coupon notice.
        assertEquals(1, coupons().of(user.id).size());
        assertEquals(1, StandIn.server().state().notices().of(user.id, Notices.COUPON).size());

        ReceiveDiscountCouponActivity mine = Screens.open(ReceiveDiscountCouponActivity.class, null);
        RecyclerView held = mine.findViewById(R.id.rlv_coupons);
        // The user's own list shows only the coupon that was received.
        assertEquals(List.of("家居清潔 HK$50 優惠券"), titles(held, 1));
        TextView use = Screens.row(held, 0).findViewById(R.id.tv_use);
        assertEquals(mine.getString(R.string.go_to_use), use.getText().toString());
        Screens.tap(use);
        Intent services = shadowOf(mine).getNextStartedActivity();
        assertEquals(ServiceLiistActivity.class.getName(), services.getComponent().getClassName());
        // "Go to use" opens the service list for category 1.
        assertEquals("1", services.getStringExtra("category_id"));
    }

    @Test
    public void anOrderIsOfferedOnlyTheCouponsItCanTake() {
        User user = StandIn.signIn();
        coupons().receive(user.id, 1, false); // home cleaning, from HK$400
        coupons().receive(user.id, 2, false); // deep cleaning, no minimum
        coupons().receive(user.id, 3, false); // repairs

        // Package 201 bought once costs 480.00, so the home cleaning coupon's HK$400 minimum is
        // met and it is offered.
        SetTheOrderActivity booking = Screens.open(SetTheOrderActivity.class, Forms.singleUse(201, 1));
        Screens.tap(booking, R.id.tv_any_add_conpon);
        DiscountCouponActivity forBooking = Screens.follow(booking, DiscountCouponActivity.class);
        // The repairs coupon is left out, so two rows are expected.
        assertEquals(List.of("深層清潔新客 HK$30", "家居清潔 HK$50 優惠券"),
                titles(forBooking.findViewById(R.id.rlv_coupons), 2));

        CustomServiceActivity custom = Screens.open(CustomServiceActivity.class, Forms.custom(101));
        // At 300 the home cleaning minimum of 400 is not met, so only the deep cleaning coupon
        // should be offered.
        Screens.type(custom, R.id.et_price, "300");
        Screens.tap(custom, R.id.tv_any_add_conpon);
        DiscountCouponActivity forCustom = Screens.follow(custom, DiscountCouponActivity.class);
        RecyclerView rows = forCustom.findViewById(R.id.rlv_coupons);
        assertEquals(List.of("深層清潔新客 HK$30"), titles(rows, 1));
        Screens.tap(Screens.row(rows, 0).findViewById(R.id.tv_use));
        // 270.0 is 300 minus the HK$30 coupon; the total shows one decimal place while the coupon
        // amount shows two.
        assertEquals("270.0", ((TextView) custom.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("30.00", ((TextView) custom.findViewById(R.id.tv_coupon_money)).getText().toString());
    }

    /** On an order form: opens its coupons, and takes the one the list offers. */
    private static void takeTheCoupon(Activity form) {
        Screens.tap(form, R.id.tv_any_add_conpon);
        DiscountCouponActivity choose = Screens.follow(form, DiscountCouponActivity.class);
        RecyclerView rows = choose.findViewById(R.id.rlv_coupons);
        assertEquals(List.of("深層清潔新客 HK$30"), titles(rows, 1));
        Screens.tap(Screens.row(rows, 0).findViewById(R.id.tv_use));
    }

    @Test
    public void aCouponTheServerRefusesShowsItsMessageAndTheFormStays() {
        User user = StandIn.signIn();
        coupons().receive(user.id, 2, false); // deep cleaning, no minimum
        // Both forms are for package 202's first ticket bought once, and each takes the same held
        // coupon.
        ThepackageOrdersActivity form = Screens.open(ThepackageOrdersActivity.class, Forms.tickets(202, 0, 1));
        takeTheCoupon(form);
        Forms.pickVisit(form);
        Forms.fillAddress(form);
        // Meanwhile the coupon goes on another order, placed from a second form.
        ThepackageOrdersActivity other = Screens.open(ThepackageOrdersActivity.class, Forms.tickets(202, 0, 1));
        takeTheCoupon(other);
        Forms.pickVisit(other);
        Forms.fillAddress(other);
        // The second form pays first and finishes, which uses up the coupon.
        Screens.tap(other, R.id.tv_go_to_the_payment);
        StandIn.waitUntil(other::isFinishing);

        // The first form's payment is then refused with the server's message.
        assertEquals("此優惠券不適用於本訂單", Forms.toastOf(form.findViewById(R.id.tv_go_to_the_payment)));
        assertFalse(form.isFinishing());
        // The form stays open and only the second form's order exists.
        assertEquals(1, Forms.orders(user).size());
        EventBusUtils.unregister(form); // the forms hear no later test's coupons
        EventBusUtils.unregister(other);
    }

    @Test
    public void aChosenCouponStaysOffTheCustomPriceWhenThePriceIsChanged() {
        User user = StandIn.signIn();
        coupons().receive(user.id, 2, false); // deep cleaning HK$30, no minimum
        CustomServiceActivity custom = Screens.open(CustomServiceActivity.class, Forms.custom(101));
        Screens.type(custom, R.id.et_price, "300");
        Screens.tap(custom, R.id.tv_any_add_conpon);
        DiscountCouponActivity coupon = Screens.follow(custom, DiscountCouponActivity.class);
        RecyclerView rows = coupon.findViewById(R.id.rlv_coupons);
        Screens.tap(Screens.row(rows, 0).findViewById(R.id.tv_use));
        assertEquals("270.0", Screens.text(custom, R.id.tv_money));

        // Changing the price keeps the chosen coupon: 400 minus 30 gives 370.0.
        Screens.type(custom, R.id.et_price, "400");
        assertEquals("370.0", Screens.text(custom, R.id.tv_money));
        assertEquals("30.00", Screens.text(custom, R.id.tv_coupon_money));
    }

    @Test
    public void aPromotionCodeIsRedeemedOnce() {
        User user = StandIn.signIn();
        PromotionCodeActivity redeem = Screens.open(PromotionCodeActivity.class, null);
        // An unknown code is refused with the server's message and grants nothing.
        Screens.type(redeem, R.id.et_promotion, "NOSUCHCODE");
        assertEquals("優惠碼不存在", Forms.toastOf(redeem.findViewById(R.id.tv_exchange)));
        Screens.type(redeem, R.id.et_promotion, "clean100");
        // The lowercase "clean100" is accepted.
        assertEquals(redeem.getString(R.string.successful_redemption), Forms.toastOf(redeem.findViewById(R.id.tv_exchange)));
        // A successful redemption opens the user's coupon list.
        Screens.follow(redeem, ReceiveDiscountCouponActivity.class);
        // The redeemed coupon, id 5, is the first the user holds.
        assertEquals(5, coupons().of(user.id).get(0).coupon.id);

        PromotionCodeActivity again = Screens.open(PromotionCodeActivity.class, null);
        // The same code in capitals is reported as already used, so codes are matched regardless
        // of letter case.
        Screens.type(again, R.id.et_promotion, "CLEAN100");
        assertEquals("此優惠碼已被使用", Forms.toastOf(again.findViewById(R.id.tv_exchange)));
        // The refused second redemption leaves the user holding one coupon.
        assertEquals(1, coupons().of(user.id).size());
    }
}
