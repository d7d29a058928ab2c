/*
 * Tests the service picture screen, its enlarged view and the service review list. The picture
 * test reads two pager pages: the service's own pictures, then reviewers' pictures. Tapping a row
 * in either opens PictureViewingAmplifierActivity, whose caption, name and score are checked. The
 * review tests open ServicEvaluationActivity through the reviews helper for several kinds of
 * service and compare its rows with what the server state holds. The paging test seeds twelve
 * reviews, then pulls the list up repeatedly, driving the main looper by hand until every review
 * shows and no more can load.
 */
package com.ixvera.anyoneuser.ui.home;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.EvaluationOfImageActivity;
import com.ixvera.anyoneuser.ui.home.activity.PictureViewingAmplifierActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServicEvaluationActivity;
import com.ixvera.anyoneuser.ui.home.activity.ViewTheImageActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.Collectors;

import standin.state.Reviews;

import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A service's pictures (its own and its reviewers'), enlarged with their captions, and all its reviews. */
@RunWith(RobolectricTestRunner.class)
public class PicturesAndReviewsTest {

    @Test
    public void theServicesAndTheReviewersPicturesOpenEnlarged() {
        Bundle extras = new Bundle();
        extras.putString("service_id", "101");
        extras.putString("service_type", "1");
        ViewTheImageActivity pictures = Screens.open(ViewTheImageActivity.class, extras);
        // The fragment list is read once; index 0 and index 1 are taken as the pager's two pages
        // in order.
        List<Fragment> pages = pictures.getSupportFragmentManager().getFragments();
        RecyclerView own = pages.get(0).getView().findViewById(R.id.rlv_specialist_evaluation);
        StandIn.waitUntil(() -> own.getAdapter().getItemCount() == 3);
        Browse.tapRow(own, 1, R.id.iv_pic_true);
        PictureViewingAmplifierActivity big = Screens.follow(pictures, PictureViewingAmplifierActivity.class);
        assertEquals("浴室清潔", text(big, R.id.tv_evaluate_content));

        ((ViewPager) pictures.findViewById(R.id.vp_pictures)).setCurrentItem(1);
        // Idling the main looper lets the page switch settle so the second page's view exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView users = pages.get(1).getView().findViewById(R.id.rlv_specialist_evaluation);
        StandIn.waitUntil(() -> users.getAdapter().getItemCount() == 2);
        Browse.tapRow(users, 1, R.id.iv_pic_true);
        big = Screens.follow(pictures, PictureViewingAmplifierActivity.class);
        assertEquals("Amy", text(big, R.id.tv_evaluate_name));
        assertEquals("5.0", text(big, R.id.tv_evaluate_score));
    }

    @Test
    public void allReviewsOfEachKindOfServiceWithTheirPictures() {
        // Type 5 with expert id null opens the reviews of service 101, and the helper sets service
        // type 1 for it.
        ServicEvaluationActivity direct = reviews("5", "101", null);
        RecyclerView list = direct.findViewById(R.id.rlv_service_evaluation);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Ben", "Amy"), Browse.texts(list, R.id.tv_nickname));
        // The reply text in row 1 is only checked for its ending, so any prefix the row adds
        // before the reply is allowed.
        assertTrue(text(Screens.row(list, 1), R.id.tv_content_reply).endsWith("多謝支持！"));
        Screens.tap(direct.findViewById(R.id.iv_select_img));
        EvaluationOfImageActivity images = Screens.follow(direct, EvaluationOfImageActivity.class);
        RecyclerView grid = images.findViewById(R.id.rlv_evaluation);
        StandIn.waitUntil(() -> grid.getAdapter().getItemCount() == 2);

        // Type 6 makes the helper send service type 2; service 105 has one review under it.
        RecyclerView quoted = reviews("6", "105", null).findViewById(R.id.rlv_service_evaluation);
        StandIn.waitUntil(() -> quoted.getAdapter().getItemCount() == 1);
        assertEquals(List.of("David"), Browse.texts(quoted, R.id.tv_nickname));
        // The towing reviews: the seeded one and any that the emergency tests left on this stand-in.
        List<String> towingReviewers = reviewed("401", r -> r.nickname);
        // The seeded reviewer is expected last in the server's list, so reviews that other tests
        // add must sort before it.
        assertEquals("Eva", towingReviewers.get(towingReviewers.size() - 1));
        RecyclerView towing = reviews("1", "401", "505").findViewById(R.id.rlv_service_evaluation);
        // One page holds at most ten reviews. With 3 reviews on record the wait is for 3 rows;
        // with 14 it is for 10.
        StandIn.waitUntil(() -> towing.getAdapter().getItemCount() == Math.min(10, towingReviewers.size()));
        assertEquals(towingReviewers.subList(0, Math.min(10, towingReviewers.size())), Browse.texts(towing, R.id.tv_nickname));
    }

    /** Ten reviews a page: pulling up adds the next page until none is left. */
    @Test
    public void reviewsPageToTheEnd() {
        // Twelve reviews of service 108 with service type 1 are added straight to the server
        // state. Type 5 reviews request service type 1, so they show on that screen.
        for (int i = 0; i < 12; i++) {
            Reviews.Review review = new Reviews.Review();
            review.nickname = "Reviewer " + i;
            review.serviceId = "108";
            review.serviceType = 1;
            review.expertId = "508";
            review.score = 4;
            review.content = "Clear lessons";
            StandIn.server().state().reviews().add(review);
        }
        // Counts every review of service 108, including any present before this test, so the
        // target is not assumed to be 12.
        int all = (int) StandIn.server().state().reviews().all().stream().filter(r -> r.serviceId.equals("108")).count();
        ServicEvaluationActivity page = reviews("5", "108", null);
        RecyclerView list = page.findViewById(R.id.rlv_service_evaluation);
        // The first load fills one page of ten rows.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = page.findViewById(R.id.srf_layout);
        // shown is captured fresh in each pass so the lambda can compare with it. Each pull must
        // add rows and return the layout to RefreshState.None before the next pull starts.
        while (list.getAdapter().getItemCount() < all) {
            int shown = list.getAdapter().getItemCount();
            pullUp(refresh, () -> list.getAdapter().getItemCount() > shown && refresh.getState() == RefreshState.None);
        }
        // One more pull once everything is shown, waiting only for the layout to go idle, so the
        // end of the data is reached.
        pullUp(refresh, () -> refresh.getState() == RefreshState.None);
        assertEquals(all, list.getAdapter().getItemCount());
        // autoLoadMore now returns false, which proves the layout was told there is nothing left.
        assertFalse("no more to load", refresh.autoLoadMore());
    }

    /** What the stand-in holds of the service's reviews, newest first. */
    static List<String> reviewed(String serviceId, Function<Reviews.Review, String> field) {
        // Keeps the order of the state's all() list, filtered to one service id, and maps each
        // review through field.
        return StandIn.server().state().reviews().all().stream().filter(r -> r.serviceId.equals(serviceId))
                .map(field).collect(Collectors.toList());
    }

    /**
     * Type 6 gets service type 2 and any other type gets 1. An expert id of null is still put
     * under user_id.
     */
    private static ServicEvaluationActivity reviews(String type, String serviceId, String expertId) {
        Bundle extras = new Bundle();
        extras.putString("type", type);
        extras.putString("service_id", serviceId);
        extras.putString("service_type", type.equals("6") ? "2" : "1");
        extras.putString("user_id", expertId);
        return Screens.open(ServicEvaluationActivity.class, extras);
    }

    /** The user pulls the list up to load more; the layout's animations run until {@code done}. */
    private static void pullUp(SmartRefreshLayout refresh, BooleanSupplier done) {
        // The load has to start, or the assertion fails at once.
        assertTrue("can load more", refresh.autoLoadMore());
        // The ten-second limit is wall-clock time, while each pass advances the looper's clock by
        // 100 ms so the layout's animations and posted work can run.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out loading more", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
