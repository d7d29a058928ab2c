/*
 * Signs a user in through StandIn, grants location permissions and opens MainActivity, then finds
 * its HomeFragment through homeOf. It waits for the household service list's adapter before
 * reading any views. It then checks the title, three emergency service names and the item counts
 * of the grid pager and three lists. After that it taps banners, the trailer tile, the more link
 * and rows of the popular and household lists. Each tap's started Intent is checked through
 * Screens.next, or the started activity is taken through Screens.follow.
 */
package com.ixvera.anyoneuser.ui.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServicTrailerMapActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceTheAreaActivity;
import com.ixvera.anyoneuser.ui.home.activity.ToTheArrivalOfThePreferentialActivity;
import com.ixvera.anyoneuser.ui.mine.activity.HelpCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.state.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: what it shows from the catalogue and where its parts lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void theHomeTabShowsTheCatalogueAndLeadsOn() {
        User user = StandIn.signIn();
        // Both location permissions are granted on the application before MainActivity opens, so
        // any check made while it starts sees them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Screens.open(MainActivity.class, null);
        HomeFragment home = homeOf(main);
        // This wait is the only sync point before the assertions below, which also read the other
        // lists and the grid pager.
        StandIn.waitUntil(() -> home.rlvHouseholdService.getAdapter() != null);

        // The title is the signed-in user's username directly followed by the
        // log_are_you_looking_for string.
        assertEquals(user.username + main.getString(R.string.log_are_you_looking_for), home.tvHomeTitle.getText().toString());
        assertEquals("拖車", home.tvServiceNameTrailer.getText().toString());
        assertEquals("開鎖", home.tvServiceNameUnlocking.getText().toString());
        assertEquals("代駕", home.tvServiceNameSubstitute.getText().toString());
        assertEquals(2, home.gridViewpager.getAdapter().getCount());
        assertEquals(4, home.rlvPopularServices.getAdapter().getItemCount());
        assertEquals(3, home.rlvThePreferential.getAdapter().getItemCount());
        assertEquals(4, home.rlvHouseholdService.getAdapter().getItemCount());

        // Banner 0 leads to HelpCenterActivity with a url_link built from the server's baseUrl
        // plus a fixed path. Banner 1 leads to the introduction page of service 101.
        clickBanner(home, 0);
        Intent web = Screens.next(main, HelpCenterActivity.class);
        assertEquals(StandIn.server().baseUrl() + "/web/offer.html", web.getStringExtra("url_link"));
        clickBanner(home, 1);
        assertEquals("101", Screens.next(main, ServiceIntroductionPageActivity.class).getStringExtra("service_id"));

        Screens.tap(home.rltImgTrailer);
        Screens.next(main, EmergencyServicTrailerMapActivity.class);
        Screens.tap(home.tvThePreferentialMore);
        // Screens.follow yields the started activity itself, whose own list is then waited on.
        // Screens.next, used above, yields only the Intent.
        ToTheArrivalOfThePreferentialActivity discounted = Screens.follow(main, ToTheArrivalOfThePreferentialActivity.class);
        RecyclerView offers = discounted.findViewById(R.id.rlv_the_preferential);
        StandIn.waitUntil(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 3);
        assertEquals(List.of("深層家居清潔", "冷氣機清洗", "住宅搬遷"), Browse.texts(offers, R.id.tv_service_sort));
        Browse.tapRow(home.rlvPopularServices, 2, R.id.ll_root_view);
        Intent popular = Screens.next(main, ServiceLiistActivity.class);
        assertEquals("211", popular.getStringExtra("category_id"));
        assertEquals("水喉維修", popular.getStringExtra("titlename"));
        // findViewById on the pager returns the first ll_root_view it holds, which leads to
        // category 1.
        Screens.tap(home.gridViewpager.findViewById(R.id.ll_root_view));
        assertEquals("1", Screens.next(main, ServiceTheAreaActivity.class).getStringExtra("category_id"));
        // Tapping the more link in household row 1 opens the area screen for category 2.
        Browse.tapRow(home.rlvHouseholdService, 1, R.id.tv_household_service_more);
        assertEquals("2", Screens.next(main, ServiceTheAreaActivity.class).getStringExtra("category_id"));
    }

    /**
     * Returns the first HomeFragment among MainActivity's fragments and throws AssertionError if
     * there is none. It is package-private so other tests can reuse it.
     */
    static HomeFragment homeOf(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * The banner is moved without animation to adapter position index + 1, and that same position
     * is used to find the view holder. So index 0 means adapter position 1 and index 1 means
     * position 2.
     */
    private static void clickBanner(HomeFragment home, int index) {
        home.homeBanner.setCurrentItem(index + 1, false);
        ViewPager2 pager = home.homeBanner.getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A fixed 1080 by 600 measure and layout makes the inner RecyclerView lay out its pages.
        // Without a layout, findViewHolderForAdapterPosition can return null and the click below
        // would throw.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 600);
        pages.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
    }
}
