/*
 * Checks three mine-tab records screens against data seeded on the server. The points screen must
 * show the balance, its cash worth, the next expiry notice and the history newest first. The
 * invitation screen must show the code, the invited friends and the rewards, and copy the code to
 * the clipboard. The evaluations list must show only the signed-in user's reviews. Each test signs
 * in, seeds data, opens the screen from the mine tab, waits for its list or text, and then
 * asserts.
 */
package com.ixvera.anyoneuser.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.IntegralIsIntroducedActivity;
import com.ixvera.anyoneuser.ui.mine.activity.MyBonusPointsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.MyEvaluationActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ToEarnAdiscountActivity;
import com.ixvera.anyoneuser.utils.SpUserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import standin.StandInServer;
import standin.state.Points;
import standin.state.Reviews;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.mineTab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.ui.login.Accounts.toasted;
import static com.ixvera.anyoneuser.ui.mine.MineScreens.count;
import static com.ixvera.anyoneuser.Screens.row;
import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;

/** The mine tab's records: points, the invitation page and the user's evaluations. */
@RunWith(RobolectricTestRunner.class)
public class MyRecordsTest {
    /**
     * Each test instance initialises this field. The tests seed points, invitations, rewards and
     * reviews through it.
     */
    private final StandInServer server = StandIn.server();

    @After
    public void leave() {
        MineScreens.leave();
        // Resets the stored language because the invitation test sets it to "cht", and that would
        // change the text later tests see.
        SpUserUtils.putString(RuntimeEnvironment.getApplication(), "language", "");
    }

    @Test
    public void pointsShowTheBalanceItsWorthTheNextExpiryAndTheRecordNewestFirst() {
        User user = StandIn.signIn();
        // The first record is kept because its createTime fixes the date of the next expiry.
        Points.Record first = server.points().earn(user, 50, "預約服務：深層清潔", "Booking: Deep cleaning");
        server.points().earn(user, 20, "評價獎勵", "Evaluation reward");
        server.points().spend(user, 30, "付款抵扣", "Paid with points");
        tap(mineTab(MineScreens.main(), user), R.id.ll_my_bonus_points);
        MyBonusPointsActivity points = follow(MyBonusPointsActivity.class);
        RecyclerView record = points.findViewById(R.id.rlv_bonus_points);
        // The list fills asynchronously, so the test waits until all three seeded records are
        // rows.
        StandIn.waitUntil(() -> count(record) == 3);

        // The balance is 50 + 20 − 30 = 40.
        assertEquals("40", text(points, R.id.tv_bonus));
        // 40 points show as HK$4 here, ten points to a dollar.
        assertEquals("可抵扣現金：HK$4", text(points, R.id.tv_is_worth_the_cash));
        // The expiry date is the first record's createTime in epoch seconds plus
        // Points.LIFE_SECONDS, printed as yyyy-MM-dd in the system time zone.
        String expiry = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochSecond(first.createTime + Points.LIFE_SECONDS));
        // 20 of the first record's 50 points are left to expire: 50 − 30 = 20.
        assertEquals(expiry + "將有20積分到期，請記得使用。", text(points, R.id.tv_introduce));
        View newest = row(record, 0);
        assertEquals("付款抵扣", text(newest, R.id.tv_title));
        assertEquals("-30", text(newest, R.id.tv_score));
        // Row 2 is the oldest record, the +50 earned first.
        assertEquals("+50", text(row(record, 2), R.id.tv_score));
        tap(points, R.id.iv_right);
        follow(IntegralIsIntroducedActivity.class);
    }

    @Test
    public void theInvitationPageShowsTheCodeTheFriendsAndTheRewards() {
        User user = StandIn.signIn();
        // The language is set to "cht" before the screen opens, so the introduction text is
        // expected in that language.
        SpUserUtils.putString(RuntimeEnvironment.getApplication(), "language", "cht");
        String code = server.mine().codeOf(user);
        // Registering a friend with this user's code makes the invited-friends count 1.
        server.mine().invited(server.users().register(null, "friend" + user.id + "@mail.example", "secret88"), code);
        // One reward of 50 makes both the total award and the amount available "50".
        server.mine().reward(user, new BigDecimal("50"));
        tap(mineTab(MineScreens.main(), user), R.id.ll_to_earnadiscounta);
        ToEarnAdiscountActivity invitation = follow(ToEarnAdiscountActivity.class);
        StandIn.waitUntil(() -> code.equals(text(invitation, R.id.tv_invite_code)));

        assertEquals("1", text(invitation, R.id.tv_number_friends_invited));
        assertEquals("50", text(invitation, R.id.tv_total_award_amount));
        assertEquals("50", text(invitation, R.id.tv_amount_available));
        assertEquals("當好友通過您的鏈接成功註冊後，他們將獲得朋友邀請碼，並可以兌換成滿HK$300減HK$50優惠卷！",
                text(invitation, R.id.tv_one_introduce));
        tap(invitation, R.id.tv_copy);
        toasted(invitation.getString(R.string.copied_to_pasteboard));
        ClipboardManager clipboard = (ClipboardManager) invitation.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying must put exactly the invite code into the clipboard's first item.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void myEvaluationsListTheUsersOwnEvaluations() {
        User user = StandIn.signIn();
        User other = server.users().register(null, "other" + user.id + "@mail.example", "secret88");
        // This review belongs to another user, so it must not appear; the list must hold only two
        // rows.
        evaluate(other, "107", 1, "504", 3, "OK");
        evaluate(user, "403", 3, "507", 4.5, "好快到");
        evaluate(user, "107", 1, "504", 5, "好快手");
        tap(mineTab(MineScreens.main(), user), R.id.tv_evaluation);
        MyEvaluationActivity evaluations = follow(MyEvaluationActivity.class);
        RecyclerView list = evaluations.findViewById(R.id.rlv_evaluation);
        StandIn.waitUntil(() -> count(list) == 2);

        // Rows are newest first, so row 0 is the review added last, for service 107.
        View newest = row(list, 0);
        assertEquals("住宅搬遷", text(newest, R.id.tv_service_name));
        assertEquals("5/5", text(newest, R.id.tv_score));
        assertEquals("好快手", text(newest, R.id.tv_evaluate_content));
        // A score of 4.5 prints as "4.5/5", while 5 prints as "5/5".
        assertEquals("4.5/5", text(row(list, 1), R.id.tv_score));
        assertEquals("開鎖", text(row(list, 1), R.id.tv_service_name));
    }

    /** The user evaluates a finished order of the expert's service (of a kind: 1 direct, 3 urgent), as the order areas keep it. */
    private void evaluate(User user, String serviceId, int serviceType, String expertId, double score, String content) {
        // Builds the review for the user and adds it straight to the server state's reviews, with
        // no screen involved.
        Reviews.Review review = new Reviews.Review(user);
        review.serviceId = serviceId;
        review.serviceType = serviceType;
        review.expertId = expertId;
        review.score = score;
        review.content = content;
        server.state().reviews().add(review);
    }
}
