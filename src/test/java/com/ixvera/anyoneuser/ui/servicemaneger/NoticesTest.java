package com.ixvera.anyoneuser.ui.servicemaneger;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.NotificationActivity;
import com.ixvera.anyoneuser.ui.home.activity.PushTransActivity;
import com.ixvera.anyoneuser.ui.home.activity.ReceiveDiscountCouponActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.mine.MineScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.state.Notices;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.Screens.started;
import static com.ixvera.anyoneuser.ui.login.Accounts.tab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.ui.login.Accounts.toasted;
import static com.ixvera.anyoneuser.ui.mine.MineScreens.count;
import static com.ixvera.anyoneuser.Screens.row;
import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The notices tab: the tabs, a notice's screen, deleting in edit mode, the push switch and a push. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    /**
     * The server state the tests seed notices into and check after deletes; MineScreens.leave runs
     * after each test.
     */
    private final Notices notices = StandIn.server().state().notices();

    @After
    public void leave() {
        MineScreens.leave();
    }

    @Test
    public void noticesShowByTabOpenTheirServiceAndAreDeletedInEditMode() {
        User user = StandIn.signIn();
        // The last argument, "101", is what tapping this row later passes on as the service_id
        // extra.
        notices.add(user.id, Notices.SERVICE, "深層清潔", "訂單已確認", "/images/service/101.png", 1, "101");
        notices.add(user.id, Notices.COUPON, "優惠券", "你已領取HK$50優惠券", "", 0, "");
        MainActivity main = MineScreens.main();
        tap(main, R.id.tv_tab_notification);
        View page = tab(main, NotificationFragment.class);
        RecyclerView list = page.findViewById(R.id.rlv_notice);
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // The first tab lists both kinds; rows arrive asynchronously, so the test waits on the
        // count rather than asserting at once.
        StandIn.waitUntil(() -> count(list) == 2);
        // Row 0 is the coupon notice even though it was added second, so the list shows the later
        // notice first.
        assertEquals("優惠券", text(row(list, 0), R.id.tv_notification_name));
        tap(row(list, 1), R.id.rl_root_view);
        assertEquals("101", started(ServiceIntroductionPageActivity.class).getStringExtra("service_id"));

        // Tab 2 lists two notices the test never added, headed by the welcome notice, so the
        // server's state already holds them.
        tabs.getTabAt(2).select();
        StandIn.waitUntil(() -> count(list) == 2 && "歡迎使用隨時服務".equals(text(row(list, 0), R.id.tv_notification_name)));
        // Going back to tab 0 reloads the list; waiting for the coupon title at row 0 confirms the
        // reload has finished before edit mode starts.
        tabs.getTabAt(0).select();
        StandIn.waitUntil(() -> "優惠券".equals(text(row(list, 0), R.id.tv_notification_name)));
        // Enters edit mode, so the next row tap marks that row for deletion instead of opening its
        // service.
        tap(page, R.id.tv_notification_delete);
        tap(row(list, 0), R.id.rl_root_view);
        // Deletes only the marked row, the coupon notice; the service notice must survive, which
        // the server-side counts below confirm.
        tap(page, R.id.tv_delete);
        toasted(main.getString(R.string.successfully_deleted));
        StandIn.waitUntil(() -> count(list) == 1);
        assertEquals(0, notices.of(user.id, Notices.COUPON).size());
        assertEquals(1, notices.of(user.id, Notices.SERVICE).size());
        // A notice made after the delete shows its own title, not that of a notice it shares an id with.
        notices.add(user.id, Notices.COUPON, "新優惠券", "你已領取HK$30優惠券", "", 0, "");
        // Switching to tab 2 and back forces tab 0 to fetch again, so the new coupon is shown from
        // fresh data rather than from rows left over from before the delete.
        tabs.getTabAt(2).select();
        StandIn.waitUntil(() -> "歡迎使用隨時服務".equals(text(row(list, 0), R.id.tv_notification_name)));
        tabs.getTabAt(0).select();
        StandIn.waitUntil(() -> count(list) == 2 && "新優惠券".equals(text(row(list, 0), R.id.tv_notification_name)));

        // Tab 1 does not list notices here; selecting it starts the coupon screen.
        tabs.getTabAt(1).select();
        started(ReceiveDiscountCouponActivity.class);
    }

    @Test
    public void thePushSwitchIsStoredAndAPushOpensTheScreenItNames() {
        User user = StandIn.signIn();
        MainActivity main = MineScreens.main();
        tap(main, R.id.tv_tab_notification);
        View page = tab(main, NotificationFragment.class);
        View banner = page.findViewById(R.id.ll_new_message);
        // The banner stays visible while push is off; waiting for it confirms the tab has loaded
        // the switch state.
        StandIn.waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        StandIn.settle(); // the tab asks for the switch twice as it opens
        // Turns push on; the banner hides at once and the server records the setting for this
        // user.
        tap(page, R.id.tv_immediately_open);
        toasted("已開啟推送通知");
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(StandIn.server().mine().pushOn(user));

        // The user opens a notification the push service showed: it starts the screen the push names.
        notices.add(user.id, Notices.SERVICE, "深層清潔", "專家已到達", "", 1, "101");
        // Built as a tapped push would arrive: NEW_TASK because it starts from the application
        // context, naming its target by class name and carrying its source.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushTransActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PushTransActivity.PUSH_TO_WHERE, NotificationActivity.class.getName())
                .putExtra(PushTransActivity.PUSH_SOURCE, "jpush");
        // PushTransActivity only forwards, so after setup it has already started the named screen
        // and called finish.
        assertTrue(Robolectric.buildActivity(PushTransActivity.class, push).setup().get().isFinishing());
        NotificationActivity opened = follow(NotificationActivity.class);
        // The source extra is passed on unchanged to the screen it starts.
        assertEquals("jpush", opened.getIntent().getStringExtra(PushTransActivity.PUSH_SOURCE));
        RecyclerView list = opened.findViewById(R.id.rlv_notice);
        // The opened screen lists this user's notices, here only the one added above.
        StandIn.waitUntil(() -> count(list) == 1);
        assertEquals("專家已到達", text(row(list, 0), R.id.tv_content));
    }
}
