/*
 * Opens an expert's introduction and home pages with the extras keys those screens read, waits for
 * the server's answers, and compares the shown texts with the seeded expert and service. On the
 * home page, the expected reviews of service "401" come from `PicturesAndReviewsTest.reviewed`
 * rather than fixed texts, because earlier tests may have added reviews to the same server.
 */
package com.ixvera.anyoneuser.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.ExpertIntroductionPageDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServicEvaluationActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ExpertHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An expert's pages: the introduction with the expert's services, and the home page with its reviews. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {

    @Test
    public void theIntroductionListsTheExpertsServices() {
        Bundle extras = new Bundle();
        extras.putString("user_id", "502");
        extras.putString("user_name", "潔淨之家有限公司");
        // The introduction reads the expert's id and display name from `user_id` and `user_name`.
        ExpertIntroductionPageDetailsPageActivity page = Screens.open(ExpertIntroductionPageDetailsPageActivity.class, extras);
        RecyclerView services = page.findViewById(R.id.riv_list);
        // The list's adapter is set only once the services have loaded.
        StandIn.waitUntil(() -> services.getAdapter() != null);
        assertEquals("潔淨之家有限公司", text(page, R.id.tv_nickname));
        assertEquals("90%", text(page, R.id.lst_person));
        // The response time is the number followed by the `minites` string.
        assertEquals("15" + page.getString(R.string.minites), text(page, R.id.lspt_times));
        assertEquals(List.of("冷氣機清洗", "電器維修"), Browse.texts(services, R.id.tv_service_name));
    }

    @Test
    public void theHomePageShowsTheExpertsServiceAndLeadsToAllReviews() {
        Bundle extras = new Bundle();
        extras.putString("service_type", "1");
        extras.putString("user_id", "505");
        ExpertHomePageActivity page = Screens.open(ExpertHomePageActivity.class, extras);
        // The service title appearing marks the page's data as loaded.
        StandIn.waitUntil(() -> "拖車".equals(text(page, R.id.tv_service_title)));
        assertEquals("快捷拖車", text(page, R.id.tv_nickname));
        // The newest towing review: the seeded one unless the emergency tests left others on this stand-in.
        List<String> reviewers = PicturesAndReviewsTest.reviewed("401", r -> r.nickname);
        assertEquals(reviewers.get(0), text(page, R.id.tv_evaluate_name));
        Screens.tap(page.findViewById(R.id.tv_view_all_reviews));
        // `follow` opens the activity that the tap started.
        ServicEvaluationActivity all = Screens.follow(page, ServicEvaluationActivity.class);
        RecyclerView list = all.findViewById(R.id.rlv_service_evaluation);
        List<String> contents = PicturesAndReviewsTest.reviewed("401", r -> r.content);
        // The seeded review must be among the reviews, whatever other tests have added.
        assertTrue(contents.contains("半個鐘就到，好快。"));
        // Only the first page of at most ten reviews is loaded: three reviews give three rows,
        // fourteen give ten.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == Math.min(10, contents.size()));
        // The rows keep the order that `reviewed` returns.
        assertEquals(contents.subList(0, Math.min(10, contents.size())), Browse.texts(list, R.id.tv_content));
    }
}
