/*
 * Robolectric tests that drive the home area's service pages against the StandIn server. One test
 * opens service 101's introduction page, checks its header, package list and "can enjoy" list,
 * then follows each package row to its order form and checks the extras that form receives. Two
 * tests cover the like button on the single-use package page: once after raising the quantity, and
 * once before the package has loaded. The last test opens a quotation service and checks its
 * expert header and quote button.
 */
package com.ixvera.anyoneuser.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServicePackageIicketPackageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServicePackageInterfaceActivity;
import com.ixvera.anyoneuser.ui.home.activity.SetTheOrderActivity;
import com.ixvera.anyoneuser.ui.home.activity.ThepackageOrdersActivity;
import com.ixvera.anyoneuser.ui.home.booking.Forms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.state.User;

import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service details: an ordinary service with its packages up to booking, and a quotation service. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest {

    @Test
    public void aServiceShowsItsPackagesAndEachLeadsToItsBooking() {
        // Every test here signs in before opening a page, except the quotation one.
        StandIn.signIn();
        Bundle extras = new Bundle();
        extras.putString("service_id", "101");
        extras.putString("isHomePage", "isHomePage");
        ServiceIntroductionPageActivity page = Screens.open(ServiceIntroductionPageActivity.class, extras);
        RecyclerView packages = page.findViewById(R.id.rlv_service_package);
        RecyclerView like = page.findViewById(R.id.rlv_can_enjoy);
        // Both lists get their adapters only after the page's detail arrives, so reading them any
        // earlier would find nothing.
        StandIn.waitUntil(() -> packages.getAdapter() != null && like.getAdapter() != null);
        assertEquals("深層家居清潔", text(page, R.id.tv_service_title));
        assertEquals("陳師傅", text(page, R.id.tv_nickname));
        // The count "2" is followed directly by the localized suffix, with no space in between.
        assertEquals("2" + page.getString(R.string.the_evaluation), text(page, R.id.tv_evaluate_number));
        assertEquals(List.of("深層清潔單次套餐（三小時）", "深層清潔套票"), Browse.texts(packages, R.id.tv_service_name));
        // The recommendation is checked by the id of the bean in the adapter's data rather than by
        // a row's text.
        assertEquals(102, ((com.ixvera.anyoneuser.ui.home.bean.RecommentLikeBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) like.getAdapter()).getData().get(0)).getId().intValue());

        // Row 0 is the single-use package, and tapping its root view starts
        // ServicePackageInterfaceActivity, which Screens.follow then opens.
        Browse.tapRow(packages, 0, R.id.rl_root_view);
        ServicePackageInterfaceActivity once = Screens.follow(page, ServicePackageInterfaceActivity.class);
        StandIn.waitUntil(() -> "深層清潔單次套餐（三小時）".equals(text(once, R.id.tv_service_name)));
        // One plus tap raises the quantity from 1 to 2, so the next step carries two units.
        Screens.tap(once.findViewById(R.id.tv_plus));
        Screens.tap(once.findViewById(R.id.tv_next_step));
        Intent booking = Screens.next(once, SetTheOrderActivity.class);
        // 960.00 is two units at 480.00 each, the one-unit price asserted in the second test.
        assertEquals("960.00", booking.getStringExtra("money"));
        // The integral comes from the money and the service's score proportion, in the same way
        // Forms.singleUse computes it.
        assertEquals("19", booking.getStringExtra("integral"));
        assertEquals("2", booking.getStringExtra("number"));
        assertEquals("201", booking.getStringExtra("set_meal_id"));

        // The service page is still open, so its second row, the ticket package, can be followed
        // from the same page.
        Browse.tapRow(packages, 1, R.id.rl_root_view);
        ServicePackageIicketPackageActivity tickets = Screens.follow(page, ServicePackageIicketPackageActivity.class);
        RecyclerView ticketGrid = tickets.findViewById(R.id.rlv_installation_number);
        // Waiting for exactly two items ensures the ticket being tapped is already bound.
        StandIn.waitUntil(() -> ticketGrid.getAdapter() != null && ticketGrid.getAdapter().getItemCount() == 2);
        // Choosing the second ticket replaces the title shown on the page.
        Browse.tapRow(ticketGrid, 1, R.id.ll_root_view);
        assertEquals("十次套票", text(tickets, R.id.tv_service_name));
        Screens.tap(tickets.findViewById(R.id.tv_next_step));
        Intent purchase = Screens.next(tickets, ThepackageOrdersActivity.class);
        assertEquals("3840.00", purchase.getStringExtra("money"));
        // The times are the ticket's 10 uses multiplied by the 1 unit bought, as Forms.tickets
        // computes them.
        assertEquals("10", purchase.getStringExtra("times"));
        assertEquals("1年", purchase.getStringExtra("period_time"));
    }

    @Test
    public void likingAPackageAfterRaisingTheQuantityBooksOneUnitAtOneUnitsPrice() {
        User user = StandIn.signIn();
        ServicePackageInterfaceActivity page = Forms.packagePage();
        Screens.tap(page, R.id.tv_plus);
        assertEquals("2", text(page, R.id.tv_number));
        // Forms.toastOf taps the button and waits for a new toast, so the success text is read
        // only after the request has answered.
        assertEquals(page.getString(R.string.collection_success), Forms.toastOf(page.findViewById(R.id.iv_like)));
        StandIn.settle(); // the page reloads its detail, at one unit
        // The favourite is stored under 101, the service, and not under the package id 201.
        assertTrue(StandIn.server().state().favourites().has(user.id, 101));

        Screens.tap(page, R.id.tv_next_step);
        Intent booking = Screens.next(page, SetTheOrderActivity.class);
        // The reload brought the quantity back to one, so the booking carries 1 unit at the
        // one-unit price instead of the 2 chosen before.
        assertEquals("1", booking.getStringExtra("number"));
        assertEquals("480.00", booking.getStringExtra("money"));
    }

    @Test
    public void aLikeTappedBeforeThePackageHasLoadedDoesNothing() {
        User user = StandIn.signIn();
        Bundle extras = new Bundle();
        extras.putString("set_meal_id", "201");
        // Only set_meal_id is passed in, which is enough for the page to request its own detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePackageInterfaceActivity.class)
                .putExtras(extras);
        // Opened up to resumed, it has asked for its detail, whose answer waits in the main looper
        // (making it visible, as Screens.open does, runs the looper): the user taps like at once.
        ActivityController<ServicePackageInterfaceActivity> opening = Robolectric
                .buildActivity(ServicePackageInterfaceActivity.class, intent).create().start().postCreate(null).resume();
        ServicePackageInterfaceActivity page = opening.get();
        // This tap lands while the page has no detail yet.
        Screens.tap(page, R.id.iv_like);
        // Making the page visible runs the looper, which delivers the pending detail.
        opening.visible();
        StandIn.waitUntil(() -> "深層清潔單次套餐（三小時）".equals(text(page, R.id.tv_service_name)));
        // Settling lets anything started by the early tap finish before the server state is
        // checked.
        StandIn.settle();
        assertTrue(StandIn.server().state().favourites().of(user.id).isEmpty());
        // The early tap also opened no other screen.
        assertNull(shadowOf(page).peekNextStartedActivity());
    }

    @Test
    public void aQuotationServiceShowsItsExpertUpToTheQuoteButton() {
        Bundle extras = new Bundle();
        extras.putString("service_id", "105");
        // Service 105 is opened without signing in first.
        QuotationServiceDetailsPageActivity page = Screens.open(QuotationServiceDetailsPageActivity.class, extras);
        StandIn.waitUntil(() -> "全屋裝修".equals(text(page, R.id.tv_service_title)));
        assertEquals("宏圖裝修工程", text(page, R.id.tv_nickname));
        assertEquals(page.getString(R.string.merchant), text(page, R.id.tv_type));
        assertEquals("5.0", text(page, R.id.tv_score_number));
        // isShown requires the button and all of its ancestors to be visible.
        assertTrue(page.findViewById(R.id.tv_get_quotes).isShown());
    }
}
